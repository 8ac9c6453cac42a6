/*
 * Resolves an element name to its index in a serial descriptor, falling back to a cached name map
 * when the descriptor's own lookup misses. getElementIndex asks the descriptor first. Only when
 * that returns -3 and a flag in json.a_4 is set does it build or reuse the map kept in the json
 * object's SerializerCache under the shared CACHE key. getElementIndexOrThrow turns a -3 result
 * into an exception that names the descriptor, the element and a caller-supplied suffix.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch3.ValueProvider;
import app.editor.EditorHelper;
import app.serialization.SerializerCache;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class JsonNameIndex {
    /**
     * Key under which the name map sits inside each descriptor's entry of the SerializerCache;
     * being one static instance, every lookup reads and writes the same slot.
     */
    public static final EditorHelper CACHE = new EditorHelper(16);

    public static final int getElementIndex(final String name, final SerialDescriptor serialDescriptor, final zt.b_2 json) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(name, "name");
        checkJsonSupport(serialDescriptor, json);
        // -3 is the not-found result; any other value is returned at once, so the cached map is
        // consulted only on misses.
        int index = serialDescriptor.d(name);
        if (index != -3) {
            return index;
        }

        // With this flag clear, a miss stays a miss and no map is ever built.
        if (!json.a_4.l) {
            return index;
        }

        EditorHelper key = CACHE;
        ValueProvider valueProvider = new ValueProvider(serialDescriptor, 25, json);
        SerializerCache serializerCache = json.c;
        // A null result means no map has been stored yet for this descriptor in this json object's
        // cache.
        Map map = (Map) serializerCache.get(serialDescriptor, key);
        if (map == null) {
            // Builds the map from the provider only when none is cached, then stores it so later
            // lookups for the same descriptor reuse it.
            Object map2 = valueProvider.invoke();
            Intrinsics.checkNotNullParameter(map2, "value");
            Map concurrentHashMap = serializerCache.map;
            Object descriptorMap = concurrentHashMap.get(serialDescriptor);
            // Creates the per-descriptor inner map on first use; inside it the CACHE key maps to
            // the computed name map.
            if (descriptorMap == null) {
                descriptorMap = new ConcurrentHashMap(2);
                concurrentHashMap.put(serialDescriptor, descriptorMap);
            }
            ((Map) descriptorMap).put(key, map2);
            map = (Map) map2;
        }
        Integer num = (Integer) map.get(name);
        // A name missing from the map also yields -3, the same value as a direct-lookup miss.
        return num != null ? num.intValue() : -3;
    }

    public static final int getElementIndexOrThrow(final SerialDescriptor serialDescriptor, final zt.b_2 json, final String name, final String suffix) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        int elementIndex = getElementIndex(name, serialDescriptor, json);
        if (elementIndex != -3) {
            return elementIndex;
        }
        // Example: if a() returns Foo, name is bar and suffix is " at x", the message reads: Foo
        // does not contain element with name 'bar' at x.
        throw new xp.v_2(serialDescriptor.a() + " does not contain element with name '" + name + '\'' + suffix, 1);
    }

    public static final void checkJsonSupport(SerialDescriptor serialDescriptor, zt.b_2 json) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        // Only when the descriptor's e() equals wt.o_2.a is json.a_4 touched; getClass merely
        // dereferences it, so a null a_4 throws NullPointerException here.
        if (Intrinsics.areEqual(serialDescriptor.e(), wt.o_2.a)) {
            json.a_4.getClass();
        }
    }
}
