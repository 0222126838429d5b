/*
 * Runs a review screen that shows the view model's cards as a horizontal pager and keeps a
 * progress bar and a grammar panel matched to the current card. Scrolling reports the snapped
 * position to the view model through onCardMovedTo. The view model's moveEvents then reach
 * handleItemsMove, which either scrolls the pager or, once a move has happened, refreshes the
 * progress, adapter and grammar. The finish sheet and the which-words dialog call back into this
 * fragment, and those callbacks swap reviewModeParams and reload. onCreate must set
 * reviewModeParams from the arguments before onViewCreated loads it.
 */
package com.dalrivan.speakly.features.reviewMode.view

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.features.reviewMode.view.databinding.FragmentReviewModeBinding
import com.dalrivan.speakly.features.reviewMode.viewModel.FavouriteEventType
import com.dalrivan.speakly.features.reviewMode.viewModel.ItemsMoveEvent
import com.dalrivan.speakly.features.reviewMode.viewModel.ReviewModeViewModel
import com.dalrivan.speakly.libraries.androidUtils.current
import com.dalrivan.speakly.libraries.androidUtils.getSuccessData
import com.dalrivan.speakly.libraries.inAppMessages.InAppMessages
import com.dalrivan.speakly.libraries.inAppMessages.addPointsOrStreakMessage
import com.dalrivan.speakly.libraries.qa.isQaEnabled
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeData
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeParams
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewType
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewWhichWords
import com.dalrivan.speakly.libraries.speaklyView.dialog.bottom_sheet.WhichWordsReviewDialog
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.RVScrollListener
import com.dalrivan.speakly.libraries.speaklyView.functions.addScrollListener
import com.dalrivan.speakly.libraries.speaklyView.functions.addScrollObserver
import com.dalrivan.speakly.libraries.speaklyView.functions.applyElevation
import com.dalrivan.speakly.libraries.speaklyView.functions.bindScrollListener
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeIn
import com.dalrivan.speakly.libraries.speaklyView.functions.findSnapPosition
import com.dalrivan.speakly.libraries.speaklyView.functions.getDrawable
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.makeInvisible
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutAndAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnLongClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import com.dalrivan.speakly.libraries.speaklyView.functions.showLongToast
import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.GrammarLayoutView
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.removeEmptyFields
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceChangeObserver

