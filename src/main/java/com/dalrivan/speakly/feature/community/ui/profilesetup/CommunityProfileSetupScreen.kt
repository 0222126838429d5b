/*
 * Runs the profile setup as a wizard over the view model's Step. It shows a progress header, the
 * current step's fields inside AnimatedContent, and one Continue button shared by all steps.
 * Header back and system back go to the previous Step entry, or call onBack from the first.
 * Continue goes through ScopedEffectLambda, which reads the step through a state; an effect keyed
 * on the view model receives the created and error navigation callbacks. A photo slot tap stores
 * cropPosition and opens the picker. The picked uri goes to pendingCropUri, which overlays
 * CropPhotoScreen and hands system back to it.
 */
@file:JvmName("CommunityProfileSetupScreenKt")

package com.dalrivan.speakly.feature.community.ui.profilesetup

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.androidutils.zeroSp
import kotlinx.coroutines.launch
import com.dalrivan.speakly.core.speaklymodel.community.CommunityInterest
import com.dalrivan.speakly.core.speaklyui.theme.background
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.iconTint
import com.dalrivan.speakly.core.speaklyui.theme.textPrimary
import com.dalrivan.speakly.feature.community.R
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel.Gender
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel.PhotoTile
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel.PhotoUploadState
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel.ProfileLanguage
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel.Step

/** Photo slots of the profile; slot 1 is the avatar. */
private const val PHOTO_SLOTS = 6

/**
 * The community profile setup, one step at a time: native, spoken and learnt languages, name,
 * photos, birthday, gender and interests. The last step activates the profile and leads to the
 * created or error screen; an underage birthday leads to the underage screen.
 */
