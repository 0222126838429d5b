/*
 * An IOException with no message or cause, so handlers for IOException also catch it.
 */
package com.dalrivan.speakly.core.speaklymodel

import java.io.IOException

class DeviceOfflineException : IOException()
