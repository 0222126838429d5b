/*
 * Holds the secure repository as a UseCase, with no members of its own.
 */
package com.synevik.library.repository.use_cases

import com.synevik.library.repository.storage.local.token.SecureRepository

internal class HcGetInitDataUseCase(
    private val secureRepository: SecureRepository
) : UseCase
