/*
 * Builds the device registration payload for this app install. It collects the push token, package
 * version data, and device, locale, timezone, network and memory details into an Attributes
 * object, wraps that in DeviceData and Device, and then copies the fields into the NDeviceOut
 * request model. The stored device id and the application id from the registration data are added,
 * and the customer relationship comes from the user passed in. Registration data must already be
 * stored, or invoke throws.
 */
package com.synevik.library.repository.use_cases

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

import com.synevik.library.core.models.user.HCUser
import com.synevik.library.repository.models.local.Attributes
import com.synevik.library.repository.models.local.Device
import com.synevik.library.repository.models.local.DeviceData
import com.synevik.library.repository.models.remote.customer.NDeviceApplication
import com.synevik.library.repository.models.remote.customer.NDeviceApplicationData
import com.synevik.library.repository.models.remote.customer.NDeviceAttributes
import com.synevik.library.repository.models.remote.customer.NDeviceCustomer
import com.synevik.library.repository.models.remote.customer.NDeviceCustomerAttributes
import com.synevik.library.repository.models.remote.customer.NDeviceCustomerData
import com.synevik.library.repository.models.remote.customer.NDeviceData
import com.synevik.library.repository.models.remote.customer.NDeviceOut
import com.synevik.library.repository.models.remote.customer.NDeviceRelationships
import com.synevik.library.repository.storage.local.client.CustomerRepository
import com.synevik.library.repository.storage.local.token.SecureRepository
import com.synevik.library.utils.firebase.FirebaseServiceHelper
import com.synevik.library.utils.logger.HcLogger

import java.util.TimeZone

