/*
 * Common base for activities. On create it keeps the screen on, registers with the default
 * EventBus if it is not already registered, and injects UserManager from the application
 * component. On destroy it unsubscribes the shared subscription, then unregisters. Subclasses
 * react to token changes through the signChanged hook, and they get helpers for status-bar icon
 * tint, snackbars and a single non-cancelable progress dialog tracked by a weak reference.
 */
package com.jalratix.moments.view.activity;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.jalratix.moments.R;
import com.jalratix.moments.app.MomentsApplication;
import com.jalratix.moments.event.OnTokenUpdatedEvent;
import com.jalratix.moments.manager.UserManager;
import com.jalratix.moments.networking.ReusableCompositeSubscription;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {

    @Inject protected UserManager userManager;
    /**
     * Subclasses add their API subscriptions here so that onDestroy can unsubscribe them together.
     */
    protected ReusableCompositeSubscription subscription = new ReusableCompositeSubscription();

    /**
     * A null reference, or one whose referent is gone, means no progress dialog is tracked.
     */
    private WeakReference<AlertDialog> dialogRef;

    /**
     * Empty by default; subclasses override it to react when the token changes.
     */
    protected void signChanged() {
    }

    /**
     * Because the event is sticky, an activity that registers after the token changed still
     * receives it; removing the event afterwards stops later registrations from receiving it
     * again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnTokenUpdatedEvent event){
        signChanged();
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The guard avoids registering the same instance twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // userManager stays null until this line, so subclasses can use it only after
        // super.onCreate returns.
        MomentsApplication.getComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing first stops pending API callbacks from reaching an activity that is being
        // destroyed.
        subscription.unsubscribe();

        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public ReusableCompositeSubscription getSubscription() {
        return subscription;
    }

    public void setDarkStatusBarIcon(View decor){
        // On API 23 and later, the light-status-bar flag draws the icons dark; older versions
        // cannot tint the icons, so the bar is painted black to keep the default icons visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().setStatusBarColor(Color.BLACK);
        }
    }

    public void setLightStatusBarIcon(View decor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Zero clears every system UI visibility flag, not only the light-status-bar one.
            decor.setSystemUiVisibility(0);
        } else {
            getWindow().setStatusBarColor(Color.BLACK);
        }
    }

    public void showSanckbar(int message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    public void showProgress() {
        // Returns early while a dialog is still referenced, so repeated calls show only one
        // dialog.
        if (dialogRef != null && dialogRef.get() != null) {
            return;
        }

        View view = getLayoutInflater().inflate(R.layout.v_progress, null);

        ProgressBar pbLoader = view.findViewById(R.id.loader);
        pbLoader.setIndeterminateTintList(ColorStateList.valueOf(Color.BLACK));

        AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.ProgressDialog)
                .setView(view)
                .setCancelable(false);
        dialogRef = new WeakReference<>(alert.show());
    }

    public void dismissProgress() {
        if (dialogRef == null) {
            return;
        }

        if (dialogRef.get() != null) {
            dialogRef.get()
                    .dismiss();
        }
        // Clearing the reference lets the next showProgress build a new dialog.
        dialogRef.clear();
    }
}
