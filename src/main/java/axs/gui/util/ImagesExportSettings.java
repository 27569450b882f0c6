/*
 * Holds the image export settings as string properties, keyed by the constants declared here. Each
 * getter passes its key and a matching default to an inherited check overload, picked by Java from
 * the default's type, so flags, ints, longs and strings share one lookup style. The JPEG getters
 * instead read a string through PropertiesUtils and parse it themselves. Setters write into
 * getContents(), and the ConfigurationBean constructor fills the settings through load. Nothing is
 * cached here, so every getter repeats its lookup on each call and sees the latest setter write.
 */
package axs.gui.util;

import axs.util.StringUtils;
import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

/**
 * These are the setting to be used with image export
 */
public class ImagesExportSettings extends ConfigurationSettings implements Serializable {

	private static final long serialVersionUID = 8094998070424252605L;

	/** The name of this configuration. */
	public static final String CFG_SETTINGS_NAME = name("IMAGES_EXPORT_CFG");
	
	/**
	 * Property keys: stored values are looked up by these exact strings, so renaming one leaves
	 * values saved under the old key unread by this class; the mix of "image." and "images."
	 * prefixes has to be kept as it stands.
	 */
	public static final String IMAGES_EXPORT_ENABLED    	= "images.export.enabled";
	public static final String IMAGES_USER_TYPE    			= "images.export.userType";
	public static final String IMAGES_LAST_UPDATE         	= "image.lastUpdate";
	public static final String IMAGES_FOLDER         	 	= "image.basefolder";
	public static final String IMAGES_STORE_FOLDER         	= "images.storefolder";
	public static final String IMAGES_PAGE_OFFSET          	= "images.pageOffSet";
	public static final String FTP_TRANSFER       	        = "ftp.transfer";
	public static final String NAME_FORMAT_DATE         	= "image.name.formatDate";
	public static final String PASTE_DATE_INTHE_NAME        = "ftp.dateInName";
	public static final String FILE_EXTENSION               = "image.file.extension";
	public static final String FILE_NAME_FIELD              = "image.nameField";
	public static final String ARCHIVE_ENABLE               = "archive.enabled";
	public static final String SURNAME_NAME_INNAMEFILE      = "image.surnameNameInNameFile";
	/**
	 * Despite the constant's name, the key denotes a cut-character position and is read by
	 * getCutCharacterPosition.
	 */
	public static final String NAME_PATTERN             	= "image.name.cutCharPosition";
	public static final String FTP_HOST  					= "ftp.host";
	public static final String FTP_PWD   					= "ftp.pwd";
	public static final String FTP_TARGET_DIR    			= "ftp.target.dir";
	public static final String FTP_USER    					= "ftp.user";
	public static final String FTP_PORT						= "ftp.port";
	public static final String FTP_CONNECTION_TIMEOUT       = "ftp.connection.timeout";
	public static final String FTP_DATA_TIMEOUT             = "ftp.data.timeout";
	public static final String FTP_PASSIVEMODE	            = "ftp.passivemode";
	public static final String FTP_FTPS_ENABLED				= "ftp.ftps.enable";
	public static final String FTP_FTPS_IMPLICIT			= "ftp.ftps.implicit";
	public static final String FTP_SFTP_ENABLED             = "ftp.sftp.enable";	
	public static final String FTP_SFTP_KNOWNHOST           = "ftp.sftp.knownhost";
	public static final String FTP_SFTP_PATHNAME_PRIVATE_KEY= "ftp.sftp.pathname.private.key";
	public static final String FTP_SFTP_PRIVATE_KEY_PASSWORD= "ftp.sftp.pathname.private.key.password";
	public static final String COMMANDPATH_PRE_ELABORATION  = "commandPath.PreElaboration";
	public static final String COMMANDPATH_POST_ELABORATION = "commandPath.PostElaboration";
	public static final String COMMANDPATH_PRE_ELABORATION_ONERROR_EXIT = "commandPath.PreElaboration.onError.exit";
	public static final String COMMANDPATH_ENABLE_SCRIPT_LOGGER = "commandPath.prePostElaboration.loggerScript.enable";
	public static final String JPEG_ENCODE_QUALITY          = "jpeg.encode.quality";
	public static final String JPEG_ENCODE_DPI              = "jpeg.encode.dpi";

	
	// HRPortal building Helper
	private static final String EXPORT_IMAGES_HRPORTAL_ENABLE      = "export.images.HRPortal.enable";
    private static final String EXPORT_IMAGES_HRPORTAL_TIMEOUT     = "export.images.HRPortal.timeout";
    private static final String EXPORT_IMAGES_HRPORTAL_COMPANY     = "export.images.HRPortal.company";
    private static final String EXPORT_IMAGES_HRPORTAL_USERNAME    = "export.images.HRPortal.userName";
    private static final String EXPORT_IMAGES_HRPORTAL_PASSWORD    = "export.images.HRPortal.password";
	
