/*
 * Builds the community edit-profile screen in Jetpack Compose: a scrolling column that shows the
 * model's name field, a photo strip, three language chip sections, interests and gender, with a
 * title row that carries the back action. CommunityEditProfileScreen collects the view model's
 * flows and keeps two pieces of local state: which overlay is open and which bottom sheet is open.
 * Clicks from EditProfileContent only change that state. The overlay swaps the whole column for
 * the name or photo editor through AnimatedContent, while a non-null sheet type opens SheetForType
 * with callbacks bound to the view model. The smaller composables are stateless and render one
 * model field each, and interestIconResId maps an interest name to its icon.
 */
@file:JvmName("CommunityEditProfileScreenKt")

package com.dalrivan.speakly.feature.community.ui.editprofile

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.androidutils.screenWidthDp
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklymodel.community.CommunityInterest
import com.dalrivan.speakly.core.speaklyui.composables.shimmer
import com.dalrivan.speakly.core.speaklyui.composables.rememberShimmerTransitionState
import com.dalrivan.speakly.core.speaklyui.dialog.SpeaklyDialog
import com.dalrivan.speakly.core.speaklyui.theme.accentColor
import com.dalrivan.speakly.core.speaklyui.theme.editActionColor
import com.dalrivan.speakly.core.speaklyui.theme.editPhotoIconColor
import com.dalrivan.speakly.core.speaklyui.theme.badgeContentColor
import com.dalrivan.speakly.core.speaklyui.theme.fieldBackgroundColor
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.mainPhotoBadgeColor
import com.dalrivan.speakly.core.speaklyui.theme.photoBackgroundColor
import com.dalrivan.speakly.core.speaklyui.theme.photoBorderColor
import com.dalrivan.speakly.core.speaklyui.theme.shimmerColor
import com.dalrivan.speakly.core.speaklyui.theme.tagBackgroundColor
import com.dalrivan.speakly.core.speaklyui.theme.tagBorderColor
import com.dalrivan.speakly.core.speaklyui.theme.textPrimaryColor
import com.dalrivan.speakly.core.speaklyui.theme.textSecondaryColor
import com.dalrivan.speakly.core.speaklyui.theme.titleRowColor
import com.dalrivan.speakly.feature.community.R
import com.dalrivan.speakly.feature.community.ui.main.OfflineDialog

/**
 * Root of the screen. It collects four view model flows as Compose state, so each emission
 * recomposes whatever reads that value. The overlay uses rememberSaveable, so it is restored after
 * activity recreation. The saving-dialog flag and the sheet type use plain remember, so on
 * recreation they start again at false and null.
 */
