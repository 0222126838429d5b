// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by the
// registry here): only the members the app calls. There is no config server to fetch from: a fetch
// activates the published values from a JSON data file of key-value pairs instead, the file the
// system property speakly.remoteconfig.data names, else the app's flag file
// src/main/res/raw/default_feature_flags.json (found from the working directory).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonParser
import java.io.File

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

    /** Activates the published values; completes with true when that changed any activated value. */
    fun fetchAndActivate(): Task<Boolean> {
        val published = loadPublished()
        return synchronized(activated) {
            val changed = published.any { (key, value) -> activated[key]?.asString() != value }
            published.forEach { (key, value) -> activated[key] = StringValue(value) }
            Tasks.forResult(changed)
        }
    }

    private class StringValue(private val value: String) : FirebaseRemoteConfigValue {
        override fun asString() = value
    }

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared

        private const val DATA_PROPERTY = "speakly.remoteconfig.data"
        private const val DATA_PATH = "src/main/res/raw/default_feature_flags.json"

        private fun loadPublished(): Map<String, String> {
            val file = System.getProperty(DATA_PROPERTY)?.let(::File)
                ?: generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
                    .map { File(it, DATA_PATH) }
                    .firstOrNull { it.isFile }
            val root = file?.takeIf { it.isFile }?.let { JsonParser.parseString(it.readText()).asJsonObject }
            return root?.entrySet()?.associate { (key, value) -> key to value.asString }.orEmpty()
        }
    }
}
