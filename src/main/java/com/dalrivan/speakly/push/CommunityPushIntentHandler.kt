package com.dalrivan.speakly.push

import android.content.Intent
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.community.ui.CommunityPendingPush
import com.dalrivan.speakly.feature.community.ui.CommunityUiSignals
import com.dalrivan.speakly.feature.community.ui.PendingPushChat
import com.dalrivan.speakly.feature.community.ui.main.CommunityMainTab
import com.dalrivan.speakly.navigation.HomeKey
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Turns Community push taps into a pending request for the Community UI.
 *
 * The extras used for routing are removed from the intent once handled. Two
 * background checks report a request made without a local user and a request
 * that is still unconsumed 15 seconds after routing.
 */
class CommunityPushIntentHandler @Inject constructor(
    private val userRepository: UserRepository,
    private val savedBackStack: SavedStateNavBackStack,
    private val uiSignals: CommunityUiSignals,
    private val analytics: SpeaklyAnalytics,
    dispatchers: DispatcherProvider,
) {
    /**
     * SupervisorJob keeps one failed check from cancelling the other; the scope is never
     * cancelled.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io)

    fun handleIntent(intent: Intent?) {
        if (intent == null) return

        val ownType = intent.getStringExtra("community_push_type")
        val rawServerType =
            intent.getStringExtra("type")
                ?: intent.getStringExtra("notification_type")

        val source = if (ownType != null) "app" else "fcm"
        // Null when the intent has no extras; it then reads as "null" in the stamp.
        val keys = intent.extras?.keySet()?.toList()
        // Read before routing, so the stamp records whether the back stack existed at tap time.
        val uiReady = savedBackStack.isBackStackInitialized()

        // Diagnostic context attached to every event below: where the tap came from and what it carried.
        val pushStamp = "source=$source, ownType=$ownType, serverType=$rawServerType, keys=$keys, uiReady=$uiReady"

        // Resolve the push type: the app's own extra by enum name first, else the server's type.
        val remoteDataTypeRaw = intent.getStringExtra("community_push_type")
        val serverPushType =
            intent.getStringExtra("type")
                ?: intent.getStringExtra("notification_type")

        // The app's own value must match an enum name exactly and case-sensitively; an unmatched
        // one falls through to the server type.
        val pushType =
            remoteDataTypeRaw?.let { raw -> CommunityPushType.entries.firstOrNull { it.name == raw } }
                ?: CommunityPushType.fromServerType(serverPushType)

        if (pushType == null) {
            // Matched case-insensitively anywhere in the server type, so a value such as
            // "x_trial_y" also counts.
            if (serverPushType?.uppercase()?.contains("TRIAL_") == true) {
                // Trial pushes are only logged; their type extras are consumed so they are not replayed.
                intent.removeExtra("type")
                intent.removeExtra("notification_type")
                logEvent("[trial] push tapped: type=$serverPushType")
                analytics.report(message = "[trial] push tapped: type=$serverPushType, $pushStamp")
                return
            }
            // An intent without any push type is not a push tap and is ignored silently.
            if (ownType != null || serverPushType != null) {
                analytics.report(
                    message = "[push] tap not routed, unrecognized type: $pushStamp",
                )
            }
            // Unrouted taps return before the back stack trim, so the current screen is kept.
            return
        } else {
            // Prefer the app's own extras; fall back to the server's fields.
            val conversationId =
                readIdExtra(intent, "community_push_conversation_id", "conversation_id")
            val profileId =
                readIdExtra(intent, "community_push_profile_id", "profile_id")
            val partnerName =
                intent.getStringExtra("community_push_partner_name")
                    ?: intent.getStringExtra("partner_name")
            val partnerAvatarUrl =
                intent.getStringExtra("community_push_partner_avatar_url")
                    ?: intent.getStringExtra("partner_avatar_url")

            // Consume the type extras so the same tap is not routed again.
            intent.removeExtra("community_push_type")
            intent.removeExtra("type")
            intent.removeExtra("notification_type")

            // Every type except MessageReminder is expected to carry a profile id.
            val hasProfileId = profileId != null
            val hasConversationId = conversationId != null
            logEvent(
                "[push] tap: type=$pushType, profileId=$hasProfileId, conversationId=$hasConversationId, $pushStamp",
            )
            // A missing profile id for a message push still routes, but to the Chats tab with no
            // chat opened.
            if (profileId == null && pushType != CommunityPushType.MessageReminder) {
                // Navigation still proceeds; the missing id is only reported.
                analytics.report(
                    message = "[push] tap missing profile id: type=$pushType, $pushStamp",
                )
            }
            val request =
                when (pushType) {
                    CommunityPushType.IncomingMessage,
                    CommunityPushType.OutgoingMessage,
                    ->
                        CommunityPendingPush(
                            tab = CommunityMainTab.Chats,
                            chat =
                                profileId?.let {
                                    PendingPushChat(
                                        profileId = it,
                                        conversationId = conversationId,
                                        partnerName = partnerName,
                                        partnerAvatarUrl = partnerAvatarUrl,
                                    )
                                },
                        )
                    CommunityPushType.NewInvitation ->
                        CommunityPendingPush(tab = CommunityMainTab.Invites, inviteProfileId = profileId)
                    CommunityPushType.MessageReminder -> CommunityPendingPush(tab = CommunityMainTab.Chats)
                }
            // Published before the user check below, so the UI may consume it before it is
            // cleared.
            uiSignals.requestPush(request)

            // Drop the request again when there is no local user.
            scope.launch {
                if (userRepository.fetchMotivation() == null) {
                    analytics.report(message = "[push] tap not routed, no local user: type=$pushType, $pushStamp")
                    // Identity check: a newer request published since then is left in place.
                    if (uiSignals.pendingPush.value === request) {
                        uiSignals.clearPendingPush()
                    }
                }
            }

            // Report a request that the Community UI still has not consumed after 15 seconds.
            scope.launch {
                // Runs even when the first check cleared the request, in which case the identity
                // test fails and nothing is reported.
                delay(15_000L)
                // Identity, not value.
                if (uiSignals.pendingPush.value === request) {
                    val tab = request.tab
                    val hasChat = request.chat != null
                    analytics.report(
                        message = "[push] tap not applied " +
                            "15000ms after " +
                            "routing: type=$pushType, tab=$tab, chat=$hasChat, $pushStamp",
                    )
                }
            }
        }

        // Pop everything above the last Home entry so the Community root is shown.
        if (savedBackStack.isBackStackInitialized()) {
            val backStack = savedBackStack.backStack
            // Trims from the top down to the last HomeKey; when no HomeKey exists the stack is
            // left unchanged.
            val homeIndex = backStack.indexOfLast { it is HomeKey }
            if (homeIndex >= 0) {
                // For example, a stack of 5 entries with Home at index 1 loses its top 3.
                repeat(backStack.lastIndex - homeIndex) { backStack.removeLastOrNull() }
            }
        }
    }

    private fun readIdExtra(
        intent: Intent,
        primaryKey: String,
        fallbackKey: String,
    ): Long? {
        // Values of 0 or below, including the -1 default for a missing or non-long extra, are
        // treated as absent. The app's own notifications carry the id as a string extra.
        (intent.getStringExtra(primaryKey)?.trim()?.toLongOrNull() ?: intent.getLongExtra(primaryKey, -1L))
            .takeIf { it > 0L }?.let { return it }

        // The fallback is a string id; for example " 42 " gives 42 and "abc" or "0" give null.
        return intent
            .getStringExtra(fallbackKey)
            ?.trim()
            ?.toLongOrNull()
            ?.takeIf { it > 0L }
    }
}
