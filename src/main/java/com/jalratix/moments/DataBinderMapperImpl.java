/*
 * Turns an Android layout resource id plus its inflated root view into the matching binding
 * object, and maps tag strings and numeric property ids back to names. A layout id is first turned
 * into a dense local index through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root
 * view's tag against the expected "layout/<name>_0" string before building the binding.
 * getLayoutId does the reverse walk, from a tag string to a layout id, through
 * InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup, and collectDependencies hands back
 * one further mapper from the data binding base adapters library.
 */
package com.jalratix.moments;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.jalratix.moments.databinding.ActivityAuthBindingImpl;
import com.jalratix.moments.databinding.ActivityCreateTesterBindingImpl;
import com.jalratix.moments.databinding.ActivityMainBindingImpl;
import com.jalratix.moments.databinding.FragmentAboutBindingImpl;
import com.jalratix.moments.databinding.FragmentConclusionBindingImpl;
import com.jalratix.moments.databinding.FragmentConnectionBindingImpl;
import com.jalratix.moments.databinding.FragmentDetectionBindingImpl;
import com.jalratix.moments.databinding.FragmentMeasureInstructionBindingImpl;
import com.jalratix.moments.databinding.FragmentMindwaveInstructionBindingImpl;
import com.jalratix.moments.databinding.FragmentNoteBindingImpl;
import com.jalratix.moments.databinding.FragmentSessionBindingImpl;
import com.jalratix.moments.databinding.FragmentSessionsBindingImpl;
import com.jalratix.moments.databinding.FragmentTestersBindingImpl;
import com.jalratix.moments.databinding.FragmentUploadSessionBindingImpl;
import com.jalratix.moments.databinding.ItemSessionBindingImpl;
import com.jalratix.moments.databinding.ItemTesterBindingImpl;
import com.jalratix.moments.databinding.VNavBodyBindingImpl;
import com.jalratix.moments.databinding.VNavHeaderBindingImpl;
import com.jalratix.moments.databinding.VPickerDialogBindingImpl;
import com.jalratix.moments.databinding.VReportBindingImpl;
import com.jalratix.moments.databinding.VSessionBindingImpl;
import com.jalratix.moments.databinding.VTimerDialogBindingImpl;
import com.jalratix.moments.databinding.VToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static, so all instances answer lookups from the same
 * maps.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 23 with no gaps; 0 is left unused because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYCREATETESTER = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_FRAGMENTABOUT = 4;

  private static final int LAYOUT_FRAGMENTCONCLUSION = 5;

  private static final int LAYOUT_FRAGMENTCONNECTION = 6;

  private static final int LAYOUT_FRAGMENTDETECTION = 7;

  private static final int LAYOUT_FRAGMENTMEASUREINSTRUCTION = 8;

  private static final int LAYOUT_FRAGMENTMINDWAVEINSTRUCTION = 9;

  private static final int LAYOUT_FRAGMENTNOTE = 10;

  private static final int LAYOUT_FRAGMENTSESSION = 11;

  private static final int LAYOUT_FRAGMENTSESSIONS = 12;

  private static final int LAYOUT_FRAGMENTTESTERS = 13;

  private static final int LAYOUT_FRAGMENTUPLOADSESSION = 14;

  private static final int LAYOUT_ITEMSESSION = 15;

  private static final int LAYOUT_ITEMTESTER = 16;

  private static final int LAYOUT_VNAVBODY = 17;

  private static final int LAYOUT_VNAVHEADER = 18;

  private static final int LAYOUT_VPICKERDIALOG = 19;

  private static final int LAYOUT_VREPORT = 20;

  private static final int LAYOUT_VSESSION = 21;

  private static final int LAYOUT_VTIMERDIALOG = 22;

  private static final int LAYOUT_VTOOLBAR = 23;

  /**
   * Initial capacity 23 matches the 23 put calls below, one per layout constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each R.layout id is paired with exactly one local index; a layout added without an entry
    // here gets index 0 and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_tester, LAYOUT_ACTIVITYCREATETESTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conclusion, LAYOUT_FRAGMENTCONCLUSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connection, LAYOUT_FRAGMENTCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detection, LAYOUT_FRAGMENTDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_measure_instruction, LAYOUT_FRAGMENTMEASUREINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mindwave_instruction, LAYOUT_FRAGMENTMINDWAVEINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_note, LAYOUT_FRAGMENTNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_session, LAYOUT_FRAGMENTSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sessions, LAYOUT_FRAGMENTSESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_testers, LAYOUT_FRAGMENTTESTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_session, LAYOUT_FRAGMENTUPLOADSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_session, LAYOUT_ITEMSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tester, LAYOUT_ITEMTESTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_nav_body, LAYOUT_VNAVBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_nav_header, LAYOUT_VNAVHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_picker_dialog, LAYOUT_VPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_report, LAYOUT_VREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_session, LAYOUT_VSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_timer_dialog, LAYOUT_VTIMERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_toolbar, LAYOUT_VTOOLBAR);
  }

  /**
   * Resolves a single-root layout: unknown ids give null, while a known id with a missing or wrong
   * tag throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_note maps to 10, while an id from another module is absent
    // and yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view names the layout it was inflated from and is checked before any
      // binding is built, so a view inflated from another layout is caught here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with the layout's "_0" string, build that
      // layout's binding on a match, otherwise throw with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTH: {
          // Calling equals on the literal rather than on the tag means a non-String tag simply
          // fails the match instead of throwing a ClassCastException.
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(component, view);
          }
          // A tag like "layout/activity_main_0" arriving with the activity_auth layout id ends up
          // here, because the id and the tag disagree.
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATETESTER: {
          if ("layout/activity_create_tester_0".equals(tag)) {
            return new ActivityCreateTesterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_tester is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONCLUSION: {
          if ("layout/fragment_conclusion_0".equals(tag)) {
            return new FragmentConclusionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conclusion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTION: {
          if ("layout/fragment_connection_0".equals(tag)) {
            return new FragmentConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETECTION: {
          if ("layout/fragment_detection_0".equals(tag)) {
            return new FragmentDetectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEASUREINSTRUCTION: {
          if ("layout/fragment_measure_instruction_0".equals(tag)) {
            return new FragmentMeasureInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_measure_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINDWAVEINSTRUCTION: {
          if ("layout/fragment_mindwave_instruction_0".equals(tag)) {
            return new FragmentMindwaveInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mindwave_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTE: {
          if ("layout/fragment_note_0".equals(tag)) {
            return new FragmentNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_note is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSESSION: {
          if ("layout/fragment_session_0".equals(tag)) {
            return new FragmentSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_session is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSESSIONS: {
          if ("layout/fragment_sessions_0".equals(tag)) {
            return new FragmentSessionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sessions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTERS: {
          if ("layout/fragment_testers_0".equals(tag)) {
            return new FragmentTestersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_testers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADSESSION: {
          if ("layout/fragment_upload_session_0".equals(tag)) {
            return new FragmentUploadSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_session is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSESSION: {
          if ("layout/item_session_0".equals(tag)) {
            return new ItemSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_session is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTESTER: {
          if ("layout/item_tester_0".equals(tag)) {
            return new ItemTesterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tester is invalid. Received: " + tag);
        }
        case  LAYOUT_VNAVBODY: {
          if ("layout/v_nav_body_0".equals(tag)) {
            return new VNavBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v_nav_body is invalid. Received: " + tag);
        }
        case  LAYOUT_VNAVHEADER: {
          if ("layout/v_nav_header_0".equals(tag)) {
            return new VNavHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v_nav_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VPICKERDIALOG: {
          if ("layout/v_picker_dialog_0".equals(tag)) {
            return new VPickerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v_picker_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VREPORT: {
          if ("layout/v_report_0".equals(tag)) {
            return new VReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v_report is invalid. Received: " + tag);
        }
        case  LAYOUT_VSESSION: {
          if ("layout/v_session_0".equals(tag)) {
            return new VSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v_session is invalid. Received: " + tag);
        }
        case  LAYOUT_VTIMERDIALOG: {
          if ("layout/v_timer_dialog_0".equals(tag)) {
            return new VTimerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v_timer_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VTOOLBAR: {
          if ("layout/v_toolbar_0".equals(tag)) {
            return new VToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the id is not in INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller that this
    // mapper has no binding for that layout.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null at once, and for a known id only the
   * tag check can have an effect, because the switch below has no cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard keeps views[0] below from throwing ArrayIndexOutOfBoundsException on an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; tags on the remaining views are never looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the 23 layouts is handled as multi-root here, so a known id with a tagged first
      // view falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: "layout/v_report_0" gives R.layout.v_report, while
   * null or an unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come before unboxing; a plain int return of a missing map value would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for an id outside 0 to 67, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The list holds exactly one mapper, sized 1 up front; lookups this class cannot answer can be
   * tried against it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call; nothing is cached in this class.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a static nested class, its table is filled only when sKeys is first read, which happens
   * on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 69 leaves room for the 68 entries put below, for ids 0 through 67.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(69);

    static {
      // Id 0 is "_all", the general entry, and does not stand for one named property; the named
      // properties start at 1.
      sKeys.put(0, "_all");
      // Ids are dense and each maps to one name; two names sharing an id would make the later put
      // replace the earlier one.
      sKeys.put(1, "emoji");
      sKeys.put(2, "pwdCompleted");
      sKeys.put(3, "testerSelected");
      sKeys.put(4, "activeScore");
      sKeys.put(5, "normalSelected");
      sKeys.put(6, "detectionVisible");
      sKeys.put(7, "slothSelected");
      sKeys.put(8, "expYear");
      sKeys.put(9, "btnState");
      sKeys.put(10, "sessionsVM");
      sKeys.put(11, "uploading");
      sKeys.put(12, "testerVM");
      sKeys.put(13, "conclusionDesc");
      sKeys.put(14, "exp");
      sKeys.put(15, "stability");
      sKeys.put(16, "selected");
      sKeys.put(17, "yearOfBirth");
      sKeys.put(18, "emojiIcon");
      sKeys.put(19, "navVM");
      sKeys.put(20, "emojiDes");
      sKeys.put(21, "toolbarVM");
      sKeys.put(22, "hasExp");
      sKeys.put(23, "aboutVisible");
      sKeys.put(24, "signed");
      sKeys.put(25, "completed");
      sKeys.put(26, "hasNote");
      sKeys.put(27, "loading");
      sKeys.put(28, "wakefulness");
      sKeys.put(29, "historyVisible");
      sKeys.put(30, "noteVM");
      sKeys.put(31, "dreamScore");
      sKeys.put(32, "userMail");
      sKeys.put(33, "name");
      sKeys.put(34, "calmSelected");
      sKeys.put(35, "note");
      sKeys.put(36, "waiting");
      sKeys.put(37, "gender");
      sKeys.put(38, "conclusionVM");
      sKeys.put(39, "expHour");
      sKeys.put(40, "detectTimeStr");
      sKeys.put(41, "awakeScore");
      sKeys.put(42, "stableScore");
      sKeys.put(43, "recording");
      sKeys.put(44, "nameCompleted");
      sKeys.put(45, "dataReceived");
      sKeys.put(46, "title");
      sKeys.put(47, "conclusion");
      sKeys.put(48, "mwVM");
      sKeys.put(49, "waitingTimeStr");
      sKeys.put(50, "registerMode");
      sKeys.put(51, "normalScore");
      sKeys.put(52, "measureInstructionVisible");
      sKeys.put(53, "accountCompleted");
      sKeys.put(54, "assleepScore");
      sKeys.put(55, "tranquilSelected");
      sKeys.put(56, "detectionVM");
      sKeys.put(57, "analyzationVM");
      sKeys.put(58, "hasWaitingTime");
      sKeys.put(59, "recorded");
      sKeys.put(60, "userName");
      sKeys.put(61, "connected");
      sKeys.put(62, "authVM");
      sKeys.put(63, "conclusionIcon");
      sKeys.put(64, "sessionVM");
      sKeys.put(65, "mindWaveInstructionVisible");
      sKeys.put(66, "anxiousSelected");
      sKeys.put(67, "connecting");
    }
  }

  /**
   * Loaded lazily on first use by getLayoutId; each key must match, character for character, the
   * tag string tested in the corresponding getDataBinder case, or getLayoutId and getDataBinder
   * disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One entry per layout, 23 in all, which is the same set as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Trace: getLayoutId("layout/activity_auth_0") returns R.layout.activity_auth. That id maps
      // to local index 1, and getDataBinder then builds an ActivityAuthBindingImpl for a view
      // carrying that same tag.
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_create_tester_0", R.layout.activity_create_tester);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_conclusion_0", R.layout.fragment_conclusion);
      sKeys.put("layout/fragment_connection_0", R.layout.fragment_connection);
      sKeys.put("layout/fragment_detection_0", R.layout.fragment_detection);
      sKeys.put("layout/fragment_measure_instruction_0", R.layout.fragment_measure_instruction);
      sKeys.put("layout/fragment_mindwave_instruction_0", R.layout.fragment_mindwave_instruction);
      sKeys.put("layout/fragment_note_0", R.layout.fragment_note);
      sKeys.put("layout/fragment_session_0", R.layout.fragment_session);
      sKeys.put("layout/fragment_sessions_0", R.layout.fragment_sessions);
      sKeys.put("layout/fragment_testers_0", R.layout.fragment_testers);
      sKeys.put("layout/fragment_upload_session_0", R.layout.fragment_upload_session);
      sKeys.put("layout/item_session_0", R.layout.item_session);
      sKeys.put("layout/item_tester_0", R.layout.item_tester);
      sKeys.put("layout/v_nav_body_0", R.layout.v_nav_body);
      sKeys.put("layout/v_nav_header_0", R.layout.v_nav_header);
      sKeys.put("layout/v_picker_dialog_0", R.layout.v_picker_dialog);
      sKeys.put("layout/v_report_0", R.layout.v_report);
      sKeys.put("layout/v_session_0", R.layout.v_session);
      sKeys.put("layout/v_timer_dialog_0", R.layout.v_timer_dialog);
      sKeys.put("layout/v_toolbar_0", R.layout.v_toolbar);
    }
  }
}
