/*
 * Exposes the settings of an HR import task as typed getter and setter pairs over a configuration
 * store inherited from ConfigurationSettings. Most getters call getConfiguration().checkProperty
 * with a key constant and a default. The default's type (String, boolean or int) picks the
 * overload and so the return type. The matching setter calls setProperty on the same key, so the
 * key strings are the contract with stored data. The constructor that takes a ConfigurationBean
 * loads the values from it and then keeps a reference to it. The public int constants list the
 * codes that the policy settings hold, and most settings come in parallel internal-user and
 * external-user forms.
 */
package axs.gui.util;

import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

/**
 * Adds only key names, defaults, code constants and one bean reference to the inherited store. No
 * setting is cached in a field, so each getter reads the store at the moment it is called, and a
 * setter's effect is seen by the next get.
 */
public class ImportZucchettiTaskSettings extends ConfigurationSettings implements Serializable 
{
  /**
   * Java serialization compares this fixed identifier when reading an instance, so changing it
   * makes instances written earlier fail to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = -5269090367114161122L;
  
  /**
   * Computed once at class initialisation by the inherited name helper from the same literal that
   * the no-argument constructor passes to super; editing one literal without the other would make
   * them refer to different configurations.
   */
  public static final String CFG_SETTINGS_NAME = name("PORTAL_HR_ELABORATION_CFG");
  
  /**
   * Each key string is the name under which a value is persisted, so renaming one hides values
   * already stored under the old text from the getter that reads it.
   */
  private static final String EXTERNAL_DB = "source.HR.db.enabled";
  private static final String EXTERNAL_DB_DRIVER_FILE = "source.HR.db.driverFile";
  private static final String EXTERNAL_DB_DRIVER_CLASS = "source.HR.db.driverClassName";
  private static final String EXTERNAL_DB_URL = "source.HR.db.url";
  private static final String EXTERNAL_DB_USER_NAME = "source.HR.db.userName";
  private static final String EXTERNAL_DB_USER_PWD = "source.HR.db.userPwd";
  private static final String COMPANY_FILTER_LIST = "source.HR.db.companyFilterList";
  private static final String WSM_LOGIN = "wsm.login";
  private static final String INTERNAL_USER_ENABLED = "internalUser.enabled";
  private static final String EXTERNAL_USER_ENABLED = "externalUser.enabled";
  private static final String INTERNAL_USER_SITE_POLICY = "internalUser.site.policy";
  private static final String EXTERNAL_USER_SITE_POLICY = "externalUser.site.policy";
  /**
   * The key text is impactedSubjectList.filter, unrelated to the constant's name, and stored
   * values are found only under that text.
   */
  private static final String ID_SUBJECT_AND_COMPANY_FILTER = "impactedSubjectList.filter";
  private static final String INTERNAL_USER_IDENTIFIER_POLICY = "internalUser.identifier.policy";
  private static final String INTERNAL_USER_NATURAL_KEY_COMPANY_POLICY = "internalUser.natural.key.company.policy";
  private static final String INTERNAL_USER_COMPANY_POLICY = "internalUser.company.policy";
  private static final String INTERNAL_USER_INSERT_LAYER_ID = "internalUser.insert.layerId";
  private static final String INTERNAL_USER_DEFAULT_SITE_ID = "internalUser.insert.defaultSiteId";
  private static final String INTERNAL_USER_ENABLE_POLICY = "internalUser.enable.policy";
  private static final String INTERNAL_USER_VALIDITY_POLICY = "internalUser.validity.date.policy";
  private static final String INTERNAL_USER_INSERT_EXPORT_TRANSACTION = "internalUser.insert.exportTransaction";
  private static final String INTERNAL_USER_INSERT_SAFETY = "internalUser.insert.safety";
  private static final String INTERNAL_USER_INSERT_VIS_POLICY = "internalUser.insert.visitability.policy";
  private static final String INTERNAL_USER_MANAGE_PHOTO_ENABLED = "internalUser.management.photo.enabled";
  private static final String INTERNAL_USER_INSERT_ENTRY365_ENABLE = "internalUser.insert.entry365.enable";
  private static final String INTERNAL_USER_INSERT_PLANNED_PRESENCES_CONTROL = "internalUser.insert.planned.presence.control";
  private static final String EXTERNAL_USER_INSERT_PLANNED_PRESENCES_CONTROL = "externalUser.insert.planned.presence.control";
  private static final String INTERNAL_USER_VIEW_POLICY = "internal.view.policy";
  private static final String INTERNAL_USER_VIEW_IDTPSUBJ_KEY_COLUMN = "internal.view.IDTPSUBJ.preferential";  
  /**
   * Eight organisational-structure levels, numbered 0 to 7 in both the key text and the accessor
   * names; the external keys further down mirror them under the externalUser prefix.
   */
  private static final String ORG_USER_0 = "internalUser.orgStruct.0";
  private static final String ORG_USER_1 = "internalUser.orgStruct.1";
  private static final String ORG_USER_2 = "internalUser.orgStruct.2";
  private static final String ORG_USER_3 = "internalUser.orgStruct.3";
  private static final String ORG_USER_4 = "internalUser.orgStruct.4";
  private static final String ORG_USER_5 = "internalUser.orgStruct.5";
  private static final String ORG_USER_6 = "internalUser.orgStruct.6";
  private static final String ORG_USER_7 = "internalUser.orgStruct.7";
  //external users
  private static final String EXTERNAL_USER_IDENTIFIER_POLICY = "externalUser.identifier.policy";
  private static final String EXTERNAL_USER_NATURAL_KEY_COMPANY_POLICY = "externalUser.natural.key.company.policy";
  private static final String EXTERNAL_USER_COMPANY_POLICY = "externalUser.externalCompany.policy";
  private static final String EXTERNAL_USER_INSERT_LAYER_ID = "externalUser.insert.layerId";
  private static final String EXTERNAL_INSERT_COMPANY_ID = "externalUser.insert.companyId";
  private static final String EXTERNAL_USER_DEFAULT_SITE_ID = "externalUser.insert.defaultSiteId";
  private static final String EXTERNAL_USER_ENABLE_POLICY = "externalUser.enable.policy";
  private static final String EXTERNAL_USER_VALIDITY_POLICY = "externalUser.validity.date.policy";
  private static final String EXTERNAL_USER_INSERT_EXPORT_TRANSACTION = "externalUser.insert.exportTransaction";
  private static final String EXTERNAL_USER_INSERT_SAFETY = "externalUser.insert.safety";
  private static final String EXTERNAL_USER_INSERT_VIS_POLICY = "externalUser.insert.visitability.policy";
  private static final String EXTERNAL_USER_MANAGE_PHOTO_ENABLED = "externalUser.management.photo.enabled";
  private static final String EXTERNAL_USER_INSERT_ENTRY365_ENABLE = "externalUser.insert.entry365.enable";
  /**
   * The view keys use the shorter internal. and external. prefixes rather than internalUser. and
   * externalUser., so their text can't be derived by swapping the user prefix.
   */
  private static final String EXTERNAL_USER_VIEW_POLICY = "external.view.policy";
  private static final String EXTERNAL_USER_VIEW_IDTPSUBJ_KEY_COLUMN = "external.view.IDTPSUBJ.preferential";
  private static final String EXT_ORG_USER_0 = "externalUser.orgStruct.0";
  private static final String EXT_ORG_USER_1 = "externalUser.orgStruct.1";
  private static final String EXT_ORG_USER_2 = "externalUser.orgStruct.2";
  private static final String EXT_ORG_USER_3 = "externalUser.orgStruct.3";
  private static final String EXT_ORG_USER_4 = "externalUser.orgStruct.4";
  private static final String EXT_ORG_USER_5 = "externalUser.orgStruct.5";
  private static final String EXT_ORG_USER_6 = "externalUser.orgStruct.6";
  private static final String EXT_ORG_USER_7 = "externalUser.orgStruct.7";
  
  /**
   * The stored key is spelled shorNameMap; only that exact text finds previously saved values.
   */
  private static final String SUBJECT_SHORT_NAME_MAP = "subject.shorNameMap";
  
