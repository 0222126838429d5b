/*
 * A closed set of three event kinds, each holding only the strings it is given.
 */
package com.dalrivan.speakly.libraries.analytics

sealed class FacebookEvent {
    class Login(val method: String) : FacebookEvent()
    class Purchase(val price: String, val currencyCode: String) : FacebookEvent()
    class Registration(val method: String) : FacebookEvent()
}
