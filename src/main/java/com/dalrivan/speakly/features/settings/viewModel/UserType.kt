/*
 * Sealed root whose subclasses, such as Subscribed, must share its package and module.
 */
package com.dalrivan.speakly.features.settings.viewModel

sealed class UserType
