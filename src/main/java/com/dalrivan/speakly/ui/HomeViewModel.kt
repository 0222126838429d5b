/*
 * Holds the home screen's state: a nullable paywall icon state, a community "new" badge flag and
 * the community UI signals. On creation, and again on each user sign-in event, it resets the icon
 * state, refreshes the badge, registers the push token and loads feature announcements. A tab-bar
 * reload event only resets the icon state. A paywall click reports the tap in a background
 * coroutine and pushes the paywall screen onto the given back stack.
 */
package com.dalrivan.speakly.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.AppForegroundState
import com.dalrivan.speakly.core.speaklylocal.community.CommunityProfileFeature
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.appEvents
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository
import com.dalrivan.speakly.core.speaklyrepository.notifications.FeatureAnnouncementsRepository
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import com.dalrivan.speakly.feature.community.ui.CommunityUiSignals
import com.dalrivan.speakly.feature.paywall.PaywallFeature
import com.dalrivan.speakly.navigation.PaywallKey
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import com.dalrivan.speakly.push.PushTokenRegistrar
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    val paywallFeature: PaywallFeature,
    private val communityRepository: CommunityRepository,
    val pushTokenRegistrar: PushTokenRegistrar,
    val featureAnnouncementsRepository: FeatureAnnouncementsRepository,
    signals: CommunityUiSignals,
    val screenViewTracker: ScreenViewTracker,
    val communityProfileFeature: CommunityProfileFeature,
    val appForegroundState: AppForegroundState,
) : ViewModel() {

    val paywallIconState = MutableStateFlow<PaywallIconState?>(null)

    val paywallIconFlow = paywallIconState.asStateFlow()

    /**
     * The flag reads false until the repository emits. WhileSubscribed() has no timeout, so the
     * upstream flow stops as soon as the last subscriber leaves.
     */
    val communityNewBadgeState = communityRepository.observeCommunityNewBadge()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    val communitySignal = signals.state

    init {
        loadPaywallIconState()
        // Each event listener collects in its own coroutine, so init returns without waiting for
        // any event.
        viewModelScope.launch {
            appEvents.collect { event ->
                if (event is SpeaklyAppEvent.UserSignedIn) {
                    loadPaywallIconState()
                    // The badge refresh and the announcements load each get their own coroutine,
                    // so neither has to wait for the other.
                    viewModelScope.launch { communityRepository.refreshCommunityNewBadge() }
                    pushTokenRegistrar.fetchAndRegisterToken()
                    viewModelScope.launch { featureAnnouncementsRepository.load() }
                }
            }
        }
        viewModelScope.launch {
            appEvents.collect { event ->
                if (event is SpeaklyAppEvent.HomeTabBarReload) {
                    loadPaywallIconState()
                }
            }
        }
        // These are the same startup steps as on sign-in, run once at creation.
        viewModelScope.launch { communityRepository.refreshCommunityNewBadge() }
        pushTokenRegistrar.fetchAndRegisterToken()
        viewModelScope.launch { featureAnnouncementsRepository.load() }
        viewModelScope.launch(block = HomeViewModelReloadFeatureAnnouncementsOnForegroundClosure(this))
    }

    /**
     * This always emits null. A MutableStateFlow skips values equal to its current one, so
     * collectors only hear about it when the state was non-null.
     */
    fun loadPaywallIconState() {
        viewModelScope.launch {
            paywallIconState.emit(null)
        }
    }

    /** Tells the paywall feature about the tap, then opens the paywall from the bottom-menu icon. */
    fun onPaywallClick(stack: SavedStateNavBackStack) {
        // The launched tap report runs asynchronously, so the paywall screen may be pushed before
        // onPaywallIconTapped has run.
        viewModelScope.launch(block = HomeViewModelOnPaywallIconTappedClosure(this))
        stack.backStack.add(PaywallKey.PaywallScreenKey("BottomMenuPaywallIcon"))
    }
}
