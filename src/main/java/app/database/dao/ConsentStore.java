/*
 * Packs several unrelated roles into one class: the constructor chosen sets kind, and kind decides
 * what the six shared Object fields hold and how they must be cast. Kind 0 is a Room DAO for the
 * consent table, which uses database, the adapters and clearStatement. Kind 1 holds text-selection
 * callbacks that the ActionMode methods read, and kind 3 is a request that toString prints and
 * getCachePolicy parses lazily. Each method must only be called on an instance of the kind whose
 * fields it casts.
 */
package app.database.dao;

import android.database.Cursor;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.room.util.CursorUtil;
import com.d2d.mobile.model.consent.ConsentItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import callables.QueryCallable;
import kotlin.collections.CollectionsKt;
import functions.Callback;
import geometry.Bounds;
import http.CachePolicy;
import http.HeaderList;
import http.RequestContent;
import http.RequestUrl;
import httpcache.CachePolicyParser;
import iterators.ArrayIterator;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import textmenu.MenuOption;
import toolbar.MenuCallback;
import tuples.ValuePair;

// One class serves several shapes (consent DAO, text menu, request); kind tells which one and the fields are shared.
public final class ConsentStore {
  /**
   * 0 is the database role, 1 the text menu, 2 empty and 3 the request; toString is the only
   * method that reads it.
   */
  public int kind;

  /**
   * RoomDatabase for kind 0, RequestUrl for kind 3, show-menu callback for kind 1.
   */
  public Object database;

  /**
   * Insert adapter for kind 0, method string for kind 3, selection Bounds for kind 1.
   */
  public Object insertionAdapter;

  /**
   * Upsert adapter for kind 0, HeaderList for kind 3 (read by header and getCachePolicy), copy
   * callback for kind 1.
   */
  public Object upsertAdapter;

  /**
   * Update adapter, request body or paste callback, depending on kind.
   */
  public Object updateAdapter;

  /**
   * Delete adapter, tags Map or cut callback, depending on kind.
   */
  public Object deleteAdapter;

  /**
   * Clear statement for deleteAll, the cached CachePolicy for kind 3, or the select-all callback
   * for kind 1.
   */
  public Object clearStatement;

  /**
   * Leaves all six object fields null.
   */
  public ConsentStore() {
    kind = 2;
  }

  public ConsentStore(final RoomDatabase __db) {
    this.kind = 0;
    this.database = __db;
    this.insertionAdapter = new EntityInsertAdapter(__db, 13);
    this.upsertAdapter = new EntityInsertAdapter(__db, 14);
    this.updateAdapter = new MultiEntityDeleteUpdateAdapter(__db, 17);
    this.deleteAdapter = new MultiEntityDeleteUpdateAdapter(__db, 18);
    this.clearStatement = new SqlQueryAdapter(__db, 3);
  }

  public ConsentStore(RequestUrl url, String method, HeaderList headers, RequestContent body, Map tags) {
    kind = 3;
    this.database = url;
    this.insertionAdapter = method;
    this.upsertAdapter = headers;
    this.updateAdapter = body;
    this.deleteAdapter = tags;
  }

  public ConsentStore(Callback onShowMenu, Bounds rect, Callback onCopy, Callback onPaste, Callback onCut,
      Callback onSelectAll) {
    kind = 1;
    this.database = onShowMenu;
    this.insertionAdapter = rect;
    this.upsertAdapter = onCopy;
    this.updateAdapter = onPaste;
    this.deleteAdapter = onCut;
    this.clearStatement = onSelectAll;
  }

  public ConsentStore(MenuCallback callback) {
    // Only the show-menu callback is set; the copy, paste, cut and select-all slots are null, so
    // onCreateActionMode adds no items.
    this(callback, Bounds.ZERO, null, null, null, null);
  }

  public static void addMenuItem(Menu menu, MenuOption item) {
    // Group 0, the option's id, order and title resource; 1 is Android's SHOW_AS_ACTION_IF_ROOM,
    // so the item sits on the bar when there is space.
    menu.add(0, item.getId(), item.getOrder(), item.getTitleResource()).setShowAsAction(1);
  }

