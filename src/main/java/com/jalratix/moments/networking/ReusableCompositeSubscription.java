package com.jalratix.moments.networking;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the subscriptions of a screen. Unlike a CompositeSubscription, it takes new work again
 * after unsubscribe, since a screen's view can be created again after it was destroyed.
 */
public class ReusableCompositeSubscription implements Subscription {

    private CompositeSubscription subscriptions = new CompositeSubscription();

    public void add(Subscription subscription) {
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        subscriptions.unsubscribe();
        subscriptions = new CompositeSubscription();
    }

    @Override
    public boolean isUnsubscribed() {
        return subscriptions.isUnsubscribed();
    }
}
