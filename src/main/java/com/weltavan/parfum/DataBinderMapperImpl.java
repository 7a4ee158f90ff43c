/*
 * Resolves layout resource ids and layout tag strings to binding objects for five layouts.
 * getLayoutId turns a tag such as "layout/enter_name_layout_0" into a layout resource id through
 * InnerLayoutIdLookup. getDataBinder turns that resource id into a small internal code through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's tag before building the matching BindingImpl.
 * The class's static block fills that lookup during class initialization, so it is complete before
 * any method runs. collectDependencies returns one further mapper.
 */
package com.weltavan.parfum;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltavan.parfum.databinding.EnterDateLayoutBindingImpl;
import com.weltavan.parfum.databinding.EnterNameLayoutBindingImpl;
import com.weltavan.parfum.databinding.EnterOtpCodeLayoutBindingImpl;
import com.weltavan.parfum.databinding.EnterPhoneNumberOnboardingFragmentBindingImpl;
import com.weltavan.parfum.databinding.OnboardingProgressLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
     * the layout is not registered here.
     */
    private static final int LAYOUT_ENTERDATELAYOUT = 1;
    private static final int LAYOUT_ENTERNAMELAYOUT = 2;
    private static final int LAYOUT_ENTEROTPCODELAYOUT = 3;
    private static final int LAYOUT_ENTERPHONENUMBERONBOARDINGFRAGMENT = 4;
    private static final int LAYOUT_ONBOARDINGPROGRESSLAYOUT = 5;
    /**
     * Capacity 5 matches the five entries put in the static block below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.enter_name_layout yields 2 and selects the enter_name_layout case; any
        // unregistered id yields 0 and skips to the null return.
        int id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (id > 0) {
            Object tag = view.getTag();
            // A registered layout whose view has no tag fails with an exception instead of
            // returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (id) {
                case LAYOUT_ENTERDATELAYOUT: {
                    // The tag must equal the exact string registered for this layout in
                    // InnerLayoutIdLookup.
                    if ("layout/enter_date_layout_0".equals(tag)) {
                        return new EnterDateLayoutBindingImpl(component, view);
                    }
                    // A tag belonging to any other layout is rejected, and the message includes
                    // the received value.
                    throw new IllegalArgumentException("The tag for enter_date_layout is invalid. Received: " + tag);
                }
                case LAYOUT_ENTERNAMELAYOUT: {
                    if ("layout/enter_name_layout_0".equals(tag)) {
                        return new EnterNameLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for enter_name_layout is invalid. Received: " + tag);
                }
                case LAYOUT_ENTEROTPCODELAYOUT: {
                    if ("layout/enter_otp_code_layout_0".equals(tag)) {
                        return new EnterOtpCodeLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for enter_otp_code_layout is invalid. Received: " + tag);
                }
                case LAYOUT_ENTERPHONENUMBERONBOARDINGFRAGMENT: {
                    if ("layout/enter_phone_number_onboarding_fragment_0".equals(tag)) {
                        return new EnterPhoneNumberOnboardingFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for enter_phone_number_onboarding_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_ONBOARDINGPROGRESSLAYOUT: {
                    if ("layout/onboarding_progress_layout_0".equals(tag)) {
                        return new OnboardingProgressLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for onboarding_progress_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId has no internal code.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the first view's tag is checked, and the method returns null on every path that
        // does not throw.
        if (id > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag maps to 0, the same value returned for an unknown tag.
        if (tag == null) {
            return 0;
        }
        tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxes the stored resource id, and a missing key gives 0 instead of unboxing null.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only BR id 0, "_all", is registered, and SparseArray.get returns null for any other id.
        return InnerBrLookup.sKeys.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The list holds exactly one dependency mapper, so it is sized 1.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    static {
        // Runs after the field initializer above creates the array, because static initializers
        // run in textual order.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enter_date_layout, LAYOUT_ENTERDATELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enter_name_layout, LAYOUT_ENTERNAMELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enter_otp_code_layout, LAYOUT_ENTEROTPCODELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enter_phone_number_onboarding_fragment, LAYOUT_ENTERPHONENUMBERONBOARDINGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_progress_layout, LAYOUT_ONBOARDINGPROGRESSLAYOUT);
    }

    /**
     * Holder class whose table is built the first time convertBrIdToString touches it.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Keys are the same tag strings that getDataBinder compares against, so the two tables must
     * stay in step or getLayoutId and getDataBinder will disagree about a layout.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/enter_date_layout_0", R.layout.enter_date_layout);
            sKeys.put("layout/enter_name_layout_0", R.layout.enter_name_layout);
            sKeys.put("layout/enter_otp_code_layout_0", R.layout.enter_otp_code_layout);
            sKeys.put("layout/enter_phone_number_onboarding_fragment_0", R.layout.enter_phone_number_onboarding_fragment);
            sKeys.put("layout/onboarding_progress_layout_0", R.layout.onboarding_progress_layout);
        }
    }
}
