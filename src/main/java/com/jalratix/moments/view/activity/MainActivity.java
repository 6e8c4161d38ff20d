/*
 * Hosts the app's single content area. It switches fragments, toolbar titles and the drawer
 * selection in response to LaunchViewEvent posts on the EventBus, and it shows MindWave signal
 * quality in the first options-menu icon. Back-stack entries are named after fragment classes:
 * setContentFragment clears the stack and starts a new root, addContentFragment pushes on top, and
 * both skip a fragment whose class is already on top. The options menu is captured in
 * onCreateOptionsMenu and shared by the signal and create-tester handlers, which do nothing until
 * it exists. A gong MediaPlayer is created lazily on a START event, re-prepared on STOP and
 * released in onDestroy.
 */
package com.jalratix.moments.view.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;

import com.jalratix.moments.R;
import com.jalratix.moments.databinding.ActivityMainBinding;
import com.jalratix.moments.event.ChangeGoneMusicStateEvent;
import com.jalratix.moments.event.LaunchViewEvent;
import com.jalratix.moments.event.OnMindWaveErrorCatchedEvent;
import com.jalratix.moments.event.OnSQStateChangedEvent;
import com.jalratix.moments.event.ShowCreateTesterMenuActionEvent;
import com.jalratix.moments.view.fragment.AboutFragment;
import com.jalratix.moments.view.fragment.BaseFragment;
import com.jalratix.moments.view.fragment.ConclusionFragment;
import com.jalratix.moments.view.fragment.ConnectionFragment;
import com.jalratix.moments.view.fragment.DetectionFragment;
import com.jalratix.moments.view.fragment.MeasureInstructionFragment;
import com.jalratix.moments.view.fragment.MindWaveInstructionFragment;
import com.jalratix.moments.view.fragment.NoteFragment;
import com.jalratix.moments.view.fragment.SessionFragment;
import com.jalratix.moments.view.fragment.SessionsFragment;
import com.jalratix.moments.view.fragment.TestersFragment;
import com.jalratix.moments.view.fragment.UploadSessionFragment;
import com.jalratix.moments.viewmodel.NavVM;
import com.jalratix.moments.viewmodel.ToolbarVM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends MindWaveBaseActivity<ActivityMainBinding> {

    /**
     * Created on the first START music event and null until then, so stop and release check for it
     * first.
     */
    private MediaPlayer goneMP;
    private ToolbarVM toolbarVM;
    private NavVM navVM;

    /**
     * Set in onCreateOptionsMenu and null until the framework builds the menu; every handler that
     * touches it checks for that.
     */
    private Menu menu;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShowCreateTesterMenuActionEvent event) {

        showCreateTesterMenuAction();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnMindWaveErrorCatchedEvent event) {

        // Besides showing the message, resets the signal icon to none; the id check confirms that
        // the first menu item is the signal action before changing it.
        showSanckbar(event.getError());

        if (menu != null && menu.size() > 0) {
            runOnUiThread(() -> {
                MenuItem item = menu.getItem(0);
                if (item != null && item.getItemId() == R.id.action_signal) {
                    item.setIcon(R.drawable.ic_signal_non);
                }
            });
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnSQStateChangedEvent event) {

        // The options menu may not be inflated yet
        if (menu == null || menu.size() == 0) {
            return;
        }

        MenuItem item = menu.getItem(0);
        if (item != null && item.getItemId() == R.id.action_signal) {
            // Maps each quality level to its icon; for example a raw signal of 80 arrives as
            // MEDIUM and shows ic_signal_middle.
            switch (event.getSQstate()) {
                case GOOD:
                    runOnUiThread(() -> item.setIcon(R.drawable.ic_signal_high));
                    break;
                case MEDIUM:
                    runOnUiThread(() -> item.setIcon(R.drawable.ic_signal_middle));
                    break;
                case POOR:
                    runOnUiThread(() -> item.setIcon(R.drawable.ic_signal_low));
                    break;
                case NOT_DETECTED:
                    runOnUiThread(() -> item.setIcon(R.drawable.ic_signal_non));
                    break;
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LaunchViewEvent event) {

        // Closes the drawer first, so a drawer pick lands on the new screen with the drawer shut.
        closeDrawer();

        // Drawer destinations (DETECTION, MEASURE_INSTRUCTION, MINDWAVE_INSTRUCTION, TESTER,
        // ABOUT) mark the nav item and use setContentFragment to start a fresh stack. Drill-down
        // screens use addContentFragment, so Back returns to the screen below.
        switch (event.getType()) {
            case DETECTION:
                navVM.setCurrentItem(NavVM.Item.DETECTION);
                setContentFragment(DetectionFragment.newInstance(getMindWaveVM()));
                toolbarVM.setTitle(getString(R.string.app_name));
                break;
            case CONNECTION:
                // Reads the name of the top back-stack entry, which addToBackStack set to a
                // fragment class name. The connection screen replaces the stack only when
                // detection is on top, so a CONNECTION event from any other screen is ignored.
                String entry = getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName();
                if (DetectionFragment.class.getName().equals(entry)) {
                    setContentFragment(ConnectionFragment.newInstance(getMindWaveVM()));
                    toolbarVM.setTitle(getString(R.string.app_name));
                }
                break;
            case NOTE:
                addContentFragment(NoteFragment.newInstance());
                toolbarVM.setTitle(getString(R.string.app_name));
                break;
            case MEASURE_INSTRUCTION:
                navVM.setCurrentItem(NavVM.Item.MEASURE_INSTRUCTION);
                setContentFragment(MeasureInstructionFragment.newInstance());
                toolbarVM.setTitle(getString(R.string.measure_instruction));
                break;
            case MINDWAVE_INSTRUCTION:
                navVM.setCurrentItem(NavVM.Item.MINDWAVE_INSTRUCTION);
                setContentFragment(MindWaveInstructionFragment.newInstance());
                toolbarVM.setTitle(getString(R.string.mindwave_instruction));
                break;
            case CONCLUSION:
                addContentFragment(ConclusionFragment.newInstance());
                toolbarVM.setTitle(getString(R.string.app_name));
                break;
            case UPLOAD_SESSION:
                addContentFragment(UploadSessionFragment.newInstance());
                toolbarVM.setTitle(getString(R.string.choose_tester));
                break;
            // Tester creation and sign-in are separate activities, so the fragment stack is left
            // as it is.
            case CREAT_TESTER:
                startActivity(CreateTesterActivity.createIntent(this));
                break;
            case AUTH:
                startActivity(AuthActivity.createIntent(this));
                break;
            case TESTER:
                navVM.setCurrentItem(NavVM.Item.HISTORY);
                setContentFragment(TestersFragment.newInstance());
                toolbarVM.setTitle(getString(R.string.session_history));
                break;
            case SESSIONS:
                // event.getValue() is passed unchanged to the fragment factory.
                addContentFragment(SessionsFragment.newInstance(event.getValue()));
                toolbarVM.setTitle(getString(R.string.session_history));
                break;
            case SESSION:
                addContentFragment(SessionFragment.newInstance(event.getValue()));
                toolbarVM.setTitle(getString(R.string.session_history));
                break;
            case ABOUT:
                navVM.setCurrentItem(NavVM.Item.ABOUT);
                setContentFragment(AboutFragment.newInstance());
                toolbarVM.setTitle(getString(R.string.about));
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeGoneMusicStateEvent event) {

        // States other than START and STOP are ignored.
        if (event.getState() == ChangeGoneMusicStateEvent.State.START) {
            startPlayMusic();
        } else if (event.getState() == ChangeGoneMusicStateEvent.State.STOP) {
            stopPlayMusic();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Order matters. The toolbar must be the action bar before the drawer toggle is tied to
        // it, and toolbarVM and navVM must exist before setFragment posts DETECTION, because that
        // handler calls both.
        initToolbar();
        initVM();
        initDrawer();

        setFragment();

    }

    @Override
    protected void signChanged() {

        super.signChanged();

        // navVM is created in initDrawer, so a sign change reported before that leaves nothing to
        // update.
        if (navVM != null) {
            navVM.updateUser();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the create action does anything: signed-in users go to tester creation and others
        // go to sign-in. True is returned for every item, so no item is handled further.
        if (item.getItemId() == R.id.action_create) {
            if (userManager.isSigned()) {
                EventBus.getDefault().post(new LaunchViewEvent(LaunchViewEvent.Type.CREAT_TESTER));
            } else {
                EventBus.getDefault().post(new LaunchViewEvent(LaunchViewEvent.Type.AUTH));
            }
        }

        return true;

    }

    @Override
    public void onBackPressed() {

        // Back first closes an open drawer. Otherwise it pops one screen while more than one
        // remains, and finishes only from the root screen. The create-tester action is hidden on
        // every pop, so it shows again only when a ShowCreateTesterMenuActionEvent arrives.
        if (getBinding().drawerLayout.isDrawerOpen(Gravity.START)) {
            closeDrawer();
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
            hideCreateTesterButton();
        } else {
            finish();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Stored before inflating so the signal and create-tester handlers can reach the items
        // once they exist.
        this.menu = menu;

        getMenuInflater().inflate(R.menu.main_menu, menu);

        return true;

    }

    @Override
    protected void onDestroy() {

        // Frees the player before the activity is torn down; goneMP must not be used after this.
        releasePlayer();

        super.onDestroy();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    private void stopPlayMusic() {

        if (goneMP != null) {
            if (goneMP.isPlaying()) {
                // A stopped MediaPlayer must be prepared again before start can run, so it is
                // re-prepared asynchronously right after stopping.
                goneMP.stop();
                goneMP.prepareAsync();
            }
        }

    }

    private void releasePlayer() {

        if (goneMP != null) {
            goneMP.release();
        }

    }

    private void startPlayMusic() {

        if (goneMP == null) {
            // Created once and reused; MediaPlayer.create returns a player that is already
            // prepared.
            goneMP = MediaPlayer.create(this, R.raw.gong);
        }

        // A START while the sound is already playing does not restart it.
        if (!goneMP.isPlaying()) {
            goneMP.start();
            goneMP.setVolume(5, 5);
        }

    }

    private void initVM() {

        toolbarVM = new ToolbarVM(getString(R.string.app_name));

        getBinding().vToolbar.setToolbarVM(toolbarVM);

    }

    private void initToolbar() {

        setSupportActionBar(getBinding().vToolbar.toolbar);
        setDarkStatusBarIcon(getBinding().getRoot());

    }

    private void setFragment() {

        EventBus.getDefault().post(new LaunchViewEvent(LaunchViewEvent.Type.DETECTION));

    }

    private void setContentFragment(BaseFragment fragment) {

        // Skips the transaction when the same fragment class is already on top, so repeated drawer
        // taps don't rebuild the screen. Otherwise the whole stack is cleared and the fragment
        // replaces the content as the single root entry, named by its class.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0 || !fragment.getClass().getName().equals(getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName())) {
            hideCreateTesterButton();
            clearBackStack();

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(getBinding().flContent.getId(), fragment, null)
                    .addToBackStack(fragment.getClass().getName())
                    .commit();
        }

    }

    private void addContentFragment(BaseFragment fragment) {

        // Unlike setContentFragment, keeps the existing stack and adds on top, so the fragments
        // below stay attached. A duplicate on top is skipped the same way.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0 || (getSupportFragmentManager().getBackStackEntryCount() > 0 && !fragment.getClass().getName().equals(getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName()))) {
            hideCreateTesterButton();

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(getBinding().flContent.getId(), fragment, null)
                    .addToBackStack(fragment.getClass().getName())
                    .commit();
        }

    }

    private void clearBackStack() {

        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every entry, not just
            // the top one.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

    }

    private void initDrawer() {

        // The toggle draws the drawer icon on the toolbar and opens or closes the drawer;
        // syncState makes the icon match the drawer's current state.
        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, getBinding().drawerLayout, getBinding().vToolbar.toolbar, R.string.nav_open, R.string.nav_close);

        getBinding().drawerLayout.addDrawerListener(toggle);

        toggle.syncState();

        // One NavVM backs both the header and the body of the drawer.
        navVM = new NavVM(this);
        getBinding().vNavHeader.setNavVM(navVM);
        getBinding().vNavBody.setNavVM(navVM);

    }

    private void showCreateTesterMenuAction() {

        // Does nothing before the menu exists, so a show request that arrives earlier is lost.
        if (menu != null) {
            MenuItem item = menu.findItem(R.id.action_create);
            if (item != null) {
                item.setVisible(true);
            }
        }

    }

    private void hideCreateTesterButton() {

        if (menu != null) {
            MenuItem item = menu.findItem(R.id.action_create);
            if (item != null) {
                item.setVisible(false);
            }
        }

    }

    private void closeDrawer() {

        if (getBinding().drawerLayout.isDrawerOpen(Gravity.START)) {
            getBinding().drawerLayout.closeDrawer(Gravity.START);
        }

    }

}