@Composable
fun CommunityEditProfileScreen(
     paddingValues: PaddingValues,
     onBack: () -> Unit,
     onSaved: () -> Unit,
     viewModel: CommunityEditProfileViewModel = hiltViewModel()
) {
  // Everything drawn below needs the Content case of this state; other states leave the animated
  // area and the sheet empty.
  val state by viewModel.state.collectAsState()
  val isSavingProfile by viewModel.isSavingProfile.collectAsState()
  // profileOffline is passed to the sheet as isNameSaving, while offlinePending drives the offline
  // dialog at the end.
  val isOffline by viewModel.profileOffline.collectAsState()
  val offlinePending by viewModel.offlinePending.collectAsState()
   var overlay by rememberSaveable { mutableStateOf(EditProfileOverlay.None) }
   var showSavingDialog by remember { mutableStateOf(false) }
   // The MutableState object itself is kept, not only its delegate, so the holder can be handed to
   // the launched effect below. The delegate on the next line reads and writes through the same
   // state.
   val sheetTypeState = remember { mutableStateOf<EditProfileSheetType?>(null) }
   var sheetType by sheetTypeState

  // Keyed on Unit, so the block starts once when the screen enters composition and is not
  // restarted on recomposition. It receives the sheet-type state holder rather than a snapshot of
  // its value.
  LaunchedEffect(Unit, block = CommunityEditProfileScreenCommunityEditProfileScreenClosure1x1(viewModel, sheetTypeState))
  // Also started only once. This is the only place in the screen where onSaved is passed on.
  LaunchedEffect(Unit, block = CommunityEditProfileScreenCommunityEditProfileScreenClosure2x1(viewModel, onSaved))
  // Fades between overlay values. The lambda parameter is the target overlay being drawn, which
  // can differ from the overlay variable during a transition, so the branches test the parameter
  // and not the variable.
  AnimatedContent(
      targetState = overlay,
      transitionSpec = { fadeIn() togetherWith fadeOut() },
      label = "edit_profile_overlay",
  ) {
    // Until the state is Content, nothing is drawn for any overlay value, because both editors and
    // the profile column need the loaded model.
    val model = (state as? CommunityEditProfileState.Content)?.model ?: return@AnimatedContent
    // The name editor takes the place of the profile column while its overlay is open.
    if (it == EditProfileOverlay.Name) {
      // model.name may be null, and orEmpty then gives the editor an empty string. The closing
      // callback resets overlay to None, which fades back to the profile column.
      CommunityEditNameScreen(paddingValues, model.name.orEmpty(), viewModel) { overlay = EditProfileOverlay.None }
      return@AnimatedContent
    }
    if (it == EditProfileOverlay.Photos) {
      // Closing this editor also resets overlay to None. While this overlay is open, the offline
      // dialog below stays hidden.
      CommunityEditPhotosEditor(paddingValues, viewModel) { overlay = EditProfileOverlay.None }
      return@AnimatedContent
    }
    // Section clicks set the sheet type, which opens a sheet on top of the column. The photo
    // header, the edit-photo tile and the name field switch the overlay instead.
    EditProfileContent(
        model = model,
        onSectionClick = { sheetType = it },
        onPhotoClick = { overlay = EditProfileOverlay.Photos },
        onLanguageFieldClick = { overlay = EditProfileOverlay.Name },
        onBackClick = onBack
    )
  }

  // In this screen only dismiss and confirm change showSavingDialog, and both just set it to
  // false.
  EditProfileDialog(
      visible = showSavingDialog,
      onDismiss = { showSavingDialog = false },
      onConfirm = { showSavingDialog = false }
  )

  // Delegated properties cannot be smart cast, so they are copied into locals. The check below can
  // then narrow currentState to Content and currentSheetType to non-null.
  val currentState = state
  val currentSheetType = sheetType
  if (currentSheetType != null && currentState is CommunityEditProfileState.Content) {
     // Drawn only while a sheet type is set and the state is Content. If the state leaves Content,
     // the sheet disappears but sheetType is not cleared, so the sheet returns when Content does.
     // Only onDismiss sets sheetType back to null.
     SheetForType(
        type = currentSheetType,
        model = currentState.model,
        isSaving = isSavingProfile,
        isNameSaving = isOffline,
        onRetry = CommunityEditProfileScreenCommunityEditProfileScreenClosure7x1(viewModel),
        onNativeLanguage = CommunityEditProfileScreenCommunityEditProfileScreenClosure8x1(viewModel),
        onSpeakingLanguages = CommunityEditProfileScreenCommunityEditProfileScreenClosure9x1(viewModel),
        onLearningLanguages = CommunityEditProfileScreenCommunityEditProfileScreenClosure10x1(viewModel),
        onInterests = CommunityEditProfileScreenCommunityEditProfileScreenClosure11x1(viewModel),
        onGender = CommunityEditProfileScreenCommunityEditProfileScreenClosure12x1(viewModel),
        onDismiss = { sheetType = null }
    )
  }

  // Both conditions must hold. For example, offlinePending true with the Name overlay shows the
  // dialog, while offlinePending true with the Photos overlay keeps it hidden.
  OfflineDialog(
      show = offlinePending && overlay != EditProfileOverlay.Photos,
      onRetry = CommunityEditProfileScreenCommunityEditProfileScreenClosure14x1(viewModel),
      onBack = CommunityEditProfileScreenCommunityEditProfileScreenClosure15x1(viewModel)
  )
}

