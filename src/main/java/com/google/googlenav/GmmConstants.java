package com.google.googlenav;

/**
 * Holds the shared codes the client uses for start types, URL prefixes and logged events. Many
 * string codes repeat across groups ("s", "m", "c" and others), so a code means something only
 * together with the event type or status it is sent under. Values are sent as they stand, so
 * changing one changes what is reported, not just a local label.
 */
public class GmmConstants {

  /**
   * The constant that represents micro degrees.
   */
  public static final int E6 = 1000000;

  /**
   * Our application name. Used for client-server requests.
   */
  public static final String APPLICATION_NAME = "GMM";

  public static final String COPYRIGHT = "\u00a92009";

  /**
   * Both parts are compile-time constants, so this concatenation is folded into a single constant
   * and is inlined into any class that reads it.
   */
  public static final String COPYRIGHT_GOOGLE = COPYRIGHT + " Google Inc.";

  /** Request id used when starting a session. */
  public static final int START_SESSION_REQUEST_ID = 16;

  /** The ways the application can be started. */

  public static final int START_TYPE_USER_LAUNCH = 0;

  /**
   * Start-type values are not contiguous, so they cannot be used as array indices or range-checked
   * as a block. Keep each value distinct from the others it is compared against.
   */
  public static final int START_TYPE_JSR_211_URL = 3;

  public static final int START_TYPE_JSR_211_KML = 4;

  public static final int START_TYPE_SMS = 5;

  public static final int START_TYPE_DOJA_KML = 6;

  public static final int START_TYPE_DOJA_URL = 7;

  /**
   * The BlackBerry start types are not in numeric order (GSA is 17, browser is 15, address book is
   * 16). Match on the constant, never on ordering.
   */
  public static final int START_TYPE_BB_GSA = 17;

  public static final int START_TYPE_BB_BROWSER = 15;

  public static final int START_TYPE_BB_ADDRESS_BOOK = 16;

  /**
   * The Android start types run 18 through 23 in sequence. The number 16 for the address-book
   * start type is also used by START_SESSION_REQUEST_ID, but that is a separate constant space.
   */
  public static final int START_TYPE_ANDROID_POSTAL_ADDRESS_INTENT = 18;

  public static final int START_TYPE_ANDROID_HTTP_URI_INTENT = 19;

  public static final int START_TYPE_ANDROID_GEO_URI_INTENT = 20;

  public static final int START_TYPE_ANDROID_SEARCH_INTENT = 21;

  public static final int START_TYPE_ANDROID_UPDATES_NOTIFICATION = 22;

  public static final int START_TYPE_ANDROID_FRIENDS = 23;

  /**
   * The prefix for unencoded data URLs.
   */
  public static final String URL_PREFIX_UNENCODED_DATA = "data:,";

  /**
   * The prefixes include the trailing colon, so a startsWith check on a URL matches the scheme
   * exactly rather than any longer word that begins the same way.
   */
  public static final String URL_PREFIX_WEB = "http:";

  public static final String URL_PREFIX_TEL = "tel:";

  /**
   * This prefix marks links that are handled inside the application rather than passed to the
   * platform.
   */
  public static final String URL_PREFIX_GMM_HTML_WIZARD = "gmm:";

  /** The property name for the server address */
  public static final String SERVER_ADDRESS_PROPERTY = "ServerAddress";

  // Events from the submission listener.

  /**
   * Event separator.
   */
  public static final String EVENT_SEPARATOR = "@\u001F";

  /** The event types */
  // Click to call
  public static final short EVENT_TYPE_CLICK_TO_CALL = 1;

  // Pan or jump icon click
  public static final short EVENT_TYPE_MOVE_MAP = 3;

  // Directions
  public static final short EVENT_TYPE_DIRECTIONS = 4;

  // Search event
  public static final short EVENT_TYPE_SEARCH = 2;

  // User clicks the 'Search Details' link
  public static final short EVENT_TYPE_SEARCH_DETAILS = 5;

  // User hits 'Help' from one of the mapscreens
  public static final short EVENT_TYPE_HELP_VIEW = 6;

  // User sends an SMS.
  public static final short EVENT_TYPE_SEND_SMS = 7;

  // User clicks the 'About' view.
  public static final short EVENT_TYPE_ABOUT_VIEW = 8;

  // right softkey menu 'Favorites' item clicked.
  public static final short EVENT_TYPE_FAVORITES = 9;

  // User clicks on a link in the terms and conditions.
  public static final short EVENT_TYPE_TERMS_AND_CONDITIONS = 10;

  // The user starts the app for the first time.
  public static final short EVENT_TYPE_STARTUP = 11;

  // The user starts a new version of the app for the first time.
  public static final short EVENT_TYPE_UPGRADE = 12;

  // The user accesses an info bubble from anywhere in the application.
  public static final short EVENT_TYPE_BUBBLE_VIEW = 18;

  // Something triggers the history screen.
  public static final short EVENT_TYPE_HISTORY_SELECT = 17;

  // A wizard enters a new state.
  public static final short EVENT_TYPE_WIZARD_ENTER_STATE = 19;

