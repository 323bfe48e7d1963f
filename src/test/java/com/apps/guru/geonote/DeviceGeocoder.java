/*
 * Host stand-in, in the tests only: a device's geocoding service under Robolectric. Robolectric's
 * own Geocoder keeps its answers per instance and GeoNote makes a new Geocoder for every lookup,
 * so the places a run hands in here are known to every instance: a position resolves to the
 * places standing on it, a name to the places of that name. As a device's service may, it answers
 * null when it finds nothing.
 */
package com.apps.guru.geonote;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

@Implements(Geocoder.class)
public class DeviceGeocoder {

	private static final List<Address> places = new ArrayList<Address>();

	/** Makes a place known by its name, position, locality and country; null leaves a part out. */
	public static void addPlace(String name, double latitude, double longitude, String locality,
			String country) {
		Address place = new Address(Locale.getDefault());
		place.setFeatureName(name);
		place.setLatitude(latitude);
		place.setLongitude(longitude);
		place.setLocality(locality);
		place.setCountryName(country);
		places.add(place);
	}

	public static void forgetPlaces() {
		places.clear();
	}

	@Implementation
	protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
		return find(maxResults,
				place -> place.getLatitude() == latitude && place.getLongitude() == longitude);
	}

	@Implementation
	protected List<Address> getFromLocationName(String locationName, int maxResults) {
		return find(maxResults, place -> locationName.equalsIgnoreCase(place.getFeatureName()));
	}

	private static List<Address> find(int maxResults, Predicate<Address> matches) {
		List<Address> found = new ArrayList<Address>();
		for (Address place : places) {
			if (found.size() < maxResults && matches.test(place)) {
				found.add(place);
			}
		}
		return found.isEmpty() ? null : found;
	}
}
