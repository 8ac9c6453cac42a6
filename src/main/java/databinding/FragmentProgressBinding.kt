package databinding

import app.databinding.FabListBinding

/** The progress screen's binding (layout fragment_progress) under the name the screen's callbacks use: it is bound as FabListBinding. */
typealias FragmentProgressBinding = FabListBinding
