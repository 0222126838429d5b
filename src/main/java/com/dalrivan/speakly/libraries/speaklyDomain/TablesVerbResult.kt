/*
 * Sealed root, so a when over its subclasses can be exhaustive without an else branch.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

sealed class TablesVerbResult
