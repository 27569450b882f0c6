/*
 * Maps numeric bean types to icon file names, and also names the image files used elsewhere in the
 * GUI as string constants. A private table indexed by type code is filled as a side effect of the
 * static field initializers. Each constant built through one of the two private type helpers
 * stores its file name at one or more indexes, and that same name becomes the constant's value.
 * Lookups go through getIconFileFor, which reads the table and falls back to the entry at index 0
 * when a code is out of range or was never registered. Constants declared as plain literals are
 * names only and never enter the table.
 */
package axs.gui.interfaces;

import axs.object.beans.BeanConstants;

/**
 * Every member is static, and the table is built by the class initializer, which runs the static
 * field initializers in textual order. The array declaration therefore has to stay above every
 * constant that calls type. If it were moved below them, it would still be null when the first
 * type call ran, and initialization would fail with a NullPointerException.
 */
public class AxsImages {

	// icon file name indexed by bean type
	private static final String[] byBeanType = new String[BeanConstants.MAX_TYPE];
	
	/**
	 * Resolves a type code to an icon file name by direct array indexing. The three checks run
	 * left to right, so a negative or too large code never reaches the array access, and a filled
	 * slot is returned as is. Every other case, including an in-range code whose slot no
	 * initializer filled, yields slot 0, which GENERIC sets to generic.gif. Examples: 8 gives
	 * wsm.gif; 17, never registered, gives generic.gif; -1 also gives generic.gif. Calling this
	 * static method first triggers class initialization, so the table is complete when it runs.
	 */
	public static String getIconFileFor(final short type) {
		// The fallback branch returns slot 0, which holds generic.gif, so the result is not null.
		// After initialization no code in the class writes the array, and class-initialization
		// locking in the JVM makes the finished table visible to every thread that uses the class.
		return (type >= 0 && type < byBeanType.length && byBeanType[type] != null) ? byBeanType[type] : byBeanType[0];
	}
	
	/**
	 * Stores icon at one slot and returns the same string so it can serve as a constant's
	 * initializer; it is called only from the field initializers below. A code outside 0 to
	 * MAX_TYPE - 1 throws ArrayIndexOutOfBoundsException, which makes class initialization fail
	 * with ExceptionInInitializerError. The largest code used is 288, in PLATE_READER, so MAX_TYPE
	 * must be at least 289. Writing a slot twice is allowed, and the initializer that comes later
	 * in the text wins.
	 */
	private static String type(final String icon, final short type) {
		byBeanType[type] = icon;
		return icon;
	}
	
	/**
	 * Registers one icon for several codes at once and returns it like the single-code form. Calls
	 * with only one code bind to the fixed-arity overload above, because Java picks a non-varargs
	 * match before considering varargs ones; either way the table ends up the same. Example: IOX
	 * writes iox.gif to slots 10, 162, 163, 177 and 282.
	 */
	private static String type(final String icon, final short type, final short ... moreTypes) {
		byBeanType[type] = icon;
		// The extra codes are written after the first one, in the given order. A code repeated in
		// the list just writes the same string again, and passing no extra codes leaves only the
		// first slot set.
		for (final short moreType : moreTypes) {
			byBeanType[moreType] = icon;
		}
		return icon;
	}
    
	/**
	 * These logo constants, like every bare literal in the class, never pass through type, so
	 * their declarations add nothing to the table. They are file names with no directory part.
	 */
	public static final String LOGO_ALPHA = "logoAlpha.gif";
	public static final String X_LOGO = "Xlogo.gif";
	public static final String LOGO_BACKGROUND = "logoBackground.gif";
	public static final String LOGO_SPLASH = "logoSplash.jpg";
	public static final String LOGO_LOGIN_MASK = "logoLoginMask.gif";
	
