/*
 * Binds the three required children of the fragment_bottom_sheet layout to final fields. inflate
 * builds the tree, and bind looks up app_name_version, imageView and powered_textview in that
 * order, throwing with the resource name of the first one that is absent.
 */
package com.ixlelin.vehiclechecks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelin.vehiclechecks.R;

public final class FragmentBottomSheetBinding implements ViewBinding {
  /**
   * Typed as FrameLayout; bind casts the root to it, so a layout whose root is another type fails
   * with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView appNameVersion;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView poweredTextview;

  private FragmentBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull TextView appNameVersion, @NonNull ImageView imageView,
      @NonNull TextView poweredTextview) {
    this.rootView = rootView;
    this.appNameVersion = appNameVersion;
    this.imageView = imageView;
    this.poweredTextview = poweredTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_name_version;
      TextView appNameVersion = ViewBindings.findChildViewById(rootView, id);
      if (appNameVersion == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.powered_textview;
      TextView poweredTextview = ViewBindings.findChildViewById(rootView, id);
      if (poweredTextview == null) {
        break missingId;
      }

      return new FragmentBottomSheetBinding((FrameLayout) rootView, appNameVersion, imageView,
          poweredTextview);
    }
    // id still holds the lookup that failed, so the message names that view; for example, a
    // missing imageView gives a name ending in id/imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
