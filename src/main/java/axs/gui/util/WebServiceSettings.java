/*
 * Defines the web-service settings group and the user-data defaults it applies. It holds a flat
 * list of string keys, a parallel list of DEF_ fallback values, and one accessor pair per key. The
 * class declares no instance fields. Every accessor goes either to the object that
 * getConfiguration() returns or to the inherited check helper, so all reads and writes share the
 * superclass's configuration. Getters pass a key together with its DEF_ constant, which keeps each
 * setting's fallback in this class, while setters write the value under the key unchanged. An
 * instance is either created bare under the group name or created and then filled from a
 * ConfigurationBean, in that order. The events-sender proxy readers near the end break the
 * pattern: they use literal keys, pass no fallback and have no setters.
 */
package axs.gui.util;

import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

/**
 * Serializable with a fixed serialVersionUID. The class adds no instance fields of its own, so
 * whatever travels when an instance is serialized comes from ConfigurationSettings; the static key
 * and DEF_ constants are never part of that form.
 */
public class WebServiceSettings extends ConfigurationSettings implements Serializable{
    
    /**
     * A name for this group of properties
     */
    public static final String CFG_SETTINGS_NAME = name("WEB_SERVICE_CFG");
    
    /*
     * Property keys
     */
    public static final String WS_EVENT_SENDER_ENABLED="enable.events.sender.with.subcription";
    /**
     * Accessors pass these key strings to the configuration unchanged. Editing a key's text,
     * spelling included, makes its getter and setter address a different entry, and values already
     * stored under the old text are no longer read. The expiration key is read with
     * DEF_WS_SUBSCRIPTION_EXPIRATION_TIME as its fallback.
     */
    public static final String WS_SUBSCRIPTION_EXPIRATION_TIME="events.sender.subcription.expiration.time.in.seconds";
    /**
     * Read by getWsSessionTimeout with a fallback of DEF_WS_SESSION_TIMEOUT, which is 300. The
     * class declares no setter for this key, so a new value has to be put into the configuration
     * object directly.
     */
    public static final String WS_SESSION_TIMEOUT = "ws.session.timeout";
    /**
     * setLogin writes this key and getDefaultUser reads it. The two method names share nothing, so
     * when tracing who changes the default user, search for the constant rather than for a getter
     * or setter name.
     */
    public static final String WS_USER_LOGIN = "ws.default.user.login";
    /**
     * setPwd writes this key and getDefaultPwd reads it, with DEF_WS_USER_PWD as the fallback. As
     * with the login key, the two accessor names differ, so the constant is the reliable link
     * between them.
     */
    public static final String WS_USER_PWD = "ws.default.pwd.login";
    /**
     * Holds a date pattern as plain text. getDefaultDatePattern returns the stored string as is,
     * so any validation or parsing of the pattern happens in the callers, not here.
     */
    public static final String WS_DEFAULT_DATE_PATTERN="ws.default.date.pattern";

    /**
     * The accessors name this constant and MAX_QUEUED_EVENTS without the WebServiceSettings.
     * prefix used for the earlier keys; both spellings resolve to the same static field. The
     * fallback is DEF_WS_AUTHENTICATION.
     */
    public static final String WS_AUTHENTICATION = "ws.authentication";
    /**
     * int-valued; getFixedMaxQueuedEvents falls back to DEF_FIXED_MAX_QUEUED_EVENTS, 1024.
     * setFixedMaxQueuedEvents stores any int it is given, zero and negatives included, because
     * neither accessor checks a range.
     */
    public static final String MAX_QUEUED_EVENTS = "max.queued.events.with.subrcription";
    /**
     * int-valued with a fallback of DEF_QUERY_PAGE_SIZE, 500. The setter stores the value without
     * bounds, so a caller that divides by the page size or loops over pages must handle zero
     * itself.
     */
    public static final String QUERY_PAGE_SIZE = "data.exporter.query.page.size";
    /**
     * Paired with DEF_DATA_EXPORTER_LOG_EVENT_FLOW. Its accessor pair sits after the transit-flow
     * pair further down, although the key is declared first here.
     */
    public static final String DATA_EXPORTER_LOG_EVENT_FLOW = "data.exporter.log.event.flow.number";
    /**
     * Paired with DEF_DATA_EXPORTER_TRANSIT_FLOW. Like the log-event key, it is a bare int with a
     * fallback of 0, and the setter applies no range check.
     */
    public static final String DATA_EXPORTER_TRANSIT_FLOW = "data.exporter.transit.flow.number";
     
    //WS E2E Login Policy
    public static final String E2E_LOGIN_POLICY_STANDARD = "ws.login.policy.standard";
    /**
     * The E2E keys start with an upper-case prefix and are passed exactly as written. The zone id
     * is int-valued with a fallback of 0, read by getE2ECountPresentsZoneId.
     */
    public static final String E2E_COUNTPRESENTSZONE_ZONEID = "E2E.countPresentsZone.zoneId";
    /**
     * int-valued with a fallback of DEF_E2E_TRANSACTION_USERID, 0. The accessor pair is
     * setE2ETransactionUserId and getE2ETransactionUserId.
     */
    public static final String E2E_TRANSACTION_USERID = "E2E.transaction.userId";
    /**
     * String-valued. The fallback DEF_E2E_USER_SURNAME is an empty string, not null, so a caller
     * that tests for null alone will not detect an unset value.
     */
    public static final String E2E_USER_SURNAME = "E2E.user.surname";
    public static final String E2E_CONTACT_SURNAME = "E2E.contact.surname";
    
    //UserDataManager configurations 
    //InternalUser
    public static final String UDM_DEFAULT_COMPANYID = "UserDataManager.InternalUser.default.companyId";
    /**
     * In the InternalUser group most constants carry no INT marker (UDM_DEFAULT_SITEID and so on),
     * while the external, vehicle and visitor groups carry EXT, VEHICLE or VISITOR. When adding an
     * accessor, take the user kind from the key text rather than from the constant name.
     */
    public static final String UDM_DEFAULT_SITEID = "UserDataManager.InternalUser.default.siteId";
    public static final String UDM_DEFAULT_LAYERID = "UserDataManager.InternalUser.default.layerId";
    public static final String UDM_DEFAULT_USERTYPEID = "UserDataManager.InternalUser.default.userTypeId";
    /**
     * INT appears only on the layout and visitable-policy constants of this group. Their getters
     * pair them with DEF_UDM_DEFAULT_FRONTLAYOUTID and DEF_UDM_DEFAULT_BACKLAYOUTID, whose names
     * carry no INT.
     */
    public static final String UDM_DEFAULT_INT_FRONTLAYOUTID = "UserDataManager.InternalUser.default.frontLayoutId";
    public static final String UDM_DEFAULT_INT_BACKLAYOUTID = "UserDataManager.InternalUser.default.backLayoutId";
    public static final String UDM_DEFAULT_DEPARTMENTID = "UserDataManager.InternalUser.default.departmentId";
    /**
     * Location, area and operative location are three separate int keys, each with its own
     * fallback of 0. Nothing in this class keeps them consistent with one another.
     */
    public static final String UDM_DEFAULT_LOCATIONID = "UserDataManager.InternalUser.default.locationId";
    public static final String UDM_DEFAULT_AREAID = "UserDataManager.InternalUser.default.areaId";
    public static final String UDM_DEFAULT_OPERATIVELOCATIONID = "UserDataManager.InternalUser.default.operativeLocationId";
    /**
     * boolean-valued, unlike the id keys around it. isUDMReadPhotoEnabled falls back to true, so
     * photo reading for internal users is on unless the stored value says otherwise.
     */
    public static final String UDM_READ_PHOTO_ENABLED = "UserDataManager.InternalUser.read.photo.enabled";
    /**
     * int-valued, but read through the inherited check helper with the private
     * DEF_UDM_DEFAULT_INT_VISITABLE_POLICY. Valid values are the VISITABLE_POL_ constants declared
     * further down.
     */
    public static final String UDM_DEFAULT_INT_VISITABLE_POLICY = "UserDataManager.InternalUser.default.visitable.policy";
    //Card
    public static final String UDM_DEFAULT_CARDFORMATID1 = "UserDataManager.Card.default.InternalUser.cardFormatId1";
    /**
     * Each user kind has three card-format slots, and each slot is an independent int key with a
     * fallback of 0. Nothing here orders them or stops two slots from holding the same id.
     */
    public static final String UDM_DEFAULT_CARDFORMATID2 = "UserDataManager.Card.default.InternalUser.cardFormatId2";
    public static final String UDM_DEFAULT_CARDFORMATID3 = "UserDataManager.Card.default.InternalUser.cardFormatId3";
    //ExternalUser
    public static final String UDM_DEFAULT_EXT_COMPANYID = "UserDataManager.ExternalUser.default.companyId";
    /**
     * The ExternalUser group mirrors InternalUser key for key under the
     * UserDataManager.ExternalUser prefix and adds an external company id. Both groups live side
     * by side in the same configuration.
     */
    public static final String UDM_DEFAULT_EXT_SITEID = "UserDataManager.ExternalUser.default.siteId";
    public static final String UDM_DEFAULT_EXT_LAYERID = "UserDataManager.ExternalUser.default.layerId";
    public static final String UDM_DEFAULT_EXT_USERTYPEID = "UserDataManager.ExternalUser.default.userTypeId";
    public static final String UDM_DEFAULT_EXT_FRONTLAYOUTID = "UserDataManager.ExternalUser.default.frontLayoutId";
    public static final String UDM_DEFAULT_EXT_BACKLAYOUTID = "UserDataManager.ExternalUser.default.backLayoutId";
    public static final String UDM_DEFAULT_EXT_DEPARTMENTID = "UserDataManager.ExternalUser.default.departmentId";
    public static final String UDM_DEFAULT_EXT_LOCATIONID = "UserDataManager.ExternalUser.default.locationId";
    public static final String UDM_DEFAULT_EXT_AREAID = "UserDataManager.ExternalUser.default.areaId";
    public static final String UDM_DEFAULT_EXT_OPERATIVELOCATIONID = "UserDataManager.ExternalUser.default.operativeLocationId";
    /**
     * Belongs to the ExternalUser group. The ExternalCompany group below has its own companyId
     * key, so UDM_DEFAULT_EXT_EXTCOMPANYID and UDM_DEFAULT_EXTCOMP_COMPANYID are unrelated entries
     * despite their similar names.
     */
    public static final String UDM_DEFAULT_EXT_EXTCOMPANYID = "UserDataManager.ExternalUser.default.externalCompanyId";
    /**
     * The external photo flag; isUDMExtReadPhotoEnabled falls back to true, the same as the
     * internal flag. The two are separate entries, so turning one off leaves the other unchanged.
     */
    public static final String UDM_EXT_READ_PHOTO_ENABLED = "UserDataManager.ExternalUser.read.photo.enabled";
    /**
     * Read through check with the private DEF_UDM_DEFAULT_EXT_VISITABLE_POLICY, which equals
     * VISITABLE_POL_ADD_ON_WORKPLACE. It is independent of the internal policy key.
     */
    public static final String UDM_DEFAULT_EXT_VISITABLE_POLICY = "UserDataManager.ExternalUser.default.visitable.policy";
    
    //Card
    public static final String UDM_DEFAULT_EXT_CARDFORMATID1 = "UserDataManager.Card.default.ExternalUser.cardFormatId1";
    /**
     * The external card-format keys sit under UserDataManager.Card.default.ExternalUser, not under
     * the ExternalUser prefix used by the rest of this group.
     */
    public static final String UDM_DEFAULT_EXT_CARDFORMATID2 = "UserDataManager.Card.default.ExternalUser.cardFormatId2";
    public static final String UDM_DEFAULT_EXT_CARDFORMATID3 = "UserDataManager.Card.default.ExternalUser.cardFormatId3";
    
    //ExternalCompany
    public static final String UDM_DEFAULT_EXTCOMP_COMPANYID = "UserDataManager.ExternalCompany.default.companyId";
    /**
     * The ExternalCompany group has only company, layer and site keys, each an int with a fallback
     * of 0 and its own accessor pair.
     */
    public static final String UDM_DEFAULT_EXTCOMP_LAYERID = "UserDataManager.ExternalCompany.default.layerId";
    public static final String UDM_DEFAULT_EXTCOMP_SITEID = "UserDataManager.ExternalCompany.default.siteId";
    
    //Card 
    public static final String UDM_CARD_DEFAULT_FRONTLAYOUTID = "UserDataManager.Card.default.frontLayoutId";
    /**
     * These layout keys sit directly under UserDataManager.Card.default, with no user kind. They
     * are separate from the per-kind layout keys such as UDM_DEFAULT_INT_FRONTLAYOUTID, and each
     * has its own accessor pair.
     */
    public static final String UDM_CARD_DEFAULT_BACKLAYOUTID = "UserDataManager.Card.default.backLayoutId";
    
