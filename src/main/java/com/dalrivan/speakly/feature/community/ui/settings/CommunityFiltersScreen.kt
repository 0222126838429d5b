/*
 * Renders the community filters screen: a header with a back action, a practice-with row, an age
 * range slider, four advanced filter cards, and a bottom sheet when one is active. Its state comes
 * from CommunityFiltersViewModel through five flows collected with lifecycle awareness, so each
 * recomposition reads the latest filters, badge tag, advanced model, catalog and sheet type. User
 * actions go out either to the navigator, for practice-with, or to callback objects built from the
 * model. The age slider keeps a local copy of the range while dragging and reports out only when a
 * drag starts and when it ends. The sheet appears whenever sheetTypeFlow holds a non-null type.
 */
package com.dalrivan.speakly.feature.community.ui.settings

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklymodel.community.CommunityFilters
import com.dalrivan.speakly.core.speaklymodel.community.CommunityPracticeWith
import com.dalrivan.speakly.core.speaklyui.theme.AccentColor
import com.dalrivan.speakly.core.speaklyui.theme.ActionColor
import com.dalrivan.speakly.core.speaklyui.theme.BackgroundColor
import com.dalrivan.speakly.core.speaklyui.theme.CardBackgroundColor
import com.dalrivan.speakly.core.speaklyui.theme.CardBorderColor
import com.dalrivan.speakly.core.speaklyui.theme.OutlineColor
import com.dalrivan.speakly.core.speaklyui.theme.ProBadgeBackgroundColor
import com.dalrivan.speakly.core.speaklyui.theme.ProBadgeBorderColor
import com.dalrivan.speakly.core.speaklyui.theme.ProBadgeContentColor
import com.dalrivan.speakly.core.speaklyui.theme.SurfaceColor
import com.dalrivan.speakly.core.speaklyui.theme.TextPrimaryColor
import com.dalrivan.speakly.core.speaklyui.theme.TextSecondaryColor
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.feature.community.CommunityNavigator
import com.dalrivan.speakly.feature.community.R
import com.dalrivan.speakly.feature.community.ui.editprofile.TagContainer
import kotlinx.coroutines.launch

import kotlin.math.roundToInt

/**
 * Entry point of the screen; the model defaults to the Hilt-provided instance, so callers normally
 * pass only padding, navigator and back handler. Each collected value below is a State delegate,
 * so reading it subscribes the composition to that flow, and collection pauses while the lifecycle
 * is below started.
 */
