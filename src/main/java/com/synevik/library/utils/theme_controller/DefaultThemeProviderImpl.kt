/*
 * Uses DefaultThemeProvider's default provideTheme and overrides nothing.
 */
package com.synevik.library.utils.theme_controller

internal class DefaultThemeProviderImpl : ThemeController.DefaultThemeProvider
