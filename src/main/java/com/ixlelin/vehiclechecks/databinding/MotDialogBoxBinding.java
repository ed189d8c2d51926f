/*
 * Wraps the mot_dialog_box layout, a MaterialCardView holding three TextViews for total fails,
 * total MOTs and total passes. inflate builds the card and hands it to bind, or bind is called on
 * an existing card. In both cases all three text views must be found before an instance exists.
 * The card root is published twice, as the private rootView behind getRoot and as the public
 * cardView field.
 */
package com.ixlelin.vehiclechecks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelin.vehiclechecks.R;
import com.google.android.material.card.MaterialCardView;

public final class MotDialogBoxBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Identical to rootView; bind passes the cast root for both.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final TextView totalFailsTextView;

    @NonNull
    public final TextView totalMotsTextView;

    @NonNull
    public final TextView totalPassesTextView;

    private MotDialogBoxBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cardView, @NonNull TextView totalFailsTextView,
            @NonNull TextView totalMotsTextView, @NonNull TextView totalPassesTextView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.totalFailsTextView = totalFailsTextView;
        this.totalMotsTextView = totalMotsTextView;
        this.totalPassesTextView = totalPassesTextView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MotDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MotDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; parent supplies layout params only, and attaching needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.mot_dialog_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MotDialogBoxBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure can name the missing view.
        MaterialCardView cardView = (MaterialCardView) rootView;

        int id;
        // Lookups run fails, MOTs, then passes, and stop at the first miss, with id left at that
        // lookup. If the MOTs and passes views are both absent, only totalMotsTextView is named.
        missingId: {
            id = R.id.totalFailsTextView;
            TextView totalFailsTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalFailsTextView == null) {
                break missingId;
            }

            id = R.id.totalMotsTextView;
            TextView totalMotsTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalMotsTextView == null) {
                break missingId;
            }

            id = R.id.totalPassesTextView;
            TextView totalPassesTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalPassesTextView == null) {
                break missingId;
            }

            // The root was already cast to MaterialCardView for cardView before the lookups, so a
            // root of any other type has thrown ClassCastException before this point.
            return new MotDialogBoxBinding((MaterialCardView) rootView, cardView, totalFailsTextView,
                    totalMotsTextView, totalPassesTextView);
        }
        // Resolves the failed id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
