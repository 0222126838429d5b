package com.dalrivan.speakly.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeNavigator
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel
import com.dalrivan.speakly.feature.grammarpractice.GrammarTopicListViewModel
import com.dalrivan.speakly.feature.grammarpractice.ui.GrammarPracticeScreen
import com.dalrivan.speakly.feature.grammarpractice.ui.grammarTopicListScreen
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsNavigator
import com.dalrivan.speakly.feature.languagesandsubscriptions.faq.FaqViewModel
import com.dalrivan.speakly.feature.languagesandsubscriptions.faq.faqContent
import com.dalrivan.speakly.feature.onboarding.guestsignup.GuestSignUpNavigator
import com.dalrivan.speakly.feature.onboarding.guestsignup.GuestSignUpScreen
import com.dalrivan.speakly.feature.onboarding.guestsignup.GuestSignUpViewModel
import com.dalrivan.speakly.feature.wordbank.WordBankNavigator
import com.dalrivan.speakly.feature.wordbank.WordBankTab
import com.dalrivan.speakly.feature.wordbank.ui.flashcards.FlashcardsScreen
import com.dalrivan.speakly.feature.wordbank.viewmodel.FlashcardsViewModel
import com.dalrivan.speakly.feature.wordbank.viewmodel.WhichWordsOption
import com.dalrivan.speakly.ui.SystemBarsState

/**
 * navigator is passed into the ViewModel rather than used here.
 */
@Composable
private fun CreateFlashcardsScreen(
    values: PaddingValues,
    tab: WordBankTab,
    level: Int,
    courseId: Long,
    whichWordsOption: WhichWordsOption?,
    audioPlayer: AudioPlayer,
    navigator: WordBankNavigator,
    onSystemBarsChange: @Composable (SystemBarsState) -> Unit
) {
    // Runs on every composition, before the ViewModel is obtained, so light system bars are
    // requested each time this screen composes.
    onSystemBarsChange(SystemBarsState.Light)

    // The factory lambda runs only when no FlashcardsViewModel exists yet for the current owner.
    // Later recompositions get the stored instance, so new tab, level, courseId or
    // whichWordsOption values are ignored until that instance is cleared.
    val viewModel: FlashcardsViewModel = hiltViewModel { factory: FlashcardsViewModel.Factory ->
        factory.create(tab, level, courseId, navigator, whichWordsOption)
    }

    FlashcardsScreen(values, viewModel, audioPlayer)
}

@Composable
private fun CreateFaqScreen(
    paddingValues: PaddingValues,
    navigator: LanguagesAndSubscriptionsNavigator,
    onSystemBarsChange: @Composable (SystemBarsState) -> Unit
) {
    onSystemBarsChange(SystemBarsState.Light)

    val viewModel: FaqViewModel = hiltViewModel { factory: FaqViewModel.Factory ->
        factory.create(navigator)
    }

    faqContent(paddingValues, viewModel)
}

@Composable
private fun CreateGrammarTopicListScreen(
    values: PaddingValues,
    navigator: GrammarPracticeNavigator,
    onSystemBarsChange: @Composable (SystemBarsState) -> Unit,
) {
    onSystemBarsChange(SystemBarsState.Light)

    val viewModel: GrammarTopicListViewModel = hiltViewModel { factory: GrammarTopicListViewModel.Factory ->
        factory.create(navigator)
    }

    grammarTopicListScreen(values, viewModel)
}

@Composable
private fun CreateGrammarPracticeScreen(
    values: PaddingValues,
    navigator: GrammarPracticeNavigator,
    title: String,
    topicId: String,
    isFreeInit: Boolean,
    onSystemBarsChange: @Composable (SystemBarsState) -> Unit,
) {
    onSystemBarsChange(SystemBarsState.Light)

    // title, topicId and isFreeInit are fixed at creation; passing different values later does not
    // rebuild this ViewModel.
    val viewModel: GrammarPracticeViewModel = hiltViewModel { factory: GrammarPracticeViewModel.Factory ->
        factory.create(navigator, title, topicId, isFreeInit)
    }

    GrammarPracticeScreen(values, viewModel)
}

@Composable
private fun CreateGuestSignUpScreen(
    values: PaddingValues,
    navigator: GuestSignUpNavigator,
    onSystemBarsChange: @Composable (SystemBarsState) -> Unit,
    source: String,
    isFreeInit: Boolean = false,
    showRegisterFirstBody: Boolean = false,
) {
    onSystemBarsChange(SystemBarsState.Light)

    // source and both flags are read once, when the ViewModel is created. isFreeInit and
    // showRegisterFirstBody are false when a caller omits them.
    val viewModel: GuestSignUpViewModel = hiltViewModel { factory: GuestSignUpViewModel.Factory ->
        factory.create(navigator, source, isFreeInit, showRegisterFirstBody)
    }

    GuestSignUpScreen(values, viewModel)
}
