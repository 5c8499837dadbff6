/*
 * Dagger module that binds the Ktor remote data source and the repository implementation to their
 * interfaces.
 */
package com.sydabex.app.feature.bolge51.di

import com.sydabex.app.feature.bolge51.data.Bolge51RemoteDataSource
import com.sydabex.app.feature.bolge51.data.Bolge51Repository
import com.sydabex.app.feature.bolge51.data.Bolge51RepositoryImpl
import com.sydabex.app.feature.bolge51.data.KtorBolge51RemoteDataSource
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class Bolge51Module {

    /**
     * Both bindings are Singleton-scoped, so the component that includes this module must carry
     * the same scope, and each interface resolves to one shared instance there.
     */
    @Binds
    @Singleton
    abstract fun bindBolge51RemoteDataSource(
        impl: KtorBolge51RemoteDataSource,
    ): Bolge51RemoteDataSource

    @Binds
    @Singleton
    abstract fun bindBolge51Repository(impl: Bolge51RepositoryImpl): Bolge51Repository
}
