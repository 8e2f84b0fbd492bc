/*
 * Wraps the dialog_add_tag layout, a ConstraintLayout holding an auto-complete field, two buttons,
 * a text input and three labels. inflate creates the tree and always routes it through bind, which
 * fetches the seven children one at a time in declaration order. The first child not found stops
 * the lookups and raises NullPointerException carrying its resource name, so a returned binding
 * never has a null field. Callers read and wire the public fields directly; the binding keeps no
 * state beyond these references.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

/**
 * A view binding class for the layout {@code dialog_add_tag.xml}.
 *
 * This type implements the {@link ViewBinding} interface which is used for view binding.
 */
public final class DialogAddTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actTagTypes;

  @NonNull
  public final Button btnCancelForForceClose;

  @NonNull
  public final Button btnOkForAddTag;

  @NonNull
  public final EditText etClosureComments;

  @NonNull
  public final TextView tvAddTagLabel;

  @NonNull
  public final TextView tvDialogType;

  @NonNull
  public final TextView tvLabelCloseComments;

  /**
   * Private; bind has null-checked every argument before this runs.
   */
  private DialogAddTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actTagTypes, @NonNull Button btnCancelForForceClose,
      @NonNull Button btnOkForAddTag, @NonNull EditText etClosureComments,
      @NonNull TextView tvAddTagLabel, @NonNull TextView tvDialogType,
      @NonNull TextView tvLabelCloseComments) {
    this.rootView = rootView;
    this.actTagTypes = actTagTypes;
    this.btnCancelForForceClose = btnCancelForForceClose;
    this.btnOkForAddTag = btnOkForAddTag;
    this.etClosureComments = etClosureComments;
    this.tvAddTagLabel = tvAddTagLabel;
    this.tvDialogType = tvDialogType;
    this.tvLabelCloseComments = tvLabelCloseComments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogAddTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout's own
    // root rather than the parent; the parent, which must then be non-null, only supplies layout
    // params until addView attaches the root.
    View root = inflater.inflate(R.layout.dialog_add_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTagBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and reports its id.
    int id;
    missingId: {
      // Each id is stored before its lookup so the exception path can report which one failed: if
      // act_tag_types and btn_cancel_for_force_close exist but btn_ok_for_add_tag does not, id
      // still holds btn_ok_for_add_tag when the block is left.
      id = R.id.act_tag_types;
      AutoCompleteTextView actTagTypes = ViewBindings.findChildViewById(rootView, id);
      if (actTagTypes == null) {
        break missingId;
      }

      id = R.id.btn_cancel_for_force_close;
      Button btnCancelForForceClose = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelForForceClose == null) {
        break missingId;
      }

      id = R.id.btn_ok_for_add_tag;
      Button btnOkForAddTag = ViewBindings.findChildViewById(rootView, id);
      if (btnOkForAddTag == null) {
        break missingId;
      }

      id = R.id.et_closure_comments;
      EditText etClosureComments = ViewBindings.findChildViewById(rootView, id);
      if (etClosureComments == null) {
        break missingId;
      }

      id = R.id.tv_add_tag_label;
      TextView tvAddTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTagLabel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_type;
      TextView tvDialogType = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogType == null) {
        break missingId;
      }

      id = R.id.tv_label_close_comments;
      TextView tvLabelCloseComments = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCloseComments == null) {
        break missingId;
      }

      // All seven views are non-null here; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new DialogAddTagBinding((ConstraintLayout) rootView, actTagTypes,
          btnCancelForForceClose, btnOkForAddTag, etClosureComments, tvAddTagLabel, tvDialogType,
          tvLabelCloseComments);
    }
    // Resolves the failing id to its full resource name for the message; the exception is a
    // NullPointerException even though no null reference is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
