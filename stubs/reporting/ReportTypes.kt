// Stand-ins for an app-widget report writer's internals (the decompiled code names them in this package; the widget
// library is not served): a frame's entry, the writer, its configuration and the view it fills.
package reporting

class ReportFrame(@JvmField val entry: Any?)

class ReportConfig(@JvmField val maxLines: Int)

class ReportView {
    @JvmField val lines: MutableList<String> = ArrayList()
}

class ReportWriter {
    /** Writes [entry] as a line of [view], keeping at most the configured number of lines. */
    fun write(entry: Any?, config: ReportConfig, view: ReportView) {
        view.lines.add(entry.toString())
        while (view.lines.size > config.maxLines) view.lines.removeAt(0)
    }
}
