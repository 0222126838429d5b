/*
 * Stores a chat file attachment in Room with its local uri, display name, size and mime type, plus
 * a remote name, url and upload status. The status is var so it can be updated in place.
 */
package com.synevik.library.repository.storage.database.models.chat.files

import androidx.room.Entity

import com.synevik.library.utils.uri.SUri

@Entity
data class DFile(
    val uri: String,
    val name: String,
    val cdnName: String,
    val size: Long,
    val url: String,
    val type: String,
    var status: Status
) {
    companion object {
        /**
         * Builds a record for a file not yet sent: cdnName and url start empty, a missing name or
         * mime type becomes empty, and status is PENDING.
         */
        fun fromSUri(sUri: SUri) = DFile(
            uri = sUri.uri.toString(),
            name = sUri.name.orEmpty(),
            cdnName = "",
            size = sUri.size,
            url = "",
            type = sUri.mimeType.orEmpty(),
            status = Status.PENDING
        )
    }

    enum class Status(val value: String) {
        PENDING("pending"),
        UPLOADING("uploading"),
        UPLOADED("uploaded"),
        ERROR("error");

        companion object {
            /**
             * Matches ignoring case, so "Uploaded" gives UPLOADED; any unmatched string falls back
             * to PENDING.
             */
            fun fromValue(value: String) =
                entries.firstOrNull { it.value.equals(value, true) } ?: PENDING
        }
    }
}
