/*
 * Wraps the main_activity layout: a ConstraintLayout root, exposed through getRoot and as
 * container, plus the FragmentContainerView with id fragment. inflate builds the tree and calls
 * bind, and bind needs to find only that one child before constructing. If it is absent, bind
 * throws a NullPointerException naming the id.
 */
package com.ixlelin.vehiclechecks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelin.vehiclechecks.R;

public final class MainActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind assigns the cast root to both fields.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FragmentContainerView fragment;

    private MainActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull FragmentContainerView fragment) {
        this.rootView = rootView;
        this.container = container;
        this.fragment = fragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches only on request, so a null parent with attachToParent
        // true throws at addView.
        View root = inflater.inflate(R.layout.main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure can name the missing view.
        ConstraintLayout container = (ConstraintLayout) rootView;

        int id;
        // Only one lookup is made, so reaching the throw always means the fragment container was
        // not found.
        missingId: {
            id = R.id.fragment;
            FragmentContainerView fragment = ViewBindings.findChildViewById(rootView, id);
            if (fragment == null) {
                break missingId;
            }

            // The root cast repeats the one made for container, which has already thrown
            // ClassCastException if the root is not a ConstraintLayout.
            return new MainActivityBinding((ConstraintLayout) rootView, container, fragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
