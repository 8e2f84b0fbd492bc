/*
 * Holds typed references to the views of the activity_create_new_ticket layout: a LinearLayout
 * root, two TextViews, a FrameLayout and four plain Views. Both inflate overloads build the view
 * tree and pass it to bind, and bind can also be given a tree inflated elsewhere. bind looks up
 * each child by id, stops at the first one that is absent and throws, so a returned binding has
 * all seven public references set, and they never change afterwards.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

public final class ActivityCreateNewTicketBinding implements ViewBinding {
  /**
   * The top-level view, kept private and returned by getRoot; the seven public fields are views
   * inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View first;

  @NonNull
  public final View fourth;

  @NonNull
  public final TextView fragmentHeader;

  @NonNull
  public final FrameLayout placeHolder;

  @NonNull
  public final View second;

  @NonNull
  public final View third;

  @NonNull
  public final TextView tvTicketLabel;

  private ActivityCreateNewTicketBinding(@NonNull LinearLayout rootView, @NonNull View first,
      @NonNull View fourth, @NonNull TextView fragmentHeader, @NonNull FrameLayout placeHolder,
      @NonNull View second, @NonNull View third, @NonNull TextView tvTicketLabel) {
    this.rootView = rootView;
    this.first = first;
    this.fourth = fourth;
    this.fragmentHeader = fragmentHeader;
    this.placeHolder = placeHolder;
    this.second = second;
    this.third = third;
    this.tvTicketLabel = tvTicketLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateNewTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNewTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the inflated view itself rather than the
    // parent. The parent only supplies layout params, and the attaching is done by hand below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_new_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNewTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // id is set before each search, so a break leaves it holding the id that was not found. If
    // first exists but fourth does not, the block exits at fourth and the later ids are never
    // checked.
    missingId: {
      id = R.id.first;
      View first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.fourth;
      View fourth = ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.fragmentHeader;
      TextView fragmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHeader == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      FrameLayout placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.second;
      View second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.third;
      View third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.tv_ticket_label;
      TextView tvTicketLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityCreateNewTicketBinding((LinearLayout) rootView, first, fourth,
          fragmentHeader, placeHolder, second, third, tvTicketLabel);
    }
    // Reached only through a break; getResourceName gives the name in package:type/entry form,
    // ending in id/fourth in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
