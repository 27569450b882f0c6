package axs.gui.util;

import axs.gui.interfaces.MifareWriterCoreConstants;
import axs.util.configuration.Configuration;
import axs.wsm.beans.ConfigurationBean;

/**
 * <p>Overview: Used for all the configuration related to printing.
 *
 */
public class PhotoIdSettings extends ConfigurationSettings implements MifareWriterCoreConstants
{
	private static final long serialVersionUID = 6776903656994193973L;

	/**
	 * This constant and the "PHOTO_ID" passed to super in the constructor name the same section.
	 */
	public static final String PHOTO_ID_SETTINGS_NAME = ConfigurationSettings.name("PHOTO_ID");
	
	/** The settings needed to compile card format for mag strip*/
	private static final String CLASS_TO_USE = "mag.compiler.class";		

	/** The settings needed to compile card format for reader*/
	private static final String READER_CLASS_TO_USE = "reader.compiler.class";	
	
	/** The settings needed to compensaite printer's space shift error */
	private static final String SPACE_SHIFT_ERROR = "space.shift.error";
	
	/** The settings needed for the encoding of the photo*/
	private static final String SIZE_JPEG_ENCODE = "size.jpegEncode";		

	/** The settings needed for the format of the card's emission data*/
	public static final String PRINT_EMISSION_DATE_FORMAT = "print.emission.date.format";		

	/** The settings needed for disabling re-emission of the card*/
	public static final String PRINT_DISABLE_RE_EMISSION = "print.disable.re.emission";	
	
	/** Set an old way to do added reader reads **/
	public static final String OLD_ADDED_READERS = "old.added.readers";

	/** The delay needed to make an read after added reads **/
	public static final String AFTER_ADDEDREAD_DELAY = "after.added.read.delay";
	
	/** The wait time needed to print when added reader is registered **/
	public static final String WAIT_AFTER_PRINT_DELAY_WITH_ADDED = "wait.after.print.delay.with.added.reader";
	
	/** The wait time needed to print when added reader is not registered **/
	public static final String WAIT_AFTER_PRINT_DELAY_WITHOUT_ADDED = "wait.after.print.delay.without.added.reader";	

	/**
	 * This key and the two MIFARE key settings below are read through getConfiguration(). Most
	 * other settings here are read through getContents() with PropertiesUtils. Each key must be
	 * read and written through the same store.
	 */
	private static final String PRINTER_SERVERC_MIFARE_OFFSET = "printer.serverc.mifare.offset";	

	/**
	 * MiniSettings bundles a key with its default, so the getter and setter cannot drift apart on
	 * the key name.
	 */
	private static final MiniSettings PRINTER_SERVERC_MIFARE_BLOCK = new MiniSettings("printer.serverc.mifare.block", "4");
	
	/**
	 * The default is kept as an opaque string and returned unchanged.
	 */
	private static final MiniSettings PRINTER_SERVERC_MIFARE_KEYS_CFG = new MiniSettings("printer.serverc.mifare.keys.cfg", "78778869");
	
	/** The mifare key A setting */
	private static final String PRINTER_SERVERC_MIFARE_KEY_A = "printer.serverc.mifare.key.a";
	
	private static final String PRINTER_SERVERC_MIFARE_KEY_B = "printer.serverc.mifare.key.b";	
	
	/** The default mag compiler class*/
	private static final String CLASS_TO_USE_DEFAULT = "axs.gui.photoid.print.CardFormatMagStripeCompiler";		

	/** The default reader compiler class*/
	private static final String READER_CLASS_TO_USE_DEFAULT = "axs.gui.layout.printFlowController.DefaultReadCardFormatter";	

	/** The settings for checking users with an emitted card*/
	private static final String CHECK_DOUBLE_USER_WITH_EMITTED_CARD_POLICY = "check.double.user.with.emitted.card.policy";	
	
	/** The message settings for checking users with an emitted card*/
	private static final String CHECK_DOUBLE_USER_WITH_EMITTED_CARD_MESSAGE = "check.double.user.with.emitted.card.message";	

	/** The import encoding quality*/
	private static final String JPEG_ENCODE_QUALITY = "import.jpegEncode.quality";
	
