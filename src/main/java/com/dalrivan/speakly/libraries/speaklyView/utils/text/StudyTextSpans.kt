package com.dalrivan.speakly.libraries.speaklyView.utils.text

import android.text.SpannableStringBuilder

// For the old study texts: the chained forms of the span builders.

/** One coloured part as a spannable builder. */
fun ColoredText.buildSpannedText(): SpannableStringBuilder = getSpannableStringBuilderFrom(this)

/** Coloured parts laid end to end as a spannable builder. */
fun List<ColoredText>.toSpannableStringBuilder(): SpannableStringBuilder = toSpannableStringBuilder(this)
