/*
 * Gathers shared constants for the desktop client: frame, dialog, button, table, list and icon
 * sizes; highlight colors; data directory paths; cursors; polling and refresh intervals; memory
 * limits; connection, login and debug defaults; and process exit codes. The class has no methods,
 * and its values are read as static fields. Every directory path is built on DATA_DIR, so changing
 * that one string moves every directory under it.
 */
package axs.gui.util;

import java.awt.Color;
import java.awt.Cursor;

public class GuiConstants
{
	/**
	 * Sizes come as width/height pairs; the H_ dialog is wider than tall at 350 × 250, and the V_
	 * dialog is the same pair turned upright.
	 */
	public static final int 
		MAIN_FRAME_WIDTH = 1024, 
		MAIN_FRAME_HEIGHT = 768,
		FRAME_WIDTH =  800,
		FRAME_HEIGHT =  600,  
		L_FRAME_WIDTH =  912,
		L_FRAME_HEIGHT =  684,
		H_DIALOG_WIDTH = 350,
		H_DIALOG_HEIGHT = 250,
		V_DIALOG_WIDTH = 250,
		V_DIALOG_HEIGHT = 350;
	
	/**
	 * Widths step up from XS at 60 to XXL at 400; STD_WIDTH equals L_WIDTH at 250, and STD_HEIGHT
	 * matches the 25 used for the XL and L button heights and STD_SPINNER_HEIGHT.
	 */
	public static final int XS_WIDTH = 60, S_WIDTH = 100, M_WIDTH = 160, L_WIDTH = 250, XL_WIDTH = 300, XXL_WIDTH = 400, STD_WIDTH = 250, STD_HEIGHT = 25;
	
	public static final int XL_HEIGHT = 400;
	public static final int XXXL_BUTTON_WITDH=250;
	public static final int XXL_BUTTON_WITDH=200, XXL_BUTTON_HEIGHT=50;
	public static final int XL_BUTTON_WITDH=100, XL_BUTTON_HEIGHT=25;
	public static final int L_BUTTON_WITDH=75, L_BUTTON_HEIGHT=25;
	public static final int XS_BUTTON_WITDH=25;
	public static final int S_BUTTON_WITDH=60, S_BUTTON_HEIGHT=20;
	
	/**
	 * XXL_TABLE_WIDTH matches FRAME_WIDTH at 800, and XXL_TABLE_HEIGHT matches FRAME_HEIGHT at
	 * 600.
	 */
	public static final int XS_TABLE_WIDTH = 160, S_TABLE_WIDTH = 200, M_TABLE_WIDTH = 300, L_TABLE_WIDTH = 400, XL_TABLE_WIDTH = 600, XXL_TABLE_WIDTH = 800, XXXL_TABLE_WIDTH = 1200;
	public static final int S_TABLE_HEIGHT = 100, M_TABLE_HEIGHT = 150, L_TABLE_HEIGHT = 200, XL_TABLE_HEIGHT = 400, XXL_TABLE_HEIGHT = 600;
	public static final int S_TABLE_ROW_HEIGHT = 18, STD_TABLE_ROW_HEIGHT = 28; 
	
	public static final int HELP_TOOLTIP_WIDTH = 200;
	
	public static final int STD_LIST_WIDTH = 200;
	public static final int L_LIST_WIDTH = 250;	
	
	public static final int GIANT_BUTTON_ICON_SIZE = 96;// 64 + 50%
	public static final int BIG_BUTTON_ICON_SIZE = 64;
	public static final int BUTTON_ICON_SIZE = 24;
	public static final int TOOLBAR_ICON_SIZE = 20;
	public static final int MENU_ICON_SIZE = 16;
	public static final int TREE_ICON_SIZE = 20;

	public static final Color ROLLOVER_COLOR = Color.ORANGE;
	/**
	 * Custom colors are red, green and blue components from 0 to 255 as java.awt.Color takes them;
	 * the three blue-tinted shades serve right selection, required fields and selection.
	 */
	public static final Color RIGHT_SELECTED_COLOR = new Color(107, 165, 222);
	public static final Color REQUIRED_FIELD_COLOR = new Color(238, 246, 255);
	public static final Color SELECTION_COLOR = new Color(169, 209, 255);
	public static final Color VERY_LIGHT_GRAY_COLOR = new Color(220, 220, 220);
	public static final Color BORDER_COLOR = Color.GRAY;
	
