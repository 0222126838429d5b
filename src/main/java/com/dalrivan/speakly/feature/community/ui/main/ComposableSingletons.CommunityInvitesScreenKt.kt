/*
 * Holds two composable previews of the community invites screen, each wrapping
 * CommunityInvitesScreenContent in DesignPreviewSurface with no-op callbacks. One shows the page
 * while loading; the other fills the outgoing, incoming and upcoming-session sections from
 * CommunityDemoScenarios. The typed lambda parameters match each callback's expected item type.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.runtime.Composable

@Suppress("TopLevelPropertyNaming")
object `ComposableSingletons$CommunityInvitesScreenKt` {
    /**
     * Only isLoadingPage is set, so every section keeps its default; the item callbacks are
     * untyped empty lambdas because their argument is never used.
     */
    val lambda1: @Composable () -> Unit = {
        DesignPreviewSurface(
            preview = { contentPadding ->
                CommunityInvitesScreenContent(
                    state = CommunityInvitesUiState(isLoadingPage = true),
                    contentPadding = contentPadding,
                    onRetryLoad = {},
                    onOpenProfile = {},
                    onCancelOutgoingInvite = {},
                    onEditOutgoingInvitePreference = {},
                    onAcceptIncomingInvite = {},
                    onDeclineIncomingInvite = {},
                    onUpcomingSessionsInfoClicked = {},
                    onTabSelected = {},
                    onStartCallSelected = { _: CommunityInvitesUpcomingSessionUiModel -> },
                    onReviewSelected = { _: CommunityInvitesUpcomingSessionUiModel -> },
                    onCancelOrReportSelected = { _: CommunityInvitesUpcomingSessionUiModel -> },
                )
            },
        )
    }

    /**
     * Each section wraps its demo items in CommunityInvitesSectionUiModel with an explicit item
     * type, and only the upcoming room call sessions set isLimitReached, so that section's
     * limit-reached presentation shows alongside filled outgoing and incoming lists.
     */
    val lambda2: @Composable () -> Unit = {
        DesignPreviewSurface(
            preview = { contentPadding ->
                CommunityInvitesScreenContent(
                    state = CommunityInvitesUiState(
                        outgoingInvites = CommunityInvitesSectionUiModel<CommunityInvitesOutgoingInviteUiModel>(
                            items = CommunityDemoScenarios.outgoingInviteItems(),
                        ),
                        incomingInvites = CommunityInvitesSectionUiModel<CommunityInvitesIncomingInviteUiModel>(
                            items = CommunityDemoScenarios.incomingInviteItems(),
                        ),
                        upcomingRoomCallSessions = CommunityInvitesSectionUiModel<CommunityInvitesUpcomingSessionUiModel>(
                            items = CommunityDemoScenarios.upcomingSessionItems(),
                            isLimitReached = true,
                        ),
                    ),
                    contentPadding = contentPadding,
                    onRetryLoad = {},
                    onOpenProfile = { _: CommunityInvitesOutgoingInviteUiModel -> },
                    onCancelOutgoingInvite = { _: CommunityInvitesOutgoingInviteUiModel -> },
                    onEditOutgoingInvitePreference = { _: CommunityInvitesOutgoingInviteUiModel -> },
                    onAcceptIncomingInvite = { _: CommunityInvitesIncomingInviteUiModel -> },
                    onDeclineIncomingInvite = { _: CommunityInvitesIncomingInviteUiModel -> },
                    onUpcomingSessionsInfoClicked = {},
                    onTabSelected = {},
                    onStartCallSelected = { _: CommunityInvitesUpcomingSessionUiModel -> },
                    onReviewSelected = { _: CommunityInvitesUpcomingSessionUiModel -> },
                    onCancelOrReportSelected = { _: CommunityInvitesUpcomingSessionUiModel -> },
                )
            },
        )
    }
}
