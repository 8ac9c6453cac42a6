// Stand-in for the layout state a decompiled composition local provides by default (Compose internals).
package app.layout

/** Whether the content was laid out, and its size in pixels once it was. */
class LayoutState {
    @JvmField var isLaidOut = false
    @JvmField var width = 0
    @JvmField var height = 0
}
