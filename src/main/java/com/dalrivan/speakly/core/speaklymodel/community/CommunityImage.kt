/*
 * Immutable record of one image, whose review state is derived from status, the approved flag and
 * nextRequestDatetimeMs.
 */
package com.dalrivan.speakly.core.speaklymodel.community

data class CommunityImage(
    val id: Long,
    val name: String?,
    val status: CommunityImageStatus,
    val approved: Boolean,
    val error: String?,
    val url: String?,
    val position: Int,
    val isAvatar: Boolean,
    val nextRequestDatetimeMs: Long?
) {
    /**
     * While processing, isApproved and isRejected are both false even when approved is true;
     * otherwise exactly one of them holds.
     */
    val isApproved: Boolean get() = !isProcessing && approved
    val isRejected: Boolean get() = !isProcessing && !approved
    /**
     * A non-null nextRequestDatetimeMs counts as processing even when status is neither Pending
     * nor Analysing.
     */
    val isProcessing: Boolean
        get() = status == CommunityImageStatus.Pending ||
            status == CommunityImageStatus.Analysing ||
            nextRequestDatetimeMs != null
}
