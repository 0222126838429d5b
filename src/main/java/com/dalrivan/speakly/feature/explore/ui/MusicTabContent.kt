/*
 * Draws the music tab from MusicTabState as one lazy list. The song list is split into unlocked
 * songs, shown as cards, and locked songs sorted by how many words unlock them, shown as numbered
 * rows that report only the song's id when tapped. The next locked song sets the words-remaining
 * box, and the row numbers continue on from the unlocked count.
 */
package com.dalrivan.speakly.feature.explore.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.MusicRecommendation
import com.dalrivan.speakly.core.speaklyui.theme.getQuinaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.feature.explore.MusicTabState
import com.dalrivan.speakly.R

/**
 * The Explore music tab: a header with how many songs are unlocked, the unlocked songs as cards,
 * then the locked ones as numbered rows with, for the next one, how many words are still to learn.
 * Free users see the premium banner first.
 */
@Composable
fun MusicTabContent(
    state: MusicTabState,
    onOpenClick: (MusicRecommendation) -> Unit,
    onCopyClick: (MusicRecommendation) -> Unit,
    onPremiumClick: () -> Unit,
    onLockedSongClick: (Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = localSpeaklyColors.current.music
    val songs = state.songs
    // Anything but a successful song load, loading and failure alike, shows only the spinner and
    // returns before the list is built.
    if (songs !is Resource.Success<*>) {
        Box(modifier.fillMaxSize().background(colors.background), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = colors.loadingIndicator)
        }
        return
    }
    // The cast checks only that data is a List; null data or another type gives an empty list,
    // which still renders the header with 0 of 0.
    @Suppress("UNCHECKED_CAST")
    val all = (songs.data as? List<MusicRecommendation>).orEmpty()
    val unlocked = all.filter { it.isUnlocked }
    // Ascending trigger counts put the song closest to unlocking first, which both the
    // words-remaining box and the row numbering rely on.
    val locked = all.filter { it.isLocked }.sortedBy { it.triggerWordNumber }
    LazyColumn(modifier.fillMaxSize().background(colors.background)) {
        if (state.isFreeUser) {
            item {
                PremiumBanner(
                    variant = ExplorePremiumBannerVariant.Music,
                    onClick = onPremiumClick,
                    modifier = Modifier.padding(16.dp),
                )
            }
        }
        // The total counts every song in the list, not just the two filtered groups.
        item { MusicSectionHeader(unlocked.size, all.size) }
        items(unlocked) { recommendation ->
            SongCard(recommendation, { onOpenClick(recommendation) }, { onCopyClick(recommendation) })
        }
        // Only the first locked song gets a words-remaining box, and with no locked songs there is
        // none; e.g. a trigger of 300 with 250 learned words shows 50.
        locked.firstOrNull()?.let { next ->
            item {
                // Clamped at zero: more learned words than the trigger count leaves nothing to learn.
                MusicEmptyState(maxOf(next.triggerWordNumber - state.learnedWords, 0))
            }
        }
        // Numbers continue after the unlocked cards: with 3 unlocked songs the first locked row
        // reads 4.
        itemsIndexed(locked) { index, recommendation ->
            MusicPlaylistRow(unlocked.size + index + 1) { onLockedSongClick(recommendation.id) }
        }
    }
}

@Composable
fun MusicSectionHeader(unlockedCount: Int, totalCount: Int, modifier: Modifier = Modifier) {
    val colors = localSpeaklyColors.current.music
    Text(
        text = stringResource(R.string.music_section_title, unlockedCount, totalCount),
        modifier = modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        color = colors.primaryText,
        fontSize = 18.sp,
        fontFamily = getQuinaryFontFamily(),
    )
}

/**
 * wordsRemaining both picks the plural form and fills its placeholder.
 */
@Composable
fun MusicEmptyState(wordsRemaining: Int, modifier: Modifier = Modifier) {
    val colors = localSpeaklyColors.current.music
    // Padding before the background leaves a 16dp margin outside the box; padding after it keeps
    // the text 16dp inside.
    Text(
        text = pluralStringResource(R.plurals.music_words_to_unlock, wordsRemaining, wordsRemaining),
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(colors.infoBoxBackground, RoundedCornerShape(12.dp))
            .padding(16.dp),
        color = colors.secondaryText,
        fontSize = 14.sp,
        fontFamily = getQuinaryFontFamily(),
    )
}

@Composable
fun MusicPlaylistRow(position: Int, onClick: () -> Unit) {
    val colors = localSpeaklyColors.current.music
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Box(
            Modifier.size(40.dp).background(colors.unlockIconBackground, RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center,
        ) {
            // The lock image is decorative, so it has no content description; the row's text
            // carries the meaning.
            Image(painterResource(R.drawable.explore_ic_locked), contentDescription = null, modifier = Modifier.size(20.dp))
        }
        Text(
            text = stringResource(R.string.music_locked_song, position),
            color = colors.secondaryText,
            fontSize = 15.sp,
            fontFamily = getQuinaryFontFamily(),
        )
    }
}