	/**
	 * Slot 0 doubles as the fallback for getIconFileFor. If a later initializer wrote another file
	 * to code 0, every unknown or out-of-range code would resolve to that file instead of
	 * generic.gif.
	 */
	public static final String GENERIC = type("generic.gif", (short) 0);
    public static final String WSM = type("wsm.gif", (short) 8);
    public static final String SLG = type("slg.gif", (short) 38);
    public static final String FM = type("fm.gif", (short) 3);
    public static final String FC = type("fc.gif", (short) 4);
    public static final String IOX = type("iox.gif", (short) 10, (short) 162, (short) 163, (short) 177, (short) 282);
    public static final String FD_LN01A = type("fdln01A.gif", (short) 83);
    public static final String FD_LN01B = type("fdln01B.gif", (short) 87);
    public static final String FD_LN01C = type("fdln01C.gif", (short) 89);
    public static final String FD_LN01D = type("fdln01D.gif", (short) 90);
    public static final String FD_LN01E = type("fdln01E.gif", (short) 91);
    public static final String FD_LN01F = type("fdln01F.gif", (short) 110);
    public static final String FD_DA02 = type("fdda02.gif", (short) 84);
    /**
     * Constants may share a file: FD_DA02 and FD_DA03 both hold fdda02.gif. Equal values therefore
     * do not mean equal bean types, and comparing these constants with equals cannot tell the two
     * apart.
     */
    public static final String FD_DA03 = type("fdda02.gif", (short) 153);
    public static final String FD_BC01 = type("fdbc01.gif", (short) 86);
    public static final String FD_BC02 = type("fdbc01.gif", (short) 182);
    public static final String SEC = type("sec.gif", (short) 75, (short) 193, (short) 194, (short) 209, (short) 210);
    public static final String AXL = type("axl.gif", (short) 77);
    public static final String ESS = type("ess.gif", (short) 78, (short) 188);
    public static final String JACE = type("jace.gif", (short) 148);
    public static final String TECNOALARM = type("sec.gif", (short) 227);
    public static final String INPUT = type("input.gif", (short) 6);
    public static final String OUTPUT = type("output.gif", (short) 7);
    public static final String TERMINAL = type("terminal.gif", (short) 5);
    public static final String XPOINT = type("xpoint.gif", (short) 72);
    public static final String GATE = type("gate.gif", (short) 1);
    public static final String READER = type("reader.gif", (short) 32);
    public static final String DISPLAY_READER = type("displayReader.gif", (short) 36, (short) 269, (short) 270, (short) 271);
    public static final String FD_RAL = type("displayReader.gif", (short) 191);
    public static final String PARKING_DISPLAY = type("parkingDisplay.png", (short) 124, (short) 145);
    public static final String KEYBOARD = type("keyboard.gif", (short) 35);
    public static final String KREADER = type("kReader.gif", (short) 88);
    public static final String FD_X1 = type("fdX1.gif", (short) 137);
	public static final String ISOPOINT = type("fdX1.gif", (short) 176);
    /**
     * The order of the codes does not matter, because each slot is written independently; listing
     * 173 before 172 yields the same table.
     */
    public static final String LOCK_ONLINE = type("lockOnline.jpg", (short) 165, (short) 173, (short) 172);
    public static final String LOCK_OFFLINE = type("lockOffline.svg", (short) 184, (short) 185);
    public static final String FD_NEOMAX = type("fdNeoMax.gif", (short) 138);
	public static final String FD_WB02 = type("fdNeoMax.gif", (short) 190);
	public static final String FD_AX_BIO = type("fdAxBio.gif", (short) 174, (short) 285);
	public static final String FD_AX_RF = type("fdAxRf.gif", (short) 175);
    public static final String FD_X0 = type("fc.gif", (short) 155); 
    public static final String FD_DOOR = type("fc.gif", (short) 164); 
    public static final String CANTOR = type("cantor.gif", (short) 57);
    public static final String ETH_CHORUS = type("ethchorus.gif", (short) 64);
    public static final String TSTA31 = type("tsta31.gif", (short) 92);
    public static final String FT = type("ethchorus.gif", (short) 69);
    /**
     * X1 through ZTA5K all store x1.gif, each under its own codes. The fifteen codes 131, 247,
     * 160, 195, 243, 248, 246, 187, 245, 152, 244, 207, 249, 208 and 250 therefore resolve to the
     * same file.
     */
    public static final String X1 = type("x1.gif", (short) 131, (short) 247, (short) 160);
    public static final String X3 = type("x1.gif", (short) 195, (short) 243, (short) 248, (short) 246);
    public static final String SUPERGLASS4 = type("x1.gif", (short) 187, (short) 245);
    public static final String SUPERTRAX_LITE = type("x1.gif", (short) 152, (short) 244);
    public static final String ZTA5 = type("x1.gif", (short) 207, (short) 249);
    public static final String ZTA5K = type("x1.gif", (short) 208, (short) 250);
    public static final String X0 = type("fc.gif", (short) 154, (short) 242);
    public static final String AX_DOOR = type("fc.gif", (short) 167, (short) 241);
    public static final String GONG_P3 = type("gongp3.gif", (short) 132);
    public static final String ISOCLASS = type("gongp3.gif", (short) 170); 
    public static final String ISOTECH = type("gongp3.gif", (short) 168); 
    public static final String ONVIFCBRIDGE = type("gongp3.gif", (short) 183);
    public static final String TLA = type("tla.gif", (short) 58);
    public static final String TCA = type("tca.gif", (short) 67);
    public static final String ARCO = type("arco.gif", (short) 59);
    public static final String BIOLOCK = type("biolock.gif", (short) 65);
    public static final String CHORUS3270 = type("chorus3270.gif", (short) 70);
    public static final String TRAX = type("trax.gif", (short) 82);
    public static final String SUPERMAX = type("supermax.gif", (short) 93);
    public static final String SUPERMAXPLUS = type("supermaxplus.gif", (short) 98);
    public static final String SUPERTRAX = type("supertrax.gif", (short) 111);
    public static final String INFOTRAX = type("infotrax.gif", (short) 121);
    public static final String TRAXGATE = type("traxgate.gif", (short) 123);
    public static final String MAXGATE = type("maxgate.gif", (short) 122);
    public static final String ULTRAX = type("ultrax.gif", (short) 94);
    public static final String ULTRAMAX = type("ultramax.gif", (short) 99);
    public static final String VCR_SPECTIVA = type("vcr.gif", (short) 74);
    public static final String VCR_CONTROLLABLE = type("vcr.gif", (short) 171);
    public static final String CAMERA_CONTROLLABLE = type("videocamera.gif", (short) 178);
    public static final String CAMERA_PRESET = type("Shape-Circle-Center-Point-Radius.png", (short) 180);
    public static final String ANALOG_CAMERA = type("videocamera.gif", (short) 76);
    /**
     * Unlike its neighbours, this is a bare literal, so no type code reaches camera.gif through
     * the table. Codes 76 and 178 resolve to videocamera.gif instead.
     */
    public static final String PHOTO_CAMERA = "camera.gif";
    public static final String TOTEM = type("totem.gif", (short) 71);
    public static final String ITEM = type("item.gif", (short) 62);
	public static final String OPERATOR = type("operator__Worker24.png", (short) 18);
	public static final String ZONE = type("zone.gif", (short) 2);
    public static final String SYNOPTIC = type("syn__FlowChart24.png", (short) 53);
	public static final String CARD = type("cardIcon.png", (short) 47);
	public static final String SITE = type("site__Company24.png", (short) 13);
    public static final String COMPANY = type("company.svg", (short) 11);
    public static final String EXTERNAL_COMPANY = type("externalCompany.svg", (short) 12);
	public static final String STATION = type("station.png", (short) 19);
	/**
	 * These three station variants are plain names. Through the table alone, code 19 can only
	 * yield station.png, never one of them.
	 */
	public static final String MY_STATION = "myStation.png";
	public static final String IDENTIFIED_STATION = "identifiedStation.png";
	public static final String MY_IDENTIFIED_STATION = "myIdentifiedStation.png";
	public static final String STATION_DEVICE = type("stationDevice.svg", (short) 97);
	public static final String VISIBILITY_ICON = type("visibility16.png", (short) 16);
	public static final String PROFILE_ICON = type("profile16.png", (short) 15);
	public static final String KEYWATCHER = type("keywatcher.gif", (short) 103);
	public static final String SUMMARY = type("summary.png", (short) 126);
	public static final String WIEGAND_PRINTER  = type("print.svg",  (short) 151);
	public static final String FD_RFID4K =       type("reader.gif", (short) 179);
    public static final String PLATE_READER =   type("PlateReader_Rename24.png", (short) 186, (short) 240, (short) 252, (short) 258, (short) 288); 
	public static final String WSM_ZONE_COUNTER = type("wsmzonecounter.png", (short) 192);
	/**
	 * Registering 196 to generic.gif gives the same lookup result as leaving the slot empty, since
	 * an empty slot also falls back to slot 0.
	 */
	public static final String SCAME_RULE =         type("generic.gif",   (short) 196); 

