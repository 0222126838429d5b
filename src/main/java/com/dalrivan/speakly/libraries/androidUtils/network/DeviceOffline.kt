package com.dalrivan.speakly.libraries.androidUtils.network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.dalrivan.speakly.libraries.androidUtils.appContext

/**
 * For the old HTTP client's interceptor: true when no active network has
 * Wi-Fi, cellular or Ethernet transport.
 */
fun isDeviceOffline(): Boolean {
    val connectivityManager = appContext().getSystemService(ConnectivityManager::class.java)
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork ?: return true)
        ?: return true
    return !(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
}
