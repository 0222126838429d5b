/*
 * Crops a chosen photo, uploads it and hands the result to polling, updating the photo tile at
 * each stage. The tile is set to Uploading with the source image, then to Failed if cropping gives
 * nothing, then to Uploading with the cropped image. If the upload fails, the tile is marked
 * Failed and either an error is published or a retry is stored, depending on connectivity. On
 * success the photo state is updated and pollProgress takes over.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import android.net.Uri
import com.dalrivan.speakly.core.androidutils.analytics.reportNonFatal
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.NetworkErrorException
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel.PhotoError
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel.PhotoTile
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel.PhotoUploadState
import com.dalrivan.speakly.feature.community.ui.profilesetup.CropParams
import com.dalrivan.speakly.feature.community.ui.profilesetup.ImageCropper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CommunityEditProfileViewModelUploadAndPollClosure(
    private val viewModel: CommunityEditProfileViewModel,
    private val position: Int,
    private val sourceUri: Uri,
    private val cropParams: CropParams,
    private val isAvatar: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val TAG = "[community-edit-profile]"

        // The tile shows Uploading with the uncropped source right away, before the crop finishes.
        viewModel.updatePhotoTile(PhotoTile(position, sourceUri, null, PhotoUploadState.Uploading))

        val croppedFile = try {
            // Cropping runs on the IO dispatcher. A throw is logged, reported as non-fatal and
            // treated the same as a null result.
            withContext(Dispatchers.IO) {
                ImageCropper.cropToFile(viewModel.appContext, sourceUri, cropParams)
            }
        } catch (t: Throwable) {
            scope.logEvent("$TAG cropToFile threw: " + t.message)
            viewModel.analytics.reportNonFatal(t, "$TAG photo crop failed")
            null
        }

        if (croppedFile == null) {
            viewModel.updatePhotoTile(PhotoTile(position, sourceUri, null, PhotoUploadState.Failed))
            return
        }

        // From here on, tiles use the cropped file's uri, so the UI shows the cropped image.
        val croppedUri = Uri.fromFile(croppedFile)
        viewModel.updatePhotoTile(PhotoTile(position, croppedUri, null, PhotoUploadState.Uploading))

        // Upload.
        val initialImage = try {
            scope.logEvent("$TAG uploading position=$position isAvatar=$isAvatar")
            viewModel.communityRepository.uploadProfileImage(croppedFile, position, isAvatar)
        } catch (t: Throwable) {
            // A server message is taken only from a NetworkErrorException whose errorResponse has
            // a String "message" entry. In every other case it is null.
            val message = (t as? NetworkErrorException)?.errorResponse?.get("message") as? String
            scope.logEvent("$TAG uploadProfileImage failed: ${t.message}")
            viewModel.updatePhotoTile(PhotoTile(position, croppedUri, null, PhotoUploadState.Failed))
            // Online: report the upload error. Offline: remember the upload so it can be retried.
            if (viewModel.networkConnectivity.refreshConnectivity()) {
                // The counter is pre-incremented, so each error gets a fresh id. For example, a
                // counter of 3 produces an error carrying 4.
                viewModel._photoError.value = PhotoError(
                    ++viewModel.photoErrorCounter,
                    position == 1,
                    true,
                    message,
                    croppedUri
                )
            } else {
                // The stored retry keeps the original source uri and crop params, not the cropped
                // file.
                viewModel.pendingRetry = UploadAndPollAction(viewModel, position, sourceUri, cropParams)
                viewModel._offlinePending.value = true
            }
            return
        }

        scope.logEvent("$TAG uploaded id=${initialImage.id} status=${initialImage.status} approved=${initialImage.approved}"
        )
        viewModel.updatePhotoState(
            position,
            croppedUri,
            initialImage
        )

        // Polling starts from the image record the upload returned, after the state has been
        // updated with it.
        viewModel.pollProgress(position, croppedUri, initialImage)
    }
}