  private static final String INTUSER_CARD_MANAGMENT_ENABLED = "internalUser.cards.management.enabled";
  private static final String INTUSER_CARD_CLEAR_CODE_POLICY = "internalUser.card.clearCode.policy";
  private static final String EXTUSER_CARD_MANAGMENT_ENABLED= "externalUser.cards.management.enabled";
  private static final String EXTUSER_CARD_CLEAR_CODE_POLICY = "externalUser.card.clearCode.policy";
  
  /**
   * Holds the last-run marker as text; setLastRuntime stores whatever string it gets, with no
   * format check in this class.
   */
  private static final String LAST_RUN_TIME_SUBJECTS = "lastValidExecution"; 
  
  /**
   * All integer defaults here are 0: the identifier default equals IDENTIFIER_ON_SUBJECT and the
   * company default equals COMPANY_FROM_SUBJECT_COMPANY.
   */
  private static final int DEF_INTERNAL_USER_IDENTIFIER_POLICY = 0;
  
  private static final int DEF_INTERNAL_USER_COMPANY_POLICY = 0;
  
  private static final int DEF_INTERNAL_USER_DEFAULT_SITE_ID = 0;
  private static final int DEF_EXTERNAL_USER_DEFAULT_SITE_ID = 0;
  private static final int DEF_EXTERNAL_USER_IDENTIFIER_POLICY = 0;
  
  /**
   * Authorization-assignment keys, one set per user kind: a POLICY_* code, a default text value, a
   * driven text value, a replacement policy read as int, and an ownership suffix.
   */
  private static final String INTUSER_AUTH_ASSIGNEMENT_VALUE_POLICY = "internalUser.authorization.assignement.value.policy";
  private static final String INTUSER_AUTH_ASSIGNEMENT_DEFAULT_VALUE = "internalUser.authorization.assignement.default.value";
  private static final String INTUSER_AUTH_ASSIGNEMENT_DRIVEN_VALUE = "internalUser.authorization.assignement.driven.value";
  private static final String INTUSER_AUTH_ASSIGNEMENT_REPLACEMENT_VALUE = "internalUser.authorization.replacement.policy";
  private static final String INTUSER_AUTH_ASSIGNEMENT_OWNERSHIP_VALUE = "internalUser.authorization.replacement.ownership.suffix";
  private static final String EXTUSER_AUTH_ASSIGNEMENT_VALUE_POLICY = "externalUser.authorization.assignement.value.policy";
  private static final String EXTUSER_AUTH_ASSIGNEMENT_DEFAULT_VALUE = "externalUser.authorization.assignement.default.value";
  private static final String EXTUSER_AUTH_ASSIGNEMENT_DRIVEN_VALUE = "externalUser.authorization.assignement.driven.value";
  private static final String EXTUSER_AUTH_ASSIGNEMENT_REPLACEMENT_VALUE = "externalUser.authorization.replacement.policy";
  private static final String EXTUSER_AUTH_ASSIGNEMENT_OWNERSHIP_VALUE = "externalUser.authorization.replacement.ownership.suffix";
  
  private static final String PREFERENTIAL_EMPLOYMENT_RELATIONSHIP = "preferential.employment.relationship";
  
  /**
   * These keys store whole hours; the tolerance getters multiply by 3,600,000 to return
   * milliseconds, and the setters divide back.
   */
  private static final String INTUSER_OUTPUT_TOLERANCE_HOUR = "internalUser.output.tolerance.hours";
  private static final String EXTUSER_OUTPUT_TOLERANCE_HOUR = "externalUser.output.tolerance.hours";
  /**
   * A default of 0 hours makes the tolerance getters return 0 ms when nothing else is supplied.
   */
  private static final int DEF_INTUSER_OUTPUT_TOLERANCE_HOUR = 0;
  private static final int DEF_EXTUSER_OUTPUT_TOLERANCE_HOUR = 0;
  
  /**
   * Codes for the two enable-policy keys; both getters pass ENABLE_TRUE_ON_INSERT (0) as default,
   * and the setters accept any int without checking it is one of these three.
   */
  public static final int ENABLE_TRUE_ON_INSERT = 0;
  public static final int ENABLE_FALSE_ON_INSERT = 1;
  public static final int ENABLE_DRIVEN_BY_ACTIVE = 2;
  
  /**
   * Codes for the validity-date keys; both getters pass VALIDITY_FROM_EMPLOY (0) as default.
   */
  public static final int VALIDITY_FROM_EMPLOY = 0;
  public static final int VALIDITY_FORCED_OPEN_ALWAYS = 1;
  public static final int VALIDITY_FORCED_OPEN_IN_INSERT = 2;
  
  /**
   * The two enabled flags and the manage-disable flag are read as booleans with default false; the
   * entry and exit offsets are read as ints with default 0.
   */
  private static final String INTUSER_ACC_CONTROL_ENABLED = "zscheduling.internalUser.enabled";
  private static final String EXTUSER_ACC_CONTROL_ENABLED = "zscheduling.externalUser.enabled";
  private static final String ZSCHEDULING_TIME_TO_SUBSTRACT_ONETRY = "zscheduling.time.to.subtract.on.entry";
  private static final String ZSCHEDULING_TIME_TO_ADD_ONEXIT = "zscheduling.time.to.add.on.exit";
  private static final String ZSCHEDULING_MANAGE_DISABLE_USER = "zscheduling.manage.disable.user";
  
  /**
   * The manage-disable key above is read as a boolean by isZSchedulingManageDisableUser, not as
   * one of these int codes.
   */
  public static final int ZSCHEDULING_MANAGE_POLICY_NO_ACTION = 0;
  public static final int ZSCHEDULING_MANAGE_PLANNED_PRESENCES = 1;
  
  /**
   * ZWORKSPACE_RESOURCE_TYPE is read by two getters with different defaults, CONSU and DESK, so
   * their results differ only while the key holds no value of its own.
   */
  private static final String INTUSER_ZWORKSAPCE_ENABLED = "zworkspace.internalUser.enabled";
  private static final String EXTUSER_ZWORKSAPCE_ENABLED = "zworkspace.externalUser.enabled";
  private static final String ZWORKSPACE_EXTERNAL_ON_SOURCE = "zworkspace.externalUser.search.try.with.email.enabled";
  private static final String ZWORKSPACE_RESOURCE_TYPE = "zworkspace.booking.resource.type";
  private static final String ZWORKSPACE_POLICY_SEARCH_USER = "zworkspace.policy.user.search";
  private static final String ZWORKSPACE_POLICY_INTERNAL_USER = "zworkspace.policy.drived.item.internal.user";
  private static final String ZWORKSPACE_POLICY_EXTERNAL_USER = "zworkspace.policy.drived.item.external.user";
  private static final String ZWORKSPACE_TIME_TO_SUBSTRACT_ONETRY = "zworkspace.booking.time.to.subtract.on.entry";
  private static final String ZWORKSPACE_TIME_TO_ADD_ONEXIT = "zworkspace.booking.time.to.add.on.exit";
  private static final String ZWORKSPACE_BOOKING_START_X_MINUTES = "zworkspace.booking.to.proccess.start.in.x.minutes";
  private static final String ZWORKSPACE_PLANNED_PRESENCES_START_POLICY = "zworkspace.planned.presence.start.policy";
  private static final String ZWORKSPACE_PLANNED_PRESENCES_END_POLICY = "zworkspace.planned.presence.end.policy";
  /**
   * Zworkspace codes fall into three groups whose numbers overlap: start/end policy 0 to 1,
   * management policy 1 to 3, and user search 0 to 1. A stored number means something only through
   * the key it was read from.
   */
  public static final int ZWORKSPACE_START_END_POLICY_RESERVATION = 0;
  public static final int ZWORKSPACE_START_END_POLICY_CHECK_IN_CHECK_OUT = 1;
  public static final int ZWORKSPACE_MANAGE_PLANNED_PRESENCES = 1;
  public static final int ZWORKSPACE_MANAGE_POLICY_CARD_VALIDIY_END = 2;
  public static final int ZWORKSPACE_MANAGE_POLICY_VALIDIY_END = 3;
  public static final int ZWORKSPACE_POLICY_SEARCH_SUJBECT_COMPANY = 0;
  public static final int ZWORKSPACE_POLICY_SEARCH_OPTIONAL_KEY = 1;
  
