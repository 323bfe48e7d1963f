/*
 * Stand-in for the Google Maps add-on (com.google.android.maps), which no registry serves: a map
 * renderer with its tile service is not rebuilt here.
 * An Activity that hosts a MapView.
 */
package com.google.android.maps;

import android.app.Activity;

public abstract class MapActivity extends Activity {

	/** Whether the activity shows route information, as the map service asks of it. */
	protected abstract boolean isRouteDisplayed();
}
