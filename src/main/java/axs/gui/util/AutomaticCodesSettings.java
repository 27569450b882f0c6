/*
 * Gives typed, read-only access to the automatic code generation settings stored under the
 * AUTOMATIC_CODES_CFG configuration. Each instance getter passes one key string and a default to
 * the inherited check method. The static helpers take a settings instance and a numeric card type
 * (0 to 5, or 10) and turn it into per-type enable flags, card-format ID lists, site-selection
 * state, and code prefix, random and sequence lengths. Per-index variants are read from template
 * keys, with the index spliced in at a fixed character offset. When the indexed value is empty,
 * zero or too small, the helpers use the global key instead.
 */
package axs.gui.util;

import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

/**
 * Every getter goes through check on keys held by the superclass, so an instance carries no state
 * of its own beyond what ConfigurationSettings keeps.
 */
public class AutomaticCodesSettings extends ConfigurationSettings implements Serializable
{
	private static final long serialVersionUID = 8094998070424252605L;
	/**
	 * Built by the inherited name method from the same literal that the no-argument constructor
	 * passes to super, so the two literals should be changed together.
	 */
	public static final String CFG_SETTINGS_NAME = name("AUTOMATIC_CODES_CFG");
	/**
	 * The string values, not the constant names, are the keys passed to check. Renaming a constant
	 * changes nothing at runtime, but editing a string changes which entry is read.
	 */
	private static final String AUTO_PLATE_CARD_FORMAT_NAME = "user.code.plate.card.format.name";
	private static final String AUTO_PLATE_ENABLE_INTERNAL_USERS = "enable.user.code.plate.employees";
	private static final String AUTO_PLATE_ENABLE_EXTERNAL_USERS = "enable.user.code.plate.externals";
	private static final String AUTO_PLATE_ENABLE_VEHICLES = "enable.user.code.plate.vehicles";
	private static final String AUTO_PLATE_ENABLE_VISITORS = "enable.user.code.plate.visitors";
	/**
	 * These are the seven per-card-type enable flags. isAutoCardCodeEnabled maps card types 0, 1,
	 * 2, 3, 4, 5 and 10 onto them, in that order.
	 */
	private static final String ENABLE_AUTO_INTERNAL_USER = "enable.card.employees";
	private static final String ENABLE_AUTO_EXTERNAL_USER = "enable.card.externals";
	private static final String ENABLE_AUTO_VEHICLE = "enable.card.vehicles";
	private static final String ENABLE_AUTO_VISITOR = "enable.card.visitors";
	private static final String ENABLE_AUTO_TEMPORARY = "enable.card.temporary";
	private static final String ENABLE_AUTO_GENERIC = "enable.card.generic";
	private static final String ENABLE_AUTO_PARTICIPANT = "enable.card.participant";
	/**
	 * These are the global prefix, random-length and sequence-length keys. Their sequence getters
	 * raise the value to at least 4, and their random getters do not.
	 */
	private static final String CLEAR_CODE_AUTO_PREFIX = "clear.code.prefix";
	private static final String CLEAR_CODE_AUTO_RANDOM_LENGHT = "clear.code.random.lenght";
	private static final String CLEAR_CODE_AUTO_SEQUENCE_LENGHT = "clear.code.sequence.lenght";
	private static final String CARD_CODE_AUTO_PREFIX = "card.code.prefix";
	private static final String CARD_CODE_AUTO_RANDOM_LENGHT = "card.code.random.lenght";
	private static final String CARD_CODE_AUTO_SEQUENCE_LENGHT = "card.code.sequence.lenght";
	/**
	 * Base comma-separated format-ID lists. getCardFormats reads one only when the matching
	 * indexed S key yields an empty string.
	 */
	public static final String CARD_CODE_INTERNAL_CARD_FORMAT_IDS = "card.code.internal.card.format.ids";
	public static final String CARD_CODE_EXTERNAL_CARD_FORMAT_IDS = "card.code.external.card.format.ids";
	public static final String CARD_CODE_VEHICLE_CARD_FORMAT_IDS = "card.code.vehicle.card.format.ids";
	public static final String CARD_CODE_VISITOR_CARD_FORMAT_IDS = "card.code.visitor.card.format.ids";
	public static final String CARD_CODE_TEMPORARY_CARD_FORMAT_IDS = "card.code.temporary.card.format.ids";
	public static final String CARD_CODE_GENERIC_CARD_FORMAT_IDS = "card.code.generic.card.format.ids";
	public static final String CARD_CODE_PARTICIPANT_CARD_FORMAT_IDS = "card.code.participant.card.format.ids";
	/**
	 * In each template, the S after the type word is replaced by an index at a hard-coded offset
	 * inside its getter. Any change to the text before S must be matched by a new offset.
	 */
	public static final String CARD_CODE_INTERNAL_S_CARD_FORMAT_IDS = "card.code.internal.S.card.format.ids";
	public static final String CARD_CODE_EXTERNAL_S_CARD_FORMAT_IDS = "card.code.external.S.card.format.ids";
	public static final String CARD_CODE_VEHICLE_S_CARD_FORMAT_IDS = "card.code.vehicle.S.card.format.ids";
	public static final String CARD_CODE_VISITOR_S_CARD_FORMAT_IDS = "card.code.visitor.S.card.format.ids";
	public static final String CARD_CODE_TEMPORARY_S_CARD_FORMAT_IDS = "card.code.temporary.S.card.format.ids";
	public static final String CARD_CODE_GENERIC_S_CARD_FORMAT_IDS = "card.code.generic.S.card.format.ids";
	public static final String CARD_CODE_PARTICIPANT_S_CARD_FORMAT_IDS = "card.code.participant.S.card.format.ids";
	private static final String ENABLE_USER_IDENTIFIER_EMPLOYEES = "enable.user.identifier.employees";
	private static final String ENABLE_USER_IDENTIFIER_EXTERNALS = "enable.user.identifier.externals";
	private static final String ENABLE_USER_IDENTIFIER_VEHICLES = "enable.user.identifier.vehicles";
	private static final String IDENTIFIER_PREFIX = "identifier.prefix";
	private static final String IDENTIFIER_RANDOM_LENGHT = "identifier.random.lenght";
	private static final String IDENTIFIER_SEQUENCE_LENGHT = "identifier.sequence.lenght";
	/**
	 * The N sits at offset 10, right after the ten characters "card.code.", which the three N
	 * getters and getCardCodeSequence depend on.
	 */
	private static final String CARD_CODE_N_AUTO_PREFIX = "card.code.N.auto.prefix";
	private static final String CARD_CODE_N_AUTO_RANDOM_LENGHT = "card.code.N.auto.random.lenght";
	private static final String CARD_CODE_N_AUTO_SEQUENCE_LENGHT = "card.code.N.auto.sequence.lenght";
	private static final String AUTO_IDCODE_CARD_FORMAT_NAME = "user.idcode.card.format.name";
	/**
	 * Flags for the idcode feature, per user category, plus two fiscal-code variants for internal
	 * and external users.
	 */
	private static final String AUTO_IDCODE_ENABLE_INTERNAL_USERS = "enable.user.idcode.employees",
		AUTO_IDCODE_ENABLE_EXTERNAL_USERS = "enable.user.idcode.externals",
		AUTO_IDCODE_ENABLE_VEHICLES = "enable.user.idcode.vehicles",
		AUTO_IDCODE_ENABLE_VISITORS = "enable.user.idcode.visitors",
		AUTO_IDCODE_ENABLE_PARTECIPANTS = "enable.user.idcode.partecipants",
		AUTO_IDCODE_ENABLE_INTERNAL_USERS_FISCALCODE = "enable.user.idcode.employees.fiscalCode",
		AUTO_IDCODE_ENABLE_EXTERNAL_USERS_FISCALCODE = "enable.user.idcode.externals.fiscalCode";
	/**
	 * Each user-code group below has a card format name, a stop-on-error flag and per-category
	 * enable keys. The categories covered differ between groups.
	 */
	private static final String USERCODE_BASED_ON_IDENTIFIER_CARD_FORMAT_NAME = "usercode.based.on.identifier.card.format.name",
		USERCODE_BASED_ON_IDENTIFIER_STOP_ON_ERROR = "usercode.based.on.identifier.stop.on.error",
		ENABLE_USERCODE_BASED_ON_IDENTIFIER_EMPLOYEES = "enable.usercode.based.on.identifier.employees",
		ENABLE_USERCODE_BASED_ON_IDENTIFIER_EXTERNALS = "enable.usercode.based.on.identifier.externals",
		ENABLE_USERCODE_BASED_ON_IDENTIFIER_VEHICLES = "enable.usercode.based.on.identifier.vehicles",
		ENABLE_USERCODE_BASED_ON_IDENTIFIER_VISITORS = "enable.usercode.based.on.identifier.visitors",
		ENABLE_USERCODE_BASED_ON_IDENTIFIER_PARTICIPANTS = "enable.usercode.based.on.identifier.participants";
	private static final String USERCODE_BASED_ON_IDSUBJECT_CARD_FORMAT_NAME = "usercode.based.on.idsubject.card.format.name",
			USERCODE_BASED_ON_IDSUBJECT_STOP_ON_ERROR = "usercode.based.on.idsubject.stop.on.error",
			ENABLE_USERCODE_BASED_ON_IDSUBJECT_EMPLOYEES = "enable.usercode.based.on.idsubject.employees",
			ENABLE_USERCODE_BASED_ON_IDSUBJECT_EXTERNALS = "enable.usercode.based.on.idsubject.externals",
			ENABLE_USERCODE_BASED_ON_IDSUBJECT_VEHICLES = "enable.usercode.based.on.idsubject.vehicles";
	private static final String USERCODE_BASED_ON_IDEMPLOY_CARD_FORMAT_NAME = "usercode.based.on.idemploy.card.format.name",
			USERCODE_BASED_ON_IDEMPLOY_STOP_ON_ERROR = "usercode.based.on.idemploy.stop.on.error",
			ENABLE_USERCODE_BASED_ON_IDEMPLOY_EMPLOYS = "enable.usercode.based.on.idemploy.employees",
			ENABLE_USERCODE_BASED_ON_IDEMPLOY_EXTERNALS = "enable.usercode.based.on.idemploy.externals",
			ENABLE_USERCODE_BASED_ON_IDEMPLOY_VEHICLES = "enable.usercode.based.on.idemploy.vehicles";
	private static final String USERCODE_RANDOM_CARD_FORMAT_NAME = "usercode.random.card.format.name",
			USERCODE_RANDOM_STOP_ON_ERROR = "usercode.random.stop.on.error",
			ENABLE_USERCODE_RANDOM_EMPLOYEES = "enable.usercode.random.employees",
			ENABLE_USERCODE_RANDOM_EXTERNALS = "enable.usercode.random.externals",
			ENABLE_USERCODE_RANDOM_VEHICLES = "enable.usercode.random.vehicles",
			ENABLE_USERCODE_RANDOM_VISITORS = "enable.usercode.random.visitors",
			ENABLE_USERCODE_RANDOM_PARTICIPANTS = "enable.usercode.random.participants";
	/**
	 * Email template IDs per category, read as ints with 0 as the default.
	 */
	private static final String EMAIL_TEMPLATE_ID_EMPLOYEES_PERSONAL_CODE = "email.template.id.employees.personal.code";
	private static final String EMAIL_TEMPLATE_ID_EXTERNALS_PERSONAL_CODE = "email.template.id.externals.personal.code";
	private static final String EMAIL_TEMPLATE_ID_PARTICIPANTS_PERSONAL_CODE = "email.template.id.participants.personal.code";
	private static final String EMAIL_TEMPLATE_ID_VISITORS_PERSONAL_CODE="email.template.id.visitors.personal.code";

