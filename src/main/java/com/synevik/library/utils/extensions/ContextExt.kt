/*
 * Context extensions for the library's Android plumbing: the notification channel and broadcast,
 * unit conversion, permissions, the keyboard, intents and a styled toast. A push message flows
 * from showSdkNotification through the push mapper into sendNotificationBroadcast. That function
 * posts an unread-count event and then an ordered broadcast whose action string matches the
 * channel id created by createNotificationChannel. openUrl and the broadcast path both report
 * events through sendEvent.
 */
package com.synevik.library.utils.extensions

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.google.firebase.messaging.RemoteMessage
import com.synevik.library.R
import com.synevik.library.core.HcNotificationResultReceiver
import com.synevik.library.core.SyneVik
import com.synevik.library.repository.models.mappers.push.HcPushDataModelMapper
import com.synevik.library.repository.models.push.HCPushDataModel
import com.synevik.library.utils.views.toast.HcToast

import java.util.Locale

/**
 * Runs only on API 26 and above, where channels exist. Because an existing channel is left as it
 * is, edits to the settings below reach only devices that have not yet created the channel.
 */
internal fun Context.createNotificationChannel() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val existingChannel = manager.notificationChannels.firstOrNull {
            it.id == "com.synevik.sdk.ANDROID.customer"
        }
        // the channel is created only once
        if (existingChannel == null) {
            val channelName = getString(R.string.hc_notification_channel_name)
            val channel = NotificationChannel(
                "com.synevik.sdk.ANDROID.customer",
                channelName,
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableLights(true)
            channel.enableVibration(true)
            // Sound is cleared while importance stays high, so notifications on this channel
            // appear without a sound.
            channel.setSound(null, null)
            channel.setShowBadge(true)
            channel.lightColor = Color.GRAY
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            manager.createNotificationChannel(channel)
        }
    }
}

/**
 * Goes through ContextCompat so the colour lookup works on every API level.
 */
internal fun Context.getColor(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

internal fun Context.dpToPx(dp: Float) : Int {
    // The result is truncated: 3 dp at density 1.5 is 4.5 px, returned as 4.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
}

internal fun Context.dpToPx(dp: Int) : Int {
    return dpToPx(dp.toFloat())
}

internal fun Context.sendEmail(mailTo: String) {
    // The address is percent-encoded before it is placed after "mailto:".
    val uriText = "mailto:" + Uri.encode(mailTo)
    val uri = Uri.parse(uriText)
    val sendIntent = Intent(Intent.ACTION_SENDTO, uri)
    startActivity(sendIntent)
}

@Suppress("DEPRECATION")
internal fun Context.getLocale(): Locale {
    // API 24 and above hold a list of locales, and its first entry is the primary one.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        resources.configuration.locales.get(0)
    } else {
        resources.configuration.locale
    }
}

