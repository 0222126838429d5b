/*
 * The exercise detail is fetched from the API; on success it is stored, two paragraph lists are
 * built from it and a new MediaPlayer is prepared asynchronously. The player controls check both
 * the player and the prepared flag, because MediaPlayer rejects seeking, starting and speed
 * changes before it is prepared. The detail stays null until a load succeeds, so paragraph taps
 * and finish do nothing before then. The player is replaced on each reload and released in
 * onDestroy.
 */
package com.dalrivan.speakly.listeningExercises

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrivan.speakly.R
import com.dalrivan.speakly.databinding.ActivityListeningExercisesBinding
import com.dalrivan.speakly.libraries.speaklyRemote.dto.study.listeningExercise.ListeningExerciseDetail
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.model.api.LiveSituationCallback
import com.dalrivan.speakly.model.network.ApiFactory
import com.dalrivan.speakly.viewmodel.adapters.ParagraphTranslatedAdapter
import com.dalrivan.speakly.viewmodel.binding.LoadingSectionObservable
import com.dalrivan.speakly.viewmodel.listeners.OnReloadListener
import org.koin.java.KoinJavaComponent
import retrofit2.Response
import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExercise as ListeningExerciseItem

/**
 * The old listening exercise player (opened by the old explore controller, the start screen's
 * presenter and the listening notification helper). It loads the exercise the intent names
 * (TAG_LE_ID), shows its paragraphs as spoken (speaker and text) or with their translations, plays
 * its audio (a paragraph tap seeks to it), and takes the binding's controls: play/pause, speed,
 * looping (LELooping), original or translated text, and finish, which opens the finish screen with
 * the exercise (TAG_LE) and the origin (TAG_OPENED_FROM) the start screen gave.
 */
class ListeningExerciseActivity : AppCompatActivity(), OnReloadListener, ParagraphClickListener {
    enum class OpenedFrom { LE }

    private lateinit var binding: ActivityListeningExercisesBinding
    private val loading = LoadingSectionObservable()
    /**
     * Resolved from Koin on first use, which is the first load.
     */
    private val userRepository: UserRepository by lazy { KoinJavaComponent.get(UserRepository::class.java) }
    private var detail: ListeningExerciseDetail? = null
    private var player: MediaPlayer? = null
    /**
     * Set only by the current player's prepared listener, and reset whenever a new player is made.
     */
    private var prepared = false
    private var slow = false
    /**
     * Only OFF stops looping; every other LELooping value makes the player loop.
     */
    private var looping = LELooping.OFF

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_listening_exercises)
        // Gives the layout this activity, whose public methods serve as the controls.
        binding.setActivity(this)
        binding.setLoadingObservable(loading)
        binding.wordsList.layoutManager = LinearLayoutManager(this)
        binding.optionsList.layoutManager = LinearLayoutManager(this)
        // The same load runs again when the loading section asks for a reload.
        load()
    }

    override fun onReload() = load()

    private fun load() {
        loading.showingSection = LoadingSectionObservable.LOADING
        // A missing extra gives id 0.
        val id = intent.getLongExtra("TAG_LE_ID", 0L)
        ApiFactory.getClientServiceNew().getListeningExerciseDetail(userRepository.token, id)
            .enqueue(object : LiveSituationCallback<ListeningExerciseDetail>(loading) {
                override fun onSuccess(response: Response<ListeningExerciseDetail>) {
                    show(response.body()!!)
                    loading.showingSection = LoadingSectionObservable.OPEN
                }
            })
    }

    private fun show(exercise: ListeningExerciseDetail) {
        detail = exercise
        // Number 3 with title "Airport" gives "3. Airport".
        binding.labelText.text = String.format("%s. %s", exercise.number, exercise.title)
        // The original list pairs each paragraph's title (the speaker) with its content; the
        // translated list pairs content with translation. Both keep the paragraph order, so one
        // position means the same paragraph in each list.
        binding.wordsList.adapter = ParagraphTranslatedAdapter(
            exercise.paragraphs.map { ParagraphTranslatedAdapter.Item(it.title.orEmpty(), it.content.orEmpty()) }, this
        )
        binding.optionsList.adapter = ParagraphTranslatedAdapter(
            exercise.paragraphs.map { ParagraphTranslatedAdapter.Item(it.content.orEmpty(), it.translations.content.orEmpty()) }, this
        )
        showOriginalText()
        // Releases any player from an earlier load so two never play at once.
        player?.release()
        prepared = false
        player = MediaPlayer().apply {
            // prepareAsync returns at once, and the flag turns true only when this listener runs.
            setOnPreparedListener { prepared = true }
            setDataSource(exercise.audio)
            prepareAsync()
        }
    }

    override fun onParagraphClick(position: Int) {
        val paragraph = detail?.paragraphs?.getOrNull(position) ?: return
        // seekTo takes milliseconds, so a timestamp of 12 becomes 12000.
        if (prepared) player?.seekTo((paragraph.timestamp * 1000).toInt())
        // Both adapters get the selection, so it shows in whichever list is visible;
        // notifyDataSetChanged redraws every row.
        listOf(binding.wordsList, binding.optionsList).forEach { list ->
            (list.adapter as? ParagraphTranslatedAdapter)?.let {
                it.selectedPosition = position
                it.notifyDataSetChanged()
            }
        }
    }

    fun togglePlayback() {
        val player = player ?: return
        if (!prepared) return
        if (player.isPlaying) player.pause() else player.start()
    }

    fun toggleSpeed() {
        val player = player ?: return
        slow = !slow
        // The speed flag flips even before preparation, but it reaches the player only once
        // prepared: 0.75 when slow, 1 otherwise.
        if (prepared) player.playbackParams = player.playbackParams.setSpeed(if (slow) 0.75f else 1f)
    }

    fun cycleLooping() {
        looping = looping.next()
        // Applied whether or not the player is prepared.
        player?.isLooping = looping != LELooping.OFF
    }

    fun showOriginalText() {
        binding.wordsList.visibility = View.VISIBLE
        binding.optionsList.visibility = View.GONE
    }

    fun showTranslatedText() {
        binding.wordsList.visibility = View.GONE
        binding.optionsList.visibility = View.VISIBLE
    }

    fun showFinishedView() {
        val exercise = detail ?: return
        // When the opener passed no list item, one is built from the loaded detail.
        val item = intent.getSerializableExtra("TAG_LE") as? ListeningExerciseItem
            ?: ListeningExerciseItem(exercise.id, exercise.number, 0, exercise.title.orEmpty(), exercise.topic.orEmpty(), true, false, 0)
        val finished = Intent(this, ListeningExerciseFinishActivity::class.java)
            .putExtra("TAG_LE", item)
        (intent.getSerializableExtra("TAG_OPENED_FROM") as? ListeningExerciseStartActivity.OpenedFrom)?.let {
            finished.putExtra("TAG_OPENED_FROM", it)
        }
        startActivity(finished)
        // Closes the player, so going back from the finish screen does not return to it.
        finish()
    }

    override fun onDestroy() {
        player?.release()
        // Cleared so that controls tapped late find no player and return.
        player = null
        super.onDestroy()
    }
}
