/*
 * Wraps one filter operand and, in the constructor, sorts it by runtime type into text, number or
 * list forms. Strings are trimmed and lowercased so that later comparisons ignore case and
 * surrounding spaces. Only one branch runs for a given value, so the fields for the other types
 * stay null, and isList reports whether a list form was built.
 */
package app.callbacks4;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

/**
 * Holds a raw filter value together with its trimmed, lowercased forms used for comparisons.
 */
public final class FilterValue {
    /**
     * The untouched input; every other field is derived from it once, in the constructor.
     */
    public final Object value;
    /**
     * Set for List input (the same list object) and for JSONArray input (a fresh copy). It is null
     * otherwise, and that null is what isList tests.
     */
    public List listValue;
    public String stringValue;
    /**
     * Trimmed, lowercased text for String and Boolean input, e.g. "  Yes " becomes "yes"; null for
     * numbers and lists.
     */
    public String normalizedString;
    public Number numberValue;
    /**
     * List elements in their original order, with String elements normalized like normalizedString
     * and all others kept as is, e.g. [" A", 3] gives ["a", 3].
     */
    public ArrayList normalizedList;

    public FilterValue(Object value) {
        this.value = value;
        this.listValue = null;
        if (value instanceof String) {
            this.stringValue = (String) value;
            String trimmed = StringsKt.trim((CharSequence) this.stringValue).toString();
            // Locale.ROOT makes the lowercasing independent of the device locale, so the same
            // input always yields the same normalized text.
            Locale locale = Locale.ROOT;
            String lowered = trimmed.toLowerCase(locale);
            this.normalizedString = lowered;
            return;
        }
        if (value instanceof Boolean) {
            Boolean bool = (Boolean) value;
            this.stringValue = String.valueOf(bool.booleanValue());
            String trimmed = StringsKt.trim((CharSequence) String.valueOf(bool.booleanValue())).toString();
            Locale locale2 = Locale.ROOT;
            String lowered = trimmed.toLowerCase(locale2);
            this.normalizedString = lowered;
            return;
        }
        // Numbers keep only numberValue; stringValue and normalizedString stay null, so text
        // comparisons never see them.
        if (value instanceof Number) {
            this.numberValue = (Number) value;
            return;
        }
        if (value instanceof List) {
            List list = (List) value;
            this.listValue = list;
            Iterable iterable = (Iterable) value;
            // collectionSizeOrDefault presizes the result to the list's size.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (next instanceof String) {
                    String trimmed = StringsKt.trim((CharSequence) (String) next).toString();
                    Locale locale3 = Locale.ROOT;
                    String lowered = trimmed.toLowerCase(locale3);
                    next = lowered;
                }
                arrayList.add(next);
            }
            this.normalizedList = arrayList;
            return;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            // JSONArray is not a java.util.List, so its elements are first copied by index into an
            // ArrayList and then normalized the same way as in the List branch.
            ArrayList converted = new ArrayList(array.length());
            for (int index = 0; index < array.length(); index++) {
                converted.add(array.opt(index));
            }
            this.listValue = converted;
            ArrayList arrayList2;
            if (converted != null) {
                Iterable iterable2 = (Iterable) converted;
                arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    if (next2 instanceof String) {
                        String trimmed = StringsKt.trim((CharSequence) (String) next2).toString();
                        Locale locale4 = Locale.ROOT;
                        String lowered = trimmed.toLowerCase(locale4);
                        next2 = lowered;
                    }
                    arrayList2.add(next2);
                }
            } else {
                arrayList2 = null;
            }
            this.normalizedList = arrayList2;
        }
    }

    /**
     * True only for List or JSONArray input; null, strings, booleans, numbers and any other type
     * give false.
     */
    public final boolean isList() {
        return this.listValue != null;
    }
}
