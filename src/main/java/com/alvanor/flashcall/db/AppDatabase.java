/*
 * Room database holding the BellTheme and Wallp tables at schema version 1; dataDao gives access
 * to both.
 */
package com.alvanor.flashcall.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.alvanor.flashcall.content.BellTheme;
import com.alvanor.flashcall.content.Wallp;

@Database(entities = {BellTheme.class, Wallp.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract DataDao dataDao();
}
