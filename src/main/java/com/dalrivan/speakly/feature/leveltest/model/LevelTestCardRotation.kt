/*
 * Mutable holder of a card index and count, plus an optional card type.
 */
package com.dalrivan.speakly.feature.leveltest.model

class LevelTestCardRotation {
    var cardIndex: Int = 0

    var cardCount: Int = 0

    var cardType: LevelTestCardType? = null
}
