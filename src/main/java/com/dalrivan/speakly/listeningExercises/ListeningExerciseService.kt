/*
 * Runs an Android service that fetches a listening exercise from the remote API, turns its
 * paragraphs into display items and a list of start times, and plays its audio through an
 * AudioPlayer. Callers bind through ServiceBinder, assign listener, then call loadExercise; the
 * detail response builds exerciseData, which the broadcast receiver, notification updates and the
 * audio-finished handler all read. Local broadcasts for play, pause, next and previous drive
 * playback, moving paragraphIndex and seeking to a paragraph's timestamp. When audio finishes,
 * looping decides whether the service stops, seeks back to zero, or fetches and plays the next
 * exercise, and failed requests are retried after 2000 ms.
 */
package com.dalrivan.speakly.listeningExercises

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dalrivan.speakly.libraries.androidUtils.Actions
import com.dalrivan.speakly.libraries.androidUtils.diContainer
import com.dalrivan.speakly.libraries.androidUtils.isOlderThan
import com.dalrivan.speakly.libraries.androidUtils.queueAction
import com.dalrivan.speakly.libraries.audioUtils.audio.AudioPlayer
import com.dalrivan.speakly.libraries.audioUtils.audio.AudioPlayerEvent
import com.dalrivan.speakly.libraries.speaklyRemote.dto.study.listeningExercise.ListeningExercise
import com.dalrivan.speakly.libraries.speaklyRemote.dto.study.listeningExercise.ListeningExerciseDetail
import com.dalrivan.speakly.libraries.speaklyRemote.dto.study.listeningExercise.Paragraph
import com.dalrivan.speakly.libraries.speaklyRepository.appContext
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.service.BaseService
import com.dalrivan.speakly.model.network.ApiFactory
import com.dalrivan.speakly.viewmodel.adapters.ParagraphAdapter
import io.reactivex.disposables.CompositeDisposable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ListeningExerciseService : BaseService() {
  /**
   * Set by a successful detail response or by playExercise, and read by the notification, the
   * receiver and the audio-finished handler.
   */
  var exerciseData: ListeningExerciseData? = null
  /**
   * Within this class only the next and previous actions change it, so seeking or normal playback
   * progress does not move it.
   */
  var paragraphIndex = 0
  /**
   * True from the start of loadNextExercise until its follow-up detail load succeeds or no
   * exercise is found, and loadExercise checks it to decide whether to auto-play.
   */
  private var loading = false

  private val userRepository: UserRepository by lazy {
    diContainer().i().d().f(UserRepository::class, null, null)
  }
  private lateinit var notificationHelper: ListeningExerciseNotificationHelper
  val audioPlayer: AudioPlayer by lazy {
    diContainer().i().d().f(AudioPlayer::class, null, null)
  }
  private val binder: IBinder = ServiceBinder()
  private val disposables = CompositeDisposable()
  private var detailCall: Call<ListeningExerciseDetail>? = null
  private var exercisesCall: Call<List<ListeningExercise>>? = null

  /**
   * Holds only the latest pending retry so onDestroy can cancel it, and each new retry replaces
   * the reference.
   */
  private var retryQueue: Actions.Queue? = null
  private val receiver = Receiver() // Declare the receiver
  /**
   * Replaced by buildExerciseData with one entry per paragraph, in paragraph order and
   * index-aligned with translatedItems.
   */
  var items: MutableList<ParagraphAdapter.Item> = mutableListOf()
    private set
  var translatedItems: MutableList<ParagraphAdapter.Item> = mutableListOf()
    private set

  val isLoading: Boolean
    get() = loading

  /**
   * OFF stops the service when audio finishes, ON seeks back to zero, and MULTIPLE loads the next
   * exercise.
   */
  var looping: LELooping = LELooping.OFF

  inner class Receiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
      // Actions carry the package-name prefix so they match the filter registered in onCreate, and
      // any other action falls through with no effect.
      when (intent?.action) {
        "${applicationContext.packageName}.LE_PLAY" -> {
          startPlayback()
        }
        "${applicationContext.packageName}.LE_PAUSE" -> {
          pauseExercise()
        }
        "${applicationContext.packageName}.LE_NEXT" -> {
          // This guard keeps the index in range, so with 5 paragraphs and index 4 nothing happens.
          if (paragraphIndex < exerciseData!!.paragraphList.size - 1) {
            val paragraph = exerciseData!!.paragraphList[paragraphIndex + 1]
            // The timestamp is made an Int and multiplied by 1000, so a timestamp of 42 seeks to
            // 42000 ms.
            val millis = paragraph.timestamp.toInt() * 1000
            paragraphIndex += 1
            audioPlayer.setPosition(millis.toLong())
            updateNotification()
          }
        }

        "${applicationContext.packageName}.LE_PREVIOUS" -> {
          // At index 0 the previous action does nothing rather than wrapping around.
          if (paragraphIndex > 0) {
            val paragraph = exerciseData!!.paragraphList[paragraphIndex - 1]
            val millis = paragraph.timestamp.toInt() * 1000
            paragraphIndex -= 1
            audioPlayer.setPosition(millis.toLong())
            updateNotification()
          }
        }
      }
    }
  }

  /**
   * No notification update is made while no exercise is loaded.
   */
  private fun updateNotification() {
    exerciseData?.let {
      notificationHelper.updateNotification(audioPlayer, it)
    }
  }

  /**
   * Fetches the full exercise list, picks the exercise after the current exerciseData, and loads
   * it with force so it replaces the current one, while loading stays true so that load starts
   * playback.
   */
  private fun loadNextExercise() {
    listener.showLoading()
    loading = true
    exercisesCall = ApiFactory.getClientServiceNew().getListeningExercises(userRepository.getToken())
    exercisesCall!!.enqueue(object : Callback<List<ListeningExercise>> {
      // Failures and non-success responses both retry the whole list fetch after 2000 ms, with no
      // cap on attempts.
      override fun onFailure(call: Call<List<ListeningExercise>>, t: Throwable) {
        // Retry after a short delay
        retryQueue = queueAction(2000) { loadNextExercise() }
      }

      override fun onResponse(
        call: Call<List<ListeningExercise>>,
        response: Response<List<ListeningExercise>>
      ) {
        if (response.isSuccessful) {
          val exercises = response.body()!!
          val exercisesByLevel = groupByLevel(exercises)
          // exerciseData still holds the exercise that just finished, so the next one is chosen
          // relative to it, and a null result clears loading and notifies the listener.
          val nextExercise = findNextExercise(exercisesByLevel, exerciseData!!)
          if (nextExercise == null) {
            loading = false
            listener.onNoExerciseFound()
          } else {
            loadExercise(nextExercise.id.toLong(), true)
          }
        } else {
          retryQueue = queueAction(2000) { loadNextExercise() }
        }
      }
    })
  }

  /**
   * Converts each timestamp to milliseconds for timeList, so 10 becomes 10000, and rebuilds items
   * and translatedItems alongside the paragraph list.
   */
  private fun buildExerciseData(detail: ListeningExerciseDetail): ListeningExerciseData {
    val paragraphs = mutableListOf<Paragraph>()
    val timeList = mutableListOf<Long>()
    items = mutableListOf()
    translatedItems = mutableListOf()
    detail.paragraphs.forEach {
      paragraphs.add(it)

      timeList.add(it.timestamp.toLong() * 1000)
      items.add(ParagraphAdapter.Item(it.title, it.content))
      translatedItems.add(ParagraphAdapter.Item(it.translations.title, it.translations.content))
    }
    return ListeningExerciseData(detail, paragraphs, timeList)
  }

  fun loadExercise(id: Long, force: Boolean) {
    // Keep the current exercise unless a reload is forced
    if (exerciseData != null && !force) {
      return
    }
    // Unlike loadNextExercise this does not set loading, so a direct load only preloads the audio
    // and reports onExerciseLoaded without playing.
    listener.showLoading()
    detailCall = ApiFactory.getClientServiceNew().getListeningExerciseDetail(userRepository.getToken(), id)
    detailCall!!.enqueue(object : Callback<ListeningExerciseDetail> {
      override fun onFailure(call: Call<ListeningExerciseDetail>, t: Throwable) {
        // Retries with the same id and force flag after 2000 ms.
        retryQueue = queueAction(2000) { loadExercise(id, force) }
      }

      override fun onResponse(
        call: Call<ListeningExerciseDetail>,
        response: Response<ListeningExerciseDetail>
      ) {
        if (response.isSuccessful) {
          val detail = response.body()!!
          exerciseData = buildExerciseData(detail)
          prepareExercise(exerciseData!!)
          // loading is set true only by loadNextExercise and is reset here, so only the load
          // started by a MULTIPLE advance starts playback from position 0.
          if (isLoading) {
            loading = false
            playExercise(exerciseData!!)
            // Seeks to zero after preloading so the next exercise starts at its beginning, then
            // startPlayback plays and enters the foreground.
            restartExercise()
            startPlayback()
          }
          // Reached on both the auto-play and the plain load path, after any playback has started.
          listener.onExerciseLoaded(exerciseData!!)
        } else {
          retryQueue = queueAction(2000) { loadExercise(id, force) }
        }
      }
    })
  }

  /**
   * Every bind returns the same ServiceBinder, through which callers reach this instance.
   */
  override fun onBind(intent: Intent?): IBinder = binder

  override fun onCreate() {
    super.onCreate()
    // Setup BroadcastReceiver
    val filter = IntentFilter().apply {
      addAction("${applicationContext.packageName}.LE_PLAY")
      addAction("${applicationContext.packageName}.LE_PAUSE")
      addAction("${applicationContext.packageName}.LE_NEXT")
      addAction("${applicationContext.packageName}.LE_PREVIOUS")
      addAction("${applicationContext.packageName}.LE_DUMMY")
    }
    // LocalBroadcastManager delivers only broadcasts sent within this app's process to the
    // receiver.
    LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter)

    // updateNotification and startPlayback use this helper, so it must be created before any
    // playback or load callback runs.
    notificationHelper = ListeningExerciseNotificationHelper(this)

    disposables.b(
      audioPlayer.observeEvents().subscribe {
        when (it) {
          is AudioPlayerEvent.AudioFinished -> {
            // An exercise whose timeList is empty is left as is when its audio finishes.
            if (exerciseData!!.timeList.isNotEmpty()) {
              when (looping) {
                LELooping.OFF -> {
                  listener.setPlaying(false)
                  // stopSelf ends the service, which leads to onDestroy and its cleanup.
                  stopSelf()
                }
                LELooping.ON -> {
                  listener.setPlaying(true)
                  // restartExercise only seeks to zero and refreshes the notification, with no
                  // separate play call.
                  restartExercise()
                }
                LELooping.MULTIPLE -> {
                  listener.setPlaying(true)
                  loadNextExercise()
                }
              }
            }
          }
          else -> {
            // ignore
          }
        }
      }
    )
  }

  /**
   * Releases what the service set up: the receiver, the audio, the notification and foreground
   * state, the pending retry, both in-flight calls and the subscription container.
   */
  override fun onDestroy() {
    LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver) // Unregister BroadcastReceiver
    audioPlayer.stop2()
    notificationHelper.cancelNotification()
    stopForeground(true)
    retryQueue?.cancel()
    detailCall?.cancel()
    exercisesCall?.cancel()
    disposables.d()
    super.onDestroy()
  }

  fun seekTo(position: Long) {
    audioPlayer.setPosition(position)
    updateNotification()
  }

  fun prepareExercise(exerciseData: ListeningExerciseData) {
    playExercise(exerciseData)
  }

  /**
   * Stores the data, preloads its audio and refreshes the notification, but does not start
   * playback.
   */
  fun playExercise(exerciseData: ListeningExerciseData) {
    this.exerciseData = exerciseData
    audioPlayer.preload(exerciseData.exercise.audio, true)
    updateNotification()
  }

  fun pauseExercise() {
    audioPlayer.pause()
    updateNotification()
  }

  /**
   * Plays first, then promotes the service to the foreground with the helper's notification,
   * passing the media-playback foreground type on versions not older than UPSIDE_DOWN_CAKE.
   */
  fun startPlayback() {
    audioPlayer.play2(null, false)
    updateNotification()
    if (isOlderThan(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)) {
      startForeground(11231123, notificationHelper.getNotification())
    } else {
      startForeground(
        11231123,
        notificationHelper.getNotification(),
        ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
      )
    }
  }

  fun restartExercise() {
    seekTo(0)
  }

  interface Listener {
    fun setPlaying(playing: Boolean)
    fun showLoading()
    fun onExerciseLoaded(data: ListeningExerciseData)
    fun onNoExerciseFound()
  }

  /**
   * Must be assigned before loadExercise or any audio-finished event, since both call it
   * unchecked.
   */
  lateinit var listener: Listener

  inner class ServiceBinder : Binder() {
    fun getService(): ListeningExerciseService = this@ListeningExerciseService
  }

  companion object {
    /**
     * Starts the service through the application context, so it keeps running after clients
     * unbind.
     */
    fun start() {
      val intent = Intent(appContext, ListeningExerciseService::class.java)
      appContext.startService(intent)
    }

    /**
     * Ends the started state, and onDestroy runs once no clients remain bound.
     */
    fun stop() {
      val intent = Intent(appContext, ListeningExerciseService::class.java)
      appContext.stopService(intent)
    }
  }
}