@Composable
internal fun CommunityFiltersScreen(
  paddingValues: PaddingValues,
  navigator: CommunityNavigator,
  onBack: () -> Unit,
  model: CommunityFiltersViewModel = hiltViewModel(),
) {
  val filters by model.filters.collectAsStateWithLifecycle()
  val advancedTag by (model.advancedTagState).collectAsStateWithLifecycle()
  val advancedModel by model.advancedModelState.collectAsStateWithLifecycle()
  val catalog by model.catalogFlow.collectAsStateWithLifecycle()
  val activeSheet by model.sheetTypeFlow.collectAsStateWithLifecycle()

  // Runs every time the lifecycle reaches started, including on return from another screen. The
  // job is launched in the model's viewModelScope rather than a composition scope, so stopping the
  // screen does not cancel it, and the empty onStopOrDispose block leaves nothing to undo.
  LifecycleStartEffect(Unit) {
    model.viewModelScope.launch(block = CommunityFiltersViewModelRefreshPremiumClosure(model))
    onStopOrDispose { }
  }

  // Keyed on Unit, so syncPremium runs once per entry into composition, not on every start like
  // the effect above.
  LaunchedEffect(Unit) {
    model.syncPremium()
  }
  // Both objects are invoked in order with this effect's CoroutineScope as the argument, so
  // anything they launch in it is cancelled when the screen leaves composition; the second one
  // also receives the navigator.
  LaunchedEffect(Unit) {
    CommunityFiltersScreenCommunityFiltersScreenClosure2x1(model).invoke(this)
    CommunityFiltersScreenCommunityFiltersScreenClosure3x1(model, navigator).invoke(this)
  }

  // Background is drawn before padding so it fills behind the system bars, while only the top and
  // bottom insets push the content in; horizontal insets are not applied.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(BackgroundColor, RectangleShape)
      .padding(
        top = paddingValues.calculateTopPadding(),
        bottom = paddingValues.calculateBottomPadding(),
      ),
    verticalArrangement = Arrangement.Top,
  ) {

    // Back Button aligned left
    FiltersBackButton(onBack)
    Spacer(modifier = Modifier.height(8.dp))
    // weight(1f) gives this column all the height left after the 48dp header and the 8dp spacer,
    // so only the filters scroll. Padding comes after verticalScroll, so the 16dp margins belong
    // to the scrolled content and the bottom gap appears only at the end of the list.
    Column(
      modifier = Modifier
        .weight(1f)
        .verticalScroll(rememberScrollState())
        .padding(horizontal = 16.dp)
        .padding(bottom = 16.dp),
      verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {

      // Practice-with edits go through the navigator to a separate destination instead of opening
      // a sheet.
      PracticeWithOption(
        with = filters.practiceWith,
        onClick = { navigator.navigateToFiltersPracticeWith() },
      )

      // Both age callbacks are built from the model; the slider calls onDragStart once when a drag
      // begins and onAgeRangeChanged once when it ends.
      AgeRangeFilter(
        filters = filters,
        onAgeRangeChanged = CommunityFiltersScreenCommunityFiltersScreenClosure4x1x2x1(model),
        onDragStart = CommunityFiltersScreenCommunityFiltersScreenClosure4x1x3x1(model),
      )

      // The badge tag and the chip lists come from separate flows, so the section recomposes when
      // either changes; onEditClick receives the FiltersSheetType of the card that was tapped.
      AdvancedFiltersSection(
        tag = advancedTag,
        advancedModel,
        onEditClick = CommunityFiltersScreenCommunityFiltersScreenClosure4x1x4x1(model),
      )
    }
  }
  // Copying the delegated state into a local val lets the null check below smart-cast it; a
  // delegated property cannot be smart-cast directly.
  val sheetType = activeSheet
  if (sheetType != null) {
    // Shown only while sheetTypeFlow holds a type; the same filters and catalog feed every sheet
    // type, and each change callback is a separate object built from the model.
    CommunityFiltersSheet(
      type = sheetType,
      filters = filters,
      catalog = catalog,
      onCancel = CommunityFiltersScreenCommunityFiltersScreenClosure10x1(model),
      onNativeLanguageSelected = CommunityFiltersScreenCommunityFiltersScreenClosure6x1(model),
      onSpeakingLanguagesChanged = CommunityFiltersScreenCommunityFiltersScreenClosure7x1(model),
      onLearningLanguagesChanged = CommunityFiltersScreenCommunityFiltersScreenClosure8x1(model),
      onInterestsChanged = CommunityFiltersScreenCommunityFiltersScreenClosure9x1(model),
      onRetry = CommunityFiltersScreenCommunityFiltersScreenClosure5x1(model),
    )
  }
}

/**
 * Header with the back tap target at the start and the title centred across the full width,
 * independent of the button's size.
 */
@Composable
private fun FiltersBackButton(onClick: () -> Unit) {
  // The 8dp padding before clickable offsets the target from the edge, and the 8dp after it
  // enlarges the tappable area to 40dp around the 24dp icon; the unbounded ripple radius of 20dp
  // is half of that 40dp.
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .height(48.dp),
  ) {
    // Back button positioned at start (left)
    Box(
      modifier = Modifier
        .align(Alignment.CenterStart)
        .padding(start = 8.dp)
        .clickable(
          interactionSource = remember { MutableInteractionSource() },
          indication = ripple(bounded = false, radius = 20.dp),
          onClick = onClick,
        )
        .padding(8.dp),
    ) {
      Icon(
        painter = painterResource(id = R.drawable.face_ic_arrow_go_back),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = TextPrimaryColor,
      )
    }

    // Title
    Text(
      text = getString(R.string.filters_title),
      modifier = Modifier.align(Alignment.Center),
      color = TextPrimaryColor,
      fontFamily = getSecondaryFontFamily(),
      fontSize = 18.sp,
      lineHeight = 24.sp,
      letterSpacing = zeroSp(),
    )
  }
}