  // Adds the option when it has a callback and removes it when it has none.
  public static void updateMenuItem(Menu menu, MenuOption option, Callback callback) {
    // Checking findItem first avoids duplicates: a set callback with the item already present, or
    // a null callback with it absent, leaves the menu as it is.
    if (callback != null && menu.findItem(option.getId()) == null) {
      addMenuItem(menu, option);
    } else if (callback == null && menu.findItem(option.getId()) != null) {
      menu.removeItem(option.getId());
    }
  }

  public final CachePolicy getCachePolicy() {
    // clearStatement doubles as the cache, so the first call parses the headers and later calls
    // return the stored policy without reparsing.
    CachePolicy cachePolicy = (CachePolicy) this.clearStatement;
    if (cachePolicy == null) {
      cachePolicy = CachePolicyParser.parse((HeaderList) upsertAdapter);
      this.clearStatement = cachePolicy;
    }
    return cachePolicy;
  }

  public final String header(String name) {
    return ((HeaderList) upsertAdapter).get(name);
  }

  public final void saveItem(final ConsentItem item) {
    ((RoomDatabase) database).beginTransaction();
    try {
      // Runs inside the transaction, so if it throws, setTransactionSuccessful is skipped and the
      // write rolls back.
      ScanListener.upsert(this, item);
      ((RoomDatabase) database).setTransactionSuccessful();
    } finally {
      ((RoomDatabase) database).endTransaction();
    }
  }

  public final LiveData observeUncheckedMandatory() {
    // Counts rows that are mandatory and unchecked; NOT isChecked is true for 0 but not for NULL,
    // so a NULL isChecked is not counted.
    final String _sql = "SELECT count(*) FROM consent WHERE NOT isChecked AND mandatory = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room recomputes the count and pushes it to observers each time it reports the consent table
    // changed.
    return ((RoomDatabase) database).getInvalidationTracker().createLiveData(new String[] {"consent"},
        new QueryCallable(this, 11, _statement));
  }

