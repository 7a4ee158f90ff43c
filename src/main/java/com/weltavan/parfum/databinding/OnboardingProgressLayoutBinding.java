/*
 * Holds typed references to onboarding_progress_layout's fragment container, progress button,
 * close icon, progress stack and skip text, set once through the constructor by a subclass. Each
 * overload lacking a component passes DataBindingUtil's default component to its deprecated twin,
 * and only those twins reach ViewDataBinding.
 */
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
    /**
     * fragmentContainer is exposed as a FrameLayout; nothing in this class adds children to it.
     */
    public final FrameLayout fragmentContainer;
    public final Button onboardingProgressButton;
    public final ImageView onboardingProgressClose;
    public final LinearLayout onboardingProgressStack;
    /**
     * skipButton is typed as TextView, so only TextView members are reachable through it.
     */
    public final TextView skipButton;

    /**
     * The subclass casts each slot to the parameter type at the same position, so reordering these
     * parameters means changing those casts too.
     */
    protected OnboardingProgressLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout fragmentContainer, Button onboardingProgressButton, ImageView onboardingProgressClose, LinearLayout onboardingProgressStack, TextView skipButton) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.onboardingProgressButton = onboardingProgressButton;
        this.onboardingProgressClose = onboardingProgressClose;
        this.onboardingProgressStack = onboardingProgressStack;
        this.skipButton = skipButton;
    }

    public static OnboardingProgressLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the root is added to parent during inflation.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OnboardingProgressLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.onboarding_progress_layout, parent, attachToParent, component);
    }

    public static OnboardingProgressLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OnboardingProgressLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated with no parent, so the root's layout_ attributes wait until the caller attaches
        // it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.onboarding_progress_layout, null, false, component);
    }

    public static OnboardingProgressLayoutBinding bind(View view) {
        // view must be the root of an inflated onboarding_progress_layout, since the lookup goes
        // by its layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OnboardingProgressLayoutBinding bind(View view, Object component) {
        return (OnboardingProgressLayoutBinding) ViewDataBinding.bind(component, view, R.layout.onboarding_progress_layout);
    }
}
