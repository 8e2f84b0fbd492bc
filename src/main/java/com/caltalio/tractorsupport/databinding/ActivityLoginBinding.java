/*
 * Binds the sign-in screen: a sign-in button, the user-name and password fields, a toolbar and the
 * LinearLayout root. Callers either inflate the layout through inflate, which passes the new tree
 * to bind, or call bind on a tree they already have. bind resolves every child by id before
 * building, so a returned binding never has a null field. Once built, it only returns the
 * references it holds.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the views of
 * the tree it was built from.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUserName;

  @NonNull
  public final LinearLayout loginRoot;

  @NonNull
  public final Toolbar loginToolbar;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnSignIn,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etUserName,
      @NonNull LinearLayout loginRoot, @NonNull Toolbar loginToolbar) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.loginRoot = loginRoot;
    this.loginToolbar = loginToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created unattached; when attachToParent is true, the non-null parent gets the view through
    // addView, so it is added only once.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before looking it up, so after a break id names the first missing view in
    // the order button, password, user name, toolbar.
    missingId: {
      id = R.id.btn_sign_in;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      TextInputEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      // The root is cast instead of looked up, and serves as loginRoot as well as rootView; a root
      // of another type throws ClassCastException.
      LinearLayout loginRoot = (LinearLayout) rootView;

      id = R.id.loginToolbar;
      Toolbar loginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginToolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so the constructor never receives null.
      return new ActivityLoginBinding((LinearLayout) rootView, btnSignIn, etPassword, etUserName,
          loginRoot, loginToolbar);
    }
    // Converts the id kept from the failed lookup into its resource name, which is then put into
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
