/*
 * Declares an empty interface, usable only as a type.
 */
package com.dalrivan.speakly.libraries.androidUtils

interface SoundPlayer
