/*
 * Holds the XPASS group of configuration settings as string keys, each read through a typed getter
 * that hands the key and a default value to the inherited check method. Some keys also have a
 * setter that writes straight into the inherited configuration with setProperty. A caller either
 * builds an empty instance under the XPASS name or passes a ConfigurationBean, which is loaded
 * right after construction, and then reads values through the getters. The class declares no
 * instance fields of its own, so all state lives in the inherited configuration. Two getters turn
 * stored dismissal-time text into Integer values with Guava's Ints.tryParse.
 */
package axs.wsm.data;

import axs.gui.util.ConfigurationSettings;
import axs.wsm.beans.ConfigurationBean;

import com.google.common.primitives.Ints;

public class XPassSettings extends ConfigurationSettings {
	
	/**
	 * Java serialization compares this value when reading an instance back, so keeping it fixed
	 * keeps earlier serialized instances readable after fields or methods change.
	 */
	private static final long serialVersionUID = -1593065586626376646L;

	/**
	 * Built from the same "XPASS" text that the no-arg constructor passes to super, so the two
	 * must change together or lookups by this name and the instance's own name will differ.
	 */
	public static final String XPASS_SETTINGS_NAME = ConfigurationSettings.name("XPASS");
	
	/**
	 * The quoted strings are the stored key names. Renaming a constant is harmless, but editing
	 * the text makes the getter read a different entry, and values already stored under the old
	 * text stop being found.
	 */
	private static final String FILM_USE_LAST_VISIT = "film.use.last.visit";
	private static final String FILM_APPROVAL_EXPIRATION = "film.approval.expiration";
	/**
	 * The constant says ALWAYS while its key text ends in on.checkout. The key text is what is
	 * stored and read; the constant name is not.
	 */
	private static final String FILM_APPROVAL_FORCE_EXPIRATION_ALWAYS = "film.approval.force.expiration.on.checkout";
	private static final String PRIVACY_APPROVAL_EXPIRATION = "privacy.approval.expiration";
	private static final String PRIVACY_APPROVAL_FORCE_EXPIRATION_ALWAYS = "privacy.approval.force.expiration.on.checkout";
	
	private static final String FILM_APPROVAL_REQUIRED = "film.approval.required";
	private static final String PRIVACY_APPROVAL_REQUIRED = "privacy.approval.required";
	private static final String VEHICLE_CARD_FORMAT = "vehicle.cardFormat";
	private static final String VEHICLE_CARD_ASSIGN = "vehicle.card.assign";
	private static final String VEHICLE_CARD_KEEP = "vehicle.card.keep";
	
	private static final String REFRESH_ENABLED = "refresh.enabled";
	/**
	 * The key name ends in millis, so the value read for it is compared with the millisecond
	 * constants MIN_REFRESH_FREQUENCY and DEFAULT_REFRESH_FREQUENCY below.
	 */
	private static final String REFRESH_FREQUENCY = "refresh.frequency.millis";

	private static final String TRACK_CONTACT_LOCATION = "contact.track.location";

	private static final String ALLOW_SEARCH_WILDCARD_CHARACTER = "allow.search.wildcard";
	private static final String ENABLE_CONTACT_OFFICE_COLUMN = "enable.contact.office.column";
	
	private static final String SHOW_VISIT_REASONS_MANAGEMENT = "show.visit.reasons.management";
	private static final String ALLOW_VISITOR_MODIFICATION_AFTER_CHECKIN = "allow.visitor.modification.after.checkin";
	
	/**
	 * The key text adds a trailing .error that the constant name lacks; the getter reads exactly
	 * this text.
	 */
	private static final String REFRESH_PANEL_ON_OPEN_VISIT = "refresh.panel.on.open.visit.error";
	/**
	 * Constant and key text differ in wording; isOpenVisitCheckEnabled reads this exact key.
	 */
	private static final String ENABLE_OPEN_VISIT_CHECK = "always.check.for.open.visit.on.visit.start";
	private static final String SHOW_VISITOR_WITH_OPEN_VISIT = "checkin.show.visitors.with.open.visit";
	private static final String CHECKIN_CREATE_NEW_CONTACT_IF_NO_RESULT = "checkin.create.new.contact.enable";
	/**
	 * Read as an int by getCheckInCreateNewContactCompanyId, with 0 passed as the default.
	 */
	private static final String CHECKIN_CREATE_NEW_CONTACT_COMPANY_ID = "checkin.create.new.contact.company.id";

