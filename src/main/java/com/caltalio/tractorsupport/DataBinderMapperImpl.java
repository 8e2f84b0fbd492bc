/*
 * Resolves which binding class to build for each of eleven Android layouts, and maps layout tags
 * and binding variable ids back to ids and names. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id
 * into a local constant from 1 to 11. getDataBinder switches on that constant and checks the root
 * view's tag before it constructs the binding. getLayoutId goes the other way, from tag string to
 * R.layout id, through InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup. collectDependencies returns two further mapper instances, one from the androidx
 * base adapters package and one from a separate SDK package.
 */
package com.caltalio.tractorsupport;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltalio.tractorsupport.databinding.ActivityBtDiscoveryBindingImpl;
import com.caltalio.tractorsupport.databinding.ActivityCameraBindingImpl;
import com.caltalio.tractorsupport.databinding.ActivityLeadGenBindingImpl;
import com.caltalio.tractorsupport.databinding.ActivityScannedCcidBindingImpl;
import com.caltalio.tractorsupport.databinding.BtDeviceItemBindingImpl;
import com.caltalio.tractorsupport.databinding.DialogBtApnBindingImpl;
import com.caltalio.tractorsupport.databinding.DialogBtCheckBindingImpl;
import com.caltalio.tractorsupport.databinding.DialogBtDeviceBindingImpl;
import com.caltalio.tractorsupport.databinding.DialogBtDeviceImeiBindingImpl;
import com.caltalio.tractorsupport.databinding.FragmentConfirmationDialogBindingImpl;
import com.caltalio.tractorsupport.databinding.ItemCcidBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean the layout is not in this table.
   */
  private static final int LAYOUT_ACTIVITYBTDISCOVERY = 1;

  private static final int LAYOUT_ACTIVITYCAMERA = 2;

  private static final int LAYOUT_ACTIVITYLEADGEN = 3;

  private static final int LAYOUT_ACTIVITYSCANNEDCCID = 4;

  private static final int LAYOUT_BTDEVICEITEM = 5;

  private static final int LAYOUT_DIALOGBTAPN = 6;

  private static final int LAYOUT_DIALOGBTCHECK = 7;

  private static final int LAYOUT_DIALOGBTDEVICE = 8;

  private static final int LAYOUT_DIALOGBTDEVICEIMEI = 9;

  private static final int LAYOUT_FRAGMENTCONFIRMATIONDIALOG = 10;

  private static final int LAYOUT_ITEMCCID = 11;

  /**
   * The keys are R.layout ids and the values are the local constants. The capacity of 11 is one
   * slot per layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bt_discovery, LAYOUT_ACTIVITYBTDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lead_gen, LAYOUT_ACTIVITYLEADGEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanned_ccid, LAYOUT_ACTIVITYSCANNEDCCID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bt_device_item, LAYOUT_BTDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bt_apn, LAYOUT_DIALOGBTAPN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bt_check, LAYOUT_DIALOGBTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bt_device, LAYOUT_DIALOGBTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bt_device_imei, LAYOUT_DIALOGBTDEVICEIMEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirmation_dialog, LAYOUT_FRAGMENTCONFIRMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ccid, LAYOUT_ITEMCCID);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_ccid yields 11 and goes to the LAYOUT_ITEMCCID case. Any other id
    // yields 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be checked before the switch. Every case compares it against an expected
      // string, and a view without one is rejected outright.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBTDISCOVERY: {
          // Each case accepts exactly one tag string, the layout name with a "_0" suffix. Any
          // other tag throws an IllegalArgumentException that includes the received value, so a
          // binding is never built on a view whose tag does not match layoutId.
          if ("layout/activity_bt_discovery_0".equals(tag)) {
            return new ActivityBtDiscoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bt_discovery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEADGEN: {
          if ("layout/activity_lead_gen_0".equals(tag)) {
            return new ActivityLeadGenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lead_gen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANNEDCCID: {
          if ("layout/activity_scanned_ccid_0".equals(tag)) {
            return new ActivityScannedCcidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanned_ccid is invalid. Received: " + tag);
        }
        case  LAYOUT_BTDEVICEITEM: {
          if ("layout/bt_device_item_0".equals(tag)) {
            return new BtDeviceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bt_device_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBTAPN: {
          if ("layout/dialog_bt_apn_0".equals(tag)) {
            return new DialogBtApnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bt_apn is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBTCHECK: {
          if ("layout/dialog_bt_check_0".equals(tag)) {
            return new DialogBtCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bt_check is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBTDEVICE: {
          if ("layout/dialog_bt_device_0".equals(tag)) {
            return new DialogBtDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bt_device is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBTDEVICEIMEI: {
          if ("layout/dialog_bt_device_imei_0".equals(tag)) {
            return new DialogBtDeviceImeiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bt_device_imei is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMATIONDIALOG: {
          if ("layout/fragment_confirmation_dialog_0".equals(tag)) {
            return new FragmentConfirmationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirmation_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCCID: {
          if ("layout/item_ccid_0".equals(tag)) {
            return new ItemCcidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ccid is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when layoutId is not one of the eleven layouts, because every case
    // inside the block either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A known layout whose first view has no tag still throws. Otherwise the method returns null
    // for every layout, since no case here builds a binding from several root views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0. For example, "layout/item_ccid_0" gives
    // R.layout.item_ccid.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 6, so callers can receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below. The list is new on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caltalio.android.sdk.cointech.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids 0 to 6 map to their names here. The static block runs when sKeys is first
   * accessed, under standard Java class initialization, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "amount");
      sKeys.put(2, "isloading");
      sKeys.put(3, "offerItem");
      sKeys.put(4, "showHandCTA");
      sKeys.put(5, "tabno");
      sKeys.put(6, "title");
    }
  }

  /**
   * The keys must match, character for character, the tag strings compared in getDataBinder.
   * Otherwise getLayoutId and getDataBinder would disagree about which layout a view came from.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_bt_discovery_0", R.layout.activity_bt_discovery);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_lead_gen_0", R.layout.activity_lead_gen);
      sKeys.put("layout/activity_scanned_ccid_0", R.layout.activity_scanned_ccid);
      sKeys.put("layout/bt_device_item_0", R.layout.bt_device_item);
      sKeys.put("layout/dialog_bt_apn_0", R.layout.dialog_bt_apn);
      sKeys.put("layout/dialog_bt_check_0", R.layout.dialog_bt_check);
      sKeys.put("layout/dialog_bt_device_0", R.layout.dialog_bt_device);
      sKeys.put("layout/dialog_bt_device_imei_0", R.layout.dialog_bt_device_imei);
      sKeys.put("layout/fragment_confirmation_dialog_0", R.layout.fragment_confirmation_dialog);
      sKeys.put("layout/item_ccid_0", R.layout.item_ccid);
    }
  }
}
