/*
 * Declares the data-binding base for enter_date_layout, which holds a date EditText and an error
 * TextView. Every inflate and bind overload ends in ViewDataBinding, which builds the generated
 * implementation, and the shorter overloads supply the default component from DataBindingUtil.
 */
package com.weltavan.parfum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltavan.parfum.R;

/**
 * The class is abstract, so instances come from the data-binding library rather than from a
 * constructor call here.
 */
public abstract class EnterDateLayoutBinding extends ViewDataBinding {
    public final EditText dateEditText;
    public final TextView wrongDateText;

    /**
     * localFieldCount is the number of observed fields the subclass tracks; the implementation
     * passes zero.
     */
    protected EnterDateLayoutBinding(Object bindingComponent, View root, int localFieldCount, EditText dateEditText, TextView wrongDateText) {
        super(bindingComponent, root, localFieldCount);
        this.dateEditText = dateEditText;
        this.wrongDateText = wrongDateText;
    }

    public static EnterDateLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnterDateLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.enter_date_layout, parent, attachToParent, component);
    }

    /**
     * Uses no parent and does not attach, so the caller must place the root itself.
     */
    public static EnterDateLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnterDateLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.enter_date_layout, null, false, component);
    }

    /**
     * Binds an already inflated enter_date_layout view with the default component.
     */
    public static EnterDateLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnterDateLayoutBinding bind(View view, Object component) {
        return (EnterDateLayoutBinding) ViewDataBinding.bind(component, view, R.layout.enter_date_layout);
    }
}
