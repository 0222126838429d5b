/*
 * Shows the screen for editing community profile photos: a grid of photo tiles, a save button, and
 * overlays for cropping, per-photo options and being offline, all driven by the view model's state
 * flows. Tapping an empty tile stores its slot in viewModel.photoPosition and then opens the
 * system image picker, so the slot is set before any uri comes back. A picked uri goes into
 * _pendingError, and while it is non-null the crop screen covers the content. Tapping a filled
 * tile, saving, dismissing and retrying are handed to closure objects built from the view model.
 */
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
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.androidutils.getString2
import kotlinx.coroutines.flow.update
import com.dalrivan.speakly.core.androidutils.defaultLetterSpacing
import com.dalrivan.speakly.core.androidutils.localizedString
import com.dalrivan.speakly.core.speaklyui.dialog.SpeaklyDialog
import com.dalrivan.speakly.core.speaklyui.theme.AccentColor
import com.dalrivan.speakly.core.speaklyui.theme.DisabledButtonColor
import com.dalrivan.speakly.core.speaklyui.theme.DisabledTextColor
import com.dalrivan.speakly.core.speaklyui.theme.PrimaryTextColor
import com.dalrivan.speakly.core.speaklyui.theme.SurfaceColor
import com.dalrivan.speakly.core.speaklyui.theme.buttonFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.titleFontFamily
import com.dalrivan.speakly.feature.community.R
import com.dalrivan.speakly.feature.community.ui.main.OfflineDialog
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel
import com.dalrivan.speakly.feature.community.ui.profilesetup.CropPhotoScreen
import com.dalrivan.speakly.feature.community.ui.profilesetup.PhotoErrorBanner
import com.dalrivan.speakly.feature.community.ui.profilesetup.ProfilePhotosGrid

@Composable
fun CommunityEditPhotosEditor(
    values: PaddingValues,
    viewModel: CommunityEditProfileViewModel,
    onBack: () -> Unit,
) {
    // Each flow is read with collectAsState, so any new value recomposes this screen.
    val photoTiles by viewModel.photoTiles.collectAsState()
    // Holds the uri waiting to be cropped. Null means no crop overlay is drawn.
    val pendingUri by viewModel.pendingError.collectAsState()
    // Holds the slot index whose options dialog is open. Null hides the dialog.
    val deleteTarget by viewModel.deleteError.collectAsState()
    val photoError by viewModel.photoError.collectAsState()
    // One of the two conditions that enable the save button.
    val isReadyFlag by viewModel.photosChanged.collectAsState()
    val isSaving by viewModel.isSavingPhotos.collectAsState()
    val offlinePending by viewModel.offlinePending.collectAsState()

    // Any value emitted on photoEvents closes the editor through onBack, whatever its content.
    // Keyed on Unit, the collector starts once and is cancelled when this composable leaves
    // composition.
    LaunchedEffect(Unit, block = CommunityEditPhotosEditorCommunityEditPhotosEditorClosure1x1(viewModel, onBack))

    // The picked uri waits for the crop; a cancelled pick delivers a null uri.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia()
    ) { uri -> if (uri != null) viewModel._pendingError.value = uri }

    // Shared by empty-tile taps and the Replace option, so replacing a photo reuses the same
    // picker flow. For example, tapping empty slot 3 sets photoPosition to 3 and then opens a
    // picker limited to images.
    val onAddPhoto: (Int) -> Unit = { slot ->
        viewModel.photoPosition = slot
        launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    // The system back gesture calls the same onBack as the header arrow.
    BackHandler(onBack = onBack)

    // Children of this Box are drawn in order, so each later child sits above the earlier ones.
    Box(modifier = Modifier.fillMaxSize().background(SurfaceColor)) {
        // Only the top and bottom insets from values are applied. Horizontal spacing comes from
        // the grid's own padding.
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
            // Tile taps report their slot index to onAddPhoto (empty tile) or the photo options.
            ProfilePhotosGrid(
                photos = photoTiles,
                horizontalPadding = 16.dp,
                onPhotoSelected = { slot ->
                    if (photoTiles[slot] == null) onAddPhoto(slot) else {
                        // A tile that already holds a photo is passed, with its slot, to this
                        // closure instead of the picker.
                        CommunityEditPhotosEditorCommunityEditPhotosEditorClosure2x1x1x1(viewModel)(slot)
                    }
                }
            )
        }

        // Pinned to the bottom of the Box and drawn over the lower part of the grid, with the
        // error banner stacked above the save button.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(bottom = values.calculateBottomPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The banner receives photoError, and dismissing it goes through a closure built from
            // the view model.
            PhotoErrorBanner(photoError = photoError, onDismiss = CommunityEditPhotosEditorCommunityEditPhotosEditorClosure2x2x1x1(viewModel))

            // The solid SurfaceColor background keeps grid tiles from showing through behind the
            // button.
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
                // For example, if photosChanged is true but slot 1 is empty, photoTiles[1]?.state
                // is null, which is not Approved, so the button stays disabled.
                SavePhotosButton(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    onClick = CommunityEditPhotosEditorCommunityEditPhotosEditorClosure2x2x2x1x1(viewModel),
                    isEnabled = profilePhotoApproved,
                    isLoading = isSaving
                )
            }
        }

        // While a crop is pending, the overlay is drawn after the main content and therefore sits
        // over it.
        pendingUri?.let { uri ->
            CropPhotoScreen(
                uri = uri,
                onCancel = CommunityEditPhotosEditorCommunityEditPhotosEditorClosure2x3x1x1(viewModel),
                onSave = CommunityEditPhotosEditorCommunityEditPhotosEditorClosure2x3x2x1(viewModel)
            )
        }

        // The dialog is visible exactly when deleteTarget holds an index. Hiding it goes through
        // the dismiss closure, which clears that index.
        SpeaklyDialog(
            visible = deleteTarget != null,
            onDismiss = CommunityEditPhotosEditorCommunityEditPhotosEditorClosure2x4x1(viewModel),
            alignment = Alignment.BottomCenter as BiasAlignment,
        ) {
            // The dialog returns early when the index is null, so it draws nothing while
            // deleteTarget is cleared. Replace goes through onAddPhoto with the same slot.
            PhotoDeleteDialog(
                photoIndex = deleteTarget,
                onDelete = { slot -> viewModel._photoTiles.update { it - slot } },
                onReplace = onAddPhoto,
                onCancel = CommunityEditPhotosEditorCommunityEditPhotosEditorClosure2x5x3x1(viewModel)
            )
        }
        // Shown while offlinePending is true. Retry and back are each routed through their own
        // closure.
        OfflineDialog(
            show = offlinePending,
            onRetry = CommunityEditPhotosEditorCommunityEditPhotosEditorClosure2x6x1(viewModel),
            onBack = CommunityEditPhotosEditorCommunityEditPhotosEditorClosure2x7x1(viewModel)
        )
    }
}

