/*
 * Keeps one Room database, ai_info.db, for the ChatAIInfoBean rows read through ChatAiInfoDao.
 * getInstance builds it on first use, and destroyInstance closes it so the next call builds a new
 * one.
 */
package com.sw.chatgpt.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.sw.chatgpt.data.bean.ChatAIInfoBean

@Database(entities = [ChatAIInfoBean::class], version = 1, exportSchema = false)
abstract class AiInfoDatabase : RoomDatabase() {
    abstract fun chatAiInfoDao(): ChatAiInfoDao

    companion object {
        @Volatile
        private var instance: AiInfoDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): AiInfoDatabase? =
            instance ?: synchronized(this) {
                // Rechecked under the lock, so two threads that both saw null build only one
                // database. A version change without a migration drops and recreates the table.
                instance ?: Room.databaseBuilder(context.applicationContext, AiInfoDatabase::class.java, "ai_info.db")
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }

        /** Closes and forgets the open database (a fresh app, e.g. in tests, opens its own). */
        @JvmStatic
        fun destroyInstance() = synchronized(this) {
            instance?.close()
            instance = null
        }
    }
}
