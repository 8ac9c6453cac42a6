/*
 * Builds a table from each Gson JsonToken ordinal to a fixed case number, 1 for BEGIN_ARRAY up to
 * 10 for END_DOCUMENT. A switch can then index it with token.ordinal() and stay correct if the
 * enum's order differs at runtime; unset slots stay 0.
 */
package com.d2d.mobile.global;

import com.google.gson.stream.JsonToken;

// Ordinal lookup table for switching over Gson's JsonToken
public abstract class JsonTokenMap {
    public static final int[] $SwitchMap$com$google$gson$stream$JsonToken;

    static {
        int[] ordinals = new int[JsonToken.values().length];
        // Each entry has its own try, so a constant absent from the Gson on the classpath raises
        // NoSuchFieldError, leaves its slot 0, and the others still fill.
        try {
            ordinals[JsonToken.BEGIN_ARRAY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[JsonToken.BEGIN_OBJECT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[JsonToken.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[JsonToken.NUMBER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[JsonToken.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[JsonToken.NULL.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[JsonToken.NAME.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[JsonToken.END_ARRAY.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[JsonToken.END_OBJECT.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[JsonToken.END_DOCUMENT.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$google$gson$stream$JsonToken = ordinals;
    }
}
