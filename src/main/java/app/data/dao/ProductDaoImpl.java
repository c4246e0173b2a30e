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

/**
 * DAO for the homeTab table, with transactional save and clear, and LiveData reads of all tabs or
 * one tab by type.
 */
public final class ProductDaoImpl implements HomeTabRepository {
    public final RoomDatabase __db;

    public final b1.x.b<HomeTab> __insertionAdapterOfHomeTab;

    public final b1.x.k __db2;

    public ProductDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHomeTab = new b1.x.b<HomeTab>(__db) {
            @Override
            public String b() {
                // INSERT OR REPLACE replaces any row conflicting on a unique key. The eight column
                // names must stay in the order of bind indexes 1 to 8 below.
                return "INSERT OR REPLACE INTO `homeTab` (`menuId`,`name`,`link`,`type`,`isBadge`,`badgeImg`,`idx`,`sort`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void d(b1.z.a.f.f statement, HomeTab value) {
                if (value.getMenuId() == null) {
                    statement.a.bindNull(1);
                } else {
                    statement.a.bindString(1, value.getMenuId());
                }
                if (value.getName() == null) {
                    statement.a.bindNull(2);
                } else {
                    statement.a.bindString(2, value.getName());
                }
                if (value.getLink() == null) {
                    statement.a.bindNull(3);
                } else {
                    statement.a.bindString(3, value.getLink());
                }
                if (value.getType() == null) {
                    statement.a.bindNull(4);
                } else {
                    statement.a.bindString(4, value.getType());
                }
                // Unlike the text fields, isBadge is always bound, as 1 for true and 0 for false,
                // so this insert never writes NULL there.
                final int _tmp;
                _tmp = value.isBadge() ? 1 : 0;
                statement.a.bindLong(5, _tmp);
                if (value.getBadgeImg() == null) {
                    statement.a.bindNull(6);
                } else {
                    statement.a.bindString(6, value.getBadgeImg());
                }
                if (value.getIdx() == null) {
                    statement.a.bindNull(7);
                } else {
                    statement.a.bindString(7, value.getIdx());
                }
                statement.a.bindLong(8, value.getSort());
            }
        };
        new AtomicBoolean(false);
        this.__db2 = new b1.x.k(__db) {
            @Override
            public String b() {
                final String _query = "DELETE FROM homeTab";
                return _query;
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public void saveTabs(final HomeTab... tabs) {
        // k() is reached only when every tab is inserted. g() runs on every path, so a throwing
        // insert leaves k() uncalled.
        __db.b();
        __db.c();
        try {
            __insertionAdapterOfHomeTab.f(tabs);
            __db.k();
        } finally {
            __db.g();
        }
    }

    @Override
    public void clear() {
        __db.b();
        // The statement is taken before c() and returned through __db2.c after g(), whether or not
        // the delete succeeds.
        final b1.z.a.f.f stmt = __db2.a();
        __db.c();
        try {
            stmt.a();
            __db.k();
        } finally {
            __db.g();
            __db2.c(stmt);
        }
    }

    @Override
    public LiveData<List<HomeTab>> getTabs() {
        // Tabs come back ascending by sort. Equal sort values have no guaranteed order among them.
        final String _sql = "SELECT * FROM homeTab ORDER BY sort";
        final b1.x.h _statement = b1.x.h.c(_sql, 0);
        return __db.e.b(new String[]{"homeTab"}, false, new Callable<List<HomeTab>>() {
            @Override
            public List<HomeTab> call() {
                final Cursor _cursor = b1.x.n.b.a(__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once, so the loop does not depend on
                    // SELECT * column order.
                    final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfIsBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "isBadge");
                    final int _cursorIndexOfBadgeImg = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeImg");
                    final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
                    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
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
                        // Any non-zero integer reads as true, e.g. 2 becomes true. The column is
                        // read without a NULL check.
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
                    // An empty table gives an empty list, never null.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.f();
            }
        });
    }

    @Override
    public LiveData<HomeTab> getTabByName(final String type) {
        final String _sql = "SELECT * FROM homeTab WHERE type = ?";
        final b1.x.h _statement = b1.x.h.c(_sql, 1);
        int _argIndex = 1;
        // A null type is bound as NULL, and "type = NULL" is never true in SQL. So call() then
        // always returns null.
        if (type == null) {
            _statement.d(_argIndex);
        } else {
            _statement.e(_argIndex, type);
        }
        return __db.e.b(new String[]{"homeTab"}, false, new Callable<HomeTab>() {
            @Override
            public HomeTab call() {
                final Cursor _cursor = b1.x.n.b.a(__db, _statement, false, null);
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
                    // Only the first matching row is read. If several tabs share a type, the query
                    // does not fix which one comes back.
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
                        // No match makes call() return null.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed on every path, including a failed row read.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.f();
            }
        });
    }
}
