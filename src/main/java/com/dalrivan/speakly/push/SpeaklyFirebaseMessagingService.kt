/*
 * Receives FCM pushes and routes each one by its type field. An unrecognized type goes to the
 * trial reminder path, to SyneVik or to the generic display. A recognized community type goes to
 * the typed display, unless it is a message for the chat that is open. Every route writes a
 * summary to the shared PushDiagnostics fields, which later pushes overwrite. Outcomes that do not
 * end in a shown notification are also sent to analytics. Token rotations and server-side
 * deletions are passed on separately. The file-level serviceStarted flag persists across service
 * instances for the life of the process.
 */
package com.dalrivan.speakly.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.synevik.library.core.SyneVik
import com.synevik.library.core.isSyneVikMessage
import com.dalrivan.speakly.core.androidutils.AppForegroundState
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.featureflags.OnboardingFlowFeature
import com.dalrivan.speakly.core.speaklyrepository.notifications.FeatureAnnouncementsRepository
import com.dalrivan.speakly.feature.community.ui.CommunityUiSignals
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

// Makes sure a suppressed trial reminder is reported to analytics only once per process.
private val serviceStarted = AtomicBoolean(false)

/**
 * Hilt's generated base class fills the lateinit fields below when the service is created, so
 * reading them before then throws UninitializedPropertyAccessException.
 */
@AndroidEntryPoint(FirebaseMessagingService::class)
class SpeaklyFirebaseMessagingService : Hilt_SpeaklyFirebaseMessagingService() {

    @Inject lateinit var pushTokenRegistrar: PushTokenRegistrar

    @Inject lateinit var communityPushNotifications: CommunityPushNotifications

    // Supplies the ids of the conversation and profile currently open on screen, which the
    // chat-open suppression compares against.
    @Inject lateinit var communityUiSignals: CommunityUiSignals

    @Inject lateinit var featureAnnouncementsRepository: FeatureAnnouncementsRepository

    // Must be restored before showsTrialReminders is read; showTrialReminder does this with a
    // blocking call.
    @Inject lateinit var onboardingFlowFeature: OnboardingFlowFeature

    @Inject lateinit var appForegroundState: AppForegroundState

    // Its lastReceived and lastShown strings hold only the latest push; each call overwrites them.
    @Inject lateinit var diagnostics: PushDiagnostics

    @Inject lateinit var analytics: SpeaklyAnalytics

