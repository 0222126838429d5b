package com.dalrivan.speakly.feature.studyarea.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Each subtype carries a display label, a drawable id and a string id; the label is shown text,
 * not a parsed number.
 */
sealed class Point(
    val label: String,
    @DrawableRes
    val iconRes: Int,
    @StringRes
    val textRes: Int
) {
    /**
     * Each subtype exposes one preset instance through its companion, so callers normally use that
     * value rather than constructing new ones.
     */
    class LiveSituation(label: String, @DrawableRes iconRes: Int, @StringRes textRes: Int) :
        Point(label, iconRes, textRes) {
        companion object {
            /**
             * The raw integers are resource ids for the icon and text; they must match generated
             * resource ids, so they break if resources are renumbered.
             */
            val liveSituation =
                LiveSituation("+3", 2131231336, 2132019053)
        }
    }

    class ListeningExercise(label: String, @DrawableRes iconRes: Int, @StringRes textRes: Int) :
        Point(label, iconRes, textRes) {
        companion object {
            val listeningExercise = ListeningExercise(
                "+10",
                2131231291,
                2132019052
            )
        }
    }

    /**
     * Several points share the "+1" label; subtype, not label, tells them apart.
     */
    class WriteCard(label: String, @DrawableRes iconRes: Int, @StringRes textRes: Int) :
        Point(label, iconRes, textRes) {
        companion object {
            val writeCard =
                WriteCard("+1", 2131231485, 2132019060)
        }
    }

    class MemCard(label: String, @DrawableRes iconRes: Int, @StringRes textRes: Int) :
        Point(label, iconRes, textRes) {
        companion object {
            val memCard = MemCard("+1", 2131231343, 2132019054)
        }
    }

    class SpeakCard(label: String, @DrawableRes iconRes: Int, @StringRes textRes: Int) :
        Point(label, iconRes, textRes) {
        companion object {
            val speakCard =
                SpeakCard("+1", 2131231432, 2132019057)
        }
    }

    class ListenSong(label: String, @DrawableRes iconRes: Int, @StringRes textRes: Int) :
        Point(label, iconRes, textRes) {
        companion object {
            val listenSong =
                ListenSong("+1", 2131231353, 2132019055)
        }
    }

    class ReviewWords(label: String, @DrawableRes iconRes: Int, @StringRes textRes: Int) :
        Point(label, iconRes, textRes) {
        companion object {
            /**
             * Label "+5", unlike the "+1" entries above.
             */
            val reviewWords =
                ReviewWords("+5", 2131231403, 2132019056)
        }
    }
}
