/*
 * Shows the user's progress. It fetches ProgressResults through ResultsDataLoader, then fills in a
 * word count, a percentage text and a progress bar, and draws a line chart of daily counts over a
 * 7-day or 28-day window chosen by two tappable labels. Loaded results stay in a field, so a
 * recreated view is drawn again without another fetch. A lazily created Koin scope is loaded
 * before a WordStatsInfoFragment is added over the content, and unloaded when that fragment is
 * removed by back press or when the view is destroyed.
 */
package com.dalrivan.speakly.viewmodel.fragments.results

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.utils.EntryXComparator
import com.dalrivan.speakly.AppContext
import com.dalrivan.speakly.R
import com.dalrivan.speakly.libraries.androidUtils.loadKoinScope
import com.dalrivan.speakly.libraries.androidUtils.unloadKoinScope
import com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo.WordStatsInfoDestination
import com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo.WordStatsInfoFragment
import com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo.WordStatsInfoHost
import com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo.WordStatsKoinModule
import com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo.WordStatsSource
import com.dalrivan.speakly.libraries.speaklyDomain.ProgressResults
import com.dalrivan.speakly.libraries.speaklyRemote.ServerErrorException
import com.dalrivan.speakly.libraries.speaklyRemote.getCurrentDayStartInMillis
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUINonVMFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.ColorFunctions
import com.dalrivan.speakly.libraries.speaklyView.functions.StringResources
import com.dalrivan.speakly.libraries.speaklyView.functions.ViewFinderFunctions
import com.dalrivan.speakly.libraries.speaklyView.functions.fillPercentage
import com.dalrivan.speakly.libraries.speaklyView.functions.gone
import com.dalrivan.speakly.libraries.speaklyView.functions.onClick
import com.dalrivan.speakly.libraries.speaklyView.functions.visible
import com.dalrivan.speakly.model.loaders.ResultsDataLoader
import com.dalrivan.speakly.navigation.WordStatsNavigator
import com.dalrivan.speakly.views.LoadingStateView
import kotlinx.android.synthetic.main.fragment_my_results_progress.*
import java.util.ArrayList
import java.util.Collections

class MyResultsProgressFragment : BaseUINonVMFragment(), WordStatsInfoHost {

    /**
     * Assigned in onViewCreated, so loadData and showResults must only run after that point.
     */
    private lateinit var viewLoadingWithErrors: LoadingStateView
    private val layoutId: Int = R.layout.fragment_my_results_progress
    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Owned by this fragment and disposed in onDestroyView.
     */
    private val resultsLoader = ResultsDataLoader()

    /**
     * Null means nothing has loaded yet, and onViewCreated then starts a fetch. Once set, the
     * value outlives the view, so a recreated view only redraws.
     */
    private var progressResults: ProgressResults? = null
    /**
     * Kept across view recreation together with progressResults, and read by buildChartData and
     * updateChart.
     */
    private var period = Period.DAYS_7

