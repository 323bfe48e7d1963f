/*
 * Shows a map that follows the device's network location and opens note, list, search and help
 * screens from the options menu. Each location fix arrives in onLocationChanged, is copied into
 * static latitude and longitude fields, and is reverse-geocoded into the static mGeoLoc text. Only
 * the first fix recentres the map; after that, recentring happens only through the menu, a
 * location chosen in the list, or an address search. Several flows show a progress dialog and use
 * a Handler that checks every 50 ms until the static location is non-null. The static fields are
 * the shared state that the note, list and search screens depend on.
 */
package com.apps.guru.geonote;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.ZoomControls;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.OverlayItem;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class GeoNote extends MapActivity implements LocationListener

{

	private static final String TAG = "GeoNote";

	private static final int DIALOG1_KEY = 0;

	private static final int DIALOGS_KEY = 1;

	private static final int DIALOGH_KEY = 2;

	 /**
	  * Static, so the latest fix can be read without a reference to this activity. It stays null
	  * until a fix arrives or a last-known GPS location exists.
	  */
	 public static Location location;

	public static double mGeoLongitude; /* Longitude info for the current mPosition */

	public static double mGeoLatitude; /* Latitude info for the current mPosition */
	
	public static double mGeoLongitudeToLocate; /* Longitude info of the position to locate */

	public static double mGeoLatitudeToLocate; /* Latitude info of the position to locate */
	
	public static String mGeoLoc; /* Location address of the current position */

	private static final int MENU_ONE = Menu.NONE;

	private static final int MENU_TWO = Menu.NONE + 1;

	private static final int MENU_THREE = Menu.NONE + 2;

	private static final int MENU_FOUR = Menu.NONE +3;
	
	private static final int MENU_FIVE = Menu.NONE +4;
	
	private static final int MENU_SIX = Menu.NONE +5;
	
	private MapView mMapView; //Visual Map Object on the layout
	
	private MapController mc; //The Map Controller object - responsible for the Map View with other items

	private GeoPoint gpt; // The GPT  point will be used to store the long/lat info in order to perform the map operation

	private List<Overlay> mOverLays; //the overlays are the visual res to be placed on the object like buildings, location, etc ..
	
	private MapOverLays mOverLaysItem;  //A sub-class representation of the overlay to be placed on the Map object e.g. MapView
	
	ZoomControls mZoom; //The Zoom controls on the Map View

	private LinearLayout mLinearLayout; //The root node in the layout
	
	private Drawable mDrawable;//The graphic to be displayed  
	
	private LocationManager locMgr; // The Location manager service from android services to provide access to the information
		
	private Criteria criteria; // The criteria specification for the location provider - e.g GPS or Network.
	
	private Menu menu1;

	/**
	 * Checked in onActivityResult after the list screen returns. It is compared with == against
	 * the literal "LOCATE", so it must hold that same literal for the locate branch to run.
	 */
	public static String ACTIVITY_TO_DO="";
	
	/**
	 * A non-empty value is geocoded as an address when the search screen returns; an empty string
	 * means no search.
	 */
	public static String ADD_TO_SEARCH="";
	
	/**
	 * True while the street map is shown, so the next MENU_ONE press switches to satellite.
	 */
	boolean viewFlag = true;
	
	/**
	 * Cleared after the first successful centring, so later fixes update the coordinates and
	 * address without moving the map under the user.
	 */
	boolean mapLocateFlag = true;
	
	/**
	 * Stays true unless the address lookup throws, and then decides which toast
	 * getLocationUponSearch shows.
	 */
	boolean mAddResolver;
	
	ProgressDialog mPDialog;

	/**
	 * Request codes passed to startActivityForResult so onActivityResult can tell which screen
	 * returned.
	 */
	private final int ACTIVITY_EDIT = 1;
    private final int ACTIVITY_LIST = 2;
    private final int ACTIVITY_SEARCH = 3;

	GpsStatus.Listener gpsListen = new GpsStatus.Listener()
	{
		@Override
		public void onGpsStatusChanged(int event)
		{
		}
	};
    
	/**
	 * Called when the activity is first created.
	 */

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.geo_note);
		
		// Must run before startMyActivity, which reads locMgr and criteria. setLayout must run
		// before any fix is handled, because locateGPT uses mMapView and mLinearLayout.
		setLocMgr_Criteria();
		
		setLayout();
		
		startMyActivity();
		
	}

	
	public void setLocMgr_Criteria()
	{
	
		locMgr = (LocationManager) getSystemService(Context.LOCATION_SERVICE); // Using the location manager service
		
		locMgr.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,1,500,this); // Using the minimum time for location update is set to 1ms and distance is 500m
		
		criteria = new Criteria();
		
		criteria.setAccuracy(Criteria.ACCURACY_FINE);
		
		criteria.setAltitudeRequired(false);
		
		criteria.setBearingRequired(false);
		
		criteria.setPowerRequirement(Criteria.POWER_LOW);
		
		criteria.setCostAllowed(false);
			
	}
	public void startMyActivity()
	{
		// let's see who is the location provider
		
		locMgr.getBestProvider(criteria, true); // the best provider will be returned based on permissions provided to the application

		// Let's get the last known good position of our user
		
		location = locMgr.getLastKnownLocation(locMgr.GPS_PROVIDER); // The last known location will be displayed in the application at the beginning
		
	}
	 
	 @Override
	 protected boolean isRouteDisplayed()
	 {
	          return false;
	 }
	 
	 /* Stores the new location and updates the map and the address.
	  * @see android.location.LocationListener#onLocationChanged(android.location.Location)
	  */
	 
	 @Override
	 public void onLocationChanged( Location loc )
	 {
		location = 	loc;
		
		updateMyLocation(location);
	  
	 }
	 
	 @Override
      public void onProviderDisabled(String provider)
	 {
         new AlertDialog.Builder(this).setMessage("No Data Provider available, please activate your provider").show();
	 }

      @Override
      public void onProviderEnabled(String provider)
      {
      }

      @Override
      public void onStatusChanged(String provider, int status, Bundle extras)
      {
      }
      
       private void updateMyLocation(Location location) 
	   {
    	   if (location != null) 
		   {
			   mGeoLatitude = location.getLatitude();
			   mGeoLongitude = location.getLongitude();
			   
			   // GeoPoint takes integer microdegrees, so 37.3382 becomes (int) 37338200; the cast
			   // truncates any digits beyond six decimal places.
			   gpt = new GeoPoint((int) (mGeoLatitude * 1e6),
					   (int) (mGeoLongitude * 1e6));
			   
			   if( mapLocateFlag )
			   {
				    if( gpt !=null)
				    {
				    	locateGPT();
				    	mapLocateFlag = false;
				    }
			   }
			  
			   // getLocationAddress reads the static fields just set, not its parameters, so the
			   // fields must be updated before this call.
			   getLocationAddress(mGeoLatitude,mGeoLongitude);
				   
		   }
	   }	
      
		
	 /**
	  * As the gpt is defined with the value only when an adjustment to view is required - this method
	  * is required so that it can be invoked from outside and the map view will then be showing
	  * the position held in gpt.
	  */
	  private void locateGPT()
	  {
		  	// Replaces every overlay with a single marker at gpt, so calling this again moves the
		  	// marker instead of adding another. gpt must be set beforehand.
		  	mOverLays = mMapView.getOverlays();
		  	
		  	mOverLays.clear();
		  	
		  	mDrawable	= this.getResources().getDrawable(R.drawable.mpgreen);
		  	
		  	mOverLaysItem = new MapOverLays(mDrawable, getBaseContext(),mc);
		   		  	
			OverlayItem overlayItem = new OverlayItem(gpt, "Starting Point", "Your address");
			
			mOverLaysItem.addOverLays(overlayItem);
			
			mOverLays.add(mOverLaysItem);
			
			mc = mMapView.getController();
			
			mc.animateTo(gpt);
			
			mc.setCenter(gpt);
			
			// Zoom level 15 is applied on every call, overriding any zoom the user chose.
			mc.setZoom(15);
		  	
			mMapView.requestFocus();
			
			mLinearLayout.requestFocus();
	    }
	  /**
	   * This method will be invoked to get the address & location of the postion of user
	   * 
	   * @param latitude
	   * @param longitude
	   */
	  
	  public void getLocationAddress(double latitude, double longitude)
		{
		  	Log.d(TAG, "<updateMyLocation> Location =" + location + "<<< getLocation >>>");
		  
		  	if (location != null)
		  	{
		  		// Rebuilds gpt from the static fields, so the marker position tracks the latest
		  		// coordinates even though the arguments are ignored.
		  		gpt = new GeoPoint((int) (mGeoLatitude * 1e6),
			 			(int) (mGeoLongitude * 1e6));

				Geocoder gcoder = new Geocoder(this, Locale.getDefault());

				try 
				{

					List<Address> addressLst = gcoder.getFromLocation(mGeoLatitude,
							mGeoLongitude, 1);
					
					StringBuffer sb = new StringBuffer();
					
					// A null or empty result leaves the buffer empty, so mGeoLoc becomes "". With
					// both parts present the text looks like "San Jose, United States".
					if (addressLst != null && addressLst.size() > 0)
					{
						Address address = addressLst.get(0);

						if ((address.getLocality() != null)
								&& 
							(address.getCountryName() != null) )
						{
							sb.append(address.getLocality()).append(", ");
							sb.append(address.getCountryName());
						}
						else if (address.getLocality() != null) 
						{
							sb.append(address.getLocality());
						}
						else if (address.getCountryName() != null) 
						{
							sb.append(address.getCountryName());
						}

					}
					mGeoLoc  = sb.toString();
			
				} 
				catch (IOException ioe) 
				{

					// On a geocoder I/O failure mGeoLoc keeps its previous value.
					ioe.printStackTrace();

				}
		  	}
			else //location is null try to locate asap
			{
				location = locMgr.getLastKnownLocation(locMgr.GPS_PROVIDER);
				
				// A placeholder address is stored until a later fix arrives and this method runs
				// again.
				mGeoLoc = "No Location Found";
				
			}
		}

	/* Creates the menu items */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// The first label depends on the current map mode so that the menu offers the other mode.
		if(mMapView.isSatellite())
		{
			menu.add(0, MENU_ONE, 0, "Map View").setIcon(
				android.R.drawable.ic_menu_mapmode);
		}
		else
		{
			menu.add(0, MENU_ONE, 0, "Satellite View").setIcon(
			android.R.drawable.ic_menu_mapmode);
		}
		
		menu.add(0, MENU_TWO, 2, "Add Note").setIcon(R.drawable.note);
		menu.add(0, MENU_THREE, 3, "List Note").setIcon(R.drawable.list);
		menu.add(0, MENU_FOUR, 4, "My Position").setIcon(
				android.R.drawable.ic_menu_mylocation);
		menu.add(0, MENU_FIVE, 5, "Search").setIcon(
				android.R.drawable.ic_menu_search);
		menu.add(0, MENU_SIX, 6, "Help").setIcon(android.R.drawable.ic_menu_help);
		
		menu1 = menu;
		
		return true;
	}

	/* Handles item selections */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{

			case MENU_ONE:
			
			if(viewFlag)
			{
				mMapView.setSatellite(true);
				// The menu entry is relabelled only if the map actually switched to satellite, but
				// viewFlag is cleared in either case.
				if(mMapView.isSatellite())
				{
					menu1.removeItem(MENU_ONE);
					menu1.add(0, MENU_ONE, 0, "Map View").setIcon(android.R.drawable.ic_menu_mapmode);
				}
				viewFlag = false;
			}
			else
			{
				mMapView.setSatellite(false);
				menu1.removeItem(MENU_ONE);
				menu1.add(0, MENU_ONE, 0, "Satellite View").setIcon(android.R.drawable.ic_menu_mapmode);
				viewFlag = true;
			}
			
			break;

			case MENU_TWO:
			
				// The first check comes after 100 ms, then every 50 ms, for as long as location is
				// null; there is no time limit. Once a fix exists, the address is refreshed, the
				// map is centred and the note editor opens.
				final Handler m1Handler = new Handler()
				{
        
					public void handleMessage(Message msg) 
					{

						Log.i(TAG,"Receiving Message. Checking whether the location is null:"+location);
						if(location!=null)
						{
							Log.i(TAG, "got message from handler");
							dismissDialog(DIALOG1_KEY);
							getLocationAddress(mGeoLatitude,mGeoLongitude);
							locateGPT();
							GeoNoteEdit.KEY_DT = null;
							startActivityForResult(new Intent(getBaseContext() , GeoNoteEdit.class), ACTIVITY_EDIT);
							// Drops any check still queued so the editor is not opened twice.
							removeMessages(0);
						}
						else
						{
							Log.i(TAG, "sending message from main handler to child handler");
							sendEmptyMessageDelayed(0, 50);
						}
					}
				};
			
        
				showDialog(DIALOG1_KEY);
				m1Handler.sendEmptyMessageDelayed(0, 100);
			
				break;

			case MENU_THREE:
				
				Intent ii = new Intent(this,GeoNoteList.class);
				startActivityForResult(ii,ACTIVITY_LIST);
			
				break;

			case MENU_FOUR:
				
				if(location==null)
				{
					location = locMgr.getLastKnownLocation(locMgr.GPS_PROVIDER);
				}
			
				// waitTillGetLocation only queues checks and returns at once, so the null test
				// below sees the location as it is now, not after waiting.
				waitTillGetLocation();
				if(location!=null)
				{
					mGeoLatitude = location.getLatitude();
					mGeoLongitude = location.getLongitude();
					gpt = new GeoPoint((int) (mGeoLatitude * 1e6),
				 			(int) (mGeoLongitude * 1e6));
					locateGPT();
				}
				break;
				
			case MENU_FIVE:
			
				Toast.makeText(getBaseContext(),"Search Location",Toast.LENGTH_SHORT).show();
						
				Intent ij = new Intent(this,GeoNoteSearchDialog.class);
				startActivityForResult(ij,ACTIVITY_SEARCH);
						
				break;

			case MENU_SIX:
				
				Toast.makeText(getBaseContext(),"HELP",Toast.LENGTH_SHORT).show();
					
				showDialog(DIALOGH_KEY);
				
				break;

		}

		// Always false, whichever item was handled.
		return false;

	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if((requestCode == ACTIVITY_LIST) && ACTIVITY_TO_DO=="LOCATE")
		{
			// The coordinates to locate come from static fields rather than from the returned
			// Intent.
			gpt = new GeoPoint((int) (mGeoLatitudeToLocate * 1e6),
			 			(int) (mGeoLongitudeToLocate * 1e6));
			
			waitTillGetLocation();
			
			locateGPT();
			
			ACTIVITY_TO_DO = "";
		
		}
		if((requestCode == ACTIVITY_SEARCH) )
		{	
			 // Search text comes through the static ADD_TO_SEARCH, not the Intent extras; an empty
			 // value skips geocoding.
			 if( !ADD_TO_SEARCH.equals("") )
			{
				getLocationUponSearch(ADD_TO_SEARCH);
			}

		}
				
	}

	/**
	 * Shows the progress dialog and dismisses it once location is non-null, checking after 100 ms
	 * and then every 50 ms. It does not block the caller.
	 */
	private void waitTillGetLocation()
	{
		final Handler m2Handler = new Handler()
		{
	
			public void handleMessage(Message msg) 
			{

				Log.i(TAG,"Receiving Message. Checking whether the location is null:"+location);
			
				if(location!=null)
				{
					Log.i(TAG, "got message from handler");
					dismissDialog(DIALOG1_KEY);
					removeMessages(0);
				}
				else
				{
					
					Log.i(TAG, "sending message from main handler to child handler");
					sendEmptyMessageDelayed(0, 50);
				}
			}
		};
		
		showDialog(DIALOG1_KEY);
		m2Handler.sendEmptyMessageDelayed(0, 100);
		
	
	}
	
	private void getLocationUponSearch(String add)
	{
		
		 Geocoder geoCoder = new Geocoder(getBaseContext(),Locale.getDefault());
			
		 try
		 {
			 mAddResolver = true;
		 
			 // A null result goes to the else branch below; an empty list makes get(0) throw
			 // IndexOutOfBoundsException, which lands in the catch and shows the retry toast.
			 final List<Address> addRes1 = geoCoder.getFromLocationName(add, 1);
		
			 waitTillGetLocation();
			 
			 if(addRes1!=null)
			 {
			    Address resAdd = addRes1.get(0);
			
				mGeoLatitude = resAdd.getLatitude();
				mGeoLongitude = resAdd.getLongitude();
			
				gpt = new GeoPoint((int) (mGeoLatitude * 1e6),
					 			(int) (mGeoLongitude * 1e6));
			
				locateGPT();
			
				// The map is centred before the address is rebuilt, so the toast below shows the
				// resolved place name, or "" when reverse geocoding finds nothing.
				getLocationAddress(mGeoLatitude,mGeoLongitude);
			
				Toast.makeText(this.getBaseContext(), "Location: " +mGeoLoc,
					     Toast.LENGTH_LONG).show();
		
			 }
			else
			{
				Toast.makeText(this.getBaseContext(), "Address Could not resolved. \nPlease enter again!! e.g. San Jose, CA ",
					     Toast.LENGTH_LONG).show();
			}
		 }
		catch (IndexOutOfBoundsException e) 
		{
			 mAddResolver = false;
		}
		 catch (IOException e2)
		 {
			
			 mAddResolver = false;
		 }
			
		 if(!mAddResolver)
		 {
			 Toast.makeText(this.getBaseContext(), "Address Could not resolved. \n\nPlease enter again!! \n\nExample: San Jose, CA ",
						     Toast.LENGTH_LONG).show();
			
		 }
		 else
		 {
			 mAddResolver = true;
		 }
	
	}

	public void setLayout()
	{
		mMapView = (MapView) findViewById(R.id.mapview);
		mLinearLayout = (LinearLayout) findViewById(R.id.linearLayout);
		// Enables the map's own zoom buttons; the ZoomControls field is not used for this.
		mMapView.setBuiltInZoomControls(true);
		mMapView.displayZoomControls(true);
	}

	@Override
	protected Dialog onCreateDialog(int id)
	{

		Dialog dialog = null;

		switch (id)
		{

			case DIALOG1_KEY:
			{
				ProgressDialog m1Dialog = new ProgressDialog(this);
				m1Dialog.setMessage("Please wait while searching for location...");
				m1Dialog.setIndeterminate(true);
				// Cancelable, so the user can dismiss the wait dialog, but the polling Handler
				// keeps running until a location exists.
				m1Dialog.setCancelable(true);
				dialog = m1Dialog;
		
				break;
			}
			case DIALOGS_KEY:
			{
				LayoutInflater factory = LayoutInflater.from(this);
				final View txtEntryview = factory.inflate(R.layout.geo_note_search, null);
				
				AlertDialog alertDialog = 
					new AlertDialog.Builder(this)
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle("Search Location")
					.setView(txtEntryview)
					.setPositiveButton("OK", new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int whichButton)
						{
										
							
							EditText edtxt = (EditText)findViewById(R.id.loc_edit_search);
							
							Editable strTxtforSearch = edtxt.getEditableText();
							
							
							// Runs the same geocode, centre and toast path as a search returned
							// from the search screen.
							getLocationUponSearch(strTxtforSearch.toString());
														
						}

					}).setNegativeButton("Cancel",new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int whichButton)
						{
							// on cancel the dialog will be dismissed automatically!
						
						}
					}).create();

				dialog = alertDialog;
				break;

			}
			case DIALOGH_KEY:
			{
				AlertDialog alertDialog = new AlertDialog.Builder(this)
					.setTitle("About")
					.setMessage("This application allows users to keep notes in respect to the geo-graphical position."+
							" The user can list or search the stored location and restore it by clicking on that item. \n\n" +
					"For any suggestions:\nMailTo-> contact@support.example")
					.create();
				
				dialog = alertDialog;
			break;
		}

	}
		return dialog;
	}

@Override
protected void onRestart()
{
	super.onRestart();
	
}

@Override
protected void onResume()
{
	super.onResume();
	
}
@Override
protected void onPause()
{
	super.onPause();
	
}
@Override
protected void onStop()
{
	locMgr.removeGpsStatusListener(new GpsStatus.Listener(){

		@Override
		public void onGpsStatusChanged(int event)
		{
		}});
	super.onStop();
	
}
@Override
protected void onDestroy()
{
	locMgr.removeUpdates(this);
	DWDBAdapter.close();
	super.onDestroy();
	
}


}