	private static final String PHOTO_MANAGER_ENABLE = "photo.manager.enabled";
	private static final String SET_VISITOR_COMPANY_ONLY_FIRST_VISIT = "set.visitor.company.only.first.visit";
	/**
	 * Both temporary-card keys on this and the next line are read as int codes, which are compared
	 * with the USER_EXPIRED_ and CARD_EXPIRED_ constants further down.
	 */
	private static final String ALLOW_TEMP_CARD_ASSIGN_TO_USER_EXPIRED = "allow.temporary.card.assignment.to.user.expired";
	private static final String ALLOW_TEMP_CARD_ASSIGN_TO_CARD_EXPIRED = "allow.temporary.card.assignment.to.card.expired";
	private static final String ALLOW_TEMP_CARD_ASSIGN_TO_VEHICLE = "allow.temporary.card.assignment.to.vehicle";
	private static final String SET_END_VALIDITY_FROM_BOOKED_VISIT = "set.end.validity.from.booked.visit";
	
	private static final String AUTOMATIC_RECESSION_ENABLE_TEMP_CARD = "automatic.recession.enable.temporary.card";
	private static final String AUTOMATIC_RECESSION_ENABLE_VISITOR_CARD = "automatic.recession.enable.visitor.card";

	private static final String AUTOMATIC_RECESSION_ENABLE_ENTRY = "automatic.recession.enable.entry";
	private static final String AUTOMATIC_RECESSION_ENABLE_EXIT = "automatic.recession.enable.exit";
	
	private static final String AUTOCHECKIN_TERMINAL_MESSAGE_DONE="autocheckin.terminal.message.done";
	private static final String USE_DISPOSABLE_CARD_IN_RESERVATION="use.disposable.card.in.reservation";
	private static final String USE_DISPOSABLE_CARD_IN_CHECKIN="use.disposable.card.in.checkin";
	private static final String USE_DISPOSABLE_CARD_ESCORT_REQUIRED="use.disposable.card.escort.required";
	private static final String CONTACT_COPY_ATTRIBUTES_ORGANIZATIONAL="checkin.copy.from.contact.organizational.attributes";
	private static final String CONTACT_COPY_ATTRIBUTES_FUNCTIONAL="checkin.copy.from.contact.functional.attributes";
	private static final String AUTOCHECKIN_CHECK_CONTACT_PRESENCE="autocheckin.check.contact.presence";
	/**
	 * The constant name speaks of card authorizations, but the stored key is the disposable-card
	 * text shown here.
	 */
	private static final String USE_CARD_AUTHORIZATIONS="use.disposable.card.lda.only.from.card";
	private static final String AUTOCHECKIN_COPY_LDA_FROM_CARD="autocheckin.copy.lda.from.card";
	private static final String ENABLE_FIND_FOR_RESERVATION_CODE ="enable.find.for.reservation.code";
	
	private static final String VISITOR_ASSEMBLY_POINT_ID = "visitor.assembly.point.id";
	/**
	 * The constant name says assign, while the stored key text is show.path.control.management.
	 */
	private static final String ASSIGN_PATH_CONTROL_TO_VISIT_CARD = "show.path.control.management";
	private static final String REMOVE_PATH_CONTROL_TO_VISIT_CARD = "path.control.remove.on.checkout";
	private static final String AUTOMATIC_LAST_VISITED_USER_SEARCH = "automatic.last.visited.user.search";
	
