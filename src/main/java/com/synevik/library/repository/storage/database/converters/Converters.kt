/*
 * Turns a stored status string back into a DFile.Status by comparing it, ignoring letter case,
 * with each constant's value.
 */
package com.synevik.library.repository.storage.database.converters

import androidx.room.TypeConverter

import com.synevik.library.repository.storage.database.models.chat.files.DFile

object Converters {
    // Unknown values fall back to PENDING.
    @TypeConverter
    fun toStatus(value: String): DFile.Status {
        return DFile.Status.values().find { it.value.equals(value, ignoreCase = true) } ?: DFile.Status.PENDING
    }
}
