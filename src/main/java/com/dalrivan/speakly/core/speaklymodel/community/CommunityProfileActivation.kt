/*
 * Activation status plus error and warning lists.
 */
package com.dalrivan.speakly.core.speaklymodel.community

data class CommunityProfileActivation(
    val activatedAt: String?,
    val errors: List<String>,
    val warnings: List<String>,
) {
    /**
     * True whenever activatedAt is non-null, even if errors is non-empty.
     */
    val isActivated: Boolean get() = activatedAt != null
}