@Composable
fun CommunityProfileSetupScreen(
    paddingValues: PaddingValues,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onGoToProfileCreated: () -> Unit,
    onGoToProfileError: () -> Unit,
    onGoToUnderage: () -> Unit,
    viewModel: CommunityProfileSetupViewModel = hiltViewModel(),
) {
    // Every value below comes from a view model flow; each change recomposes the screen with the
    // new value.
    val step by viewModel.stepFlow.collectAsStateWithLifecycle()
    val loading by viewModel.loadingFlow.collectAsStateWithLifecycle()
    val submitting by viewModel.isSubmitting.collectAsStateWithLifecycle()
    val nativeLanguage by viewModel.nativeLanguageFlow.collectAsStateWithLifecycle()
    val speaking by viewModel.speakingLanguagesFlow.collectAsStateWithLifecycle()
    val learning by viewModel.learningLanguagesFlow.collectAsStateWithLifecycle()
    val name by viewModel.nameFlow.collectAsStateWithLifecycle()
    val nameError by viewModel.nameErrorFlow.collectAsStateWithLifecycle()
    val photos by viewModel.photosFlow.collectAsStateWithLifecycle()
    val birthday by viewModel.birthdayFlow.collectAsStateWithLifecycle()
    val gender by viewModel.genderFlow.collectAsStateWithLifecycle()
    val interests by viewModel.interests.collectAsStateWithLifecycle()
    val chosenInterests by viewModel.interestsFlow.collectAsStateWithLifecycle()
    val pendingCrop by viewModel.pendingCropUri.collectAsStateWithLifecycle()

    // The continue action reads the step from a state, as the Java action expects.
    val stepState = remember { mutableStateOf(step) }
    // SideEffect runs after each successful composition, so stepState holds the step of the last
    // committed frame.
    SideEffect { stepState.value = step }
    // Handed only to the continue action; nothing else in this function reads it.
    val continuePressed = remember { mutableStateOf(false) }
    // Remembered per view model, so one action serves all steps and reads the step through
    // stepState. onGoToUnderage is taken from the composition that created it.
    val onContinue = remember(viewModel) {
        ScopedEffectLambda(viewModel, onGoToUnderage, continuePressed, stepState)
    }

    // Keyed on the view model, so it is launched once for this screen and receives the created and
    // error navigation callbacks.
    LaunchedEffect(viewModel, block = CommunityProfileSetupScreenCommunityProfileSetupScreenClosure1x1(viewModel, onGoToProfileCreated, onGoToProfileError))

    // GetContent returns null when the user backs out of the picker; that case leaves
    // pendingCropUri as it was.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) viewModel.pendingCropUri.value = uri
    }
    // Remembered per view model and called with the tapped slot index before the picker opens.
    val onPhotoOptions = remember(viewModel) { CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x1x3x2x1(viewModel) }

    // Moves by ordinal, for example from the entry at ordinal 3 back to ordinal 2. On the first
    // entry getOrNull(-1) is null, and the screen is left through onBack.
    val goBack = {
        val previous = Step.entries.getOrNull(step.ordinal - 1)
        if (previous == null) onBack() else viewModel.goToStep(previous)
    }
    // Disabled while a crop is pending, so system back reaches the crop screen's own handler
    // instead of changing steps.
    BackHandler(enabled = pendingCrop == null, onBack = goBack)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(background)
            .padding(top = paddingValues.calculateTopPadding(), bottom = paddingValues.calculateBottomPadding()),
    ) {
        // One-based, so the first step already shows progress: with 8 steps the first gives 1/8 =
        // 0.125 and the last 1.0.
        SetupProgressHeader(
            progress = (step.ordinal + 1f) / Step.entries.size,
            onBackClick = goBack,
            onClose = onClose,
        )
        // While loading, a spinner replaces the step content; the Continue button below is still
        // shown.
        if (loading) {
            Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = textPrimary)
            }
        } else {
            // The lambda uses shown, not step, so a step animating out keeps drawing its own
            // content during the transition.
            AnimatedContent(targetState = step, modifier = Modifier.weight(1f), label = "profileSetupStep") { shown ->
                val horizontalPadding = 16.dp
                when (shown) {
                    // The three language steps share one list. Native is a single value wrapped as
                    // a set, empty while none is chosen; the other two are already sets of codes.
                    Step.IamNativeIn, Step.ISpeak, Step.ILearn -> LanguageStep(
                        languages = viewModel.languages,
                        step = shown,
                        selected = when (shown) {
                            Step.IamNativeIn -> setOfNotNull(nativeLanguage)
                            Step.ISpeak -> speaking
                            else -> learning
                        },
                        horizontalPadding = horizontalPadding,
                        onSelect = CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x1x3x8x1(viewModel),
                    )
                    Step.Name -> NameStep(
                        name = name,
                        error = nameError,
                        horizontalPadding = horizontalPadding,
                        onNameChanged = CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x1x3x1x1(viewModel),
                    )
                    // The options callback runs first, then the slot index is stored as
                    // cropPosition, then the picker opens limited to images.
                    Step.AddPhotos -> PhotosStep(
                        horizontalPadding = horizontalPadding,
                        photos = photos,
                        onPhotoSelected = { index ->
                            onPhotoOptions(index)
                            viewModel.cropPosition = index
                            picker.launch("image/*")
                        },
                    )
                    Step.Birthday -> BirthdayStep(
                        birthday = birthday,
                        horizontalPadding = horizontalPadding,
                        onDayChanged = CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x1x3x3x1(viewModel),
                        onMonthChanged = CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x1x3x4x1(viewModel),
                        onYearChanged = CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x1x3x5x1(viewModel),
                    )
                    Step.Gender -> GenderStep(
                        gender = gender,
                        horizontalPadding = horizontalPadding,
                        onGenderSelected = CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x1x3x6x1(viewModel),
                    )
                    Step.Interests -> InterestsStep(
                        interests = interests,
                        selected = chosenInterests,
                        horizontalPadding = horizontalPadding,
                        onToggle = CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x1x3x7x1(viewModel),
                    )
                }
            }
        }
        // Taps are ignored and a spinner shows while the view model is submitting.
        StepButton(
            text = getString2(R.string.community_continue_btn_title),
            loading = submitting,
            onClick = { onContinue.invoke() },
        )
    }

    // Composed after the Column, so the crop screen draws over the whole setup screen while a uri
    // is pending.
    val cropUri = pendingCrop
    if (cropUri != null) {
        CropPhotoScreen(
            uri = cropUri,
            onCancel = CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x3x1x1(viewModel),
            onSave = CommunityProfileSetupScreenCommunityProfileSetupScreenClosure2x3x2x1(viewModel),
        )
    }
}

