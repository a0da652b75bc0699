/*
 * Gives subclasses a Repository that RepositoryInitializer, given this ViewModel, builds on the
 * first getRepository call; Kotlin's Lazy then returns that same instance on every later call.
 */
package com.solvitec.dzmfkg.base;

import factory.RepositoryInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;

import data.Repository;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel implements DefaultLifecycleObserver {

    public final Lazy<Repository> repositoryLazy = LazyKt.lazy(new RepositoryInitializer(this));

    public final Repository getRepository() {
        return repositoryLazy.getValue();
    }
}
