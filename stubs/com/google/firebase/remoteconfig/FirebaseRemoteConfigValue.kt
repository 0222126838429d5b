// Stand-in for Firebase Remote Config's value holder (see FirebaseRemoteConfig.kt).
package com.google.firebase.remoteconfig

interface FirebaseRemoteConfigValue {
    fun asString(): String
}
