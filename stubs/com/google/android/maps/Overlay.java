/*
 * Stand-in for the Google Maps add-on (com.google.android.maps), which no registry serves: a map
 * renderer with its tile service is not rebuilt here.
 * Something placed on a MapView; nothing is drawn.
 */
package com.google.android.maps;

public abstract class Overlay {
}
