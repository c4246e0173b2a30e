/*
 * Keeps the SearchRecent table of searched words and dates through Room. Writes use the same
 * pattern each time: acquire or build a statement, bind it, run it in a transaction that is marked
 * successful, then end the transaction and release the shared statement in finally blocks.
 * recentWords and getItemByName return LiveData, whose callables rerun their bound query whenever
 * the SearchRecent table is invalidated. The query objects are released only in the callables'
 * finalize, because every rerun needs them.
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

import app.data.model.recent.SearchRecent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Search Recent Dao Implement
 */
public final class SearchRecentDaoImpl implements ViewedItemRepository {
  public final RoomDatabase database;

  /**
   * Builds and binds the word/date upsert used by save.
   */
  public final EntityInsertionAdapter<SearchRecent> insertAdapter;

  private final AtomicBoolean mExecuted = new AtomicBoolean(false);

  /**
   * Compiled once and reused across calls to delete.
   */
  public final SharedSQLiteStatement deleteByWordStatement;

  /**
   * Compiled once and reused across calls to clearAll.
   */
  public final SharedSQLiteStatement clearStatement;

  public SearchRecentDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<SearchRecent>(database) {
      @Nullable
      @Override
      public String createQuery() {
        // Saving a word that conflicts on a unique key replaces the stored row, which can refresh
        // its date.
        return "INSERT OR REPLACE INTO `SearchRecent` (`word`,`date`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement statement, SearchRecent value) {
        if (value.getWord() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getWord());
        }

        // A null date is stored as SQL NULL, and the readers give it back as null.
        if (value.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getDate());
        }
      }
    };
    this.deleteByWordStatement = new SharedSQLiteStatement(database) {
      @NonNull
      @Override
      public String createQuery() {
        return "DELETE FROM SearchRecent WHERE word = ?";
      }
    };
    this.clearStatement = new SharedSQLiteStatement(database) {
      @NonNull
      @Override
      public String createQuery() {
        return "DELETE from SearchRecent";
      }
    };
  }

  @Override
  public void save(SearchRecent item) {
    // Room's guard against running this blocking call inside a suspending transaction.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Rolls back if the insert throws, because setTransactionSuccessful is then never reached.
      this.insertAdapter.insert(item);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Deletes rows whose word equals the argument and returns the number removed; null matches no
   * row.
   */
  @Override
  public int delete(String word) {
    this.database.assertNotSuspendingTransaction();
    SupportSQLiteStatement stmt = this.deleteByWordStatement.acquire();
    if (word == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, word);
    }

    this.database.beginTransaction();
    int _result;
    try {
      _result = stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
      // Released in finally so the shared statement is returned even after a failure.
      this.deleteByWordStatement.release(stmt);
    }
  }

  /**
   * Deletes every SearchRecent row and returns how many were removed.
   */
  @Override
  public int clearAll() {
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
  public LiveData<List<SearchRecent>> recentWords() {
    // At most 20 words, newest date first.
    String sql = "SELECT * FROM SearchRecent ORDER BY date DESC LIMIT 20";
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
    // Observes only the SearchRecent table, and the false argument runs the query outside a
    // transaction.
    return this.database.getInvalidationTracker().createLiveData(new String[] {"SearchRecent"}, false, new Callable<List<SearchRecent>>() {
      @Override
      public List<SearchRecent> call() throws Exception {
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
          int columnIndexOfWord = CursorUtil.getColumnIndexOrThrow(cursor, "word");
          int columnIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");

          List<SearchRecent> result = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            String word;
            word = cursor.getString(columnIndexOfWord);

            Long date;
            // getLong would turn NULL into 0, so the explicit check keeps a missing date as null.
            if (cursor.isNull(columnIndexOfDate)) {
              date = null;
            } else {
              date = cursor.getLong(columnIndexOfDate);
            }

            SearchRecent searchRecent = new SearchRecent(word, date);
            result.add(searchRecent);
          }
          return result;
        } finally {
          cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query once the callable is finalized, because the query is reused on
        // every rerun.
        query.release();
      }
    });
  }

  @Override
  public LiveData<SearchRecent> getItemByName(String keyword) {
    // Substring match: the keyword is wrapped in % wildcards, so any stored word containing it
    // matches, and % or _ inside the keyword also act as wildcards. Only the newest match is kept.
    String sql = "SELECT * FROM SearchRecent WHERE word LIKE '%' || ? || '%' ORDER BY date DESC LIMIT 1";
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
    if (keyword == null) {
      // Concatenating NULL gives a NULL pattern, so a null keyword matches nothing and the
      // LiveData emits null.
      query.bindNull(1);
    } else {
      query.bindString(1, keyword);
    }

    return this.database.getInvalidationTracker().createLiveData(new String[] {"SearchRecent"}, false, new Callable<SearchRecent>() {
      @Override
      public SearchRecent call() throws Exception {
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
          int columnIndexOfWord = CursorUtil.getColumnIndexOrThrow(cursor, "word");
          int columnIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");

          SearchRecent result;
          // LIMIT 1 means at most one row, so only the first is read.
          if (cursor.moveToFirst()) {
            String word;
            word = cursor.getString(columnIndexOfWord);

            Long date;
            if (cursor.isNull(columnIndexOfDate)) {
              date = null;
            } else {
              date = cursor.getLong(columnIndexOfDate);
            }

            result = new SearchRecent(word, date);
          } else {
            // No match gives null, not an exception.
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
}
