package com.microblink.core

import androidx.annotation.Keep
import com.microblink.core.internal.DeviceStateManagerFactory
import kotlinx.coroutines.flow.Flow

@Keep
class DeviceStateManager {
  @Keep
  interface Factory {
    /**
     * Returns the stream of device state changes.
     */
    fun stream(): Flow<DeviceState>

    /**
     * Returns the device state at the time of calling.
     */
    fun get(): DeviceState
  }

  @Keep
  companion object {
    /**
     * Stays null until initialize is called; stream and get then build a new default factory on
     * every call.
     */
    @JvmField
    internal var instance: Factory? = null

    /**
     * Returns the stream of device state changes.
     * Falls back to a default factory when none was initialized.
     */
    @JvmStatic
    fun stream(): Flow<DeviceState> = (instance ?: DeviceStateManagerFactory()).stream()

    /**
     * Returns the device state at the time of calling.
     * Falls back to a default factory when none was initialized.
     */
    @JvmStatic
    fun get(): DeviceState = (instance ?: DeviceStateManagerFactory()).get()

    /**
     * Initializes the DeviceStateManager with the given Factory.
     *
     * @param factory [DeviceStateManager.Factory] instance
     */
    @JvmStatic
    fun initialize(factory: Factory = DeviceStateManagerFactory()) {
      // Replaces any earlier factory; later calls to stream and get use this one.
      instance = factory
    }
  }
}