	private static final String AUTOCHECKIN_STATION_ID="autocheckin.station.id";
	private static final String AUTOCHECKIN_OPERATOR_ID="autocheckin.operator.id";
	private static final String ENABLE_RESERVATION_DATE_FORMAT_WITH_TIME="enable.reservation.datetime.format";
	private static final String PRINT_PASS_REMOVE_PAGE_FORMAT_A4 = "print.pass.remove.pageFormatA4";
	
	private static final String SHOW_WACOM_PANEL = "show.wacom.stu.panel.on.monitor";
	private static final String SIGNATURE_JPEG_ENCODE_QUALITY = "signature.jpegEncode.quality";
	
	private static final String SHOW_ADDRESS_BOOK_MARGINAL_FIELDS = "show.address.book.marginal.fields";
	
	private static final String VISIT_DISMISSAL_TIME_ENDING = "visit.dismissal.time.ending";
	private static final String VISIT_DISMISSAL_TIME_WARNING = "visit.dismissal.time.warning";
	private static final String TRACK_DISMISSAL_EXPIRED_VISITORS = "track.dismissal.expired.visitors";
	private static final String ENABLE_MANDATORY_VISITOR_EMAIL = "enable.mandatory.visitor.email";
	/**
	 * These four margin keys are camelCase with no dots, unlike the other keys, and must be
	 * matched exactly as written.
	 */
	private static final String PRINT_PASS_MARGIN_LEFT="printPassMarginLeft";
	private static final String PRINT_PASS_MARGIN_TOP="printPassMarginTop";
	private static final String PRINT_PASS_MARGIN_WIDTH="printPassMarginWidth";
	private static final String PRINT_PASS_MARGIN_HEIGHT="printPassMarginHeight";
	private static final String ENABLE_VISITOR_ENTRY365 = "enable.visitor.entry365";
	private static final String CHECKIN_COPY_FROM_CONTACT_HR_ATTRIBUTES = "checkin.copy.from.contact.HR.attributes";
	private static final String ENABLE_CHECK_ON_PLANNED_PRESENCES = "enable.check.on.planned.presences";
	
	/**
	 * Computed in int arithmetic as 10 * 60 * 1000 = 600000 and then widened to long. This is ten
	 * minutes if the value is read as milliseconds, as the key name says.
	 */
	private static final long DEFAULT_REFRESH_FREQUENCY = 10 * 60 * 1000;
	/**
	 * Passed next to DEFAULT_REFRESH_FREQUENCY in getRefreshFrequency, in the slot just after the
	 * key.
	 */
	private static final long MIN_REFRESH_FREQUENCY = 5000;
	
	private static final String DEF_AUTOCHECKIN_TERMINAL_MESSAGE_DONE = "";
	private static final boolean DEF_USE_DISPOSABLE_CARD_IN_RESERVATION = false;
	private static final boolean DEF_USE_DISPOSABLE_CARD_IN_CHECKIN=true;
	private static final boolean DEF_USE_DISPOSABLE_CARD_ESCORT_REQUIRED = false;
	private static final boolean DEF_CONTACT_COPY_ATTRIBUTES_ORGANIZATIONAL=false;
	private static final boolean DEF_CONTACT_COPY_ATTRIBUTES_FUNCTIONAL=false;
	private static final boolean DEF_AUTOCHECKIN_CHECK_CONTACT_PRESENCE=false;
	private static final boolean DEF_USE_CARD_AUTHORIZATIONS=false;
	private static final boolean DEF_AUTOCHECKIN_COPY_LDA_FROM_CARD=true;
	private static final boolean DEF_ENABLE_FIND_FOR_RESERVATION_CODE=false;
	
	private static final int DEF_VISITOR_ASSEMBLY_POINT_ID=0;
	private static final boolean DEF_ASSIGN_PATH_CONTROL_TO_VISIT_CARD=false;
	private static final boolean DEF_REMOVE_PATH_CONTROL_TO_VISIT_CARD=true;
	private static final boolean DEF_AUTOMATIC_LAST_VISITED_USER_SEARCH=false;
	private static final boolean DEF_ENABLE_RESERVATION_DATE_FORMAT_WITH_TIME=false;
	private static final boolean DEF_PRINT_PASS_REMOVE_PAGE_FORMAT_A4=false;
	
