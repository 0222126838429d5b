/*
 * A bottom popup where the user picks a daily goal from a list and saves it. The view model comes
 * from Koin under a qualifier named by the fragment's arguments, and it gets those arguments too,
 * including the case. After the view is built, the fragment creates the list, subscribes to the
 * view model's LiveData streams, wires the buttons and only then asks for the initial state. From
 * then on, the view model drives texts, button visibility, list contents and toasts, while taps on
 * rows and buttons go back to it.
 */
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
import com.dalrivan.speakly.libraries.speaklyView.functions.findView
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import com.dalrivan.speakly.libraries.speaklyView.functions.resolveColor
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.functions.showToastRes
import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.named
import org.koin.viewmodel.resolveViewModel

/**
 * The opt-in covers the Koin calls marked internal that the lazy viewModel uses.
 */
@OptIn(KoinInternalApi::class)
class ChooseDailyGoalFragment : BottomPopupFragment() {

    private val layoutId: Int = R.layout.fragment_choose_daily_goal

    /**
     * This is created once per fragment instance, so it survives view recreation.
     */
    private lateinit var dailyGoalsAdapter: DailyGoalsAdapter

    // Resolves the view model registered under the factory name passed in the arguments
    override val viewModel: ChooseDailyGoalViewModel by lazy {
        // Both `!!` throw if the fragment was not built with a factory name in its arguments, as
        // creator does.
        val qualifier = named(arguments!!.getString("DATA_VM_FACTORY_NAME")!!)
        val model = resolveViewModel(
            ChooseDailyGoalViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = getKoinScope(),
            parameters = null
        )
        // The whole bundle, DATA_CASE included, goes to the view model, because the fragment never
        // reads the case itself.
        model.arguments = arguments
        model
    }

    override fun getLayoutResId(): Int = layoutId

    /**
     * A tap outside closes the popup through doOnClose, with onEnter as the action, instead of
     * saveDailyGoal.
     */
    override fun onBackdropClicked() {
        doOnClose { viewModel.onEnter() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpRecyclerView()
        setUpObservables()
        setUpInteractions()

        // This runs last because the listItems observer calls submitList on the lateinit adapter,
        // which setUpRecyclerView must create first.
        viewModel.publishInitialState()
    }

    override fun onShown(onShown: Boolean) {
        super.onShown(onShown)
        // The shown flag goes to trackOpen as is, and the system bars are recoloured whether it is
        // true or false.
        viewModel.trackOpen(onShown)
        activity.applySystemBars(
            statusBarColorRes = ViewR.color.w0,
            lightStatusBar = true,
            navigationBarColorRes = ViewR.color.w0,
            lightNavigationBar = true
        )
    }

    private fun setUpInteractions() {
        // Both buttons save the same way; the case observer decides which one is visible.
        binding.root.findView<Button>(R.id.f).setOnClickAction {
            viewModel.saveDailyGoal()
        }
        binding.root.findView<Button>(R.id.a).setOnClickAction {
            viewModel.saveDailyGoal()
        }
    }

    private fun setUpObservables() {
        viewModel.caseEvents.observe(viewLifecycleOwner, OnceObserver {
            when (it) {
                // For example, AfterDailyGoal shows button a and hides f, while WhileStudying and
                // ChangeInSettings take the else branch and show f instead.
                ChooseDailyGoalCase.AfterDailyGoal -> {
                    binding.root.findView<TextView>(R.id.l).setTextRes(ViewR.string.K)
                    binding.root.findView<TextView>(R.id.d).setTextRes(ViewR.string.I)
                    binding.root.findView<Button>(R.id.f).hide()
                    binding.root.findView<Button>(R.id.a).show()
                }
                else -> {
                    binding.root.findView<TextView>(R.id.l).setTextRes(ViewR.string.L)
                    binding.root.findView<TextView>(R.id.d).setTextRes(ViewR.string.J)
                    binding.root.findView<Button>(R.id.f).show()
                    binding.root.findView<Button>(R.id.a).hide()
                }
            }
        })

        viewModel.failureEvents.observe(viewLifecycleOwner, OnceObserver {
            when (it) {
                // Only this event shows a toast; any other failure event is ignored.
                ChooseDailyGoalViewModel.Event.FailureToSaveNewChoice -> {
                    showToastRes(ViewR.string.A0)
                }
                else -> {
                    // do nothing
                }
            }
        })

        viewModel.listItems.observe(viewLifecycleOwner, OnceObserver {
            // Each emission replaces the adapter's whole list.
            dailyGoalsAdapter.submitList(it)
        })

        viewModel.closeEvents.observe(viewLifecycleOwner, OnceObserver {
            // The close event only shows a toast; nothing here dismisses the popup.
            showToastRes(ViewR.string.H)
        })
    }

    private fun setUpRecyclerView() {
        // The guard keeps the existing adapter, and its list, when the view is rebuilt.
        if (!::dailyGoalsAdapter.isInitialized) dailyGoalsAdapter = DailyGoalsAdapter()

        binding.root.findView<RecyclerView>(R.id.c).apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            addDivider(ViewR.color.o2.resolveColor())
            // The listener is set again on every view build, so clicks always reach the current
            // fragment.
            dailyGoalsAdapter.setItemClickListener { onDailyGoalClicked(it) }
            adapter = dailyGoalsAdapter
        }
    }

    private fun onDailyGoalClicked(item: DailyGoalListItem) {
        // Only the goal value goes to the view model, which keeps the selection until
        // saveDailyGoal runs.
        viewModel.selectGoal(item.dailyGoal)
    }

    companion object {
        /**
         * This returns a factory lambda, so each call of it builds a fresh fragment with the same
         * two arguments.
         */
        fun creator(factoryName: String, case: ChooseDailyGoalCase) = {
            ChooseDailyGoalFragment().withArguments(
                "DATA_VM_FACTORY_NAME" to factoryName,
                "DATA_CASE" to case
            )
        }
    }
}
