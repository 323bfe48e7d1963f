/*
 * Menu for one selected note, with edit, locate and delete image buttons. Edit and locate write
 * their code into GeoNoteList.ACTIVITY_FROM_LIST_ITEM and finish with RESULT_OK, so GeoNoteList
 * acts on the choice in onActivityResult. Delete opens GeoNoteListItemDelete, whose confirm button
 * sets the delete code.
 */
package com.apps.guru.geonote;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class GeoNoteListItem extends Activity {

	/**
	 * These codes must equal GeoNoteList's own constants for the same actions.
	 */
	private static final int ACTIVITY_EDIT = 1;
	private static final int ACTIVITY_LOCATION = 2;
	private static final int ACTIVITY_DELETE_CONFIRM = 5;
	/**
	 * Public so that GeoNoteListItemDelete can write it.
	 */
	public static final int ACTIVITY_DELETE = 4;
	private ImageView mImgButtNote;
	private ImageView mImgButtLocate;
	private ImageView mImgButtDelete;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.geo_date_list_item);
		initElement();
		cntrlListener();
	}

	private void cntrlListener() {
		mImgButtNote.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				GeoNoteList.ACTIVITY_FROM_LIST_ITEM = ACTIVITY_EDIT;
				closeThisActivity();
			}
		});
		mImgButtLocate.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				GeoNoteList.ACTIVITY_FROM_LIST_ITEM = ACTIVITY_LOCATION;
				closeThisActivity();
			}
		});
		mImgButtDelete.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				confirmDelete();
				closeThisActivity();
			}
		});
	}

	private void setLcation() {
	}

	private void confirmDelete() {
		Intent i = new Intent(this, GeoNoteListItemDelete.class);
		startActivityForResult(i, ACTIVITY_DELETE_CONFIRM);
		if (GeoNoteList.ACTIVITY_FROM_LIST_ITEM == ACTIVITY_DELETE)
			closeThisActivity();
	}

	private void closeThisActivity() {
		setResult(RESULT_OK);
		finish();
	}

	private void initElement() {
		mImgButtNote = (ImageView) findViewById(R.id.ImgButtNote);
		mImgButtLocate = (ImageView) findViewById(R.id.ImgButtLocate);
		mImgButtDelete = (ImageView) findViewById(R.id.ImgButtDelete);
	}
}