	/** The export encoding percentage*/
	private static final String JPEG_EXPORT_ENCODE_QUALITY = "export.jpegEncode.quality";
	
	/** The export encoding DPI*/
	private static final String JPEG_EXPORT_ENCODE_DPI = "export.jpegEncode.dpi";
	
	/** The congguration entry for OK2 **/
	private static final String OMNIKEY_RETRY_CONNECTION = "omnikey.retry.connection";
	
	/** The congguration entry for OK2 **/
	private static final String OMNIKEY_RETRY_PRESENCE = "omnikey.retry.presence";	
	
	/** The tolerance for the text element font resize*/
	private static final String LAYOUT_TEXT_ELEMENT_FONT_RIZE_TOLLERANCE = "layout.textElement.fontRise.tollerance";	

	/**
	 * The default print timeout in milliseconds.
	 */
	private static final int PRINT_TIMEOUT_MILLIS_DEFAULT = 70000;
	
	/** Default space space error*/
	public static final double SPACE_SHIFT_ERROR_DEFAULT = 0;

	/** Default size for encoding*/
	public static final int SIZE_JPEG_ENCODE_DEFAULT = 640;
	
	/**
	 * This public default is not read anywhere in this class.
	 */
	public static final String DEF_PRINTER_SERVERC_PORT = "8090";
	
	/** The default card emission date format*/
	public static final String DEF_PRINT_EMISSION_DATE_FORMAT = "dd/MM/yyyy";	
	
	/** The default settign for disable re-emssion*/
	public static final boolean DEF_PRINT_DISABLE_RE_EMISSION = false;
	
	/** The default setting for old readers **/
	public static final boolean DEF_OLD_ADDED_READERS = false;
	
	/** The default setting for wait after reading with added reader **/
	public static final int DEF_AFTER_ADDEDREAD_DELAY = 3000;

	/** The wait time needed to print when added reader is registered **/
	public static final int DEF_WAIT_AFTER_PRINT_DELAY_WITH_ADDED = 20;
	
	/** The wait time needed to print when added reader is not registered **/
	public static final int DEF_WAIT_AFTER_PRINT_DELAY_WITHOUT_ADDED = 2;
	
	/** The default mifare key A*/
	public static final String DEF_PRINTER_SERVERC_MIFARE_KEY_A = "FFFFFFFFFFFF";
	
	/** The default mifare key B*/
	public static final String DEF_PRINTER_SERVERC_MIFARE_KEY_B = "FFFFFFFFFFFF";
	
	/** The default policy for card emitted*/
	public static final int DEF_CHECK_DOUBLE_USER_WITH_EMITTED_CARD_POLICY = 0;
	
	/** The default message for card emitted**/
	public static final String DEF_CHECK_DOUBLE_USER_WITH_EMITTED_CARD_MESSAGE = "Attenzione: esiste già un’altra anagrafica per la stessa persona (<NAME>,<SURNAME>,<BIRTHDAY>) attiva e con badge attivo. Contattare XXXXX per segnalare la richiesta e definire come procedere.";	
	
	/**
	 * The JPEG defaults are strings because the getters parse the stored text. A stored value must
	 * therefore be numeric text in the same form.
	 */
	private static final String DEF_JPEG_ENCODE_QUALITY = "75";
	
	private static final String DEF_EXPORT_JPEG_ENCODE_DPI = "96";
	
	private static final String DEF_EXPORT_JPEG_ENCODE_QUALITY = "75";
	
	//for ok2 
	private static final int DEF_OMNIKEY_RETRY_CONNECTION = 1;
	
	/**
	 * The two OMNIKEY retry counts default to 1 for connection and 10 for presence.
	 */
	private static final int DEF_OMNIKEY_RETRY_PRESENCE = 10;	
	
	/** The default tollerance*/
	private static final double DEF_LAYOUT_TEXT_ELEMENT_FONT_RIZE_TOLLERANCE = 0.02;
	
	//-----------------------------------------------------------------------------

	/**
	 * The default constructor
	 */
	public PhotoIdSettings() 
	{
		// This section name selects the store used by both getContents() and getConfiguration().
		super("PHOTO_ID");
	}	