	/**
	 * Each path ends in a slash so a file name can be appended directly; for example, IMAGES_DIR +
	 * "logo.png" gives "data/images/logo.png". All paths are relative, so they resolve against the
	 * working directory of the process.
	 */
	public static final String 
		DATA_DIR = "data/",
		THEMEPACKS_DIR = DATA_DIR + "themes/",
		IMAGES_DIR = DATA_DIR + "images/",
		LANGUAGES_DIR = DATA_DIR + "languages/",
		REPORTS_DIR = DATA_DIR + "reports/",
		LICENSES_DIR = DATA_DIR + "licenses/";
	
	/**
	 * The predefined cursors are fetched once here, so every caller shares the same instances.
	 */
	public static final Cursor DEFAULT_CURSOR = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
	public static final Cursor WAIT_CURSOR = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
	public static final Cursor HAND_CURSOR = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
	public static final Cursor MOVE_CURSOR = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
	
	/**
	 * HIGH_MEMORY_USAGE_LIMIT holds the same 200000000 as DEFAULT_MEMORY_MAX_VALUE further down.
	 */
	public static final int MAX_PHOTO_WIDTH = 200, MAX_IMAGE_SIZE = 2138400;
	public static final int HIGH_MEMORY_USAGE_LIMIT = 200000000;
	
	public static final int MAX_SIGNATURE_WIDTH = 240;
	public static final int MAX_SIGNATURE_HEIGHT = 40;
	
	public static final int MIN_EVENTS_POLLING_TIME = 100;
	
	/**
	 * Each MIN_ value sits below its DEFAULT_ partner; status polling defaults to 10000 with a
	 * minimum of 1000, a tenth of it.
	 */
	public static final int DEFAULT_STATUS_POLLING_TIME = 10000;
	public static final int MIN_STATUS_POLLING_TIME = 1000;
	public static final int DEFAULT_REFRESH_TIME = 60000;
	public static final int DEFAULT_ACTIVITY_TIME = 10000;

	public static final int DEFAULT_SLOW_VIDEO_POLLING_TIME = 5000;
	public static final int MIN_SLOW_VIDEO_POLLING_TIME = 100;

	/**
	 * For privacy approval, the no-expiration value, the default and the minimum are all 0, so the
	 * default equals the no-expiration value; film approval instead defaults to 90, with 0 still
	 * named as no expiration.
	 */
	public static final int NO_PRIVACY_APPROVAL_EXPIRATION = 0;
	public static final int DEFAULT_PRIVACY_APPROVAL_EXPIRATION = 0;
	public static final int MIN_PRIVACY_APPROVAL_EXPIRATION = 0;
	
	public static final int NO_FILM_APPROVAL_EXPIRATION = 0;
	public static final int DEFAULT_FILM_APPROVAL_EXPIRATION = 90;
	public static final int MIN_FILM_APPROVAL_EXPIRATION = 0;
	public static final boolean DEFAULT_FILM_USE_LAST_VISIT = false;
	
	/**
	 * 5760 = 4 × 24 × 60, so this limit is counted in minutes.
	 */
	public static final int MAX_ACTIVITY_TIMEOUT = 5760; // 4 giorni al massimo di inattivit 
	
	public static final int MIN_FONT_SIZE = 8;
	public static final int MAX_FONT_SIZE = 20;
	
	public static final boolean DEFAULT_DEBUG = false;
	public static final boolean DEFAULT_DEBUG_XML = false;
	public static final boolean DEFAULT_FORCE_DEBUG = false;
	
	public static final boolean DEFAULT_RUN_AXESS_VIDEO_AS_JAR = false;
	public static final boolean DEFAULT_LOG = true;
	public static final boolean DEFAULT_LOG_EXCEPTIONS = true;
	public static final boolean DEFAULT_NO_TRANSLATION = false;
	public static final boolean DEFAULT_NOTIFY_CAMERA_EVENTS = true;
	public static final boolean DEFAULT_NOTIFY_TRANSACTIONS = false;
	public static final boolean DEFAULT_PING_ENABLED = true;
	public static final boolean DEFAULT_SOURCE_ADDRESS_DISCOVERY = true;
	public static final boolean DEFAULT_PRELOAD_DESCRIPTORS = true;
	public static final boolean DEFAULT_USE_LOCAL_PROPERTIES = false;
	public static final boolean DEFAULT_USE_MULIPLE_MONITOR = false;
     public static final boolean DEFAULT_USE_SPECTIVA_COMPILED_VERSION = true;
	