	public AutomaticCodesSettings()
	{
		super("AUTOMATIC_CODES_CFG");
	}
	public AutomaticCodesSettings(ConfigurationBean configurationBean)
	{
		// Runs the no-argument constructor first, so the superclass is built with the settings
		// name before load receives the bean.
		this();
		this.load(configurationBean);
	}
	public String getAutoPlateCardFormatName()
	{
		// The default handed to check is the empty string, not null, for every string getter in
		// this class.
		return check(AUTO_PLATE_CARD_FORMAT_NAME, "");
	}
	public boolean isAutoPlateEnableInternalUsers()
	{
		return check(AUTO_PLATE_ENABLE_INTERNAL_USERS, false);
	}
	public boolean isAutoPlateEnableExternalUsers()
	{
		return check(AUTO_PLATE_ENABLE_EXTERNAL_USERS, false);
	}
	public boolean isAutoPlateEnableVehicles()
	{
		return check(AUTO_PLATE_ENABLE_VEHICLES, false);
	}
	public boolean isAutoPlateEnableVisitors()
	{
		return check(AUTO_PLATE_ENABLE_VISITORS, false);
	}
	public boolean isEnableInternalUser()
	{
		return check(ENABLE_AUTO_INTERNAL_USER, false);
	}
	public boolean isEnableExternalUser()
	{
		return check(ENABLE_AUTO_EXTERNAL_USER, false);
	}
	public boolean isEnableVehicle()
	{
		return check(ENABLE_AUTO_VEHICLE, false);
	}
	public boolean isEnableVisitor()
	{
		return check(ENABLE_AUTO_VISITOR, false);
	}
	public boolean isEnableGeneric()
	{
		return check(ENABLE_AUTO_GENERIC, false);
	}
	public boolean isEnableTemporary()
	{
		return check(ENABLE_AUTO_TEMPORARY, false);
	}
	public boolean isEnableParticipant()
	{
		return check(ENABLE_AUTO_PARTICIPANT, false);
	}
	public String getClearCodeAutoPrefix()
	{
		return check(CLEAR_CODE_AUTO_PREFIX, "");
	}
	public int getClearCodeAutoRandomLength()
	{
		// The default is 0, and unlike the sequence length there is no lower bound, so a stored 0
		// or negative value is returned unchanged.
		return check(CLEAR_CODE_AUTO_RANDOM_LENGHT, 0);
	}
	public int getClearCodeAutoSequenceLength()
	{
		int sequenceLen = check(CLEAR_CODE_AUTO_SEQUENCE_LENGHT, 6);
		// Raises small values to a floor of 4. A stored 2 returns 4, a stored 8 returns 8, and an
		// absent key gives the default 6.
		return sequenceLen < 4? 4 : sequenceLen;
	}
	public String getCardCodeAutoPrefix()
	{
		return check(CARD_CODE_AUTO_PREFIX, "");
	}
	public int getCardCodeAutoRandomLength()
	{
		return check(CARD_CODE_AUTO_RANDOM_LENGHT, 0);
	}
	public int getCardCodeAutoSequenceLength()
	{
		int sequenceLen = check(CARD_CODE_AUTO_SEQUENCE_LENGHT, 6);
		// getCardCodeSequence relies on this floor of 4 whenever it uses the global length.
		return sequenceLen < 4? 4 : sequenceLen;
	}
	public String getCardCodeInternalCardFormatIds()
	{
		// Fallback list for card type 0 in getCardFormats. It is consulted only when the indexed
		// internal S key is empty.
		return check(CARD_CODE_INTERNAL_CARD_FORMAT_IDS, "");
	}
	public String getCardCodeExternalCardFormatIds()
	{
		return check(CARD_CODE_EXTERNAL_CARD_FORMAT_IDS, "");
	}
	public String getCardCodeVehicleCardFormatIds()
	{
		return check(CARD_CODE_VEHICLE_CARD_FORMAT_IDS, "");
	}
	public String getCardCodeVisitorCardFormatIds()
	{
		return check(CARD_CODE_VISITOR_CARD_FORMAT_IDS, "");
	}
	public String getCardCodeTemporaryCardFormatIds()
	{
		return check(CARD_CODE_TEMPORARY_CARD_FORMAT_IDS, "");
	}
	public String getCardCodeGenericCardFormatIds()
	{
		return check(CARD_CODE_GENERIC_CARD_FORMAT_IDS, "");
	}
	public String getCardCodeParticipantCardFormatIds()
	{
		return check(CARD_CODE_PARTICIPANT_CARD_FORMAT_IDS, "");
	}
	