/**
 * Stateless profile column: every click goes out through a callback, so the caller decides what
 * each click opens. The column scrolls vertically with 32dp between blocks. The title row is the
 * last child, so it renders at the bottom, below the gender field.
 */
@Composable
fun EditProfileContent(
    model: CommunityEditProfileUiModel,
    onSectionClick: (EditProfileSheetType) -> Unit,
    onPhotoClick: () -> Unit,
    onLanguageFieldClick: () -> Unit,
    onBackClick: () -> Unit,
) {
  Column(
      modifier = Modifier
          .fillMaxSize()
          .verticalScroll(rememberScrollState())
          .padding(top = 8.dp, bottom = 16.dp),
      verticalArrangement = Arrangement.spacedBy(32.dp),
      horizontalAlignment = Alignment.Start,
  ) {
    // Tapping anywhere in this field reports through onLanguageFieldClick, which the screen uses
    // to open the Name overlay.
    LanguageField(model.name, onClick = onLanguageFieldClick)
    Column(
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start,
    ) {
      Box(
          modifier = Modifier.padding(horizontal = 16.dp),
      ) {
        SectionHeader(getString2(R.string.community_edit_profile_photos_header), onClick = onPhotoClick)
      }
      // Horizontal strip of 240dp tiles: one per photo in model order, then the edit tile as the
      // final item. The items have no keys, so after a reorder tiles are matched by position.
      LazyRow(
          contentPadding = PaddingValues(horizontal = 16.dp),
          horizontalArrangement = Arrangement.spacedBy(16.dp),
      ) {
        // With an empty photo list, the strip shows only the edit tile.
        items(model.photos) { EditProfilePhotoItem(it) }
        item { EditPhotoButton(onClick = onPhotoClick) }
      }
    }
    // Each section reports its own sheet type. Only the headers take clicks; the chips do not
    // react to taps.
    TitledChipSection(getString2(R.string.com_profile_nationality), model.nativeLanguages) {
      onSectionClick(EditProfileSheetType.NativeLanguage)
    }
    TitledChipSection(getString2(R.string.speaking_languages), model.speakingLanguages) {
      onSectionClick(EditProfileSheetType.SpeakingLanguages)
    }
    TitledChipSection(getString2(R.string.learning_languages), model.learningLanguages) {
      onSectionClick(EditProfileSheetType.LearningLanguages)
    }
    // ChipSection supplies its own fixed interests title, so only the list and the click are
    // passed here.
    ChipSection(model.interests) { onSectionClick(EditProfileSheetType.Interests) }
    GenderField(model.gender) { onSectionClick(EditProfileSheetType.Gender) }
    EditProfileTitleRow(onBack = onBackClick)
  }
}

/**
 * A back row followed by a description. The row is clickable with a null indication, so taps show
 * no ripple. The interaction source is remembered so the same instance survives recomposition.
 */
@Composable
fun EditProfileTitleRow(onBack: () -> Unit) {
  Column(
      modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 16.dp),
      verticalArrangement = Arrangement.spacedBy(12.dp),
      horizontalAlignment = Alignment.Start
  ) {
    Row(
        modifier = Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onBack,
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
      Icon(
          painter = painterResource(R.drawable.day_back),
          contentDescription = null,
          tint = titleRowColor,
          modifier = Modifier.size(24.dp),
      )
      Text(
          text = getString2(R.string.com_edit_profile_title),
          color = titleRowColor,
          fontSize = 20.sp,
          lineHeight = 28.sp,
          fontFamily = getPrimaryFontFamily(),
          letterSpacing = zeroSp(),
      )
    }
    Text(
        text = getString2(R.string.com_edit_profile_desc),
        color = textSecondaryColor,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        fontFamily = getSecondaryFontFamily(),
        letterSpacing = zeroSp(),
    )
  }
}

/**
 * A 240dp tile with 24dp corners, the same size and shape as the photo tiles. clip comes before
 * clickable, so the bounded ripple stays inside the rounded shape.
 */
