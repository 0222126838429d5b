/*
 * Shows the explore screen as a tab strip over a ViewPager2 whose pages come from
 * ExplorePagerAdapter. The creator lambda packs the requested tab and two preselected level
 * indexes into the arguments bundle. onViewCreated reads them back, installs the adapter and the
 * tab titles, then jumps to the requested page without animation.
 */
package com.dalrivan.speakly.explore

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalrivan.speakly.databinding.FragmentExploreBinding
import com.dalrivan.speakly.libraries.androidUtils.getStringDefault
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUINonVMFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.setSystemBarColors

class ExploreFragment : BaseUINonVMFragment<FragmentExploreBinding>(
    FragmentExploreBinding::inflate
) {

    private fun selectInitialTab() {
        val viewPager = binding.viewPager
        // The safe cast turns a missing or mistyped argument into null rather than throwing.
        val tab = requireArguments().getSerializable("TAB") as? ExploreFeatureController.Tab
        // Without a requested tab the pager opens the second page
        val index = when (tab) {
            ExploreFeatureController.Tab.LiveSituation -> 0
            null, ExploreFeatureController.Tab.ListeningExercise -> 1
            ExploreFeatureController.Tab.Music -> 2
            ExploreFeatureController.Tab.Grammar -> 3
        }
        // Passing false jumps straight to the page with no smooth scroll. This works only because
        // setupPager has already installed the adapter.
        viewPager.setCurrentItem(index, false)
    }

    private fun setupPager() {
        val bundle = requireArguments()
        // getInt returns 0 for a missing key, so a fragment built without creator passes 0 for
        // both preselected indexes.
        val preselectedLevelIndexLe = bundle.getInt("PRESELECTED_LEVEL_INDEX_LE")
        val preselectedLevelIndexLs = bundle.getInt("PRESELECTED_LEVEL_INDEX_LS")
        binding.viewPager.adapter = ExplorePagerAdapter(
            this,
            preselectedLevelIndexLe,
            preselectedLevelIndexLs
        )
        // The mediator creates one tab per adapter page and asks setTabTitle for each label.
        // attach needs the adapter set just above, because TabLayoutMediator fails when the pager
        // has none.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            setTabTitle(tab, position)
        }.attach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: selectInitialTab moves the pager, which needs the adapter and tabs set up
        // here first.
        setupPager()
        selectInitialTab()
    }

    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.setText(
            when (position) {
                0 -> getStringDefault(R.string.explore_tab_live_situation)
                1 -> getStringDefault(R.string.explore_tab_listening_exercise)
                2 -> getStringDefault(R.string.explore_tab_music)
                3 -> getStringDefault(R.string.explore_tab_grammar)
                else -> null
            }
        )
    }

    override fun onShown3(firstTime: Boolean) {
        super.onShown3(firstTime)
        // The bar colours are reapplied every time the fragment is shown.
        activity.setSystemBarColors(
            statusBarColorRes = R.color.explore_status_bar,
            isLightStatusBar = true,
            navBarColorRes = R.color.explore_bottom_nav_bar,
            isLightNavBar = true
        )
    }

    companion object {
        /**
         * Returns a factory rather than a fragment, so each invocation builds a new
         * ExploreFragment with its own arguments bundle.
         */
        fun creator(
            tab: ExploreFeatureController.Tab,
            preselectedLevelIndexLe: Int,
            preselectedLevelIndexLs: Int
        ) = { ->
            ExploreFragment().apply {
                // These keys must match the ones read in selectInitialTab and setupPager, or the
                // reads fall back to null and 0.
                arguments = bundleOf(
                    "TAB" to tab,
                    "PRESELECTED_LEVEL_INDEX_LE" to preselectedLevelIndexLe,
                    "PRESELECTED_LEVEL_INDEX_LS" to preselectedLevelIndexLs,
                )
            }
        }
    }
}