    public static final String HID_RP10 = type("reader.gif", (short) 197);
    public static final String HID_RPK40 = type("reader.gif", (short) 198);
    public static final String HID_RKL55 = type("fdX1.gif", (short) 199);
    public static final String FD_RFID5K = type("reader.gif", (short) 201);
    public static final String AR40S = type("fdX1.gif", (short) 202);
    public static final String FD_RFID4 =       type("reader.gif", (short) 203);
    public static final String FD_RFID5 =       type("reader.gif", (short) 204);
    public static final String ZTA5S = type("reader.gif", (short) 205);
    public static final String ZTA5SK = type("reader.gif", (short) 206);
    public static final String FACE_READER = type("faceReader.svg", (short) 212);
    public static final String FD_MSH1 = type("fdMsh1.svg", (short) 213);
    public static final String ASSEMBLY_POINT = type("assemblyPoint.svg", (short) 218);
    public static final String PATH_CONTROL = type("pathControl.png", (short) 219);
    public static final String FD_RIO = type("fdNeoMax.gif", (short) 220);
    public static final String FIELD_MESSAGE = type("fieldMessage.png", (short) 221);
    public static final String SIKU = type("gongp3.gif", (short) 222);
    public static final String FD_SIKU4 = type("reader.gif", (short) 226);
    /**
     * Together with TECNOALARM at 227, the TA_ entries fill every code from 228 to 239 with
     * sec.gif. The whole run from 227 to 239 therefore resolves to the same file.
     */
    public static final String TA_BUS_KEYBOARD = type("sec.gif", (short) 231);
    public static final String TA_BUS_SIREN = type("sec.gif", (short) 238);
    public static final String TA_IN_EXPANSION = type("sec.gif", (short) 235);
    public static final String TA_KEY_READER = type("sec.gif", (short) 233);
    public static final String TA_OUT_EXPANSION = type("sec.gif", (short) 234);
    public static final String TA_PROGRAM = type("sec.gif", (short) 228);
    public static final String TA_REMOTE_CONTROL = type("sec.gif", (short) 229);
    public static final String TA_SCHEDULER = type("sec.gif", (short) 230);
    public static final String TA_TECNOCELL = type("sec.gif", (short) 237);
    public static final String TA_WIRELESS_KEYBOARD = type("sec.gif", (short) 232);
    public static final String TA_WIRELESS_MODULE = type("sec.gif", (short) 236);
    public static final String TA_WIRELESS_SIREN = type("sec.gif", (short) 239);
    public static final String XIO = type("fc.gif", (short) 214);
    public static final String XIO_GATE = type("xiogate.gif", (short) 215);
    public static final String XIO_TERMINAL = type("xioterminal.png", (short) 216);
    public static final String XIO_READER = type("reader.gif", (short) 217);
    /**
     * Code 240 is already set to this same file by PLATE_READER, so this second write leaves the
     * slot unchanged. If the two names differed, this later initializer would win.
     */
    public static final String PLATE_READER_BASIC = type("PlateReader_Rename24.png", (short) 240);
    public static final String IDOOR = type("fc.gif", (short) 253);
    public static final String IDOOR_PLUS = type("fc.gif", (short) 254);
    public static final String AXEL_PHYSICAL = type("sec.gif", (short) 256);
	
