/*
 * Collects the fixed values shared by the GUI code: component, table and icon sizes, colors and
 * cursors, data directory paths, polling and timeout intervals in milliseconds, default settings,
 * connection defaults and process exit values. The class has no methods and keeps no state other
 * than these static fields. The compiler copies primitive and String fields set from constant
 * expressions into every class that reads them, so a changed value takes effect there only after
 * those classes are recompiled. The Color and Cursor objects and DEFAULT_DEBUG are instead
 * computed once, when the class is first initialized.
 */
package axs.gui.util;

import axs.Version;

import java.awt.Color;
import java.awt.Cursor;

public class GuiConstants {
  // dimension
  public static final int MAIN_FRAME_WIDTH = 1024;
  public static final int MAIN_FRAME_HEIGHT = 768;
  /**
   * Both frame size pairs keep the same 4 to 3 ratio as the 1024 by 768 main frame: 800 by 600,
   * and 912 by 684.
   */
  public static final int FRAME_WIDTH = 800;
  public static final int FRAME_HEIGHT = 600;
  public static final int L_FRAME_WIDTH = 912;
  public static final int L_FRAME_HEIGHT = 684;

  /**
   * The horizontal and vertical dialog sizes are the same two numbers swapped, 350 by 250 and 250
   * by 350, so keep them paired when changing either.
   */
  public static final int H_DIALOG_WIDTH = 350;
  public static final int H_DIALOG_HEIGHT = 250;
  public static final int V_DIALOG_WIDTH = 250;
  public static final int V_DIALOG_HEIGHT = 350;

  public static final int XS_WIDTH = 60;
  public static final int S_WIDTH = 100;
  public static final int M_WIDTH = 160;
  public static final int L_WIDTH = 250;
  public static final int XL_WIDTH = 300;
  public static final int XXL_WIDTH = 400;

  /**
   * STD_WIDTH holds the same 250 as L_WIDTH, and STD_HEIGHT the same 25 as the button heights, but
   * they are separate literals, so changing one leaves the others as they are.
   */
  public static final int STD_WIDTH = 250;
  public static final int STD_HEIGHT = 25;

  public static final int XL_HEIGHT = 400;

  public static final int XXL_BUTTON_WITDH = 200;
  public static final int XL_BUTTON_WITDH = 100;
  public static final int XL_BUTTON_HEIGHT = 25;
  public static final int L_BUTTON_WITDH = 75;
  public static final int L_BUTTON_HEIGHT = 25;
  public static final int XS_BUTTON_WITDH = 25;
  public static final int S_BUTTON_WITDH = 60;
  public static final int S_BUTTON_HEIGHT = 20;

  public static final int XS_TABLE_WIDTH = 160;
  public static final int S_TABLE_WIDTH = 200;
  public static final int M_TABLE_WIDTH = 300;
  public static final int L_TABLE_WIDTH = 400;
  public static final int XL_TABLE_WIDTH = 600;
  public static final int XXL_TABLE_WIDTH = 800;

  public static final int S_TABLE_HEIGHT = 100;
  public static final int M_TABLE_HEIGHT = 150;
  public static final int L_TABLE_HEIGHT = 200;
  public static final int XL_TABLE_HEIGHT = 400;
  public static final int XXL_TABLE_HEIGHT = 600;
  public static final int S_TABLE_ROW_HEIGHT = 18;
  public static final int STD_TABLE_ROW_HEIGHT = 28;

  public static final int HELP_TOOLTIP_WIDTH = 200;

  public static final int STD_LIST_WIDTH = 200;
  public static final int L_LIST_WIDTH = 250;

  // color
  public static final Color ROLLOVER_COLOR = Color.ORANGE;
  public static final Color RIGHT_SELECTED_COLOR = new Color(107, 165, 222); // blue selection
  public static final Color REQUIRED_FIELD_COLOR = new Color(238, 246, 255); // cell background
  public static final Color SELECTION_COLOR = new Color(169, 209, 255); // light blue selection
  public static final Color VERY_LIGHT_GRAY_COLOR = new Color(220, 220, 220);
  public static final Color BORDER_COLOR = Color.GRAY;
  
  // icon
  public static final int GIANT_BUTTON_ICON_SIZE = 96;
  public static final int BIG_BUTTON_ICON_SIZE = 64;
  public static final int BUTTON_ICON_SIZE = 24;
  public static final int TOOLBAR_ICON_SIZE = 20;
  public static final int MENU_ICON_SIZE = 16;
  public static final int TREE_ICON_SIZE = 20;

