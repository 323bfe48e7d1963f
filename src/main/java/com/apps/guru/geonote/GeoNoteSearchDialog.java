/*
 * Dialog-style screen that reads a search address and passes it to GeoNote through the static
 * ADD_TO_SEARCH field. Both buttons finish with RESULT_OK, so the caller can tell them apart only
 * by the string.
 */
package com.apps.guru.geonote;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

public class GeoNoteSearchDialog extends Activity {
	// Text Views
	EditText txtAdd;
	// Buttons
	private Button btnOk;
	private Button btnCancel;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.geo_note_search);
		txtAdd = (EditText) findViewById(R.id.loc_edit_search);
		btnOk = (Button) findViewById(R.id.okbtn);
		btnCancel = (Button) findViewById(R.id.cancelbtn);
		createListeners();
	}

	private void createListeners() {
		btnOk.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				GeoNote.ADD_TO_SEARCH = txtAdd.getText().toString();
				setResult(RESULT_OK);
				finish();
			}
		});
		btnCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Cancel clears the field so earlier search text is not reused.
				GeoNote.ADD_TO_SEARCH = "";
				setResult(RESULT_OK);
				finish();
			}
		});
	}
}
