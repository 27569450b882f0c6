package axs.gui.util;

import axs.util.PropertyObfuscator;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.classloader.ClassUtils;
import axs.util.configuration.Configuration;
import axs.util.configuration.meta.Type;
import axs.util.file.FastStringWriter;
import axs.util.file.IOUtils;
import axs.wsm.beans.ConfigurationBean;

import com.google.common.base.Charsets;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMap.Builder;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.List;
import java.util.Map.Entry;
import java.util.Properties;

import org.apache.log4j.Logger;

public class ConfigurationSettings implements Serializable {
	private static final long serialVersionUID = 5519575955379069370L;
	
	/**
	 * Category indices; each value is the position of its label in CATEGORIES, so
	 * CATEGORIES.get(SCHEDULABLE) is "SCHEDULABLE", and the short configType of every table entry
	 * is one of these four.
	 */
	public static final short CONFIGURATIONS = 0;
	public static final short IMPORTS_EXPORTS = 1;
	public static final short SCHEDULABLE = 2;
	public static final short OTHER_CONFIGURATIONS = 3;
	
	/**
	 * Labels indexed by the category constants above; the order must stay in step with them, since
	 * nothing else links a short value to its label.
	 */
	public static final ImmutableList<String> CATEGORIES = ImmutableList.of("CONFIGURATIONS", "IMPORTS/EXPORTS", "SCHEDULABLE", "OTHER CONFIGURATIONS");

