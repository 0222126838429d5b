package com.synevik.library.ui.screens.chat.delegates

/**
 * Marker type with no members; MetricsDelegateImpl implements it.
 */
interface MetricDelegate