@Composable
fun EditPhotoButton(onClick: () -> Unit) {
  Box(
      modifier = Modifier
          .size(240.dp)
          .clip(RoundedCornerShape(24.dp))
          .clickable(
              interactionSource = remember { MutableInteractionSource() },
              indication = ripple(),
              onClick = onClick,
          )
          .drawWithContent {
            drawContent()
          },
      contentAlignment = Alignment.Center,
  ) {
    Icon(
        painter = painterResource(R.drawable.edit_photo),
        contentDescription = null,
        tint = editPhotoIconColor,
        modifier = Modifier.size(32.dp),
    )
  }
}

/**
 * One photo tile. The outer box draws a 3dp border on a 24dp shape and then pads 3dp inward. That
 * makes the inner box 234dp, and its 21dp clip (24 minus 3) makes its corners follow the inner
 * edge of the border.
 */
@Composable
fun EditProfilePhotoItem(photo: EditProfilePhoto) {
  Box(
      modifier = Modifier
          .size(240.dp)
          .border(
              BorderStroke(3.dp, photoBorderColor),
              RoundedCornerShape(24.dp),
          )
          .padding(3.dp),
  ) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(21.dp))
            .background(photoBackgroundColor),
    ) {
      // Keyed on the url, so a new url resets the flag to false and the shimmer shows again for
      // the new image.
      var isLoaded by remember(photo.url) { mutableStateOf(false) }
      // The shimmer runs only while there is a url that has not loaded yet; a null url leaves just
      // the plain background. If loading never succeeds, the flag stays false and the shimmer
      // keeps running.
      if (photo.url != null && !isLoaded) {
        val shimmerState = rememberShimmerTransitionState()
        shimmer(
            Modifier
                .matchParentSize()
                .background(photoBackgroundColor),
            shimmerState,
            0f,
            shimmerColor,
            false,
        )
      }
      // Composed after the shimmer, so the image paints over it. The 300 ms crossfade fades the
      // image in, and onSuccess then removes the shimmer underneath.
      photo.url?.let { path ->
        val context = LocalContext.current
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(path)
                .crossfade(300)
                .build(),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize(),
            onSuccess = {
              isLoaded = true
            },
        )
      }
    }
    // The badge is a child of the outer box. It is placed after the inner box, so it draws on top
    // of the photo, sitting bottom-start inside the 3dp padding plus its own 6dp inset.
    if (photo.isMain) {
      PillLabel(
          modifier = Modifier
              .align(Alignment.BottomStart)
              .padding(start = 6.dp, bottom = 6.dp),
      )
    }
  }
}

/**
 * Rounded badge with a star icon and the main-photo text. The caller positions it through the
 * passed modifier, which is applied before clip and background.
 */
@Composable
fun PillLabel(modifier: Modifier) {
  Row(
      modifier = modifier
          .clip(RoundedCornerShape(12.dp))
          .background(mainPhotoBadgeColor)
          .padding(horizontal = 6.dp, vertical = 2.dp),
      horizontalArrangement = Arrangement.spacedBy(2.dp),
      verticalAlignment = Alignment.CenterVertically,
  ) {
    Icon(
        painter = painterResource(R.drawable.bg_star_icon),
        contentDescription = null,
        tint = badgeContentColor,
        modifier = Modifier.size(16.dp),
    )
    Text(
        text = getString2(R.string.main_photo),
        color = badgeContentColor,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        fontFamily = getSecondaryFontFamily(),
        letterSpacing = zeroSp(),
    )
  }
}

/**
 * The header here gets no edit action, because the whole field row below is the tap target. A null
 * text shows as an empty line next to the forward arrow.
 */