	/**
	 * Each tag constant below is a key of TAG_MAP, the value a bean stores through setTag, and the
	 * base of the prototype resource name in loadPrototype, so changing one string affects all
	 * three.
	 */
	public static final String XPASS_CFG_TAG = "XPASS";
	public static final String PRESENTS_ZONE_CFG_TAG = "EVACUATION_REPORT";
	public static final String PHOTO_ID = "PHOTO_ID";
	public static final String IMP_EXP_CFG_TAG = "IMP_EXP_CFG";
	public static final String IMP_CFG_HR2_TAG = "IMP_HR2_CFG";
	public static final String TRANSACTION_EXPORT_TAG = "TRANSACTION_EXPORT_CFG";
	public static final String PLANT_CFG_TAG = "PLANT_CFG";
	public static final String REPORT_CFG_TAG = "REPORT_CFG";
	public static final String EMAIL_EVENT_REACTION_CFG_TAG = "EMAIL_EVENT";
	public static final String TRANSACTION_CFG_TAG = "TRANSACTION";
	public static final String SYSTEM_SETUP_TAG = "SYSTEM_SETUP";
	public static final String SMS_SWIPE_RETRIEVER_CFG_TAG = "SMS_RETR";
	public static final String TEMPORAL_DATA_CFG_TAG = "TEMPORAL_DATA";
	public static final String VCR_AXESS_VIDEO_CFG_TAG = "AXESS_VIDEO_CFG";
	public static final String IMAGES_EXPORT_TAG = "IMAGES_EXPORT_CFG";
	public static final String IMPORT_CFG_TAG = "IMPORT_CFG";
	public static final String IMPORT_TRANSIT_CFG_TAG = "IMPORT_TRANSIT_CFG";
	public static final String EXPORT_CFG_TAG = "EXPORT_CFG";
	public static final String SHIFT_SERVLET_CFG_TAG = "SHIFT_SERVLET_CFG";
	public static final String IMPORT_PBM_SERVLET_CFG_TAG = "IMPORT_PBM_SERVLET_CFG";
	public static final String MENSA_CFG_TAG = "MENSA_EXPORT_CFG";
	public static final String AUTHORIZATION_SERVLET_CFG_TAG = "AUTHOR_SERVLET";
	public static final String DATA_EXTRACTOR_CFG_TAG = "DATA_EXTRACTOR";
	public static final String UNWELCOME_CFG_TAG = "UNWELCOME_CFG";
	public static final String SMS_SENDER_CFG_TAG = "SMS_SENDER";
	public static final String DBMAINTENANCE_CFG_TAG = "DB_MAINTENANCE_CFG";
	public static final String MEETING_CFG_TAG = "MEETING_CFG";
	public static final String WORKED_HOURS_TAG = "WORKED_HOURS_CFG";
	public static final String EXPIRED_CFG_TAG = "EXPIRED_CFG";
	public static final String AUTOMATIC_LDA_CFG_TAG = "AUTOMATIC_LDA_CFG";
	public static final String IMAGES_IMPORT_TAG = "IMAGES_IMPORT_CFG";
	public static final String WEB_SERVICE_CFG_TAG = "WEB_SERVICE_CFG";
	public static final String TICKLER_CFG_TAG = "TICKLER_CFG";
	public static final String MOVER_SUBJECT_CFG_TAG = "MOVER_SUBJECT_CFG";
	public static final String SAIPEM_HR_CFG_TAG = "SAIPEM_HR_CFG";
	public static final String SAP_IMPORT_CFG_TAG = "SAP_IMPORT_CFG";
	public static final String MEDIOLANUM_CFG_TAG = "MEDIOLANUM_CFG";
	public static final String FILE_ARCHIVE_CFG_TAG = "FILE_ARCHIVE_CFG";
	public static final String WEB_APP_CFG_TAG = "WEB_APP_CFG";
	public static final String SAP_TASK_CFG_TAG = "SAP_TASK_CFG";
	public static final String EMAIL_SERVER_TAG = "EMAIL_SERVER";
	public static final String CHECK_TIME_LIMIT_CFG_TAG = "CHECK_TIME_LIMIT_CFG";
	public static final String TPL_PASSWORD_UPD = "TPL_PASSWORD_UPD";
	public static final String TPL_RESERVATION = "TPL_RESERVATION";
	public static final String TPL_CHECKIN = "TPL_CHECKIN";
	public static final String MAIL_MODEL_TICKLER = "MAIL_MODEL_TICKLER";
	public static final String MAIL_MODEL_EVENT_REACTION_TAG = "MAIL_MODEL_EVENT_REACTION";
	public static final String IMPORT_WS_ZUCCHETTI_TAG = "IMPORT_WS_ZUCCHETTI_CFG";
	public static final String PORTAL_HR_ELABORATION_CFG = "PORTAL_HR_ELABORATION_CFG";
	public static final String GOOGLE_SERVICES_TAG = "GOOGLE_SERVICES_CFG";
	public static final String RECEIVE_MAIL_TAG = "RECEIVE_MAIL_CFG";
	public static final String TPL_CHECKOUT = "TPL_CHECKOUT";
	public static final String AUTOMATIC_CODES_TAG = "AUTOMATIC_CODES_CFG";
	public static final String END_OF_USE_CFG_TAG = "END_OF_USE_CFG";
	public static final String TOTEM_TAG = "TOTEM";
	public static final String HERTA_FACERECOGNITION_SERVLET = "HERTA_FACERECOGNITION_SERVLET_CFG";
	public static final String EVENTO_CLINICO_TAG = "EVENTO_CLINICO_CFG";
	public static final String CUSTOM_RESOURCE_CFG_TAG = "CUSTOM_RESOURCES_CFG";
	public static final String AXSPAGE_SETTINGS_TAG = "AXS_PAGE";
	public static final String MAIL_MODEL_OTP = "MAIL_MODEL_OTP";
	public static final String MAIL_MODEL_REQUEST_CHANGE_CONTACT = "MAIL_MODEL_REQUEST_CHANGE_CONTACT";
	public static final String MAIL_MODEL_CHANGE_CONTACT = "MAIL_MODEL_CHANGE_CONTACT";
	public static final String MAIL_DISMISSAL = "MAIL_DISMISSAL";
	public static final String MAIL_EXPIRATION_DISMISSAL = "MAIL_EXPIRATION_DISMISSAL";
	public static final String MAIL_EXPIRED_DISMISSAL = "MAIL_EXPIRED_DISMISSAL";
	public static final String SYNOPTIC_CFG_TAG = "SYNOPTIC_CFG";
	public static final String SCRIPT_ZUCCHETTIAXESS_DEVICE = "SCRIPT_ZUCCHETTIAXESS_DEVICE";
	public static final String CUSTOM_TAG = "CUSTOM";
	public static final String AUTOMATIC_EPS_CFG_TAG = "AUTOMATIC_EPS_CFG";
	public static final String MAIL_ENTRY_CODE = "MAIL_ENTRY_CODE";
	public static final String MAIL_MODEL_TOTP = "MAIL_MODEL_TOTP";
	public static final String CUSTOM_ZWS_BOOKINGS = "CUSTOM_ZWS_BOOKINGS";
	public static final String SSO_SAML_2_TAG = "SSO_SAML_2_CFG";
	public static final String MAIL_MODEL_EVACUATION = "MAIL_MODEL_EVACUATION";
	public static final String MAIL_RANDOM_PIN = "MAIL_RANDOM_PIN";
	public static final String REST_SERVICES_TAG = "REST_SERVICES_CFG";
	public static final String GPUSER_SERVICES_TAG = "GPUSER_SERVICES_CFG";
	
	/**
	 * Built once in the static block and never changed; every instance and every static query
	 * reads it. Its iteration order is the order of the put calls, and that is the order of the
	 * arrays the tag queries return.
	 */
	protected static final ImmutableMap<String, CfgType> TAG_MAP;
	
	/**
	 * Holds the live key/value settings; setConfiguration replaces a null argument with an empty
	 * Configuration, so the field is not null after construction or a setter call. store swaps it
	 * briefly for a clone.
	 */
	private Configuration configuration = new Configuration();
	/**
	 * Key into TAG_MAP; null for settings built with the no-argument constructor, which then have
	 * no prototype and no registered name, and cannot create a bean.
	 */
	private final String tag;
	
