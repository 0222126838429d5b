/*
 * Maps each navigation key type to the composable it shows, inside one NavDisplay driven by the
 * SavedStateNavBackStack. Screens get callbacks that push keys onto stack.backStack, pop it, or
 * delegate to navigators from SpeaklyNavigatorProvider. The community flow runs code confirmation,
 * optional guest sign-up, success, profile setup, then a result screen. Most exits unwind it by
 * popping while the top key is a CommunityKey. Two stack fields, pendingPostAuthBackStackKey and
 * pendingHomeKey, are only written here, holding a destination beyond the current flow.
 */
package com.dalrivan.speakly.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.community.CommunityVerificationChannel
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreen
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileScreen
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityChooseChannelScreen
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityCodeConfirmScreen
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunitySuccessScreen
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreen
import com.dalrivan.speakly.feature.community.ui.profilesetup.ResultCardCompact
import com.dalrivan.speakly.feature.community.ui.profilesetup.ResultCardSecondary
import com.dalrivan.speakly.feature.community.ui.profilesetup.UnderageScreen
import com.dalrivan.speakly.feature.community.ui.settings.CommunitySettingsContent
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.navigation.navigators.SpeaklyNavigatorProvider
import com.dalrivan.speakly.ui.SystemBarsState

// Registers the password-recovery and community screens on the app's back stack.
@Composable
fun SpeaklyNavDisplay(
    stack: SavedStateNavBackStack,
    navigatorProvider: SpeaklyNavigatorProvider,
    paddingValues: PaddingValues,
    setSystemBarsState: @Composable (SystemBarsState) -> Unit,
) {
    // The entryProvider resolves each key in stack.backStack by its runtime type to one of the
    // entry blocks below; every community entry except password recovery calls
    // setSystemBarsState(Light) itself before composing its screen.
    NavDisplay(
        backStack = stack.backStack,
        entryProvider = entryProvider {
            // Unlike the community entries, the password recovery screen receives
            // setSystemBarsState to call itself, and navigates through the onboarding navigator
            // instead of the stack.
            entry<OnboardingKey.PasswordRecoveryScreenKey> { key ->
                CreatePasswordRecoveryScreen(
                    paddingValues,
                    navigatorProvider.onboardingNavigator,
                    setSystemBarsState,
                )
            }

            // Community
            entry<CommunityKey.CodeConfirmScreenKey> { key ->
                setSystemBarsState(SystemBarsState.Light)
                // Unknown channel names fall back to WhatsApp.
                val channel = try {
                    // valueOf matches constant names exactly and throws for any other string;
                    // catching Throwable turns every such failure into the fallback below.
                    CommunityVerificationChannel.valueOf(key.channel)
                } catch (e: Throwable) {
                    CommunityVerificationChannel.Whatsapp
                }
                // The resolved channel, not the raw key.channel, is passed on and used to build
                // the ChooseChannel key, so a fallback carries into the next screen's key.
                CommunityCodeConfirmScreen(
                    paddingValues,
                    key.phoneNumber,
                    channel,
                    key.sessionToken,
                    onBack = { stack.popBackStack() },
                    onChannelSelected = {
                        stack.backStack.add(
                            CommunityKey.ChooseChannelScreenKey(key.phoneNumber, channel.name),
                        )
                    },
                    onNavigateToGuestSignUp = { withSuccessScreen ->
                        if (withSuccessScreen) {
                            // With the guest step, Success is not pushed now but parked in
                            // pendingPostAuthBackStackKey before the sign-up key goes on top,
                            // marked as opened from community.
                            logEvent("SpeaklyNavigation", "[community-token] CodeConfirm -> GuestSignUp, pendingPostAuthBackStackKey=Success")
                            stack.pendingPostAuthBackStackKey = CommunityKey.SuccessScreenKey
                            stack.backStack.add(
                                GuestSignUpKey.GuestSignUpScreenKey("community", fromCommunity = true),
                            )
                        } else {
                            // Without the guest step, Success sits directly on CodeConfirm, so
                            // back from Success returns to the code screen.
                            stack.backStack.add(CommunityKey.SuccessScreenKey)
                        }
                    },
                )
            }

            entry<CommunityKey.SuccessScreenKey> {
                setSystemBarsState(SystemBarsState.Light)
                CommunitySuccessScreen(
                    paddingValues,
                    onGoToProfileSetup = {
                        logEvent("SpeaklyNavigation", "[community-token] SuccessScreen -> ProfileSetup")
                        // Pop every community screen off the top of the stack.
                        while (stack.backStack.lastOrNull() is CommunityKey) {
                            // The top is checked on each pass, so popping stops at the first
                            // non-community key; lastOrNull gives null on an empty list, which
                            // also ends the loop. Example: [Home, CodeConfirm, Success] pops twice
                            // to [Home], then ProfileSetup is pushed, giving [Home, ProfileSetup].
                            stack.popBackStack()
                        }
                        stack.backStack.add(CommunityKey.ProfileSetupScreenKey)
                    },
                )
            }

            entry<CommunityKey.ProfileSetupScreenKey> {
                setSystemBarsState(SystemBarsState.Light)
                // Back and close both unwind every community key, so ProfileSetup never returns to
                // the already removed Success screen.
                val exitCommunity: () -> Unit = {
                    while (stack.backStack.lastOrNull() is CommunityKey) {
                        stack.popBackStack()
                    }
                }
                // Each outcome callback pushes a result screen on top of ProfileSetup without
                // removing it.
                CommunityProfileSetupScreen(
                    paddingValues,
                    onBack = exitCommunity,
                    onClose = exitCommunity,
                    onGoToProfileCreated = {
                        stack.backStack.add(CommunityKey.ProfileCreatedScreenKey)
                    },
                    onGoToProfileError = {
                        stack.backStack.add(CommunityKey.ProfileErrorScreenKey)
                    },
                    onGoToUnderage = {
                        stack.backStack.add(CommunityKey.UnderageScreenKey)
                    },
                )
            }

            entry<CommunityKey.ProfileCreatedScreenKey> {
                setSystemBarsState(SystemBarsState.Light)
                val exitCommunity: () -> Unit = {
                    while (stack.backStack.lastOrNull() is CommunityKey) {
                        stack.popBackStack()
                    }
                }
                // Routing system back through exitCommunity makes the gesture leave the whole
                // community flow instead of revealing ProfileSetup beneath.
                BackHandler(onBack = exitCommunity)
                // onStartMatching stores MainScreenKey in stack.pendingHomeKey before unwinding,
                // so the request outlives the removal of every community key.
                ResultCardSecondary(
                    paddingValues,
                    onBack = exitCommunity,
                    onStartMatching = {
                        stack.pendingHomeKey = CommunityKey.MainScreenKey
                        exitCommunity()
                    },
                )
            }

            entry<CommunityKey.ProfileErrorScreenKey> {
                setSystemBarsState(SystemBarsState.Light)
                // onRetry pops only the error key, showing ProfileSetup again beneath it, while
                // onClose unwinds the whole community flow.
                ResultCardCompact(
                    paddingValues,
                    onClose = {
                        while (stack.backStack.lastOrNull() is CommunityKey) {
                            stack.popBackStack()
                        }
                    },
                    onRetry = { stack.popBackStack() },
                )
            }

            entry<CommunityKey.UnderageScreenKey> {
                setSystemBarsState(SystemBarsState.Light)
                val exitCommunity: () -> Unit = {
                    while (stack.backStack.lastOrNull() is CommunityKey) {
                        stack.popBackStack()
                    }
                }
                // As on the profile-created screen, system back leaves the flow rather than
                // returning to ProfileSetup.
                BackHandler(onBack = exitCommunity)
                UnderageScreen(
                    paddingValues,
                    onBack = exitCommunity,
                )
            }

            // This key is pushed from CodeConfirm with that screen's resolved channel name, so the
            // stack below is [..., CodeConfirm, ChooseChannel].
            entry<CommunityKey.ChooseChannelScreenKey> { key ->
                setSystemBarsState(SystemBarsState.Light)
                val channel = try {
                    CommunityVerificationChannel.valueOf(key.currentChannel)
                } catch (e: Throwable) {
                    CommunityVerificationChannel.Whatsapp
                }
                // onChangeCurrentChannel pops only this screen, returning to the unchanged code
                // screen.
                CommunityChooseChannelScreen(
                    paddingValues,
                    key.phoneNumber,
                    channel,
                    onChangeCurrentChannel = { stack.popBackStack() },
                    onChannelSelected = { selected, sessionToken ->
                        stack.popBackStack()
                        // A different channel replaces the code screen with one for the new channel.
                        if (selected != channel) {
                            // The first pop removed ChooseChannel; this one removes the old
                            // CodeConfirm. Example: [Home, CodeConfirm(Whatsapp), ChooseChannel]
                            // with a different channel selected becomes [Home,
                            // CodeConfirm(selected, new token)]; selecting Whatsapp again leaves
                            // [Home, CodeConfirm(Whatsapp)] with its original token, ignoring the
                            // callback's sessionToken.
                            stack.popBackStack()
                            stack.backStack.add(
                                CommunityKey.CodeConfirmScreenKey(key.phoneNumber, selected.name, sessionToken),
                            )
                        }
                    },
                )
            }

            // The metadata lambda reads stack.chatEnterCrossfade, while the key's own enterFade is
            // handed separately to the screen.
            entry<CommunityKey.ChatScreenKey>(
                metadata = chatScreenMetadata { stack.chatEnterCrossfade },
            ) { key ->
                setSystemBarsState(SystemBarsState.Light)
                // All key fields are forwarded unchanged; the three paywall callbacks differ only
                // in the PaywallOpenedFrom value and go through communityNavigator instead of the
                // stack.
                CommunityChatScreen(
                    paddingValues,
                    profileId = key.profileId,
                    conversationId = key.conversationId,
                    partnerName = key.partnerName,
                    partnerAvatarUrl = key.partnerAvatarUrl,
                    isOnline = key.isOnline,
                    unreadCount = key.unreadCount,
                    enterFade = key.enterFade,
                    onBack = { stack.popBackStack() },
                    onNavigateToTranslationsPaywall = { navigatorProvider.communityNavigator.navigateToPaywall(PaywallOpenedFrom.CommunityTranslations) },
                    onNavigateToOnlineStatusPaywall = { navigatorProvider.communityNavigator.navigateToPaywall(PaywallOpenedFrom.CommunityOnlineStatus) },
                    onNavigateToConversationIdeasPaywall = { navigatorProvider.communityNavigator.navigateToPaywall(PaywallOpenedFrom.CommunityConversationIdeas) },
                )
            }

            entry<CommunityKey.SettingsScreenKey> {
                setSystemBarsState(SystemBarsState.Light)
                // Settings receives the community navigator itself, so only its back action is
                // wired to the stack here.
                CommunitySettingsContent(
                    paddingValues,
                    communityNavigator = navigatorProvider.communityNavigator,
                    onBack = { stack.popBackStack() },
                )
            }

            entry<CommunityKey.EditProfileScreenKey> {
                setSystemBarsState(SystemBarsState.Light)
                // Back pops the stack directly, whereas a successful save goes through
                // communityNavigator.navigatePopBack.
                CommunityEditProfileScreen(
                    paddingValues,
                    onBack = { stack.popBackStack() },
                    onSaved = { navigatorProvider.communityNavigator.navigatePopBack() },
                )
            }
        },
    )
}
