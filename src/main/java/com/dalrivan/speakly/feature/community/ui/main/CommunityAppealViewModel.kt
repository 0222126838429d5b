/*
 * Holds the appeal form state: the message text, loading and failure flags as StateFlows, and a
 * one-shot submitted event. The UI pushes edits through onMessageChange and calls submit. Submit
 * launches CommunityAppealViewModelSubmitClosure, which reads _text and writes the backing flows
 * directly. appealId is supplied through the assisted factory and may be null.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = CommunityAppealViewModel.Factory::class)
internal class CommunityAppealViewModel @AssistedInject constructor(
    @Assisted val appealId: Long?,
    internal val repository: CommunityRepository
) : ViewModel() {

    internal val _text = MutableStateFlow("")
    val textFlow = _text.asStateFlow()

    internal val _loading = MutableStateFlow(false)
    val loadingFlow = _loading.asStateFlow()

    internal val _failed = MutableStateFlow(false)
    val failedFlow = _failed.asStateFlow()

    /**
     * With no replay and no buffer, an event emitted while nothing is collecting is dropped rather
     * than delivered later.
     */
    internal val _submittedEvents = MutableSharedFlow<Unit>()
    val submittedEventsFlow = _submittedEvents.asSharedFlow()

    fun onMessageChange(text: String) {
        _text.value = text
    }

    /**
     * The text is read when the closure runs, not when submit is called. Each call starts a
     * separate coroutine.
     */
    fun submit() {
        viewModelScope.launch(block = CommunityAppealViewModelSubmitClosure(this))
    }

    companion object

    @AssistedFactory
    interface Factory {
        fun create(appealId: Long?): CommunityAppealViewModel
    }
}
