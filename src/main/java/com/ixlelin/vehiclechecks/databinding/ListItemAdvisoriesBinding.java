/*
 * Wraps one inflated list_item_advisories view: a ConstraintLayout root holding two TextViews.
 * inflate creates the view, using the optional parent for layout params, and then bind resolves
 * both text views. bind may also be applied to a view that already exists. The root is published
 * as listItemAdvisories as well, so that field and getRoot return the same object.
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

public final class ListItemAdvisoriesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind assigns the one cast root to both.
     */
    @NonNull
    public final ConstraintLayout listItemAdvisories;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    private ListItemAdvisoriesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout listItemAdvisories, @NonNull TextView textView,
            @NonNull TextView textView2) {
        this.rootView = rootView;
        this.listItemAdvisories = listItemAdvisories;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemAdvisoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemAdvisoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view comes back unattached unless attachToParent is true, and in that case parent
        // must be non-null or addView throws.
        View root = inflater.inflate(R.layout.list_item_advisories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemAdvisoriesBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure can name the missing view.
        ConstraintLayout listItemAdvisories = (ConstraintLayout) rootView;

        int id;
        // Both text views are required. On the first miss break jumps to the throw with id still
        // set, so if textView is missing the message reports textView and textView2 is never
        // looked up.
        missingId: {
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // The root was already cast for listItemAdvisories before the lookups, so a root of
            // the wrong type throws ClassCastException before either text view is searched.
            return new ListItemAdvisoriesBinding((ConstraintLayout) rootView, listItemAdvisories,
                    textView, textView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
