/*
 * Collects device facts from Android system services into an Attributes record, and separately
 * turns a stored Device and optional user into an NDeviceOut request body. createDeviceAttributes
 * reads the current state on every call and uses the private getNetworkType and getAvailMemory
 * helpers for two of its fields. buildDeviceOut reads no system state and works only from the
 * values already on Device. The functions share no state, so they can be called in any order.
 */
package com.synevik.library.utils.device

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import com.synevik.library.core.models.user.HCUser
import com.synevik.library.repository.models.local.Attributes
import com.synevik.library.repository.models.local.Device
import com.synevik.library.repository.models.remote.customer.NDeviceApplication
import com.synevik.library.repository.models.remote.customer.NDeviceApplicationData
import com.synevik.library.repository.models.remote.customer.NDeviceAttributes
import com.synevik.library.repository.models.remote.customer.NDeviceCustomer
import com.synevik.library.repository.models.remote.customer.NDeviceData
import com.synevik.library.repository.models.remote.customer.NDeviceOut
import com.synevik.library.repository.models.remote.customer.NDeviceRelationships
import com.synevik.library.utils.extensions.getAppInfo
import com.synevik.library.utils.extensions.isBluetoothEnabled
import com.synevik.library.utils.logger.SyneVikLogger
import java.util.TimeZone

/**
 * Returns the system's available memory in bytes, as reported by
 * ActivityManager.MemoryInfo.availMem after getMemoryInfo fills it in place.
 */
private fun getAvailMemory(context: Context): Long {
    val mi = ActivityManager.MemoryInfo()
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    activityManager.getMemoryInfo(mi)
    return mi.availMem
}

fun Context.createDeviceAttributes(firebaseToken: String): Attributes {
    val context = this
    return Attributes().apply {
        val appInfo = context.getAppInfo()
        // A blank token is never set, so the attribute keeps its default; the log line only
        // appears when isDebug is on.
        if (firebaseToken.isNotBlank()) {
            setFirebaseToken(firebaseToken)
        } else {
            SyneVikLogger.logDebug("HCDLog", "firebase token is blank")
        }
        setAppVersion(appInfo["version_name"] as String?)
        setHCSdkVersion("3.3.6")
        setBrand(Build.MANUFACTURER.toString())
        countOfLaunches = countOfLaunches + 1
        setTimezone(TimeZone.getDefault().id)
        setModel(Build.MODEL.toString())
        setBluetoothActivated(context.isBluetoothEnabled())
        // Example: release 13 on API 33 gives "Android 13 (SDK: 33)".
        setOSVersion("Android ${Build.VERSION.RELEASE} (SDK: ${Build.VERSION.SDK_INT})")
        setNetworkType(getNetworkType(context))
        setAvailableMemory(getAvailMemory(context))
    }
}

/**
 * Returns an NDeviceOut with no data when the device is null or has no firebase token, so a device
 * is only described once it has a token. Otherwise a null user gives a null customer relationship,
 * and the application relationship carries appVersionCode.
 */
fun buildDeviceOut(
    device: Device?,
    user: HCUser?,
    deviceAttributesVersion: Int,
    appVersionCode: Int
): NDeviceOut {
    var deviceOut: NDeviceOut
    if (device != null && device.firebaseToken != null) {
        val customer = user?.let {
            NDeviceCustomer(it)
        }
        val application = NDeviceApplication(NDeviceApplicationData(appVersionCode))
        val relationships = NDeviceRelationships(customer, application)
        val attributes = NDeviceAttributes(device, deviceAttributesVersion)
        val deviceData = NDeviceData(attributes, relationships)
        deviceOut = NDeviceOut(deviceData)
    } else {
        deviceOut = NDeviceOut()
    }
    return deviceOut
}

/**
 * Wi-Fi and the listed mobile subtypes get their own labels. Any other mobile subtype gives
 * NETWORK_TYPE_MOBILE, and no active network or any other transport falls through to
 * NETWORK_TYPE_UNKNOWN.
 */
private fun getNetworkType(context: Context): String {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    val networkType = activeNetworkInfo?.type
    if (networkType == ConnectivityManager.TYPE_WIFI) {
        return "NETWORK_TYPE_WIFI"
    }
    if (networkType == ConnectivityManager.TYPE_MOBILE) {
        // The !! holds because networkType was read from activeNetworkInfo and matched
        // TYPE_MOBILE. Example: an LTE subtype has no branch here and yields NETWORK_TYPE_MOBILE.
        return when (activeNetworkInfo!!.subtype) {
            TelephonyManager.NETWORK_TYPE_UNKNOWN -> "NETWORK_TYPE_UNKNOWN"
            TelephonyManager.NETWORK_TYPE_1xRTT -> "NETWORK_TYPE_1xRTT"
            TelephonyManager.NETWORK_TYPE_CDMA -> "NETWORK_TYPE_CDMA"
            TelephonyManager.NETWORK_TYPE_EDGE -> "NETWORK_TYPE_EDGE"
            TelephonyManager.NETWORK_TYPE_EVDO_0 -> "NETWORK_TYPE_EVDO_0"
            TelephonyManager.NETWORK_TYPE_EVDO_A -> "NETWORK_TYPE_EVDO_A"
            TelephonyManager.NETWORK_TYPE_GPRS -> "NETWORK_TYPE_GPRS"
            TelephonyManager.NETWORK_TYPE_HSDPA -> "NETWORK_TYPE_HSDPA"
            TelephonyManager.NETWORK_TYPE_HSPA -> "NETWORK_TYPE_HSPA"
            TelephonyManager.NETWORK_TYPE_HSUPA -> "NETWORK_TYPE_HSUPA"
            TelephonyManager.NETWORK_TYPE_UMTS -> "NETWORK_TYPE_UMTS"
            TelephonyManager.NETWORK_TYPE_IDEN -> "NETWORK_TYPE_IDEN"
            else -> "NETWORK_TYPE_MOBILE"
        }
    }
    return "NETWORK_TYPE_UNKNOWN"
}
