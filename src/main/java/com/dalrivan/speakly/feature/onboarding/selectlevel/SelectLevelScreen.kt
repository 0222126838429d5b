/*
 * Renders the onboarding step where the user picks a study level. SelectLevelContent reads the
 * language code and the loading flag from SelectLevelViewModel as lifecycle-aware state. It builds
 * a localized title from that language and shows three SelectLevelOption cards, each reporting one
 * fixed StudyLevel back through model.onLevelSelected. A disclaimer row with a calendar icon
 * follows the options. While loading is true, an overlay with a progress indicator fades in above
 * all the content and takes the taps.
 */
package com.dalrivan.speakly.feature.onboarding.selectlevel

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.core.androidutils.stringResource
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklyui.resources.resources
import com.dalrivan.speakly.core.speaklymodel.StudyLevel
import com.dalrivan.speakly.feature.onboarding.R
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.graphics.RectangleShape
import com.dalrivan.speakly.core.speaklyui.theme.LanguageSelectionColors
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily

/**
 * Draws one clickable 64dp card. The icon is anchored to the center-end and the label to the
 * center-start, so both stack in one Box without a Row. The clip comes before background and
 * clickable, so the fill and the touch ripple both follow the 16dp rounded corners.
 */
@Composable
fun SelectLevelOption(resId: Int, backgroundColor: Color, textColor: Color, iconRes: Int, onOptionSelected: () -> Unit) {
  Box(
      contentAlignment	=	Alignment.TopStart,
      modifier	=	Modifier
            .fillMaxWidth()
            .height(64.0.dp)
            .clip(RoundedCornerShape(16.0.dp))
            .background(backgroundColor)
            .clickable(
                  onClick	=	onOptionSelected,
              ),
    )	{
    Image(
        painter	=	painterResource(iconRes),
        contentDescription	=	null,
        modifier	=	Modifier.align(Alignment.CenterEnd)
              .padding(end	=	10.0.dp)
              .size(
                    width	=	80.0.dp,
                    height	=	48.0.dp,
                  ),
      )
    Text(
        modifier	=	Modifier.align(Alignment.CenterStart).padding(start	=	16.0.dp),
        text	=	stringResource(resId),
        color	=	textColor,
        fontSize	=	17.0.sp,
        fontFamily	=	getPrimaryFontFamily(),
      )
  }
}

/**
 * Lays out the level-selection screen inside the given insets and observes the view model's state.
 * The Column is drawn first and the loading overlay last, so the overlay sits on top inside the
 * outer Box.
 */
