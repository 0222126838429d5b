/*
 * Turns discovery profiles into swipe cards and runs the swipe flow over a local queue of
 * profiles. buildFindUiModel compares a profile with the user's own profile and collects the
 * shared languages and interests. The view model fetches profiles in batches of at most 20 and
 * drops ids it has already seen. It refills the queue in the background once the queue drains to
 * half of the last batch. It sends invites or passes and publishes a match on a mutual invite.
 * invitesLeft is shared state: submitSwipe lowers it and each batch fetch syncs it with the
 * server. Callers start a swipe with startSwipe and then read its result with awaitSwipeResult.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.network.NetworkConnectivity
import com.dalrivan.speakly.core.speaklymodel.community.CommunityFilters
import com.dalrivan.speakly.core.speaklymodel.community.CommunityProfile
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryOnlineStatus
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryProfile
import com.dalrivan.speakly.core.speaklymodel.isFree
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.community.CommunityNavigator
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * A null basicProfile gives empty id sets and no highlights.
 */
fun buildFindUiModel(
    profile: DiscoveryProfile,
    basicProfile: CommunityProfile?
): CommunityFindUiModel {
    // These sets are passed to the UI model unchanged; only the learning and interest sets feed
    // the highlights below.
    val matchedSpeakingIds = basicProfile?.speakingLanguageIds?.toSet().orEmpty()
    val matchedLearningIds = basicProfile?.learningLanguageIds?.toSet().orEmpty()
    val matchedInterestIds = basicProfile?.interestIds?.toSet().orEmpty()

    // Highlights are the other person's speaking languages that the user is learning, plus the
    // interests both share.
    val commonHighlights = basicProfile?.let { current ->
        val commonLearning = profile.speakingLanguages
            .filter { language -> language.id.toLongOrNull() in matchedLearningIds }
        val commonInterests = profile.interests
            .filter { interest -> interest.id in matchedInterestIds }
        // The user's photo is the image flagged as avatar, else the image with the lowest
        // position, else null.
        val currentAvatar = current.images.firstOrNull { image -> image.isAvatar }?.url
            ?: current.images.minByOrNull { image -> image.position }?.url

        // takeUnless returns null when both lists are empty, so no highlights block is shown
        // without something in common.
        CommunityCommonHighlights(
            youAvatarUrl = currentAvatar,
            themAvatarUrl = profile.avatarUrl,
            languages = ArrayList(commonLearning.map { language -> language.name }),
            interests = ArrayList(commonInterests.map { interest -> interest.title })
        ).takeUnless { highlights ->
            highlights.languages.isEmpty() && highlights.interests.isEmpty()
        }
    }

    return CommunityFindUiModel(
        profile = profile,
        common = commonHighlights,
        matchedSpeakingIds = matchedSpeakingIds,
        matchedLearningIds = matchedLearningIds,
        matchedInterestIds = matchedInterestIds
    )
}

