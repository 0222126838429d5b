/*
 * Saves a finished upload's server reply as a row in the files table, using the DAO from the
 * library's Koin.
 */
package com.synevik.library.utils.upload_download

import android.content.Context
import com.synevik.library.repository.models.upload.NResponseUpload
import com.synevik.library.repository.storage.database.dao.FilesDao
import com.synevik.library.repository.storage.database.models.chat.files.DFile
import com.synevik.library.utils.koin

/** Records a file uploaded from [path] in the files table, under that path, as uploaded. */
internal suspend fun Context.insertToFilesDbComplete(upload: NResponseUpload, fileName: String?, path: String) {
    val url = upload.url.orEmpty()
    // Reply fields that are absent become empty strings and a missing byte count becomes 0. The
    // row's uri is the local path the file came from, not the server url.
    koin().get<FilesDao>().insert(
        DFile(
            uri = path,
            name = fileName.orEmpty(),
            cdnName = upload.publicId.orEmpty(),
            size = upload.bytes ?: 0L,
            url = url,
            type = upload.format.orEmpty(),
            status = DFile.Status.UPLOADED
        )
    )
}
