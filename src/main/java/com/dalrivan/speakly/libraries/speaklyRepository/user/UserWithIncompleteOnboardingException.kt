/*
 * Unchecked exception type that carries no message or cause.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.user

class UserWithIncompleteOnboardingException : RuntimeException()
