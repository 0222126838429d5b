/*
 * Holds the partner profile sheet's state for Hilt injection; the sheet runs the load itself,
 * setting loadStarted and writing _state, and collects state as a read-only view.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.lifecycle.ViewModel

import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CommunityPartnerProfileViewModel @Inject constructor(
    val repository: CommunityRepository
) : ViewModel() {
    var loadStarted = false
    val _state = MutableStateFlow<CommunityPartnerProfileState>(CommunityPartnerProfileState.Loading)
    val state = _state.asStateFlow()
}
