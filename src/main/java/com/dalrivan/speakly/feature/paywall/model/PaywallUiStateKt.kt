/*
 * Finds the first package of a given type, or null if none matches.
 */
@file:JvmName("PaywallUiStateKt")

package com.dalrivan.speakly.feature.paywall.model

import com.dalrivan.speakly.core.speaklymodel.billing.PackageType
import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackage
import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackages

fun findPackage(packages: SpeaklyPackages, type: PackageType): SpeaklyPackage? {
    return packages.packages.find { it.type == type }
}

/**
 * Renamed because both functions would otherwise compile to the same JVM static signature.
 */
@JvmName("findPackageOfType")
fun SpeaklyPackages.findPackage(type: PackageType): SpeaklyPackage? = findPackage(this, type)