class ReviewModeFragment :
    BaseUIFragment<FragmentReviewModeBinding>(FragmentReviewModeBinding::inflate),
    ReviewFinishBottomSheet.ClickListener,
    WhichWordsReviewDialog.ClickListener {

    companion object {
        /**
         * Returns a factory rather than an instance, so each call of the lambda builds a new
         * fragment. The data is stored under "DATA", the same key that reviewModeData reads back
         * with getSerializable.
         */
        fun creator(openedFrom: String, data: ReviewModeData): () -> ReviewModeFragment {
            return {
                ReviewModeFragment().withArguments("DATA_OPENED_FROM" to openedFrom, "DATA" to data)
            }
        }
    }

    /**
     * Resolved on first access and cast to ReviewModeViewModel; the cast throws if the closure
     * yields any other type.
     */
    override val viewModel: ReviewModeViewModel by lazy { ReviewModeFragmentSpecialInlinedUiViewModelClosure(this)() as ReviewModeViewModel }
    /**
     * Built on first access from requireActivity() and binding, so it must first be touched while
     * the view exists; onViewCreated does this through setLayoutAndAdapter.
     */
    private val adapter by lazy {
        ReviewModeAdapter(
            viewModel,
            requireActivity(),
            this,
            binding.content,
            binding.toolbar,
            ReviewModeFragmentAdapterClosure2x1(this)
        )
    }
    /**
     * Assigned in onViewCreated and read in onDestroyView; reading it before a view was created
     * throws.
     */
    private lateinit var rvScrollListener: RVScrollListener
    /**
     * Seeded from the arguments in onCreate and replaced by the option callbacks, so a recreated
     * view reloads the most recent choice.
     */
    private lateinit var reviewModeParams: ReviewModeParams

    private fun handleItemsMove(event: ItemsMoveEvent) {
        when (event) {
            // Runs after the index has already changed, so progress and grammar are read from
            // viewModel.currentIndex. Clearing bottomSheetFrame removes anything the grammar
            // layout rendered there for the previous card.
            ItemsMoveEvent.OnMovedToAnotherCard -> with(binding) {
                updateProgress(pagesBar)
                adapter.onMovedToAnotherCard(
                )
                viewModel.clearPendingAutoMove()
                bottomSheetFrame.removeAllViewsInLayout()
                grammarLayout.requestTabRestore()
                // Any null link, such as cards not loaded yet or not in a success state, leaves
                // grammar null, and that null is passed on to removeEmptyFields.
                val grammar =
                    viewModel.cards.value?.current?.getSuccessData()?.get(viewModel.currentIndex)?.grammar
                grammarLayout.exerciseGrammar = grammar.removeEmptyFields()
            }

            // Animated scroll one card ahead, for example from index 2 to 3. The scroll listener
            // then reports the new position to the view model.
            ItemsMoveEvent.MoveToNextCard -> {
                binding.studyCards.smoothScrollToPosition(
                    viewModel.currentIndex + 1
                )
            }
            // Same target as MoveToNextCard but jumps without animation.
            ItemsMoveEvent.MoveToNextCardFromContinueToNextCard -> {
                binding.studyCards.scrollToPosition(viewModel.currentIndex + 1)
            }
            ItemsMoveEvent.MoveToOptions -> {
                // The sheet reports the user's choice back to this fragment through its listener.
                ReviewFinishBottomSheet().apply {
                    listener = this@ReviewModeFragment
                    show(this@ReviewModeFragment.childFragmentManager, tag)
                }
            }
        }
    }

    /**
     * Progress is 1-based against a max of totalCount, so index 0 of 10 cards shows 1 of 10.
     */
    private fun updateProgress(bar: ProgressBar) {
        bar.progress = viewModel.currentIndex + 1
    }

    private val inAppMessages by lazy { InAppMessages(requireActivity()) }
    private val reviewModeData by lazy {
        requireArguments().getSerializable("DATA") as ReviewModeData
    }

    override fun onRetry() {
        // Scrolls back to the first card; the snap listener then reports index 0 to the view
        // model.
        binding.studyCards.smoothScrollToPosition(0)
    }

    /**
     * Stores the new params before loading, so a later onViewCreated reloads the same selection.
     */
    override fun onFirstOptionSelected() {
        reviewModeParams =
            ReviewModeParams(
                whichWords = ReviewWhichWords.WEAK_MEDIUM,
                type = ReviewType.FLASHCARDS
            )
        viewModel.loadReviewMode(reviewModeParams)
    }

    override fun onExit() {
        // Option visibility comes from what the view model reports as available.
        WhichWordsReviewDialog().apply {
            listener = this@ReviewModeFragment
            firstVisible = viewModel.reviewModeAvailable.isMixedAvailable
            secondVisible = viewModel.reviewModeAvailable.isFavouriteAvailable
            show(this@ReviewModeFragment.childFragmentManager, tag)
        }
    }

    override fun onSecondOptionSelected() {
        reviewModeParams =
            ReviewModeParams(
                whichWords = ReviewWhichWords.RECENT,
                type = ReviewType.FLASHCARDS
            )
        viewModel.loadReviewMode(reviewModeParams)
    }

    /**
     * Created once per fragment and attached again to each new RecyclerView in onViewCreated.
     */
    private val snapHelper = PagerSnapHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which passes these params to loadReviewMode.
        reviewModeParams = reviewModeData.reviewModeParams
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so binding and the adapter's views are still reachable.
        binding.studyCards.bindScrollListener(rvScrollListener)
        adapter.disposeAll()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            closeButton.setOnClickAction {
                viewModel.onEnter()
            }
            helpButton.setOnClickAction {
                viewModel.selectLevel()
            }
            // Hidden until the first cards emission fades it in.
            pagesBar.progressDrawable = getDrawable(R.drawable.e)
            pagesBar.makeInvisible()
            // In QA mode a long press on the progress bar scrolls back to the view model's current card.
            if (isQaEnabled()) {
                pagesBar.setOnLongClickAction {
                    studyCards.smoothScrollToPosition(viewModel.currentIndex)
                }
            }

            scrollView.addScrollObserver(lifecycle) { show, _, _ ->
                toolbar.applyElevation(show)
            }

            studyCards.setLayoutAndAdapter(
                adapter,
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            )
            snapHelper.attachToRecyclerView(studyCards)
            // Keep the view model's index in sync with the card the pager snapped to
            rvScrollListener = studyCards.addScrollListener { _, _, _, _, _, _, _ ->
                snapHelper.findSnapPosition(studyCards)?.also { targetIndex ->
                    if (viewModel.currentIndex != targetIndex) {
                        viewModel.onCardMovedTo(targetIndex)
                        grammarLayout.hide()
                    }
                }
            }
            // After the view is recreated, the pager returns to the card the view model still
            // holds.
            binding.studyCards.scrollToPosition(viewModel.currentIndex)
            binding.grammarLayout.callback = object : GrammarLayoutView.Listener {
                override fun onCloseClicked() {
                    binding.grammarLayout.hide()
                }

                override fun onContinueClicked() {
                    binding.grammarLayout.hide()
                    // Hides the panel first, then lets the adapter advance from the current card.
                    adapter.notifyClickToContinueToNextCard()
                }
            }
            // Grammar is drawn into bottomSheetFrame, which OnMovedToAnotherCard empties on each
            // card change.
            binding.grammarLayout.renderLayout = binding.bottomSheetFrame
            // On every cards change this shows the bar (fadeIn skips it if already visible),
            // resets max and progress, and loads grammar from the first card rather than from
            // currentIndex.
            viewModel.cards.observe(viewLifecycleOwner, ResourceChangeObserver {
                adapter.onResourceChange(it)
                pagesBar.fadeIn(skipIfVisible = true)
                pagesBar.max = viewModel.totalCount
                updateProgress(binding.pagesBar)
                val grammar =
                    viewModel.cards.value?.current?.getSuccessData()?.firstOrNull()?.grammar
                grammarLayout.exerciseGrammar = grammar.removeEmptyFields()
            })
            // Loaded after the cards observer is registered, so the first result reaches the
            // adapter and the progress bar.
            viewModel.loadReviewMode(reviewModeParams)
        }
        // Move events are handled only while the view lifecycle is active, since handleItemsMove
        // uses binding.
        viewModel.moveEvents.observe(viewLifecycleOwner, ReviewModeFragmentSamAndroidxLifecycleObserverClosure0 {
            handleItemsMove(it)
        })
        viewModel.goalEvents.observe(viewLifecycleOwner, OnceObserver {
            // Goal events go through OnceObserver and each adds an in-app message with the fixed
            // value "5".
            inAppMessages.addPointsOrStreakMessage("5")
        })
        viewModel.favouriteEvents.observe(viewLifecycleOwner, OnceObserver {
            // Only add and remove successes show a toast; every event type, including the rest,
            // still goes to the adapter.
            when (it.type) {
                FavouriteEventType.ADD_SUCCESS -> {
                    showLongToast(getString(com.dalrivan.speakly.libraries.speaklyView.R.string.B0))
                }

                FavouriteEventType.REMOVE_SUCCESS -> {
                    showLongToast(getString(com.dalrivan.speakly.libraries.speaklyView.R.string.C0))
                }

                else -> Unit
            }
            adapter.onFavouriteEvent(it)
        })
    }

    override fun onContinue() {
        // Asks the view model for the next card, passing true; the resulting move arrives back
        // through moveEvents.
        viewModel.onNextCardRequested(true)
    }

    override fun onThirdOptionSelected() {
        reviewModeParams =
            ReviewModeParams(
                whichWords = ReviewWhichWords.FAVOURITE,
                type = ReviewType.FLASHCARDS
            )
        viewModel.loadReviewMode(reviewModeParams)
    }

    override fun onShown(firstTime: Boolean) {
        super.onShown(firstTime)
        // Reports whether this is the first showing, then sets both system bars to the same color
        // with light-bar styling.
        viewModel.trackOpened(firstTime)
        activity.applySystemBars(
            statusBarColorRes = com.dalrivan.speakly.libraries.speaklyView.R.color.O,
            lightStatusBar = true,
            navigationBarColorRes = com.dalrivan.speakly.libraries.speaklyView.R.color.O,
            lightNavigationBar = true
        )
    }
}