  // Something triggers a new screennState pushed into the screen set.
  public static final short EVENT_TYPE_SCREENSTATE_PUSH = 20;

  // Something triggers an old screennState getting popped.
  public static final short EVENT_TYPE_SCREENSTATE_POP = 21;

  // Something sends a timing report to the server
  public static final short EVENT_TYPE_TIMING_REPORT = 22;

  // Something takes some kind of special menu action that we need to
  // record.
  public static final short EVENT_TYPE_MENU_EVENT = 16;

  // Something allows the user to change their my location permission
  public static final short EVENT_TYPE_MY_LOCATION_OPT_CHANGE= 50;

  // Either the user or the screen transitions to the photo map screen.
  public static final short EVENT_TYPE_PHOTO_MAP = 51;

  /**
   * The user's application was invoked
   */
  public static final short EVENT_TYPE_INVOCATION = 52;

  /**
   * A permission request was invoked.
   */
  public static final short EVENT_TYPE_PLATFORM_REQUEST = 55;

  /**
   * Report when the user enteres the refinment mode.
   */
  public static final short EVENT_TYPE_REFINEMENT = 56;

  /**
   * The client capabilities
   */
  public static final short EVENT_TYPE_CAPABILITY = 58;

  /**
   * User uses street view in some manner.
   */
  public static final short EVENT_TYPE_STREET_VIEW = 57;

  /** User uses voice search */
  public static final short EVENT_TYPE_VOICE_SEARCH = 54;

  /**
   * Event type codes are shorts and are not sequential. Note the gaps, such as 13 to 15, 23 to 49,
   * 53 and 59. A new type must take a value not already listed here, or two kinds of event become
   * indistinguishable in the log.
   */
  public static final short EVENT_TYPE_BATTERY_USAGE = 60;

  public static final short EVENT_TYPE_FRIEND_VIEW = 61;

  public static final short EVENT_TYPE_GPS = 62;

  public static final short EVENT_TYPE_FRIEND_LOCATION_SERVICE = 65;

  /**
   * This is the highest event type defined here.
   */
  public static final short EVENT_TYPE_FRIEND_BACKGROUND_SERVICE = 66;

  // Event status strings.

  /** Successfully initiated a call */
  public static final String EVENT_STATUS_INITIAL = "i";

  /** Load complete */
  public static final String EVENT_STATUS_LOADED = "l";

  /** Back */
  public static final String EVENT_STATUS_BACK = "back";

  /** Send the the main menu */
  public static final String EVENT_STATUS_MENU = "menu";

  /** Unknown status */
  public static final String EVENT_STATUS_UNKNOWN = "x";

  /** Goes to the favorites view. */
  public static final String EVENT_STATUS_FAVORITES_ACTION = "f";

  /** View details of an existing favorite. */
  public static final String EVENT_DATA_FAVORITES_ACTION_VIEW = "v";

  /** Edit an existing favorite. */
  public static final String EVENT_DATA_FAVORITES_ACTION_EDIT = "e";

  /** Delete an existing favorite. */
  public static final String EVENT_DATA_FAVORITES_ACTION_DELETE = "d";

  /** Create a favorite. */
  public static final String EVENT_DATA_FAVORITES_ACTION_CREATE = "c";

  /** Move a favorite. */
  public static final String EVENT_DATA_FAVORITES_ACTION_MOVE = "m";

  /** Favorite types. */
  public static final String EVENT_DATA_FAVORITES_TYPE_PLACEMARK = "p";

  /**
   * Route favorite types share the "d" first letter and differ by the second letter (driving,
   * transit, walking). The placemark type "p" is a single letter, so these two-letter codes do not
   * collide with it.
   */
  public static final String EVENT_DATA_FAVORITES_TYPE_DRIVING = "dd";

  public static final String EVENT_DATA_FAVORITES_TYPE_TRANSIT = "dt";

  public static final String EVENT_DATA_FAVORITES_TYPE_WALKING = "dw";

  /** Move the map */
  public static final String EVENT_STATUS_PAN = "p";

  /**
   * "p" and "z" are reused by other groups (pan here, and street view pan elsewhere). They are
   * told apart only by the event type they are logged under.
   */
  public static final String EVENT_STATUS_ZOOM = "z";

  /** Opens or closes a menu */
  public static final String EVENT_STATUS_MENU_SOURCE_CONTEXT_MENU = "c";
  /**
   * These menu source codes use the same letters as EVENT_DATA_SOURCE_CONTEXT_MENU ("c") and
   * EVENT_DATA_SOURCE_MENU ("m"), but the softkey source is "s" here and "sk" there. Do not swap
   * one set for the other.
   */
  public static final String EVENT_STATUS_MENU_SOURCE_MAIN_MENU = "m";
  public static final String EVENT_STATUS_MENU_SOURCE_SOFTKEY = "s";

  /**
   * "s" has the same value as EVENT_STATUS_MENU_SOURCE_SOFTKEY. Use each one only within its own
   * event.
   */
  public static final String EVENT_STATUS_SELECT = "s";

  // GPS permission events codes.
  /** A request for permission to use the GPS hardward */
  public static final String EVENT_STATUS_GPS_REQUEST = "r";

