package com.dalrivan.speakly.libraries.miniFeatures.common.promoNotifications

/**
 * The promo cases, named by the day after sign-up they belong to. The name travels in job extras
 * (read back with valueOf) and the constant itself as a serializable extra, so names must stay
 * stable.
 */
enum class PromoCase {
    Day1Sales,
    Day2Sales,
    Day2Onboarding,
    Day3Sales,
    Day3Onboarding,
    Day4Sales,
    Day4Onboarding,
    Day5Sales,
    Day5Onboarding,
    Day6Sales,
    Day6Onboarding,
    Day7Sales,
    Day7Onboarding,
    Day8Sales,
    Day8Onboarding,
    Day9Onboarding,
    Day10Onboarding,
    Day11Sales,
    Day12Onboarding,
    Day13Sales,
    Day14Sales,
    Day14Onboarding,
    Day15Onboarding,
    Day16Onboarding,
    Day17Sales,
    Day18Onboarding,
    Day19Sales,
    Day20Onboarding,
    Day21Onboarding,
    Day22Onboarding,
    Day23Sales,
    Day24Onboarding,
    Day25Sales,
    Day32Sales;

    /** The day number in the case name. */
    val day: Int get() = name.removePrefix("Day").takeWhile { it.isDigit() }.toInt()

    val isSales: Boolean get() = name.endsWith("Sales")
}
