package com.dalrivan.speakly.core.speaklymodel.billing

/**
 * Display flags of a package.
 */
data class PackageMeta(
    val isMostPopular: Boolean = false
)
