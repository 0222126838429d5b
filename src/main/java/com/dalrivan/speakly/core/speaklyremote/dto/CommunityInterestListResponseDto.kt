/*
 * Wraps the interest list found under the interests JSON key, which may be null.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class CommunityInterestListResponseDto(
    @SerializedName("interests") val interests: List<CommunityInterestDto>?
)
