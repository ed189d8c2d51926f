/*
 * Binds the fragment_item layout, a ConstraintLayout root holding a registration card and text
 * views for make, model, registration and year, to final fields. inflate creates the tree from
 * that layout, and bind checks the five children in order and then takes the root itself as
 * constraintLayout. If any child is absent, bind throws instead of returning.
 */
package com.ixlelin.vehiclechecks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelin.vehiclechecks.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carMake;

  @NonNull
  public final TextView carModel;

  @NonNull
  public final MaterialCardView carRegCard;

  @NonNull
  public final TextView carRegistration;

  @NonNull
  public final TextView carYear;

  /**
   * Same object as the private root; bind fills this field from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  private FragmentItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView carMake,
      @NonNull TextView carModel, @NonNull MaterialCardView carRegCard,
      @NonNull TextView carRegistration, @NonNull TextView carYear,
      @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.carMake = carMake;
    this.carModel = carModel;
    this.carRegCard = carRegCard;
    this.carRegistration = carRegistration;
    this.carYear = carYear;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is created without a container's layout params and is not
   * attached.
   */
  @NonNull
  public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.carMake;
      TextView carMake = ViewBindings.findChildViewById(rootView, id);
      if (carMake == null) {
        break missingId;
      }

      id = R.id.carModel;
      TextView carModel = ViewBindings.findChildViewById(rootView, id);
      if (carModel == null) {
        break missingId;
      }

      id = R.id.carRegCard;
      MaterialCardView carRegCard = ViewBindings.findChildViewById(rootView, id);
      if (carRegCard == null) {
        break missingId;
      }

      id = R.id.carRegistration;
      TextView carRegistration = ViewBindings.findChildViewById(rootView, id);
      if (carRegistration == null) {
        break missingId;
      }

      id = R.id.carYear;
      TextView carYear = ViewBindings.findChildViewById(rootView, id);
      if (carYear == null) {
        break missingId;
      }

      // Cast rather than looked up, since the child search does not match the root; this runs only
      // after all five lookups succeed, and throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      return new FragmentItemBinding((ConstraintLayout) rootView, carMake, carModel, carRegCard,
          carRegistration, carYear, constraintLayout);
    }
    // Reached only through a break, with id set to the lookup that returned null; for example, it
    // names carYear if the first four children were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
