/*
 * Hilt answers every FragmentFactory request in an activity's graph with FragmentFactoryImpl;
 * @Binds needs no body, which is why the module and its method are abstract.
 */
package com.cyveDex.di.module.activity

import com.cyveDex.util.fragment.FragmentFactory
import com.cyveDex.util.fragment.FragmentFactoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

/** The downloader activity's fragment factory, one per activity. */
@Module
@InstallIn(ActivityComponent::class)
abstract class MainModule {

    @Binds
    @ActivityScoped
    abstract fun bindFragmentFactory(fragmentFactory: FragmentFactoryImpl): FragmentFactory
}
