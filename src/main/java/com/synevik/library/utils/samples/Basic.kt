/*
 * Declares an empty class named Basic with no members.
 */
package com.synevik.library.utils.samples

class Basic
