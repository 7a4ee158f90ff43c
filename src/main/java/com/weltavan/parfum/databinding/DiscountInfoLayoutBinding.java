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

public final class DiscountInfoLayoutBinding implements ViewBinding {
    public final ImageView closeDiscountInfo;
    public final TextView percentage10;
    public final TextView percentage15;
    public final TextView percentage20;
    public final TextView percentage5;
    public final TextView percentage7;
    private final ConstraintLayout rootView;

    /**
     * The TextView parameters follow the lookup order (10, 15, 20, 5, 7), not ascending
     * percentage. Reordering arguments here or in bind would attach views to the wrong fields.
     */
    private DiscountInfoLayoutBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = constraintLayout;
        this.closeDiscountInfo = imageView;
        this.percentage10 = textView;
        this.percentage15 = textView2;
        this.percentage20 = textView3;
        this.percentage5 = textView4;
        this.percentage7 = textView5;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DiscountInfoLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DiscountInfoLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated unattached. When z is true, viewGroup must be non-null because the root is then
        // added to it.
        View inflate = layoutInflater.inflate(R.layout.discount_info_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * All six views are required and are looked up in a fixed order: close, 10, 15, 20, 5, 7. i
     * holds the ID being looked up, so the exception names the first missing one and no binding is
     * built.
     */
    public static DiscountInfoLayoutBinding bind(View view) {
        int i = R.id.close_discount_info;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.percentage_10;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.percentage_15;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.percentage_20;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        i = R.id.percentage_5;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView4 != null) {
                            i = R.id.percentage_7;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView5 != null) {
                                return new DiscountInfoLayoutBinding((ConstraintLayout) view, imageView, textView, textView2, textView3, textView4, textView5);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