	static {
		ImmutableList<Entry<String, Boolean>> empty = ImmutableList.of();
		
		Builder<String, CfgType> map = ImmutableMap.<String, CfgType>builder()
		.put(XPASS_CFG_TAG, cfg("*XPASS", true, false, false, false, CONFIGURATIONS, empty))
		.put(PRESENTS_ZONE_CFG_TAG, cfg("*EVAC_REPORT", true, true, false, false, CONFIGURATIONS, empty))
		.put(PHOTO_ID, cfg("*PHOTO_ID", true, false, false, false, CONFIGURATIONS, empty))
		.put(IMP_EXP_CFG_TAG, cfg("*IMP_EXP_CFG", false, false, false, false, CONFIGURATIONS, empty))
		.put(IMP_CFG_HR2_TAG, cfg(null, false, false, false, false, CONFIGURATIONS, empty))
		.put(TRANSACTION_EXPORT_TAG, cfg("*TRANSACTION_EXPORT_CFG", false, true, true, false, OTHER_CONFIGURATIONS, empty))
		.put(PLANT_CFG_TAG, cfg("*PLANT_CFG", true, false, true, false, CONFIGURATIONS, empty))
		.put(REPORT_CFG_TAG, cfg("*REPORT_CFG", true, false, true, false, CONFIGURATIONS, empty))
		.put(EMAIL_EVENT_REACTION_CFG_TAG, cfg(null, false, false, true, false, CONFIGURATIONS, empty))
		.put(TRANSACTION_CFG_TAG, cfg("*TRANSACTION", true, false, true, false, CONFIGURATIONS, empty))
		.put(SYSTEM_SETUP_TAG, cfg("*SYSTEM_SETUP", false, false, true, false, OTHER_CONFIGURATIONS, empty))
		.put(SMS_SWIPE_RETRIEVER_CFG_TAG, cfg("*SMS_RETR", true, false, false, false, CONFIGURATIONS, empty))
		.put(TEMPORAL_DATA_CFG_TAG, cfg("*TEMPORAL_DATA", true, false, true, false, SCHEDULABLE, empty))
		.put(VCR_AXESS_VIDEO_CFG_TAG, cfg("*AXESS_VIDEO_CFG", true, false, false, false, CONFIGURATIONS, empty))
		.put(IMAGES_EXPORT_TAG, cfg("*IMAGES_EXPORT_CFG", true, true, false, false, IMPORTS_EXPORTS,
			ImmutableList.of(
				show("ftp.user"),
				mask("ftp.pwd"),
				mask("ftp.sftp.pathname.private.key.password")
			)
		))
		.put(IMPORT_CFG_TAG, cfg("*IMPORT_CFG", false, true, true, false, IMPORTS_EXPORTS,
			ImmutableList.of(
				show("dbusername"),
				mask("dbpassword"),
				show("ftp.user"),
				mask("ftp.password"),
				mask("ftp.sftp.pathname.private.key.password")
			)
		))
		.put(IMPORT_TRANSIT_CFG_TAG, cfg(null, false, true, true, false, IMPORTS_EXPORTS,
			ImmutableList.of(
				show("dbusername"),
				mask("dbpassword")
			)
		))
		.put(EXPORT_CFG_TAG, cfg("*EXPORT_CFG", false, true, true, false, IMPORTS_EXPORTS,
			ImmutableList.of(
				show("dbase.transfer.jdbcUserName"),
				mask("dbase.transfer.jdbcPasswd"),
				show("ftp.user"),
				mask("ftp.passwd"),
				mask("ftp.sftp.pathname.private.key.password"),
				show("send.transaction.HRPortal.userName"),
				mask("send.transaction.HRPortal.password"),
				show("send.transaction.GPWEB.user"),
				mask("send.transaction.GPWEB.password"),
				show("send.transaction.GPWEB.proxy.user"),
				mask("send.transaction.GPWEB.proxy.password")
			)
		))
		.put(SHIFT_SERVLET_CFG_TAG, cfg("*SHIFT_SERVLET_CFG", false, false, false, false, CONFIGURATIONS, empty))
		.put(IMPORT_PBM_SERVLET_CFG_TAG, cfg("IMPORT_PBM_SERVLET_CFG", false, false, false, false, CONFIGURATIONS, empty))
		.put(MENSA_CFG_TAG, cfg(null, false, false, true, false, CONFIGURATIONS, empty))
		.put(AUTHORIZATION_SERVLET_CFG_TAG, cfg("*AUTHOR_SERVLET", true, false, true, false, OTHER_CONFIGURATIONS, empty))
		.put(DATA_EXTRACTOR_CFG_TAG, cfg("*DATA_EXTRACTOR", false, true, true, true, IMPORTS_EXPORTS,
			ImmutableList.of(
				show("connection.fileout.ftp.username"),
				mask("connection.fileout.ftp.password"),
				mask("connection.fileout.ftp.sftp.pathname.private.key.password"),
				show("connection.fileout.report.mail.user"),
				mask("connection.fileout.report.mail.password")
			)
		))
		.put(UNWELCOME_CFG_TAG, cfg("*UNWELCOME_CFG", true, false, false, false, CONFIGURATIONS, empty))
		.put(SMS_SENDER_CFG_TAG, cfg("*SMS_SENDER", true, false, false, false, CONFIGURATIONS,
			ImmutableList.of(
				show("user.username"),
				mask("user.password"),
				show("sms.ws.proxy.user"),
				mask("sms.ws.proxy.password")
			)
		))
		.put(DBMAINTENANCE_CFG_TAG, cfg("*DB_MAINTENANCE_CFG", true, true, true, true, SCHEDULABLE, empty))
		.put(MEETING_CFG_TAG, cfg("*MEETING_CFG", true, false, false, false, CONFIGURATIONS, empty))
		.put(WORKED_HOURS_TAG, cfg("*WORKED_HOURS_CFG", true, false, false, false, CONFIGURATIONS, empty))
		.put(EXPIRED_CFG_TAG, cfg("*EXPIRED_CFG", true, true, false, false, SCHEDULABLE, empty))
		.put(AUTOMATIC_LDA_CFG_TAG, cfg("*AUTOMATIC_LDA_CFG", true, true, false, false, SCHEDULABLE, empty))
		.put(IMAGES_IMPORT_TAG, cfg("*IMAGES_IMPORT_CFG", true, true, false, false, IMPORTS_EXPORTS, empty))
		.put(WEB_SERVICE_CFG_TAG, cfg("*WEB_SERVICE_CFG", true, true, false, false, CONFIGURATIONS,
			ImmutableList.of(
				show("ws.default.user.login"),
				mask("ws.default.pwd.login"),
				show("events.sender.user"),
				mask("events.sender.password"),
				show("events.sender.proxy.user"),
				mask("events.sender.proxy.password")
			)
		))
		.put(TICKLER_CFG_TAG, cfg("*TICKLER_CFG", true, false, false, false, CONFIGURATIONS, empty))
		.put(MOVER_SUBJECT_CFG_TAG, cfg("*MOVER_SUBJECT_CFG", true, false, false, false, SCHEDULABLE, empty))
		.put(SAIPEM_HR_CFG_TAG, cfg(null, false, false, false, false, CONFIGURATIONS, empty))
		.put(SAP_IMPORT_CFG_TAG, cfg("*SAP_IMPORT_CFG", false, false, false, false, IMPORTS_EXPORTS, empty))
		.put(MEDIOLANUM_CFG_TAG, cfg("*MEDIOLANUM_CFG", false, false, false, false, CONFIGURATIONS, empty))
		.put(FILE_ARCHIVE_CFG_TAG, cfg("*FILE_ARCHIVE_CFG", true, false, false, false, OTHER_CONFIGURATIONS, empty))
		.put(WEB_APP_CFG_TAG, cfg("*WEB_APP_CFG", true, false, false, false, CONFIGURATIONS, empty))
		.put(SAP_TASK_CFG_TAG, cfg("*SAP_TASK_CFG", true, true, false, false, IMPORTS_EXPORTS, 
			ImmutableList.of(
				show("jco.client.user"),
				mask("jco.client.passwd")
			)
		))
		.put(EMAIL_SERVER_TAG, cfg("*EMAIL_SERVER", true, false, true, false, CONFIGURATIONS,
			ImmutableList.of(
				show("mail.smtp.user"),
				mask("mail.smtp.password"),
				show("mail.smtps.user"),
				mask("mail.smtps.password"),
				show("axs.send.oAuth2.proxy.user"),
				mask("axs.send.oAuth2.proxy.password"),
				mask("axs.send.oAuth2.clientId"),
				mask("axs.send.oAuth2.clientSecret"),
				mask("axs.send.oAuth2.refreshToken")
			)
		))
		.put(CHECK_TIME_LIMIT_CFG_TAG, cfg("CHECK_TIME_LIMIT_CFG", false, false, false, false, CONFIGURATIONS, empty))
		.put(TPL_PASSWORD_UPD, cfg(null, false, false, false, false, CONFIGURATIONS, empty))
		.put(TPL_RESERVATION, cfg(null, false, false, false, false, CONFIGURATIONS, empty))
		.put(TPL_CHECKIN, cfg(null, false, false, false, false, CONFIGURATIONS, empty))
		.put(MAIL_MODEL_TICKLER, cfg(null, false, false, false, false, CONFIGURATIONS, empty))
		.put(MAIL_MODEL_EVENT_REACTION_TAG, cfg(null, false, false, false, false, CONFIGURATIONS, empty))
		.put(IMPORT_WS_ZUCCHETTI_TAG, cfg("*IMPORT_WS_ZUCCHETTI_CFG", true, true, false, false, IMPORTS_EXPORTS, empty))
		.put(PORTAL_HR_ELABORATION_CFG, cfg("*PORTAL_HR_ELABORATION_CFG", true, true, false, false, IMPORTS_EXPORTS,
			ImmutableList.of(
				show("source.HR.db.userName"),
				mask("source.HR.db.userPwd"),
				show("wsm.login")
			)
		))
		.put(GOOGLE_SERVICES_TAG, cfg("*GOOGLE_SERVICES_CFG", true, false, false, false, CONFIGURATIONS, empty))
		.put(RECEIVE_MAIL_TAG, cfg("*RECEIVE_MAIL_CFG", true, false, false, false, CONFIGURATIONS,
			ImmutableList.of(
				show("mail.user.address"),
				show("mail.user.login"),
				mask("mail.user.password"),
				show("mail.oAuth2.proxy.user"),
				mask("mail.oAuth2.proxy.password"),
				mask("mail.oAuth2.clientId"),
				mask("mail.oAuth2.clientSecret"),
				mask("mail.oAuth2.refreshToken")
			)
		))
		.put(TPL_CHECKOUT, cfg(null, false, false, false, false, CONFIGURATIONS, empty))
		.put(AUTOMATIC_CODES_TAG, cfg("*AUTOMATIC_CODES_CFG", true, false, false, false, CONFIGURATIONS, empty))
		.put(END_OF_USE_CFG_TAG, cfg("*END_OF_USE_CFG", true, false, false, false, SCHEDULABLE, empty))
		.put(TOTEM_TAG, cfg("*TOTEM", true, false, false, false, CONFIGURATIONS, empty))
		.put(HERTA_FACERECOGNITION_SERVLET, cfg(null, false, false, false, false, CONFIGURATIONS, empty))
		.put(EVENTO_CLINICO_TAG, cfg("EVENTO_CLINICO_CFG", false, false, false, false, CONFIGURATIONS, empty))
		.put(CUSTOM_RESOURCE_CFG_TAG, cfg("*CUSTOM_RESOURCES_CFG", false, false, true, false, OTHER_CONFIGURATIONS, empty))
		.put(AXSPAGE_SETTINGS_TAG, cfg("*AXS_PAGE", false, false, false, false, CONFIGURATIONS, empty))
		.put(MAIL_MODEL_OTP, cfg(null, false, false, false, false, CONFIGURATIONS, empty))
		.put(MAIL_MODEL_REQUEST_CHANGE_CONTACT, cfg(null, false, false, false, false, CONFIGURATIONS, empty))
		.put(MAIL_MODEL_CHANGE_CONTACT, cfg(null, false, false, false, false, CONFIGURATIONS, empty))
		.put(MAIL_DISMISSAL, cfg(null, false, false, false, false, CONFIGURATIONS, empty))
		.put(MAIL_EXPIRATION_DISMISSAL, cfg(null, false, false, false, false, CONFIGURATIONS, empty))
		.put(MAIL_EXPIRED_DISMISSAL, cfg(null, false, false, false, false, CONFIGURATIONS, empty))
		.put(SYNOPTIC_CFG_TAG, cfg("*SYNOPTIC_CFG", true, false, false, false, CONFIGURATIONS, empty))
		.put(SCRIPT_ZUCCHETTIAXESS_DEVICE, cfg(null, false, false, false, false, CONFIGURATIONS, empty))
		.put(CUSTOM_TAG, cfg("*CUSTOM", false, true, false, false, OTHER_CONFIGURATIONS, empty))
		.put(AUTOMATIC_EPS_CFG_TAG, cfg("*AUTOMATIC_EPS_CFG", true, true, false, false, SCHEDULABLE, empty))
		.put(MAIL_ENTRY_CODE, cfg(null, false, false, false, false, CONFIGURATIONS, empty))
		.put(MAIL_MODEL_TOTP, cfg(null, false, false, false, false, CONFIGURATIONS, empty))
		.put(CUSTOM_ZWS_BOOKINGS, cfg("CUSTOM_ZWS_BOOKINGS", false, false, false, false, CONFIGURATIONS,
			ImmutableList.of(
				show("ws.user"),
				mask("ws.password"),
				show("wsm.login")
			)
		))
		.put(SSO_SAML_2_TAG, cfg("*SSO_SAML_2_CFG", true, false, false, false, CONFIGURATIONS, empty))
		.put(MAIL_MODEL_EVACUATION, cfg(null, false, false, false, false, CONFIGURATIONS, empty))
		.put(MAIL_RANDOM_PIN, cfg(null, false, false, false, false, CONFIGURATIONS, empty))
		.put(GPUSER_SERVICES_TAG, cfg("*GPUSER_SERVICES_CFG", true, false, false, false, OTHER_CONFIGURATIONS, empty))
		.put(REST_SERVICES_TAG, cfg("*REST_SERVICES_CFG", true, false, false, false, CONFIGURATIONS, empty));
		
		// Guava's builder throws IllegalArgumentException here if two puts used the same tag, so a
		// repeated key also fails class initialisation.
		TAG_MAP = map.build(); 
	}
	
