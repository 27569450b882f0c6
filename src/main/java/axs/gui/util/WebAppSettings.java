/*
 * Exposes the web application's settings, kept under the configuration name WEB_APP_CFG, as typed
 * accessors for UI code. Each getter passes a property key and a fallback value to the inherited
 * check method, and the fallback's type (int, boolean or String) selects which check overload
 * runs. Setters exist only for the terminal activity thresholds, the two camera settings, the
 * reservation and dismissal messages and the reserved visitor headers. Each setter writes through
 * getConfiguration().setProperty under the same key that its getter reads. Most accessors return a
 * column view policy string, "VISIBLE" or "HIDDEN" by default, for the transaction, presence and
 * internal and external user registry tables. A few accessors convert the stored value: the query
 * timeout is scaled to milliseconds and the warranty span is parsed into a TimeMeasure.
 */
package axs.gui.util;

import java.io.Serializable;
import axs.wsm.beans.ConfigurationBean;
import axs.xatlas.types.TimeMeasure;

/**
 * Settings of the web application. Declares the configuration keys for
 * terminal activity thresholds, reservation messages, paginator page sizes,
 * and table column view policies.
 */
public class WebAppSettings extends ConfigurationSettings implements Serializable {

	/**
	 * Fixed stream identifier for Java serialization; if it changes, settings objects serialized
	 * before the change fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 6777781647855233979L;

	/**
	 * Built by the inherited name helper from the same literal that the no-argument constructor
	 * passes to super, so the two literals must change together if the configuration name ever
	 * changes.
	 */
	public static final String CFG_SETTINGS_NAME = name("WEB_APP_CFG"); 

	
	/**
	 * The getters and setters spell these keys again as string literals instead of referring to
	 * the constants, so changing a constant alone does not change which stored property is read or
	 * written.
	 */
	public final static String TERMINALACTIVITY_THRESHOLD_GREEN = "TerminalActivity.threshold.days.green"; 
	/**
	 * The yellow getter falls back to 1 and the green getter to 0, so when neither is configured
	 * the yellow threshold is one day above the green one.
	 */
	public final static String TERMINALACTIVITY_THRESHOLD_YELLOW = "TerminalActivity.threshold.days.yellow"; 
	
	/**
	 * Read by getMaxNumberOfActiveCamera with a fallback of 3 and written by
	 * setgetMaxNumberOfActiveCamera, both through a literal copy of this key.
	 */
	public final static String MAX_NUMBER_OF_ACTIVE_CAMERA = "Synoptic.camera.max.active.request"; 

	//RESERVATION CONFIRM
	public final static String RESERVATION_CONFIRM_MESSAGE = "Reservation.confirm.message";
	/**
	 * The getters for all the reservation confirmation texts pass an empty string as the fallback,
	 * so an unconfigured message comes back as text with no characters.
	 */
	public final static String RESERVATION_CONFIRM_PRIVACY_MSG = "Reservation.confirm.privacy.message";
	/**
	 * Paired with getReservationSecurityConfirmMessage and setReservationConfirmSecurityMessage,
	 * whose names order the words differently; the shared key is what links the pair.
	 */
	public final static String RESERVATION_CONFIRM_SECURITY_MSG = "Reservation.confirm.security.message";
	public final static String RESERVATION_CONFIRM_ALL = "Reservation.confirm.all.message";
	public final static String RESERVATION_CONFIRM_SEC_PRIV_MSG = "Reservation.confirm.privacy.security.message"; 
	
	//TERMINAL ACTIVITY SYNOPTIC
	public final static String SYNOPTIC_CAMERA_SLEEP = "Synoptic.camera.sleep.on.request";
	
	//DISMISSAL RESERVATION
	public final static String DISMISSAL_VISIT_CONFIRM_MESSAGE = "Dismissal.visit.confirm.message";
	
	//DISMISSAL RESERVATION
	public final static String DISMISSAL_VISIT_ALREADY_CLOSE_MESSAGE = "Dismissal.visit.alreadyclosed.message";
	
	//RESERVED VISITOR HEADER
	private static final String RESERVED_VISITOR_IMAGE_HEADER = "ReservedVisitor.header.image";
	/**
	 * These header keys are private, so outside code can reach the values only through
	 * getReservedVisitorTextHeader, getReservedVisitorImageHeader and their setters.
	 */
	private static final String RESERVED_VISITOR_TEXT_HEADER = "ReservedVisitor.header.text";
	
	/**
	 * Read by isShowOnlyMyReservation with a fallback of true, so the restriction applies unless
	 * the configuration turns it off; this getter has no setter.
	 */
	private static final String RESERVED_VISITOR_HIDE_OTHERS = "Reservation.show.only.my.reservations";
	
	//COMPANY NAME FORMATTING
	private static final String VIEWER_COMPANY_WITH_DESCRIPTION_ENABLE = "viewer.company.with.description.enable";
	/**
	 * The internal company pair and the external company pair are read independently, and each
	 * "before name" flag is separate from its "enable" flag; all four getters fall back to false.
	 */
	private static final String VIEWER_COMPANY_WITH_DESCRIPTION_BEFORE_NAME = "viewer.company.with.description.before.name";
	/**
	 * External company formatting has its own enable flag, so enabling the description for
	 * internal companies leaves external company names unchanged.
	 */
	private static final String VIEWER_EXTERNAL_COMPANY_WITH_DESCRIPTION_ENABLE = "viewer.externalCompany.with.description.enable";
	private static final String VIEWER_EXTERNAL_COMPANY_WITH_DESCRIPTION_BEFORE_NAME = "viewer.externalCompany.with.description.before.name";
	
	//TIME FORMAT WITH AM/PM STYLE
	private static final String VIEWER_TIME_FORMAT_AMPM_STYLE ="viewer.time.format.ampm.style";
	
	//QUERY TIMEOUT
	private static final String QUERY_TIMEOUT = "query.timeout";

	//PAGINATOR PAGESIZE
	public final static String PAGINATOR_PAGESIZE_USERREGISTRY = "paginator.pageSize.userRegistry"; 
	/**
	 * Four of the five page size getters fall back to 500 rows; only the users-in-zone getter uses
	 * 1000.
	 */
	public final static String PAGINATOR_PAGESIZE_TRANSACTION = "paginator.pageSize.transaction";
	public final static String PAGINATOR_PAGESIZE_RIGHTSANALYSIS = "paginator.pageSize.rightsAnalysis";
	/**
	 * The page size key with the larger fallback of 1000 rows, read by
	 * getPaginatorPageSizerUsersInZone.
	 */
	public final static String PAGINATOR_PAGESIZE_USERSINZONE = "paginator.pageSize.usersInZone";
	public final static String PAGINATOR_PAGESIZE_TEMPORARYCARD = "paginator.pageSize.temporaryCard";
	
	//CHECKIN
	private static final String CHECKIN_PRINTPASS_OPEN_NEW_TAB = "checkin.printpass.open.new.tab";
	
	//SYSTEMANALYSIS FILTRO HARDWARE
	private static final String SYSTEMANALYSIS_HARDWARE_ONLY = "SystemAnalysis.hardware.only";
	
	//SYSTEMANALISIS WARRANTY SPAN
	private static final String SYSTEMANALISIS_WARRANTY_SPAN = "SystemAnalysis.warranty.span";
	