@Composable
fun SelectLevelContent(values: PaddingValues, model: SelectLevelViewModel) {
  // Every title, option and disclaimer color below comes from this one languageSelection group of
  // the current theme colors.
  val colors: LanguageSelectionColors = LocalSpeaklyColors.current.languageSelection
  // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Reading
  // .value here makes this composable recompose whenever the language code or the loading flag
  // changes.
  val lang: String? = model.languageCode.collectAsStateWithLifecycle().value
  val loading: Boolean = model.loading.collectAsStateWithLifecycle().value
  Box(
      modifier	=	Modifier.fillMaxSize(),
    )	{
    // The background is applied before padding(values), so the color fills the area under the
    // insets while the children stay inside them.
    Column(
        modifier	=	Modifier
              .fillMaxSize()
              .background(LocalSpeaklyColors.current.general.defaultBackground)
              .padding(values),
        verticalArrangement	=	Arrangement.Top,
        horizontalAlignment	=	Alignment.Start,
      )	{
      Spacer(
          modifier	=	Modifier.height(24.0.dp),
        )
      // A null language code gives an empty title. Otherwise the code goes through
      // SpeaklyLanguage.findBy, that language's name resource is loaded, and the name is placed
      // into the selectLevelTitle format string.
      Text(
          modifier	=	Modifier.padding(
                start	=	16.0.dp,
                end	=	16.0.dp,
              ),
          text	=	lang?.let	{
            it
                  .let	{
                    SpeaklyLanguage
                          .findBy(it)
                  }
                  .let	{
                    stringResource(it.resources.nameResource)
                  }
          }?.let	{ stringResource(R.string.selectLevelTitle, it) }	?:	"",
          color	=	colors.selectLevelTitle,
          fontSize	=	24.0.sp,
          fontFamily	=	getPrimaryFontFamily(),
          lineHeight	=	32.0.sp,
        )
      Spacer(
          modifier	=	Modifier.height(24.0.dp),
        )
      // spacedBy puts a fixed 16dp gap between the three cards, with no gap before the first or
      // after the last.
      Column(
          modifier	=	Modifier.padding(
                start	=	16.0.dp,
                end	=	16.0.dp,
              ),
          verticalArrangement	=	Arrangement.spacedBy(16.0.dp),
          horizontalAlignment	=	Alignment.Start,
        )	{
        // Each option wraps its callback in remember(model). The lambda then survives
        // recomposition and is rebuilt only when a different model instance is passed in, so
        // SelectLevelOption gets the same callback object every time.
        SelectLevelOption(
            resId	=	R.string.selectLevelBeginner,
            backgroundColor	=	colors.selectLevelBeginnerBackground,
            textColor	=	colors.selectLevelBeginnerText,
            iconRes	=	R.drawable.img_level_beginner,
            onOptionSelected	=	remember(model)	{ { model.onLevelSelected(StudyLevel.Beginner) } },
          )
        SelectLevelOption(
            resId	=	R.string.selectLevelIntermediate,
            backgroundColor	=	colors.selectLevelIntermediateBackground,
            textColor	=	colors.selectLevelIntermediateText,
            iconRes	=	R.drawable.img_level_intermediate,
            onOptionSelected	=	remember(model)	{ { model.onLevelSelected(StudyLevel.Intermediate) } },
          )
        SelectLevelOption(
            resId	=	R.string.selectLevelAdvance,
            backgroundColor	=	colors.selectLevelAdvancedBackground,
            textColor	=	colors.selectLevelAdvancedText,
            iconRes	=	R.drawable.img_level_beginner,
            onOptionSelected	=	remember(model)	{ { model.onLevelSelected(StudyLevel.Advanced) } },
          )
      }
      Spacer(
          modifier	=	Modifier.height(24.0.dp),
        )
      // Vertical centering keeps the 56dp-tall icon tile and a text block of several lines aligned
      // on their midlines.
      Row(
          modifier	=	Modifier.padding(
                start	=	16.0.dp,
                end	=	16.0.dp,
              ),
          verticalAlignment	=	Alignment.CenterVertically,
          horizontalArrangement	=	Arrangement.Start,
        )	{
        // The 48x56dp tile is clipped before its background, so its fill has rounded corners, and
        // it centers the 24dp calendar icon.
        Box(
            contentAlignment	=	Alignment.Center,
            modifier	=	Modifier
                  .size(
                        width	=	48.0.dp,
                        height	=	56.0.dp,
                      )
                  .clip(RoundedCornerShape(16.0.dp))
                  .background(colors.selectLevelDisclaimerIconBackground),
          )	{
          Image(
              painter	=	painterResource(R.drawable.ic_calendar_time),
              contentDescription	=	null,
              modifier	=	Modifier.size(24.0.dp),
            )
        }
        Spacer(
            modifier	=	Modifier.width(16.0.dp),
          )
        // A weight of 1 with fill set to true gives the text all the row width left after the 48dp
        // tile and the 16dp spacer. Long disclaimer text therefore wraps instead of pushing past
        // the end padding.
        Text(
            modifier	=	Modifier.weight(1.0f,	true),
            text	=	stringResource(R.string.selectLevelDisclamer),
            color	=	colors.selectLevelDisclaimerText,
            fontSize	=	14.0.sp,
            fontFamily	=	getSecondaryFontFamily(),
            lineHeight	=	20.0.sp,
          )
      }
    }
    // The overlay fades in over 250 ms when loading turns true and uses the default exit
    // transition when it turns false. Because it fills the whole Box, the option cards underneath
    // cannot be tapped again while a selection is being processed.
    AnimatedVisibility(
        visible	=	loading,
        enter	=	fadeIn(
              animationSpec	=	tween(
                    durationMillis	=	250,
                  ),
            ),
      )	{
      // A full-screen overlay that takes the clicks while the progress indicator is shown.
      Box(
          modifier	=	Modifier
                .fillMaxSize()
                .background(LocalSpeaklyColors.current.general.defaultBackground, RectangleShape)
                .clickable	{},
          contentAlignment	=	Alignment.Center,
        )	{
        // Called without a progress value, CircularProgressIndicator spins continuously, since the
        // code gives no measure of how far loading has gone.
        CircularProgressIndicator(color	=	LocalSpeaklyColors.current.general.circleProgressIndicator)
      }
    }
  }
}
