/*
 * View binding for fragment_second, checked at bind time: button_second and textview_second must
 * both exist under the given view, which becomes the LinearLayout root.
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

public final class FragmentSecondBinding implements ViewBinding {
    public final Button buttonSecond;
    private final LinearLayout rootView;
    public final TextView textviewSecond;

    private FragmentSecondBinding(LinearLayout rootView, Button buttonSecond, TextView textviewSecond) {
        this.rootView = rootView;
        this.buttonSecond = buttonSecond;
        this.textviewSecond = textviewSecond;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSecondBinding inflate(LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes are not applied until the caller adds it.
        return inflate(inflater, null, false);
    }

    public static FragmentSecondBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view the layout root, which bind needs;
        // attaching is done below instead.
        View root = inflater.inflate(R.layout.fragment_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSecondBinding bind(View view) {
        // Because id is updated before each lookup, a missing textview_second gives a message
        // naming textview_second, not button_second.
        int id = R.id.button_second;
        Button buttonSecond = ViewBindings.findChildViewById(view, id);
        if (buttonSecond != null) {
            id = R.id.textview_second;
            TextView textviewSecond = ViewBindings.findChildViewById(view, id);
            if (textviewSecond != null) {
                // The LinearLayout cast fails with ClassCastException when view is some other
                // type.
                return new FragmentSecondBinding((LinearLayout) view, buttonSecond, textviewSecond);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
