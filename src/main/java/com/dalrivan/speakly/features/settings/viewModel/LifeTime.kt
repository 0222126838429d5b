/*
 * Declares LifeTime as a singleton UserType with no members of its own.
 */
package com.dalrivan.speakly.features.settings.viewModel

object LifeTime : UserType()
