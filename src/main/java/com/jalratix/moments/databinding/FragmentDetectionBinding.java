/*
 * Declares the binding for the fragment_detection layout. It holds final references to the timer
 * button, the two line charts, the three layout containers and the time text, plus bindable
 * DetectionVM and MindWaveVM fields that subclasses fill through the abstract setters. The static
 * inflate and bind methods pass the layout id to ViewDataBinding's inflateInternal or bind and
 * cast the result to this type. When no component is passed, they use the default binding
 * component.
 */
package com.jalratix.moments.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jalratix.moments.R;
import com.jalratix.moments.viewmodel.DetectionVM;
import com.jalratix.moments.viewmodel.MindWaveVM;
import com.jalratix.moments.widget.DDinTextView;
import com.github.mikephil.charting.charts.LineChart;

public abstract class FragmentDetectionBinding extends ViewDataBinding {
    @NonNull
    public final Button btnTimer;
    @NonNull
    public final LineChart chartStability;
    @NonNull
    public final LineChart chartWakefulness;
    @NonNull
    public final LinearLayout llAction;

    @NonNull
    public final LinearLayout llChart;

    @NonNull
    public final LinearLayout llTimer;

    @NonNull
    public final DDinTextView tvTime;
    @Bindable
    protected DetectionVM mDetectionVM;
    @Bindable
    protected MindWaveVM mMwVM;

    /**
     * Subclasses pass in the views already looked up from the layout along with the count of
     * observed local fields, and the references are stored as given and never reassigned.
     */
    protected FragmentDetectionBinding(Object _bindingComponent, View _root, int _localFieldCount
                                                , Button btnTimer, LineChart chartStability
            , LineChart chartWakefulness, LinearLayout llAction, LinearLayout llChart, LinearLayout llTimer
            , DDinTextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTimer = btnTimer;
        this.chartStability = chartStability;
        this.chartWakefulness = chartWakefulness;
        this.llAction = llAction;
        this.llChart = llChart;
        this.llTimer = llTimer;
        this.tvTime = tvTime;
    }

    public abstract void setDetectionVM(@Nullable DetectionVM DetectionVM);

    /**
     * The getters just return the protected fields, so they show whatever the subclass setter last
     * stored.
     */
    @Nullable
    public DetectionVM getDetectionVM() {
        return mDetectionVM;
    }

    public abstract void setMwVM(@Nullable MindWaveVM MwVM);

    @Nullable
    public MindWaveVM getMwVM() {
        return mMwVM;
    }

    /**
     * With attachToRoot false, the root is only used for layout parameters and the new view is not
     * added to it.
     */
    @NonNull
    public static FragmentDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated

    public static FragmentDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDetectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detection, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDetectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated

    public static FragmentDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is left unattached.
        return (FragmentDetectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detection, null, false, component);
    }

    /**
     * Meant for a view already inflated from fragment_detection, and the layout id is passed along
     * with it.
     */
    public static FragmentDetectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDetectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDetectionBinding) bind(component, view, R.layout.fragment_detection);
    }
}
