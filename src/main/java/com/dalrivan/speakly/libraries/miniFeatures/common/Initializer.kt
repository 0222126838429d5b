/*
 * Holds the shared Context that reminder notifications read; reading it before assignment throws.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common

import android.content.Context

internal lateinit var appContext: Context
