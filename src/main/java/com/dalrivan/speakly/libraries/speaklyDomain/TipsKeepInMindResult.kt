/*
 * Sealed root letting when expressions over TipsKeepInMindResult subclasses be exhaustive without
 * else.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

sealed class TipsKeepInMindResult
