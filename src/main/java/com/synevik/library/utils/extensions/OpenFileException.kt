/*
 * Exception with no message or cause; catch sites recognise it only by type.
 */
package com.synevik.library.utils.extensions

class OpenFileException : Exception()