    //Vehicle
    public static final String UDM_DEFAULT_VEHICLE_COMPANYID = "UserDataManager.Vehicle.default.companyId";
    /**
     * The Vehicle group repeats the InternalUser id keys under the UserDataManager.Vehicle prefix.
     * Its getters use the VEHICLE-named DEF_ constants, all 0.
     */
    public static final String UDM_DEFAULT_VEHICLE_SITEID = "UserDataManager.Vehicle.default.siteId";
    public static final String UDM_DEFAULT_VEHICLE_LAYERID = "UserDataManager.Vehicle.default.layerId";
    public static final String UDM_DEFAULT_VEHICLE_USERTYPEID = "UserDataManager.Vehicle.default.userTypeId";
    public static final String UDM_DEFAULT_VEHICLE_FRONTLAYOUTID = "UserDataManager.Vehicle.default.frontLayoutId";
    public static final String UDM_DEFAULT_VEHICLE_BACKLAYOUTID = "UserDataManager.Vehicle.default.backLayoutId";
    public static final String UDM_DEFAULT_VEHICLE_DEPARTMENTID = "UserDataManager.Vehicle.default.departmentId";
    public static final String UDM_DEFAULT_VEHICLE_LOCATIONID = "UserDataManager.Vehicle.default.locationId";
    public static final String UDM_DEFAULT_VEHICLE_AREAID = "UserDataManager.Vehicle.default.areaId";
    public static final String UDM_DEFAULT_VEHICLE_OPERATIVELOCATIONID = "UserDataManager.Vehicle.default.operativeLocationId";
    /**
     * The vehicle photo flag falls back to true through DEF_UDM_VEHICLE_READ_PHOTO_ENABLED, read
     * by isUDMVehicleReadPhotoEnabled.
     */
    public static final String UDM_VEHICLE_READ_PHOTO_ENABLED = "UserDataManager.Vehicle.read.photo.enabled";
    //Card
    public static final String UDM_DEFAULT_VEHICLE_CARDFORMATID1 = "UserDataManager.Card.default.Vehicle.cardFormatId1";
    /**
     * The vehicle card-format slots live under UserDataManager.Card.default.Vehicle and are paired
     * with DEF_UDM_DEFAULT_VEHICLE_CARDFORMATID2 and its siblings.
     */
    public static final String UDM_DEFAULT_VEHICLE_CARDFORMATID2 = "UserDataManager.Card.default.Vehicle.cardFormatId2";
    public static final String UDM_DEFAULT_VEHICLE_CARDFORMATID3 = "UserDataManager.Card.default.Vehicle.cardFormatId3";

    //TransactionImport
    public static final String DATA_IMPORT_TRANSACTION_TERMINAL_ID = "DataImport.TransactionImport.default.terminalId";
    public static final String DATA_IMPORT_TRANSACTION_CARD_FORMAT_ID = "DataImport.TransactionImport.default.cardFormatId";

     //Visitor
    public static final String UDM_DEFAULT_VISITOR_COMPANYID = "UserDataManager.Visitor.default.companyId";
    /**
     * The Visitor group has no layout or operative-location keys. Its photo flag is declared after
     * the card-format keys instead of before them.
     */
    public static final String UDM_DEFAULT_VISITOR_SITEID = "UserDataManager.Visitor.default.siteId";
    public static final String UDM_DEFAULT_VISITOR_LAYERID = "UserDataManager.Visitor.default.layerId";
    public static final String UDM_DEFAULT_VISITOR_USERTYPEID = "UserDataManager.Visitor.default.userTypeId";
    public static final String UDM_DEFAULT_VISITOR_DEPARTMENTID = "UserDataManager.Visitor.default.departmentId";
    public static final String UDM_DEFAULT_VISITOR_LOCATIONID = "UserDataManager.Visitor.default.locationId";
    public static final String UDM_DEFAULT_VISITOR_AREAID = "UserDataManager.Visitor.default.areaId";
     //Card
    public static final String UDM_DEFAULT_VISITOR_CARDFORMATID1 = "UserDataManager.Card.default.Visitor.cardFormatId1";
    public static final String UDM_DEFAULT_VISITOR_CARDFORMATID2 = "UserDataManager.Card.default.Visitor.cardFormatId2";
    public static final String UDM_DEFAULT_VISITOR_CARDFORMATID3 = "UserDataManager.Card.default.Visitor.cardFormatId3";
    /**
     * boolean; isUDMVisitorReadPhotoEnabled falls back to DEF_UDM_VISITOR_READ_PHOTO_ENABLED,
     * which is true.
     */
    public static final String UDM_VISITOR_READ_PHOTO_ENABLED = "UserDataManager.Visitor.read.photo.enabled";
    //Operator
    public static final String UDM_DEFAULT_OPERATOR_COMPANYID = "UserDataManager.Operator.default.companyId";
    /**
     * The Operator group mixes int ids with two string keys. The string keys hold text and fall
     * back to empty strings.
     */
    public static final String UDM_DEFAULT_OPERATOR_SITEID = "UserDataManager.Operator.default.siteId";
    public static final String UDM_DEFAULT_OPERATOR_LAYERID = "UserDataManager.Operator.default.layerId";
    public static final String UDM_DEFAULT_OPERATOR_SYNOPTICID = "UserDataManager.Operator.default.synopticId";
    /**
     * String-valued. getUDMOperatorDefaultPreferredLaf pairs this key with
     * DEF_UDM_DEFAULT_OPERATOR_PREFERREDLAF, so an unset value comes back as text rather than as
     * an int id.
     */
    public static final String UDM_DEFAULT_OPERATOR_PREFERREDLAF = "UserDataManager.Operator.default.preferredLaf";
    public static final String UDM_DEFAULT_OPERATOR_PREFERREDLAFWEB = "UserDataManager.Operator.default.preferredLafWeb";
    /**
     * The operator profile key is distinct from the internal and external default profile keys
     * declared further down. Each of the three has its own accessor pair.
     */
    public static final String UDM_DEFAULT_OPERATOR_PROFILEID = "UserDataManager.Operator.default.profileId";
    public static final String UDM_DEFAULT_OPERATOR_VISIBILITYID = "UserDataManager.Operator.default.visibilityId";
    
    /**
     * The key begins with Enabling. rather than a UserDataManager or ws prefix.
     * getEnableQueueSystemEvents reads it with the fallback false.
     */
    public static final String ENABLING_QUEUE_SYSTEMEVENTS = "Enabling.queue.to.alert.system.events";



    
    
    //UserCode
    
    public static final String USERCODE_INTERNALUSER_CARDFORMATID_DEFAULT = "UserDataManager.UserCode.default.InternalUserCode.cardFormatId";
    /**
     * The UserCode card-format keys form a fourth family beside the per-kind Card slots: one int
     * key per user kind, each with a fallback of 0.
     */
    public static final String USERCODE_EXTERNALUSER_CARDFORMATID_DEFAULT = "UserDataManager.UserCode.default.ExternalUserCode.cardFormatId";
    public static final String USERCODE_VEHICLE_CARDFORMATID_DEFAULT = "UserDataManager.UserCode.default.VehicleUserCode.cardFormatId";
    public static final String USERCODE_VISITOR_CARDFORMATID_DEFAULT = "UserDataManager.UserCode.default.VisitorUserCode.cardFormatId";
    /**
     * Participant appears only in this UserCode family; no other group in the class has
     * participant keys.
     */
    public static final String USERCODE_PARTICIPANT_CARDFORMATID_DEFAULT = "UserDataManager.UserCode.default.ParticipantCode.cardFormatId";
    
    /**
     * The profile-id keys are read and written through one-line accessors, paired with
     * DEF_UDM_INTERNAL_DEFAULT_PROFILE_ID and DEF_UDM_EXTERNAL_DEFAULT_PROFILE_ID, both 0.
     */
    public static final String UDM_INTERNAL_DEFAULT_PROFILE_ID = "UserDataManager.InternalUser.default.profileId";
    public static final String UDM_EXTERNAL_DEFAULT_PROFILE_ID = "UserDataManager.ExternalUser.default.profileId";
    
    /**
     * The assembly-point keys exist only for internal and external users. Their accessors follow
     * the profile-id accessors near the end of the class.
     */
    public static final String UDM_INTERNAL_DEFAULT_ASSEMBLY_POINT_ID = "UserDataManager.InternalUser.default.assemblyPointId";
    public static final String UDM_EXTERNAL_DEFAULT_ASSEMBLY_POINT_ID = "UserDataManager.ExternalUser.default.assemblyPointId";
    
    /**
     * These three keys carry the UDM_ constant prefix but no UserDataManager text in the key. They
     * are read through check with fallbacks of true.
     */
    public static final String UDM_SCOPE_NAME_WITH_SUFFIX_ID = "scope.name.with.suffix.id";
    /**
     * EP and EPS keys are separate entries. Turning off the suffix for EP names leaves
     * isUDMEPSetNameWithSuffixId unchanged.
     */
    public static final String UDM_EP_NAME_WITH_SUFFIX_ID = "EP.name.with.suffix.id";
    public static final String UDM_EPS_NAME_WITH_SUFFIX_ID = "EPS.name.with.suffix.id";
    
    //Force delete into cascade
    public static final String EP_FORCE_DELETE_IN_CASCADE = "EP.force.delete.in.cascade";
    /**
     * Read by isEPSForceDeleteInCascade through check, paired with
     * DEF_EPS_FORCE_DELETE_IN_CASCADE. It is independent of the EP key above.
     */
    public static final String EPS_FORCE_DELETE_IN_CASCADE = "EPS.force.delete.in.cascade";
    
    
    //InternalUser
    public static final String UDM_INTERNAL_DEFAULT_TIME_CONTROL = "UserDataManager.InternalUser.default.timeControl";
    public static final String UDM_INTERNAL_DEFAULT_USER_CONTROL = "UserDataManager.InternalUser.default.userControl";
    public static final String UDM_INTERNAL_DEFAULT_APB_CONTROL = "UserDataManager.InternalUser.default.apbControl";
    public static final String UDM_INTERNAL_DEFAULT_PATH_CONTROL = "UserDataManager.InternalUser.default.pathControl";
    /**
     * boolean; isUDMInternalDefaultOneInOneOut falls back to false, as does the path-control flag
     * above it.
     */
    public static final String UDM_INTERNAL_DEFAULT_ONE_IN_ONE_OUT = "UserDataManager.InternalUser.default.oneInOneOut";
    public static final String UDM_INTERNAL_DEFAULT_DEFAULT_TRANS_TIME = "UserDataManager.InternalUser.default.defaultTransitTime";
    public static final String UDM_INTERNAL_DEFAULT_HAVE_HIGH_RIGHTS = "UserDataManager.InternalUser.default.haveHighRights";
    public static final String UDM_INTERNAL_DEFAULT_CONTROL_LUNCH_APB = "UserDataManager.InternalUser.default.controlLunchApb";
    /**
     * The five pool keys are independent int entries, each falling back to 0. No accessor checks
     * that pool1 to pool5 hold distinct values.
     */
    public static final String UDM_INTERNAL_DEFAULT_POOL1 = "UserDataManager.InternalUser.default.pool1";
    public static final String UDM_INTERNAL_DEFAULT_POOL2 = "UserDataManager.InternalUser.default.pool2";
    public static final String UDM_INTERNAL_DEFAULT_POOL3 = "UserDataManager.InternalUser.default.pool3";
    public static final String UDM_INTERNAL_DEFAULT_POOL4 = "UserDataManager.InternalUser.default.pool4";
    public static final String UDM_INTERNAL_DEFAULT_POOL5 = "UserDataManager.InternalUser.default.pool5";    
    /**
     * boolean with a fallback of false, read by isUDMInternalDefaultEnableEntry365.
     */
    public static final String UDM_INTERNAL_DEFAULT_ENABLE_ENTRY_365 = "UserDataManager.InternalUser.default.enableEntry365";
    
    
    //ExternalUser
    public static final String UDM_EXTERNAL_DEFAULT_TIME_CONTROL = "UserDataManager.ExternalUser.default.timeControl";
    public static final String UDM_EXTERNAL_DEFAULT_USER_CONTROL = "UserDataManager.ExternalUser.default.userControl";
    public static final String UDM_EXTERNAL_DEFAULT_APB_CONTROL = "UserDataManager.ExternalUser.default.apbControl";
    public static final String UDM_EXTERNAL_DEFAULT_PATH_CONTROL = "UserDataManager.ExternalUser.default.pathControl";
    public static final String UDM_EXTERNAL_DEFAULT_ONE_IN_ONE_OUT = "UserDataManager.ExternalUser.default.oneInOneOut";
    public static final String UDM_EXTERNAL_DEFAULT_DEFAULT_TRANS_TIME = "UserDataManager.ExternalUser.default.defaultTransitTime";
    public static final String UDM_EXTERNAL_DEFAULT_HAVE_HIGH_RIGHTS = "UserDataManager.ExternalUser.default.haveHighRights";
    public static final String UDM_EXTERNAL_DEFAULT_CONTROL_LUNCH_APB = "UserDataManager.ExternalUser.default.controlLunchApb";
    public static final String UDM_EXTERNAL_DEFAULT_POOL1 = "UserDataManager.ExternalUser.default.pool1";
    public static final String UDM_EXTERNAL_DEFAULT_POOL2 = "UserDataManager.ExternalUser.default.pool2";
    public static final String UDM_EXTERNAL_DEFAULT_POOL3 = "UserDataManager.ExternalUser.default.pool3";
    public static final String UDM_EXTERNAL_DEFAULT_POOL4 = "UserDataManager.ExternalUser.default.pool4";
    public static final String UDM_EXTERNAL_DEFAULT_POOL5 = "UserDataManager.ExternalUser.default.pool5";    
    /**
     * The external entry365 flag; isUDMExternalDefaultEnableEntry365 falls back to false.
     */
    public static final String UDM_EXTERNAL_DEFAULT_ENABLE_ENTRY_365 = "UserDataManager.ExternalUser.default.enableEntry365";
    
    //InternalUser (Card)
    public static final String UDM_CARD_INTERNAL_DEFAULT_ESCORT_REQUIRE = "UserDataManager.Card.default.InternalUser.escortRequire";
    public static final String UDM_CARD_INTERNAL_DEFAULT_ESCORT_CAPABLE = "UserDataManager.Card.default.InternalUser.escortCapable";
    /**
     * int with a fallback of 0, read by getUDMCardInternalDefaultEntryPointSetId.
     */
    public static final String UDM_CARD_INTERNAL_DEFAULT_ENTRY_POINT_SET_ID = "UserDataManager.Card.default.InternalUser.entryPointSetId";
    /**
     * The card company, site and area keys are separate from the user-level company, site and area
     * keys of the same user kind, so both may be set to different values.
     */
    public static final String UDM_CARD_INTERNAL_DEFAULT_COMPANY = "UserDataManager.Card.default.InternalUser.company";
    public static final String UDM_CARD_INTERNAL_DEFAULT_SITE = "UserDataManager.Card.default.InternalUser.site";
    public static final String UDM_CARD_INTERNAL_DEFAULT_AREA = "UserDataManager.Card.default.InternalUser.area";
    
