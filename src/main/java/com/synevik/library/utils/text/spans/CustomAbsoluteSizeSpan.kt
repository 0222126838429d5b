/*
 * An AbsoluteSizeSpan created with size 0 and marked as a CustomSpan.
 */
package com.synevik.library.utils.text.spans

import android.text.style.AbsoluteSizeSpan

internal class CustomAbsoluteSizeSpan protected constructor() : AbsoluteSizeSpan(0), CustomSpan
