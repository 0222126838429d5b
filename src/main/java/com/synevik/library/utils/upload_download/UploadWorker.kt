/*
 * Uploads every file named in the worker's input to the remote repository at the same time,
 * records each upload in the local files database and publishes per-file progress. startUpload
 * collects every input value whose key contains "path" and runs uploadUri for each in parallel. It
 * then folds the per-file results into one worker Result that carries the cid and the uploaded or
 * failed paths. uploadUri tags each outcome with its path so startUpload can sort them, and its
 * progress callbacks launch child coroutines that report through setProgressAsync.
 */
package com.synevik.library.utils.upload_download

import android.annotation.SuppressLint
import android.content.Context
import androidx.concurrent.futures.await
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.synevik.library.repository.models.upload.NResponseUpload
import com.synevik.library.repository.remote.HcRemoteRepository
import com.synevik.library.repository.storage.database.dao.FilesDao
import com.synevik.library.utils.koin
import com.synevik.library.utils.logger.HcLogger
import java.io.File
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@SuppressLint("RestrictedApi")
class UploadWorker(
    private val appContext: Context,
    workerParams: WorkerParameters,
) :
    CoroutineWorker(appContext, workerParams), KoinComponent {

    private val remoteRepository by inject<HcRemoteRepository>()
    private val filesDao by inject<FilesDao>()
    private val logger by inject<HcLogger>()

    /**
     * Routes the injected dependencies below through the koin() helper rather than the default
     * Koin context.
     */
    override fun getKoin(): Koin = koin()

    override suspend fun doWork(): Result = startUpload()

    private suspend fun startUpload(): Result = coroutineScope {
        // A missing cid becomes an empty string, which is echoed back unchanged in the output
        // data.
        val cid = inputData.getString("cid") ?: ""

        // Every input key containing "path" holds one file to upload
        val paths = inputData.keyValueMap.entries
            .filter { it.key.contains("path") }
            .map { it.value.toString() }
            .toList()

        // Each async child runs within this coroutineScope, so awaitAll returns only after every
        // upload finishes, and an exception thrown by any one cancels the others.
        val deferredList = paths.map {
            async {
                uploadUri(it)
            }
        }
        val results = deferredList.awaitAll()

        val failures = results.filterIsInstance<Result.Failure>()
        val successes = results.filterIsInstance<Result.Success>()
        val successPaths = successes.mapNotNull { it.outputData.getString("path") }.toTypedArray()
        val failedPaths = failures.mapNotNull { it.outputData.getString("path") }.toTypedArray()

        return@coroutineScope when {
            // Zero successes, including input with no path keys at all, yields Failure. An
            // empty-path failure carries no "path", so mapNotNull leaves it out of failedPaths.
            successPaths.isEmpty() -> {
                return@coroutineScope Result.Failure(
                    workDataOf(
                        "message" to "Failed to upload all files",
                        "files" to failedPaths
                    )
                )
            }
            failures.isEmpty() -> Result.Success(
                workDataOf(
                    "cid" to cid,
                    "files" to successPaths
                )
            )
            failures.size == results.size -> {
                val response = failures.joinToString("\n - ") { it.outputData.getString("message").toString() }
                Result.Failure(
                    workDataOf(
                        "cid" to cid,
                        "message" to "Failed to upload all files\n - $response"
                    )
                )
            }
            else -> {
                // Partial success, e.g. three paths with one failing: the result is Success
                // listing the two uploaded paths, plus a message with one line per failure.
                val response = failures.joinToString("\n - ") { it.outputData.getString("message").toString() }
                Result.Success(
                    workDataOf(
                        "cid" to cid,
                        "files" to successPaths,
                        "message" to "Failed to upload some files\n - $response"
                    )
                )
            }
        }
    }

    /**
     * Returns Success or Failure as a per-file marker read only by startUpload, not as the
     * worker's final result.
     */
    private suspend fun uploadUri(path: String): Result = coroutineScope {
        if (path.isEmpty()) {
            return@coroutineScope Result.Failure(workDataOf(
                "message" to "Empty path to file"
            ))
        }

        val uploadResult = remoteRepository.uploadFile(
            file = File(path),
            onUploadPush = { progress ->
                launch {
                    reportProgress(progress, path)
                }
            }
        )
        when (uploadResult) {
            is RemoteResult.Success -> {
                val upload: NResponseUpload = uploadResult.data
                // The server returns the file name URL-encoded; fall back to the raw value if decoding fails
                val fileName = withContext(Dispatchers.IO) {
                    try {
                        URLDecoder.decode(upload.originalFilename, "UTF-8")
                    } catch (e: Exception) {
                        upload.originalFilename
                    }
                }
                // The database row is written before Success is returned, so a path reported as
                // uploaded has already been stored.
                appContext.insertToFilesDbComplete(upload, fileName, path)
                Result.Success(workDataOf("path" to path))
            }
            is RemoteResult.Error -> {
                Result.Failure(workDataOf(
                    "path" to path,
                    "message" to uploadResult.message
                ))
            }
        }
    }

    private suspend fun reportProgress(progress: Float, filepath: String) {
        // The fraction is scaled to a percentage, so 0.25 is published as 25.0 together with the
        // file path.
        val data = workDataOf(
            "progress" to progress * 100f,
            "path" to filepath
        )
        // Awaiting the future suspends until WorkManager has accepted the progress update.
        setProgressAsync(data).await()
    }

    companion object
}
