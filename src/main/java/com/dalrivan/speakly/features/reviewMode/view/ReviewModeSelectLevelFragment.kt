/*
 * Shows a screen for picking a study level in review mode and links a view model's live data to a
 * chapter list, a current-level label and a review-words entry. In onActivityCreated, click
 * handlers and the list are set up first, and then three observers. Chapter resources go to the
 * adapter. One-shot events rebind the label and reset the adapter's levels. Task lists show or
 * hide the review entry views. Tapping the label shows a dialog fragment, and onAttachFragment
 * supplies its content by tag.
 */
package com.dalrivan.speakly.features.reviewMode.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.dalrivan.speakly.features.reviewMode.view.databinding.FragmentReviewModeSelectLevelBinding
import com.dalrivan.speakly.features.reviewMode.viewModel.ReviewModeSelectLevelViewModel
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.getStringDefault
import com.dalrivan.speakly.libraries.androidUtils.getSuccessData
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeData
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLevel
import com.dalrivan.speakly.libraries.speaklyDomain.SpeaklyLevels
import com.dalrivan.speakly.libraries.speaklyDomain.compareTo
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.dialog.ProvideSpeaklyAlertDialogFragment
import com.dalrivan.speakly.libraries.speaklyView.dialog.alertDialog.SpeaklyListAlertDialog
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.addDivider
import com.dalrivan.speakly.libraries.speaklyView.functions.requireChildView
import com.dalrivan.speakly.libraries.speaklyView.functions.setColoredTextArray
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutAndAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.setVisibleState
import com.dalrivan.speakly.libraries.speaklyView.functions.toColor
import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments
import com.dalrivan.speakly.libraries.speaklyView.resources.toSpeaklyLevelResources
import com.dalrivan.speakly.libraries.speaklyView.utils.text.colored
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceChangeObserver
import com.dalrivan.speakly.libraries.studyTasks.ReviewWordsData
import com.dalrivan.speakly.libraries.studyTasks.StudyTaskType

