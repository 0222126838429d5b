/*
 * Sealed marker for use cases, whose implementers must share this module and package.
 */
package com.synevik.library.repository.use_cases

internal sealed interface UseCase