	private static final String DEF_EXPORT_IMAGES_HRPORTAL_USERNAME = "HRPORTAL_USER_PLACEHOLDER";
	private static final String DEF_EXPORT_IMAGES_HRPORTAL_PASSWORD = "HRPORTAL_PASSWORD_PLACEHOLDER";
	
	
	/**
	 * Defaults passed to check next to the keys above; numeric-looking ones such as
	 * DEF_IMAGES_PAGE_OFFSET stay strings because their getters return String.
	 */
	public static final String DEF_IMAGES_LAST_UPDATE = "2009-10-01 10:00:00";
	public static final String DEF_IMAGES_PAGE_OFFSET = "100";
	public static final String DEF_IMAGES_FOLDER         	= "./exportPhoto/";
	public static final String DEF_IMAGES_STORE_FOLDER      = "./storePhoto/";
	public static final String DEF_IMAGES_USER_TYPE			= "INTERNAL_USER";
	
	
	public static final String DEF_FTP_HOST  = "localhost";
	public static final String DEF_FTP_PWD   = "admin";
	public static final String DEF_FTP_TARGET_DIR = "/photoFolder";
	public static final String DEF_FTP_USER   = "admin";
	public static final int    DEF_FTP_PORT   = 0; // connection port
	public static final int    DEF_FTP_CONNECTION_TIMEOUT = 5000; // connection timeout
	public static final int    DEF_FTP_DATA_TIMEOUT = 20000; // data timeout
	public static final String DEF_FILE_EXTENSION = ".jpg";
	public static final String DEF_NAME_FORMAT_DATE     = "yyyyMMddhhmmss";
	public static final String DEF_NAME_PATTERN         = "0";
	public static final String DEF_FILE_NAME_FIELD      = "identifier";
	
	public static final String DEF_SFTP_KNOWNHOST          = "";
	public static final String DEF_COMMANDPATH_PRE_ELABORATION  = "";
	public static final String DEF_COMMANDPATH_POST_ELABORATION = "";
	public static final boolean DEF_COMMANDPATH_PRE_ELABORATION_ONERROR_EXIT = true;
	public static final boolean DEF_COMMANDPATH_ENABLED_SCRIPT_LOGGER = false;
	/**
	 * Kept as strings because getJpegEncodeQuality and getJpegEncodeDPI parse them after lookup:
	 * "75" becomes 75.0f and "72" becomes 72.
	 */
	public static final String DEF_JPEG_ENCODE_QUALITY   = "75";
	public static final String DEF_JPEG_ENCODE_DPI       = "72";
	
	public static final boolean DEF_EXPORT_IMAGES_HRPORTAL_ENABLE =  false;
	private static final long DEF_EXPORT_IMAGES_HRPORTAL_TIMEOUT = 500;
	private static final String DEF_EXPORT_IMAGES_HRPORTAL_COMPANY = "";
	
	public static final String DEF_FTP_SFTP_PATHNAME_PRIVATE_KEY = "";
	public static final String DEF_FTP_SFTP_PRIVATE_KEY_PASSWORD = "";

	
	/** Constructor */
	public ImagesExportSettings() {
		// The literal matches the argument given to name() for CFG_SETTINGS_NAME.
		super("IMAGES_EXPORT_CFG");
	}
	
	/** 
	 * Creates new instance and load properties from specified 
	 * <code>cfg</code> bean
	 * @param cfg The configuration bean that contains settings
	 * 			stored in database.
	 */
	public ImagesExportSettings(ConfigurationBean cfg) {
		// Java requires this() first, so the superclass receives its name before load(cfg) is
		// called.
		this();
		load(cfg);
	}

	/**
	 * Empty, so nothing is written into the contents up front; every getter supplies its own
	 * default at read time instead.
	 */
	@Override
	public void ensureIntrinsicDefaults() {
	}

