package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.R

/** The app's colours for the composition below SpeaklyTheme; screens read their group from it. */
@JvmField
val LocalSpeaklyColors: ProvidableCompositionLocal<SpeaklyColors> = staticCompositionLocalOf { lightColors }

/** The same composition local under the name most screens import. */
@JvmField
val localSpeaklyColors: ProvidableCompositionLocal<SpeaklyColors> = LocalSpeaklyColors

@Composable
@ReadOnlyComposable
fun currentSpeaklyColors(): SpeaklyColors = LocalSpeaklyColors.current

/** The same colours as a property, under the name the study cards' inputs import. */
val speaklyColors: SpeaklyColors
    @Composable @ReadOnlyComposable get() = LocalSpeaklyColors.current

/** Text faces: every family is the app's one bundled font, at the weight its role needs. */
@JvmField
val primaryFontFamily: FontFamily = FontFamily(Font(R.font.inter, FontWeight.SemiBold))

@JvmField
val secondaryFontFamily: FontFamily = FontFamily(Font(R.font.inter, FontWeight.Normal))

@JvmField
val quinaryFontFamily: FontFamily = FontFamily(Font(R.font.inter, FontWeight.Bold))

fun getPrimaryFontFamily(): FontFamily = primaryFontFamily

fun getSecondaryFontFamily(): FontFamily = secondaryFontFamily

fun getTertiaryFontFamily(): FontFamily = secondaryFontFamily

fun getQuaternaryFontFamily(): FontFamily = primaryFontFamily

fun getQuinaryFontFamily(): FontFamily = quinaryFontFamily

fun getNonaryFontFamily(): FontFamily = secondaryFontFamily

fun nonaryFontFamily(): FontFamily = secondaryFontFamily

fun getHeadingFontFamily(): FontFamily = quinaryFontFamily

data class SpeaklyTypography(
    val emphasisLabel: TextStyle,
    val itemLabel: TextStyle,
    val subItemLabel: TextStyle,
    val secondaryFontFamily: FontFamily,
)

private val speaklyTypography =
    SpeaklyTypography(
        emphasisLabel = TextStyle(fontFamily = primaryFontFamily, fontSize = 16.sp, lineHeight = 22.sp),
        itemLabel = TextStyle(fontFamily = secondaryFontFamily, fontSize = 14.sp, lineHeight = 20.sp),
        subItemLabel = TextStyle(fontFamily = secondaryFontFamily, fontSize = 12.sp, lineHeight = 16.sp),
        secondaryFontFamily = secondaryFontFamily,
    )

object SpeaklyTheme {
    val colors: SpeaklyColors
        @Composable @ReadOnlyComposable get() = LocalSpeaklyColors.current

    val typography: SpeaklyTypography
        get() = speaklyTypography
}

/** The app's theme: the light colour set (the only one the app has), in dark mode too. */
@Composable
fun SpeaklyTheme(isDarkMode: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalSpeaklyColors provides lightColors) {
        MaterialTheme(content = content)
    }
}
