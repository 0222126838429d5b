/*
 * Ties each Explore tab to its title string resource and a Material icon.
 */
package com.dalrivan.speakly.feature.explore

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.Forum
import androidx.compose.material.icons.filled.Headphones
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.ui.graphics.vector.ImageVector
import com.dalrivan.speakly.R

/** The Explore screen's tabs, in pager order. */
enum class ExploreTab(val titleRes: Int, val icon: ImageVector) {
    LIVE_SITUATIONS(R.string.explore_tab_live_situation, Icons.Filled.Forum),
    LISTENING_EXERCISES(R.string.explore_tab_listening_exercise, Icons.Filled.Headphones),
    MUSIC(R.string.explore_tab_music, Icons.Filled.MusicNote),
    /**
     * Only GRAMMAR uses an auto-mirrored icon, which flips in right-to-left layouts; the other
     * three stay as drawn.
     */
    GRAMMAR(R.string.explore_tab_grammar, Icons.AutoMirrored.Filled.MenuBook),
}
