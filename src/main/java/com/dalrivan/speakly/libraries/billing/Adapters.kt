/*
 * Converts a packages response into domain packages. The store package entries are sorted by term,
 * largest first, and each is mapped field by field into a SpeaklyPackage, with the package type
 * derived from the term.
 */
package com.dalrivan.speakly.libraries.billing

import com.dalrivan.speakly.core.speaklymodel.billing.PackageType
import com.dalrivan.speakly.libraries.speaklyDomain.billing.SpeaklyPackage
import com.dalrivan.speakly.libraries.speaklyDomain.billing.SpeaklyPackages

/**
 * Throws NullPointerException if the package list or any required field is null. Required fields
 * are id, term, period, product id and discount percent.
 */
fun PackagesDTO.toSpeaklyPackages(): SpeaklyPackages {
    return SpeaklyPackages(
        packages!!.gpPackages!!
            .sortedByDescending { it.term }
            .map { gpPackage ->
                val id = gpPackage.speaklyPackageId!!
                val term = gpPackage.term!!
                val period = gpPackage.period!!
                // For example, term 12 gives Annual, term 1 gives Monthly, and any other term,
                // such as 6, gives Lifetime.
                val type = when (gpPackage.term) {
                    1 -> PackageType.Monthly
                    12 -> PackageType.Annual
                    else -> PackageType.Lifetime
                }
                val gpProduct = SpeaklyPackage.GpProduct(gpPackage.gpProductId!!)
                // A missing meta stays null, while a meta with no popular flag counts as not most
                // popular.
                val meta = gpPackage.meta?.let { SpeaklyPackage.Meta(it.isMostPopular ?: false) }
                val discount = gpPackage.discount?.let { discountDTO ->
                    SpeaklyPackage.Discount(
                        discountDTO.gpProductId?.let { SpeaklyPackage.GpProduct(it) },
                        discountDTO.percentAmount!!
                    )
                }
                SpeaklyPackage(
                    id = id,
                    term = term,
                    period = period,
                    type = type,
                    gpProduct = gpProduct,
                    meta = meta,
                    discount = discount
                )
            })
}
