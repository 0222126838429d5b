package com.synevik.library.utils.recycler_view

/**
 * Wraps a raw view type int without a separate object where inlined.
 */
@Suppress("unused")
@JvmInline
internal value class ViewType(val viewType: Int)
