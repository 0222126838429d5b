package com.dalrivan.speakly.feature.community.ui.profilesetup

import android.content.Context
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.speaklymodel.community.CommunityImage
import com.dalrivan.speakly.core.speaklymodel.community.CommunityInterest
import com.dalrivan.speakly.core.speaklymodel.community.CommunityProfile
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.community.ui.chat.getLanguageFlagRes
import com.dalrivan.speakly.feature.community.ui.editprofile.getLanguageNameResId
import com.dalrivan.speakly.feature.community.ui.editprofile.supportedLanguageCodes
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The community profile setup flow: native, spoken and learnt languages, name, photos, birthday,
 * gender and interests, one step after another. Each step is kept locally as it is passed and sent
 * to the profile, which is activated at the end.
 */
@HiltViewModel
class CommunityProfileSetupViewModel @Inject constructor(
    @ApplicationContext val appContext: Context,
    val repository: CommunityRepository,
    val userRepository: UserRepository,
    val analytics: SpeaklyAnalytics,
) : ViewModel() {

    companion object {
        /**
         * Display order of interest categories and of interests by name (the interest sort reads
         * them); no fixed order is known here, so unlisted entries keep the server's order.
         */
        @JvmField val categoryOrder: List<String> = emptyList()
        @JvmField val interestOrder: List<String> = emptyList()
    }

    /** Declaration order is the order of the steps; the continue action relies on it. */
    enum class Step { IamNativeIn, ISpeak, ILearn, Name, AddPhotos, Birthday, Gender, Interests }

    enum class Gender { Male, Female, Other }

    enum class DateField { Day, Month, Year }

    /** Invalid stays on the birthday step, Underage leaves the flow, Valid goes on. */
    enum class BirthdaySubmitResult { Invalid, Underage, Valid }

    enum class PhotoUploadState { Uploading, Verifying, Approved, Rejected, Failed }

    data class ProfileLanguage(
        val code: String,
        @param:StringRes val labelRes: Int,
        @param:DrawableRes val flagRes: Int?,
    )

    data class BirthdayUiState(
        val day: String = "",
        val month: String = "",
        val year: String = "",
        val invalidFields: Set<DateField> = emptySet(),
        val errors: List<Int> = emptyList(),
    ) {
        companion object {
            @JvmStatic
            fun withErrors(state: BirthdayUiState, invalidFields: Set<DateField>, errors: List<Int>) =
                state.copy(invalidFields = invalidFields, errors = errors)
        }
    }

    /** One photo slot; index 1 holds the avatar. */
    data class PhotoTile(
        val index: Int,
        val uri: Uri?,
        val image: CommunityImage?,
        val state: PhotoUploadState,
    )

    /** A photo problem to show; the id differs on every error so equal errors are shown again. */
    data class PhotoError(
        val id: Long,
        val isPrimary: Boolean,
        val isVideo: Boolean,
        val code: String?,
        val uri: Uri?,
    )

    val context: Context get() = appContext

    /** The languages offered, sorted by their label. */
    val languages: List<ProfileLanguage> = supportedLanguageCodes.mapNotNull { code ->
        val label = getLanguageNameResId(code) ?: return@mapNotNull null
        ProfileLanguage(code = code, labelRes = label, flagRes = getLanguageFlagRes(code))
    }.sortedWith(ProfileLanguageComparator(this))

    val stepFlow = MutableStateFlow(Step.IamNativeIn)
    val nativeLanguageFlow = MutableStateFlow<String?>(null)
    val speakingLanguagesFlow = MutableStateFlow<Set<String>>(emptySet())
    val learningLanguagesFlow = MutableStateFlow<Set<String>>(emptySet())
    val nameFlow = MutableStateFlow("")
    val nameErrorFlow = MutableStateFlow<Int?>(null)
    val birthdayFlow = MutableStateFlow(BirthdayUiState())
    val genderFlow = MutableStateFlow<Gender?>(null)

    /** Chosen interest ids (at most five). */
    val interestsFlow = MutableStateFlow<Set<Long>>(emptySet())

    /** The interests offered. */
    val interests = MutableStateFlow<List<CommunityInterest>>(emptyList())
    var isLoadingInterests = false

    val loadingFlow = MutableStateFlow(true)
    val isSubmitting = MutableStateFlow(false)

    /** Emits whether the profile was activated when the last step is submitted. */
    val events = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    val photosFlow = MutableStateFlow<Map<Int, PhotoTile>>(emptyMap())
    val photoErrorState = MutableStateFlow<PhotoError?>(null)
    var photoErrorCounter = 0L
    val pendingCropUri = MutableStateFlow<Uri?>(null)
    var cropPosition = 0
    val retryVisible = MutableStateFlow(false)
    var retryAction: (() -> Unit)? = null
    val _error = MutableStateFlow<String?>(null)
    val _showUnsavedDialog = MutableStateFlow(false)
    var pendingDismissConfirm: (() -> Unit)? = null
    val selectedIndexState = MutableStateFlow(0)

    /** Set when the native language was chosen by the user or restored, so later defaults keep off. */
    var nativeLanguageLoaded = false

    /** Set while the learning set holds defaults rather than the user's choice. */
    var learningDefaultsApplied = false

    /** Community language id -> language code. */
    var languageNamesById: Map<Long, String> = emptyMap()

    /** Uploads may only run once the user is known to be old enough. */
    val ageGate = AgeGate()

    inner class AgeGate {
        fun canProceed(): Boolean = birthdayFlow.value.let { it.year.isNotEmpty() && it.invalidFields.isEmpty() }
    }

    private val profileMutex = Mutex()
    private var profile: CommunityProfile? = null
    private val pollJobs = mutableMapOf<Int, Job>()
    private var saveJob: Job? = null

    init {
        viewModelScope.launch(block = CommunityProfileSetupViewModelClosure(this, languages))
    }

    suspend fun ensureProfile(): CommunityProfile = ensureProfileOnce()

    /** Creates (or loads) the community profile once; later calls reuse it. */
    suspend fun ensureProfileOnce(): CommunityProfile = profileMutex.withLock {
        profile ?: repository.ensureProfile().also { profile = it }
    }

    suspend fun ensureReady() {
        ensureProfileOnce()
    }

    /** Language ids are needed to send language codes; they are loaded once if still missing. */
    suspend fun awaitSync() {
        if (languageNamesById.isEmpty()) loadCommunityLanguages()
    }

    suspend fun loadCommunityLanguages() {
        languageNamesById = repository.getCommunityLanguages().associate { it.id to it.code }
    }

    /** The offered code that [value] names, ignoring case; null when none does. */
    fun matchLanguageCode(value: String?, languages: List<ProfileLanguage>): String? {
        if (value == null) return null
        return languages.firstOrNull { it.code.equals(value, ignoreCase = true) }?.code
    }

    internal fun Set<String>.toIds(): List<Long> {
        val idsByCode = languageNamesById.entries.associate { (id, code) -> code.lowercase() to id }
        return mapNotNull { idsByCode[it.lowercase()] }
    }

    fun goToStep(step: Step) {
        stepFlow.value = step
        viewModelScope.launch(block = CommunityProfileSetupViewModelMoveToStepClosure(this, step))
    }

    fun continueToNextStep() {
        val next = Step.entries.getOrNull(stepFlow.value.ordinal + 1) ?: return
        goToStep(next)
    }

    /** Saves the values of the step just passed; null arguments are left unchanged. */
    fun saveProgress(
        nativeCode: String? = null,
        speakingCodes: Set<String>? = null,
        learningCodes: Set<String>? = null,
        name: String? = null,
    ) {
        val previous = saveJob
        saveJob = viewModelScope.launch {
            previous?.join()
            saveStep(nativeCode, speakingCodes, learningCodes, name, this)
        }
    }

    fun saveBirthday(year: String, month: String, day: String, formatted: String) {
        viewModelScope.launch(block = CommunityProfileSetupViewModelSaveBirthdayClosure(this, year, month, day, formatted))
    }

    fun submitGender(gender: Gender, value: String) {
        viewModelScope.launch { saveGender(gender, value, this) }
    }

    /** Last step: sends the interests and activates the profile. */
    fun submit() {
        viewModelScope.launch { submitProfile(this) }
    }

    fun updateDateField(field: DateField, value: String) {
        birthdayFlow.update { state ->
            when (field) {
                DateField.Day -> state.copy(day = value, invalidFields = state.invalidFields - field)
                DateField.Month -> state.copy(month = value, invalidFields = state.invalidFields - field)
                DateField.Year -> state.copy(year = value, invalidFields = state.invalidFields - field)
            }
        }
    }

    fun loadInterests() {
        if (isLoadingInterests) return
        isLoadingInterests = true
        viewModelScope.launch(block = CommunityProfileSetupViewModelLoadInterestsClosure(this))
    }

    /** Photos step: the avatar (slot 1) must be approved; the approved photos are then stored. */
    fun continueFromPhotos() {
        val approved = photosFlow.value.values
            .filter { it.state == PhotoUploadState.Approved && it.image != null }
        if (approved.none { it.index == 1 }) return
        val photos = ArrayList(approved.mapNotNull { it.image })
        viewModelScope.launch(block = CommunityProfileSetupViewModelCommitPhotosAndContinueClosure2(this, photos))
        CommunityProfileSetupViewModelCommitPhotosAndContinueClosure(this).invoke()
    }

    fun applyCrop(position: Int, uri: Uri, params: CropParams) {
        startUpload(position, uri, params)
    }

    fun startUpload(position: Int, source: Uri, params: CropParams) {
        retryVisible.value = false
        retryAction = null
        pollJobs.remove(position)?.cancel()
        pollJobs[position] = viewModelScope.launch(
            block = CommunityProfileSetupViewModelUploadAndPollClosure(this, position, source, params, position == 1),
        )
    }

    suspend fun prepareUpload() {
        ensureProfileOnce()
    }

    fun updateTile(tile: PhotoTile) {
        photosFlow.update { it + (tile.index to tile) }
    }

    fun onPhotoUploaded(position: Int, uri: Uri, image: CommunityImage) {
        updateTile(PhotoTile(position, uri, image, stateOf(image)))
    }

    /** Polls the uploaded photo's check until it is approved or rejected. */
    suspend fun pollUpload(position: Int, uri: Uri, image: CommunityImage) {
        var current = image
        while (current.isProcessing) {
            val delayMs = (current.nextRequestDatetimeMs?.minus(System.currentTimeMillis()) ?: 2000L)
                .coerceIn(1000L, 10000L)
            delay(delayMs)
            current = runCatching { repository.getImageProgress(current.id) }
                .onFailure { if (it is CancellationException) throw it }
                .getOrNull() ?: run {
                updateTile(PhotoTile(position, uri, current, PhotoUploadState.Failed))
                return
            }
        }
        val state = stateOf(current)
        updateTile(PhotoTile(position, uri, current, state))
        if (state == PhotoUploadState.Rejected) {
            photoErrorState.value = PhotoError(
                id = ++photoErrorCounter,
                isPrimary = position == 1,
                isVideo = false,
                code = current.error,
                uri = uri,
            )
        }
    }

    private fun stateOf(image: CommunityImage) = when {
        image.isApproved -> PhotoUploadState.Approved
        image.isRejected -> PhotoUploadState.Rejected
        else -> PhotoUploadState.Verifying
    }
}

/** A name as the profile keeps it: only the characters a name may hold, without outer spaces. */
internal fun String.toNameOnly(): String = sanitizeName(this).trim()
