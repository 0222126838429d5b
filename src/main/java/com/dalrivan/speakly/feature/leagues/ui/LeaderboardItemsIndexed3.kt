/*
 * Supplies the content for each index of a lazy leaderboard list. invoke looks up the user at that
 * index and separates rows with a full-width 1dp divider that has 8dp of space above and below it.
 * It then draws a LeaderboardUserRow, flagging the first row and the row whose userId matches
 * currentUserId.
 */
package com.dalrivan.speakly.feature.leagues.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalrivan.speakly.core.speaklyremote.dto.SubleagueLeaderboardUserDto
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors

/** Leaderboard row for an index; every row but the first is preceded by a divider. */
class LeaderboardContentLeaderboardContentLambdaInlinedItemsIndexedDefaultClosure5x1x0x3(
    val users: List<SubleagueLeaderboardUserDto>,
    val currentUserId: Long?,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must fall within users; an index out of range throws.
        val user = users[index]
        if (index > 0) {
            Spacer(Modifier.height(8.dp))
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(1.dp)
                    .background(localSpeaklyColors.current.leagues.divider)
            )
            Spacer(Modifier.height(8.dp))
        }
        // The current-user flag is true only when currentUserId is set and equals this user's id;
        // a null id marks no row.
        LeaderboardUserRow(
            user,
            index == 0,
            currentUserId != null && user.userId == currentUserId,
            16.dp,
        )
    }
}
