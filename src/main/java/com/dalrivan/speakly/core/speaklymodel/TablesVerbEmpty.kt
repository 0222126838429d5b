/*
 * A singleton TablesVerbResult variant that carries no title or subtitles.
 */
package com.dalrivan.speakly.core.speaklymodel

data object TablesVerbEmpty : TablesVerbResult()
