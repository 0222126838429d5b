/*
 * Holds five composable preview lambdas for the community find screen. The first three render
 * CommunityFindScreenContent inside DesignPreviewSurface with different CommunityFindUiState
 * values: loading, an offline error, and a trimmed list of places. The last two render
 * CommunityFindFilterActionRow directly, with and without trailing content. Every callback is a
 * no-op, so the previews show layout only and react to no taps.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("TopLevelPropertyNaming")
object `ComposableSingletons$CommunityFindScreenKt` {
    /**
     * Loading state with section config enabled; the capability flags are left at the state class
     * defaults.
     */
    val lambda1: @Composable () -> Unit = {
        DesignPreviewSurface(
            preview = { contentPadding ->
                CommunityFindScreenContent(
                    state = CommunityFindUiState(
                        isLoading = true,
                        isSectionConfigEnabled = true,
                        sections = defaultCommunityFindSections(),
                    ),
                    contentPadding = contentPadding,
                    onPrimaryTabSelected = {},
                    onSecondaryTabSelected = {},
                    onOpenPartnerProfile = {},
                    onOpenPreviewInviteSheet = {},
                    onOpenPublicProfileInviteSheet = {},
                    onOpenRoomInviteSheet = {},
                    onGoToWeeklyLimitScreen = {},
                    onGoToReviewScreen = {},
                    onOpenAppChat = {},
                    onGoInvitesScreen = {},
                    onGoToChatsScreen = {},
                )
            },
        )
    }

    /**
     * Offline error state: every capability flag is on, and centralError carries the OFFLINE kind
     * with the common no-connection message, plus a retry label and a no-op retry action, so the
     * central error block renders with its button.
     */
    val lambda2: @Composable () -> Unit = {
        DesignPreviewSurface(
            preview = { contentPadding ->
                CommunityFindScreenContent(
                    state = CommunityFindUiState(
                        isSectionConfigEnabled = true,
                        hasFindCapabilities = true,
                        hasRoomCapability = true,
                        canCreateRoom = true,
                        sections = defaultCommunityFindSections(),
                        centralError = AppError(
                            kind = AppError.Kind.OFFLINE,
                            messageResId = RCommon.string.common_error_no_connection,
                        ),
                        centralErrorRetryLabelResId = RCommon.string.common_retry,
                        centralErrorRetryAction = {},
                    ),
                    contentPadding = contentPadding,
                    onPrimaryTabSelected = {},
                    onSecondaryTabSelected = {},
                    onOpenPartnerProfile = {},
                    onOpenPreviewInviteSheet = {},
                    onOpenPublicProfileInviteSheet = {},
                    onOpenRoomInviteSheet = {},
                    onGoToWeeklyLimitScreen = {},
                    onGoToReviewScreen = {},
                    onOpenAppChat = {},
                    onGoInvitesScreen = {},
                    onGoToChatsScreen = {},
                )
            },
        )
    }

    /**
     * Shortened-list state: each default section is rebuilt from only its actions and places, with
     * any other constructor parameters left at their defaults, and hasFindCapabilities keeps its
     * default.
     */
    val lambda3: @Composable () -> Unit = {
        DesignPreviewSurface(
            preview = { contentPadding ->
                CommunityFindScreenContent(
                    state = CommunityFindUiState(
                        isSectionConfigEnabled = true,
                        hasRoomCapability = true,
                        canCreateRoom = true,
                        sections = defaultCommunityFindSections().map { section ->
                            CommunityFindUiModel(
                                actions = section.actions,
                                places = if (section.isPrimary) {
                                    // Primary sections keep only their first place, e.g. a primary
                                    // section with three places is shown with one, so the preview
                                    // shows a short primary list next to full secondary ones.
                                    section.places.take(1)
                                } else {
                                    // Non-primary sections keep every place unchanged.
                                    section.places
                                },
                            )
                        },
                    ),
                    contentPadding = contentPadding,
                    onPrimaryTabSelected = {},
                    onSecondaryTabSelected = {},
                    onOpenPartnerProfile = {},
                    onOpenPreviewInviteSheet = {},
                    onOpenPublicProfileInviteSheet = {},
                    onOpenRoomInviteSheet = {},
                    onGoToWeeklyLimitScreen = {},
                    onGoToReviewScreen = {},
                    onOpenAppChat = {},
                    onGoInvitesScreen = {},
                    onGoToChatsScreen = {},
                )
            },
        )
    }

    /**
     * Filter row with trailing content: the row passes its own modifier into the lambda, and the
     * SecondaryButton applies it so the extra button is sized like the row's built-in action
     * buttons.
     */
    val lambda4: @Composable () -> Unit = {
        CommunityFindFilterActionRow(
            onResetFilters = {},
            onOpenSortMenu = {},
            onOpenFilterSheet = {},
            trailingContent = { actionButtonsModifier ->
                com.dalrivan.speakly.core.speaklyui.components.SecondaryButton(
                    text = "Filtre des cartes",
                    onClick = {},
                    modifier = actionButtonsModifier,
                )
            },
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(16.dp),
        )
    }

    /**
     * Filter row without trailing content, setting only a custom content description for the
     * filter button.
     */
    val lambda5: @Composable () -> Unit = {
        CommunityFindFilterActionRow(
            onResetFilters = {},
            onOpenSortMenu = {},
            onOpenFilterSheet = {},
            filterButtonContentDescription = "Filtrer les résultats Trouver",
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(16.dp),
        )
    }
}
