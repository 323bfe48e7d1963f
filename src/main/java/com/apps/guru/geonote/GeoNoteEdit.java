/*
 * Shows one geo-tagged note for editing or reading, and writes it to the database whenever the
 * screen pauses. onCreate opens the adapter, binds the views, takes a row id from saved state or
 * the launching intent, then fills the fields. populateFields runs again on every resume. With no
 * stored row, the note takes today's date and the coordinates held in GeoNote's static fields; the
 * first pause inserts it and later pauses update that row. The image button swaps between the
 * editable box and a read-only view of the same text.
 */
package com.apps.guru.geonote;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class GeoNoteEdit extends Activity {

	private EditText mBodyText;
	private TextView mDtText;
	private TextView mGeoTextLat;
	private TextView mGeoTextLon;
	private TextView mGeoTextLoc;
	private String lat;
	private String lon;
	private String loc;
	private ImageButton mTxtButt;
	private TextView mDtTxtView;

	private View mTopLine;

	private View mBtmLine;

	private String mTodaysDate = "";

	private Button mConfirmButton;
	/**
	 * GeoNoteList sets this date string before opening the note. When no id was passed, it is also
	 * used to look up the row.
	 */
	public static String KEY_DT = null;
	public static boolean NOTE_EDIT_FLAG = true;
	private DWDBAdapter mDbHelper;
	/**
	 * Stays null until the note has a stored row. Once it is set, saveState updates instead of
	 * inserting.
	 */
	private Long mRowId;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.geo_note_edit);
		NOTE_EDIT_FLAG = true;
		mDbHelper = new DWDBAdapter(this);
		mDbHelper.open();
		getElementInit();
		cntrlListener();
		// Must run before populateFields, which uses mRowId to choose between loading a row and
		// starting a new note.
		getSaveStateInit(savedInstanceState);
		populateFields();
	}

	private void cntrlListener() {
		mConfirmButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				setResult(RESULT_OK);
				finish();
			}
		});
		mTxtButt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// True means the editable box is showing; each new screen opens with it.
				if (NOTE_EDIT_FLAG) {
					mBodyText.setVisibility(View.GONE);
					mConfirmButton.setVisibility(View.GONE);
					mTopLine.setVisibility(View.VISIBLE);
					mBtmLine.setVisibility(View.VISIBLE);
					mDtTxtView.setVisibility(View.VISIBLE);
					// Copies the current edit text, so unsaved edits show in read-only mode.
					// LinkMovementMethod lets link spans in the text respond to taps.
					mDtTxtView.setText(mBodyText.getText().toString());
					mDtTxtView.setMovementMethod(LinkMovementMethod
							.getInstance());
					mTxtButt.setImageResource(R.drawable.e);
					NOTE_EDIT_FLAG = false;
				} else {
					mBodyText.setVisibility(View.VISIBLE);
					mConfirmButton.setVisibility(View.VISIBLE);
					mTopLine.setVisibility(View.GONE);
					mBtmLine.setVisibility(View.GONE);
					mDtTxtView.setVisibility(View.GONE);
					mTxtButt.setImageResource(R.drawable.t);
					NOTE_EDIT_FLAG = true;
				}
			}
		});
	}

	private void getSaveStateInit(Bundle savedInstanceState) {
		// An id saved by a recreated activity takes precedence over the intent extra.
		mRowId = (savedInstanceState == null || !savedInstanceState.containsKey("_id")) ? null
				: savedInstanceState.getLong("_id");
		if (mRowId == null) {
			Bundle extras = getIntent().getExtras();
			// Bundle.getLong returns 0 when the key is missing, so extras without "_id" give 0
			// rather than null.
			mRowId = (extras != null) ? extras.getLong("_id")
					: null;
		}
	}

	private void getElementInit() {
		mBodyText = (EditText) findViewById(R.id.note);
		mConfirmButton = (Button) findViewById(R.id.confirm);
		mDtText = (TextView) findViewById(R.id.geodate);
		mTxtButt = (ImageButton) findViewById(R.id.txtButt);
		mDtTxtView = (TextView) findViewById(R.id.dtTextView);
		mTopLine = findViewById(R.id.topLine);
		mBtmLine = findViewById(R.id.btmLine);
		mGeoTextLat = (TextView) findViewById(R.id.lat);
		mGeoTextLon = (TextView) findViewById(R.id.lon);
		mGeoTextLoc = (TextView) findViewById(R.id.loc);
	}

	private void populateFields() {
		long tempL;
		mDtText.setText(KEY_DT);
		// With no id, the date string is used to find an existing row. A result of 0 or less
		// counts as not found and leaves mRowId null, so a new note is made.
		if ((mRowId == null) & (KEY_DT != null)) {
			tempL = mDbHelper.fetchNote(KEY_DT);
			mRowId = tempL > 0 ? tempL : null;
		}
		if (mRowId != null) {
			// Loads the stored date, coordinates, location and body into the same fields that
			// saveState later writes back.
			Cursor note = mDbHelper.fetchNote(mRowId);
			startManagingCursor(note);
			int columnIndex;
			String tempStr;
			columnIndex = note
					.getColumnIndexOrThrow("dbdate");
			tempStr = note.getString(columnIndex);
			mDtText.setText(tempStr);
			columnIndex = note.getColumnIndexOrThrow("longitude");
			lat = note.getString(columnIndex);
			columnIndex = note.getColumnIndexOrThrow("latitude");
			lon = note.getString(columnIndex);
			columnIndex = note.getColumnIndexOrThrow("location");
			loc = note.getString(columnIndex);
			columnIndex = note.getColumnIndexOrThrow("notes");
			tempStr = note.getString(columnIndex);
			mBodyText.setText(tempStr);
		} else {
			// For a new note, the coordinates are formatted from GeoNote's current doubles, so
			// 12.5 becomes "12.5".
			lat = Double.toString(GeoNote.mGeoLatitude);
			lon = Double.toString(GeoNote.mGeoLongitude);
			loc = GeoNote.mGeoLoc;
			mDtText.setText(getDate());
		}
		mGeoTextLat.setText(lat);
		mGeoTextLon.setText(lon);
		mGeoTextLoc.setText(loc);
	}

	private String getDate() {
		// GeoNoteList parses stored dates with this same pattern when sorting, so the two must
		// change together.
		String DATE_FORMAT = "EEE, MMM d, yyyy";
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
		Calendar mCalDtToday = Calendar.getInstance();
		mTodaysDate = "" + sdf.format(mCalDtToday.getTime());
		return mTodaysDate;
	}

	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// A note not stored yet has no id to keep.
		if (mRowId != null) {
			outState.putLong("_id", mRowId);
		}
	}

	protected void onPause() {
		super.onPause();
		saveState();
	}

	protected void onResume() {
		super.onResume();
		populateFields();
	}

	private void saveState() {
		// Takes the date from the displayed text, so whatever populateFields showed is what gets
		// stored.
		String dt = mDtText.getText().toString();
		String body = mBodyText.getText().toString();
		if (mRowId == null) {
			long id = mDbHelper.createNote(dt, lat, lon, loc, body);
			if (id > 0) {
				// Keeping the new id makes the next pause update this row rather than insert a
				// second one.
				mRowId = id;
			}
		} else {
			mDbHelper.updateNote(mRowId, dt, lat, lon, loc, body);
		}
	}

	protected void onRestart() {
		super.onRestart();
	}

	protected void onStop() {
		super.onStop();
	}

	protected void onDestroy() {
		DWDBAdapter.close();
		super.onDestroy();
	}
}
