/*
 * Binds the tickets sort layout, rooted at a LinearLayout, to a RadioGroup and six RadioButtons.
 * inflate loads the layout and calls bind. bind resolves the seven ids one after another and
 * returns a binding only if all of them are present; the first missing id ends the search and is
 * reported through a NullPointerException carrying its resource name.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

public final class FragmentTicketsSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton issueTypeFirstToLast;

  @NonNull
  public final RadioButton issueTypeLastToFirst;

  @NonNull
  public final RadioGroup sortRg;

  @NonNull
  public final RadioButton ticketsAscendingToDescending;

  @NonNull
  public final RadioButton ticketsDescendingToAscending;

  @NonNull
  public final RadioButton timeFirstLast;

  @NonNull
  public final RadioButton timeLastFirst;

  /**
   * Reached only from bind, after every lookup has succeeded, so all fields are non-null for the
   * life of the binding.
   */
  private FragmentTicketsSortBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton issueTypeFirstToLast, @NonNull RadioButton issueTypeLastToFirst,
      @NonNull RadioGroup sortRg, @NonNull RadioButton ticketsAscendingToDescending,
      @NonNull RadioButton ticketsDescendingToAscending, @NonNull RadioButton timeFirstLast,
      @NonNull RadioButton timeLastFirst) {
    this.rootView = rootView;
    this.issueTypeFirstToLast = issueTypeFirstToLast;
    this.issueTypeLastToFirst = issueTypeLastToFirst;
    this.sortRg = sortRg;
    this.ticketsAscendingToDescending = ticketsAscendingToDescending;
    this.ticketsDescendingToAscending = ticketsDescendingToAscending;
    this.timeFirstLast = timeFirstLast;
    this.timeLastFirst = timeLastFirst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketsSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attaching is left to the addView call below; a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_tickets_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketsSortBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Each lookup searches under rootView regardless of nesting, so the RadioButtons are found
      // whether or not they sit inside sortRg.
      id = R.id.issue_type_first_to_last;
      RadioButton issueTypeFirstToLast = ViewBindings.findChildViewById(rootView, id);
      if (issueTypeFirstToLast == null) {
        break missingId;
      }

      id = R.id.issue_type_last_to_first;
      RadioButton issueTypeLastToFirst = ViewBindings.findChildViewById(rootView, id);
      if (issueTypeLastToFirst == null) {
        break missingId;
      }

      // Lookups follow this sequence, which is alphabetical by id rather than layout order, so the
      // error names whichever id fails first in this sequence.
      id = R.id.sort_rg;
      RadioGroup sortRg = ViewBindings.findChildViewById(rootView, id);
      if (sortRg == null) {
        break missingId;
      }

      id = R.id.tickets_ascending_to_descending;
      RadioButton ticketsAscendingToDescending = ViewBindings.findChildViewById(rootView, id);
      if (ticketsAscendingToDescending == null) {
        break missingId;
      }

      id = R.id.tickets_descending_to_ascending;
      RadioButton ticketsDescendingToAscending = ViewBindings.findChildViewById(rootView, id);
      if (ticketsDescendingToAscending == null) {
        break missingId;
      }

      id = R.id.time_first_last;
      RadioButton timeFirstLast = ViewBindings.findChildViewById(rootView, id);
      if (timeFirstLast == null) {
        break missingId;
      }

      id = R.id.time_last_first;
      RadioButton timeLastFirst = ViewBindings.findChildViewById(rootView, id);
      if (timeLastFirst == null) {
        break missingId;
      }

      // The root cast matches getRoot()'s LinearLayout type and throws ClassCastException if the
      // layout's top element is anything else.
      return new FragmentTicketsSortBinding((LinearLayout) rootView, issueTypeFirstToLast,
          issueTypeLastToFirst, sortRg, ticketsAscendingToDescending,
          ticketsDescendingToAscending, timeFirstLast, timeLastFirst);
    }
    // Only reached via break, with id set to the lookup that returned null, e.g.
    // R.id.time_last_first when the other six were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
