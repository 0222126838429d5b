/*
 * Converts a theme from the deprecated design package into the current HCTheme and keeps its
 * DEFAULT, DARK or CUSTOM type.
 */
package com.synevik.library.core.options.theme

import android.content.Context

import com.synevik.library.utils.Mapper
import com.synevik.library.core.options.design.HCTheme as HCThemeDeprecated

import unnamed.ThemeConfigurer

internal class LegacyThemeMapper(private val context: Context) :
    Mapper<HCThemeDeprecated, HCTheme> {
    override suspend fun map(from: HCThemeDeprecated): HCTheme {
        // One ThemeConfigurer, built from the old theme, this mapper and 0, is passed to whichever
        // type matches.
        val builder = ThemeConfigurer(from, this, 0)
        // The when has no else branch, so a new deprecated Type constant will not compile here
        // until it is mapped.
        return when (from.theme) {
            HCThemeDeprecated.Type.DEFAULT -> HCTheme.build(HCTheme.Type.DEFAULT, builder)
            HCThemeDeprecated.Type.DARK -> HCTheme.build(HCTheme.Type.DARK, builder)
            HCThemeDeprecated.Type.CUSTOM -> HCTheme.build(HCTheme.Type.CUSTOM, builder)
        }
    }
}
