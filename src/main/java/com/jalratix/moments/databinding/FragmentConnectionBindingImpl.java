/*
 * Binds a MindWaveVM to the connection screen, which has a connect button and a loader. setMwVM
 * and invalidateAll set bits in mDirtyFlags under a lock and request a rebind, and changes the
 * view model reports through onFieldChange set the bit for the changed property. executeBindings
 * then takes and clears those bits and reads only the properties the set bits need. It pushes
 * text, colour, background, click handling and loader visibility to the views. A single reused
 * click listener forwards taps to the current view model.
 */
package com.jalratix.moments.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalratix.moments.BR;
import com.jalratix.moments.R;

public class FragmentConnectionBindingImpl extends FragmentConnectionBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots 3 to 5 in the bindings
        // array, while slots 0 to 2 hold the tagged root, loader and button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_signal, 3);
        sViewsWithIds.put(R.id.iv_connection, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mOnConnectionClickListener;

    public FragmentConnectionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, loader and button, then the three id views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentConnectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is used, for the observed view model, and the bindings array is
        // cast in the order of the superclass's view parameters.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (ImageView) bindings[4]
            , (ProgressBar) bindings[1]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[5]
            );
        this.btnConnect.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 on its own already selects every branch in
                // executeBindings: it falls inside both the 0x1d and 0x13 masks.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mwVM == variableId) {
            setMwVM((com.jalratix.moments.viewmodel.MindWaveVM) variable);
        }
        else {
            // Unknown ids come back as false so the caller can tell the variable was not applied
            // here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMwVM(@Nullable com.jalratix.moments.viewmodel.MindWaveVM MwVM) {
        // Registers the view model as observed field 0, which is why onFieldChange switches on 0,
        // and a new or null model replaces that registration.
        updateRegistration(0, MwVM);
        this.mMwVM = MwVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that mwVM changed, apart from the view rebind
        // requested next.
        notifyPropertyChanged(BR.mwVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMwVM((com.jalratix.moments.viewmodel.MindWaveVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMwVM(com.jalratix.moments.viewmodel.MindWaveVM MwVM, int fieldId) {
        // A change to all properties is treated like a replaced view model (bit 0x1), so both the
        // button and the loader refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.connected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.connecting) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids are ignored and return false, so they trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textColor = 0;
        java.lang.String buttonText = null;
        java.lang.String connectText = null;
        boolean isConnecting = false;
        boolean isConnected = false;
        boolean notConnected = false;
        boolean notConnectedNotConnecting = false;
        boolean connectedOrConnecting = false;
        boolean clickable = false;
        Drawable background = null;
        int loaderVisibility = 0;
        OnClickListenerImpl mwVMOnConnectionClickListener = null;

        // Read once into a local so the whole pass works on one view model even if setMwVM runs
        // meanwhile.
        com.jalratix.moments.viewmodel.MindWaveVM mwVM = mMwVM;

        // Bits: 0x1 is the view model replaced, 0x2/0x4/0x8 are its loading/connected/connecting
        // changed, and 0x10 is a full refresh. Button state uses 0x1d (0x1|0x4|0x8|0x10) and the
        // loader uses 0x13 (0x1|0x2|0x10), so a change to loading touches only the loader.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1dL) != 0) {
                if (mwVM != null) {
                    isConnected = mwVM.isConnected();
                    // The listener is created once and reused, and setValue only points it at the
                    // current model.
                    if (mOnConnectionClickListener == null) {
                        mOnConnectionClickListener = new OnClickListenerImpl();
                    }
                    // With a null model this stays null, so the button gets no click handler.
                    mwVMOnConnectionClickListener = mOnConnectionClickListener.setValue(mwVM);
                }
                if((dirtyFlags & 0x1dL) != 0) {
                    if(isConnected) {
                            // The bits set from here on are not input bits; they record which
                            // branch was taken so later blocks know whether a value such as
                            // isConnecting was read. Connected sets 0x4000 and 0x10000, not
                            // connected sets 0x2000 and 0x8000.
                            dirtyFlags |= 0x4000L | 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L | 0x8000L;
                    }
                }
                notConnected = !isConnected;
                if((dirtyFlags & 0x1dL) != 0) {
                    if(notConnected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                boolean isLoading = false;
                if (mwVM != null) {
                    isLoading = mwVM.isLoading();
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // INVISIBLE rather than GONE keeps the loader's space in the layout while it is
                // hidden.
                loaderVisibility = isLoading ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // the connecting state is only read when the button is not connected
        if ((dirtyFlags & 0xa040L) != 0) {
            if (mwVM != null) {
                isConnecting = mwVM.isConnecting();
            }
            if((dirtyFlags & 0x2000L) != 0) {
                if(isConnecting) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Example: not connected and not connecting gives true, while not connected but
            // connecting gives false.
            notConnectedNotConnecting = (dirtyFlags & 0x40L) != 0 && !isConnecting;
            if((dirtyFlags & 0x2000L) != 0) {
                Resources resources = this.btnConnect.getResources();
                // The connecting text is only computed on the not-connected branch, so when
                // connected, connectText stays null and goes unused.
                connectText = isConnecting ? resources.getString(R.string.connecting_mindwave) : resources.getString(R.string.connect_mindwave);
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // the button is clickable only while neither connected nor connecting
            if (notConnected) {
                // When connected, clickable keeps its default of false.
                clickable = notConnectedNotConnecting;
            }
            buttonText = isConnected ? this.btnConnect.getResources().getString(R.string.connected) : connectText;
            // When connected, isConnecting was never read and stays false, but the ternary already
            // yields true. Example: connected false and connecting true gives true, so the button
            // gets btn_white with dark_red text, while both false gives btn_blue with white text.
            connectedOrConnecting = isConnected ? true : isConnecting;
            if((dirtyFlags & 0x1dL) != 0) {
                if(connectedOrConnecting) {
                        dirtyFlags |= 0x100L | 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L | 0x200L;
                }
            }
            textColor = getColorFromResource(this.btnConnect, connectedOrConnecting ? R.color.dark_red : R.color.white);
            background = getDrawableFromResource(this.btnConnect, connectedOrConnecting ? R.drawable.btn_white : R.drawable.btn_blue);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.btnConnect, background);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnConnect, buttonText);
            this.btnConnect.setTextColor(textColor);
            // The clickable flag goes in with the listener, so the button can hold a listener yet
            // stay non-clickable while connecting or connected.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnConnect, mwVMOnConnectionClickListener, clickable);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.loader.setVisibility(loaderVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to, replaced on each pass that reads the connection
         * state and set nowhere else.
         */
        private com.jalratix.moments.viewmodel.MindWaveVM value;
        public OnClickListenerImpl setValue(com.jalratix.moments.viewmodel.MindWaveVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to the model last given to setValue, and executeBindings installs this
            // listener only when that model is non-null.
            this.value.onConnectionClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
