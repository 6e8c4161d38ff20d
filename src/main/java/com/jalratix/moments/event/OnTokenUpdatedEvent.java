/*
 * Marker with no fields; UserManager posts it as sticky after saving a token or signing out.
 */
package com.jalratix.moments.event;

public class OnTokenUpdatedEvent {
}