	private static final boolean DEF_SHOW_WACOM_PANEL = false;
	private static final int DEF_SIGNATURE_JPEG_ENCODE_QUALITY = 75;
	
	private static final boolean DEF_SHOW_ADDRESS_BOOK_MARGINAL_FIELDS = false;
	
	/**
	 * Stored as text, not as a number. getVisitDismissalTimeEndingValue turns this default into
	 * the Integer 10.
	 */
	private static final String DEF_VISIT_DISMISSAL_TIME_ENDING = "10";
	private static final String DEF_VISIT_DISMISSAL_TIME_WARNING = "";
	
	private static final boolean DEF_TRACK_DISMISSAL_EXPIRED_VISITORS = false;
	private static final boolean DEF_ENABLE_MANDATORY_VISITOR_EMAIL = false;
	
	/**
	 * These defaults are handed to check by the four print-pass margin getters, and are used in
	 * place of the matching setters' values until something is stored.
	 */
	private static final int DEFAULT_PRINT_PASS_MARGIN_LEFT = 19;
	private static final int DEFAULT_PRINT_PASS_MARGIN_TOP = 26;
	private static final int DEFAULT_PRINT_PASS_MARGIN_WIDTH = 38;
	private static final int DEFAULT_PRINT_PASS_MARGIN_HEIGHT = 52;
	private static final boolean DEF_ENABLE_VISITOR_ENTRY365 = false;
	private static final boolean DEF_CHECKIN_COPY_FROM_CONTACT_HR_ATTRIBUTES = true;
	private static final boolean DEF_ENABLE_CHECK_ON_PLANNED_PRESENCES = false;
	
	/**
	 * The two code sets reuse the same numbers: ALLOW 0, ASK 1, DENIED 2. A value read with one
	 * getter therefore also matches the same-named code of the other set. Both getters pass ASK,
	 * which is 1, as the default.
	 */
	public static final int USER_EXPIRED_ALLOW = 0;
	public static final int USER_EXPIRED_ASK = 1;
	public static final int USER_EXPIRED_DENIED = 2;
	public static final int CARD_EXPIRED_ALLOW = 0;
	public static final int CARD_EXPIRED_ASK = 1;
	public static final int CARD_EXPIRED_DENIED = 2;

	/**
	 * Gives the base settings the XPASS name, the same text behind XPASS_SETTINGS_NAME.
	 */
	public XPassSettings() {
		super("XPASS");
	}
	
	public XPassSettings(ConfigurationBean bean) {
		
		// Java requires this() to come first, so the base class is set up under the XPASS name
		// before the bean is loaded.
		this();
		
		// Hands the bean to the inherited load. An instance built with the no-arg constructor
		// skips this step and is never loaded from a bean here.
		load(bean);
	}

	/**
	 * Uses the three-argument check. 0 and 90 sit in the same positions that getRefreshFrequency
	 * fills with its minimum and its default.
	 */
	public int getFilmApprovalExpiration() {
		return check(FILM_APPROVAL_EXPIRATION, 0, 90);
	}

	public boolean isFilmApprovalForceExpirationAlways() {
		return check(FILM_APPROVAL_FORCE_EXPIRATION_ALWAYS, false);
	}

	public int getPrivacyApprovalExpiration() {
		// Same three-argument form as the film expiration, but with 0 in both value slots.
		return check(PRIVACY_APPROVAL_EXPIRATION, 0, 0);
	}

	public boolean isPrivacyApprovalForceExpirationAlways() {
		return check(PRIVACY_APPROVAL_FORCE_EXPIRATION_ALWAYS, false);
	}

	public boolean isFilmUseLastVisit() {
		return check(FILM_USE_LAST_VISIT, false);
	}

	public boolean isRefreshEnabled() {
		
		return check(REFRESH_ENABLED, false);
	}
	