/**
 * Shows the current practice-with choice as one tappable row. clip runs before background and
 * clickable, so both the fill and the ripple follow the 16dp corners.
 */
@Composable
fun PracticeWithOption(with: CommunityPracticeWith, onClick: () -> Unit) {
  Column(
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    // Title
    SectionTitle(getString(R.string.filters_practice_with))

    Row(
      modifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(16.dp))
        .background(SurfaceColor, RectangleShape)
        .clickable(
          interactionSource = remember { MutableInteractionSource() },
          indication = ripple(),
          onClick = onClick,
        )
        .padding(start = 24.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The when is an expression over the enum, so a new CommunityPracticeWith value will not
      // compile until it gets a string here.
      val textRes = when (with) {
        CommunityPracticeWith.WOMEN -> R.string.filters_practice_with_women
        CommunityPracticeWith.MEN -> R.string.filters_practice_with_men
        CommunityPracticeWith.EVERYONE -> R.string.filters_practice_with_everyone
      }
      Text(
        text = getString(textRes),
        color = TextPrimaryColor,
        fontFamily = getSecondaryFontFamily(),
        fontSize = 15.sp,
        lineHeight = 24.sp,
        letterSpacing = zeroSp(),
        modifier = Modifier.weight(1f),
      )
      Icon(
        painter = painterResource(id = R.drawable.face_ic_arrow_go_forward),
        contentDescription = null,
        modifier = Modifier
          .padding(8.dp)
          .size(24.dp),
        tint = TextSecondaryColor,
      )
    }
  }
}

/**
 * Age range picker that holds the in-progress range locally and passes whole numbers back only
 * when a drag finishes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AgeRangeFilter(
  filters: CommunityFilters,
  onAgeRangeChanged: (Int, Int) -> Unit,
  onDragStart: () -> Unit,
) {
  // Keyed on ageFrom and ageTo, so when the committed filters change, the local range is rebuilt
  // from them; during a drag the keys stay the same and the local value drives the slider. For
  // example, filters of 20 to 35 start the slider at 20.0..35.0.
  var sliderValueRange by remember(filters.ageFrom, filters.ageTo) {
    mutableStateOf(filters.ageFrom.toFloat()..filters.ageTo.toFloat())
  }
  // True while a drag gesture is in progress, so onDragStart fires once per drag
  var sliding by remember { mutableStateOf(false) }

  Column(
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    // Title
    SectionTitle(getString(R.string.filters_age_range))

    Column(
      modifier = Modifier
        .fillMaxWidth()
        .border(1.dp, OutlineColor, RoundedCornerShape(16.dp))
        .padding(horizontal = 12.dp, vertical = 16.dp),
      verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
      // The label rounds the live float range, so it updates during a drag; 24.6..40.2 is shown as
      // 25 and 40.
      Text(
        text = getString(
          R.string.filters_age_range_value,
          sliderValueRange.start.roundToInt(),
          sliderValueRange.endInclusive.roundToInt(),
        ),
        color = TextSecondaryColor,
        fontFamily = getSecondaryFontFamily(),
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = zeroSp(),
      )

      // Bounds are fixed at 18 to 100 with no steps, so values stay continuous floats until
      // rounded. When the gesture ends, the flag is reset and the rounded range is passed on, so
      // 24.6..40.2 becomes onAgeRangeChanged(25, 40).
      RangeSlider(
        value = sliderValueRange,
        onValueChange = { range: ClosedFloatingPointRange<Float> ->
          if (!sliding) {
            // The first value change of a gesture sets the flag and notifies onDragStart; later
            // changes in the same gesture only update the range.
            sliding = true
            onDragStart()
          }
          sliderValueRange = range
        },
        modifier = Modifier
          .fillMaxWidth()
          .height(32.dp),
        valueRange = 18f..100f,
        onValueChangeFinished = {
          sliding = false
          onAgeRangeChanged(
            sliderValueRange.start.roundToInt(),
            sliderValueRange.endInclusive.roundToInt(),
          )
        },
      )
    }
  }
}

/**
 * Draws a plain 24dp circle in the accent colour.
 */