  /**
   * PresJ keys: the enable flags default to false, the entry and exit offsets and both policies to
   * 0, and the hours window to DEF_MENSAWEB_PRESJ_HOURS_WINDOW.
   */
  private static final String INTUSER_PRESJ_MANAGE_ENABLED = "presjmw.internalUser.enabled";
  private static final String EXTUSER_PRESJ_MANAGE_ENABLED = "presjmw.externalUser.enabled";
  private static final String MENSAWEB_PRESJ_TIME_TO_SUBSTRACT_ONETRY = "presjmw.booking.time.to.subtract.on.entry";
  private static final String MENSAWEB_PRESJ_TIME_TO_ADD_ONEXIT = "presjmw.booking.time.to.add.on.exit";
  private static final String MENSAWEB_PRESJ_POLICY_INTERNAL_USER = "presjmw.policy.drived.item.internal.user";
  private static final String MENSAWEB_PRESJ_POLICY_EXTERNAL_USER = "presjmw.policy.drived.item.external.user";
  private static final String MENSAWEB_PRESJ_HOURS_WINDOW = "presjmw.hours.window";
  /**
   * Passed by getMensaWebPresJHoursWindow as its default.
   */
  private static final int DEF_MENSAWEB_PRESJ_HOURS_WINDOW = 10;
  /**
   * The PresJ policy codes start at 1, while both PresJ policy getters pass 0 as their default, a
   * number outside this group.
   */
  public static final int MENSAWEB_PRESJ_MANAGE_PLANNED_PRESENCES = 1;
  public static final int MENSAWEB_PRESJ_MANAGE_ALTERNATIVE_AUTH = 2;
  public static final int MENSAWEB_PRESJ_MANAGE_EPS = 3;
  
  /**
   * Assigned only by the bean constructor, after load has run; it stays null for instances made
   * with the no-argument constructor.
   */
  private ConfigurationBean configurationBean;
  
  public static final int BASED_ON_EMPLOY_PRESENCE = 0 ;
  public static final int BASED_ON_CUSTOM_RULE = 1 ;
  public static final int BASED_ON_TPSUJECT = 2 ;  
  public static final int IDENTIFIER_ON_SUBJECT = 0 ;
  public static final int IDENTIFIER_ON_SUBJECT_AND_SUBCOMPANY = 1 ;
  /**
   * Natural-key codes; both natural-key getters pass NATURAL_KEY_LEGACY_BEHAVIOR (0) as default.
   */
  public static final int NATURAL_KEY_LEGACY_BEHAVIOR = 0;
  public static final int NATURAL_KEY_NO_COMPANY = 1;
  public static final int NATURAL_KEY_WITH_COMPANY = 2;
  public static final int COMPANY_FROM_SUBJECT_COMPANY = 0;
  public static final int COMPANY_FROM_EMPLOY_COMPANY = 1;
  /**
   * Visitability codes; both visitability getters pass NO_VISITABLE_ON_SITE (0) as default.
   */
  public static final int NO_VISITABLE_ON_SITE = 0 ;
  public static final int VISITABLE_ONLY_ON_SITE = 1;
  public static final int VISITABLE_ALL_SITE = 2 ;
  /**
   * Seven authorization-assignment codes: after POLICY_NO_LDA (0) they come in default/driven
   * pairs for GLDA (1, 2), AUTH (3, 4) and EPS (5, 6). Both value-policy getters pass
   * POLICY_NO_LDA as default.
   */
  public static final int POLICY_NO_LDA = 0 ;
  public static final int POLICY_DEFAULT_GLDA = 1 ;
  public static final int POLICY_DRIVEN_GLDA = 2 ;
  public static final int POLICY_DEFAULT_AUTH  = 3 ;
  public static final int POLICY_DRIVEN_AUTH = 4 ;
  public static final int POLICY_DEFAULT_EPS = 5 ;
  public static final int POLICY_DRIVEN_EPS = 6 ;
  /**
   * Card clear-code codes; both clear-code getters pass CLEAR_CODE_IDTICKET_POLICY (0) as default.
   */
  public static final int CLEAR_CODE_IDTICKET_POLICY = 0 ;
  public static final int CLEAR_CODE_IDSUBJECT_POLICY = 1 ;
  public static final int CLEAR_CODE_IDSUBTICK_POLICY = 2 ;
  
  /**
   * Gives the base class the configuration name. No values are loaded here and configurationBean
   * stays null, so values come only from whatever the caller loads or sets later.
   */
  public ImportZucchettiTaskSettings()
  {
    super("PORTAL_HR_ELABORATION_CFG");
  }
  
  /**
   * Returns the bean passed to the second constructor, or null when the no-argument constructor
   * was used.
   */
  public ConfigurationBean getConfigurationBean() {
    return configurationBean;
  }

  /**
   * Calls this() first so the base class has the configuration name before load(b) reads the bean;
   * the bean reference is stored last.
   */
  public ImportZucchettiTaskSettings(ConfigurationBean b)
  {
    this();
    load(b);
    configurationBean = b;
  }
  
  /**
   * Stored verbatim as text; any parsing of the run marker is left to whoever reads
   * getLastRuntime.
   */
  public void setLastRuntime(String value)
  {
    getConfiguration().setProperty(LAST_RUN_TIME_SUBJECTS,value);
  }
  
  /**
   * Passes "" as the default, so callers must handle an empty marker as well as a stored one.
   */
  public String getLastRuntime()
  {
   return getConfiguration().checkProperty(LAST_RUN_TIME_SUBJECTS, "");
  }
  
  
  /**
   * Reads the login as a plain string with "" as the default; setWsmLogin writes the same key.
   */
  public String getWsmLogin()
  {
    return getConfiguration().checkProperty(WSM_LOGIN, "");
  }
  
  public void setWsmLogin(String value)
  {
    getConfiguration().setProperty(WSM_LOGIN, value);
  }
  
  /**
   * Passes true as the default argument, so the external database source counts as enabled unless
   * false is stored.
   */
  public boolean isDbExternalSource()
  {
    return getConfiguration().checkProperty(EXTERNAL_DB, true);
  }
  
  public void setDbExternalSource(boolean b)
  {
    getConfiguration().setProperty(EXTERNAL_DB, b);
  }
  
  /**
   * The external-database accessors from here to the password pair all read strings with "" as the
   * default; no driver is loaded and no connection is opened in this class.
   */
  public String getDbExternalDriverFile()
  {
    return getConfiguration().checkProperty(EXTERNAL_DB_DRIVER_FILE,"");
  }
  
  public void setDbExternalDriverFile(String value)
  {
    getConfiguration().setProperty(EXTERNAL_DB_DRIVER_FILE,value);
  }
  
  public String getDbExternalDriverClass()
  {
    return getConfiguration().checkProperty(EXTERNAL_DB_DRIVER_CLASS,"");
  }
  
  public void setDbExternalDriverClass(String value)
  {
    getConfiguration().setProperty(EXTERNAL_DB_DRIVER_CLASS,value);
  }
  
  public String getDbExternalUrl()
  {
    return getConfiguration().checkProperty(EXTERNAL_DB_URL,"");
  }
  
  public void setDbExternalUrl(String value)
  {
    getConfiguration().setProperty(EXTERNAL_DB_URL,value);
  }
  
  public String getDbExternalUserName()
  {
    return getConfiguration().checkProperty(EXTERNAL_DB_USER_NAME,"");
  }
  
  public void setDbExternalUserName(String value)
  {
    getConfiguration().setProperty(EXTERNAL_DB_USER_NAME,value);
  }
  