@Composable
private fun StepTitle(text: String, horizontalPadding: Dp) {
    Text(
        modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding, vertical = 16.dp),
        text = text,
        color = textPrimary,
        fontFamily = getPrimaryFontFamily(),
        fontSize = 24.sp,
        lineHeight = 32.sp,
        letterSpacing = zeroSp(),
    )
}

@Composable
fun LanguageStep(
    languages: List<ProfileLanguage>,
    step: Step,
    selected: Set<String>,
    horizontalPadding: Dp,
    onSelect: (ProfileLanguage) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The title follows the step; any step other than native or speak gets the learn title.
        StepTitle(
            getString2(
                when (step) {
                    Step.IamNativeIn -> R.string.community_setup_native_title
                    Step.ISpeak -> R.string.community_setup_speak_title
                    else -> R.string.community_setup_learn_title
                },
            ),
            horizontalPadding,
        )
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Keyed by language code, so codes must be unique, as LazyColumn throws on duplicate
            // keys. A row is selected when its code is in selected.
            items(languages, key = { it.code }) { language ->
                LanguageOptionRow(language, language.code in selected) { onSelect(language) }
            }
        }
    }
}

@Composable
fun LanguageOptionRow(language: ProfileLanguage, selected: Boolean, onClick: () -> Unit) {
    // The highlight is drawn inside the clickable area; selection shows as a light tint plus the
    // small dot at the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .background(if (selected) textPrimary.copy(alpha = 0.08f) else Color.Transparent)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val flag = language.flagRes
        // Languages without a flag resource show only their label; tint Unspecified keeps the
        // flag's own colours.
        if (flag != null) {
            Icon(painter = painterResource(flag), contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.Unspecified)
        }
        Text(
            modifier = Modifier.weight(1f),
            text = getString2(language.labelRes),
            color = textPrimary,
            fontFamily = getSecondaryFontFamily(),
            fontSize = 16.sp,
            letterSpacing = zeroSp(),
        )
        if (selected) {
            Box(modifier = Modifier.size(12.dp).clip(RoundedCornerShape(6.dp)).background(textPrimary))
        }
    }
}

/**
 * error is a string resource id; null means the name is accepted and no message is shown.
 */
@Composable
fun NameStep(name: String, error: Int?, horizontalPadding: Dp, onNameChanged: (String) -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        StepTitle(getString2(R.string.community_setup_name_title), horizontalPadding)
        // Every keystroke goes straight to onNameChanged; the field shows only what the view model
        // sends back as name.
        OutlinedTextField(
            modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding),
            value = name,
            onValueChange = onNameChanged,
            singleLine = true,
            isError = error != null,
            placeholder = { Text(getString2(R.string.opt_hint_name), color = iconTint) },
        )
        if (error != null) {
            StepErrorText(error, horizontalPadding)
        }
    }
}

/** A setup step's error message under its field. */
@Composable
private fun StepErrorText(error: Int, horizontalPadding: Dp) {
    Text(
        modifier = Modifier.padding(horizontal = horizontalPadding, vertical = 8.dp),
        text = getString2(error),
        color = Color(0xFFD93025),
        fontFamily = getSecondaryFontFamily(),
        fontSize = 14.sp,
        letterSpacing = zeroSp(),
    )
}

