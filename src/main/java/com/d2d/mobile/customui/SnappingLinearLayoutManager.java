package com.d2d.mobile.customui;

import android.content.Context;

import androidx.fragment.app.c0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a2_2;
import androidx.recyclerview.widget.u0_2;

public final class SnappingLinearLayoutManager extends LinearLayoutManager {
    public final Context context;

    public SnappingLinearLayoutManager(c0_2 context) {
        super(1);
        this.context = context;
    }

    @Override
    public final void K0(RecyclerView recyclerView, int position) {

        a2_2 scroller = new u0_2(this, this.context, 2);
        scroller.a = position;
        L0(scroller);
    }
}