	/**
	 * Flags default to false unless a getter says otherwise: isFtpPassiveMode passes true, and
	 * getCommandPathPreElaborationOnErrorExit passes DEF_COMMANDPATH_PRE_ELABORATION_ONERROR_EXIT,
	 * which is also true.
	 */
	public final boolean isImagesExportEnabled() {
		return check(IMAGES_EXPORT_ENABLED, false);
	}
	
	public final boolean isFtpPasteDateInTheName() {
		return check(PASTE_DATE_INTHE_NAME, false);
	}

	public final boolean isArchiveEnabled() {
		return check(ARCHIVE_ENABLE, false);
	}

	/**
	 * The default, ".jpg", includes the leading dot.
	 */
	public final String getFileEstension() {
		return check(FILE_EXTENSION, DEF_FILE_EXTENSION);
	}

	public final String getFormatDate() {
		return check(NAME_FORMAT_DATE, DEF_NAME_FORMAT_DATE);
	}

	
	public final String getImagesStoreFolder() {
		return check(IMAGES_STORE_FOLDER, DEF_IMAGES_STORE_FOLDER);
	}
	
	public final boolean isFtpTransferEnabled() {
		return check(FTP_TRANSFER, false);
	}
	
	public final String getFtpHost() {
		return check(FTP_HOST, DEF_FTP_HOST);
	}

	public final String getFtpPwd() {
		return check(FTP_PWD , DEF_FTP_PWD);
	}
	
	public final String getFtpTargetDir() {
		return check(FTP_TARGET_DIR , DEF_FTP_TARGET_DIR);
	}

	public final String getFtpUser() {
		return check(FTP_USER , DEF_FTP_USER);
	}

	/**
	 * DEF_FTP_PORT is an int, so the int overload of check is used and 0 is the default passed.
	 */
	public final int getFtpPort() {
		return check(FTP_PORT , DEF_FTP_PORT);
	}

	public final int getFtpConnectionTimeout() {
		return check(FTP_CONNECTION_TIMEOUT, DEF_FTP_CONNECTION_TIMEOUT);
	}

	public final int getFtpDataTimeout() {
		return check(FTP_DATA_TIMEOUT, 5000);
	}


	public final boolean isFtpPassiveMode() {
		return check(FTP_PASSIVEMODE, true); 
	}

	
	/**
	 * Returns the static name, identical for every instance.
	 */
	public final String getCfgSettingsName() {
		return CFG_SETTINGS_NAME;
	}
	
	public final String getImagesPageOffset() {
		return check(IMAGES_PAGE_OFFSET, DEF_IMAGES_PAGE_OFFSET);
	}

	public final String getImagesLastUpdate() {
		return check(IMAGES_LAST_UPDATE, DEF_IMAGES_LAST_UPDATE);
	}
	
	public final String getImagesFolder() {
		return check(IMAGES_FOLDER, DEF_IMAGES_FOLDER);
	}
	
	/**
	 * Returns a String such as the default "0"; any parsing is left to the caller.
	 */
	public final String getCutCharacterPosition() {
		return check(NAME_PATTERN, DEF_NAME_PATTERN);
	}
	
	public final String getFileNameField() {
		return check(FILE_NAME_FIELD, DEF_FILE_NAME_FIELD);
	}
	
	/**
	 * Passes the value through StringUtils.check before storing it, whereas the other setters
	 * store their argument as given.
	 */
	public void setLastUpdate(String s) {
		getContents().setProperty(IMAGES_LAST_UPDATE, StringUtils.check(s));
	}
	
	public final boolean isSurnameNameInNameFile() {
		return check(SURNAME_NAME_INNAMEFILE, false);
	}
	
	public final boolean isFtpFtpsEnabled(){
	    return check(FTP_FTPS_ENABLED, false);
	}
	
	public final boolean isFtpFtpsImplicit(){
	    return check(FTP_FTPS_IMPLICIT, false);
	}
	
	public final boolean isSftpEnabled(){
	    return check(FTP_SFTP_ENABLED, false);
	}

	public final String getSftpKnownHost() {
		return check(FTP_SFTP_KNOWNHOST, DEF_SFTP_KNOWNHOST);
	}
	
	public final String getSftpPathNamePrivateKey(){
        return check(FTP_SFTP_PATHNAME_PRIVATE_KEY, DEF_FTP_SFTP_PATHNAME_PRIVATE_KEY);
    }
	
	public final String getSftpPathNamePrivateKeyPassword(){
	    return check(FTP_SFTP_PRIVATE_KEY_PASSWORD, DEF_FTP_SFTP_PRIVATE_KEY_PASSWORD);
	}
	