@Composable
fun LanguageField(text: String?, onClick: () -> Unit) {
  Column(
      modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 16.dp),
      verticalArrangement = Arrangement.spacedBy(12.dp),
      horizontalAlignment = Alignment.Start,
  ) {
    SectionHeader(getString2(R.string.selected_languages))
    // clip comes before background and clickable, so both the fill and the ripple keep the 16dp
    // rounded shape. Padding after clickable keeps the padded area tappable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(fieldBackgroundColor)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
      // weight(1f) gives the text all the width left after the icon, so long text wraps instead of
      // pushing the arrow out of the row.
      Text(
          text = text.orEmpty(),
          modifier = Modifier.weight(1f),
          color = textPrimaryColor,
          fontSize = 15.sp,
          lineHeight = 24.sp,
          fontFamily = getSecondaryFontFamily(),
          letterSpacing = zeroSp(),
      )
      Icon(
          painter = painterResource(R.drawable.nav_forward),
          contentDescription = null,
          tint = textSecondaryColor,
          modifier = Modifier
              .padding(8.dp)
              .size(24.dp),
      )
    }
  }
}

/**
 * Same layout as LanguageField, with 24dp horizontal padding, except that the raw gender value is
 * mapped to a localized label.
 */
@Composable
fun GenderField(gender: String?, onClick: () -> Unit) {
  Column(
      modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 16.dp),
      verticalArrangement = Arrangement.spacedBy(12.dp),
      horizontalAlignment = Alignment.Start,
  ) {
    SectionHeader(getString2(R.string.com_current_gender))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(fieldBackgroundColor)
            .clickable(onClick = onClick)
            .padding(horizontal = 24.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
      // "other" and "unknown" share the undefined label; anything else shows no text
      val displayResId = when (gender?.trim()?.lowercase()) {
        "male" -> R.string.com_filter_male
        "female" -> R.string.com_filter_female
        "other", "unknown" -> R.string.com_filter_undefined
        else -> null
      }
      // Examples: " Male " trims and lowercases to male and shows the male label; "Unknown" shows
      // the undefined label; null or an unlisted value gives a null id and an empty string.
      Text(
          text = displayResId?.let { getString2(it) } ?: "",
          modifier = Modifier.weight(1f),
          color = textPrimaryColor,
          fontSize = 15.sp,
          lineHeight = 24.sp,
          fontFamily = getSecondaryFontFamily(),
          letterSpacing = zeroSp(),
      )
      Icon(
          painter = painterResource(R.drawable.nav_forward),
          contentDescription = null,
          tint = textSecondaryColor,
          modifier = Modifier
              .padding(8.dp)
              .size(24.dp),
      )
    }
  }
}

/**
 * Header with an edit action above a wrapping row of language chips. FlowRow moves chips to a new
 * line when the width runs out, with 12dp gaps in both directions. An empty list leaves only the
 * header.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TitledChipSection(title: String, list: List<EditProfileLanguage>, onClick: () -> Unit) {
  Column(
      modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 16.dp),
      verticalArrangement = Arrangement.spacedBy(12.dp),
      horizontalAlignment = Alignment.Start,
  ) {
    SectionHeader(title, onClick = onClick)
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
      // Chips follow list order, and a value that appears twice in the list is drawn twice.
      list.forEach { LanguageItem(it) }
    }
  }
}

/**
 * Same structure as TitledChipSection, but with a fixed interests title and interest chips.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChipSection(list: List<CommunityInterest>, onClick: () -> Unit) {
  Column(
      modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 16.dp),
      verticalArrangement = Arrangement.spacedBy(12.dp),
      horizontalAlignment = Alignment.Start,
  ) {
    SectionHeader(getString2(R.string.com_interested_in), onClick = onClick)
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
      list.forEach { InterestItem(it) }
    }
  }
}

/**
 * Title with an optional edit action. When onClick is null, only the title is drawn. Otherwise an
 * icon and text follow it, and only that pair takes the click, without a ripple; the title itself
 * does not.
 */