  /**
   * The password is read and written as an ordinary string property, with no transformation in
   * this class.
   */
  public String getDbExternalUserPwd()
  {
    return getConfiguration().checkProperty(EXTERNAL_DB_USER_PWD,"");
  }
  
  public void setDbExternalUserPwd(String value)
  {
    getConfiguration().setProperty(EXTERNAL_DB_USER_PWD,value);
  }

  /**
   * Organisational-structure accessors for levels 0 to 7, with internal and external interleaved
   * per level. Each getter passes "" as the default, and the setter for level n writes exactly the
   * key that the getter for level n reads.
   */
  public String getOrgUser0()
  {
    return getConfiguration().checkProperty(ORG_USER_0, "");
  }
  
  public void setOrgUser0(String value){
    getConfiguration().setProperty(ORG_USER_0,value);
  }
  
  public String getExtOrgUser0()
  {
    return getConfiguration().checkProperty(EXT_ORG_USER_0, "");
  }
  
  public void setExtOrgUser0(String value){
    getConfiguration().setProperty(EXT_ORG_USER_0,value);
  }
  
  public String getOrgUser1()
  {
    return getConfiguration().checkProperty(ORG_USER_1, "");
  }
  
  public void setOrgUser1(String value){
    getConfiguration().setProperty(ORG_USER_1,value);
  }
  
  public String getExtOrgUser1()
  {
    return getConfiguration().checkProperty(EXT_ORG_USER_1, "");
  }
  
  public void setExtOrgUser1(String value){
    getConfiguration().setProperty(EXT_ORG_USER_1,value);
  }
  
  public String getOrgUser2()
  {
    return getConfiguration().checkProperty(ORG_USER_2, "");
  }
  
  public void setOrgUser2(String value){
    getConfiguration().setProperty(ORG_USER_2,value);
  }
  
  public String getExtOrgUser2()
  {
    return getConfiguration().checkProperty(EXT_ORG_USER_2, "");
  }
  
  public void setExtOrgUser2(String value){
    getConfiguration().setProperty(EXT_ORG_USER_2,value);
  }
  
  public String getOrgUser3()
  {
    return getConfiguration().checkProperty(ORG_USER_3, "");
  }
  
  public void setOrgUser3(String value){
    getConfiguration().setProperty(ORG_USER_3,value);
  }
  
  public String getExtOrgUser3()
  {
    return getConfiguration().checkProperty(EXT_ORG_USER_3, "");
  }
  
  public void setExtOrgUser3(String value){
    getConfiguration().setProperty(EXT_ORG_USER_3,value);
  }
  
  public String getOrgUser4()
  {
    return getConfiguration().checkProperty(ORG_USER_4, "");
  }
  
  public void setOrgUser4(String value){
    getConfiguration().setProperty(ORG_USER_4,value);
  }
  
  public String getExtOrgUser4()
  {
    return getConfiguration().checkProperty(EXT_ORG_USER_4, "");
  }
  
  public void setExtOrgUser4(String value){
    getConfiguration().setProperty(EXT_ORG_USER_4,value);
  }  
  
  public String getOrgUser5()
  {
    return getConfiguration().checkProperty(ORG_USER_5, "");
  }
  
  public void setOrgUser5(String value){
    getConfiguration().setProperty(ORG_USER_5,value);
  }
  
  public String getExtOrgUser5()
  {
    return getConfiguration().checkProperty(EXT_ORG_USER_5, "");
  }
  
  public void setExtOrgUser5(String value){
    getConfiguration().setProperty(EXT_ORG_USER_5,value);
  }  
    
  public String getOrgUser6()
  {
    return getConfiguration().checkProperty(ORG_USER_6, "");
  }
  
  public void setOrgUser6(String value){
    getConfiguration().setProperty(ORG_USER_6,value);
  }
  
  public String getExtOrgUser6()
  {
    return getConfiguration().checkProperty(EXT_ORG_USER_6, "");
  }
  
  public void setExtOrgUser6(String value){
    getConfiguration().setProperty(EXT_ORG_USER_6,value);
  }

  public String getOrgUser7()
  {
    return getConfiguration().checkProperty(ORG_USER_7, "");
  }
  
  public void setOrgUser7(String value){
    getConfiguration().setProperty(ORG_USER_7,value);
  }
  
  public String getExtOrgUser7()
  {
    return getConfiguration().checkProperty(EXT_ORG_USER_7, "");
  }
  
  public void setExtOrgUser7(String value){
    getConfiguration().setProperty(EXT_ORG_USER_7,value);
  }

  /**
   * Reads the short-name map as one raw string with "" as the default; no splitting or parsing of
   * the map happens here.
   */
  public String getSubjectShortNameMap()
  {
    return getConfiguration().checkProperty(SUBJECT_SHORT_NAME_MAP, "");
  }
  
  public void setSubjectShortNameMap(String value){
    getConfiguration().setProperty(SUBJECT_SHORT_NAME_MAP,value);
  }
  
  /**
   * Passes CLEAR_CODE_IDTICKET_POLICY (0) as the default; the setter below stores any int without
   * checking it against the three clear-code constants.
   */
  public int  getIntUserCardClearCodePolicy()
  {
    return getConfiguration().checkProperty(INTUSER_CARD_CLEAR_CODE_POLICY, CLEAR_CODE_IDTICKET_POLICY);
  }
  
  public void setIntUserCardClearCodePolicy(int value){
    getConfiguration().setProperty(INTUSER_CARD_CLEAR_CODE_POLICY,value);
  }
 
  public int  getExtUserCardClearCodePolicy()
  {
    return getConfiguration().checkProperty(EXTUSER_CARD_CLEAR_CODE_POLICY, CLEAR_CODE_IDTICKET_POLICY);
  }
  
  public void setExtUserCardClearCodePolicy(int value){
    getConfiguration().setProperty(EXTUSER_CARD_CLEAR_CODE_POLICY,value);
  }

  /**
   * Returned and stored as one raw string; splitting the list into companies is left to callers.
   */
  public String getCompanyFilterList()
  {
    return getConfiguration().checkProperty(COMPANY_FILTER_LIST, "");
  }
  
  public void setCompanyFilterList(String value)
  {
    getConfiguration().setProperty(COMPANY_FILTER_LIST, value);
  }
  
  /**
   * DEF_INTERNAL_USER_IDENTIFIER_POLICY is 0, the same number as IDENTIFIER_ON_SUBJECT, so an
   * empty store yields the subject-only identifier code.
   */
  public int  getInternalUserIdentifierPolicy()
  {
    return getConfiguration().checkProperty(INTERNAL_USER_IDENTIFIER_POLICY, DEF_INTERNAL_USER_IDENTIFIER_POLICY);
  }
  
  public void setInternalUserIdentifierPolicy(int value){
    getConfiguration().setProperty(INTERNAL_USER_IDENTIFIER_POLICY,value);
  }
  
  /**
   * Passes NATURAL_KEY_LEGACY_BEHAVIOR (0) as the default; the external getter below does the same
   * on its own key.
   */
  public int   getInternalUserNaturalKeyCompanyPolicy()
  {
    return getConfiguration().checkProperty(INTERNAL_USER_NATURAL_KEY_COMPANY_POLICY, NATURAL_KEY_LEGACY_BEHAVIOR);
  }
  
  public void setInternalUserNaturalKeyCompanyPolicy(int value){
    getConfiguration().setProperty(INTERNAL_USER_NATURAL_KEY_COMPANY_POLICY,value);
  }

  public int   getExternalUserNaturalKeyCompanyPolicy()
  {
    return getConfiguration().checkProperty(EXTERNAL_USER_NATURAL_KEY_COMPANY_POLICY, NATURAL_KEY_LEGACY_BEHAVIOR);
  }
  
  public void setExternalUserNaturalKeyCompanyPolicy(int value){
    getConfiguration().setProperty(EXTERNAL_USER_NATURAL_KEY_COMPANY_POLICY,value);
  }
  
