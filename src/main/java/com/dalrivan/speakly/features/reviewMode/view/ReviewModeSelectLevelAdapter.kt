/*
 * Lists the chapters of the view model's current level as rows, each drawn as completed, current
 * or locked by how it compares with a reference chapter picked from the learned word count. The
 * chapter resource is read from the view model's live data through the resource supplier. The
 * adapter keeps its own sliced copy of the chapters, which reloadLevels rebuilds, and reports rows
 * only while that resource is a success. onResourceChanged and resetLevels both remove the old
 * rows, reload the copy and then insert the new rows, so the notifications line up with the list
 * before and after the reload.
 */
package com.dalrivan.speakly.features.reviewMode.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView.ItemAnimator
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dalrivan.speakly.features.reviewMode.viewModel.ReviewModeSelectLevelViewModel
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.ResourceChange
import com.dalrivan.speakly.libraries.androidUtils.current
import com.dalrivan.speakly.libraries.androidUtils.previous
import com.dalrivan.speakly.libraries.androidUtils.getSuccessData
import com.dalrivan.speakly.libraries.speaklyDomain.Level
import com.dalrivan.speakly.libraries.speaklyDomain.chapterIndexRange
import com.dalrivan.speakly.libraries.speaklyDomain.compareTo
import com.dalrivan.speakly.libraries.speaklyDomain.getContaining
import com.dalrivan.speakly.libraries.speaklyView.R as SpeaklyViewR
import com.dalrivan.speakly.libraries.speaklyView.functions.BaseResourceRecyclerAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.SlideInDownReplaceAnimator
import com.dalrivan.speakly.libraries.speaklyView.functions.requireViewById
import com.dalrivan.speakly.libraries.speaklyView.functions.setFormattedText
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction

