/*
 * Sealed root, so when expressions over TipsExampleResult subclasses can omit an else branch.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

sealed class TipsExampleResult
