/*
 * Defines an unchecked exception that carries no message, cause or data.
 */
package com.dalrivan.speakly.libraries.speaklyRemote

class DeviceOfflineException : RuntimeException()
