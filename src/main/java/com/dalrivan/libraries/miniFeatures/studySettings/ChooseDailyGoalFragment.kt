package com.dalrivan.libraries.miniFeatures.studySettings

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.libraries.speaklyView.R as ViewR
import com.dalrivan.speakly.libraries.speaklyView.fragment.BottomPopupFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.addDivider
import com.dalrivan.speakly.libraries.speaklyView.functions.findViewOrThrow
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setSystemBarColors
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.functions.showToastRes
import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.named
import org.koin.viewmodel.resolveViewModel

class ChooseDailyGoalFragment : BottomPopupFragment() {

    private val layoutId: Int = R.layout.a

    private lateinit var dailyGoalsAdapter: DailyGoalsAdapter

    // Resolves the view model registered under the factory name passed in the arguments
    private val viewModel by lazy {
        // Both arguments must be present or this throws; creator always sets the factory name.
        val qualifier = named(arguments!!.getString("DATA_VM_FACTORY_NAME")!!)
        val model = resolveViewModel(
            ChooseDailyGoalViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = getKoinScope(),
            parameters = null
        )
        // Runs once, when the lazy model is first resolved, so arguments are handled a single time
        // per fragment instance.
        model.handleArguments(arguments)
        model
    }

    override fun getLayoutId(): Int = layoutId

    override fun onBackgroundClick() {
        // The view model is told about the background click only after the close call completes
        // its callback.
        close { getViewModel().onEnter() }
    }

    override fun getViewModel(): ChooseDailyGoalViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpRecyclerView()
        setUpObservables()
        setUpInteractions()

        // Called after observers are attached so the first case, list and failure events reach
        // this view.
        getViewModel().publishInitialState()
    }

    override fun onVisibilityChanged(onShown: Boolean) {
        super.onVisibilityChanged(onShown)
        // Tracks both showing and hiding; the flag tells which one happened.
        getViewModel().trackOpen(onShown)
        activity.setSystemBarColors(
            statusBarColorResId = ViewR.color.w0,
            useDarkStatusBarIcons = true,
            navigationBarColorResId = ViewR.color.w0,
            useDarkNavigationBarIcons = true
        )
    }

    private fun setUpInteractions() {
        // Both buttons save the same way; only one of them is visible for a given case.
        binding.root.findViewOrThrow<Button>(R.id.f).setOnClickAction {
            getViewModel().saveDailyGoal()
        }
        binding.root.findViewOrThrow<Button>(R.id.a).setOnClickAction {
            getViewModel().saveDailyGoal()
        }
    }

    private fun setUpObservables() {
        getViewModel().caseEvents.observe(viewLifecycleOwner, OnceObserver {
            when (it) {
                // After a daily goal, button a replaces button f and the texts change; every other
                // case shows f.
                ChooseDailyGoalCase.AfterDailyGoal -> {
                    binding.root.findViewOrThrow<TextView>(R.id.l).setTextRes(ViewR.string.K)
                    binding.root.findViewOrThrow<TextView>(R.id.d).setTextRes(ViewR.string.I)
                    binding.root.findViewOrThrow<Button>(R.id.f).hide()
                    binding.root.findViewOrThrow<Button>(R.id.a).show()
                }
                else -> {
                    binding.root.findViewOrThrow<TextView>(R.id.l).setTextRes(ViewR.string.L)
                    binding.root.findViewOrThrow<TextView>(R.id.d).setTextRes(ViewR.string.J)
                    binding.root.findViewOrThrow<Button>(R.id.f).show()
                    binding.root.findViewOrThrow<Button>(R.id.a).hide()
                }
            }
        })

        // Only a failed save shows a toast; other failure events are ignored.
        getViewModel().failureEvents.observe(viewLifecycleOwner, OnceObserver {
            when (it) {
                ChooseDailyGoalViewModel.Event.FailureToSaveNewChoice -> {
                    showToastRes(ViewR.string.A0)
                }
                else -> {
                    // do nothing
                }
            }
        })

        getViewModel().listItems.observe(viewLifecycleOwner, OnceObserver {
            dailyGoalsAdapter.submitList(it)
        })

        // Every close event shows the same toast, whatever its payload.
        getViewModel().closeEvents.observe(viewLifecycleOwner, OnceObserver {
            showToastRes(ViewR.string.H)
        })
    }

    private fun setUpRecyclerView() {
        // The adapter outlives the view, so a recreated view reuses it and keeps its list.
        if (!::dailyGoalsAdapter.isInitialized) dailyGoalsAdapter = DailyGoalsAdapter()

        binding.root.findViewOrThrow<RecyclerView>(R.id.c).apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            addDivider(ViewR.drawable.o2)
            // The click listener is set again for each new view so clicks go through the current
            // fragment.
            dailyGoalsAdapter.setItemClickListener { onDailyGoalClicked(it) }
            adapter = dailyGoalsAdapter
        }
    }

    private fun onDailyGoalClicked(item: DailyGoalListItem) {
        getViewModel().selectGoal(item.dailyGoal)
    }

    companion object {
        /**
         * Returns a factory function rather than a fragment, so each call of it builds a new
         * instance.
         */
        fun creator(factoryName: String, case: ChooseDailyGoalCase) = {
            ChooseDailyGoalFragment().withArguments(
                "DATA_VM_FACTORY_NAME" to factoryName,
                "DATA_CASE" to case
            )
        }
    }
}
