/*
 * A marker interface with no members, which several spans in this package implement.
 */
package com.synevik.library.utils.text.spans

interface CustomSpan
