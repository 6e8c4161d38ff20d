/*
 * Screen for creating a tester profile, driven by main-thread EventBus events.
 * ShowTesterPickerEvent opens or hides one NumberPicker dialog, which is reused and retargeted for
 * each field type. OnPickerSelectedEvent hands the chosen index to TesterVM according to the
 * dialog's current type. CreateTesterEvent submits the tester through the view model behind a
 * progress dialog, and FinishCurrentViewEvent closes the screen. Picker labels come from
 * string-array resources or from year lists built in initData.
 */
package com.jalratix.moments.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.NumberPicker;

import com.jalratix.moments.R;
import com.jalratix.moments.databinding.ActivityCreateTesterBinding;
import com.jalratix.moments.databinding.VPickerDialogBinding;
import com.jalratix.moments.event.CreateTesterEvent;
import com.jalratix.moments.event.FinishCurrentViewEvent;
import com.jalratix.moments.event.OnPickerSelectedEvent;
import com.jalratix.moments.event.ShowTesterPickerEvent;
import com.jalratix.moments.model.Tester;
import com.jalratix.moments.networking.ApiSubscriber;
import com.jalratix.moments.viewmodel.TesterVM;
import com.jalratix.moments.viewmodel.ToolbarVM;
import com.jalratix.moments.widget.TesterDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateTesterActivity extends BindingActivity<ActivityCreateTesterBinding> {

    private TesterVM testerVM;
    /**
     * Created on the first picker request and then reused; its type records which field the picker
     * currently edits.
     */
    private TesterDialog pickerDialog;

    public static Intent createIntent(Context context) {
        return new Intent(context, CreateTesterActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShowTesterPickerEvent event) {
        if (event.isVisible()) {
            showPickerDialog(event.getType());
        } else {
            // Hiding only dismisses the dialog; the instance is kept for the next show.
            if (pickerDialog != null && pickerDialog.isShowing()) {
                pickerDialog.dismiss();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishCurrentViewEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CreateTesterEvent event) {
        if (testerVM != null) {
            // The progress dialog is shown before the request and dismissed in onCompleted or
            // onError.
            showProgress();
            // Adding the request to the base subscription lets onDestroy cancel it if the screen
            // closes mid-request.
            getSubscription().add(testerVM.createTester(new ApiSubscriber<Tester>(this) {
                // The screen closes only when the request completes; an emitted Tester adds
                // nothing beyond the base class.
                @Override public void onCompleted() {
                    super.onCompleted();
                    dismissProgress();
                    finish();
                }

                @Override public void onError(Throwable e) {
                    // Progress is dismissed before the base class may toast a connection error,
                    // and the screen stays open.
                    dismissProgress();
                    super.onError(e);
                }

                @Override public void onNext(Tester tester) {
                    super.onNext(tester);
                }
            }));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnPickerSelectedEvent event) {
        // The view model receives only an index. For example, under YEAR_OF_BIRTH, index 0 is the
        // first (oldest) entry of yearOfBirth.
        if (pickerDialog != null) {
            switch (pickerDialog.getType()) {
                case GENDER:
                    testerVM.setGender(event.getPickerPosition());
                    break;
                case YEAR_OF_BIRTH:
                    testerVM.setBirth(event.getPickerPosition());
                    break;
                case EXP:
                    testerVM.setExp(event.getPickerPosition());
                    break;
                case EXP_HOUR:
                    testerVM.setExpHour(event.getPickerPosition());
                    break;
                case EXP_YEAR:
                    testerVM.setExpYear(event.getPickerPosition());
                    break;
                default:
                    break;
            }
            if (pickerDialog != null && pickerDialog.isShowing()) {
                // The selection always closes the dialog, so each pick needs a new show event.
                pickerDialog.dismiss();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_tester;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initVM must run before initData, because initData writes into testerVM.
        initToolbar();
        initVM();
        initData();
    }

    /**
     * Labels for EXP_YEAR: 30 entries, so indexes 0 to 29 stand for 1 to 30.
     */
    private ArrayList<String> years = new ArrayList<>();
    /**
     * 95 consecutive year strings, oldest first, filled once in onCreate.
     */
    private ArrayList<String> yearOfBirth = new ArrayList<>();

    private void initData() {
        testerVM.setGenderArray(getResources().getStringArray(R.array.gender));
        testerVM.setExpArray(getResources().getStringArray(R.array.exp));
        testerVM.setExpHourArray(getResources().getStringArray(R.array.exp_hour));

        for(int i=1; i<=30; i++) {
            years.add(i + " 年");
        }

        for(int i=1925; i<=2019; i++) {
            yearOfBirth.add(String.valueOf(i));
        }
    }

    private void initVM() {
        getBinding().vToolbar.setToolbarVM(new ToolbarVM(getString(R.string.create_tester_info)));
        getBinding().setTesterVM(testerVM = new TesterVM());
    }

    private void initToolbar() {
        setSupportActionBar(getBinding().vToolbar.toolbar);
        setDarkStatusBarIcon(getBinding().getRoot());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initPickerDialog() {
        pickerDialog = new TesterDialog(this);
        pickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pickerDialog.setCancelable(true);

        VPickerDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.v_picker_dialog, null, false);
        binding.setTesterVM(testerVM);
        pickerDialog.setContentView(binding.getRoot());

        // Blocking descendant focus stops the picker's inner text field from taking focus, so
        // values can only be scrolled, not typed.
        binding.picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        // Hide the picker's selection divider by replacing its private drawable
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        // The field is matched by name. If no field matches, the loop ends without changes, and an
        // access failure is only logged.
        for (Field field : pickerFields) {
            if (field.getName().equals("mSelectionDivider")) {
                field.setAccessible(true);
                try {
                    field.set(binding.picker, new ColorDrawable(Color.TRANSPARENT));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    private void showPickerDialog(TesterDialog.Type type) {
        if (pickerDialog == null) {
            initPickerDialog();
        }
        // The picker is found through the dialog window because the dialog's binding is not kept
        // in a field.
        NumberPicker picker = pickerDialog.getWindow().findViewById(R.id.picker);
        // The previous highest index, used below to choose the update order.
        int oldSize = picker.getMaxValue();
        String[] stringArray = new String[]{};

        pickerDialog.setType(type);
        switch (type) {
            case GENDER:
                stringArray = getResources().getStringArray(R.array.gender);
                break;
            case YEAR_OF_BIRTH:
                stringArray = yearOfBirth.toArray(new String[]{});
                break;
            case EXP:
                stringArray = getResources().getStringArray(R.array.exp);
                break;
            case EXP_HOUR:
                stringArray = getResources().getStringArray(R.array.exp_hour);
                break;
            case EXP_YEAR:
                stringArray = years.toArray(new String[]{});
            default:
                break;
        }

        // Displayed values must never be shorter than the current value range
        if ((stringArray.length - 1) > oldSize) {
            picker.setDisplayedValues(stringArray);
            picker.setMinValue(0);
            picker.setMaxValue(stringArray.length - 1);
        } else {
            picker.setMinValue(0);
            picker.setMaxValue(stringArray.length - 1);
            picker.setDisplayedValues(stringArray);
        }

        // Year of birth opens on the last index (94, the latest year); every other type opens on
        // index 0.
        if (type != TesterDialog.Type.YEAR_OF_BIRTH)
            picker.setValue(0);
        else
            picker.setValue(yearOfBirth.size() - 1);

        // Repeated show events reuse the visible dialog rather than calling show again.
        if (!pickerDialog.isShowing())
            pickerDialog.show();
    }
}
