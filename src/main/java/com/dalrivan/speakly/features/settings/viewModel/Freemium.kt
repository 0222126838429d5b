/*
 * Declares Freemium as a stateless singleton subtype of UserType.
 */
package com.dalrivan.speakly.features.settings.viewModel

object Freemium : UserType()