	/**
	 * The constructor by result
	 */
	public PhotoIdSettings(ConfigurationBean configurationBeanResult)
	{
		// this() runs first so that the section name is set before load fills in the values from
		// the bean.
		this();

		// Values in the bean replace the defaults. Keys absent from the bean still fall back to
		// the DEF_ constants at read time.
		load(configurationBeanResult);
	}	
	
	/**
	 * @return the mag compiler class name
	 */
	public final String getMagCompilerClassName()
	{
		// Returns the class name as text. Turning it into a class is left to the caller.
		return PropertiesUtils.check(getContents(), CLASS_TO_USE, CLASS_TO_USE_DEFAULT);
	}
	
	/**
	 * @return the reader compiler class name
	 */
	public final String getReadCompilerClassName()
	{
		return PropertiesUtils.check(getContents(), READER_CLASS_TO_USE, READER_CLASS_TO_USE_DEFAULT);
	}	
	
	/**
	 * Set the mag compiler class name
	 * 
	 * @param magCompilerClassName
	 */
	public void setMagCompilerClassName(String magCompilerClassName)
	{
		getContents().setProperty(CLASS_TO_USE, magCompilerClassName);
	}
	
	/**
	 * Set the reader compiler class name
	 * 
	 * @param readCompilerClassName
	 */
	public void setReadCompilerClassName(String readCompilerClassName)
	{
		getContents().setProperty(READER_CLASS_TO_USE, readCompilerClassName);
	}
	
	/**
	 * @return the predefined print timeout
	 */
	public static int getDefaultPrintTimeoutMillis()
	{
		// 70000 ms, which is 70 seconds. This is a constant and no stored key overrides it.
		return PRINT_TIMEOUT_MILLIS_DEFAULT;
	}
	
	public void setSpaceShiftError(double spaceShiftError)
	{
		// Numbers are stored as decimal text, so the getter can parse them back.
		getContents().setProperty(SPACE_SHIFT_ERROR, String.valueOf(spaceShiftError));
	}
	
	/**
	 * @return {@link #getContents()}  SPACE_SHIFT_ERROR setting .
	 */
	public final double getSpaceShiftError()
	{
		// Returns 0 while unset.
		return PropertiesUtils.check(getContents(), SPACE_SHIFT_ERROR, SPACE_SHIFT_ERROR_DEFAULT);
	}	
	
	public void setSizeJpegEncode(int sizeJpegEncode)
	{
		getContents().setProperty(SIZE_JPEG_ENCODE, String.valueOf(sizeJpegEncode));
	}	
	
	/**
	 * @return the {@link #getContents()} SIZE_JPEG_ENCODE setting 
	 */
	public final int getSizeJpegEncode()
	{
		// Returns 640 while unset.
		return PropertiesUtils.check(getContents(), SIZE_JPEG_ENCODE, SIZE_JPEG_ENCODE_DEFAULT);
	}	

	public void setPrintEmissionDateFormat(String printEmissionDateFormat)
	{
		getContents().setProperty(PRINT_EMISSION_DATE_FORMAT, printEmissionDateFormat);
	}	
	
	/**
	 * @return the {@link #getContents()} PRINT_EMISSION_DATE_FORMAT setting 
	 */
	public final String getPrintEmissionDateFormat()
	{
		// The pattern uses SimpleDateFormat-style letters; the default "dd/MM/yyyy" prints a date
		// such as 05/03/2021.
		return PropertiesUtils.check(getContents(), PRINT_EMISSION_DATE_FORMAT, DEF_PRINT_EMISSION_DATE_FORMAT);
	}
	
	public void setPrintDisableReEmission(boolean printDisableReEmission)
	{
		getContents().setProperty(PRINT_DISABLE_RE_EMISSION, String.valueOf(printDisableReEmission));
	}		
	
	/**
	 * @return the {@link #getContents()} PRINT_DISABLE_RE_EMISSION setting 
	 */
	public final boolean getPrintDisableReEmission()
	{
		return PropertiesUtils.check(getContents(), PRINT_DISABLE_RE_EMISSION, DEF_PRINT_DISABLE_RE_EMISSION);
	}
	
