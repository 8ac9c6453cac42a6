/*
 * Passes only non-null strings starting with uppercase "R", so null and "report" fail; INSTANCE is
 * one shared object.
 */
package com.d2d.mobile.model.predicate

import java.util.function.Predicate

class RFileFilterPredicate : Predicate<String?> {
    override fun test(t: String?): Boolean = t != null && t.startsWith("R")

    companion object {
        val INSTANCE = RFileFilterPredicate()
    }
}
