/*
 * Field-less marker; receivers react only to its arrival.
 */
package com.jalratix.moments.event;

public class ConnectMindWaveEvent {
}
