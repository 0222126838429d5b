/*
 * Marks a UseCase with no dependencies and no members of its own.
 */
package com.synevik.library.repository.use_cases

internal class HcGetArticleLocaleUseCase : UseCase