	// ============ Transactions table column view policy ===============
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_ICONINFO = "Transaction.tableColumn.view.policy.iconInfo";
	/**
	 * Transaction column keys: each one is read by a String getter whose fallback is either
	 * "VISIBLE" or "HIDDEN", and the choice differs from column to column.
	 */
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_TIMESTAMP = "Transaction.tableColumn.view.policy.timestamp";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_IDENTIFIER = "Transaction.tableColumn.view.policy.identifier";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_USER = "Transaction.tableColumn.view.policy.user";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_CARDORPLATECODE = "Transaction.tableColumn.view.policy.cardOrPlateCode";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_GATENAME = "Transaction.tableColumn.view.policy.gateName";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_ENTRY = "Transaction.tableColumn.view.policy.entry";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_RANGE = "Transaction.tableColumn.view.policy.range";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_REASON = "Transaction.tableColumn.view.policy.reason";
	/**
	 * Its getter falls back to "HIDDEN", unlike the identifier column just above, which falls back
	 * to "VISIBLE".
	 */
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_ID = "Transaction.tableColumn.view.policy.id";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_COMPANYNAME = "Transaction.tableColumn.view.policy.companyName";	
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_EXTCOMPANYNAME = "Transaction.tableColumn.view.policy.extCompanyName";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_TERMINALNAME = "Transaction.tableColumn.view.policy.terminalName";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_ENTRYPOINTNAME = "Transaction.tableColumn.view.policy.entryPointName";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_SCOPENAME = "Transaction.tableColumn.view.policy.scopeName";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_ZONENAME = "Transaction.tableColumn.view.policy.zoneName";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_SITENAME = "Transaction.tableColumn.view.policy.siteName";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_LAYERNAME = "Transaction.tableColumn.view.policy.layerName";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_USERTYPE = "Transaction.tableColumn.view.policy.userType";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_RESULT = "Transaction.tableColumn.view.policy.result";
	
	/**
	 * Among the keys from cardCodeAndTecPlate through pathControlPerformed, only transitType has a
	 * getter that falls back to "VISIBLE"; all the others fall back to "HIDDEN".
	 */
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_CARDCODEANDTECPLATE = "Transaction.tableColumn.view.policy.cardCodeAndTecPlate";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_TRANSITTYPE = "Transaction.tableColumn.view.policy.transitType";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_UNDERDURESS = "Transaction.tableColumn.view.policy.underDuress";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_NOTES = "Transaction.tableColumn.view.policy.notes";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_EVENTRECEIVEDTIMESTAMP = "Transaction.tableColumn.view.policy.eventReceivedTimestamp";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_PAYLOADSTRING = "Transaction.tableColumn.view.policy.payloadString";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_ORIGINALCONTROLRESULT = "Transaction.tableColumn.view.policy.originalControlResult";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_EFFRACTION = "Transaction.tableColumn.view.policy.effraction";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_PATHCONTROLPERFORMED = "Transaction.tableColumn.view.policy.pathControlPerformed";
	
	/**
	 * The key text is spelled "deparment", and its getter uses the same spelling, so a
	 * configuration entry must use that exact text to be read.
	 */
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_DEPARMENT = "Transaction.tableColumn.view.policy.deparment";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_LOCATION = "Transaction.tableColumn.view.policy.location";
	/**
	 * The multipleCurrent and multipleTotal getters both fall back to "HIDDEN", so by default the
	 * transaction table shows neither count.
	 */
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_MULTIPLECURRENT = "Transaction.tableColumn.view.policy.multipleCurrent";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_MULTIPLETOTAL = "Transaction.tableColumn.view.policy.multipleTotal";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_SOCIETY = "Transaction.tableColumn.view.policy.society";
	/**
	 * The eight organizational column getters of the transaction table fall back to "VISIBLE"; the
	 * ten functional ones that follow fall back to "HIDDEN".
	 */
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_USERORGANIZATIONAL0 = "Transaction.tableColumn.view.policy.userOrganizational0";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_USERORGANIZATIONAL1 = "Transaction.tableColumn.view.policy.userOrganizational1";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_USERORGANIZATIONAL2 = "Transaction.tableColumn.view.policy.userOrganizational2";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_USERORGANIZATIONAL3 = "Transaction.tableColumn.view.policy.userOrganizational3";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_USERORGANIZATIONAL4 = "Transaction.tableColumn.view.policy.userOrganizational4";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_USERORGANIZATIONAL5 = "Transaction.tableColumn.view.policy.userOrganizational5";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_USERORGANIZATIONAL6 = "Transaction.tableColumn.view.policy.userOrganizational6";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_USERORGANIZATIONAL7 = "Transaction.tableColumn.view.policy.userOrganizational7";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_USERFUNCTIONAL0 = "Transaction.tableColumn.view.policy.userFunctional0";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_USERFUNCTIONAL1 = "Transaction.tableColumn.view.policy.userFunctional1";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_USERFUNCTIONAL2 = "Transaction.tableColumn.view.policy.userFunctional2";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_USERFUNCTIONAL3 = "Transaction.tableColumn.view.policy.userFunctional3";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_USERFUNCTIONAL4 = "Transaction.tableColumn.view.policy.userFunctional4";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_USERFUNCTIONAL5 = "Transaction.tableColumn.view.policy.userFunctional5";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_USERFUNCTIONAL6 = "Transaction.tableColumn.view.policy.userFunctional6";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_USERFUNCTIONAL7 = "Transaction.tableColumn.view.policy.userFunctional7";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_USERFUNCTIONAL8 = "Transaction.tableColumn.view.policy.userFunctional8";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_USERFUNCTIONAL9 = "Transaction.tableColumn.view.policy.userFunctional9";
	/**
	 * Every authentication, auth scope, authorizer and time model column key from here to the end
	 * of the transaction block has a getter whose fallback is "HIDDEN".
	 */
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_ALTERNATIVEAUTH = "Transaction.tableColumn.view.policy.alternativeAuth";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_AUTHKIND = "Transaction.tableColumn.view.policy.authKind";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_AUTHSCOPE_DESCRIPTION = "Transaction.tableColumn.view.policy.authScope.description";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_AUTHSCOPE_NAME = "Transaction.tableColumn.view.policy.authScope.name";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_AUTHORIZER_DESCRIPTION = "Transaction.tableColumn.view.policy.authorizer.description";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_AUTHORIZER_NAME = "Transaction.tableColumn.view.policy.authorizer.name";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_AUTHORIZER_TYPE = "Transaction.tableColumn.view.policy.authorizer.type";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_AUTHORIZER_VALIDITYEND = "Transaction.tableColumn.view.policy.authorizer.validityEnd";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_AUTHORIZER_VALIDITYSTART = "Transaction.tableColumn.view.policy.authorizer.validityStart";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_TIMEMODEL_DESCRIPTION = "Transaction.tableColumn.view.policy.timeModel.description";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_TIMEMODEL_NAME = "Transaction.tableColumn.view.policy.timeModel.name";
	
	// ============ User presence table column view policy ===============
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_ZONENAME = "Presence.tableColumn.view.policy.zoneName";
	/**
	 * Presence table keys: every getter for the columns from zoneName to assemblyPointName falls
	 * back to "VISIBLE" except those for allowed and entryPointName.
	 */
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_USERNAME = "Presence.tableColumn.view.policy.userName";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_USERIDENTIFIER = "Presence.tableColumn.view.policy.userIdentifier";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_USERTYPE = "Presence.tableColumn.view.policy.userType";
	/**
	 * The key ends in a lowercase "name", and getPresenceTableColumnViewPolicyUserTypologyName
	 * reads exactly this spelling.
	 */
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_USERTYPOLOGYNAME = "Presence.tableColumn.view.policy.userTypologyname";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_COMPANYNAME = "Presence.tableColumn.view.policy.companyName";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_DATEENTRY = "Presence.tableColumn.view.policy.dateEntry";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_BUILDING = "Presence.tableColumn.view.policy.building";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_PHONE = "Presence.tableColumn.view.policy.phone";
	/**
	 * In the presence table the unwelcome column falls back to "VISIBLE", while both user registry
	 * tables fall back to "HIDDEN" for it.
	 */
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_UNWELCOME = "Presence.tableColumn.view.policy.unwelcome";
	/**
	 * Allowed falls back to "HIDDEN" here and in both user registry tables.
	 */
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_ALLOWED = "Presence.tableColumn.view.policy.allowed";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_SAFETY = "Presence.tableColumn.view.policy.safety";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_FORCEDSAFETY = "Presence.tableColumn.view.policy.forcedSafety";
	/**
	 * Entry point name falls back to "HIDDEN" in the presence table, matching the transaction
	 * table's fallback for the same column.
	 */
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_ENTRYPOINTNAME = "Presence.tableColumn.view.policy.entryPointName";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_SCOPENAME = "Presence.tableColumn.view.policy.scopeName";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_ASSEMBLYPOINTNAME = "Presence.tableColumn.view.policy.assemblyPointName";
	
