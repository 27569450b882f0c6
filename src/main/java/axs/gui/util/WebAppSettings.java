package axs.gui.util;

import java.io.Serializable;

/**
 * Settings of the web application. Declares the configuration keys for
 * terminal activity thresholds, reservation messages, paginator page sizes,
 * and table column view policies.
 */
public class WebAppSettings extends ConfigurationSettings implements Serializable {

	private static final long serialVersionUID = 6777781647855233979L;

	public static final String CFG_SETTINGS_NAME = name("WEB_APP_CFG"); 

	
	public final static String TERMINALACTIVITY_THRESHOLD_GREEN = "TerminalActivity.threshold.days.green"; 
	public final static String TERMINALACTIVITY_THRESHOLD_YELLOW = "TerminalActivity.threshold.days.yellow"; 
	
	public final static String MAX_NUMBER_OF_ACTIVE_CAMERA = "Synoptic.camera.max.active.request"; 

	//RESERVATION CONFIRM
	public final static String RESERVATION_CONFIRM_MESSAGE = "Reservation.confirm.message";
	public final static String RESERVATION_CONFIRM_PRIVACY_MSG = "Reservation.confirm.privacy.message";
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
	private static final String RESERVED_VISITOR_TEXT_HEADER = "ReservedVisitor.header.text";
	
	private static final String RESERVED_VISITOR_HIDE_OTHERS = "Reservation.show.only.my.reservations";
	
	//COMPANY NAME FORMATTING
	private static final String VIEWER_COMPANY_WITH_DESCRIPTION_ENABLE = "viewer.company.with.description.enable";
	private static final String VIEWER_COMPANY_WITH_DESCRIPTION_BEFORE_NAME = "viewer.company.with.description.before.name";
	private static final String VIEWER_EXTERNAL_COMPANY_WITH_DESCRIPTION_ENABLE = "viewer.externalCompany.with.description.enable";
	private static final String VIEWER_EXTERNAL_COMPANY_WITH_DESCRIPTION_BEFORE_NAME = "viewer.externalCompany.with.description.before.name";
	
	//TIME FORMAT WITH AM/PM STYLE
	private static final String VIEWER_TIME_FORMAT_AMPM_STYLE ="viewer.time.format.ampm.style";
	
	//QUERY TIMEOUT
	private static final String QUERY_TIMEOUT = "query.timeout";

