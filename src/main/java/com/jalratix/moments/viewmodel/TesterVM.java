/*
 * Backs both the tester list rows and the new-tester form: it holds an optional selected Tester
 * plus a set of form fields that start at -1 to mean unset. Picker indices are turned into display
 * text through label arrays that the screen must supply through setGenderArray, setExpArray and
 * setExpHourArray. Otherwise those getters return "". Click handlers only post EventBus events and
 * leave the real work to whoever subscribes. The three network calls use the inherited apiService
 * and userManager, run on the io scheduler and deliver to the given subscriber on the main thread.
 */
package com.jalratix.moments.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;
import android.widget.NumberPicker;

import com.jalratix.moments.BR;
import com.jalratix.moments.R;
import com.jalratix.moments.event.CreateTesterEvent;
import com.jalratix.moments.event.FinishCurrentViewEvent;
import com.jalratix.moments.event.LaunchViewEvent;
import com.jalratix.moments.event.OnPickerSelectedEvent;
import com.jalratix.moments.event.OnTesterSelectedEvent;
import com.jalratix.moments.event.OnUploadSessionClickedEvent;
import com.jalratix.moments.event.ShowTesterPickerEvent;
import com.jalratix.moments.model.Session;
import com.jalratix.moments.model.Tester;
import com.jalratix.moments.networking.ApiBodyBuilder;
import com.jalratix.moments.networking.ApiSubscriber;
import com.jalratix.moments.widget.TesterDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TesterVM extends BaseVM {

    /**
     * Selected tester. Null means none is chosen, and getName and getId then fall back to "".
     */
    private Tester tester;
    private String name;
    private int gender = -1;
    /**
     * Holds an actual year, not a picker index. setBirth adds the 1925 offset. Gender, exp and
     * expHour, by contrast, stay indices into their label arrays.
     */
    private int YearOfBirth = -1;
    private int exp = -1; //是否有试验经验
    /**
     * Index of the years-of-experience picker. getExpYear shows it plus one.
     */
    private int expYear = -1; //有试验经验的时长
    private int expHour = -1;

    /**
     * Label arrays indexed by the matching field. While an array is null, its getter shows "" even
     * if a value was picked.
     */
    private String[] genderArray;
    private String[] expArray;
    private String[] expHourArray;

    /**
     * Plain flags for the upload spinner and row highlight. Each setter notifies only its own id.
     */
    private boolean isUploading;
    private boolean isSelected;


    public TesterVM() {

    }

    public TesterVM(Tester tester) {
        this.tester = tester;
    }


    @Bindable
    public String getName() {
        return tester != null ? tester.getName() : "";
    }

    @Bindable
    public boolean isTesterSelected() {
        return tester != null;
    }

    @Bindable
    public boolean isUploading() {
        return isUploading;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    @Bindable
    public boolean isCompleted() {
        // Name, gender and birth year are required whatever the experience answer is.
        if (TextUtils.isEmpty(name) || gender == -1 || YearOfBirth == -1) {
            return false;
        }

        // exp 0 means no experience and completes the form without the two follow-up fields. Any
        // other set value needs both: exp=1, expYear=2, expHour=-1 gives false.
        if (exp != -1) {
            if (exp == 0) {
                return true;
            } else {
                return expYear != -1 && expHour != -1;
            }
        } else {
            return false;
        }
    }

    @Bindable
    public String getGender() {
        if (gender != -1 && genderArray != null) {
            // gender must be a valid index into genderArray, since it is used directly.
            return genderArray[gender];
        } else {
            return "";
        }
    }

    @Bindable
    public String getYearOfBirth() {
        return YearOfBirth != -1 ? String.valueOf(YearOfBirth) : "";
    }

    @Bindable
    public String getExp() {
        if (exp != -1 && expArray != null) {
            return expArray[exp];
        } else {
            return "";
        }
    }

    @Bindable
    public String getExpYear() {
        // Index 0 shows "1 年", index 4 shows "5 年".
        return expYear != -1 ? (expYear + 1) + " 年" : "";
    }

    @Bindable
    public String getExpHour() {

        if (expHour != -1 && expHourArray != null) {
            return expHourArray[expHour];
        } else {
            return "";
        }

    }

    @Bindable
    public boolean isHasExp() {
        // Only exp == 1 counts as having experience, so this drives whether the follow-up fields
        // are shown.
        return exp == 1;
    }


    public void setUploading(boolean uploading) {
        isUploading = uploading;
        // Every input setter below raises its own id and also BR.completed.
        notifyPropertyChanged(BR.uploading);
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyPropertyChanged(BR.selected);
    }

    /**
     * The returned Subscription lets the caller unsubscribe when the screen goes away.
     */
    public Subscription fetchTesters(ApiSubscriber<ArrayList<Tester>> subscriber) {
        return apiService.fetchTesters(userManager.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void setTester(Tester tester) {
        this.tester = tester;
        notifyPropertyChanged(BR.testerSelected);
    }

    public String getId() {
        return tester != null ? tester.getId() : "";
    }

    public Tester getTester() {
        return this.tester;
    }

    public void onTesterClick(View view) {
        // Posts the tester as it is now, which may be null for a VM built with the no-arg
        // constructor.
        EventBus.getDefault().post(new OnTesterSelectedEvent(tester));
    }

    public void onUploadClickEvent(View view) {
        EventBus.getDefault().post(new OnUploadSessionClickedEvent());
    }

    public void onCreateTesterEvent(View view) {
        // Signed-out users are sent to the auth screen instead of the create-tester screen.
        if (userManager.isSigned()) {
            EventBus.getDefault().post(new LaunchViewEvent(LaunchViewEvent.Type.CREAT_TESTER));
        } else {
            EventBus.getDefault().post(new LaunchViewEvent(LaunchViewEvent.Type.AUTH));
        }
    }

    public Subscription createSession(ApiSubscriber subscriber) {

        // Needs a selected tester and a draft session from sessionManager. Every body field comes
        // from that draft.
        Session session = sessionManager.getDraftSession();

        return apiService.createSession(ApiBodyBuilder.getCreateSessionBody(
                userManager.getToken(),
                tester.getId(),
                session.getDuration(),
                session.getStability(),
                session.getWakefulness(),
                session.getData(),
                session.getEmoji(),
                session.getNote()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    public void setGenderArray(String[] genderArray) {
        this.genderArray = genderArray;
    }

    public void setExpArray(String[] expArray) {
        this.expArray = expArray;
    }

    public void setExpHourArray(String[] expHourArray) {
        this.expHourArray = expHourArray;
    }

    //---------- 创建已选参与者录入以下信息 ----------

    public void nameChanged(CharSequence s, int start, int before, int count) {
        // Stored apart from tester, so getName does not reflect it. Only the completed state is
        // re-evaluated here.
        name = s.toString();
        notifyPropertyChanged(BR.completed);
    }

    public void setExp(int exp) {
        this.exp = exp;
        // Switching to no experience resets both follow-up fields through their setters, so their
        // labels blank out and completed is recomputed before the hasExp notification.
        if (exp == 0) {
            setExpYear(-1);
            setExpHour(-1);
        }
        notifyPropertyChanged(BR.exp);
        notifyPropertyChanged(BR.hasExp);
        notifyPropertyChanged(BR.completed);

    }

    public void setGender(int gender) {
        this.gender = gender;
        notifyPropertyChanged(BR.gender);
        notifyPropertyChanged(BR.completed);
    }

    public void setExpYear(int expYear) {
        this.expYear = expYear;
        notifyPropertyChanged(BR.expYear);
        notifyPropertyChanged(BR.completed);

    }

    public void setExpHour(int expHour) {
        this.expHour = expHour;
        notifyPropertyChanged(BR.expHour);
        notifyPropertyChanged(BR.completed);

    }

    public void setBirth(int value) {
        // value is the picker index from 1925. Index 70 stores 1995 and shows "1995".
        this.YearOfBirth = value + 1925;
        notifyPropertyChanged(BR.yearOfBirth);
        notifyPropertyChanged(BR.completed);


    }

    //---------- 创建已选参与者录入以上信息 ----------

    public void onPickerCancelClick(View view) {
        // false tells the listener to hide the picker rather than open one.
        EventBus.getDefault().post(new ShowTesterPickerEvent(false));
    }

    public void onPickerFinishClick(View view) {
        // Searches the whole root view for R.id.picker. If no picker is found there, nothing is
        // posted.
        NumberPicker picker = view.getRootView().findViewById(R.id.picker);
        if (picker != null)
            EventBus.getDefault().post(new OnPickerSelectedEvent(picker.getValue()));
    }

    public void onCreateClick(View view) {
        EventBus.getDefault().post(new CreateTesterEvent());
    }

    public void onCancelClick(View view) {
        EventBus.getDefault().post(new FinishCurrentViewEvent());
    }


    public void onGenderClick(View view) {

        EventBus.getDefault().post(new ShowTesterPickerEvent(TesterDialog.Type.GENDER));
    }

    public void onAgeClick(View view) {

        EventBus.getDefault().post(new ShowTesterPickerEvent(TesterDialog.Type.YEAR_OF_BIRTH));
    }

    public void onExpClick(View view) {

        EventBus.getDefault().post(new ShowTesterPickerEvent(TesterDialog.Type.EXP));
    }

    public void onExpYearClick(View view) {

        EventBus.getDefault().post(new ShowTesterPickerEvent(TesterDialog.Type.EXP_YEAR));
    }

    public void onExpHourClick(View view) {

        EventBus.getDefault().post(new ShowTesterPickerEvent(TesterDialog.Type.EXP_HOUR));
    }

    public Subscription createTester(ApiSubscriber<Tester> subscriber) {
        // Sends the raw indices, and the birth year as a year. Nothing here checks isCompleted, so
        // unset fields go out as -1, as do expYear and expHour after a no-experience answer.
        return apiService.createTester(ApiBodyBuilder.getCreateTesterBody(userManager.getToken(), YearOfBirth, gender, expYear, name, expHour, exp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
