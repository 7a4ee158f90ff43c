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

public final class DialogCardCreationErrorBinding implements ViewBinding {
    public final TextView laterButton;
    private final LinearLayout rootView;
    public final MaterialButton retryButton;

    private DialogCardCreationErrorBinding(LinearLayout linearLayout, TextView textView, MaterialButton materialButton) {
        this.rootView = linearLayout;
        this.laterButton = textView;
        this.retryButton = materialButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogCardCreationErrorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogCardCreationErrorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated unattached and added to viewGroup only when z is true. The parent's layout
        // params still apply either way.
        View inflate = layoutInflater.inflate(R.layout.dialog_card_creation_error, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * later_button is looked up before retry_button. The exception names whichever is missing
     * first. later_button must be a TextView and retry_button a MaterialButton, or the casts fail.
     */
    public static DialogCardCreationErrorBinding bind(View view) {
        int i = R.id.later_button;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.retry_button;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (materialButton != null) {
                return new DialogCardCreationErrorBinding((LinearLayout) view, textView, materialButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
