/*
 * Wraps fragment_saved_cars, whose whole layout is a single RecyclerView, so the root and the
 * carList field are the same view. inflate creates the view and passes it to bind. bind only
 * checks for null and casts; it does no child lookups and has no missing-view message.
 */
package com.ixlelin.vehiclechecks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixlelin.vehiclechecks.R;

import java.util.Objects;

public final class FragmentSavedCarsBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * Same instance as rootView, exposed publicly under the list's own name.
     */
    @NonNull
    public final RecyclerView carList;

    private FragmentSavedCarsBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView carList) {
        this.rootView = rootView;
        this.carList = carList;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSavedCarsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSavedCarsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_saved_cars, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSavedCarsBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is "rootView", before
        // the cast is reached.
        Objects.requireNonNull(rootView, "rootView");

        // A root that is not a RecyclerView throws ClassCastException; this cast is the only check
        // on the layout's shape.
        RecyclerView carList = (RecyclerView) rootView;

        return new FragmentSavedCarsBinding((RecyclerView) rootView, carList);
    }
}
