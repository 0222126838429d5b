/*
 * Feeds a horizontal chapter list of Level items to a RecyclerView, using one of three row layouts
 * for each chapter: completed, current or locked, judged against the view model's current chapter.
 * Each bind sets the shared top margin and optional page width, then fills in the title, range and
 * achievement tiles whose clicks go back to the view model. Binding the current chapter also plays
 * an entry animation, may run celebrateAction, and then refreshes the view model's logic. The
 * journey screen pushes sizes through setChapterWidth and setItemTopMargin, and drives scrolling
 * together with the page indicator.
 */
package com.dalrivan.speakly.features.classroom.view

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.features.classroom.viewModel.LearningJourneyViewModel
import com.dalrivan.speakly.libraries.androidUtils.Vibrate
import com.dalrivan.speakly.libraries.androidUtils.queueActionWithOwner
import com.dalrivan.speakly.libraries.speaklyDomain.Level
import com.dalrivan.speakly.libraries.speaklyDomain.compareTo
import com.dalrivan.speakly.libraries.speaklyView.functions.BaseDataRecyclerAdapter2
import com.dalrivan.speakly.libraries.speaklyView.functions.bloop
import com.dalrivan.speakly.libraries.speaklyView.functions.dipOnPress
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.androidUtils.getPluralString as resPlural
import com.dalrivan.speakly.libraries.speaklyView.functions.resString
import com.dalrivan.speakly.libraries.speaklyView.functions.setFormattedText
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutSizeDefaulted
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.setSpannableText
import com.dalrivan.speakly.libraries.speaklyView.functions.findView as v
import com.dalrivan.speakly.libraries.speaklyView.functions.setMargins
import com.dalrivan.speakly.libraries.speaklyView.utils.text.styleText
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import com.dalrivan.speakly.libraries.speaklyView.R as ViewR

