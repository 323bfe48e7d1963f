/*
 * Stand-in for the Google Maps add-on (com.google.android.maps), which no registry serves: a map
 * renderer with its tile service is not rebuilt here.
 * Moves the centre and zoom of its MapView at once, without animation.
 */
package com.google.android.maps;

public class MapController {

	/** The zoom levels a map offers, from the whole world to the street. */
	private static final int MIN_ZOOM = 1;
	private static final int MAX_ZOOM = 21;

	GeoPoint mCenter = new GeoPoint(0, 0);
	int mZoom = MIN_ZOOM;

	public void animateTo(GeoPoint point) {
		setCenter(point);
	}

	public void setCenter(GeoPoint point) {
		mCenter = point;
	}

	/** Returns the zoom level set, held within the levels a map offers. */
	public int setZoom(int zoomLevel) {
		mZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoomLevel));
		return mZoom;
	}
}
