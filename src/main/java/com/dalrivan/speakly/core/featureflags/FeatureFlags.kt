/*
 * Loads remote feature flags, keeps them in memory and saves them to DataStore so a later launch
 * can restore them before any fetch. initFeatureFlags fetches and activates remote config, stores
 * every value as a JSON string, then fills the cache. restore reloads that JSON only while the
 * cache is empty. The get operator reads the cache and falls back to each flag's default, so
 * calling it before either path finishes yields defaults.
 */
package com.dalrivan.speakly.core.featureflags

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.dalrivan.speakly.core.androidutils.Json
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.processErrors
import com.dalrivan.speakly.core.androidutils.safeGet
import com.dalrivan.speakly.core.androidutils.mapToResource
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine

class FeatureFlags @Inject constructor(
    private val dispatchers: DispatcherProvider,
    private val dataStore: DataStore<Preferences>,
    private val json: Json
) {
    /**
     * Created and configured on first access rather than at injection.
     */
    private val remoteConfig: FirebaseRemoteConfig by lazy { getRemoteConfigInstance() }

    /**
     * Written from the IO dispatcher and read by get on any thread, hence volatile.
     */
    @Volatile
    private var cachedFlags: Map<String, String>? = null

    operator fun get(flag: FeatureFlag): String {
        // A blank or absent value falls back to flag.defaultValue; with no default either, error
        // throws IllegalStateException.
        return cachedFlags?.get(flag.key)?.ifBlank { null } ?: flag.defaultValue ?: error(
            "FeatureFlags: value not found for ${flag.key}"
        )
    }

    fun initFeatureFlags(): Flow<Resource<Unit>> = flow {
        logEvent("inside initFeatureFalgs")
        val needUpdate = remoteConfig.fetchAndActivateAsFlow()

        val map = remoteConfig.all
            .mapValues { (_, value) -> value.asString() }

        val fmap = json.toJsonMap(map)

        // Saved before the cache is set, so restore in a later process sees the same map.
        dataStore.edit {
            it[KEY_FLAGS] = fmap
        }

        cachedFlags = map

        emit(Unit)
    }.mapToResource().processErrors().flowOn(dispatchers.io)

    suspend fun restore() {
        // A cache already filled, for example by initFeatureFlags, is never replaced by older
        // stored data.
        if (cachedFlags != null) return
        val flagsString = dataStore.data.safeGet(KEY_FLAGS) ?: return

        // Unparseable JSON leaves the cache null, so get returns defaults.
        cachedFlags = runCatching {
            json.toMap(flagsString)
        }.getOrNull()
    }

    // Bridges the fetch-and-activate task into a suspending call.
    private suspend fun FirebaseRemoteConfig.fetchAndActivateAsFlow() =
        suspendCancellableCoroutine<Boolean> { cont ->
            fetchAndActivate()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        cont.resume(task.result)
                    } else {
                        cont.resumeWithException(task.exception ?: Exception("Unknown error"))
                    }
                }
        }

    private companion object {
        private val KEY_FLAGS = stringPreferencesKey("feature_flags:flags")

        private fun getRemoteConfigInstance(): FirebaseRemoteConfig {
            return Firebase.remoteConfig.apply {
                setConfigSettingsAsync(remoteConfigSettings {
                    applySettings()
                })
            }
        }

        private fun FirebaseRemoteConfigSettings.Builder.applySettings() {
            // Zero lets every fetch reach the backend; a fetch times out after 15 seconds.
            minimumFetchIntervalInSeconds = 0
            fetchTimeoutInSeconds = 15
        }
    }
}
