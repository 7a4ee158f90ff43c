/*
 * Wraps the profile screen's inflated layout so callers reach its twenty-one child views through
 * typed final fields instead of repeated lookups. Both inflate overloads end in bind. bind looks
 * up each view by id under the root, in the order the constructor takes them, and builds the
 * object only when every one is present. The constructor is private and only stores references, so
 * bind is the only way to get an instance, and every field is set once and never reassigned.
 */
package com.weltavan.parfum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltavan.parfum.R;

public final class ProfileLayoutBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the view it is given to this type rather than
   * checking it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from a lookup that bind has already
   * checked for null, so callers need no null checks.
   */
  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final ImageView closeProfile;

  @NonNull
  public final ImageView icInst;

  @NonNull
  public final ImageView icTiktok;

  @NonNull
  public final ImageView icVk;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final Switch notificationSwitch;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView personText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView policyTextProfileView;

  @NonNull
  public final TextView profileFullname;

  @NonNull
  public final TextView profileInitials;

  @NonNull
  public final TextView rateReview;

  @NonNull
  public final ImageView smsIcon;

  @NonNull
  public final Switch smsSwitch;

  @NonNull
  public final TextView smsText;

  @NonNull
  public final TextView supportText;

  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final TextView versionApp;

  /**
   * Stores the views as they are and checks nothing itself, so it relies on bind having rejected
   * every null before calling it.
   */
  private ProfileLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView birthdayText,
      @NonNull ImageView closeProfile, @NonNull ImageView icInst, @NonNull ImageView icTiktok,
      @NonNull ImageView icVk, @NonNull Button logoutButton, @NonNull ImageView notificationIcon,
      @NonNull Switch notificationSwitch, @NonNull TextView notificationText,
      @NonNull TextView personText, @NonNull TextView phoneText,
      @NonNull TextView policyTextProfileView, @NonNull TextView profileFullname,
      @NonNull TextView profileInitials, @NonNull TextView rateReview, @NonNull ImageView smsIcon,
      @NonNull Switch smsSwitch, @NonNull TextView smsText, @NonNull TextView supportText,
      @NonNull LinearLayout switchLayout, @NonNull TextView versionApp) {
    this.rootView = rootView;
    this.birthdayText = birthdayText;
    this.closeProfile = closeProfile;
    this.icInst = icInst;
    this.icTiktok = icTiktok;
    this.icVk = icVk;
    this.logoutButton = logoutButton;
    this.notificationIcon = notificationIcon;
    this.notificationSwitch = notificationSwitch;
    this.notificationText = notificationText;
    this.personText = personText;
    this.phoneText = phoneText;
    this.policyTextProfileView = policyTextProfileView;
    this.profileFullname = profileFullname;
    this.profileInitials = profileInitials;
    this.rateReview = rateReview;
    this.smsIcon = smsIcon;
    this.smsSwitch = smsSwitch;
    this.smsText = smsText;
    this.supportText = supportText;
    this.switchLayout = switchLayout;
    this.versionApp = versionApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view that was passed to bind; nothing is re-inflated, so the binding and
    // the view hierarchy stay in step.
    return rootView;
  }

  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // parameters, and the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, because with a parent inflate
    // would otherwise return the parent instead of the layout's own root, which bind needs. The
    // parent is still passed so the root gets layout parameters that suit it.
    View root = inflater.inflate(R.layout.profile_layout, parent, false);
    // When attachToParent is true the parent must not be null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does every lookup, so both inflate overloads fail the same way when the layout lacks a
    // view.
    return bind(root);
  }

  @NonNull
  public static ProfileLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The labeled block lets each failed lookup jump past the return while id still holds the id
    // that failed. For example, if close_profile is absent, birthday_text has already been found,
    // id equals R.id.close_profile at the break, and that name ends up in the exception.
    missingId: {
      // Lookups run in constructor-argument order, so when several views are missing only the
      // first in this order is reported.
      id = R.id.birthday_text;
      // findChildViewById searches the descendants of rootView, not rootView itself, so a view
      // with this id anywhere below the root satisfies the check.
      TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.close_profile;
      ImageView closeProfile = ViewBindings.findChildViewById(rootView, id);
      if (closeProfile == null) {
        break missingId;
      }

      id = R.id.ic_inst;
      ImageView icInst = ViewBindings.findChildViewById(rootView, id);
      if (icInst == null) {
        break missingId;
      }

      id = R.id.ic_tiktok;
      ImageView icTiktok = ViewBindings.findChildViewById(rootView, id);
      if (icTiktok == null) {
        break missingId;
      }

      id = R.id.ic_vk;
      ImageView icVk = ViewBindings.findChildViewById(rootView, id);
      if (icVk == null) {
        break missingId;
      }

      id = R.id.logout_button;
      // The lookup's type is inferred from the variable, so a view with this id that is not a
      // Button fails with ClassCastException here rather than with the missing-view error.
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notificationSwitch;
      Switch notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.notificationText;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.person_text;
      TextView personText = ViewBindings.findChildViewById(rootView, id);
      if (personText == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.policy_text_profile_view;
      TextView policyTextProfileView = ViewBindings.findChildViewById(rootView, id);
      if (policyTextProfileView == null) {
        break missingId;
      }

      id = R.id.profile_fullname;
      TextView profileFullname = ViewBindings.findChildViewById(rootView, id);
      if (profileFullname == null) {
        break missingId;
      }

      id = R.id.profile_initials;
      TextView profileInitials = ViewBindings.findChildViewById(rootView, id);
      if (profileInitials == null) {
        break missingId;
      }

      id = R.id.rate_review;
      TextView rateReview = ViewBindings.findChildViewById(rootView, id);
      if (rateReview == null) {
        break missingId;
      }

      id = R.id.smsIcon;
      ImageView smsIcon = ViewBindings.findChildViewById(rootView, id);
      if (smsIcon == null) {
        break missingId;
      }

      id = R.id.smsSwitch;
      Switch smsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (smsSwitch == null) {
        break missingId;
      }

      id = R.id.smsText;
      TextView smsText = ViewBindings.findChildViewById(rootView, id);
      if (smsText == null) {
        break missingId;
      }

      id = R.id.support_text;
      TextView supportText = ViewBindings.findChildViewById(rootView, id);
      if (supportText == null) {
        break missingId;
      }

      id = R.id.switch_layout;
      LinearLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.version_app;
      TextView versionApp = ViewBindings.findChildViewById(rootView, id);
      if (versionApp == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast assumes the layout's top
      // element is a ConstraintLayout and throws ClassCastException otherwise.
      return new ProfileLayoutBinding((ConstraintLayout) rootView, birthdayText, closeProfile,
          icInst, icTiktok, icVk, logoutButton, notificationIcon, notificationSwitch,
          notificationText, personText, phoneText, policyTextProfileView, profileFullname,
          profileInitials, rateReview, smsIcon, smsSwitch, smsText, supportText, switchLayout,
          versionApp);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example ending in
    // id/version_app, so the message names the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The gap is reported by throwing, so a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
