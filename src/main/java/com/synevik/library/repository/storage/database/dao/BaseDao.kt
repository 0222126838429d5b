/*
 * Shared DAO contract: insert replaces a row with a conflicting key, and delete matches the
 * element by primary key.
 */
package com.synevik.library.repository.storage.database.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy

internal interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(element: T)

    @Delete
    suspend fun delete(element: T)
}
