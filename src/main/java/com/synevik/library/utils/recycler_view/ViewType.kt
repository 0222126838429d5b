package com.synevik.library.utils.recycler_view

/**
 * Private to this file; wraps a raw view type int without a separate object where inlined.
 */
@Suppress("unused")
@JvmInline
private value class ViewType(val viewType: Int)
