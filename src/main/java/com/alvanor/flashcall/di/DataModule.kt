/*
 * Provides one Room database, one Volley request queue and one Repository built on both, all from
 * the Context passed to the module's constructor.
 */
package com.alvanor.flashcall.di

import android.content.Context

import androidx.room.Room

import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.alvanor.flashcall.db.AppDatabase
import com.alvanor.flashcall.repository.Repository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DataModule(private val context: Context) {

    /**
     * Singleton scope makes every injected Repository share the same database and request queue.
     */
    @Provides
    @Singleton
    internal fun provideRepository(
        appDatabase: AppDatabase,
        requestQueue: RequestQueue
    ): Repository {
        return Repository(context, requestQueue, appDatabase)
    }


    @Provides
    @Singleton
    fun provideAppDatabase(): AppDatabase {
        // With no migrations supplied, a schema version change drops and recreates every table, so
        // stored rows are lost.
        return Room.databaseBuilder(
            context, AppDatabase::class.java, DB
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun provideRequestQueue(): RequestQueue {
        return Volley.newRequestQueue(context)
    }

    companion object {
        const val DB = "database.db"
    }


}
