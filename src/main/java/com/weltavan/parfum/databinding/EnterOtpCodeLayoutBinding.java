/*
 * Holds typed references to enter_otp_code_layout's code field and its two text views, set once by
 * a subclass through the constructor. Every overload without a component forwards to its twin with
 * DataBindingUtil's default component, so the deprecated component-taking methods do all the
 * inflating and binding.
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
 * Abstract. The inflate and bind helpers return whatever ViewDataBinding resolves for
 * enter_otp_code_layout, cast to this type.
 */
public abstract class EnterOtpCodeLayoutBinding extends ViewDataBinding {
    public final EditText codeEditText;
    public final TextView resendOtpText;
    public final TextView wrongTextCode;

    /**
     * The three views arrive already found and cast by the subclass; this class does no lookup of
     * its own.
     */
    protected EnterOtpCodeLayoutBinding(Object bindingComponent, View root, int localFieldCount, EditText codeEditText, TextView resendOtpText, TextView wrongTextCode) {
        super(bindingComponent, root, localFieldCount);
        this.codeEditText = codeEditText;
        this.resendOtpText = resendOtpText;
        this.wrongTextCode = wrongTextCode;
    }

    /**
     * With attachToParent true the root is added to parent during inflation; with false, parent
     * only supplies the root's layout params.
     */
    public static EnterOtpCodeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnterOtpCodeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.enter_otp_code_layout, parent, attachToParent, component);
    }

    public static EnterOtpCodeLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnterOtpCodeLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the root's layout_ attributes are not applied until the caller
        // attaches it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.enter_otp_code_layout, null, false, component);
    }

    public static EnterOtpCodeLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnterOtpCodeLayoutBinding bind(View view, Object component) {
        // view must be the root of an inflated enter_otp_code_layout, because the lookup goes by
        // that layout id.
        return (EnterOtpCodeLayoutBinding) ViewDataBinding.bind(component, view, R.layout.enter_otp_code_layout);
    }
}
