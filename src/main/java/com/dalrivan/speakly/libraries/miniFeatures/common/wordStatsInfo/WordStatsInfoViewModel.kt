/*
 * Backs a word stats info popup. loadWordsInfo fetches study progress for the user's foreign
 * language from UserRepository and maps each Resource it emits into a Resource of WordsInfoModel
 * held in wordsInfo. The click and open handlers log paired analytics events tagged with the
 * opening screen, then pass control to WordStatsInfoActions. openedFrom is read lazily from
 * arguments, so arguments must be set before any handler runs. onEnter posts an OnBackPressed
 * event wrapped in Once to events.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.StudyProgress
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class WordStatsInfoViewModel(
    private val actions: WordStatsInfoActions,
    private val userRepo: UserRepository
) : BaseUIViewModel() {

    companion object {}

    sealed class Event {
        object OnBackPressed : Event()
    }

    val openedFrom: WordStatsInfoOpenedFrom by lazy {
        // Throws if arguments is null or the entry is missing or of another type; after the first
        // read the value is cached.
        arguments!!.getSerializable("DATA_OPENED_FROM") as WordStatsInfoOpenedFrom
    }

    val events = MutableLiveData<Once<Event>>()
    val wordsInfo = MutableLiveData<Resource<WordsInfoModel>>()

    private fun getOpenedFromName(): String {
        // The when is used as a value, so any new WordStatsInfoOpenedFrom constant will not
        // compile until it gets a name here.
        return when (openedFrom) {
            WordStatsInfoOpenedFrom.Classroom -> "Classroom"
            WordStatsInfoOpenedFrom.LearningJourney -> "LearningJourney"
            WordStatsInfoOpenedFrom.LevelTestFinish -> "LevelTestFinish"
            WordStatsInfoOpenedFrom.DailyGoal -> "DailyGoal"
            WordStatsInfoOpenedFrom.MyResults -> "MyResults"
            WordStatsInfoOpenedFrom.StudyArea -> "StudyArea"
        }
    }

    private fun postLoading() {
        wordsInfo.assignValue(Resource.Loading())
    }

    private fun postFailure(e: Throwable) {
        // The failure resource carries no throwable; the error only goes to the printed stack
        // trace.
        wordsInfo.assignValue(Resource.Failure())
        e.printStackTrace()
    }

    private fun postSuccess(learnedStatsRes: StudyProgress) {
        // A null percentWords becomes 0, so progress with 120 learned words and no percent yields
        // WordsInfoModel(120, 0).
        wordsInfo.assignValue(Resource.Success(
            WordsInfoModel(
                learnedStatsRes.learnedWords,
                learnedStatsRes.percentWords ?: 0,
            )
        ))
    }

    private fun dispatchResource(res: Resource<*>) {
        // Success payloads are cast to StudyProgress, which throws for any other payload type.
        when (res) {
            is Resource.Loading -> postLoading()
            is Resource.Success -> postSuccess(res.payload as StudyProgress)
            is Resource.Failure -> postFailure(res.throwable)
        }
    }

    fun onLearnMoreClick() {
        Analytics.logEventWithPairs(
            "Intent:WordStatsInfo/LearnMoreClick", "OpenedFrom" to getOpenedFromName()
        )
        Analytics.logFaEventWithPairs(
            "SP_WordStatsInfo_LearnMore_Click", "openedFrom" to getOpenedFromName()
        )
        actions.onDismiss()
    }

    fun onCloseClick() {
        Analytics.logEventWithPairs(
            "Intent:WordStatsInfo/PopupClose", "OpenedFrom" to getOpenedFromName()
        )
        Analytics.logFaEventWithPairs(
            "SP_WordStatsInfo_Close", "openedFrom" to getOpenedFromName()
        )
        actions.onEnter()
    }

    fun onPopupClose() {
        Analytics.logEventWithPairs(
            "Intent:WordStatsInfo/PopupClose", "OpenedFrom" to getOpenedFromName()
        )
        Analytics.logFaEventWithPairs(
            "SP_WordStatsInfo_Close", "openedFrom" to getOpenedFromName()
        )
        actions.onEnter()
    }

    fun trackPopupOpen(opened: Boolean) {
        if (opened) {
            Analytics.logEventWithPairs(
                "Intent:WordStatsInfo/PopupOpen", "OpenedFrom" to getOpenedFromName()
            )
            Analytics.logFaEventWithPairs(
                "SP_WordStatsInfo_Open", "openedFrom" to getOpenedFromName()
            )
        }
    }

    /**
     * Load and dispatch learned words stats
     */
    fun loadWordsInfo() {
        // Throws before subscribing if the user has no foreign language set.
        val langId = userRepo.flang!!.id
        // Results are observed on the main thread before they reach the LiveData, and the
        // subscription is added to the base class disposables.
        userRepo.loadStudyProgress(langId, true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dispatchResource(it)
            }, {
                postFailure(it)
            }).addTo(disposables)
    }

    override fun onEnter() {
        super.onEnter()
        events.assignValue(Once(Event.OnBackPressed))
    }
}
