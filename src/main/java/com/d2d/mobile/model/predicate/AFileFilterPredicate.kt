/*
 * Passes only non-null strings starting with lowercase "a", so null and "Abc" fail; INSTANCE is
 * one shared object.
 */
package com.d2d.mobile.model.predicate

import java.util.function.Predicate

class AFileFilterPredicate : Predicate<String?> {
    override fun test(t: String?): Boolean = t != null && t.startsWith("a")

    companion object {
        val INSTANCE = AFileFilterPredicate()
    }
}
