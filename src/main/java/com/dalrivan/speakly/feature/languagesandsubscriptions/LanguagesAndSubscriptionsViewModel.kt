/*
 * Backs the languages and subscriptions screen, exposing loaded screen data, loading results and
 * one-off events as flows while turning user actions into coroutines on viewModelScope.
 * Construction starts three jobs: a daily goal read from the user's plans, the first data load on
 * the default dispatcher and a collector for reload events. Most action handlers only launch a
 * coroutine and pass this view model to a separately defined block, which is why much of the state
 * and many dependencies are internal rather than private. Subscriptions are turned into
 * UserSubscription values by matching their flangId and blangId against the global language lists.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.logError
import com.dalrivan.speakly.core.speaklymodel.DailyGoal
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklymodel.StudyLevel
import com.dalrivan.speakly.core.speaklymodel.Subscription
import com.dalrivan.speakly.core.speaklymodel.billing.PackageType
import com.dalrivan.speakly.core.speaklymodel.billing.finalGpProduct
import com.dalrivan.speakly.core.speaklymodel.billing.freeTrialDaysOrDefault
import com.dalrivan.speakly.core.speaklyrepository.SettingsRepository
import com.dalrivan.speakly.core.speaklyrepository.billing.BillingRepository
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepository
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.core.speaklyui.shared.dailygoal.ChooseDailyGoalCase
import com.dalrivan.speakly.core.speaklyui.shared.dailygoal.ChooseDailyGoalData
import com.dalrivan.speakly.feature.firstdaygoal.FirstDayGoalFeature
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.paywall.PaywallTracker
import com.dalrivan.speakly.feature.paywall.trackPaywallOpened
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.Serializable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The navigator is the only assisted argument and comes from the caller through Factory; Hilt
 * injects every other constructor dependency.
 */
