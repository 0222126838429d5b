/*
 * The single Subscribed case of the sealed UserType hierarchy.
 */
package com.dalrivan.speakly.features.settings.viewModel

object Subscribed : UserType()
