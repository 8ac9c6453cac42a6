/*
 * Records a Long lastDoneOn for a child id and a parent id.
 */
package com.d2d.mobile.base.model

data class ChildrenLastDoneOn(var childId: Int,
                          var lastDoneOn: Long,
                              var parentId: Int,
                             ) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy.
     */
    var id : Int = 0
}