	/**
	 * The user subject and the three id columns fall back to "VISIBLE" in the presence table,
	 * whereas the internal user registry getters for the same column names fall back to "HIDDEN".
	 */
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_USERSUBJECT = "Presence.tableColumn.view.policy.userSubject";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_IDEMPLOY = "Presence.tableColumn.view.policy.idEmploy";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_IDCOMPANY = "Presence.tableColumn.view.policy.idCompany";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_IDSUBCOMP = "Presence.tableColumn.view.policy.idSubComp";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_EMERGENCYMANAGER = "Presence.tableColumn.view.policy.emergencyManager";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_PERSONTOASSIST = "Presence.tableColumn.view.policy.personToAssist";
	
	/**
	 * Presence organizational columns 0 to 7 fall back to "VISIBLE"; functional columns 0 to 9
	 * fall back to "HIDDEN", the same split used by the transaction and internal registry tables.
	 */
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_USERORGANIZATIONAL0 = "Presence.tableColumn.view.policy.userOrganizational0";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_USERORGANIZATIONAL1 = "Presence.tableColumn.view.policy.userOrganizational1";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_USERORGANIZATIONAL2 = "Presence.tableColumn.view.policy.userOrganizational2";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_USERORGANIZATIONAL3 = "Presence.tableColumn.view.policy.userOrganizational3";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_USERORGANIZATIONAL4 = "Presence.tableColumn.view.policy.userOrganizational4";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_USERORGANIZATIONAL5 = "Presence.tableColumn.view.policy.userOrganizational5";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_USERORGANIZATIONAL6 = "Presence.tableColumn.view.policy.userOrganizational6";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_USERORGANIZATIONAL7 = "Presence.tableColumn.view.policy.userOrganizational7";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_USERFUNCTIONAL0 = "Presence.tableColumn.view.policy.userFunctional0";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_USERFUNCTIONAL1 = "Presence.tableColumn.view.policy.userFunctional1";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_USERFUNCTIONAL2 = "Presence.tableColumn.view.policy.userFunctional2";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_USERFUNCTIONAL3 = "Presence.tableColumn.view.policy.userFunctional3";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_USERFUNCTIONAL4 = "Presence.tableColumn.view.policy.userFunctional4";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_USERFUNCTIONAL5 = "Presence.tableColumn.view.policy.userFunctional5";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_USERFUNCTIONAL6 = "Presence.tableColumn.view.policy.userFunctional6";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_USERFUNCTIONAL7 = "Presence.tableColumn.view.policy.userFunctional7";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_USERFUNCTIONAL8 = "Presence.tableColumn.view.policy.userFunctional8";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_USERFUNCTIONAL9 = "Presence.tableColumn.view.policy.userFunctional9";
	

	
	// ============ User registry internal table column view policy ===============
	private static final String USERREGISTRY_INTUSER_TABLECOLUM_VIEW_POLICY_FULLNAME = "UserRegistry.InternalUser.tableColumn.view.policy.fullname";
	/**
	 * Internal user registry keys; the getters also read many further keys, such as shortName and
	 * optionalKey, that appear only as literals inside those methods.
	 */
	private static final String USERREGISTRY_INTUSER_TABLECOLUM_VIEW_POLICY_USERTYPENAME = "UserRegistry.InternalUser.tableColumn.view.policy.userTypeName";
	private static final String USERREGISTRY_INTUSER_TABLECOLUM_VIEW_POLICY_LOGINSERT = "UserRegistry.InternalUser.tableColumn.view.policy.logInsert";
	private static final String USERREGISTRY_INTUSER_TABLECOLUM_VIEW_POLICY_LOGUPDATE = "UserRegistry.InternalUser.tableColumn.view.policy.logUpdate";
	private static final String USERREGISTRY_INTUSER_TABLECOLUM_VIEW_POLICY_ENABLED = "UserRegistry.InternalUser.tableColumn.view.policy.enabled";
	private static final String USERREGISTRY_INTUSER_TABLECOLUM_VIEW_POLICY_COMPANYNAME = "UserRegistry.InternalUser.tableColumn.view.policy.companyName";
	/**
	 * The constant names end in TOSHOW, but the key text ends in validityStart and validityEnd,
	 * and the getters read that key text.
	 */
	private static final String USERREGISTRY_INTUSER_TABLECOLUM_VIEW_POLICY_VALIDITYSTARTTOSHOW = "UserRegistry.InternalUser.tableColumn.view.policy.validityStart";
	private static final String USERREGISTRY_INTUSER_TABLECOLUM_VIEW_POLICY_VALIDITYENDTOSHOW = "UserRegistry.InternalUser.tableColumn.view.policy.validityEnd";


    /**
     * Policy strings in the same "VISIBLE"/"HIDDEN" vocabulary that the column getters return:
     * organizational columns 2 to 7 are marked visible, and the control, selector and pool entries
     * are marked hidden.
     */
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_USERORGANIZATIONAL2 = "VISIBLE";
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_USERORGANIZATIONAL3 = "VISIBLE";
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_USERORGANIZATIONAL4 = "VISIBLE";
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_USERORGANIZATIONAL5 = "VISIBLE";
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_USERORGANIZATIONAL6 = "VISIBLE";
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_USERORGANIZATIONAL7 = "VISIBLE";
    /**
     * Marked hidden, the same value that getUserRegistryIntUserTableColumnViewPolicyApbControl
     * uses as its fallback.
     */
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_APBCONTROL = "HIDDEN";
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_APBLUNCHCONTROL = "HIDDEN";
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_USERCONTROL = "HIDDEN";
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_TIMECONTROL = "HIDDEN";
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_ONEINONEOUT = "HIDDEN";
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_HAVEHIGHRIGHTS = "HIDDEN";
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_SELECTORCONTROL = "HIDDEN";
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_SELECTOROPERATOR = "HIDDEN";
    /**
     * The five pool entries are hidden, matching the fallbacks of the internal registry's SPool
     * getters.
     */
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_POOL1 = "HIDDEN";
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_POOL2 = "HIDDEN";
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_POOL3 = "HIDDEN";
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_POOL4 = "HIDDEN";
    private static final String DEF_USERREGISTRY_VEHICLE_TABLECOLUMN_VIEW_POLICY_POOL5 = "HIDDEN";

    /**
     * This constructor loads no values itself; it only passes the configuration name, the same
     * literal used to build CFG_SETTINGS_NAME.
     */
    public WebAppSettings() { super("WEB_APP_CFG"); }

    /**
     * this() must be the first statement in Java, so the configuration name is always set before
     * load(def) runs on the bean.
     */
    public WebAppSettings(ConfigurationBean def) { this(); this.load(def); }
    
    /**
     * Declared final, as are the other threshold, camera, reservation message, dismissal and
     * header getters, so a subclass cannot change how these values are read; the setters and the
     * remaining getters can still be overridden.
     */
    public final int getTerminalActivityThresholdGreen() {
        // The int fallback selects the integer overload of check; with nothing configured, the
        // green threshold is 0 days.
        return check("TerminalActivity.threshold.days.green", 0);
    }
    
    public void setTerminalActivityThresholdGreen(int value) {
        // Writes under the exact key literal that getTerminalActivityThresholdGreen reads, so a
        // later read of this configuration picks up the new value.
        this.getConfiguration().setProperty("TerminalActivity.threshold.days.green", value);
    }
    