	/**
	 * Creates untagged settings; merge uses one as a scratch holder to parse a bean without tying
	 * it to any tag.
	 */
	public ConfigurationSettings() {
		this(null);
	}

	/**
	 * The tag is fixed for the life of the instance; an unregistered tag is accepted here but
	 * makes createBean throw and getCfgSettingsName fail.
	 */
	public ConfigurationSettings(String tag) {
		this.tag = tag;
	}

	/**
	 * The configuration name these settings are stored under, as registered for their tag; null
	 * for settings built without a tag.
	 */
	public String getCfgSettingsName() {
		// name dereferences the table entry directly, so a non-null tag that is not in TAG_MAP
		// throws NullPointerException, while a registered tag with a null name, such as
		// MAIL_MODEL_OTP, returns null.
		return tag == null ? null : name(tag);
	}

	public void ensureDefaults(Properties defaults) {
		// propertyNames also walks the nested defaults of the given Properties, so inherited keys
		// are passed on as well; each key and its value go to Configuration.checkProperty one at a
		// time.
		Enumeration<?> names = defaults.propertyNames();
		while(names.hasMoreElements()) {
			String key = (String) names.nextElement();
			String value = defaults.getProperty(key);
			configuration.checkProperty(key, value);
		}
	}
	
	public void ensureIntrinsicDefaults() {
		// Tags without a prototype make this throw; for tags with one this method returns without
		// changing anything.
		if(!hasPrototype()) {
			throw new UnsupportedOperationException("ensureIntrinsicDefaults() not implemented.");
		}
	}
	