    //ExternalUser (Card)
    public static final String UDM_CARD_EXTERNAL_DEFAULT_ESCORT_REQUIRE = "UserDataManager.Card.default.ExternalUser.escortRequire";
    public static final String UDM_CARD_EXTERNAL_DEFAULT_ESCORT_CAPABLE = "UserDataManager.Card.default.ExternalUser.escortCapable";
    public static final String UDM_CARD_EXTERNAL_DEFAULT_ENTRY_POINT_SET_ID = "UserDataManager.Card.default.ExternalUser.entryPointSetId";
    public static final String UDM_CARD_EXTERNAL_DEFAULT_COMPANY = "UserDataManager.Card.default.ExternalUser.company";
    public static final String UDM_CARD_EXTERNAL_DEFAULT_SITE = "UserDataManager.Card.default.ExternalUser.site";
    public static final String UDM_CARD_EXTERNAL_DEFAULT_AREA = "UserDataManager.Card.default.ExternalUser.area";
    
    //Vehicle (Card)
    public static final String UDM_CARD_VEHICLE_DEFAULT_ESCORT_REQUIRE = "UserDataManager.Card.default.Vehicle.escortRequire";
    public static final String UDM_CARD_VEHICLE_DEFAULT_ESCORT_CAPABLE = "UserDataManager.Card.default.Vehicle.escortCapable";
    public static final String UDM_CARD_VEHICLE_DEFAULT_ENTRY_POINT_SET_ID = "UserDataManager.Card.default.Vehicle.entryPointSetId";
    public static final String UDM_CARD_VEHICLE_DEFAULT_COMPANY = "UserDataManager.Card.default.Vehicle.company";
    public static final String UDM_CARD_VEHICLE_DEFAULT_SITE = "UserDataManager.Card.default.Vehicle.site";
    public static final String UDM_CARD_VEHICLE_DEFAULT_AREA = "UserDataManager.Card.default.Vehicle.area";

    /*
     * Default property values
     */
    public static final boolean DEF_WS_EVENT_SENDER_ENABLED = false;
    /**
     * The key text names seconds, so this fallback of 300 reads as five minutes.
     */
    public static final int DEF_WS_SUBSCRIPTION_EXPIRATION_TIME= 300;
    public static final int DEF_WS_TIMEOUT = 100;
    /**
     * The fallback for getWsSessionTimeout. No setter exists for the session-timeout key.
     */
    public static final int DEF_WS_SESSION_TIMEOUT=300;
    /**
     * The fallback getDefaultUser returns when it is paired with WS_USER_LOGIN.
     */
    public static final String DEF_WS_USER_LOGIN="GUEST";
    public static final String DEF_WS_USER_PWD="guest";
    /**
     * The fallback getWsAuthentication returns. setWsAuthentication accepts any string, so the
     * stored value is not limited to this one.
     */
    public static final String DEF_WS_AUTHENTICATION = "digest";
    /**
     * The fallback pattern returned by getDefaultDatePattern. It is held as plain text and not
     * validated here.
     */
    public static final String DEF_WS_DEFAULT_DATE_PATTERN="yyyy/MM/dd-HH:mm:ss.SSS";
    
    /**
     * The fallback for getFixedMaxQueuedEvents: 1024, which is 2 to the 10th power.
     */
    public static final int DEF_FIXED_MAX_QUEUED_EVENTS = 1024;
    /**
     * The fallback for getDataExporterQueryPageSize.
     */
    public static final int DEF_QUERY_PAGE_SIZE = 500;
    /**
     * Transit and log-event flows both fall back to 0 through their getters.
     */
    public static final int DEF_DATA_EXPORTER_TRANSIT_FLOW = 0; // Transit
    public static final int DEF_DATA_EXPORTER_LOG_EVENT_FLOW = 0; // LogEvent
    
    //E2E
    public static final boolean DEF_E2E_LOGIN_POLICY_STANDARD = true;
    /**
     * The numeric E2E fallbacks are both 0 and are returned by their getters when paired with the
     * E2E keys.
     */
    public static final int DEF_E2E_COUNTPRESENTSZONE_ZONEID = 0;
    public static final int DEF_E2E_TRANSACTION_USERID = 0;
    /**
     * The surname fallbacks are empty strings, so an unset surname reads as "" rather than null.
     */
    public static final String DEF_E2E_USER_SURNAME = "";
    public static final String DEF_E2E_CONTACT_SURNAME = "";
    
    //UserDataManager
    //InternalUser
    public static final int DEF_UDM_DEFAULT_COMPANYID = 0;
    public static final int DEF_UDM_DEFAULT_SITEID = 0;
    public static final int DEF_UDM_DEFAULT_LAYERID = 0;
    public static final int DEF_UDM_DEFAULT_USERTYPEID = 0;
    public static final int DEF_UDM_DEFAULT_FRONTLAYOUTID = 0;
    public static final int DEF_UDM_DEFAULT_BACKLAYOUTID = 0;
    public static final int DEF_UDM_DEFAULT_DEPARTMENTID = 0;
    public static final int DEF_UDM_DEFAULT_LOCATIONID = 0;
    public static final int DEF_UDM_DEFAULT_AREAID = 0;
    public static final int DEF_UDM_DEFAULT_OPERATIVELOCATIONID = 0;
    /**
     * true, so photo reading stays enabled for internal users unless a stored value turns it off.
     */
    public static final boolean DEF_UDM_READ_PHOTO_ENABLED = true;
    /**
     * The three internal card-format fallbacks, all 0, paired one to one with the three
     * card-format keys.
     */
    public static final int DEF_UDM_DEFAULT_CARDFORMATID1 = 0;
    public static final int DEF_UDM_DEFAULT_CARDFORMATID2 = 0;
    public static final int DEF_UDM_DEFAULT_CARDFORMATID3 = 0;
    //ExternalUser
    public static final int DEF_UDM_DEFAULT_EXT_COMPANYID = 0;
    public static final int DEF_UDM_DEFAULT_EXT_SITEID = 0;
    public static final int DEF_UDM_DEFAULT_EXT_LAYERID = 0;
    public static final int DEF_UDM_DEFAULT_EXT_USERTYPEID = 0;
    public static final int DEF_UDM_DEFAULT_EXT_FRONTLAYOUTID = 0;
    public static final int DEF_UDM_DEFAULT_EXT_BACKLAYOUTID = 0;
    public static final int DEF_UDM_DEFAULT_EXT_DEPARTMENTID = 0;
    public static final int DEF_UDM_DEFAULT_EXT_LOCATIONID = 0;
    public static final int DEF_UDM_DEFAULT_EXT_AREAID = 0;
    public static final int DEF_UDM_DEFAULT_EXT_OPERATIVELOCATIONID = 0;
    /**
     * The fallback for getUDMExtUserDefaultExternalCompanyId.
     */
    public static final int DEF_UDM_DEFAULT_EXT_EXTCOMPANYID = 0;
    /**
     * true, the same as the internal photo fallback.
     */
    public static final boolean DEF_UDM_EXT_READ_PHOTO_ENABLED = true;
    public static final int DEF_UDM_DEFAULT_EXT_CARDFORMATID1 = 0;
    public static final int DEF_UDM_DEFAULT_EXT_CARDFORMATID2 = 0;
    public static final int DEF_UDM_DEFAULT_EXT_CARDFORMATID3 = 0;
    //ExternalCompany
    public static final int DEF_UDM_DEFAULT_EXTCOMP_COMPANYID = 0;
    public static final int DEF_UDM_DEFAULT_EXTCOMP_LAYERID = 0;
    public static final int DEF_UDM_DEFAULT_EXTCOMP_SITEID = 0;
    //Card
    public static final int DEF_UDM_CARD_DEFAULT_FRONTLAYOUTID = 0;
    public static final int DEF_UDM_CARD_DEFAULT_BACKLAYOUTID = 0;
    //Vehicle
    public static final int DEF_UDM_DEFAULT_VEHICLE_COMPANYID = 0;
    public static final int DEF_UDM_DEFAULT_VEHICLE_SITEID = 0;
    public static final int DEF_UDM_DEFAULT_VEHICLE_LAYERID = 0;
    public static final int DEF_UDM_DEFAULT_VEHICLE_USERTYPEID = 0;
    public static final int DEF_UDM_DEFAULT_VEHICLE_FRONTLAYOUTID = 0;
    public static final int DEF_UDM_DEFAULT_VEHICLE_BACKLAYOUTID = 0;
    public static final int DEF_UDM_DEFAULT_VEHICLE_DEPARTMENTID = 0;
    public static final int DEF_UDM_DEFAULT_VEHICLE_LOCATIONID = 0;
    public static final int DEF_UDM_DEFAULT_VEHICLE_AREAID = 0;
    public static final int DEF_UDM_DEFAULT_VEHICLE_OPERATIVELOCATIONID = 0;
    /**
     * The fallback for isUDMVehicleReadPhotoEnabled.
     */
    public static final boolean DEF_UDM_VEHICLE_READ_PHOTO_ENABLED = true;
    public static final int DEF_UDM_DEFAULT_VEHICLE_CARDFORMATID1 = 0;
    public static final int DEF_UDM_DEFAULT_VEHICLE_CARDFORMATID2 = 0;
    public static final int DEF_UDM_DEFAULT_VEHICLE_CARDFORMATID3 = 0;
    //TransactionImport
    public static final int DEF_DATA_IMPORT_TRANSACTION_TERMINAL_ID = 0;
    public static final int DEF_DATA_IMPORT_TRANSACTION_CARD_FORMAT_ID = 0;
    //Visitor
    public static final int DEF_UDM_DEFAULT_VISITOR_COMPANYID = 0;
    public static final int DEF_UDM_DEFAULT_VISITOR_SITEID = 0;
    public static final int DEF_UDM_DEFAULT_VISITOR_LAYERID = 0;
    public static final int DEF_UDM_DEFAULT_VISITOR_USERTYPEID = 0;
    public static final int DEF_UDM_DEFAULT_VISITOR_DEPARTMENTID = 0;
    public static final int DEF_UDM_DEFAULT_VISITOR_LOCATIONID = 0;
    public static final int DEF_UDM_DEFAULT_VISITOR_AREAID = 0;
    /**
     * The fallback for isUDMVisitorReadPhotoEnabled.
     */
    public static final boolean DEF_UDM_VISITOR_READ_PHOTO_ENABLED = true;
    public static final int DEF_UDM_DEFAULT_VISITOR_CARDFORMATID1 = 0;
    public static final int DEF_UDM_DEFAULT_VISITOR_CARDFORMATID2 = 0;
    public static final int DEF_UDM_DEFAULT_VISITOR_CARDFORMATID3 = 0;
    
    //Operator
    public static final int DEF_UDM_DEFAULT_OPERATOR_COMPANYID = 0;
    public static final int DEF_UDM_DEFAULT_OPERATOR_SITEID = 0;
    public static final int DEF_UDM_DEFAULT_OPERATOR_LAYERID = 0;
    public static final int DEF_UDM_DEFAULT_OPERATOR_SYNOPTICID = 0;
    /**
     * An empty string, returned by getUDMOperatorDefaultPreferredLaf when paired with its key.
     */
    public static final String DEF_UDM_DEFAULT_OPERATOR_PREFERREDLAF = "";
    public static final String DEF_UDM_DEFAULT_OPERATOR_PREFERREDLAFWEB = "";
    public static final int DEF_UDM_DEFAULT_OPERATOR_PROFILEID = 0;
    public static final int DEF_UDM_DEFAULT_OPERATOR_VISIBILITYID = 0;
    
    /**
     * The fallback for getEnableQueueSystemEvents.
     */
    public static final boolean DEF_ENABLING_QUEUE_SYSTEMEVENTS = false;
    
    //UserCode
    public static final int DEF_USERCODE_INTERNALUSER_CARDFORMATID_DEFAULT = 0;
    public static final int DEF_USERCODE_EXTERNALUSER_CARDFORMATID_DEFAULT = 0;
    public static final int DEF_USERCODE_VEHICLE_CARDFORMATID_DEFAULT = 0;
    public static final int DEF_USERCODE_VISITOR_CARDFORMATID_DEFAULT = 0;
    public static final int DEF_USERCODE_PARTICIPANT_CARDFORMATID_DEFAULT = 0;
    
    /**
     * The fallbacks for the profile getters on the one-line accessors near the end.
     */
    public static final int DEF_UDM_INTERNAL_DEFAULT_PROFILE_ID = 0;
    public static final int DEF_UDM_EXTERNAL_DEFAULT_PROFILE_ID = 0;
    
    /**
     * The fallbacks for the two assembly-point getters.
     */
    public static final int DEF_UDM_INTERNAL_DEFAULT_ASSEMBLY_POINT_ID = 0;
    public static final int DEF_UDM_EXTERNAL_DEFAULT_ASSEMBLY_POINT_ID = 0;
    
    /**
     * The three suffix fallbacks are true, so names carry the suffix until a stored false turns it
     * off.
     */
    public static final boolean DEF_UDM_SCOPE_NAME_WITH_SUFFIX_ID = true;
    public static final boolean DEF_UDM_EP_NAME_WITH_SUFFIX_ID = true;
    public static final boolean DEF_UDM_EPS_NAME_WITH_SUFFIX_ID = true;
    
