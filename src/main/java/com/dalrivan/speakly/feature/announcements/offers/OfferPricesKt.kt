package com.dalrivan.speakly.feature.announcements.offers

import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackages
import com.dalrivan.speakly.core.speaklymodel.billing.finalGpProduct
import com.dalrivan.speakly.core.speaklyrepository.notifications.LifetimeOfferCampaign
import com.dalrivan.speakly.core.speaklyrepository.notifications.OfferCampaign

/**
 * The prices an offer shows (for AnnouncementsViewModel.loadPrices): the
 * package of the plan the campaign's template sells, its final store price, the regular price as
 * the old one when a discount applies, and the product id. No such package gives EMPTY.
 */
fun OfferCampaign.resolvePrices(packages: SpeaklyPackages): OfferPrices {
    val template = if (this is LifetimeOfferCampaign) OfferTemplate.Lifetime else OfferTemplate.BlackFriday
    val plan = packages.packages.firstOrNull { it.type == template.plan } ?: return OfferPrices.EMPTY
    return OfferPrices(
        price = plan.finalGpProduct.priceString,
        oldPrice = plan.gpProduct.priceString.takeIf { plan.discount?.discountedGpProduct != null },
        productId = plan.finalGpProduct.id,
        plan = plan,
    )
}
