/*
 * Backs a sign-in and registration form through data binding. The three text callbacks store
 * email, password and name, then raise the ids the completeness flags depend on; the name only
 * counts in register mode. onSigninClick validates the fields in order and shows progress. It then
 * starts signinAccount, or checkAccount, which leads on to registerAccount when the email is free.
 * Each request is added to the activity's subscription and calls back on the main thread, where
 * the activity shows snackbars, dismisses progress or finishes.
 */
package com.jalratix.moments.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import com.jalratix.moments.BR;
import com.jalratix.moments.R;
import com.jalratix.moments.event.OnAuthModeUpdatedEvent;
import com.jalratix.moments.model.User;
import com.jalratix.moments.networking.ApiBodyBuilder;
import com.jalratix.moments.networking.ApiSubscriber;
import com.jalratix.moments.view.activity.BaseActivity;

import java.io.EOFException;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AuthVM extends BaseVM {

    /**
     * SIGNIN is the starting mode, and changeMode toggles between the two.
     */
    public enum Mode {
        SIGNIN,REGISTER
    }

    /**
     * Used for progress, snackbars and finishing, and it holds the subscription each request is
     * added to.
     */
    private BaseActivity activity;
    private String email;
    private String pwd;
    private String name;
    private Mode mode = Mode.SIGNIN;

    public AuthVM(BaseActivity activity) {
        super();
        this.activity = activity;
    }

    @Bindable
    public boolean isRegisterMode() {
        return mode == Mode.REGISTER;
    }

    @Bindable
    public boolean isCompleted() {
        // Email and password must be non-empty, but the name is required only in REGISTER mode. A
        // sign-in form with an empty name still counts as complete.
        return isAccountCompleted() && isPwdCompleted() && ( mode != Mode.REGISTER || isNameCompleted());
    }

    @Bindable
    public boolean isNameCompleted() {
        // TextUtils.isEmpty is true for null or zero-length text, so a name made only of spaces
        // still counts as filled.
        return TextUtils.isEmpty(name) ? false: true;
    }

    @Bindable
    public boolean isAccountCompleted(){
        return TextUtils.isEmpty(email) ? false : true;
    }

    @Bindable
    public boolean isPwdCompleted(){
        return TextUtils.isEmpty(pwd) ? false : true;
    }

    /**
     * Each text callback stores the raw text. It then notifies the field's own id and
     * BR.completed, which the other inputs and setMode also raise.
     */
    public void nameChanged(CharSequence s, int start, int before, int count) {
        name = s.toString();
        notifyPropertyChanged(BR.nameCompleted);
        notifyPropertyChanged(BR.completed);
    }

    public void accountChanged(CharSequence s, int start, int before, int count) {
        email = s.toString();
        notifyPropertyChanged(BR.accountCompleted);
        notifyPropertyChanged(BR.completed);
    }

    public void pwdChanged(CharSequence s, int start, int before, int count) {
        pwd = s.toString();
        notifyPropertyChanged(BR.pwdCompleted);
        notifyPropertyChanged(BR.completed);
    }

    /**
     * Only switches from sign-in to register; a click in register mode does nothing.
     */
    public void onRegistrationClick(View v){
        if(getMode() == Mode.SIGNIN){
            changeMode();
        }
    }

    /**
     * Toggles the mode, then raises registerMode and posts OnAuthModeUpdatedEvent. setMode has
     * already raised completed by that point.
     */
    public void changeMode(){
        if(getMode() == Mode.SIGNIN){
            setMode(Mode.REGISTER);
        }else if(mode == Mode.REGISTER){
            setMode(Mode.SIGNIN);
        }
        notifyPropertyChanged(BR.registerMode);
        EventBus.getDefault().post(new OnAuthModeUpdatedEvent());
    }

    public void onSigninClick(View v){
        if(isAccountCompleted() && email.trim().matches("[A-Z0-9a-z\\._%+-]+@([A-Za-z0-9-]+\\.)+[A-Za-z]{2,4}")){
              if(isPwdCompleted()){
                  // Checks run account, then password, then name, so the snackbar reports only the
                  // first field that fails.
                  if(mode == Mode.REGISTER && !isNameCompleted()){
                      activity.showSanckbar(R.string.error_invalid_name);
                      return;
                  }
                  // Progress is shown here and stays up until the chosen request path dismisses
                  // it.
                  activity.showProgress();
                  if(getMode() == Mode.REGISTER){
                      checkAccount();
                  }else if(mode == Mode.SIGNIN) {
                      signinAccount();
                  }else {
                      activity.dismissProgress();
                  }
              }else {
                  activity.showSanckbar(R.string.error_invalid_pwd);
              }
        }else {
            activity.showSanckbar(R.string.error_invalid_account);
        }
    }

    /**
     * Registration first looks the email up. An EOFException or a null user is taken to mean no
     * existing account, and registration continues with progress still showing. A non-null user
     * means the email is already registered.
     */
    private void checkAccount(){
        activity.getSubscription().add(apiService.fetchUser(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<User>(activity) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if(throwable instanceof EOFException) {
                            registerAccount();
                        }else {
                            activity.dismissProgress();
                            super.onError(throwable);
                        }
                    }

                    @Override
                    public void onNext(User user) {
                        super.onNext(user);
                        if(user != null){
                            activity.dismissProgress();
                            activity.showSanckbar(R.string.error_account_already_register);
                        }else {
                            registerAccount();
                        }
                    }
                }));
    }

    private void signinAccount(){
        activity.getSubscription().add(
                apiService.signin(ApiBodyBuilder.getSigninBody(email, pwd)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiSubscriber<User>(activity) {
                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                // Finishes the activity on completion, whether or not onNext
                                // received a user.
                                activity.dismissProgress();
                                activity.finish();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                activity.dismissProgress();
                                // An EOFException is reported as a wrong email or password; any
                                // other error goes to the base subscriber's handling.
                                if(throwable instanceof EOFException){
                                    activity.showSanckbar(R.string.error_incorrent_account_pwd);
                                }else {
                                    super.onError(throwable);
                                }
                            }

                            @Override
                            public void onNext(User user) {
                                super.onNext(user);
                                if(user != null){
                                    // Stores the user and saves its id as the token, which
                                    // DetectionVM later reads through userManager.getToken.
                                    userManager.updateUser(user);
                                    userManager.saveToken(user.getId());
                                }
                            }
                        }));
    }

    private void registerAccount(){
        // Sends email, password, the default locale string such as "en_US", and the name.
        activity.getSubscription().add(apiService.register(ApiBodyBuilder.getRegisterBody(email, pwd, Locale.getDefault().toString(), name)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<User>(activity) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        activity.dismissProgress();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        activity.dismissProgress();
                        if(throwable instanceof EOFException){
                            activity.showSanckbar(R.string.error_incorrent_account_pwd);
                        }else {
                            super.onError(throwable);
                        }
                    }

                    @Override
                    public void onNext(User user) {
                        super.onNext(user);
                        if(user != null){
                            activity.showSanckbar(R.string.register_success);
                            // On success the form switches back to sign-in mode and keeps the
                            // entered email and password, so the user can sign in with them.
                            changeMode();
                        }
                    }
                }));
    }

    //getter & setter
    private Mode getMode() {
        return mode;
    }

    /**
     * Changing the mode raises BR.completed, the same id the text inputs raise.
     */
    private void setMode(Mode mode) {
        this.mode = mode;
        notifyPropertyChanged(BR.completed);
    }
}
