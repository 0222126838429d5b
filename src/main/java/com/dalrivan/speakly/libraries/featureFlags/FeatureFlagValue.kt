/*
 * Maps raw flag strings to named values.
 */
package com.dalrivan.speakly.libraries.featureFlags

enum class FeatureFlagValue(val value: String) {
    On("on"),
    Off("off"),
    Local("local"),
    Remote("remote"),

    Control("control"),
    VarA("varA"),
    VarB("varB"),
    VarC("varC"),

    SomeValue("some_value");

    companion object {
        /**
         * Uses an exact, case-sensitive match, and null or unknown strings yield null.
         */
        fun fromValue(rawValue: String?) =
            values().firstOrNull { it.value == rawValue }
    }
}
