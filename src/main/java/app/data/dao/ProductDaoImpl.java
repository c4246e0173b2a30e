/*
 * Persists HomeTab rows in the Room table homeTab and serves them as LiveData. saveTabs inserts a
 * batch in one transaction, and clear deletes every row through a shared statement. getTabs lists
 * all rows ordered by sort, and getTabByName fetches the first row whose type column equals the
 * argument. Both reads register on homeTab with Room's invalidation tracker, so any write here
 * makes active observers query again.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.talverex.simsale.data.model.HomeTab;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.util.CursorUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ProductDaoImpl implements HomeTabRepository {
    public final RoomDatabase __db;

    /**
     * Writes eight columns per HomeTab. The column order in its INSERT and the bind indexes 1 to 8
     * must change together.
     */
    public final EntityInsertionAdapter<HomeTab> __insertionAdapterOfHomeTab;

    /**
     * Reused compiled DELETE for clear().
     */
    public final SharedSQLiteStatement __db2;

    public ProductDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHomeTab = new EntityInsertionAdapter<HomeTab>(__db) {
            @Override
            public String createQuery() {
                // On a unique-key clash the stored row is replaced, neither duplicated nor
                // rejected.
                return "INSERT OR REPLACE INTO `homeTab` (`menuId`,`name`,`link`,`type`,`isBadge`,`badgeImg`,`idx`,`sort`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HomeTab value) {
                // Nullable String fields are bound as SQL NULL when absent.
                if (value.getMenuId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getMenuId());
                }
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                if (value.getLink() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getLink());
                }
                if (value.getType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getType());
                }
                // Here isBadge is a primitive boolean, so it is always stored as 1 or 0 and never
                // as NULL, unlike the nullable flag in the bottomTab table.
                final int _tmp;
                _tmp = value.isBadge() ? 1 : 0;
                statement.bindLong(5, _tmp);
                if (value.getBadgeImg() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getBadgeImg());
                }
                // idx is a String field and is bound as text, with NULL when absent.
                if (value.getIdx() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getIdx());
                }
                // sort is an int and is always bound; getTabs orders rows by it in ascending
                // order.
                statement.bindLong(8, value.getSort());
            }
        };
        new AtomicBoolean(false);
        this.__db2 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM homeTab";
                return _query;
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public void saveTabs(final HomeTab... tabs) {
        // setTransactionSuccessful() is reached only when every tab is inserted. endTransaction() runs
        // on every path, so a throwing insert leaves setTransactionSuccessful() uncalled.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfHomeTab.insert(tabs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        // The statement is taken before beginTransaction() and returned through __db2.release after
        // endTransaction(), whether or not the delete succeeds.
        final SupportSQLiteStatement stmt = __db2.acquire();
        __db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __db2.release(stmt);
        }
    }

    @Override
    public LiveData<List<HomeTab>> getTabs() {
        // ORDER BY sort gives ascending order; the query fixes no order among rows with equal
        // sort.
        final String _sql = "SELECT * FROM homeTab ORDER BY sort";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The tracker runs the callable again after any write to homeTab, so saveTabs and clear
        // both refresh observers.
        return __db.getInvalidationTracker().createLiveData(new String[]{"homeTab"}, false, new Callable<List<HomeTab>>() {
            @Override
            public List<HomeTab> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfIsBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "isBadge");
                    final int _cursorIndexOfBadgeImg = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeImg");
                    final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
                    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
                    // Capacity starts at the row count; no rows gives an empty list.
                    final List<HomeTab> _result = new ArrayList<HomeTab>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final HomeTab _item;
                        final String _tmpMenuId;
                        _tmpMenuId = _cursor.getString(_cursorIndexOfMenuId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpLink;
                        _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final boolean _tmpIsBadge;
                        final int _tmp;
                        // Any nonzero integer reads as true, so 1 and 5 both give true and only 0
                        // gives false.
                        _tmp = _cursor.getInt(_cursorIndexOfIsBadge);
                        _tmpIsBadge = _tmp != 0;
                        final String _tmpBadgeImg;
                        _tmpBadgeImg = _cursor.getString(_cursorIndexOfBadgeImg);
                        final String _tmpIdx;
                        _tmpIdx = _cursor.getString(_cursorIndexOfIdx);
                        final int _tmpSort;
                        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                        _item = new HomeTab(_tmpMenuId,_tmpName,_tmpLink,_tmpType,_tmpIsBadge,_tmpBadgeImg,_tmpIdx,_tmpSort);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Released only when the callable is collected, so each rerun can reuse the bound
                // statement.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<HomeTab> getTabByName(final String type) {
        // Filters on the type column with exact equality to the argument.
        final String _sql = "SELECT * FROM homeTab WHERE type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null type binds NULL, and since = never matches NULL in SQL, the LiveData then holds
        // null.
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"homeTab"}, false, new Callable<HomeTab>() {
            @Override
            public HomeTab call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfIsBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "isBadge");
                    final int _cursorIndexOfBadgeImg = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeImg");
                    final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
                    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
                    final HomeTab _result;
                    // Only the first matching row is read. If several rows share a type, the query
                    // does not fix which one comes first; with no match the value is null.
                    if(_cursor.moveToFirst()) {
                        final String _tmpMenuId;
                        _tmpMenuId = _cursor.getString(_cursorIndexOfMenuId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpLink;
                        _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final boolean _tmpIsBadge;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsBadge);
                        _tmpIsBadge = _tmp != 0;
                        final String _tmpBadgeImg;
                        _tmpBadgeImg = _cursor.getString(_cursorIndexOfBadgeImg);
                        final String _tmpIdx;
                        _tmpIdx = _cursor.getString(_cursorIndexOfIdx);
                        final int _tmpSort;
                        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                        _result = new HomeTab(_tmpMenuId,_tmpName,_tmpLink,_tmpType,_tmpIsBadge,_tmpBadgeImg,_tmpIdx,_tmpSort);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed on every path, including after a failed column lookup.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The bound type stays in the statement until the callable is collected.
                _statement.release();
            }
        });
    }
}