  /**
   * "a" is also EVENT_STATUS_ACCEPTED and the street view activate status. The event type
   * determines which meaning applies.
   */
  public static final String EVENT_STATUS_REACTIVATE = "a";

  // Call Permission events
  /** Either an opt in or opt out event */
  public static final String EVENT_STATUS_CHANGE_PERMISSION_REQUEST = "pr";

  /**
   * Permission events come in pairs: "pr" when a change is asked for and "pc" when it completes.
   * The opt-in/opt-out and accepted/declined values below are the data that goes with them.
   */
  public static final String EVENT_STATUS_CHANGE_PERMISSION_COMPLETE = "pc";

  /**
   * "i" has the same value as EVENT_STATUS_INITIAL.
   */
  public static final String EVENT_STATUS_OPT_IN = "i";

  public static final String EVENT_STATUS_OPT_OUT = "o";

  public static final String EVENT_STATUS_ACCEPTED = "a";

  public static final String EVENT_STATUS_DECLINED = "d";

  // Directions Events
  public static final String EVENT_STATUS_DIRECTIONS_REQUEST_MODE = "m";

  /**
   * The view data values below ("m", "l", "b") match the search view data values, so map, list and
   * back read the same way in both kinds of event.
   */
  public static final String EVENT_STATUS_DIRECTIONS_VIEW = "v";

  public static final String EVENT_DATA_DIRECTIONS_VIEW_MAP = "m";

  public static final String EVENT_DATA_DIRECTIONS_VIEW_LIST = "l";

  public static final String EVENT_DATA_DIRECTIONS_VIEW_BACK = "b";

  public static final String EVENT_STATUS_DIRECTIONS_RESPONSE_CODE = "rs";

  /**
   * "dd" has the same value as EVENT_DATA_FAVORITES_TYPE_DRIVING, but it is used as a status, not
   * as favorite data.
   */
  public static final String EVENT_STATUS_DIRECTIONS_TRAVERSAL = "dd";

  public static final String EVENT_STATUS_DIRECTIONS_WAYPOINT_SOURCE = "ws";

  public static final String EVENT_STATUS_DIRECTIONS_OPTIONS = "o";

  public static final String EVENT_STATUS_DIRECTIONS_ALERTS = "al";

  public static final String EVENT_STATUS_DIRECTIONS_ACTION = "da";

  /**
   * Travel modes are sent as the digits "0" to "2" rather than letters. The wizard below uses
   * "md", "mt" and "mw" for the same three modes.
   */
  public static final String EVENT_DATA_DIRECTIONS_MODE_DRIVING = "0";

  public static final String EVENT_DATA_DIRECTIONS_MODE_TRANSIT = "1";

  public static final String EVENT_DATA_DIRECTIONS_MODE_WALKING = "2";

  public static final String EVENT_DATA_DIRECTIONS_ACTION_REVERSE_ROUTE = "r";

  public static final String EVENT_DATA_DIRECTIONS_ACTION_AGENCY_VIEW = "av";

  /**
   * "al" is also EVENT_STATUS_DIRECTIONS_ALERTS. Here it is data under the action status, so the
   * two do not clash in one event.
   */
  public static final String EVENT_DATA_DIRECTIONS_ACTION_AGENCY_LINK = "al";

  public static final String EVENT_DATA_DIRECTIONS_ACTION_AGENCY_CALL = "ac";

  public static final String EVENT_DATA_DIRECTIONS_ALERTS_HAD_ALERTS = "ha";

  public static final String EVENT_DATA_DIRECTIONS_ALERTS_VIEWED_ALERTS = "va";

  public static final String EVENT_DATA_DIRECTIONS_ALERTS_CLICKED_LINK = "cl";

  public static final String EVENT_DATA_DIRECTIONS_OPTIONS_AVAILABLE = "a";

  public static final String EVENT_DATA_DIRECTIONS_OPTIONS_NO_CHANGES = "nc";

  public static final String EVENT_DATA_DIRECTIONS_OPTIONS_CHANGE = "c";

  public static final String EVENT_DATA_DIRECTIONS_OPTIONS_OPEN_DIALOG = "od";

  /**
   * The wizard mode codes are "m" followed by the first letter of the mode. The bare "m" stands
   * for a mode action with no particular mode.
   */
  public static final String EVENT_DATA_DIRECTIONS_WIZARD_ACTION_MODE = "m";

  public static final String EVENT_DATA_DIRECTIONS_WIZARD_ACTION_MODE_WALKING = "mw";

  public static final String EVENT_DATA_DIRECTIONS_WIZARD_ACTION_MODE_DRIVING = "md";

  public static final String EVENT_DATA_DIRECTIONS_WIZARD_ACTION_MODE_TRANSIT = "mt";

  public static final String EVENT_DATA_DIRECTIONS_WIZARD_ACTION_START = "s";

  public static final String EVENT_DATA_DIRECTIONS_WIZARD_ACTION_END = "e";

  public static final String EVENT_DATA_DIRECTIONS_WIZARD_ACTION_TIME = "t";

  public static final String EVENT_DATA_DIRECTIONS_WIZARD_ACTION_BACK = "b";

