package com.synevik.library.utils.upload_download

import android.content.Context
import com.synevik.library.repository.models.upload.NResponseUpload
import com.synevik.library.repository.storage.database.dao.FilesDao
import com.synevik.library.repository.storage.database.models.chat.files.DFile
import com.synevik.library.utils.koin

/** Records an uploaded file in the files table, under its url, as uploaded. */
internal suspend fun Context.insertToFilesDbComplete(upload: NResponseUpload, fileName: String?) {
    val url = upload.url.orEmpty()
    koin().get<FilesDao>().insert(
        DFile(
            uri = url,
            name = fileName.orEmpty(),
            cdnName = upload.publicId.orEmpty(),
            size = upload.bytes ?: 0L,
            url = url,
            type = upload.format.orEmpty(),
            status = DFile.Status.UPLOADED
        )
    )
}
