/*
 * Room database that exposes six DAO accessors, plus two aliases that return the category and home
 * tab DAOs. getInstance builds the database on its first call and caches it in the companion, so
 * later calls share that object. buildDatabase opens the file named by Constant.DB_NAME and
 * registers the step from schema 1 to 2.
 */
package com.talverex.simsale.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.data.dao.BottomTabRepository
import app.data.dao.HomeTabRepository
import app.data.dao.Marker
import app.data.dao.RecentProductRepository2
import app.data.dao.TempReviewRepository
import app.data.dao.ViewedItemRepository

abstract class AppDatabase : RoomDatabase() {

    abstract fun homeTabDao(): HomeTabRepository

    abstract fun inquiryDao(): ViewedItemRepository

    abstract fun bottomTabDao(): BottomTabRepository

    abstract fun categoryDao(): Marker

    abstract fun recentDao(): TempReviewRepository

    abstract fun productDao(): RecentProductRepository2

    /** The category table, under the name the category screens' view model reads it by. */
    fun reviewDao(): Marker = categoryDao()

    /** The home tabs, under the name the category screens' view model reads them by. */
    fun cmContentDao(): HomeTabRepository = homeTabDao()

    companion object {

        private var instance: AppDatabase? = null

        // Upgrading from schema 1 to 2 creates the SearchRecent table keyed by word, so it holds
        // one row per search word; IF NOT EXISTS keeps the step from failing when the table is
        // already there.
        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `SearchRecent` (`word` TEXT NOT NULL, `date` INTEGER, PRIMARY KEY(`word`))"
                )

            }
        }

        // Each call builds a new database object, so callers that need the shared one should go
        // through getInstance.
        fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(context, AppDatabase::class.java, Constant.DB_NAME)
                .addMigrations(MIGRATION_1_2)
                .build()
        }

        // The cache is checked before and again inside the companion lock, so threads racing on
        // the first call build only one database.
        fun getInstance(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

    }
}
