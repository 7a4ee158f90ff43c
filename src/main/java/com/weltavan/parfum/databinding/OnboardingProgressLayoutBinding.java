package com.weltavan.parfum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltavan.parfum.R;

/**
 * Abstract. The inflate and bind helpers return whatever ViewDataBinding resolves for
 * onboarding_progress_layout, cast to this type.
 */
public abstract class OnboardingProgressLayoutBinding extends ViewDataBinding {
    public final FrameLayout fragmentContainer;
    public final Button onboardingProgressButton;
    public final ImageView onboardingProgressClose;
    public final LinearLayout onboardingProgressStack;
    public final TextView skipButton;

    protected OnboardingProgressLayoutBinding(Object obj, View view, int i, FrameLayout fragmentContainer, Button onboardingProgressButton, ImageView onboardingProgressClose, LinearLayout onboardingProgressStack, TextView skipButton) {
        super(obj, view, i);
        this.fragmentContainer = fragmentContainer;
        this.onboardingProgressButton = onboardingProgressButton;
        this.onboardingProgressClose = onboardingProgressClose;
        this.onboardingProgressStack = onboardingProgressStack;
        this.skipButton = skipButton;
    }

    public static OnboardingProgressLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OnboardingProgressLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (OnboardingProgressLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.onboarding_progress_layout, viewGroup, z, obj);
    }

    public static OnboardingProgressLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OnboardingProgressLayoutBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (OnboardingProgressLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.onboarding_progress_layout, null, false, obj);
    }

    public static OnboardingProgressLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OnboardingProgressLayoutBinding bind(View view, Object obj) {
        return (OnboardingProgressLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.onboarding_progress_layout);
    }
}
