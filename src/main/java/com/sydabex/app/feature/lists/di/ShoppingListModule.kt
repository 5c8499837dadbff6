/*
 * Dagger module that binds the Ktor-backed remote data source and the repository implementation to
 * their interfaces, so injecting either interface yields the implementation, one instance per
 * singleton component.
 */
package com.sydabex.app.feature.lists.di

import com.sydabex.app.feature.lists.data.KtorShoppingListRemoteDataSource
import com.sydabex.app.feature.lists.data.ShoppingListRemoteDataSource
import com.sydabex.app.feature.lists.data.ShoppingListRepository
import com.sydabex.app.feature.lists.data.ShoppingListRepositoryImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class ShoppingListModule {
    /**
     * Binds only map types, so Dagger must already be able to construct the implementation.
     */
    @Binds
    @Singleton
    abstract fun bindShoppingListRemoteDataSource(impl: KtorShoppingListRemoteDataSource): ShoppingListRemoteDataSource

    @Binds
    @Singleton
    abstract fun bindShoppingListRepository(impl: ShoppingListRepositoryImpl): ShoppingListRepository
}
