/*
 * Base screen fragment that wires each subclass into dependency injection, the event bus and a
 * shared set of subscriptions. onCreate injects userManager, and onCreateView registers with the
 * bus and then runs the subclass's launch() hook, followed by visibleResume() when the
 * user-visible hint is set. Later visibility changes go to visibleResume()/invisiblePause(), and a
 * sticky token event goes to signChanged(). Teardown runs in reverse: subscriptions end in
 * onDestroyView and bus registration ends in onDestroy. A single blocking progress dialog is
 * tracked through a weak reference and is dismissed on every pause.
 */
package com.jalratix.moments.view.fragment;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class BaseFragment extends Fragment {
    @Inject
    protected UserManager userManager;
    /**
     * Subclasses add their work here through getSubscription(), and the whole set is unsubscribed
     * in onDestroyView.
     */
    protected ReusableCompositeSubscription subscription = new ReusableCompositeSubscription();
    /**
     * Stays null until the first showProgress(); dismissProgress() clears it so the next
     * showProgress() builds a new dialog.
     */
    private WeakReference<AlertDialog> dialogRef;

    /**
     * Called from onCreateView through initViews() after bus registration, so subclasses can set
     * up views and start loading here.
     */
    protected abstract void launch();

    /**
     * Hook run when an OnTokenUpdatedEvent arrives; it does nothing unless overridden.
     */
    protected void signChanged() {
    }

    protected void visibleResume() {
    }

    protected void invisiblePause() {
    }

    public ReusableCompositeSubscription getSubscription() {
        return subscription;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnTokenUpdatedEvent event) {
        signChanged();
        // Removing the sticky event means fragments that register later will not get this same
        // token update again.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here so userManager is set before onCreateView and launch() run.
        MomentsApplication.getComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateView can run again on the same instance while registration lasts until
        // onDestroy, and EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
        // The value from the base Fragment is passed through, but BindingFragment ignores it and
        // returns its own root view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible() is false until the view is attached, so hint changes that come before that
        // are skipped here; initViews() covers the first visible case.
        if (isVisible()) {
            if (isVisibleToUser) {
                visibleResume();
            } else {
                invisiblePause();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing on pause stops the dialog from outliving the screen that showed it.
        dismissProgress();
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing before the view goes away stops pending callbacks from touching views that
        // no longer exist.
        subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public void showSnackbar(int resId) {
        if (getActivity() != null) {
            showSnackbar(getActivity().getString(resId));
        }
    }

    public void showSnackbar(String string) {
        if (getActivity() != null) {
            Snackbar.make(getActivity().findViewById(android.R.id.content), string, Snackbar.LENGTH_LONG)
                    .show();
        }
    }

    public void showActionSnackbar(int resId, int actionStr, View.OnClickListener listener) {
        if (getActivity() != null) {
            Snackbar.make(getActivity().findViewById(android.R.id.content), getActivity().getString(resId), Snackbar.LENGTH_LONG)
                    .setAction(actionStr, listener)
                    .setActionTextColor(getResources().getColor(R.color.light_blue))
                    .show();
        }
    }

    public void showProgress() {
        if (getActivity() != null) {
            // Only one dialog is built while the current one is still referenced, so repeated
            // calls do not stack dialogs.
            if (dialogRef == null || dialogRef.get() == null) {
                View view = getLayoutInflater().inflate(R.layout.v_progress, null);
                ProgressBar loader = view.findViewById(R.id.loader);
                loader.setIndeterminateTintList(ColorStateList.valueOf(Color.BLACK));
                // setCancelable(false) keeps back presses and outside touches from closing the
                // dialog, so only dismissProgress() removes it.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.ProgressDialog)
                        .setView(view)
                        .setCancelable(false);
                dialogRef = new WeakReference<>(builder.show());
            }
        }
    }

    public void dismissProgress() {
        if (dialogRef != null) {
            if (dialogRef.get() != null) {
                dialogRef.get().dismiss();
            }
            // Clearing the reference makes the next showProgress() see get() == null and create a
            // fresh dialog.
            dialogRef.clear();
        }
    }

    private void initViews() {
        launch();
        // Covers a fragment that is already user-visible when its view is created, because
        // setUserVisibleHint skipped visibleResume() while isVisible() was false.
        if (getUserVisibleHint()) {
            visibleResume();
        }
    }
}