    public final int getTerminalActivityThresholdYellow() {
        // Falls back to 1, one above the green fallback, so the two thresholds differ even when
        // neither is configured.
        return check("TerminalActivity.threshold.days.yellow", 1);
    }

    public void setTerminalActivityThresholdYellow(int value) {
        // Uses the same key literal as getTerminalActivityThresholdYellow; the setter does not
        // compare the value with the green threshold.
        this.getConfiguration().setProperty("TerminalActivity.threshold.days.yellow", value);
    }
    
    public final int getSynopticCameraSleep() {
        // Falls back to 0 when the camera sleep key is not configured.
        return check("Synoptic.camera.sleep.on.request", 0);
    }

    public void setSynopticCameraSleep(int value) {
        // Writes the key read by getSynopticCameraSleep; the value is passed through without a
        // range check.
        this.getConfiguration().setProperty("Synoptic.camera.sleep.on.request", value);
    }
    
    public final int getMaxNumberOfActiveCamera() {
        // Falls back to 3 active camera requests.
        return check("Synoptic.camera.max.active.request", 3);
    } 
    
    public void setgetMaxNumberOfActiveCamera(int value) {
        // Writes the key that getMaxNumberOfActiveCamera reads, so the method names do not need to
        // match for the pair to work together.
        this.getConfiguration().setProperty("Synoptic.camera.max.active.request", value);
    }
        
    public final String getReservationConfirmMessage() {
        // The empty-string fallback selects the String overload of check.
        return check("Reservation.confirm.message","");
    } 
    
    public void setReservationConfirmMessage(String value) {
        // Writes the key read by getReservationConfirmMessage.
        this.getConfiguration().setProperty("Reservation.confirm.message", value);
    } 
     
    /**
     * Reads the privacy key that setReservationConfirmPrivacyMessage writes; the two method names
     * order the words differently, but they share one key.
     */
    public final String getReservationPrivacyConfirmMessage() {
        return check("Reservation.confirm.privacy.message","");
    } 
    
    public void setReservationConfirmPrivacyMessage(String value) {
        // Writes the key read by getReservationPrivacyConfirmMessage.
        this.getConfiguration().setProperty("Reservation.confirm.privacy.message", value);
    } 
    
    /**
     * Shares its key with setReservationConfirmSecurityMessage and falls back to an empty string.
     */
    public final String getReservationSecurityConfirmMessage() {
        return check("Reservation.confirm.security.message","");
    } 
    
    public void setReservationConfirmSecurityMessage(String value) {
        // Writes the key read by getReservationSecurityConfirmMessage.
        this.getConfiguration().setProperty("Reservation.confirm.security.message", value);
    } 
    
    public final String getReservationSecPrivConfirmMessage() {
        return check("Reservation.confirm.all.message","");
    } 
    
    public void setReservationSecPrivConfirmMessage(String value) {
        this.getConfiguration().setProperty("Reservation.confirm.all.message", value);
    } 
    
    public final String getReservationAllConfirmMessage() {
        return check("Reservation.confirm.privacy.security.message","");
    } 
    
    public void setReservationAllConfirmMessage(String value) {
        this.getConfiguration().setProperty("Reservation.confirm.privacy.security.message", value);
    } 

    public final String getDismissalVisitConfirmMessage() {
        // Falls back to an empty string, as the other message getters do.
        return check("Dismissal.visit.confirm.message","");
    }

    public void setDismissalVisitConfirmMessage(String value) {
        // Writes the key read by getDismissalVisitConfirmMessage.
        this.getConfiguration().setProperty("Dismissal.visit.confirm.message", value);
    }

    public final String getDismissalVisitAlreadyClosedMessage() {
        // The key text is written "alreadyclosed" as a single word, and the setter below uses the
        // same spelling.
        return check("Dismissal.visit.alreadyclosed.message","");
    }

    public void setDismissalVisitAlreadyClosedMessage(String value) {
        // Writes the key read by getDismissalVisitAlreadyClosedMessage.
        this.getConfiguration().setProperty("Dismissal.visit.alreadyclosed.message", value);
    }

    public final String getReservedVisitorTextHeader() {
        // Text header for reserved visitors, with an empty-string fallback.
        return check("ReservedVisitor.header.text","");
    }

    public void setReservedVisitorTextHeader(String value) {
        // Writes the private text header key through a literal copy of the key.
        this.getConfiguration().setProperty("ReservedVisitor.header.text", value);
    }

    public final String getReservedVisitorImageHeader() {
        // Image header, also falling back to an empty string; no format check is made on the
        // value.
        return check("ReservedVisitor.header.image","");
    }

    public void setReservedVisitorImageHeader(String value) {
        // Writes the key read by getReservedVisitorImageHeader.
        this.getConfiguration().setProperty("ReservedVisitor.header.image", value);
    }

    public boolean isShowOnlyMyReservation() {
        // The fallback of true selects the boolean overload of check.
        return check("Reservation.show.only.my.reservations", true);
    }

    public boolean isViewerCompanyWithDescriptionEnabled() {
        // All four company formatting flags fall back to false, so descriptions stay off unless
        // configured.
        return check("viewer.company.with.description.enable", false);
    }

    public boolean isViewerCompanyWithDescriptionBeforeName() {
        // Read separately from the enable flag, so this value is returned even when
        // isViewerCompanyWithDescriptionEnabled is false.
        return check("viewer.company.with.description.before.name", false);
    }

    public boolean isViewerExternalCompanyWithDescriptionEnable() {
        // Independent of the internal company flag, with its own false fallback.
        return check("viewer.externalCompany.with.description.enable", false);
    }

    public boolean isViewerExternalCompanyWithDescriptionBeforeName() {
        // Like the internal "before name" flag, this is returned whatever the external enable flag
        // holds.
        return check("viewer.externalCompany.with.description.before.name", false);
    }

    // eg: 9:00 pm
    public boolean isViewerTimeFormatAmPmStyle() {
        // Falls back to false when the key is not configured.
        return check("viewer.time.format.ampm.style", false);
    }

    // configured in seconds, returned in milliseconds
    public int getQueryTimeout() {
        // With the fallback of 60 seconds this returns 60 * 1000 = 60000 ms, a configured 30
        // returns 30000, and 0 returns 0. The multiplication is done in int, so any configured
        // value above 2147483 seconds overflows and wraps.
        return check("query.timeout", 60) * 1000;
    }

    public int getPaginatorPageSizeUserRegistry() {
        // Falls back to 500 rows per page.
        return check("paginator.pageSize.userRegistry", 500);
    }

    public int getPaginatorPageSizeTransaction() {
        // Transaction pages also fall back to 500 rows.
        return check("paginator.pageSize.transaction", 500);
    }

    public int getPaginatorPageSizerRightsAnalysis() {
        // Falls back to 500 rows; note the "Sizer" spelling in the method name when calling it.
        return check("paginator.pageSize.rightsAnalysis", 500);
    }

    public int getPaginatorPageSizerUsersInZone() {
        // The only page size getter whose fallback is 1000 rows.
        return check("paginator.pageSize.usersInZone", 1000);
    }

    public int getPaginatorPageSizeTemporaryCard() {
        // Falls back to 500 rows, like most of the other page sizes.
        return check("paginator.pageSize.temporaryCard", 500);
    }

    //default: true
    public boolean isSystemAnalysisHardwareOnly() {
        // Unlike most other getters here, this one is not final.
        return check("SystemAnalysis.hardware.only", true);
    }

    // parsed as a TimeMeasure, default "1 year"
    public TimeMeasure getSystemAnalysisWarrantySpan(String varName) {
        // Because the fallback is text, the String overload of check is used, and conversion to a
        // time span happens only afterwards in TimeMeasure.parse.
        return TimeMeasure.parse(check("SystemAnalysis.warranty.span", "1 year"));
    }

