/*
 * Wraps the inflated fragment_mot_list layout and exposes its seven child views as typed final
 * fields, so callers never search the view hierarchy themselves. Callers get an instance from
 * inflate, which inflates the layout and hands the root to bind, or from bind called directly on
 * an existing view tree. bind looks up every child before the private constructor runs, so any
 * instance it returns holds all seven views. A missing view raises a NullPointerException that
 * names its resource id instead. getRoot returns the LinearLayout at the top of the layout.
 */
package com.ixlelin.vehiclechecks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixlelin.vehiclechecks.R;
import com.google.android.material.card.MaterialCardView;

import me.relex.circleindicator.CircleIndicator2;

public final class FragmentMotListBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot, whose return type is narrowed from View to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView carReg;

    @NonNull
    public final MaterialCardView carRegCard;

    @NonNull
    public final CircleIndicator2 indicator;

    @NonNull
    public final TextView motErrorTextView;

    @NonNull
    public final RecyclerView motList;

    @NonNull
    public final ProgressBar spinner;

    private FragmentMotListBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull TextView carReg,
            @NonNull MaterialCardView carRegCard, @NonNull CircleIndicator2 indicator,
            @NonNull TextView motErrorTextView, @NonNull RecyclerView motList,
            @NonNull ProgressBar spinner) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.carReg = carReg;
        this.carRegCard = carRegCard;
        this.indicator = indicator;
        this.motErrorTextView = motErrorTextView;
        this.motList = motList;
        this.spinner = spinner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMotListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left detached and gets no layout params derived from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMotListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from parent while this method decides separately whether to add it; attachToParent
        // true with a null parent fails with a NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_mot_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMotListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure can name the missing view.
        int id;
        // The labeled block gives every failed lookup one exit: break skips the return and falls
        // through to the throw, with id still holding the id that was not found. Lookups stop at
        // the first miss, so only that view is reported; if carReg is absent the message names
        // carReg and carRegCard is never checked.
        missingId: {
            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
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

            id = R.id.indicator;
            CircleIndicator2 indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.motErrorTextView;
            TextView motErrorTextView = ViewBindings.findChildViewById(rootView, id);
            if (motErrorTextView == null) {
                break missingId;
            }

            id = R.id.mot_list;
            RecyclerView motList = ViewBindings.findChildViewById(rootView, id);
            if (motList == null) {
                break missingId;
            }

            id = R.id.spinner;
            ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            // The root is cast here, so a layout whose top view is not a LinearLayout fails with
            // ClassCastException even when every child was found.
            return new FragmentMotListBinding((LinearLayout) rootView, animationView, carReg,
                    carRegCard, indicator, motErrorTextView, motList, spinner);
        }
        // getResourceName turns the recorded numeric id into its full package:type/entry name for
        // the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
