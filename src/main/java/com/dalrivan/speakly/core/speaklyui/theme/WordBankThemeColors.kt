package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

/** The word bank's loading-more indicator, in the word bank's accent. */
val WordBankColors.progressIndicatorColor: Color get() = wordBankAccent

/** The background of the word bank's bottom sheets. */
val GeneralColors.launch: Color get() = commonBackground