    // Every push is logged and summarized first; the remaining steps choose exactly one route, and
    // every route except the typed one returns early.
    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        logRawMessage(message)
        // The "type" key wins; "notification_type" is consulted only when "type" is absent.
        val rawType = data["type"] ?: data["notification_type"]
        val type = CommunityPushType.parse(rawType)
        val isForeground = appForegroundState.isForeground.value
        // The two priorities differ when FCM delivered the message at a lower priority than it was
        // sent with, for example sent high and delivered normal.
        val priorityChanged = message.priority != message.originalPriority
        // An unparsed type keeps its raw value in the summary, for example
        // "type=unrecognized(null)" when neither key is present.
        diagnostics.lastReceived =
            "type=${type ?: "unrecognized($rawType)"} hasNotification=${message.notification != null} " +
                "foreground=$isForeground priority=${message.priority}/${message.originalPriority} " +
                "at=${PushDiagnostics.currentTimestamp()}"
        if (priorityChanged) {
            logEvent("[push] FCM downgraded priority ${message.originalPriority} -> ${message.priority}")
        }
        // A null type is handled entirely inside this branch, so the typed path below can use type
        // without null checks.
        if (type == null) {
            // Unrecognized types starting with TRIAL_ (any case) take the trial path and return
            // early, so they are never forwarded to SyneVik or the generic display.
            if (rawType?.uppercase()?.startsWith("TRIAL_") == true) {
                showTrialReminder(rawType, message)
                return
            }
            // Runs for every unrecognized, non-trial push before routing, so decision-like
            // payloads are reported even when SyneVik handles them.
            reportAppealPushSchema(message)
            // Only payloads that SyneVik claims are handed to it, and they skip the app's own
            // display and recordShowResult.
            if (message.isSyneVikMessage()) {
                logEvent("[push] forwarded to SyneVik")
                diagnostics.lastShown = "synevik at=${PushDiagnostics.currentTimestamp()}"
                SyneVik.showNotification(message)
            } else {
                // The raw value is kept in the source label, for example "generic(rawType=promo)",
                // so diagnostics can tell unrecognized types apart.
                val source = "generic(rawType=$rawType)"
                recordShowResult(
                    source = source,
                    result = communityPushNotifications.showNotification(
                        title = message.notification?.title,
                        body = message.notification?.body,
                        data = AnnouncementPushContract.filterAllowedKeys(HashMap(data)),
                        recordNotActive = { recordNotActive(source, message) },
                    ),
                    message = message,
                )
            }
            // Without this return the unrecognized push would fall through to the typed display.
            return
        }
        // Missing or non-numeric ids become null, and a null never matches an open screen. For
        // example, "42" becomes 42, while "abc" becomes null.
        val conversationId = data["conversation_id"]?.toLongOrNull()
        val profileId = data["profile_id"]?.toLongOrNull()
        // Only incoming and outgoing message pushes are suppressed, and a match on either the
        // conversation id or the profile id is enough. Every other type is shown even while the
        // chat is open.
        if ((type == CommunityPushType.IncomingMessage || type == CommunityPushType.OutgoingMessage) &&
            ((conversationId != null && conversationId == communityUiSignals.openConversationId) ||
                (profileId != null && profileId == communityUiSignals.openProfileId))
        ) {
            logEvent("[push] message notification suppressed: chat is open")
            diagnostics.lastShown = "suppressed_chat_open type=$type at=${PushDiagnostics.currentTimestamp()}"
            return
        }
        // Title and body come from the notification payload first and fall back to the data keys
        // of the same names.
        recordShowResult(
            source = type.name,
            result = communityPushNotifications.showNotification(
                type = type,
                conversationId = conversationId,
                profileId = profileId,
                title = message.notification?.title ?: data["title"],
                body = message.notification?.body ?: data["body"],
                partnerName = data["partner_name"],
                partnerAvatarUrl = data["partner_avatar_url"],
                recordNotActive = { recordNotActive(type.name, message) },
            ),
            message = message,
        )
    }

    // Logs the envelope fields, the notification payload and the data map of a received push
    // in a single line.
    private fun logRawMessage(message: RemoteMessage) {
        // The payload renders as null when the push has no notification block, which is the case
        // for data-only messages.
        val notification = message.notification?.let { payload ->
            "{title=${payload.title}, body=${payload.body}, channelId=${payload.channelId}, " +
                "tag=${payload.tag}, clickAction=${payload.clickAction}, " +
                "imageUrl=${payload.imageUrl}, sound=${payload.sound}}"
        }
        val from = message.from
        val rawMessageId = message.messageId
        val messageType = message.messageType
        val collapseKey = message.collapseKey
        val originalPriority = message.originalPriority
        val priority = message.priority
        val sentTime = message.sentTime
        val ttl = message.ttl
        var dataPayload = message.data
        logEvent(
            "[push] raw message: from=$from, messageId=$rawMessageId, messageType=$messageType, " +
                "collapseKey=$collapseKey, priority=$priority, originalPriority=$originalPriority, " +
                "sentTime=$sentTime, ttl=$ttl, data=$dataPayload, notification=$notification",
        )
    }

    // Records a notification that was posted but is not active afterwards, in diagnostics,
    // logcat and analytics.
    private fun recordNotActive(type: String, message: RemoteMessage) {
        // Overwrites lastShown with the not-active state, tagged with the caller's source label.
        diagnostics.lastShown = "PostedButNotActive type=$type at=${PushDiagnostics.currentTimestamp()}"
        logEvent("[push] notification posted but not active: type=$type")
        analytics.trackEvent(
            "[push] notification posted but not active: type=$type, messageId=${message.messageId}, " +
                diagnostics.describeState(),
        )
    }

    // Records the outcome of a display attempt in diagnostics and logcat; every outcome other
    // than Shown is also reported to analytics.
    private fun recordShowResult(
        source: String,
        result: PushShowResult,
        message: RemoteMessage,
    ) {
        // A single timestamp is taken, so the diagnostics entry carries one consistent time.
        val timestamp = PushDiagnostics.currentTimestamp()
        diagnostics.lastShown = "$result type=$source at=$timestamp"
        logEvent("[push] show result: $result, type=$source")
        if (result == PushShowResult.Shown) return
        // Only the data keys are reported here, not their values; reportAppealPushSchema is the
        // path that sends full values.
        analytics.trackEvent(
            "[push] notification not shown: result=$result, type=$source, messageId=${message.messageId}, " +
                "data keys=${message.data.keys.toList()}, hasNotification=${message.notification != null}, " +
                diagnostics.describeState(),
        )
    }

    // Reports the full data map and notification payload of pushes whose data mentions an
    // appeal, decision, restriction or ban.
    private fun reportAppealPushSchema(message: RemoteMessage) {
        // Keys and values are both searched as one string.
        val joinedData = message.data.entries.joinToString { "${it.key}=${it.value}" }
        // Matching is on substrings in any case, so a key like "banner_id" or a value containing
        // "Decision" counts as decision-like.
        val isDecisionLike = listOf("appeal", "decision", "restrict", "ban").any { keyword ->
            joinedData.contains(keyword, ignoreCase = true)
        }
        if (!isDecisionLike) return
        // Includes fewer notification fields than logRawMessage, only the ones needed to describe
        // the schema.
        val notificationDump = message.notification?.let { payload ->
            "{title=${payload.title}, body=${payload.body}, channelId=${payload.channelId}, " +
                "clickAction=${payload.clickAction}}"
        }
        analytics.trackEvent(
            "[push] appeal-decision push schema: data=${message.data}, notification=$notificationDump",
        )
    }

    // Shows a trial reminder push, unless the restored onboarding flow says this user gets no
    // trial reminders; such a suppression is recorded in diagnostics and reported once.
    private fun showTrialReminder(
        rawType: String,
        message: RemoteMessage,
    ) {
        val source = "trial(rawType=$rawType)"
        // Blocks the calling thread until the restore finishes, so the flag read next reflects the
        // restored onboarding state.
        runBlocking { onboardingFlowFeature.restore() }
        if (!onboardingFlowFeature.showsTrialReminders) {
            val variantLabel = onboardingFlowFeature.trialRemindersVariantLabel
            logEvent("[push] trial reminder suppressed: onboarding variant $variantLabel")
            diagnostics.lastShown = "suppressed_variant type=$source at=${PushDiagnostics.currentTimestamp()}"
            // The first suppression in the process flips the flag from false to true and is
            // reported. Later suppressions only log and update diagnostics.
            if (serviceStarted.compareAndSet(false, true)) {
                analytics.trackEvent(
                    "[trial] push $rawType suppressed: onboarding variant $variantLabel, backend targeted a non-varA user",
                )
            }
            return
        }
        // Trial reminders use the same allow-listed generic display as unrecognized pushes, with a
        // copied data map.
        val result =
            communityPushNotifications.showNotification(
                title = message.notification?.title,
                body = message.notification?.body,
                data = AnnouncementPushContract.filterAllowedKeys(HashMap(message.data)),
                recordNotActive = {
                    recordNotActive(source, message)
                },
            )
        // Records the outcome before the trial-specific analytics below.
        recordShowResult(source, result, message)
        if (result == PushShowResult.Shown) {
            analytics.trackEvent(
                "[trial] push shown in foreground: type=$rawType, messageId=${message.messageId}, " +
                    "hasNotification=${message.notification != null}, ${diagnostics.describeState()}",
            )
        }
        // Runs after every trial reminder that was not suppressed, whatever the display result;
        // the suppressed path returns before reaching it.
        featureAnnouncementsRepository.refresh()
    }

    // Records FCM's signal that pending messages were deleted on the server in logcat and analytics.
    override fun onDeletedMessages() {
        // Carries no message details, so only the current diagnostics state is attached to the
        // analytics event.
        logEvent("[push] FCM deleted pending messages")
        analytics.trackEvent(
            "[push] FCM reported deleted messages: ${diagnostics.describeState()}",
        )
    }

    override fun onNewToken(token: String) {
        // The new token is passed straight to the registrar; nothing else here stores or uses it.
        pushTokenRegistrar.refreshAfterTokenRotation(token)
    }
}
