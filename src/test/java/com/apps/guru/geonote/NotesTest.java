/*
 * Drives GeoNote's note screens under Robolectric: the editor, the list, a list item and the
 * delete confirmation. Each test starts from the map screen, which has one resolved position.
 * Screens.open builds whichever screen the one in front started, and Screens.back closes a
 * finished screen and passes its result to the one beneath. That is how results travel from item
 * to list to map. storedBodies reads the database file directly, so every save is checked in
 * storage, not just on screen.
 */
package com.apps.guru.geonote;

import static com.apps.guru.geonote.Screens.storedBodies;
import static com.apps.guru.geonote.Screens.tap;
import static com.apps.guru.geonote.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

	/**
	 * The map screen, at the bottom of every stack of screens these tests open.
	 */
	private ActivityController<GeoNote> map;

	@Before
	public void start() {
		// The order matters: reset state, register the place, launch, then report a position. The
		// editor can then show both the coordinates and the resolved place name.
		Screens.newProcess();
		DeviceGeocoder.addPlace(null, 37.5, -121.75, "San Jose", "United States");
		map = Screens.launch();
		Screens.fix(37.5, -121.75);
	}

	/** A note stored before the screens start, through the app's own adapter. */
	private static void storedNote(String date, String latitude, String longitude, String body) {
		// open returns the adapter itself, so createNote chains onto it. Latitude and longitude
		// are stored as strings, and the place name is the same for every stored note.
		new DWDBAdapter(RuntimeEnvironment.getApplication()).open()
				.createNote(date, latitude, longitude, "Saratoga, United States", body);
		DWDBAdapter.close();
	}

	/**
	 * open throws an AssertionError if the menu tap started anything other than the editor.
	 */
	private ActivityController<GeoNoteEdit> addNote() {
		Screens.choose(map.get(), "Add Note");
		return Screens.open(map, GeoNoteEdit.class);
	}

	/** Today as the editor writes a new note's date. */
	private static String today() {
		// The date comes in the default locale, with the weekday and month abbreviated and the day
		// not padded. It must match the editor's own format to the character.
		return new SimpleDateFormat("EEE, MMM d, yyyy").format(new Date());
	}

	/**
	 * This only changes the view; nothing is stored until the editor pauses, stops or closes.
	 */
	private static void type(ActivityController<GeoNoteEdit> edit, String body) {
		((EditText) edit.get().findViewById(R.id.note)).setText(body);
	}

	/**
	 * onBackPressed only marks the screen as finishing; back then delivers its result and destroys
	 * it.
	 */
	private static void pressBack(ActivityController<?> screen, ActivityController<?> under) {
		screen.get().onBackPressed();
		Screens.back(screen, under, screen.get());
	}

	private ActivityController<GeoNoteList> list() {
		Screens.choose(map.get(), "List Note");
		return Screens.open(map, GeoNoteList.class);
	}

	/** Taps a listed note, and then one of the item screen's actions. */
	private static ActivityController<GeoNoteListItem> pick(ActivityController<GeoNoteList> list,
			int position, int action) {
		// populateItems makes the ListView build its rows, so that performItemClick has a row at
		// that position to click.
		ListView view = list.get().getListView();
		shadowOf(view).populateItems();
		shadowOf(view).performItemClick(position);
		ActivityController<GeoNoteListItem> item = Screens.open(list, GeoNoteListItem.class);
		tap(item.get(), action);
		return item;
	}

	private static String row(ActivityController<GeoNoteList> list, int position) {
		ListAdapter adapter = list.get().getListAdapter();
		// A null convertView makes the adapter build a new row, not reuse one.
		View row = adapter.getView(position, null, list.get().getListView());
		return ((TextView) row.findViewById(R.id.text_date)).getText() + " | "
				+ ((TextView) row.findViewById(R.id.text_date_note)).getText();
	}

	@Test
	public void addNoteOpensTheEditorAtTheFixAndSavesOneNote() {
		ActivityController<GeoNoteEdit> edit = addNote();
		assertEquals(today(), text(edit.get(), R.id.geodate));
		// The coordinates show as the decimal text of the reported location.
		assertEquals("37.5", text(edit.get(), R.id.lat));
		assertEquals("-121.75", text(edit.get(), R.id.lon));
		assertEquals("San Jose, United States", text(edit.get(), R.id.loc));

		type(edit, "Buy milk");
		// Stopping the editor, without finishing it, is expected to store the typed body.
		edit.pause().stop();
		assertEquals(Arrays.asList("Buy milk"), storedBodies());

		// The second save must update the same row: storedBodies still returns a single body.
		edit.restart().resume();
		type(edit, "Buy milk and bread");
		pressBack(edit, map);
		assertEquals(Arrays.asList("Buy milk and bread"), storedBodies());
	}

	@Test
	public void txtButtSwapsToAFollowableReadViewAndConfirmSaves() {
		ActivityController<GeoNoteEdit> edit = addNote();
		// The text holds one web link, so the read view is expected to show it as a link that can
		// be followed.
		type(edit, "See http://example.com");
		tap(edit.get(), R.id.txtButt);
		TextView read = (TextView) edit.get().findViewById(R.id.dtTextView);
		assertEquals(View.VISIBLE, read.getVisibility());
		assertEquals(View.GONE, edit.get().findViewById(R.id.note).getVisibility());
		assertEquals("See http://example.com", read.getText().toString());
		assertEquals(1, read.getUrls().length);
		assertTrue(read.getMovementMethod() instanceof LinkMovementMethod);
		ImageButton txtButt = (ImageButton) edit.get().findViewById(R.id.txtButt);
		assertEquals(R.drawable.e, shadowOf(txtButt.getDrawable()).getCreatedFromResId());

		// A second tap swaps back to the edit box and its button image.
		tap(edit.get(), R.id.txtButt);
		assertEquals(View.VISIBLE, edit.get().findViewById(R.id.note).getVisibility());
		assertEquals(View.GONE, read.getVisibility());
		assertEquals(R.drawable.t, shadowOf(txtButt.getDrawable()).getCreatedFromResId());

		// Confirm finishes the editor; back then hands its result to the map.
		tap(edit.get(), R.id.confirm);
		assertTrue(edit.get().isFinishing());
		Screens.back(edit, map, edit.get());
		assertEquals(Arrays.asList("See http://example.com"), storedBodies());
	}

	@Test
	public void listShowsNotesNewestFirstWithLongBodiesCut() {
		// Notes are stored out of date order. The one stored second has the latest date, and it
		// must list first.
		storedNote("Mon, Jan 5, 2026", "37.25", "-122.5", "fifteen chars!!");
		storedNote("Mon, Mar 2, 2026", "37.25", "-122.5", "A body that is long");
		storedNote("Sun, Feb 1, 2026", "37.25", "-122.5", "short");
		ActivityController<GeoNoteList> list = list();
		assertEquals(3, list.get().getListAdapter().getCount());
		// A 19-character body shows its first 14 characters and three dots; the 15-character body
		// below shows whole.
		assertEquals("Mon, Mar 2, 2026 | A body that is...", row(list, 0));
		assertEquals("Sun, Feb 1, 2026 | short", row(list, 1));
		assertEquals("Mon, Jan 5, 2026 | fifteen chars!!", row(list, 2));
	}

	@Test
	public void editOnAListedNoteOpensItsFieldsAndSavesTheChange() {
		storedNote("Sun, Feb 1, 2026", "37.25", "-122.5", "Old text");
		ActivityController<GeoNoteList> list = list();
		ActivityController<GeoNoteListItem> item = pick(list, 0, R.id.ImgButtNote);
		// The item screen finished and handed its result to the list. The editor is then taken
		// from the list's own started activities.
		Screens.back(item, list, item.get());
		ActivityController<GeoNoteEdit> edit = Screens.open(list, GeoNoteEdit.class);
		assertEquals("Sun, Feb 1, 2026", text(edit.get(), R.id.geodate));
		assertEquals("37.25", text(edit.get(), R.id.lat));
		assertEquals("-122.5", text(edit.get(), R.id.lon));
		assertEquals("Saratoga, United States", text(edit.get(), R.id.loc));
		assertEquals("Old text", text(edit.get(), R.id.note));

		type(edit, "New text");
		pressBack(edit, list);
		// Still one body, so the change updates the stored note rather than adding one.
		assertEquals(Arrays.asList("New text"), storedBodies());
	}

	@Test
	public void locateOnAListedNoteCentresTheMapOnIt() {
		storedNote("Sun, Feb 1, 2026", "37.25", "-122.5", "Over there");
		ActivityController<GeoNoteList> list = list();
		ActivityController<GeoNoteListItem> item = pick(list, 0, R.id.ImgButtLocate);
		Screens.back(item, list, item.get());
		// Locate is expected to finish the list as well, so that the map comes back.
		assertTrue(list.get().isFinishing());
		Screens.back(list, map, list.get());
		// The stored 37.25 and -122.5 give 37250000 and -122500000 microdegrees.
		GeoNoteTest.assertCentredOn(map.get(), 37250000, -122500000);

		Screens.choose(map.get(), "My Position");
		list = list();
		// Leaving the list with Back must leave the map on the reported position.
		pressBack(list, map);
		GeoNoteTest.assertCentredOn(map.get(), 37500000, -121750000);
		ActivityController<GeoNoteEdit> edit = addNote();
		assertEquals(today(), text(edit.get(), R.id.geodate));
		pressBack(edit, map);
		// Backing out of a new, untouched note still stores a row with an empty body, after the
		// earlier note.
		assertEquals(Arrays.asList("Over there", ""), storedBodies());
	}

	@Test
	public void deleteRemovesTheNoteOnYesAndKeepsItOnNo() {
		storedNote("Sun, Feb 1, 2026", "37.25", "-122.5", "Maybe");
		ActivityController<GeoNoteList> list = list();

		ActivityController<GeoNoteListItem> item = pick(list, 0, R.id.ImgButtDelete);
		// open destroys the item screen because it finished, so the list sits under the
		// confirmation.
		ActivityController<GeoNoteListItemDelete> confirm =
				Screens.open(item, GeoNoteListItemDelete.class);
		tap(confirm.get(), R.id.imgButtDeleteNo);
		// The list is handed the item screen's result, since the list started the item, not the
		// confirmation.
		Screens.back(confirm, list, item.get());
		assertEquals("Sun, Feb 1, 2026 | Maybe", row(list, 0));
		assertEquals(Arrays.asList("Maybe"), storedBodies());

		item = pick(list, 0, R.id.ImgButtDelete);
		confirm = Screens.open(item, GeoNoteListItemDelete.class);
		tap(confirm.get(), R.id.imgButtDeleteYes);
		Screens.back(confirm, list, item.get());
		assertEquals(0, list.get().getListAdapter().getCount());
		assertEquals(Collections.emptyList(), storedBodies());
		TextView title = (TextView) list.get().getWindow().findViewById(android.R.id.title);
		// With no notes left, the list window's title is expected to change to this text.
		assertEquals("No Essential Dates", title.getText().toString());
	}
}