    public static final String ACTION = type("regularAction.svg", (short) 25);
    public static final String SCHEDULED_ACTION = type("scheduledAction.svg", (short) 26);
    public static final String JOB_DETAIL = type("jobDetail.svg", (short) 102);
    public static final String SELECTOR = type("userSelector.svg", (short) 157);
    public static final String HR_PORTAL = type("hrPortal.svg", (short) 255);
    public static final String CARD_FORMAT = type("cardFormat.svg", (short) 14);
    public static final String USER_TYPE = type("userTypology.svg", (short) 22);
    public static final String USER_STRUCTURE = type("userStruct.svg", (short) 42, (short) 41);
    public static final String CALENDAR = type("calendar.svg", (short) 24);
    public static final String TIME_PERIOD = type("timePeriod.svg", (short) 44);
    public static final String TIME_MODEL = type("timeModel.svg", (short) 43);
    public static final String AUTHORIZATION = type("authorization.svg", (short) 39);
    public static final String GRAPHIC_CONFIGURATION = type("graphicConfiguration.svg", (short) 129);
    public static final String REASON = type("reason.svg", (short) 9);
    public static final String CARD_ENCODING = type("cardEncoding.svg", (short) 211);
    public static final String CARD_RANGE = type("cardRange.svg", (short) 31);
    public static final String EVENT_TYPE = type("eventType.svg", (short) 55);
    public static final String FIELD_PROFILE = type("fieldProfile.png", (short) 63);
    public static final String TRAP_TO_RECEIVE = type("trapToReceive.svg", (short) 147);
    public static final String TRAP_TO_SEND = type("trapToSend.svg", (short) 141);
    public static final String CRITERIA = type("criteria.svg", (short) 54);
    public static final String MECHATRO_LOCK = type("mechatroLock.svg", (short) 166);

