/*
 * Wraps the inflated fragment_reg_screen layout and exposes its six child views, plus the root
 * FrameLayout itself, as typed final fields. inflate builds the view tree and passes its root to
 * bind; bind can also be called on a tree that was inflated elsewhere. bind resolves every view
 * before constructing, so an instance never holds a missing view. The first lookup that fails ends
 * in a NullPointerException naming the absent id.
 */
package com.ixlelin.vehiclechecks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelin.vehiclechecks.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentRegScreenBinding implements ViewBinding {
    /**
     * Same object as regScreen; bind passes the cast root for both constructor arguments.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FloatingActionButton infoButton;

    @NonNull
    public final EditText regEditText;

    @NonNull
    public final MaterialCardView regEditTextCard;

    /**
     * Not a looked-up child but the root view itself, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final FrameLayout regScreen;

    @NonNull
    public final FloatingActionButton savedCarsButton;

    @NonNull
    public final MaterialButton searchButton;

    private FragmentRegScreenBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
            @NonNull FloatingActionButton infoButton, @NonNull EditText regEditText,
            @NonNull MaterialCardView regEditTextCard, @NonNull FrameLayout regScreen,
            @NonNull FloatingActionButton savedCarsButton, @NonNull MaterialButton searchButton) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.infoButton = infoButton;
        this.regEditText = regEditText;
        this.regEditTextCard = regEditTextCard;
        this.regScreen = regScreen;
        this.savedCarsButton = savedCarsButton;
        this.searchButton = searchButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the returned root is detached and its layout params come from no
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the root's layout params here; adding to it happens below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_reg_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegScreenBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure can name the missing view.
        int id;
        // One exit for all failed lookups: break skips the constructor call and reaches the throw
        // with id set to the lookup that failed, and later views are not checked. For example, if
        // every other view is found but searchButton is missing, id is still R.id.searchButton
        // when the message is built.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.infoButton;
            FloatingActionButton infoButton = ViewBindings.findChildViewById(rootView, id);
            if (infoButton == null) {
                break missingId;
            }

            id = R.id.regEditText;
            EditText regEditText = ViewBindings.findChildViewById(rootView, id);
            if (regEditText == null) {
                break missingId;
            }

            id = R.id.regEditTextCard;
            MaterialCardView regEditTextCard = ViewBindings.findChildViewById(rootView, id);
            if (regEditTextCard == null) {
                break missingId;
            }

            // Taken from the root by cast rather than by lookup; a root that is not a FrameLayout
            // throws ClassCastException here, before savedCarsButton and searchButton are checked.
            FrameLayout regScreen = (FrameLayout) rootView;

            id = R.id.saved_cars_button;
            FloatingActionButton savedCarsButton = ViewBindings.findChildViewById(rootView, id);
            if (savedCarsButton == null) {
                break missingId;
            }

            id = R.id.searchButton;
            MaterialButton searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            return new FragmentRegScreenBinding((FrameLayout) rootView, imageView, infoButton,
                    regEditText, regEditTextCard, regScreen, savedCarsButton, searchButton);
        }
        // Builds the full resource name of the failed id so the exception points at the exact
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