  public static final String EVENT_STATUS_DIRECTIONS_SUMMARY_ACTION = "sa";

  public static final String EVENT_DATA_DIRECTIONS_SUMMARY_ACTION_LATER = "l";

  public static final String EVENT_DATA_DIRECTIONS_SUMMARY_ACTION_EARLIER = "e";


  public static final String EVENT_DATA_DIRECTIONS_SUMMARY_ACTION_BACK = "b";

  /**
   * The wizard action status is "q" rather than a mnemonic letter, likely because most single
   * letters are already taken in this group.
   */
  public static final String EVENT_STATUS_DIRECTIONS_WIZARD_ACTION = "q";



  public static final String EVENT_DATA_DIRECTIONS_START = "s";

  public static final String EVENT_DATA_DIRECTIONS_END = "e";

  /**
   * These indexes are 0 for the start point and 1 for the end point. They pair with the "s" and
   * "e" codes above, so a two-element waypoint array is read start first, then end.
   */
  public static final int EVENT_DATA_DIRECTIONS_START_POINT_INDEX = 0;

  public static final int EVENT_DATA_DIRECTIONS_END_POINT_INDEX = 1;

  // Inline refinement events

  public static final String EVENT_STATUS_INLINE_REFINEMENT = "ir";

  /**
   * Inline refinement data keeps the same back ("b"), start ("s") and end ("e") letters as the
   * directions wizard. The "a" suffix, as in "sa" and "ea", marks that a point is available.
   */
  public static final String EVENT_DATA_INLINE_REFINEMENT_ACTION_OPEN = "o";

  public static final String EVENT_DATA_INLINE_REFINEMENT_ACTION_BACK = "b";

  public static final String EVENT_DATA_INLINE_REFINEMENT_ACTION_COMMIT = "c";

  public static final String EVENT_DATA_INLINE_REFINEMENT_ACTION_END_POINT = "e";

  public static final String EVENT_DATA_INLINE_REFINEMENT_ACTION_START_POINT = "s";

  public static final String EVENT_DATA_INLINE_REFINEMENT_ACTION_END_AVAILABLE = "ea";

  /**
   * "sa" has the same value as EVENT_STATUS_DIRECTIONS_SUMMARY_ACTION and
   * EVENT_DATA_GPS_SPRINT_AFLT. The enclosing event keeps them apart.
   */
  public static final String EVENT_DATA_INLINE_REFINEMENT_ACTION_START_AVAILABLE = "sa";

  // Search results events

  public static final String EVENT_STATUS_SEARCH_VIEW = "v";

  public static final String EVENT_DATA_SEARCH_VIEW_MAP = "m";

  public static final String EVENT_DATA_SEARCH_VIEW_LIST = "l";

  public static final String EVENT_DATA_SEARCH_VIEW_BACK = "b";

  /**
   * Timing statuses are upper case or hyphenated ("TL", "sv-r"). This sets them apart from the
   * lower-case single-letter statuses used elsewhere.
   */
  public static final String EVENT_STATUS_TIMING_TILE_LATENCY = "TL";


  public static final String EVENT_STATUS_TIMING_STREET_VIEW_RENDERING = "sv-r";

  // Main map tile latency.
  public static final String EVENT_DATA_TIMING_TILE_LATENCY_TYPE_MAP = "m";

  /**
   * The tile type letters here match EVENT_DATA_TIMING_TILE_TYPE_*: "m" for map, "s" for satellite
   * and "h" for hybrid. Only this set adds traffic ("t").
   */
  public static final String EVENT_DATA_TIMING_TILE_LATENCY_TYPE_SATELLITE = "s";

  public static final String EVENT_DATA_TIMING_TILE_LATENCY_TYPE_HYBRID = "h";

  public static final String EVENT_DATA_TIMING_TILE_LATENCY_TYPE_TRAFFIC = "t";

  // Street view tile latency.
  public static final String EVENT_DATA_TIMING_TILE_LATENCY_TYPE_STREET_VIEW = "sv";

  // Pre-cache tile latency.
  public static final String EVENT_DATA_TIMING_TILE_LATENCY_FLAG_PRECACHE = "pc";

  // Flag for when the tiles were rendered for street view.
  public static final String EVENT_DATA_TIMING_TILE_LATENCY_FLAG_STREET_VIEW = "sv";

  // Map tile latency data.
  public static final String EVENT_DATA_TIMING_TILE_FIRST_IN_VIEWPORT = "tf";

  /**
   * Viewport timing uses "t" plus a letter: first tile, last tile for a partial view, and last
   * tile for a complete view.
   */
  public static final String EVENT_DATA_TIMING_TILE_LAST_IN_PARTIAL_VIEWPORT = "tp";

  public static final String EVENT_DATA_TIMING_TILE_LAST_IN_COMPLETE_VIEWPORT = "tc";

  // Pre-cache tile latency.
  public static final String EVENT_DATA_TIMING_PRECACHED_TILE = "pc";



  // Events for voice search.

  public static final String EVENT_STATUS_VOICE_SEARCH_INIT = "i";