    //Force delete into cascade is disabled by default
    public static final boolean DEF_EP_FORCE_DELETE_IN_CASCADE = false;
    /**
     * The EPS counterpart of DEF_EP_FORCE_DELETE_IN_CASCADE, read by isEPSForceDeleteInCascade.
     */
    public static final boolean DEF_EPS_FORCE_DELETE_IN_CASCADE = false;
    
    //Visitable Policy
    public static final int VISITABLE_POL_NOT_MANAGED = 0;
    /**
     * 1; one of the four policy values, alongside 0, 2 and 3.
     */
    public static final int VISITABLE_POL_ONLY_ON_WORKPLACE = 1;
    public static final int VISITABLE_POL_ADD_ON_WORKPLACE = 2;
    /**
     * 3, the highest policy value declared.
     */
    public static final int VISITABLE_POL_ON_ALL_SITES = 3;

    // Its default value is add on work place (2).
    private static final int DEF_UDM_DEFAULT_INT_VISITABLE_POLICY = VISITABLE_POL_ADD_ON_WORKPLACE;
    
    // Its default value is add on work place (2).
    private static final int DEF_UDM_DEFAULT_EXT_VISITABLE_POLICY = VISITABLE_POL_ADD_ON_WORKPLACE;
    
    //InternalUser
    public static final boolean DEF_UDM_INTERNAL_DEFAULT_TIME_CONTROL = true;
    public static final boolean DEF_UDM_INTERNAL_DEFAULT_USER_CONTROL = true;
    public static final boolean DEF_UDM_INTERNAL_DEFAULT_APB_CONTROL = true;
    /**
     * false, unlike the three control flags above it, which are true.
     */
    public static final boolean DEF_UDM_INTERNAL_DEFAULT_PATH_CONTROL = false;
    public static final boolean DEF_UDM_INTERNAL_DEFAULT_ONE_IN_ONE_OUT = false;
    /**
     * true; read by isUDMInternalDefaultDefaultTransTime.
     */
    public static final boolean DEF_UDM_INTERNAL_DEFAULT_DEFAULT_TRANS_TIME = true;
    /**
     * false, so high rights are off unless a stored value turns them on.
     */
    public static final boolean DEF_UDM_INTERNAL_DEFAULT_HAVE_HIGH_RIGHTS = false;
    public static final boolean DEF_UDM_INTERNAL_DEFAULT_CONTROL_LUNCH_APB = true;
    /**
     * The pool fallbacks are all 0.
     */
    public static final int DEF_UDM_INTERNAL_DEFAULT_POOL1 = 0;
    public static final int DEF_UDM_INTERNAL_DEFAULT_POOL2 = 0;
    public static final int DEF_UDM_INTERNAL_DEFAULT_POOL3 = 0;
    public static final int DEF_UDM_INTERNAL_DEFAULT_POOL4 = 0;
    public static final int DEF_UDM_INTERNAL_DEFAULT_POOL5 = 0;    
    /**
     * The fallback for isUDMInternalDefaultEnableEntry365.
     */
    public static final boolean DEF_UDM_INTERNAL_DEFAULT_ENABLE_ENTRY_365 = false;
    
    
    //ExternalUser
    public static final boolean DEF_UDM_EXTERNAL_DEFAULT_TIME_CONTROL = true;
    public static final boolean DEF_UDM_EXTERNAL_DEFAULT_USER_CONTROL = true;
    public static final boolean DEF_UDM_EXTERNAL_DEFAULT_APB_CONTROL = true;
    public static final boolean DEF_UDM_EXTERNAL_DEFAULT_PATH_CONTROL = false;
    public static final boolean DEF_UDM_EXTERNAL_DEFAULT_ONE_IN_ONE_OUT = false;
    public static final boolean DEF_UDM_EXTERNAL_DEFAULT_DEFAULT_TRANS_TIME = true;
    public static final boolean DEF_UDM_EXTERNAL_DEFAULT_HAVE_HIGH_RIGHTS = false;
    public static final boolean DEF_UDM_EXTERNAL_DEFAULT_CONTROL_LUNCH_APB = true;
    public static final int DEF_UDM_EXTERNAL_DEFAULT_POOL1 = 0;
    public static final int DEF_UDM_EXTERNAL_DEFAULT_POOL2 = 0;
    public static final int DEF_UDM_EXTERNAL_DEFAULT_POOL3 = 0;
    public static final int DEF_UDM_EXTERNAL_DEFAULT_POOL4 = 0;
    public static final int DEF_UDM_EXTERNAL_DEFAULT_POOL5 = 0;    
    /**
     * The fallback for isUDMExternalDefaultEnableEntry365.
     */
    public static final boolean DEF_UDM_EXTERNAL_DEFAULT_ENABLE_ENTRY_365 = false;
    
    //InternalUser (Card)
    public static final boolean DEF_UDM_CARD_INTERNAL_DEFAULT_ESCORT_REQUIRE = false;
    public static final boolean DEF_UDM_CARD_INTERNAL_DEFAULT_ESCORT_CAPABLE = false;
    /**
     * The fallback for getUDMCardInternalDefaultEntryPointSetId.
     */
    public static final int DEF_UDM_CARD_INTERNAL_DEFAULT_ENTRY_POINT_SET_ID = 0;
    public static final int DEF_UDM_CARD_INTERNAL_DEFAULT_COMPANY = 0;
    public static final int DEF_UDM_CARD_INTERNAL_DEFAULT_SITE = 0;
    public static final int DEF_UDM_CARD_INTERNAL_DEFAULT_AREA = 0;
    
    //ExternalUser (Card)
    public static final boolean DEF_UDM_CARD_EXTERNAL_DEFAULT_ESCORT_REQUIRE = false;
    public static final boolean DEF_UDM_CARD_EXTERNAL_DEFAULT_ESCORT_CAPABLE = false;
    public static final int DEF_UDM_CARD_EXTERNAL_DEFAULT_ENTRY_POINT_SET_ID = 0;
    public static final int DEF_UDM_CARD_EXTERNAL_DEFAULT_COMPANY = 0;
    public static final int DEF_UDM_CARD_EXTERNAL_DEFAULT_SITE = 0;
    public static final int DEF_UDM_CARD_EXTERNAL_DEFAULT_AREA = 0;
    
    //Vehicle (Card)
    public static final boolean DEF_UDM_CARD_VEHICLE_DEFAULT_ESCORT_REQUIRE = false;
    public static final boolean DEF_UDM_CARD_VEHICLE_DEFAULT_ESCORT_CAPABLE = false;
    public static final int DEF_UDM_CARD_VEHICLE_DEFAULT_ENTRY_POINT_SET_ID = 0;
    public static final int DEF_UDM_CARD_VEHICLE_DEFAULT_COMPANY = 0;
    public static final int DEF_UDM_CARD_VEHICLE_DEFAULT_SITE = 0;
    public static final int DEF_UDM_CARD_VEHICLE_DEFAULT_AREA = 0;
    
    /**
     * A fixed value keeps the serialized form accepted across builds. Changing it makes Java
     * serialization reject instances written with the old value.
     */
    private static final long serialVersionUID = 8094998070424252605L;

    /**
     * Construct new web service configuration settings from the default
     * settings name
     */
    public WebServiceSettings(){
        // Passes the raw literal, while CFG_SETTINGS_NAME holds whatever name() returns for the
        // same literal. When renaming the group, keep both literals equal.
        super("WEB_SERVICE_CFG");
    }
    
    /**
     * Construct new web service configuration settings and load them
     * from the given configuration bean
     *
     * @param bean The configuration bean
     */
    public WebServiceSettings(ConfigurationBean bean){
        // Java requires this() to come first. It also sets up the group name through the
        // no-argument constructor before load runs.
        this();
        // Fills the configuration from the bean after construction. The outcome for a null bean
        // depends on load in the superclass.
        load(bean);
    }
    
    /**
     * Allow a subclass to ensure that the intrinsic defaults are properly
     * initialised.
     */
    @Override
    public void ensureIntrinsicDefaults(){        
    }
    
    /**
     * final, so subclasses cannot change how this flag is read. It pairs with
     * setWsEventSenderListner, whose name has no Enabled suffix.
     */
    public final boolean isWsEventSenderListnerEnabled() {
        // Uses the inherited check helper, whereas most getters here call checkProperty on the
        // configuration. Both receive the key and its DEF_ constant.
        return check(WebServiceSettings.WS_EVENT_SENDER_ENABLED, DEF_WS_EVENT_SENDER_ENABLED);
    }    
    
    /**
     * Writes the key that isWsEventSenderListnerEnabled reads.
     */
    public void setWsEventSenderListner(boolean value) {
        getConfiguration().setProperty(WebServiceSettings.WS_EVENT_SENDER_ENABLED, value);
    }
    
    /**
     * Stores the int as given, with no check for zero or negative values.
     */
    public void setSubscriptionExpirationTime(int value) {
        getConfiguration().setProperty(WebServiceSettings.WS_SUBSCRIPTION_EXPIRATION_TIME, value);
    }
    /**
     * Reads with a fallback of DEF_WS_SUBSCRIPTION_EXPIRATION_TIME.
     */
    public int getSubscriptionExpirationTime() {
        // The fallback is passed explicitly on each call; nothing in ensureIntrinsicDefaults
        // stores it up front.
        return getConfiguration().checkProperty(WebServiceSettings.WS_SUBSCRIPTION_EXPIRATION_TIME,DEF_WS_SUBSCRIPTION_EXPIRATION_TIME);
    }
    public int getWsSessionTimeout() {
        // The only accessor for the session-timeout key.
        return getConfiguration().checkProperty(WebServiceSettings.WS_SESSION_TIMEOUT,DEF_WS_SESSION_TIMEOUT);
    }
    
    /**
     * Writes WS_USER_LOGIN, which getDefaultUser reads back.
     */
    public void setLogin(String value) {
        getConfiguration().setProperty(WebServiceSettings.WS_USER_LOGIN, value);
    }
    /**
     * Pairs with setLogin, not with a setDefaultUser.
     */
    public String getDefaultUser() {
        return getConfiguration().checkProperty(WebServiceSettings.WS_USER_LOGIN, DEF_WS_USER_LOGIN);
    }
    /**
     * Writes WS_USER_PWD, which getDefaultPwd reads.
     */
    public void setPwd(String value) {
        getConfiguration().setProperty(WebServiceSettings.WS_USER_PWD, value);
    }
    /**
     * Pairs with setPwd.
     */
    public String getDefaultPwd() {
        return getConfiguration().checkProperty(WebServiceSettings.WS_USER_PWD, DEF_WS_USER_PWD);
    }
    
    /**
     * Reads with DEF_WS_AUTHENTICATION as the fallback, through the unqualified constant.
     */
    public String getWsAuthentication() {
        return getConfiguration().checkProperty(WS_AUTHENTICATION, DEF_WS_AUTHENTICATION);
    }
    
    /**
     * Writes any string, with no check against the fallback value.
     */
    public void setWsAuthentication(String value) {
        getConfiguration().setProperty(WS_AUTHENTICATION, value);
    }
    
    /**
     * Stores the pattern text unchecked. A malformed pattern surfaces only where callers use it.
     */
    public void setDefaultDatePattern(String value) {
        getConfiguration().setProperty(WebServiceSettings.WS_DEFAULT_DATE_PATTERN, value);
    }
    
    public String getDefaultDatePattern() {
        // Uses the qualified forms of both the key and the DEF_ constant.
        return getConfiguration().checkProperty(WebServiceSettings.WS_DEFAULT_DATE_PATTERN, WebServiceSettings.DEF_WS_DEFAULT_DATE_PATTERN);
    }
    
    /**
     * Any int, including 0, is stored as is.
     */
    public void setFixedMaxQueuedEvents(int value) {
        getConfiguration().setProperty(MAX_QUEUED_EVENTS, value);
    }    
    public int getFixedMaxQueuedEvents() {
        // Falls back to 1024.
        return getConfiguration().checkProperty(MAX_QUEUED_EVENTS, DEF_FIXED_MAX_QUEUED_EVENTS);
    }
    
    /**
     * The page size is not validated, so 0 is stored like any other value.
     */
    public void setDataExporterQueryPageSize(int value) {
        getConfiguration().setProperty(QUERY_PAGE_SIZE, value);
    }    
    public int getDataExporterQueryPageSize() {
        // Falls back to 500.
        return getConfiguration().checkProperty(QUERY_PAGE_SIZE, DEF_QUERY_PAGE_SIZE);
    }
    
    /**
     * Stores the transit-flow number without a range check.
     */
    public void setDataExporterTransitFlow(int value) {
        getConfiguration().setProperty(DATA_EXPORTER_TRANSIT_FLOW, value);
    }    
    public int getDataExporterTransitFlow() {
        // Falls back to 0.
        return getConfiguration().checkProperty(DATA_EXPORTER_TRANSIT_FLOW, DEF_DATA_EXPORTER_TRANSIT_FLOW);
    }
    
    public void setDataExporterLogEventFlow(int value) {
        // Stores the log-event flow number as given.
        getConfiguration().setProperty(DATA_EXPORTER_LOG_EVENT_FLOW, value);
    }    
    public int getDataExporterLogEventFlow() {
        // Falls back to 0, the same as the transit flow.
        return getConfiguration().checkProperty(DATA_EXPORTER_LOG_EVENT_FLOW, DEF_DATA_EXPORTER_LOG_EVENT_FLOW);
    }
    
