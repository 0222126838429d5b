/*
 * Holds seven composable lambda instances for the languages and subscription screen. Each is built
 * once, when the nested object is first accessed, and the same instance is reused on every later
 * read. Each one wraps a block chosen by an integer argument to ComposableContentSwitch or
 * TutorSheetSlots, under its own fixed key.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposableContentSwitch
import unnamed.TutorSheetSlots

object ComposableSingletons {

    /** Shared, non-tracked composable lambda instances used by the languages and subscription screen. */
    object LanguagesAndSubscriptionScreenKt {
        /**
         * The first four entries pass the consecutive arguments 26 to 29 to
         * ComposableContentSwitch. The key identifies each lambda's group to the Compose runtime.
         */
        val languagesScreenLambda1 = ComposableLambdaImpl(
            key = -405972865,
            tracked = false,
            block = ComposableContentSwitch(26)
        )

        val languagesScreenLambda2 = ComposableLambdaImpl(
            key = 1402192967,
            tracked = false,
            block = ComposableContentSwitch(27)
        )

        val languagesScreenLambda3 = ComposableLambdaImpl(
            key = -1065275290,
            tracked = false,
            block = ComposableContentSwitch(28)
        )

        val languagesScreenLambda4 = ComposableLambdaImpl(
            key = 762223749,
            tracked = false,
            block = ComposableContentSwitch(29)
        )

        /**
         * From here on the block comes from TutorSheetSlots, with arguments 0 to 2 across the last
         * three fields.
         */
        val languagesScreenLambda5 = ComposableLambdaImpl(
            key = 1068343940,
            tracked = false,
            block = TutorSheetSlots(0)
        )

        val languagesScreenLambda6 = ComposableLambdaImpl(
            key = 357954636,
            tracked = false,
            block = TutorSheetSlots(1)
        )

        val languagesScreenLambda7 = ComposableLambdaImpl(
            key = 122254531,
            tracked = false,
            block = TutorSheetSlots(2)
        )
    }
}
