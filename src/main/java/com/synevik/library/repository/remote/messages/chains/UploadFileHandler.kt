/*
 * Uploads a message's attachments before the message moves on to the base handler. For each
 * attachment, it looks up a stored record by the URI string. It skips attachments whose record is
 * already UPLOADED and builds PENDING records for the rest. It then deletes rows by those records'
 * names and passes all attachment URIs, with the message's cid, to the UploadWarden. Each name the
 * warden returns is looked up again and turned into a MessageOutModel.File, and these replace the
 * model's files.
 */
package com.synevik.library.repository.remote.messages.chains

import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.synevik.library.repository.remote.messages.MessagesSender
import com.synevik.library.repository.remote.messages.UploadWarden
import com.synevik.library.repository.remote.messages.model.MessageOutModel
import com.synevik.library.repository.storage.database.dao.FilesDao
import com.synevik.library.repository.storage.database.models.chat.files.DFile
import com.synevik.library.utils.logger.HcLogger
import com.synevik.library.utils.uri.SUri
import kotlinx.coroutines.flow.MutableSharedFlow

internal class UploadFileHandler(
    private val filesDao: FilesDao,
    private val uploadWarden: UploadWarden,
    private val logger: HcLogger
) : BaseMessageHandler() {

    override suspend fun handle(
        model: MessageOutModel,
        flow: MutableSharedFlow<MessagesSender.SendEvent>,
        owner: LifecycleOwner
    ): Any? {
        val files = model.getAttachmentUris()
        if (files.isEmpty()) {
            return super.handle(model, flow, owner)
        }
        logger.debug("UploadWarden", "Upload ${files.size} file(s)")
        val filesDb = arrayListOf<DFile>()
        files.forEach { file ->
            val uri = file.uri.toString()
            // The URI string serves as the cdnName key for both the lookup and any new record.
            val dbFile = filesDao.getByCdnName(uri)
            // Files that are already uploaded are not queued again
            val filteredFile = if (dbFile != null && dbFile.status == DFile.Status.UPLOADED) {
                null
            } else {
                DFile(
                    cdnName = uri,
                    name = file.name ?: "",
                    uri = "",
                    size = file.size,
                    url = "",
                    type = file.mimeType.orEmpty(),
                    status = DFile.Status.PENDING
                )
            }
            filteredFile?.let { filesDb.add(it) }
        }
        // Only non-uploaded attachments' names reach this call, so UPLOADED records are never in
        // the list.
        filesDao.deleteByUris(filesDb.map { it.cdnName })
        logger.debug(
            "UploadWarden",
            "Added ${filesDb.size} file(s) to database as pending. \n" + filesDb.joinToString("\n") { it.cdnName }
        )
        val uris = uploadWarden.upload(owner, ArrayList(files), model.cid)

        val messages = arrayListOf<MessageOutModel.File?>()
        uris.forEach { uploadedName ->
            val file = filesDao.getByUri(uploadedName)
            // A returned name with no matching row yields null and is later dropped. For example,
            // 3 names with one missing row give 2 files.
            val message = file?.let {
                MessageOutModel.File.Builder().apply {
                    uri = SUri(Uri.parse(file.uri))
                    resourceType = file.type
                    originalName = file.name
                    size = file.size
                    cdnName = file.cdnName
                }.build()
            }
            messages.add(message)
        }
        // This overwrites any files the model held before.
        model.files = messages.filterNotNull()

        return super.handle(model, flow, owner)
    }
}
