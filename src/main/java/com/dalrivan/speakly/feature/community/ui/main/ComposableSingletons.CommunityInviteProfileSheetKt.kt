/*
 * Holds one composable preview of the invite profile sheet, built from the first demo profile, the
 * demo languages and no-op callbacks. The preview surface's padding is ignored.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.runtime.Composable

@Suppress("TopLevelPropertyNaming")
object `ComposableSingletons$CommunityInviteProfileSheetKt` {
    /**
     * first() needs at least one demo profile. The state shows profile activity still loading with
     * no exchanges, no routine selected or selectable, a kind intro tone with a filled message,
     * and nothing submitting.
     */
    val lambda1: @Composable () -> Unit = {
        DesignPreviewSurface(
            preview = { _ ->
                CommunityInviteProfileSheetContent(
                    profile = CommunityDemoScenarios.findProfiles().first(),
                    preview = CommunityInvitePreviewSheetUiState(
                        isLoadingInput = false,
                        languages = DemoLanguages,
                        selectedLanguageId = DemoLanguageId,
                        selectedRoutineId = null,
                        selectedRoutineDate = null,
                        isRoutineSelectable = false,
                    ),
                    isSubmitting = false,
                    errorResId = null,
                    connectionResultMessage = null,
                    connectionResultStatus = null,
                    selectedIntroTone = CommunityInviteIntroTone.KIND,
                    introMessageInput = "Salut. Je peux discuter avec toi sur cette langue.",
                    isLoadingProfileActivity = true,
                    profileActivityError = null,
                    profileActivityExchanges = emptyList(),
                    onLanguageSelected = { _: Int? -> },
                    onRoutineSelected = { _: Long?, _: String? -> },
                    onIntroToneSelected = { _: CommunityInviteIntroTone -> },
                    onIntroMessageChanged = { _: String? -> },
                    onRetryActivity = {},
                    onOpenDirectChat = {},
                    onOpenSelectedProfile = { _: CommunityFindPlaceUiModel -> },
                    onSubmit = {},
                    onDismiss = {},
                    onPrivacyPolicyLinkClicked = {},
                )
            },
        )
    }
}
