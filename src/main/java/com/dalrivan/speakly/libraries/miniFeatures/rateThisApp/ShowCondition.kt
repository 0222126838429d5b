package com.dalrivan.speakly.libraries.miniFeatures.rateThisApp

/**
 * No members; subclasses define what a show condition holds.
 */
abstract class ShowCondition