/**
 * Draws a 48dp bar with a back arrow at the start and a centered title. Only the arrow is
 * clickable.
 */
@Composable
fun EditPhotosHeaderButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
    ) {
        // The padding applied after clickable makes the touch area 24dp plus 8dp on each side,
        // which is 40dp. That matches the unbounded ripple radius of 20dp.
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
            // The content description is null, so screen readers get no label for the arrow.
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

/**
 * Draws a full-width rounded button. Its color follows isEnabled alone, while clicks need it to be
 * enabled and not loading, so a second tap during a save is ignored.
 */
@Composable
fun SavePhotosButton(
    isEnabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The clip comes before background and clickable, so both the fill and the ripple stay inside
    // the rounded corners.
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
        // While loading, a spinner replaces the label. The background still follows isEnabled, so
        // an enabled button keeps its accent color while saving.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = SurfaceColor,
                strokeWidth = 2.dp
            )
        } else {
            // The label switches to DisabledTextColor when disabled, so it stays readable on the
            // disabled background.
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

/** The options of a photo tile: replace it, delete it or cancel; each choice closes the options. */
@Composable
fun PhotoDeleteDialog(photoIndex: Int?, onDelete: (Int) -> Unit, onReplace: (Int) -> Unit, onCancel: () -> Unit) {
    // A null index means there is no tile to act on, so nothing is rendered.
    val slot = photoIndex ?: return
    Column(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(SurfaceColor).padding(vertical = 8.dp)) {
        // Each entry pairs a label with an action. A tap runs the action and then onCancel: for
        // example, Delete on slot 2 calls onDelete(2) and then onCancel. The Cancel entry's action
        // is empty, so it only runs onCancel.
        listOf(
            R.string.community_photo_replace to { onReplace(slot) },
            R.string.common_delete to { onDelete(slot) },
            R.string.action_cancel to {},
        ).forEach { (label, action) ->
            Text(
                text = getString2(label),
                modifier = Modifier.fillMaxWidth().clickable { action(); onCancel() }.padding(16.dp),
                color = PrimaryTextColor,
                fontFamily = buttonFontFamily(),
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
