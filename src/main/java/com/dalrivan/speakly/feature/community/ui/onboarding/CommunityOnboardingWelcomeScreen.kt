/*
 * Collects a phone number for community verification. The country comes from a view-model list,
 * the number keeps digits only and the terms must be ticked; Continue is enabled only with all
 * three. The country field follows the list state: it opens a picker sheet when loaded, retries on
 * an error and ignores taps while loading. Continue runs RequestPhoneTokenAction with the input
 * and error states. An effect keyed on the view model is handed the redirect callback, the
 * fallback message and the phone-used and error states. Errors show as one hint line, with
 * phone-used before invalid before the general message.
 */
@file:JvmName("CommunityOnboardingWelcomeScreenKt")

package com.dalrivan.speakly.feature.community.ui.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklymodel.community.CommunityVerificationChannel
import com.dalrivan.speakly.core.speaklyui.theme.ColorBackground
import com.dalrivan.speakly.core.speaklyui.theme.ColorBorder
import com.dalrivan.speakly.core.speaklyui.theme.ColorButtonDisabled
import com.dalrivan.speakly.core.speaklyui.theme.ColorButtonPrimary
import com.dalrivan.speakly.core.speaklyui.theme.ColorError
import com.dalrivan.speakly.core.speaklyui.theme.ColorTextDisabled
import com.dalrivan.speakly.core.speaklyui.theme.ColorTextPrimary
import com.dalrivan.speakly.core.speaklyui.theme.ColorTextSecondary
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.feature.community.R

/**
 * First step of phone verification: the country code, the phone number and the terms. Continue
 * asks the backend for a code; a success hands the number, the channel the code went over and the
 * verification token to [onSignInRedirect].
 */