	/** Set old way of reading when an added reader is present **/
	public void setOldAddedReaders(boolean v)
	{
		getContents().setProperty(OLD_ADDED_READERS, String.valueOf(v));
	}	
	
	/** Get old way of reading when an added reader is present **/
	public final boolean getOldAddedReaders()
	{
		return PropertiesUtils.check(getContents(), OLD_ADDED_READERS, DEF_OLD_ADDED_READERS);
	}
	
	/** Set the wait after added read **/
	public void setAfterAddedReadDelay(int v)
	{
		getContents().setProperty(AFTER_ADDEDREAD_DELAY, String.valueOf(v));
	}	
	
	/** Get the wait after added read **/
	public final int getAfterAddedReadDelay()
	{
		// Defaults to 3000.
		return PropertiesUtils.check(getContents(), AFTER_ADDEDREAD_DELAY, DEF_AFTER_ADDEDREAD_DELAY);
	}
	
	/** Set wait time needed to print for a printed job when added reader is present **/
	public void setWaitAfterPrintDelayWithAddedReader(int v)
	{
		getContents().setProperty(WAIT_AFTER_PRINT_DELAY_WITH_ADDED, String.valueOf(v));
	}	
	
	/** Get wait time needed to print for a printed job when added reader is present **/
	public final int getWaitAfterPrintDelayWithAddedReader()
	{
		// The default with an added reader is 20, against 2 without one.
		return PropertiesUtils.check(getContents(), WAIT_AFTER_PRINT_DELAY_WITH_ADDED, DEF_WAIT_AFTER_PRINT_DELAY_WITH_ADDED);
	}
	
	/** Set wait time needed to print for a printed job when added reader is absent **/	
	public void setWaitAfterPrintDelayWithoutAddedReader(int v)
	{
		getContents().setProperty(WAIT_AFTER_PRINT_DELAY_WITHOUT_ADDED, String.valueOf(v));
	}	
	
	/** Get wait time needed to print for a printed job when added reader is absent **/	
	public final int getWaitAfterPrintDelayWithoutAddedReader()
	{
		return PropertiesUtils.check(getContents(), WAIT_AFTER_PRINT_DELAY_WITHOUT_ADDED, DEF_WAIT_AFTER_PRINT_DELAY_WITHOUT_ADDED);
	}

	/** 
	 * The check double user with mifare (emitted card) policy.
	 * 
	 * @return the {@link #getContents()} CHECK_DOUBLE_USER_WITH_EMITTED_CARD_POLICY setting 
	 */
	public final int getCheckDoubleUserWithEmittedCardPolicy()
	{
		// Defaults to 0.
		return PropertiesUtils.check(getContents(), CHECK_DOUBLE_USER_WITH_EMITTED_CARD_POLICY, DEF_CHECK_DOUBLE_USER_WITH_EMITTED_CARD_POLICY);
	}

	/** 
	 * Set check double user with mifare (emitted card) policy.
	 */	
	public void setCheckDoubleUserWithEmittedCardPolicy(int v)
	{
		getContents().setProperty(CHECK_DOUBLE_USER_WITH_EMITTED_CARD_POLICY, String.valueOf(v));
	}	
		
	/** 
	 * The message for check double user with mifare (emitted card).
	 * 
	 * @return the {@link #getContents()} CHECK_DOUBLE_USER_WITH_EMITTED_CARD_MESSAGE setting 
	 */
	public final String getCheckDoubleUserWithEmittedCardMessage()
	{
		// The default message keeps the placeholders <NAME>, <SURNAME> and <BIRTHDAY> as literal
		// text. Filling them in is left to the caller.
		return PropertiesUtils.check(getContents(), CHECK_DOUBLE_USER_WITH_EMITTED_CARD_MESSAGE, DEF_CHECK_DOUBLE_USER_WITH_EMITTED_CARD_MESSAGE);
	}

	/** 
	 * Set the message for check double user with mifare (emitted card).
	 */	
	public void setCheckDoubleUserWithEmittedCardMessage(String v)
	{
		getContents().setProperty(CHECK_DOUBLE_USER_WITH_EMITTED_CARD_MESSAGE, v);
	}
	
