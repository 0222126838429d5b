/*
 * A typeface-clearing span marked as a CustomSpan; it adds no behaviour.
 */
package com.synevik.library.utils.text.spans

internal class CustomBoldSpan : CustomTypefaceSpan(), CustomSpan