	public boolean isEnableUserIdentifierEmployees()
	{
		return check(ENABLE_USER_IDENTIFIER_EMPLOYEES, false);
	}
	
	public boolean isEnableUserIdentifierExternals()
	{
		return check(ENABLE_USER_IDENTIFIER_EXTERNALS, false);
	}
	
	public boolean isEnableUserIdentifierVehicles()
	{
		return check(ENABLE_USER_IDENTIFIER_VEHICLES, false);
	}
	
	public String getIdentifierPrefix()
	{
		return check(IDENTIFIER_PREFIX, "");
	}
	
	public int getIdentifierRandomLenght()
	{
		return check(IDENTIFIER_RANDOM_LENGHT, 0);
	}
	
	public int getIdentifierSequenceLenght()
	{
		// Defaults to 6 like the card-code lengths, but has no floor of 4, so a stored 2 is
		// returned as 2.
		return check(IDENTIFIER_SEQUENCE_LENGHT, 6);
	}
	
	// The key is built by replacing the 'N' placeholder with the given index
	public String getCardCodeNAutoPrefix(String index)
	{
		// With index "3" the key becomes "card.code.3.auto.prefix". With an empty index it becomes
		// "card.code..auto.prefix".
		String name = CARD_CODE_N_AUTO_PREFIX.substring(0, 10) + index + CARD_CODE_N_AUTO_PREFIX.substring(11);
		return check(name, "");
	}