	public long getRefreshFrequency() {
		
		// Hands check the key, 5000 and 600000, in that order.
		return check(REFRESH_FREQUENCY, MIN_REFRESH_FREQUENCY, DEFAULT_REFRESH_FREQUENCY);
	}

	public boolean isTrackContactLocation() {
	
		return check(TRACK_CONTACT_LOCATION, false);
	}
	
	public boolean isAllowSearchWildCardCharacter() {
		// From here down to getAutoCheckInOperatorId, defaults are written inline as literals, not
		// as DEF_ constants. Changing a default means editing the literal in the getter.
		return check(ALLOW_SEARCH_WILDCARD_CHARACTER, true);
	}
	
	public boolean isEnableContactOfficeColumn() {
		return check(ENABLE_CONTACT_OFFICE_COLUMN, false);
	}
	
	public boolean isShowVisitReasonsManagement() {
		return check(SHOW_VISIT_REASONS_MANAGEMENT, false);
	}
	
	public boolean isAllowVisitorModificationAfterCheckin() {
		return check(ALLOW_VISITOR_MODIFICATION_AFTER_CHECKIN, true);
	}
	
	public boolean isRefreshPanelOnOpenVisitEnabled() {
		return check(REFRESH_PANEL_ON_OPEN_VISIT, false);
	}

	
	public boolean isOpenVisitCheckEnabled() {
		return check(ENABLE_OPEN_VISIT_CHECK, false);
	}

	
	public boolean showVisitorsWithOpenVisit() {
		return check(SHOW_VISITOR_WITH_OPEN_VISIT, false);
	}
	
	public boolean isCheckInCreateNewContactIfNoResult() {
		return check(CHECKIN_CREATE_NEW_CONTACT_IF_NO_RESULT, false);
	}
	
	/**
	 * Reads the same key with the same default as isCheckInCreateNewContactIfNoResult, so both
	 * methods return the same value.
	 */
	public boolean showCheckInCreateNewContactIfNoResult() {
		return check(CHECKIN_CREATE_NEW_CONTACT_IF_NO_RESULT, false);
	}
	
	public int getCheckInCreateNewContactCompanyId() {
		// Uses the two-argument int form of check, with 0 as the default company id.
		return check(CHECKIN_CREATE_NEW_CONTACT_COMPANY_ID, 0);
	}
	
	public boolean isPhotoManagerEnabled() {
		return check(PHOTO_MANAGER_ENABLE, false);
	}
	
	public boolean isSetVisitorCompanyOnlyFirstVisit() {
		return check(SET_VISITOR_COMPANY_ONLY_FIRST_VISIT, false);
	}
	
	public int getAllowTempCardAssignToUserExpired() {
		// Returns an int meant to be compared with USER_EXPIRED_ALLOW, ASK or DENIED, and passes
		// ASK as the default.
		return check(ALLOW_TEMP_CARD_ASSIGN_TO_USER_EXPIRED, USER_EXPIRED_ASK);
	}
	
	public int getAllowTempCardAssignToCardExpired() {
		// Same pattern with the CARD_EXPIRED_ codes, and CARD_EXPIRED_ASK as the default.
		return check(ALLOW_TEMP_CARD_ASSIGN_TO_CARD_EXPIRED, CARD_EXPIRED_ASK);
	}
	
	public boolean isAllowTempCardAssignToVehicle() {
		return check(ALLOW_TEMP_CARD_ASSIGN_TO_VEHICLE, false);
	}
	
	public boolean isSetEndValidityFromBookedVisit() {
		return check(SET_END_VALIDITY_FROM_BOOKED_VISIT, false);
	}
	
	public boolean isAutomaticRecessionEnableTemporaryCard() {
		// All four automatic-recession getters, this one and the next three, pass true as their
		// default.
		return check(AUTOMATIC_RECESSION_ENABLE_TEMP_CARD, true);
	}
	
	public boolean isAutomaticRecessionEnableVisitorCard() {
		return check(AUTOMATIC_RECESSION_ENABLE_VISITOR_CARD, true);
	}
	