  /**
   * Voice search statuses mix one-, two- and three-letter codes. Compare the whole string, not a
   * prefix, because "s" and "sr" share a first letter with "sgr" and "se".
   */
  public static final String EVENT_STATUS_VOICE_SEARCH_ENABLED = "en";

  public static final String EVENT_STATUS_VOICE_SEARCH_START = "ss";

  public static final String EVENT_STATUS_VOICE_SEARCH_ERROR = "se";

  public static final String EVENT_STATUS_VOICE_SEARCH_RESULT = "r";

  public static final String EVENT_STATUS_VOICE_SEARCH_RESULT_NBEST = "nb";
  public static final String EVENT_STATUS_VOICE_SEARCH_GEO_RESULT = "geo";

  public static final String EVENT_STATUS_VOICE_SEARCH_SELECT_NBEST = "sr";
  public static final String EVENT_STATUS_VOICE_SEARCH_SELECT_GEO = "sgr";

  public static final String EVENT_STATUS_VOICE_HELP = "h";
  public static final String EVENT_DATA_VOICE_SEARCH_HELP_MAIN_MENU = "m";
  public static final String EVENT_DATA_VOICE_SEARCH_HELP_FROM_QUICK = "q";
  public static final String EVENT_DATA_VOICE_SEARCH_HELP_FROM_TEXT_SERCH = "t";
  public static final String EVENT_DATA_VOICE_SEARCH_HELP_SPLASH_SCREEN = "s";
  
  /**
   * The friend-related statuses are full words rather than short codes, so they cannot collide
   * with the single-letter statuses.
   */
  public static final String EVENT_STATUS_GOTO_PROFILE = "gtprofile";

  public static final String EVENT_STATUS_GOTO_CONVERSATION = "gtconv";
  
  public static final String EVENT_STATUS_LOCATION_LINK = "loclink";

  public static final String EVENT_STATUS_FRIEND_PROFILE = "friendprofile";
  
  public static final String EVENT_STATUS_FRIENDSHIP_REQUESTED = "friendship";

  public static final String EVENT_STATUS_TALK = "talk";
  
  public static final String EVENT_STATUS_STP_TYPE = "stptype";
  
  public static final String EVENT_STATUS_SHOW_NOTIFICATION_POPUP = "shownot";

  public static final String EVENT_STATUS_FRIEND_VIEW_PROFILE_VIEW = "p";
  
  // Photo Map Events.
  public static final String EVENT_STATUS_PHOTOMAP_LAUNCH = "l";

  /**
   * "l" and "f" are reused by other groups, such as loaded and favorites, and only the photo map
   * event type gives these their meaning.
   */
  public static final String EVENT_STATUS_PHOTOMAP_FULLSCREEN = "f";

  // Kml search results
  public static final String EVENT_STATUS_SEARCH_LOAD_KML = "kml";

  // Show FoF result
  public static final String EVENT_STATUS_SHOW_FOF = "showfof";

  /**
   * "sstp" sits beside EVENT_STATUS_STP_TYPE ("stptype"). They are separate statuses, not a prefix
   * of each other.
   */
  public static final String EVENT_STATUS_SHOW_STP = "sstp";

  // Search result tabs
  public static final String EVENT_STATUS_SWITCH_TABS = "tabs";

  /**
   * Toggle and traversal are sent as "0" and "1", the same digits used for street view full screen
   * off and on.
   */
  public static final String EVENT_STATUS_SEARCH_RESULT_TABS_CREATED = "c";

  public static final String EVENT_STATUS_SEARCH_RESULT_TAB = "t";

  public static final String EVENT_STATUS_SEARCH_RESULT_TOGGLE = "0";

  public static final String EVENT_STATUS_SEARCH_RESULT_TRAVERSAL = "1";

  /** Add data from the address screen */
  public static final char EVENT_DATA_ADDRESS_TAB = 'a';

  /** Add data from the details screen */
  public static final char EVENT_DATA_DETAILS_TAB = 'd';

  /** Add data from the business details screen */
  public static final char EVENT_DATA_BUSINESS_DETAILS_TAB = 'b';

  /** Add data from the review screen */
  public static final char EVENT_DATA_REVIEW_HISTOGRAM_TAB = 'r';

  /** Add data from the kml screen */
  public static final char EVENT_DATA_KML_DETAILS_TAB = 'k';

  /**
   * "c" is also used for created, commit, context menu and closed. Its meaning comes from the
   * surrounding event.
   */
  public static final String EVENT_DATA_CANCELED = "c";

  /** The source of the data, the menu */
  public static final String EVENT_DATA_SOURCE_MENU = "m";

  /** Back key. */
  public static final String EVENT_DATA_SOURCE_BACK = "b";

  /** Softkey event. */
  public static final String EVENT_DATA_SOURCE_SOFTKEY = "sk";

  /** The source of the data, a context menu */
  public static final String EVENT_DATA_SOURCE_CONTEXT_MENU = "c";

  /** The source of the data, the layers box. */
  public static final String EVENT_DATA_SOURCE_LAYERS_BOX = "l";

  /** The source of the data, something in the GUI, other than the menu */
  public static final String EVENT_DATA_SOURCE_OTHER = "o";

