/*
 * Asks the user to confirm a delete. Yes sets GeoNoteList.ACTIVITY_FROM_LIST_ITEM to the delete
 * code, which GeoNoteList acts on in onActivityResult. No finishes with RESULT_CANCELED and leaves
 * the flag as it was.
 */
package com.apps.guru.geonote;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public class GeoNoteListItemDelete extends Activity {

	private Button cnfrmBtnYes;
	private Button cnfrmBtnNo;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.geo_date_list_item_delete_confirm);
		cnfrmBtnYes = (Button) findViewById(R.id.imgButtDeleteYes);
		cnfrmBtnNo = (Button) findViewById(R.id.imgButtDeleteNo);
		cnfrmBtnNo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setResult(RESULT_CANCELED);
				finish();
			}
		});
		cnfrmBtnYes.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				GeoNoteList.ACTIVITY_FROM_LIST_ITEM = GeoNoteListItem.ACTIVITY_DELETE;
				setResult(RESULT_OK);
				finish();
			}
		});
	}
}