	public final String getUserType(){
	    return check(IMAGES_USER_TYPE, DEF_IMAGES_USER_TYPE);
	}
	
	
	
	public final String getCommandPathPreElaboration() {
		return check(COMMANDPATH_PRE_ELABORATION, DEF_COMMANDPATH_PRE_ELABORATION);
	}
	
	
	public final String getCommandPathPostElaboration() {
		return check(COMMANDPATH_POST_ELABORATION, DEF_COMMANDPATH_POST_ELABORATION);
	}
	
	
	public final boolean getCommandPathPreElaborationOnErrorExit() {
		return check(COMMANDPATH_PRE_ELABORATION_ONERROR_EXIT, DEF_COMMANDPATH_PRE_ELABORATION_ONERROR_EXIT);
	}
	
	public final boolean isCommandPathEnableScriptLogger() {
		return check(COMMANDPATH_ENABLE_SCRIPT_LOGGER, DEF_COMMANDPATH_ENABLED_SCRIPT_LOGGER);
	}
	
	/**
	 * Stored unparsed, so a value that is not a number is only rejected later, when
	 * getJpegEncodeQuality reads it.
	 */
	public void setJpegEncodeQuality(String s) {
		getContents().setProperty(JPEG_ENCODE_QUALITY, s);
	}
	/**
	 * Reads the raw string through PropertiesUtils.check and then Float.parseFloat, which throws
	 * NumberFormatException for text such as "high"; with the default string the result is 75.0f.
	 */
	public final float getJpegEncodeQuality() {
		return Float.parseFloat(PropertiesUtils.check(getContents(),JPEG_ENCODE_QUALITY, DEF_JPEG_ENCODE_QUALITY));
	}
	
	public void setJpegEncodeDPI(String s) {
		getContents().setProperty(JPEG_ENCODE_DPI, s);
	}
	/**
	 * Integer.parseInt accepts only whole numbers, so a stored "72.5" throws NumberFormatException
	 * while the default "72" gives 72.
	 */
	public final int getJpegEncodeDPI() {
		return Integer.parseInt(PropertiesUtils.check(getContents(),JPEG_ENCODE_DPI, DEF_JPEG_ENCODE_DPI));
	}
	
	//HR Portal 
	public boolean isExportImagesHRPortalEnable() {
		return check(EXPORT_IMAGES_HRPORTAL_ENABLE, DEF_EXPORT_IMAGES_HRPORTAL_ENABLE);
	}
	/**
	 * Like the other setters in this group, stores the string unchanged; the boolean getter
	 * interprets it when read.
	 */
	public void setExportImagesHRPortalEnable(String s) {
		getContents().setProperty(EXPORT_IMAGES_HRPORTAL_ENABLE, s);
	}
	
	/**
	 * The long default selects the long overload of check, so 500 is the value passed as fallback.
	 */
	public long getExportImagesHRPortalTimeOut() {
		return check(EXPORT_IMAGES_HRPORTAL_TIMEOUT, DEF_EXPORT_IMAGES_HRPORTAL_TIMEOUT);
	}
	
	public void setExportImagesHRPortalTimeOut(String s) {
		getContents().setProperty(EXPORT_IMAGES_HRPORTAL_TIMEOUT, s);
	}
	
	
	public String getExportImagesHRPortalCompany() {
		return check(EXPORT_IMAGES_HRPORTAL_COMPANY , DEF_EXPORT_IMAGES_HRPORTAL_COMPANY);
	}
	public void setExportImagesHRPortalCompanyt(String s) {
		getContents().setProperty(EXPORT_IMAGES_HRPORTAL_COMPANY, s);
	}

	/**
	 * Getters in this group are not final, unlike most accessors above, so subclasses may override
	 * them.
	 */
	public String getExportImagesHRPortalUserName() {
		return check(EXPORT_IMAGES_HRPORTAL_USERNAME , DEF_EXPORT_IMAGES_HRPORTAL_USERNAME);
	}
	public void setExportImagesHRPortalUserName(String s) {
		getContents().setProperty(EXPORT_IMAGES_HRPORTAL_USERNAME, s);
	}
	
	public String getExportImagesHRPortalPassword() {
		return check(EXPORT_IMAGES_HRPORTAL_PASSWORD, DEF_EXPORT_IMAGES_HRPORTAL_PASSWORD);
	}
	public void setExportImagesHRPortalPassword(String s) {
		getContents().setProperty(EXPORT_IMAGES_HRPORTAL_PASSWORD, s);
	}
	
}