	public final ConfigurationBean createBean() {
		// Looked up before the null check; ImmutableMap.get returns null for a null key, so both
		// the untagged and the unregistered cases reach the exception.
		CfgType type = TAG_MAP.get(tag);
		if(tag == null || type == null) {
			throw new UnsupportedOperationException("createBean() not implemented.");
		}
		
		// New beans carry the registered name, an empty description, this tag and its category,
		// and are marked not deletable; store then fills their contents and encrypted properties.
		// Example: tag EXPORT_CFG gives name "*EXPORT_CFG", category IMPORTS_EXPORTS (1) and up to
		// eleven keys moved into the encrypted map.
		ConfigurationBean bean = new ConfigurationBean();
		bean.setName(type.name);
		bean.setDescription("");
		bean.setTag(tag);
		bean.setObjectDeletable(false);
		bean.setConfigType(findConfigTypeByTag(tag));
		
		store(bean);
		return bean;
	}
	
	public Properties getContents() {
		return configuration.getProperties();
	}
	
	public void setContents(Properties contents) {
		configuration.setProperties(contents);
	}
	
	public Configuration getConfiguration() {
		return configuration;
	}

	public void setConfiguration(Configuration configuration) {
		this.configuration = configuration != null ? configuration : new Configuration();
	}

	public String getContentsString() {
		// Serializes the whole current configuration; on IOException the result stays null, and
		// store then writes that null as the bean's contents.
		String result = null;
		try {
			FastStringWriter writer = new FastStringWriter();
			configuration.store(writer);
			result = writer.getString();
		}
		catch(IOException e) {
			// no-op
		}
		return result;
	}
	