	//PAGINATOR PAGESIZE
	public final static String PAGINATOR_PAGESIZE_USERREGISTRY = "paginator.pageSize.userRegistry"; 
	public final static String PAGINATOR_PAGESIZE_TRANSACTION = "paginator.pageSize.transaction";
	public final static String PAGINATOR_PAGESIZE_RIGHTSANALYSIS = "paginator.pageSize.rightsAnalysis";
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
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_TIMESTAMP = "Transaction.tableColumn.view.policy.timestamp";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_IDENTIFIER = "Transaction.tableColumn.view.policy.identifier";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_USER = "Transaction.tableColumn.view.policy.user";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_CARDORPLATECODE = "Transaction.tableColumn.view.policy.cardOrPlateCode";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_GATENAME = "Transaction.tableColumn.view.policy.gateName";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_ENTRY = "Transaction.tableColumn.view.policy.entry";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_RANGE = "Transaction.tableColumn.view.policy.range";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_REASON = "Transaction.tableColumn.view.policy.reason";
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
	
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_CARDCODEANDTECPLATE = "Transaction.tableColumn.view.policy.cardCodeAndTecPlate";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_TRANSITTYPE = "Transaction.tableColumn.view.policy.transitType";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_UNDERDURESS = "Transaction.tableColumn.view.policy.underDuress";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_NOTES = "Transaction.tableColumn.view.policy.notes";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_EVENTRECEIVEDTIMESTAMP = "Transaction.tableColumn.view.policy.eventReceivedTimestamp";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_PAYLOADSTRING = "Transaction.tableColumn.view.policy.payloadString";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_ORIGINALCONTROLRESULT = "Transaction.tableColumn.view.policy.originalControlResult";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_EFFRACTION = "Transaction.tableColumn.view.policy.effraction";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_PATHCONTROLPERFORMED = "Transaction.tableColumn.view.policy.pathControlPerformed";
	
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_DEPARMENT = "Transaction.tableColumn.view.policy.deparment";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_LOCATION = "Transaction.tableColumn.view.policy.location";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_MULTIPLECURRENT = "Transaction.tableColumn.view.policy.multipleCurrent";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_MULTIPLETOTAL = "Transaction.tableColumn.view.policy.multipleTotal";
	private static final String TRANSACTION_TABLECOLUMN_VIEW_POLICY_SOCIETY = "Transaction.tableColumn.view.policy.society";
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
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_USERNAME = "Presence.tableColumn.view.policy.userName";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_USERIDENTIFIER = "Presence.tableColumn.view.policy.userIdentifier";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_USERTYPE = "Presence.tableColumn.view.policy.userType";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_USERTYPOLOGYNAME = "Presence.tableColumn.view.policy.userTypologyname";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_COMPANYNAME = "Presence.tableColumn.view.policy.companyName";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_DATEENTRY = "Presence.tableColumn.view.policy.dateEntry";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_BUILDING = "Presence.tableColumn.view.policy.building";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_PHONE = "Presence.tableColumn.view.policy.phone";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_UNWELCOME = "Presence.tableColumn.view.policy.unwelcome";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_ALLOWED = "Presence.tableColumn.view.policy.allowed";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_SAFETY = "Presence.tableColumn.view.policy.safety";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_FORCEDSAFETY = "Presence.tableColumn.view.policy.forcedSafety";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_ENTRYPOINTNAME = "Presence.tableColumn.view.policy.entryPointName";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_SCOPENAME = "Presence.tableColumn.view.policy.scopeName";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_ASSEMBLYPOINTNAME = "Presence.tableColumn.view.policy.assemblyPointName";
	
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_USERSUBJECT = "Presence.tableColumn.view.policy.userSubject";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_IDEMPLOY = "Presence.tableColumn.view.policy.idEmploy";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_IDCOMPANY = "Presence.tableColumn.view.policy.idCompany";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_IDSUBCOMP = "Presence.tableColumn.view.policy.idSubComp";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_EMERGENCYMANAGER = "Presence.tableColumn.view.policy.emergencyManager";
	private static final String PRESENCE_TABLECOLUMN_VIEW_POLICY_PERSONTOASSIST = "Presence.tableColumn.view.policy.personToAssist";
	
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
	private static final String USERREGISTRY_INTUSER_TABLECOLUM_VIEW_POLICY_USERTYPENAME = "UserRegistry.InternalUser.tableColumn.view.policy.userTypeName";
	private static final String USERREGISTRY_INTUSER_TABLECOLUM_VIEW_POLICY_LOGINSERT = "UserRegistry.InternalUser.tableColumn.view.policy.logInsert";
	private static final String USERREGISTRY_INTUSER_TABLECOLUM_VIEW_POLICY_LOGUPDATE = "UserRegistry.InternalUser.tableColumn.view.policy.logUpdate";
	private static final String USERREGISTRY_INTUSER_TABLECOLUM_VIEW_POLICY_ENABLED = "UserRegistry.InternalUser.tableColumn.view.policy.enabled";
	private static final String USERREGISTRY_INTUSER_TABLECOLUM_VIEW_POLICY_COMPANYNAME = "UserRegistry.InternalUser.tableColumn.view.policy.companyName";
	private static final String USERREGISTRY_INTUSER_TABLECOLUM_VIEW_POLICY_VALIDITYSTARTTOSHOW = "UserRegistry.InternalUser.tableColumn.view.policy.validityStart";
	private static final String USERREGISTRY_INTUSER_TABLECOLUM_VIEW_POLICY_VALIDITYENDTOSHOW = "UserRegistry.InternalUser.tableColumn.view.policy.validityEnd";
	
}