	public static final String DEFAULT_PROTOCOL = "rmi";
	public static final int DEFAULT_RMI_PORT = 1100;
	public static final int DEFAULT_SOCKET_TYPE = 0;
	public static final int DEFAULT_SOCKET_TIMEOUT = 600000;//10 min
	public static final int DEFAULT_HTTP_MAX_CONNECTIONS = 10;
	public static final int DEFAULT_HTTP_PORT = 8080;
	public static final String DEFAULT_HTTPS_PROTOCOL = "TLS";
	public static final String DEFAULT_HTTPS_KEYSTORE = "";
	
	public static final int DEFAULT_LOCALE = 0;
	public static final int DEFAULT_SEARCH_TIME_HOURS_OFFSET = 10;
	/**
	 * 30 × 24 = 720 hours, a 30-day window.
	 */
	public static final int DEFAULT_PRESENTS_TIME_WINDOW_HOURS_VEHICLES = 30*24;
	public static final int DEFAULT_PRESENTS_LIMIT_WINDOW = 5000;
	public static final int DEFAULT_QUERY_PAGE_SIZE = 500;
	
	public static final String DEFAULT_TIMEZONE = "Europe/Rome";
	
	public static final String MAIN_FRAME_NAME = "axsMainFrame";
	public static final String DEFAULT_LOOK_AND_FEEL_CLASSNAME = "com.birosoft.liquid.LiquidLookAndFeel";
	/**
	 * This is an empty array, so no look-and-feel class names are listed here.
	 */
	public static final String[] MONO_THREAD_LOOK_AND_FEEL = new String[]{};
	
	public static final String NOT_ANY_OUTER_AUTH_SYSTEM = "NOT_ANY_OUTER_AUTHENTICATION";
	public static final String DEFAULT_SSO_USER_NAME = "AXS_TMC_USER";
	public static final String DEFAULT_SSO_COOKIE_NAME = "SSO_CK_NAME";
	/**
	 * The SSO cookie value defaults to the same string as NOT_ANY_OUTER_AUTH_SYSTEM, so the two
	 * can be compared directly.
	 */
	public static final String DEFAULT_SSO_COOKIE_VALUE = NOT_ANY_OUTER_AUTH_SYSTEM;
	
	public static final String DEFAULT_MANUAL_NAME = "XatlasHelp.hs";
	
	public static final int DEFAULT_TRACE_REFRESH_TIME = 5000;
	
	//exit codes
	public static int 
			EXIT_OK = 0,
			EXIT_INVALID_WSM_IP = 1,
			EXIT_MISSED_BRAND = 2,
			EXIT_UNKNOWN_ERROR = 3,
			EXIT_CANNOT_GET_PLANT_CONFIG = 4,
			EXIT_PROXY_PARAMS_EXCEPTION = 5;
	public static final int //grid cell sizes
		CHANGED_ICON_SIZE = 12,
		CLEAR_CODE_SIZE = 20;
	
	public static final int DEFAULT_MEMORY_MAX_VALUE = 200000000; // 200Mb
	/**
	 * The operation-group suspend time has a minimum of 1 and a default of 1000.
	 */
	public static final int OPERATION_GROUP_MIN_SUSPEND_TIME = 1;
	
	public static final int OPERATION_GROUP_DEFAULT_SUSPEND_TIME = 1000;
	
	public static final int STD_SPINNER_HEIGHT = 25;
	/**
	 * The spinner inside a table row is 26, one more than the standalone STD_SPINNER_HEIGHT of 25
	 * and below STD_TABLE_ROW_HEIGHT of 28.
	 */
	public static final int STD_ROW_TABLE_SPINNER_HEIGHT = 26;
	
	public static final boolean DEFAULT_SHOW_COMMAND_OK_RESULT = true;
	
	public static final boolean DEFAULT_HPD5000_PRINTER_QUESTION_ENABLED = true;
	
	public static final int DEFAULT_WEBSERVER_GUI_TRUSTSTORE_POLICY = 1;
	
	// network adapter display names not considered valid
	public static final String DEFAULT_NET_DISPLAY_NAME_NOT_VALID = 
			"Citrix Virtual Adapter," + 
			"VirtualBox," + 
			"VMware Virtual," + 
			"_Common_SSLVPN-PC-Default," +
			"_Common_ENI-VPN-SW-networkaccess," +
			"Cisco AnyConnect Secure Mobility Client Virtual";
	
}
