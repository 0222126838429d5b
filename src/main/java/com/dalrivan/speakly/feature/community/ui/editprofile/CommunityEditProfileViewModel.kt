/*
 * Backs an edit-profile screen split into profile, name and photo tabs, each with its own saving
 * flag, error flows and event stream. Construction sets the state to Loading and launches the
 * initial load, and buildUiModel turns each profile snapshot into a UI model using the cached
 * languages and interests lists. Save and delete actions check connectivity first; when offline
 * they store a retry lambda and raise an offline flag instead of launching work. Photo tiles live
 * in a map keyed by slot index, which updatePhotoState and pollProgress rewrite while the server
 * processes an image, and photosChanged compares that map with the loaded state.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.network.NetworkConnectivity
import com.dalrivan.speakly.core.speaklymodel.community.CommunityImage
import com.dalrivan.speakly.core.speaklymodel.community.CommunityInterest
import com.dalrivan.speakly.core.speaklymodel.community.CommunityLanguage
import com.dalrivan.speakly.core.speaklymodel.community.CommunityProfile
import com.dalrivan.speakly.core.speaklyrepository.SettingsRepository
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository
import com.dalrivan.speakly.feature.community.R
import com.dalrivan.speakly.feature.community.ui.chat.getLanguageFlagRes
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * All dependencies come from Hilt, and the application context is used so the view model holds no
 * reference to an activity.
 */
