/*
 * Binds the card-creation error dialog layout, a LinearLayout holding a later TextView and a retry
 * MaterialButton. Each inflate overload inflates the layout and then calls bind, which fails at
 * once if either child is absent.
 */
package com.weltavan.parfum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltavan.parfum.R;
import com.google.android.material.button.MaterialButton;

/**
 * Both child views are required, so a built binding always holds a non-null laterButton and
 * retryButton.
 */
public final class DialogCardCreationErrorBinding implements ViewBinding {
    public final TextView laterButton;
    private final LinearLayout rootView;
    public final MaterialButton retryButton;

    private DialogCardCreationErrorBinding(LinearLayout rootView, TextView laterButton, MaterialButton retryButton) {
        this.rootView = rootView;
        this.laterButton = laterButton;
        this.retryButton = retryButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    public static DialogCardCreationErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCardCreationErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added to parent only when attachToParent is true. The parent's
        // layout params still apply either way.
        View root = inflater.inflate(R.layout.dialog_card_creation_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * later_button is looked up before retry_button, and id is reassigned before each lookup. If
     * later_button is missing, the exception names it and retry_button is never searched. The root
     * must be a LinearLayout, or the cast throws.
     */
    public static DialogCardCreationErrorBinding bind(View view) {
        int id = R.id.later_button;
        TextView laterButton = ViewBindings.findChildViewById(view, id);
        if (laterButton != null) {
            id = R.id.retry_button;
            MaterialButton retryButton = ViewBindings.findChildViewById(view, id);
            if (retryButton != null) {
                return new DialogCardCreationErrorBinding((LinearLayout) view, laterButton, retryButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
