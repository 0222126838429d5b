/*
 * Reads a JSON field as an Int; absent, null or non-numeric values give null.
 */
package com.synevik.library.utils.extensions

import com.google.gson.JsonObject

fun JsonObject.getIntField(name: String): Int? = this[name]?.takeIf { !it.isJsonNull }?.asString?.toIntOrNull()