class ReviewModeSelectLevelFragment :
    BaseUIFragment<FragmentReviewModeSelectLevelBinding>(FragmentReviewModeSelectLevelBinding::inflate) {

    /**
     * Built lazily on first access by invoking a closure made from this fragment, then cast to the
     * concrete view model type.
     */
    override val viewModel: ReviewModeSelectLevelViewModel by lazy {
        ReviewModeSelectLevelFragmentSpecialInlinedUiViewModelClosure(this)() as ReviewModeSelectLevelViewModel
    }

    /**
     * Created on first use, which happens in onActivityCreated, and shares the fragment's view
     * model.
     */
    private val adapter by lazy {
        ReviewModeSelectLevelAdapter(
            viewModel
        )
    }

    /**
     * Sets two colored spans: a prefix followed by ": ", then the title of viewModel.currentLevel.
     * It returns the receiver so a click action can be chained, as below.
     */
    private fun TextView.bindLevelText(): TextView {
        setColoredTextArray(
            (getStringDefault(R.string.L1) + ": ").colored(R.color.v0),
            getStringDefault(viewModel.currentLevel.toSpeaklyLevelResources().titleResId).colored(
                R.color.e)
        )
        return this
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.run {
            // The fragment does no navigation itself and passes back presses to the view model.
            backButton.setOnClickAction {
                viewModel.onEnter()
            }
            firstLevelText.bindLevelText().setOnClickAction {
                // This tag must match the one checked in onAttachFragment, because that is the
                // only place the dialog's provideDialog is set.
                ProvideSpeaklyAlertDialogFragment.newInstance()
                    .show(childFragmentManager, "levels_dialog")
            }
            levelList.setLayoutAndAdapter(adapter).addDivider(R.drawable.o2)
            // Registered before loadAllChapters so that the load's result reaches the adapter.
            viewModel.chaptersLiveData.observe(viewLifecycleOwner, ResourceChangeObserver {
                adapter.onResourceChanged(it)
            })
            viewModel.loadAllChapters()
            // Both the label and the adapter's levels are refreshed so they follow the view
            // model's current level.
            viewModel.eventsLiveData.observe(viewLifecycleOwner, OnceObserver {
                binding.firstLevelText.run {
                    bindLevelText()
                }
                adapter.resetLevels()
            })
            // tasks is force-unwrapped. The entry, divider and title show only when a ReviewWords
            // task exists, is available and holds Resource.Success data, and they are hidden
            // otherwise.
            viewModel.currentTasksLiveData.observe(viewLifecycleOwner, Observer { tasks ->
                tasks!!.find { it.type == StudyTaskType.ReviewWords }.also { task ->
                    val isTaskGood =
                        task != null && task.isAvailable && task.dataRes is Resource.Success
                    root.requireChildView<View>(com.dalrivan.speakly.features.reviewMode.view.R.id.e0).setVisibleState(isTaskGood)
                    divider.setVisibleState(isTaskGood)
                    titleText.setVisibleState(isTaskGood)
                    // Reads the task found in this emission, casts its success data to
                    // ReviewWordsData and opens review mode with it.
                    root.requireChildView<View>(com.dalrivan.speakly.features.reviewMode.view.R.id.e0).setOnClickAction {
                        val data = (task!!.dataRes!!.getSuccessData() as ReviewWordsData).data
                        viewModel.openReviewMode(data)
                    }
                }
            })
        }
    }

    /**
     * Because provideDialog is set whenever a child with this tag attaches, a dialog attached
     * again after recreation also gets its content.
     */
    override fun onAttachFragment(frag: Fragment) {
        super.onAttachFragment(frag)
        when (frag.tag) {
            "levels_dialog" -> {
                val dialogFragment = frag as ProvideSpeaklyAlertDialogFragment
                dialogFragment.provideDialog = { context ->
                    SpeaklyListAlertDialog<SpeaklyLevel>(dialogFragment, com.dalrivan.speakly.features.reviewMode.view.R.layout.item_review_mode_level).apply {
                        title = getStringDefault(R.string.k5)
                        items = SpeaklyLevels.speaklyLevels
                        // Found once per dialog build. Items are compared with the compareTo
                        // extension, so if maxLevel is the third level, the first three rows are
                        // enabled and the rest are disabled and greyed.
                        val maxLevel = viewModel.findCurrentLevel()
                        onBindItem = { level, _ ->
                            this.requireChildView<TextView>(R.id.q3).setTextRes(level.toSpeaklyLevelResources().titleResId)
                            this.requireChildView<TextView>(R.id.q3).setTypeface(ResourcesCompat.getFont(context, if(level == viewModel.currentLevel) R.font.d else R.font.f))
                            // Levels above the user's current level cannot be picked
                            val isAvailable = level <= maxLevel
                            this.isEnabled = isAvailable
                            this.requireChildView<TextView>(R.id.q3).setTextColor(if(isAvailable)
                                R.color.e.toColor()
                            else
                                R.color.M.toColor()
                            )
                        }
                        // Only the view model is told about the choice here. The label and list
                        // change only through the eventsLiveData observer.
                        onItemSelected = { level, _ ->
                            viewModel.selectLevel(level)
                        }
                        // Only a negative button is set, so leaving the dialog without a pick goes
                        // through it.
                        negativeText = getStringDefault(R.string.z)
                        show(context)
                    }
                }
            }
        }
    }

    /**
     * Runs on every showing, not just the first, so the bar colors and light icons are reapplied
     * each time.
     */
    override fun onShown(firstTime: Boolean) {
        super.onShown(firstTime)
        activity.applySystemBars(
            statusBarColorRes = R.color.w0,
            lightStatusBar = true,
            navigationBarColorRes = R.color.w0,
            lightNavigationBar = true
        )
    }

    companion object {
        /**
         * Returns a factory rather than an instance, and each call makes a new fragment with the
         * data stored under "DATA".
         */
        fun creator(data: ReviewModeData): () -> ReviewModeSelectLevelFragment = {
            ReviewModeSelectLevelFragment().withArguments("DATA" to data)
        }
    }
}
