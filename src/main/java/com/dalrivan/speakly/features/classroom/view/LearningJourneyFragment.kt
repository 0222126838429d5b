/*
 * Shows a learning journey screen with a three-column grid of levels above a bottom sheet that
 * holds a paged, horizontal list of chapters for the selected level. When the view model's
 * classroom data arrives as a success, the grid is filled and scrolled to the user's level, and
 * the chapters are filled and scrolled to the current chapter. Tapping a level in the grid, or
 * pushing past either end of the chapter list, goes through selectLevel. That call scrolls the
 * grid, sets the title and swaps in the level's chapters. The flags scrollEnabled and
 * canExpandSheet are shared between these callbacks and delayed actions.
 */
package com.dalrivan.speakly.features.classroom.view

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalrivan.speakly.features.classroom.view.databinding.FragmentLearningJourneyBinding
import com.dalrivan.speakly.features.classroom.viewModel.LearningJourneyViewModel
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.getSuccessData
import com.dalrivan.speakly.libraries.androidUtils.queueActionWithOwner
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLevel
import com.dalrivan.speakly.libraries.speaklyDomain.SpeaklyLevels
import com.dalrivan.speakly.libraries.speaklyDomain.getIndex
import com.dalrivan.speakly.libraries.speaklyDomain.ClassroomUserData
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.AppearThroughAnimator
import com.dalrivan.speakly.libraries.speaklyView.functions.RVScrollListener
import com.dalrivan.speakly.libraries.speaklyView.functions.addDivider
import com.dalrivan.speakly.libraries.speaklyView.functions.addScrollListener
import com.dalrivan.speakly.libraries.speaklyView.functions.addScrollObserver
import com.dalrivan.speakly.libraries.speaklyView.functions.applyElevation
import com.dalrivan.speakly.libraries.speaklyView.functions.bindScrollListener
import com.dalrivan.speakly.libraries.speaklyView.functions.dp
import com.dalrivan.speakly.libraries.speaklyView.functions.enablePagerSnap
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.pick
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutAndAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.setSystemBarColors
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.functions.smoothScrollToPosition as smoothScrollToPositionWithSpeed
import com.dalrivan.speakly.libraries.speaklyView.resources.toSpeaklyLevelResources
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceChangeObserver

class LearningJourneyFragment : BaseUIFragment<FragmentLearningJourneyBinding>(FragmentLearningJourneyBinding::inflate) {
    companion object {
        /**
         * Each read returns a lambda, and each call of that lambda builds a new, argument-free
         * fragment.
         */
        val creator: () -> LearningJourneyFragment
            get() = { LearningJourneyFragment() }
    }

    override val viewModel: LearningJourneyViewModel by lazy { LearningJourneyFragmentSpecialInlinedUiViewModelClosure(this)() as LearningJourneyViewModel }
    internal val levelsAdapter by lazy { LevelsAdapter(viewModel) }
    /**
     * This reads binding when it is first accessed, so it must be used first while the view
     * exists, as it is in onViewCreated.
     */
    private val chaptersAdapter by lazy { ChaptersAdapter(this, viewModel, binding.chaptersIndicator) }
    private lateinit var scrollListenerLevels: RVScrollListener
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * selectLevel applies this as the bottom sheet state. It is replaced only through
     * setLevelIndex.
     */
    private var levelIndex = 6
    /**
     * This is cleared for 500 ms after an over-scroll switches levels. While cleared, the chapter
     * list cannot scroll and a second switch cannot start from the same fling.
     */
    private var scrollEnabled = true
    /**
     * This becomes true one second after a successful load, so reaching the end of the nested
     * scroll cannot expand the sheet during the first scroll animations.
     */
    private var canExpandSheet = false

    override fun onShown(firstTime: Boolean) {
        super.onShown(firstTime)
        viewModel.trackJourneyOpened(firstTime)
        activity.setSystemBarColors(statusBarColorRes = R.color.i, isLightStatusBar = false, navBarColorRes = R.color.X, isLightNavBar = true)
    }