	public int getCardCodeNAutoRandomLenght(String index)
	{
		String name = CARD_CODE_N_AUTO_RANDOM_LENGHT.substring(0, 10) + index + CARD_CODE_N_AUTO_RANDOM_LENGHT.substring(11);
		// The default is 0 so that getCardCodeRandom can treat 0 as unset and use the global
		// random length.
		return check(name, 0);
	}

	public int getCardCodeNAutoSequenceLenght(String index)
	{
		String name = CARD_CODE_N_AUTO_SEQUENCE_LENGHT.substring(0, 10) + index + CARD_CODE_N_AUTO_SEQUENCE_LENGHT.substring(11);
		// Defaults to 6 and is not clamped. getCardCodeSequence reads the same key itself with a
		// default of 0, so it does not call this getter.
		return check(name, 6);
	}
	
	// The key is built by replacing the 'S' placeholder with the given index
	public String getCardCodeInternalSCardFormatIds(String index)
	{
		// Offset 19 is the position of S, since "card.code.internal." is 19 characters. Index "2"
		// gives "card.code.internal.2.card.format.ids", and an empty index gives a double-dot key
		// that differs from the base key.
		String name = CARD_CODE_INTERNAL_S_CARD_FORMAT_IDS.substring(0, 19) + index + CARD_CODE_INTERNAL_S_CARD_FORMAT_IDS.substring(20);
		return check(name, "");
	}

