/*
 * Stateless marker classes; their Class objects are what KeyInfo.deviceClass holds.
 */
package com.galbedex.rcsdk.device

// The device classes that a key is addressed to.

class RemoteDevice

class ReceiverDevice

class SignalQualityDevice

class H16Device

class H16UartDevice

class H30Device

class H30UartDevice
