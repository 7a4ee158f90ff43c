/*
 * Binds discount_info_layout, a ConstraintLayout with a close ImageView and five percentage
 * TextViews. Inflation goes through inflate, and bind resolves every child before any binding
 * object exists. Callers reach the views through the public fields and the root through getRoot.
 */
package com.weltavan.parfum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltavan.parfum.R;

/**
 * Every field is set once in the constructor, and because bind checks each lookup, none is null in
 * a built instance.
 */
public final class DiscountInfoLayoutBinding implements ViewBinding {
    public final ImageView closeDiscountInfo;
    /**
     * The fields sort by name as text, so percentage10, 15 and 20 come before percentage5 and 7.
     * The constructor arguments follow the same order.
     */
    public final TextView percentage10;
    public final TextView percentage15;
    public final TextView percentage20;
    public final TextView percentage5;
    public final TextView percentage7;
    private final ConstraintLayout rootView;

    /**
     * The constructor is private, so instances come only from bind. Its arguments are positional
     * and the five TextViews share a type, so swapping two of them here would still compile and
     * attach the wrong view to a field.
     */
    private DiscountInfoLayoutBinding(ConstraintLayout rootView, ImageView closeDiscountInfo, TextView percentage10, TextView percentage15, TextView percentage20, TextView percentage5, TextView percentage7) {
        this.rootView = rootView;
        this.closeDiscountInfo = closeDiscountInfo;
        this.percentage10 = percentage10;
        this.percentage15 = percentage15;
        this.percentage20 = percentage20;
        this.percentage5 = percentage5;
        this.percentage7 = percentage7;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses no parent and does not attach, so the returned root is not yet in any hierarchy.
     */
    public static DiscountInfoLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DiscountInfoLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached. When attachToParent is true, parent must be non-null because the root
        // is then added to it.
        View root = inflater.inflate(R.layout.discount_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All six views are required and are looked up in a fixed order: close, 10, 15, 20, 5, 7. id
     * holds the ID being looked up, so the exception names the first missing one and no binding is
     * built.
     */
    public static DiscountInfoLayoutBinding bind(View view) {
        int id = R.id.close_discount_info;
        ImageView closeDiscountInfo = ViewBindings.findChildViewById(view, id);
        if (closeDiscountInfo != null) {
            id = R.id.percentage_10;
            TextView percentage10 = ViewBindings.findChildViewById(view, id);
            if (percentage10 != null) {
                id = R.id.percentage_15;
                TextView percentage15 = ViewBindings.findChildViewById(view, id);
                if (percentage15 != null) {
                    id = R.id.percentage_20;
                    TextView percentage20 = ViewBindings.findChildViewById(view, id);
                    if (percentage20 != null) {
                        id = R.id.percentage_5;
                        TextView percentage5 = ViewBindings.findChildViewById(view, id);
                        if (percentage5 != null) {
                            id = R.id.percentage_7;
                            TextView percentage7 = ViewBindings.findChildViewById(view, id);
                            if (percentage7 != null) {
                                // Reached only when all six lookups succeed. The cast needs the
                                // layout root to be a ConstraintLayout, or ClassCastException is
                                // thrown.
                                return new DiscountInfoLayoutBinding((ConstraintLayout) view, closeDiscountInfo, percentage10, percentage15, percentage20, percentage5, percentage7);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID into its full resource name. For example, if close
        // and percentage_10 are found but percentage_15 is not, the message carries the name for
        // R.id.percentage_15.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
