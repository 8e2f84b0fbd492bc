/*
 * Wraps the dialog_assign_tickets layout, a ConstraintLayout with two buttons, two text inputs, a
 * spinner, a constraint Group and four labels. The single-argument inflate delegates to the full
 * one, which inflates without attaching, adds the root to the parent when asked and passes it to
 * bind. bind looks up the ten children in a fixed order and builds the binding only when every one
 * is found; otherwise it throws with the name of the first absent id. The public fields are final,
 * so a binding stays tied to the one view tree it was built from.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

/**
 * A view binding class for the layout {@code dialog_assign_tickets.xml}.
 *
 * This type implements the {@link ViewBinding} interface which is used for view binding.
 */
public final class DialogAssignTicketsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelForAssignTicket;

  @NonNull
  public final Button btnOkForAssignTicket;

  @NonNull
  public final EditText etAssigningComments;

  @NonNull
  public final EditText etDueDate;

  /**
   * A ConstraintLayout Group is a helper view that draws nothing itself; changing its visibility
   * applies to the views it references in the layout.
   */
  @NonNull
  public final Group gpHideForReject;

  @NonNull
  public final Spinner spInternalUser;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvDialogType;

  @NonNull
  public final TextView tvDueDateLabel;

  @NonNull
  public final TextView tvHeader;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private DialogAssignTicketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelForAssignTicket, @NonNull Button btnOkForAssignTicket,
      @NonNull EditText etAssigningComments, @NonNull EditText etDueDate,
      @NonNull Group gpHideForReject, @NonNull Spinner spInternalUser, @NonNull TextView textView3,
      @NonNull TextView tvDialogType, @NonNull TextView tvDueDateLabel, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnCancelForAssignTicket = btnCancelForAssignTicket;
    this.btnOkForAssignTicket = btnOkForAssignTicket;
    this.etAssigningComments = etAssigningComments;
    this.etDueDate = etDueDate;
    this.gpHideForReject = gpHideForReject;
    this.spInternalUser = spInternalUser;
    this.textView3 = textView3;
    this.tvDialogType = tvDialogType;
    this.tvDueDateLabel = tvDueDateLabel;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssignTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssignTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the dialog's own root; when
    // attachToParent is true it is added to the parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_assign_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssignTicketsBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and reports its id.
    int id;
    missingId: {
      // Lookups run in field declaration order, and id is overwritten before each one, so at a
      // break it names the view that was being sought.
      id = R.id.btn_cancel_for_assign_ticket;
      Button btnCancelForAssignTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelForAssignTicket == null) {
        break missingId;
      }

      id = R.id.btn_ok_for_assign_ticket;
      Button btnOkForAssignTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnOkForAssignTicket == null) {
        break missingId;
      }

      id = R.id.et_assigning_comments;
      EditText etAssigningComments = ViewBindings.findChildViewById(rootView, id);
      if (etAssigningComments == null) {
        break missingId;
      }

      id = R.id.et_due_date;
      EditText etDueDate = ViewBindings.findChildViewById(rootView, id);
      if (etDueDate == null) {
        break missingId;
      }

      id = R.id.gp_hide_for_reject;
      // The Group is found like any other child because it is itself a view in the hierarchy.
      Group gpHideForReject = ViewBindings.findChildViewById(rootView, id);
      if (gpHideForReject == null) {
        break missingId;
      }

      id = R.id.sp_internal_user;
      Spinner spInternalUser = ViewBindings.findChildViewById(rootView, id);
      if (spInternalUser == null) {
        break missingId;
      }

      id = R.id.textView3;
      // findChildViewById checks the root's child subtrees in child order and returns the first
      // match, so if two descendants shared this id the earlier subtree wins.
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_type;
      TextView tvDialogType = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogType == null) {
        break missingId;
      }

      id = R.id.tv_due_date_label;
      TextView tvDueDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new DialogAssignTicketsBinding((ConstraintLayout) rootView, btnCancelForAssignTicket,
          btnOkForAssignTicket, etAssigningComments, etDueDate, gpHideForReject, spInternalUser,
          textView3, tvDialogType, tvDueDateLabel, tvHeader);
    }
    // For example, with tv_due_date_label absent, the first eight lookups pass, id holds
    // tv_due_date_label, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
