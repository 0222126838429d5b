/*
 * Normalises a typed decimal number by trimming it. For text longer than two characters it strips
 * leading zeros, restores a zero before a leading point and drops trailing fractional zeros. A
 * trailing point is always removed.
 */
package com.synevik.library.utils.views.input.text_return_strategy

import android.text.Editable

class FloatTextReturnStrategy : TextReturnStrategy {
    override fun convert(editable: Editable?): String {
        val text = StringBuilder(editable?.toString()?.trim() ?: "")

        if (text.isBlank()) return ""

        // For example, "007.50" gives "7.5", "5.00" gives "5" and "000" gives "0", while "05" is
        // too short and stays as it is.
        if (text.length > 2) {
            if (text.first() == '0') {
                do {
                    text.delete(0, 1)
                } while (text.firstOrNull() == '0')
            }

            if ((text.firstOrNull() ?: '.') == '.') {
                text.insert(0, "0")
            }

            // Trailing zeros are only dropped from the fractional part
            if (text.contains('.') && text.last() == '0') {
                do {
                    text.delete(text.length - 1, text.length)
                } while (text.last() == '0')
            }
        }

        if (text.lastOrNull() == '.') {
            text.delete(text.length - 1, text.length)

            if (text.isBlank()) {
                text.append(0)
            }
        }

        return text.toString()
    }
}
