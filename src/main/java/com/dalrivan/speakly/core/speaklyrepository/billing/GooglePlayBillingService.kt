package com.dalrivan.speakly.core.speaklyrepository.billing

val offerProductIds = setOf("annual-bf-offer")
/**
 * Matches an ISO 8601 period such as P1Y or P7D, capturing the count and the unit letter.
 */
val isoPeriodRegex = Regex("P(\\d+)([DWMY])")

// Setup failure codes that are not reported to analytics
val ignoredResponseCodes = setOf(-1, 2, 3)
