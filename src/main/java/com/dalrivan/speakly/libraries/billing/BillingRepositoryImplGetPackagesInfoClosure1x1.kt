/*
 * Builds one product-details query from the product IDs the repository collects for the given
 * type, sends it through the repository's billing client, and handles the answer asynchronously in
 * the callback. On success each returned detail is cached in the repository's productDetailsMap by
 * product ID. The packages that belong to this type then get their store details, and a copy
 * holding only those packages is emitted before completing. Any other result ends the stream with
 * a QuerySkuFailure.
 */
package com.dalrivan.speakly.libraries.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.dalrivan.speakly.core.speaklymodel.billing.PackageType
import com.dalrivan.speakly.libraries.speaklyDomain.billing.BillingException
import com.dalrivan.speakly.libraries.speaklyDomain.billing.SpeaklyPackage
import com.dalrivan.speakly.libraries.speaklyDomain.billing.SpeaklyPackages
import com.dalrivan.speakly.libraries.speaklyDomain.billing.addDetails
import io.reactivex.ObservableEmitter

/**
 * Queries the product details for the packages of one product type and emits
 * those packages with their details attached.
 */
class BillingRepositoryImplGetPackagesInfoClosure1x1(
    private val repository: BillingRepositoryImpl,
    private val packages: SpeaklyPackages,
    private val productType: String,
    private val emitter: ObservableEmitter<SpeaklyPackages>
) : () -> Unit {

    override operator fun invoke() { queryProductDetails() }

    fun queryProductDetails() {
        val productIds = repository.collectProductIds(packages, productType)
        val type = productType

        val products = productIds.map { productId ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(type)
                .build()
        }

        val queryParams = QueryProductDetailsParams.newBuilder().setProductList(products)

        // Throws if billingClient is null, so the client must be assigned before invoke runs; the
        // emitter is used only inside this callback.
        repository.billingClient!!.queryProductDetailsAsync(queryParams.build()) { billingResult, productDetailsList ->
            handleProductDetailsResult(packages, emitter, repository, productType, billingResult, productDetailsList.productDetailsList)
        }
    }

    private fun handleProductDetailsResult(
        speaklyPackages: SpeaklyPackages,
        emitter: ObservableEmitter<SpeaklyPackages>,
        repository: BillingRepositoryImpl,
        productType: String,
        billingResult: BillingResult,
        productDetailsList: List<ProductDetails>
    ) {
        // An OK code that comes with no details is also treated as a failure, so QuerySkuFailure
        // can carry the OK code itself.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsList.isNotEmpty()) {
            productDetailsList.forEach { repository.productDetailsMap[it.productId] = it }
            // An INAPP query keeps only Lifetime packages and any other type keeps every
            // non-Lifetime one, so each package falls under exactly one of the two kinds of query.
            val packagesOnSale: List<SpeaklyPackage> = speaklyPackages.packages.filter { speaklyPackage ->
                if (productType == BillingClient.ProductType.INAPP) speaklyPackage.type == PackageType.Lifetime else speaklyPackage.type != PackageType.Lifetime
            }

            for (sp in packagesOnSale) {
                val matchingProductDetails = productDetailsList.find { it.productId == sp.gpProduct.id }
                // Packages with no matching detail are still emitted, just left without details.
                matchingProductDetails?.let { sp.gpProduct.addDetails(it) }

                if (sp.discount?.discountedGpProduct != null) {
                    val matchingDiscountProductDetails = productDetailsList.find { it.productId == sp.discount!!.discountedGpProduct!!.id }
                    matchingDiscountProductDetails?.let { sp.discount!!.discountedGpProduct!!.addDetails(it) }
                }
            }
            val packagesToDisplay = packagesOnSale
            // copy keeps the other fields of the input and swaps in the filtered list.
            emitter.onNext((speaklyPackages.copy(packages = packagesToDisplay)))
            emitter.onComplete()
        } else {
            emitter.onError(BillingException.QuerySkuFailure(billingResult.responseCode))
        }
    }
}
