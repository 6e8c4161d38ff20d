/*
 * Lets the user choose a tester for the completed session and start the upload. launch posts a
 * ShowCreateTesterMenuActionEvent, binds a TesterVM and builds the list. Each resume clears the
 * adapter and fetches the testers again. An OnTesterSelectedEvent stores the chosen tester on the
 * view model and marks it in the adapter. An OnUploadSessionClickedEvent calls createSession and
 * sets the uploading flag until the request ends; on completion, a DETECTION LaunchViewEvent is
 * posted.
 */
package com.jalratix.moments.view.fragment;

import android.support.v4.content.ContextCompat;

import com.jalratix.moments.R;
import com.jalratix.moments.adapter.TesterAdapter;
import com.jalratix.moments.databinding.FragmentUploadSessionBinding;
import com.jalratix.moments.event.LaunchViewEvent;
import com.jalratix.moments.event.OnTesterSelectedEvent;
import com.jalratix.moments.event.OnUploadSessionClickedEvent;
import com.jalratix.moments.event.ShowCreateTesterMenuActionEvent;
import com.jalratix.moments.model.Tester;
import com.jalratix.moments.networking.ApiSubscriber;
import com.jalratix.moments.viewmodel.TesterVM;
import com.jalratix.moments.widget.list.DividerItemDecoration;
import com.jalratix.moments.widget.list.SuperLinearLayoutManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Select a tester for uploading the completed session
 */
public class UploadSessionFragment extends BindingFragment<FragmentUploadSessionBinding> {

    private TesterVM testerVM;

    private TesterAdapter adapter;

    public static UploadSessionFragment newInstance() {
        return new UploadSessionFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnTesterSelectedEvent event) {
        // Selection events that arrive before launch has created testerVM are ignored.
        if (null != testerVM) {
            testerVM.setTester(event.getTester());
            adapter.setSelected(event.getTester());
            if (null != adapter) {
                // Redraws every row so the list reflects the new selection.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnUploadSessionClickedEvent event) {
        if (null != testerVM) {
            showProgress();
            // testerVM keeps uploading set from here until onCompleted or onError clears it.
            testerVM.setUploading(true);
            // The returned subscription is added to getSubscription.
            getSubscription().add(testerVM.createSession(new ApiSubscriber<ArrayList<Void>>(getActivity()) {
                @Override
                public void onCompleted() {
                    super.onCompleted();
                    dismissProgress();
                    // The view changes only once the request completes; by then onNext has already
                    // shown the success snackbar.
                    EventBus.getDefault().post(new LaunchViewEvent(LaunchViewEvent.Type.DETECTION));
                    testerVM.setUploading(false);
                }

                @Override
                public void onError(Throwable e) {
                    // Failure clears the flag and dismisses progress before the base subscriber
                    // handles the error, and no LaunchViewEvent is posted, so the user stays on
                    // this screen.
                    dismissProgress();
                    testerVM.setUploading(false);
                    super.onError(e);
                }

                @Override
                public void onNext(ArrayList<Void> aVoid) {
                    super.onNext(aVoid);
                    showSnackbar(R.string.create_session_success);
                }
            }));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_upload_session;
    }

    @Override
    protected void launch() {
        // Posted on every launch, before the view model is created.
        EventBus.getDefault().post(new ShowCreateTesterMenuActionEvent());
        getBinding().setTesterVM(testerVM = new TesterVM());
        initList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing before the fetch stops each resume from appending duplicates of testers already
        // listed.
        if (null != adapter) {
            adapter.clear();
        }
        fetchTesters();
    }

    private void initList() {
        SuperLinearLayoutManager layoutManager = new SuperLinearLayoutManager(getActivity());
        layoutManager.setOrientation(SuperLinearLayoutManager.VERTICAL);
        getBinding().rvTester.setLayoutManager(layoutManager);
        getBinding().rvTester.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getActivity(), android.R.drawable.divider_horizontal_bright)));
        getBinding().rvTester.setAdapter(adapter = new TesterAdapter());
    }

    private void fetchTesters() {
        showProgress();
        testerVM.fetchTesters(new ApiSubscriber<ArrayList<Tester>>(getActivity()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgress();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgress();
                super.onError(e);
            }

            @Override
            public void onNext(ArrayList<Tester> testers) {
                super.onNext(testers);
                // A null list, or an adapter not yet created, causes the result to be dropped.
                if (null != testers && null != adapter) {
                    adapter.addAll(testers);
                }
            }
        });
    }
}
