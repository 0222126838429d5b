package com.dalrivan.speakly.core.featureflags

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dalrivan.speakly.core.androidutils.safeGet
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OnboardingFlowFeature @Inject constructor(
    private val featureFlags: FeatureFlags,
    private val dataStore: DataStore<Preferences>
) {
    /**
     * Whether the current onboarding ran inside the EXP-2 trial-reminders
     * experiment — i.e. it had a free-trial offer AND no QA override forced
     * the variant.
     */
    @Volatile
    var isEnrolledInExperiment: Boolean = false
        private set

    /**
     * An unset or unrecognised flag value falls back to Control.
     */
    private fun experimentVariant(): OnboardingFlowVariant =
        OnboardingFlowVariant.fromValue(
            featureFlags.get(FeatureFlag.OnboardingExp2Variant)
        ) ?: OnboardingFlowVariant.Control

    /**
     * QA override. Returns null unless the override flag holds the value of
     * a known variant.
     */
    private fun overrideVariant(): OnboardingFlowVariant? =
        OnboardingFlowVariant.fromValue(
            featureFlags.get(FeatureFlag.OnboardingExp2Override)
        )

    @Volatile
    private var variant: OnboardingFlowVariant? = null

    /**
     * Flags are restored first so overrides and experiment values are current before the stored
     * variant is read. An absent or unknown stored value leaves variant null, which reads as
     * Control.
     */
    suspend fun restore() {
        featureFlags.restore()
        val stored = dataStore.data.safeGet(KEY_VARIANT)
        variant = OnboardingFlowVariant.fromValue(stored)
    }

    /**
     * Always non-null; Control until a variant is locked or restored.
     */
    val current: OnboardingFlowVariant
        get() = variant ?: OnboardingFlowVariant.Control

    /**
     * The variant locked for onboarding, or null if none was locked or
     * restored. Unlike [current], there is no Control fallback.
     */
    val lockedVariant: OnboardingFlowVariant?
        get() = variant

    /**
     * EXP-2 promise-line gate: true when the override, or else [current],
     * is VarA. Before [lockForNewOnboarding] has run, [current] resolves to
     * Control, so only a VarA override makes this true then.
     */
    val showsTrialReminders: Boolean
        get() = (overrideVariant() ?: current) == OnboardingFlowVariant.VarA

    /**
     * Diagnostic label: `locked=<variant|none> override=<variant|off>`.
     */
    val trialRemindersVariantLabel: String
        get() = "locked=${variant?.value ?: "none"} override=${overrideVariant()?.value ?: "off"}"

    val isVarA: Boolean
        get() = current == OnboardingFlowVariant.VarA

    suspend fun lockForNewOnboarding(hasFreeTrialOffer: Boolean): OnboardingFlowVariant {
        // QA override applies only to the experiment: offer-less onboarding
        // is always Control no matter what the override says.
        val override = overrideVariant()
        // Branch order matters: no offer yields Control before the override is consulted, so a
        // VarA override cannot reach offer-less users.
        val next = when {
            !hasFreeTrialOffer -> OnboardingFlowVariant.Control
            override != null -> override
            else -> experimentVariant()
        }
        // Override is evaluated before the offer check, so with no offer this is false even when
        // no override is set.
        isEnrolledInExperiment = override == null && hasFreeTrialOffer
        variant = next
        // Persisting after setting the field means readers in this process see the new variant
        // even if the write suspends or fails; a later restore reads it back.
        dataStore.edit { prefs ->
            prefs[KEY_VARIANT] = next.value
        }
        return next
    }

    private companion object {
        val KEY_VARIANT = stringPreferencesKey("onboarding_flow:exp2_variant")
    }
}
