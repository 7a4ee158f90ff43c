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

    protected EnterNameLayoutBinding(Object obj, View view, int i, EditText firstNameText, EditText lastNameText) {
        super(obj, view, i);
        this.firstNameText = firstNameText;
        this.lastNameText = lastNameText;
    }

    public static EnterNameLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnterNameLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (EnterNameLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.enter_name_layout, viewGroup, z, obj);
    }

    public static EnterNameLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnterNameLayoutBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (EnterNameLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.enter_name_layout, null, false, obj);
    }

    public static EnterNameLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnterNameLayoutBinding bind(View view, Object obj) {
        return (EnterNameLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.enter_name_layout);
    }
}
