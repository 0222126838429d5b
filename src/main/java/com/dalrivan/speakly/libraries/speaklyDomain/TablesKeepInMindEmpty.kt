/*
 * Stateless singleton variant of the sealed result that carries no data.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data object TablesKeepInMindEmpty: TablesKeepInMindResult()
