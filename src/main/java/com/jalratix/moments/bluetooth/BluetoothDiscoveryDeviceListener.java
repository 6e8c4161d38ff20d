/*
 * Callback contract for Bluetooth state and device discovery events, plus a setter through which
 * the listener receives a BluetoothController.
 */
package com.jalratix.moments.bluetooth;

import android.bluetooth.BluetoothDevice;

public interface BluetoothDiscoveryDeviceListener {

    void onBluetoothStatusChanged();

    void onBluetoothTurningOn();

    void onDeviceDiscoveryStarted();

    void onDeviceDiscoveryEnd();

    void onDevicePairingEnded();

    void onDeviceDiscovered(BluetoothDevice device);

    void setBluetoothController(BluetoothController controller);

}
