/*
 * Gson type token that keeps the generic type Map<String, String> available at runtime for
 * deserialising.
 */
package com.synevik.library.utils.emojify

import com.google.gson.reflect.TypeToken

internal class SimpleEmojiHelperInit1 : TypeToken<Map<String, String>>() {}
