/*
 * Empty marker type with no members; LogsAccumulatorImpl implements it.
 */
package com.synevik.library.ui.screens.chat.delegates

internal interface LogsAccumulator
