/*
 * Shows the onboarding screen where the user picks the app's interface language. ScreenContent
 * collects the view model's state with lifecycle awareness, draws a titled toolbar whose back
 * action finishes onboarding, and gives that state to ResourceContent with a lambda that renders
 * BlangList for loaded data. BlangList turns each localized language into a DisplayBlang that
 * carries its flag icon. It then builds a lazy list whose keys, content types and rows come from
 * three helper classes that all read the same list by index. Tapping a row sends the chosen
 * language back to the same view model.
 */
package com.dalrivan.speakly.feature.onboarding.chooseinterfacelanguage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dalrivan.speakly.core.androidutils.ResourceContent
import com.dalrivan.speakly.core.androidutils.stringResource
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklyui.composables.toolbar
import com.dalrivan.speakly.core.speaklyui.composables.ToolbarType
import com.dalrivan.speakly.core.speaklyui.resources.resources
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.feature.onboarding.R
import com.dalrivan.speakly.feature.onboarding.chooseinterfacelanguage.ChooseInterfaceLanguageViewModel.LocalizedBlangsData

@Composable
fun BlangList(
    data: LocalizedBlangsData,
    model: ChooseInterfaceLanguageViewModel
) {
    // Theme colors are read here, in composable scope, and passed to the row class as plain
    // values, because that class cannot reach the composition local itself.
    val localColors = LocalSpeaklyColors.current.languageSelection

    // Keyed on data, so the flag lookup runs again only when a different LocalizedBlangsData
    // arrives, not on every recomposition.
    val items = remember(data) {
        // The flag comes from looking up SpeaklyLanguage by the language's info code; each output
        // item keeps the same position as its input.
        data.localizedBlangs.map { blang ->
            DisplayBlang(
                localizedBlang = blang,
                flagResId = SpeaklyLanguage.findBy(
                    blang.blang.info.code
                ).resources.flagIcon
            )
        }
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(1f),
        contentPadding = PaddingValues(vertical = 16.dp)
    ) {
        // Keys are language ids, so a row keeps its identity if the list order changes. The list
        // is passed twice to the row class: one copy is indexed for the row and the other supplies
        // lastIndex for the divider check.
        items(
            count = items.size,
            key = ChooseInterfaceLanguageScreenBlangListLambdaInlinedItemsIndexedDefaultClosure1x0x1(
                { _, blang -> blang.localizedBlang.blang.id },
                items
            ),
            contentType = ChooseInterfaceLanguageScreenBlangListLambdaInlinedItemsIndexedDefaultClosure1x0x2(items),
            itemContent = { index ->
                ChooseInterfaceLanguageScreenBlangListLambdaInlinedItemsIndexedDefaultClosure1x0x3(
                    items,
                    model,
                    items,
                    localColors.chooseInterfaceLanguageDivider,
                    localColors.chooseInterfaceLanguageText,
                    data,
                    localColors.chooseInterfaceLanguageCheckIconTint
                ).invoke(this, index)
            }
        )
    }
}

@Composable
fun ScreenContent(
    padding: PaddingValues,
    viewModel: ChooseInterfaceLanguageViewModel
) {
    val background = LocalSpeaklyColors.current.general.defaultBackground
    // The flow is collected only while the lifecycle is at least STARTED.
    val state = viewModel.stateFlow.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier
            .fillMaxSize(1f)
            .background(background)
            .padding(padding)
    ) {
        toolbar(
            type = ToolbarType.Title(stringResource(R.string.create_account)),
            onBack = { viewModel.finishOnboarding() }
        )
        // Only the data slot gets a lambda here; the other three arguments are null.
        ResourceContent(
            state,
            null,
            { data -> BlangList(data, viewModel) },
            null,
            null
        )
    }
}
