package com.dalrivan.speakly.feature.community.ui.editprofile

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.androidutils.defaultLetterSpacing
import com.dalrivan.speakly.core.androidutils.localizedString
import com.dalrivan.speakly.core.speaklyui.dialog.AppDialog
import com.dalrivan.speakly.core.speaklyui.theme.AccentColor
import com.dalrivan.speakly.core.speaklyui.theme.DisabledButtonColor
import com.dalrivan.speakly.core.speaklyui.theme.DisabledTextColor
import com.dalrivan.speakly.core.speaklyui.theme.PrimaryTextColor
import com.dalrivan.speakly.core.speaklyui.theme.SurfaceColor
import com.dalrivan.speakly.core.speaklyui.theme.buttonFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.titleFontFamily
import com.dalrivan.speakly.feature.community.R
import com.dalrivan.speakly.feature.community.ui.main.CommunityOfflineDialog
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel
import com.dalrivan.speakly.feature.community.ui.profilesetup.PhotoCropOverlay
import com.dalrivan.speakly.feature.community.ui.profilesetup.PhotoErrorBanner
import com.dalrivan.speakly.feature.community.ui.profilesetup.ProfilePhotosGrid

@Composable
fun CommunityEditPhotosEditor(
    values: PaddingValues,
    viewModel: CommunityEditProfileViewModel,
    onBack: () -> Unit,
) {
    val photoTiles by viewModel.photoTilesFlow.collectAsState()
    val pendingUri by viewModel.pendingErrorFlow.collectAsState()
    val deleteTarget by viewModel.deleteErrorFlow.collectAsState()
    val photoError by viewModel.photoErrorFlow.collectAsState()
    val isReadyFlag by viewModel.uiModel.collectAsState()
    val isSaving by viewModel.isSavingPhotos.collectAsState()
    val offlinePending by viewModel.offlinePendingFlow.collectAsState()

    // Any value emitted on actionFlow closes the editor through onBack, whatever its content.
    // Keyed on Unit, the collector starts once and is cancelled when this composable leaves
    // composition.
    LaunchedEffect(Unit) {
        viewModel.actionFlow.collect(CommunityEditPhotosEditorCommunityEditPhotosEditorClosure1x1x1(onBack))
    }

    // The picker result is passed straight to onPhotoPicked; a cancelled pick delivers a null uri.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia()
    ) { uri -> viewModel.onPhotoPicked(uri) }

    // The slot is recorded in the view model before the picker opens, so the picked uri can be
    // matched to that slot. The picker is limited to images. The same callback serves both empty
    // tiles and Replace in the delete dialog.
    val onAddPhoto: (Int) -> Unit = { slot ->
        viewModel.onAddPhotoClicked(slot)
        launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    // System back calls the same onBack as the header arrow, so both exits behave alike.
    BackHandler(onBack = onBack)

    Box(modifier = Modifier.fillMaxSize().background(SurfaceColor)) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = values.calculateTopPadding(),
                    bottom = values.calculateBottomPadding()
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            EditPhotosHeaderButton(onClick = onBack)
            // 96.dp is the size given for the profile tile. Tile taps report their slot index to
            // onAddPhoto or onPhotoOptions.
            ProfilePhotosGrid(
                profileSize = 96.dp,
                photos = photoTiles,
                onAddClick = onAddPhoto,
                onPhotoOptions = viewModel::onPhotoOptions
            )
        }

        // The error banner and the save button share this column pinned to the bottom, so the
        // banner stacks directly above the button. The grid underneath is not shifted up by it.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(bottom = values.calculateBottomPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PhotoErrorBanner(photoError = photoError, onDismiss = viewModel::dismissPhotoError)

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(SurfaceColor)
                    .padding(vertical = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Saving is enabled only once the photo in slot 1 is approved.
                val profilePhotoApproved =
                    isReadyFlag && photoTiles[1]?.state == CommunityProfileSetupViewModel.PhotoUploadState.Approved
                SavePhotosButton(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    onClick = viewModel::savePhotos,
                    isEnabled = profilePhotoApproved,
                    isLoading = isSaving
                )
            }
        }

        // While a crop is pending, the overlay is drawn after the main content and therefore sits
        // over it. The insets are passed as raw dp floats.
        pendingUri?.let { uri ->
            PhotoCropOverlay(
                cropUri = uri,
                topPadding = values.calculateTopPadding().value,
                bottomPadding = values.calculateBottomPadding().value,
                onDismiss = viewModel::onCropDismissed,
                onSave = viewModel::onCropSaved
            )
        }

        // The dialog is visible exactly when deleteTarget holds an index. Hiding it goes through
        // dismissPhotoOptions, which clears that index.
        AppDialog(
            isVisible = deleteTarget != null,
            onHide = viewModel::dismissPhotoOptions,
            alignment = Alignment.BottomCenter,
            usePlatformDefaultWidth = false,
            uiContent = {
                PhotoDeleteDialog(
                    photoIndex = deleteTarget,
                    onDelete = viewModel::onPhotoDelete,
                    onReplace = onAddPhoto,
                    onCancel = viewModel::dismissPhotoOptions
                )
            }
        )
        CommunityOfflineDialog(
            isPending = offlinePending,
            onRetry = viewModel::retryOfflineAction,
            onHide = viewModel::dismissOfflineDialog
        )
    }
}

@Composable
fun EditPhotosHeaderButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 8.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = 20.dp),
                    onClick = onClick
                )
                .padding(8.dp)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_back),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = PrimaryTextColor
            )
        }
        Text(
            text = localizedString(R.string.community_onboarding_back_cta),
            modifier = Modifier.align(Alignment.Center),
            color = PrimaryTextColor,
            fontFamily = titleFontFamily(),
            fontSize = 18.sp,
            lineHeight = 24.sp,
            letterSpacing = defaultLetterSpacing()
        )
    }
}

@Composable
fun SavePhotosButton(
    isEnabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Colour follows only isEnabled. Clicks also require that no save is running, so a second tap
    // during saving does nothing.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(if (isEnabled) AccentColor else DisabledButtonColor)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = SurfaceColor),
                enabled = isEnabled && !isLoading,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // While loading, a spinner replaces the label, so the button keeps its 48.dp height.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = SurfaceColor,
                strokeWidth = 2.dp
            )
        } else {
            Text(
                text = localizedString(R.string.community_onboarding_save_changes),
                color = if (isEnabled) SurfaceColor else DisabledTextColor,
                fontFamily = buttonFontFamily(),
                fontSize = 16.sp,
                lineHeight = 24.sp,
                letterSpacing = defaultLetterSpacing(),
                textAlign = TextAlign.Center
            )
        }
    }
}
