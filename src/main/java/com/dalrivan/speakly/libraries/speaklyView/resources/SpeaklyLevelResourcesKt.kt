/*
 * Maps a SpeaklyLevel to its icon and title resources by matching both levelNumber and
 * subLevelNumber. It covers levels 1 to 3, each with sublevels 1 to 3, and falls back to zero ids
 * for any other pair.
 */
package com.dalrivan.speakly.libraries.speaklyView.resources

import com.dalrivan.speakly.core.speaklymodel.SpeaklyLevel
import com.dalrivan.speakly.libraries.speaklyView.R

fun SpeaklyLevel.toSpeaklyLevelResources(): SpeaklyLevelResources {
    // A subject-less when is used because two fields must match together, and the first true
    // condition wins. For example, level 2 with sublevel 3 reaches the sixth branch and gets
    // drawable i2 with string U1.
    return when {
        (levelNumber == 1 && subLevelNumber == 1) -> {
            SpeaklyLevelResources(
                R.drawable.d2,
                R.string.P1
            )
        }
        (levelNumber == 1 && subLevelNumber == 2) -> {
            SpeaklyLevelResources(
                R.drawable.e2,
                R.string.Q1
            )
        }
        (levelNumber == 1 && subLevelNumber == 3) -> {
            SpeaklyLevelResources(
                R.drawable.f2,
                R.string.R1
            )
        }

        (levelNumber == 2 && subLevelNumber == 1) -> {
            SpeaklyLevelResources(
                R.drawable.g2,
                R.string.S1
            )
        }
        (levelNumber == 2 && subLevelNumber == 2) -> {
            SpeaklyLevelResources(
                R.drawable.h2,
                R.string.T1
            )
        }
        (levelNumber == 2 && subLevelNumber == 3) -> {
            SpeaklyLevelResources(
                R.drawable.i2,
                R.string.U1
            )
        }


        (levelNumber == 3 && subLevelNumber == 1) -> {
            // Level 3 uses drawables a2 to c2, which come before level 1's d2 to f2 in naming, so
            // the ids do not follow level order.
            SpeaklyLevelResources(
                R.drawable.a2,
                R.string.M1
            )
        }
        (levelNumber == 3 && subLevelNumber == 2) -> {
            SpeaklyLevelResources(
                R.drawable.b2,
                R.string.N1
            )
        }
        (levelNumber == 3 && subLevelNumber == 3) -> {
            SpeaklyLevelResources(
                R.drawable.c2,
                R.string.O1
            )
        }

        else -> {
            // Any other pair, such as level 4 or sublevel 0, yields 0 for both ids instead of
            // throwing. 0 is Android's null resource id, not a real resource, so callers must
            // check for it before looking it up.
            SpeaklyLevelResources(
                0,
                0
            )
        }
    }
}