    /**
     * Built on first read of koinScope. onDestroyView reads it, so the scope is created there if
     * the info panel was never opened.
     */
    private val koinScopeLazy = lazy { WordStatsKoinModule.scope(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLoadingWithErrors = LoadingStateView(this).apply {
            setReloadOnClickListener { loadData() }
        }
        // The chart is styled before any data exists, so updateChart only has to supply data and
        // the x-axis offset.
        setupChart()
        if (progressResults == null) {
            loadData()
        } else {
            showResults()
        }
    }

    /**
     * Shows the loading state and hides the chart. On success it stores the results and renders
     * them. On failure it shows SERVER_ERROR for a ServerErrorException and the generic ERROR for
     * anything else. The reload button calls this method again.
     */
    private fun loadData() {
        viewLoadingWithErrors.setState(LoadingStateView.State.LOADING)
        constraintLayoutChart.gone()
        resultsLoader.load( {
            this.progressResults = it
            showResults()
        }, {
            val state = if (it is ServerErrorException) {
                LoadingStateView.State.SERVER_ERROR
            } else LoadingStateView.State.ERROR
            viewLoadingWithErrors.setState(state)
        })
    }

    private fun showResults() {
        // Returns without touching the views when no results are stored.
        val data = this.progressResults ?: return
        viewLoadingWithErrors.setState(LoadingStateView.State.SUCCESS)
        constraintLayoutChart.visible()

        (ViewFinderFunctions.findView(this, R.id.textWordsCount) as TextView).text = data.wordsCount.toString()
        (ViewFinderFunctions.findView(this, R.id.textWordsPercentage) as TextView).text =
            StringResources.format(R.string.words_percentage_of_real_life_situation, data.wordsPercentage)
        (ViewFinderFunctions.findView(this, R.id.progressBarWords) as ProgressBar).fillPercentage(data.wordsPercentage, 100)

        // The scope is loaded before the info fragment is added over android.R.id.content under a
        // fixed tag, which onBackPressed later looks for by type.
        ViewFinderFunctions.findView(this, R.id.wordsInfo).onClick {
            loadKoinScope(koinScope)
            activity!!.supportFragmentManager.a().apply {
                a(
                    android.R.id.content,
                    WordStatsInfoFragment.factory(WordStatsSource.MyResults).invoke(),
                    "WordStatsInfoFragment"
                )
                d()
            }
        }

        // Tapping this label selects the 7-day window, darkens this label and dims the other one.
        // Each call of showResults registers this listener again, and the guard turns a tap on the
        // active window into a no-op.
        textMonthCompletionDesc.setOnClickListener {
            if (period == Period.DAYS_7) return@setOnClickListener
            period = Period.DAYS_7
            ColorFunctions.setTextViewColor(textMonthCompletionDesc, R.color.dark_grey)
            ColorFunctions.setTextViewColor(textWeekCompletionDesc, R.color.dark_grey_alpha60)
            updateChart()
        }

        // Same pattern for the 28-day window, with the two label colors swapped.
        textWeekCompletionDesc.setOnClickListener {
            if (period == Period.WEEKS_4) return@setOnClickListener
            period = Period.WEEKS_4
            ColorFunctions.setTextViewColor(textWeekCompletionDesc, R.color.dark_grey)
            ColorFunctions.setTextViewColor(textMonthCompletionDesc, R.color.dark_grey_alpha60)
            updateChart()
        }

        // First draw uses whatever period is current, which is 7 days unless it was changed before
        // the view was recreated.
        updateChart()
    }

    /**
     * If the topmost fragment is the info panel, it is removed and its Koin scope unloaded. Any
     * other case falls through to the base handling.
     */
    override fun onBackPressed() {
        val activity = activity!!
        val lastFragment = activity.supportFragmentManager.g().last()

        if (lastFragment is WordStatsInfoFragment) {
            activity.supportFragmentManager.a().apply {
                a(lastFragment)
                b()
            }
            unloadKoinScope(koinScope)
        } else super.onBackPressed()
    }


    /**
     * Opens the destination from WordStatsInfoDestination through WordStatsNavigator, using this
     * fragment's activity.
     */
    override fun openWordStats() {
        WordStatsNavigator.open(activity!!, WordStatsInfoDestination.get())
    }

    private fun setupChart() {
        chart.apply {
            // Touch and drag are both turned off, so the chart only displays data.
            setTouchEnabled(false)
            setDrawGridBackground(false)

            // Remove description label
            val description = Description()
            description.setText("")
            setDescription(description)

            val yAxisRight = axisRight
            yAxisRight.e(false)

            b(1f, 1f)

            // No legend
            val legend = legend
            legend.e(false)
            setDragEnabled(false)
        }

        configureAxes()
    }

    /**
     * Runs from setupChart and again from every updateChart, so axis settings are applied after
     * each data swap.
     */
    private fun configureAxes() {
        val xAxis: XAxis = chart.xAxis
        xAxis.c(false)
        xAxis.b(false)

        xAxis.a(false)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)

        val yAxisLeft: YAxis = chart.axisLeft
        yAxisLeft.d(true)
        yAxisLeft.a(1f)
        // Asks for 6 left-axis labels without forcing that exact count. The labels are printed by
        // WholeNumberFormatter.
        yAxisLeft.setLabelCount(6, false)
        yAxisLeft.c(true)
        yAxisLeft.b(false)
        yAxisLeft.a(true)
        yAxisLeft.a(StringResources.dpToPx(4f), StringResources.dpToPx(2f), 0f)
        yAxisLeft.a(R.color.light_grey)
        yAxisLeft.a(R.color.red)
        yAxisLeft.e(13f)
        yAxisLeft.d(ContextCompat.c(AppContext.get(), R.color.grey))
        yAxisLeft.setValueFormatter(WholeNumberFormatter)
        yAxisLeft.b(0f)
    }

