/*
 * Declares SignUpSource as an empty class with no properties or behaviour.
 */
package com.dalrivan.speakly.feature.onboarding.guestsignup

class SignUpSource