  /**
   * Memory data keys "fm" and "tm" are sent alongside statuses like this one or the UDP connection
   * status.
   */
  public static final String EVENT_STATUS_URL_LOAD = "u";

  public static final String EVENT_STATUS_UDP_CONNECTION = "udp";

  public static final String EVENT_DATA_FREE_MEMORY = "fm";

  public static final String EVENT_DATA_TOTAL_MEMORY = "tm";


  /**
   * "t1" and "t2" are kept distinct from the single "t" codes used for tiles and tightness.
   */
  public static final String EVENT_DATA_TC1 = "t1";

  public static final String EVENT_DATA_TC2 = "t2";

  public static final String EVENT_DATA_BATTERY_PERCENT_PER_HOUR = "bph";
  /**
   * "ss" has the same value as EVENT_STATUS_VOICE_SEARCH_START. Inside a battery usage event it is
   * a data key, so the two do not meet.
   */
  public static final String EVENT_DATA_BATTERY_SESSION_START = "ss";
  public static final String EVENT_DATA_BATTERY_GMM_FOREGROUND = "gf";
  public static final String EVENT_DATA_BATTERY_GMM_BACKGROUND = "gb";
  public static final String EVENT_DATA_BATTERY_FV_FOREGROUND = "ff";
  public static final String EVENT_DATA_BATTERY_FV_BACKGROUND = "fb";
  public static final String EVENT_DATA_BATTERY_TOTAL_ELAPSED = "te";
  public static final String EVENT_DATA_BATTERY_FRIEND_POLLING_INTERVAL = "fp";
  public static final String EVENT_DATA_BATTERY_REPORT_INTERVAL_STOPPED = "rs";
  public static final String EVENT_DATA_BATTERY_REPORT_INTERVAL_MOVING = "rm";
  public static final String EVENT_DATA_BATTERY_LIFE_MINUTES = "bm";

  /** Access the help screen from one of the other screens. */
  public static final String EVENT_DATA_HELP = "h";

  /** Access the help from the voice search splash screen. */
  public static final String EVENT_DATA_HELP_AFTER_VOICE_SEARCH = "v";
  

  /**
   * "p" is reused by many groups (placemark, pan, previous, profile).
   */
  public static final String EVENT_DATA_PRIVACY = "p";

  public static final String EVENT_DATA_TIMING_HTML_LOAD = "html";

  public static final String EVENT_DATA_HISTORY_ITEM_SELECTED = "s";

  public static final String EVENT_DATA_HISTORY_ITEM_EDITED = "e";

  public static final String EVENT_DATA_MENU_OPENED = "o";
  
  public static final String EVENT_DATA_MENU_CLOSED = "c";
  
  public static final String EVENT_DATA_MENU_SELECTED = "s";
  
  /** Timing data for searches and directions. */
  public static final String EVENT_DATA_TIMING_SEARCH = "s";

  /**
   * Search timing is "s" and directions timing is "r". The upper-case "T" marks directions timing
   * that carries only the time.
   */
  public static final String EVENT_DATA_TIMING_DIRECTIONS = "r";

  public static final String EVENT_DATA_TIMING_DIRECTIONS_TIME_ONLY = "T";



  /** Meta-data for tracking tile latencies. */
  public static final String EVENT_DATA_TIMING_TILES = "t";

  /**
   * Tile timing variants extend the base "t" with a hyphen and a suffix that matches the precache
   * ("pc") and street view ("sv") flags above.
   */
  public static final String EVENT_DATA_TIMING_TILES_PRECACHE = "t-pc";

  public static final String EVENT_DATA_TIMING_TILES_STREET_VIEW = "t-sv";

  /**
   * These share letters with the EVENT_DATA_TIMING_TILE_LATENCY_TYPE_* map, satellite and hybrid
   * codes, but are a separate set.
   */
  public static final String EVENT_DATA_TIMING_TILE_TYPE_MAP = "m";

  public static final String EVENT_DATA_TIMING_TILE_TYPE_SATELLITE = "s";

  public static final String EVENT_DATA_TIMING_TILE_TYPE_HYBRID = "h";

  /** Performance information from the main startup */
  public static final String EVENT_DATA_TIMING_STARTUP_GUI = "gui";

  /**
   * The startup GUI timings build on "gui" with "f" for first and "s" for subsequent. The
   * auto-start timings follow the same pattern with "as" and "asrs".
   */
  public static final String EVENT_DATA_TIMING_STARTUP_GUI_FIRST = "guif";

  public static final String EVENT_DATA_TIMING_STARTUP_GUI_SUBSEQUENT = "guis";

  public static final String EVENT_DATA_TIMING_STARTUP_BG = "bg";

  public static final String EVENT_DATA_TIMING_STARTUP_AUTO_START = "as";

  public static final String EVENT_DATA_TIMING_STARTUP_AUTO_START_RS = "asrs";

  /** Internal cache values for MW tile cache. */
  public static final String EVENT_DATA_TIMING_CACHE_MISSES = "m";

  /**
   * "m" for misses and "f" for flash hits belong with the cache stats status "c". They are only
   * meaningful under that status.
   */
  public static final String EVENT_DATA_TIMING_CACHE_FLASH_HITS = "f";

