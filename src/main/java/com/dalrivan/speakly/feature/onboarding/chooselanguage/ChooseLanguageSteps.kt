/*
 * Renders the current onboarding language step and a footer shown while setup runs.
 * AnimatedStepContent collects only the active step's flangs or blangs resource and waits in
 * StepList until it succeeds. It then hands the items to LanguageList with that step's title,
 * subtitle and note strings. Taps go to a handler remembered per view model, and per context as
 * well for the base step. ChooseLanguageScreenFooter is a bottom bar with a small spinner and a
 * preparing message.
 */
package com.dalrivan.speakly.feature.onboarding.chooselanguage

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.feature.onboarding.R

/**
 * The list of the current step: target languages first, then the base languages for the chosen
 * target. Each list shows once its languages have loaded.
 */
@Composable
fun AnimatedStepContent(
    step: ChooseLanguageViewModel.Step,
    model: ChooseLanguageViewModel,
    langIcons: Map<Int, ImageVector>,
    context: Context,
) {
    val colors = LocalSpeaklyColors.current.languageSelection
    when (step) {
        // Only the active step's flow is collected; changing step drops the other collection.
        ChooseLanguageViewModel.Step.FLANG -> {
            val flangs by model.flangsState.collectAsState()
            // Keyed on model, the same handler survives recomposition and is rebuilt only for a
            // new view model.
            val onSelected = remember(model) { LangSelectedHandler(model) }
            StepList(flangs) { languages ->
                LanguageList(
                    languages,
                    emptyMap(),
                    { onSelected.invoke(it) },
                    R.string.choose_language_flang_title,
                    R.string.choose_language_flang_subtitle,
                    -1,
                    colors.stepIndicatorActive,
                    R.string.choose_language_flang_note,
                )
            }
        }
        ChooseLanguageViewModel.Step.BLANG -> {
            val blangs by model.blangsState.collectAsState()
            // The base-language handler also needs the context, so it is keyed on it too.
            val onSelected = remember(model, context) { BlangSelectedHandler(model, context) }
            StepList(blangs) { languages ->
                LanguageList(
                    languages,
                    emptyMap(),
                    { onSelected.invoke(it) },
                    R.string.choose_language_blang_title,
                    R.string.choose_language_blang_subtitle,
                    -1,
                    colors.stepIndicatorActive,
                    R.string.choose_language_blang_note,
                )
            }
        }
    }
}

// A list shows once loaded; until then a progress indicator takes its place.
@Composable
private fun StepList(
    resource: Resource<List<ChooseLanguageViewModel.LangItem>>,
    content: @Composable (List<ChooseLanguageViewModel.LangItem>) -> Unit,
) {
    // A Success with null data yields an empty list; Idle, loading and error all show the spinner.
    when (resource) {
        is Resource.Success -> content(resource.data.orEmpty())
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}

/**
 * Shown over the list while the chosen languages are saved and the guest account is made.
 */
@Composable
fun ChooseLanguageScreenFooter() {
    val colors = LocalSpeaklyColors.current.languageSelection
    // The full-size box pins the bar to the bottom edge over whatever lies beneath it.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.stepIndicatorActive)
                .padding(16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp).padding(end = 8.dp))
            Text(text = stringResource(R.string.choose_language_preparing))
        }
    }
}