	/**
	 * @return the PRINTER_SERVERC_MIFARE_BLOCK setting, default "4"
	 */	
	public byte getPrinterServercMifareBlock()
	{
		// Byte.parseByte throws NumberFormatException if the stored text is not an integer in
		// -128..127. The setter takes any string, so a bad value only fails here on read.
		return Byte.parseByte(PRINTER_SERVERC_MIFARE_BLOCK.checkValue(getConfiguration()));
	}
	
	/**
	 * Sets the PRINTER_SERVERC_MIFARE_BLOCK setting, default "4"
	 */
	public void setPrinterServercMifareBlock(String v)
	{
		// The value is stored without checking that it parses as a byte.
		PRINTER_SERVERC_MIFARE_BLOCK.setValue(getConfiguration(), v);
	}

	/**
	 * @return the PRINTER_SERVERC_MIFARE_KEY_A setting, default "FFFFFFFFFFFF"
	 */	
	public String getPrinterServercMifareKeyA()
	{
		// check(...) reads through getConfiguration(), the same store the setter below writes.
		return check(PRINTER_SERVERC_MIFARE_KEY_A, DEF_PRINTER_SERVERC_MIFARE_KEY_A);
	}
	
	/**
	 * Sets the PRINTER_SERVERC_MIFARE_KEY_A setting, default "FFFFFFFFFFFF"
	 */
	public void setPrinterServercMifareKeyA(String v)
	{
		getConfiguration().setProperty(PRINTER_SERVERC_MIFARE_KEY_A, v);
	}	
	
	/**
	 * @return the PRINTER_SERVERC_MIFARE_KEYS_CFG setting, default "78778869"
	 */	
	public String getPrinterServercMifareKeysCfg()
	{
		return PRINTER_SERVERC_MIFARE_KEYS_CFG.checkValue(getConfiguration());
	}	
	
	/**
	 * Sets the PRINTER_SERVERC_MIFARE_KEYS_CFG setting, default "78778869"
	 */
	public void setPrinterServercMifareKeysCfg(String v)
	{
		PRINTER_SERVERC_MIFARE_KEYS_CFG.setValue(getConfiguration(), v);
	}
	
	/**
	 * @return the PRINTER_SERVERC_MIFARE_KEY_B setting, default "FFFFFFFFFFFF"
	 */	
	public String getPrinterServercMifareKeyB()
	{
		return check(PRINTER_SERVERC_MIFARE_KEY_B, DEF_PRINTER_SERVERC_MIFARE_KEY_B);
	}
	
	/**
	 * Sets the PRINTER_SERVERC_MIFARE_KEY_B setting, default "FFFFFFFFFFFF"
	 */
	public void setPrinterServercMifareKeyB(String v)
	{
		getConfiguration().setProperty(PRINTER_SERVERC_MIFARE_KEY_B, v);
	}	
	
	/**
	 * @return the PRINTER_SERVERC_MIFARE_OFFSET setting, default 0
	 */	
	public int getPrinterServercMifareOffset()
	{
		// Returns 0 while unset. The setter takes a string, so non-numeric text can be stored in
		// this key.
		return check(PRINTER_SERVERC_MIFARE_OFFSET, 0);
	}
	
	/**
	 * Sets the PRINTER_SERVERC_MIFARE_OFFSET setting
	 */
	public void setPrinterServercMifareOffset(String v)
	{
		getConfiguration().setProperty(PRINTER_SERVERC_MIFARE_OFFSET, v);
	}
	
	/**
	 * Sets the import jpg encoding quality
	 */
	public void setJpegEncodeQuality(String v)
	{
		// The value is stored unchecked. getJpegEncodeQuality parses it and throws
		// NumberFormatException on non-numeric text.
		getContents().setProperty(JPEG_ENCODE_QUALITY, v);
	}
	
	/**
	 * @return the import jpg encoding quality
	 */
	public final float getJpegEncodeQuality()
	{
		// The value is parsed on every call. The default "75" gives 75.0f.
		return Float.parseFloat(PropertiesUtils.check(getContents(), JPEG_ENCODE_QUALITY, DEF_JPEG_ENCODE_QUALITY));
	}	
	
