/*
 * Unchecked runtime exception that carries no message, cause or extra data.
 */
package com.dalrivan.speakly.libraries.speaklyDomain.exceptions

class DeviceOfflineException : RuntimeException()