@HiltViewModel(assistedFactory = LanguagesAndSubscriptionsViewModel.Factory::class)
class LanguagesAndSubscriptionsViewModel @AssistedInject constructor(
    @Assisted val navigator: LanguagesAndSubscriptionsNavigator,
    internal val userRepository: UserRepository,
    internal val globalRepository: GlobalRepository,
    internal val settingsRepository: SettingsRepository,
    internal val firstDayGoalFeature: FirstDayGoalFeature,
    internal val dispatcherProvider: DispatcherProvider,
    internal val analytics: SpeaklyAnalytics,
    private val paywallTracker: PaywallTracker,
    private val billingRepository: BillingRepository,
    internal val screenViewTracker: ScreenViewTracker,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(navigator: LanguagesAndSubscriptionsNavigator): LanguagesAndSubscriptionsViewModel
    }

    /**
     * Distinguishes a user with no paid plan, a recurring subscription and a lifetime purchase,
     * carried in LanguagesAndSubscriptionsData.planState.
     */
    sealed class PlanState {
        object Freemium : PlanState()
        object Subscription : PlanState()
        object Lifetime : PlanState()
    }

    /**
     * The screen's full content from one load, delivered through languagesState; trialDays is the
     * value from loadTrialDays, so it is 0 when the annual package has no free trial or the lookup
     * failed.
     */
    data class LanguagesAndSubscriptionsData(
        val planState: PlanState,
        val currentSub: UserSubscription,
        val dailyGoal: Int,
        val otherSubs: List<UserSubscription>,
        val isFromDailyGoal: Boolean,
        val exploreLanguages: ArrayList<ExploreLanguage>,
        val trialDays: Int,
    )

    val chooseDailyGoalCase: ChooseDailyGoalCase = ChooseDailyGoalCase.ChangeInSettings

    /**
     * State flows start at Resource.Idle and keep only their latest value, so a collector that
     * joins late still receives the current result.
     */
    internal val mutableLanguagesState = MutableStateFlow<Resource<LanguagesAndSubscriptionsData>>(Resource.Idle)
    val languagesState: StateFlow<Resource<LanguagesAndSubscriptionsData>> =
        mutableLanguagesState.asStateFlow()

    internal val mutableSubscriptionsState = MutableStateFlow<Resource<Unit>>(Resource.Idle)
    val subscriptionsState: StateFlow<Resource<Unit>> = mutableSubscriptionsState.asStateFlow()

    internal val mutableReloadState = MutableStateFlow<Resource<ChooseDailyGoalData>>(Resource.Idle)
    val reloadState: StateFlow<Resource<ChooseDailyGoalData>> = mutableReloadState.asStateFlow()

    /**
     * Holds GOAL_5 until the coroutine launched in init replaces it with the goal from the user's
     * plans; studyLevel stays null until something assigns it.
     */
    internal var dailyGoal: DailyGoal = DailyGoal.GOAL_5
    internal var studyLevel: StudyLevel? = null

    /**
     * These shared flows are created with no replay, so an event emitted while nothing collects is
     * not delivered to a later collector.
     */
    internal val mutableSubscriptionEvents = MutableSharedFlow<Resource<Unit>>()
    val subscriptionEvents = mutableSubscriptionEvents.asSharedFlow()

    internal val mutablePaywallEvents = MutableSharedFlow<Resource<Unit>>()
    val paywallEvents = mutablePaywallEvents.asSharedFlow()

    internal val mutableRetryEvents = MutableSharedFlow<Resource<Unit>>()
    val retryEvents = mutableRetryEvents.asSharedFlow()

    /**
     * The star projection lets the banner state carry a Resource with any payload type.
     */
    internal val mutableBannerState = MutableStateFlow<Resource<*>>(Resource.Idle)
    val bannerState: StateFlow<Resource<*>> = mutableBannerState.asStateFlow()

    /**
     * The current user's subscription, or null.
     */
    private val mutableUserSubState = MutableStateFlow<UserSubscription?>(null)
    val userSubState: StateFlow<UserSubscription?> = mutableUserSubState.asStateFlow()

    init {
        // This fetch is launched separately from the data load below and is not ordered with it,
        // so the load cannot assume dailyGoal is already set.
        viewModelScope.launch(dispatcherProvider.default) {
            val plans = userRepository.fetchPlans()
            // A missing plan, motivation or goal, or a value that findBy does not recognise,
            // leaves the goal at GOAL_5.
            dailyGoal = DailyGoal.findBy(plans?.userMotivation?.dailyGoal) ?: DailyGoal.GOAL_5
        }
        loadLanguagesAndSubscriptionsData()
        collectLanguagesAndSubscriptionsReloadEvent()
    }

    // Builds a subscription placeholder for a user without a paid subscription.
    internal suspend fun createFreemiumUserSub(flangId: Long, blangId: Long?): UserSubscription {
        // The learned language is matched against fetchGlobalData and the base language against
        // refreshGlobalData; when no id matches, findBy receives a null code.
        val flangs = globalRepository.fetchGlobalData()
        val blangs = globalRepository.refreshGlobalData()
        val flang = flangs?.firstOrNull { it.id == flangId }
        // A null blangId matches no entry here, so blang stays null.
        val blang = blangs?.firstOrNull { it.id == blangId }
        val speaklyFlang = SpeaklyLanguage.findBy(flang?.info?.code)
        val speaklyBlang = SpeaklyLanguage.findBy(blang?.info?.code)
        // The placeholder subscription uses 0 as its id, leaves the next three fields null and
        // keeps only the two language ids.
        return UserSubscription(
            sub = Subscription(0L, null, null, null, blangId, flangId),
            speaklyFlang = speaklyFlang,
            speaklyBlang = speaklyBlang,
        )
    }

    /**
     * The paywall is recorded twice, as a screen-view paywall opening with the action that
     * triggered it and as a paywall click, before navigation.
     */
    fun openPaywall(actionSource: ScreenAction) {
        screenViewTracker.trackPaywallOpened(
            screenView = ScreenView.LanguagesAndSubscriptions,
            action = actionSource,
            from = PaywallOpenedFrom.LanguagesAndSubscriptions,
        )
        paywallTracker.trackPaywallClicked(PaywallOpenedFrom.LanguagesAndSubscriptions)
        navigator.navigateToPaywall(PaywallOpenedFrom.LanguagesAndSubscriptions)
    }

    fun onDailyGoalRequested() {
        // Each handler here runs on viewModelScope, so its work is cancelled when the view model
        // is cleared.
        viewModelScope.launch { onDailyGoalRequestedBlock(this@LanguagesAndSubscriptionsViewModel, this) }
    }

    fun onDailyGoalSelected() {
        viewModelScope.launch { onDailyGoalSelectedBlock(this@LanguagesAndSubscriptionsViewModel) }
    }

    fun onDailyGoalChange(goal: DailyGoal, onDone: () -> Unit) {
        viewModelScope.launch { onDailyGoalChangeBlock(this@LanguagesAndSubscriptionsViewModel, goal, onDone) }
    }

    fun selectExploreLanguage(flangId: Long) {
        viewModelScope.launch { SelectExploreLanguageAction(this@LanguagesAndSubscriptionsViewModel, flangId)(this) }
    }

    fun changeLevel() {
        viewModelScope.launch { ChangeLevelJob(this@LanguagesAndSubscriptionsViewModel).run() }
    }

    fun onLevelOkErrorButtonClick() {
        viewModelScope.launch { onLevelOkErrorButtonClickBlock(this@LanguagesAndSubscriptionsViewModel) }
    }

    internal suspend fun loadTrialDays(): Int {
        return try {
            // The cached packages value is used when present; otherwise this suspends until
            // getPackages emits its first value.
            val packages = billingRepository.getPackagesState().value
                ?: billingRepository.getPackages().first()
            // Only the first package of type Annual is considered. If none exists, gpProduct is
            // null, the check below is false and the result is 0.
            val annualPkg = packages.packages.firstOrNull {
                it.type == PackageType.Annual
            }
            val gpProduct = annualPkg?.finalGpProduct
            if (gpProduct?.hasFreeTrial == true) {
                gpProduct.freeTrialDaysOrDefault
            } else {
                0
            }
        } catch (e: Exception) {
            logError("Failed to load trial days for LAS banner", e)
            0
        }
    }

    /**
     * With the defaults, as called from init, the load shows its loading state and fromBegin is
     * false.
     */
    internal fun loadLanguagesAndSubscriptionsData(
        showLoading: Boolean = true,
        fromBegin: Boolean = false,
    ) {
        viewModelScope.launch(dispatcherProvider.default) {
            // Calls the overload that takes the view model, running it on the default dispatcher.
            loadLanguagesAndSubscriptionsData(showLoading, this@LanguagesAndSubscriptionsViewModel, fromBegin)
        }
    }

    /**
     * Launched on the default viewModelScope dispatcher, unlike the loads; each languages and
     * subscriptions reload event triggers a reload without the loading state.
     */
    private fun collectLanguagesAndSubscriptionsReloadEvent() {
        viewModelScope.launch { ReloadEventJob(this@LanguagesAndSubscriptionsViewModel).run() }
    }

    /**
     * Works like createFreemiumUserSub but wraps the receiver subscription itself, using the same
     * language lists for the learned and base languages.
     */
    internal suspend fun Subscription.toUserSub(): UserSubscription {
        val flangs = globalRepository.fetchGlobalData()
        val blangs = globalRepository.refreshGlobalData()
        val flang = flangs?.firstOrNull { it.id == flangId }
        val blang = blangs?.firstOrNull { it.id == blangId }
        return UserSubscription(
            sub = this,
            speaklyFlang = SpeaklyLanguage.findBy(flang?.info?.code),
            speaklyBlang = SpeaklyLanguage.findBy(blang?.info?.code),
        )
    }

    /**
     * A language offered for exploring, keyed by the flangId that selectExploreLanguage receives.
     */
    data class ExploreLanguage(val flangId: Long, val language: SpeaklyLanguage)

    /**
     * Because it implements java.io.Serializable, serializing an instance also needs its
     * Subscription and SpeaklyLanguage values to be serializable.
     */
    data class UserSubscription(
        val sub: Subscription,
        val speaklyFlang: SpeaklyLanguage, val speaklyBlang: SpeaklyLanguage
    ) : Serializable

}

/**
 * Holds a single text value for a banner.
 */
data class BannerData(val bannerText: String)
