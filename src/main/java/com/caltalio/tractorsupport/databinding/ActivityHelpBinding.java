/*
 * Binds the activity_help layout, a ScrollView root holding a toolbar and two text views, to final
 * fields. inflate builds the tree and delegates to bind, which throws naming the first absent id
 * rather than building a partly filled object.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Toolbar helpToolbar;

  @NonNull
  public final ScrollView parentLayout;

  @NonNull
  public final TextView supportCall;

  @NonNull
  public final TextView supportEmail;

  private ActivityHelpBinding(@NonNull ScrollView rootView, @NonNull Toolbar helpToolbar,
      @NonNull ScrollView parentLayout, @NonNull TextView supportCall,
      @NonNull TextView supportEmail) {
    this.rootView = rootView;
    this.helpToolbar = helpToolbar;
    this.parentLayout = parentLayout;
    this.supportCall = supportCall;
    this.supportEmail = supportEmail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a parent only supplies layout params. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run helpToolbar, then supportCall, then supportEmail. id is set before each one, so
    // the failure message names the first that is absent.
    missingId: {
      id = R.id.helpToolbar;
      Toolbar helpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (helpToolbar == null) {
        break missingId;
      }

      // parentLayout and rootView are one object, the root cast to ScrollView. A root of any other
      // class throws ClassCastException here, after helpToolbar has been found.
      ScrollView parentLayout = (ScrollView) rootView;

      id = R.id.supportCall;
      TextView supportCall = ViewBindings.findChildViewById(rootView, id);
      if (supportCall == null) {
        break missingId;
      }

      id = R.id.supportEmail;
      TextView supportEmail = ViewBindings.findChildViewById(rootView, id);
      if (supportEmail == null) {
        break missingId;
      }

      return new ActivityHelpBinding((ScrollView) rootView, helpToolbar, parentLayout, supportCall,
          supportEmail);
    }
    // Only one missing id is reported per call, even if both text views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
