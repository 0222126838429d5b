/*
 * Bundles one tip page's title, description, and good and bad image resource IDs.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

data class PhotoTipPage(
    val titleRes: Int,
    val descriptionRes: Int,
    val goodImageRes: Int,
    val badImageRes: Int
)
