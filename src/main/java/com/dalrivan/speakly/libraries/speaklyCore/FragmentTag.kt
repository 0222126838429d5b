package com.dalrivan.speakly.libraries.speaklyCore

import kotlin.reflect.KClass

/**
 * The tag under which a controller's
 * addFragment holds a fragment added under its class's simple name (addFragment prefixes its tags).
 */
fun KClass<*>.fragmentTag(): String = "com.dalrivan.speakly.fragment_prefix.$simpleName"