internal fun Context.hasStoragePermissions() : Boolean {
    // The set depends on API level. API 34 and above need images, video and user-selected visual
    // media; API 33 needs images and video; older versions need external storage read access.
    val requiredPermissions = buildList {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) { // 34
            add(Manifest.permission.READ_MEDIA_IMAGES)
            add(Manifest.permission.READ_MEDIA_VIDEO)
            add(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // 33
            add(Manifest.permission.READ_MEDIA_IMAGES)
            add(Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    // Every listed permission must be granted, and the first missing one returns false.
    requiredPermissions.forEach {
        val access = ContextCompat.checkSelfPermission(this, it)
        if (access != PackageManager.PERMISSION_GRANTED) return false
    }

    return true
}

internal fun Context.hideKeyboard(view: View? = null) {
    // Only an AppCompatActivity is handled; any other Context does nothing. With no view given,
    // the focused view is used, and nothing happens if no view has focus.
    if (this is AppCompatActivity) {
        val view: View? = view ?: currentFocus
        if (view != null) {
            view.clearFocus()
            val inputMethodManager =
                view.getContext()
                    .getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}

fun Context.cancelNotification(id: Int? = null) {
    val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // A null id cancels every notification this app has posted.
    if (id == null) {
        manager.cancelAll()
    } else {
        manager.cancel(id)
    }
}

/**
 * Null is not alive and an Application always is. A destroyed activity is not alive, and any other
 * Context counts as alive.
 */
internal fun Context?.isActivityAlive(): Boolean {
    if (this == null) {
        return false
    }

    if (this is Application) {
        return true
    }

    if (this is FragmentActivity) {
        if (this.isDestroyed) {
            return false
        }
    } else if (this is Activity) {
        if (this.isDestroyed) {
            return false
        }
    }

    return true
}

internal fun Context.dialPhone(phone: String?) {
    if (phone == null) {
        return
    }

    // Adds the prefix with a space when it is missing: "12345" becomes "tel: 12345".
    val improvedPhone = if (phone.startsWith("tel:")) phone else "tel: $phone"

    val intent = Intent()
    intent.action = Intent.ACTION_DIAL
    intent.data = Uri.parse(improvedPhone)
    startActivity(intent)
}

internal fun Context.openUrl(url: String) {
    val intent = Intent(Intent.ACTION_VIEW)

    val nextUrl = url.normalizeUrl("http://")
    intent.data = Uri.parse(nextUrl)

    this.startActivity(intent)

    // The event is sent only after startActivity returns, so a launch that throws sends no event.
    sendEvent(
        this,
        SyneVik.Event.ON_ANY_OTHER_URL,
        data = mapOf("HC_URL" to url)
    )
}

suspend fun Context.showSdkNotification(
    message: RemoteMessage,
    receiverList: List<ComponentName> = emptyList<ComponentName>()
) {
    // Maps the push message, logs it, and hands it to the broadcast along with the optional
    // receivers.
    val data = HcPushDataModelMapper().map(message)

    Log.d("showNotification", data.toString())

    sendNotificationBroadcast(this, data, receiverList)
}

internal fun sendNotificationBroadcast(
    context: Context,
    data: HCPushDataModel,
    receiverList: List<ComponentName>? = null
) {

    // The action string is the same as the notification channel id. setPackage keeps the broadcast
    // inside this app's own package.
    val intent = Intent("com.synevik.sdk.ANDROID.customer").also {
        it.putExtra("data", data as Parcelable)
        it.setPackage(context.packageName)
    }

    // The unread-count event goes out before the broadcast, once for every notification.
    sendEvent(
        context,
        SyneVik.Event.ON_UNREAD_COUNT_CHANGED,
        data = mapOf("UNREAD_CHATS" to data.getUnreadChatsCount().toString())
    )

    // Because this is an ordered broadcast, the HcNotificationResultReceiver given here runs after
    // the other receivers, starting from result code RESULT_OK.
    context.sendOrderedBroadcast(
        intent,
        null,
        HcNotificationResultReceiver(receiverList),
        null,
        Activity.RESULT_OK,
        null,
        null
    )
}

internal fun Context.showToast(
    message: String? = null,
    @StringRes messageRes: Int? = null,
    @ColorInt backgroundColor: Int? = null
) {
    // messageRes takes precedence over message; when both are null, the toast text is null.
    val finalMessage = when {
        messageRes != null -> getString(messageRes)
        else -> message
    }

    // The default white background is light, so the text becomes black at alpha 221.
    val finalBackgroundColor = backgroundColor ?: Color.WHITE
    val textColor = getSecondaryContrastColor(finalBackgroundColor)

    val toast = HcToast(this)

    toast.binding.textView.apply {
        typeface = context.loadFont(R.font.hc_gilroy)
        setTextColor(textColor)
    }

    // SRC_IN tints the background drawable with the chosen colour while keeping its shape. A view
    // with no background is skipped.
    toast.binding.container.background?.colorFilter = PorterDuffColorFilter(
        finalBackgroundColor,
        PorterDuff.Mode.SRC_IN
    )

    toast.setText(finalMessage)
    toast.duration = Toast.LENGTH_LONG
    toast.show()
}

/** A size given in dp (the library's dimension constants), in whole pixels. */
internal fun Context.dimenToPx(dp: Int): Int = dpToPx(dp)