  /**
   * Passes DEF_EXTERNAL_USER_IDENTIFIER_POLICY (0), the same number as IDENTIFIER_ON_SUBJECT, as
   * the default.
   */
  public int  getExternalUserIdentifierPolicy()
  {
    return getConfiguration().checkProperty(EXTERNAL_USER_IDENTIFIER_POLICY, DEF_EXTERNAL_USER_IDENTIFIER_POLICY);
  }
  
  public void setExternalUserIdentifierPolicy(int value){
    getConfiguration().setProperty(EXTERNAL_USER_IDENTIFIER_POLICY,value);
  }
  
  
  
  /**
   * Passes DEF_INTERNAL_USER_COMPANY_POLICY (0), equal to COMPANY_FROM_SUBJECT_COMPANY, as the
   * default.
   */
  public int  getInternalUserCompanyPolicy()
  {
    return getConfiguration().checkProperty(INTERNAL_USER_COMPANY_POLICY, DEF_INTERNAL_USER_COMPANY_POLICY);
  }
  
  public void setInternalUserCompanyPolicy(int value)
  {
    getConfiguration().setProperty(INTERNAL_USER_COMPANY_POLICY,value);
  }
  
  /**
   * Also passes DEF_INTERNAL_USER_COMPANY_POLICY (0) as the default, so both company-policy
   * getters start from COMPANY_FROM_SUBJECT_COMPANY.
   */
  public int  getExternalUserCompanyPolicy()
  {
    return getConfiguration().checkProperty(EXTERNAL_USER_COMPANY_POLICY, DEF_INTERNAL_USER_COMPANY_POLICY);
  }
  
  public void setExternalUserCompanyPolicy(int value)
  {
    getConfiguration().setProperty(EXTERNAL_USER_COMPANY_POLICY,value);
  }

  /**
   * Default site ids come from DEF constants that are both 0.
   */
  public int  getInternalUserDefSiteId()
  {
    return getConfiguration().checkProperty(INTERNAL_USER_DEFAULT_SITE_ID, DEF_INTERNAL_USER_DEFAULT_SITE_ID);
  }
  
  public void setInternalUserDefSiteId(int value)
  {
    getConfiguration().setProperty(INTERNAL_USER_DEFAULT_SITE_ID,value);
  }
  
  public int  getExternalUserDefSiteId()
  {
    return getConfiguration().checkProperty(EXTERNAL_USER_DEFAULT_SITE_ID, DEF_EXTERNAL_USER_DEFAULT_SITE_ID);
  }
  
  public void setExternalUserDefSiteId(int value)
  {
    getConfiguration().setProperty(EXTERNAL_USER_DEFAULT_SITE_ID,value);
  }


  /**
   * The layer-id getters pass a literal 0 as their default rather than a named constant.
   */
  public int  getInternalUserDefLayerId()
  {
    return getConfiguration().checkProperty(INTERNAL_USER_INSERT_LAYER_ID, 0);
  }
  
  public void setInternalUserDefLayerId(int value)
  {
    getConfiguration().setProperty(INTERNAL_USER_INSERT_LAYER_ID,value);
  }

  public int  getExternalUserDefLayerId()
  {
    return getConfiguration().checkProperty(EXTERNAL_USER_INSERT_LAYER_ID, 0);
  }
  
  public void setExternalUserDefLayerId(int value)
  {
    getConfiguration().setProperty(EXTERNAL_USER_INSERT_LAYER_ID,value);
  }


  /**
   * Company id for external users on insert, with default 0; there is no internal-user counterpart
   * key.
   */
  public int  getExternalUserDefCompanyId()
  {
    return getConfiguration().checkProperty(EXTERNAL_INSERT_COMPANY_ID, 0);
  }
  
  public void setExternalUserDefCompanyId(int value)
  {
    getConfiguration().setProperty(EXTERNAL_INSERT_COMPANY_ID,value);
  }
  
  
  
  /**
   * Both user-kind switches pass true as the default, so import of internal and external users is
   * on unless false is stored.
   */
  public boolean isInternalUserEnabled()
  {
    return getConfiguration().checkProperty(INTERNAL_USER_ENABLED, true);
  }
  
  public void setInternalUserEnabled(boolean value){
    getConfiguration().setProperty(INTERNAL_USER_ENABLED,value);
  }
  
  public boolean isExternalUserEnabled()
  {
    return getConfiguration().checkProperty(EXTERNAL_USER_ENABLED, true);
  }
  
  public void setExternalUserEnabled(boolean value){
    getConfiguration().setProperty(EXTERNAL_USER_ENABLED,value);
  }
  
  /**
   * Card-management flags for both user kinds pass true as the default.
   */
  public boolean isIntUserCardManagmentEnabled()
  {
    return getConfiguration().checkProperty(INTUSER_CARD_MANAGMENT_ENABLED, true);
  }
  
  public void setIntUserCardManagmentEnabled(boolean value){
    getConfiguration().setProperty(INTUSER_CARD_MANAGMENT_ENABLED,value);
  }
  
  public boolean isExtUserCardManagmentEnabled()
  {
    return getConfiguration().checkProperty(EXTUSER_CARD_MANAGMENT_ENABLED, true);
  }
  
  public void setExtUserCardManagmentEnabled(boolean value){
    getConfiguration().setProperty(EXTUSER_CARD_MANAGMENT_ENABLED,value);
  }
  
  /**
   * 
   * @return int value ENABLE_TRUE_ON_INSERT | ENABLE_FALSE_ON_INSERT | ENABLE_DRIVEN_BY_ACTIVE 
   */
  public int getInternalUserEnablePolicy(){
    // The setter below writes whatever int it gets; only the three codes listed are defined in
    // this class.
    return getConfiguration().checkProperty(INTERNAL_USER_ENABLE_POLICY, ENABLE_TRUE_ON_INSERT);
  }
  
  
  /**
   * @param value ENABLE_TRUE_ON_INSERT | ENABLE_FALSE_ON_INSERT | ENABLE_DRIVEN_BY_ACTIVE 
   */
  public void setInternalUserEnablePolicy(int  value){
    getConfiguration().setProperty(INTERNAL_USER_ENABLE_POLICY, value);
  }
  
  /**
   * 
   * @return int value : VALIDITY_FROM_EMPLOY | VALIDITY_FORCED_OPEN_ALWAYS | VALIDITY_FORCED_OPEN_IN_INSERT
   */
  public int getInternalUserValidityPolicy(){
    // Passes VALIDITY_FROM_EMPLOY (0) as the default.
    return getConfiguration().checkProperty(INTERNAL_USER_VALIDITY_POLICY, VALIDITY_FROM_EMPLOY);
  }
  
  /**
   * @param value : VALIDITY_FROM_EMPLOY | VALIDITY_FORCED_OPEN_ALWAYS | VALIDITY_FORCED_OPEN_IN_INSERT
   */
  public void setInternalUserValidityPolicy(int value){
    getConfiguration().setProperty(INTERNAL_USER_VALIDITY_POLICY,  value);
  }
  
  /**
   * This getter's name uses IUser, but it reads the key that
   * setInternalUserExportTransactionEnabled writes; the default is true.
   */
  public boolean isIUserExportTransactionEnabled(){
    return getConfiguration().checkProperty(INTERNAL_USER_INSERT_EXPORT_TRANSACTION, true);
   }
  
  public void setInternalUserExportTransactionEnabled(boolean value){
    getConfiguration().setProperty(INTERNAL_USER_INSERT_EXPORT_TRANSACTION, value);
  }
  
  /**
   * 
   * @return int value ENABLE_TRUE_ON_INSERT | ENABLE_FALSE_ON_INSERT | ENABLE_DRIVEN_BY_ACTIVE 
   */
  public int getExternalUserEnablePolicy(){
    return getConfiguration().checkProperty(EXTERNAL_USER_ENABLE_POLICY, ENABLE_TRUE_ON_INSERT);
  }
  
  
  /**
   * @param value ENABLE_TRUE_ON_INSERT | ENABLE_FALSE_ON_INSERT | ENABLE_DRIVEN_BY_ACTIVE 
   */
  public void setExernalUserEnablePolicy(int value){
    // Writes the key that getExternalUserEnablePolicy reads, despite the spelling of this method's
    // name.
    getConfiguration().setProperty(EXTERNAL_USER_ENABLE_POLICY, value);
  }
  
