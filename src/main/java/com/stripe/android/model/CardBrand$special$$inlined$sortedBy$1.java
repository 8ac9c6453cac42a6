/*
 * Comparator that orders card brands by their renderingOrder values, handing the comparison to
 * RuntimeChecks.compare; arguments that are not CardBrand throw ClassCastException.
 */
package com.stripe.android.model;

import java.util.Comparator;

import runtime.RuntimeChecks;

public final class CardBrand$special$$inlined$sortedBy$1<T> implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return RuntimeChecks.compare(((CardBrand) left).renderingOrder, ((CardBrand) right).renderingOrder);
    }
}