@Composable
fun PhotosStep(horizontalPadding: Dp, photos: Map<Int, PhotoTile>, onPhotoSelected: (Int) -> Unit) {
    // Scrolls vertically because the title plus two rows of portrait tiles can be taller than the
    // screen.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        StepTitle(getString2(R.string.community_setup_photos_title), horizontalPadding)
        ProfilePhotosGrid(photos = photos, horizontalPadding = horizontalPadding, onPhotoSelected = onPhotoSelected)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProfilePhotosGrid(photos: Map<Int, PhotoTile>, horizontalPadding: Dp, onPhotoSelected: (Int) -> Unit) {
    // Six slots sit in rows of three with equal weights, and aspectRatio 0.75 makes each tile
    // three wide by four high. The map is keyed by slot number from 1, and a missing key is an
    // empty slot.
    FlowRow(
        modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        maxItemsInEachRow = 3,
    ) {
        (1..PHOTO_SLOTS).forEach { index ->
            val tile = photos[index]
            // Taps are blocked only while a photo is uploading; slots in any other state,
            // verifying and failed included, can be tapped again.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(0.75f)
                    .clip(RoundedCornerShape(12.dp))
                    .border(1.dp, iconTint, RoundedCornerShape(12.dp))
                    .clickable(enabled = tile?.state != PhotoUploadState.Uploading) { onPhotoSelected(index) },
                contentAlignment = Alignment.Center,
            ) {
                // The uploaded image's url is preferred; the local uri shows until one exists.
                val model = tile?.image?.url ?: tile?.uri
                if (model != null) {
                    AsyncImage(model = model, contentDescription = null, modifier = Modifier.fillMaxSize())
                }
                // No tile gives the plus sign. Uploading and verifying show a spinner, rejected
                // and failed a red dot, and approved shows nothing over the image.
                when (tile?.state) {
                    PhotoUploadState.Uploading, PhotoUploadState.Verifying ->
                        CircularProgressIndicator(modifier = Modifier.size(24.dp), color = textPrimary, strokeWidth = 2.dp)
                    PhotoUploadState.Rejected, PhotoUploadState.Failed ->
                        Box(modifier = Modifier.size(16.dp).clip(RoundedCornerShape(8.dp)).background(Color(0xFFD93025)))
                    null -> Text(text = "+", color = textPrimary, fontSize = 24.sp)
                    PhotoUploadState.Approved -> Unit
                }
                // Only slot 1 carries the main photo label.
                if (index == 1) {
                    Text(
                        modifier = Modifier.align(Alignment.BottomCenter).padding(4.dp),
                        text = getString2(R.string.main_photo),
                        color = textPrimary,
                        fontSize = 12.sp,
                        letterSpacing = zeroSp(),
                    )
                }
            }
        }
    }
}

@Composable
fun BirthdayStep(
    birthday: CommunityProfileSetupViewModel.BirthdayUiState,
    horizontalPadding: Dp,
    onDayChanged: (String) -> Unit,
    onMonthChanged: (String) -> Unit,
    onYearChanged: (String) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        StepTitle(getString2(R.string.community_setup_birthday_title), horizontalPadding)
        // Day and month take one share of the row each and the year 1.5, so the year field gets
        // 3/7 of the width.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each field is marked invalid when its DateField is in invalidFields; every message
            // in birthday.errors is listed below the row.
            DateField(birthday.day, "DD", CommunityProfileSetupViewModel.DateField.Day in birthday.invalidFields, onDayChanged, Modifier.weight(1f))
            DateField(birthday.month, "MM", CommunityProfileSetupViewModel.DateField.Month in birthday.invalidFields, onMonthChanged, Modifier.weight(1f))
            DateField(birthday.year, "YYYY", CommunityProfileSetupViewModel.DateField.Year in birthday.invalidFields, onYearChanged, Modifier.weight(1.5f))
        }
        birthday.errors.forEach { error ->
            StepErrorText(error, horizontalPadding)
        }
    }
}

