/*
 * Runs a level test screen that shows one study card at a time inside a content frame and swaps
 * the card as the view model reports progress. When the activity is created, the fragment sets up
 * the toolbar and an initial card. It then observes three view-model streams: the level-test load
 * state drives the initial card and the steps indicator, the exercise state picks which card to
 * build, and one-shot events open a quit dialog. The quit dialog is a child fragment whose builder
 * is attached in onAttachFragment by its tag, so the dialog gets its builder again after the
 * fragment is recreated.
 */
package com.dalrivan.speakly.features.levelTest.view

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.dalrivan.speakly.features.levelTest.view.databinding.FragmentLevelTestBinding
import com.dalrivan.speakly.features.levelTest.view.studyCards.createInitialCard
import com.dalrivan.speakly.features.levelTest.view.studyCards.createMultipleChoiceMemorizeCard
import com.dalrivan.speakly.features.levelTest.view.studyCards.createWriteCard
import com.dalrivan.speakly.features.levelTest.viewModel.LevelTestViewModel
import com.dalrivan.speakly.features.levelTest.viewModel.LevelTestViewModel.CardType
import com.dalrivan.speakly.features.levelTest.viewModel.LevelTestViewModel.Event
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.qa.isQaEnabled
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.dialog.ProvideDialogFragment
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModel
import com.dalrivan.speakly.libraries.speaklyView.functions.addScrollObserver
import com.dalrivan.speakly.libraries.speaklyView.functions.applyElevation
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.setActionBarTitle
import com.dalrivan.speakly.libraries.speaklyView.functions.setupToolbarNavigation
import com.dalrivan.speakly.libraries.speaklyView.functions.setVisibleState
import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.InitialCard
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.LifecycleStudyCard
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.StudyCard
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver

class LevelTestFragment : BaseUIFragment<FragmentLevelTestBinding>(FragmentLevelTestBinding::inflate) {
    /**
     * This is the card currently shown in contentFrame. Because it is lateinit, reading it in
     * replaceStudyCard, onStop or the observers before it is first assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var studyCard: StudyCard

    override val viewModel: LevelTestViewModel by uiViewModel()

    /**
     * Clears and removes the old card before cardCreator builds the new one, then stores and adds
     * it. The result keeps its concrete type, so callers can configure it further. The method
     * needs studyCard to be already assigned.
     */
    fun <T : StudyCard> replaceStudyCard(cardCreator: () -> T): T {
        studyCard.clear()
        binding.contentFrame.removeView(studyCard)
        val studyCardV2 = cardCreator()
        studyCard = studyCardV2
        binding.contentFrame.addView(studyCardV2)
        return studyCardV2
    }

    override fun onStop() {
        // The current card's onReady runs before the superclass stop handling.
        studyCard.onReady()
        super.onStop()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val toolbar = binding.toolbarBinding.toolbar
        setupToolbarNavigation(toolbar)
        setActionBarTitle(R.drawable.v0)
        // The toolbar root gains or loses elevation based on the scroll observer's flag, and the
        // observer is bound to the fragment lifecycle.
        binding.scrollView.addScrollObserver(lifecycle) { isHasElevation, _, _ ->
            val view = binding.toolbarBinding.root
            view.applyElevation(isHasElevation)
        }
        // The steps indicator stays hidden until level-test data loads successfully and the
        // Success branch below sets and fades it in.
        binding.toolbarBinding.stepsView.hide()
        createInitialCard()
        // The title text is visible only when QA is enabled.
        binding.titleText.setVisibleState(isQaEnabled())
        // For Loading and Failure, the current card is force-cast to InitialCard. If a different
        // card is showing when one of these states arrives, the cast throws ClassCastException.
        viewModel.levelTestLiveDataValue.observe(viewLifecycleOwner, ResourceObserver { res ->
            when (res) {
                is Resource.Loading -> {
                    (studyCard as InitialCard).showLoading()
                }
                is Resource.Failure -> {
                    (studyCard as InitialCard).showError()
                }
                is Resource.Success -> {
                    binding.toolbarBinding.stepsView.setSteps(viewModel.exerciseLimit)
                    binding.toolbarBinding.stepsView.fadeInWithDefaults()
                }
            }
        })
        // This observer uses as? instead, so loading and error states are ignored when the current
        // card is not a LifecycleStudyCard.
        viewModel.exerciseLiveDataValue.observe(viewLifecycleOwner, ResourceObserver { res ->
            when (res) {
                is Resource.Loading -> {
                    (studyCard as? LifecycleStudyCard)?.showLoading()
                }
                is Resource.Failure -> {
                    (studyCard as? LifecycleStudyCard)?.showError()
                }
                is Resource.Success -> {
                    // The payload is asserted non-null on Success, so a null payload throws
                    // NullPointerException.
                    val exerciseData = res.payload!!
                    when (exerciseData.cardType) {
                        // Memorize and MultipleChoiceMemorize both map to the same card builder.
                        CardType.Memorize, CardType.MultipleChoiceMemorize -> {
                            createMultipleChoiceMemorizeCard(exerciseData)
                        }
                        CardType.Write -> {
                            createWriteCard(exerciseData)
                        }
                    }
                }
            }
        })
        // OnceObserver delivers each event once, and only OnBackPressed is acted on.
        viewModel.eventLiveDataValue.observe(viewLifecycleOwner, OnceObserver { event ->
            when (event) {
                Event.OnBackPressed -> {
                    showQuitDialog()
                }
                else -> {/*no-op*/
                }
            }
        })
        // Loading starts only after all observers are registered, so the first emitted states
        // reach them.
        viewModel.loadLevelTestData()
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // Matching the tag used in showQuitDialog lets the quit handler be attached to a restored
        // dialog fragment as well as a newly shown one.
        when (childFragment.tag) {
            "TAG_DIALOG_QUIT" -> attachQuitDialogHandler(childFragment as ProvideDialogFragment)
        }
    }

    private fun attachQuitDialogHandler(fragment: ProvideDialogFragment) {
        // The positive button clears the current card, then calls onContinue. The negative button
        // has no listener and only dismisses the dialog.
        fragment.provideDialog = { context ->
            AlertDialog.Builder(context)
                .setTitle(R.string.W1)
                .setMessage(R.string.V1)
                .setPositiveButton(R.string.y4) { _, _ ->
                    studyCard.clear()
                    viewModel.onContinue()
                }
                .setNegativeButton(R.string.Q7, null)
                .create()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Comparing with true turns absent arguments into false. For example, with no arguments
        // the call becomes setPendingFinish(false).
        viewModel.setPendingFinish(true == arguments?.getBoolean("FROM_CLASSROOM", false))
    }

    private fun showQuitDialog() {
        // The tag must match the string checked in onAttachFragment, or the dialog never receives
        // its builder.
        ProvideDialogFragment.newInstance().show(childFragmentManager, "TAG_DIALOG_QUIT")
    }

    companion object {
        // Returns a factory that builds the fragment with the classroom flag in its arguments
        fun creator(fromClassroom: Boolean): () -> LevelTestFragment = {
            LevelTestFragment().withArguments(
                "FROM_CLASSROOM" to fromClassroom
            )
        }
    }
}
