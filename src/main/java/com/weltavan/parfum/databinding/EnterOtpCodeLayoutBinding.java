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

    protected EnterOtpCodeLayoutBinding(Object obj, View view, int i, EditText codeEditText, TextView resendOtpText, TextView wrongTextCode) {
        super(obj, view, i);
        this.codeEditText = codeEditText;
        this.resendOtpText = resendOtpText;
        this.wrongTextCode = wrongTextCode;
    }

    public static EnterOtpCodeLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnterOtpCodeLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (EnterOtpCodeLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.enter_otp_code_layout, viewGroup, z, obj);
    }

    public static EnterOtpCodeLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnterOtpCodeLayoutBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (EnterOtpCodeLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.enter_otp_code_layout, null, false, obj);
    }

    public static EnterOtpCodeLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnterOtpCodeLayoutBinding bind(View view, Object obj) {
        return (EnterOtpCodeLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.enter_otp_code_layout);
    }
}