@Composable
private fun DateField(value: String, hint: String, invalid: Boolean, onChange: (String) -> Unit, modifier: Modifier) {
    // Text is passed on unfiltered; the number keyboard is the only input constraint applied here.
    OutlinedTextField(
        modifier = modifier,
        value = value,
        onValueChange = onChange,
        singleLine = true,
        isError = invalid,
        placeholder = { Text(hint, color = iconTint) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
}

@Composable
fun GenderStep(gender: Gender?, horizontalPadding: Dp, onGenderSelected: (Gender) -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        StepTitle(getString2(R.string.community_setup_gender_title), horizontalPadding)
        // One row per Gender entry, in declaration order. A row is selected when it equals the
        // chosen gender, so none is selected while gender is null; Other uses the undefined label.
        Gender.entries.forEach { option ->
            val label = when (option) {
                Gender.Male -> R.string.com_filter_male
                Gender.Female -> R.string.com_filter_female
                Gender.Other -> R.string.com_filter_undefined
            }
            ChoiceRow(getString2(label), option == gender, horizontalPadding) { onGenderSelected(option) }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun InterestsStep(
    interests: List<CommunityInterest>,
    selected: Set<Long>,
    horizontalPadding: Dp,
    onToggle: (Long) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        StepTitle(getString2(R.string.community_setup_interests_title), horizontalPadding)
        FlowRow(
            modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Chips are toggled by interest id; a chosen chip gets the primary border and a light
            // tint.
            interests.forEach { interest ->
                val chosen = interest.id in selected
                Text(
                    modifier = Modifier
                        .clip(RoundedCornerShape(16.dp))
                        .border(1.dp, if (chosen) textPrimary else iconTint, RoundedCornerShape(16.dp))
                        .background(if (chosen) textPrimary.copy(alpha = 0.08f) else Color.Transparent)
                        .clickable { onToggle(interest.id) }
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    text = interest.title,
                    color = textPrimary,
                    fontFamily = getSecondaryFontFamily(),
                    fontSize = 14.sp,
                    letterSpacing = zeroSp(),
                )
            }
        }
    }
}

@Composable
private fun ChoiceRow(text: String, selected: Boolean, horizontalPadding: Dp, onClick: () -> Unit) {
    // The outer padding comes before clip and border, so rows are spaced apart, while the inner
    // 16dp padding sits inside the tappable area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding, vertical = 4.dp)
            .clip(RoundedCornerShape(12.dp))
            .border(1.dp, if (selected) textPrimary else iconTint, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(16.dp),
    ) {
        Text(text = text, color = textPrimary, fontFamily = getSecondaryFontFamily(), fontSize = 16.sp, letterSpacing = zeroSp())
    }
}

@Composable
private fun StepButton(text: String, loading: Boolean, onClick: () -> Unit) {
    // The outer 16dp padding comes before clip and clickable, so the margin does not take taps.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .height(48.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(textPrimary)
            .clickable(enabled = !loading, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = background, strokeWidth = 2.dp)
        } else {
            Text(text = text, color = background, fontFamily = getPrimaryFontFamily(), fontSize = 16.sp, letterSpacing = zeroSp())
        }
    }
}

/**
 * Shows the picked photo inside a square frame; saving crops it to the centred square.
 */
@Composable
fun CropPhotoScreen(uri: Uri, onCancel: () -> Unit, onSave: (CropParams) -> Unit) {
    val context = LocalContext.current
    // Recomputed only when the uri changes. inJustDecodeBounds makes BitmapFactory read just the
    // width and height, not the pixels. When no positive size comes back, centredSquare returns
    // the whole image.
    val params = remember(uri) {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        centredSquare(bounds.outWidth, bounds.outHeight)
    }
    // Back cancels the crop; the setup screen's handler is disabled while a crop is pending.
    BackHandler(onBack = onCancel)
    Column(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
            AsyncImage(model = uri, contentDescription = null, modifier = Modifier.fillMaxWidth())
            // The frame only marks a square on screen; onSave receives the params computed from
            // the image size, not from this overlay.
            CropFrameOverlay(Modifier.fillMaxWidth().aspectRatio(1f))
        }
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(
                modifier = Modifier.weight(1f).clickable(onClick = onCancel).padding(12.dp),
                text = getString2(R.string.action_cancel),
                color = Color.White,
                fontSize = 16.sp,
                letterSpacing = zeroSp(),
            )
            Text(
                modifier = Modifier.weight(1f).clickable { onSave(params) }.padding(12.dp),
                text = getString2(R.string.action_save),
                color = Color.White,
                fontSize = 16.sp,
                letterSpacing = zeroSp(),
            )
        }
    }
}