  /**
   * The data component of the SV move event used to indicate step size in
   * pixels to the server.
   */
  public static final String EVENT_DATA_STREET_VIEW_MOVE_STEP = "s";

  /**
   * The data component of the SV move event used to indicate direction:
   * forwards or backwards.
   */
  public static final String EVENT_DATA_STREET_VIEW_MOVE_DIRECTION = "d";

  /** The forward direction value */
  public static final String EVENT_DATA_STREET_VIEW_MOVE_DIRECTION_FORWARD = "f";

  /** The backward direction value */
  public static final String EVENT_DATA_STREET_VIEW_MOVE_DIRECTION_BACKWARD = "b";

  /**
   * The data component of the SV activate event used to indicate mode: normal,
   * route or search.
   */
  public static final String EVENT_DATA_STREET_VIEW_ACTIVATE_MODE_KEY = "m";

  /** The normal mode value */
  public static final String EVENT_DATA_STREET_VIEW_ACTIVATE_MODE_NORMAL = "n";

  /** The route mode value */
  public static final String EVENT_DATA_STREET_VIEW_ACTIVATE_MODE_ROUTE = "r";

  /** The search mode value */
  public static final String EVENT_DATA_STREET_VIEW_ACTIVATE_MODE_SEARCH = "s";

  /**
   * The data component of the SV activate event used to indicate the icon click
   * type.
   */
  public static final String EVENT_DATA_STREET_VIEW_ACTIVATE_ICON_TYPE_KEY = "i";


  /** Used for the tightness event value in street memory requests. */
  public static final String EVENT_DATA_STREET_VIEW_MEMORY_TIGHTNESS = "t";

  /** Used for the zoom value in street memory requests. */
  public static final String EVENT_DATA_STREET_VIEW_MEMORY_ACTION_ZOOM_1 = "t";

  /**
   * Used for the indicating that street view was disabled and no action should
   * be taken in street memory requests.
   */
  public static final String EVENT_DATA_STREET_VIEW_MEMORY_ACTION_STREET_VIEW_DISABLED = "d";

  /**
   * Used for the indicating that full screen was disabled and no action
   * should be taken in street memory requests.
   */
  public static final String EVENT_DATA_STREET_VIEW_MEMORY_ACTION_FULL_SCREEN_DISABLED = "f";

  /**
   * The data component of the SV memory event used to indicate the action
   * needed to satisfy the event.
   */
  public static final String EVENT_DATA_STREET_VIEW_MEMORY_ACTION = "a";

  /** The data value for Street View OFF. */
  public static final String EVENT_DATA_STREET_VIEW_FULL_SCREEN_OFF = "0";

  /** The data value for Street View ON. */
  public static final String EVENT_DATA_STREET_VIEW_FULL_SCREEN_ON = "1";

  /** The status event for street view full screen. */
  public static final String EVENT_STATUS_STREET_VIEW_FULL_SCREEN = "f";

  /** Street view status events. */
  public static final String EVENT_STATUS_STREET_VIEW_ACTIVATE = "a";

  /**
   * Street view statuses are a for activate, d for deactivate, m for move, p for pan, f for full
   * screen and r for street memory. They are unique only among street view events.
   */
  public static final String EVENT_STATUS_STREET_VIEW_DEACTIVATE = "d";

  public static final String EVENT_STATUS_STREET_VIEW_MOVE = "m";

  public static final String EVENT_STATUS_STREET_VIEW_PAN = "p";

  /** The status event for street memory requests. */
  public static final String EVENT_STATUS_STREET_MEMORY = "r";



  /** Meta-date for GPS capability events. */
  public static final String EVENT_DATA_CAPABILITY_NOT_SUPPORTED = "n";

  /**
   * The capability answers are "n" for not supported, "y" for supported, and "c" when the device
   * reports support that has not been confirmed.
   */
  public static final String EVENT_DATA_CAPABILITY_SUPPORTED = "y";

  public static final String EVENT_DATA_CAPABILITY_CLAIMS_SUPPORT = "c";

  /** Entering EDIT REFINEMENT MODE */
  public static final String EVENT_STATUS_REFINEMENT_START = "s";

  /**
   * "c" sits between the refinement statuses, but it belongs to the timing report event, not to
   * refinement.
   */
  public static final String EVENT_STATUS_TIMING_CACHE_STATS = "c";

  /** Exit EDIT REFINEMENT MODE */
  public static final String EVENT_STATUS_REFINEMENT_END = "e";

  /**
   * The refinement action data that follows is p for previous, n for next, m for map view, l for
   * list view and b for back.
   */
  public static final String EVENT_STATUS_REFINEMENT_ACTION = "a";

  /** For the first stage of refinement */
  public static final String EVENT_DATA_REFINEMENT_MODE_SEARCH = "s";

  /** For the waypoint stage of refinement */
  public static final String EVENT_DATA_REFINEMENT_MODE_WAYPOINT = "w";

  /**
   * The action and mode letters are reused from other groups with different meanings.
   */
  public static final String EVENT_DATA_REFINEMENT_ACTION_PREVIOUS = "p";

