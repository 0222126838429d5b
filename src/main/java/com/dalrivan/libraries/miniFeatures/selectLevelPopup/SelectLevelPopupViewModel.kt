/*
 * Drives the select-level popup. It logs analytics, saves the chosen level through the user
 * repository and reports results to the fragment through Once-wrapped LiveData. Arguments must be
 * assigned before anything reads openedFrom or popupCase. When the popup is opened from Settings,
 * choices only post events; from elsewhere they act at once.
 */
package com.dalrivan.libraries.miniFeatures.selectLevelPopup

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.StudyLevel
import com.dalrivan.speakly.libraries.speaklyDomain.UserLang
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import com.dalrivan.speakly.libraries.studyTasks.StudyTasksRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class SelectLevelPopupViewModel(
    private val actions: SelectLevelPopupActions,
    private val userRepo: UserRepository,
    private val studyTasksRepository: StudyTasksRepository
) : BaseUIViewModel() {

    /**
     * Only onLevelSelected sets this value, so calling saveLevel first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lastSelectedLevel: StudyLevel
    val userLang: UserLang
        get() = userRepo.flang!!

    /**
     * Read once, on first use, and then kept. arguments must be non-null by that point.
     */
    private val openedFrom: String? by lazy { arguments!!.getString("DATA_OPENED_FROM") }
    /**
     * A missing DATA_CASE, or one of another type, throws on first read.
     */
    val popupCase: SelectLevelPopupCase by lazy {
        arguments!!.getSerializable("DATA_CASE") as SelectLevelPopupCase
    }

    sealed class Event {
        object OnBackPressed : Event()
    }


    val backPressedLiveData = MutableLiveData<Once<Event>>()

    val errorLiveData = MutableLiveData<Resource<*>>()
    val levelTestLiveData = MutableLiveData<Once<Unit>>()
    val levelSelectedLiveData = MutableLiveData<Once<Unit>>()
    val levelChangedLiveData = MutableLiveData<Once<Unit>>()

    private fun getLevelLabel(level: StudyLevel): String {
        // Because this when is an expression, it must cover every StudyLevel, so adding a level
        // without a label here will not compile.
        return when (level) {
            StudyLevel.Beginner -> "Beginner"

            StudyLevel.Intermediate -> "Intermediate"

            StudyLevel.Advanced -> "Advanced"
        }
    }

    /**
     * Only "Settings" and "Classroom" pass. A null or any other openedFrom throws, so
     * trackOpen(true), saveLevel, navigateToLevelTest and onEnter fail before logging anything.
     */
    private val placeOpened: String
        get() = when (openedFrom) {
            "Settings" -> "Settings"
            "Classroom" -> "Classroom"
            else -> throw RuntimeException("invalid openedFrom value")
        }

    fun saveLevel() {
        Analytics.logEventWithPairs(
            "View:SelectLevelPopup/LevelSelected",
            "PlaceOpened" to placeOpened,
            "Level" to getLevelLabel(lastSelectedLevel)
        )
        Analytics.logFaEventWithPairs(
            "SL_SelectLevelPopup_LevelSelected",
            "openedFrom" to placeOpened, "level" to getLevelLabel(lastSelectedLevel)
        )

        // observeOn runs both callbacks on Android's main thread. The subscription is added to
        // disposables, where the view model's other subscriptions are held.
        userRepo.updateLevel(lastSelectedLevel)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On success, studyTasksRepository is wiped, the change is posted and
                // actions.onEnter runs. Only the SetForTheFirstTime case also calls
                // actions.onClose. Any other Resource goes to errorLiveData.
                if (it is Resource.Success<*>) {
                    studyTasksRepository.wipe()
                    levelChangedLiveData.assignValue(Once(Unit))
                    actions.onEnter()
                    if (popupCase == SelectLevelPopupCase.SetForTheFirstTime) actions.onClose()
                } else
                    errorLiveData.assignValue(it!!)
            }, {
                // A stream error is printed and then posted as a Resource.Failure.
                it.printStackTrace()
                errorLiveData.assignValue(Resource.Failure<Unit>(it!!))
            }).addTo(disposables)
    }

    fun onLevelSelected(level: StudyLevel) {
        lastSelectedLevel = level
        // For example, from "Settings" this only posts levelSelectedLiveData, and saving waits for
        // a later saveLevel call. From "Classroom" the level is saved immediately.
        if (openedFrom == "Settings")
            levelSelectedLiveData.assignValue(Once(Unit))
        else saveLevel()
    }

    fun onLevelTestRequested() {
        // Follows the same split as onLevelSelected: Settings posts levelTestLiveData, and any
        // other place navigates straight away.
        if (openedFrom == "Settings")
            levelTestLiveData.assignValue(Once(Unit))
        else navigateToLevelTest()
    }

    fun trackOpen(track: Boolean) {
        if (track) {
            Analytics.logEventWithPairs(
                "View:SelectLevelPopup/Open",
                "PlaceOpened" to placeOpened
            )
            Analytics.logFaEventWithPairs("SL_SelectLevelPopup_Open", "openedFrom" to placeOpened)
        }
    }

    fun navigateToLevelTest() {

        Analytics.logEventWithPairs(
            "View:SelectLevelPopup/LevelTestSelected",
            "PlaceOpened" to placeOpened
        )
        Analytics.logFaEventWithPairs(
            "SL_SelectLevelPopup_LevelTestSelected",
            "openedFrom" to placeOpened
        )
        actions.onEnter()
        actions.onLevelSelected()
    }

    fun closePopup() {
        actions.onEnter()
    }

    override fun onEnter() {
        // super.onEnter runs before placeOpened is read, so an invalid openedFrom throws only
        // after the base logic has run.
        super.onEnter()

        Analytics.logEventWithPairs(
            "Intent:SelectLevelPopup/Close",
            "PlaceOpened" to placeOpened
        )
        Analytics.logFaEventWithPairs("SL_SelectLevelPopup_Close", "openedFrom" to placeOpened)
        backPressedLiveData.assignValue(Once(Event.OnBackPressed))
    }

    companion object
}