    //E2E
    public void setE2ELoginPolicyStandard(boolean value) {
        // Writes a boolean under the E2E policy key.
        getConfiguration().setProperty(E2E_LOGIN_POLICY_STANDARD, value);
    }    
    public boolean getE2ELoginPolicyStandard() {
        // Returns a boolean through checkProperty with the fallback true, and uses a get prefix
        // rather than is.
        return getConfiguration().checkProperty(E2E_LOGIN_POLICY_STANDARD, DEF_E2E_LOGIN_POLICY_STANDARD);
    }
    public void setE2ECountPresentsZoneId(int value) {
        getConfiguration().setProperty(E2E_COUNTPRESENTSZONE_ZONEID, value);
    }    
    public int getE2ECountPresentsZoneId() {
        // Falls back to 0.
        return getConfiguration().checkProperty(E2E_COUNTPRESENTSZONE_ZONEID, DEF_E2E_COUNTPRESENTSZONE_ZONEID);
    }
    public void setE2ETransactionUserId(int value) {
        getConfiguration().setProperty(E2E_TRANSACTION_USERID, value);
    }    
    public int getE2ETransactionUserId() {
        return getConfiguration().checkProperty(E2E_TRANSACTION_USERID, DEF_E2E_TRANSACTION_USERID);
    }
    public void setE2EUserSurname(String value) {
        getConfiguration().setProperty(E2E_USER_SURNAME, value);
    }    
    public String getE2EUserSurname() {
        // Falls back to an empty string.
        return getConfiguration().checkProperty(E2E_USER_SURNAME, DEF_E2E_USER_SURNAME);
    }
    public void setE2EContactSurname(String value) {
        getConfiguration().setProperty(E2E_CONTACT_SURNAME, value);
    }    
    public String getE2EContactSurname() {
        return getConfiguration().checkProperty(E2E_CONTACT_SURNAME, DEF_E2E_CONTACT_SURNAME);
    }
    
    //UserDataManager
    //InternalUser
    public void setUDMDefaultCompanyId(int value) {
        // The internal-user setters write keys without INT in the constant name.
        getConfiguration().setProperty(UDM_DEFAULT_COMPANYID, value);
    }    
    public int getUDMDefaultCompanyId() {
        // Falls back to DEF_UDM_DEFAULT_COMPANYID.
        return getConfiguration().checkProperty(UDM_DEFAULT_COMPANYID, DEF_UDM_DEFAULT_COMPANYID);
    }
    
