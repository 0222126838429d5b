/*
 * Builds a map from each language's flag drawable id to an ImageVector, using the theme and
 * resources of the given context.
 */
package com.dalrivan.speakly.feature.onboarding.chooselanguage

import android.content.Context
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklyui.resources.resources
import kotlinx.coroutines.CoroutineScope

// Loads the flag vector of every language; flags that fail to load are skipped.
internal class ChooseLanguageScreenChooseLanguageScreenClosure1x1x1(
    val context: Context,
) : suspend (CoroutineScope) -> Map<Int, ImageVector> {
    override suspend fun invoke(scope: CoroutineScope): Map<Int, ImageVector> {
        val theme = context.theme
        val resources = context.resources
        return SpeaklyLanguage.entries.mapNotNull { language ->
            try {
                // The flag's drawable id is both the key and the resource loaded, matching
                // DisplayLangItem.flagIconRes. toMap keeps a single entry when two languages share
                // a flag.
                val id = language.resources.flagIcon
                val res = language.resources.flagIcon
                Pair(
                    id,
                    ImageVector.vectorResource(
                        theme = theme,
                        res = resources,
                        resId = res
                    )
                )
            } catch (e: Exception) {
                null
            }
        }.toMap()
    }
}
