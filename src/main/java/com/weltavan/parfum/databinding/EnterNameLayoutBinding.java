/*
 * Holds typed references to enter_name_layout's first and last name fields, which a subclass
 * passes in once through the constructor. Each overload without a component forwards to its twin
 * with DataBindingUtil's default component, so all inflating and binding goes through the three
 * deprecated component-taking methods.
 */
package com.weltavan.parfum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltavan.parfum.R;

/**
 * Abstract. The inflate and bind helpers return whatever ViewDataBinding resolves for
 * enter_name_layout, cast to this type.
 */
public abstract class EnterNameLayoutBinding extends ViewDataBinding {
    public final EditText firstNameText;
    public final EditText lastNameText;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observed fields it makes
     * room for.
     */
    protected EnterNameLayoutBinding(Object bindingComponent, View root, int localFieldCount, EditText firstNameText, EditText lastNameText) {
        super(bindingComponent, root, localFieldCount);
        this.firstNameText = firstNameText;
        this.lastNameText = lastNameText;
    }

    public static EnterNameLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnterNameLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // With attachToParent true, the layout root is added to parent during inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.enter_name_layout, parent, attachToParent, component);
    }

    public static EnterNameLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnterNameLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the root's layout_ attributes from the XML are not turned into layout
        // params until the caller attaches it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.enter_name_layout, null, false, component);
    }

    public static EnterNameLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnterNameLayoutBinding bind(View view, Object component) {
        // view must be the root of an inflated enter_name_layout, since the lookup is keyed by
        // that layout id.
        return (EnterNameLayoutBinding) ViewDataBinding.bind(component, view, R.layout.enter_name_layout);
    }
}