class ReviewModeSelectLevelAdapter(private val viewModel: ReviewModeSelectLevelViewModel) :
    BaseResourceRecyclerAdapter<Level>() {
    // before the first load there are no chapters: read as loading, which shows no rows either
    override fun getResourceSupplier(): () -> Resource<*> = { viewModel.chaptersLiveData.value?.current ?: Resource.Loading<List<Level>>() }
    /**
     * The field is replaced on reload, not changed in place, so each call hands over the list that
     * reloadLevels built last.
     */
    override fun getItems(): MutableList<Level> = levels

    /**
     * Stays empty until the first reload; afterwards it holds only the chapters that fall in the
     * current level's chapter index range.
     */
    private var levels = mutableListOf<Level>()

    /**
     * Loading, failure or null give 0 rows even when levels still holds chapters from an earlier
     * load; for a success the count comes from levels, not from the list inside chapterConfig.
     */
    private fun countLevels(chapterConfig: Resource<*>?): Int {
        return if (chapterConfig is Resource.Success<*>) levels.size else 0
    }

    private fun reloadLevels() {
        // A missing or empty list leaves levels empty; otherwise the chapters are cut to the
        // current level's index range, so a range of 5..9 over twenty chapters keeps five rows.
        levels = (getResource().getSuccessData() as List<Level>?)
            ?.takeUnless { it.isEmpty() }
            ?.slice(viewModel.currentLevel.chapterIndexRange)
            ?.toMutableList()
            ?: mutableListOf()
    }

    /**
     * The order matters: the removal is counted from the previous resource before reloadLevels
     * replaces levels, and the insertion is counted by itemCount after it.
     */
    private fun applyChange(change: ResourceChange<*>, animator: ItemAnimator?) {
        // Set before the notifications so that these changes run with the chosen animator; a null
        // animator turns animation off.
        getRecyclerView()?.itemAnimator = animator
        notifyItemRangeRemoved(0, countLevels(change.previous))
        reloadLevels()
        notifyItemRangeInserted(0, itemCount)
    }

    override fun getItemCount(): Int {
        return countLevels(getResource())
    }

    fun onResourceChanged(change: ResourceChange<*>) {
        when (change.current) {
            is Resource.Loading<*> -> {
                // On the first load there is no previous resource, so no animator is set; a later
                // return to loading animates.
                applyChange(change, change.previous?.let { SlideInDownReplaceAnimator() })
            }
            is Resource.Success<*> -> {
                applyChange(change, SlideInDownReplaceAnimator())
            }
            is Resource.Failure<*> -> {
                applyChange(change, SlideInDownReplaceAnimator())
            }
        }
    }

    /**
     * Completed and current rows show the chapter's from and to values and select that chapter on
     * click.
     */
    private fun bindCompleted(vh: CompletedVH, chapter: Level): View = vh.itemView.apply {
        (requireViewById(R.id.w0) as TextView).setFormattedText(SpeaklyViewR.string.X, chapter.from, chapter.to)
        setOnClickAction { viewModel.selectChapter(chapter) }
    }

    private fun bindCurrent(vh: CurrentVH, chapter: Level): View = vh.itemView.apply {
        (requireViewById(R.id.w0) as TextView).setFormattedText(SpeaklyViewR.string.X, chapter.from, chapter.to)
        setOnClickAction { viewModel.selectChapter(chapter) }
    }

    /**
     * Locked rows show the same span but set no click action.
     */
    private fun bindLocked(vh: LockedVH, chapter: Level): View = vh.itemView.apply {
        (requireViewById(R.id.w0) as TextView).setFormattedText(SpeaklyViewR.string.X, chapter.from, chapter.to)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            // The view type is a ViewTypes ordinal from getItemViewType; any other value, such as
            // its -1 for a resource that is not a success, throws here.
            ViewTypes.COMPLETED.ordinal -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_select_chapter_completed, parent, false)

                CompletedVH(view)
            }
            ViewTypes.CURRENT.ordinal -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_select_chapter_current, parent, false)

                CurrentVH(view)
            }
            ViewTypes.LOCKED.ordinal -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_select_chapter_locked, parent, false)

                LockedVH(view)
            }
            else -> throw RuntimeException()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each holder class comes from its own layout, so the type check picks the matching
        // binder, which reads the chapter at that position from levels.
        when (holder) {
            is CompletedVH -> bindCompleted(holder, getLevel(position))
            is CurrentVH -> bindCurrent(holder, getLevel(position))
            is LockedVH -> bindLocked(holder, getLevel(position))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (val resource = getResource()) {
            is Resource.Success<*> -> {
                val items = (resource.getSuccessData() as List<Level>?) ?: listOf()
                val level = getLevel(position)
                // The reference chapter comes from the full loaded list, not the sliced rows, via
                // getContaining with the learned word count.
                val currentLevel = items.getContaining(viewModel.learnedWords)
                when {
                    // A row ordering before the reference chapter is completed, one after it is
                    // locked, and an equal one is current.
                    level.compareTo(currentLevel) < 0 -> ViewTypes.COMPLETED.ordinal
                    level.compareTo(currentLevel) > 0 -> ViewTypes.LOCKED.ordinal
                    else -> ViewTypes.CURRENT.ordinal
                }
            }
            else -> -1
        }
    }

    /**
     * Reads the sliced list, so a position outside it throws.
     */
    fun getLevel(position: Int) = levels[position]

    /**
     * Removes the rows counted before the reload and inserts the rows counted after it.
     */
    fun resetLevels() {
        // Counted before reloading so that the removal matches the rows shown so far; it is 0
        // unless the resource is a success.
        val oldCount = itemCount
        reloadLevels()
        getRecyclerView()?.itemAnimator = SlideInDownReplaceAnimator()
        notifyItemRangeRemoved(0, oldCount)
        notifyItemRangeInserted(0, itemCount)
    }

    class CompletedVH(view: View) : ViewHolder(view)
    class CurrentVH(view: View) : ViewHolder(view)
    class LockedVH(view: View) : ViewHolder(view)

    /**
     * The ordinals serve as the view-type ids shared by getItemViewType and onCreateViewHolder, so
     * reordering the constants changes those ids.
     */
    enum class ViewTypes() {
        COMPLETED,
        CURRENT,
        LOCKED,
    }
}
