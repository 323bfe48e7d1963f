/*
 * Map overlay holding a growing list of marker items. addOverLays appends an item and calls
 * populate, which makes ItemizedOverlay read the items back through size and createItem.
 */
package com.apps.guru.geonote;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapController;
import com.google.android.maps.OverlayItem;

import java.util.ArrayList;

public class MapOverLays extends ItemizedOverlay<OverlayItem> {

	private ArrayList<OverlayItem> mOverLays = new ArrayList<OverlayItem>();
	Context ctx;
	MapController mc;
	
	public MapOverLays(Drawable defaultMarker, Context gtx, MapController mcTemp) {
		// boundCenter sets the marker's bounds so that its center sits on each item's point.
		super(boundCenter(defaultMarker));
		ctx = gtx;
		mc = mcTemp;
	}

	@Override
	protected OverlayItem createItem(int loc) {
		return mOverLays.get(loc);
	}

	@Override
	public int size() {
		return mOverLays.size();
	}

	public void addOverLays(OverlayItem item) {
		mOverLays.add(item);
		populate();
	}
}
