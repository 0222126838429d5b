/*
 * Reads the shared invites state once per run and may write the sheet target state; only Content
 * can set a target.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

// Opens the invite sheet at the profile whose id matches targetId, once the invites have settled.
internal class CommunityInvitesScreenCommunityInvitesScreenClosure3x1(
    private val targetId: Long?,
    private val onContentMarked: () -> Unit,
    private val state: MutableState<CommunityInvitesState>,
    private val sheetTarget: MutableState<InviteSheetTarget?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null targetId returns before onContentMarked runs.
        val id = targetId ?: return
        when (val current = state.value) {
            // Loading neither marks content nor opens the sheet.
            CommunityInvitesState.Loading -> Unit
            CommunityInvitesState.Empty,
            CommunityInvitesState.LoadFailed,
            CommunityInvitesState.Offline -> onContentMarked()
            is CommunityInvitesState.Content -> {
                onContentMarked()
                val profiles = current.invites.mapNotNull { it.profile }
                // Profile ids are strings, so a targetId of 42 matches "42"; the index counts only
                // invites that have a profile.
                val index = profiles.indexOfFirst { it.id == id.toString() }
                if (index >= 0) {
                    // When nothing matches, sheetTarget is left unchanged.
                    sheetTarget.value = InviteSheetTarget(profiles = ArrayList(profiles), startIndex = index)
                }
            }
        }
    }
}
