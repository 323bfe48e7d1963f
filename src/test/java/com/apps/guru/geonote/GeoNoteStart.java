package com.apps.guru.geonote;

import android.view.Menu;

import com.google.android.maps.MapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts GeoNote under Robolectric as the launcher does, hands it one network fix and the
 * geocoder's answer for it, and prints what the map screen then shows. Run it with
 * mvn test -Dtest=GeoNoteStart; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class GeoNoteStart {

	@Test
	public void start() {
		Screens.newProcess();
		DeviceGeocoder.addPlace(null, 37.5, -121.75, "San Jose", "United States");
		GeoNote map = Screens.launch().get();
		Screens.fix(37.5, -121.75);

		MapView view = (MapView) map.findViewById(R.id.mapview);
		System.out.println("map centre: " + view.getMapCenter().getLatitudeE6() + ", "
				+ view.getMapCenter().getLongitudeE6() + " (microdegrees), zoom "
				+ view.getZoomLevel());
		System.out.println("place: " + GeoNote.mGeoLoc);
		Menu menu = Screens.menu(map);
		for (int i = 0; i < menu.size(); i++) {
			System.out.println("menu: " + menu.getItem(i).getTitle());
		}
	}
}