@Composable
fun SectionHeader(title: String, onClick: (() -> Unit)? = null) {
  Row(
      horizontalArrangement = Arrangement.spacedBy(12.dp),
      verticalAlignment = Alignment.CenterVertically,
  ) {
    Text(
        text = title,
        color = textPrimaryColor,
        fontSize = 20.sp,
        lineHeight = 28.sp,
        fontFamily = getPrimaryFontFamily(),
        letterSpacing = zeroSp(),
    )
    if (onClick != null) {
      Row(
          horizontalArrangement = Arrangement.spacedBy(4.dp),
          verticalAlignment = Alignment.CenterVertically,
          modifier = Modifier.clickable(
              interactionSource = remember { MutableInteractionSource() },
              indication = null,
              onClick = onClick,
          ),
      ) {
        Icon(
            painter = painterResource(R.drawable.ic_action_edit),
            contentDescription = null,
            tint = editActionColor,
            modifier = Modifier.size(16.dp),
        )
        Text(
            text = getString2(R.string.change_language),
            color = editActionColor,
            fontSize = 15.sp,
            lineHeight = 24.sp,
            fontFamily = getSecondaryFontFamily(),
            letterSpacing = zeroSp(),
        )
      }
    }
  }
}

/**
 * Language chip. The flag icon is drawn only when flagRes is set, and the name is resolved from a
 * string resource id.
 */
@Composable
fun LanguageItem(language: EditProfileLanguage) {
  TagContainer {
    language.flagRes?.let { flag ->
      Icon(
          painter = painterResource(flag),
          contentDescription = null,
          tint = badgeContentColor,
          modifier = Modifier.size(16.dp),
      )
    }
    Text(
        text = getString2(language.nameRes),
        color = badgeContentColor,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        fontFamily = getSecondaryFontFamily(),
        letterSpacing = zeroSp(),
    )
  }
}

/**
 * Interest chip. The icon appears only when interestIconResId finds one for the name. The text is
 * interest.name exactly as stored, so a key such as daily_life is shown as that key.
 */
@Composable
fun InterestItem(interest: CommunityInterest) {
  TagContainer {
    val iconRes = interestIconResId(interest.name)
    if (iconRes != null) {
      Icon(
          painter = painterResource(iconRes),
          contentDescription = null,
          tint = badgeContentColor,
          modifier = Modifier.size(16.dp),
      )
    }
    Text(
        text = interest.name,
        color = badgeContentColor,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        fontFamily = getPrimaryFontFamily(),
        letterSpacing = zeroSp(),
    )
  }
}

/**
 * Shared chip frame. clip comes before background, so the fill is rounded; the border uses the
 * same 12dp shape, and inner padding comes last. Content runs in RowScope with 8dp between
 * children.
 */
@Composable
fun TagContainer(content: @Composable RowScope.() -> Unit) {
  Row(
      modifier = Modifier
          .clip(RoundedCornerShape(12.dp))
          .background(tagBackgroundColor)
          .border(width = 1.dp, color = tagBorderColor, shape = RoundedCornerShape(12.dp))
          .padding(horizontal = 16.dp, vertical = 12.dp),
      horizontalArrangement = Arrangement.spacedBy(8.dp),
      verticalAlignment = Alignment.CenterVertically,
      content = content,
  )
}

/**
 * Centered note with a delete text below it. The delete text is the only tap target and shows no
 * ripple.
 */
@Composable
fun EditProfileFooter(onDelete: () -> Unit) {
  Column(
      modifier = Modifier
          .fillMaxSize()
          .padding(horizontal = 32.dp),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Text(
        text = getString2(R.string.edit_profile_note),
        color = textSecondaryColor,
        fontSize = 15.sp,
        lineHeight = 24.sp,
        fontFamily = getSecondaryFontFamily(),
        letterSpacing = zeroSp(),
        textAlign = TextAlign.Center,
    )
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = getString2(R.string.com_edit_profile_delete),
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onDelete,
        ),
        color = accentColor,
        fontSize = 15.sp,
        lineHeight = 24.sp,
        fontFamily = getPrimaryFontFamily(),
        letterSpacing = zeroSp(),
    )
  }
}

/**
 * A fixed 48dp bar whose three children overlap in a Box: the cancel icon at the start, the cancel
 * label in the center, and the apply text at the end. Only the icon and the apply text take
 * clicks.
 */
