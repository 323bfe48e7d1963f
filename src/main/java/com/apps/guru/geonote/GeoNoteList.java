/*
 * Lists every stored note with the newest date first, and carries out the action the user picks in
 * a per-note menu. fillData reads all rows into parallel string lists, sorts them by parsed date
 * and hands them to a BaseAdapter whose count comes from the static countList. A tap records the
 * row id and date, then opens GeoNoteListItem. When that screen returns, onActivityResult reads
 * the static ACTIVITY_FROM_LIST_ITEM, set by the menu and delete-confirm screens, to edit, delete
 * or locate the note.
 */
package com.apps.guru.geonote;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class GeoNoteList extends ListActivity {

	/**
	 * Static and public. It holds row ids in display order, parallel to mStringDt and
	 * mStringDtBody.
	 */
	public static ArrayList<String> mStringKeyRowID;
	private ArrayList<String> mStringDt;
	private ArrayList<String> mStringDtBody;
	private ArrayList<String> mStringLongitude;
	private ArrayList<String> mStringLatitude;

	/**
	 * The values 1, 2 and 4 must match the codes that GeoNoteListItem and GeoNoteListItemDelete
	 * write into ACTIVITY_FROM_LIST_ITEM.
	 */
	private static final int ACTIVITY_ITEM = 0;
	private static final int ACTIVITY_EDIT = 1;
	private static final int ACTIVITY_LOCATION = 2;
	private static final int ACTIVITY_DELETE = 4;

	/**
	 * The menu screens set this before they finish; 0 means no action is pending.
	 */
	public static int ACTIVITY_FROM_LIST_ITEM = 0;

	/**
	 * Static so the nested static adapter can return it from getCount.
	 */
	private static int countList;

	private long mListSelectedRowId;

	private DWDBAdapter mDbHelper;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_LEFT_ICON);
		requestWindowFeature(Window.FEATURE_RIGHT_ICON);
		mDbHelper = new DWDBAdapter(this);
		mDbHelper.open();
		fillData();
		getWindowTitle();
	}

	private void getWindowTitle() {
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.geo_date_list_title);
	}

	private void fillData() {
		int tempInt;
		Cursor dcDateCursor = mDbHelper.fetchAllNotes();
		startManagingCursor(dcDateCursor);
		mStringDt = new ArrayList<String>();
		mStringDtBody = new ArrayList<String>();
		mStringKeyRowID = new ArrayList<String>();
		// Set before the sort and the adapter, because both size themselves from it.
		countList = dcDateCursor.getCount();
		if (countList == 0) {
			getWindow().setTitle("No Essential Dates");
		}
		dcDateCursor.moveToFirst();

		while (dcDateCursor.isAfterLast() == false) {
			tempInt = dcDateCursor.getColumnIndex("dbdate");
			String listStr = dcDateCursor.getString(tempInt);
			mStringDt.add(listStr);
			tempInt = dcDateCursor.getColumnIndex("notes");
			String dtBody = dcDateCursor.getString(tempInt);
			// Bodies longer than 15 characters are cut to 14 plus "...". A 20-character body
			// becomes 17 characters; a 15-character body is kept whole.
			if (dtBody.length() > 15) {
				dtBody = dtBody.substring(0, 14).concat("...");
			}
			mStringDtBody.add(dtBody);
			tempInt = dcDateCursor.getColumnIndex("_id");
			String dtRowId = dcDateCursor.getString(tempInt);
			mStringKeyRowID.add(dtRowId.toString());
			dcDateCursor.moveToNext();
		}
		// Runs only after every row is read, because it rebuilds the three lists in place.
		getDateDescendingOrder();
		IntellListAdapter mIntellLstAdptr = new IntellListAdapter(this,
				dcDateCursor, mStringDt, mStringDtBody, mStringKeyRowID);
		setListAdapter(mIntellLstAdptr);
	}

	public void getDateDescendingOrder() {
		String DATE_FORMAT = "EEE, MMM d, yyyy";
		SimpleDateFormat sdf2 = new SimpleDateFormat(DATE_FORMAT);
		String[] tempStringDt = new String[countList];
		Long[] tempLongDt = new Long[countList];
		String[] tempStringDtBody = new String[countList];
		String[] tempStringRowId = new String[countList];
		tempStringDt = mStringDt.toArray(new String[] {});
		tempStringDtBody = mStringDtBody.toArray(new String[] {});
		tempStringRowId = mStringKeyRowID.toArray(new String[] {});
		Date tempDt = null;
		// Each display date is parsed back to milliseconds using the pattern GeoNoteEdit writes
		// with.
		for (int i = 0; i < countList; i++) {
			try {
				tempDt = sdf2.parse(tempStringDt[i]);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			tempLongDt[i] = tempDt.getTime();
		}
		long temp1;
		String tempStr1;
		String tempStr2;

		// For each slot i, any later larger value is swapped in, so slot i ends up with the latest
		// remaining date; bodies and ids move with it. For example, [1, 3, 2] becomes [3, 1, 2] at
		// i=0, then [3, 2, 1] at i=1.
		for (int i = 0; i < countList - 1; i++) {
			for (int j = i; j < countList; j++) {
				if (tempLongDt[i] < tempLongDt[j]) {
					temp1 = tempLongDt[j];
					tempLongDt[j] = tempLongDt[i];
					tempLongDt[i] = temp1;
					tempStr1 = tempStringDtBody[j];
					tempStringDtBody[j] = tempStringDtBody[i];
					tempStringDtBody[i] = tempStr1;
					tempStr2 = tempStringRowId[j];
					tempStringRowId[j] = tempStringRowId[i];
					tempStringRowId[i] = tempStr2;
				}
			}
		}
		mStringDt.clear();
		mStringDtBody.clear();
		mStringKeyRowID.clear();
		for (int i = 0; i < countList; i++) {
			// The date strings are rebuilt from the sorted millisecond values, which is why the
			// loop above does not swap them.
			mStringDt.add(sdf2.format(tempLongDt[i]));
			mStringDtBody.add(tempStringDtBody[i]);
			mStringKeyRowID.add(tempStringRowId[i]);
		}
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);

		// The adapter's item id is its position, so id indexes the sorted lists directly.
		mListSelectedRowId = Long.parseLong(mStringKeyRowID.get((int) id));
		// Shared with GeoNoteEdit, which shows this date and can look the row up by it.
		GeoNoteEdit.KEY_DT = mStringDt.get((int) id);

		Intent i = new Intent(this, GeoNoteListItem.class);
		startActivityForResult(i, ACTIVITY_ITEM);
	}

	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		// Switches on the static flag rather than requestCode, because the menu screen reports its
		// choice there. Each case resets the flag to 0 so a later return does not repeat the
		// action.
		switch (ACTIVITY_FROM_LIST_ITEM) {
		case ACTIVITY_EDIT:
			ACTIVITY_FROM_LIST_ITEM = 0;
			Intent i = new Intent(this, GeoNoteEdit.class);
			i.putExtra("_id", mListSelectedRowId);
			// The edit screen opens from here after the menu has closed. When it returns, the flag
			// is 0, so the list refreshes through the default case.
			startActivityForResult(i, ACTIVITY_EDIT);
			break;
		case ACTIVITY_DELETE:
			ACTIVITY_FROM_LIST_ITEM = 0;
			mDbHelper.deleteNote(mListSelectedRowId);
			// Rebuilds the list so the deleted row and the old count are gone.
			fillData();
			break;
		case ACTIVITY_LOCATION:
			ACTIVITY_FROM_LIST_ITEM = 0;
			getLatLong(mListSelectedRowId);
			// The coordinates go back through GeoNote's static fields, and this list closes with
			// RESULT_OK.
			setResult(RESULT_OK);
			finish();
		default:
			fillData();
		}
	}

	private void getLatLong(long rowID) {
		// A row id of 0 skips the lookup and leaves GeoNote's fields unchanged.
		if (rowID != 0) {
			Cursor note = mDbHelper.fetchNote(rowID);
			startManagingCursor(note);
			int columnIndex;

			GeoNote.ACTIVITY_TO_DO = "LOCATE";
			columnIndex = note.getColumnIndexOrThrow("longitude");
			// The columns hold strings, so Double.parseDouble throws NumberFormatException on
			// non-numeric text.
			GeoNote.mGeoLatitudeToLocate = Double.parseDouble(note
					.getString(columnIndex));
			columnIndex = note.getColumnIndexOrThrow("latitude");
			GeoNote.mGeoLongitudeToLocate = Double.parseDouble(note
					.getString(columnIndex));
		}
	}

	protected void onRestart() {
		super.onRestart();
	}

	protected void onResume() {
		super.onResume();
	}

	protected void onPause() {
		super.onPause();
	}

	protected void onStop() {
		super.onStop();
	}

	protected void onDestroy() {
		DWDBAdapter.close();
		super.onDestroy();
	}

	private static class IntellListAdapter extends BaseAdapter {
		private Bitmap mIcon1;
		private LayoutInflater mInflater;
		private ArrayList<String> dcDateList;
		private ArrayList<String> dcDateBody;
		private ArrayList<String> geoLat;
		private ArrayList<String> geoLon;
		public Cursor dcCursor;
		public ViewHolder holder;

		public IntellListAdapter(Context context, Cursor cur,
				ArrayList<String> tempList, ArrayList<String> tempBody,
				ArrayList<String> tempRowId) {
			mInflater = LayoutInflater.from(context);
			mIcon1 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.note);
			// Keeps references to the activity's lists rather than copies, so a later rebuild of
			// those lists reaches the adapter.
			dcDateList = tempList;
			dcDateBody = tempBody;
		}

		public int getCount() {
			// Reflects the static countList as of the last fillData.
			return countList;
		}

		public Object getItem(int position) {
			return position;
		}

		/**
		 * Positions double as ids, and onListItemClick relies on this.
		 */
		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			// Each row is inflated once and then reused. The ViewHolder kept in the tag avoids
			// repeating the findViewById calls.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.geo_dates_list, null);
				holder = new ViewHolder();
				holder.icon = (ImageView) convertView.findViewById(R.id.icon);
				holder.textDate = (TextView) convertView
						.findViewById(R.id.text_date);
				holder.textBody = (TextView) convertView
						.findViewById(R.id.text_date_note);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.icon.setImageBitmap(mIcon1);
			holder.textDate.setText(dcDateList.get(position));
			holder.textBody.setText(dcDateBody.get(position));
			return convertView;
		}

		class ViewHolder {
			ImageView icon;
			TextView textDate;
			TextView textBody;
		}
	}
}
