package com.alvanor.flashcall.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.alvanor.flashcall.content.BellTheme;
import com.alvanor.flashcall.content.Wallp;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface DataDao {
    /**
     * Null when no theme with this id has been downloaded.
     */
    @Query("SELECT * FROM BellTheme WHERE id = :id")
    BellTheme getBellTheme(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBellTheme(BellTheme bellTheme);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertWallp(Wallp wallp);

    @Delete
    void removeWallp(List<Wallp> wallps);

    /**
     * Newest download first; emits again whenever the Wallp table changes.
     */
    @Query("SELECT * FROM Wallp ORDER BY timestamp DESC")
    Flowable<List<Wallp>> getWallps();
}
