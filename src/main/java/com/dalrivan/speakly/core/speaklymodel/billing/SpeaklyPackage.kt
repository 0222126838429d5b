/*
 * Billing package data; its all-default values form the empty package, which is recognized by id
 * zero alone.
 */
package com.dalrivan.speakly.core.speaklymodel.billing

data class SpeaklyPackage(
    val id: Long = 0,
    val term: Int = 0,
    val period: String = "",
    val type: PackageType = PackageType.Annual,
    val gpProduct: GpProduct = GpProduct(),
    val meta: PackageMeta? = null,
    val discount: PackageDiscount? = null,
) {
    companion object {
        fun empty(): SpeaklyPackage {
            return SpeaklyPackage()
        }

        /**
         * Other fields are ignored, so id 0 with a set product still counts as empty.
         */
        fun isEmptyPackage(pkg: SpeaklyPackage): Boolean {
            return pkg.id == 0L
        }
    }
}
