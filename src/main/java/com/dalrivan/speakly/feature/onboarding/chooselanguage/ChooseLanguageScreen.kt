/*
 * Renders the two-step language onboarding: a back arrow beside a two-segment progress bar, an
 * area that crossfades to the current step's content, and a footer that fades in on top. The step
 * and the footer's visibility come from the view model's flows, and back taps are sent back to it.
 * LanguageList looks up each language's name and flag in the app's chosen locale, sorts the rows
 * and reports a tap with the original item.
 */
package com.dalrivan.speakly.feature.onboarding.chooselanguage

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.feature.onboarding.R
import com.dalrivan.speakly.core.androidutils.LocaleManager
import com.dalrivan.speakly.core.androidutils.Logger
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklyui.resources.resources
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import java.util.Locale

@Composable
fun ChooseLanguageScreen(
    values: PaddingValues,
    model: ChooseLanguageViewModel
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Reading
    // .value here makes a new step or footer flag recompose this screen.
    val step = model.step.collectAsStateWithLifecycle().value
    val footerVisible = model.showFooter.collectAsStateWithLifecycle().value
    val context = LocalContext.current
    // remember keeps the first-composition timestamp, so recompositions do not reset the start
    // time handed to the third effect.
    val renderStart = remember { System.nanoTime() }
    // Starts empty, so step content gets an empty icon map until a new map is written to this
    // state. That write triggers a recomposition.
    val langIconsMap = remember { mutableStateOf<Map<Int, ImageVector>>(emptyMap()) }

    // PRELOAD ICONS
    LaunchedEffect(Unit, ChooseLanguageScreenChooseLanguageScreenClosure1x1(langIconsMap, context, langIconsMap))

    // With Unit as the only key, each of these effects starts once when the screen enters
    // composition and is not restarted by recompositions.
    LaunchedEffect(Unit, ChooseLanguageScreenChooseLanguageScreenClosure2x1(model))
    LaunchedEffect(Unit, ChooseLanguageScreenChooseLanguageScreenClosure3x1(renderStart))


    // A Box lets the footer overlay the column instead of taking space below it. The footer is
    // declared last, so it draws on top.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalSpeaklyColors.current.general.defaultBackground)
                .padding(values),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            StepIndicator(step = step) { model.onBackClicked() }
            // The lambda renders currentStep, not step, so the outgoing content keeps its old step
            // while it fades out.
            AnimatedContent(
                targetState = step,
                modifier = Modifier,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "stepTransition",
            ) { currentStep ->
                AnimatedStepContent(currentStep, model, langIconsMap.value, context)
            }
        }

        // Only the enter animation is set, a 250 ms fade. The exit uses AnimatedVisibility's
        // default.
        AnimatedVisibility(
            visible = footerVisible,
            enter = fadeIn(animationSpec = tween(250)),
        ) {
            ChooseLanguageScreenFooter()
        }
    }
}

/**
 * Lists a title and subtitle, one tappable row per language and a closing disclaimer. Every string
 * comes from a context set to the app's locale rather than the device's.
 */
@Composable
fun LanguageList(
    languages: List<ChooseLanguageViewModel.LangItem>,
    labels: Map<String, String>,
    onLanguageSelected: (ChooseLanguageViewModel.LangItem) -> Unit,
    titleResId: Int,
    subtitleResId: Int,
    selectedIndex: Int,
    selectedBg: Color,
    additionalResId: Int
) {
    val colors = LocalSpeaklyColors.current.languageSelection
    val baseContext = LocalContext.current
    // Keyed on the language tag, so the localized context is rebuilt only when LocaleManager
    // reports a different language.
    val ctx = remember(LocaleManager.getLanguage()) {
        // Force UI resources for the current app locale.
        val config = android.content.res.Configuration()
        config.setLocale(Locale.forLanguageTag(LocaleManager.getLanguage()))
        baseContext.createConfigurationContext(config)
    }
    // RESOLVE
    val resolved = remember(languages, ctx) {
        val resolveStart = System.nanoTime()
        languages.map { item ->
            val translated = SpeaklyLanguage.findBy(item.lang.info.code)
            val langName = ctx.resources.getString(translated.resources.nameResource)
            DisplayLangItem(item, translated.resources.flagIcon, langName)
        }.sortedWith(ChooseLanguageScreenLanguageListRFMEUTMLambdaInlinedSortedByClosure1x1()).also {
            // Nanoseconds are turned into fractional milliseconds: 2_500_000 ns gives 2.5, printed
            // with one decimal.
            val ms = (System.nanoTime() - resolveStart) / 1_000_000.0
            Logger.logEvent(String.format("⏱ [LanguageList] Resolved + sorted ${it.size} items: %.1fms", ms))
        }
    }
    // Each header and footer string is cached per resource id and context, so it is looked up
    // again after a locale change.
    val title = remember(titleResId, ctx) { ctx.resources.getString(titleResId) }
    val subtitleText = remember(subtitleResId, ctx) { ctx.resources.getString(subtitleResId) }
    val additionalText = remember(additionalResId, ctx) { ctx.resources.getString(additionalResId) }

    // The effect restarts whenever a newly resolved list replaces the old one.
    LaunchedEffect(resolved, ChooseLanguageScreenLanguageListClosure1x1(resolved))

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 24.dp),
    ) {
        // Title and subtitle share one lazy item, so they scroll together as the header.
        item {
            Text(
                modifier = Modifier,
                text = title,
                color = colors.chooseInterfaceLanguageText,
                fontSize = 20.sp,
            )
            Text(
                modifier = Modifier,
                text = subtitleText,
                color = colors.subtitleText
            )
        }

        // A tap passes the original LangItem, not the display wrapper, back to the caller.
        items(resolved) { dl ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onLanguageSelected(dl.langItem) },
                verticalAlignment = Alignment.CenterVertically

            ) {
                Icon(
                    painter = painterResource(dl.flagIconRes),
                    contentDescription = null,
                    tint = colors.chooseLanguageItemBorder,
                )
                Text(
                    text = dl.name,
                    color = colors.requestItemText,
                )
            }
        }

        // The disclaimer is the last lazy item, so it appears only after the user scrolls past
        // every language.
        item {
            Text(
                text = additionalText,
                color = colors.disclaimerText,
            )
        }
    }
}

/**
 * Two-segment progress bar: the first segment is always active, and the second is active only on
 * BLANG. On BLANG both segments are filled; on any other step only the first is.
 */
@Composable
fun StepIndicator(
    step: ChooseLanguageViewModel.Step,
    onBack: () -> Unit
) {
    val colors = LocalSpeaklyColors.current.languageSelection
    val tint = LocalSpeaklyColors.current.navigation.toolbarBackArrow

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 8.dp)
    ) {
        // The clip comes before clickable, so the 40 dp touch area and its ripple stay circular.
        Box(
            modifier = Modifier
                .size(40.dp)
                .align(Alignment.CenterStart)
                .clip(RoundedCornerShape(50))
                .clickable(onClick = onBack)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_back),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                tint = tint,
            )
        }

        // Both segments have weight 1 in a 113 dp row with a 4 dp spacer, so each is (113 − 4) / 2
        // = 54.5 dp wide.
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .width(113.dp),
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(12.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(colors.stepIndicatorActive)
            )
            Spacer(modifier = Modifier.width(4.dp))
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(12.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        if (step == ChooseLanguageViewModel.Step.BLANG) colors.stepIndicatorActive
                        else colors.stepIndicatorInactive,
                    )
            )
        }
    }
}
