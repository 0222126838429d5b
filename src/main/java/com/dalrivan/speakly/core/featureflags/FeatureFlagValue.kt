/*
 * String values a feature flag can take, from switches to experiment variants.
 */
package com.dalrivan.speakly.core.featureflags

enum class FeatureFlagValue(val value: String) {
    On("on"),
    Off("off"),
    Local("local"),
    Remote("remote"),
    Control("control"),
    VarA("varA"),
    VarB("varB"),
    VarC("varC")
}
