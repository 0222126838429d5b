package com.dalrivan.speakly.core.speaklymodel.community

/**
 * A reason a profile can be reported for; some let the user add their own description.
 */
data class ReportReason(
    val id: Long,
    val title: String,
    val allowsCustomDescription: Boolean,
)
