/*
 * Uploads the file behind one content URI to the remote API on behalf of an upload worker and
 * returns the result as work output data. A stored file row whose size matches the current file
 * short-circuits the upload. Otherwise the row is marked UPLOADING, the bytes go out as a
 * multipart part that reports progress, and the response is written back as an UPLOADED row. Any
 * exception on the way marks the row ERROR and yields a failure result.
 */
package com.synevik.library.utils.upload_download

import android.net.Uri
import androidx.work.Data
import androidx.work.ListenableWorker
import com.synevik.library.repository.storage.database.models.chat.files.DFile
import com.synevik.library.utils.uri.SUri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.URLEncoder

/**
 * Implements the suspend function type over a CoroutineScope, so an instance can be passed
 * wherever such a suspend block is expected; the scope is forwarded to the progress reporter.
 */
internal class UploadWorkerUploadUriClosure2(
    private val worker: UploadWorker,
    private val uriString: String
) : suspend (CoroutineScope) -> ListenableWorker.Result {

    override suspend fun invoke(scope: CoroutineScope): ListenableWorker.Result {
        // The worker is the receiver here, which supplies applicationContext, filesDao, logger and
        // remoteRepository.
        with(worker) {
            try {
                val sUri = SUri(applicationContext, Uri.parse(uriString))
                val existedFileEntity = filesDao().getByCdnName(uriString)
                // A stored row of 2048 bytes and a file now of 2048 bytes returns the stored
                // values with no network call; any size mismatch uploads again.
                if (existedFileEntity != null && existedFileEntity.size == sUri.size) {
                    logger.d("HCLog", "File already uploaded: ${existedFileEntity.url}")

                    // Uses the same output keys as the upload path, so consumers read both results
                    // alike.
                    val outputData = Data.Builder()
                        .putString("originalFilename", existedFileEntity.originalFilename)
                        .putString("url", existedFileEntity.url)
                        .putString("format", existedFileEntity.format)
                        .putString("cdnName", existedFileEntity.cdnName)
                        .putLong("size", existedFileEntity.size)
                        .putString("mimeType", existedFileEntity.format)
                        .putString("path", sUri.uri.toString())
                        .build()

                    return ListenableWorker.Result.Success(outputData)
                }

                // The row is marked UPLOADING before the reading starts, so a later exception
                // turns it into ERROR in the catch block.
                filesDao().updateStatus(uriString, DFile.Status.UPLOADING)

                val inputStream = applicationContext.contentResolver.openInputStream(sUri.uri) ?: throw IllegalStateException("Can't read file")
                // The whole file is held in memory, and use closes the stream even when reading
                // fails.
                val inputBytes = inputStream.use { it.readBytes() }
                val fileName = URLEncoder.encode(sUri.name ?: "", "utf-8")
                val fileMime = sUri.mimeType
                // Reports upload progress of this file within the worker's scope
                val progressReporter = UploadProgressReporter(scope, worker, uriString)
                // The body spans every byte, from offset 0 to the array length, and its media type
                // is null when the mime string does not parse.
                val requestBody = inputBytes.toRequestBody(
                    fileMime.toMediaTypeOrNull(),
                    0,
                    inputBytes.size
                )

                // Progress values from the counting wrapper are forwarded to the reporter as the
                // part is written.
                val body = MultipartBody.Part.createFormData(
                    name = "file",
                    filename = fileName,
                    CountingRequestBody(inputBytes, requestBody) { progress -> progressReporter(progress) }
                )

                val uploadFileResponse = remoteRepository.hcApi.uploadFileAsync(body)

                val url = uploadFileResponse.url
                // A null or empty url counts as a failed upload and goes to the catch block.
                if (url.isNullOrEmpty()) {
                    throw IllegalStateException("Upload failed: empty url")
                }

                // The original file name is derived from the response on the IO dispatcher.
                val originalFilename = withContext(
                    Dispatchers.IO,
                    UploadWorkerUploadUriFileNameClosure2x1(uploadFileResponse)
                )

                val outputData = Data.Builder()
                    .putString("originalFilename", originalFilename)
                    .putString("url", url)
                    .putString("format", uploadFileResponse.format)
                    .putString("cdnName", uploadFileResponse.publicId)
                    .putLong("size", uploadFileResponse.bytes ?: 0L)
                    .putString("mimeType", fileMime)
                    .putString("path", uriString)
                    .build()

                val dbFile = filesDao().getByCdnName(uriString)
                // An existing row keeps its path, name, size and format and only takes the new cdn
                // name, url and UPLOADED status; without one, a row is built from the response.
                if (dbFile != null) {
                    filesDao().update(
                        DFile(
                            dbFile.path,
                            dbFile.originalFilename,
                            uploadFileResponse.publicId ?: "",
                            dbFile.size,
                            url,
                            dbFile.format,
                            DFile.Status.UPLOADED
                        )
                    )
                } else {
                    filesDao().insert(
                        DFile(
                            uriString,
                            originalFilename ?: "",
                            uploadFileResponse.publicId ?: "",
                            uploadFileResponse.bytes ?: 0L,
                            url,
                            fileMime,
                            DFile.Status.UPLOADED
                        )
                    )
                }

                return ListenableWorker.Result.success(outputData)
            } catch (e: Exception) {
                logger.e("HCLog", "Upload error for $uriString: ${e.localizedMessage}")
                e.printStackTrace()

                // A failure still records ERROR, so the row never stays UPLOADING.
                filesDao().updateStatus(uriString, DFile.Status.ERROR)

                // The path and message let consumers tell which URI failed and why.
                val outputData = Data.Builder()
                    .putString("path", uriString)
                    .putString("message", e.localizedMessage)
                    .build()
                return ListenableWorker.Result.failure(outputData)
            }
        }
    }
}
