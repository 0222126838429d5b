package com.dalrivan.speakly.libraries.speaklyCore.navigation

import android.content.Intent.ACTION_VIEW

/**
 * Global intent (out of this project ).
 */
object View : NavAction(ACTION_VIEW)