    public static final String FACE_SERVER_HERTA = type("sec.gif", (short) 260);
    public static final String FACE_SERVER_AXESS = type("sec.gif", (short) 259);
    public static final String FACE_READER_HERTA = type("faceReader.svg", (short) 262);

    public static final String ENTRY365PORTAL = type("hrPortal.svg", (short) 268);
	public static final String HIERARCHICAL_SCOPE = type("hierarchicalScope.svg", (short) 263);
	public static final String ENTRY_POINT = type("entryPoint.svg", (short) 264);
	public static final String ENTRY_POINT_SET = type("entryPointSet.svg", (short) 265);

	public static final String VAMSERVER = type("PORTALE-VAM.svg", (short) 274);

	public static final String FACE_SERVER_RANKONE = type("sec.gif", (short) 276);
	public static final String FACE_READER_RANKONE = type("faceReader.svg", (short) 277);

	public static final String IP_CAMERA_AXIS = type("videocamera.gif", (short) 278);
	public static final String ZK_TECO_DEVICE = type("gongp3.gif", (short) 279);
	public static final String ZK_TECO_READER = type("gongp3.gif", (short) 280);

	/**
	 * The remaining constants are literals for status marks, buttons and other GUI images. None of
	 * them touches the bean-type table, so adding one needs no type code and cannot overwrite a
	 * slot.
	 */
	public static final String YELLOW_MARK = "yellowMark.gif"; 
	public static final String ORANGE_MARK = "orangeMark.gif"; 
	public static final String RED_MARK = "redMark.gif"; 
	public static final String BLUE_MARK = "blueMark.gif"; 
	public static final String CYAN_MARK = "cyanMark.gif";
	public static final String YELLOW_QUESTION = "yellowQuestion.gif"; 
	public static final String RED_QUESTION = "redQuestion.gif";
	public static final String ORANGE_QUESTION = "orangeQuestion.gif"; 
	public static final String GRAY_QUESTION = "grayQuestion.gif";
	public static final String CYAN_QUESTION = "cyanCross.gif";
	public static final String LOCK_PARTIAL = "lockPartial.gif";
	public static final String OPEN_PARTIAL = "openPartial.gif";
	public static final String LOCK = "lock.gif"; 
	public static final String OPEN = "open.gif"; 
	public static final String GRAY_MARK = "grayMark.gif"; 
	public static final String EMERGENCY = "emergency.gif"; 
	public static final String OUT_OF_ORDER = "dont.gif"; 
	public static final String ONLINE = "online.gif";
	public static final String UNDEFINED = "whiteQuestion.gif";
	public static final String WHITE_MARK = "whiteMark.gif";
	public static final String YELLOW_CROSS = "yellowCross.gif";
	public static final String RED_CROSS = "redCross.gif";
	public static final String GREEN_CROSS = "greenCross.gif";
	public static final String RED_ICON = "icn_red.gif";
	public static final String CYAN_ICON = "icn_cyan.gif";
	public static final String ORANGE_ICON = "icn_orange.gif";
	public static final String USER_SELECTED = "userSelected.gif";
	public static final String EMPTY = "empty.gif";
	public static final String RED_SEMAPHORE = "red_semaphore.png";
	public static final String YELLOW_SEMAPHORE = "yellow_semaphore.png";
	public static final String DOCUMENT_BINARY = "Document-Binary.png";
	public static final String DOCUMENT_JSON = "Document-JSON.png";
	public static final String ERROR = "error.gif"; 
	public static final String WHITE_BACKGROUND= "whiteBackground.jpg"; 
	public static final String COUNT_ICON = "counter.svg";
	public static final String CANCEL_20_ICON = "cancel20.gif";
	public static final String SIGNATURE_SAMPLE = "signatureSample.gif";
	public static final String INLINE_HELP = "inlineHelp.png";
	public static final String ARROW_UP = "arrowUp.png";
	public static final String ARROW_DOWN = "arrowDown.png";
	public static final String EMAIL_100 = "email.png";
	public static final String QR_CODE_100 = "qrCode100.png"; 
	public static final String BAR_CODE_100 = "barCode100.png"; 
	public static final String NUM_CODE_100 = "qrcode_edit.png";
	public static final String DRIVING_LICENSE = "icona-patente.png";
	