internal class HcGetUserDeviceDataUseCase(
    private val context: Context,
    private val customerRepository: CustomerRepository,
    private val secureRepository: SecureRepository,
    private val logger: HcLogger
) : UseCase {

    /**
     * Suppresses the lint check for permission-guarded calls, such as reading the active network
     * below, which needs network-state access.
     */
    @SuppressLint("MissingPermission")
    suspend operator fun invoke(user: HCUser?): NDeviceOut {
        val firebaseServiceHelper = FirebaseServiceHelper()
        // If the token is blank, attributes.id keeps its initial value and only a warning is
        // logged, so deviceId in the payload is not a push token.
        val firebaseToken = firebaseServiceHelper.getToken(context)

        val attributes = Attributes()

        val packageManager = context.packageManager
        val packageInfo = packageManager.getPackageInfo(context.applicationContext.packageName, 0)
        // longVersionCode exists only from Android P. Older releases offer only the int
        // versionCode, so both branches give the code as a decimal string; for example, 57 becomes
        // "57".
        val currentApkVersion: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode.toString()
        } else {
            packageInfo.versionCode.toString()
        }
        // versionName can be null, and then the empty string is used.
        val currentVersionName = packageInfo.versionName ?: ""

        val packageName = context.applicationContext.packageName
        val version = "${Build.VERSION.RELEASE} (SDK: ${Build.VERSION.SDK_INT})"
        val phone = "${Build.MANUFACTURER} ${Build.MODEL}"

        val additionalAttributes = mapOf(
            "version_code" to currentApkVersion,
            "version_name" to currentVersionName,
            "package_name" to packageName,
            "version_android" to version,
            "phone" to phone
        )

        if (firebaseToken.isNotBlank()) {
            attributes.id = firebaseToken
        } else {
            logger.warn("HCLog","Firebase token is blank")
        }
        // appVersion takes the version name from the map, not the version code.
        attributes.appVersion = additionalAttributes["version_name"] as String
        attributes.useDefaultSdkVersion()
        attributes.deviceManufacturer = Build.MANUFACTURER.toString()
        // Attributes was created earlier in this same call, so sessions ends up one more than its
        // starting value.
        attributes.sessions = attributes.sessions + 1
        attributes.timezone = TimeZone.getDefault().id
        attributes.deviceModel = Build.MODEL.toString()
        // Uses the first entry of the configuration's locale list, which is the user's top
        // preference, rendered like "en_US".
        attributes.locale = context.resources.configuration.locales[0].toString()
        attributes.osVersion = "Android ${Build.VERSION.RELEASE} (SDK: ${Build.VERSION.SDK_INT})"
        // With no active network, activeNetworkInfo is null and the value becomes
        // NETWORK_TYPE_UNKNOWN. Otherwise getNetworkClass maps the type and subtype; for example,
        // a Wi-Fi connection gives NETWORK_TYPE_WIFI.
        attributes.network = (context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo?.let { getNetworkClass(it.type, it.subtype) }
            ?: "NETWORK_TYPE_UNKNOWN"

        val mi = android.app.ActivityManager.MemoryInfo()
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager
        // getMemoryInfo fills the MemoryInfo object in place. availMem is the available system
        // memory in bytes, and it is stored unchanged.
        activityManager.getMemoryInfo(mi)
        val availableMegs = mi.availMem
        attributes.deviceFreeMemory = availableMegs

        val data = DeviceData(attributes = attributes)
        val device = Device(data = data)

        val currentDeviceId = customerRepository.getDeviceId()
        // Registration data with an id must already exist; otherwise the call fails with
        // IllegalStateException and no payload is built.
        val appId = secureRepository.getRegistrationData()?.id ?: throw IllegalStateException("AppId is null")

        // deviceModel is read directly from Build.MODEL. hcMobileDeviceId is sent only when the
        // stored id is positive: a stored 42 is sent, while 0 becomes null.
        val deviceOut = if (device.data != null) {
            NDeviceOut(
                data = NDeviceData(
                    attributes = NDeviceAttributes(
                        sessions = device.data?.attributes?.sessions,
                        appVersion = device.data?.attributes?.appVersion,
                        deviceId = device.data?.attributes?.id,
                        deviceManufacturer = device.data?.attributes?.deviceManufacturer,
                        hcMobileDeviceId = if (currentDeviceId > 0) currentDeviceId else null,
                        sdkVersion = device.data?.attributes?.sdkVersion,
                        locale = device.data?.attributes?.locale,
                        deviceModel = Build.MODEL,
                        osVersion = device.data?.attributes?.osVersion,
                        timezone = device.data?.attributes?.timezone,
                        network = device.data?.attributes?.network
                    ),
                    relationships = NDeviceRelationships(
                        customer = user?.let {
                            // The customer relationship is present only when a user is given. With
                            // a null user, only the application relationship built from appId is
                            // sent.
                            NDeviceCustomer(
                                data = NDeviceCustomerData(
                                    attributes = NDeviceCustomerAttributes(user)
                                )
                            )
                        },
                        application = NDeviceApplication(
                            data = NDeviceApplicationData(
                                id = appId
                            )
                        )
                    )
                )
            )
        } else {
            NDeviceOut(null)
        }

        return deviceOut
    }

    // Maps the connection type and, for mobile connections, the subtype to a network class name
    private fun getNetworkClass(type: Int, subtype: Int): String {
        // Any connection type other than Wi-Fi or mobile, such as Ethernet, reports
        // NETWORK_TYPE_UNKNOWN.
        return when (type) {
            ConnectivityManager.TYPE_WIFI -> "NETWORK_TYPE_WIFI"
            // Mobile subtypes 0 to 11 each map to a named class. Any other subtype falls back to
            // NETWORK_TYPE_MOBILE; for example, subtype 15 gives NETWORK_TYPE_MOBILE.
            ConnectivityManager.TYPE_MOBILE -> when (subtype) {
                0 -> "NETWORK_TYPE_UNKNOWN"
                1 -> "NETWORK_TYPE_GPRS"
                2 -> "NETWORK_TYPE_EDGE"
                3 -> "NETWORK_TYPE_UMTS"
                4 -> "NETWORK_TYPE_CDMA"
                5 -> "NETWORK_TYPE_EVDO_0"
                6 -> "NETWORK_TYPE_EVDO_A"
                7 -> "NETWORK_TYPE_1xRTT"
                8 -> "NETWORK_TYPE_HSDPA"
                9 -> "NETWORK_TYPE_HSUPA"
                10 -> "NETWORK_TYPE_HSPA"
                11 -> "NETWORK_TYPE_IDEN"
                else -> "NETWORK_TYPE_MOBILE"
            }
            else -> "NETWORK_TYPE_UNKNOWN"
        }
    }
}
