/*
 * Carries the guest registration payload: three numbers that Gson writes under the timezone, blang
 * and flang keys.
 */
package com.dalrivan.speakly.feature.onboarding.remote

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class RegistrationFormAsGuestDto(

    @SerializedName("timezone")
    private val timezone: Int,
    @SerializedName("blang")
    private val blang: Long,
    @SerializedName("flang")
    private val flang: Long

) : Serializable {

    // Hashed and printed in blang, timezone, flang order, unlike the constructor
    override fun hashCode(): Int {
        // Combines the fields with the multiplier 31, as a data class would, and uses all three
        // fields that equals compares, so equal forms hash equally.
        return (blang.hashCode() * 31 + timezone.hashCode()) * 31 + flang.hashCode()
    }

    override fun toString(): String {
        return "RegistrationFormAsGuestDto(blang=$blang, timezone=$timezone, flang=$flang)"
    }
}
