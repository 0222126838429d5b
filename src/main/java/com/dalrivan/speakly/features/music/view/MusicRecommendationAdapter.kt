/*
 * Shows a mixed list of music recommendation entries in a RecyclerView, choosing one of four row
 * layouts per entry: an intro line with unlocked and total counts, an unlock prompt with words
 * still to learn, a premium tile and a song row. Each row kind has its own inner view holder,
 * which reads the adapter's items, studyProgress and callbacks directly. Replacing items or
 * studyProgress redraws every row. User actions leave only through the constructor callbacks, and
 * play state is asked per song through isPlaying, which answers through a completion callback.
 */
package com.dalrivan.speakly.features.music.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.features.music.viewModel.GetPremium
import com.dalrivan.speakly.features.music.viewModel.Intro
import com.dalrivan.speakly.features.music.viewModel.MusicRecommendationItem
import com.dalrivan.speakly.features.music.viewModel.Song
import com.dalrivan.speakly.features.music.viewModel.UnlockNewSong
import com.dalrivan.speakly.libraries.speaklyDomain.StudyProgress
import com.dalrivan.speakly.libraries.speaklyView.functions.BaseRecyclerAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.loadImage
import com.dalrivan.speakly.libraries.speaklyView.functions.requireViewById
import com.dalrivan.speakly.libraries.speaklyView.functions.setColoredParts
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.setVisibleState
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.utils.text.colored
import com.dalrivan.speakly.libraries.speaklyView.R as ViewR

/**
 * isPlaying takes a song id and reports through complete whether that song plays, so the caller
 * may answer later rather than return a value.
 */
class MusicRecommendationAdapter(
    private val onSpotifyClick: (Song) -> Unit,
    private val onCopyClick: (Song) -> Unit,
    private val getPremium: () -> Unit,
    private val play: (Song) -> Unit,
    private val pause: (Song) -> Unit,
    private val isPlaying: (songId: Long, complete: (Boolean) -> Unit) -> Unit
) : BaseRecyclerAdapter() {

    /**
     * A new list redraws every row through notifyDataSetChanged, so view types and song count
     * labels are all recomputed from it and no per-item change animation runs.
     */
    var items: List<MusicRecommendationItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Only unlock rows read this; a change rebinds all rows so their remaining-word text stays
     * current, and while it is null that text is empty.
     */
    var studyProgress: StudyProgress? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    /**
     * These numbers must match the cases in onCreateViewHolder; the when has no else because it
     * covers every item type, so a new item type will not compile until it gets a number here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Intro -> 0
            is UnlockNewSong -> 1
            is GetPremium -> 2
            is Song -> 3
        }
    }

    /**
     * Each cast holds because getItemViewType chose the holder class for this position; premium
     * rows are not matched since they carry no data and set their click action once at creation.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is IntroViewHolder) {
            holder.bind(items[position] as Intro)
        } else if (holder is UnlockSongViewHolder) {
            holder.bind(items[position] as UnlockNewSong)
        } else if (holder is SongViewHolder) {
            holder.bind(items[position] as Song)
        }
    }

    /**
     * Rows are inflated with attachToRoot false because RecyclerView attaches them itself; the
     * else branch is reached only by a type getItemViewType never returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> IntroViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_intro, parent, false)
            )
            1 -> UnlockSongViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_unlock_song, parent, false)
            )
            2 -> GetPremiumViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_mr_get_premium, parent, false)
            )
            3 -> SongViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_song, parent, false)
            )
            else -> throw IllegalArgumentException("Illegal view type = $viewType")
        }
    }

    companion object

    inner class IntroViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val introText: TextView = itemView.requireViewById(R.id.x)

        /**
         * A null unlocked or totalCount is shown as 0, so unlocked 3 with totalCount null passes 3
         * and 0 to the format string.
         */
        fun bind(model: Intro) {
            introText.text = itemView.context.getString(
                ViewR.string.B2,
                model.unlocked ?: 0,
                model.totalCount ?: 0
            )
        }
    }

    inner class UnlockSongViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val unlockText: TextView = itemView.requireViewById(R.id.u)

        fun bind(model: UnlockNewSong) {
            // For example requiredWords 50 and learnedWords 30 give remaining 20, used both to
            // pick the plural form and as the number shown.
            val requiredWordCount = studyProgress?.run {
                val remaining = model.requiredWords - this.learnedWords
                itemView.resources.getQuantityString(ViewR.plurals.b, remaining, remaining)
            }
            unlockText.text = requiredWordCount
        }
    }

    inner class SongViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val coverImage: ImageView = itemView.requireViewById(R.id.l)
        private val playButton: ImageView = itemView.requireViewById(R.id.g)
        private val lockIcon: ImageView = itemView.requireViewById(R.id.m)
        private val titleText: TextView = itemView.requireViewById(R.id.w)
        private val spotifyButton: TextView = itemView.requireViewById(R.id.p)
        private val copyButton: TextView = itemView.requireViewById(R.id.d)
        private val countLabel: TextView = itemView.requireViewById(R.id.e)

        fun bind(song: Song) {
            // A song with no cover URL, or a free one, gets no image and shows the lock icon;
            // clearing the drawable keeps a recycled row from showing an earlier cover.
            if (song.coverUrl == null || song.isFree) {
                coverImage.setImageDrawable(null)
                lockIcon.show()
            } else {
                // The let repeats the null check so the URL can be passed as non-null.
                song.coverUrl?.let { coverImage.loadImage(it) }
                lockIcon.hide()
            }

            // The answer may come later; it sets isActivated, which the play click handler reads
            // to choose between pause and play.
            isPlaying(song.id) {
                playButton.isActivated = it
            }
            // Free songs get a dimmed play button that cannot be pressed.
            playButton.apply {
                alpha = if (song.isFree) 0.6f else 1f
                isEnabled = !song.isFree
            }
            val songTitleText = "${song.title} - ${song.artist}"
            titleText.setColoredParts(
                songTitleText.colored(ViewR.color.s0),
                song.title.colored(ViewR.color.w0)
            )
            // number of items from this position to the end of the list
            countLabel.setPlainText(itemView.context.getString(ViewR.string.C2, items.size - adapterPosition))

            // Free songs show only the count label, while other songs show the title and both
            // action buttons instead.
            titleText.setVisibleState(!song.isFree)
            spotifyButton.setVisibleState(!song.isFree)
            copyButton.setVisibleState(!song.isFree)
            countLabel.setVisibleState(song.isFree)


            setListeners(song)
        }

        /**
         * Listeners are set on every bind so they capture the song bound now, not one from an
         * earlier use of this recycled row.
         */
        private fun setListeners(song: Song) {
            if (song.isFree) {
                itemView.setOnClickAction { getPremium() }
            }
            spotifyButton.setOnClickAction { onSpotifyClick(song) }
            copyButton.setOnClickAction { onCopyClick(song) }
            playButton.setOnClickAction {
                if (it.isActivated) {
                    pause(song)
                } else {
                    play(song)
                }
            }
        }
    }

    inner class GetPremiumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Premium rows hold no per-item data, so their click action is set once here and kept
         * whenever the row is reused.
         */
        init {
            itemView.setOnClickAction { getPremium() }
        }
    }
}
