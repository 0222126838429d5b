/*
 * Distinguishes the two situations the level popup can open in.
 */
package com.dalrivan.libraries.miniFeatures.selectLevelPopup

enum class SelectLevelPopupCase {
    SetForTheFirstTime, Change
}
