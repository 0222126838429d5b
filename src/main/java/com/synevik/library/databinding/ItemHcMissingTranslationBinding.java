/*
 * Declares a final ViewBinding type with an empty body.
 */
package com.synevik.library.databinding;

import androidx.viewbinding.ViewBinding;

public final class ItemHcMissingTranslationBinding implements ViewBinding {

}
