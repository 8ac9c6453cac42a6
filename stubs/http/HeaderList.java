// Stand-in for OkHttp's okhttp3.Headers under the shrunk name a merged DAO file names
// (http.HeaderList): names and values alternate in namesAndValues; iterating gives (name, value)
// pairs; get finds the last value of a name, ignoring case.
package http;

import iterators.ArrayIterator;

import java.util.Iterator;

import okhttp3.Headers;

import tuples.ValuePair;

public final class HeaderList implements Iterable<Object> {
    public final String[] namesAndValues;

    public HeaderList(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public HeaderList(Headers headers) {
        this.namesAndValues = new String[headers.size() * 2];
        for (int i = 0; i < headers.size(); i++) {
            namesAndValues[i * 2] = headers.name(i);
            namesAndValues[i * 2 + 1] = headers.value(i);
        }
    }

    public Headers toHeaders() {
        return Headers.of(namesAndValues);
    }

    public String get(String name) {
        for (int i = namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues[i])) {
                return namesAndValues[i + 1];
            }
        }
        return null;
    }

    @Override
    public Iterator<Object> iterator() {
        Object[] pairs = new Object[namesAndValues.length / 2];
        for (int i = 0; i < pairs.length; i++) {
            pairs[i] = new ValuePair(namesAndValues[i * 2], namesAndValues[i * 2 + 1]);
        }
        return new ArrayIterator(pairs);
    }
}
