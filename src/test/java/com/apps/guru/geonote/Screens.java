package com.apps.guru.geonote;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.widget.TextView;
import android.widget.Toolbar;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs GeoNote's screens under Robolectric in the order Android runs them: the launcher, the
 * location service and a user's taps on menus and buttons.
 */
class Screens {

	/** A new process: GeoNote's static state as it starts, and a geocoder that knows no place. */
	static void newProcess() {
		GeoNote.location = null;
		GeoNote.mGeoLoc = null;
		GeoNote.ACTIVITY_TO_DO = "";
		GeoNote.ADD_TO_SEARCH = "";
		GeoNoteEdit.KEY_DT = null;
		GeoNoteEdit.NOTE_EDIT_FLAG = true;
		GeoNoteList.ACTIVITY_FROM_LIST_ITEM = 0;
		DeviceGeocoder.forgetPlaces();
	}

	/** Starts GeoNote as the launcher does. */
	static ActivityController<GeoNote> launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager()
				.getLaunchIntentForPackage(context.getPackageName());
		return Robolectric.buildActivity(GeoNote.class, launcher).setup();
	}

	/** The network provider reports the device at this position. */
	static void fix(double latitude, double longitude) {
		Location location = new Location(LocationManager.NETWORK_PROVIDER);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		location.setTime(System.currentTimeMillis());
		location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(manager).simulateLocation(location);
		idle();
	}

	/** Lets the main looper run past GeoNote's polling delays. */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	/** The options menu as the action bar holds it. */
	static Menu menu(Activity activity) {
		idle();
		int bar = Resources.getSystem().getIdentifier("action_bar", "id", "android");
		return ((Toolbar) activity.getWindow().getDecorView().findViewById(bar)).getMenu();
	}

	/** Taps the options menu item with this title. */
	static void choose(Activity activity, String title) {
		Menu menu = menu(activity);
		for (int i = 0; i < menu.size(); i++) {
			if (title.equals(menu.getItem(i).getTitle().toString())) {
				menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
				idle();
				return;
			}
		}
		throw new AssertionError("no menu item " + title);
	}

	/** The text a screen's view shows. */
	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** Taps a screen's button, and lets the main looper run what the tap posted. */
	static void tap(Activity screen, int id) {
		screen.findViewById(id).performClick();
		idle();
	}

	/** The bodies of the stored notes, oldest first, read from the database file itself. */
	static List<String> storedBodies() {
		String path = RuntimeEnvironment.getApplication().getDatabasePath("data.db").getPath();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
		List<String> bodies = new ArrayList<String>();
		try (Cursor notes = db.rawQuery("select notes from historytbl order by _id", null)) {
			while (notes.moveToNext()) {
				bodies.add(notes.getString(0));
			}
		} finally {
			db.close();
		}
		return bodies;
	}

	/**
	 * Opens the screen that the one in front just started: the front one pauses, the new one is
	 * created, started and resumed, then the front one stops.
	 */
	static <T extends Activity> ActivityController<T> open(ActivityController<?> front,
			Class<T> screen) {
		Intent started = shadowOf(front.get()).getNextStartedActivity();
		if (started == null || !started.getComponent().getClassName().equals(screen.getName())) {
			throw new AssertionError(screen.getSimpleName() + " was not started, but " + started);
		}
		front.pause();
		ActivityController<T> opened = Robolectric.buildActivity(screen, started).setup();
		front.stop();
		if (front.get().isFinishing()) {
			front.destroy();
		}
		return opened;
	}

	/**
	 * Closes the finished screen in front; the screen under it comes back and is handed the result
	 * of the screen it had started.
	 */
	static void back(ActivityController<?> closing, ActivityController<?> under, Activity started) {
		closing.pause();
		under.restart();
		shadowOf(under.get()).receiveResult(started.getIntent(),
				shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
		under.resume();
		closing.stop().destroy();
		idle();
	}
}
