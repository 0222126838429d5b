/*
 * Declares a final ViewBinding type whose body holds no fields or methods.
 */
package com.synevik.library.databinding;

import androidx.viewbinding.ViewBinding;

public final class ItemHcMsgOthrBinding implements ViewBinding {

}
