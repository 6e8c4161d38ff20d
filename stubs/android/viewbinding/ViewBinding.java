package android.viewbinding;

import android.view.View;

/**
 * Stand-in for com.android.databinding:viewbinding, which the served data-binding library needs
 * and which is not served: the interface that every binding implements.
 */
public interface ViewBinding {
    View getRoot();
}