	public boolean isAutomaticRecessionEnableEntry() {
		return check(AUTOMATIC_RECESSION_ENABLE_ENTRY, true);
	}

	public boolean isAutomaticRecessionEnableExit() {
		return check(AUTOMATIC_RECESSION_ENABLE_EXIT, true);
	}
	
	public String getAutoCheckInTerminalMessageDone() {
		// Returns text, unlike the int and boolean getters around it, and passes the String
		// overload of check.
		return check(AUTOCHECKIN_TERMINAL_MESSAGE_DONE, DEF_AUTOCHECKIN_TERMINAL_MESSAGE_DONE);
	}

	public int getAutoCheckInStationId() {
		// The station and operator ids both default to 0 through the int overload of check.
		return check(AUTOCHECKIN_STATION_ID, 0);
	}

	public int getAutoCheckInOperatorId() {
		return check(AUTOCHECKIN_OPERATOR_ID, 0);
	}
	
	public boolean isUseDispoCardInReservation() {
		// From here on, most getters take their defaults from the DEF_ constants above, so
		// changing one of those constants changes what check is given.
		return check(USE_DISPOSABLE_CARD_IN_RESERVATION, DEF_USE_DISPOSABLE_CARD_IN_RESERVATION);
	}

	public boolean isUseDispoCardInCheckin() {
		return check(USE_DISPOSABLE_CARD_IN_CHECKIN, DEF_USE_DISPOSABLE_CARD_IN_CHECKIN);
	}
	
	public boolean isContactCopyAttributesOrganizational() {
		return check(CONTACT_COPY_ATTRIBUTES_ORGANIZATIONAL, DEF_CONTACT_COPY_ATTRIBUTES_ORGANIZATIONAL);
	}

	public boolean isContactCopyAttributesFunctional() {
		return check(CONTACT_COPY_ATTRIBUTES_FUNCTIONAL, DEF_CONTACT_COPY_ATTRIBUTES_FUNCTIONAL);
	}

	public boolean isAutoCheckinCheckContactPresence() {
		return check(AUTOCHECKIN_CHECK_CONTACT_PRESENCE, DEF_AUTOCHECKIN_CHECK_CONTACT_PRESENCE);
	}

	public boolean isUseCardAuthorizations() {
		return check(USE_CARD_AUTHORIZATIONS, DEF_USE_CARD_AUTHORIZATIONS);
	}

	public boolean isAutoCheckinCopyLdaFromCard() {
		// One of the few DEF_ defaults set to true, together with
		// DEF_USE_DISPOSABLE_CARD_IN_CHECKIN, DEF_REMOVE_PATH_CONTROL_TO_VISIT_CARD and
		// DEF_CHECKIN_COPY_FROM_CONTACT_HR_ATTRIBUTES.
		return check(AUTOCHECKIN_COPY_LDA_FROM_CARD, DEF_AUTOCHECKIN_COPY_LDA_FROM_CARD);
	}

	public boolean isEnableFindForReservationCode() {
		return check(ENABLE_FIND_FOR_RESERVATION_CODE, DEF_ENABLE_FIND_FOR_RESERVATION_CODE);
	}

	public int getVisitorAssemblyPointId() {
		return check(VISITOR_ASSEMBLY_POINT_ID, DEF_VISITOR_ASSEMBLY_POINT_ID);
	}
	
	public boolean isAssignPathControlToVisitCard() {
		return check(ASSIGN_PATH_CONTROL_TO_VISIT_CARD, DEF_ASSIGN_PATH_CONTROL_TO_VISIT_CARD);
	}
	
	public boolean isRemovePathControlToVisitCard() {
		// Its default is true, while the assign counterpart above defaults to false.
		return check(REMOVE_PATH_CONTROL_TO_VISIT_CARD, DEF_REMOVE_PATH_CONTROL_TO_VISIT_CARD);
	}

