/*
 * Declares the typed view fields of the lead-entry form, three spinners, six text fields, a
 * toolbar and a submit card, on top of the data-binding base class. The factory methods don't
 * build the object themselves; they hand the layout id and a binding component to the base class's
 * inflateInternal or bind. That call returns the concrete subclass, which fills these fields. The
 * overloads without a component use DataBindingUtil's default component, and the ones that take a
 * component explicitly are marked deprecated.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.tractorsupport.R;

/**
 * Abstract so that only the concrete subclass, which knows where each view sits in the mapped
 * layout, can build it.
 */
public abstract class ActivityLeadGenBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar deviceActivationToolbar;

  @NonNull
  public final Spinner districtSpinner;

  @NonNull
  public final EditText leadAlternatePhone;

  @NonNull
  public final EditText leadComment;

  @NonNull
  public final EditText leadName;

  @NonNull
  public final EditText leadPhone;

  @NonNull
  public final EditText leadTaluka;

  @NonNull
  public final EditText leadVillage;

  @NonNull
  public final Spinner makeSpinner;

  @NonNull
  public final Spinner modelSpinner;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final CardView submitBtn;

  /**
   * The base class takes the component, the root and the number of observed local fields. The
   * remaining parameters are stored unchanged, so their order must match what the subclass passes.
   */
  protected ActivityLeadGenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar deviceActivationToolbar, Spinner districtSpinner, EditText leadAlternatePhone,
      EditText leadComment, EditText leadName, EditText leadPhone, EditText leadTaluka,
      EditText leadVillage, Spinner makeSpinner, Spinner modelSpinner, Spinner stateSpinner,
      CardView submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceActivationToolbar = deviceActivationToolbar;
    this.districtSpinner = districtSpinner;
    this.leadAlternatePhone = leadAlternatePhone;
    this.leadComment = leadComment;
    this.leadName = leadName;
    this.leadPhone = leadPhone;
    this.leadTaluka = leadTaluka;
    this.leadVillage = leadVillage;
    this.makeSpinner = makeSpinner;
    this.modelSpinner = modelSpinner;
    this.stateSpinner = stateSpinner;
    this.submitBtn = submitBtn;
  }

  @NonNull
  public static ActivityLeadGenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLeadGenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns null-typed result only if the base class does; the layout id decides which concrete
    // binding is built.
    return ViewDataBinding.<ActivityLeadGenBinding>inflateInternal(inflater, R.layout.activity_lead_gen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeadGenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLeadGenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented overload with root null and attachToRoot false.
    return ViewDataBinding.<ActivityLeadGenBinding>inflateInternal(inflater, R.layout.activity_lead_gen, null, false, component);
  }

  public static ActivityLeadGenBinding bind(@NonNull View view) {
    // Unlike the inflate methods, this is not marked @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeadGenBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup returns a general binding, which is cast back to this type using the layout
    // id.
    return (ActivityLeadGenBinding)bind(component, view, R.layout.activity_lead_gen);
  }
}
