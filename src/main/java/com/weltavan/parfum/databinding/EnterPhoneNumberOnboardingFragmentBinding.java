/*
 * Holds typed references to seven views of enter_phone_number_onboarding_fragment: country code,
 * flag and selector, dropdown icon, account text, phone field and error text, all set once by a
 * subclass. The overloads without a component forward to their twins with DataBindingUtil's
 * default component, so the three deprecated component-taking methods do every inflate and bind.
 */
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
    /**
     * countrySelector is typed as a LinearLayout, so the subclass's cast of that slot throws if
     * the view in the layout has another type.
     */
    public final LinearLayout countrySelector;
    public final ImageView dropdownIcon;
    public final TextView haveAccountText;
    public final EditText phoneEditText;
    public final TextView wrongTextPhone;

    /**
     * Parameter order must match the argument order in the subclass's super call; five share the
     * TextView type, so a swap among them would compile and bind fields to the wrong views.
     */
    protected EnterPhoneNumberOnboardingFragmentBinding(Object bindingComponent, View root, int localFieldCount, TextView countryCode, TextView countryFlag, LinearLayout countrySelector, ImageView dropdownIcon, TextView haveAccountText, EditText phoneEditText, TextView wrongTextPhone) {
        super(bindingComponent, root, localFieldCount);
        this.countryCode = countryCode;
        this.countryFlag = countryFlag;
        this.countrySelector = countrySelector;
        this.dropdownIcon = dropdownIcon;
        this.haveAccountText = haveAccountText;
        this.phoneEditText = phoneEditText;
        this.wrongTextPhone = wrongTextPhone;
    }

    public static EnterPhoneNumberOnboardingFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflated root is added to parent as part of inflation.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnterPhoneNumberOnboardingFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.enter_phone_number_onboarding_fragment, parent, attachToParent, component);
    }

    public static EnterPhoneNumberOnboardingFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnterPhoneNumberOnboardingFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated with no parent, so the root's layout_ attributes wait until the caller attaches
        // it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.enter_phone_number_onboarding_fragment, null, false, component);
    }

    public static EnterPhoneNumberOnboardingFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnterPhoneNumberOnboardingFragmentBinding bind(View view, Object component) {
        // view must be this layout's root, since the lookup goes by
        // R.layout.enter_phone_number_onboarding_fragment.
        return (EnterPhoneNumberOnboardingFragmentBinding) ViewDataBinding.bind(component, view, R.layout.enter_phone_number_onboarding_fragment);
    }
}
