/*
 * Gives typed references to the four required views of the third_fragment layout under a
 * ScrollView root: a button, a text field, a LinearLayout and a ViewStub. inflate inflates the
 * layout and passes the root to bind. bind finds each child by id and throws a
 * NullPointerException naming the first one missing; otherwise it builds the instance.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

public final class ThirdFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etAdditionalRemarks;

  @NonNull
  public final LinearLayout parentLayout;

  /**
   * Holds the stub itself. Once inflated, a ViewStub removes itself from the hierarchy, so this
   * field keeps pointing at the detached stub, not at the content that replaced it.
   */
  @NonNull
  public final ViewStub vsThirdFragment;

  private ThirdFragmentBinding(@NonNull ScrollView rootView, @NonNull Button btnNext,
      @NonNull EditText etAdditionalRemarks, @NonNull LinearLayout parentLayout,
      @NonNull ViewStub vsThirdFragment) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etAdditionalRemarks = etAdditionalRemarks;
    this.parentLayout = parentLayout;
    this.vsThirdFragment = vsThirdFragment;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.third_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it names the missing view. If btn_next is
    // absent, the block ends at its first check and the message names
    // com.caltalio.tractorsupport:id/btn_next.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_additional_remarks;
      EditText etAdditionalRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etAdditionalRemarks == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.vs_third_fragment;
      ViewStub vsThirdFragment = ViewBindings.findChildViewById(rootView, id);
      if (vsThirdFragment == null) {
        break missingId;
      }

      // The ScrollView cast comes last, so a root of another type fails with ClassCastException
      // only after all four lookups succeed.
      return new ThirdFragmentBinding((ScrollView) rootView, btnNext, etAdditionalRemarks,
          parentLayout, vsThirdFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
