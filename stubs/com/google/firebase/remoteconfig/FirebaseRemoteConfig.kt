// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by the
// registry here): only the members the app calls. There is no config server to fetch from, so a
// fetch activates nothing new and the app reads its own defaults for every flag.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private val activated = LinkedHashMap<String, FirebaseRemoteConfigValue>()

    var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    /** The activated values by key; empty until a fetch has brought some. */
    val all: Map<String, FirebaseRemoteConfigValue>
        get() = synchronized(activated) { LinkedHashMap(activated) }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    /** Completes with false: no fetched values were activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
