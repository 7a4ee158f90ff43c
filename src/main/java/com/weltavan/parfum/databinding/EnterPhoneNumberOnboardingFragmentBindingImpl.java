/*
 * Builds the binding for enter_phone_number_onboarding_fragment from an inflated view: mapBindings
 * fills an eight-slot array in one pass, and the private constructor passes slots 1 to 7 up as the
 * typed fields and keeps slot 0, the root LinearLayout. The layout binds no values, so mDirtyFlags
 * only marks a pending rebind between invalidateAll and executeBindings.
 */
package com.weltavan.parfum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltavan.parfum.R;

public class EnterPhoneNumberOnboardingFragmentBindingImpl extends EnterPhoneNumberOnboardingFragmentBinding {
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
        // Slots follow the argument order of the super call; country_code and country_flag are
        // both TextViews, so swapping their numbers would compile and bind each field to the other
        // view.
        sViewsWithIds.put(R.id.country_code, 1);
        sViewsWithIds.put(R.id.country_flag, 2);
        sViewsWithIds.put(R.id.country_selector, 3);
        sViewsWithIds.put(R.id.dropdown_icon, 4);
        sViewsWithIds.put(R.id.have_account_text, 5);
        sViewsWithIds.put(R.id.phone_edit_text, 6);
        sViewsWithIds.put(R.id.wrong_text_phone, 7);
    }

    public EnterPhoneNumberOnboardingFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 8 slots: the root plus the seven ids above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private EnterPhoneNumberOnboardingFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (EditText) bindings[6], (TextView) bindings[7]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings rather than running it, so hasPendingBindings
        // reports true until then.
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
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
