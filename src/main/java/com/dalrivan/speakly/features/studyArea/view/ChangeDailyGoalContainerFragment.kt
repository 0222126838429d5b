/*
 * Hosts the daily-goal chooser during study. The view model is fetched lazily from Koin and given
 * the fragment arguments once. After the activity is created, the fragment sets up the toolbar and
 * embeds the shared chooser.
 */
package com.dalrivan.speakly.features.studyArea.view

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import com.dalrivan.libraries.miniFeatures.studySettings.ChooseDailyGoalFragment
import com.dalrivan.libraries.miniFeatures.studySettings.ChooseDailyGoalMode
import com.dalrivan.speakly.features.studyArea.viewModel.ChangeDailyGoalContainerViewModel
import com.dalrivan.speakly.libraries.speaklyDomain.DailyGoal
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.setupToolbar
import com.dalrivan.speakly.libraries.speaklyView.functions.showFragment
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import kotlinx.android.synthetic.main.fragment_change_daily_goal_container.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

internal class ChangeDailyGoalContainerFragment: BaseUIFragment() {
    companion object {
        /**
         * Each invocation of the returned lambda builds a fresh fragment with no arguments.
         */
        fun getFactory(): () -> ChangeDailyGoalContainerFragment = { ChangeDailyGoalContainerFragment() }
    }

    override val layoutId: Int = R.layout.fragment_change_daily_goal_container

    /**
     * Delegates to viewModel, so a read by the base class also triggers the lazy creation below.
     */
    override val baseViewModel: BaseUIViewModel
        get() = viewModel

    val viewModel: ChangeDailyGoalContainerViewModel by lazy {
        (this as ViewModelStoreOwner).getViewModel(ChangeDailyGoalContainerViewModel::class).also {
            // Runs only on first access, because the lazy delegate caches the instance afterwards.
            it.loadArguments(arguments)
        }
    }

    /**
     * After the base setup, places the chooser in dailyGoalContainer under a fixed tag. It offers
     * goals 5, 10, 15 and 30 in WhileStudying mode.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Configure Toolbar
        setupToolbar(toolbar)

        // Show daily goal chooser
        showFragment(
            R.id.dailyGoalContainer,
            "ChooseDailyGoalFragment",
            ChooseDailyGoalFragment.newInstance(
                ChooseDailyGoalMode.WhileStudying,
                listOf(
                    DailyGoal.GOAL_5,
                    DailyGoal.GOAL_10,
                    DailyGoal.GOAL_15,
                    DailyGoal.GOAL_30
                )
            )
        )
    }
}
