/*
 * Rejects only Short.MIN_VALUE, -32768; every other int, including zero, passes this test.
 */
package com.d2d.mobile.model.predicate

import java.util.function.IntPredicate

class DataConvertPredicate : IntPredicate {
    override fun test(t: Int) = t != Short.MIN_VALUE.toInt()

    companion object {
        val INSTANCE = DataConvertPredicate()
    }
}