  /**
   * 
   * @return int value : VALIDITY_FROM_EMPLOY | VALIDITY_FORCED_OPEN_ALWAYS | VALIDITY_FORCED_OPEN_IN_INSERT
   */
  public int getExternalUserValidityPolicy(){
    return getConfiguration().checkProperty(EXTERNAL_USER_VALIDITY_POLICY, VALIDITY_FROM_EMPLOY);
  }
  
  /**
   * @param value : VALIDITY_FROM_EMPLOY | VALIDITY_FORCED_OPEN_ALWAYS | VALIDITY_FORCED_OPEN_IN_INSERT
   */
  public void setExernalUserValidityPolicy(int value){
    // Writes the key that getExternalUserValidityPolicy reads, and that getter passes
    // VALIDITY_FROM_EMPLOY (0) as the default.
    getConfiguration().setProperty(EXTERNAL_USER_VALIDITY_POLICY,  value);
  }
  
  public boolean isExternalUserExportTransactionEnabled(){
    // Passes true as the default, matching the internal-user export flag.
    return getConfiguration().checkProperty(EXTERNAL_USER_INSERT_EXPORT_TRANSACTION, true);
   }
  
  public void setExternalUserExportTransactionEnabled(boolean value){
    getConfiguration().setProperty(EXTERNAL_USER_INSERT_EXPORT_TRANSACTION, value);
  }
  
  
  
  /**
   * The insert-safety flags for both user kinds pass true as the default.
   */
  public boolean isInternalUserSafetyEnabledInsert()
  {
    return getConfiguration().checkProperty(INTERNAL_USER_INSERT_SAFETY, true);
  }
  
  public void setInternalUserSafetyEnabledInsert(boolean value){
    getConfiguration().setProperty(INTERNAL_USER_INSERT_SAFETY, value);
  }
  
  public boolean isExternalUserSafetyEnabledInsert()
  {
    return getConfiguration().checkProperty(EXTERNAL_USER_INSERT_SAFETY, true);
  }
  
  public void setExternalUserSafetyEnabledInsert(boolean value){
    getConfiguration().setProperty(EXTERNAL_USER_INSERT_SAFETY, value);
  }
  
  public int getInternalUserVisPolicy(){
    // Passes NO_VISITABLE_ON_SITE (0) as the default; the setter takes any int.
    return getConfiguration().checkProperty(INTERNAL_USER_INSERT_VIS_POLICY, NO_VISITABLE_ON_SITE);
  }
  
  public void setInternalUserVisPolicy(int value){
    getConfiguration().setProperty(INTERNAL_USER_INSERT_VIS_POLICY, value);
  }
  
  public int getExternalUserVisPolicy(){
    return getConfiguration().checkProperty(EXTERNAL_USER_INSERT_VIS_POLICY, NO_VISITABLE_ON_SITE);
  }
  
  public void setExternalUserVisPolicy(int value){
    getConfiguration().setProperty(EXTERNAL_USER_INSERT_VIS_POLICY, value);
  }
  
  public String getIdSubjectCompanyFilter()
  {
   // Reads the impactedSubjectList.filter key as a raw string with "" as the default.
   return getConfiguration().checkProperty(ID_SUBJECT_AND_COMPANY_FILTER,"");
  }
  
  public void setIdSubjectCompanyFilter(String value){
    getConfiguration().setProperty(ID_SUBJECT_AND_COMPANY_FILTER, value);
  }
 
  /**
   * get the authorization assignment policy value (one of the POLICY_* constants).
   */
  public int  getAuthAssignementValuePolicy()
  {
    // Passes POLICY_NO_LDA (0) as the default; the setter stores any int without checking it
    // against the seven POLICY_* codes.
    return getConfiguration().checkProperty(INTUSER_AUTH_ASSIGNEMENT_VALUE_POLICY,POLICY_NO_LDA);
  }
  
  public void setAuthAssignementValuePolicy(int value){
    getConfiguration().setProperty(INTUSER_AUTH_ASSIGNEMENT_VALUE_POLICY,value);
  }
  
  
  public int  getAuthExternalAssignementValuePolicy()
  {
    // The external-user twin reads its own key and also passes POLICY_NO_LDA as the default.
    return getConfiguration().checkProperty(EXTUSER_AUTH_ASSIGNEMENT_VALUE_POLICY,POLICY_NO_LDA);
  }
  
  public void setAuthExternalAssignementValuePolicy(int value){
    getConfiguration().setProperty(EXTUSER_AUTH_ASSIGNEMENT_VALUE_POLICY,value);
  }
  
  public String getAuthAssignementDefaultValue()
  {
    // Text values for authorization assignment pass "" as the default and are stored unparsed.
    return getConfiguration().checkProperty(INTUSER_AUTH_ASSIGNEMENT_DEFAULT_VALUE,"");
  }
  
  public void setAuthAssignementDefaultValue(String value){
    getConfiguration().setProperty(INTUSER_AUTH_ASSIGNEMENT_DEFAULT_VALUE,value);
  }
  
  public String getAuthExternalUAssignementDefaultValue()
  {
    return getConfiguration().checkProperty(EXTUSER_AUTH_ASSIGNEMENT_DEFAULT_VALUE,"");
  }
  
  public void setAuthExternalUAssignementDefaultValue(String value){
    getConfiguration().setProperty(EXTUSER_AUTH_ASSIGNEMENT_DEFAULT_VALUE,value);
  }
  
  public String getAuthAssignementDrivenValue()
  {
    return getConfiguration().checkProperty(INTUSER_AUTH_ASSIGNEMENT_DRIVEN_VALUE,"");
  }
  
  public void setAuthAssignementDrivenValue(String value){
    getConfiguration().setProperty(INTUSER_AUTH_ASSIGNEMENT_DRIVEN_VALUE,value);
  }

  public String getAuthExternalAssignementDrivenValue()
  {
    return getConfiguration().checkProperty(EXTUSER_AUTH_ASSIGNEMENT_DRIVEN_VALUE,"");
  }
  
  public void setAuthExternalAssignementDrivenValue(String value){
    getConfiguration().setProperty(EXTUSER_AUTH_ASSIGNEMENT_DRIVEN_VALUE,value);
  }
  
  public int getAuthAssignementReplaceValue()
  {
    // Read through the int overload with default 0.
    return getConfiguration().checkProperty(INTUSER_AUTH_ASSIGNEMENT_REPLACEMENT_VALUE, 0);
  }
  
  public void setAuthAssignementReplaceValue(String value){
    // Takes the value as text and stores it under the key that getAuthAssignementReplaceValue
    // reads through the int overload.
    getConfiguration().setProperty(INTUSER_AUTH_ASSIGNEMENT_REPLACEMENT_VALUE, value);
  }

  public int getAuthExternalUAssignementReplaceValue()
  {
    return getConfiguration().checkProperty(EXTUSER_AUTH_ASSIGNEMENT_REPLACEMENT_VALUE, 0);
  }
  
  public void setAuthExternalUAssignementReplaceValue(String value){
    // Takes text and writes the key that getAuthExternalUAssignementReplaceValue reads as an int
    // with default 0.
    getConfiguration().setProperty(EXTUSER_AUTH_ASSIGNEMENT_REPLACEMENT_VALUE, value);
  }
  
  
  public String getAuthAssignementOwnerShipValue()
  {
    // Passes the suffix _HR as the default; the external getter below uses the same default on its
    // own key.
    return getConfiguration().checkProperty(INTUSER_AUTH_ASSIGNEMENT_OWNERSHIP_VALUE,"_HR");
  }
  
  public void setAuthAssignementOwnerShipValue(String value){
    getConfiguration().setProperty(INTUSER_AUTH_ASSIGNEMENT_OWNERSHIP_VALUE,value);
  }
  
  public String getAuthExternalUAssignementOwnerShipValue()
  {
    return getConfiguration().checkProperty(EXTUSER_AUTH_ASSIGNEMENT_OWNERSHIP_VALUE,"_HR");
  }
  
