/*
 * Mutable container whose three parts all stay null until they are assigned.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import java.io.Serializable

class LevelTestData() : Serializable {
    var levelTest: LevelTest? = null
    var settings: Settings? = null
    var symbols: Symbols? = null
}