@Composable
private fun SliderThumb() {
  Box(
    modifier = Modifier
      .size(24.dp)
      .background(AccentColor, CircleShape),
  )
}

/**
 * Draws a 2dp track: a full-width line in the outline colour, then the accent segment between the
 * two thumbs on top of it. Each stroke is as wide as the canvas is tall, so it fills the height.
 * Thumb positions are their fractions of the track range scaled to the width; with trackRange
 * 18..100 (span 82), values 25..59 and a width of 820px, startX is 820*7/82 = 70 and endX is
 * 820*41/82 = 410.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun RangeSliderTrack(state: RangeSliderState) {
  Canvas(
    modifier = Modifier
      .fillMaxWidth()
      .height(2.dp),
  ) {
    val span = state.trackRange.endInclusive - state.trackRange.start
    val startX = size.width * (state.startValue - state.trackRange.start) / span
    val endX = size.width * (state.endValue - state.trackRange.start) / span
    val centerY = size.height / 2
    drawLine(OutlineColor, Offset(0f, centerY), Offset(size.width, centerY), strokeWidth = size.height)
    drawLine(AccentColor, Offset(startX, centerY), Offset(endX, centerY), strokeWidth = size.height)
  }
}

/**
 * Advanced filters block: a title with an optional badge chosen by tag, then one card per filter
 * kind. Language names are resolved from string resources through nameRes, while interests use
 * their title text as is.
 */
