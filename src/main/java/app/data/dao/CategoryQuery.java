/*
 * Maps the result of a single-key category query into at most one Category, for the LiveData built
 * by CacheDaoImpl.getCategory. Each call() runs the bound statement against the database held by
 * the given CacheDaoImpl, reads the first row if there is one, and closes the cursor. finalize()
 * returns the statement to Room's pool.
 */
package app.data.dao;

import android.database.Cursor;

import com.talverex.simsale.data.model.entity.Category;

import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public class CategoryQuery implements Callable<Category> {
    /**
     * Already bound by the caller, and reused unchanged on every call().
     */
    public final RoomSQLiteQuery _statement;

    /**
     * Only its __db field is used, as the database to query.
     */
    public final CacheDaoImpl daoImpl;

    public CategoryQuery(CacheDaoImpl cacheDaoImpl, RoomSQLiteQuery statement) {
        this.daoImpl = cacheDaoImpl;
        this._statement = statement;
    }

    @Override
    public Category call() {
        final Cursor _cursor = DBUtil.query(daoImpl.__db, _statement, false, null);
        final Category _result;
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
            // Only the first row is read. With no row the result is null, which LiveData passes on
            // to observers; any extra rows are ignored.
            if(_cursor.moveToFirst()) {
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
                _tmpDepth = _cursor.getInt(_cursorIndexOfDepth);
                _result = new Category(_tmpCateCd,_tmpCateNm,_tmpTopDpstCd,_tmpTopDpstWrds,_tmpBttmDpstCd,_tmpBttmDpstWrds,_tmpImgUrl,_tmpParentCateCd,_tmpDepth);
            } else {
                _result = null;
            }
        } finally {
            // The cursor is closed on every path, including when a column lookup throws.
            _cursor.close();
        }
        return _result;
    }

    @Override
    public void finalize() {
        // Releasing here rather than at the end of call() keeps the statement usable for every
        // rerun.
        _statement.release();
    }
}
