package com.weltavan.parfum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weltavan.parfum.R;

public final class ContentMain1Binding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ContentMain1Binding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ContentMain1Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ContentMain1Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // When z is true, viewGroup must be non-null, because the inflated view is added to it.
        View inflate = layoutInflater.inflate(R.layout.content_main1, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * This layout has no child views to check. A null view is rejected with the message
     * "rootView". A root that is not a ConstraintLayout fails the cast.
     */
    public static ContentMain1Binding bind(View view) {
        if (view != null) {
            return new ContentMain1Binding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