  public final ArrayList<ConsentItem> getCheckedItems() {
    // isChecked is tested as a boolean, so any non-zero value is returned while 0 and NULL are
    // not.
    final String _sql = "SELECT * FROM consent WHERE isChecked";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    ((RoomDatabase) database).assertNotMainThread();
    final Cursor _cursor = DBUtil.query((RoomDatabase) database, _statement, false);
    try {
      // Indexes are resolved by name once, before the loop, and reused for every row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatory");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      final ArrayList<ConsentItem> _result = new ArrayList<ConsentItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ConsentItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final Boolean _tmpMandatory;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfMandatory)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfMandatory);
        }
        // mandatory keeps three states: NULL gives null, 0 gives false and any other integer gives
        // true.
        _tmpMandatory = _tmp == null ? null : _tmp != 0;
        final Integer _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final Integer _tmpLanguageId;
        if (_cursor.isNull(_cursorIndexOfLanguageId)) {
          _tmpLanguageId = null;
        } else {
          _tmpLanguageId = _cursor.getInt(_cursorIndexOfLanguageId);
        }
        final boolean _tmpIsChecked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsChecked);
        // Read as non-null; the WHERE clause has already excluded 0 and NULL.
        _tmpIsChecked = _tmp_1 != 0;
        _item = new ConsentItem(_tmpId,_tmpType,_tmpMandatory,_tmpCreatedBy,_tmpTitle,_tmpPath,_tmpLanguageId,_tmpIsChecked);
        _result.add(_item);
      }
      // Returned from inside try, but the finally still closes the cursor and releases the query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public final void deleteAll() {
    ((RoomDatabase) database).assertNotMainThread();
    // Acquired before the transaction and released after endTransaction in the finally, so the
    // shared statement goes back even when execution throws.
    final SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) clearStatement).acquire();
    ((RoomDatabase) database).beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      ((RoomDatabase) database).setTransactionSuccessful();
    } finally {
      ((RoomDatabase) database).endTransaction();
      ((SharedSQLiteStatement) clearStatement).release(_stmt);
    }
  }

  /**
   * Runs the matching callback when it is set, then finishes the mode; an id outside the four
   * options returns false and leaves the mode open.
   */
  public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
    int itemId = item.getItemId();
    if (itemId == MenuOption.Copy.getId()) {
      Callback onCopy = (Callback) upsertAdapter;
      if (onCopy != null) {
        onCopy.invoke();
      }
    } else if (itemId == MenuOption.Paste.getId()) {
      Callback onPaste = (Callback) this.updateAdapter;
      if (onPaste != null) {
        onPaste.invoke();
      }
    } else if (itemId == MenuOption.Cut.getId()) {
      Callback onCut = (Callback) this.deleteAdapter;
      if (onCut != null) {
        onCut.invoke();
      }
    } else {
      if (itemId != MenuOption.SelectAll.getId()) {
        return false;
      }
      Callback onSelectAll = (Callback) this.clearStatement;
      if (onSelectAll != null) {
        onSelectAll.invoke();
      }
    }
    // Reached for each of the four known ids, even when that option's callback is null.
    if (mode != null) {
      mode.finish();
    }
    return true;
  }

  public final void onCreateActionMode(ActionMode mode, Menu menu) {
    // Both checks throw before any item is added, so nothing is left half-built.
    if (menu == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    if (mode == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    // Items go in as Copy, Paste, Cut, SelectAll, each only when its callback is set; addMenuItem
    // itself does not check whether the item already exists.
    if ((Callback) upsertAdapter != null) {
      addMenuItem(menu, MenuOption.Copy);
    }
    if ((Callback) updateAdapter != null) {
      addMenuItem(menu, MenuOption.Paste);
    }
    if ((Callback) deleteAdapter != null) {
      addMenuItem(menu, MenuOption.Cut);
    }
    if ((Callback) clearStatement != null) {
      addMenuItem(menu, MenuOption.SelectAll);
    }
  }

  public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
    // Re-syncs the menu with the current callbacks each time the mode is prepared; returning true
    // tells Android the menu may have changed.
    if (mode != null && menu != null) {
      updateMenuItem(menu, MenuOption.Copy, (Callback) upsertAdapter);
      updateMenuItem(menu, MenuOption.Paste, (Callback) updateAdapter);
      updateMenuItem(menu, MenuOption.Cut, (Callback) deleteAdapter);
      updateMenuItem(menu, MenuOption.SelectAll, (Callback) clearStatement);
      return true;
    }
    return false;
  }

  @Override
  public final String toString() {
    switch (this.kind) {
      case 3:
        {
          StringBuilder builder = new StringBuilder("Request{method=");
          builder.append((String) insertionAdapter);
          builder.append(", url=");
          builder.append((RequestUrl) this.database);
          // HeaderList stores names and values alternately, so half the array length is the header
          // count; for example, 4 entries mean 2 headers.
          if (((HeaderList) upsertAdapter).namesAndValues.length / 2 != 0) {
            builder.append(", headers=[");
            Iterator iterator = ((HeaderList) upsertAdapter).iterator();
            int index = 0;
            while (true) {
              ArrayIterator headerIterator = (ArrayIterator) iterator;
              if (headerIterator.hasNext()) {
                Object next = headerIterator.next();
                int nextIndex = index + 1;
                // index only goes negative after an int overflow, and throwIndexOverflow then
                // throws.
                if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
                  throw null;
                }
                ValuePair pair = (ValuePair) next;
                String name = (String) pair.first;
                String value = (String) pair.second;
                // A separator precedes every header but the first, giving for example
                // headers=[A:1, B:2].
                if (index > 0) {
                  builder.append(", ");
                }
                builder.append(name);
                builder.append(':');
                builder.append(value);
                index = nextIndex;
                continue;
              }
              builder.append(']');
              break;
            }
          }
          // Tags are printed only when the map is non-empty, and the closing brace follows either
          // way, as in Request{method=GET, url=..., headers=[A:1]}.
          if (!((Map) deleteAdapter).isEmpty()) {
            builder.append(", tags=");
            builder.append((Map) deleteAdapter);
          }
          return builder.append('}').toString();
        }
      default:
        // Kinds 0, 1 and 2 fall back to Object's default text.
        return super.toString();
    }
  }
}
