/*
 * Exposes two accessors: the OnAirBluetoothApi, and the HisiWifiRepository under the
 * getBrave7Repository name.
 */
package com.pelberex.studio.di;

import com.pelberex.studio.repository.HisiWifiRepository;
import com.pelberex.studio.repository.bluetooth.OnAirBluetoothApi;

public
interface DeviceComponent {
    OnAirBluetoothApi getOnAirApi();
    HisiWifiRepository getBrave7Repository();
 }