  public static final String EVENT_DATA_REFINEMENT_ACTION_NEXT = "n";

  public static final String EVENT_DATA_REFINEMENT_ACTION_MAP_VIEW = "m";

  public static final String EVENT_DATA_REFINEMENT_ACTION_LIST_VIEW = "l";

  public static final String EVENT_DATA_REFINEMENT_RESULT_BACK = "b";

  /** Capability status codes. */
  public static final String EVENT_STATUS_CAPABILITY_WIFI = "wifi";

  /**
   * Unlike most statuses, the capability statuses are readable words.
   */
  public static final String EVENT_STATUS_CAPABILITY_JSR179 = "jsr179";

  /** Ad outline colors. */
  public static final int[] AD_OUTLINE_COLORS = new int[] {
    0xFF2A4568, 0xFFB5D5F9, 0x00C5F5FF, 0xFFFFF9DD
  };

  /** Events for the friend view. */
  public static final String EVENT_DATA_FRIEND_VIEW_START = "s";

  /**
   * Friend view opt-in outcomes extend "oi" with a prefix: "c" for cancelled and "r" for rejected.
   */
  public static final String EVENT_DATA_FRIEND_VIEW_OPT_IN = "oi";

  public static final String EVENT_DATA_FRIEND_VIEW_CANCELLED_OPT_IN = "coi";

  public static final String EVENT_DATA_FRIEND_VIEW_REJECTED_OPT_IN = "roi";

  public static final String EVENT_DATA_FRIEND_VIEW_PRIVACY_VIEW = "pv";

  /**
   * "a" is the status, and the two-letter data values below tell which friend view action it was.
   */
  public static final String EVENT_STATUS_FRIEND_VIEW_ACTION = "a";

  public static final String EVENT_DATA_FRIEND_VIEW_NEXT_FRIEND = "nf";

  public static final String EVENT_DATA_FRIEND_VIEW_PREV_FRIEND = "pf";

  public static final String EVENT_DATA_FRIEND_VIEW_LIST_VIEW = "lv";

  public static final String EVENT_DATA_FRIEND_VIEW_MAP_VIEW = "mv";

  public static final String EVENT_DATA_FRIEND_VIEW_FRIEND_MAP = "fmv";

  /**
   * Profile view data is sent as key/value pairs: "t" gives the type (own or friend) and "s" gives
   * the source (profile, list or map).
   */
  public static final String EVENT_DATA_FRIEND_VIEW_PROFILE_VIEW_TYPE = "t";

  public static final String EVENT_DATA_FRIEND_VIEW_PROFILE_VIEW_TYPE_OWN = "o";

  public static final String EVENT_DATA_FRIEND_VIEW_PROFILE_VIEW_TYPE_FRIEND = "f";

  public static final String EVENT_DATA_FRIEND_VIEW_PROFILE_VIEW_SOURCE = "s";

  public static final String EVENT_DATA_FRIEND_VIEW_PROFILE_VIEW_SOURCE_PROFILE = "p";

  public static final String EVENT_DATA_FRIEND_VIEW_PROFILE_VIEW_SOURCE_LIST = "l";

  public static final String EVENT_DATA_FRIEND_VIEW_PROFILE_VIEW_SOURCE_MAP = "m";

  /**
   * "e" under the friend service event reports that a location report failed to go out.
   */
  public static final String EVENT_STATUS_FRIEND_SERVICE_FAILED_TO_REPORT = "e";

  /** The event data for GPS results and AFLT data */
  public static final String EVENT_DATA_GPS_SPRINT_AFLT = "sa";

  /** The event statuses for invocations */
  public static final String EVENT_STATUS_INVOCATION_URL = "u";

  /**
   * Invocation statuses are "u" for a URL and "k" for KML, matching the URL and KML start types.
   */
  public static final String EVENT_STATUS_INVOCATION_KML = "k";

  public static final String EVENT_STATUS_MANUAL_ACTIVITIES_REFRESH = "ar";

  public static final String EVENT_STATUS_TOGGLE_NOTIFICATION = "tn";

  /**
   * Unlike the other string constants here, this value is the same as its constant name.
   */
  public static final String DOJA_LAUNCH_VERSIONUP = "DOJA_LAUNCH_VERSIONUP";

  // Constants for Battery Drain Tester

  public static final String EVENT_STATUS_BATTERY_MINIMIZE = "Minimize";

  /**
   * Battery test statuses are capitalized words, so they cannot clash with the lower-case event
   * codes.
   */
  public static final String EVENT_STATUS_BATTERY_MAXIMIZE = "Maximize";

  public static final String EVENT_STATUS_BATTERY_RESET = "Reset";

  public static final String EVENT_STATUS_BATTERY_SIGN_IN = "SignIn";

  public static final String EVENT_STATUS_BATTERY_SIGN_OUT = "SignOut";

  public static final String EVENT_STATUS_BATTERY_EXIT = "Exit";

  /** Placeholder TinyLine license key; supply the real key here. */
  public static final int[] TINYLINE_LICENSE_KEY = { 0x00000000, 0x00000000,
      0x00000000, 0x00000000, 0x00000000 };
}