	public String getCardCodeExternalSCardFormatIds(String index)
	{
		// "card.code.external." is also 19 characters long, so the offset matches the internal
		// getter.
		String name = CARD_CODE_EXTERNAL_S_CARD_FORMAT_IDS.substring(0, 19) + index + CARD_CODE_EXTERNAL_S_CARD_FORMAT_IDS.substring(20);
		return check(name, "");
	}

	public String getCardCodeVehicleSCardFormatIds(String index)
	{
		// "card.code.vehicle." is 18 characters, hence offsets 18 and 19. The visitor and generic
		// getters use the same pair for the same reason.
		String name = CARD_CODE_VEHICLE_S_CARD_FORMAT_IDS.substring(0, 18) + index + CARD_CODE_VEHICLE_S_CARD_FORMAT_IDS.substring(19);
		return check(name, "");
	}

	public String getCardCodeVisitorSCardFormatIds(String index)
	{
		String name = CARD_CODE_VISITOR_S_CARD_FORMAT_IDS.substring(0, 18) + index + CARD_CODE_VISITOR_S_CARD_FORMAT_IDS.substring(19);
		return check(name, "");
	}

	public String getCardCodeTemporarySCardFormatIds(String index)
	{
		// "card.code.temporary." is 20 characters, so S sits at offset 20.
		String name = CARD_CODE_TEMPORARY_S_CARD_FORMAT_IDS.substring(0, 20) + index + CARD_CODE_TEMPORARY_S_CARD_FORMAT_IDS.substring(21);
		return check(name, "");
	}

	public String getCardCodeGenericSCardFormatIds(String index)
	{
		String name = CARD_CODE_GENERIC_S_CARD_FORMAT_IDS.substring(0, 18) + index + CARD_CODE_GENERIC_S_CARD_FORMAT_IDS.substring(19);
		return check(name, "");
	}

	public String getCardCodeParticipantSCardFormatIds(String index)
	{
		// "card.code.participant." is 22 characters, so S sits at offset 22.
		String name = CARD_CODE_PARTICIPANT_S_CARD_FORMAT_IDS.substring(0, 22) + index + CARD_CODE_PARTICIPANT_S_CARD_FORMAT_IDS.substring(23);
		return check(name, "");
	}
	
	/**
	 * Uses the same card-type codes as the switches below. Any code outside 0 to 5 and 10, such as
	 * 6, yields the empty string.
	 */
	public static String getCardTypeString(byte cardType)
	{
		String type = "";
		switch (cardType) {
		case 0:
			type = "internal.user";
			break;
		case 1:
			type = "external.user";
			break;
		case 2:
			type = "vehicle";
			break;
		case 3:
			type = "visitor";
			break;
		case 4:
			type = "temporary";
			break;
		case 5:
			type = "generic";
			break;
		case 10:
			type = "participant";
			break;
		default:
			break;
		}
		return type;
	}
	
	/**
	 * Unknown card types return false without touching the settings. A null settings argument
	 * therefore throws only for the seven known types.
	 */
	public static boolean isAutoCardCodeEnabled(AutomaticCodesSettings autoCodeSettings, byte cardType)
	{
		boolean enabled = false;
		switch (cardType) {
		case 0:
			enabled = autoCodeSettings.isEnableInternalUser();
			break;
		case 1:
			enabled = autoCodeSettings.isEnableExternalUser();
			break;
		case 2:
			enabled = autoCodeSettings.isEnableVehicle();
			break;
		case 3:
			enabled = autoCodeSettings.isEnableVisitor();
			break;
		case 4:
			enabled = autoCodeSettings.isEnableTemporary();
			break;
		case 5:
			enabled = autoCodeSettings.isEnableGeneric();
			break;
		case 10:
			enabled = autoCodeSettings.isEnableParticipant();
			break;
		default:
			break;
		}
		return enabled;
	}
	
