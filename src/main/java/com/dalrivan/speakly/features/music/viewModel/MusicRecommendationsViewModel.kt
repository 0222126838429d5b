/*
 * Drives the music recommendations screen: it loads the user's study progress and the
 * recommendation list, turns the list into display items and exposes each result as LiveData for
 * the view. Processing a song can award points; when it does, the user journey is reloaded and
 * either the recommendation list is opened through the actions or a points event is posted. Once
 * the view binds the Spotify service, the service reads the cached recommendations and routes show
 * requests back here. Every subscription is observed on the main thread and added to the inherited
 * disposables.
 */
package com.dalrivan.speakly.features.music.viewModel

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.features.music.repository.MusicRepository
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.MusicRecommendation
import com.dalrivan.speakly.libraries.speaklyDomain.ProcessMusic
import com.dalrivan.speakly.libraries.speaklyDomain.StudyProgress
import com.dalrivan.speakly.libraries.speaklyDomain.UserJourney
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isFree
import com.dalrivan.speakly.libraries.speaklyRepository.appContext
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import com.dalrivan.speakly.libraries.studyTasks.StudyTasks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import kotlin.Unit

class MusicRecommendationsViewModel(
    private val actions: MusicFeatureActions,
    private val userRepo: UserRepository,
    private val musicRepo: MusicRepository,
    private val studyTasks: StudyTasks
) : BaseUIViewModel() {

    private val userProgress: MutableLiveData<Resource<StudyProgress>> = MutableLiveData()
    /**
     * Set once per connection in onServiceConnected, after the delegate is installed, so observers
     * can use the service as soon as it fires.
     */
    private val serviceReadyEvent: MutableLiveData<Event> = MutableLiveData()
    private val errorEvent: MutableLiveData<Once<Unit>> = MutableLiveData()
    private val pointsEvent: MutableLiveData<Once<Unit>> = MutableLiveData()
    private val recommendationItems: MutableLiveData<List<MusicRecommendationItem>> = MutableLiveData()
    private val loading: MutableLiveData<Boolean> = MutableLiveData()
    enum class Event {
        SPOTIFY_SERVICE_IS_READY
    }

    /**
     * Last successful payload, kept unfiltered so lookups by id and the service delegate also see
     * locked songs.
     */
    private var recommendations: List<MusicRecommendation> = emptyList()

    /**
     * Non-null only between onServiceConnected and an unbind or disconnect; uses outside
     * onServiceConnected are null-checked.
     */
    private var spotifyService : SpotifyService? = null

    /**
     * Maps each repository state to the loading flag; only Success rebuilds the item list, so a
     * Failure keeps the items shown before. Example: five songs, three unlocked, the first locked
     * one with trigger word 40, and a free user give Intro(3, 5), UnlockNewSong(40), GetPremium,
     * then three Song items.
     */
    private fun handleRecommendationsResource(resource: Resource<List<MusicRecommendation>>) {
        when (resource) {
            is Resource.Loading -> {
                loading.assignValue(true)
            }
            is Resource.Failure -> {
                loading.assignValue(false)
            }
            is Resource.Success<List<MusicRecommendation>> -> {
                loading.assignValue(false)
                recommendations = resource.payload!!
                val intro = Intro(
                    unlocked = resource.payload!!.count { it.isUnlocked },
                    totalCount = resource.payload!!.size
                )
                // Header items come first: the intro, at most one unlock hint, then the premium
                // prompt for free users.
                val extraData : List<MusicRecommendationItem> = listOf(
                    intro
                ) + (
                        resource.payload!!.find {
                            it.isLocked
                        }?.let {
                            it.triggerWordNumber?.let { triggerWordNumber ->
                                listOf(UnlockNewSong(number = triggerWordNumber))
                            }
                        }?: listOf()
                        ) + if (userRepo.user!!.isFree())
                    listOf(GetPremium)
                else
                    listOf()

                // Locked songs are left out of the displayed songs but stay in recommendations.
                val recommendationData = resource.payload!!.filter {
                    it.isUnlocked
                }.map {
                    Song(
                        id = it.id,
                        title = it.title,
                        artist = it.artist,
                        coverUrl = it.coverUrl,
                        isFree = userRepo.user!!.isFree()
                    )
                }
                val list = extraData + recommendationData
                recommendationItems.assignValue(list)
            }
        }
    }

    init {
        // Seeds the list with a default Intro so the view has a header before the first load
        // result.
        recommendationItems.assignValue(
            listOf(
                Intro()
            )
        )
        loadUserProgress()
        loadMusicRecommendations()
    }

    private fun loadMusicRecommendations() {
        musicRepo.getMusicRecommendationsResource()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleRecommendationsResource(it)
            }
            .addTo(disposables)
    }
    override fun onEnter() {
        super.onEnter()
        actions.onEnter()

    }


    /**
     * Loading states are ignored; a Failure resource and a stream error both post the error event,
     * and a Success may lead on to the daily goal check.
     */
    fun processMusic(id : Long) {
        musicRepo.processMusic(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it) {
                    is Resource.Loading -> {

                    }
                    is Resource.Failure -> {
                        showError(it.throwable)
                    }
                    is Resource.Success -> {
                        checkPointsAchieved(it.payload!!)
                    }
                }
            }, {
                showError(it)
            })
            .addTo(disposables)

    }

    private fun checkPointsAchieved(musicData: ProcessMusic) {
        if (musicData.isPointsAchieved) {
            requestUserData()
        }
    }

    /**
     * Errors here are only printed, so the view gets no error event when reloading the journey
     * fails.
     */
    private fun requestUserData() {
        userRepo.loadUserJourney(true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it) {
                    is Resource.Loading -> {

                    }
                    is Resource.Failure -> {
                        it.throwable.printStackTrace()
                    }
                    is Resource.Success -> {
                        checkDailyGoal(it.payload!!)
                    }
                }
            }, {
                it.printStackTrace()
            })
            .addTo(disposables)
    }

    private fun checkDailyGoal(userData: UserJourney) {
        val dailyGoal = userData.goal
        val todayPoints = userData.dailyPoints
        // Example: with a goal of 10 and 10 points today, the earlier total is 9, so the list
        // opens; at 11 points the earlier total is 10 and the points event fires.
        val beforeLastPoint = todayPoints - 1
        // the daily goal was reached just by the latest point
        if (todayPoints >= dailyGoal && beforeLastPoint < dailyGoal) {
            actions.openRecommendationList()
        } else {
            // Reaching here means points were awarded but the goal was already met or is still
            // unmet; both cases share the points event.
            pointsEvent.assignValue(Once(Unit))
        }
    }

    /**
     * Returns null until the service is connected.
     */
    fun getPlaybackState() = spotifyService?.playEvent

    private fun showError(throwable: Throwable) {
        errorEvent.assignValue(Once(Unit))
        throwable.printStackTrace()
    }

    /**
     * Both this and addToLibraryById hand the song to the actions and record a study task.
     */
    fun addToLibrary(mr: MusicRecommendation) {
        actions.playRecommendation(mr)
        studyTasks.onMusicRecommendationActionTaken()
    }

    private fun loadUserProgress() {
        userRepo.loadStudyProgress(userRepo.flang!!.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                userProgress.assignValue(it)
            }
            .addTo(disposables)
    }

    fun onNavigateBack() {
        actions.onDismiss()
    }

    /**
     * BIND_AUTO_CREATE creates the service if needed; the binding completes later in
     * serviceConnection, not before this returns.
     */
    fun bindSpotifyService() {
        val intent = Intent(appContext, SpotifyService::class.java)
        appContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        SpotifyService.start()
    }

    /**
     * Clears the reference directly, because onServiceDisconnected is not called for an unbind.
     */
    fun unbindSpotifyService() {
        appContext.unbindService(serviceConnection)
        spotifyService = null
    }

    fun getServiceReadyEvent(): MutableLiveData<Event> {
        return serviceReadyEvent
    }

    fun getRecommendationsLiveData(): MutableLiveData<List<MusicRecommendationItem>> {
        return recommendationItems
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(className: ComponentName) {
            spotifyService = null
        }

        override fun onServiceConnected(className: ComponentName, binder: IBinder) {
            // The cast expects the binder to be SpotifyService's own ServiceBinder.
            spotifyService = (binder as SpotifyService.ServiceBinder).service
            // The delegate reads recommendations at each call, so the service sees the latest list
            // rather than a snapshot; show requests go through addToLibrary.
            spotifyService!!.delegate = object : SpotifyService.Delegate {
                override fun getRecommendations(): List<MusicRecommendation> {
                    return recommendations
                }

                override fun showRecommendation(mr: MusicRecommendation) {
                    addToLibrary(mr)
                }
            }
            serviceReadyEvent.assignValue(Event.SPOTIFY_SERVICE_IS_READY)
        }
    }

    fun getErrorEvent(): MutableLiveData<Once<Unit>> {
        return errorEvent
    }

    fun getPointsEvent(): MutableLiveData<Once<Unit>> {
        return pointsEvent
    }

    fun getLoadingState(): MutableLiveData<Boolean> {
        return loading
    }

    fun getUserProgressLiveData() = userProgress

    fun notifyActionTaken() {
        studyTasks.onMusicRecommendationActionTaken()
    }

    /**
     * If no recommendation has this id, response is never called; if the id matches but no service
     * is bound, it gets false.
     */
    fun requestPlayback(id : Long, response : (Boolean) -> Unit) {
        recommendations.find { mr ->
            mr.id == id
        }?.let {
            spotifyService?.checkPlaying(it, response) ?: kotlin.run {
                response(false)
            }

        }
    }

    /**
     * The study task is recorded even when the id is unknown or no service is bound.
     */
    fun playById(id: Long) {
        recommendations.find { mr ->
            mr.id == id
        }?.let {
            spotifyService?.play2(it)
        }
        studyTasks.onMusicRecommendationActionTaken()
    }

    /**
     * Unlike playById, the study task is recorded only when the id matches.
     */
    fun addToLibraryById(id: Long) {
        recommendations.find { mr ->
            mr.id == id
        }?.let {
            actions.playRecommendation(it)
            studyTasks.onMusicRecommendationActionTaken()
        }
    }

    fun pausePlayback() {
        spotifyService?.togglePlayback()
    }
}
