package com.dalrivan.speakly.libraries.androidUtils

import java.util.Locale

/** Two decimals, e.g. 9.99 or 0.00 (the form the purchase events send). */
fun Double.formatPrice(): String = String.format(Locale.US, "%.2f", this)
