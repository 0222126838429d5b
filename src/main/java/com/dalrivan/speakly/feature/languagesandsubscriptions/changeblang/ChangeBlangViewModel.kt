/*
 * Backs a screen that lists blangs and switches to one. loadBlangs, selectBlang and
 * onOkErrorButtonClick each launch a closure from this package in viewModelScope, so their work
 * ends when the ViewModel is cleared. The closures write the mutable states, and the UI reads them
 * through the read-only flows. localizedLanguageNames must be assigned before loadBlangs sorts.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.speaklymodel.Lang
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklyrepository.SettingsRepository
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepository
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsNavigator
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt builds this through Factory: the navigator is passed in at creation, and the repositories
 * and dispatcher provider are injected.
 */
@HiltViewModel(assistedFactory = ChangeBlangViewModel.Factory::class)
class ChangeBlangViewModel @AssistedInject constructor(
    @Assisted val navigator: LanguagesAndSubscriptionsNavigator,
    val globalRepository: GlobalRepository,
    val userRepository: UserRepository,
    val settingsRepository: SettingsRepository,
    val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(navigator: LanguagesAndSubscriptionsNavigator): ChangeBlangViewModel
    }

    // Pairs of language code and localized language name
    lateinit var localizedLanguageNames: ArrayList<Pair<String, String>>

    /**
     * Starts Idle and is written by the load closure, which emits each Resource it collects.
     */
    val blangsState = MutableStateFlow<Resource<BlangsData>>(Resource.Idle)
    val blangsFlow: StateFlow<Resource<BlangsData>> = blangsState.asStateFlow()

    /**
     * Set to Loading while a switch runs, to any non-success settings Resource, or to
     * Success(Unit) after the error button.
     */
    val selectionState = MutableStateFlow<Resource<Any>>(Resource.Idle)
    val selectionFlow: StateFlow<Resource<Any>> = selectionState.asStateFlow()

    /**
     * Each entry pairs the SpeaklyLanguage found by code with its source Lang, already in display
     * order.
     */
    data class BlangsData(val blangs: ArrayList<Pair<SpeaklyLanguage, Lang>>)

    fun loadBlangs() {
        viewModelScope.launch(block = ChangeBlangViewModelLoadBlangsClosure(this))
    }

    fun selectBlang(lang: Lang) {
        viewModelScope.launch(block = ChangeBlangViewModelSelectBlangClosure(lang, this))
    }

    fun onOkErrorButtonClick() {
        viewModelScope.launch(block = ChangeBlangViewModelOnOkErrorButtonClickClosure(this))
    }

    fun navigateBack() {
        navigator.navigateBack()
    }
}
