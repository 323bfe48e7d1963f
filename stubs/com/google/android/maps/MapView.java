/*
 * Stand-in for the Google Maps add-on (com.google.android.maps), which no registry serves: a map
 * renderer with its tile service is not rebuilt here.
 * A View built from the layout that keeps its overlays, centre, zoom and map mode; no tiles are
 * drawn.
 */
package com.google.android.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {

	private final List<Overlay> mOverlays = new ArrayList<Overlay>();
	private final MapController mController = new MapController();
	private boolean mSatellite;
	private boolean mBuiltInZoomControls;

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public List<Overlay> getOverlays() {
		return mOverlays;
	}

	public MapController getController() {
		return mController;
	}

	public GeoPoint getMapCenter() {
		return mController.mCenter;
	}

	public int getZoomLevel() {
		return mController.mZoom;
	}

	public boolean isSatellite() {
		return mSatellite;
	}

	public void setSatellite(boolean on) {
		mSatellite = on;
	}

	public void setBuiltInZoomControls(boolean on) {
		mBuiltInZoomControls = on;
	}

	/** Shows the built-in zoom controls; with takeFocus the map takes the focus for them. */
	public void displayZoomControls(boolean takeFocus) {
		if (mBuiltInZoomControls && takeFocus) {
			requestFocus();
		}
	}
}
