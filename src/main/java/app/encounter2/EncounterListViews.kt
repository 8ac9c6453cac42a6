package app.encounter2

import app.databinding.BaseTabSearchBinding
import app.databinding.ProgressLayoutBinding

/** The encounter list's progress overlay (id progressLayout, with its spinner progressView). */
internal val BaseTabSearchBinding.progressLayout: ProgressLayoutBinding
    get() = ProgressLayoutBinding.bindIn(root)
