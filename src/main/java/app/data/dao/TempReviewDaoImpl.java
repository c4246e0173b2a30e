/*
 * Stores draft review text keyed by ordrNo in the TempReview table through Room. save upserts a
 * row. Both delete statements reuse a shared compiled statement and run inside a transaction that
 * is marked successful before it ends in finally. getTempReview and getTempReviews return LiveData
 * whose query reruns when the TempReview table changes. The bound query objects are released only
 * when their callable is finalized.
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

import com.talverex.simsale.data.model.entity.TempReview;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * TempReview Dao
 */
public final class TempReviewDaoImpl implements TempReviewRepository {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<TempReview> insertAdapter;

  public final SharedSQLiteStatement clearStatement;

  public final SharedSQLiteStatement deleteByOrdrNoStatement;

  public TempReviewDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<TempReview>(database) {
      @Nullable
      @Override
      public String createQuery() {
        // A new draft that conflicts on a unique key replaces the stored row instead of adding a
        // second one.
        return "INSERT OR REPLACE INTO `TempReview` (`ordrNo`,`text`,`date`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement statement, TempReview value) {
        if (value.getOrdrNo() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getOrdrNo());
        }

        if (value.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getText());
        }

        if (value.getDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getDate());
        }
      }
    };
    // Has no WHERE clause, so running it empties the table.
    this.clearStatement = new SharedSQLiteStatement(database) {
      @NonNull
      @Override
      public String createQuery() {
        return "DELETE from TempReview";
      }
    };
    // Parameterized by ordrNo and reused by countByName.
    this.deleteByOrdrNoStatement = new SharedSQLiteStatement(database) {
      @NonNull
      @Override
      public String createQuery() {
        return "DELETE FROM TempReview WHERE ordrNo = ?";
      }
    };
  }

  @Override
  public void save(TempReview item) {
    // Room's guard against running this blocking call inside a suspending transaction.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertAdapter.insert(item);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Deletes the drafts whose ordrNo equals the argument and returns how many rows went.
   */
  @Override
  public int countByName(String name) {
    this.database.assertNotSuspendingTransaction();
    SupportSQLiteStatement stmt = this.deleteByOrdrNoStatement.acquire();
    if (name == null) {
      // ordrNo = NULL is never true in SQL, so a null name deletes nothing and returns 0.
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, name);
    }

    this.database.beginTransaction();
    int _result;
    try {
      _result = stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
      // Released in finally so the shared statement can be reused after an exception.
      this.deleteByOrdrNoStatement.release(stmt);
    }
  }

  /**
   * Runs the unfiltered delete, which removes every TempReview row and returns the number removed.
   */
  @Override
  public int count() {
    this.database.assertNotSuspendingTransaction();
    SupportSQLiteStatement stmt = this.clearStatement.acquire();

    this.database.beginTransaction();
    int _result;
    try {
      _result = stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
      this.clearStatement.release(stmt);
    }
  }

  @Override
  public LiveData<TempReview> getTempReview(String ordrNo) {
    // Exact match on ordrNo, so no wildcards apply here, unlike a LIKE query.
    String sql = "SELECT * FROM TempReview WHERE ordrNo = ?";
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
    if (ordrNo == null) {
      // A null ordrNo matches no row, and the LiveData then emits null.
      query.bindNull(1);
    } else {
      query.bindString(1, ordrNo);
    }

    // Reruns whenever TempReview is invalidated, including after save or after the delete methods
    // of this class run.
    return this.database.getInvalidationTracker().createLiveData(new String[] {"TempReview"}, false, new Callable<TempReview>() {
      @Override
      public TempReview call() throws Exception {
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
          int columnIndexOfOrdrNo = CursorUtil.getColumnIndexOrThrow(cursor, "ordrNo");
          int columnIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
          int columnIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");

          TempReview result;
          // Only the first row is mapped; if more rows share the ordrNo, the rest are ignored.
          if (cursor.moveToFirst()) {
            String ordrNo;
            ordrNo = cursor.getString(columnIndexOfOrdrNo);

            String text;
            text = cursor.getString(columnIndexOfText);

            Long date;
            if (cursor.isNull(columnIndexOfDate)) {
              date = null;
            } else {
              date = cursor.getLong(columnIndexOfDate);
            }

            // A null date column comes back as null because of the isNull check above, not as 0.
            result = new TempReview(ordrNo, text, date);
          } else {
            result = null;
          }
          return result;
        } finally {
          cursor.close();
        }
      }

      @Override
      public void finalize() {
        query.release();
      }
    });
  }

  @Override
  public LiveData<List<TempReview>> getTempReviews() {
    // No ORDER BY, so rows come back in whatever order SQLite returns them.
    String sql = "SELECT * FROM TempReview";
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
    return this.database.getInvalidationTracker().createLiveData(new String[] {"TempReview"}, false, new Callable<List<TempReview>>() {
      @Override
      public List<TempReview> call() throws Exception {
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
          int columnIndexOfOrdrNo = CursorUtil.getColumnIndexOrThrow(cursor, "ordrNo");
          int columnIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
          int columnIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");

          // Pre-sized to the cursor's row count.
          List<TempReview> result = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            String ordrNo;
            ordrNo = cursor.getString(columnIndexOfOrdrNo);

            String text;
            text = cursor.getString(columnIndexOfText);

            Long date;
            // getLong would give 0 for NULL, so the check keeps the date null.
            if (cursor.isNull(columnIndexOfDate)) {
              date = null;
            } else {
              date = cursor.getLong(columnIndexOfDate);
            }

            TempReview tempReview = new TempReview(ordrNo, text, date);
            result.add(tempReview);
          }
          return result;
        } finally {
          cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query when the callable is finalized, because each rerun reuses it.
        query.release();
      }
    });
  }
}
