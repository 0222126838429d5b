/*
 * Process-wide Context; reading it before assignment throws UninitializedPropertyAccessException.
 */
package com.dalrivan.speakly.libraries.qa

import android.content.Context

lateinit var appContext: Context
