/*
 * Broadcasts a SyneVik event inside the app as an HC_EVENTS intent carrying the event, an optional
 * screen and an optional data map.
 */
package com.synevik.library.utils.extensions

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synevik.library.core.SyneVik

import java.util.HashMap

fun sendEvent(
    context: Context?,
    event: SyneVik.Event,
    screen: SyneVik.Screen? = null,
    data: Map<String, Any>? = null
) {
    // A null context sends nothing.
    context ?: return
    val localBroadcastManager = LocalBroadcastManager.getInstance(context)
    val action = "HC_EVENTS"
    val intent = Intent(action)
    intent.putExtra("HC_EVENT_TYPE", event)
    screen?.let { intent.putExtra("HC_SCREEN_TYPE", it) }
    // The map is copied into a HashMap, which putExtra accepts as Serializable; a null map adds no
    // data extra.
    val mediumData = data?.let { HashMap<String, Any>(it) }
    mediumData?.let { intent.putExtra("HC_EVENT_DATA", it) }
    localBroadcastManager.sendBroadcast(intent)
}