    /**
     * Rebuilds the data for the current period, then sets the x-axis from the new data and
     * re-applies the axis settings before redrawing.
     */
    private fun updateChart() {
        if (progressResults == null) return
        chart.data = buildChartData()
        val xAxis: XAxis = chart.xAxis

        // Subtracts period.days hours from a value read from the chart data. For the 7-day window
        // that is 7 × 3,600,000 = 25,200,000 ms, and for 28 days it is 100,800,000 ms.
        xAxis.b(chart.data.g() - period.days * DateUtils.HOUR_IN_MILLIS)
        configureAxes()
        chart.invalidate()
        chart.a(200)
    }

    /**
     * Always produces exactly period.days entries. Example: for 28 days with 3 results, indices
     * 0–2 carry real counts at their day starts, and indices 3–27 are zero entries, each one day
     * before the previous one.
     */
    private fun buildChartData(): LineData {
        val progressResults = this.progressResults!!
        val testResults = progressResults.dailyProgress
        // Caps the real entries at the window size, so a long dailyProgress list never adds more
        // than period.days points.
        val limit = Math.min(period.days, testResults.size)
        val datesFilledGaps = testResults.subList(0, limit)

        val entries = ArrayList<Entry>()
        // Holds the x value of the previous entry. With no results it stays 0, so the zero entries
        // fall at −1 day, −2 days and so on before the epoch.
        var initDate: Long = 0
        if (datesFilledGaps.isNotEmpty()) {
            initDate = getCurrentDayStartInMillis(datesFilledGaps[0].date)
        }

        // Days without results get a zero entry, one day before the previous one
        for (i in 0 until period.days) {
            var currentDate: Long
            if (datesFilledGaps.size > i) {
                currentDate = getCurrentDayStartInMillis(datesFilledGaps[i].date)
                val value: Int = datesFilledGaps[i].count
                entries.add(Entry(currentDate.toFloat(), value.toFloat()))
            } else {
                currentDate = initDate - DateUtils.DAY_IN_MILLIS
                entries.add(Entry(currentDate.toFloat(), 0f))
            }
            initDate = currentDate

        }
        // Entries are sorted into ascending x order, since the gap entries are generated backwards
        // in time.
        Collections.sort(entries, EntryXComparator())
        // The label is null, and the legend is disabled in setupChart.
        val dataSet = LineDataSet(entries, null)

        styleDataSet(dataSet)
        return LineData(listOf(dataSet))
    }

    private fun styleDataSet(dataSet: LineDataSet) {
        // Line and point colors both come from dark_grey, and the fill uses the pastel gradient
        // drawable.
        dataSet.f(ContextCompat.c(AppContext.get(), R.color.dark_grey))
        dataSet.b(true)
        dataSet.a(false)
        dataSet.b(5f)
        dataSet.c(3f)
        dataSet.d(2f)
        dataSet.b(ContextCompat.c(AppContext.get(), R.color.dark_grey))
        dataSet.c(true)
        dataSet.a(
            ContextCompat.a(
                AppContext.get(),
                R.drawable.super_light_pastel_green_gradient_rect
            )
        )

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unloads the Koin scope and disposes the loader this fragment owns when the view goes
        // away.
        unloadKoinScope(koinScope)
        resultsLoader.dispose()
    }

    private val koinScope
        get() = koinScopeLazy.value

    /**
     * days sets both the number of chart entries and the hour offset applied to the x-axis.
     */
    private enum class Period(val days: Int) {
        DAYS_7(7), WEEKS_4(7 * 4)
    }

    /**
     * Truncates toward zero, so 3.7 becomes "3" and −0.5 becomes "0".
     */
    private object WholeNumberFormatter : IAxisValueFormatter {
        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            return value.toInt().toString()
        }
    }
}
