/*
 * Room DAO for stored files keyed by uri. It can insert or update whole rows, look one up by uri
 * or cdnName, delete a batch by uri, and change a status inside a transaction.
 */
package com.synevik.library.repository.storage.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.synevik.library.repository.storage.database.models.chat.files.DFile

@Dao
internal interface FilesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(file: DFile)

    /**
     * Matches by primary key, so a file with no stored row updates nothing.
     */
    @Update
    suspend fun update(file: DFile)

    @Query("SELECT * FROM DFile WHERE uri = :uri LIMIT 1")
    suspend fun getByUri(uri: String): DFile?

    @Query("DELETE FROM DFile WHERE uri IN (:uris)")
    suspend fun deleteByUris(uris: List<String>)

    @Query("SELECT * FROM DFile WHERE cdnName = :cdnName LIMIT 1")
    suspend fun getByCdnName(cdnName: String): DFile?

    // Reads the stored file and writes it back with the new status; missing files are ignored.
    @Transaction
    suspend fun updateStatus(uri: String, status: DFile.Status) {
        val file = getByUri(uri) ?: return
        // Changes the loaded object in place, then update writes every column back, so only status
        // differs from the stored row.
        file.status = status
        update(file)
    }
}