@Composable
fun CropFrameOverlay(modifier: Modifier) {
    Box(modifier = modifier.border(2.dp, Color.White))
}

/** The largest centred square of a width x height image, as fractions of its sides. */
internal fun centredSquare(width: Int, height: Int): CropParams {
    // A zero or negative side yields the whole image.
    if (width <= 0 || height <= 0) return CropParams(0f, 0f, 1f, 1f)
    // Landscape or square images keep the full height and trim the sides: 4000x3000 gives side
    // 0.75 and CropParams(0.125, 0, 0.875, 1). Portrait images trim top and bottom: 3000x4000
    // gives CropParams(0, 0.125, 1, 0.875).
    return if (width >= height) {
        val side = height.toFloat() / width
        CropParams((1f - side) / 2f, 0f, (1f + side) / 2f, 1f)
    } else {
        val side = width.toFloat() / height
        CropParams(0f, (1f - side) / 2f, 1f, (1f + side) / 2f)
    }
}

@Composable
private fun SetupProgressHeader(progress: Float, onBackClick: () -> Unit, onClose: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The screen passes the same goBack here as to the system back handler, so both arrows
        // behave alike.
        Box(modifier = Modifier.size(40.dp).clickable(onClick = onBackClick), contentAlignment = Alignment.Center) {
            Icon(painter = painterResource(R.drawable.vector_chevron_left), contentDescription = getString2(R.string.back), tint = textPrimary)
        }
        // progress is passed as a lambda and read by the indicator when it draws.
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier.weight(1f).height(8.dp).clip(RoundedCornerShape(4.dp)),
            color = textPrimary,
            trackColor = iconTint,
        )
        Box(modifier = Modifier.size(40.dp).clickable(onClick = onClose), contentAlignment = Alignment.Center) {
            Icon(painter = painterResource(R.drawable.ic_round_close_new_24), contentDescription = getString2(R.string.cd_close), tint = textPrimary)
        }
    }
}

/**
 * A photo error: it shows for four seconds, or until tapped, then reports its id.
 */
@Composable
fun PhotoErrorBanner(photoError: CommunityProfileSetupViewModel.PhotoError?, onDismiss: (Long) -> Unit) {
    // Nothing is composed when there is no error.
    val error = photoError ?: return
    // Keyed on error.id, so a new error gets fresh visibility, starting hidden, and a fresh
    // onClose.
    val visible = remember(error.id) { mutableStateOf(false) }
    val onClose = remember(error.id) { { onDismiss(error.id) } }
    val scope = rememberCoroutineScope()
    // Restarted for every new error id, with onClose and the visibility state.
    LaunchedEffect(error.id, block = CommunityProfileSetupScreenPhotoErrorToastClosure1x1(onClose, visible))
    AnimatedVisibility(visible = visible.value) {
        // A tap launches a coroutine in the remembered scope with onClose and the visibility
        // state.
        Text(
            modifier = Modifier.fillMaxWidth().padding(16.dp).clip(RoundedCornerShape(12.dp)).background(Color(0xFFD93025))
                .clickable { scope.launch(block = CommunityProfileSetupScreenPhotoErrorToastHandleCloseClosure1x1x1(onClose, visible)) }
                .padding(12.dp),
            text = getString2(R.string.community_photo_error),
            color = Color.White,
            fontFamily = getSecondaryFontFamily(),
            fontSize = 14.sp,
            letterSpacing = zeroSp(),
        )
    }
}
