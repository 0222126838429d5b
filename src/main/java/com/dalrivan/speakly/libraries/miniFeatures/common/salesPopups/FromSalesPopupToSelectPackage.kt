/*
 * Navigation action with no extras, sent when the popup opens package selection.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.salesPopups

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromSalesPopupToSelectPackage : NavAction("action.salesPopup.FromSalesPopupToSelectPackage")
