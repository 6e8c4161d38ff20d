/*
 * Lists testers, fetching them only while userManager reports a signed-in user. launch binds a
 * TesterVM and builds the list. refresh runs on every resume and on every sign change: it always
 * clears the adapter, so a signed-out user sees an empty list. When an OnTesterSelectedEvent
 * arrives, the chosen tester is stored on the view model and a SESSIONS LaunchViewEvent carrying
 * the tester's id is posted.
 */
package com.jalratix.moments.view.fragment;

import android.support.v4.content.ContextCompat;

import com.jalratix.moments.R;
import com.jalratix.moments.adapter.TesterAdapter;
import com.jalratix.moments.databinding.FragmentTestersBinding;
import com.jalratix.moments.event.LaunchViewEvent;
import com.jalratix.moments.event.OnTesterSelectedEvent;
import com.jalratix.moments.model.Tester;
import com.jalratix.moments.networking.ApiSubscriber;
import com.jalratix.moments.viewmodel.TesterVM;
import com.jalratix.moments.widget.list.DividerItemDecoration;
import com.jalratix.moments.widget.list.SuperLinearLayoutManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TestersFragment extends BindingFragment<FragmentTestersBinding> {

    private TesterVM testerVM;

    private TesterAdapter adapter;

    public static TestersFragment newInstance() {
        return new TestersFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnTesterSelectedEvent event) {
        // Events that arrive before launch has created testerVM are ignored, and no navigation is
        // posted.
        if (null != testerVM) {
            testerVM.setTester(event.getTester());
            // The tester id travels in the event, for whichever subscriber handles
            // LaunchViewEvent.
            EventBus.getDefault().post(new LaunchViewEvent(LaunchViewEvent.Type.SESSIONS, event.getTester().getId()));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_testers;
    }

    @Override
    protected void launch() {
        getBinding().setTesterVM(testerVM = new TesterVM());
        initList();
    }

    /**
     * Overrides the base hook: after the base behaviour runs, the list is rebuilt for the new
     * sign-in state.
     */
    @Override
    protected void signChanged() {
        super.signChanged();
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * Shared by onResume and signChanged so both follow the same clear-then-fetch order.
     */
    private void refresh() {
        if (null != adapter) {
            adapter.clear();
        }
        // With no signed-in user nothing is fetched, so the list stays empty after the clear.
        if (userManager.isSigned()) {
            fetchTesters();
        }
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
