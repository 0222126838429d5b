/*
 * Shows the paragraphs of a listening exercise as list rows, each with its text, its translation
 * and a play button that plays the exercise audio from that paragraph's timestamp. The init block
 * subscribes to player events on the main thread and keeps the subscription. Each event goes to
 * the row in currentPlayback as a change payload. A payload bind stores the event and redraws only
 * that row's button. A full bind draws the button from the stored pair. The owner calls
 * disposeSubscription to stop event delivery.
 */
package com.dalrivan.speakly.features.classroom.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.features.classroom.viewModel.AchievementLEViewModel
import com.dalrivan.speakly.libraries.androidUtils.inject
import com.dalrivan.speakly.libraries.audioUtils.audio.AudioPlayer
import com.dalrivan.speakly.libraries.audioUtils.audio.AudioPlayerEvent
import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExerciseFull
import com.dalrivan.speakly.libraries.speaklyView.functions.BaseDataRecyclerAdapter2
import com.dalrivan.speakly.libraries.speaklyView.functions.findViewByIdExt
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutSizeDefaulted
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.view.EasyFlipView
import com.dalrivan.speakly.libraries.speaklyView.view.StateImageView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class LEParagraphsAdapter(frag: AchievementLEFragment, private val viewModel: AchievementLEViewModel): BaseDataRecyclerAdapter2<ListeningExerciseFull.Paragraph>() {
    override val layoutId: Int = R.layout.f
    private val audioPlayerLazy = inject<AudioPlayer>()
    private val audioPlayer: AudioPlayer get() = audioPlayerLazy.value

    /**
     * Row whose button follows the player, and the last event seen for it. It starts as row 0 with
     * no event, so row 0 shows the play button until something plays.
     */
    private var currentPlayback: Pair<Int, AudioPlayerEvent?> = 0 to null
    private var subscription: Disposable? = null

    init {
        audioPlayer.attachWindow(frag.requireActivity().window)
        audioPlayer.bindLifecycle(frag.viewLifecycleOwner)

        // Events are observed on the main thread because each one leads to notifyItemChanged, and
        // RecyclerView adapter notifications belong on the main thread.
        subscription = audioPlayer.observeEvents().observeOn(AndroidSchedulers.mainThread())
            .subscribe { handlePlayerEvent(it) }
    }

    override fun setItems(items: List<ListeningExerciseFull.Paragraph>) {
        val oldSize = this.items.size
        with(this.items) {
            clear()
            addAll(items)
        }
        // The whole old range is reported as removed and the new list as inserted, each using its
        // own size, so every row is rebound.
        notifyItemRangeRemoved(0, oldSize)
        notifyItemRangeInserted(0, this.items.size)
    }

    override fun View.bindView(item: ListeningExerciseFull.Paragraph, position: Int) {
        val paragraph = items[position]
        findViewByIdExt<TextView>(R.id.D).setPlainText(paragraph.content)
        findViewByIdExt<TextView>(R.id.E).setPlainText(paragraph.contentTranslation)

        // On a full rebind, the current row restores its button from the stored event. Every other
        // row gets a plain play button that starts its own paragraph.
        val (currentPosition, currentState) = currentPlayback

        if (position == currentPosition) {
            updatePlayState(findViewByIdExt<StateImageView>(R.id.f), position, currentState)
        } else {
            findViewByIdExt<StateImageView>(R.id.f).showPlay().setOnClickAction {
                startParagraph(position)
            }
        }

        findViewByIdExt<ImageView>(R.id.a1).setOnClickAction {
            findViewByIdExt<EasyFlipView>(R.id.O)
                .flip(true)
        }
        findViewByIdExt<CardView>(R.id.g).setOnClickAction {
            findViewByIdExt<EasyFlipView>(R.id.O)
                .flip(true)
        }

        findViewByIdExt<TextView>(R.id.F).setPlainText(paragraph.contentTranslation)

        // The back side takes the height of the front card once it is measured
        findViewByIdExt<View>(R.id.P).doOnLayout {
            // doOnLayout waits until the measured height exists; reading it before layout would
            // give 0.
            findViewByIdExt<View>(R.id.g).setLayoutSizeDefaulted(height = findViewByIdExt<CardView>(R.id.P).height)
        }
    }

    private val currentAudioUrl get() = viewModel.getListeningExercise().audioUrl

    private fun handlePlayerEvent(event: AudioPlayerEvent) {
        // The event is sent as a payload to whichever row is current, and onBindViewHolder records
        // it there.
        notifyItemChanged(currentPlayback.first, event)
    }

    private fun startParagraph(position: Int) {
        val oldPosition = currentPlayback.first

        val item = items[position]
        // The new position is stored before the old row is refreshed, so the old row rebinds as
        // not current and shows play. For example, if row 2 was playing and row 5 is tapped, row 2
        // redraws with a play button and later events go to row 5.
        currentPlayback = position to null
        notifyItemChanged(oldPosition)

        // All paragraphs share one audio URL; each paragraph differs only by the position it
        // starts from.
        audioPlayer.play(currentAudioUrl)
        audioPlayer.setPosition(item.timestamp)

        // The next paragraph's timestamp is passed to seekTo. For the last paragraph, getOrNull
        // returns null and this call is skipped.
        items.getOrNull(position + 1)?.also {
            audioPlayer.seekTo(it.timestamp)
        }
    }

    /**
     * Loading and playing events show a button that pauses. Finished, error, null or any other
     * state shows play, which restarts this row's paragraph.
     */
    private fun updatePlayState(playBtn: StateImageView, position: Int, state: AudioPlayerEvent?) {
        when (state) {
            is AudioPlayerEvent.LoadingStarted -> {
                playBtn.showLoading().setOnClickAction {
                    audioPlayer.pause()
                }
            }
            is AudioPlayerEvent.LoadingFinished -> {
                playBtn.showPause().setOnClickAction {
                    audioPlayer.pause()
                }
            }
            is AudioPlayerEvent.AudioStarted -> {
                playBtn.showPause().setOnClickAction {
                    audioPlayer.pause()
                }
            }
            is AudioPlayerEvent.AudioFinished -> {
                playBtn.showPlay().setOnClickAction {
                    startParagraph(position)
                }
            }
            is AudioPlayerEvent.PlayerError -> {
                playBtn.showPlay().setOnClickAction {
                    startParagraph(position)
                }
            }
            else -> {
                playBtn.showPlay().setOnClickAction {
                    startParagraph(position)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val itemView = holder.itemView
        // Only the first payload is checked. A bind with no event payload falls through to a full
        // bindView.
        if (payloads.getOrNull(0) is AudioPlayerEvent) {
            val event = payloads[0] as AudioPlayerEvent

            currentPlayback = position to event
            val playBtn = itemView.findViewByIdExt<StateImageView>(R.id.f)
            updatePlayState(playBtn, position, event)
        } else {
            itemView.bindView(items[position], position)
        }
    }

    /**
     * Safe to call when nothing was subscribed, because of the null check.
     */
    fun disposeSubscription() {
        subscription?.dispose()
    }
}
