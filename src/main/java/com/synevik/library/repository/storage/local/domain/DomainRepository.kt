/*
 * Contract for reading and storing one optional domain string.
 */
package com.synevik.library.repository.storage.local.domain

internal interface DomainRepository {
    fun get(): String?
    fun setDomain(domain: String?)
}
