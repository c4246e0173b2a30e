/*
 * Stores bottom-tab rows in the Room table bottomTab and reads them back. saveTabs writes a batch
 * of tabs through one insertion adapter inside a single transaction. clear empties the table with
 * a shared DELETE statement. getTabs returns LiveData whose query runs again whenever Room reports
 * that bottomTab has changed. Every operation uses the one RoomDatabase passed to the constructor.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.talverex.simsale.data.model.BottomTab;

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

public final class AppDaoImpl implements BottomTabRepository {
    /**
     * Database that every statement, transaction and invalidation tracker here comes from; it is
     * set once in the constructor.
     */
    public final RoomDatabase __db;

    /**
     * Writes one BottomTab per row. The column list in its query and the index order in bind must
     * stay matched: ten placeholders for ten fields.
     */
    public final EntityInsertionAdapter<BottomTab> __insertionAdapterOfBottomTab;

    /**
     * Holds the compiled DELETE for the whole table, so each clear() call reuses one statement
     * instead of compiling it again.
     */
    public final SharedSQLiteStatement __db2;

    public AppDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBottomTab = new EntityInsertionAdapter<BottomTab>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that clashes with a stored row on a unique key replaces
                // that row instead of failing, so saving the same tabs twice does not throw.
                return "INSERT OR REPLACE INTO `bottomTab` (`menuId`,`icon`,`picon`,`type`,`name`,`link`,`isBadge`,`badgeType`,`badgeImg`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BottomTab value) {
                // Each nullable String field is bound as SQL NULL when absent, so bindString only
                // ever receives non-null values here.
                if (value.getMenuId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getMenuId());
                }
                if (value.getIcon() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getIcon());
                }
                if (value.getPicon() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPicon());
                }
                if (value.getType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getType());
                }
                if (value.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getName());
                }
                if (value.getLink() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getLink());
                }
                // isBadge is a nullable Boolean stored as an integer: true becomes 1, false
                // becomes 0 and null stays NULL, so the column keeps all three states.
                final Integer _tmp;
                if (value.isBadge() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isBadge() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp);
                }
                if (value.getBadgeType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getBadgeType());
                }
                if (value.getBadgeImg() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getBadgeImg());
                }
                // sort is a primitive int, so it has no null case and is always bound.
                statement.bindLong(10, value.getSort());
            }
        };
        new AtomicBoolean(false);
        this.__db2 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM bottomTab";
                return _query;
            }
        };
    }

    @Override
    public void saveTabs(final BottomTab... tabs) {
        __db.assertNotSuspendingTransaction();
        // setTransactionSuccessful() is reached only if every insert succeeds. endTransaction() runs
        // on every path, including when an insert throws.
        __db.beginTransaction();
        try {
            __insertionAdapterOfBottomTab.insert(tabs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before beginTransaction() and handed back through
        // __db2.release only after endTransaction(), even on failure.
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
    public LiveData<List<BottomTab>> getTabs() {
        final String _sql = "SELECT * FROM bottomTab ORDER BY sort";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room's invalidation tracker runs the callable again whenever bottomTab is written, so
        // observers get a fresh list after saveTabs or clear without polling. The false argument
        // means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"bottomTab"}, false, new Callable<List<BottomTab>>() {
            @Override
            public List<BottomTab> call() {
                // The same bound statement is reused on each run; it goes back to Room's pool only
                // in finalize().
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once per run; a missing column throws
                    // instead of silently reading the wrong field.
                    final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuId");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfPicon = CursorUtil.getColumnIndexOrThrow(_cursor, "picon");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfIsBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "isBadge");
                    final int _cursorIndexOfBadgeType = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeType");
                    final int _cursorIndexOfBadgeImg = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeImg");
                    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
                    // The row count sets the list's starting capacity; an empty table yields an
                    // empty list, not null.
                    final List<BottomTab> _result = new ArrayList<BottomTab>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final BottomTab _item;
                        final String _tmpMenuId;
                        _tmpMenuId = _cursor.getString(_cursorIndexOfMenuId);
                        final String _tmpIcon;
                        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        final String _tmpPicon;
                        _tmpPicon = _cursor.getString(_cursorIndexOfPicon);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpLink;
                        _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        final Boolean _tmpIsBadge;
                        final Integer _tmp;
                        // Reverses the write mapping: NULL reads as null, 0 as false and any other
                        // integer as true, so a stored 2 also reads as true.
                        if (_cursor.isNull(_cursorIndexOfIsBadge)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsBadge);
                        }
                        _tmpIsBadge = _tmp == null ? null : _tmp != 0;
                        final String _tmpBadgeType;
                        _tmpBadgeType = _cursor.getString(_cursorIndexOfBadgeType);
                        final String _tmpBadgeImg;
                        _tmpBadgeImg = _cursor.getString(_cursorIndexOfBadgeImg);
                        final int _tmpSort;
                        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                        _item = new BottomTab(_tmpMenuId,_tmpIcon,_tmpPicon,_tmpType,_tmpName,_tmpLink,_tmpIsBadge,_tmpBadgeType,_tmpBadgeImg,_tmpSort);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the acquired query to Room only once the callable is garbage collected,
                // because every run of call() needs it bound until then.
                _statement.release();
            }
        });
    }
}
