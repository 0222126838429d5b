/*
 * Implements the empty CoilStore interface and adds no members.
 */
package com.synevik.library.utils.text

class CoilStoreImpl : CoilImagesPlugin.CoilStore
