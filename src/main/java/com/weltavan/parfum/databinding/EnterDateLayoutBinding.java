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
 * Abstract. The inflate and bind helpers return whatever ViewDataBinding resolves for
 * enter_date_layout, cast to this type.
 */
public abstract class EnterDateLayoutBinding extends ViewDataBinding {
    public final EditText dateEditText;
    public final TextView wrongDateText;

    protected EnterDateLayoutBinding(Object obj, View view, int i, EditText editText, TextView textView) {
        super(obj, view, i);
        this.dateEditText = editText;
        this.wrongDateText = textView;
    }

    public static EnterDateLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses DataBindingUtil's default component. The overloads that take an explicit component
        // are deprecated.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnterDateLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (EnterDateLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.enter_date_layout, viewGroup, z, obj);
    }

    public static EnterDateLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnterDateLayoutBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (EnterDateLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.enter_date_layout, null, false, obj);
    }

    public static EnterDateLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnterDateLayoutBinding bind(View view, Object obj) {
        // The view must come from enter_date_layout, because the result is cast to this type.
        return (EnterDateLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.enter_date_layout);
    }
}
