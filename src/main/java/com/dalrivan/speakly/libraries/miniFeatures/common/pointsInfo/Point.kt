/*
 * Fixed set of point-earning activities, each a singleton object holding a points number, an icon,
 * a title string resource and a label text, with a companion list of all of them.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.pointsInfo

import com.dalrivan.speakly.libraries.miniFeatures.common.R
import com.dalrivan.speakly.libraries.speaklyView.R as ViewR

/**
 * points and label are separate values: ListeningExercise holds 4 but shows "+10", and
 * LiveSituation also holds 4.
 */
sealed class Point(
    private val points: Int,
    private val iconRes: Int,
    private val titleRes: Int,
    private val label: String
) {
    object MemCard : Point(1, R.drawable.j, ViewR.string.V3, "+1")
    object WriteCard : Point(2, R.drawable.r, ViewR.string.Z3, "+1")
    object SpeakCard : Point(3, R.drawable.p, ViewR.string.Y3, "+1")
    object ListeningExercise : Point(4, R.drawable.g, ViewR.string.T3, "+10")
    object LiveSituation : Point(4, R.drawable.h, ViewR.string.U3, "+3")
    object ReviewWords : Point(5, R.drawable.m, ViewR.string.X3, "+5")
    object ListenSong : Point(7, R.drawable.l, ViewR.string.W3, "+1")

    companion object {
        /**
         * A getter, so each access builds a new list, in the order written here.
         */
        val all get() = listOf(MemCard, WriteCard, SpeakCard, ListeningExercise, LiveSituation, ReviewWords, ListenSong)
    }

    fun getIconRes(): Int {
        return iconRes
    }

    fun getPoints(): Int {
        return points
    }

    fun getLabel(): String {
        return label
    }

    fun getTitleRes(): Int {
        return titleRes
    }
}