@HiltViewModel
class CommunityEditProfileViewModel @Inject constructor(
    @ApplicationContext internal val appContext: Context,
    internal val communityRepository: CommunityRepository,
    internal val settingsRepository: SettingsRepository,
    internal val analytics: SpeaklyAnalytics,
    internal val networkConnectivity: NetworkConnectivity,
) : ViewModel() {

    // Profile tab state
    internal val _state = MutableStateFlow<CommunityEditProfileState>(CommunityEditProfileState.Loading)
    /**
     * buildUiModel reads this value back as Content to decide whether the photos already shown can
     * be reused.
     */
    val state = _state.asStateFlow()

    /**
     * saveProfile sets this before launching and ignores calls while it is true, so repeated taps
     * cannot start overlapping saves.
     */
    internal val _isSavingProfile = MutableStateFlow(false)
    val isSavingProfile = _isSavingProfile.asStateFlow()

    /**
     * No replay, so each event reaches only the collectors active when it is emitted and is not
     * delivered again to a recreated screen.
     */
    internal val _profileEvents = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 5)
    val profileEvents = _profileEvents.asSharedFlow()

    /**
     * Configured like profileEvents: with no replay, a screen that is not collecting at emission
     * time misses the toast.
     */
    internal val _toastEvents = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 5)
    val toastEvents = _toastEvents.asSharedFlow()

    /**
     * Both lists start empty, so until they are filled buildUiModel drops every language id, since
     * no code can be found for it, and every interest id.
     */
    internal var languages: List<CommunityLanguage> = emptyList()
    internal var interests: List<CommunityInterest> = emptyList()

    init {
        _state.value = CommunityEditProfileState.Loading
        // The load starts once per view model instance, not on each screen recreation.
        viewModelScope.launch(block = CommunityEditProfileViewModelLoadClosure(this))
    }

    // Name tab state
    internal val _isSavingName = MutableStateFlow(false)
    val isSavingName = _isSavingName.asStateFlow()

    internal val _nameError = MutableStateFlow<Int?>(null)
    val nameError = _nameError.asStateFlow()

    /**
     * Unlike profileEvents, this replays the last event, so a collector that subscribes after a
     * name save still receives it.
     */
    internal val _nameEvents = MutableSharedFlow<Unit>(replay = 1, extraBufferCapacity = 5)
    val nameEvents = _nameEvents.asSharedFlow()

    // Offline banner support
    internal val _profileOffline = MutableStateFlow(false)
    val profileOffline = _profileOffline.asStateFlow()

    // Photos tab state
    internal val _photoTiles = MutableStateFlow<Map<Int, CommunityProfileSetupViewModel.PhotoTile>>(emptyMap())
    val photoTiles = _photoTiles.asStateFlow()

    internal val _pendingError = MutableStateFlow<Uri?>(null)
    val pendingError = _pendingError.asStateFlow()

    internal val _deleteError = MutableStateFlow<Int?>(null)
    val deleteError = _deleteError.asStateFlow()

    internal val _photoError = MutableStateFlow<CommunityProfileSetupViewModel.PhotoError?>(null)
    val photoError = _photoError.asStateFlow()
    /**
     * Incremented on each rejection, so two rejections with the same uri and code still produce
     * PhotoError values with different ids.
     */
    internal var photoErrorCounter = 0L

    internal val _isSavingPhotos = MutableStateFlow(false)
    val isSavingPhotos = _isSavingPhotos.asStateFlow()

    /**
     * Replays the last event, like nameEvents.
     */
    internal val _photoEvents = MutableSharedFlow<Unit>(replay = 1, extraBufferCapacity = 5)
    val photoEvents = _photoEvents.asSharedFlow()

    internal var pendingProfileSave: (() -> Unit)? = null
    /**
     * Started eagerly with false as the initial value and recomputed whenever either the tiles or
     * the state changes.
     */
    val photosChanged: StateFlow<Boolean> =
        combine(_photoTiles, _state, CommunityEditProfileViewModelPhotosChangedClosure())
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * Set by deleteProfile, saveName and savePhotos when offline; pendingRetry holds the call to
     * repeat.
     */
    internal val _offlinePending = MutableStateFlow(false)
    val offlinePending = _offlinePending.asStateFlow()

    /**
     * Slot 1 is treated as primary in savePhotos and updatePhotoState, matching this starting
     * value.
     */
    internal var photoPosition = 1
    internal var pendingRetry: (() -> Unit)? = null

    /**
     * Builds the UI model from a profile snapshot: language ids become code-based entries,
     * interest ids become cached interest objects, and photos are rebuilt only when the server
     * images differ in identity or order.
     */
    internal fun buildUiModel(profile: CommunityProfile): CommunityEditProfileUiModel {
        // If two languages share an id, associate keeps the last one.
        val languagesById = languages.associate { it.id to it.code }
        val interestsById = interests.associateBy { it.id }
        val currentModel = (_state.value as? CommunityEditProfileState.Content)?.model
        val images: List<CommunityImage>
        val photos: List<EditProfilePhoto>
        // The fingerprints leave out the URL, so a profile whose images differ only in URL keeps
        // the photos already shown.
        if (currentModel != null &&
            currentModel.images.map { it.fingerprint() } == profile.images.map { it.fingerprint() }
        ) {
            // Reuse the current photos while the server images are unchanged
            images = currentModel.images
            photos = currentModel.photos
        } else {
            images = profile.images
            // Only approved images become photos, ordered by position; with approved images at
            // positions 3 and 1 and a pending one at 2, photos holds 1 then 3.
            photos = profile.images
                .filter { it.isApproved }
                .sortedBy { it.position }
                .map { EditProfilePhoto(it.url, it.isAvatar) }
        }
        // Arguments are positional, so their order must follow the UI model constructor.
        return CommunityEditProfileUiModel(
            profile.name,
            images,
            photos,
            profile.nativeLanguageIds.toEditProfileLanguages(languagesById),
            profile.speakingLanguageIds.toEditProfileLanguages(languagesById),
            profile.learningLanguageIds.toEditProfileLanguages(languagesById),
            profile.interestIds.mapNotNull { interestsById[it] },
            profile.gender,
            profile.nativeLanguageIds,
            profile.speakingLanguageIds,
            profile.learningLanguageIds,
            profile.interestIds,
            languages.toLanguageOptions(),
            interests.sortedBy { it.title },
        )
    }

    /**
     * There is no in-progress guard here; each online call launches its own delete coroutine.
     */
    fun deleteProfile() {
        if (!networkConnectivity.refreshConnectivity()) {
            pendingRetry = ::deleteProfile
            _offlinePending.value = true
            return
        }
        viewModelScope.launch(block = CommunityEditProfileViewModelDeleteProfileClosure2(this))
    }

    /**
     * Polls an uploading image until the server stops processing it, waiting between requests for
     * the server's next-request time, clamped to 1–10 s, or 2 s when none is given. For example, a
     * hint 500 ms away waits 1000 ms and one 30 s away waits 10000 ms. After at most 40 polls it
     * stops, leaving the tile at its last state.
     */
    internal suspend fun pollProgress(index: Int, uri: Uri, image: CommunityImage) {
        var current = image
        var attempts = 0
        while (current.isProcessing && attempts < 40) {
            attempts++
            val delayMs = (current.nextRequestDatetimeMs?.minus(System.currentTimeMillis()) ?: 2000L)
                .coerceIn(1000L, 10000L)
            delay(delayMs)
            val fresh = runCatching { communityRepository.getImageProgress(image.id) }
                .onFailure { logEvent("[community-edit-profile] getImageProgress failed: ${it.message}") }
                .getOrNull()
            // On a failed request the tile is marked Failed with the last known image, and polling
            // stops without a retry.
            if (fresh == null) {
                updatePhotoTile(
                    CommunityProfileSetupViewModel.PhotoTile(
                        index = index,
                        uri = uri,
                        image = current,
                        state = CommunityProfileSetupViewModel.PhotoUploadState.Failed,
                    )
                )
                return
            }
            current = fresh
            // Every fresh result updates the tile, so a Verifying tile flips to Approved or
            // Rejected as soon as the server reports it.
            updatePhotoState(index, uri, current)
        }
    }

    // --- Name tab actions ---
    fun saveName(nameRaw: String) {
        // A second save while one is running is ignored, not queued.
        if (_isSavingName.value) return
        val trimmed = nameRaw.trim()
        // The trimmed length must be 2 to 30; for example "  A " trims to "A", which has length 1
        // and gets error_name_length.
        if (trimmed.length < 2) {
            _nameError.value = R.string.error_name_length
            return
        }
        if (trimmed.length > 30) {
            _nameError.value = R.string.error_name_length_long
            return
        }
        if (!networkConnectivity.refreshConnectivity()) {
            // The retry keeps the raw input, so the name is trimmed and validated again when it
            // runs.
            pendingRetry = { saveName(nameRaw) }
            _offlinePending.value = true
            return
        }
        _isSavingName.value = true
        viewModelScope.launch(block = CommunityEditProfileViewModelSaveNameClosure2(this, trimmed))
    }

    // --- Photos tab actions ---
    fun savePhotos() {
        if (_isSavingPhotos.value) return
        // Collects each approved tile that has a server image as (image id, slot index,
        // isPrimary), where slot 1 is primary.
        val images = _photoTiles.value.values
            .filter { it.state == CommunityProfileSetupViewModel.PhotoUploadState.Approved && it.image != null }
            .mapNotNull { tile ->
                val image = tile.image ?: return@mapNotNull null
                Triple(image.id, tile.index, tile.index == 1)
            }
        // With no approved photos it returns before the connectivity check, so no offline flag or
        // retry is set.
        if (images.isEmpty()) return
        if (!networkConnectivity.refreshConnectivity()) {
            pendingRetry = ::savePhotos
            _offlinePending.value = true
            return
        }
        _isSavingPhotos.value = true
        viewModelScope.launch(block = CommunityEditProfileViewModelSavePhotosClosure2(this, images))
    }

    /**
     * The caller supplies the suspend request that returns the updated profile; offline, the whole
     * call is stored in pendingProfileSave.
     */
    fun saveProfile(block: suspend () -> CommunityProfile) {
        if (_isSavingProfile.value) return
        if (!networkConnectivity.refreshConnectivity()) {
            pendingProfileSave = { saveProfile(block) }
            _profileOffline.value = true
            return
        }
        _isSavingProfile.value = true
        viewModelScope.launch(block = CommunityEditProfileViewModelSaveProfileClosure2(block, this))
    }

    internal fun updatePhotoTile(tile: CommunityProfileSetupViewModel.PhotoTile) {
        // update applies the change atomically, so concurrent pollers for different slots do not
        // overwrite each other's tiles.
        _photoTiles.update { current -> current + (tile.index to tile) }
    }

    internal fun updatePhotoState(index: Int, uri: Uri, image: CommunityImage) {
        // Approved is checked first, so an image flagged both approved and rejected counts as
        // approved.
        val state = when {
            image.isApproved -> CommunityProfileSetupViewModel.PhotoUploadState.Approved
            image.isRejected -> CommunityProfileSetupViewModel.PhotoUploadState.Rejected
            else -> CommunityProfileSetupViewModel.PhotoUploadState.Verifying
        }
        updatePhotoTile(
            CommunityProfileSetupViewModel.PhotoTile(
                index = index,
                uri = uri,
                image = image,
                state = state,
            )
        )
        // Only rejections produce a PhotoError, and this path always reports a photo, never a
        // video.
        if (state == CommunityProfileSetupViewModel.PhotoUploadState.Rejected) {
            val errCode = image.error
            photoErrorCounter += 1
            _photoError.value = CommunityProfileSetupViewModel.PhotoError(
                id = photoErrorCounter,
                isPrimary = index == 1,
                isVideo = false,
                code = errCode,
                uri = uri,
            )
        }
    }

    companion object {
        /**
         * Compares images by id, position, avatar flag and approval only.
         */
        private fun CommunityImage.fingerprint(): List<Any> =
            listOf(id, position, isAvatar, isApproved)

        /**
         * Maps language ids to UI entries, dropping any id without a cached code or a name
         * resource; the flag lookup is not checked.
         */
        private fun List<Long>.toEditProfileLanguages(
            languagesById: Map<Long, String>,
        ): List<EditProfileLanguage> =
            mapNotNull { id ->
                val code = languagesById[id] ?: return@mapNotNull null
                EditProfileLanguage(
                    id = id,
                    code = code,
                    nameRes = getLanguageNameResId(code) ?: return@mapNotNull null,
                    flagRes = getLanguageFlagRes(code),
                )
            }
    }
}
