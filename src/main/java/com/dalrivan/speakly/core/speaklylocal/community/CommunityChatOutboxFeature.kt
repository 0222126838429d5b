/*
 * Keeps a per-user queue of unsent chat messages as one JSON array string in Preferences
 * DataStore. add, remove, attachConversation and entries each run on the class's own IO scope
 * under one mutex. Each of them resolves the user suffix once, reads the list, changes it and
 * writes it back under that same key. add and entries drop entries older than a week and delete
 * their audio files, while remove and attachConversation read without pruning. add, entries and
 * persistVoiceFile suspend until their work is done, but remove and attachConversation return at
 * once and finish in the background.
 */
package com.dalrivan.speakly.core.speaklylocal.community

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSource
import com.dalrivan.speakly.core.speaklymodel.community.ChatMessageType
import com.dalrivan.speakly.core.speaklymodel.community.ChatReplyPreview
import com.dalrivan.speakly.core.speaklymodel.community.PendingChatMessage
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject

/**
 * Очередь неотправленных сообщений чата, хранимая в DataStore отдельно для каждого пользователя.
 *
 * Записи старше [MAX_AGE_MS] удаляются при чтении с prune (вместе с аудиофайлом).
 * Дубли отсекаются по `client_id`.
 */
@Singleton
class CommunityChatOutboxFeature @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataStore: DataStore<Preferences>,
    private val userLocalDataSource: UserLocalDataSource,
    private val analytics: SpeaklyAnalytics,
    dispatchers: DispatcherProvider,
) {
    /** Собственный scope на IO-диспетчере. */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.ioScheduler)
    /**
     * Serializes the whole read-modify-write cycle, since the read and the later edit are separate
     * DataStore calls; without it two concurrent adds could read the same list and one write would
     * drop the other's entry.
     */
    private val mutex = Mutex()

    // Поломка парсинга хранилища (очередь при этом теряется) репортится в аналитику один раз.
    private var parseFailureReported = false

    /**
     * For user 42 the key is "community_chat_outbox:42"; with no user the suffix is "unknown", so
     * every signed-out session shares one queue.
     */
    private fun key(userSuffix: String) = stringPreferencesKey("community_chat_outbox:$userSuffix")

    /**
     * Malformed top-level JSON throws here and is caught in readEntries, while array items that
     * are not objects or lack a non-empty client_id are skipped one by one.
     */
    private fun parse(raw: String): List<PendingChatMessage> {
        val arr = JSONArray(raw)
        // The sentinels written by serialize (-1, "", 0.0) map back to null through takeIf, so a
        // conversation_id of -1 reads as null.
        return (0 until arr.length()).mapNotNull { i ->
            val o = arr.optJSONObject(i) ?: return@mapNotNull null
            val clientId = o.optString(FIELD_CLIENT_ID).takeIf { it.isNotEmpty() }
                ?: return@mapNotNull null
            PendingChatMessage(
                clientId = clientId,
                conversationId = o.optLong(FIELD_CONVERSATION_ID, -1L).takeIf { it > 0L },
                profileId = o.optLong(FIELD_PROFILE_ID, -1L).takeIf { it > 0L },
                type = if (o.optString(FIELD_TYPE) == TYPE_VOICE) ChatMessageType.Voice else ChatMessageType.Text,
                text = o.optString(FIELD_TEXT).takeIf { it.isNotEmpty() },
                filePath = o.optString(FIELD_FILE_PATH).takeIf { it.isNotEmpty() },
                voiceDurationSec = o.optDouble(FIELD_DURATION, 0.0).takeIf { it > 0.0 },
                createdAtMs = o.optLong(FIELD_CREATED_AT, System.currentTimeMillis()),
                replyTo = parseReply(o),
            )
        }
    }

    /**
     * A reply exists only when reply_to_id is above zero; otherwise the other reply fields are
     * ignored.
     */
    private fun parseReply(o: JSONObject): ChatReplyPreview? {
        val id = o.optLong(FIELD_REPLY_ID, -1L).takeIf { it > 0L } ?: return null
        return ChatReplyPreview(
            messageId = id,
            type = if (o.optString(FIELD_REPLY_TYPE) == TYPE_VOICE) ChatMessageType.Voice else ChatMessageType.Text,
            text = o.optString(FIELD_REPLY_TEXT).takeIf { it.isNotEmpty() },
            voiceDurationSec = o.optDouble(FIELD_REPLY_DURATION, 0.0).takeIf { it > 0.0 },
            senderId = o.optLong(FIELD_REPLY_SENDER_ID, -1L).takeIf { it > 0L },
            isOwn = if (o.has(FIELD_REPLY_IS_OWN)) o.optBoolean(FIELD_REPLY_IS_OWN) else null,
        )
    }

    /**
     * Writes the same sentinels that parseReply turns back into null.
     */
    private fun JSONObject.putReply(reply: ChatReplyPreview): JSONObject = this
        .put(FIELD_REPLY_ID, reply.messageId)
        .put(FIELD_REPLY_TYPE, if (reply.type == ChatMessageType.Voice) TYPE_VOICE else TYPE_TEXT)
        .put(FIELD_REPLY_TEXT, reply.text ?: "")
        .put(FIELD_REPLY_DURATION, reply.voiceDurationSec ?: 0.0)
        .put(FIELD_REPLY_SENDER_ID, reply.senderId ?: -1L)
        .apply {
            // Omitting the key rather than writing false keeps null distinct from false when read
            // back.
            reply.isOwn?.let { put(FIELD_REPLY_IS_OWN, it) }
        }

    /** Записи читаются в `scope.async`/`scope.launch` под [mutex] вызывающего. */
    private suspend fun readEntries(suffix: String, prune: Boolean): List<PendingChatMessage> {
        // The caller resolves the key from the current user once per operation, so a user switch
        // reads a different queue and the write goes back under the key read. A missing key
        // returns an empty list.
        val raw = dataStore.data.first()[key(suffix)] ?: return emptyList()
        // On a parse failure the list is empty. Pruning then finds nothing stale and writes
        // nothing, so the corrupt string stays until the next add overwrites it with only the new
        // entry.
        val parsed = runCatching { parse(raw) }
        parsed.exceptionOrNull()?.let { error ->
            // Лог - на каждую поломку, репорт в аналитику - один раз на процесс.
            logEvent("[community-outbox] failed to parse stored entries: ${error.message}")
            if (!parseFailureReported) {
                parseFailureReported = true
                analytics.report(error, "[community-outbox] failed to parse stored entries, queue lost")
            }
        }
        val entries = parsed.getOrNull().orEmpty()
        if (!prune) return entries
        // With now = 1,000,000,000 ms, cutoff = 1,000,000,000 - 604,800,000 = 395,200,000; an
        // entry created exactly at the cutoff is kept, because the test is >=.
        val cutoff = System.currentTimeMillis() - MAX_AGE_MS
        val (fresh, stale) = entries.partition { it.createdAtMs >= cutoff }
        // When nothing is stale there is no write, so a plain read leaves DataStore untouched.
        if (stale.isEmpty()) return fresh
        // Чистим аудиофайлы устаревших записей.
        stale.forEach { it.filePath?.let(::File)?.delete() }
        logEvent("[community-outbox] dropped ${stale.size} expired entries")
        // Runs while the caller still holds the mutex and writes to the suffix that was read.
        writeEntries(suffix, fresh)
        return fresh
    }

    /** Записи пишутся в `scope.async`/`scope.launch` под [mutex] вызывающего. */
    private fun serialize(entries: List<PendingChatMessage>): String {
        val arr = JSONArray()
        entries.forEach {
            // Nulls are stored as sentinels rather than omitted. A conversation id of zero or
            // below, or an empty text, therefore also reads back as null.
            val o = JSONObject()
                .put(FIELD_CLIENT_ID, it.clientId)
                .put(FIELD_CONVERSATION_ID, it.conversationId ?: -1L)
                .put(FIELD_PROFILE_ID, it.profileId ?: -1L)
                .put(FIELD_TYPE, if (it.type == ChatMessageType.Voice) TYPE_VOICE else TYPE_TEXT)
                .put(FIELD_TEXT, it.text ?: "")
                .put(FIELD_FILE_PATH, it.filePath ?: "")
                .put(FIELD_DURATION, it.voiceDurationSec ?: 0.0)
                .put(FIELD_CREATED_AT, it.createdAtMs)
            it.replyTo?.let { o.putReply(it) }
            arr.put(o)
        }
        return arr.toString()
    }

    /**
     * Read anew on each operation, so each operation works against the queue of whoever is signed
     * in at that moment.
     */
    private suspend fun userSuffix(): String = userLocalDataSource.getUser()?.userId?.toString() ?: "unknown"

    private suspend fun writeEntries(suffix: String, entries: List<PendingChatMessage>) {
        dataStore.edit { it[key(suffix)] = serialize(entries) }
    }

    /**
     * The work runs in the class's scope, not the caller's; if the caller is cancelled, await
     * throws but the write still completes.
     */
    suspend fun add(entry: PendingChatMessage) {
        scope.async {
            mutex.withLock {
                // prune: устаревшие записи вытесняются при каждом добавлении.
                val suffix = userSuffix()
                // Filtering out the same clientId makes a repeated add replace the old entry and
                // move it to the front.
                val current = readEntries(suffix, prune = true).filter { it.clientId != entry.clientId }
                writeEntries(suffix, listOf(entry) + current)
            }
        }.await()
    }

    /** Удаляет запись и ее аудиофайл в фоне. */
    fun remove(clientId: String) {
        // Fire-and-forget: the function returns before the entry is gone, and nothing is written
        // when clientId is absent.
        scope.launch {
            mutex.withLock {
                val suffix = userSuffix()
                val current = readEntries(suffix, prune = false)
                val entry = current.find { it.clientId == clientId } ?: return@withLock
                // The audio file is deleted before the list is written, so it goes even if the
                // later write fails.
                entry.filePath?.let { File(it).delete() }
                writeEntries(suffix, current - entry)
            }
        }
    }

    /**
     * Привязывает `conversationId` к записи с [clientId] в фоне; запись не перезаписывается,
     * если id уже совпадает.
     */
    fun attachConversation(clientId: String, conversationId: Long) {
        scope.launch {
            mutex.withLock {
                val suffix = userSuffix()
                val current = readEntries(suffix, prune = false)
                val idx = current.indexOfFirst { it.clientId == clientId }
                if (idx < 0) return@withLock
                // An unchanged id skips the DataStore write.
                if (current[idx].conversationId == conversationId) return@withLock
                val updated = current.toMutableList().apply {
                    this[idx] = current[idx].copy(conversationId = conversationId)
                }
                writeEntries(suffix, updated)
            }
        }
    }

    /**
     * Because this read prunes, it may also delete audio files and rewrite the stored list.
     */
    suspend fun entries(): List<PendingChatMessage> = scope.async {
        mutex.withLock { readEntries(userSuffix(), prune = true) }
    }.await()

    /** Переносит файл голоса в каталог очереди; `null`, если это не удалось. */
    suspend fun persistVoiceFile(clientId: String, source: File): File? = scope.async {
        // Runs without the mutex, since it touches only the file system and not the stored list.
        runCatching {
            val dir = File(context.filesDir, VOICE_DIR).apply { mkdirs() }
            // The file name comes from clientId, so persisting twice for the same id overwrites
            // the earlier file.
            val target = File(dir, "$clientId.m4a")
            // renameTo can fail, for example across file systems; the fallback copies the file and
            // then deletes the source.
            if (!source.renameTo(target)) {
                source.copyTo(target, overwrite = true)
                source.delete()
            }
            target
        }.onFailure { error ->
            // Сбой логируется и отправляется в аналитику.
            logEvent("[community-outbox] failed to persist voice file: ${error.message}")
            analytics.report(error, "[community-outbox] failed to persist voice file")
        }.getOrNull()
    }.await()

    private companion object {
        // Subdirectory of filesDir that holds the queued voice files, created on demand by mkdirs.
        const val VOICE_DIR = "community_outbox"

        // These are the stored JSON keys; renaming client_id would make parse skip every entry
        // already on disk.
        const val FIELD_CLIENT_ID = "client_id"
        const val FIELD_CONVERSATION_ID = "conversation_id"
        const val FIELD_PROFILE_ID = "profile_id"
        const val FIELD_TYPE = "type"
        const val FIELD_TEXT = "text"
        const val FIELD_FILE_PATH = "file_path"
        const val FIELD_DURATION = "duration_sec"
        const val FIELD_CREATED_AT = "created_at"
        const val FIELD_REPLY_ID = "reply_to_id"
        const val FIELD_REPLY_TYPE = "reply_to_type"
        const val FIELD_REPLY_TEXT = "reply_to_text"
        const val FIELD_REPLY_DURATION = "reply_to_duration_sec"
        const val FIELD_REPLY_SENDER_ID = "reply_to_sender_id"
        const val FIELD_REPLY_IS_OWN = "reply_to_is_own"

        // Only "voice" is checked on read, so any other stored value becomes Text.
        const val TYPE_TEXT = "text"
        const val TYPE_VOICE = "voice"

        // Неделя.
        const val MAX_AGE_MS: Long = 7 * 24 * 60 * 60 * 1000L
    }
}