@Composable
private fun AdvancedFiltersSection(
  tag: AdvancedFiltersTag,
  model: AdvancedFiltersUiModel,
  onEditClick: (FiltersSheetType) -> Unit,
) {
  Column(
    verticalArrangement = Arrangement.spacedBy(24.dp),
  ) {

    Row(
      horizontalArrangement = Arrangement.spacedBy(8.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Title
      SectionTitle(getString(R.string.filters_advanced_filters))
      // None draws nothing beside the title; New and Premium each add their own badge.
      when (tag) {
        AdvancedFiltersTag.None -> Unit
        AdvancedFiltersTag.New -> NewBadge()
        AdvancedFiltersTag.Premium -> ProBadge()
      }
    }

    Column(
      verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
      FilterSectionCard(
        title = getString(R.string.filters_native_language),
        onClick = { onEditClick(FiltersSheetType.NATIVE_LANGUAGES) },
      ) {
        TagChipsFlow(model.nativeLanguages.map { getString(it.nameRes) })
      }

      FilterSectionCard(
        title = getString(R.string.filters_speaking_languages),
        onClick = { onEditClick(FiltersSheetType.SPEAKING_LANGUAGES) },
      ) {
        TagChipsFlow(model.speakingLanguages.map { getString(it.nameRes) })
      }

      FilterSectionCard(
        title = getString(R.string.filters_learning_languages),
        onClick = { onEditClick(FiltersSheetType.LEARNING_LANGUAGES) },
      ) {
        TagChipsFlow(model.learningLanguages.map { getString(it.nameRes) })
      }

      FilterSectionCard(
        title = getString(R.string.filters_interests_activities),
        onClick = { onEditClick(FiltersSheetType.INTERESTS) },
      ) {
        TagChipsFlow(model.interests.map { it.title })
      }
    }
  }
}

@Composable
private fun SectionTitle(title: String) {
  Text(
    text = title,
    color = TextPrimaryColor,
    fontFamily = getPrimaryFontFamily(),
    fontSize = 20.sp,
    lineHeight = 28.sp,
    letterSpacing = zeroSp(),
  )
}

/**
 * Card with a title row and content supplied by the caller. Only the Edit icon and label are
 * clickable, with no ripple, so taps on the title or the chips do nothing.
 */
@Composable
private fun FilterSectionCard(
  title: String,
  onClick: () -> Unit,
  content: @Composable () -> Unit,
) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .clip(RoundedCornerShape(16.dp))
      .background(CardBackgroundColor, RectangleShape)
      .border(1.dp, CardBorderColor, RoundedCornerShape(16.dp))
      .padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    Row(
      horizontalArrangement = Arrangement.spacedBy(12.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Text(
        text = title,
        color = TextPrimaryColor,
        fontFamily = getSecondaryFontFamily(),
        fontSize = 17.sp,
        lineHeight = 24.sp,
        letterSpacing = zeroSp(),
      )
      Row(
        modifier = Modifier.clickable(
          interactionSource = remember { MutableInteractionSource() },
          indication = null,
          onClick = onClick,
        ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Icon(
          painter = painterResource(id = R.drawable.face_ic_edit),
          contentDescription = null,
          modifier = Modifier.size(16.dp),
          tint = ActionColor,
        )
        Text(
          text = getString(R.string.actions_edit),
          color = ActionColor,
          fontFamily = getSecondaryFontFamily(),
          fontSize = 15.sp,
          lineHeight = 24.sp,
          letterSpacing = zeroSp(),
        )
      }
    }
    // Content sits below the header with 12dp spacing; when it emits nothing, as TagChipsFlow does
    // for an empty list, the card shows only its header.
    content()
  }
}

/**
 * Small accent label; clip comes before background so the fill gets 6dp rounded corners.
 */
@Composable
private fun NewBadge() {
  Text(
    text = getString(R.string.common_profile_filters_label_new),
    color = BackgroundColor,
    fontFamily = getSecondaryFontFamily(),
    fontSize = 12.sp,
    lineHeight = 20.sp,
    letterSpacing = zeroSp(),
    modifier = Modifier
      .clip(RoundedCornerShape(6.dp))
      .background(AccentColor, RectangleShape)
      .padding(horizontal = 6.dp),
  )
}

/**
 * Pill with a crown icon and a label; the border uses the same 24dp shape as the clip, so the
 * outline matches the fill.
 */
@Composable
private fun ProBadge() {
  Row(
    modifier = Modifier
      .clip(RoundedCornerShape(24.dp))
      .background(ProBadgeBackgroundColor, RectangleShape)
      .border(1.dp, ProBadgeBorderColor, RoundedCornerShape(24.dp))
      .padding(horizontal = 6.dp, vertical = 4.dp),
    horizontalArrangement = Arrangement.spacedBy(2.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Icon(
      painter = painterResource(id = R.drawable.face_ic_crown),
      contentDescription = null,
      modifier = Modifier.size(12.dp),
      tint = ProBadgeContentColor,
    )
    Text(
      text = getString(R.string.common_profile_filters_label_pro),
      color = ProBadgeContentColor,
      fontFamily = getSecondaryFontFamily(),
      fontSize = 12.sp,
      lineHeight = 12.sp,
      letterSpacing = zeroSp(),
    )
  }
}

/**
 * Lays out chips exactly as TagChipsFlow does, with the same early return for an empty list.
 */
@Composable
private fun SelectableChipsFlow(
  items: List<String>,
) {
  if (items.isEmpty()) return
  FlowRow(
    horizontalArrangement = Arrangement.spacedBy(12.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    items.forEach { item ->
      ProfileChipsContent(text = item)
    }
  }
}

/**
 * Returns before emitting the FlowRow when the list is empty, so no empty row or spacing is laid
 * out. Items wrap onto new lines with 12dp gaps in both directions.
 */
@Composable
private fun TagChipsFlow(
  items: List<String>,
) {
  if (items.isEmpty()) return
  FlowRow(
    horizontalArrangement = Arrangement.spacedBy(12.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    items.forEach { item ->
      ProfileChipsContent(text = item)
    }
  }
}

/**
 * Wraps a single text in TagContainer from the edit-profile feature, so filter chips use that
 * container's styling.
 */
@Composable
private fun ProfileChipsContent(text: String) {
  TagContainer {
    Text(
      text = text,
      color = TextPrimaryColor,
      fontFamily = getSecondaryFontFamily(),
      fontSize = 14.sp,
      lineHeight = 20.sp,
    )
  }
}
