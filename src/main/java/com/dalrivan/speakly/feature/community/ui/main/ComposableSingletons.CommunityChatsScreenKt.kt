/*
 * Holds two composable preview lambdas for the community chats screen, each wrapping
 * CommunityChatsScreenContent in DesignPreviewSurface with the default chat sections and no-op
 * callbacks. The surface supplies the inner padding that is passed on as contentPadding.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.runtime.Composable

@Suppress("TopLevelPropertyNaming")
object `ComposableSingletons$CommunityChatsScreenKt` {
    /**
     * Loading state: isLoading is true and there are no chat previews, so only the loading
     * presentation of the sections shows.
     */
    val lambda1: @Composable () -> Unit = {
        DesignPreviewSurface(
            preview = { innerPadding ->
                CommunityChatsScreenContent(
                    state = CommunityChatsUiState(
                        isLoading = true,
                        isSectionConfigEnabled = true,
                        sections = defaultCommunityChatSections(),
                    ),
                    contentPadding = innerPadding,
                    onPrimaryTabSelected = {},
                    onSecondaryTabSelected = {},
                    onOpenDirectChat = {},
                    onOpenAppChat = {},
                )
            },
        )
    }

    /**
     * A single direct chat preview with ENDS_SOON status, exercising the row layout with meta
     * text, a time stamp and an avatar URI in a demo scheme.
     */
    val lambda2: @Composable () -> Unit = {
        DesignPreviewSurface(
            preview = { innerPadding ->
                CommunityChatsScreenContent(
                    state = CommunityChatsUiState(
                        isSectionConfigEnabled = true,
                        sections = defaultCommunityChatSections(),
                        directPreviews = listOf(
                            CommunityChatRoomPreviewUiModel(
                                chatRoomId = 70103,
                                partnerUsername = "KebabDude",
                                metaText = "KebabDude • En cours",
                                previewText = "Tu veux un complement ?",
                                previewTimeText = "08:00",
                                statusUi = CommunityChatRoomPreviewStatusUi.ENDS_SOON,
                                partnerAvatarUri = "demo://avatar/missing",
                            )
                        ),
                    ),
                    contentPadding = innerPadding,
                    onPrimaryTabSelected = {},
                    onSecondaryTabSelected = {},
                    onOpenDirectChat = {},
                    onOpenAppChat = {},
                )
            },
        )
    }
}
