/*
 * Declares WhenDone, an open and empty base class that others can extend.
 */
package com.dalrivan.speakly.libraries.androidUtils

open class WhenDone
