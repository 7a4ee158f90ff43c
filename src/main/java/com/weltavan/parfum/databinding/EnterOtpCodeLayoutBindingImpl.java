/*
 * Builds enter_otp_code_layout's binding from an inflated view: mapBindings fills a four-slot
 * array once, and the private constructor hands slots 1 to 3 to the base class and keeps slot 0,
 * the root LinearLayout. No variables or observers exist, so mDirtyFlags only marks a pending
 * rebind, set by invalidateAll and cleared by executeBindings.
 */
package com.weltavan.parfum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltavan.parfum.R;

public class EnterOtpCodeLayoutBindingImpl extends EnterOtpCodeLayoutBinding {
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
        // Slot numbers must match the casts in the super call: 1 is the EditText, 2 and 3 are
        // TextViews.
        sViewsWithIds.put(R.id.code_edit_text, 1);
        sViewsWithIds.put(R.id.resend_otp_text, 2);
        sViewsWithIds.put(R.id.wrong_text_code, 3);
    }

    public EnterOtpCodeLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 4 slots: the root plus the three ids above; a smaller count would leave the constructor
        // indexing past the array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private EnterOtpCodeLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (EditText) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // -1 marks all bits dirty until invalidateAll below narrows it to bit 1.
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
