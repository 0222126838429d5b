/*
 * Gson type token that keeps the generic type List<Emoji> available at runtime for deserialising.
 */
package com.synevik.library.utils.emojify

import com.google.gson.reflect.TypeToken

internal class EmojiUtilsInitEmojiData1 : TypeToken<List<Emoji>>() {}
