/*
 * Checks GeoNote's map screen under Robolectric. Each test resets the app's static state,
 * registers two places that resolve only by position, and launches the map. It then drives the map
 * through simulated network locations, options-menu taps, the search dialog and a provider change.
 * assertCentredOn is shared with NotesTest to check the map centre and its single marker together.
 */
package com.apps.guru.geonote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.location.LocationManager;
import android.widget.EditText;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GeoNoteTest {

	/**
	 * Owns the map screen's lifecycle, so a test can pause, stop or destroy it and hand it
	 * results.
	 */
	private ActivityController<GeoNote> controller;
	private GeoNote map;

	@Before
	public void start() {
		// Must run before addPlace, because newProcess also clears every place the geocoder knows.
		Screens.newProcess();
		// A null feature name never equals a searched name, so these two places resolve from a
		// position but never from a search.
		DeviceGeocoder.addPlace(null, 37.5, -121.75, "San Jose", "United States");
		DeviceGeocoder.addPlace(null, 37.25, -122.0, "Saratoga", "United States");
		controller = Screens.launch();
		map = controller.get();
	}

	/**
	 * Positions are in microdegrees: 37.5 degrees is 37500000. The map must hold exactly one
	 * overlay, and its first marker must stand on the centre. An overlay that is not an
	 * ItemizedOverlay fails with a ClassCastException, not an assertion.
	 */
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
		// The first location report is expected to centre the map at zoom 15, and to name the
		// place as locality, comma, country.
		Screens.fix(37.5, -121.75);
		assertCentredOn(map, 37500000, -121750000);
		assertEquals(15, ((MapView) map.findViewById(R.id.mapview)).getZoomLevel());
		assertEquals("San Jose, United States", GeoNote.mGeoLoc);

		// A later report at another registered place renames the place, but the centre must stay
		// on the first position.
		Screens.fix(37.25, -122.0);
		assertEquals("Saratoga, United States", GeoNote.mGeoLoc);
		assertCentredOn(map, 37500000, -121750000);

		// No place stands here, so the geocoder answers null; the screen is expected to show an
		// empty place name.
		Screens.fix(10.0, 20.0);
		assertEquals("", GeoNote.mGeoLoc);

		// Once the map is destroyed, a new report must not reach it: the latitude stays at 10.0
		// from the last report it received.
		controller.pause().stop().destroy();
		Screens.fix(37.5, -121.75);
		assertEquals(10.0, GeoNote.mGeoLatitude, 0);
	}

	@Test
	public void satelliteItemSwitchesTheMapModeAndOffersTheOther() {
		MapView view = (MapView) map.findViewById(R.id.mapview);
		// The first menu item's title names the mode it would switch to, so it flips after each
		// choice.
		assertEquals("Satellite View", Screens.menu(map).getItem(0).getTitle());
		Screens.choose(map, "Satellite View");
		assertTrue(view.isSatellite());
		assertEquals("Map View", Screens.menu(map).getItem(0).getTitle());
		Screens.choose(map, "Map View");
		assertFalse(view.isSatellite());
		assertEquals("Satellite View", Screens.menu(map).getItem(0).getTitle());
	}

	/**
	 * Opens the search screen the map started, types the address, and taps OK or Cancel. It then
	 * closes the search screen, which hands its result back to the map.
	 */
	private void search(int button, String address) {
		Screens.choose(map, "Search");
		ActivityController<GeoNoteSearchDialog> search =
				Screens.open(controller, GeoNoteSearchDialog.class);
		((EditText) search.get().findViewById(R.id.loc_edit_search)).setText(address);
		Screens.tap(search.get(), button);
		Screens.back(search, controller, search.get());
	}

	@Test
	public void searchCentresTheMapOnTheAddressAndMyPositionReturnsToTheFix() {
		// This place has a feature name, so a name search finds it; the match ignores case.
		DeviceGeocoder.addPlace("Saratoga, CA", 37.25, -122.0, "Saratoga", "United States");
		Screens.fix(37.5, -121.75);
		search(R.id.okbtn, "Saratoga, CA");
		assertCentredOn(map, 37250000, -122000000);
		assertEquals("Location: Saratoga, United States", ShadowToast.getTextOfLatestToast());

		// Expected to recentre the map on the last reported position, after the search moved it
		// away.
		Screens.choose(map, "My Position");
		assertCentredOn(map, 37500000, -121750000);
	}

	@Test
	public void searchLeavesTheMapOnAnUnresolvedAddressOrCancel() {
		Screens.fix(37.5, -121.75);
		// No registered feature name matches, so the geocoder answers null and the map must not
		// move.
		search(R.id.okbtn, "Nowhere");
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Address Could not resolved"));
		assertCentredOn(map, 37500000, -121750000);

		search(R.id.cancelbtn, "Saratoga, CA");
		assertEquals("Search Location", ShadowToast.getTextOfLatestToast());
		assertCentredOn(map, 37500000, -121750000);
	}

	@Test
	public void helpShowsTheAboutDialog() {
		Screens.choose(map, "Help");
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(about.isShowing());
		assertEquals("About", shadowOf(about).getTitle());
		assertTrue(shadowOf(about).getMessage().toString()
				.startsWith("This application allows users to keep notes"));
	}

	@Test
	public void switchingTheProviderOffAsksToActivateOne() {
		LocationManager manager = (LocationManager) map.getSystemService(Context.LOCATION_SERVICE);
		// Idling runs the looper past GeoNote's polling delays, so the app sees the disabled
		// provider before the dialog is read.
		shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
		Screens.idle();
		assertEquals("No Data Provider available, please activate your provider",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}
}
