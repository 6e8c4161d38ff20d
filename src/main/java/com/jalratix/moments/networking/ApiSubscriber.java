/*
 * Base RxJava subscriber for API calls whose callbacks do nothing, except onError, which shows a
 * connection-error toast for IOException failures when it was given a non-null context.
 */
package com.jalratix.moments.networking;

import android.content.Context;
import android.widget.Toast;

import com.jalratix.moments.R;

import java.io.IOException;

import rx.Subscriber;

public abstract class ApiSubscriber<T> extends Subscriber<T> {
    private Context context;

    protected ApiSubscriber(Context context){
        this.context = context;
    }

    @Override public void onCompleted() {

    }

    @Override public void onError(Throwable e) {

        // Errors that are not IOExceptions reach this class without any user-visible message.
        if (e instanceof IOException) {
            if(context != null) {
                Toast.makeText(context, R.string.error_connection, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override public void onNext(T t) {
    }

}
