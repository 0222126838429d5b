/*
 * Private constructors mean HCMessageUtils and its nested Checker are never built from outside.
 */
package com.synevik.library.utils.message

class HCMessageUtils private constructor() {

    class Checker private constructor() {
        companion object
    }
}
