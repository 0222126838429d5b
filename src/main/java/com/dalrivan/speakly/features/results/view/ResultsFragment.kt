/*
 * A results screen that shows a user's stats, two grids of daily points and a one-month streak
 * calendar. onViewCreated first sets up the grids and calendar, then the click handlers and
 * observers, and then asks the view model to load stats. uiState switches the screen between a
 * loading, a failure and a filled-in state. The tab buttons do not change views directly: they
 * send a flag through the view model, and oneShotEvent brings it back to swap the visible grid and
 * the selected button.
 */
package com.dalrivan.speakly.features.results.view

import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.kizitonwose.calendarview.CalendarView
import com.dalrivan.speakly.features.results.view.calendar.CustomMonthDayBinder
import com.dalrivan.speakly.features.results.view.databinding.FragmentMyResultsBinding
import com.dalrivan.speakly.features.results.viewModel.ResultsViewModel
import com.dalrivan.speakly.features.results.viewModel.UserStatsModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.getPluralString
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.dpToPx
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver
import io.sentry.Breadcrumb
import io.sentry.Sentry
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber

class ResultsFragment : BaseUIFragment<FragmentMyResultsBinding>(FragmentMyResultsBinding::inflate) {

    // Resolved through Koin, then handed the fragment arguments.
    override val viewModel: ResultsViewModel by lazy {
        getViewModel<ResultsViewModel>().also { it.arguments = arguments }
    }

    /**
     * Assigned in setUpRecyclerViews, which onViewCreated runs before any observer can call
     * renderStats and submit lists.
     */
    private lateinit var sevenDaysPointsAdapter: PointsAdapter

    private lateinit var fourteenDaysPointsAdapter: PointsAdapter

    /**
     * Kept on the fragment rather than the view, so the streak dates it holds outlive a recreated
     * view; setUpCalendar attaches it to the calendar.
     */
    private val dayBinder = CustomMonthDayBinder()

    /**
     * Failure state hides the content and the spinner and shows loadingText, whose click handler
     * calls loadUserStats again to retry.
     */
    private fun showFailureView() {
        binding.progressBar.hide()
        binding.unitText.hide()
        binding.weekLabelText.show()
        binding.loadingText.show()
        binding.scrollView.hide()
    }

    private fun showLoadingView() {
        binding.progressBar.show()
        binding.unitText.show()
        binding.weekLabelText.hide()
        binding.loadingText.hide()
        binding.scrollView.hide()
    }

    /**
     * The binder only stores the dates, so notifyCalendarChanged is needed to rebind the visible
     * day cells with them.
     */
    private fun updateCalendar(uiStats: UserStatsModel) {
        dayBinder.setStreakDates(uiStats.streakDays)
        binding.calendarView.notifyCalendarChanged()
    }

    private fun setUpInteractions() {
        binding.starImage.setOnClickAction {
            viewModel.onBackClicked()
        }
        binding.arrowImage.setOnClickAction {
            viewModel.onPracticeClicked()
        }
        binding.loadingText.setOnClickAction {
            viewModel.loadUserStats()
        }
        // true is sent for the seven-day button and false for the fourteen-day button; the views
        // change only when oneShotEvent delivers the value.
        binding.last7daysBtn.setOnClickAction {
            viewModel.emitOneShot(true)
        }
        binding.last14daysBtn.setOnClickAction {
            viewModel.emitOneShot(false)
        }
    }

    private fun setUpObservables() {
        // Only Success, Loading and Failure change the screen; any other Resource is ignored.
        viewModel.uiState.observe(viewLifecycleOwner, ResourceObserver { resource ->
            if (resource is Resource.Success) {
                this.renderStats(resource.payload!!)
            } else if (resource is Resource.Loading) {
                showLoadingView()
            } else if (resource is Resource.Failure) {
                showFailureView()
            }
        })

        viewModel.oneShotEvent.observe(viewLifecycleOwner, OnceObserver { extra ->
            val shouldShowHistoryTab = !extra
            binding.sevenDaysPointsRv.visibility = if (shouldShowHistoryTab) View.VISIBLE else View.GONE
            binding.fourteenDaysPointsRv.visibility = if (shouldShowHistoryTab) View.GONE else View.VISIBLE
            binding.last7daysBtn.isSelected = shouldShowHistoryTab
            binding.last14daysBtn.isSelected = !shouldShowHistoryTab
        })
    }

