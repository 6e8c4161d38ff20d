/*
 * Hosts the log-in/register screen. It binds an AuthVM and a toolbar view model, and switches the
 * toolbar home icon between close and back as the view model's mode changes. Mode changes arrive
 * as OnAuthModeUpdatedEvent on the main thread. Pressing home in register mode switches back
 * through changeMode instead of closing the screen.
 */
package com.jalratix.moments.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.jalratix.moments.R;
import com.jalratix.moments.databinding.ActivityAuthBinding;
import com.jalratix.moments.event.OnAuthModeUpdatedEvent;
import com.jalratix.moments.viewmodel.AuthVM;
import com.jalratix.moments.viewmodel.ToolbarVM;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthActivity extends BindingActivity<ActivityAuthBinding> {

    public static Intent createIntent(Context context) {
        return new Intent(context, AuthActivity.class);
    }

    private AuthVM authVM;

    /**
     * Depends on authVM, which initVM assigns in onCreate; an event delivered earlier would meet a
     * null field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnAuthModeUpdatedEvent event) {
        if (authVM.isRegisterMode()) {
            setToolbarHomeIcon(R.drawable.ic_toolbar_back);
        } else {
            setToolbarHomeIcon(R.drawable.ic_toolbar_close);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the toolbar must be installed as the support action bar before
        // setToolbarBackButton calls getSupportActionBar, or that call returns null.
        super.onCreate(savedInstanceState);
        initToolbar();
        initVM();
        setToolbarBackButton();
    }

    /**
     * Overrides the home handling so that in register mode home toggles the mode instead of
     * finishing the screen.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (authVM.isRegisterMode()) {
                authVM.changeMode();
            } else {
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initVM() {
        getBinding().vToolbar.setToolbarVM(new ToolbarVM(getString(R.string.log_in)));
        // Assigning inside the setter call keeps the field and the binding on the same view model
        // instance.
        getBinding().setAuthVM(authVM = new AuthVM(this));
    }

    private void initToolbar() {
        setSupportActionBar(getBinding().vToolbar.toolbar);
        setDarkStatusBarIcon(getBinding().getRoot());
    }

    private void setToolbarBackButton() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Starts with the close icon, the same icon the event handler uses whenever the screen is
        // not in register mode.
        setToolbarHomeIcon(R.drawable.ic_toolbar_close);
    }

    private void setToolbarHomeIcon(int res) {
        getSupportActionBar().setHomeAsUpIndicator(res);
    }
}
