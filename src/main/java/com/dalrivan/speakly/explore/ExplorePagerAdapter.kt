/*
 * Builds the four pages of a ViewPager2 explore screen: live situations, listening exercises,
 * music recommendations and grammar topics. The two list pages get their starting selection only
 * the first time this adapter creates them, and -1 afterwards.
 */
package com.dalrivan.speakly.explore

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalrivan.speakly.features.grammar.view.GrammarTopicsListFragment
import com.dalrivan.speakly.features.grammar.viewModel.GrammarTopicsListViewModel
import com.dalrivan.speakly.features.music.view.MusicRecommendationsFragment
import com.dalrivan.speakly.listeningExercises.le_listing.ListeningExerciseListFragment

class ExplorePagerAdapter(
    fragment: Fragment,
    private val listeningSelection: Int,
    private val liveSituationSelection: Int
    ) : FragmentStateAdapter(fragment) {

    // The initial selections are only passed on the first creation of each page
    private var listeningArgUsed: Boolean = false
    private var liveArgUsed: Boolean = false

    /**
     * Must stay equal to the number of positions createFragment handles, 0 through 3.
     */
    override fun getItemCount() = 4

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // If liveSituationSelection is 5, the first call passes 5 and sets the flag, so a
            // later re-creation of page 0 passes -1.
            0 -> LiveSituationListFragment.newInstance(
                (if (liveArgUsed) null else liveSituationSelection).also { liveArgUsed = true } ?: -1
            )
            1 -> ListeningExerciseListFragment.newInstance(
                (if (listeningArgUsed) null else listeningSelection).also { listeningArgUsed = true } ?: -1
            )
            2 -> MusicRecommendationsFragment.creator.invoke()
            // The grammar page uses Default mode, with filtering turned on before it is returned.
            3 -> GrammarTopicsListFragment.creator(GrammarTopicsListViewModel.Mode.Default).invoke().apply {
                setFiltered(true)
            }
            else -> throw IllegalArgumentException("Illegal Argument position = $position")
        }
    }

    companion object
}
