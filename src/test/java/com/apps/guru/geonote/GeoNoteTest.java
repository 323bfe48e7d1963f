package com.apps.guru.geonote;

import static org.junit.Assert.assertEquals;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeoNoteTest {

	private GeoNote map;

	@Before
	public void start() {
		Screens.newProcess();
		DeviceGeocoder.addPlace(null, 37.5, -121.75, "San Jose", "United States");
		DeviceGeocoder.addPlace(null, 37.25, -122.0, "Saratoga", "United States");
		map = Screens.launch().get();
	}

	static void assertCentredOn(GeoNote map, int latitudeE6, int longitudeE6) {
		MapView view = (MapView) map.findViewById(R.id.mapview);
		assertEquals(latitudeE6, view.getMapCenter().getLatitudeE6());
		assertEquals(longitudeE6, view.getMapCenter().getLongitudeE6());
		assertEquals(1, view.getOverlays().size());
		GeoPoint marker = ((ItemizedOverlay<?>) view.getOverlays().get(0)).getItem(0).getPoint();
		assertEquals(latitudeE6, marker.getLatitudeE6());
		assertEquals(longitudeE6, marker.getLongitudeE6());
	}

	@Test
	public void firstFixCentresTheMapAndLaterFixesOnlyRenameThePlace() {
		Screens.fix(37.5, -121.75);
		assertCentredOn(map, 37500000, -121750000);
		assertEquals(15, ((MapView) map.findViewById(R.id.mapview)).getZoomLevel());
		assertEquals("San Jose, United States", GeoNote.mGeoLoc);

		Screens.fix(37.25, -122.0);
		assertEquals("Saratoga, United States", GeoNote.mGeoLoc);
		assertCentredOn(map, 37500000, -121750000);
	}
}