@HiltViewModel(assistedFactory = CommunityFindViewModel.Factory::class)
class CommunityFindViewModel @AssistedInject constructor(
    @Assisted internal val navigator: CommunityNavigator,
    internal val communityRepository: CommunityRepository,
    internal val userRepository: UserRepository,
    internal val networkConnectivity: NetworkConnectivity,
    internal val screenViewTracker: ScreenViewTracker
) : ViewModel() {
    /**
     * The screen state starts as Loading; submitSwipe only acts while it is Content with a model.
     */
    internal val mutableState = MutableStateFlow<CommunityFindState>(CommunityFindState.Loading)
    val state: StateFlow<CommunityFindState> = mutableState.asStateFlow()
    internal val mutableIsSubmitting = MutableStateFlow(false)
    val isSubmitting: StateFlow<Boolean> = mutableIsSubmitting.asStateFlow()
    internal val mutableIsRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = mutableIsRefreshing.asStateFlow()
    internal val _profileImages = MutableStateFlow<List<String>>(emptyList())
    val profileImages: StateFlow<List<String>> = _profileImages.asStateFlow()
    internal val _match = MutableStateFlow<CommunityFindMatch?>(null)
    val match: StateFlow<CommunityFindMatch?> = _match.asStateFlow()
    val networkStatus = networkConnectivity.connectivityFlow
    internal var loadJob: Job? = null
    internal var preloadJob: Job? = null
    /**
     * Upcoming profiles in display order; the head of the queue drives profileImages.
     */
    internal val profileQueue = ArrayDeque<DiscoveryProfile>()
    /**
     * Every id ever queued in this feed session; used to drop repeats from later batches.
     */
    internal val seenProfileIds = mutableSetOf<String>()
    /**
     * Null means the allowance is unknown; isInviteLimitReached treats null as no limit.
     */
    internal var invitesLeft: Int? = null
    /**
     * Queue size at or below which prefetchIfNeeded starts another fetch; set to half of the last
     * batch's new profiles.
     */
    internal var refillThreshold = 0
    /**
     * Set when a batch suggests the feed has no more profiles; it stops further prefetches until
     * resetFeedSession.
     */
    internal var feedExhausted = false
    internal var cachedOwnProfile: CommunityProfile? = null
    /**
     * The latest swipe submission; startSwipe replaces it and awaitSwipeResult reads it.
     */
    internal var pendingSwipe: Deferred<CommunityFindSwipeResult?>? = null
    internal var filters: CommunityFilters? = null

    /**
     * Launches the startup closure in viewModelScope and hands a second closure to
     * refreshOnReconnect together with the connectivity source.
     */
    init {
        viewModelScope.launch(block = CommunityFindViewModelClosure(this))
        refreshOnReconnect(networkConnectivity, CommunityFindViewModelClosure2(this))
    }

    fun onProfileSwiped() {
        logEvent("[community-find] onProfileSwiped: invitesLeft=$invitesLeft, queue=${profileQueue.size}")
        viewModelScope.launch(block = CommunityFindViewModelOnProfileSwipedClosure(this))
    }

    /** Sends the invite or pass of the shown profile; the result is read with awaitSwipeResult. */
    fun startSwipe(isInvite: Boolean) {
        // Starting another swipe before the last one is awaited replaces the reference, so only
        // the newest result can be read.
        pendingSwipe = viewModelScope.async(block = CommunityFindViewModelStartSwipeClosure(this, isInvite))
    }

    fun clearMatch() {
        _match.value = null
    }

    /**
     * Does nothing while a load is running. Otherwise it cancels any background prefetch before
     * launching the load.
     */
    fun restartLoad() {
        if (loadJob?.isActive == true) {
            return
        }
        preloadJob?.cancel()
        preloadJob = null
        loadJob = viewModelScope.launch(block = CommunityFindViewModelLoadClosure(this))
    }

    suspend fun awaitSwipeResult(): CommunityFindSwipeResult {
        // Falls back to a result with both flags false when no swipe was started or the submission
        // returned null.
        val job = pendingSwipe ?: return CommunityFindSwipeResult(false, false)
        return job.await() ?: CommunityFindSwipeResult(false, false)
    }

    suspend fun buildUiModel(profile: DiscoveryProfile) = buildFindUiModel(profile, ownProfile())

    suspend fun trackSwipe(isInvite: Boolean) {
        val filters = communityRepository.observeFilters().first()
        // Filters count as applied only if they exist and at least one of the four id lists is
        // non-empty.
        val hasFilters = filters != null && !(filters.nativeLanguageIds.isEmpty() &&
            filters.speakingLanguageIds.isEmpty() &&
            filters.learningLanguageIds.isEmpty() &&
            filters.interestIds.isEmpty())
        // Filtered swipes are tracked as SWIPE_WITH_FILTERS whatever their direction; otherwise
        // the direction decides.
        val action = when {
            hasFilters -> ScreenAction.SWIPE_WITH_FILTERS
            isInvite -> ScreenAction.SWIPE_LIKE
            else -> ScreenAction.SWIPE_PASS
        }
        screenViewTracker.postEvent(ScreenView.CommunityFind, action)
    }

    /**
     * Returns both flags false when nothing valid is shown or the request fails; (true, false)
     * after a successful swipe with no match; (true, true) after a mutual match, which also fills
     * match.
     */
    suspend fun submitSwipe(isInvite: Boolean): CommunityFindSwipeResult {
        val content = mutableState.value as? CommunityFindState.Content
            ?: return CommunityFindSwipeResult(false, false)
        val profile = content.model?.profile ?: return CommunityFindSwipeResult(false, false)
        val profileId = profile.id.toLongOrNull() ?: return CommunityFindSwipeResult(false, false)
        logEvent(
            "[community-find] submitting swipe: invite=$isInvite, profileId=$profileId, invitesLeft=$invitesLeft"
        )
        // The swipe is tracked before the request, so failed requests are tracked too.
        trackSwipe(isInvite)
        // For an invite, the repository's Boolean is taken as the mutual flag. A pass never
        // produces a match.
        val swipeResult = runCatching {
            if (isInvite) {
                communityRepository.sendPracticeInvite(profileId)
            } else {
                communityRepository.sendPracticePass(profileId)
                false
            }
        }.onSuccess {
            // Any successful swipe, invite or pass, lowers a known allowance by one; a null
            // allowance stays null.
            invitesLeft = invitesLeft?.minus(1)
        }.onFailure {
            logEvent("[community-find] failed to submit swipe: ${it.message}")
        }
        val isMatch = swipeResult.getOrElse {
            return CommunityFindSwipeResult(false, false)
        }
        logEvent(
            "[community-find] swipe result: invite=$isInvite, mutual=$isMatch, invitesLeft=$invitesLeft"
        )
        if (!isMatch) {
            return CommunityFindSwipeResult(true, false)
        }
        val ownProfile = ownProfile()
        val yourPhotoUrl = ownProfile?.images
            ?.firstOrNull { it.isAvatar }
            ?.url
            ?: ownProfile?.images
                ?.minByOrNull { it.position }
                ?.url
        // The partner photo prefers the first image link over the avatar. The partner avatar just
        // below uses the reverse order.
        val friendPhotoUrl = profile.images.mapNotNull { it.link }.firstOrNull()
            ?: profile.avatarUrl
        val friendProfileUrl = profile.avatarUrl
            ?: profile.images.mapNotNull { it.link }.firstOrNull()
        _match.value = CommunityFindMatch(
            youPhotoUrl = yourPhotoUrl,
            partnerPhotoUrl = friendPhotoUrl,
            partnerName = profile.name,
            partnerProfileId = profileId,
            partnerAvatarUrl = friendProfileUrl,
            partnerIsOnline = profile.status == DiscoveryOnlineStatus.Online
        )
        return CommunityFindSwipeResult(true, true)
    }

    suspend fun isInviteLimitReached(): Boolean {
        // Example: invitesLeft 0 and a free user gives true; invitesLeft null or a paid user gives
        // false.
        val limitReached = invitesLeft?.let { it <= 0 } ?: false
        val isFree = userRepository.fetchMotivation()?.isFree() == true
        logEvent(
            "[community-find] limit check: invitesLeft=$invitesLeft, limitReached=$limitReached, isFree=$isFree"
        )
        return limitReached && isFree
    }

    suspend fun ownProfile(): CommunityProfile? {
        cachedOwnProfile?.let { return it }
        // A failed fetch leaves the cache empty so the next call retries.
        val profile = runCatching {
            communityRepository.getProfile()
        }.getOrNull()
        cachedOwnProfile = profile
        return profile
    }

    /**
     * For the head profile it lists the first image link (or the avatar), then the avatar,
     * dropping nulls and duplicates. Example: no links and avatar A gives [A]. An empty queue
     * gives an empty list.
     */
    fun updateProfileImages() {
        _profileImages.value = profileQueue.firstOrNull()?.let { profile ->
            listOfNotNull(
                profile.images.mapNotNull { it.link }.firstOrNull() ?: profile.avatarUrl,
                profile.avatarUrl
            ).distinct()
        } ?: emptyList()
    }

    suspend fun fetchBatchIntoQueue() {
        val isFree = userRepository.fetchMotivation()?.isFree() == true
        // Only free users are capped by their remaining invites; for others the cap is ignored.
        val localInviteLimit = if (isFree) invitesLeft else null
        // Example: 7 invites left asks for 7 profiles; an unknown allowance or more than 20 asks
        // for 20; 0 ends the feed without a request.
        val requestedCount = localInviteLimit
            ?.takeIf { it <= 20 }
            ?: 20
        if (requestedCount <= 0) {
            feedExhausted = true
            return
        }
        val feed = communityRepository.getDiscoveryProfiles(
            numberOfProfiles = requestedCount,
            applyFilters = !isFree
        )
        val previousInvitesLeft = invitesLeft
        feed.invitesLeft?.let { serverInvitesLeft ->
            // Invites used locally while the request was running are subtracted from the server count.
            val consumedSinceLastSync = localInviteLimit?.minus(invitesLeft ?: localInviteLimit) ?: 0
            invitesLeft = (serverInvitesLeft - consumedSinceLastSync).coerceAtLeast(0)
        }
        // seenProfileIds.add returns false for known ids, so the filter keeps only unseen profiles
        // and records them.
        val newProfiles = feed.profiles.filter { seenProfileIds.add(it.id) }
        // The feed counts as exhausted when the request was capped below 20, the server returned
        // fewer than requested, or every profile was a repeat.
        if (requestedCount < 20 ||
            feed.profiles.size < requestedCount ||
            newProfiles.isEmpty()
        ) {
            feedExhausted = true
        }
        profileQueue.addAll(newProfiles)
        // Example: 20 new profiles set the threshold to 10, so prefetching starts once 10 or fewer
        // remain.
        refillThreshold = newProfiles.size / 2
        updateProfileImages()
        logEvent(
            "[community-find] batch fetched: requested=$requestedCount, profiles=${feed.profiles.size}, new=${newProfiles.size}, serverInvitesLeft=${feed.invitesLeft}, localInvitesLeft=$previousInvitesLeft -> $invitesLeft, queue=${profileQueue.size}, feedExhausted=$feedExhausted"
        )
    }

    /** Starts a background fetch once the queue has drained to the refill threshold and more feed is left. */
    fun prefetchIfNeeded() {
        // Example: with threshold 10 and 11 profiles queued, nothing starts.
        if (feedExhausted || preloadJob?.isActive == true || profileQueue.size > refillThreshold) return
        preloadJob = viewModelScope.launch { maybePrefetchNextBatch(this) }
    }

    /** Forgets the queue, the seen ids and the end-of-feed flag, so the next load starts a fresh feed. */
    fun resetFeedSession() {
        profileQueue.clear()
        seenProfileIds.clear()
        feedExhausted = false
    }

    /**
     * Cancels both jobs and shows Loading but keeps the queue, seen ids and allowance.
     */
    fun reset() {
        loadJob?.cancel()
        loadJob = null
        preloadJob?.cancel()
        preloadJob = null
        mutableState.value = CommunityFindState.Loading
    }

    companion object {
        // Keeps the loading state visible for at least 300 ms.
        suspend fun waitMinimumDelay(startedAt: Long) {
            // Example: started 120 ms ago, it waits another 180 ms; after 300 ms or more it
            // returns at once.
            val elapsed = System.currentTimeMillis() - startedAt
            if (elapsed < 300L) {
                delay(300L - elapsed)
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(navigator: CommunityNavigator): CommunityFindViewModel
    }
}
