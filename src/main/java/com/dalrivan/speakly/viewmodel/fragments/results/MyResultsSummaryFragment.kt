/*
 * Shows a summary of the user's daily word goal, the word counts to the next LS and LE, and the
 * study streak, loaded through a ResultsDataLoader. When the view is created, the fragment either
 * starts a load or, if a summary is already held, redraws it straight away. loadSummary moves the
 * LoadingStateView to LOADING and hides the content; a successful load stores the result in
 * summary and calls showSummary, and a failure picks an error state. showSummary then uses
 * GoalVisibility to switch between the goal-reached badge and the progress card.
 */
package com.dalrivan.speakly.viewmodel.fragments.results

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalrivan.speakly.R
import com.dalrivan.speakly.appContext
import com.dalrivan.speakly.libraries.speaklyDomain.ProgressResults
import com.dalrivan.speakly.libraries.speaklyRemote.ServerErrorException
import com.dalrivan.speakly.libraries.speaklyView.text.spans.coloredStringRes
import com.dalrivan.speakly.libraries.speaklyView.text.spans.coloredText
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUINonVMFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.MultiViewVisibility
import com.dalrivan.speakly.libraries.speaklyView.functions.gone
import com.dalrivan.speakly.libraries.speaklyView.functions.setColoredText
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnSingleClickListener
import com.dalrivan.speakly.libraries.speaklyView.functions.updateProgress
import com.dalrivan.speakly.libraries.speaklyView.functions.visible
import com.dalrivan.speakly.navigation.WordStatsNavigator
import com.dalrivan.speakly.views.LoadingStateView
import com.dalrivan.speakly.model.results.ResultsDataLoader
import com.dalrivan.speakly.viewmodel.settings.StudySettingsActivity

class MyResultsSummaryFragment : BaseUINonVMFragment() {

    override fun getLayoutId(): Int = layoutResId
    private val layoutResId = R.layout.fragment_my_results_summary
    /**
     * The loader reports each result through the success and error callbacks passed to load, and
     * it is disposed when the view is destroyed.
     */
    private val subscriptions = ResultsDataLoader()

    private lateinit var viewLoadingWithErrors: LoadingStateView
    /**
     * This stays null until the first successful load. Because it lives on the fragment rather
     * than on the view, a recreated view can redraw it without loading again.
     */
    private var summary: ProgressResults? = null

    /**
     * Each pair of lambdas takes the fragment and looks up views through requireView, so they may
     * only run while a view exists.
     */
    private enum class GoalVisibility(
        val show: (MyResultsSummaryFragment) -> Unit,
        val hide: (MyResultsSummaryFragment) -> Unit
    ) {
        /**
         * Showing this state first hides the progress card, then shows the badge and the "well
         * done" text and switches the settings icon to the dark cog.
         */
        GOAL_REACHED(
            show = {
                MyResultsSummaryFragment.GoalVisibility.GOAL_PROGRESS.hide(it)
                MultiViewVisibility(
                    it.requireView().findViewById(R.id.dailyGoalReachedBadge),
                    it.requireView().findViewById(R.id.textWellDone)
                )
                    .show()
                it.requireView().findViewById<AppCompatImageView>(R.id.actionSettings)
                    .setImageResource(R.drawable.ic_cog_dark)
            },
            hide = {
                MultiViewVisibility(
                    it.requireView().findViewById(R.id.dailyGoalReachedBadge),
                    it.requireView().findViewById(R.id.textWellDone)
                )
                    .hide()
            }
        ),
        /**
         * Showing this state first hides the badge and text, then shows the progress card with the
         * light cog icon.
         */
        GOAL_PROGRESS(
            show = {
                MyResultsSummaryFragment.GoalVisibility.GOAL_REACHED.hide(it)
                it.requireView().findViewById<CardView>(R.id.goalProgressCard).visible()
                it.requireView().findViewById<AppCompatImageView>(R.id.actionSettings)
                    .setImageResource(R.drawable.ic_cog_light)
            },
            hide = { it.requireView().findViewById<CardView>(R.id.goalProgressCard).gone() }
        );
    }

