/*
 * Declares a final ViewBinding type that declares no members.
 */
package com.synevik.library.databinding;

import androidx.viewbinding.ViewBinding;

public final class ItemHcFolderLayoutBinding implements ViewBinding {

}