class ChaptersAdapter(
    private val fragment: LearningJourneyFragment,
    private val vm: LearningJourneyViewModel,
    private val chaptersIndicator: ScrollingPagerIndicator,
) : BaseDataRecyclerAdapter2<Level>() {
    /**
     * The ordinals of these values are the view-type ints that getItemViewType returns and
     * onCreateViewHolder switches on, so reordering them changes which layout each type gets.
     */
    enum class ViewTypes {
        Completed,
        Current,
        Locked
    }

    class CompletedVH(view: View) : RecyclerView.ViewHolder(view)
    class CurrentVH(view: View) : RecyclerView.ViewHolder(view)
    class LockedVH(view: View) : RecyclerView.ViewHolder(view)

    override fun getLayoutResId(): Int = headerCount
    private var headerCount = 0
    private var itemTopMargin = 0
    /**
     * 0 means no width override: the binds only resize a row when this is positive.
     */
    private var chapterWidth = 0
    /**
     * Invoked after the delayed entry animation of the current chapter, and only when the logic
     * has data or is ready.
     */
    var celebrateAction: () -> Unit = {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any other view type throws, including the -1 that getItemViewType returns when a chapter
        // is neither before, after nor equal to the current one.
        return when (viewType) {
            ViewTypes.Completed.ordinal -> {
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_chapter_completed, parent, false
                ).let {
                    CompletedVH(it)
                }
            }
            ViewTypes.Current.ordinal -> {
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_chapter_current, parent, false
                ).let {
                    CurrentVH(it)
                }
            }
            ViewTypes.Locked.ordinal -> {
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_chapter_locked, parent, false
                ).let {
                    LockedVH(it)
                }
            }
            else -> throw RuntimeException()
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The holder class decides the bind, so a holder always gets the bind matching the layout
        // it was inflated with.
        if (holder is CompletedVH) {
            bindCompleted(holder, position)
        } else if (holder is CurrentVH) {
            bindCurrent(holder, position)
        } else if (holder is LockedVH) {
            bindLocked(holder, position)
        }
    }

    /**
     * Announces removal of the whole old range before clearing it and insertion of the whole new
     * range after filling it, then also marks that new range as changed.
     */
    override fun setItems(newItems: List<Level>) {
        notifyItemRangeRemoved(0, items.size)
        items.clear()
        items.addAll(newItems)
        notifyItemRangeInserted(0, items.size)
        notifyItemRangeChanged(0, items.size)
    }

    private fun bindLocked(vh: LockedVH, position: Int): View {
        val view = vh.itemView
        val item = items[position]

        view.setMargins(top = itemTopMargin)
        // Applied only after setChapterWidth has given a positive width; otherwise the layout's
        // own width stays.
        if (chapterWidth > 0) view.setLayoutSizeDefaulted(width = chapterWidth)

        view.bindTitle(position)
        view.bindRange(item)
        view.bindAchievements(item)

        return view
    }

    /**
     * Binds exactly the same parts as bindLocked; the two differ only in the layout inflated for
     * them.
     */
    private fun bindCompleted(vh: CompletedVH, position: Int): View {
        val view = vh.itemView
        val item = items[position]

        view.setMargins(top = itemTopMargin)
        if (chapterWidth > 0) view.setLayoutSizeDefaulted(width = chapterWidth)

        view.bindTitle(position)
        view.bindRange(item)
        view.bindAchievements(item)

        return view
    }

    private fun bindCurrent(vh: CurrentVH, position: Int): View {
        val view = vh.itemView
        val item = items[position]
        val classroomData = vm.getClassroomData()

        view.setMargins(top = itemTopMargin)
        if (chapterWidth > 0) view.setLayoutSizeDefaulted(width = chapterWidth)
        view.bindTitle(position)
        view.bindRange(item)

        // Example: with currentChapter from 20 to 40 and userJourney.total 27, 7 steps are done in
        // this chapter, leaving 20 - 7 = 13 for the steps-left text.
        val totalStepsInUserJourney =
            classroomData.userJourney.total - classroomData.currentChapter.from
        val totalStepsInCurrentChapter =
            (classroomData.currentChapter.to - classroomData.currentChapter.from) - totalStepsInUserJourney

        view.v<TextView>(R.id.chapterStepsLeft).setPlainText(
            resPlural(ViewR.plurals.steps_left, totalStepsInCurrentChapter)
        )

        view.bindAchievements(item)

        // Checked before refresh is called below. When true, the row is hidden and, after a 300
        // delay tied to the fragment, pops in from 1.1 scale, runs celebrateAction and vibrates;
        // otherwise it pops in gently from 1.03.
        if (vm.getLogic().hasData() || vm.getLogic().isReady()) {
            view.hide()
            queueActionWithOwner(fragment, 300) {
                view.bloop(fromScale = 1.1f)
                celebrateAction()
                Vibrate.vibrate()
            }
        } else {
            view.bloop(fromScale = 1.03f)
        }
        // Runs on every bind of the current chapter, after the check above has read the logic's
        // state.
        vm.getLogic().refresh()

        return view
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        val currentChapter = vm.getClassroomData().currentChapter
        // Uses the compareTo from speaklyDomain for ordering and == for the current match; if
        // compareTo gives 0 for a chapter that is not equal to the current one, -1 is returned.
        return if (item.compareTo(currentChapter) < 0) {
            ViewTypes.Completed.ordinal
        } else if (item == currentChapter) {
            ViewTypes.Current.ordinal
        } else if (item.compareTo(currentChapter) > 0) {
            ViewTypes.Locked.ordinal
        } else -1
    }

    // Before the view is drawn, narrows it to 82% of its full (match_parent) width, which a
    // rebind puts back first so the narrowing does not compound.
    private fun View.setAchievementSize(): OneShotPreDrawListener {
        setLayoutSizeDefaulted(width = ViewGroup.LayoutParams.MATCH_PARENT)
        return doOnPreDraw {
            it.setLayoutSizeDefaulted(
                width = (it.width * 0.82).toInt()
            )
        }
    }

    private fun View.bindTitle(position: Int) {
        // For position 2 among 10 items this yields "<chapter> 3" in the highlight font followed
        // by "/10" in the regular font.
        val title = SpannableStringBuilder(
            (resString(ViewR.string.chapter) + " " + (position + 1)).styleText(
                typeface = ViewR.font.highlight
            )
        ).append(
            ("/" + items.size).styleText(
                typeface = ViewR.font.regular
            )
        )
        v<TextView>(R.id.chapterTitle).setSpannableText(title)
    }

    private fun View.bindRange(item: Level): TextView {
        // Fills the chapter_range string with the level's from and to values.
        return v<TextView>(R.id.chapterRange).setFormattedText(
            ViewR.string.chapter_range,
            item.from,
            item.to
        )
    }

    private fun View.bindAchievements(item: Level) {
        // All four tiles are resized first; each call resets to match_parent before narrowing, so
        // recycled rows do not keep shrinking.
        v<View>(R.id.achievementCount)
            .setAchievementSize()
        v<View>(R.id.achievementListening)
            .setAchievementSize()
        v<View>(R.id.achievementLiveSituation)
            .setAchievementSize()
        v<View>(R.id.achievementProgress)
            .setAchievementSize()

        // The count tile shows item.to both as the number and as the plural quantity for its
        // label.
        v<View>(R.id.achievementCount)
            .v<TextView>(R.id.achievementCountValue)
            .setPlainText(item.to.toString())

        v<View>(R.id.achievementCount)
            .v<TextView>(R.id.achievementCountLabel)
            .setPlainText(
                resPlural(
                    ViewR.plurals.achievement_count,
                    item.to
                )
            )
        // Click actions are set again on every bind, so a recycled row acts on the level it now
        // shows rather than an earlier one.
        v<View>(R.id.achievementCount)
            .v<ImageView>(R.id.achievementCountButton)
            .setOnClickAction {
                vm.onBackPressed()
            }

        v<View>(R.id.achievementListening)
            .dipOnPress()
            .setOnClickAction {
                vm.openListeningExercise(item)
            }

        v<View>(R.id.achievementLiveSituation)
            .dipOnPress()
            .setOnClickAction {
                vm.openLiveSituation(item)
            }

        v<View>(R.id.achievementProgress)
            .v<TextView>(R.id.achievementProgressValue)
            .setPlainText("${item.percentage}%")

        v<View>(R.id.achievementProgress)
            .v<ImageView>(R.id.achievementProgressButton)
            .setOnClickAction {
                vm.closeJourney()
            }
    }

    fun scrollToCurrentChapter() {
        val currentChapter = vm.getClassroomData().currentChapter
        // A chapter in the list scrolls to its own index. Otherwise, if the first item sorts
        // before the current chapter, the last page is used, else the first. An empty list fails
        // at items[0].
        val index = if (items.contains(currentChapter)) {
            items.indexOf(currentChapter)
        } else if (items[0].compareTo(currentChapter) < 0) {
            items.size - 1
        } else {
            0
        }
        // The indicator is updated even when no RecyclerView is attached, so it can move without
        // the list scrolling.
        getRecyclerView()?.smoothScrollToPosition(index)
        chaptersIndicator.setCurrentPosition(index)
    }

    internal fun scrollToEdge(direction: OverScrollDirection) {
        // START scrolls to the last item and END to the first, with the indicator moved to the
        // same position.
        val position = when (direction) {
            OverScrollDirection.START -> {
                items.size - 1
            }
            OverScrollDirection.END -> {
                0
            }
        }
        getRecyclerView()?.apply {
            smoothScrollToPosition(position)
        }
        chaptersIndicator.setCurrentPosition(position)
    }

    /** The width of each chapter page, as the journey screen sets it. */
    fun setChapterWidth(width: Int) {
        // notifyDataSetChanged rebinds every row, so the new width reaches all pages that are
        // already shown.
        chapterWidth = width
        notifyDataSetChanged()
    }

    /**
     * Stores the top margin that every bind applies, then rebinds all rows so existing ones pick
     * it up.
     */
    fun setItemTopMargin(marginTop: Int) {
        itemTopMargin = marginTop
        notifyDataSetChanged()
    }
}
