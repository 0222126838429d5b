/*
 * Declares a final ViewBinding type whose body declares no members.
 */
package com.synevik.library.databinding;

import androidx.viewbinding.ViewBinding;

public final class FragmentHcDepartmentSelectBinding implements ViewBinding {

}
