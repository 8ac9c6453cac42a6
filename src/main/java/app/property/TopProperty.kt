/*
 * A reflective property reference for top; get casts the receiver to TopHolder.
 */
package app.property

import kotlin.jvm.internal.PropertyReference1Impl

class TopProperty() : PropertyReference1Impl(TopHolder::class.java, "top", "getTop()J", 0) {
    override fun get(receiver: Any?): Any? {
        return TopHolder.getTop(receiver as TopHolder)
    }
}
