/*
 * Host stand-in, in the tests only: Robolectric's LocationManager as a device runs it for GeoNote.
 * At sdk 35 Robolectric refuses the GpsStatus calls whatever the app targets; a device refuses
 * them only to apps that target more than 30, and GeoNote targets 22.
 */
package com.apps.guru.geonote;

import android.location.GpsStatus;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

@Implements(LocationManager.class)
public class DeviceLocationManager extends ShadowLocationManager {

	@Implementation
	@Override
	protected void removeGpsStatusListener(GpsStatus.Listener listener) {
		if (RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion > 30) {
			super.removeGpsStatusListener(listener);
		}
	}
}
