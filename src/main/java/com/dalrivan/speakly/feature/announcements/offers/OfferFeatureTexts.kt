/*
 * Holds the title, subtitle and feature lines shown on an offer page.
 */
package com.dalrivan.speakly.feature.announcements.offers

class OfferFeatureTexts(
    val title: String?,
    val subtitle: String?,
    val features: List<String>
)