	public static Collection<String> getCardFormats(AutomaticCodesSettings autoCodeSettings, byte cardType, int index)
	{
		// Index 0 maps to an empty suffix, giving keys such as
		// "card.code.visitor..card.format.ids". Index 2 gives
		// "card.code.visitor.2.card.format.ids".
		String extra = index == 0? "" : String.valueOf(index);
		String cardFormats = "";
		switch (cardType) {
		case 0:
			cardFormats = autoCodeSettings.getCardCodeInternalSCardFormatIds(extra);
			// Only an empty indexed list falls back to the base list. A non-empty indexed list
			// fully replaces it and is never merged with it.
			if(cardFormats.length() <= 0 )
				cardFormats = autoCodeSettings.getCardCodeInternalCardFormatIds();
			break;
		case 1:
			cardFormats = autoCodeSettings.getCardCodeExternalSCardFormatIds(extra);
			if(cardFormats.length() <= 0 )
				cardFormats = autoCodeSettings.getCardCodeExternalCardFormatIds();
			break;
		case 2:
			cardFormats = autoCodeSettings.getCardCodeVehicleSCardFormatIds(extra);
			if(cardFormats.length() <= 0 )
				cardFormats = autoCodeSettings.getCardCodeVehicleCardFormatIds();
			break;
		case 3:
			cardFormats = autoCodeSettings.getCardCodeVisitorSCardFormatIds(extra);
			if(cardFormats.length() <= 0 )
				cardFormats = autoCodeSettings.getCardCodeVisitorCardFormatIds();
			break;
		case 4:
			cardFormats = autoCodeSettings.getCardCodeTemporarySCardFormatIds(extra);
			if(cardFormats.length() <= 0 )
				cardFormats = autoCodeSettings.getCardCodeTemporaryCardFormatIds();
			break;
		case 5:
			cardFormats = autoCodeSettings.getCardCodeGenericSCardFormatIds(extra);
			if(cardFormats.length() <= 0 )
				cardFormats = autoCodeSettings.getCardCodeGenericCardFormatIds();
			break;
		case 10:
			cardFormats = autoCodeSettings.getCardCodeParticipantSCardFormatIds(extra);
			if(cardFormats.length() <= 0 )
				cardFormats = autoCodeSettings.getCardCodeParticipantCardFormatIds();
			break;
		}
		// With no default branch, an unknown type leaves the string empty and yields an empty
		// list. The trim covers only the whole string, so " 7,9 " gives ["7","9"] but "7, 9" gives
		// ["7"," 9"]. Both returned lists are fixed-size, so callers cannot add to them.
		return (cardFormats.length() > 0)?Arrays.asList(cardFormats.trim().split(",")):Collections.emptyList();
	}
	
	/**
	 * The argument is used as an index. Integer.valueOf throws NumberFormatException for
	 * non-numeric text, and a null argument fails at trim.
	 */
	public static String getCardCodePrefix(AutomaticCodesSettings autoCodeSettings, String cardHashedCode)
	{
		// The trimmed text, not the parsed number, is spliced into the key. So " 02" parses as 2
		// but reads "card.code.02.auto.prefix".
		cardHashedCode = cardHashedCode.trim();
		String prefix = "";
		// The per-index prefix wins only for a positive index with a non-empty value. Index 0, a
		// negative index, or an empty indexed prefix falls back to the global prefix.
		if(Integer.valueOf(cardHashedCode.trim()) > 0 && autoCodeSettings.getCardCodeNAutoPrefix(cardHashedCode).length() > 0){
			prefix = autoCodeSettings.getCardCodeNAutoPrefix(cardHashedCode);
		}
		else{
			prefix = autoCodeSettings.getCardCodeAutoPrefix();
		}
		return prefix;
	}
	
	public static int getCardCodeRandom(AutomaticCodesSettings autoCodeSettings, String cardHashedCode)
	{
		cardHashedCode = cardHashedCode.trim();
		int random = 0;
		// The per-index length wins only when it is above 0. An unset indexed key reads as 0 and
		// falls to the global length, which itself defaults to 0.
		if(Integer.valueOf(cardHashedCode) > 0 && autoCodeSettings.getCardCodeNAutoRandomLenght(cardHashedCode) > 0){
			random = autoCodeSettings.getCardCodeNAutoRandomLenght(cardHashedCode);
		}
		else{
			random = autoCodeSettings.getCardCodeAutoRandomLength();
		}
		return random;
	}
	
	/**
	 * The result is always at least 4. A per-index value below 4, or an unset one, is replaced by
	 * the global length, which is itself clamped to at least 4.
	 */
	public static int getCardCodeSequence(AutomaticCodesSettings autoCodeSettings, String cardHashedCode)
	{
		cardHashedCode = cardHashedCode.trim();
		int sequence = 0;
		if(Integer.valueOf(cardHashedCode) > 0){
			// Reads with a default of 0 instead of calling getCardCodeNAutoSequenceLenght, which
			// would return 6 for an unset key. For index "2": unset gives 0 and so the global
			// length; stored 3 is below 4 and also gives the global length; stored 5 gives 5.
			int nSequence = autoCodeSettings.check(CARD_CODE_N_AUTO_SEQUENCE_LENGHT.substring(0, 10) + cardHashedCode + CARD_CODE_N_AUTO_SEQUENCE_LENGHT.substring(11), 0);
			sequence = nSequence >= 4 ? nSequence : autoCodeSettings.getCardCodeAutoSequenceLength();
		}
		else{
			sequence = autoCodeSettings.getCardCodeAutoSequenceLength();
		}
		return sequence;
	}
	
