/*
 * Loads the plans in the given scope. It starts the min-delay job, takes the first package list,
 * waits for that job, and then publishes Success together with a preselected plan. The saved plan
 * type is tried first, then annual, then the first plan; an empty list keeps the old selection.
 */
package com.dalrivan.speakly.feature.paywall

import com.dalrivan.speakly.core.speaklymodel.billing.PackageType
import com.dalrivan.speakly.feature.paywall.model.PackagesState
import com.dalrivan.speakly.feature.paywall.model.findPackage
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Loads the plans and selects the one the paywall was opened for (the annual plan otherwise).
 * The loading state lasts at least as long as the min-delay job.
 */
internal class PaywallViewModelLoadPackagesClosure(
    private val viewModel: PaywallViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Started before the fetch, so the delay overlaps the fetch instead of adding to it.
        val minDelayJob = scope.launch(block = PaywallViewModelLoadPackagesMinDelayJobClosure1x1())
        try {
            val packages = viewModel.billingRepository.getPackages().first()
            minDelayJob.join()
            val preselected = viewModel.packageType?.let { findPackage(packages, it) }
                ?: findPackage(packages, PackageType.Annual)
                ?: packages.packages.firstOrNull()
            viewModel.uiStateFlow.update {
                it.copy(
                    packagesState = PackagesState.Success(packages),
                    selectedPackage = preselected ?: it.selectedPackage,
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation stops the coroutine instead of showing an error.
            throw e
        } catch (e: Exception) {
            // The error state also waits for the minimum delay.
            minDelayJob.join()
            viewModel.uiStateFlow.update { it.copy(packagesState = PackagesState.Error(e)) }
        }
    }
}
