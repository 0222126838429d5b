/*
 * Sealed base for TablesVerb and TablesVerbEmpty; its subclasses must share this package and
 * module.
 */
package com.dalrivan.speakly.core.speaklymodel

sealed class TablesVerbResult
