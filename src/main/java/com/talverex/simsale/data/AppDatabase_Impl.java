/*
 * Sets up a Room-backed SQLite store with six tables: homeTab, bottomTab, category, RecentProduct,
 * SearchRecent and TempReview. createOpenHelper wraps a RoomOpenHelper delegate that creates,
 * drops and validates those tables at schema version 4, then passes it to the configured SQLite
 * helper factory. When a connection opens, the delegate stores it and starts the invalidation
 * tracker, which watches the same six table names listed in createInvalidationTracker. Each DAO
 * accessor builds its implementation once per database instance and caches it in a volatile field.
 * clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.talverex.simsale.data;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.data.dao.AppDaoImpl;
import app.data.dao.BottomTabRepository;
import app.data.dao.CacheDaoImpl;
import app.data.dao.HomeTabRepository;
import app.data.dao.Marker;
import app.data.dao.ProductDaoImpl;
import app.data.dao.RecentProductDaoImpl;
import app.data.dao.RecentProductRepository2;
import app.data.dao.SearchRecentDaoImpl;
import app.data.dao.TempReviewDaoImpl;
import app.data.dao.TempReviewRepository;
import app.data.dao.ViewedItemRepository;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each volatile field holds one lazily built DAO. Being volatile lets the unsynchronized first
   * check in an accessor see an object another thread has fully built and published.
   */
  public volatile BottomTabRepository productDaoCache;

  public volatile HomeTabRepository appDaoCache;

  public volatile RecentProductRepository2 reviewDaoCache;

  public volatile ViewedItemRepository tabDaoCache;

  public volatile Marker cacheDaoCache;

  public volatile TempReviewRepository searchDaoCache;

  /**
   * Builds the delegate, checks that the configuration has a context, and returns whatever helper
   * the configuration's factory creates. The name is passed through unchanged.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The table definitions here and the column lists in onValidateSchema() must be edited
    // together. onValidateSchema() rejects any table whose on-disk shape differs from what it
    // expects.
    final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // CREATE TABLE IF NOT EXISTS leaves an existing table as it is, so a changed column here
        // reaches old installs only through migration or destructive recreation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `homeTab` (`menuId` TEXT NOT NULL, `name` TEXT NOT NULL, `link` TEXT, `type` TEXT NOT NULL, `isBadge` INTEGER NOT NULL, `badgeImg` TEXT, `idx` TEXT, `sort` INTEGER NOT NULL, PRIMARY KEY(`menuId`))");
        // frameworkDb is the same connection as _db under a second name, so every statement below
        // goes to the same database.
        final SupportSQLiteDatabase frameworkDb = _db;
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `bottomTab` (`menuId` TEXT NOT NULL, `icon` TEXT, `picon` TEXT, `type` TEXT, `name` TEXT, `link` TEXT, `isBadge` INTEGER, `badgeType` TEXT, `badgeImg` TEXT, `sort` INTEGER NOT NULL, PRIMARY KEY(`menuId`))");
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `category` (`cateCd` TEXT NOT NULL, `cateNm` TEXT, `topDpstCd` TEXT, `topDpstWrds` TEXT, `bttmDpstCd` TEXT, `bttmDpstWrds` TEXT, `imgUrl` TEXT, `parentCateCd` TEXT, `depth` INTEGER NOT NULL, PRIMARY KEY(`cateCd`))");
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `RecentProduct` (`idx` TEXT NOT NULL, `title` TEXT, `image_url` TEXT, `date` INTEGER, PRIMARY KEY(`idx`))");
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `SearchRecent` (`word` TEXT NOT NULL, `date` INTEGER, PRIMARY KEY(`word`))");
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `TempReview` (`ordrNo` TEXT NOT NULL, `text` TEXT NOT NULL, `date` INTEGER, PRIMARY KEY(`ordrNo`))");
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row for this id, so creating the tables again
        // overwrites the hash instead of adding rows. RoomOpenHelper later compares the stored
        // hash with the identity hash given to its constructor.
        frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '54670d0116627e8f7e0ad1474e868b02')");
      }

      // Compares each table on disk with the schema the entities expect.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the six entity tables are dropped. room_master_table stays, and createAllTables
        // overwrites its row afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `homeTab`");
        _db.execSQL("DROP TABLE IF EXISTS `bottomTab`");
        _db.execSQL("DROP TABLE IF EXISTS `category`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentProduct`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchRecent`");
        _db.execSQL("DROP TABLE IF EXISTS `TempReview`");
        // mCallbacks is null when no callbacks were registered. The callbacks run only after all
        // six drops have finished.
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      // Runs after the tables have been created for a new database, so registered callbacks can
      // already write to them.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the tracker is initialised and before the callbacks run, so
        // both work against the connection that has just opened.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, type affinity, not-null flag, primary-key position (1 for the
        // first key column, 0 when not part of the key), default value (none here) and a final
        // source flag. Tables are checked in this order, and the method returns at the first
        // mismatch, so a failure message names only one table.
        final HashMap<String, TableInfo.Column> _columnsHomeTab = new HashMap<String, TableInfo.Column>(8);
        _columnsHomeTab.put("menuId", new TableInfo.Column("menuId", "TEXT", true, 1, null, 1));
        _columnsHomeTab.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsHomeTab.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        _columnsHomeTab.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsHomeTab.put("isBadge", new TableInfo.Column("isBadge", "INTEGER", true, 0, null, 1));
        _columnsHomeTab.put("badgeImg", new TableInfo.Column("badgeImg", "TEXT", false, 0, null, 1));
        _columnsHomeTab.put("idx", new TableInfo.Column("idx", "TEXT", false, 0, null, 1));
        _columnsHomeTab.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeTab = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeTab = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeTab = new TableInfo("homeTab", _columnsHomeTab, _foreignKeysHomeTab, _indicesHomeTab);
        final TableInfo _existingHomeTab = TableInfo.read(_db, "homeTab");
        // TableInfo equality compares columns, foreign keys and indices. For example, if homeTab
        // on disk declared link as NOT NULL, the flag true would differ from the expected false,
        // and the open would fail with both shapes printed.
        if (!_infoHomeTab.equals(_existingHomeTab)) {
          return new RoomOpenHelper.ValidationResult(false, "homeTab(com.talverex.simsale.data.model.HomeTab).\n"
                  + " Expected:\n" + _infoHomeTab + "\n"
                  + " Found:\n" + _existingHomeTab);
        }
        final HashMap<String, TableInfo.Column> _columnsBottomTab = new HashMap<String, TableInfo.Column>(10);
        _columnsBottomTab.put("menuId", new TableInfo.Column("menuId", "TEXT", true, 1, null, 1));
        _columnsBottomTab.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsBottomTab.put("picon", new TableInfo.Column("picon", "TEXT", false, 0, null, 1));
        _columnsBottomTab.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsBottomTab.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsBottomTab.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        // Unlike homeTab, bottomTab declares isBadge as nullable. Reusing the homeTab column
        // definition here would make existing bottomTab tables fail validation.
        _columnsBottomTab.put("isBadge", new TableInfo.Column("isBadge", "INTEGER", false, 0, null, 1));
        _columnsBottomTab.put("badgeType", new TableInfo.Column("badgeType", "TEXT", false, 0, null, 1));
        _columnsBottomTab.put("badgeImg", new TableInfo.Column("badgeImg", "TEXT", false, 0, null, 1));
        _columnsBottomTab.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBottomTab = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBottomTab = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBottomTab = new TableInfo("bottomTab", _columnsBottomTab, _foreignKeysBottomTab, _indicesBottomTab);
        final TableInfo _existingBottomTab = TableInfo.read(_db, "bottomTab");
        if (!_infoBottomTab.equals(_existingBottomTab)) {
          return new RoomOpenHelper.ValidationResult(false, "bottomTab(com.talverex.simsale.data.model.BottomTab).\n"
                  + " Expected:\n" + _infoBottomTab + "\n"
                  + " Found:\n" + _existingBottomTab);
        }
        // category keys on cateCd, and depth is its only NOT NULL column apart from the key.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(9);
        _columnsCategory.put("cateCd", new TableInfo.Column("cateCd", "TEXT", true, 1, null, 1));
        _columnsCategory.put("cateNm", new TableInfo.Column("cateNm", "TEXT", false, 0, null, 1));
        _columnsCategory.put("topDpstCd", new TableInfo.Column("topDpstCd", "TEXT", false, 0, null, 1));
        _columnsCategory.put("topDpstWrds", new TableInfo.Column("topDpstWrds", "TEXT", false, 0, null, 1));
        _columnsCategory.put("bttmDpstCd", new TableInfo.Column("bttmDpstCd", "TEXT", false, 0, null, 1));
        _columnsCategory.put("bttmDpstWrds", new TableInfo.Column("bttmDpstWrds", "TEXT", false, 0, null, 1));
        _columnsCategory.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, 1));
        _columnsCategory.put("parentCateCd", new TableInfo.Column("parentCateCd", "TEXT", false, 0, null, 1));
        _columnsCategory.put("depth", new TableInfo.Column("depth", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "category(com.talverex.simsale.data.model.entity.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentProduct = new HashMap<String, TableInfo.Column>(4);
        // RecentProduct keys on idx, so a row with an existing idx conflicts instead of adding a
        // second entry for it.
        _columnsRecentProduct.put("idx", new TableInfo.Column("idx", "TEXT", true, 1, null, 1));
        _columnsRecentProduct.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsRecentProduct.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        _columnsRecentProduct.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentProduct = new TableInfo("RecentProduct", _columnsRecentProduct, _foreignKeysRecentProduct, _indicesRecentProduct);
        final TableInfo _existingRecentProduct = TableInfo.read(_db, "RecentProduct");
        if (!_infoRecentProduct.equals(_existingRecentProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentProduct(com.talverex.simsale.data.model.entity.RecentProduct).\n"
                  + " Expected:\n" + _infoRecentProduct + "\n"
                  + " Found:\n" + _existingRecentProduct);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchRecent = new HashMap<String, TableInfo.Column>(2);
        // SearchRecent keys on the word itself, so each distinct word can occupy at most one row.
        _columnsSearchRecent.put("word", new TableInfo.Column("word", "TEXT", true, 1, null, 1));
        _columnsSearchRecent.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchRecent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchRecent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchRecent = new TableInfo("SearchRecent", _columnsSearchRecent, _foreignKeysSearchRecent, _indicesSearchRecent);
        final TableInfo _existingSearchRecent = TableInfo.read(_db, "SearchRecent");
        if (!_infoSearchRecent.equals(_existingSearchRecent)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchRecent(com.talverex.simsale.data.model.entity.SearchRecent).\n"
                  + " Expected:\n" + _infoSearchRecent + "\n"
                  + " Found:\n" + _existingSearchRecent);
        }
        final HashMap<String, TableInfo.Column> _columnsTempReview = new HashMap<String, TableInfo.Column>(3);
        _columnsTempReview.put("ordrNo", new TableInfo.Column("ordrNo", "TEXT", true, 1, null, 1));
        // In TempReview, text must be non-null while date may be null, matching NOT NULL in
        // createAllTables.
        _columnsTempReview.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsTempReview.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTempReview = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTempReview = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTempReview = new TableInfo("TempReview", _columnsTempReview, _foreignKeysTempReview, _indicesTempReview);
        final TableInfo _existingTempReview = TableInfo.read(_db, "TempReview");
        if (!_infoTempReview.equals(_existingTempReview)) {
          return new RoomOpenHelper.ValidationResult(false, "TempReview(com.talverex.simsale.data.model.entity.TempReview).\n"
                  + " Expected:\n" + _infoTempReview + "\n"
                  + " Found:\n" + _existingTempReview);
        }
        // Reached only when all six tables match their expected shapes.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "54670d0116627e8f7e0ad1474e868b02", "62d43c9c01ae0bcacdcc411c9656f9c9");
    final Context context = configuration.context;
    final String name = configuration.name;
    // This is checked only after the delegate exists, and it fails before any file is opened.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
    return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty. A table left out of the name
    // list would not notify observers when it is written.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "homeTab","bottomTab","category","RecentProduct","SearchRecent","TempReview");
  }

  @Override
  public void clearAllTables() {
    // Rejects a call on the main thread unless the configuration allows main-thread queries,
    // because the deletes and VACUUM below can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six DELETEs share one transaction. If any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every one back, so the tables are never left half
      // cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `homeTab`");
      _db.execSQL("DELETE FROM `bottomTab`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `RecentProduct`");
      _db.execSQL("DELETE FROM `SearchRecent`");
      _db.execSQL("DELETE FROM `TempReview`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These steps run in finally, so they run even after a rollback. The checkpoint moves
      // write-ahead-log pages into the main file, and its cursor is closed immediately because
      // only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * appDaoCache holds the HomeTabRepository, built as a ProductDaoImpl.
   */
  @Override
  public HomeTabRepository homeTabDao() {
    // Double-checked locking: the fast path reads the volatile field without a lock, and the
    // synchronized block checks again, so two racing threads cannot each construct a
    // ProductDaoImpl.
    if (appDaoCache != null) {
      return appDaoCache;
    } else {
      // Every accessor locks on the database object itself, so building one DAO briefly blocks the
      // first-time creation of the others.
      synchronized(this) {
        if(appDaoCache == null) {
          appDaoCache = new ProductDaoImpl(this);
        }
        return appDaoCache;
      }
    }
  }

  /**
   * Returns the Marker, built once as a CacheDaoImpl and stored in cacheDaoCache, using the same
   * lazy pattern as homeTabDao.
   */
  @Override
  public Marker categoryDao() {
    if (cacheDaoCache != null) {
      return cacheDaoCache;
    } else {
      synchronized(this) {
        if(cacheDaoCache == null) {
          cacheDaoCache = new CacheDaoImpl(this);
        }
        return cacheDaoCache;
      }
    }
  }

  /**
   * productDaoCache holds the BottomTabRepository, built as an AppDaoImpl. Field names do not
   * follow the returned types, so go by the return type when editing.
   */
  @Override
  public BottomTabRepository bottomTabDao() {
    if (productDaoCache != null) {
      return productDaoCache;
    } else {
      synchronized(this) {
        if(productDaoCache == null) {
          // Construction passes this database, so the DAO shares its open helper, transactions and
          // invalidation tracker.
          productDaoCache = new AppDaoImpl(this);
        }
        return productDaoCache;
      }
    }
  }

  /**
   * Returns the RecentProductRepository2, built once as a RecentProductDaoImpl and stored in
   * reviewDaoCache.
   */
  @Override
  public RecentProductRepository2 productDao() {
    if (reviewDaoCache != null) {
      return reviewDaoCache;
    } else {
      synchronized(this) {
        if(reviewDaoCache == null) {
          reviewDaoCache = new RecentProductDaoImpl(this);
        }
        return reviewDaoCache;
      }
    }
  }

  /**
   * Returns the ViewedItemRepository, built once as a SearchRecentDaoImpl and stored in
   * tabDaoCache.
   */
  @Override
  public ViewedItemRepository inquiryDao() {
    if (tabDaoCache != null) {
      return tabDaoCache;
    } else {
      synchronized(this) {
        if(tabDaoCache == null) {
          tabDaoCache = new SearchRecentDaoImpl(this);
        }
        return tabDaoCache;
      }
    }
  }

  /**
   * Returns the TempReviewRepository, built once as a TempReviewDaoImpl and stored in
   * searchDaoCache. Later calls return that same instance for the life of this database object.
   */
  @Override
  public TempReviewRepository recentDao() {
    if (searchDaoCache != null) {
      return searchDaoCache;
    } else {
      synchronized(this) {
        if(searchDaoCache == null) {
          searchDaoCache = new TempReviewDaoImpl(this);
        }
        return searchDaoCache;
      }
    }
  }
}
