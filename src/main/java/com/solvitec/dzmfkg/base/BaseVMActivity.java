/*
 * Base activity that builds its view binding and view model by reflection from the subclass's
 * generic arguments. It sets the binding's root as content, then calls four empty hooks for
 * subclasses to override. getBinding and getViewModel return null until onCreate has run.
 */
package com.solvitec.dzmfkg.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Inflates the binding B and creates the view model VM named by the subclass's type arguments,
 * then runs initView, initData, initListener and initObserver in that order.
 */
public class BaseVMActivity<VM extends ViewModel, B extends ViewBinding> extends AppCompatActivity {
    private B binding;
    private VM viewModel;

    public B getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The runtime class must extend BaseVMActivity directly with concrete arguments, as in
        // XActivity extends BaseVMActivity<XViewModel, ActivityXBinding>; index 0 is then the view
        // model class and index 1 the binding class. A class further down whose superclass is not
        // parameterized fails this cast.
        Type[] types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
        try {
            // Calls the static inflate(LayoutInflater) that view binding classes provide; a
            // missing method or a failed call becomes an IllegalStateException.
            binding = (B) ((Class<?>) types[1]).getMethod("inflate", LayoutInflater.class)
                    .invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Content is set before the hooks run, so initView can use the bound views.
        setContentView(binding.getRoot());
        // ViewModelProvider returns the same instance after a configuration change instead of
        // creating a new one.
        viewModel = new ViewModelProvider(this).get((Class<VM>) types[0]);
        initView();
        initData();
        initListener();
        initObserver();
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void initObserver() {
    }
}