	public boolean isAutomaticLastVisitedUserSearch() {
		return check(AUTOMATIC_LAST_VISITED_USER_SEARCH, DEF_AUTOMATIC_LAST_VISITED_USER_SEARCH);
	}
	
	public boolean isReservationDateFormatWithTime() {
		return check(ENABLE_RESERVATION_DATE_FORMAT_WITH_TIME, DEF_ENABLE_RESERVATION_DATE_FORMAT_WITH_TIME);
	}
	
	public boolean isPrintPassRemovePageFormatA4() {
		return check(PRINT_PASS_REMOVE_PAGE_FORMAT_A4, DEF_PRINT_PASS_REMOVE_PAGE_FORMAT_A4);
	}
	
	public boolean isShowWacomPanel() {
		return check(SHOW_WACOM_PANEL, DEF_SHOW_WACOM_PANEL);
	}
	
	public int getSignatureJpegEncodeQuality() {
		// Passes 75 as the default quality.
		return check(SIGNATURE_JPEG_ENCODE_QUALITY, DEF_SIGNATURE_JPEG_ENCODE_QUALITY);
	}
	
	public void setSignatureJpegEncodeQuality(int quality) {
		 // Writes the int straight into the inherited configuration under the same key that the
		 // getter reads, without going through check.
		 getConfiguration().setProperty(SIGNATURE_JPEG_ENCODE_QUALITY, quality);
	}
	
	public boolean isUseDispoCardEscortRequired() {
		return check(USE_DISPOSABLE_CARD_ESCORT_REQUIRED, DEF_USE_DISPOSABLE_CARD_ESCORT_REQUIRED);
	}

	public void setShowAdressBookMarginalFields(boolean show) {
		// Stores the boolean under the same key that isShowAdressBookMarginalFields reads.
		getConfiguration().setProperty(SHOW_ADDRESS_BOOK_MARGINAL_FIELDS, show);
	}

	public boolean isShowAdressBookMarginalFields() {
		return check(SHOW_ADDRESS_BOOK_MARGINAL_FIELDS, DEF_SHOW_ADDRESS_BOOK_MARGINAL_FIELDS);
	}
	
	public void setVisitDismissalTimeEnding(String time) {
		// Stores the text as given, with no numeric check. Any parsing happens later, in
		// getVisitDismissalTimeEndingValue.
		getConfiguration().setProperty(VISIT_DISMISSAL_TIME_ENDING, time);
	}

	public String getVisitDismissalTimeEnding() {
		return check(VISIT_DISMISSAL_TIME_ENDING, DEF_VISIT_DISMISSAL_TIME_ENDING);
	}
	
	/**
	 * Reads the stored text and parses it as a decimal int. For the default "10" the result is 10;
	 * for text such as "abc", "1.5" or a number beyond the int range, the result is null.
	 */
	public Integer getVisitDismissalTimeEndingValue() {
		Integer value = null;

		String val = getVisitDismissalTimeEnding();
		// Ints.tryParse returns null on text it cannot parse instead of throwing, and accepts a
		// leading minus sign, so "-5" yields -5. Callers must handle both null and negative
		// values.
		value = Ints.tryParse(val);
		return value;
	}
	
	public void setVisitDismissalTimeWarning(String time) {
		getConfiguration().setProperty(VISIT_DISMISSAL_TIME_WARNING, time);
	}
	
	public String getVisitDismissalTimeWarning() {
		return check(VISIT_DISMISSAL_TIME_WARNING, DEF_VISIT_DISMISSAL_TIME_WARNING);
	}
	
	/**
	 * Same parsing as the ending value, applied to the warning text.
	 */
	public Integer getVisitDismissalTimeWarningValue() {
		Integer value = null;

		String val = getVisitDismissalTimeWarning();
		// As above, a result of null means the stored warning text is not a parsable int.
		value = Ints.tryParse(val);
		return value;
	}

	public void setTrackDismissalExpiredVisitors(boolean track) {
		// Writes the flag that isTrackDismissalExpiredVisitors reads, with false as that getter's
		// default.
		getConfiguration().setProperty(TRACK_DISMISSAL_EXPIRED_VISITORS, track);
	}
	
