/*
 * Wraps SharedPreferences as a UseCase, with no members of its own.
 */
package com.synevik.library.repository.use_cases

import android.content.SharedPreferences

internal class EnableDebugModeUseCase(private val preferences: SharedPreferences) : UseCase
