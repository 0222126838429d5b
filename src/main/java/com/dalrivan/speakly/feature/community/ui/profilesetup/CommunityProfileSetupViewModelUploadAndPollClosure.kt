/*
 * Runs one photo slot's upload as a suspend function object. It marks the tile Uploading, crops
 * the source on the IO dispatcher, shows the cropped file as the preview, and then uploads it
 * through the model's repository. Each step writes a new PhotoTile back with updateTile. Crop and
 * upload failures are caught with runCatching instead of being thrown. A failed upload either sets
 * up a retry or publishes a PhotoError, depending on ageGate.canProceed().
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

import android.net.Uri
import com.dalrivan.speakly.core.androidutils.analytics.reportNonFatal
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.NetworkErrorException
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel.PhotoError
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel.PhotoTile
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel.PhotoUploadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements suspend (CoroutineScope) -> Unit, so an instance can stand in for a coroutine body
 * that receives its scope; position, source and params fix which tile and crop it handles.
 */
internal class CommunityProfileSetupViewModelUploadAndPollClosure(
    private val model: CommunityProfileSetupViewModel,
    private val position: Int,
    private val source: Uri,
    private val params: CropParams,
    private val isAvatar: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.updateTile(
            PhotoTile(
                index = position,
                uri = source,
                image = null,
                state = PhotoUploadState.Uploading,
            ),
        )

        val croppedResult =
            runCatching {
                // File cropping runs on Dispatchers.IO, and any throw becomes a failed Result
                // rather than escaping invoke.
                withContext(Dispatchers.IO) {
                    ImageCropper.cropToFile(model.appContext, source, params)
                }
            }
        croppedResult.exceptionOrNull()?.let { throwable ->
            scope.logEvent("[community-profile] cropToFile threw: " + throwable.message)
            model.analytics.reportNonFatal(throwable, "[community-profile] photo crop failed")
        }
        val cropped = croppedResult.getOrNull()
        scope.logEvent("[community-profile] crop file=${cropped?.path} size=${cropped?.length()}")

        // A null means the crop threw or produced no file, so the tile fails with the original uri
        // and no upload is attempted.
        if (cropped == null) {
            model.updateTile(
                PhotoTile(
                    index = position,
                    uri = source,
                    image = null,
                    state = PhotoUploadState.Failed,
                ),
            )
            return
        }

        // From here on, the tile, the retry state and any error point at the cropped file rather
        // than the original source.
        val previewUri = Uri.fromFile(cropped)
        model.updateTile(
            PhotoTile(
                index = position,
                uri = previewUri,
                image = null,
                state = PhotoUploadState.Uploading,
            ),
        )

        val uploadResult =
            runCatching {
                model.prepareUpload()
                scope.logEvent("[community-profile] uploading position=$position isAvatar=$isAvatar")
                model.repository.uploadProfileImage(cropped, position, isAvatar)
            }
        uploadResult.onFailure { throwable ->
            val httpError = throwable as? NetworkErrorException
            // Only a NetworkErrorException can supply a server message, taken from its
            // errorResponse "message" entry; for any other failure the code stays null.
            val serverError = httpError?.errorResponse?.get("message") as? String
            scope.logEvent("[community-profile] uploadProfileImage failed: ${throwable.message}")
            model.updateTile(
                PhotoTile(
                    index = position,
                    uri = previewUri,
                    image = null,
                    state = PhotoUploadState.Failed,
                ),
            )
            if (!model.ageGate.canProceed()) {
                // The retry restarts from the original source and crop params, so it crops again
                // rather than reusing the cropped file.
                model.retryAction = { model.startUpload(position, source, params) }
                model.retryVisible.value = true
                return
            }
            // photoErrorCounter is pre-incremented, so each error gets a fresh id (0 becomes 1,
            // then 2); position 1 is flagged as primary.
            model.photoErrorState.value = PhotoError(
                id = ++model.photoErrorCounter,
                isPrimary = position == 1,
                isVideo = false,
                code = serverError,
                uri = previewUri,
            )
            return
        }

        // This cannot throw, because the failure branch above always returns.
        val uploaded = uploadResult.getOrThrow()
        scope.logEvent("[community-profile] uploaded id=${uploaded.id} status=${uploaded.status} approved=${uploaded.approved}",
        )
        model.onPhotoUploaded(position, previewUri, uploaded)
        // The result is recorded before polling starts, so the tile shows the uploaded item while
        // pollUpload tracks its status.
        model.pollUpload(position, previewUri, uploaded)
    }
}