@Composable
fun EditProfileActionRow(
    onCancel: () -> Unit,
    onSave: () -> Unit,
    isSaving: Boolean,
) {
  Box(
      modifier = Modifier
          .fillMaxWidth()
          .height(48.dp),
  ) {
    // Padding before clickable insets the tap area 8dp from the edge. The padding after clickable
    // grows the target around the 24dp icon to 40dp, which matches the 20dp radius of the
    // unbounded ripple.
    Box(
        modifier = Modifier
            .align(Alignment.CenterStart)
            .padding(start = 8.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false, radius = 20.dp),
                onClick = onCancel,
            )
            .padding(8.dp),
    ) {
      Icon(
          painter = painterResource(R.drawable.ic_cancel),
          contentDescription = null,
          tint = textPrimaryColor,
          modifier = Modifier.size(24.dp),
      )
    }
    Text(
        text = getString2(R.string.cancel),
        color = textPrimaryColor,
        fontSize = 18.sp,
        lineHeight = 24.sp,
        fontFamily = getSecondaryFontFamily(),
        letterSpacing = zeroSp(),
        modifier = Modifier.align(Alignment.Center),
    )
    // The apply action is composed only when isSaving is true; otherwise the end of the bar is
    // empty.
    if (isSaving) {
      Text(
          text = getString2(R.string.apply),
          modifier = Modifier
              .align(Alignment.CenterEnd)
              .padding(end = 8.dp)
              .clip(RoundedCornerShape(8.dp))
              .clickable(
                  interactionSource = remember { MutableInteractionSource() },
                  indication = ripple(),
                  onClick = onSave,
              )
              .padding(8.dp),
          color = accentColor,
          fontSize = 15.sp,
          lineHeight = 24.sp,
          fontFamily = getSecondaryFontFamily(),
          letterSpacing = zeroSp(),
      )
    }
  }
}

/**
 * Wraps the action row in SpeaklyDialog, 14dp from the top. Both cancel and apply close through
 * the callbacks passed in.
 */
@Composable
fun EditProfileDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
  val windowWidthDp = screenWidthDp()
  // centers a 270dp wide dialog horizontally
  val horizontalMargin = ((windowWidthDp - 270.dp) / 2f)
  SpeaklyDialog(
      visible = visible,
      onDismiss = onDismiss,
      topOffset = 14.dp,
      contentPadding = horizontalMargin,
  ) {
    // isSaving receives visible, so whenever the dialog is shown, the apply action is present.
    EditProfileActionRow(
        onCancel = onDismiss,
        onSave = onConfirm,
        isSaving = visible,
    )
  }
}

/**
 * Spinner in the accent color, centered in all the available space.
 */
@Composable
fun LoadingIndicator() {
  Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
    CircularProgressIndicator(color = accentColor)
  }
}

// Accepts both the interest key and its display title.
fun interestIconResId(name: String): Int? = when (name.trim().lowercase()) {
  "business" -> R.drawable.ic_interest_business
  "cooking_baking", "cooking & baking" -> R.drawable.ic_interest_cooking_baking
  "culture" -> R.drawable.ic_interest_culture
  "daily_life", "daily life" -> R.drawable.ic_interest_daily_life
  "design_aesthetics", "design & aesthetics" -> R.drawable.ic_interest_design_aesthetics
  "fashion" -> R.drawable.ic_interest_fashion
  "gym_fitness", "gym & fitness" -> R.drawable.ic_interest_gym_fitness
  "hobbies" -> R.drawable.ic_interest_hobbies
  "living_abroad", "living abroad" -> R.drawable.ic_interest_living_abroad
  "mindfulness" -> R.drawable.ic_interest_mindfulness
  "music" -> R.drawable.ic_interest_music
  "outdoor_adventures", "outdoor adventures" -> R.drawable.ic_interest_outdoor_adventures
  "photography" -> R.drawable.ic_interest_photography
  "productivity" -> R.drawable.ic_interest_productivity
  "psychology" -> R.drawable.ic_interest_psychology
  "tech_gaming", "tech & gaming" -> R.drawable.ic_interest_tech_gaming
  "traveling" -> R.drawable.ic_interest_traveling
  "visual_arts", "visual arts" -> R.drawable.ic_interest_visual_arts
  "work_careers", "work & careers" -> R.drawable.ic_interest_work_careers
  else -> null
}