  public void setAuthExternalUAssignementOwnerShipValue(String value){
    getConfiguration().setProperty(EXTUSER_AUTH_ASSIGNEMENT_OWNERSHIP_VALUE,value);
  }
  
  public boolean isInternalUserManagePhotoEnabled(){
    // Photo management, Entry365 on insert and planned-presence control all pass true as the
    // default for both user kinds.
    return getConfiguration().checkProperty(INTERNAL_USER_MANAGE_PHOTO_ENABLED, true);
  }
  
  public void setInternalUserManagePhotoEnabled(boolean value){
    getConfiguration().setProperty(INTERNAL_USER_MANAGE_PHOTO_ENABLED, value);
  }
  
  public boolean isInternalUserInsertEntry365Enable(){
    return getConfiguration().checkProperty(INTERNAL_USER_INSERT_ENTRY365_ENABLE, true);
  }
  
  public void setInternalUserInsertEntry365Enable(boolean value){
    getConfiguration().setProperty(INTERNAL_USER_INSERT_ENTRY365_ENABLE, value);
  }
  
  public boolean isInternalUserInsertPlannedPresencesControl(){
    return getConfiguration().checkProperty(INTERNAL_USER_INSERT_PLANNED_PRESENCES_CONTROL, true);
  }
  
  public void setInternalUserInsertPlannedPresencesControl(boolean value){
    getConfiguration().setProperty(INTERNAL_USER_INSERT_PLANNED_PRESENCES_CONTROL, value);
  }
  
  public boolean isExternalUserInsertPlannedPresencesControl(){
    return getConfiguration().checkProperty(EXTERNAL_USER_INSERT_PLANNED_PRESENCES_CONTROL, true);
  }
  
  public void setExternalUserInsertPlannedPresencesControl(boolean value){
    getConfiguration().setProperty(EXTERNAL_USER_INSERT_PLANNED_PRESENCES_CONTROL, value);
  }
  
  public boolean isExternalUserManagePhotoEnabled(){
    return getConfiguration().checkProperty(EXTERNAL_USER_MANAGE_PHOTO_ENABLED, true);
  }
  
  public void setExternalUserManagePhotoEnabled(boolean value){
    getConfiguration().setProperty(EXTERNAL_USER_MANAGE_PHOTO_ENABLED, value);
  }
  
  public boolean isExternalUserInsertEntry365Enable(){
    return getConfiguration().checkProperty(EXTERNAL_USER_INSERT_ENTRY365_ENABLE, true);
  }
  
  public void setExternalUserInsertEntry365Enable(boolean value){
    getConfiguration().setProperty(EXTERNAL_USER_INSERT_ENTRY365_ENABLE, value);
  }
  
  public int getInternalUserViewPolicy(){
    // Read through the int overload with default 0, while setInternalUserViewPolicy below takes
    // the value as a String for the same key.
    return getConfiguration().checkProperty(INTERNAL_USER_VIEW_POLICY, 0);
  }
  
  public void setInternalUserViewPolicy(String value){
    getConfiguration().setProperty(INTERNAL_USER_VIEW_POLICY, value);
  }
  
  public String getInternalUserViewIDTPSUBJKeyColumn(){
    // Passes DIPEND as the default key column for internal users; the external twin passes CONSU.
    return getConfiguration().checkProperty(INTERNAL_USER_VIEW_IDTPSUBJ_KEY_COLUMN, "DIPEND");
  }
  
  public void setInternalUserViewIDTPSUBJKeyColumn(String value){
    getConfiguration().setProperty(INTERNAL_USER_VIEW_IDTPSUBJ_KEY_COLUMN, value);
  }
  
 
  //extenal user view param
  public String getExternalUserViewIDTPSUBJKeyColumn(){
    return getConfiguration().checkProperty(EXTERNAL_USER_VIEW_IDTPSUBJ_KEY_COLUMN, "CONSU");
  }
  
  public void setExternalUserViewIDTPSUBJKeyColumn(String value){
    getConfiguration().setProperty(EXTERNAL_USER_VIEW_IDTPSUBJ_KEY_COLUMN, value);
  }
  
  public int getExternalUserViewPolicy(){
    // Read as an int with default 0, while the setter below takes a String for the same key.
    return getConfiguration().checkProperty(EXTERNAL_USER_VIEW_POLICY, 0);
  }
  
  public void setExternalUserViewPolicy(String value){
    getConfiguration().setProperty(EXTERNAL_USER_VIEW_POLICY, value);
  }
  
  public int getInternalUserSitePolicy(){
    // Both site-policy getters read ints with default 0, while their setters take Strings.
    return getConfiguration().checkProperty(INTERNAL_USER_SITE_POLICY, 0);
  }
  
  public void  setInternalUserSitePolicy(String value){
    getConfiguration().setProperty(INTERNAL_USER_SITE_POLICY, value);
  }
  
  public int getExternalUserSitePolicy(){
    return getConfiguration().checkProperty(EXTERNAL_USER_SITE_POLICY, 0);
  }
  
  public void  setExternalUserSitePolicy(String value){
    getConfiguration().setProperty(EXTERNAL_USER_SITE_POLICY, value);
  }
  
  public int getPreferentialEmploymentRelationShip(){
    // Passes 0 as the default; the setter stores any int.
    return getConfiguration().checkProperty(PREFERENTIAL_EMPLOYMENT_RELATIONSHIP, 0);
  }
  
  public void setPreferentialEmploymentRelationShip(int value){
    getConfiguration().setProperty(PREFERENTIAL_EMPLOYMENT_RELATIONSHIP, value);
  }
  
  /**
   * get output postponement time in milliseconds (stored in hours).
   */
  public long getInternalUserOutputTolerance()
  {
    // Reads hours through the inherited check helper rather than checkProperty and multiplies by
    // 3,600,000. The L suffix makes the product a long, so large hour counts cannot overflow int
    // arithmetic; for example, 2 stored hours yield 7,200,000 ms.
    return  check(INTUSER_OUTPUT_TOLERANCE_HOUR,
     DEF_INTUSER_OUTPUT_TOLERANCE_HOUR)*3600000L;
  }
  
  /**
   * set output postponement time.
   * @param valueOutputTolerance time in milliseconds, stored in hours
   */
  public void setInternalUserOutputTolerance(long valueOutputTolerance){
    // Integer division truncates: 5,400,000 ms (1.5 h) is stored as 1 and read back as 3,600,000,
    // and any value below 3,600,000 is stored as 0.
    getConfiguration().setProperty(INTUSER_OUTPUT_TOLERANCE_HOUR, valueOutputTolerance/3600000L);
  }
  
  public long getExternalUserOutputTolerance()
  {
    // Same hour-to-millisecond conversion as the internal getter, on the external key.
    return  check(EXTUSER_OUTPUT_TOLERANCE_HOUR,
     DEF_EXTUSER_OUTPUT_TOLERANCE_HOUR)*3600000L;
  }
  
  public void setExternalUserOutputTolerance(long valueOutputTolerance){
    // Truncates to whole hours in the same way as the internal setter, so sub-hour parts are lost.
    getConfiguration().setProperty(EXTUSER_OUTPUT_TOLERANCE_HOUR, valueOutputTolerance/3600000L);
  }
  
  public boolean isInternalUserMensaWebPresJEnabled(){
    // The PresJ enable flags pass false as the default and have no setters in this class.
    return getConfiguration().checkProperty(INTUSER_PRESJ_MANAGE_ENABLED, false);
  }
  
  public boolean isExternalUserMensaWebPresJEnabled(){
    return getConfiguration().checkProperty(EXTUSER_PRESJ_MANAGE_ENABLED, false);
  }
  
  public int getMensaWebPresJPolicyAuthInternalUser(){
    // Passes 0 as the default; the setter below is spelled settMensaWebPresJPolicyAuthInternalUser
    // and writes this same key.
    return getConfiguration().checkProperty(MENSAWEB_PRESJ_POLICY_INTERNAL_USER, 0);
  }
  
