package com.dalrivan.speakly.di

import com.dalrivan.speakly.core.speaklyremote.RemoteImportDataProvider
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt entry point for accessing the injected UserRepository and RemoteImportDataProvider
 * from classes that don't have constructor injection support.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface UserRepositoryEntryPoint {
    /**
     * Reached through the entry point accessor on the application context, for classes Hilt cannot
     * inject; returns the same singleton instance that constructor injection gets.
     */
    fun getUserRepository(): UserRepository
    /**
     * Resolves to the singleton implementation bound in the app module.
     */
    fun getRemoteImportDataProvider(): RemoteImportDataProvider
}
