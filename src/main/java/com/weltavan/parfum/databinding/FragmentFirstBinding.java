/*
 * View binding for fragment_first: bind finds button_first and textview_first under the given view
 * and wraps them with that view as the root LinearLayout, and inflate always hands bind the layout
 * root.
 */
package com.weltavan.parfum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltavan.parfum.R;

public final class FragmentFirstBinding implements ViewBinding {
    public final Button buttonFirst;
    private final LinearLayout rootView;
    public final TextView textviewFirst;

    private FragmentFirstBinding(LinearLayout rootView, Button buttonFirst, TextView textviewFirst) {
        this.rootView = rootView;
        this.buttonFirst = buttonFirst;
        this.textviewFirst = textviewFirst;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentFirstBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFirstBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching here would make inflate return parent instead of the layout root, and bind
        // would then search the wrong view.
        View root = inflater.inflate(R.layout.fragment_first, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFirstBinding bind(View view) {
        // id holds the view being looked up, so the exception names the first one missing; if
        // button_first is absent, textview_first is never checked.
        int id = R.id.button_first;
        Button buttonFirst = ViewBindings.findChildViewById(view, id);
        if (buttonFirst != null) {
            id = R.id.textview_first;
            TextView textviewFirst = ViewBindings.findChildViewById(view, id);
            if (textviewFirst != null) {
                // The cast throws ClassCastException if view is not a LinearLayout.
                return new FragmentFirstBinding((LinearLayout) view, buttonFirst, textviewFirst);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
