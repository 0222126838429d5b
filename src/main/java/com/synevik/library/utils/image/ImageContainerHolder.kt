/*
 * Declares an empty internal interface with no members.
 */
package com.synevik.library.utils.image

internal interface ImageContainerHolder
