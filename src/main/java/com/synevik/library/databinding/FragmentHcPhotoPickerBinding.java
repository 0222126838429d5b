/*
 * Declares a final ViewBinding type with no fields or methods here.
 */
package com.synevik.library.databinding;

import androidx.viewbinding.ViewBinding;

public final class FragmentHcPhotoPickerBinding implements ViewBinding {

}