@Composable
internal fun CommunityOnboardingWelcomeScreen(
    values: PaddingValues,
    onClose: () -> Unit,
    onSignInRedirect: (phoneNumber: String, channel: CommunityVerificationChannel, verificationToken: String) -> Unit,
    viewModel: CommunityOnboardingWelcomeViewModel = hiltViewModel(),
) {
    // These flows come from the view model; isRequesting also disables the back button and turns
    // Continue into a spinner.
    val countryList by viewModel.countryListFlow.collectAsStateWithLifecycle()
    val selectedCountry by viewModel.selectedCountryFlow.collectAsStateWithLifecycle()
    val isRequesting by viewModel.isRequestingFlow.collectAsStateWithLifecycle()
    val keyboardController = LocalSoftwareKeyboardController.current

    // The number and the terms tick use rememberSaveable and survive configuration changes and
    // process recreation. The error and sheet flags below use plain remember and reset then.
    val phoneNumber = rememberSaveable { mutableStateOf("") }
    val phoneInvalid = remember { mutableStateOf(false) }
    val termsAccepted = rememberSaveable { mutableStateOf(false) }
    val phoneUsed = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val showError = remember { mutableStateOf(false) }
    val showCountrySheet = remember { mutableStateOf(false) }
    // Resolved during composition and handed to the result effect as its fallback text.
    val defaultMessage = getString2(R.string.error_message_generic_message)

    // Keyed on Unit, so it runs once each time this screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit, block = CommunityOnboardingWelcomeScreenCommunityOnboardingWelcomeScreenClosure1x1(viewModel))
    // Keyed on the view model, so the effect lives as long as this screen keeps the same view
    // model.
    LaunchedEffect(
        viewModel,
        block = CommunityOnboardingWelcomeScreenCommunityOnboardingWelcomeScreenClosure2x1(
            viewModel, onSignInRedirect, defaultMessage, phoneUsed, errorMessage, showError,
        ),
    )
    // Restarts every time showError flips, and receives the keyboard controller and the flag
    // itself.
    LaunchedEffect(
        showError.value,
        block = CommunityOnboardingWelcomeScreenCommunityOnboardingWelcomeScreenClosure4x1(keyboardController, showError),
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorBackground),
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Back is disabled while a request is running.
            BackButton(topPadding = values.calculateTopPadding(), enabled = !isRequesting, onClick = onClose)
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                text = getString2(R.string.welcome_to_community_title),
                color = ColorTextPrimary,
                fontFamily = getPrimaryFontFamily(),
                fontSize = 24.sp,
                letterSpacing = zeroSp(),
                lineHeight = 32.sp,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                text = getString2(R.string.welcome_to_community_subtitle),
                color = ColorTextSecondary,
                fontFamily = getSecondaryFontFamily(),
                fontSize = 14.sp,
                letterSpacing = zeroSp(),
                lineHeight = 20.sp,
            )
            Spacer(modifier = Modifier.height(24.dp))
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A tap depends on the list state. Loaded opens the country sheet, Error asks the
                // view model to load the list again, and Loading does nothing while the field
                // shows a spinner.
                CountryCodeField(
                    country = selectedCountry,
                    loading = countryList is CountryListState.Loading,
                    onClick = {
                        when (countryList) {
                            is CountryListState.Loaded -> showCountrySheet.value = true
                            CountryListState.Error -> viewModel.retryLoadCountries()
                            CountryListState.Loading -> Unit
                        }
                    },
                )
                // Any edit keeps digits only, so pasting "+1 (555) 010" stores "1555010". It also
                // clears the used, invalid and error flags, so the hint goes away as soon as the
                // user types.
                TextField(
                    modifier = Modifier.weight(1f),
                    value = phoneNumber.value,
                    onValueChange = { value ->
                        phoneNumber.value = value.filter { it.isDigit() }
                        phoneInvalid.value = false
                        phoneUsed.value = false
                        showError.value = false
                    },
                    placeholder = { Text(text = getString2(R.string.community_phone_hint), color = ColorTextDisabled) },
                    singleLine = true,
                    isError = phoneInvalid.value || phoneUsed.value,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = ColorTextPrimary,
                        unfocusedTextColor = ColorTextPrimary,
                        focusedContainerColor = ColorBackground,
                        unfocusedContainerColor = ColorBackground,
                        errorContainerColor = ColorBackground,
                    ),
                )
            }
            // The first true flag wins: a used number hides an invalid-number hint, and both hide
            // the general message. With showError set but errorMessage null, no hint is shown.
            val hint = when {
                phoneUsed.value -> getString2(R.string.community_phone_used)
                phoneInvalid.value -> getString2(R.string.community_phone_invalid)
                showError.value -> errorMessage.value
                else -> null
            }
            if (hint != null) {
                Text(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    text = hint,
                    color = ColorError,
                    fontFamily = getSecondaryFontFamily(),
                    fontSize = 14.sp,
                    letterSpacing = zeroSp(),
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The whole row toggles the tick; the checkbox itself sets the value it is given.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .clickable { termsAccepted.value = !termsAccepted.value },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(checked = termsAccepted.value, onCheckedChange = { termsAccepted.value = it })
                Text(
                    text = getString2(R.string.community_phone_terms),
                    color = ColorTextSecondary,
                    fontFamily = getSecondaryFontFamily(),
                    fontSize = 14.sp,
                    letterSpacing = zeroSp(),
                )
            }
            // Takes the free height so Continue sits at the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            // Enabled needs the terms, a non-empty number and a selected country. A new
            // RequestPhoneTokenAction is built on each tap from the current states.
            ContinueButton(
                enabled = termsAccepted.value && phoneNumber.value.isNotEmpty() && selectedCountry != null,
                loading = isRequesting,
                onClick = {
                    RequestPhoneTokenAction(
                        keyboardController, viewModel, errorMessage, phoneNumber, phoneInvalid, termsAccepted,
                    ).invoke()
                },
            )
            // Keeps Continue above the bottom inset, plus 16dp.
            Spacer(modifier = Modifier.height(values.calculateBottomPadding() + 16.dp))
        }
    }

    // The sheet needs the flag, a loaded list and a selected country. If the list leaves Loaded,
    // the sheet disappears but the flag stays set, so it comes back once the list is loaded again.
    val loaded = countryList as? CountryListState.Loaded
    val current = selectedCountry
    if (showCountrySheet.value && loaded != null && current != null) {
        // Selecting a country updates the view model first, then closes the sheet; dismissing only
        // closes it.
        CountryCodeBottomSheet(
            list = loaded.countries,
            code = current,
            onDismiss = { showCountrySheet.value = false },
            onSelect = { country ->
                viewModel.selectCountry(country)
                showCountrySheet.value = false
            },
        )
    }
}

/**
 * Shows a spinner while loading. Otherwise it shows the selected country's flag and dial code,
 * with the country-code label when none is selected.
 */
@Composable
private fun CountryCodeField(country: CountryCode?, loading: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .height(56.dp)
            .clip(RoundedCornerShape(12.dp))
            .border(1.dp, ColorBorder, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = ColorTextPrimary, strokeWidth = 2.dp)
        } else {
            FlagImage(country?.flag, Modifier.size(24.dp))
            Text(
                text = country?.dialCode ?: getString2(R.string.label_country_code),
                color = ColorTextPrimary,
                fontFamily = getSecondaryFontFamily(),
                fontSize = 16.sp,
                letterSpacing = zeroSp(),
            )
        }
    }
}

/**
 * Keeps the primary fill while loading, so the button does not grey out during a request, but taps
 * count only when enabled and not loading. When disabled and idle, both fill and text take the
 * disabled colours.
 */
@Composable
fun ContinueButton(enabled: Boolean, loading: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(48.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(if (enabled || loading) ColorButtonPrimary else ColorButtonDisabled)
            .clickable(enabled = enabled && !loading, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = ColorBackground, strokeWidth = 2.dp)
        } else {
            Text(
                text = getString2(R.string.community_continue_btn_title),
                color = if (enabled) ColorBackground else ColorTextDisabled,
                fontFamily = getPrimaryFontFamily(),
                fontSize = 16.sp,
                letterSpacing = zeroSp(),
                lineHeight = 24.sp,
            )
        }
    }
}
