/*
 * Binds the tickets filter layout, rooted at a RelativeLayout, to two buttons, two LinearLayout
 * containers, a NestedScrollView, six TextViews and a plain View. inflate loads the layout and
 * passes its root to bind. bind resolves the twelve child ids in a fixed order and builds the
 * binding only when every one is found. Otherwise it throws a NullPointerException whose message
 * carries the resource name of the first id that failed, so a layout edit that drops or renames
 * one of these views shows up at binding time rather than as a null field later.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

public final class FragmentTicketsFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClearFilter;

  @NonNull
  public final LinearLayout containerFilterOption;

  @NonNull
  public final LinearLayout containerOptions;

  @NonNull
  public final Button filter;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvFilterDistrict;

  @NonNull
  public final TextView tvFilterSpoc;

  @NonNull
  public final TextView tvFilterState;

  @NonNull
  public final TextView tvFilterTag;

  @NonNull
  public final TextView tvFilterType;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from bind, which ensures every argument is a non-null view
   * found under the root.
   */
  private FragmentTicketsFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnClearFilter, @NonNull LinearLayout containerFilterOption,
      @NonNull LinearLayout containerOptions, @NonNull Button filter,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView textView9,
      @NonNull TextView tvFilterDistrict, @NonNull TextView tvFilterSpoc,
      @NonNull TextView tvFilterState, @NonNull TextView tvFilterTag, @NonNull TextView tvFilterType,
      @NonNull View view3) {
    this.rootView = rootView;
    this.btnClearFilter = btnClearFilter;
    this.containerFilterOption = containerFilterOption;
    this.containerOptions = containerOptions;
    this.filter = filter;
    this.nestedScrollView = nestedScrollView;
    this.textView9 = textView9;
    this.tvFilterDistrict = tvFilterDistrict;
    this.tvFilterSpoc = tvFilterSpoc;
    this.tvFilterState = tvFilterState;
    this.tvFilterTag = tvFilterTag;
    this.tvFilterType = tvFilterType;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested; the root is added to parent below,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_tickets_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketsFilterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first in this
      // sequence is named in the error.
      id = R.id.btn_clear_filter;
      Button btnClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFilter == null) {
        break missingId;
      }

      id = R.id.container_filter_option;
      LinearLayout containerFilterOption = ViewBindings.findChildViewById(rootView, id);
      if (containerFilterOption == null) {
        break missingId;
      }

      id = R.id.container_options;
      LinearLayout containerOptions = ViewBindings.findChildViewById(rootView, id);
      if (containerOptions == null) {
        break missingId;
      }

      id = R.id.filter;
      Button filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_filter_district;
      TextView tvFilterDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDistrict == null) {
        break missingId;
      }

      id = R.id.tv_filter_spoc;
      TextView tvFilterSpoc = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSpoc == null) {
        break missingId;
      }

      id = R.id.tv_filter_state;
      TextView tvFilterState = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterState == null) {
        break missingId;
      }

      id = R.id.tv_filter_tag;
      TextView tvFilterTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTag == null) {
        break missingId;
      }

      id = R.id.tv_filter_type;
      TextView tvFilterType = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterType == null) {
        break missingId;
      }

      id = R.id.view3;
      // Typed as plain View, so any widget carrying this id satisfies the lookup.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout, matching getRoot()'s
      // return type.
      return new FragmentTicketsFilterBinding((RelativeLayout) rootView, btnClearFilter,
          containerFilterOption, containerOptions, filter, nestedScrollView, textView9,
          tvFilterDistrict, tvFilterSpoc, tvFilterState, tvFilterTag, tvFilterType, view3);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
