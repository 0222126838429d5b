/*
 * Global app Context; it is lateinit, so reading it before assignment throws.
 */
package com.dalrivan.speakly.libraries.speaklyViewModel

import android.content.Context

lateinit var appContext: Context