	public static final String BIG_CHECKBOX = "bigCheckBox.png"; 
	public static final String BIG_CHECKBOX_CHECKED = "bigCheckBox-checked.png";
	public static final String BIG_NEXT_ARROW = "avanti.jpg";
	public static final String BIG_BACK_ARROW = "indietro.jpg";
	
	public static final String NAME_SURNAME = "icona-uomo.png";
	public static final String TELEPHONE_NUMBER = "Smartphone-2-icon.png";
	public static final String OTP_CODE = "otp-icon.png";
	public static final String NEXT_ARROW = "avanti1.png";
	public static final String BACK_ARROW = "indietro1.png"; 
	
	public static final String GREEN_PASS_VALID = "green_pass_valid.svg";
	public static final String GREEN_PASS_INVALID = "green_pass_invalid.svg";

	public static final String REFRESH_ICON = "refresh.svg";
	public static final String RESET_ICON = "reset.svg";
	public static final String EXPAND_LEFT_ICON = "left.gif";
	public static final String EXPAND_CENTER_ICON = "expandCenter.gif";
	public static final String EXPAND_RIGHT_ICON = "right.gif";
	public static final String EXPAND_UP_ICON = "upAll.gif";
	public static final String EXPAND_DOWN_ICON = "downAll.gif";
	public static final String FONT_SIZE_UP_ICON = "fontsizeup.svg";
	public static final String FONT_SIZE_DOWN_ICON = "fontsizedown.svg";
	public static final String FONT_SORT_ICON = "fontsizedown__Sort-A to Z24.png";
	public static final String PRINT_ALL_ICON = "printAll.svg"; 
	/**
	 * This is the same string as WIEGAND_PRINTER, which is registered for code 151.
	 * getIconFileFor(151) therefore equals this constant, even though this declaration writes
	 * nothing to the table.
	 */
	public static final String PRINT_ICON = "print.svg"; 
	public static final String HELP_CONT_ICON = "helpCont24.gif";
	public static final String HELP_ICON = "help24.gif";
	public static final String HELP_SMALL_ICON = "help16.gif";
	public static final String ABOUT_ICON = "aboutInformation.svg";
	public static final String LOGOUT_ICON = "logoutPowerOn.svg";
	public static final String CHANGE_PASSWORD_ICON = "changePassword.svg";
	public static final String ALARM_ICON_ON = "alarmIconOff.svg";
	public static final String ALARM_ICON_OFF = "alarmIconOn.svg";
	public static final String ACK_ALL_ICON = "alarmAckAll.svg";
	public static final String IMAGE_BROWSER_ICON = "icons16.png";
	public static final String JAVA_ICON = "java.gif";
	public static final String WIP_ICON = "wip.gif";
	public static final String BACK_ICON = "back_big.gif";
	public static final String BACK_SMALL = "back16.gif";
	public static final String FORWARD_ICON = "forward_big.gif";
	public static final String FORWARD_SMALL = "forward16.gif";
	public static final String FULLSCREEN_ICON = "fullScreen__Same Size-Both24.png";
	public static final String XPOINT_PREVIEW_ICON = "xpoint.gif";
	public static final String EXIT_SMALL = "exit16__Power16.png";
	public static final String UP = "up.gif";
	public static final String DOWN = "down.gif";
	public static final String LEFT = "2leftarrow.png";
	public static final String RIGHT = "2rightarrow.png";
	public static final String OPEN_LOCK_ICON = "openLock20.png";
	public static final String KEY_ICON = "key20.png";
	public static final String CHECK = "check.gif";
    public static final String RED_LIGHT = "red-light.gif";
    public static final String GREEN_LIGHT = "green-light.gif";
    public static final String GRAY_LIGHT = "gray-light.gif";
    
