/*
 * Iterates one of three map kinds by slot index, with kind selecting ChatActions (0), HashMapBase
 * (1) or IndexedMap (2). Subclasses decide what each slot yields through valueAt (kinds 0 and 1)
 * or elementAt (kind 2). Each next and remove first compares the map's modCount with
 * expectedModCount and throws ConcurrentModificationException on a mismatch; remove deletes the
 * key at lastReturned and adjusts both counters so iteration can go on.
 */
package app.logging;

import app.collections.IndexedMap;
import app.core.Checks;
import app.core.HashMapBase;
import java.util.AbstractMap;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class MapIterator implements Iterator {
  public final AbstractMap map;
  public int expectedModCount;
  public int nextIndex;
  public int lastReturned;
  // 0: ChatActions, 1: HashMapBase, 2: IndexedMap
  public int kind;

  public MapIterator(ChatActions map) {
    this.kind = 0;
    this.map = map;
    this.expectedModCount = map.modCount;
    // A nextIndex of -1 means exhausted, so an empty map starts with nothing to return.
    this.nextIndex = map.isEmpty() ? -1 : 0;
    this.lastReturned = -1;
  }

  public MapIterator(HashMapBase map) {
    this.kind = 1;
    this.map = map;
    this.expectedModCount = map.modCount;
    this.nextIndex = map.isEmpty() ? -1 : 0;
    this.lastReturned = -1;
  }

  public MapIterator(IndexedMap map, int unused) {
    this(map);
    this.kind = 2;
  }

  public MapIterator(IndexedMap map) {
    this.kind = 2;
    this.map = map;
    this.expectedModCount = map.modCount;
    this.nextIndex = map.isEmpty() ? -1 : 0;
    this.lastReturned = -1;
  }

  /**
   * Only kinds 0 and 1 call this; the kind 2 branches of next and remove compare
   * IndexedMap.modCount inline.
   */
  public final void checkForComodification() {
    switch (kind) {
      case 0:
        if (((ChatActions) map).modCount != expectedModCount)
          throw new ConcurrentModificationException();
        break;
      default:
        if (((HashMapBase) map).modCount != expectedModCount)
          throw new ConcurrentModificationException();
    }
  }

  @Override
  public final boolean hasNext() {
    switch (kind) {
      case 0:
        return nextIndex >= 0;
      case 1:
        return nextIndex >= 0;
      default:
        return nextIndex >= 0;
    }
  }

  @Override
  public final Object next() {
    switch (kind) {
      case 0: {
        checkForComodification();
        if (!hasNext()) throw new NoSuchElementException();
        // lastReturned remembers the slot so remove knows which key to delete.
        lastReturned = nextIndex;
        Object result = valueAt(nextIndex);
        int j = nextIndex + 1;
        // Advances to the next slot or to -1 at the end: with entryCount 3, returning slot 2 gives
        // j = 3, which is not below 3, so nextIndex becomes -1.
        nextIndex = j < ((ChatActions) map).entryCount ? j : -1;
        return result;
      }
      case 1: {
        checkForComodification();
        if (!hasNext()) throw new NoSuchElementException();
        lastReturned = nextIndex;
        Object result = valueAt(nextIndex);
        int j = nextIndex + 1;
        nextIndex = j < ((HashMapBase) map).entryCount ? j : -1;
        return result;
      }
      default: {
        if (((IndexedMap) map).modCount != expectedModCount) throw new ConcurrentModificationException();
        if (!hasNext()) throw new NoSuchElementException();
        lastReturned = nextIndex;
        Object result = elementAt(nextIndex);
        int j = nextIndex + 1;
        nextIndex = j < ((IndexedMap) map).entryCount ? j : -1;
        return result;
      }
    }
  }

  @Override
  public final void remove() {
    switch (kind) {
      case 0: {
        checkForComodification();
        if (lastReturned < 0) {
          throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        // expectedModCount is raised by 32 before the map's own remove, so later checks pass only
        // if that remove changes modCount by exactly 32.
        expectedModCount += 32;
        ChatActions table = (ChatActions) map;
        Object[] keysArray = table.keys;
        keysArray.getClass();
        table.remove(keysArray[lastReturned]);
        // nextIndex steps back one to account for the removed entry; if it was -1 it becomes -2,
        // which hasNext still treats as exhausted.
        nextIndex--;
        // Resetting to -1 makes a second remove without an intervening next throw
        // IllegalStateException.
        lastReturned = -1;
        break;
      }
      case 1: {
        checkForComodification();
        if (lastReturned < 0) {
          throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        expectedModCount += 32;
        HashMapBase table = (HashMapBase) map;
        Object[] keysArray = table.keys;
        keysArray.getClass();
        table.remove(keysArray[lastReturned]);
        nextIndex--;
        lastReturned = -1;
        break;
      }
      default: {
        if (((IndexedMap) map).modCount != expectedModCount) throw new ConcurrentModificationException();
        // checkState enforces the same rule as the other kinds: a next call is needed before each
        // remove.
        Checks.checkState(lastReturned >= 0, "no calls to next() since the last call to remove()");
        expectedModCount += 32;
        IndexedMap table = (IndexedMap) map;
        table.remove(table.keyAt(lastReturned));
        nextIndex--;
        lastReturned = -1;
      }
    }
  }

  public abstract Object elementAt(int i);

  public abstract Object valueAt(int i);
}
