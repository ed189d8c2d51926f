/*
 * Binds the fragment_mot layout, whose root is a MaterialCardView, to final fields for the test's
 * dates, number, odometer value and result, plus a ListView of comments. inflate creates the tree
 * and passes its root to bind. bind looks up each required child in order and returns a binding
 * only if all are present; otherwise it throws with the name of the first missing id.
 */
package com.ixlelin.vehiclechecks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelin.vehiclechecks.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentMotBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView and also exposed as motTestCard; getRoot returns this card.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView completedDate;

  @NonNull
  public final TextView completedTime;

  @NonNull
  public final TextView expiryDate;

  /**
   * The binding holds only the ListView reference; the rows it shows come from whatever adapter is
   * set on it.
   */
  @NonNull
  public final ListView listViewComments;

  @NonNull
  public final MaterialCardView motTestCard;

  @NonNull
  public final TextView motTestNumber;

  @NonNull
  public final TextView odometerValue;

  @NonNull
  public final TextView testResult;

  private FragmentMotBinding(@NonNull MaterialCardView rootView, @NonNull TextView completedDate,
      @NonNull TextView completedTime, @NonNull TextView expiryDate,
      @NonNull ListView listViewComments, @NonNull MaterialCardView motTestCard,
      @NonNull TextView motTestNumber, @NonNull TextView odometerValue,
      @NonNull TextView testResult) {
    this.rootView = rootView;
    this.completedDate = completedDate;
    this.completedTime = completedTime;
    this.expiryDate = expiryDate;
    this.listViewComments = listViewComments;
    this.motTestCard = motTestCard;
    this.motTestNumber = motTestNumber;
    this.odometerValue = odometerValue;
    this.testResult = testResult;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the parent only provides layout params; when attaching is
    // requested it is done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.completedDate;
      TextView completedDate = ViewBindings.findChildViewById(rootView, id);
      if (completedDate == null) {
        break missingId;
      }

      id = R.id.completedTime;
      TextView completedTime = ViewBindings.findChildViewById(rootView, id);
      if (completedTime == null) {
        break missingId;
      }

      id = R.id.expiryDate;
      TextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.listViewComments;
      ListView listViewComments = ViewBindings.findChildViewById(rootView, id);
      if (listViewComments == null) {
        break missingId;
      }

      // Cast from the root partway through the lookups: it runs only after the first four children
      // are found, and throws ClassCastException if the root is not a MaterialCardView, before the
      // remaining three lookups.
      MaterialCardView motTestCard = (MaterialCardView) rootView;

      id = R.id.motTestNumber;
      TextView motTestNumber = ViewBindings.findChildViewById(rootView, id);
      if (motTestNumber == null) {
        break missingId;
      }

      id = R.id.odometerValue;
      TextView odometerValue = ViewBindings.findChildViewById(rootView, id);
      if (odometerValue == null) {
        break missingId;
      }

      id = R.id.testResult;
      TextView testResult = ViewBindings.findChildViewById(rootView, id);
      if (testResult == null) {
        break missingId;
      }

      // rootView goes in both as the private root and as motTestCard, so the two refer to the same
      // card.
      return new FragmentMotBinding((MaterialCardView) rootView, completedDate, completedTime,
          expiryDate, listViewComments, motTestCard, motTestNumber, odometerValue, testResult);
    }
    // The message ends in the failed entry, for example id/odometerValue when only that child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