	/**
	 * Looks only at the indexed S key, with no fallback to the base list. So it reports true only
	 * when an index-specific format list is configured.
	 */
	public static boolean isAutoSiteSelectionEnabled(AutomaticCodesSettings autoCodeSettings, byte cardType, int index)
	{
		String extra = index == 0? "" : String.valueOf(index);
		String cardFormatS = "";
		switch (cardType) {
		case 0:
			cardFormatS = autoCodeSettings.getCardCodeInternalSCardFormatIds(extra);
			break;
		case 1:
			cardFormatS = autoCodeSettings.getCardCodeExternalSCardFormatIds(extra);
			break;
		case 2:
			cardFormatS = autoCodeSettings.getCardCodeVehicleSCardFormatIds(extra);
			break;
		case 3:
			cardFormatS = autoCodeSettings.getCardCodeVisitorSCardFormatIds(extra);
			break;
		case 4:
			cardFormatS = autoCodeSettings.getCardCodeTemporarySCardFormatIds(extra);
			break;
		case 5:
			cardFormatS = autoCodeSettings.getCardCodeGenericSCardFormatIds(extra);
			break;
		case 10:
			cardFormatS = autoCodeSettings.getCardCodeParticipantSCardFormatIds(extra);
			break;

		default:
			// Returning here skips the split for unknown card types, unlike getCardFormats, which
			// falls through to an empty list.
			return false;
		}
		// "".split(",") yields one empty element, while "," or ",," yields an empty array, because
		// String.split drops trailing empty strings.
		Collection<String> formatS = Arrays.asList(cardFormatS.trim().split(","));
		// The size check keeps index 0 from failing on inputs like ",". Only the first entry is
		// examined, so "4,5" gives true and "" gives false.
		if(formatS.size() > 0 && formatS.toArray()[0].toString().trim().length() > 0 ){
			return true;
		}
		else 
			return false;
	}

	public String getAutoIdCodeCardFormatName()
	{
		return check(AUTO_IDCODE_CARD_FORMAT_NAME, "");
	}

	public boolean isAutoIdCodeEnableInternalUsers()
	{
		return check(AUTO_IDCODE_ENABLE_INTERNAL_USERS, false);
	}
	public boolean isAutoIdCodeEnableExternalUsers()
	{
		return check(AUTO_IDCODE_ENABLE_EXTERNAL_USERS, false);
	}
	public boolean isAutoIdCodeEnablesVisistor()
	{
		return check(AUTO_IDCODE_ENABLE_VISITORS, false);
	}
	public boolean isAutoIdCodeEnablesVehicles()
	{
		return check(AUTO_IDCODE_ENABLE_VEHICLES, false);
	}
	public boolean isAutoIdCodeEnablesPartecipants()
	{
		return check(AUTO_IDCODE_ENABLE_PARTECIPANTS, false);
	}
	public String getUserCodeBasedOnIdentifierCardFormatName()
	{
		return check(USERCODE_BASED_ON_IDENTIFIER_CARD_FORMAT_NAME, "");
	}
	public boolean isOnErrorUserCodeBasedOnIdentifierStop()
	{
		return check(USERCODE_BASED_ON_IDENTIFIER_STOP_ON_ERROR, false);
	}
	/**
	 * Reads the same key as isEnableUserCodeBasedOnIdentifierEmployees, but as a string with an
	 * empty default.
	 */
	public String getUserCodeBasedOnIdentifierEmployees()
	{
		return check(ENABLE_USERCODE_BASED_ON_IDENTIFIER_EMPLOYEES, "");
	}
	public boolean isEnableUserCodeBasedOnIdentifierEmployees()
	{
		return check(ENABLE_USERCODE_BASED_ON_IDENTIFIER_EMPLOYEES, false);
	}
	public boolean isEnableUserCodeBasedOnIdentifierExternals()
	{
		return check(ENABLE_USERCODE_BASED_ON_IDENTIFIER_EXTERNALS, false);
	}
	public boolean isEnableUserCodeBasedOnIdentifierVehicles()
	{
		return check(ENABLE_USERCODE_BASED_ON_IDENTIFIER_VEHICLES, false);
	}
	public boolean isEnableUserCodeBasedOnIdentifierVisitors()
	{
		return check(ENABLE_USERCODE_BASED_ON_IDENTIFIER_VISITORS, false);
	}
	public boolean isEnableUserCodeBasedOnIdentifierParticipants()
	{
		return check(ENABLE_USERCODE_BASED_ON_IDENTIFIER_PARTICIPANTS, false);
	}

	public String getUserCodeBasedOnIdSubjectCardFormatName()
	{
		return check(USERCODE_BASED_ON_IDSUBJECT_CARD_FORMAT_NAME, "");
	}

