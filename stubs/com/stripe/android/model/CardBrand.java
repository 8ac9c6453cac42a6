/*
 * Stand-in for Stripe Android's card brand enum (com.stripe.android.model.CardBrand; stripe-android is not
 * served): each brand's code, display name and the order brands are shown in (renderingOrder), which the
 * kept comparator CardBrand$special$$inlined$sortedBy$1 sorts by.
 */
package com.stripe.android.model;

public enum CardBrand {
    AmericanExpress("amex", "American Express", 1),
    Discover("discover", "Discover", 2),
    JCB("jcb", "JCB", 3),
    DinersClub("diners", "Diners Club", 4),
    Visa("visa", "Visa", 5),
    MasterCard("mastercard", "Mastercard", 6),
    UnionPay("unionpay", "UnionPay", 7),
    CartesBancaires("cartes_bancaires", "Cartes Bancaires", 8),
    Unknown("unknown", "Unknown", -1);

    public final String code;
    public final String displayName;
    public final int renderingOrder;

    CardBrand(String code, String displayName, int renderingOrder) {
        this.code = code;
        this.displayName = displayName;
        this.renderingOrder = renderingOrder;
    }

    public static CardBrand fromCode(String code) {
        for (CardBrand brand : values()) {
            if (brand.code.equalsIgnoreCase(code)) {
                return brand;
            }
        }
        return Unknown;
    }
}