	public void setContentsString(String contents) {
		// Null contents leave the configuration unchanged, so load still applies the encrypted
		// values of a bean that has no contents string.
		if(contents == null) {
			return;
		}
		try {
			StringReader reader = new StringReader(contents);
			// A read failure is logged, not thrown, so callers such as load go on to apply the
			// encrypted values afterwards.
			configuration.load(reader);
		}
		catch(IOException e) {
			Logger.getLogger(TextUtils.getName(ConfigurationSettings.class)).error("Failed to load properties.", e);
		}
	}
	
	/**
	 * Returns true if this configuration settings item has a prototype, 
	 * that is, if it can supply predefined default values from it.
	 */
	public final boolean hasPrototype() {
		CfgType type = TAG_MAP.get(tag);
		// Requires a registered tag, the prototype flag and a non-empty tag; for example PLANT_CFG
		// qualifies, while IMP_EXP_CFG, registered with prototype false, and any untagged instance
		// do not.
		return (type != null) && type.prototype && !StringUtils.isEmptyString(tag);
	}
	
	/**
	 * Initializes this configuration settings item from its predefined default values, if available.
	 * @return true if the prototype values were loaded, false if no prototype values were available
	 */
	public final boolean loadPrototype() throws IOException {
		if(hasPrototype()) {
			// The resource path is built from the tag itself, not the registered name: tag
			// PLANT_CFG reads axs/configuration/PLANT_CFG.properties.
			InputStream inputStream = ClassUtils.getResourceAsStream("axs/configuration/" + tag + ".properties");
			// A missing resource gives false even when hasPrototype is true.
			if(inputStream != null) {
				try {
					// ISO-8859-1 is the standard encoding of .properties files; the stream is
					// closed in the finally block even if load throws, and that IOException
					// propagates to the caller.
					configuration.load(new InputStreamReader(inputStream, Charsets.ISO_8859_1));
				} 
				finally {
					IOUtils.closeQuietly(inputStream);
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Stores the contents of this configuration settings instance to the given bean.<br/>
	 * Encrypted properties will get obfuscated to the bean's encryptedProperties Map<br/>
	 * @param bean		the bean to store this configuration settings instance to
	 */
	public final void store(ConfigurationBean bean) {
		if(bean == null) {
			return;
		}
		CfgType type = TAG_MAP.get(bean.getTag());
		
		// are there encrypted properties to store?
		if(type == null || type.obfuscated.isEmpty()) {
			// no: store all properties to the contents string
			bean.setContents(getContentsString());
		}
		else {
			// yes: remove encrypted properties from contents to keep them out of decrypted purview
			Configuration tempConfig = configuration;
			// getContentsString serializes the field, so a clone is swapped in and stripped; this
			// instance keeps its plain values once the original is put back below.
			configuration = configuration.clone();
			for(String property : type.obfuscated) {
				String value = configuration.removeProperty(property);
				if(value != null) {
					// store value obfuscated in encrypted properties
					bean.getEncryptedProperties().put(property, PropertyObfuscator.toObfuscated(value));
				}
			}
			bean.setContents(getContentsString());
			// Restores the original so later reads and stores see the full set of values.
			configuration = tempConfig;
		}
	}

	/**
	 * Loads the contents of this configuration settings relevant bean to this configuration settings item.<br/> 
	 * Encrypted properties will be decrypted, with this configuration settings item containing the plain text values.
	 * @param bean
	 */
	public final void load(ConfigurationBean bean) {
		if(bean == null) {
			return;
		}
		setContentsString(bean.getContents());
		for(Entry<String, String> entry : bean.getEncryptedProperties().entrySet()) {
			configuration.setProperty(entry.getKey(), PropertyObfuscator.toPlain(entry.getValue()));
		}
	}
	
	/**
	 * Merges the contents of the given bean into this configuration settings instance.<br/>
	 * @param bean		the bean to merge into this configuration settings instance
	 */
	public final void merge(ConfigurationBean bean) {
		if(bean == null) {
			return;
		}
		
		// The bean is parsed into a separate untagged instance first, so Configuration.merge
		// receives a complete Configuration with plain values.
		ConfigurationSettings settings = new ConfigurationSettings();
		settings.load(bean);
		configuration.merge(settings.getConfiguration());

		// load in plain text
		for(Entry<String, String> entry : bean.getEncryptedProperties().entrySet()) {
			// The decrypted values are set again directly on this configuration, so they take the
			// bean's values whatever rule Configuration.merge applies to keys present on both
			// sides.
			configuration.setProperty(entry.getKey(), PropertyObfuscator.toPlain(entry.getValue()));
		}
	}
	
	/**
	 * Each check overload reads the properties of the Configuration the field holds at call time
	 * and leaves parsing, defaults and bounds to PropertiesUtils, which decides how missing or
	 * out-of-range values are handled.
	 */
	protected String check(String property, String defaultValue) {
		return PropertiesUtils.check(configuration.getProperties(), property, defaultValue);
	}

	protected int check(final String property, final int defaultValue) {
		return PropertiesUtils.check(configuration.getProperties(), property, defaultValue);
	}
	
	protected int check(final String property, final int defaultValue, final int minimum) {
		return PropertiesUtils.check(configuration.getProperties(), property, defaultValue, minimum);
	}
	
	protected int check(final String property, final int defaultValue, final int minimum, final int maximum) {
		return PropertiesUtils.check(configuration.getProperties(), property, defaultValue, minimum, maximum);
	}

	protected long check(String property, long defaultValue) {
		return PropertiesUtils.check(configuration.getProperties(), property, defaultValue);
	}
	
	protected long check(String property, long defaultValue, long minimum) {
		return PropertiesUtils.check(configuration.getProperties(), property, defaultValue, minimum);
	}
	
	protected long check(String property, long defaultValue, long minimum, long maximum) {
		return PropertiesUtils.check(configuration.getProperties(), property, defaultValue, minimum, maximum);
	}
	
	protected boolean check(final String property, final boolean defaultValue) {
		return PropertiesUtils.check(configuration.getProperties(), property, defaultValue);
	}
	
	/**
	 * Unlike the other check methods, this one goes to Configuration's type metadata rather than
	 * to the plain properties.
	 */
	protected Type checkType(String property, Type defaultValue) {
		return configuration.checkTypeMetadata(property, defaultValue);
	}
	
	protected double check(String property, double defaultValue) {
		return PropertiesUtils.check(configuration.getProperties(), property, defaultValue);
	}
	
	@Override
	public String toString() {
		// Class name followed directly by the Properties text of the current contents, with no
		// separator.
		return StringUtils.getClassName(this) + getContents();
	}
	
	public static String[] getAllTags() {
		// Tags in table order, one for each put in the static block.
		return TAG_MAP.keySet().toArray(new String[TAG_MAP.size()]);
	}
	
	public static String[] getXamTags() {
		// Capacity is sized for the whole table, the upper bound on matches; the result keeps
		// table order.
		List<String> xamTags = Lists.newArrayListWithCapacity(TAG_MAP.size());
		for(Entry<String, CfgType> type : TAG_MAP.entrySet()) {
			if(type.getValue().xam) {
				xamTags.add(type.getKey());
			}
		}
		return xamTags.toArray(new String[xamTags.size()]);
	}
	
	public static String[] getXamClonableTags() {
		List<String> xamTags = Lists.newArrayListWithCapacity(TAG_MAP.size());
		for(Entry<String, CfgType> type : TAG_MAP.entrySet()) {
			if(type.getValue().xamCloneable) {
				xamTags.add(type.getKey());
			}
		}
		return xamTags.toArray(new String[xamTags.size()]);
	}
	

	/**
	 * Null or unregistered tags are reported as not clonable rather than throwing; isXamClonable
	 * below behaves the same way.
	 */
	public static boolean isClonable(String cfgTag) {
		CfgType type = TAG_MAP.get(cfgTag);
		return type != null && type.cloneable;
	}
	
	public static String[] getClonableTags() {
		List<String> xamTags = Lists.newArrayListWithCapacity(TAG_MAP.size());
		for(Entry<String, CfgType> type : TAG_MAP.entrySet()) {
			if(type.getValue().cloneable) {
				xamTags.add(type.getKey());
			}
		}
		return xamTags.toArray(new String[xamTags.size()]);
	}
	
	public static boolean isXamClonable(String cfgTag) {
		CfgType type = TAG_MAP.get(cfgTag);
		return type != null && type.xamCloneable;
	}
	
	/**
	 * Get the list of the clonable tags filtered by type
	 * @param cfgType - the type of cfg to find
	 * @return the list of cfg
	 */
	public static String[] getClonableTagsFilteredByType(short cfgType) {
		List<String> xamTags = Lists.newArrayListWithCapacity(TAG_MAP.size());
		for(Entry<String, CfgType> type : TAG_MAP.entrySet()) {
			// A tag must be cloneable and in the requested category. Example: IMPORTS_EXPORTS (1)
			// yields nine tags, from IMAGES_EXPORT_CFG to PORTAL_HR_ELABORATION_CFG, while
			// SAP_IMPORT_CFG, which is in that category but not cloneable, is left out.
			if(type.getValue().cloneable && type.getValue().configType == cfgType) {
				xamTags.add(type.getKey());
			}
		}
		return xamTags.toArray(new String[xamTags.size()]);
	}
	
	/**
	 * Get the list of the xam clonable tags filtered by type
	 * @param cfgType - the type of cfg to find
	 * @return the list of cfg
	 */
	public static String[] getXamClonableTagsFilteredByType(short cfgType) {
		List<String> xamTags = Lists.newArrayListWithCapacity(TAG_MAP.size());
		for(Entry<String, CfgType> type : TAG_MAP.entrySet()) {
			// Example: SCHEDULABLE (2) yields only DB_MAINTENANCE_CFG, the one entry of that
			// category with xamCloneable set; a category value outside 0 to 3 matches nothing.
			if(type.getValue().xamCloneable && type.getValue().configType == cfgType) {
				xamTags.add(type.getKey());
			}
		}
		return xamTags.toArray(new String[xamTags.size()]);
	}
	
	/**
	 * Returns the table's own immutable set of every listed key, masked or shown; a null or
	 * unregistered tag yields an empty set.
	 */
	public static ImmutableSet<String> obfuscatedFor(String tag) {
		CfgType type = TAG_MAP.get(tag);
		if(type != null) {
			return type.obfuscated;
		}
		return ImmutableSet.of();
	}
	
	public static ImmutableSet<String> maskedFor(String tag) {
		CfgType type = TAG_MAP.get(tag);
		if(type != null) {
			return type.masked;
		}
		return ImmutableSet.of();
	}

	private static CfgType cfg(String name, 
		boolean prototype, 
		boolean cloneable, 
		boolean xam, 
		boolean xamCloneable, 
		short configType, 
		ImmutableList<Entry<String, Boolean>> obfuscated) {
		return new CfgType(name, prototype, cloneable, xam, xamCloneable, configType, obfuscated);
	}
	
	/**
	 * Factory method for entry of encrypted property displayed masked
	 * @param property		the property to encrypt
	 */
	private static Entry<String, Boolean> mask(String property) {
		return Maps.immutableEntry(property, true);
	}
	
	/**
	 * Factory method for entry of encrypted property displayed unmasked
	 * @param property		the property to encrypt
	 */
	private static Entry<String, Boolean> show(String property) {
		return Maps.immutableEntry(property, false);
	}
	
	/**
	 * Returns the configuration name registered for the given tag.
	 * @param tag
	 */
	protected static String name(String tag) {
		return TAG_MAP.get(tag).name;
	}
	
	/**
	 * Returns the configuration type (category) for the given tag.
	 */
	public static final short findConfigTypeByTag(String cfgTag) {
		CfgType type = TAG_MAP.get(cfgTag);
		// Unregistered tags fall back to 0, which is CONFIGURATIONS, so the result alone does not
		// tell them apart from real entries of that category.
		return type != null ? type.configType : 0;
	}
	
	/**
	 * Immutable row of TAG_MAP, created through cfg in the static block.
	 */
	private static final class CfgType {
		final String name;
		final boolean prototype;
		final boolean cloneable;
		final boolean xam;
		final boolean xamCloneable;
		/**
		 * Every key passed in, whether it came from show or mask.
		 */
		final ImmutableSet<String> obfuscated;
		final ImmutableSet<String> masked;
		final short configType;
		
		CfgType(String name, boolean prototype, boolean cloneable, boolean xam, boolean xamCloneable, 
			short configType, ImmutableList<Entry<String, Boolean>> encrypted) {
			
			// The two checks make xamCloneable imply both cloneable and xam, so every tag the xam
			// clone queries return is also returned by getClonableTags and getXamTags.
			Preconditions.checkArgument(!xamCloneable || cloneable, "Illegal combination: cloneable for XAM but not in general!");
			Preconditions.checkArgument(!xamCloneable || xam, "Illegal combination: cloneable for XAM but not available in XAM!");
			Preconditions.checkNotNull(encrypted, "encrypted is null.");
			this.name = name;
			this.prototype = prototype;
			this.cloneable = cloneable;
			this.xam = xam;
			this.xamCloneable = xamCloneable;
			this.configType = configType;
			ImmutableSet.Builder<String> encryptedBuilder = ImmutableSet.builder();
			ImmutableSet.Builder<String> maskedBuilder = ImmutableSet.builder();
			for(Entry<String, Boolean> entry : encrypted) {
				final String key = entry.getKey();
				encryptedBuilder.add(key);
				if(entry.getValue()) {
					maskedBuilder.add(key);
				}
			}
			this.obfuscated = encryptedBuilder.build();
			this.masked = maskedBuilder.build();
		}
	}
}
