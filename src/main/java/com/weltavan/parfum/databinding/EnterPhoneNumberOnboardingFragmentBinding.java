package com.weltavan.parfum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltavan.parfum.R;

/**
 * Abstract. The inflate and bind helpers return whatever ViewDataBinding resolves for
 * enter_phone_number_onboarding_fragment, cast to this type.
 */
public abstract class EnterPhoneNumberOnboardingFragmentBinding extends ViewDataBinding {
    public final TextView countryCode;
    public final TextView countryFlag;
    public final LinearLayout countrySelector;
    public final ImageView dropdownIcon;
    public final TextView haveAccountText;
    public final EditText phoneEditText;
    public final TextView wrongTextPhone;

    protected EnterPhoneNumberOnboardingFragmentBinding(Object obj, View view, int i, TextView countryCode, TextView countryFlag, LinearLayout countrySelector, ImageView dropdownIcon, TextView haveAccountText, EditText phoneEditText, TextView wrongTextPhone) {
        super(obj, view, i);
        this.countryCode = countryCode;
        this.countryFlag = countryFlag;
        this.countrySelector = countrySelector;
        this.dropdownIcon = dropdownIcon;
        this.haveAccountText = haveAccountText;
        this.phoneEditText = phoneEditText;
        this.wrongTextPhone = wrongTextPhone;
    }

    public static EnterPhoneNumberOnboardingFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnterPhoneNumberOnboardingFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (EnterPhoneNumberOnboardingFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.enter_phone_number_onboarding_fragment, viewGroup, z, obj);
    }

    public static EnterPhoneNumberOnboardingFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnterPhoneNumberOnboardingFragmentBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (EnterPhoneNumberOnboardingFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.enter_phone_number_onboarding_fragment, null, false, obj);
    }

    public static EnterPhoneNumberOnboardingFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnterPhoneNumberOnboardingFragmentBinding bind(View view, Object obj) {
        return (EnterPhoneNumberOnboardingFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.enter_phone_number_onboarding_fragment);
    }
}