	/**
	 * Sets the export jpg encoding DPI
	 */
	public void setJpegExportEncodeDPI(String v)
	{
		getContents().setProperty(JPEG_EXPORT_ENCODE_DPI, v);
	}	
	
	/**
	 * @return the compile export jpg enconding DPI
	 */
	public int getJpegExportEncodeDPI()
	{
		// Integer.parseInt rejects decimals, so a stored value such as "96.0" throws on read. The
		// default gives 96.
		return Integer.parseInt(PropertiesUtils.check(getContents(), JPEG_EXPORT_ENCODE_DPI, DEF_EXPORT_JPEG_ENCODE_DPI));
	}	
	
	/**
	 * Sets the export jpg encoding quality
	 */
	public void setJpegExportEncodeQuality(String v)
	{
		getContents().setProperty(JPEG_EXPORT_ENCODE_QUALITY, v);
	}
	
	/**
	 * @return the compile export jpg enconding quality
	 */
	public float getJpegExportEncodeQuality()
	{
		// The default "75" gives 75.0f. This value is independent of the import quality.
		return Float.parseFloat(PropertiesUtils.check(getContents(), JPEG_EXPORT_ENCODE_QUALITY, DEF_EXPORT_JPEG_ENCODE_QUALITY));
	}

	/**
	 * @return the ok2 connection retry 
	 */
	public int getOmnikeyRetryConnection()
	{
		return check(OMNIKEY_RETRY_CONNECTION, DEF_OMNIKEY_RETRY_CONNECTION);
	}
	
	/**
	 * Sets the ok2 OMNIKEY_RETRY_CONNECTION  
	 */
	public void setOmnikeyRetryConnection(int v)
	{
		// The int value is passed to the configuration without being converted to a string first,
		// unlike the getContents() setters.
		getConfiguration().setProperty(OMNIKEY_RETRY_CONNECTION, v);
	}	
	
	/**
	 * @return the ok2 presence retry 
	 */
	public int getOmnikeyRetryPresence()
	{
		return check(OMNIKEY_RETRY_PRESENCE, DEF_OMNIKEY_RETRY_PRESENCE);
	}
	
	/**
	 * Sets the ok2 OMNIKEY_RETRY_PRESENCE  
	 */
	public void setOmnikeyRetryPresence(int v)
	{
		getConfiguration().setProperty(OMNIKEY_RETRY_PRESENCE, v);
	}		
	
	/**
	 * The default tolerance is 0.02.
	 */
	public double getLayoutTextElementFontResizeTollerance()
	{
		return check(LAYOUT_TEXT_ELEMENT_FONT_RIZE_TOLLERANCE, DEF_LAYOUT_TEXT_ELEMENT_FONT_RIZE_TOLLERANCE);
	}
	
	/**
	 * Sets the text element font resize tolerance
	 */
	public void setLayoutTextElementFontResizeTollerance(float v)
	{
		// The setter takes a float while the getter returns a double, so a value such as 0.1f
		// reads back as about 0.10000000149.
		getConfiguration().setProperty(LAYOUT_TEXT_ELEMENT_FONT_RIZE_TOLLERANCE, v);
	}	
	
	/**
	 * A setting name with its default value.
	 */
	private static class MiniSettings
	{
		private final String name;
		private final String defValue;
		
		/**
		 * Creates a setting.
		 * 
		 * @param name
		 * @param defValue
		 */
		public MiniSettings(String name, String defValue)
		{
			this.name = name;
			this.defValue = defValue;
		}
		
		/**
		 * Checks a setting.
		 * 
		 * @param configuration
		 * @return the setting value, or the default if not set
		 */
		public String checkValue(Configuration configuration)
		{
			// Returns defValue while name is unset in the given configuration.
			return configuration.checkProperty(name, defValue);
		}
		
		/**
		 * Sets a value to a setting.
		 * 
		 * @param configuration
		 * @param value
		 */
		public void setValue(Configuration configuration, String value)
		{
			configuration.setProperty(name, value);
		}
	}
}
