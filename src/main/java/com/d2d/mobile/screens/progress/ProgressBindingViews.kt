package com.d2d.mobile.screens.progress

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FabListBinding
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

/*
 * The views of the progress screen (layout fragment_progress, bound as FabListBinding, whose
 * field names are generic) under the names the screen uses, by the layout ids behind them.
 */

/** efbAddVital: opens the add-vital sheet (zero state only). */
val FabListBinding.addVitalButton: ExtendedFloatingActionButton get() = fab

/** ivAddVitals: the add hint icon of the header. */
val FabListBinding.hintView: ImageView get() = icon

/** separatorView: the strip between the list and the detail pane. */
val FabListBinding.stripView: View get() = divider

/** The list of progress rows. */
val FabListBinding.contentList: RecyclerView get() = recyclerView

/** healthContainer: the detail pane a tapped row opens in. */
val FabListBinding.detailContainer: View get() = fabContainer

/** rvHeaderHome: the screen's header, always shown. */
val FabListBinding.headerContainer: View get() = emptyContainer

/** detailHeader: the bar over the detail pane. */
val FabListBinding.footerContainer: View get() = bottomBar

/** tvLeftTitle: the screen's title. */
val FabListBinding.titleLabel: TextView get() = subtitleText

/** tvRightTitle: the name of the vital shown in the detail pane. */
val FabListBinding.labelText: TextView get() = footerText

/** tvAddFitnessVitals: the text shown while no progress is set. */
val FabListBinding.emptyStateText: TextView get() = titleText
