/*
 * Formats a plan's total cost as price times term.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto.plan

import java.util.Locale

fun Plan.getFullPrice(): String {
    // Locale.ROOT always gives a dot as the separator, so price 4.5 with term 3 gives "13.50".
    return String.format(Locale.ROOT, "%.2f", price * term.toFloat())
}
