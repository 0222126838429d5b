/*
 * Turns a failed sign-up result into feedback: an email or password field error, or else a short
 * toast with the given message, each with one tracked error reason.
 */
package com.dalrivan.speakly.feature.onboarding.guestsignup

import com.dalrivan.speakly.feature.onboarding.R
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.ResponseErrorException
import kotlinx.coroutines.CoroutineScope

internal class GuestSignUpScreenSignUpEmailFormClosure5x1(
    private val viewModel: GuestSignUpViewModel,
    private val context: Context,
    private val message: String,
    private val resultState: MutableState<Resource<Pair<String?, String?>>?>,
    private val emailErrorState: MutableState<Int?>,
    private val passwordErrorState: MutableState<Int?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any value that is not Resource.Error, including null, leaves all state untouched.
        val resource = resultState.value as? Resource.Error ?: return
        val responseException = resource.throwable as? ResponseErrorException
        val errorResponse = responseException?.errorResponse
        // The email key is checked first, so a response naming both email and password1 sets only
        // the email error and tracks "already_used".
        if (errorResponse?.get("email") != null) {
            emailErrorState.value = R.string.error_taken_email
            viewModel.trackSignUpError("already_used")
        } else if (errorResponse?.get("password1") != null) {
            passwordErrorState.value = R.string.error_weak_password
            viewModel.trackSignUpError("weak_password")
        } else {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            viewModel.trackSignUpError("server_error")
        }
    }
}
