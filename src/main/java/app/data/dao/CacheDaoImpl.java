/*
 * Caches Category rows in the Room table category. insertAll writes a batch in one transaction and
 * deleteAll empties the table. Two reads return LiveData that Room refreshes whenever category
 * changes. getCategoriesByParent maps every matching row in an inline callable, while getCategory
 * hands the single-row mapping to CategoryQuery, which reads this object's database field. All
 * writes and queries share the RoomDatabase given to the constructor.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talverex.simsale.data.model.entity.Category;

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

public final class CacheDaoImpl implements Marker {
    public final RoomDatabase __db;

    /**
     * Binds nine columns in the order listed in its INSERT. A new Category field needs a matching
     * column, placeholder and bind index, all changed together.
     */
    public final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

    /**
     * Shared compiled DELETE, reused by each deleteAll call.
     */
    public final SharedSQLiteStatement __db2;

    public CacheDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
            @Override
            public String createQuery() {
                // A Category that clashes with a stored row on a unique key replaces that row, so
                // inserting a refreshed set of categories over an old one does not fail.
                return "INSERT OR REPLACE INTO `category` (`cateCd`,`cateNm`,`topDpstCd`,`topDpstWrds`,`bttmDpstCd`,`bttmDpstWrds`,`imgUrl`,`parentCateCd`,`depth`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Category value) {
                // A null String goes in as SQL NULL; every field except depth takes this path.
                if (value.getCateCd() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getCateCd());
                }
                if (value.getCateNm() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCateNm());
                }
                if (value.getTopDpstCd() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTopDpstCd());
                }
                if (value.getTopDpstWrds() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getTopDpstWrds());
                }
                if (value.getBttmDpstCd() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getBttmDpstCd());
                }
                if (value.getBttmDpstWrds() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getBttmDpstWrds());
                }
                if (value.getImgUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getImgUrl());
                }
                if (value.getParentCateCd() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getParentCateCd());
                }
                // depth is an int, so it is always bound as a number and never as NULL.
                statement.bindLong(9, value.getDepth());
            }
        };
        new AtomicBoolean(false);
        this.__db2 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Category";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(final Category... categories) {
        // All categories are written in one transaction. If any insert throws, endTransaction runs
        // without setTransactionSuccessful, and none of the batch is kept.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCategory.insert(categories);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is taken before the transaction and returned after it ends, even when the
        // delete throws, so the shared statement is never left held.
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
    public LiveData<List<Category>> getCategoriesByParent(final String parentCate) {
        final String _sql = "SELECT * FROM category WHERE parentCateCd = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null parent binds SQL NULL. Because = never matches NULL in SQL, the result is then an
        // empty list.
        if (parentCate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, parentCate);
        }
        // The query runs again on every write to category, and each run builds a new list, which
        // is empty when no row matches.
        return __db.getInvalidationTracker().createLiveData(new String[]{"category"}, false, new Callable<List<Category>>() {
            @Override
            public List<Category> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfCateCd = CursorUtil.getColumnIndexOrThrow(_cursor, "cateCd");
                    final int _cursorIndexOfCateNm = CursorUtil.getColumnIndexOrThrow(_cursor, "cateNm");
                    final int _cursorIndexOfTopDpstCd = CursorUtil.getColumnIndexOrThrow(_cursor, "topDpstCd");
                    final int _cursorIndexOfTopDpstWrds = CursorUtil.getColumnIndexOrThrow(_cursor, "topDpstWrds");
                    final int _cursorIndexOfBttmDpstCd = CursorUtil.getColumnIndexOrThrow(_cursor, "bttmDpstCd");
                    final int _cursorIndexOfBttmDpstWrds = CursorUtil.getColumnIndexOrThrow(_cursor, "bttmDpstWrds");
                    final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
                    final int _cursorIndexOfParentCateCd = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCateCd");
                    final int _cursorIndexOfDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "depth");
                    // The cursor's row count sets the list's starting capacity.
                    final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Category _item;
                        final String _tmpCateCd;
                        _tmpCateCd = _cursor.getString(_cursorIndexOfCateCd);
                        final String _tmpCateNm;
                        _tmpCateNm = _cursor.getString(_cursorIndexOfCateNm);
                        final String _tmpTopDpstCd;
                        _tmpTopDpstCd = _cursor.getString(_cursorIndexOfTopDpstCd);
                        final String _tmpTopDpstWrds;
                        _tmpTopDpstWrds = _cursor.getString(_cursorIndexOfTopDpstWrds);
                        final String _tmpBttmDpstCd;
                        _tmpBttmDpstCd = _cursor.getString(_cursorIndexOfBttmDpstCd);
                        final String _tmpBttmDpstWrds;
                        _tmpBttmDpstWrds = _cursor.getString(_cursorIndexOfBttmDpstWrds);
                        final String _tmpImgUrl;
                        _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
                        final String _tmpParentCateCd;
                        _tmpParentCateCd = _cursor.getString(_cursorIndexOfParentCateCd);
                        final int _tmpDepth;
                        // depth is read with getInt, mirroring the bindLong used on write.
                        _tmpDepth = _cursor.getInt(_cursorIndexOfDepth);
                        _item = new Category(_tmpCateCd,_tmpCateNm,_tmpTopDpstCd,_tmpTopDpstWrds,_tmpBttmDpstCd,_tmpBttmDpstWrds,_tmpImgUrl,_tmpParentCateCd,_tmpDepth);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Keeps the bound parent code available for every rerun and releases it only when
                // the callable is collected.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<Category> getCategory(final String cateCd) {
        // The query and its bound key go to CategoryQuery, which maps at most one row and releases
        // the statement in its own finalize().
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM category WHERE cateCd = ?", 1);
        _statement.bindString(1, cateCd);
        // Any write to category reruns CategoryQuery, so observers see the row change, or see null
        // after deleteAll.
        return __db.getInvalidationTracker().createLiveData(new String[]{"category"}, false, new CategoryQuery(this, _statement));
    }

}
