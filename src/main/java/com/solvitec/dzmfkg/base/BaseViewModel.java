package com.solvitec.dzmfkg.base;

import factory.RepositoryInitializer;

import stdlib.Lazy;

import data.Repository;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.e;

@StabilityInferred(parameters = 0)

public class BaseViewModel extends ViewModel implements DefaultLifecycleObserver {

    /**
     * The repository comes from a Lazy whose initializer receives this view model.
     */
    public final Lazy repositoryLazy = e.p(new RepositoryInitializer(this));

    public final Repository getRepository() {
        return (Repository) repositoryLazy.getValue();
    }
}
