/*
 * Gives typed access to the views of the details_fragment layout. inflate builds the view tree
 * from that layout and hands its root to bind, which finds each required child by id and passes
 * them all, with the root, to the private constructor. The result holds one final reference per
 * view, so callers read views through fields instead of searching the tree. Views are looked up
 * once, when bind runs, so later changes to the tree do not show in the fields. If any required
 * child is absent, bind throws instead of returning an object with some fields unset.
 */
package com.ixlelin.vehiclechecks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixlelin.vehiclechecks.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot; every field is final and set once in the constructor.
 */
public final class DetailsFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the same object is also public as the field main, because bind
   * passes it to the constructor twice.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageButton arrowImage;

  @NonNull
  public final MaterialCardView basicDetailsCard;

  @NonNull
  public final ConstraintLayout basicDetailsCardConstraint;

  @NonNull
  public final TextView carColour;

  @NonNull
  public final TextView carMake;

  @NonNull
  public final TextView carModel;

  @NonNull
  public final TextView carReg;

  @NonNull
  public final MaterialCardView carRegCard;

  @NonNull
  public final TextView dateOfLastV5CIssued;

  @NonNull
  public final TextView emissions;

  @NonNull
  public final TextView engineCapacity;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView euroStatus;

  @NonNull
  public final TextView firstRegistration;

  @NonNull
  public final TextView fuelType;

  /**
   * Same instance as rootView, but public and typed; bind takes it directly from the root rather
   * than finding it by id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView manufacturerDate;

  @NonNull
  public final TextView markedForExport;

  @NonNull
  public final MaterialCardView motCard;

  @NonNull
  public final ConstraintLayout motCardConstraint;

  @NonNull
  public final TextView motDaysLeft;

  @NonNull
  public final TextView motExpiryDate;

  @NonNull
  public final TextView motStatus;

  @NonNull
  public final TextView revenueWeight;

  @NonNull
  public final FloatingActionButton saveFAB;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final MaterialCardView taxCard;

  @NonNull
  public final ConstraintLayout taxCardConstraint;

  @NonNull
  public final TextView taxDaysLeft;

  @NonNull
  public final TextView taxDueDate;

  @NonNull
  public final TextView taxStatus;

  @NonNull
  public final TextView typeApproval;

  @NonNull
  public final TextView ulezStatus;

  @NonNull
  public final TextView vehicleAge;

  @NonNull
  public final TextView vehicleSpec;

  @NonNull
  public final TextView wheelPlan;

  /**
   * Private, so instances come only from bind, which has already ensured every argument is
   * non-null; the constructor just stores the references and does no checks of its own.
   */
  private DetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageButton arrowImage,
      @NonNull MaterialCardView basicDetailsCard,
      @NonNull ConstraintLayout basicDetailsCardConstraint, @NonNull TextView carColour,
      @NonNull TextView carMake, @NonNull TextView carModel, @NonNull TextView carReg,
      @NonNull MaterialCardView carRegCard, @NonNull TextView dateOfLastV5CIssued,
      @NonNull TextView emissions, @NonNull TextView engineCapacity, @NonNull TextView errorTextView,
      @NonNull TextView euroStatus, @NonNull TextView firstRegistration, @NonNull TextView fuelType,
      @NonNull ConstraintLayout main, @NonNull TextView manufacturerDate,
      @NonNull TextView markedForExport, @NonNull MaterialCardView motCard,
      @NonNull ConstraintLayout motCardConstraint, @NonNull TextView motDaysLeft,
      @NonNull TextView motExpiryDate, @NonNull TextView motStatus, @NonNull TextView revenueWeight,
      @NonNull FloatingActionButton saveFAB, @NonNull ScrollView scrollView2,
      @NonNull ProgressBar spinner, @NonNull MaterialCardView taxCard,
      @NonNull ConstraintLayout taxCardConstraint, @NonNull TextView taxDaysLeft,
      @NonNull TextView taxDueDate, @NonNull TextView taxStatus, @NonNull TextView typeApproval,
      @NonNull TextView ulezStatus, @NonNull TextView vehicleAge, @NonNull TextView vehicleSpec,
      @NonNull TextView wheelPlan) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.arrowImage = arrowImage;
    this.basicDetailsCard = basicDetailsCard;
    this.basicDetailsCardConstraint = basicDetailsCardConstraint;
    this.carColour = carColour;
    this.carMake = carMake;
    this.carModel = carModel;
    this.carReg = carReg;
    this.carRegCard = carRegCard;
    this.dateOfLastV5CIssued = dateOfLastV5CIssued;
    this.emissions = emissions;
    this.engineCapacity = engineCapacity;
    this.errorTextView = errorTextView;
    this.euroStatus = euroStatus;
    this.firstRegistration = firstRegistration;
    this.fuelType = fuelType;
    this.main = main;
    this.manufacturerDate = manufacturerDate;
    this.markedForExport = markedForExport;
    this.motCard = motCard;
    this.motCardConstraint = motCardConstraint;
    this.motDaysLeft = motDaysLeft;
    this.motExpiryDate = motExpiryDate;
    this.motStatus = motStatus;
    this.revenueWeight = revenueWeight;
    this.saveFAB = saveFAB;
    this.scrollView2 = scrollView2;
    this.spinner = spinner;
    this.taxCard = taxCard;
    this.taxCardConstraint = taxCardConstraint;
    this.taxDaysLeft = taxDaysLeft;
    this.taxDueDate = taxDueDate;
    this.taxStatus = taxStatus;
    this.typeApproval = typeApproval;
    this.ulezStatus = ulezStatus;
    this.vehicleAge = vehicleAge;
    this.vehicleSpec = vehicleSpec;
    this.wheelPlan = wheelPlan;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout params from a container and the
   * caller must add it to one.
   */
  @NonNull
  public static DetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent still
    // supplies layout params while the root itself is returned instead of the parent; attaching
    // happens explicitly below.
    View root = inflater.inflate(R.layout.details_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the inflated root whether or not it was attached, so both cases produce the
    // same binding.
    return bind(root);
  }

  /**
   * Builds the binding from a view tree that already exists, for example one inflated elsewhere;
   * the root must be a ConstraintLayout, or the cast further down throws ClassCastException.
   */
  @NonNull
  public static DetailsFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it still identifies the view that was
    // missing.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after it and skips the
    // return, which is reached only when every lookup succeeds. Lookups run in the order listed,
    // so if both carMake and wheelPlan are absent the message names carMake.
    missingId: {
      id = R.id.animationView;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id; the result is cast to the declared variable type, so a view of the wrong class under
      // this id throws ClassCastException rather than yielding null.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageButton arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.basicDetailsCard;
      MaterialCardView basicDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (basicDetailsCard == null) {
        break missingId;
      }

      id = R.id.basicDetailsCardConstraint;
      ConstraintLayout basicDetailsCardConstraint = ViewBindings.findChildViewById(rootView, id);
      if (basicDetailsCardConstraint == null) {
        break missingId;
      }

      id = R.id.carColour;
      TextView carColour = ViewBindings.findChildViewById(rootView, id);
      if (carColour == null) {
        break missingId;
      }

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

      id = R.id.carReg;
      TextView carReg = ViewBindings.findChildViewById(rootView, id);
      if (carReg == null) {
        break missingId;
      }

      id = R.id.carRegCard;
      MaterialCardView carRegCard = ViewBindings.findChildViewById(rootView, id);
      if (carRegCard == null) {
        break missingId;
      }

      id = R.id.dateOfLastV5CIssued;
      TextView dateOfLastV5CIssued = ViewBindings.findChildViewById(rootView, id);
      if (dateOfLastV5CIssued == null) {
        break missingId;
      }

      id = R.id.emissions;
      TextView emissions = ViewBindings.findChildViewById(rootView, id);
      if (emissions == null) {
        break missingId;
      }

      // Resource names with underscores, such as engine_capacity, map to camelCase fields, so the
      // field name need not match the id spelling.
      id = R.id.engine_capacity;
      TextView engineCapacity = ViewBindings.findChildViewById(rootView, id);
      if (engineCapacity == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.euro_status;
      TextView euroStatus = ViewBindings.findChildViewById(rootView, id);
      if (euroStatus == null) {
        break missingId;
      }

      id = R.id.first_registration;
      TextView firstRegistration = ViewBindings.findChildViewById(rootView, id);
      if (firstRegistration == null) {
        break missingId;
      }

      id = R.id.fuelType;
      TextView fuelType = ViewBindings.findChildViewById(rootView, id);
      if (fuelType == null) {
        break missingId;
      }

      // The root is taken by a cast rather than by a search, because the child search does not
      // match the root itself; this is reached only after the sixteen lookups above succeed, and
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.manufacturerDate;
      TextView manufacturerDate = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerDate == null) {
        break missingId;
      }

      id = R.id.marked_for_export;
      TextView markedForExport = ViewBindings.findChildViewById(rootView, id);
      if (markedForExport == null) {
        break missingId;
      }

      id = R.id.motCard;
      MaterialCardView motCard = ViewBindings.findChildViewById(rootView, id);
      if (motCard == null) {
        break missingId;
      }

      id = R.id.motCardConstraint;
      ConstraintLayout motCardConstraint = ViewBindings.findChildViewById(rootView, id);
      if (motCardConstraint == null) {
        break missingId;
      }

      id = R.id.motDaysLeft;
      TextView motDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (motDaysLeft == null) {
        break missingId;
      }

      id = R.id.motExpiryDate;
      TextView motExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (motExpiryDate == null) {
        break missingId;
      }

      id = R.id.motStatus;
      TextView motStatus = ViewBindings.findChildViewById(rootView, id);
      if (motStatus == null) {
        break missingId;
      }

      id = R.id.revenue_weight;
      TextView revenueWeight = ViewBindings.findChildViewById(rootView, id);
      if (revenueWeight == null) {
        break missingId;
      }

      id = R.id.saveFAB;
      FloatingActionButton saveFAB = ViewBindings.findChildViewById(rootView, id);
      if (saveFAB == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.taxCard;
      MaterialCardView taxCard = ViewBindings.findChildViewById(rootView, id);
      if (taxCard == null) {
        break missingId;
      }

      id = R.id.taxCardConstraint;
      ConstraintLayout taxCardConstraint = ViewBindings.findChildViewById(rootView, id);
      if (taxCardConstraint == null) {
        break missingId;
      }

      id = R.id.taxDaysLeft;
      TextView taxDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (taxDaysLeft == null) {
        break missingId;
      }

      id = R.id.taxDueDate;
      TextView taxDueDate = ViewBindings.findChildViewById(rootView, id);
      if (taxDueDate == null) {
        break missingId;
      }

      id = R.id.taxStatus;
      TextView taxStatus = ViewBindings.findChildViewById(rootView, id);
      if (taxStatus == null) {
        break missingId;
      }

      id = R.id.type_approval;
      TextView typeApproval = ViewBindings.findChildViewById(rootView, id);
      if (typeApproval == null) {
        break missingId;
      }

      id = R.id.ulezStatus;
      TextView ulezStatus = ViewBindings.findChildViewById(rootView, id);
      if (ulezStatus == null) {
        break missingId;
      }

      id = R.id.vehicleAge;
      TextView vehicleAge = ViewBindings.findChildViewById(rootView, id);
      if (vehicleAge == null) {
        break missingId;
      }

      id = R.id.vehicleSpec;
      TextView vehicleSpec = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSpec == null) {
        break missingId;
      }

      id = R.id.wheel_plan;
      TextView wheelPlan = ViewBindings.findChildViewById(rootView, id);
      if (wheelPlan == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as main, so getRoot() and main
      // return the same object.
      return new DetailsFragmentBinding((ConstraintLayout) rootView, animationView, arrowImage,
          basicDetailsCard, basicDetailsCardConstraint, carColour, carMake, carModel, carReg,
          carRegCard, dateOfLastV5CIssued, emissions, engineCapacity, errorTextView, euroStatus,
          firstRegistration, fuelType, main, manufacturerDate, markedForExport, motCard,
          motCardConstraint, motDaysLeft, motExpiryDate, motStatus, revenueWeight, saveFAB,
          scrollView2, spinner, taxCard, taxCardConstraint, taxDaysLeft, taxDueDate, taxStatus,
          typeApproval, ulezStatus, vehicleAge, vehicleSpec, wheelPlan);
    }
    // Converts the numeric id into its full resource name, in the form package:id/entry, for
    // example ending in id/carMake, so the message shows which layout view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops the binding for a layout that lacks a required view, so callers never receive a
    // binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
