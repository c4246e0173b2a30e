/*
 * Reads and writes the RecentProduct table through Room. Each write opens its own transaction,
 * runs one statement, marks the transaction successful and ends it in a finally block, so an
 * exception rolls the change back. The two delete statements are SharedSQLiteStatement objects
 * that reuse one compiled statement; each use acquires it and releases it afterwards.
 * getRecentProducts returns LiveData whose query reruns when the RecentProduct table changes,
 * while count and getRecentProductInfos query synchronously on the calling thread. Both list
 * readers look up the idx, title, image_url and date columns by name and keep a null date as null.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model.recent.RecentProduct;

import com.talverex.simsale.data.model.MyInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * RecentProduct Dao Implements
 */
public final class RecentProductDaoImpl implements RecentProductRepository2 {
  /**
   * Supplies transactions, compiled statements and the invalidation tracker behind the LiveData
   * readers.
   */
  public final RoomDatabase database;

  /**
   * Builds and binds the upsert used by insert.
   */
  public final EntityInsertionAdapter<RecentProduct> insertAdapter;

  /**
   * Used only by clear.
   */
  public final SharedSQLiteStatement deleteOldStatement;

  /**
   * Used only by countByKeyword.
   */
  public final SharedSQLiteStatement deleteByIdxStatement;

  private final AtomicBoolean mExecuted = new AtomicBoolean(false);

  public RecentProductDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<RecentProduct>(database) {
      @Nullable
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique key is replaced instead of making the
        // insert fail.
        return "INSERT OR REPLACE INTO `RecentProduct` (`idx`,`title`,`image_url`,`date`) VALUES (?,?,?,?)";
      }

      // Placeholders are numbered from 1 in column order, and a null field is bound as SQL NULL
      // rather than skipped.
      @Override
      public void bind(@NonNull SupportSQLiteStatement statement, RecentProduct product) {
        if (product.getIdx() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, product.getIdx());
        }

