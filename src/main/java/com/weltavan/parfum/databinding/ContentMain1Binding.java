/*
 * Wraps the content_main1 layout, whose root must be a ConstraintLayout, in a view binding that
 * exposes only that root, because it looks up no child views.
 */
package com.weltavan.parfum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weltavan.parfum.R;

public final class ContentMain1Binding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ContentMain1Binding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so the root's layout_ attributes have no parent to resolve against
     * when it is inflated.
     */
    public static ContentMain1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentMain1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because the inflated view is added
        // to it.
        View root = inflater.inflate(R.layout.content_main1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null view throws NullPointerException with the message "rootView"; a non-null view that is
     * not a ConstraintLayout throws ClassCastException at the cast.
     */
    public static ContentMain1Binding bind(View view) {
        if (view != null) {
            return new ContentMain1Binding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
