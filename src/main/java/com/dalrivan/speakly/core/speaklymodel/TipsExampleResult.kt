/*
 * A sealed base class, so a `when` over example results can be exhaustive without an `else`
 * branch.
 */
package com.dalrivan.speakly.core.speaklymodel

sealed class TipsExampleResult
