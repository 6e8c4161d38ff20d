package com.jalratix.moments.bluetooth;

/**
 * The controller that a BluetoothDiscoveryDeviceListener is handed. Nothing in the app calls into
 * it, so it has no members.
 */
public class BluetoothController {
}
