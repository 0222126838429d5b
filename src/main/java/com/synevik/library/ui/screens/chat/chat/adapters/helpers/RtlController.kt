/*
 * Holds one read-only rtl flag, set when it is constructed.
 */
package com.synevik.library.ui.screens.chat.chat.adapters.helpers

internal class RtlController(val rtl: Boolean)