    public void setUDMDefaultSiteId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_SITEID, value);
    }    
    public int getUDMDefaultSiteId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_SITEID, DEF_UDM_DEFAULT_SITEID);
    }

    public void setUDMDefaultLayerId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_LAYERID, value);
    }    
    public int getUDMDefaultLayerId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_LAYERID, DEF_UDM_DEFAULT_LAYERID);
    }
    
    public void setUDMDefaultUserTypeId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_USERTYPEID, value);
    }    
    public int getUDMDefaultUserTypeId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_USERTYPEID, DEF_UDM_DEFAULT_USERTYPEID);
    }
    
    public void setUDMInternalDefaultFrontLayoutId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_INT_FRONTLAYOUTID, value);
    }
    public int getUDMInternalDefaultFrontLayoutId() {
        // Pairs the INT key with the unmarked DEF_UDM_DEFAULT_FRONTLAYOUTID.
        return getConfiguration().checkProperty(UDM_DEFAULT_INT_FRONTLAYOUTID, DEF_UDM_DEFAULT_FRONTLAYOUTID);
    }
    
    public void setUDMInternalDefaultBackLayoutId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_INT_BACKLAYOUTID, value);
    }
    public int getUDMInternalDefaultBackLayoutId() {
        // The back-layout counterpart, using DEF_UDM_DEFAULT_BACKLAYOUTID.
        return getConfiguration().checkProperty(UDM_DEFAULT_INT_BACKLAYOUTID, DEF_UDM_DEFAULT_BACKLAYOUTID);
    }
    
    public void setUDMDefaultDepartmentId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_DEPARTMENTID, value);
    }    
    public int getUDMDefaultDepartmentId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_DEPARTMENTID, DEF_UDM_DEFAULT_DEPARTMENTID);
    }
    
    public void setUDMDefaultLocationId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_LOCATIONID, value);
    }    
    public int getUDMDefaultLocationId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_LOCATIONID, DEF_UDM_DEFAULT_LOCATIONID);
    }
    
    public void setUDMDefaultAreaId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_AREAID, value);
    }    
    public int getUDMDefaultAreaId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_AREAID, DEF_UDM_DEFAULT_AREAID);
    }
    
    public void setUDMDefaultOperativeLocationId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_OPERATIVELOCATIONID, value);
    }    
    public int getUDMDefaultOperativeLocationId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_OPERATIVELOCATIONID, DEF_UDM_DEFAULT_OPERATIVELOCATIONID);
    }
    
    /**
     * Writes the internal photo flag only; the external, vehicle and visitor flags are separate.
     */
    public void setUDMReadPhotoEnabled(boolean value) {
        getConfiguration().setProperty(UDM_READ_PHOTO_ENABLED, value);
    }    
    public boolean isUDMReadPhotoEnabled() {
        // Falls back to true.
        return getConfiguration().checkProperty(UDM_READ_PHOTO_ENABLED, DEF_UDM_READ_PHOTO_ENABLED);
    }
    
    public void setUDMDefaultCardFormatId1(int value) {
        // Slot 1 of the three; each slot is written independently.
        getConfiguration().setProperty(UDM_DEFAULT_CARDFORMATID1, value);
    }    
    public int getUDMDefaultCardFormatId1() {
        return getConfiguration().checkProperty(UDM_DEFAULT_CARDFORMATID1, DEF_UDM_DEFAULT_CARDFORMATID1);
    }
    
    public void setUDMDefaultCardFormatId2(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_CARDFORMATID2, value);
    }    
    public int getUDMDefaultCardFormatId2() {
        return getConfiguration().checkProperty(UDM_DEFAULT_CARDFORMATID2, DEF_UDM_DEFAULT_CARDFORMATID2);
    }
    
    public void setUDMDefaultCardFormatId3(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_CARDFORMATID3, value);
    }    
    public int getUDMDefaultCardFormatId3() {
        return getConfiguration().checkProperty(UDM_DEFAULT_CARDFORMATID3, DEF_UDM_DEFAULT_CARDFORMATID3);
    }
    
    //ExternalUser
    public void setUDMExtUserDefaultCompanyId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_EXT_COMPANYID, value);
    }    
    public int getUDMExtUserDefaultCompanyId() {
        // The ExternalUser getters pair each EXT key with the EXT DEF_ constant of the same name.
        return getConfiguration().checkProperty(UDM_DEFAULT_EXT_COMPANYID, DEF_UDM_DEFAULT_EXT_COMPANYID);
    }
    
    public void setUDMExtUserDefaultSiteId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_EXT_SITEID, value);
    }    
    public int getUDMExtUserDefaultSiteId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_EXT_SITEID, DEF_UDM_DEFAULT_EXT_SITEID);
    }
    
    public void setUDMExtUserDefaultLayerId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_EXT_LAYERID, value);
    }
    public int getUDMExtUserDefaultLayerId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_EXT_LAYERID, DEF_UDM_DEFAULT_EXT_LAYERID);
    }
    
    public void setUDMExtUserDefaultUserTypeId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_EXT_USERTYPEID, value);
    }    
    public int getUDMExtUserDefaultUserTypeId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_EXT_USERTYPEID, DEF_UDM_DEFAULT_EXT_USERTYPEID);
    }
    
    public void setUDMExtUserDefaultFrontLayoutId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_EXT_FRONTLAYOUTID, value);
    }
    public int getUDMExtUserDefaultFrontLayoutId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_EXT_FRONTLAYOUTID, DEF_UDM_DEFAULT_EXT_FRONTLAYOUTID);
    }
    
    public void setUDMExtUserDefaultBackLayoutId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_EXT_BACKLAYOUTID, value);
    }
    public int getUDMExtUserDefaultBackLayoutId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_EXT_BACKLAYOUTID, DEF_UDM_DEFAULT_EXT_BACKLAYOUTID);
    }
    
    public void setUDMExtUserDefaultDepartmentId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_EXT_DEPARTMENTID, value);
    }    
    public int getUDMExtUserDefaultDepartmentId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_EXT_DEPARTMENTID, DEF_UDM_DEFAULT_EXT_DEPARTMENTID);
    }
    
    public void setUDMExtUserDefaultLocationId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_EXT_LOCATIONID, value);
    }    
    public int getUDMExtUserDefaultLocationId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_EXT_LOCATIONID, DEF_UDM_DEFAULT_EXT_LOCATIONID);
    }
    
    public void setUDMExtUserDefaultAreaId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_EXT_AREAID, value);
    }    
    public int getUDMExtUserDefaultAreaId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_EXT_AREAID, DEF_UDM_DEFAULT_EXT_AREAID);
    }
    
    public void setUDMExtUserDefaultOperativeLocationId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_EXT_OPERATIVELOCATIONID, value);
    }    
    public int getUDMExtUserDefaultOperativeLocationId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_EXT_OPERATIVELOCATIONID, DEF_UDM_DEFAULT_EXT_OPERATIVELOCATIONID);
    }
    
    public void setUDMExtUserDefaultExternalCompanyId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_EXT_EXTCOMPANYID, value);
    }    
    public int getUDMExtUserDefaultExternalCompanyId() {
        // Reads the ExternalUser external company id, not the ExternalCompany company id.
        return getConfiguration().checkProperty(UDM_DEFAULT_EXT_EXTCOMPANYID, DEF_UDM_DEFAULT_EXT_EXTCOMPANYID);
    }
    
    public void setUDMExtReadPhotoEnabled(boolean value) {
        getConfiguration().setProperty(UDM_EXT_READ_PHOTO_ENABLED, value);
    }    
    public boolean isUDMExtReadPhotoEnabled() {
        return getConfiguration().checkProperty(UDM_EXT_READ_PHOTO_ENABLED, DEF_UDM_EXT_READ_PHOTO_ENABLED);
    }
    
    public void setUDMExtUserDefaultCardFormatId1(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_EXT_CARDFORMATID1, value);
    }    
    public int getUDMExtUserDefaultCardFormatId1() {
        return getConfiguration().checkProperty(UDM_DEFAULT_EXT_CARDFORMATID1, DEF_UDM_DEFAULT_EXT_CARDFORMATID1);
    }
    
    public void setUDMExtUserDefaultCardFormatId2(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_EXT_CARDFORMATID2, value);
    }    
    public int getUDMExtUserDefaultCardFormatId2() {
        return getConfiguration().checkProperty(UDM_DEFAULT_EXT_CARDFORMATID2, DEF_UDM_DEFAULT_EXT_CARDFORMATID2);
    }
    
    public void setUDMExtUserDefaultCardFormatId3(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_EXT_CARDFORMATID3, value);
    }    
    public int getUDMExtUserDefaultCardFormatId3() {
        return getConfiguration().checkProperty(UDM_DEFAULT_EXT_CARDFORMATID3, DEF_UDM_DEFAULT_EXT_CARDFORMATID3);
    }
    
    //ExternalCompany
    public void setUDMExtCompanyDefaultCompanyId(int value) {
        // Writes the ExternalCompany company key, separate from UDM_DEFAULT_EXT_EXTCOMPANYID.
        getConfiguration().setProperty(UDM_DEFAULT_EXTCOMP_COMPANYID, value);
    }    
    public int getUDMExtCompanyDefaultCompanyId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_EXTCOMP_COMPANYID, DEF_UDM_DEFAULT_EXTCOMP_COMPANYID);
    }
    
    public void setUDMExtCompanyDefaultLayerId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_EXTCOMP_LAYERID, value);
    }
    public int getUDMExtCompanyDefaultLayerId() {
        // Falls back to 0.
        return getConfiguration().checkProperty(UDM_DEFAULT_EXTCOMP_LAYERID, DEF_UDM_DEFAULT_EXTCOMP_LAYERID);
    }
    
    public void setUDMExtCompanyDefaultSiteId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_EXTCOMP_SITEID, value);
    }    
    public int getUDMExtCompanyDefaultSiteId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_EXTCOMP_SITEID, DEF_UDM_DEFAULT_EXTCOMP_SITEID);
    }
    
    public void setUDMCardDefaultFrontLayoutId(int value) {
        // Writes the card-level front layout shared by no user kind.
        getConfiguration().setProperty(UDM_CARD_DEFAULT_FRONTLAYOUTID, value);
    }
    public int getUDMCardDefaultFrontLayoutId() {
        // Falls back to DEF_UDM_CARD_DEFAULT_FRONTLAYOUTID.
        return getConfiguration().checkProperty(UDM_CARD_DEFAULT_FRONTLAYOUTID, DEF_UDM_CARD_DEFAULT_FRONTLAYOUTID);
    }
    
    public void setUDMCardDefaultBackLayoutId(int value) {
        getConfiguration().setProperty(UDM_CARD_DEFAULT_BACKLAYOUTID, value);
    }
    public int getUDMCardDefaultBackLayoutId() {
        return getConfiguration().checkProperty(UDM_CARD_DEFAULT_BACKLAYOUTID, DEF_UDM_CARD_DEFAULT_BACKLAYOUTID);
    }
    
    //Vehicle
    public void setUDMVehicleDefaultCompanyId(int value) {
        // The vehicle setters write only Vehicle-prefixed keys.
        getConfiguration().setProperty(UDM_DEFAULT_VEHICLE_COMPANYID, value);
    }    
    public int getUDMVehicleDefaultCompanyId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_VEHICLE_COMPANYID, DEF_UDM_DEFAULT_VEHICLE_COMPANYID);
    }
    
    public void setUDMVehicleDefaultSiteId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_VEHICLE_SITEID, value);
    }    
    public int getUDMVehicleDefaultSiteId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_VEHICLE_SITEID, DEF_UDM_DEFAULT_VEHICLE_SITEID);
    }
    
    public void setUDMVehicleDefaultLayerId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_VEHICLE_LAYERID, value);
    }
    public int getUDMVehicleDefaultLayerId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_VEHICLE_LAYERID, DEF_UDM_DEFAULT_VEHICLE_LAYERID);
    }
    
    public void setUDMVehicleDefaultUserTypeId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_VEHICLE_USERTYPEID, value);
    }    
    public int getUDMVehicleDefaultUserTypeId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_VEHICLE_USERTYPEID, DEF_UDM_DEFAULT_VEHICLE_USERTYPEID);
    }
    
    public void setUDMVehicleDefaultFrontLayoutId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_VEHICLE_FRONTLAYOUTID, value);
    }
    public int getUDMVehicleDefaultFrontLayoutId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_VEHICLE_FRONTLAYOUTID, DEF_UDM_DEFAULT_VEHICLE_FRONTLAYOUTID);
    }
    
    public void setUDMVehicleDefaultBackLayoutId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_VEHICLE_BACKLAYOUTID, value);
    }
    public int getUDMVehicleDefaultBackLayoutId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_VEHICLE_BACKLAYOUTID, DEF_UDM_DEFAULT_VEHICLE_BACKLAYOUTID);
    }
    
    public void setUDMVehicleDefaultDepartmentId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_VEHICLE_DEPARTMENTID, value);
    }    
    public int getUDMVehicleDefaultDepartmentId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_VEHICLE_DEPARTMENTID, DEF_UDM_DEFAULT_VEHICLE_DEPARTMENTID);
    }
    
    public void setUDMVehicleDefaultLocationId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_VEHICLE_LOCATIONID, value);
    }    
    public int getUDMVehicleDefaultLocationId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_VEHICLE_LOCATIONID, DEF_UDM_DEFAULT_VEHICLE_LOCATIONID); 
    }
    
    public void setUDMVehicleDefaultAreaId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_VEHICLE_AREAID, value);
    }    
    public int getUDMVehicleDefaultAreaId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_VEHICLE_AREAID, DEF_UDM_DEFAULT_VEHICLE_AREAID);
    }
    
    public void setUDMVehicleDefaultOperativeLocationId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_VEHICLE_OPERATIVELOCATIONID, value);
    }    
    public int getUDMVehicleDefaultOperativeLocationId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_VEHICLE_OPERATIVELOCATIONID, DEF_UDM_DEFAULT_VEHICLE_OPERATIVELOCATIONID); 
    }
    
    public void setUDMVehicleReadPhotoEnabled(boolean value) {
        getConfiguration().setProperty(UDM_VEHICLE_READ_PHOTO_ENABLED, value);
    }    
    public boolean isUDMVehicleReadPhotoEnabled() {
        // Falls back to true.
        return getConfiguration().checkProperty(UDM_VEHICLE_READ_PHOTO_ENABLED, DEF_UDM_VEHICLE_READ_PHOTO_ENABLED);
    }
    
    public void setUDMVehicleDefaultCardFormatId1(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_VEHICLE_CARDFORMATID1, value);
    }    
    public int getUDMVehicleDefaultCardFormatId1() {
        return getConfiguration().checkProperty(UDM_DEFAULT_VEHICLE_CARDFORMATID1, DEF_UDM_DEFAULT_VEHICLE_CARDFORMATID1);
    }
    
    public void setUDMVehicleDefaultCardFormatId2(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_VEHICLE_CARDFORMATID2, value);
    }    
    public int getUDMVehicleDefaultCardFormatId2() {
        return getConfiguration().checkProperty(UDM_DEFAULT_VEHICLE_CARDFORMATID2, DEF_UDM_DEFAULT_VEHICLE_CARDFORMATID2);
    }
    
    public void setUDMVehicleDefaultCardFormatId3(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_VEHICLE_CARDFORMATID3, value);
    }    
    public int getUDMVehicleDefaultCardFormatId3() {
        return getConfiguration().checkProperty(UDM_DEFAULT_VEHICLE_CARDFORMATID3, DEF_UDM_DEFAULT_VEHICLE_CARDFORMATID3);
    }

    //TransactionImport
    public int getTransactionImportTerminalId() {
        // Getter first, then setter, unlike the surrounding groups.
        return getConfiguration().checkProperty(DATA_IMPORT_TRANSACTION_TERMINAL_ID, DEF_DATA_IMPORT_TRANSACTION_TERMINAL_ID);
    }
    public void setTransactionImportTerminalId(int value) {
        getConfiguration().setProperty(DATA_IMPORT_TRANSACTION_TERMINAL_ID, value);
    }
    public int getTransactionImportCardFormatId() {
        return getConfiguration().checkProperty(DATA_IMPORT_TRANSACTION_CARD_FORMAT_ID, DEF_DATA_IMPORT_TRANSACTION_CARD_FORMAT_ID);
    }
    public void setTransactionImportCardFormatId(int value) {
        // Writes the card-format id for transaction import.
        getConfiguration().setProperty(DATA_IMPORT_TRANSACTION_CARD_FORMAT_ID, value);
    }
    public void setUDMVisitorDefaultCompanyId(int value) {
        // The visitor accessor pairs start here; the visitor area getter comes after the
        // card-format accessors rather than beside its setter.
        getConfiguration().setProperty(UDM_DEFAULT_VISITOR_COMPANYID, value);
    }    
    public int getUDMVisitorDefaultCompanyId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_VISITOR_COMPANYID, DEF_UDM_DEFAULT_VISITOR_COMPANYID);
    }
    
    public void setUDMVisitorDefaultSiteId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_VISITOR_SITEID, value);
    }    
    public int getUDMVisitorDefaultSiteId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_VISITOR_SITEID, DEF_UDM_DEFAULT_VISITOR_SITEID);
    }
    
    public void setUDMVisitorDefaultLayerId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_VISITOR_LAYERID, value);
    }
    public int getUDMVisitorDefaultLayerId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_VISITOR_LAYERID, DEF_UDM_DEFAULT_VISITOR_LAYERID);
    }
    
    public void setUDMVisitorDefaultUserTypeId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_VISITOR_USERTYPEID, value);
    }    
    public int getUDMVisitorDefaultUserTypeId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_VISITOR_USERTYPEID, DEF_UDM_DEFAULT_VISITOR_USERTYPEID);
    }    
    public void setUDMVisitorDefaultDepartmentId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_VISITOR_DEPARTMENTID, value);
    }    
    public int getUDMVisitorDefaultDepartmentId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_VISITOR_DEPARTMENTID, DEF_UDM_DEFAULT_VISITOR_DEPARTMENTID);
    }    
    public void setUDMVisitorDefaultLocationId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_VISITOR_LOCATIONID, value);
    }    
    public int getUDMVisitorDefaultLocationId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_VISITOR_LOCATIONID, DEF_UDM_DEFAULT_VISITOR_LOCATIONID);
    }
    public void setUDMVisitorDefaultAreaId(int value) {
        // Writes the visitor area key; the matching getter appears further down.
        getConfiguration().setProperty(UDM_DEFAULT_VISITOR_AREAID, value);
    }
    public void setUDMVisitorDefaultCardFormatId1(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_VISITOR_CARDFORMATID1, value);
    }    
    public int getUDMVisitorDefaultCardFormatId1() {
        return getConfiguration().checkProperty(UDM_DEFAULT_VISITOR_CARDFORMATID1, DEF_UDM_DEFAULT_VISITOR_CARDFORMATID1);
    }
    
    public void setUDMVisitorDefaultCardFormatId2(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_VISITOR_CARDFORMATID2, value);
    }    
    public int getUDMVisitorDefaultCardFormatId2() {
        return getConfiguration().checkProperty(UDM_DEFAULT_VISITOR_CARDFORMATID2, DEF_UDM_DEFAULT_VISITOR_CARDFORMATID2);
    }
    
    public void setUDMVisitorDefaultCardFormatId3(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_VISITOR_CARDFORMATID3, value);
    }    
    public int getUDMVisitorDefaultCardFormatId3() {
        return getConfiguration().checkProperty(UDM_DEFAULT_VISITOR_CARDFORMATID3, DEF_UDM_DEFAULT_VISITOR_CARDFORMATID3);
    }
    public int getUDMVisitorDefaultAreaId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_VISITOR_AREAID, DEF_UDM_DEFAULT_VEHICLE_AREAID);
    }
    public void setUDMVisitorReadPhotoEnabled(boolean value) {
        getConfiguration().setProperty(UDM_VISITOR_READ_PHOTO_ENABLED, value);
    }    
    public boolean isUDMVisitorReadPhotoEnabled() {
        // Falls back to true.
        return getConfiguration().checkProperty(UDM_VISITOR_READ_PHOTO_ENABLED, DEF_UDM_VISITOR_READ_PHOTO_ENABLED);
    }
    
    
     //Operator
 
    public void setUDMOperatorDefaultCompanyId(int value) {
        // The operator setters write the Operator-prefixed keys.
        getConfiguration().setProperty(UDM_DEFAULT_OPERATOR_COMPANYID, value);
    }    
    public int getUDMOperatorDefaultCompanyId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_OPERATOR_COMPANYID, DEF_UDM_DEFAULT_OPERATOR_COMPANYID);
    }
    
    public void setUDMOperatorDefaultSiteId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_OPERATOR_SITEID, value);
    }    
    public int getUDMOperatorDefaultSiteId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_OPERATOR_SITEID, DEF_UDM_DEFAULT_OPERATOR_SITEID);
    }
    
    public void setUDMOperatorDefaultLayerId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_OPERATOR_LAYERID, value);
    }
    public int getUDMOperatorDefaultLayerId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_OPERATOR_LAYERID, DEF_UDM_DEFAULT_OPERATOR_LAYERID);
    }
    
    public void setUDMOperatorDefaultSynopticId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_OPERATOR_SYNOPTICID, value);
    }    
    public int getUDMOperatorDefaultSynopticId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_OPERATOR_SYNOPTICID, DEF_UDM_DEFAULT_OPERATOR_SYNOPTICID);
    }
    
    /**
     * Stores a string.
     */
    public void setUDMOperatorDefaultPreferredLaf(String value) {
        getConfiguration().setProperty(UDM_DEFAULT_OPERATOR_PREFERREDLAF, value);
    }    
    public String getUDMOperatorDefaultPreferredLaf() {
        // Falls back to an empty string.
        return getConfiguration().checkProperty(UDM_DEFAULT_OPERATOR_PREFERREDLAF, DEF_UDM_DEFAULT_OPERATOR_PREFERREDLAF);
    }
    
    public void setUDMOperatorDefaultPreferredLafWeb(String value) {
        getConfiguration().setProperty(UDM_DEFAULT_OPERATOR_PREFERREDLAFWEB, value);
    }    
    public String getUDMOperatorDefaultPreferredLafWeb() {
        // Falls back to an empty string, like the non-web variant.
        return getConfiguration().checkProperty(UDM_DEFAULT_OPERATOR_PREFERREDLAFWEB, DEF_UDM_DEFAULT_OPERATOR_PREFERREDLAFWEB);
    }
    
    public void setUDMOperatorDefaultProfileId(int value) {
        getConfiguration().setProperty(UDM_DEFAULT_OPERATOR_PROFILEID, value);
    }    
    public int getUDMOperatorDefaultProfileId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_OPERATOR_PROFILEID, DEF_UDM_DEFAULT_OPERATOR_PROFILEID);
    }
    
    public void setUDMOperatorDefaultVisibilityId(int value) {
        // Writes the operator visibility id.
        getConfiguration().setProperty(UDM_DEFAULT_OPERATOR_VISIBILITYID, value);
    }    
    public int getUDMOperatorDefaultVisibilityId() {
        return getConfiguration().checkProperty(UDM_DEFAULT_OPERATOR_VISIBILITYID, DEF_UDM_DEFAULT_OPERATOR_VISIBILITYID);
    }
    
    //Enable to Queue systemEvents
    public void setEnableQueueSystemEvents(boolean value) {
        // Writes the queue flag for system events.
        getConfiguration().setProperty(ENABLING_QUEUE_SYSTEMEVENTS, value);
    }

    public boolean getEnableQueueSystemEvents() {
        // Falls back to false, through a get-prefixed boolean getter.
        return getConfiguration().checkProperty(ENABLING_QUEUE_SYSTEMEVENTS, DEF_ENABLING_QUEUE_SYSTEMEVENTS);
    }
    
    //Events sender proxy and authentication
    public boolean isEventsSenderProxyEnable() {
        // The events-sender readers use literal keys and typed getters with no fallback argument,
        // so their result for an absent key depends on the configuration's own getBoolean, getInt
        // and getProperty.
        return getConfiguration().getBoolean("events.sender.proxy.enable");
    }
    
    /**
     * The name has no is or get prefix. It reads a literal ignore-certificate key.
     */
    public boolean eventsSenderIgnoreSSLCertificare() {
        return getConfiguration().getBoolean("events.sender.ignore.ssl.certificate");
    }
    
    public String getEventsSenderProxyAddress() {
        // Returns the stored proxy address string.
        return getConfiguration().getProperty("events.sender.proxy.address");
    }
    
    public int getEventsSenderProxyPort() {
       // Returns a primitive int from getInt; there is no DEF_ constant for the port.
       return getConfiguration().getInt("events.sender.proxy.port");
    }
    
    public String getEventsSenderProxyUser() {
        // There are no setters for these proxy keys in this class.
        return getConfiguration().getProperty("events.sender.proxy.user");
    }
    
    public String getEventsSenderProxyPassword() {
        return getConfiguration().getProperty("events.sender.proxy.password");
    }    
    public boolean isEventsSenderAuthentication() {
        // A separate boolean from the proxy enable flag.
        return getConfiguration().getBoolean("events.sender.authentication");
    }
    
    public String getEventsSenderUser() {
        // Reads the sender user through a literal key.
        return getConfiguration().getProperty("events.sender.user");
    }
    
    public String getEventsSenderPassword() {
        return getConfiguration().getProperty("events.sender.password");
    }
    
    
    
    //getter&setters for UserCode
    public int getUserCodeInternalUserCardFormatDefalutId() {
        // The UserCode getters pair with setters named setUserCode...; for the external, vehicle,
        // visitor and participant kinds the getter name drops Code.
        return getConfiguration().checkProperty(USERCODE_INTERNALUSER_CARDFORMATID_DEFAULT, DEF_USERCODE_INTERNALUSER_CARDFORMATID_DEFAULT);
    }
    public void setUserCodeInternalUserCardFormatDefalutId(int value) {
        // Writes the internal UserCode card format.
        getConfiguration().setProperty(USERCODE_INTERNALUSER_CARDFORMATID_DEFAULT, value);
    }    
    /**
     * Pairs with setUserCodeExternalUserCardFormatDefalutId.
     */
    public int getUserExternalUserCardFormatDefalutId(){
        return getConfiguration().checkProperty(USERCODE_EXTERNALUSER_CARDFORMATID_DEFAULT, DEF_USERCODE_EXTERNALUSER_CARDFORMATID_DEFAULT);
    }
    public void setUserCodeExternalUserCardFormatDefalutId(int value) {
        getConfiguration().setProperty(USERCODE_EXTERNALUSER_CARDFORMATID_DEFAULT, value);
    }    
    /**
     * Pairs with setUserCodeVehicleCardFormatDefalutId.
     */
    public int getUserVehicleCardFormatDefalutId(){
        return getConfiguration().checkProperty(USERCODE_VEHICLE_CARDFORMATID_DEFAULT, DEF_USERCODE_VEHICLE_CARDFORMATID_DEFAULT);
    }
    public void setUserCodeVehicleCardFormatDefalutId(int value) {
        getConfiguration().setProperty(USERCODE_VEHICLE_CARDFORMATID_DEFAULT, value);
    } 
     /**
      * Pairs with setUserCodeVisitorCardFormatDefalutId.
      */
     public int getUserVisitorCardFormatDefalutId(){
        return getConfiguration().checkProperty(USERCODE_VISITOR_CARDFORMATID_DEFAULT, DEF_USERCODE_VISITOR_CARDFORMATID_DEFAULT);
    }
    public void setUserCodeVisitorCardFormatDefalutId(int value) {
        getConfiguration().setProperty(USERCODE_VISITOR_CARDFORMATID_DEFAULT, value);
    } 
     /**
      * Pairs with setUserCodeParitcipantCardFormatDefalutId.
      */
     public int getUserParticipantCardFormatDefalutId(){
        return getConfiguration().checkProperty(USERCODE_PARTICIPANT_CARDFORMATID_DEFAULT, DEF_USERCODE_PARTICIPANT_CARDFORMATID_DEFAULT);
    }
    /**
     * Writes the participant key read by getUserParticipantCardFormatDefalutId.
     */
    public void setUserCodeParitcipantCardFormatDefalutId(int value) {
        getConfiguration().setProperty(USERCODE_PARTICIPANT_CARDFORMATID_DEFAULT, value);
    } 
    //default id for Profile
    public int getUDMInternalUserDefaultProfileId(){return getConfiguration().checkProperty(UDM_INTERNAL_DEFAULT_PROFILE_ID, DEF_UDM_INTERNAL_DEFAULT_PROFILE_ID);}
    /**
     * Writes the internal profile id.
     */
    public void setUDMInternalUserDefaultProfileId(int value) {getConfiguration().setProperty(UDM_INTERNAL_DEFAULT_PROFILE_ID, value);}
    /**
     * Falls back to 0.
     */
    public int getUDMExternalUserDefaultProfileId(){return getConfiguration().checkProperty(UDM_EXTERNAL_DEFAULT_PROFILE_ID, DEF_UDM_EXTERNAL_DEFAULT_PROFILE_ID);}
    public void setUDMExternalUserDefaultProfileId(int value) {getConfiguration().setProperty(UDM_EXTERNAL_DEFAULT_PROFILE_ID, value);}
   
    //assembly point default id
    public int getUDMInternalUserDefaultAssemblyPointId(){return getConfiguration().checkProperty(UDM_INTERNAL_DEFAULT_ASSEMBLY_POINT_ID, DEF_UDM_INTERNAL_DEFAULT_ASSEMBLY_POINT_ID);}
    /**
     * Writes the internal assembly point.
     */
    public void setUDMInternalUserDefaultAssemblyPointId(int value) {getConfiguration().setProperty(UDM_INTERNAL_DEFAULT_ASSEMBLY_POINT_ID, value);}
    /**
     * Falls back to 0.
     */
    public int getUDMExternalUserDefaultAssemblyPointId(){return getConfiguration().checkProperty(UDM_EXTERNAL_DEFAULT_ASSEMBLY_POINT_ID, DEF_UDM_EXTERNAL_DEFAULT_ASSEMBLY_POINT_ID);}
    public void setUDMExternalUserDefaultAssemblyPointId(int value) {getConfiguration().setProperty(UDM_EXTERNAL_DEFAULT_ASSEMBLY_POINT_ID, value);}
    //names with the suffix for identificative number
    public boolean isUDMScopeNameWithSuffixId(){return check(UDM_SCOPE_NAME_WITH_SUFFIX_ID, DEF_UDM_SCOPE_NAME_WITH_SUFFIX_ID);}
    /**
     * Writes the scope suffix flag.
     */
    public void setUDMScopeNameWithSuffixId(boolean value) {getConfiguration().setProperty(UDM_SCOPE_NAME_WITH_SUFFIX_ID, value);}
    /**
     * Falls back to true through check.
     */
    public boolean isUDMEPNameWithSuffixId(){return check(UDM_EP_NAME_WITH_SUFFIX_ID, DEF_UDM_EP_NAME_WITH_SUFFIX_ID);}
    public void setUDMEPNameWithSuffixId(boolean value) {getConfiguration().setProperty(UDM_EP_NAME_WITH_SUFFIX_ID, value);}
    /**
     * Reads the EPS key despite the EPSet naming.
     */
    public boolean isUDMEPSetNameWithSuffixId(){return check(UDM_EPS_NAME_WITH_SUFFIX_ID, DEF_UDM_EPS_NAME_WITH_SUFFIX_ID);}
    public void setUDMEPSetNameWithSuffixId(boolean value) {getConfiguration().setProperty(UDM_EPS_NAME_WITH_SUFFIX_ID, value);}
   
    //force delete into cascade
    public boolean isEPForceDeleteInCascade() {return check(EP_FORCE_DELETE_IN_CASCADE, DEF_EP_FORCE_DELETE_IN_CASCADE);}
    /**
     * Writes the EP cascade flag.
     */
    public void setEPForceDeleteInCascade(boolean value) {getConfiguration().setProperty(EP_FORCE_DELETE_IN_CASCADE, value);}
    /**
     * Falls back to false.
     */
    public boolean isEPSForceDeleteInCascade() {return check(EPS_FORCE_DELETE_IN_CASCADE, DEF_EPS_FORCE_DELETE_IN_CASCADE);}
    public void setEPSForceDeleteInCascade(boolean value) {getConfiguration().setProperty(EPS_FORCE_DELETE_IN_CASCADE, value);}
    
    //visitable policy
    public int getUDMDefaultExtUserVisitablePolicy() {return check(UDM_DEFAULT_EXT_VISITABLE_POLICY, DEF_UDM_DEFAULT_EXT_VISITABLE_POLICY);}
    /**
     * Stores any int, not only VISITABLE_POL_ values.
     */
    public void setUDMDefaultExtUserVisitablePolicy(int value) {getConfiguration().setProperty(UDM_DEFAULT_EXT_VISITABLE_POLICY, value);}
    /**
     * Falls back to VISITABLE_POL_ADD_ON_WORKPLACE through check.
     */
    public int getUDMDefaultIntUserVisitablePolicy() {return check(UDM_DEFAULT_INT_VISITABLE_POLICY, DEF_UDM_DEFAULT_INT_VISITABLE_POLICY);}
    public void setUDMDefaultIntUserVisitablePolicy(int value) {getConfiguration().setProperty(UDM_DEFAULT_INT_VISITABLE_POLICY, value);}
    
    //getter&setters for InternalUser
    public boolean isUDMInternalDefaultTimeControl(){return check(UDM_INTERNAL_DEFAULT_TIME_CONTROL, DEF_UDM_INTERNAL_DEFAULT_TIME_CONTROL);}
    /**
     * Writes the internal time-control flag.
     */
    public void setUDMInternalDefaultTimeControl(boolean value) {getConfiguration().setProperty(UDM_INTERNAL_DEFAULT_TIME_CONTROL, value);}
    public boolean isUDMInternalDefaultUserControl(){return check(UDM_INTERNAL_DEFAULT_USER_CONTROL, DEF_UDM_INTERNAL_DEFAULT_USER_CONTROL);}
    public void setUDMInternalDefaultUserControl(boolean value) {getConfiguration().setProperty(UDM_INTERNAL_DEFAULT_USER_CONTROL, value);}
    public boolean isUDMInternalDefaultApbControl(){return check(UDM_INTERNAL_DEFAULT_APB_CONTROL, DEF_UDM_INTERNAL_DEFAULT_APB_CONTROL);}
    public void setUDMInternalDefaultApbControl(boolean value) {getConfiguration().setProperty(UDM_INTERNAL_DEFAULT_APB_CONTROL, value);}
    /**
     * Falls back to false.
     */
    public boolean isUDMInternalDefaultPathControl(){return check(UDM_INTERNAL_DEFAULT_PATH_CONTROL, DEF_UDM_INTERNAL_DEFAULT_PATH_CONTROL);}
    public void setUDMInternalDefaultPathControl(boolean value) {getConfiguration().setProperty(UDM_INTERNAL_DEFAULT_PATH_CONTROL, value);}
    public boolean isUDMInternalDefaultOneInOneOut(){return check(UDM_INTERNAL_DEFAULT_ONE_IN_ONE_OUT, DEF_UDM_INTERNAL_DEFAULT_ONE_IN_ONE_OUT);}
    public void setUDMInternalDefaultOneInOneOut(boolean value) {getConfiguration().setProperty(UDM_INTERNAL_DEFAULT_ONE_IN_ONE_OUT, value);}
    /**
     * Falls back to true.
     */
    public boolean isUDMInternalDefaultDefaultTransTime(){return check(UDM_INTERNAL_DEFAULT_DEFAULT_TRANS_TIME, DEF_UDM_INTERNAL_DEFAULT_DEFAULT_TRANS_TIME);}
    public void setUDMInternalDefaultDefaultTransTime(boolean value) {getConfiguration().setProperty(UDM_INTERNAL_DEFAULT_DEFAULT_TRANS_TIME, value);}
    public boolean isUDMInternalDefaultHaveHighRights(){return check(UDM_INTERNAL_DEFAULT_HAVE_HIGH_RIGHTS, DEF_UDM_INTERNAL_DEFAULT_HAVE_HIGH_RIGHTS);}
    public void setUDMInternalDefaultHaveHighRights(boolean value) {getConfiguration().setProperty(UDM_INTERNAL_DEFAULT_HAVE_HIGH_RIGHTS, value);}
    public boolean isUDMInternalDefaultControlLunchApb(){return check(UDM_INTERNAL_DEFAULT_CONTROL_LUNCH_APB, DEF_UDM_INTERNAL_DEFAULT_CONTROL_LUNCH_APB);}
    public void setUDMInternalDefaultControlLunchApb(boolean value) {getConfiguration().setProperty(UDM_INTERNAL_DEFAULT_CONTROL_LUNCH_APB, value);}
    /**
     * Falls back to 0.
     */
    public int getUDMInternalDefaultPool1(){return check(UDM_INTERNAL_DEFAULT_POOL1, DEF_UDM_INTERNAL_DEFAULT_POOL1);}
    public void setUDMInternalDefaultPool1(int value) {getConfiguration().setProperty(UDM_INTERNAL_DEFAULT_POOL1, value);}
    public int getUDMInternalDefaultPool2(){return check(UDM_INTERNAL_DEFAULT_POOL2, DEF_UDM_INTERNAL_DEFAULT_POOL2);}
    public void setUDMInternalDefaultPool2(int value) {getConfiguration().setProperty(UDM_INTERNAL_DEFAULT_POOL2, value);}
    public int getUDMInternalDefaultPool3(){return check(UDM_INTERNAL_DEFAULT_POOL3, DEF_UDM_INTERNAL_DEFAULT_POOL3);}
    public void setUDMInternalDefaultPool3(int value) {getConfiguration().setProperty(UDM_INTERNAL_DEFAULT_POOL3, value);}
    public int getUDMInternalDefaultPool4(){return check(UDM_INTERNAL_DEFAULT_POOL4, DEF_UDM_INTERNAL_DEFAULT_POOL4);}
    public void setUDMInternalDefaultPool4(int value) {getConfiguration().setProperty(UDM_INTERNAL_DEFAULT_POOL4, value);}
    public int getUDMInternalDefaultPool5(){return check(UDM_INTERNAL_DEFAULT_POOL5, DEF_UDM_INTERNAL_DEFAULT_POOL5);}
    public void setUDMInternalDefaultPool5(int value) {getConfiguration().setProperty(UDM_INTERNAL_DEFAULT_POOL5, value);}
    /**
     * Falls back to false.
     */
    public boolean isUDMInternalDefaultEnableEntry365(){return check(UDM_INTERNAL_DEFAULT_ENABLE_ENTRY_365, DEF_UDM_INTERNAL_DEFAULT_ENABLE_ENTRY_365);}
    public void setUDMInternalDefaultEnableEntry365(boolean value) {getConfiguration().setProperty(UDM_INTERNAL_DEFAULT_ENABLE_ENTRY_365, value);}
    
    
    //getter&setters for ExternalUser
    public boolean isUDMExternalDefaultTimeControl(){return check(UDM_EXTERNAL_DEFAULT_TIME_CONTROL, DEF_UDM_EXTERNAL_DEFAULT_TIME_CONTROL);}
    /**
     * The external setters mirror the internal ones.
     */
    public void setUDMExternalDefaultTimeControl(boolean value) {getConfiguration().setProperty(UDM_EXTERNAL_DEFAULT_TIME_CONTROL, value);}
    public boolean isUDMExternalDefaultUserControl(){return check(UDM_EXTERNAL_DEFAULT_USER_CONTROL, DEF_UDM_EXTERNAL_DEFAULT_USER_CONTROL);}
    public void setUDMExternalDefaultUserControl(boolean value) {getConfiguration().setProperty(UDM_EXTERNAL_DEFAULT_USER_CONTROL, value);}
    public boolean isUDMExternalDefaultApbControl(){return check(UDM_EXTERNAL_DEFAULT_APB_CONTROL, DEF_UDM_EXTERNAL_DEFAULT_APB_CONTROL);}
    public void setUDMExternalDefaultApbControl(boolean value) {getConfiguration().setProperty(UDM_EXTERNAL_DEFAULT_APB_CONTROL, value);}
    public boolean isUDMExternalDefaultPathControl(){return check(UDM_EXTERNAL_DEFAULT_PATH_CONTROL, DEF_UDM_EXTERNAL_DEFAULT_PATH_CONTROL);}
    public void setUDMExternalDefaultPathControl(boolean value) {getConfiguration().setProperty(UDM_EXTERNAL_DEFAULT_PATH_CONTROL, value);}
    public boolean isUDMExternalDefaultOneInOneOut(){return check(UDM_EXTERNAL_DEFAULT_ONE_IN_ONE_OUT, DEF_UDM_EXTERNAL_DEFAULT_ONE_IN_ONE_OUT);}
    public void setUDMExternalDefaultOneInOneOut(boolean value) {getConfiguration().setProperty(UDM_EXTERNAL_DEFAULT_ONE_IN_ONE_OUT, value);}
    public boolean isUDMExternalDefaultDefaultTransTime(){return check(UDM_EXTERNAL_DEFAULT_DEFAULT_TRANS_TIME, DEF_UDM_EXTERNAL_DEFAULT_DEFAULT_TRANS_TIME);}
    public void setUDMExternalDefaultDefaultTransTime(boolean value) {getConfiguration().setProperty(UDM_EXTERNAL_DEFAULT_DEFAULT_TRANS_TIME, value);}
    public boolean isUDMExternalDefaultHaveHighRights(){return check(UDM_EXTERNAL_DEFAULT_HAVE_HIGH_RIGHTS, DEF_UDM_EXTERNAL_DEFAULT_HAVE_HIGH_RIGHTS);}
    public void setUDMExternalDefaultHaveHighRights(boolean value) {getConfiguration().setProperty(UDM_EXTERNAL_DEFAULT_HAVE_HIGH_RIGHTS, value);}
    public boolean isUDMExternalDefaultControlLunchApb(){return check(UDM_EXTERNAL_DEFAULT_CONTROL_LUNCH_APB, DEF_UDM_EXTERNAL_DEFAULT_CONTROL_LUNCH_APB);}
    public void setUDMExternalDefaultControlLunchApb(boolean value) {getConfiguration().setProperty(UDM_EXTERNAL_DEFAULT_CONTROL_LUNCH_APB, value);}
    /**
     * Falls back to 0.
     */
    public int getUDMExternalDefaultPool1(){return check(UDM_EXTERNAL_DEFAULT_POOL1, DEF_UDM_EXTERNAL_DEFAULT_POOL1);}
    public void setUDMExternalDefaultPool1(int value) {getConfiguration().setProperty(UDM_EXTERNAL_DEFAULT_POOL1, value);}
    public int getUDMExternalDefaultPool2(){return check(UDM_EXTERNAL_DEFAULT_POOL2, DEF_UDM_EXTERNAL_DEFAULT_POOL2);}
    public void setUDMExternalDefaultPool2(int value) {getConfiguration().setProperty(UDM_EXTERNAL_DEFAULT_POOL2, value);}
    public int getUDMExternalDefaultPool3(){return check(UDM_EXTERNAL_DEFAULT_POOL3, DEF_UDM_EXTERNAL_DEFAULT_POOL3);}
    public void setUDMExternalDefaultPool3(int value) {getConfiguration().setProperty(UDM_EXTERNAL_DEFAULT_POOL3, value);}
    public int getUDMExternalDefaultPool4(){return check(UDM_EXTERNAL_DEFAULT_POOL4, DEF_UDM_EXTERNAL_DEFAULT_POOL4);}
    public void setUDMExternalDefaultPool4(int value) {getConfiguration().setProperty(UDM_EXTERNAL_DEFAULT_POOL4, value);}
    public int getUDMExternalDefaultPool5(){return check(UDM_EXTERNAL_DEFAULT_POOL5, DEF_UDM_EXTERNAL_DEFAULT_POOL5);}
    public void setUDMExternalDefaultPool5(int value) {getConfiguration().setProperty(UDM_EXTERNAL_DEFAULT_POOL5, value);}
    public boolean isUDMExternalDefaultEnableEntry365(){return check(UDM_EXTERNAL_DEFAULT_ENABLE_ENTRY_365, DEF_UDM_EXTERNAL_DEFAULT_ENABLE_ENTRY_365);}
    /**
     * Writes the external entry365 flag.
     */
    public void setUDMExternalDefaultEnableEntry365(boolean value) {getConfiguration().setProperty(UDM_EXTERNAL_DEFAULT_ENABLE_ENTRY_365, value);}
    
    //getter&setters for InternalUser (Card)
    public boolean isUDMCardInternalDefaultEscortRequire(){return check(UDM_CARD_INTERNAL_DEFAULT_ESCORT_REQUIRE, DEF_UDM_CARD_INTERNAL_DEFAULT_ESCORT_REQUIRE);}
    /**
     * The card accessors read through check, like the control flags.
     */
    public void setUDMCardInternalDefaultEscortRequire(boolean value) {getConfiguration().setProperty(UDM_CARD_INTERNAL_DEFAULT_ESCORT_REQUIRE, value);}
    public boolean isUDMCardInternalDefaultEscortCapable(){return check(UDM_CARD_INTERNAL_DEFAULT_ESCORT_CAPABLE, DEF_UDM_CARD_INTERNAL_DEFAULT_ESCORT_CAPABLE);}
    public void setUDMCardInternalDefaultEscortCapable(boolean value) {getConfiguration().setProperty(UDM_CARD_INTERNAL_DEFAULT_ESCORT_CAPABLE, value);}
    /**
     * Falls back to 0.
     */
    public int getUDMCardInternalDefaultEntryPointSetId(){return check(UDM_CARD_INTERNAL_DEFAULT_ENTRY_POINT_SET_ID, DEF_UDM_CARD_INTERNAL_DEFAULT_ENTRY_POINT_SET_ID);}
    public void setUDMCardInternalDefaultEntryPointSetId(int value) {getConfiguration().setProperty(UDM_CARD_INTERNAL_DEFAULT_ENTRY_POINT_SET_ID, value);}
    public int getUDMCardInternalDefaultCompany(){return check(UDM_CARD_INTERNAL_DEFAULT_COMPANY, DEF_UDM_CARD_INTERNAL_DEFAULT_COMPANY);}
    public void setUDMCardInternalDefaultCompany(int value) {getConfiguration().setProperty(UDM_CARD_INTERNAL_DEFAULT_COMPANY, value);}
    public int getUDMCardInternalDefaultSite(){return check(UDM_CARD_INTERNAL_DEFAULT_SITE, DEF_UDM_CARD_INTERNAL_DEFAULT_SITE);}
    public void setUDMCardInternalDefaultSite(int value) {getConfiguration().setProperty(UDM_CARD_INTERNAL_DEFAULT_SITE, value);}
    public int getUDMCardInternalDefaultArea(){return check(UDM_CARD_INTERNAL_DEFAULT_AREA, DEF_UDM_CARD_INTERNAL_DEFAULT_AREA);}
    public void setUDMCardInternalDefaultArea(int value) {getConfiguration().setProperty(UDM_CARD_INTERNAL_DEFAULT_AREA, value);}
 
    //getter&setters for ExternalUser (Card)
    public boolean isUDMCardExternalDefaultEscortRequire(){return check(UDM_CARD_EXTERNAL_DEFAULT_ESCORT_REQUIRE, DEF_UDM_CARD_EXTERNAL_DEFAULT_ESCORT_REQUIRE);}
    /**
     * Writes the external card escort-require flag.
     */
    public void setUDMCardExternalDefaultEscortRequire(boolean value) {getConfiguration().setProperty(UDM_CARD_EXTERNAL_DEFAULT_ESCORT_REQUIRE, value);}
    public boolean isUDMCardExternalDefaultEscortCapable(){return check(UDM_CARD_EXTERNAL_DEFAULT_ESCORT_CAPABLE, DEF_UDM_CARD_EXTERNAL_DEFAULT_ESCORT_CAPABLE);}
    public void setUDMCardExternalDefaultEscortCapable(boolean value) {getConfiguration().setProperty(UDM_CARD_EXTERNAL_DEFAULT_ESCORT_CAPABLE, value);}
    /**
     * Falls back to 0.
     */
    public int getUDMCardExternalDefaultEntryPointSetId(){return check(UDM_CARD_EXTERNAL_DEFAULT_ENTRY_POINT_SET_ID, DEF_UDM_CARD_EXTERNAL_DEFAULT_ENTRY_POINT_SET_ID);}
    public void setUDMCardExternalDefaultEntryPointSetId(int value) {getConfiguration().setProperty(UDM_CARD_EXTERNAL_DEFAULT_ENTRY_POINT_SET_ID, value);}
    public int getUDMCardExternalDefaultCompany(){return check(UDM_CARD_EXTERNAL_DEFAULT_COMPANY, DEF_UDM_CARD_EXTERNAL_DEFAULT_COMPANY);}
    public void setUDMCardExternalDefaultCompany(int value) {getConfiguration().setProperty(UDM_CARD_EXTERNAL_DEFAULT_COMPANY, value);}
    public int getUDMCardExternalDefaultSite(){return check(UDM_CARD_EXTERNAL_DEFAULT_SITE, DEF_UDM_CARD_EXTERNAL_DEFAULT_SITE);}
    public void setUDMCardExternalDefaultSite(int value) {getConfiguration().setProperty(UDM_CARD_EXTERNAL_DEFAULT_SITE, value);}
    public int getUDMCardExternalDefaultArea(){return check(UDM_CARD_EXTERNAL_DEFAULT_AREA, DEF_UDM_CARD_EXTERNAL_DEFAULT_AREA);}
    public void setUDMCardExternalDefaultArea(int value) {getConfiguration().setProperty(UDM_CARD_EXTERNAL_DEFAULT_AREA, value);}
    
    //getter&setters for Vehicle (Card)
    public boolean isUDMCardVehicleDefaultEscortRequire(){return check(UDM_CARD_VEHICLE_DEFAULT_ESCORT_REQUIRE, DEF_UDM_CARD_VEHICLE_DEFAULT_ESCORT_REQUIRE);}
    /**
     * Writes the vehicle card escort-require flag.
     */
    public void setUDMCardVehicleDefaultEscortRequire(boolean value) {getConfiguration().setProperty(UDM_CARD_VEHICLE_DEFAULT_ESCORT_REQUIRE, value);}
    public boolean isUDMCardVehicleDefaultEscortCapable(){return check(UDM_CARD_VEHICLE_DEFAULT_ESCORT_CAPABLE, DEF_UDM_CARD_VEHICLE_DEFAULT_ESCORT_CAPABLE);}
    public void setUDMCardVehicleDefaultEscortCapable(boolean value) {getConfiguration().setProperty(UDM_CARD_VEHICLE_DEFAULT_ESCORT_CAPABLE, value);}
    /**
     * Falls back to 0.
     */
    public int getUDMCardVehicleDefaultEntryPointSetId(){return check(UDM_CARD_VEHICLE_DEFAULT_ENTRY_POINT_SET_ID, DEF_UDM_CARD_VEHICLE_DEFAULT_ENTRY_POINT_SET_ID);}
    public void setUDMCardVehicleDefaultEntryPointSetId(int value) {getConfiguration().setProperty(UDM_CARD_VEHICLE_DEFAULT_ENTRY_POINT_SET_ID, value);}
    public int getUDMCardVehicleDefaultCompany(){return check(UDM_CARD_VEHICLE_DEFAULT_COMPANY, DEF_UDM_CARD_VEHICLE_DEFAULT_COMPANY);}
    public void setUDMCardVehicleDefaultCompany(int value) {getConfiguration().setProperty(UDM_CARD_VEHICLE_DEFAULT_COMPANY, value);}
    public int getUDMCardVehicleDefaultSite(){return check(UDM_CARD_VEHICLE_DEFAULT_SITE, DEF_UDM_CARD_VEHICLE_DEFAULT_SITE);}
    public void setUDMCardVehicleDefaultSite(int value) {getConfiguration().setProperty(UDM_CARD_VEHICLE_DEFAULT_SITE, value);}
    public int getUDMCardVehicleDefaultArea(){return check(UDM_CARD_VEHICLE_DEFAULT_AREA, DEF_UDM_CARD_VEHICLE_DEFAULT_AREA);}
    /**
     * Writes the vehicle card area, the last key in the class.
     */
    public void setUDMCardVehicleDefaultArea(int value) {getConfiguration().setProperty(UDM_CARD_VEHICLE_DEFAULT_AREA, value);}
    
    
    
}