	/**
	 * Stop-on-error flag for the idsubject group. It defaults to false, as do the identifier and
	 * idemploy stop flags.
	 */
	public boolean isOnErrorUserCodeBasedOnIdSujbectStopOnError()
	{
		return check(USERCODE_BASED_ON_IDSUBJECT_STOP_ON_ERROR, false);
	}

	public boolean isEnableUserCodeBasedOnIdSubjectEmployees()
	{
		return check(ENABLE_USERCODE_BASED_ON_IDSUBJECT_EMPLOYEES, false);
	}

	public boolean isEnableUserCodeBasedOnIdSubjectExternals()
	{
		return check(ENABLE_USERCODE_BASED_ON_IDSUBJECT_EXTERNALS, false);
	}

	public boolean isEnableUserCodeBasedOnIdSubjectVehicles()
	{
		return check(ENABLE_USERCODE_BASED_ON_IDSUBJECT_VEHICLES, false);
	}

	public String getUserCodeBasedOnIdEmployCardFormatName()
	{
		return check(USERCODE_BASED_ON_IDEMPLOY_CARD_FORMAT_NAME, "");
	}

	public boolean isOnErrorUserCodeBasedOnIdEmployStopOnError()
	{
		return check(USERCODE_BASED_ON_IDEMPLOY_STOP_ON_ERROR, false);
	}

	public boolean isEnableUserCodeBasedOnIdemployEmploys()
	{
		return check(ENABLE_USERCODE_BASED_ON_IDEMPLOY_EMPLOYS, false);
	}

	public boolean isEnableUserCodeBasedOnIdemployExternals()
	{
		return check(ENABLE_USERCODE_BASED_ON_IDEMPLOY_EXTERNALS, false);
	}

	public boolean isEnableUserCodeBasedOnIdemployVehicles()
	{
		return check(ENABLE_USERCODE_BASED_ON_IDEMPLOY_VEHICLES, false);
	}
	/**
	 * Fiscal-code variants exist only for internal and external users. The other idcode categories
	 * have no such key.
	 */
	public boolean isAutoIdCodeEnableInternalUsersFiscalCode()
	{
		return check(AUTO_IDCODE_ENABLE_INTERNAL_USERS_FISCALCODE, false);
	}

	public boolean isAutoIdCodeEnableExternalUsersFiscalCode()
	{
		return check(AUTO_IDCODE_ENABLE_EXTERNAL_USERS_FISCALCODE, false);
	}
	
	public String getUserCodeRandomCardFormatName()
	{
		return check(USERCODE_RANDOM_CARD_FORMAT_NAME, "");
	}
	
	public boolean isOnErrorUserCodeRandomStop()
	{
		return check(USERCODE_RANDOM_STOP_ON_ERROR, false);
	}
	
	/**
	 * Reads the same key as isEnableUserCodeRandomEmployees, but as a string with an empty
	 * default.
	 */
	public String getUserCodeRandomEmployees()
	{
		return check(ENABLE_USERCODE_RANDOM_EMPLOYEES, "");
	}
	
	public boolean isEnableUserCodeRandomEmployees()
	{
		return check(ENABLE_USERCODE_RANDOM_EMPLOYEES, false);
	}
	
	public boolean isEnableUserCodeRandomExternals()
	{
		return check(ENABLE_USERCODE_RANDOM_EXTERNALS, false);
	}
	
	public boolean isEnableUserCodeRandomVehicles()
	{
		return check(ENABLE_USERCODE_RANDOM_VEHICLES, false);
	}
	
	public boolean isEnableUserCodeRandomVisitors()
	{
		return check(ENABLE_USERCODE_RANDOM_VISITORS, false);
	}
	
	public boolean isEnableUserCodeRandomParticipants()
	{
		return check(ENABLE_USERCODE_RANDOM_PARTICIPANTS, false);
	}
	
	/**
	 * A default of 0 is returned when no template ID is set for the category. The getters for
	 * employees, participants and visitors behave the same way.
	 */
	public int getEmailTemplateIdExternals()
	{
		return check(EMAIL_TEMPLATE_ID_EXTERNALS_PERSONAL_CODE, 0);
	}
	
	public int getEmailTemplateIdEmplpoyees()
	{
		return check(EMAIL_TEMPLATE_ID_EMPLOYEES_PERSONAL_CODE, 0);
	}
	
	public int getEmailTemplateIdParticipants()
	{
		return check(EMAIL_TEMPLATE_ID_PARTICIPANTS_PERSONAL_CODE, 0);
	}
	public int getEmailTemplateIdVisitors()
	{
		return check(EMAIL_TEMPLATE_ID_VISITORS_PERSONAL_CODE, 0);
	}
}
