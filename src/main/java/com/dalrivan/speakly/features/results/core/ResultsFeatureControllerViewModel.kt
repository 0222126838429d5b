/*
 * Turns the callbacks from ResultsFeatureActions and WordStatsInfoActions into Once-wrapped events
 * on eventsLiveData for ResultsFeatureController to handle. The mapping is: navigateToPractice
 * opens word stats info, navigateBack goes to settings, onDismiss opens the learn-more link, and
 * onEnter triggers back handling. It also owns the word stats DI module and unloads it when
 * cleared.
 */
package com.dalrivan.speakly.features.results.core

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.features.results.viewModel.ResultsFeatureActions
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.androidUtils.unloadDiModule
import com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo.WordStatsInfoActions
import com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo.wordStatsInfoModule
import com.dalrivan.speakly.libraries.speaklyCore.BaseFeatureControllerViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import org.koin.core.module.Module

class ResultsFeatureControllerViewModel
    : BaseFeatureControllerViewModel(),
    ResultsFeatureActions,
    WordStatsInfoActions
{
    sealed class Event {
        object GoToSettings : Event()
        object GoToWordStatsInfo : Event()
        object GoToWordStatsInfoLearnMore : Event()
        object OnBackPressed : Event()
    }

    // The module is created lazily and only once, so the controller loads and unloads this same
    // instance.
    val wordStatsInfoModule: Module by lazy { wordStatsInfoModule("results", this) }

    val eventsLiveData = MutableLiveData<Once<Event>>()

    override fun onCleared() {
        super.onCleared()
        // If the module was never used, reading it here creates it just so it can be unloaded.
        unloadDiModule(wordStatsInfoModule)
    }

    override fun navigateToPractice() {
        eventsLiveData.assignValue(Once(Event.GoToWordStatsInfo))
    }

    override fun navigateBack() {
        eventsLiveData.assignValue(Once(Event.GoToSettings))
    }

    override fun onDismiss() {
        eventsLiveData.assignValue(Once(Event.GoToWordStatsInfoLearnMore))
    }

    override fun onEnter() {
        eventsLiveData.assignValue(Once(Event.OnBackPressed))
    }
}
