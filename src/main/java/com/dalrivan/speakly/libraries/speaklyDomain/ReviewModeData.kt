/*
 * Bundles a level index, optional review items (null by default) and review parameters that can be
 * reassigned.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import java.io.Serializable

public data class ReviewModeData(
    val levelIndex: Int,
    val memorizeItems: List<ReviewMode.MemorizeItem>? = null,
    var reviewModeParams: ReviewModeParams,
) : Serializable