    public static final String COPY = "editcopy.png";
    public static final String COPY_ALL = "editcopyAll.svg";
    public static final String CUT = "editcut.png";
    public static final String PASTE = "editpaste.png";
    
    public static final String DELETE = "delete.svg";
    public static final String ADD = "create.svg";
    public static final String ADD_TEMPLATE = "createFromTemplate.svg";
	public static final String LOAD = "load__Folder-Open24.png";
    public static final String LOAD_EXAMPLE = "load__Database-View24.png";
    public static final String FILTERS = "filters24.gif";
	public static final String SAVE = "save.svg";
    
	public static final String PLUS = "plus16.gif";
	public static final String MINUS = "minus16.gif";
		
	public static final String WIZARD = "wizard.svg";
	public static final String USER_PRESENCES = "userPresences.svg";
	public static final String LOGS_SMALL_ICON = "logs16.gif";

	public static final String SCANNER = "scanner__Scanner24.png";
	public static final String SCANNER2 = "Thesaurus_24.png";

	public static final String SEND_UPDATE = "sendUpdate.png";

	public static final String ZOOM_IN = "viewMagPlus.png";
	public static final String ZOOM_OUT = "viewMagMinus.png";
	public static final String ZOOM_FULL = "viewMagOne.png";
	public static final String IMAGE = "image.png";
	public static final String ABSENT = "absent.png";
	
	public static final String LEFT_SMALL = "left16.gif";
	public static final String RIGHT_SMALL = "right16.gif";
	public static final String UP_SMALL = "up16.gif";
	public static final String DOWN_SMALL = "down16.gif";
	public static final String NEW_WINDOW = "newWindow.svg";
	
