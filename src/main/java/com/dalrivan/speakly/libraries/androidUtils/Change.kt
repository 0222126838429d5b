/*
 * Empty generic marker type, covariant in T, with no members.
 */
package com.dalrivan.speakly.libraries.androidUtils

class Change<out T>
