/*
 * Hilt-injected view model that only exposes the injected screen-view tracker, which the success
 * screen uses to post its view event.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding

import androidx.lifecycle.ViewModel

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class CommunitySuccessViewModel @Inject constructor(
    val screenViewTracker: ScreenViewTracker
) : ViewModel()
