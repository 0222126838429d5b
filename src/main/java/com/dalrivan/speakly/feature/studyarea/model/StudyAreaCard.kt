/*
 * Models every kind of card the study area can show as one sealed hierarchy, so a when over
 * StudyAreaCard must cover each case. Exercise cards also implement SpeaklyCard and return the
 * ExerciseData they were built with; some also hold Symbols, or a User and FeatureFlags. InfoCard
 * and KeyboardSuggestionCard carry only a case value. LoadingCard and ErrorCard are singletons
 * with no data.
 */
package com.dalrivan.speakly.feature.studyarea.model

import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.speaklymodel.Symbols
import com.dalrivan.speakly.core.speaklymodel.User

sealed class StudyAreaCard {
    data class MultipleChoiceMemorizeCard(val exerciseData: ExerciseData) : StudyAreaCard(),
        SpeaklyCard {
        override fun exerciseData(): ExerciseData {
            return exerciseData
        }
    }

    data class NewWordCard(val exerciseData: ExerciseData) : StudyAreaCard(),
        SpeaklyCard {
        override fun exerciseData(): ExerciseData {
            return exerciseData
        }
    }

    data class TypingMemorizeCard(val exerciseData: ExerciseData, val symbols: Symbols) :
        StudyAreaCard(), SpeaklyCard {
        override fun exerciseData(): ExerciseData {
            return exerciseData
        }
    }

    data class WriteCard(val exerciseData: ExerciseData, val symbols: Symbols) : StudyAreaCard(),
        SpeaklyCard {
        override fun exerciseData(): ExerciseData {
            return exerciseData
        }
    }

    data class SpeakCard(
        val exerciseData: ExerciseData,
        val user: User,
        val ffs: FeatureFlags,
    ) : StudyAreaCard(), SpeaklyCard {
        override fun exerciseData(): ExerciseData {
            return exerciseData
        }
    }

    /**
     * Not a SpeaklyCard, so it has no exerciseData() and must be told apart before exercise data
     * is read.
     */
    data class InfoCard(val case: InfoCardCase) : StudyAreaCard()

    data class KeyboardSuggestionCard(val case: KeyboardSuggestionCase) :
        StudyAreaCard()

    /**
     * The final card still carries exercise data and exposes it through SpeaklyCard like the
     * exercise cards.
     */
    data class End(val exerciseData: ExerciseData) : StudyAreaCard(), SpeaklyCard {
        override fun exerciseData(): ExerciseData {
            return exerciseData
        }
    }

    /**
     * As objects, every loading or error card is the same instance, so equality checks reduce to
     * identity.
     */
    object LoadingCard : StudyAreaCard()

    object ErrorCard : StudyAreaCard()
}
