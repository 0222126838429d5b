/*
 * Loads the per-user announcement configuration from the remote source, maps each event into an
 * Entry, and publishes derived state through StateFlows: the trial reminder, the regular in-app
 * announcement, end instants per event and the gift flag. fetch is the only place that replaces
 * the cached map and recomputes those flows, and load, refresh and shouldDisplay all reach it.
 * User answers are queued and sent under a mutex, and failed sends stay queued for the next update
 * or refresh. show() forces the Black Friday offer onto the screen, and the first answer for that
 * event afterwards stays local.
 */
package com.dalrivan.speakly.core.speaklyrepository.notifications

import javax.inject.Inject
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.analytics.reportNonFatal
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSource
import com.dalrivan.speakly.core.speaklymodel.ResponseErrorException
import com.dalrivan.speakly.core.speaklymodel.ServerErrorException
import com.dalrivan.speakly.core.speaklymodel.notifications.FeatureAnnouncementContent
import com.dalrivan.speakly.core.speaklymodel.notifications.FeatureAnnouncementLink
import com.dalrivan.speakly.core.speaklymodel.notifications.InAppAnnouncement
import com.dalrivan.speakly.core.speaklyremote.datasource.NotificationsRemoteDataSource
import com.dalrivan.speakly.core.speaklyremote.dto.FeatureAnnouncementDisplayDto
import com.dalrivan.speakly.core.speaklyremote.dto.FeatureAnnouncementUpdateDto

import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * Cached state lives in plain fields, and the code relies on the two mutexes and the IO dispatcher
 * to order access to it.
 */
