/*
 * Wires the education feature's interfaces to concrete classes for Dagger, so anything requesting
 * the remote data source or the repository gets the Ktor-based source or the repository
 * implementation, each kept as one instance within whichever component includes this module.
 */
package com.sydabex.app.feature.education.di

import com.sydabex.app.feature.education.data.EducationRemoteDataSource
import com.sydabex.app.feature.education.data.EducationRepository
import com.sydabex.app.feature.education.data.EducationRepositoryImpl
import com.sydabex.app.feature.education.data.KtorEducationRemoteDataSource

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
// 通过 @Binds 将实现类绑定到对应接口
abstract class EducationModule {

    @Binds
    // 单例作用域
    @Singleton
    // 标记 EducationRemoteDataSource 接口需要被绑定
    abstract fun bindEducationRemoteDataSource(
        // 表明将 KtorEducationRemoteDataSource 的实现绑定到返回类型的接口上
        impl: KtorEducationRemoteDataSource,
    ): EducationRemoteDataSource

    @Binds
    // 单例作用域
    @Singleton
    // 标记 EducationRepository 接口需要被绑定
    abstract fun bindEducationRepository(
        // 表明将 EducationRepositoryImpl 的实现绑定到返回类型的接口上
        impl: EducationRepositoryImpl,
    ): EducationRepository
}
