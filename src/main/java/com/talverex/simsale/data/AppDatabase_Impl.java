package com.talverex.simsale.data;

import android.content.Context;

import b1.x.g;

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

/**
 * Each repository below is created lazily on first use and then reused. The volatile fields let
 * the unsynchronized fast-path read see an instance that is fully constructed.
 */
public final class AppDatabase_Impl extends AppDatabase {
  public volatile BottomTabRepository productDaoCache;

  public volatile HomeTabRepository appDaoCache;

  public volatile RecentProductRepository2 reviewDaoCache;

  public volatile ViewedItemRepository tabDaoCache;

  public volatile Marker cacheDaoCache;

  public volatile TempReviewRepository searchDaoCache;

  @Override
  public b1.z.a.c f(b1.x.a configuration) {
    // The table definitions here and the column lists in b() must be edited together. b() rejects
    // any table whose on-disk shape differs from what it expects.
    final g openHelper = new g(configuration, new g.a(4) {
      @Override
      public void a(b1.z.a.b _db) {
        ((b1.z.a.f.a) _db).a.execSQL("CREATE TABLE IF NOT EXISTS `homeTab` (`menuId` TEXT NOT NULL, `name` TEXT NOT NULL, `link` TEXT, `type` TEXT NOT NULL, `isBadge` INTEGER NOT NULL, `badgeImg` TEXT, `idx` TEXT, `sort` INTEGER NOT NULL, PRIMARY KEY(`menuId`))");
        final b1.z.a.f.a frameworkDb = (b1.z.a.f.a) _db;
        frameworkDb.a.execSQL("CREATE TABLE IF NOT EXISTS `bottomTab` (`menuId` TEXT NOT NULL, `icon` TEXT, `picon` TEXT, `type` TEXT, `name` TEXT, `link` TEXT, `isBadge` INTEGER, `badgeType` TEXT, `badgeImg` TEXT, `sort` INTEGER NOT NULL, PRIMARY KEY(`menuId`))");
        frameworkDb.a.execSQL("CREATE TABLE IF NOT EXISTS `category` (`cateCd` TEXT NOT NULL, `cateNm` TEXT, `topDpstCd` TEXT, `topDpstWrds` TEXT, `bttmDpstCd` TEXT, `bttmDpstWrds` TEXT, `imgUrl` TEXT, `parentCateCd` TEXT, `depth` INTEGER NOT NULL, PRIMARY KEY(`cateCd`))");
        frameworkDb.a.execSQL("CREATE TABLE IF NOT EXISTS `RecentProduct` (`idx` TEXT NOT NULL, `title` TEXT, `image_url` TEXT, `date` INTEGER, PRIMARY KEY(`idx`))");
        frameworkDb.a.execSQL("CREATE TABLE IF NOT EXISTS `SearchRecent` (`word` TEXT NOT NULL, `date` INTEGER, PRIMARY KEY(`word`))");
        frameworkDb.a.execSQL("CREATE TABLE IF NOT EXISTS `TempReview` (`ordrNo` TEXT NOT NULL, `text` TEXT NOT NULL, `date` INTEGER, PRIMARY KEY(`ordrNo`))");
        // The value written here is the same string passed as the first hash after the callback.
        // If the two ever differ, the stored identity no longer matches the schema described in
        // code.
        frameworkDb.a.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one identity row, however often this
        // runs.
        frameworkDb.a.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '54670d0116627e8f7e0ad1474e868b02')");
      }

      // Compares each table on disk with the schema the entities expect.
      @Override
      public g.b b(b1.z.a.b _db) {
        // Each column entry mirrors its CREATE statement. For example, menuId is TEXT NOT NULL and
        // the first primary-key column, giving ("TEXT", true, 1). A nullable non-key column such
        // as link gives (false, 0). The map capacity equals the column count: 8 here.
        final HashMap<String, b1.x.n.c.a> _columnsHomeTab = new HashMap<String, b1.x.n.c.a>(8);
        _columnsHomeTab.put("menuId", new b1.x.n.c.a("menuId", "TEXT", true, 1, null, 1));
        _columnsHomeTab.put("name", new b1.x.n.c.a("name", "TEXT", true, 0, null, 1));
        _columnsHomeTab.put("link", new b1.x.n.c.a("link", "TEXT", false, 0, null, 1));
        _columnsHomeTab.put("type", new b1.x.n.c.a("type", "TEXT", true, 0, null, 1));
        _columnsHomeTab.put("isBadge", new b1.x.n.c.a("isBadge", "INTEGER", true, 0, null, 1));
        _columnsHomeTab.put("badgeImg", new b1.x.n.c.a("badgeImg", "TEXT", false, 0, null, 1));
        _columnsHomeTab.put("idx", new b1.x.n.c.a("idx", "TEXT", false, 0, null, 1));
        _columnsHomeTab.put("sort", new b1.x.n.c.a("sort", "INTEGER", true, 0, null, 1));
        // Both sets are empty because none of these tables declares foreign keys or indices.
        // Adding either to a CREATE statement means adding it here too, or the comparison fails.
        final HashSet<b1.x.n.c.b> _foreignKeysHomeTab = new HashSet<b1.x.n.c.b>(0);
        final HashSet<b1.x.n.c.d> _indicesHomeTab = new HashSet<b1.x.n.c.d>(0);
        final b1.x.n.c _infoHomeTab = new b1.x.n.c("homeTab", _columnsHomeTab, _foreignKeysHomeTab, _indicesHomeTab);
        // The schema that is actually on disk is read back and compared with the expected schema
        // as a whole. Any difference in a column's name, type, nullability or key position counts
        // as a mismatch.
        final b1.x.n.c _existingHomeTab = b1.x.n.c.a(_db, "homeTab");
        if (!_infoHomeTab.equals(_existingHomeTab)) {
          // The check stops at the first table that differs, so tables further down are not
          // checked in that pass. The message names the table and its entity class and prints both
          // shapes for diagnosis.
          return new g.b(false, "homeTab(com.talverex.simsale.data.model.HomeTab).\n"
                  + " Expected:\n" + _infoHomeTab + "\n"
                  + " Found:\n" + _existingHomeTab);
        }
        // bottomTab allows nulls in every column except menuId and sort, matching its CREATE
        // statement.
        final HashMap<String, b1.x.n.c.a> _columnsBottomTab = new HashMap<String, b1.x.n.c.a>(10);
        _columnsBottomTab.put("menuId", new b1.x.n.c.a("menuId", "TEXT", true, 1, null, 1));
        _columnsBottomTab.put("icon", new b1.x.n.c.a("icon", "TEXT", false, 0, null, 1));
        _columnsBottomTab.put("picon", new b1.x.n.c.a("picon", "TEXT", false, 0, null, 1));
        _columnsBottomTab.put("type", new b1.x.n.c.a("type", "TEXT", false, 0, null, 1));
        _columnsBottomTab.put("name", new b1.x.n.c.a("name", "TEXT", false, 0, null, 1));
        _columnsBottomTab.put("link", new b1.x.n.c.a("link", "TEXT", false, 0, null, 1));
        _columnsBottomTab.put("isBadge", new b1.x.n.c.a("isBadge", "INTEGER", false, 0, null, 1));
        _columnsBottomTab.put("badgeType", new b1.x.n.c.a("badgeType", "TEXT", false, 0, null, 1));
        _columnsBottomTab.put("badgeImg", new b1.x.n.c.a("badgeImg", "TEXT", false, 0, null, 1));
        _columnsBottomTab.put("sort", new b1.x.n.c.a("sort", "INTEGER", true, 0, null, 1));
        final HashSet<b1.x.n.c.b> _foreignKeysBottomTab = new HashSet<b1.x.n.c.b>(0);
        final HashSet<b1.x.n.c.d> _indicesBottomTab = new HashSet<b1.x.n.c.d>(0);
        final b1.x.n.c _infoBottomTab = new b1.x.n.c("bottomTab", _columnsBottomTab, _foreignKeysBottomTab, _indicesBottomTab);
        final b1.x.n.c _existingBottomTab = b1.x.n.c.a(_db, "bottomTab");
        if (!_infoBottomTab.equals(_existingBottomTab)) {
          return new g.b(false, "bottomTab(com.talverex.simsale.data.model.BottomTab).\n"
                  + " Expected:\n" + _infoBottomTab + "\n"
                  + " Found:\n" + _existingBottomTab);
        }
        // Only cateCd and depth are NOT NULL. Every other category column is nullable.
        final HashMap<String, b1.x.n.c.a> _columnsCategory = new HashMap<String, b1.x.n.c.a>(9);
        _columnsCategory.put("cateCd", new b1.x.n.c.a("cateCd", "TEXT", true, 1, null, 1));
        _columnsCategory.put("cateNm", new b1.x.n.c.a("cateNm", "TEXT", false, 0, null, 1));
        _columnsCategory.put("topDpstCd", new b1.x.n.c.a("topDpstCd", "TEXT", false, 0, null, 1));
        _columnsCategory.put("topDpstWrds", new b1.x.n.c.a("topDpstWrds", "TEXT", false, 0, null, 1));
        _columnsCategory.put("bttmDpstCd", new b1.x.n.c.a("bttmDpstCd", "TEXT", false, 0, null, 1));
        _columnsCategory.put("bttmDpstWrds", new b1.x.n.c.a("bttmDpstWrds", "TEXT", false, 0, null, 1));
        _columnsCategory.put("imgUrl", new b1.x.n.c.a("imgUrl", "TEXT", false, 0, null, 1));
        _columnsCategory.put("parentCateCd", new b1.x.n.c.a("parentCateCd", "TEXT", false, 0, null, 1));
        _columnsCategory.put("depth", new b1.x.n.c.a("depth", "INTEGER", true, 0, null, 1));
        final HashSet<b1.x.n.c.b> _foreignKeysCategory = new HashSet<b1.x.n.c.b>(0);
        final HashSet<b1.x.n.c.d> _indicesCategory = new HashSet<b1.x.n.c.d>(0);
        final b1.x.n.c _infoCategory = new b1.x.n.c("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final b1.x.n.c _existingCategory = b1.x.n.c.a(_db, "category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new g.b(false, "category(com.talverex.simsale.data.model.entity.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        final HashMap<String, b1.x.n.c.a> _columnsRecentProduct = new HashMap<String, b1.x.n.c.a>(4);
        _columnsRecentProduct.put("idx", new b1.x.n.c.a("idx", "TEXT", true, 1, null, 1));
        _columnsRecentProduct.put("title", new b1.x.n.c.a("title", "TEXT", false, 0, null, 1));
        _columnsRecentProduct.put("image_url", new b1.x.n.c.a("image_url", "TEXT", false, 0, null, 1));
        _columnsRecentProduct.put("date", new b1.x.n.c.a("date", "INTEGER", false, 0, null, 1));
        final HashSet<b1.x.n.c.b> _foreignKeysRecentProduct = new HashSet<b1.x.n.c.b>(0);
        final HashSet<b1.x.n.c.d> _indicesRecentProduct = new HashSet<b1.x.n.c.d>(0);
        final b1.x.n.c _infoRecentProduct = new b1.x.n.c("RecentProduct", _columnsRecentProduct, _foreignKeysRecentProduct, _indicesRecentProduct);
        final b1.x.n.c _existingRecentProduct = b1.x.n.c.a(_db, "RecentProduct");
        if (!_infoRecentProduct.equals(_existingRecentProduct)) {
          return new g.b(false, "RecentProduct(com.talverex.simsale.data.model.entity.RecentProduct).\n"
                  + " Expected:\n" + _infoRecentProduct + "\n"
                  + " Found:\n" + _existingRecentProduct);
        }
        final HashMap<String, b1.x.n.c.a> _columnsSearchRecent = new HashMap<String, b1.x.n.c.a>(2);
        _columnsSearchRecent.put("word", new b1.x.n.c.a("word", "TEXT", true, 1, null, 1));
        _columnsSearchRecent.put("date", new b1.x.n.c.a("date", "INTEGER", false, 0, null, 1));
        final HashSet<b1.x.n.c.b> _foreignKeysSearchRecent = new HashSet<b1.x.n.c.b>(0);
        final HashSet<b1.x.n.c.d> _indicesSearchRecent = new HashSet<b1.x.n.c.d>(0);
        final b1.x.n.c _infoSearchRecent = new b1.x.n.c("SearchRecent", _columnsSearchRecent, _foreignKeysSearchRecent, _indicesSearchRecent);
        final b1.x.n.c _existingSearchRecent = b1.x.n.c.a(_db, "SearchRecent");
        if (!_infoSearchRecent.equals(_existingSearchRecent)) {
          return new g.b(false, "SearchRecent(com.talverex.simsale.data.model.entity.SearchRecent).\n"
                  + " Expected:\n" + _infoSearchRecent + "\n"
                  + " Found:\n" + _existingSearchRecent);
        }
        // In TempReview both ordrNo and text are NOT NULL, unlike the other single-key tables,
        // where only the key is.
        final HashMap<String, b1.x.n.c.a> _columnsTempReview = new HashMap<String, b1.x.n.c.a>(3);
        _columnsTempReview.put("ordrNo", new b1.x.n.c.a("ordrNo", "TEXT", true, 1, null, 1));
        _columnsTempReview.put("text", new b1.x.n.c.a("text", "TEXT", true, 0, null, 1));
        _columnsTempReview.put("date", new b1.x.n.c.a("date", "INTEGER", false, 0, null, 1));
        final HashSet<b1.x.n.c.b> _foreignKeysTempReview = new HashSet<b1.x.n.c.b>(0);
        final HashSet<b1.x.n.c.d> _indicesTempReview = new HashSet<b1.x.n.c.d>(0);
        final b1.x.n.c _infoTempReview = new b1.x.n.c("TempReview", _columnsTempReview, _foreignKeysTempReview, _indicesTempReview);
        final b1.x.n.c _existingTempReview = b1.x.n.c.a(_db, "TempReview");
        if (!_infoTempReview.equals(_existingTempReview)) {
          return new g.b(false, "TempReview(com.talverex.simsale.data.model.entity.TempReview).\n"
                  + " Expected:\n" + _infoTempReview + "\n"
                  + " Found:\n" + _existingTempReview);
        }
        // A success result is reached only when all six tables matched.
        return new g.b(true, null);
      }
    }, "54670d0116627e8f7e0ad1474e868b02", "62d43c9c01ae0bcacdcc411c9656f9c9");
    // The context is checked before the helper configuration is built, so a missing context fails
    // here with a clear message rather than later.
    final Context context = configuration.b;
    final String name = configuration.c;
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final b1.z.a.c.b helperConfiguration = new b1.z.a.c.b(context, name, openHelper);
    return configuration.a.a(helperConfiguration);
  }

  @Override
  public b1.x.f e() {
    // No shadow tables or views exist, so both maps are empty. The table names listed must match
    // the names created above exactly, including case (RecentProduct versus homeTab).
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new b1.x.f(this, _shadowTablesMap, _viewTables, "homeTab","bottomTab","category","RecentProduct","SearchRecent","TempReview");
  }

  /**
   * appDaoCache holds the HomeTabRepository, built as a ProductDaoImpl.
   */
  @Override
  public HomeTabRepository homeTabDao() {
    if (appDaoCache != null) {
      return appDaoCache;
    } else {
      // A second null check inside the lock stops two threads that both missed the fast path from
      // creating separate instances.
      synchronized(this) {
        if(appDaoCache == null) {
          appDaoCache = new ProductDaoImpl(this);
        }
        return appDaoCache;
      }
    }
  }

  /**
   * cacheDaoCache holds the Marker, built as a CacheDaoImpl. The same double-checked pattern
   * applies.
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
          productDaoCache = new AppDaoImpl(this);
        }
        return productDaoCache;
      }
    }
  }

  /**
   * reviewDaoCache holds the RecentProductRepository2, built as a RecentProductDaoImpl.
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
   * tabDaoCache holds the ViewedItemRepository, built as a SearchRecentDaoImpl.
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
   * searchDaoCache holds the TempReviewRepository, built as a TempReviewDaoImpl. All six accessors
   * lock on this same object, so first-time creation of one repository briefly blocks the others.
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