    private fun setUpRecyclerViews() {
        // This initial selection matters because renderStats reads last14daysBtn.isSelected, so
        // the fourteen-day list stays hidden until a tab event arrives.
        binding.last7daysBtn.isSelected = true
        binding.last14daysBtn.isSelected = false

        val binding = binding
        // The adapters are created once per fragment instance and reused when the view is
        // recreated, so their submitted lists carry over.
        if (!::sevenDaysPointsAdapter.isInitialized) {
            sevenDaysPointsAdapter = PointsAdapter()
            fourteenDaysPointsAdapter = PointsAdapter()
        }

        with(binding.sevenDaysPointsRv) {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            // The span counts of 7 and 14 lay items out seven and fourteen to a row.
            layoutManager = GridLayoutManager(requireActivity(), 7)
            adapter = sevenDaysPointsAdapter
        }

        with(binding.fourteenDaysPointsRv) {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(requireActivity(), 14)
            adapter = fourteenDaysPointsAdapter
        }

        setUpCalendar()
    }

    /**
     * Logs the user name to Timber only when Logger is enabled, but always adds it as a Sentry
     * breadcrumb before filling the views.
     */
    private fun renderStats(uiStats: UserStatsModel) = with(binding) {
        val message = "data.username = ${uiStats.userName}"
        if (Logger.isEnabled) {
            Timber.d("${this.describeSource()}: $message")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${this.describeSource()} -- $message")
        Sentry.addBreadcrumb(breadcrumb)
        // Guests get emptyText shown and medalValue left unset; nothing here hides emptyText again
        // for a later non-guest result.
        if (uiStats.isGuest) {
            emptyText.show()
        } else {
            medalValue.text = uiStats.userName
        }
        medalCaption.text = uiStats.learnedWords
        // The counts arrive as strings and are parsed with toInt only to choose the plural form; a
        // value that is not an integer makes toInt throw NumberFormatException.
        medalUnit.setPlainText(getPluralString(R.plurals.r, uiStats.learnedWords.toInt()))
        historyDate.text = uiStats.percentWords
        subtitleText.text = uiStats.activeDays
        titleText.setPlainText(getPluralString(R.plurals.a, uiStats.activeDays.toInt()))
        medalSubtitle.text = uiStats.totalSessions
        medalTitle.setPlainText(getPluralString(R.plurals.p, uiStats.totalSessions.toInt()))
        totalPointsText.text = uiStats.totalPoints
        trophyText.setPlainText(getPluralString(R.plurals.o, uiStats.totalPoints.toInt()))
        percentText.text = uiStats.bestStreak
        // The tab buttons follow shouldShowBottomTabs, and the fourteen-day list also the selected
        // tab; the seven-day list visibility is left to the tab event.
        last7daysBtn.visibility = if (uiStats.shouldShowBottomTabs) View.VISIBLE else View.GONE
        last14daysBtn.visibility = if (uiStats.shouldShowBottomTabs) View.VISIBLE else View.GONE
        fourteenDaysPointsRv.visibility = if (uiStats.shouldShowBottomTabs && last14daysBtn.isSelected) View.VISIBLE else View.GONE
        sevenDaysPointsAdapter.submitList(uiStats.sevenDaysPoints)
        fourteenDaysPointsAdapter.submitList(uiStats.fourteenDaysPoints)
        updateCalendar(uiStats)
        // This ends in the success state, which shows only the scroll view.
        binding.progressBar.hide()
        binding.unitText.hide()
        binding.weekLabelText.hide()
        binding.loadingText.hide()
        binding.scrollView.show()
    }

    private fun setUpCalendar() {
        val binding = binding
        binding.calendarView.dayBinder = dayBinder
        // Day cells are 40dp high, and each one's width is the calendar width divided among the
        // week columns.
        binding.calendarView.daySize = CalendarView.sizeAutoWidth(dpToPx(40))

        // Start and end are both the current month, so the calendar shows only this month, with
        // weeks starting on Monday.
        val currentMonth = YearMonth.now()
        binding.calendarView.setup(
            startMonth = currentMonth,
            endMonth = currentMonth,
            firstDayOfWeek = DayOfWeek.MONDAY
        )
        // "LLLL" gives the full standalone month name for today, and its first letter is
        // title-cased, so "march" becomes "March"; dateText is then that name, a space and the
        // year.
        val monthName = SimpleDateFormat("LLLL", Locale.getDefault()).format(Date()).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
        currentMonth.month.getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())
        val currentMonthName = currentMonth.month
        binding.dateText.text =  String.format("%s %d", monthName, currentMonth.year)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views and adapters must exist before observers attach, and observers must be attached
        // before loadUserStats so that they receive its states.
        setUpRecyclerViews()
        setUpInteractions()
        setUpObservables()
        viewModel.loadUserStats()
    }

    companion object {
        /**
         * Returns the constructor reference, so each call to the returned function builds a new
         * fragment.
         */
        fun creator(): () -> ResultsFragment {
            return ::ResultsFragment
        }

    }
}