    override fun onDestroyView() {
        binding.levels.bindScrollListener(scrollListenerLevels)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.levels.setLayoutAndAdapter(levelsAdapter, GridLayoutManager(context, 3))
        binding.levels.addDivider(R.drawable.p2, RecyclerView.VERTICAL)
        // Sizes depend on measured views, so they are computed just before the grid's first draw,
        // once layout has run.
        binding.levels.doOnPreDraw {
            updateLevelItemWidth()
            applyChaptersBottomPadding()
        }
        // A tap passes no direction, so the chapter list lands on the level's current chapter
        // rather than on an edge.
        levelsAdapter.onItemSelectedListener = { level, index ->
            selectLevel(level, index )
        }
        // The close icon gets elevation while the grid is scrolled away from the top, and the
        // downward flag is handed to collapseSheet.
        scrollListenerLevels = binding.levels.addScrollListener { isScrolled, _, _, _, _, _, isScrolledDown ->
            binding.closeIcon.applyElevation(isScrolled)
            collapseSheet(isScrolledDown)
        }
        binding.closeButton.setOnClickAction {
            viewModel.enter()
        }

        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet).apply {
            isHideable = false
        }
        binding.chapters
            .setLayoutAndAdapter(
                adapter = chaptersAdapter,
                layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                    override fun canScrollHorizontally() = super.canScrollHorizontally() && scrollEnabled
                    // super consumes as much of dx as the content allows, and the remainder is how
                    // far the user pushed past an end. For example, with dx = 40 on the last page
                    // and consumed = 0, dxOverScrolled is 40, so the next level is loaded.
                    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
                        val consumed = super.scrollHorizontallyBy(dx, recycler, state)
                        val dxOverScrolled = dx - consumed
                        when {
                            dxOverScrolled > 0 -> {
                                // If getNextLevel returns null, nothing changes and the
                                // over-scroll is simply dropped.
                                if (scrollEnabled) viewModel.getNextLevel()?.let { nextLevel ->
                                    scrollEnabled = false
                                    viewModel.setSelectedLevel(nextLevel)
                                    // Passing END makes the new chapters land at an edge through
                                    // scrollToEdge instead of at the current chapter.
                                    selectLevel(nextLevel, nextLevel.getIndex(), OverScrollDirection.END)
                                    levelsAdapter.notifyDataSetChanged()
                                    // queueActionWithOwner ties this re-enable to the fragment, so
                                    // scrolling comes back 500 ms after the switch.
                                    queueActionWithOwner(this@LearningJourneyFragment, 500L) {
                                        scrollEnabled = true
                                    }
                                }
                            }
                            // This mirrors the case above: pushing before the first chapter moves
                            // to the previous level with START.
                            dxOverScrolled < 0-> {
                                if (scrollEnabled) viewModel.getPreviousLevel()?.let { previousLevel ->
                                    scrollEnabled = false
                                    viewModel.setSelectedLevel(previousLevel)
                                    selectLevel(previousLevel, previousLevel.getIndex(), OverScrollDirection.START)
                                    levelsAdapter.notifyDataSetChanged()
                                    queueActionWithOwner(this@LearningJourneyFragment, 500L) {
                                        scrollEnabled = true
                                    }
                                }
                            }
                        }
                        // Only the consumed distance is reported, never the over-scroll.
                        return consumed
                    }
                }
            ).addDivider(R.drawable.l2, RecyclerView.HORIZONTAL).enablePagerSnap()
        binding.chapters.itemAnimator = AppearThroughAnimator()
        binding.chaptersIndicator.attachToRecyclerView(binding.chapters)
        // A view that is laid out with no pending layout already has a valid sheet width.
        // Otherwise the width waits for the next layout.
        if (binding.chapters.isLaidOut && !binding.chapters.isLayoutRequested) {
            // Chapter width is the sheet width less 24 dp on each side. For example, a 360 px
            // sheet at density 1 gives 312 px.
            chaptersAdapter.setChapterWidth(binding.bottomSheet.width - 24.dp() * 2)
        } else {
            binding.chapters.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first means the width is set only on the first layout
                    // change.
                    v.removeOnLayoutChangeListener(this)
                    chaptersAdapter.setChapterWidth(binding.bottomSheet.width - 24.dp() * 2)
                }
            })
        }
        binding.nestedScrollView.addScrollObserver(lifecycle) { _, _, scrolledToEnd ->
            if (scrolledToEnd && canExpandSheet) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // Both celebration animations start hidden and appear only when celebrateAction runs.
        binding.firstAnimation.hide().pick(binding.secondAnimation.hide())
        viewModel.getClassroomLiveData().observe(viewLifecycleOwner, ResourceChangeObserver {
            // Only success states update the screen. Loading and error states are ignored by this
            // observer.
            if (it.getCurrent() is Resource.Success<*>) {
                levelsAdapter.setItems(SpeaklyLevels.speaklyLevels)
                val classroomData = it.getCurrent().getSuccessData() as ClassroomUserData
                // This local shadows the levelIndex field. It is only the grid position of the
                // user's level and leaves the sheet state value untouched.
                val levelIndex = classroomData.speaklyLevel.getIndex()
                binding.levels.smoothScrollToPositionWithSpeed(levelIndex, 200F)
                // This expects the view model to have a current level once data succeeds; a null
                // here throws.
                binding.levelTitle.setTextRes(viewModel.getCurrentLevel()!!.toSpeaklyLevelResources().titleResId)
                chaptersAdapter.celebrateAction = { binding.firstAnimation.show().playAnimation(); binding.secondAnimation.show().playAnimation() }
                chaptersAdapter.setItems(viewModel.getClassroomData().speaklyLevelChapters)
                chaptersAdapter.scrollToCurrentChapter()
                setProperHeightOfLevelSheet()
                // The one-second delay is also owner-bound, so it does not fire after the fragment
                // is gone.
                queueActionWithOwner(this, 1000L) {
                    canExpandSheet = true
                }
            }
        })
        // Both loads start after the observer is registered on viewLifecycleOwner.
        viewModel.loadUserLevelsData()
        viewModel.loadLearningJourneyData()
    }

    /**
     * level is the grid position, and direction chooses where the chapter list lands: null means
     * the current chapter, otherwise the edge for that direction. Chapters are swapped inside post
     * because this can be called from scrollHorizontallyBy, where changing the adapter mid-layout
     * is not allowed.
     */
    private fun selectLevel(selectedLevel: SpeaklyLevel, level: Int, direction: OverScrollDirection? = null) {
        binding.levels.smoothScrollToPositionWithSpeed(level, 50F)
        bottomSheetBehavior.state = levelIndex
        binding.levelTitle.setTextRes(selectedLevel.toSpeaklyLevelResources().titleResId)
        binding.chapters.post {
            chaptersAdapter.setItems(viewModel.getCurrentChapters())
            if (direction != null) {
                chaptersAdapter.scrollToEdge(direction)
            } else {
                chaptersAdapter.scrollToCurrentChapter()
            }
        }
    }

    /**
     * This only stores the value for later selectLevel calls; the sheet's current state stays as
     * it is.
     */
    fun setLevelIndex(levelIndex: Int) {
        this.levelIndex = levelIndex
    }

}