    /**
     * Nothing happens while summary is null; otherwise the loading view is set to SUCCESS and the
     * content is shown.
     */
    private fun showSummary() {
        summary?.let { summary ->
            viewLoadingWithErrors.setState(LoadingStateView.State.SUCCESS)
            requireView().findViewById<ConstraintLayout>(R.id.contentLayout).visible()
            // The goal counts as reached once the learned count meets or passes it. For example,
            // 12 learned against a goal of 10 shows the badge, while 4 of 10 shows the progress
            // card and bar.
            if (summary.wordsLearnedToday >= summary.dailyWordsGoal) {
                GoalVisibility.GOAL_REACHED.show(this)
                requireView().findViewById<AppCompatTextView>(R.id.wordsGoal).text =
                        getString(R.string.n_of_m_words, summary.wordsLearnedToday, summary.dailyWordsGoal)
            } else {
                GoalVisibility.GOAL_PROGRESS.show(this)
                bindGoalProgress()
                bindContinueButton()
                val progressBar = requireView().findViewById<ProgressBar>(R.id.progressBarWords)
                progressBar.updateProgress(summary.wordsLearnedToday, summary.dailyWordsGoal)
            }
            requireView().findViewById<AppCompatTextView>(R.id.wordsCountToNextLS).text =
                    summary.wordsToNextLS.toString()
            requireView().findViewById<AppCompatTextView>(R.id.wordsCountToNextLE).text =
                    summary.wordsToNextLE.toString()
            // streak info
            val streak = summary.streakDays
            // The streak line appears only for two or more days, so a streak of 0 or 1 hides it.
            if (streak > 1) {
                requireView().findViewById<AppCompatTextView>(R.id.streakText).visible()
                bindStreak(streak)
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.streakText).gone()
            }
            requireView().findViewById<AppCompatImageView>(R.id.actionSettings).setOnSingleClickListener {
                StudySettingsActivity.start(activity)
            }
        }
    }

    /**
     * The result is the summary itself, or null with nothing bound. For 4 learned of 10, this
     * renders "4" in white followed by "/10" in the 80 percent alpha white.
     */
    private fun bindGoalProgress() = summary?.apply {
        requireView().findViewById<AppCompatTextView>(R.id.wordsProgress).setColoredText(
            coloredText(wordsLearnedToday.toString(), R.color.white),
            coloredText("/" + dailyWordsGoal, R.color.white_alpha80)
        )
    }

    private fun bindContinueButton() = summary?.apply {
        // This is only called while fewer words than the goal have been learned, so the count is
        // positive. For 4 of 10 it is 6, which selects the plural form and fills the button text.
        val pluralWords = dailyWordsGoal - wordsLearnedToday
        val pluralTxt =
            appContext.resources.getQuantityString(R.plurals.n_words, pluralWords, pluralWords)
        requireView().findViewById<AppCompatTextView>(R.id.actionContinue).text =
                getString(R.string.my_results_go_on_only, pluralTxt)
        requireView().findViewById<AppCompatTextView>(R.id.actionContinue).setOnClickListener {
            WordStatsNavigator.openLearning(activity!!)
        }
    }

    private fun bindStreak(streak: Int) {
        // The three coloured parts are joined, with spaces padded around the day count so it sits
        // between the two fixed strings.
        requireView().findViewById<AppCompatTextView>(R.id.streakText).setColoredText(
            coloredStringRes(R.string.my_results_you_are_on, R.color.dark_grey),
            coloredText(
                " " + appContext.resources.getQuantityString(R.plurals.n_days, streak, streak) + " ",
                R.color.black
            ),
            coloredStringRes(R.string.my_results_streak, R.color.dark_grey)
        )
    }

    private fun loadSummary() {
        viewLoadingWithErrors.setState(LoadingStateView.State.LOADING)
        requireView().findViewById<ConstraintLayout>(R.id.contentLayout)
            .gone()
        // The success callback stores the result before drawing, so a later view recreation can
        // reuse it.
        subscriptions
            .load({
                this@MyResultsSummaryFragment.summary = it
                showSummary()
            }, {
                // A ServerErrorException selects SERVER_ERROR, and any other failure selects the
                // general ERROR state.
                viewLoadingWithErrors.setState(
                    if (it is ServerErrorException) LoadingStateView.State.SERVER_ERROR else LoadingStateView.State.ERROR
                )
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new LoadingStateView is made for each view. Its retry action reruns the whole load,
        // which puts the screen back into the loading state.
        viewLoadingWithErrors = LoadingStateView(this)
        viewLoadingWithErrors.setOnRetryListener { loadSummary() }
        if (summary == null) {
            loadSummary()
        } else {
            showSummary()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The loader is released with the view, while the stored summary is kept on the fragment.
        subscriptions.dispose()
    }
}
