/*
 * Process-wide mutable notification flags, starting false and true respectively.
 */
package com.dalrivan.speakly.libraries.notificationsRemote

object PermissionNotificationHelper {
    var permissionGranted = false
    var notificationsEnabled = true
}
