/*
 * Turns a full-page announcement's texts and buttons into offer content and fills price
 * placeholders from the given prices. Texts are gathered once as pairs of lowercased id and joined
 * spans, taken from the items and then the bottom section. Every lookup takes the first match in
 * that order.
 */
package com.dalrivan.speakly.feature.announcements.offers

import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementButton
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementElement
import com.dalrivan.speakly.core.speaklymodel.notifications.InAppAnnouncement

internal class OfferTexts(
    page: InAppAnnouncement.FullPage,
    private val prices: OfferPrices
) {
    /**
     * Ids are lowercased here, but lookups compare keys exactly, so callers must pass lowercase
     * keys. Blank texts are dropped.
     */
    private val texts = page.items.plus(page.bottom).filterIsInstance<AnnouncementElement.Text>()
        .map { it.id.lowercase() to it.spans.joinToString("") { span -> span.text } }
        .filter { it.second.isNotBlank() }
    private val buttons = page.items.plus(page.bottom)
        .filterIsInstance<AnnouncementElement.Button>().map { it.button }

    /**
     * Each hint in turn is matched against the raw button id. With no match, the button at
     * defaultIndex is returned, or null if that index is out of range.
     */
    fun findButton(defaultIndex: Int, vararg hints: String): AnnouncementButton? {
        for (hint in hints) {
            val match = buttons.firstOrNull { it.id.contains(hint) }
            if (match != null) return match
        }
        return buttons.getOrNull(defaultIndex)
    }

    fun buildFeatureTexts(titleKeys: Array<String>, subtitleKeys: Array<String>): OfferFeatureTexts {
        val title = formatText(titleKeys, false)
        val featureTexts = texts.filter { it.first.startsWith("feature_") }.map { it.second }
        return if (featureTexts.isNotEmpty()) {
            OfferFeatureTexts(
                title = title,
                subtitle = formatText(subtitleKeys, false),
                features = featureTexts
            )
        } else {
            // With no feature_ texts, the first title key present anchors the layout, and every
            // later text becomes the subtitle or a feature.
            val fallbackTitle = titleKeys.firstOrNull { key -> texts.any { it.first == key } }
                ?: return OfferFeatureTexts(title, formatText(subtitleKeys, false), emptyList())
            val titleIndex = texts.indexOfFirst { it.first == fallbackTitle }
            val following = texts.drop(titleIndex + 1)
            // Without a matching subtitle key, the last text is used only if others remain as features
            val subtitle = subtitleKeys.firstNotNullOfOrNull { key -> following.firstOrNull { it.first == key } }
                ?: following.lastOrNull()?.takeIf { following.size > 1 }
            OfferFeatureTexts(
                title = title,
                subtitle = subtitle?.let { formatText(arrayOf(it.first), false) },
                features = following.filter { it !== subtitle }.map { it.second }
            )
        }
    }

    private fun findText(vararg keys: String): String? {
        for (key in keys) {
            val value = texts.firstOrNull { it.first == key }?.second
            if (value != null) return value
        }
        return null
    }

    /**
     * Returns null when no key matches, or when a placeholder appears but no price is known.
     */
    internal fun formatText(keys: Array<out String>, pad: Boolean): String? {
        var text = findText(*keys) ?: return null
        val price = prices.price
        if (
            price == null && (OfferPrices.PRICE_REGEX.containsMatchIn(text) ||
                    OfferPrices.OLD_PRICE_REGEX.containsMatchIn(text))
        ) return null
        // The old price falls back to the current price, then to an empty string.
        text = OfferPrices.OLD_PRICE_REGEX.replace(text) { prices.oldPrice ?: price ?: "" }
        // With pad, two spaces go before the price and the result is left-padded to the
        // placeholder's length, so "[ price ]" with "$9.99" gives "    $9.99".
        return OfferPrices.PRICE_REGEX.replace(
            input = text,
            transform = { result -> if (pad) ("  " + (prices.price
                ?: "")).padStart(result.value.length.takeIf { it > 4 } ?: 7)
            else prices.price ?: "" })
    }
}