        if (product.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, product.getTitle());
        }

        if (product.getImageUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, product.getImageUrl());
        }

        if (product.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, product.getDate());
        }
      }
    };
    this.deleteOldStatement = new SharedSQLiteStatement(database) {
      @NonNull
      @Override
      public String createQuery() {
        // The subquery is scalar, so SQLite uses only its first row: the idx of the oldest row by
        // date. The LIMIT does not widen the delete, and rows sharing that idx are what is
        // removed.
        return "DELETE FROM RecentProduct WHERE idx = (SELECT idx FROM RecentProduct ORDER BY date LIMIT 60)";
      }
    };
    this.deleteByIdxStatement = new SharedSQLiteStatement(database) {
      @NonNull
      @Override
      public String createQuery() {
        return "DELETE FROM RecentProduct WHERE idx = ?";
      }
    };
  }

  @Override
  public void insert(RecentProduct product) {
    // Room's guard against running this blocking call inside a suspending transaction.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertAdapter.insert(product);
      // Without this mark, endTransaction rolls the insert back.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Runs the delete-by-idx statement and returns the number of rows removed, so it deletes rather
   * than counts.
   */
  @Override
  public int countByKeyword(String idx) {
    this.database.assertNotSuspendingTransaction();
    SupportSQLiteStatement stmt = this.deleteByIdxStatement.acquire();
    if (idx == null) {
      // In SQL, idx = NULL is never true, so a null argument removes no row and returns 0.
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, idx);
    }

    this.database.beginTransaction();
    int _result;
    try {
      _result = stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
      // Releasing in finally hands the shared statement back even when the delete throws.
      this.deleteByIdxStatement.release(stmt);
    }
  }

  /**
   * Builds one placeholder per list element. For example, three ids give "DELETE FROM
   * RecentProduct WHERE idx IN (?,?,?)".
   */
  @Override
  public int deleteByIds(List<Integer> ids) {
    this.database.assertNotSuspendingTransaction();
    StringBuilder query = new StringBuilder();
    query.append("DELETE FROM RecentProduct WHERE idx IN (");
    int size = ids.size();
    for (int i = 0; i < size; i++) {
      query.append("?");
      if (i < size - 1) {
        query.append(",");
      }
    }
    query.append(")");
    SupportSQLiteStatement stmt = this.database.compileStatement(query.toString());

    // Binding starts at 1 and follows list order; a null element is bound as NULL and so matches
    // nothing.
    int index = 1;
    for (Integer id : ids) {
      if (id == null) {
        stmt.bindNull(index);
      } else {
        stmt.bindLong(index, id);
      }
      index++;
    }

    this.database.beginTransaction();
    int _result;
    try {
      _result = stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void clear() {
    this.database.assertNotSuspendingTransaction();
    SupportSQLiteStatement stmt = this.deleteOldStatement.acquire();

    this.database.beginTransaction();
    try {
      // The deleted row count is not returned.
      stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteOldStatement.release(stmt);
    }
  }

  @Override
  public int count() {
    // COUNT(idx) counts only rows whose idx is not null.
    String _sql = "SELECT COUNT(idx) FROM RecentProduct";
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(this.database, _statement, false, null);
    int _result;
    try {
      // COUNT always yields one row, so the 0 branch only guards against an empty cursor.
      if (cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
    } finally {
      cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public LiveData<List<RecentProduct>> getRecentProducts() {
    // Newest first by date, capped at 60 rows.
    String sql = "SELECT * FROM RecentProduct ORDER BY date DESC LIMIT 60";
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
    // The false argument means the query runs outside a transaction. The callable runs again each
    // time the listed table is invalidated while the LiveData is observed.
    return this.database.getInvalidationTracker().createLiveData(new String[] {"RecentProduct"}, false, new Callable<List<RecentProduct>>() {
      @Override
      public List<RecentProduct> call() throws Exception {
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
          int columnIndexOfIdx = CursorUtil.getColumnIndexOrThrow(cursor, "idx");
          int columnIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
          int columnIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
          int columnIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");

          // Pre-sizes the list to the row count, which is at most 60 here.
          List<RecentProduct> result = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            String idx;
            idx = cursor.getString(columnIndexOfIdx);

            String title;
            title = cursor.getString(columnIndexOfTitle);

            String imageUrl;
            imageUrl = cursor.getString(columnIndexOfImageUrl);

            Long date;
            // Cursor.getLong returns 0 for NULL, so the explicit check keeps a missing date as
            // null.
            if (cursor.isNull(columnIndexOfDate)) {
              date = null;
            } else {
              date = cursor.getLong(columnIndexOfDate);
            }

            RecentProduct recentProduct = new RecentProduct(idx, title, imageUrl, date);
            result.add(recentProduct);
          }
          return result;
        } finally {
          cursor.close();
        }
      }

      // The pooled query is returned only when the callable is finalized, because every rerun
      // reuses it.
      @Override
      public void finalize() {
        query.release();
      }
    });
  }

  @Override
  public List<MyInfo.RecentProduct> getRecentProductInfos() {
    // Blocking read of the six newest rows, mapped to MyInfo.RecentProduct instead of the entity
    // type.
    String sql = "SELECT * FROM RecentProduct ORDER BY date DESC LIMIT 6";
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
    this.database.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(database, query, false, null);
    try {
      int columnIndexOfIdx = CursorUtil.getColumnIndexOrThrow(cursor, "idx");
      int columnIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
      int columnIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
      int columnIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");

      List<MyInfo.RecentProduct> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        String idx;
        idx = cursor.getString(columnIndexOfIdx);

        String title;
        title = cursor.getString(columnIndexOfTitle);

        String imageUrl;
        imageUrl = cursor.getString(columnIndexOfImageUrl);

        Long date;
        if (cursor.isNull(columnIndexOfDate)) {
          date = null;
        } else {
          date = cursor.getLong(columnIndexOfDate);
        }

        MyInfo.RecentProduct recentProduct = new MyInfo.RecentProduct(idx, title, imageUrl, date);
        result.add(recentProduct);
      }
      return result;
    } finally {
      cursor.close();
      // Returned to the pool only after the cursor is closed.
      query.release();
    }
  }
}
