/*
 * Checks that a ReusableCompositeSubscription, once unsubscribed, cancels what it held and still
 * accepts, and later cancels, new subscriptions.
 */
package com.jalratix.moments.networking;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import rx.Subscription;
import rx.subjects.PublishSubject;

public class ReusableCompositeSubscriptionTest {

    @Test
    public void unsubscribeCancelsHeldWorkAndAcceptsNewWork() {
        ReusableCompositeSubscription subscription = new ReusableCompositeSubscription();
        Subscription first = PublishSubject.create().subscribe();
        subscription.add(first);

        subscription.unsubscribe();
        assertTrue(first.isUnsubscribed());

        // After an unsubscribe, a newly added subscription stays live until the next unsubscribe,
        // whereas an RxJava CompositeSubscription cancels anything added after it has been
        // unsubscribed.
        Subscription second = PublishSubject.create().subscribe();
        subscription.add(second);
        assertFalse(second.isUnsubscribed());
        subscription.unsubscribe();
        assertTrue(second.isUnsubscribed());
    }
}
