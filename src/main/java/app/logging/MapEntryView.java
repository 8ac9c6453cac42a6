/*
 * Presents one key of a ChatActions map as an entry. Reads and writes go to the map's delegate Map
 * when it has one, otherwise to its keys and values arrays at a cached slot index that
 * refreshIndex rechecks first.
 */
package app.logging;

import app.base.Equality;
import java.util.Map;

public final class MapEntryView extends CallEvents {

  public final ChatActions map;

  public final Object key;

  public int index;

  public MapEntryView(ChatActions map, int index) {
    this.map = map;
    Object[] keys = map.keys;
    // getClass makes a null keys array fail here with NullPointerException.
    keys.getClass();
    this.key = keys[index];
    this.index = index;
  }

  @Override
  public final Object getKey() {
    return key;
  }

  @Override
  public final Object getValue() {
    ChatActions map = this.map;
    Map view = map.delegateOrNull();
    if (view != null) {
      return view.get(key);
    }
    refreshIndex();
    int i = index;
    if (i == -1) {
      return null;
    }
    Object[] values = map.values;
    values.getClass();
    return values[i];
  }

  @Override
  public final Object setValue(Object value) {
    ChatActions map = this.map;
    Map view = map.delegateOrNull();
    Object key = this.key;
    if (view != null) {
      return view.put(key, value);
    }
    refreshIndex();
    int i = this.index;
    // When the lookup gives -1, the key is put back into the map with map.put and null is returned
    // as the old value.
    if (i == -1) {
      map.put(key, value);
      return null;
    }
    Object[] values2 = map.values;
    values2.getClass();
    Object oldValue = values2[i];
    values2[i] = value;
    return oldValue;
  }

  // Looks the key up again if its cached slot no longer holds it.
  public final void refreshIndex() {
    ChatActions map = this.map;
    int i = this.index;
    Object[] keys;
    // size is checked before keys[i] is read, so a stale index past the end triggers a fresh
    // lookup rather than an out-of-bounds read.
    if (i == -1 || i >= map.size() ||
            !Equality.areEqual(key, (keys = map.keys)[i])) {
      Object marker = ChatActions.ABSENT;
      this.index = map.indexOf(key);
    }
  }
}
