/*
 * Declares a distinct activity class that inherits all FeatureActivity behavior unchanged.
 */
package com.dalrivan.speakly

internal class PurchasePopupFeatureActivity : FeatureActivity()
