/*
 * Builds onboarding_progress_layout's binding from an inflated view: mapBindings fills a six-slot
 * array in one pass, the private constructor passes slots 1 to 5 up as the typed fields, and slot
 * 0 is the root LinearLayout. Nothing is bound to data, so mDirtyFlags just marks a rebind as
 * pending between invalidateAll and executeBindings.
 */
package com.weltavan.parfum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltavan.parfum.R;

public class OnboardingProgressLayoutBindingImpl extends OnboardingProgressLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the bindings array and pairs with the cast at the same index in
        // the super call.
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.onboarding_progress_button, 2);
        sViewsWithIds.put(R.id.onboarding_progress_close, 3);
        sViewsWithIds.put(R.id.onboarding_progress_stack, 4);
        sViewsWithIds.put(R.id.skip_button, 5);
    }

    public OnboardingProgressLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 6 slots: the root plus the five ids above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private OnboardingProgressLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FrameLayout) bindings[1], (Button) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping, and setRootTag then points the view at
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, as this binding holds no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