	public boolean isTrackDismissalExpiredVisitors() {
		return check(TRACK_DISMISSAL_EXPIRED_VISITORS, DEF_TRACK_DISMISSAL_EXPIRED_VISITORS);
	}
	
	public void setEnableMandatoryVisitorEmail(boolean enable) {
		// Writes the flag that isEnableMandatoryVisitorEmail reads.
		getConfiguration().setProperty(ENABLE_MANDATORY_VISITOR_EMAIL, enable);
	}
	
	public boolean isEnableMandatoryVisitorEmail() {
		return check(ENABLE_MANDATORY_VISITOR_EMAIL, DEF_ENABLE_MANDATORY_VISITOR_EMAIL);
	}
	
	public void setPrintPassMarginLeft(int value) {
		// Each of the four margin setters writes an int under its camelCase key. The paired getter
		// reads that key, with its DEFAULT_PRINT_PASS_MARGIN_ value as the default.
		getConfiguration().setProperty(PRINT_PASS_MARGIN_LEFT, value);
	}
	
	public int getPrintPassMarginLeft() {
		return check(PRINT_PASS_MARGIN_LEFT, DEFAULT_PRINT_PASS_MARGIN_LEFT);
	}

	public void setPrintPassMarginTop(int value) {
		getConfiguration().setProperty(PRINT_PASS_MARGIN_TOP, value);
	}
	
	public int getPrintPassMarginTop() {
		return check(PRINT_PASS_MARGIN_TOP, DEFAULT_PRINT_PASS_MARGIN_TOP);
	}

	public void setPrintPassMarginHeight(int value) {
		getConfiguration().setProperty(PRINT_PASS_MARGIN_HEIGHT, value);
	}
	
	public int getPrintPassMarginHeight() {
		return check(PRINT_PASS_MARGIN_HEIGHT, DEFAULT_PRINT_PASS_MARGIN_HEIGHT);
	}

	public void setPrintPassMarginWidth(int value) {
		getConfiguration().setProperty(PRINT_PASS_MARGIN_WIDTH, value);
	}
	
	public int getPrintPassMarginWidth() {
		return check(PRINT_PASS_MARGIN_WIDTH, DEFAULT_PRINT_PASS_MARGIN_WIDTH);
	}
	
	public boolean isEnableVisitorEntry365() {
		return check(ENABLE_VISITOR_ENTRY365, DEF_ENABLE_VISITOR_ENTRY365);
	}
	
	public void setEnableVisitorEntry365(boolean enable) {
		// Writes the same key that isEnableVisitorEntry365 reads, where false is the default.
		getConfiguration().setProperty(ENABLE_VISITOR_ENTRY365, enable);
	}
	
	public boolean isCheckinCopyFromContactHRAttributes() {
		// Defaults to true through DEF_CHECKIN_COPY_FROM_CONTACT_HR_ATTRIBUTES, unlike the
		// organizational and functional copy flags, which default to false.
		return check(CHECKIN_COPY_FROM_CONTACT_HR_ATTRIBUTES, DEF_CHECKIN_COPY_FROM_CONTACT_HR_ATTRIBUTES);
	}
	
	public void setCheckinCopyFromContactHRAttributes(boolean copy) {
		getConfiguration().setProperty(CHECKIN_COPY_FROM_CONTACT_HR_ATTRIBUTES, copy);
	}
	
	public boolean isEnableCheckOnPlannedPresences() {
		return check(ENABLE_CHECK_ON_PLANNED_PRESENCES, DEF_ENABLE_CHECK_ON_PLANNED_PRESENCES);
	}
	
	public void setEnableCheckOnPlannedPresences(boolean enable) {
		// Writes the key read by isEnableCheckOnPlannedPresences, whose default is false.
		getConfiguration().setProperty(ENABLE_CHECK_ON_PLANNED_PRESENCES, enable);
	}
}