internal class FeatureAnnouncementsRepositoryImpl @Inject constructor(
    private val remoteDataSource: NotificationsRemoteDataSource,
    private val userLocalDataSource: UserLocalDataSource,
    private val dispatcherProvider: DispatcherProvider,
    private val analytics: SpeaklyAnalytics,
) : FeatureAnnouncementsRepository {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later refresh and update
     * launches still run.
     */
    private val repositoryScope = CoroutineScope(SupervisorJob() + dispatcherProvider.ioScheduler)
    /**
     * Guards pendingUpdates. Adding and flushing both run under it, so two launches never
     * interleave their copy, clear and re-add of the list.
     */
    private val mutex = Mutex()
    /**
     * Serializes fetches, so the remote call and the state writes that follow it run for one fetch
     * at a time.
     */
    private val fetchMutex = Mutex()
    /**
     * Updates the server has not yet accepted, kept in the order they were recorded.
     */
    private val pendingUpdates = mutableListOf<FeatureAnnouncementUpdateDto>()

    /**
     * Null until the first successful fetch. A failed fetch leaves the previous map in place.
     */
    private var announcements: Map<String, Entry>? = null
    /**
     * The user the cached map was loaded for. shouldDisplay refetches when the current user
     * differs.
     */
    private var lastUserId: Long? = null

    /** Dedup reports for config problems that repeat every refresh. */
    private val reportedProblems = mutableSetOf<String>()

    private val _trialReminderAnnouncement = MutableStateFlow<TrialReminderAnnouncement?>(null)
    override val trialReminderAnnouncement: StateFlow<TrialReminderAnnouncement?> =
        _trialReminderAnnouncement.asStateFlow()

    private val _inAppAnnouncement = MutableStateFlow<InAppAnnouncement?>(null)
    override val inAppAnnouncement: StateFlow<InAppAnnouncement?> =
        _inAppAnnouncement.asStateFlow()

    /**
     * Holds only the events whose ends_at could be parsed.
     */
    private val _endsAtByEvent = MutableStateFlow<Map<String, Instant>>(emptyMap())
    override val endsAtByEvent: StateFlow<Map<String, Instant>> = _endsAtByEvent.asStateFlow()

    private val _hasBlackFridayGift = MutableStateFlow(false)
    override val hasBlackFridayGift: StateFlow<Boolean> = _hasBlackFridayGift.asStateFlow()

    /** Non-null while an on-demand announcement is showing, so its update stays local. */
    private var onDemandEvent: String? = null

    /**
     * The fetched map is discarded here. Callers read the results through the StateFlows.
     */
    override suspend fun load() {
        withContext(dispatcherProvider.ioScheduler) {
            fetch()
        }
    }

    /**
     * Queued answers are sent first, so the configuration fetched next already reflects them on
     * the server.
     */
    override fun refresh() {
        repositoryScope.launch {
            mutex.withLock { flushPendingUpdates() }
            fetch()
        }
    }

    override suspend fun shouldDisplay(announcement: FeatureAnnouncement): Boolean =
        withContext(dispatcherProvider.ioScheduler) {
            val userId = userLocalDataSource.getUser()?.userId
            // Example: the map was cached for user 7 and user 9 is now signed in, so it refetches.
            // A failed fetch returns an empty map, which makes the answer false.
            val current = announcements?.takeIf { lastUserId == userId } ?: fetch()
            current[announcement.key]?.display == true
        }

    /**
     * Returns false when nothing is loaded yet, or when neither the offer's component nor the
     * gift's full page exists. The offer's display flag is not checked.
     */
    override fun show(): Boolean {
        // Falls back to the gift's full page, shown under the offer's event.
        val component = (announcements?.get(BLACK_FRIDAY_OFFER)?.component
            ?: announcements?.let { blackFridayFullPage(it) })
            ?: return false
        logEvent("[in-app] %s shown on demand".format(BLACK_FRIDAY_OFFER))
        // The marker sends the next record call for this event down the local path in update
        // instead of to the server.
        onDemandEvent = BLACK_FRIDAY_OFFER
        _inAppAnnouncement.value = component
        return true
    }

    override fun recordDismissed(event: String) {
        update(
            event = event,
            FeatureAnnouncementUpdateDto(
                event = event,
                dismissed = true,
            )
        )
    }

    /**
     * Being shown is sent as remindLater=true. The DTO has no separate shown flag.
     */
    override fun recordShown(event: String) {
        update(
            event = event,
            FeatureAnnouncementUpdateDto(
                event = event,
                remindLater = true,
            )
        )
    }

    override fun recordSeen(event: String) {
        update(
            event = event,
            FeatureAnnouncementUpdateDto(
                event = event,
                tried = true,
            )
        )
    }

    /**
     * Queues one update and sends it together with the updates still pending.
     *
     * An update for an announcement shown on demand is not sent.
     */
    private fun update(event: String, dto: FeatureAnnouncementUpdateDto) {
        // The marker is cleared on the first answer, so only one answer is skipped. After show(),
        // recordShown for the offer stays local, but a later recordDismissed is sent.
        if (onDemandEvent == event) {
            onDemandEvent = null
            // The screen is cleared only if it still shows this event, because another
            // announcement may have replaced it.
            if (_inAppAnnouncement.value?.event == event) {
                _inAppAnnouncement.value = null
            }
            logEvent("[feature-announcements] $dto skipped: $event was shown on demand")
            return
        }
        // The answered announcement leaves the screen (the host would show it again); the next load() brings what still displays.
        if (_inAppAnnouncement.value?.event == event) _inAppAnnouncement.value = null
        // The new update is appended behind older pending ones and the whole queue is flushed, so
        // sends keep their recorded order.
        repositoryScope.launch {
            mutex.withLock {
                pendingUpdates.add(dto)
                flushPendingUpdates()
            }
        }
    }

    /**
     * Loads the announcement configuration for the current user.
     *
     * When the request fails, the last known configuration stays in effect.
     *
     * @return the loaded configuration, or an empty map when loading failed.
     */
    private suspend fun fetch(): Map<String, Entry> {
        // Read before taking the lock, so the result is tagged with the user current at call time.
        val userId = userLocalDataSource.getUser()?.userId

        return fetchMutex.withLock { runCatching {
            // Events with a null name are dropped. toMap keeps the last entry for a duplicate name
            // and keeps response order for the rest.
            remoteDataSource.getFeatureAnnouncements().events.orEmpty()
                .mapNotNull { dto -> dto.event?.let { it to dto.toEntry(it) } }
                .toMap()
        }
            .onFailure { error ->
                if (error is CancellationException) throw error
                // Cancellation was rethrown above, so only real load failures get here.
                logEvent("[feature-announcements] load failed: $error")
                // Response and server errors are not reported.
                val expected = error is ResponseErrorException || error is ServerErrorException
                // Any other failure type is reported as a non-fatal error.
                if (!expected) analytics.reportNonFatal(error, "[feature-announcements] load failed")
            }
            .getOrNull()
            ?.also { response ->
                announcements = response
                lastUserId = userId
                _endsAtByEvent.value = response.mapNotNull { (event, entry) ->
                    entry.endsAt?.let { event to it }
                }.toMap()
                // True only when the gift event is set to display.
                val gift = response[BLACK_FRIDAY_OFFER_GIFT]?.display == true
                _hasBlackFridayGift.value = gift
                // In this misconfiguration show() would return false, so it is reported once.
                if (gift &&
                    response[BLACK_FRIDAY_OFFER]?.component == null &&
                    blackFridayFullPage(response) == null
                ) {
                    reportOnce("[bf] $BLACK_FRIDAY_OFFER_GIFT is displayed but $BLACK_FRIDAY_OFFER has no content")
                }
                // Both helpers read the announcements field assigned above, so they must run after
                // that assignment.
                updateTrialReminder()
                updateInAppAnnouncement()
            }
            ?.also { response ->
                logEvent(
                    "[feature-announcements] loaded for user %s: %s".format(
                        userId,
                        response.mapValues { (_, entry) -> entry.display }
                    )
                )
            }
            ?: emptyMap()
        }
    }

    /**
     * Picks the first displayed entry that has a mapped component, in response order, skipping the
     * gift event. A null map clears the value.
     */
    private fun updateInAppAnnouncement() {
        _inAppAnnouncement.value = announcements
            ?.filterKeys { it !in BLACK_FRIDAY_OFFER_GIFT_EVENTS }
            ?.values
            ?.firstOrNull { it.display && it.component != null }
            ?.component
    }

    private fun updateTrialReminder() {
        val response = announcements.orEmpty()

        // Reports TRIAL_* events that have no registered reminder.
        response.keys
            .filter { it.startsWith("TRIAL_") && FeatureAnnouncement.fromEvent(it) == null }
            .forEach { reportOnce("[trial] unknown reminder event $it in feature announcements") }

        // Publishes the first entry that maps to a TRIAL_ reminder and passes the checks below, or
        // null if none does.
        _trialReminderAnnouncement.value = response.firstNotNullOfOrNull { (event, entry) ->
            val reminder = FeatureAnnouncement.fromEvent(event)?.takeIf {
                it.key.startsWith("TRIAL_")
            } ?: return@firstNotNullOfOrNull null

            // Entries not set to display are skipped without a report.
            if (!entry.display) return@firstNotNullOfOrNull null
            // Reminders that come with a component are skipped.
            if (entry.hasComponent) return@firstNotNullOfOrNull null

            // Renderable means a non-blank title or HTML. An entry with only a description fails
            // this check, is reported, and is skipped.
            val content = entry.content
                ?.takeIf { it.title.isNotBlank() || it.htmlDesign.isNotBlank() }

            if (content == null) {
                // Only lengths and counts go into the report, not the text. The detail is null
                // when the entry has no content at all.
                val detail = entry.content?.let { details ->
                    "title=${details.title.length}ch description=${details.description.length}ch " +
                        "links=${details.links.size} html=${details.htmlDesign.length}ch"
                }
                reportOnce("[trial] reminder $event has display=true but no renderable content: $detail")
                return@firstNotNullOfOrNull null
            }

            TrialReminderAnnouncement(reminder, content)
        }
    }

    /** Reports a config problem to analytics once, so repeated refreshes don't spam. */
    private fun reportOnce(message: String) {
        // Set.add returns false for a message already seen, so each distinct message is reported
        // once per repository instance.
        if (reportedProblems.add(message)) {
            analytics.reportNonFatal(null, message)
        }
    }

    /** Retries the updates that could not be sent; the ones that fail again stay queued. */
    private suspend fun flushPendingUpdates() {
        // Always called under mutex.
        if (pendingUpdates.isEmpty()) return
        // Taking a snapshot and clearing the list lets failed sends be re-added while the loop
        // runs. They go back in their original order.
        val queue = pendingUpdates.toList()
        pendingUpdates.clear()
        for (update in queue) {
            if (!send(update)) pendingUpdates.add(update)
        }
    }

    /** @return whether the update was sent. */
    private suspend fun send(update: FeatureAnnouncementUpdateDto): Boolean {
        // A call that does not throw counts as sent.
        runCatching { remoteDataSource.updateFeatureAnnouncement(update) }
            .onSuccess { logEvent("[feature-announcements] sent $update") }
            .onFailure { error ->
                if (error is CancellationException) throw error
                logEvent("[feature-announcements] $update not sent, will retry: $error")
                // onFailure is inline, so this returns false from send itself.
                return false
            }
        return true
    }

    private fun FeatureAnnouncementDisplayDto.toEntry(event: String): Entry {
        // An unsupported component is logged and becomes null.
        val component = content?.component?.let { dto ->
            when (val result = AnnouncementComponentMapper.map(dto, event)) {
                is AnnouncementComponentResult.Supported -> result.announcement
                is AnnouncementComponentResult.Unsupported -> {
                    logEvent("[in-app] $event component not supported: ${result.reason}")
                    null
                }
            }
        }
        // hasComponent follows the raw DTO, so a reminder whose component is unsupported still
        // counts as having one and is skipped.
        return Entry(
            display = display == true,
            content = content?.let {
                FeatureAnnouncementContent(
                    title = it.title.orEmpty(),
                    description = it.description.orEmpty(),
                    links = it.links.orEmpty().mapNotNull { link ->
                        val label = link.label?.takeIf { label -> label.isNotBlank() }
                        val url = link.url?.takeIf { url -> url.isNotBlank() }
                        // A link is kept only when both its label and URL are non-blank. Any other
                        // link is dropped and reported once.
                        if (label != null && url != null) {
                            FeatureAnnouncementLink(label = label, url = url)
                        } else {
                            reportOnce("[trial] announcement link dropped: label='${link.label}' url='${link.url}'")
                            null
                        }
                    },
                    htmlDesign = it.htmlDesign.orEmpty(),
                )
            },
            component = component,
            hasComponent = content?.component != null,
            endsAt = endsAt?.trim()?.takeIf { it.isNotEmpty() }?.let { raw ->
                // A date without an offset is read as UTC.
                kotlin.runCatching { OffsetDateTime.parse(raw).toInstant() }.getOrNull()
                    ?: kotlin.runCatching {
                        // Tried only when parsing with an offset fails. If both parses fail, the
                        // value is reported and endsAt is null.
                        LocalDateTime.parse(raw).toInstant(ZoneOffset.UTC)
                    }.getOrNull()
                        ?: run {
                            reportOnce("[in-app] $event has an unreadable ends_at '$raw'")
                            null
                        }
            },
        )
    }

    /**
     * One event's parsed configuration, built by toEntry.
     */
    private data class Entry(
        val display: Boolean,
        val content: FeatureAnnouncementContent?,
        val component: InAppAnnouncement?,
        val hasComponent: Boolean,
        val endsAt: Instant?,
    )

    private companion object {
        private const val BLACK_FRIDAY_OFFER = "BLACK_FRIDAY_OFFER"
        private const val BLACK_FRIDAY_OFFER_GIFT = "BLACK_FRIDAY_OFFER_GIFT"

        /** Events that are never shown as the regular in-app announcement. */
        private val BLACK_FRIDAY_OFFER_GIFT_EVENTS = setOf(BLACK_FRIDAY_OFFER_GIFT)

        /** The gift's full page, shown under the offer's event. */
        private fun blackFridayFullPage(response: Map<String, Entry>): InAppAnnouncement.FullPage? =
            (response[BLACK_FRIDAY_OFFER_GIFT]?.component as? InAppAnnouncement.FullPage)
                ?.copy(event = BLACK_FRIDAY_OFFER)
    }
}