    /**
     * Policies are returned as String because the fallback is a String, so the String overload of
     * check is used; this column falls back to "VISIBLE".
     */
    public String getTransactionTableColumnViewPolicyIconInfo() {
        return check("Transaction.tableColumn.view.policy.iconInfo", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyTimestamp() {
        // Visible by default, whereas the event received timestamp column falls back to "HIDDEN".
        return check("Transaction.tableColumn.view.policy.timestamp", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyIdentifier() {
        // Falls back to "VISIBLE", whereas the plain id column falls back to "HIDDEN".
        return check("Transaction.tableColumn.view.policy.identifier", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyUser() {
        // The user column is shown by default.
        return check("Transaction.tableColumn.view.policy.user", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyCardOrPlateCode() {
        // Visible by default, while the combined card code and tec plate column falls back to
        // "HIDDEN".
        return check("Transaction.tableColumn.view.policy.cardOrPlateCode", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyGateName() {
        // Gate name falls back to "VISIBLE".
        return check("Transaction.tableColumn.view.policy.gateName", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyEntry() {
        // Entry falls back to "VISIBLE".
        return check("Transaction.tableColumn.view.policy.entry", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyRange() {
        // Range falls back to "VISIBLE".
        return check("Transaction.tableColumn.view.policy.range", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyReason() {
        // Reason falls back to "VISIBLE".
        return check("Transaction.tableColumn.view.policy.reason", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyId() {
        // The id column falls back to "HIDDEN".
        return check("Transaction.tableColumn.view.policy.id", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyCompanyName() {
        // Company name falls back to "VISIBLE".
        return check("Transaction.tableColumn.view.policy.companyName", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyExtCompanyName() {
        // The external company name column also falls back to "VISIBLE", so both company columns
        // show by default.
        return check("Transaction.tableColumn.view.policy.extCompanyName", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyTerminalName() {
        // Terminal name is visible by default, while entry point name is hidden.
        return check("Transaction.tableColumn.view.policy.terminalName", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyEntryPointName() {
        // Hidden by default, the same fallback used for entry point name in the presence table.
        return check("Transaction.tableColumn.view.policy.entryPointName", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyScopeName() {
        // Scope name falls back to "VISIBLE".
        return check("Transaction.tableColumn.view.policy.scopeName", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyZoneName() {
        // Zone name falls back to "VISIBLE", as it does in the presence table.
        return check("Transaction.tableColumn.view.policy.zoneName", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicySiteName() {
        // Site name falls back to "VISIBLE".
        return check("Transaction.tableColumn.view.policy.siteName", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyLayerName() {
        // Layer name is hidden here, while the internal registry's layer name getter falls back to
        // "VISIBLE".
        return check("Transaction.tableColumn.view.policy.layerName", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyUserType() {
        // User type falls back to "VISIBLE".
        return check("Transaction.tableColumn.view.policy.userType", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyResult() {
        // Result falls back to "VISIBLE".
        return check("Transaction.tableColumn.view.policy.result", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyCardCodeAndTecPlate() {
        // Falls back to "HIDDEN".
        return check("Transaction.tableColumn.view.policy.cardCodeAndTecPlate", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyTransitType() {
        // The one visible fallback among the columns from cardCodeAndTecPlate through
        // pathControlPerformed.
        return check("Transaction.tableColumn.view.policy.transitType", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyUnderDuress() {
        // Under duress falls back to "HIDDEN".
        return check("Transaction.tableColumn.view.policy.underDuress", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyNotes() {
        // Notes fall back to "HIDDEN".
        return check("Transaction.tableColumn.view.policy.notes", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyEventReceivedTimestamp() {
        // Hidden by default, while the main timestamp column is visible.
        return check("Transaction.tableColumn.view.policy.eventReceivedTimestamp", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyPayloadString() {
        // The payload string column falls back to "HIDDEN".
        return check("Transaction.tableColumn.view.policy.payloadString", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyOriginalControlResult() {
        // Original control result falls back to "HIDDEN".
        return check("Transaction.tableColumn.view.policy.originalControlResult", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyEffraction() {
        // Effraction falls back to "HIDDEN".
        return check("Transaction.tableColumn.view.policy.effraction", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyPathControlPerformed() {
        // Path control performed falls back to "HIDDEN".
        return check("Transaction.tableColumn.view.policy.pathControlPerformed", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyDeparment() {
        // Reads the "deparment" key spelling and falls back to "HIDDEN".
        return check("Transaction.tableColumn.view.policy.deparment", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyLocation() {
        // Location falls back to "HIDDEN".
        return check("Transaction.tableColumn.view.policy.location", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyMultipleCurrent() {
        // Hidden by default, like multipleTotal.
        return check("Transaction.tableColumn.view.policy.multipleCurrent", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyMultipleTotal() {
        // Hidden by default, like multipleCurrent.
        return check("Transaction.tableColumn.view.policy.multipleTotal", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicySociety() {
        // Society falls back to "VISIBLE", while the department and location getters just above
        // fall back to "HIDDEN".
        return check("Transaction.tableColumn.view.policy.society", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyZoneName() {
        // Presence zone name falls back to "VISIBLE".
        return check("Presence.tableColumn.view.policy.zoneName", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyUserName() {
        // User name falls back to "VISIBLE".
        return check("Presence.tableColumn.view.policy.userName", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyUserIdentifier() {
        // User identifier falls back to "VISIBLE".
        return check("Presence.tableColumn.view.policy.userIdentifier", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyUserType() {
        // User type falls back to "VISIBLE".
        return check("Presence.tableColumn.view.policy.userType", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyUserTypologyName() {
        // Reads the key with the lowercase "name" ending.
        return check("Presence.tableColumn.view.policy.userTypologyname", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyCompanyName() {
        // Company name falls back to "VISIBLE".
        return check("Presence.tableColumn.view.policy.companyName", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyDateEntry() {
        // Date of entry falls back to "VISIBLE".
        return check("Presence.tableColumn.view.policy.dateEntry", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyBuilding() {
        // Building falls back to "VISIBLE".
        return check("Presence.tableColumn.view.policy.building", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyPhone() {
        // Phone falls back to "VISIBLE".
        return check("Presence.tableColumn.view.policy.phone", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyUnwelcome() {
        // Visible by default here, but hidden by default in the internal and external user
        // registry tables.
        return check("Presence.tableColumn.view.policy.unwelcome", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyAllowed() {
        // One of two presence columns hidden by default; the other is entry point name.
        return check("Presence.tableColumn.view.policy.allowed", "HIDDEN");
    }

    public String getPresenceTableColumnViewPolicySafety() {
        // Visible by default, as safety is in both user registry tables.
        return check("Presence.tableColumn.view.policy.safety", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyForcedSafety() {
        // Forced safety falls back to "VISIBLE".
        return check("Presence.tableColumn.view.policy.forcedSafety", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyEntryPointName() {
        // The second presence column hidden by default.
        return check("Presence.tableColumn.view.policy.entryPointName", "HIDDEN");
    }

    public String getPresenceTableColumnViewPolicyScopeName() {
        // Scope name falls back to "VISIBLE".
        return check("Presence.tableColumn.view.policy.scopeName", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyAssemblyPointName() {
        // Visible by default, as is the internal registry's assembly point column.
        return check("Presence.tableColumn.view.policy.assemblyPointName", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyUserSubject() {
        // Visible by default here, while the internal registry getter for user subject falls back
        // to "HIDDEN".
        return check("Presence.tableColumn.view.policy.userSubject", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyIdEmploy() {
        // Visible by default here, while the internal registry's idEmploy falls back to "HIDDEN".
        return check("Presence.tableColumn.view.policy.idEmploy", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyIdCompany() {
        // Visible by default here, while the internal registry's idCompany falls back to "HIDDEN".
        return check("Presence.tableColumn.view.policy.idCompany", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyIdSubComp() {
        // Visible by default here, while the internal registry's idSubComp falls back to "HIDDEN".
        return check("Presence.tableColumn.view.policy.idSubComp", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyEmergencyManager() {
        // Visible by default, as emergency manager is in both user registry tables.
        return check("Presence.tableColumn.view.policy.emergencyManager", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyPersonToAssist() {
        // Visible by default, as person to assist is in both user registry tables.
        return check("Presence.tableColumn.view.policy.personToAssist", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyUserOrganizational0() {
        // Organizational column 0; the getters for columns 0 to 7 all fall back to "VISIBLE".
        return check("Presence.tableColumn.view.policy.userOrganizational0", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyUserOrganizational1() {
        return check("Presence.tableColumn.view.policy.userOrganizational1", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyUserOrganizational2() {
        return check("Presence.tableColumn.view.policy.userOrganizational2", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyUserOrganizational3() {
        return check("Presence.tableColumn.view.policy.userOrganizational3", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyUserOrganizational4() {
        return check("Presence.tableColumn.view.policy.userOrganizational4", "VISIBLE");
    }

    public String getPresenceColumnViewPolicyUserOrganizational5() {
        // Reads organizational column 5 with the same "VISIBLE" fallback as its neighbours.
        return check("Presence.tableColumn.view.policy.userOrganizational5", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyUserOrganizational6() {
        return check("Presence.tableColumn.view.policy.userOrganizational6", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyUserOrganizational7() {
        return check("Presence.tableColumn.view.policy.userOrganizational7", "VISIBLE");
    }

    public String getPresenceTableColumnViewPolicyUserFunctional0() {
        // Functional column 0; the getters for columns 0 to 9 all fall back to "HIDDEN".
        return check("Presence.tableColumn.view.policy.userFunctional0", "HIDDEN");
    }

    public String getPresenceTableColumnViewPolicyUserFunctional1() {
        return check("Presence.tableColumn.view.policy.userFunctional1", "HIDDEN");
    }

    public String getPresenceTableColumnViewPolicyUserFunctional2() {
        return check("Presence.tableColumn.view.policy.userFunctional2", "HIDDEN");
    }

    public String getPresenceTableColumnViewPolicyUserFunctional3() {
        return check("Presence.tableColumn.view.policy.userFunctional3", "HIDDEN");
    }

    public String getPresenceTableColumnViewPolicyUserFunctional4() {
        return check("Presence.tableColumn.view.policy.userFunctional4", "HIDDEN");
    }

    public String getPresenceTableColumnViewPolicyUserFunctional5() {
        return check("Presence.tableColumn.view.policy.userFunctional5", "HIDDEN");
    }

    public String getPresenceTableColumnViewPolicyUserFunctional6() {
        return check("Presence.tableColumn.view.policy.userFunctional6", "HIDDEN");
    }

    public String getPresenceTableColumnViewPolicyUserFunctional7() {
        return check("Presence.tableColumn.view.policy.userFunctional7", "HIDDEN");
    }

    public String getPresenceTableColumnViewPolicyUserFunctional8() {
        return check("Presence.tableColumn.view.policy.userFunctional8", "HIDDEN");
    }

    public String getPresenceTableColumnViewPolicyUserFunctional9() {
        // Last of the presence functional columns, also hidden by default.
        return check("Presence.tableColumn.view.policy.userFunctional9", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyUserOrganizational0() {
        // Transaction organizational columns follow the presence pattern: columns 0 to 7 fall back
        // to "VISIBLE".
        return check("Transaction.tableColumn.view.policy.userOrganizational0", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyUserOrganizational1() {
        return check("Transaction.tableColumn.view.policy.userOrganizational1", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyUserOrganizational2() {
        return check("Transaction.tableColumn.view.policy.userOrganizational2", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyUserOrganizational3() {
        return check("Transaction.tableColumn.view.policy.userOrganizational3", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyUserOrganizational4() {
        return check("Transaction.tableColumn.view.policy.userOrganizational4", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyUserOrganizational5() {
        return check("Transaction.tableColumn.view.policy.userOrganizational5", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyUserOrganizational6() {
        return check("Transaction.tableColumn.view.policy.userOrganizational6", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyUserOrganizational7() {
        return check("Transaction.tableColumn.view.policy.userOrganizational7", "VISIBLE");
    }

    public String getTransactionTableColumnViewPolicyUserFunctional0() {
        // Transaction functional columns 0 to 9 all fall back to "HIDDEN".
        return check("Transaction.tableColumn.view.policy.userFunctional0", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyUserFunctional1() {
        return check("Transaction.tableColumn.view.policy.userFunctional1", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyUserFunctional2() {
        return check("Transaction.tableColumn.view.policy.userFunctional2", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyUserFunctional3() {
        return check("Transaction.tableColumn.view.policy.userFunctional3", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyUserFunctional4() {
        return check("Transaction.tableColumn.view.policy.userFunctional4", "HIDDEN");
    }
    
    public String getTransactionTableColumnViewPolicyUserFunctional5() {
        return check("Transaction.tableColumn.view.policy.userFunctional5", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyUserFunctional6() {
        return check("Transaction.tableColumn.view.policy.userFunctional6", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyUserFunctional7() {
        return check("Transaction.tableColumn.view.policy.userFunctional7", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyUserFunctional8() {
        return check("Transaction.tableColumn.view.policy.userFunctional8", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyUserFunctional9() {
        // Last transaction functional column, hidden by default.
        return check("Transaction.tableColumn.view.policy.userFunctional9", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyAlternativeAuth() {
        // Alternative authentication falls back to "HIDDEN".
        return check("Transaction.tableColumn.view.policy.alternativeAuth", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyAuthKind() {
        // Auth kind falls back to "HIDDEN".
        return check("Transaction.tableColumn.view.policy.authKind", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyAuthScopeDescription() {
        // The auth scope description and name columns are read from separate keys, and both fall
        // back to "HIDDEN".
        return check("Transaction.tableColumn.view.policy.authScope.description", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyAuthScopeName() {
        // Auth scope name falls back to "HIDDEN".
        return check("Transaction.tableColumn.view.policy.authScope.name", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyAuthorizerDescription() {
        // Authorizer description falls back to "HIDDEN".
        return check("Transaction.tableColumn.view.policy.authorizer.description", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyAuthorizerName() {
        // Authorizer name falls back to "HIDDEN".
        return check("Transaction.tableColumn.view.policy.authorizer.name", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyAuthorizerType() {
        // Authorizer type falls back to "HIDDEN".
        return check("Transaction.tableColumn.view.policy.authorizer.type", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyAuthorizerValidityEnd() {
        // Authorizer validity end falls back to "HIDDEN".
        return check("Transaction.tableColumn.view.policy.authorizer.validityEnd", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyAuthorizerValidityStart() {
        // Authorizer validity start falls back to "HIDDEN".
        return check("Transaction.tableColumn.view.policy.authorizer.validityStart", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyTimeModelDescription() {
        // Time model description falls back to "HIDDEN".
        return check("Transaction.tableColumn.view.policy.timeModel.description", "HIDDEN");
    }

    public String getTransactionTableColumnViewPolicyTimeModelName() {
        // Time model name falls back to "HIDDEN"; it is the last of the transaction column
        // getters.
        return check("Transaction.tableColumn.view.policy.timeModel.name", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyFullname() {
        // Internal user full name falls back to "VISIBLE".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.fullname", "VISIBLE");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserTypeName() {
        // User type name falls back to "VISIBLE".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.userTypeName", "VISIBLE");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyLogInsert() {
        // Log insert is hidden by default, like log update.
        return check("UserRegistry.InternalUser.tableColumn.view.policy.logInsert", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyLogUpdate() {
        // Log update falls back to "HIDDEN".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.logUpdate", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyEnabled() {
        // Enabled falls back to "VISIBLE".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.enabled", "VISIBLE");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyCompanyName() {
        // Company name falls back to "VISIBLE".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.companyName", "VISIBLE");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyValidityStartToShow() {
        // Reads the key ending in validityStart, even though the method name ends in ToShow.
        return check("UserRegistry.InternalUser.tableColumn.view.policy.validityStart", "VISIBLE");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyValidityEndToShow() {
        // Reads the key ending in validityEnd and falls back to "VISIBLE".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.validityEnd", "VISIBLE");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyShortName() {
        // This key has no matching constant; the literal here is its only definition.
        return check("UserRegistry.InternalUser.tableColumn.view.policy.shortName", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyOptionalKey() {
        // Optional key falls back to "VISIBLE".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.optionalKey", "VISIBLE");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyAllowed() {
        // Allowed falls back to "HIDDEN".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.allowed", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicySafety() {
        // Safety falls back to "VISIBLE".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.safety", "VISIBLE");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUnwelcome() {
        // Unwelcome falls back to "HIDDEN".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.unwelcome", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyExportTransaction() {
        // Export transaction falls back to "VISIBLE".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.exportTransaction", "VISIBLE");
    }

    public String getUserRegistryIntUserTableColumnViewPolicySpecialTransitTimeWeb() {
        // The key read is defaultTransitTime, so that is the name to set in the configuration for
        // this column.
        return check("UserRegistry.InternalUser.tableColumn.view.policy.defaultTransitTime", "VISIBLE");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyEmergencyManager() {
        // Emergency manager falls back to "VISIBLE".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.emergencyManager", "VISIBLE");
    }

    public String getUserRegistryIntUserTableColumnViewPolicySensitive() {
        // Sensitive falls back to "HIDDEN".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.sensitive", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyPersonToAssist() {
        // Person to assist falls back to "VISIBLE".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.personToAssist", "VISIBLE");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyFirstAidOfficer() {
        // First aid officer falls back to "VISIBLE".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.firstAidOfficer", "VISIBLE");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyEndOfUse() {
        // Hidden by default here, while the external registry's end-of-use getter falls back to
        // "VISIBLE".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.endOfUse", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyFieldsProfileIdName() {
        // Fields profile id name falls back to "HIDDEN".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.fieldsProfileIdName", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyBirthDate() {
        // Every birth column getter (date, place, province, country) falls back to "HIDDEN".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.birthDate", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyBirthPlace() {
        return check("UserRegistry.InternalUser.tableColumn.view.policy.birthPlace", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyBirthProvince() {
        return check("UserRegistry.InternalUser.tableColumn.view.policy.birthProvince", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyBirthCountry() {
        return check("UserRegistry.InternalUser.tableColumn.view.policy.birthCountry", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicySex() {
        // Sex falls back to "HIDDEN".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.sex", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyResidenceStreet() {
        // Every residence column getter, from street to country, falls back to "HIDDEN".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.residenceStreet", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyResidencePlace() {
        return check("UserRegistry.InternalUser.tableColumn.view.policy.residencePlace", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyResidenceZipCode() {
        return check("UserRegistry.InternalUser.tableColumn.view.policy.residenceZipCode", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyResidenceProvince() {
        return check("UserRegistry.InternalUser.tableColumn.view.policy.residenceProvince", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyResidenceCountry() {
        return check("UserRegistry.InternalUser.tableColumn.view.policy.residenceCountry", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyEmail() {
        // Email falls back to "VISIBLE", while the two vehicle plate columns that follow fall back
        // to "HIDDEN".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.email", "VISIBLE");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyVehiclePlate1() {
        // Vehicle plate 1 falls back to "HIDDEN".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.vehiclePlate1", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyVehiclePlate2() {
        // Vehicle plate 2 falls back to "HIDDEN".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.vehiclePlate2", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyIdSubComp() {
        // Hidden by default here, though visible by default in the presence table.
        return check("UserRegistry.InternalUser.tableColumn.view.policy.idSubComp", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserSubject() {
        // Hidden by default here, though visible by default in the presence table.
        return check("UserRegistry.InternalUser.tableColumn.view.policy.userSubject", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyIdCompany() {
        // Hidden by default here, though visible by default in the presence table.
        return check("UserRegistry.InternalUser.tableColumn.view.policy.idCompany", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyIdEmploy() {
        // Hidden by default here, though visible by default in the presence table.
        return check("UserRegistry.InternalUser.tableColumn.view.policy.idEmploy", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyDepartementName() {
        // Reads the key spelled "departementName"; a configuration entry must use that exact text.
        return check("UserRegistry.InternalUser.tableColumn.view.policy.departementName", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyLocationName() {
        // Location name falls back to "HIDDEN".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.locationName", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyReferenceSiteName() {
        // Reference site name falls back to "VISIBLE".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.referenceSiteName", "VISIBLE");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyLayerName() {
        // Visible by default here, while the transaction table's layer name falls back to
        // "HIDDEN".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.layerName", "VISIBLE");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyAssemblyPointName() {
        // Assembly point name falls back to "VISIBLE".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.assemblyPointName", "VISIBLE");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserOrganizational0() {
        // Internal registry organizational columns 0 to 7 fall back to "VISIBLE", as in the
        // presence and transaction tables.
        return check("UserRegistry.InternalUser.tableColumn.view.policy.userOrganizational0", "VISIBLE");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserOrganizational1() {
        return check("UserRegistry.InternalUser.tableColumn.view.policy.userOrganizational1", "VISIBLE");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserOrganizational2() {
        return check("UserRegistry.InternalUser.tableColumn.view.policy.userOrganizational2", "VISIBLE");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserOrganizational3() {
        return check("UserRegistry.InternalUser.tableColumn.view.policy.userOrganizational3", "VISIBLE");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserOrganizational4() {
        return check("UserRegistry.InternalUser.tableColumn.view.policy.userOrganizational4", "VISIBLE");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserOrganizational5() {
        return check("UserRegistry.InternalUser.tableColumn.view.policy.userOrganizational5", "VISIBLE");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserOrganizational6() {
        return check("UserRegistry.InternalUser.tableColumn.view.policy.userOrganizational6", "VISIBLE");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserOrganizational7() {
        return check("UserRegistry.InternalUser.tableColumn.view.policy.userOrganizational7", "VISIBLE");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserFunctional0() {
        // Internal registry functional columns 0 to 9 fall back to "HIDDEN".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.userFunctional0", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserFunctional1() {
        return check("UserRegistry.InternalUser.tableColumn.view.policy.userFunctional1", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserFunctional2() {
        return check("UserRegistry.InternalUser.tableColumn.view.policy.userFunctional2", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserFunctional3() {
        return check("UserRegistry.InternalUser.tableColumn.view.policy.userFunctional3", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserFunctional4() {
        return check("UserRegistry.InternalUser.tableColumn.view.policy.userFunctional4", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserFunctional5() {
        return check("UserRegistry.InternalUser.tableColumn.view.policy.userFunctional5", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserFunctional6() {
        return check("UserRegistry.InternalUser.tableColumn.view.policy.userFunctional6", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserFunctional7() {
        return check("UserRegistry.InternalUser.tableColumn.view.policy.userFunctional7", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserFunctional8() {
        return check("UserRegistry.InternalUser.tableColumn.view.policy.userFunctional8", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserFunctional9() {
        return check("UserRegistry.InternalUser.tableColumn.view.policy.userFunctional9", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyApbControl() {
        // The getters for the control and selector columns, from apbControl through
        // selectorOperator, all fall back to "HIDDEN", matching the DEF_ constants of the same
        // names.
        return check("UserRegistry.InternalUser.tableColumn.view.policy.apbControl", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyApbLunchControl() {
        // APB lunch control falls back to "HIDDEN".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.apbLunchControl", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyUserControl() {
        // User control falls back to "HIDDEN".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.userControl", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyTimeControl() {
        // Time control falls back to "HIDDEN".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.timeControl", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyOneInOneOut() {
        // One in one out falls back to "HIDDEN".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.oneInOneOut", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicyHaveHighRights() {
        // High rights falls back to "HIDDEN".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.haveHighRights", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicySelectorControl() {
        // Selector control falls back to "HIDDEN".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.selectorControl", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicySelectorOperator() {
        // Selector operator falls back to "HIDDEN".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.selectorOperator", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicySPool1() {
        // The method names use SPool, but the keys read are pool1 to pool5, and all five fall back
        // to "HIDDEN".
        return check("UserRegistry.InternalUser.tableColumn.view.policy.pool1", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicySPool2() {
        return check("UserRegistry.InternalUser.tableColumn.view.policy.pool2", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicySPool3() {
        return check("UserRegistry.InternalUser.tableColumn.view.policy.pool3", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicySPool4() {
        return check("UserRegistry.InternalUser.tableColumn.view.policy.pool4", "HIDDEN");
    }

    public String getUserRegistryIntUserTableColumnViewPolicySPool5() {
        return check("UserRegistry.InternalUser.tableColumn.view.policy.pool5", "HIDDEN");
    }
    
    
    //EXT USER RECORDS
    
    public String getUserRegistryExtUserTableColumnViewPolicyFullname() {
        // External user registry getters read keys under the UserRegistry.ExternalUser prefix, so
        // their settings are separate from the internal user settings even where the column names
        // match.
        return check("UserRegistry.ExternalUser.tableColumn.view.policy.fullname", "VISIBLE");
    }

    public String getUserRegistryExtUserTableColumnViewPolicyUserTypeName() {
        // User type name falls back to "VISIBLE".
        return check("UserRegistry.ExternalUser.tableColumn.view.policy.userTypeName", "VISIBLE");
    }

    public String getUserRegistryExtUserTableColumnViewPolicyLogInsert() {
        // Log insert falls back to "HIDDEN", as in the internal registry.
        return check("UserRegistry.ExternalUser.tableColumn.view.policy.logInsert", "HIDDEN");
    }

    public String getUserRegistryExtUserTableColumnViewPolicyLogUpdate() {
        // Log update falls back to "HIDDEN".
        return check("UserRegistry.ExternalUser.tableColumn.view.policy.logUpdate", "HIDDEN");
    }


    public String getUserRegistryExtUserTableColumnViewPolicyCompanyName() {
        // Company name falls back to "VISIBLE".
        return check("UserRegistry.ExternalUser.tableColumn.view.policy.companyName", "VISIBLE");
    }

    public String getUserRegistryExtUserTableColumnViewPolicyExternalCompanyName() {
        // A column only the external registry reads; it falls back to "VISIBLE".
        return check("UserRegistry.ExternalUser.tableColumn.view.policy.externalCompanyName", "VISIBLE");
    }

    public String getUserRegistryExtUserTableColumnViewPolicyEnabled() {
        // Enabled falls back to "VISIBLE".
        return check("UserRegistry.ExternalUser.tableColumn.view.policy.enabled", "VISIBLE");
    }

    public String getUserRegistryExtUserTableColumnViewPolicyValidityStartToShow() {
        // Reads the key ending in validityStart and falls back to "VISIBLE".
        return check("UserRegistry.ExternalUser.tableColumn.view.policy.validityStart", "VISIBLE");
    }

    public String getUserRegistryExtUserTableColumnViewPolicyValidityEndToShow() {
        // Reads the key ending in validityEnd and falls back to "VISIBLE".
        return check("UserRegistry.ExternalUser.tableColumn.view.policy.validityEnd", "VISIBLE");
    }

    public String getUserRegistryExtUserTableColumnViewPolicyEndOfUseToShow() {
        // Visible by default here, unlike the internal registry's end-of-use column, which is
        // hidden.
        return check("UserRegistry.ExternalUser.tableColumn.view.policy.endOfUse", "VISIBLE");
    }

    public String getUserRegistryExtUserTableColumnViewPolicyShortName() {
        // Short name falls back to "HIDDEN".
        return check("UserRegistry.ExternalUser.tableColumn.view.policy.shortName", "HIDDEN");
    }

    public String getUserRegistryExtUserTableColumnViewPolicyOptionalKey() {
        // Optional key falls back to "VISIBLE".
        return check("UserRegistry.ExternalUser.tableColumn.view.policy.optionalKey", "VISIBLE");
    }

    public String getUserRegistryExtUserTableColumnViewPolicyAllowed() {
        // Allowed falls back to "HIDDEN", matching the internal registry.
        return check("UserRegistry.ExternalUser.tableColumn.view.policy.allowed", "HIDDEN");
    }

    public String getUserRegistryExtUserTableColumnViewPolicySafety() {
        // Safety falls back to "VISIBLE".
        return check("UserRegistry.ExternalUser.tableColumn.view.policy.safety", "VISIBLE");
    }

    public String getUserRegistryExtUserTableColumnViewPolicyUnwelcome() {
        // Unwelcome falls back to "HIDDEN".
        return check("UserRegistry.ExternalUser.tableColumn.view.policy.unwelcome", "HIDDEN");
    }

    public String getUserRegistryExtUserTableColumnViewPolicyExportTransaction() {
        // Export transaction falls back to "VISIBLE".
        return check("UserRegistry.ExternalUser.tableColumn.view.policy.exportTransaction", "VISIBLE");
    }

    public String getUserRegistryExtUserTableColumnViewPolicySpecialTransitTimeWeb() {
        // Reads the defaultTransitTime key, as the internal registry's SpecialTransitTimeWeb
        // getter does.
        return check("UserRegistry.ExternalUser.tableColumn.view.policy.defaultTransitTime", "VISIBLE");
    }

    public String getUserRegistryExtUserTableColumnViewPolicyEmergencyManager() {
        // Emergency manager falls back to "VISIBLE".
        return check("UserRegistry.ExternalUser.tableColumn.view.policy.emergencyManager", "VISIBLE");
    }

    public String getUserRegistryExtUserTableColumnViewPolicySensitive() {
        // Sensitive falls back to "HIDDEN".
        return check("UserRegistry.ExternalUser.tableColumn.view.policy.sensitive", "HIDDEN");
    }

    public String getUserRegistryExtUserTableColumnViewPolicyPersonToAssist() {
        // Person to assist falls back to "VISIBLE".
        return check("UserRegistry.ExternalUser.tableColumn.view.policy.personToAssist", "VISIBLE");
    }

    public String getUserRegistryExtUserTableColumnViewPolicyFirstAidOfficer() {
        // First aid officer falls back to "VISIBLE".
        return check("UserRegistry.ExternalUser.tableColumn.view.policy.firstAidOfficer", "VISIBLE");
    }

    public String getUserRegistryExtUserTableColumnViewPolicyFieldsProfileIdName() {
        // Fields profile id name falls back to "HIDDEN".
        return check("UserRegistry.ExternalUser.tableColumn.view.policy.fieldsProfileIdName", "HIDDEN");
    }

    public String getUserRegistryExtUserTableColumnViewPolicyBirthDate() {
        // Birth date falls back to "HIDDEN".
        return check("UserRegistry.ExternalUser.tableColumn.view.policy.birthDate", "HIDDEN");
    }

    public String getUserRegistryExtUserTableColumnViewPolicyBirthPlace() {
        // Birth place falls back to "HIDDEN".
        return check("UserRegistry.ExternalUser.tableColumn.view.policy.birthPlace", "HIDDEN");
    }

    public String getUserRegistryExtUserTableColumnViewPolicyBirthProvince() {
        // Birth province falls back to "HIDDEN", like the other birth columns.
        return check("UserRegistry.ExternalUser.tableColumn.view.policy.birthProvince", "HIDDEN");
    }
}