  public void settMensaWebPresJPolicyAuthInternalUser(int value){
    getConfiguration().setProperty(MENSAWEB_PRESJ_POLICY_INTERNAL_USER, value);
  }
  
  public int getMensaWebPresJPolicyAuthExternalUser(){
    return getConfiguration().checkProperty(MENSAWEB_PRESJ_POLICY_EXTERNAL_USER, 0);
  }
  
  public void settMensaWebPresJPolicyAuthExternalUser(int value){
    getConfiguration().setProperty(MENSAWEB_PRESJ_POLICY_EXTERNAL_USER, value);
  }
  
  public int gettMensaWebPresJFlexOnEntry(){
    // The entry and exit offsets pass 0 as the default and are read-only here.
    return getConfiguration().checkProperty(MENSAWEB_PRESJ_TIME_TO_SUBSTRACT_ONETRY, 0);
  }
  
  public int gettMensaWebPresJFlexOnExit(){
    return getConfiguration().checkProperty(MENSAWEB_PRESJ_TIME_TO_ADD_ONEXIT, 0);
  }
  
// MensaWeb parameters for presence j
  
  public int getMensaWebPresJHoursWindow(){
    // Passes DEF_MENSAWEB_PRESJ_HOURS_WINDOW (10) as the default; no setter exists in this class.
    return getConfiguration().checkProperty(MENSAWEB_PRESJ_HOURS_WINDOW, DEF_MENSAWEB_PRESJ_HOURS_WINDOW);
  }
  
//event control parameters
  
  public boolean isInternalUserAccControlEnabled(){
    // The access-control flags pass false as the default and have no setters here.
    return getConfiguration().checkProperty(INTUSER_ACC_CONTROL_ENABLED, false);
  }
  
  public boolean isExternalUserAccControlEnabled(){
    return getConfiguration().checkProperty(EXTUSER_ACC_CONTROL_ENABLED, false);
  }
  
  public int getZSchedulingFlexOnEntry(){
    // The zscheduling offsets pass 0 as the default and have no setters here.
    return getConfiguration().checkProperty(ZSCHEDULING_TIME_TO_SUBSTRACT_ONETRY, 0);
  }
  
  public int getZSchedulingFlexOnExit(){
    return getConfiguration().checkProperty(ZSCHEDULING_TIME_TO_ADD_ONEXIT, 0);
  }
  
  public boolean isZSchedulingManageDisableUser(){
    // Read as a boolean with default false, not as one of the ZSCHEDULING_MANAGE_* int codes.
    return getConfiguration().checkProperty(ZSCHEDULING_MANAGE_DISABLE_USER, false);
  }
  
//zworkspace parameters  
  
  public boolean isInternalUserZworkspaceEnabled(){
    // Both zworkspace switches pass false as the default.
    return getConfiguration().checkProperty(INTUSER_ZWORKSAPCE_ENABLED, false);
  }
  
  public boolean isExternalUserZworkspaceEnabled(){
    return getConfiguration().checkProperty(EXTUSER_ZWORKSAPCE_ENABLED, false);
  }
  
  public boolean isExternalUserExternalOnSource(){
    // Reads the email-search key as a boolean with default false.
    return getConfiguration().checkProperty(ZWORKSPACE_EXTERNAL_ON_SOURCE, false);
  }
  
  public String getZWorkSpaceResourceType(){
    // Shares its key with getZWorkSpaceBookingResourceType but passes CONSU as the default where
    // that getter passes DESK; once setZWorkSpaceBookingResourceType stores a value, both getters
    // return it.
    return getConfiguration().checkProperty(ZWORKSPACE_RESOURCE_TYPE, "CONSU");
  }
  
  public int getZWorkSpacePolicyUserSearch(){
    // Passes ZWORKSPACE_POLICY_SEARCH_SUJBECT_COMPANY (0) as the default.
    return getConfiguration().checkProperty(ZWORKSPACE_POLICY_SEARCH_USER, ZWORKSPACE_POLICY_SEARCH_SUJBECT_COMPANY);
  }
  
  public void setZWorkSpacePolicyUserSearch(int value){
    getConfiguration().setProperty(ZWORKSPACE_POLICY_SEARCH_USER, value);
  }
  
  public int getZWorkSpacePolicyAuthInternalUser(){
    // Passes a literal 1 as the default, the same number as ZWORKSPACE_MANAGE_PLANNED_PRESENCES;
    // the external getter below does the same.
    return getConfiguration().checkProperty(ZWORKSPACE_POLICY_INTERNAL_USER, 1);
  }
  
  public void setZWorkSpacePolicyAuthInternalUser(int value){
    getConfiguration().setProperty(ZWORKSPACE_POLICY_INTERNAL_USER, value);
  }
  
  public int getZWorkSpacePolicyAuthExternalUser(){
    return getConfiguration().checkProperty(ZWORKSPACE_POLICY_EXTERNAL_USER, 1);
  }
  
  public void setZWorkSpacePolicyAuthExternalUser(int value){
    getConfiguration().setProperty(ZWORKSPACE_POLICY_EXTERNAL_USER, value);
  }
  
  public int getZWorkSpaceTimeToSubstractOnEntry(){
    // The entry and exit offsets pass 0 as the default; the setters store any int.
    return getConfiguration().checkProperty(ZWORKSPACE_TIME_TO_SUBSTRACT_ONETRY, 0);
  }
  
  public void setZWorkSpaceTimeToSubstractOnEntry(int value){
    getConfiguration().setProperty(ZWORKSPACE_TIME_TO_SUBSTRACT_ONETRY, value);
  }
  
  public int getZWorkSpaceTimeToAddOnExit(){
    return getConfiguration().checkProperty(ZWORKSPACE_TIME_TO_ADD_ONEXIT, 0);
  }
  
  public void setZWorkSpaceTimeToAddOnExit(int value){
    getConfiguration().setProperty(ZWORKSPACE_TIME_TO_ADD_ONEXIT, value);
  }
  
  public int getZWorkSpaceBookingStartInXMinutes(){
    // Passes 0 as the default; the setter stores any int.
    return getConfiguration().checkProperty(ZWORKSPACE_BOOKING_START_X_MINUTES, 0);
  }
  
  public void setZWorkSpaceBookingStartInXMinutes(int value){
    getConfiguration().setProperty(ZWORKSPACE_BOOKING_START_X_MINUTES, value);
  }
  
  public String getZWorkSpaceBookingResourceType(){
    // Passes DESK as the default on the same key that getZWorkSpaceResourceType reads with CONSU.
    return getConfiguration().checkProperty(ZWORKSPACE_RESOURCE_TYPE, "DESK");
  }
  
  public void setZWorkSpaceBookingResourceType(String value){
    // Writes the key shared by both resource-type getters.
    getConfiguration().setProperty(ZWORKSPACE_RESOURCE_TYPE, value);
  }
  
  public int getZworkspacePlannedPresencesStartPolicy(){
    // The start and end policies both pass ZWORKSPACE_START_END_POLICY_RESERVATION (0) as the
    // default; the alternative is ZWORKSPACE_START_END_POLICY_CHECK_IN_CHECK_OUT (1).
    return getConfiguration().checkProperty(ZWORKSPACE_PLANNED_PRESENCES_START_POLICY, ZWORKSPACE_START_END_POLICY_RESERVATION);
  }
  
  public void setZworkspacePlannedPresencesStartPolicy(int value){
    getConfiguration().setProperty(ZWORKSPACE_PLANNED_PRESENCES_START_POLICY,value);
  }
  
  public int getZworkspacePlannedPresencesEndPolicy(){
    return getConfiguration().checkProperty(ZWORKSPACE_PLANNED_PRESENCES_END_POLICY, ZWORKSPACE_START_END_POLICY_RESERVATION);
  }
  
  public void setZworkspacePlannedPresencesEndPolicy(int value){
    getConfiguration().setProperty(ZWORKSPACE_PLANNED_PRESENCES_END_POLICY,value);
  }
    
}