  // dir
  public static final String DATA_DIR = "data/";
  /**
   * Each directory is built on DATA_DIR and ends in a slash, so a file name can be appended
   * directly; for example IMAGES_DIR is data/images/, a relative path.
   */
  public static final String THEMEPACKS_DIR = DATA_DIR + "themes/";
  public static final String IMAGES_DIR = DATA_DIR + "images/";
  public static final String LANGUAGES_DIR = DATA_DIR + "languages/";
  public static final String REPORTS_DIR = DATA_DIR + "reports/";
  public static final String LICENSES_DIR = DATA_DIR + "licenses/";

  // cursor
  public static final Cursor DEFAULT_CURSOR = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
  public static final Cursor WAIT_CURSOR = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
  public static final Cursor HAND_CURSOR = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
  public static final Cursor MOVE_CURSOR = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);

  // image
  public static final int MAX_PHOTO_WIDTH = 200; // px
  public static final int MAX_IMAGE_SIZE = 2138400;
  /**
   * 200 * 1000000 is computed in int arithmetic and gives 200,000,000; the int limit is
   * 2,147,483,647, so a factor above 2147 would silently wrap to a wrong value.
   */
  public static final int HIGH_MEMORY_USAGE_LIMIT = 200 * 1000000;
  public static final int MAX_SIGNATURE_WIDTH = 240;
  public static final int MAX_SIGNATURE_HEIGHT = 40;

  // TIMES (millis)
  public static final int MIN_EVENTS_POLLING_TIME = 100;
  /**
   * MIN_EVENTS_POLLING_TIME above is 100 ms, while status polling ranges from this 10000 ms
   * default down to the 1000 ms minimum below.
   */
  public static final int DEFAULT_STATUS_POLLING_TIME = 10 * 1000; // 10 sec
  public static final int MIN_STATUS_POLLING_TIME = 1 * 1000; // 1 sec
  public static final int DEFAULT_REFRESH_TIME = 60 * 1000; // 60 sec
  public static final int DEFAULT_ACTIVITY_TIME = 10 * 1000; // 10 sec

  //slow-rate video polling time
  public static final int DEFAULT_SLOW_VIDEO_POLLING_TIME = 5 * 1000; // 5 sec
  /**
   * This 100 ms minimum equals MIN_EVENTS_POLLING_TIME only by value; the two are independent
   * literals.
   */
  public static final int MIN_SLOW_VIDEO_POLLING_TIME = 100;

  // proxy connection params
  public static final int DEFAULT_PING_TIMEOUT = 1 * 1000; // 1 sec
  public static final int DEFAULT_PING_RETRIES = 3;

  public static final int NO_PRIVACY_APPROVAL_EXPIRATION = 0;
  /**
   * The default is defined through NO_PRIVACY_APPROVAL_EXPIRATION, so it stays equal to that value
   * if it changes, whereas MIN_PRIVACY_APPROVAL_EXPIRATION is a separate literal 0 that would not
   * follow.
   */
  public static final int DEFAULT_PRIVACY_APPROVAL_EXPIRATION = NO_PRIVACY_APPROVAL_EXPIRATION; // 0 
  public static final int MIN_PRIVACY_APPROVAL_EXPIRATION = 0;

  //film
  public static final int NO_FILM_APPROVAL_EXPIRATION = 0;
  /**
   * Unlike privacy, film defaults to 90, and it is the minimum rather than the default that is
   * tied to NO_FILM_APPROVAL_EXPIRATION.
   */
  public static final int DEFAULT_FILM_APPROVAL_EXPIRATION = 90; //90 days
  public static final int MIN_FILM_APPROVAL_EXPIRATION = NO_FILM_APPROVAL_EXPIRATION; //0
  public static final boolean DEFAULT_FILM_USE_LAST_VISIT = false;

  //authorization
  public static final int MAX_ACTIVITY_TIMEOUT = 4 * 24 * 60; // 4 days in minutes

  //rich text min/max font size
  public static final int MIN_FONT_SIZE = 8; // 8px
  public static final int MAX_FONT_SIZE = 20; // 20px

  //default system params
  public static final boolean DEFAULT_DEBUG = Version.isDevelopment();
  public static final boolean DEFAULT_DEBUG_XML = false;
  public static final boolean DEFAULT_FORCE_DEBUG = false;
  public static final boolean DEFAULT_RUN_AXESS_VIDEO_AS_JAR = false;
  public static final boolean DEFAULT_LOG = true;
  public static final boolean DEFAULT_LOG_EXCEPTIONS = true;

  public static final boolean DEFAULT_NO_TRANSLATION = false;
  public static final boolean DEFAULT_NOTIFY_CAMERA_EVENTS = true;
  public static final boolean DEFAULT_NOTIFY_TRANSACTIONS = false;
  public static final boolean DEFAULT_OPTIMIZE_FOR_EXPORT = false;

  public static final boolean DEFAULT_PING_ENABLED = true;

  public static final boolean DEFAULT_SOURCE_ADDRESS_DISCOVERY = true;

  public static final boolean DEFAULT_PRELOAD_DESCRIPTORS = true;

  public static final boolean DEFAULT_USE_LOCAL_PROPERTIES = false;

  public static final boolean DEFAULT_USE_MULIPLE_MONITOR = false;

  public static final boolean DEFAULT_USE_SPECTIVA_COMPILED_VERSION = true;

  // connection params
  public static final String DEFAULT_PROTOCOL = "rmi";
  public static final int DEFAULT_RMI_PORT = 1100;

  // server dialog params
  public static final int DEFAULT_SOCKET_TYPE = 0;
  public static final int DEFAULT_SOCKET_TIMEOUT = 20 * 1000;// 20 sec

  // Http property params
  public static final int DEFAULT_HTTP_MAX_CONNECTIONS = 10;
  public static final int DEFAULT_HTTP_PORT = 8080;

  public static final String DEFAULT_HTTPS_PROTOCOL = "TLS"; // possible value: TLS, SSL
  public static final boolean DEFAULT_SELF_SIGNED = false; // true if you use self-signed keystore
  public static final String DEFAULT_HTTPS_KEYSTORE = "";

  // language param
  public static final int DEFAULT_LOCALE = 0;

  // TMCAxS params
  public static final int DEFAULT_SEARCH_TIME_HOURS_OFFSET = 10; // 10 hours
  public static final int DEFAULT_PRESENTS_TIME_WINDOW_HOURS_VEHICLES = 720; // 720 hours = 30 days
  public static final int DEFAULT_PRESENTS_LIMIT_WINDOW = 5000;
  public static final int DEFAULT_QUERY_PAGE_SIZE = 500;

  // Server timezone  
  public static final String DEFAULT_TIMEZONE = "Europe/Rome";

  public static final String MAIN_FRAME_NAME = "axsMainFrame";

  /**
   * Held as a class name string rather than a class reference, so nothing here needs that
   * look-and-feel on the compile classpath.
   */
  public static final String DEFAULT_LOOK_AND_FEEL_CLASSNAME = "com.birosoft.liquid.LiquidLookAndFeel";
  /**
   * An empty array, so a lookup of any class name in it finds nothing.
   */
  public static final String[] MONO_THREAD_LOOK_AND_FEEL = {};

  // unknown vehicle in mobile: default authorization
  public static final boolean DEFAULT_UNKNOWN_VEHICLE_AUTHORIZED = false;

  public static final String NOT_ANY_OUTER_AUTH_SYSTEM = "NOT_ANY_OUTER_AUTHENTICATION";

  public static final String DEFAULT_SSO_USER_NAME = "AXS_TMC_USER";
  public static final String DEFAULT_SSO_COOKIE_NAME = "SSO_CK_NAME";
  /**
   * Same string as NOT_ANY_OUTER_AUTH_SYSTEM, so the default cookie value changes with that
   * constant.
   */
  public static final String DEFAULT_SSO_COOKIE_VALUE = NOT_ANY_OUTER_AUTH_SYSTEM;

  // help manual filename
  public static final String DEFAULT_MANUAL_NAME = "XatlasHelp.hs";

  // default trace refresh time 5 sec
  public static final int DEFAULT_TRACE_REFRESH_TIME = 5000; // msec

  // system exit values
  public static int EXIT_OK = 0;
  /**
   * These exit values are declared without final, so they are not compile-time constants and any
   * code can reassign them at runtime; each currently has a distinct value from 0 to 5.
   */
  public static int EXIT_INVALID_WSM_IP = 1;
  public static int EXIT_MISSED_BRAND = 2;
  public static int EXIT_UNKNOWN_ERROR = 3;
  public static int EXIT_CANNOT_GET_PLANT_CONFIG = 4;
  public static int EXIT_PROXY_PARAMS_EXCEPTION = 5;

  public static final int CHANGED_ICON_SIZE = 12;

  public static final int CLEAR_CODE_SIZE = 20;

  /**
   * Same 200,000,000 product as HIGH_MEMORY_USAGE_LIMIT, but a separate literal, so the two do not
   * follow each other.
   */
  public static final int DEFAULT_MEMORY_MAX_VALUE = 200 * 1000000;
  
  public static final int OPERATION_GROUP_MIN_SUSPEND_TIME = 1;
	public static final int OPERATION_GROUP_DEFAULT_SUSPEND_TIME = 1000;

  public static final int STD_SPINNER_HEIGHT = 25;
  /**
   * 26 is one more than STD_SPINNER_HEIGHT, and both differ from STD_TABLE_ROW_HEIGHT of 28.
   */
  public static final int STD_ROW_TABLE_SPINNER_HEIGHT = 26;

  public static final boolean DEFAULT_SHOW_COMMAND_OK_RESULT = true;
}
