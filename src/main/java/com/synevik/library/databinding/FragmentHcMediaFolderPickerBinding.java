/*
 * Declares a final ViewBinding type; nothing is declared in its body.
 */
package com.synevik.library.databinding;

import androidx.viewbinding.ViewBinding;

public final class FragmentHcMediaFolderPickerBinding implements ViewBinding {

}
