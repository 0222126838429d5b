/*
 * Five plain position constants, NONE through SINGLE, with no data.
 */
package com.synevik.library.ui.models.messages

enum class HCPosition {
    NONE, FIRST, MIDDLE, LAST, SINGLE
}
