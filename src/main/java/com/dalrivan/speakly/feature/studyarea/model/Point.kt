/*
 * Defines a closed set of point rewards, each pairing a display label with an icon and a text
 * resource. Every subclass exposes one preset instance in its companion object, so callers pick a
 * reward by type and read the three fields from the base class. For example,
 * Point.ReviewWords.reviewWords gives label "+5" with the review-words icon and text. The
 * subclasses are ordinary public classes, so further instances with other labels can still be
 * built.
 */
package com.dalrivan.speakly.feature.studyarea.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dalrivan.speakly.R

/**
 * label is display text, not a number: amounts are stored as strings such as "+10" and would have
 * to be parsed to be summed.
 */
sealed class Point(
    val label: String,
    @DrawableRes
    val iconRes: Int,
    @StringRes
    val textRes: Int
) {
    class LiveSituation(label: String, @DrawableRes iconRes: Int, @StringRes textRes: Int) :
        Point(label, iconRes, textRes) {
        companion object {
            val liveSituation =
                LiveSituation("+3", R.drawable.ic_point_live_situation, R.string.point_live_situation)
        }
    }

    class ListeningExercise(label: String, @DrawableRes iconRes: Int, @StringRes textRes: Int) :
        Point(label, iconRes, textRes) {
        companion object {
            /**
             * Unlike the other presets, this one uses the default icon and default text resources
             * instead of a dedicated pair.
             */
            val listeningExercise = ListeningExercise(
                "+10",
                R.drawable.ic_point_default,
                R.string.point_default_text
            )
        }
    }

    class WriteCard(label: String, @DrawableRes iconRes: Int, @StringRes textRes: Int) :
        Point(label, iconRes, textRes) {
        companion object {
            val writeCard =
                WriteCard("+1", R.drawable.ic_point_write_card, R.string.point_write_card)
        }
    }

    class MemCard(label: String, @DrawableRes iconRes: Int, @StringRes textRes: Int) :
        Point(label, iconRes, textRes) {
        companion object {
            val memCard = MemCard("+1", R.drawable.ic_point_memorize_card, R.string.point_memorize_card)
        }
    }

    class SpeakCard(label: String, @DrawableRes iconRes: Int, @StringRes textRes: Int) :
        Point(label, iconRes, textRes) {
        companion object {
            val speakCard =
                SpeakCard("+1", R.drawable.ic_point_speak_card, R.string.point_speak_card)
        }
    }

    class ListenSong(label: String, @DrawableRes iconRes: Int, @StringRes textRes: Int) :
        Point(label, iconRes, textRes) {
        companion object {
            val listenSong =
                ListenSong("+1", R.drawable.ic_point_listen_song, R.string.point_listen_song)
        }
    }

    class ReviewWords(label: String, @DrawableRes iconRes: Int, @StringRes textRes: Int) :
        Point(label, iconRes, textRes) {
        companion object {
            val reviewWords =
                ReviewWords("+5", R.drawable.ic_point_review_words, R.string.point_review_words)
        }
    }
}