	public static final String PRINT_CARD_SMALL = "cardIcon__Contact-Forward24.png";
	public static final String PRINT_CARD_PHOTO = "cardIcon__Contact Picture-Save24.png";
	public static final String SYSTEM_SMALL = "system16__Certificate24.png";
	public static final String KEYS_SMALL = "keys16__Key-Primary New24.png";
	
	public static final String OPERATION_GROUP_MISC = "operationGroupMisc.svg"; 
	public static final String OPERATION_GROUP_EVENTS = "operationGroupEvents.svg";
	public static final String OPERATION_GROUP_USERS = "operationGroup__Users-Edit24.png";
	public static final String OPERATION_GROUP_CARDS = "operationGroup__Credit Card-Edit24.png";
	public static final String OPERATION_GROUP_MUSERS = "operationGroup__Users-Internet24.png";
	public static final String OPERATION_GROUP_TICKER = "operationGroup__Users-Time24.png";
	public static final String OPERATION_COMMAND_GROUP = "operationGroupCommand.svg";
	
	public static final String OPERATOR_GROUP_USERS = "operationGroup_Construction-Add24.png";

	
	public static final String SEARCH_ICON = "search.svg";
	public static final String TABLET_ICON = "tablet.png";
	public static final String PRINT_CARD_CODE = "tablet__Contact-Details24.png";
	public static final String ADD_ALTERNATIVE = "create.svg";
	
	public static final String REMOVE = "remove__Delete-Red24.png";
	public static final String RESIZE = "fullScreen__Same Size-Both24.png";
	public static final String FINGERPRINT = "fingerPrint__Paperclip24.png";
	public static final String OPEN_OPERATOR_JOURNAL = "openJournal.png";
	public static final String SET_ZONE_SIZE_BUTTON = "setZoneSize.png";
	public static final String SHIFT_OPERATOR_JOURNAL = "shiftJournal.png";
	public static final String DIAGNOSTICS = "diagnostics.gif";
	public static final String MOVE_ICON = "icons8-sposta-50.png";
	
	/**
	 * This holds the same string as OPERATOR, which is registered for code 18, so
	 * getIconFileFor(18) returns a value equal to this constant.
	 */
	public static final String FACE_ENROLL = "operator__Worker24.png";
	
	public static final String LINK_ICON_FILENAME = "jump.gif";
	public static final String ERROR_ICON_FILENAME = "error.gif";
	public static final String BUTTON_ICON_FILENAME = "button.gif";
	public static final String ACTION_ICON_FILENAME = "action.gif";
	public static final String EMPTY_ICON_FILENAME = "noPhoto32.jpg";

	public static final String RED_BALL = "ledRed16.png";
	public static final String GREEN_BALL = "ledGreen16.png";
	public static final String YELLOW_BALL = "ledYellow16.png";
	public static final String TRANSPARENT = "transparent.gif";
	public static final String ESCAPE = "escape.svg";
	public static final String VIEW_TREE_ICON = "viewTree.svg";
	public static final String VIEW_CHOOSE_ICON = "viewChoose.svg";
	public static final String VIEW_DETAILS_ICON = "viewDetails.svg";
	public static final String THUMBNAIL_ICON = "thumbnailIcon.svg";

	public static final String BUTTON2_ICON_FILENAME = "button2.gif";

	public static final String WORKED_HOURS = "clock.svg";

	public static final String IMPORT = "import-icon__Task-Add24.png";
	public static final String EXPORT = "export-icon.gif";

	public static final String TICKLER = "scadenze.jpg";
	
	public static final String RESET_PATH = "pathControlReset.png"; 
	public static final String IMPORT_FILE = "import-icon.gif";
	
	public static final String DISMISSAL_VISITOR = "dismissal.png";

	/**
	 * A literal added here stays outside the table. To make a bean type resolve to a new file,
	 * declare the constant through type instead, keeping its code below MAX_TYPE and placing it
	 * after the array declaration.
	 */
	public static final String CONFIRM = "spunta.png";


}
