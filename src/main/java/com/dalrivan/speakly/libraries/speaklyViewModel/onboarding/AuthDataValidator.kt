/*
 * Checks sign-up and login input: buildFields wraps each non-null AuthData value in a Field, runs
 * its validate() at once and returns the list, and isAllValid reports whether every field passed.
 * Each Field starts as Valid, and validate() only ever overwrites result with a failure object, so
 * nothing resets a field to Valid.
 */
package com.dalrivan.speakly.libraries.speaklyViewModel.onboarding

import android.util.Patterns
import com.dalrivan.speakly.libraries.speaklyDomain.AuthData

object AuthDataValidator {

    fun List<Field>.isAllValid(): Boolean {
        return all { it.result is ValidationResponse.Valid }
    }

    fun buildFields(authData: AuthData): List<Field> =
        listOfNotNull(
            authData.name?.let { Field.Name(it) },
            authData.email?.let { Field.Email(it) },
            authData.password?.let {
                Field.Password(
                    it,
                    authData.passwordConfirmation
                )
            },
            authData.newPassword?.let { Field.Password(it) }
        ).map {
            it.validate()
            it
        }

    open class ValidationResponse {
        object Valid : ValidationResponse()
    }

    sealed class Field {
        var result: ValidationResponse = ValidationResponse.Valid
            protected set

        /**
         * Same check as isAllValid, for a single field.
         */
        val isValid get() = result is ValidationResponse.Valid

        abstract fun validate()

        class Name(private val name: String) : Field() {
            override fun validate() {
                if (name.isBlank()) {
                    result = TooShort
                }
            }

            object TooShort : ValidationResponse()
        }

        class Email(private val email: String) : Field() {
            override fun validate() {
                when {
                    email.isBlank() -> result = TooShort
                    // Only reached for a non-blank email, so blank input reports TooShort, never
                    // Invalid.
                    !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> result = Invalid
                }
            }

            object TooShort : ValidationResponse()
            object Invalid : ValidationResponse()
        }

        class Password(private val password: String, private val confirmation: String? = null) :
            Field() {
            private val minLength = 6

            override fun validate() {
                // Both checks run; when both fail, TooShort wins because it is assigned last (for
                // example "abc" against "abd").
                if (confirmation != null && password != confirmation) {
                    result = ConfirmationMismatch
                }
                if (password.length < minLength) {
                    result = TooShort
                }
            }

            object TooShort : ValidationResponse()
            object ConfirmationMismatch : ValidationResponse()
        }
    }

}
