/*
 * Lists the sessions for one user id passed in the arguments. launch creates the AnalyzationVM and
 * sets up the RecyclerView with a SessionAdapter. Every onResume empties the adapter and fetches
 * the list again. It shows a progress indicator while loading and adds the returned sessions to
 * the adapter.
 */
package com.jalratix.moments.view.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.jalratix.moments.R;
import com.jalratix.moments.adapter.SessionAdapter;
import com.jalratix.moments.databinding.FragmentSessionsBinding;
import com.jalratix.moments.model.Session;
import com.jalratix.moments.networking.ApiSubscriber;
import com.jalratix.moments.viewmodel.AnalyzationVM;
import com.jalratix.moments.widget.list.DividerItemDecoration;
import com.jalratix.moments.widget.list.SuperLinearLayoutManager;

import java.util.ArrayList;

public class SessionsFragment extends BindingFragment<FragmentSessionsBinding> {

    /**
     * Bundle key shared by newInstance and fetchSessions for the user id.
     */
    private static final String BUNDLE_USER_ID = "USER_ID";

    private AnalyzationVM analyzationVM;

    private SessionAdapter adapter;

    public static SessionsFragment newInstance(String userId) {
        SessionsFragment fragment = new SessionsFragment();
        Bundle args = new Bundle();
        args.putSerializable(BUNDLE_USER_ID, userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sessions;
    }

    @Override
    protected void launch() {
        analyzationVM = new AnalyzationVM(getContext());
        initList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first means each resume shows only the freshly fetched sessions, not the
        // earlier ones with new copies appended.
        if (null != adapter) {
            adapter.clear();
        }
        fetchSessions();
    }

    private void initList() {
        SuperLinearLayoutManager layoutManager = new SuperLinearLayoutManager(getActivity());
        layoutManager.setOrientation(SuperLinearLayoutManager.VERTICAL);
        getBinding().rvTester.setLayoutManager(layoutManager);
        getBinding().rvTester.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getActivity(), android.R.drawable.divider_horizontal_bright)));
        getBinding().rvTester.setAdapter(adapter = new SessionAdapter(getContext()));
    }

    private void fetchSessions() {
        showProgress();
        analyzationVM.fetchSessions((String) getArguments().getSerializable(BUNDLE_USER_ID), new ApiSubscriber<ArrayList<Session>>(getActivity()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgress();
            }

            @Override
            public void onError(Throwable e) {
                // Progress is dismissed before the base subscriber handles the error, so the
                // indicator closes on failure too.
                dismissProgress();
                super.onError(e);
            }

            @Override
            public void onNext(ArrayList<Session> sessions) {
                super.onNext(sessions);
                // A null list, or an adapter not yet created, causes the result to be dropped.
                if (null != sessions && null != adapter) {
                    adapter.addAll(sessions);
                }
            }
        });
    }
}
