/*
 * Gives typed access to plant-wide configuration, keyed by dotted property names, each normally
 * paired with a DEF_ default of the getter's type. Getters read their key through the inherited
 * check helper or through getConfiguration().getProperty or checkProperty, passing the default
 * along, and setters write the same key back through getConfiguration().setProperty. A few
 * accessors do more than pass a value through: the SSO protocol is parsed into an enum, the
 * undecorated flag is the negation of the border flag, and section names are formatted into
 * templated semiautomatic keys. A short type code picks a pair of viewer description flags. The
 * bean constructor builds the empty settings first and only then calls load with the bean.
 */
package axs.gui.util;

import axs.interfaces.db.PinCodePolicyConstants;
import axs.util.StringUtils;
import axs.wsm.beans.ConfigurationBean;

import com.google.common.base.Enums;

import java.io.Serializable;

/**
 * Extends ConfigurationSettings, which supplies check, name, load, getConfiguration and
 * getContents; this class adds the key strings, the defaults and accessors over them. Being
 * Serializable, instances go through standard Java serialization together with whatever state the
 * superclass holds.
 */
public class PlantSettings extends ConfigurationSettings implements Serializable{
    
    /**
     * Fixed serial version: if it changes, streams written with the old value fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 8094998070424252605L;
    /**
     * Built by the inherited name helper from the same "PLANT_CFG" literal that the no-argument
     * constructor passes to super, and returned by the final getCfgSettingsName.
     */
    public static final String CFG_SETTINGS_NAME =  name("PLANT_CFG");
    
    /**
     * Each public key below is the exact property name stored in the configuration. Renaming a
     * string makes its getter stop seeing values saved under the old name, so change the string,
     * not just the constant.
     */
    public static final String FQDN_ENABLED = "fqdn.enabled";
    /**
     * Holds the name() of a SingleSignOnProtocol constant: setSsoProtocol writes it and
     * getSsoProtocol parses it back into the enum.
     */
    public static final String SSO_PROTOCOL = "sso.protocol";

    /**
     * Read in isButtonSizeZoneVisible with a literal false default, since no DEF_ constant exists
     * for it, and no setter writes it here.
     */
    public static final String BUTTON_SIZE_ZONE_VISIBLE = "button.sizeZone.visible";    

    /**
     * Read by isStationIdentEnabled with DEF_STATION_ID_REQUIRED, which is true, so a
     * configuration without the key reports identification as required.
     */
    public static final String STATION_ID_REQUIRED = "station.identification.required";
    /**
     * Read by getExternalNtpServer with DEF_NTP_SERVER as fallback; setExternalNtpServer runs the
     * value through StringUtils.check before storing it.
     */
    public static final String EXTERNAL_NTP_SERVER = "ntp.server.address";    
    /**
     * Read with DEF_TRANSACTION_TYPE; the setter, like the other plain text setters near it,
     * stores the value as returned by StringUtils.check.
     */
    public static final String TRANSACTION_MANUAL_TYPE = "transaction.manual.defaultType";
    public static final String PLANT_DESCRIPTION = "plant.description";
    /**
     * getGuiCustomizationFactory reads this with a literal "" default rather than a DEF_ constant.
     */
    public static final String GUI_CUSTOMIZATION_FACTORY = "gui.customization.factory";
    public static final String GUI_MANAGMENT_COMPANY_VAT = "gui.policy.managment.company.check.vat";
    public static final String GUI_MANAGMENT_EXTCOMPANY_VAT = "gui.policy.managment.extcompany.check.vat";
    public static final String GUI_MANAGMENT_EMPLOY_FISCAL_CODE = "gui.policy.managment.employ.check.fiscalCode";
    public static final String GUI_MANAGMENT_EXTERNAL_FISCAL_CODE = "gui.policy.managment.external.check.fiscalCode";
    public static final String GUI_MANAGMENT_VISITOR_FISCAL_CODE = "gui.policy.managment.visitor.check.fiscalCode";
    public static final String GUI_MANAGMENT_COMPANY_UNIQUE_VAT = "gui.policy.managment.company.unique.vat";
    public static final String GUI_MANAGMENT_EXTCOMPANY_UNIQUE_VAT = "gui.policy.managment.extcompany.unique.vat";
    /**
     * Unlike its string-valued neighbours this key holds a boolean: it is read through
     * checkProperty with a default of true and written by setGuiManagmentCheckLenghtFiscalCode.
     */
    public static final String GUI_MANAGMENT_CHECK_LENGHT_FISCAL_CODE = "gui.policy.managment.check.lenght.fiscalCode";
    public static final String GUI_MANAGMENT_EMPLOY_UNIQUE_FISCAL_CODE = "gui.policy.managment.employ.unique.fiscalCode";
    public static final String GUI_MANAGMENT_EXTERNAL_UNIQUE_FISCAL_CODE = "gui.policy.managment.external.unique.fiscalCode";
    public static final String GUI_MANAGMENT_VISITOR_UNIQUE_FISCAL_CODE = "gui.policy.managment.visitor.unique.fiscalCode";
    /**
     * Boolean visibility flag read by isVisitorFiscalCodeVisible; the default is false and no
     * setter exists here.
     */
    public static final String GUI_MANAGMENT_VISITOR_FISCAL_CODE_VISIBLE = "gui.policy.managment.visitor.fiscalCode.isVisible";

    /**
     * Read by getManagmentInitCup with a literal true default; the constant name is used as it
     * stands.
     */
    public static final String GUI_NAME_SURNAME_SHORTNAME_ENI_RULEZ = "gui.policy.managment.initCup";
    /**
     * Both clone keys are read as strings through getProperty, with DEF_ defaults of "1", not as
     * booleans.
     */
    public static final String GUI_CARD_CLONE_ON_LOST = "gui.card.cloneOnLost";
    public static final String GUI_CARD_CLONE_ON_DESTROY = "gui.card.cloneOnDestroy";
    /**
     * Suffix keys read by getGuiCardLostSuffix and getGuiCardDestroySuffix, with defaults "_LOST"
     * and "_DEST".
     */
    public static final String GUI_CARD_LOST_SUFFIX = "gui.card.lost.suffix";
    public static final String GUI_CARD_DESTROYED_SUFFIX = "gui.card.destroyed.suffix";
    /**
     * Read by getVisitorFixedShortname through check with DEF_GUI_VISITOR_FIXED_SHORTNAME; no
     * setter here.
     */
    public static final String GUI_VISITOR_FIXED_SHORTNAME = "gui.visitor.fixed.shortname";
    /**
     * Boolean read by isExternalAllowAnyCompany with a default of false; no setter here.
     */
    public static final String GUI_EXTERNAL_ALLOW_ANY_COMPANY = "gui.external.allowAnyCompany";
    /**
     * getReportSubtitle reads this through getProperty with a literal "" default.
     */
    public static final String REPORT_SUBTITLE = "gui.report.subtitle";

    /**
     * Read straight from getConfiguration().getProperty by isGuiShowExternalCode, with a default
     * of false.
     */
    public static final String GUI_CARD_SHOW_EXTERNAL_CODE = "gui.card.showExternalCode";

    /**
     * Int key read and written by the GuiUserIdentifierSize accessors; the default is 20.
     */
    public static final String GUI_USER_IDENTIFIER_SIZE = "gui.user.identifier.size";

    /**
     * Read through getProperty with a default of true; setGuiNameStrictCheck writes the same key.
     */
    public static final String GUI_NAME_STRICT_CHECK = "gui.name.strictCheck";
    /**
     * Both login flags use a literal false default, and their setters are named
     * setLoginAutomaticEnabled and setLdapAuthRequired, so the getter and setter names of the
     * first one differ.
     */
    public static final String AUTO_AUTH_REQUIRED = "login.automatic";
    public static final String LDAP_AUTH_REQUIRED = "login.automatic.ldap.enabled";
    /**
     * isMensaEnabled reads this with a literal false default; nothing here writes it.
     */
    public static final String MENSA_ENABLED = "mensa.enabled";
    
    /**
     * The login.automatic.ldap keys are all read as strings with DEF_AUTOMATIC_LDAP_ defaults,
     * including the follow, search-control and anonymous values, and none has a setter.
     * getAutomaticLdapAnonymousConnection therefore returns the text "false" by default, not a
     * boolean.
     */
    public static final String AUTOMATIC_LDAP_INITIAL_CONTEXT_FACTORY = "login.automatic.ldap.initialContextFactory";
    public static final String AUTOMATIC_LDAP_PROVIDER_URL = "login.automatic.ldap.providerUrl";
    public static final String AUTOMATIC_LDAP_SECURITY_PRINCIPAL = "login.automatic.ldap.securityPrincipal";
    /**
     * The stored property name is exactly the string written here, so external configuration must
     * use that spelling for getAutomaticLdapSecurityCredentials to see it.
     */
    public static final String AUTOMATIC_LDAP_SECURITY_CREDENTIALS = "login.automatic.ldap.securityCredentialas";
    public static final String AUTOMATIC_LDAP_SECURITY_AUTHENTICATION = "login.automatic.ldap.securityAuthentication";
    public static final String AUTOMATIC_LDAP_SEARCH_BASE = "login.automatic.ldap.searchBase";
    public static final String AUTOMATIC_LDAP_FILTER = "login.automatic.ldap.filter";
    public static final String AUTOMATIC_LDAP_ATTR_IDS = "login.automatic.ldap.attrIDs";
    public static final String AUTOMATIC_LDAP_FOLLOW = "login.automatic.ldap.follow";
    public static final String AUTOMATIC_LDAP_SEARCH_CONTROL = "login.automatic.ldap.searchControl";
    public static final String AUTOMATIC_LDAP_CONNECTION_ANONYMOUS = "login.automatic.ldap.anonymous.connection";
    
    /**
     * The login.check keys are read by int and boolean getters with DEF_ defaults (reuse 0,
     * retries before exit 3, retries before disabling 0, complexity false, same-day changes true,
     * username check false); no setters exist here.
     */
    public static final String MAX_PASSWORD_REUSE = "login.check.number.of.changes.before.reuse";
    public static final String ALLOW_USERID_SAME_PASSWD = "login.check.allow.userid.same.password";
    public static final String MAX_RETRY_NUMBER_BEFORE_EXIT = "login.check.max.retry.before.exit";
    public static final String MAX_RETRY_NUMBER_BEFORE_DISABLING = "login.check.max.retry.before.disabling";
    public static final String PASSWORD_COMPLEXITY = "login.check.password.complexity";
    public static final String MORE_CHANGES_SAME_DAY = "login.check.allow.more.changes.same.day";
    public static final String FORCE_PASSWORD_NOT_CONTAIN_USERNAME = "login.force.password.not.contain.username";
    
    /**
     * Firmware file and path keys read as strings with "" fallbacks. The cloop and plain fm
     * getters use getConfiguration().getProperty, and the ARM, xpoint and v8 getters use
     * checkProperty. None has a setter here.
     */
    public static final String CUSTOM_CLOOP_FILE = "fm.custom.cloop.file";
    public static final String CUSTOM_CLOOP_PATH = "fm.custom.cloop.path";
    public static final String CUSTOM_FM_SW_FILE = "fm.custom.software.file";
    public static final String CUSTOM_FM_ARM_SW_FILE = "fm.arm.custom.software.file";
    public static final String CUSTOM_XPOINT_SW_FILE = "xpoint.custom.software.file";
    public static final String CUSTOM_XPOINT_ARM_SW_FILE = "xpoint.arm.custom.software.file";
    public static final String CUSTOM_FM_SW_PATH = "fm.custom.software.path";
    public static final String CUSTOM_FM_ARMV8_SW_FILE = "fm.arm.v8.custom.software.file";
    public static final String CUSTOM_XPOINT_ARMV8_SW_FILE = "xpoint.arm.v8.custom.software.file";
    public static final String CUSTOM_FM_ARM_MICROGEA_SW_FILE = "fm.arm.microgea.custom.software.file";
    public static final String CUSTOM_XPOINT_ARM_MICROGEA_SW_FILE = "xpoint.arm.microgea.custom.software.file";
    public static final String CUSTOM_XPOINT_ARMV8_FACE_SW_FILE = "xpoint.arm.v8.face.custom.software.file";
    
    /**
     * Biometric keys: their setters pass values to setProperty without StringUtils.check, unlike
     * the plant-description and NTP setters.
     */
    public static final String BIOM_PREFIX_CLEAR_CODE = "biometric.prefix.clear.code";
    public static final String BIOM_PREFIX_EXTERNAL_USER_CLEAR_CODE = "biometric.prefix.external.user.clear.code";
    /**
     * Int threshold read by getBiomThresholdScore with a default of 70 and written by
     * setBiomThresholdScore.
     */
    public static final String BIOM_THRESHOLD_SCORE = "biometric.threshold.score";
    public static final String BIOM_WAIT_BEFORE_LOGIN = "biometric.wait.before.login";
    public static final String BIOM_INITIAL_CARD_CODE_TO_WRITE = "biometric.initial.card.code.to.write";
    /**
     * Boolean with a default of false, read and written by the EnableBiomCardDummyModality
     * accessors.
     */
    public static final String ENABLE_BIOM_CARD_DUMMY_MODALITY = "biometric.enable.card.format.template";

    /**
     * Boolean enable flag and int block count for the Mifare read, defaulting to false and 1, each
     * with a getter and a setter.
     */
    public static final String READ_MIFARE_BLOCK_ENABLE = "read.mifare.block.enable";
    public static final String READ_MIFARE_NUM_BLOCK = "read.mifare.number.block";

    /**
     * Int policy read with a default of 0, which is numerically equal to SEARCH_POLICY_NOT_BLOCK;
     * the days key beside it defaults to 30.
     */
    public static final String ANALYSE_PANEL_INTERVAL_TIME_SEARCH_POLICY = "analyse.panel.interval.time.search.policy";
    public static final String ANALYSE_PANEL_INTERVAL_TIME_SEARCH_DAYS = "analyse.panel.interval.time.search.days";
    /**
     * Read and written by isManageOperativeOperative and setManageOperativeOperative, whose names
     * are used as they stand.
     */
    public static final String MANAGE_OPERATIVE_LOCATION = "gui.manage.operativeLocation";
    /**
     * Boolean read and written by the CommandSetInitialState accessors; the default is false.
     */
    public static final String REMOTE_COMMAND_SEND_SET_INITIAL_STATE = "remoteCommand.send.setInitialState";
    /**
     * Defaults to true, so a configuration without this key reports the used-I/O check as on.
     */
    public static final String ACTIONS_CHECK_USED_IO = "actions.editor.checkUsedIO";
    /**
     * Int policy with a default of 0, read and written by the ForceTransactionWithOpenGatePolicy
     * accessors.
     */
    public static final String FORCE_TRANSACTION_WITH_OPEN_GATE_POLICY = "open.gate.policy.for.manual.transaction";
    /**
     * Int with a default of 10, read and written by the RingDurationOfClosureNotice accessors.
     */
    public static final String RING_DURATION_OF_CLOSURE_NOTICE = "ring.duration.of.closure.notice";
    /**
     * Both prefix keys are read through checkProperty with "" defaults and have no setters here.
     */
    public static final String AUTO_GENERATING_CLEAR_CODE_PREFIX = "auto.generating.clear.code.prefix";
    /**
     * Unlike the other keys this one is a single camel-case token with no dots; the default is
     * 200.
     */
    public static final String OPERATION_GROUP_SUSPEND_TIME = "operationGroupSuspendTime";
    public static final String AUTO_GENERATING_CARD_CODE_PREFIX = "auto.generating.card.code.prefix";
    public static final String AEROPORTO_BOLOGNA_ABILITA_SCRITTURA_CODICE_IN_CHIARO = "aeroporto.bologna.abilita.scrittura.codice.in.chiaro";
    /**
     * The stored name talks about firmware version and communication-failure return, while the
     * constant and its getter talk about saving field state; search configuration files by this
     * string. The default is true.
     */
    public static final String RESOURCES_SAVE_FIELD_STATE_ON_COMM_FAILURE = "enable.firmware.version.save.on.communication.failure.return";
    /**
     * Int read and written by the EventCollectorPollingTime accessors, defaulting to 100.
     */
    public static final String EVENT_COLLECTOR_POLLING_TIME = "clientmanager.events.polling.time";
    /**
     * Boolean read through checkProperty with a default of false; no setter here.
     */
    public static final String SEMIAUTOMATIC_MODE_DISPLAYONLY_SINGLE_DIALOG = "semiAutomatic.displayOnly.mode.use.single.dialog";
    /**
     * Boolean read through checkProperty and written by setSubjectManagmentEnabled; the default is
     * false.
     */
    public static final String SUBJECT_MANAGMENT_ENABLED = "subject.management.enable";
    public static final String GUI_COMBO_SHOW_DESCRIPTION_FIRST = "combo.with.description.orderBy.description";
    public static final String GUI_COMBO_DESCRIPTION_ENABLED = "combo.with.description.enable";
    public static final String GUI_TREE_VIEW_SHOW_DESCRIPTION_FIRST = "tree.view.with.description.orderBy.description";
    public static final String GUI_TREE_VIEW_DESCRIPTION_ENABLED = "tree.view.with.description.enable";
    /**
     * Both presentation policies are ints read with a default of 0, with no setters here.
     */
    public static final String SAFETY_FLAG_POLICY_PRESENTATION = "safety.flag.policy.presentation";
    public static final String SENSITIVE_FLAG_POLICY_PRESENTATION = "sensitive.flag.policy.presentation";
    /**
     * Page sizes default to 500 for general queries and 50 for the user cards editor; each has its
     * own getter and setter.
     */
    public static final String GUI_QUERY_PAGE_SIZE = "gui.queryPageSize";
    public static final String GUI_QUERY_PAGE_SIZE_FOR_USERCARDSEDITOR = "gui.queryPageSizeForUserCardsEditor";
    /**
     * Boolean read through checkProperty, defaulting to false, and written by
     * setShowOperatorDiary.
     */
    public static final String SHOW_OPERATOR_DIARY = "show.operator.diary";

    /**
     * Of the login.ldap keys only the enable flag has a setter. The enable flag is read through
     * checkProperty, and the rest through check with the DEF_LOGIN_LDAP_ defaults.
     */
    public static final String LOGIN_LDAP_AUTH_ENABLE = "login.ldap.authentication.enable";
    public static final String LOGIN_LDAP_INITIAL_CONTEXT_FACTORY = "login.ldap.initialContextFactory";
    public static final String LOGIN_LDAP_PROVIDER_URL = "login.ldap.providerUrl";
    /**
     * getLoginLdapSecurityAuthentication rewrites a stored "false" in any letter case to "simple"
     * before returning it.
     */
    public static final String LOGIN_LDAP_SECURITY_AUTHENTICATION = "login.ldap.securityAuthentication";
    public static final String LOGIN_LDAP_FOLLOW = "login.ldap.follow";
    public static final String LOGIN_LDAP_SSL = "login.ldap.ssl.connnection";
    public static final String LOGIN_LDAP_SSL_SELFSIGNED = "login.ldap.ssl.connnection.selfSigned";
    /**
     * This key sits under the ssl.connnection prefix although isLoginLdapAnonymousConnection reads
     * it as its own boolean, independent of the SSL flag.
     */
    public static final String LOGIN_LDAP_ANONYMOUS_CONNECTION = "login.ldap.ssl.connnection.anonymous.connection";
    public static final String LOGIN_LDAP_SSL_SF_PROTOCOL = "login.ldap.ssl.connnection.sf.protocol";
    /**
     * Mail template ids stored as ints with a default of 0; each has a getter and a setter.
     */
    public static final String LOGIN_OTP_MAIL_TEMPLATE_ID = "login.otp.email.template.id";
    public static final String LOGIN_TOTP_MAIL_TEMPLATE_ID = "login.key.totp.email.template.id";

    /**
     * Automatic refresh: an enable flag defaulting to false plus two ints defaulting to 12 and 30,
     * each with a getter and a setter.
     */
    public static final String ANALYSE_PANEL_AUTOMATIC_REFRESH_ENABLE = "analyse.panel.automatic.refresh.enable";
    public static final String ANALYSE_PANEL_AUTOMATIC_REFRESH_NUMBERHOURSFROM = "analyse.panel.automatic.refresh.numberHoursFrom";
    public static final String ANALYSE_PANEL_AUTOMATIC_REFRESH_UPDATINGTIME = "analyse.panel.automatic.refresh.updatingTime";

    /**
     * Holds a look-and-feel class name; the default is the same string as BEAUTY_EYE_LOOK.
     */
    public static final String PLANT_DEFAULT_LOOK = "plant.default.look";
    public static final String UNDECORATED = "undecorated";
    public static final String COLOR_RGB = "color.rgb";
    /**
     * Hex colour text read by getColorRgb and written by setColorRgb; the default is "FAFAFA".
     */
    public static final String NEW_WINDOW_BACKGROUND_COLOR_HEX = "new.window.background.color.hex";
    /**
     * Boolean border flag that isUndecorated and setUndecorated both work on in negated form.
     */
    public static final String NEW_WINDOW_STYLE_BORDER_ENABLE = "new.window.style.border.enable";
    public static final String NEW_WINDOW_BACKGROUND_TRANSPARENCY = "new.window.background.transparency";
    /**
     * Stored as a long and read by getMemoryCheckedSize with the long default
     * DEF_GUI_MEMORY_CHECKED_SIZE.
     */
    public static final String GUI_MEMORY_CHECKED_SIZE = "gui.memory.checked.size";

    /**
     * Read by getExternalIdentifierCerberoPrefix with the private default
     * DEF_EXTERNAL_IDE_CE_PREFIX; no setter here.
     */
    public static final String EXTERNAL_IDE_CE_PREFIX = "external.identifier.cerbero.prefix";

    /**
     * Plant flags read straight through getConfiguration().getProperty, each with a false default
     * and a setter; the Sannazzaro identifier check beside them is an int defaulting to 0.
     */
    public static final String SANNAZZARO_PLANT = "gui.properties.sannazzaroPlant";
    public static final String SANNAZZARO_IDENT_CHECK = "sannazzaro.identifier.check";
    public static final String NETHUN_PLANT = "gui.properties.nethunPlant";
    public static final String ENEL_PLANT = "gui.properties.isEnelPlant";
    public static final String UBI_PLANT = "gui.properties.ubiPlant";

    /**
     * Fully qualified Swing look-and-feel class names. The Metal one ships with the JDK, while the
     * Windows ones need a platform that provides them and the others need their library on the
     * class path.
     */
    public static final String LIQUID_LOOK = "com.birosoft.liquid.LiquidLookAndFeel";
    public static final String BEAUTY_EYE_LOOK = "org.jb2011.lnf.beautyeye.BeautyEyeLookAndFeelCross";
    public static final String WINDOWS_LOOK = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";
    public static final String CLASSIC_WINDOWS_LOOK = "com.sun.java.swing.plaf.windows.WindowsClassicLookAndFeel";
    public static final String METAL_LOOK = "javax.swing.plaf.metal.MetalLookAndFeel";

    /**
     * The create.linked.operator keys mostly have getter and setter pairs. The email flag and
     * email template are getter-only, and their defaults are private.
     */
    public static final String CREATE_LINKED_OPERATOR_ON_SAVE_USER_ENABLE = "create.linked.operator.on.save.user.enable";
    /**
     * Int rule whose values match LOGIN_SUR_NAME, LOGIN_IDENTIFIER and LOGIN_SUR_NAME_IDENTIFIER;
     * the default is LOGIN_IDENTIFIER.
     */
    public static final String CREATE_LINKED_OPERATOR_LOGIN_RULE = "create.linked.operator.login.rule";
    /**
     * Int length read with DEF_CREATE_LINKED_OPERATOR_LOGIN_RULE_LEN, which is 3.
     */
    public static final String CREATE_LINKED_OPERATOR_LOGIN_RULE_LEN = "create.linked.operator.login.rule.len";
    /**
     * Int rule whose values match PWD_RANDOM and PWD_LOGIN; getCreateLinkedOperatorLoginPwdRule
     * falls back to PWD_RANDOM.
     */
    public static final String CREATE_LINKED_OPERATOR_PWD_RULE = "create.linked.operator.pwd.rule";
    public static final String CREATE_LINKED_OPERATOR_PWD_SHOW = "create.linked.operator.pwd.show";
    public static final String CREATE_LINKED_OPERATOR_ENABLED = "create.linked.operator.enabled";
    /**
     * Profile and visibility are stored as text, defaulting to "LimitedProfile" and
     * "AdminVisibility".
     */
    public static final String CREATE_LINKED_OPERATOR_PROFILE = "create.linked.operator.profile";
    public static final String CREATE_LINKED_OPERATOR_VISIBILITY = "create.linked.operator.visibility";
    public static final String CREATE_LINKED_OPERATOR_PASSWORD_EXIPIRY = "create.linked.operator.password.expiry";
    public static final String CREATE_LINKED_OPERATOR_PWD_EXPIRES_NEXT_LOGIN = "create.linked.operator.password.expires.next.login";
    public static final String CREATE_LINKED_OPERATOR_PWD_MIN_LEN = "create.linked.operator.password.min.lenght";
    public static final String CREATE_LINKED_OPERATOR_ACCOUNT_EXPIRY = "create.linked.operator.account.expiry";
    public static final String CREATE_LINKED_OPERATOR_MULTIPLE_LOGIN = "create.linked.operator.multiple.login";
    public static final String CREATE_LINKED_OPERATOR_EMAIL_ENABLED = "create.linked.operator.email.enable";
    public static final String CREATE_LINKED_OPERATOR_EMAIL_TEMPLATE = "create.linked.operator.email.template";
    /**
     * OTP communication policy and OTP type are ints defaulting to 0, with getters and setters
     * near the end of the class.
     */
    public static final String CREATE_LINKED_OPERATOR_OTP_COMMUNICATION_POLICY = "create.linked.operator.OTP.communication.policy";
    public static final String CREATE_LINKED_OPERATOR_OTP_TYPE = "create.linked.operator.OTP.type";

    /**
     * Boolean defaulting to false, with a getter and a setter.
     */
    public static final String SHOW_PHYSICAL_CONFIGURATION_EXTERNAL_IDENTIFIER = "show.physical.configuration.external.identifier";

    /**
     * Most keys from here to the end of the key list are private, so only this class's accessors
     * can read or write them; the two semiautomatic video keys are the public exceptions.
     */
    private static final String SEMIAUTOMATIC_BEEP_POLICY = "semiAutomatic.beeper.policy";
    /**
     * Read by getSCAMENamePolicy with a literal 0 default.
     */
    private static final String SCAME_NAME_POLICY = "SCAME.import.XML.name.policy";
    /**
     * Int read through checkProperty with the public DEF_CLEAR_CODE_FROM_STATION_DEVICE_POLICY,
     * which is 0.
     */
    private static final String CLEAR_CODE_FROM_STATION_DEVICE_POLICY = "clearcode.from.station.device.policy";

    /**
     * The keys with %s are templates: each accessor fills the placeholder with its section
     * argument through String.format. Section "A" gives "semiAutomatic.A.inspections.list", and a
     * null section gives "semiAutomatic.null.inspections.list".
     */
    private static final String INSPECTIONS_LIST_CONTROLS = "semiAutomatic.%s.inspections.list";
    private static final String INSPECTIONS_NUM_CONTROLS_RANDOM = "semiAutomatic.%s.inspections.num.random";
    private static final String INSPECTIONS_TITLE_AREA = "semiAutomatic.%s.inspections.title.area";
    private static final String SEMI_AUTH_ENABLE_CONVOY = "semiAutomatic.%s.show.check.passage.not.controlled";
    /**
     * Although it sits among the templates, this key has no placeholder; it is read with
     * DEF_WIZARD_SHOW_ELEMENT, which is 2.
     */
    private static final String WIZARD_SHOW_ELEMENT = "wizard.HW.show.modality.policy";
    private static final String INSPECTIONS_ADD_OPERATOR = "semiAutomatic.%s.inspections.add.operator";
    private static final String SEMIAUTOMATIC_NOTE_WHEN_EMPTY = "semiAutomatic.%s.note.when.empty";

    /**
     * Boolean read by isAllowAnyCardformatOnSupertraxlite, defaulting to false; no setter here.
     */
    private static final String ALLOW_ANY_CARDFORMAT_ON_SUPERTRAXLITE = "allow.any.cardformat.on.supertraxlite";

    /**
     * The viewer keys come in enable and before-name pairs, one pair per entity. They are
     * read-only here, and getTextWithDescriptionEnableAndOrderByDescr selects one pair by type
     * code.
     */
    private static final String VIEWER_COMPANY_WITH_DESCRIPTION_ENABLE = "viewer.company.with.description.enable";
    private static final String VIEWER_COMPANY_WITH_DESCRIPTION_BEFORE_NAME = "viewer.company.with.description.before.name";
    private static final String VIEWER_EXTERNAL_COMPANY_WITH_DESCRIPTION_ENABLE = "viewer.externalCompany.with.description.enable";
    private static final String VIEWER_EXTERNAL_COMPANY_WITH_DESCRIPTION_BEFORE_NAME = "viewer.externalCompany.with.description.before.name";
    private static final String VIEWER_LOCATION_WITH_DESCRIPTION_ENABLE = "viewer.location.with.description.enable";
    private static final String VIEWER_LOCATION_WITH_DESCRIPTION_BEFORE_NAME = "viewer.location.with.description.before.name";
    private static final String VIEWER_SITE_WITH_DESCRIPTION_ENABLE = "viewer.site.with.description.enable";
    private static final String VIEWER_SITE_WITH_DESCRIPTION_BEFORE_NAME = "viewer.site.with.description.before.name";
    private static final String VIEWER_AREA_WITH_DESCRIPTION_ENABLE = "viewer.area.with.description.enable";
    private static final String VIEWER_AREA_WITH_DESCRIPTION_BEFORE_NAME = "viewer.area.with.description.before.name";
    private static final String VIEWER_LAYER_WITH_DESCRIPTION_ENABLE = "viewer.layer.with.description.enable";
    private static final String VIEWER_LAYER_WITH_DESCRIPTION_BEFORE_NAME = "viewer.layer.with.description.before.name";
    private static final String VIEWER_DEPARTMENT_WITH_DESCRIPTION_ENABLE = "viewer.department.with.description.enable";
    private static final String VIEWER_DEPARTMENT_WITH_DESCRIPTION_BEFORE_NAME = "viewer.department.with.description.before.name";
    private static final String VIEWER_ASSEMBLY_POINT_WITH_DESCRIPTION_ENABLE = "viewer.assembly.point.with.description.enable";
    private static final String VIEWER_ASSEMBLY_POINT_WITH_DESCRIPTION_BEFORE_NAME = "viewer.assembly.point.with.description.before.name";
    private static final String VIEWER_ZONE_WITH_DESCRIPTION_ENABLE = "viewer.zone.with.description.enable";
    private static final String VIEWER_ZONE_WITH_DESCRIPTION_BEFORE_NAME = "viewer.zone.with.description.before.name";
    private static final String VIEWER_USER_POOL_WITH_DESCRIPTION_ENABLE = "viewer.userPool.with.description.enable";
    private static final String VIEWER_USER_POOL_WITH_DESCRIPTION_BEFORE_NAME = "viewer.userPool.with.description.before.name";
    private static final String VIEWER_OPERATOR_WITH_DESCRIPTION_ENABLE = "viewer.operator.with.description.enable";
    private static final String VIEWER_OPERATOR_WITH_DESCRIPTION_BEFORE_NAME = "viewer.operator.with.description.before.name";
    private static final String VIEWER_PROFILE_WITH_DESCRIPTION_ENABLE = "viewer.profile.with.description.enable";
    private static final String VIEWER_PROFILE_WITH_DESCRIPTION_BEFORE_NAME = "viewer.profile.with.description.before.name";
    private static final String VIEWER_VISIBILITY_WITH_DESCRIPTION_ENABLE = "viewer.visibility.with.description.enable";
    private static final String VIEWER_VISIBILITY_WITH_DESCRIPTION_BEFORE_NAME = "viewer.visibility.with.description.before.name";

    /**
     * Synoptic image limits default to 1920 wide and 1080 high, each with a getter and a setter.
     */
    private static final String SYNOPTIC_BACKGROUND_IMAGE_MAX_WIDTH = "synoptic.background.image.max.width";
    private static final String SYNOPTIC_BACKGROUND_IMAGE_MAX_HEIGHT = "synoptic.background.image.max.height";

    /**
     * Int read and written by the VehicleAutoenrollCompanyId accessors, defaulting to 0.
     */
    private static final String VEHICLE_AUTOENROLL_COMPANY_ID = "vehicle.auto.enroll.companyId";

    /**
     * Public video size keys defaulting to 480 high and 640 wide.
     */
    public static final String SEMIAUTOMATIC_VIDEO_HEIGHT = "semiautomatic.video.height";
    public static final String SEMIAUTOMATIC_VIDEO_WIDTH = "semiautomatic.video.width";

    /**
     * The stored name mentions operator confirmation and single dialog, while
     * isHideNewSemiautomaticDialog and its setter are the accessors; the default is false.
     */
    private static final String SEMIAUTOMATIC_HIDE_NEW_DIALOG = "semiautomatic.operatorConfirmation.mode.use.single.dialog";
    /**
     * Defaults to true, so a configuration without this key reports multiple acknowledgement as
     * enabled.
     */
    private static final String SEMIAUTOMATIC_MULTI_ACKNOWLEDGE_ENABLE = "semiautomatic.multiple.acknowledge.enable";

    /**
     * Int limit read by getImagesMaxSize, defaulting to 2000000, and written by setImagesMaxSize.
     */
    private static final String IMAGES_MAX_SIZE = "images.max.size.bytes";

    /**
     * Boolean read by isEniSpecificToolsEnabled with a default of false; no setter here.
     */
    private static final String ENI_SPECIFIC_TOOLS = "eni.specific.tools";

    /**
     * Four naming-rule policies stored as ints defaulting to 0, one per subject kind, each with a
     * getter and a setter.
     */
    private static final String FORCED_NAMING_RULE_INTERNAL_POLICY = "forced.naming.rule.internal.policy";
    private static final String FORCED_NAMING_RULE_EXTERNAL_POLICY = "forced.naming.rule.external.policy";
    private static final String FORCED_NAMING_RULE_VISITOR_POLICY = "forced.naming.rule.visitor.policy";
    private static final String FORCED_NAMING_RULE_PARTICIPANT_POLICY = "forced.naming.rule.participant.policy";

    /**
     * Read as a boolean defaulting to true.
     */
    private static final String TERMINAL_SCOPE_DEFAULTS_TO_ENTRY_POINT = "terminal.scope.defaults.to.entry.point";

    /**
     * Read by isZWorkspaceImportEnabled with a default of false; no setter here.
     */
    private static final String ZWORKSPACE_IMPORT_ENABLED = "zworkspace.import.enabled";

    /**
     * Int policy compared with BIO_ENROLL_WITH_TEMPLATE_ON_DB and
     * BIO_ENROLL_WITHOUT_TEMPLATE_ON_DB by the two boolean helpers.
     */
    private static final String BIOMETRIC_ENROLL_TEMPLATE_POLICY = "biometric.enroll.fingerprint.policy";
    private static final String BIOMETRIC_SEND_TEMPLATE_TO_TRAX = "biometric.send.fingerprint.to.trax";
    /**
     * Int crypto policy defaulting to 1, with a getter and a setter.
     */
    private static final String BIOMETRIC_ENROLL_CRIPTO_POLICY = "biometric.enroll.crypto.policy";

    /**
     * PIN keys, all with getter and setter pairs. The defaults are a policy of 0, a length of 4,
     * validity days of 0, end validity hidden, length policy 0, template ids 0 and communication
     * type 0.
     */
    private static final String PIN_MANAGEMENT_POLICY = "pin.management.policy";
    private static final String PIN_LENGTH = "pin.length";
    private static final String PIN_DURATION_VALIDITY_DAYS = "pin.duration.validity.days";
    private static final String PIN_END_VALIDITY_VISIBLE = "pin.end.validity.visible";
    private static final String PIN_LENGTH_POLICY = "pin.length.policy";
    private static final String PIN_CREATE_RANDOM_MAIL_TEMPLATE_ID = "pin.create.random.email.template.id";
    private static final String PIN_KEY_TOTP_MAIL_TEMPLATE_ID = "pin.key.totp.mail.template.id";
    private static final String PIN_TYPE_COMMUNICATION = "pin.type.communication";


    /**
     * Each DEF_ constant is the fallback its getter hands to check or getProperty, with the
     * getter's type. Changing one changes what that getter returns whenever the configuration does
     * not provide the key.
     */
    public static final boolean DEF_FQDN_ENABLED = false;
    /**
     * Set to DISABLED.name() so that getSsoProtocol parses the default back to DISABLED.
     */
    public static final String DEF_SSO_PROTOCOL = SingleSignOnProtocol.DISABLED.name();
    public static final boolean DEF_STATION_ID_REQUIRED = true;
    public static final boolean DEF_GUI_MANAGMENT_VISITOR_FISCAL_CODE_VISIBLE = false;
    public static final String DEF_NTP_SERVER = "<WSM>";
    public static final String DEF_TRANSACTION_TYPE = "";
    /**
     * Both LDAP context factory defaults name the JDK's LDAP JNDI provider class.
     */
    public static final String DEF_AUTOMATIC_LDAP_INITIAL_CONTEXT_FACTORY = "com.sun.jndi.ldap.LdapCtxFactory";
    /**
     * Both provider URL defaults are the same ldap URL on localhost port 389.
     */
    public static final String DEF_AUTOMATIC_LDAP_PROVIDER_URL = "ldap://localhost:389"; 
    public static final String DEF_AUTOMATIC_LDAP_SECURITY_PRINCIPAL = "cn=?,ou=?,dc=?,dc=?,dc=?";
    public static final String DEF_AUTOMATIC_LDAP_SECURITY_CREDENTIALS = "xxx";
    public static final String DEF_AUTOMATIC_LDAP_SEARCH_BASE = "dc=?,dc=?,dc=?";
    public static final String DEF_AUTOMATIC_LDAP_FILTER = "";
    /**
     * The automatic LDAP defaults are all strings, even where the value reads as a number or a
     * boolean, because their getters return String.
     */
    public static final String DEF_AUTOMATIC_LDAP_ATTR_IDS = "samaccountname";
    public static final String DEF_AUTOMATIC_LDAP_SECURITY_AUTHENTICATION = "simple";
    public static final String DEF_AUTOMATIC_LDAP_FOLLOW = "follow";
    public static final String DEF_AUTOMATIC_LDAP_SEARCH_CONTROL = "2";
    public static final String DEF_AUTOMATIC_LDAP_CONNECTION_ANONYMOUS = "false";
    /**
     * The password-policy defaults below are typed to match their getters: ints for the counts and
     * booleans for the rules.
     */
    public static final int DEF_MAX_PASSWORD_REUSE = 0;
    public static final boolean DEF_ALLOW_USERID_SAME_PASSWD = true;
    public static final int DEF_MAX_RETRY_NUMBER_BEFORE_EXIT = 3;
    public static final int DEF_MAX_RETRY_NUMBER_BEFORE_DISABLING = 0;
    public static final boolean DEF_PASSWORD_COMPLEXITY = false;
    public static final boolean DEF_MORE_CHANGES_SAME_DAY = true;
    public static final boolean DEF_FORCE_PASSWORD_NOT_CONTAIN_USERNAME = false;
    /**
     * These VAT and fiscal-code defaults are strings, matching the String getters that read them.
     */
    public static final String DEF_MANAGMENT_COMPANY_VAT = "0";
    public static final String DEF_MANAGMENT_EXTCOMPANY_VAT = "0";
    public static final String DEF_MANAGMENT_EMPLOY_FISCAL_CODE = "0";
    public static final String DEF_MANAGMENT_EXTERNAL_FISCAL_CODE = "0";
    public static final String DEF_MANAGMENT_VISITOR_FISCAL_CODE = "0";
    public static final String DEF_MANAGMENT_UNIQUE_FISCAL_CODE = "0";
    public static final String DEF_GUI_MANAGMENT_EMPLOY_UNIQUE_FISCAL_CODE = "0";
    public static final String DEF_GUI_MANAGMENT_EXTERNAL_UNIQUE_FISCAL_CODE = "0";
    public static final String DEF_GUI_MANAGMENT_VISITOR_UNIQUE_FISCAL_CODE = "0";
    public static final String DEF_GUI_MANAGMENT_COMPANY_UNIQUE_VAT = "0";
    public static final String DEF_GUI_MANAGMENT_EXTCOMPANY_UNIQUE_VAT = "0";
    /**
     * Boolean default for the only boolean key in the fiscal-code policy group.
     */
    public static final boolean DEF_GUI_MANAGMENT_CHECK_LENGHT_FISCAL_CODE = true;
    /**
     * The clone defaults are the string "1", matching the String return types of
     * getGuiCardCloneOnLost and getGuiCardCloneOnDestroy.
     */
    public static final String DEF_GUI_CARD_CLONE_ON_LOST = "1";
    public static final String DEF_GUI_CARD_CLONE_ON_DESTROY = "1";
	/**
	 * Lost and destroyed suffix defaults, returned by the matching getters when no value is given.
	 */
	public static final String DEF_GUI_CARD_DESTROYED_SUFFIX = "_DEST";
	public static final String DEF_GUI_CARD_LOST_SUFFIX = "_LOST";
    public static final boolean DEF_GUI_CARD_SHOW_EXTERNAL_CODE = false;
    /**
     * Default identifier size of 20, used by getGuiUserIdentifierSize.
     */
    public static final int DEF_GUI_USER_IDENTIFIER_SIZE = 20;
    public static final boolean DEF_GUI_NAME_STRICT_CHECK = true;
    /**
     * Both biometric clear-code prefixes default to the same text.
     */
    public static final String DEF_BIOM_PREFIX_CLEAR_CODE = "bio";
    public static final String DEF_BIOM_PREFIX_EXTERNAL_USER_CLEAR_CODE = "bio";
    /**
     * Biometric defaults of 70 for the threshold score and 20 for the wait before login.
     */
    public static final int DEF_BIOM_THRESHOLD_SCORE = 70;
    public static final int DEF_BIOM_WAIT_BEFORE_LOGIN = 20;
    public static final String DEF_BIOM_INITIAL_CARD_CODE_TO_WRITE = "";
    public static final boolean DEF_READ_MIFARE_BLOCK_ENABLE = false;
    /**
     * Default Mifare block count of 1.
     */
    public static final int DEF_READ_MIFARE_NUM_BLOCK = 1;
    public static final boolean DEF_ENABLE_BIOM_CARD_DUMMY_MODALITY = false;
    /**
     * Defaults for the analyse-panel search: policy 0 and 30 days.
     */
    public static final int DEF_ANALYSE_PANEL_INTERVAL_TIME_SEARCH_POLICY = 0;
    public static final int DEF_ANALYSE_PANEL_INTERVAL_TIME_SEARCH_DAYS = 30;
    public static final boolean DEF_MANAGE_OPERATIVE_LOCATION = false;
    public static final boolean DEF_REMOTE_COMMAND_SEND_SET_INITIAL_STATE = false;
	public static final String DEF_GUI_VISITOR_FIXED_SHORTNAME = "";
	public static final boolean DEF_GUI_EXTERNAL_ALLOW_ANY_COMPANY = false;
    public static final boolean DEF_ACTIONS_CHECK_USED_IO = true;
    /**
     * Defaults of 0 for the open-gate policy and 10 for the ring duration.
     */
    public static final int DEF_FORCE_TRANSACTION_WITH_OPEN_GATE_POLICY = 0;
    public static final int DEF_RING_DURATION_OF_CLOSURE_NOTICE = 10;
    public static final String DEF_AUTO_GENERATING_CLEAR_CODE_PREFIX = "";
    /**
     * Default suspend time of 200, used by getOperationGroupSuspendTime.
     */
    public static final int DEF_OPERATION_GROUP_SUSPEND_TIME = 200;
    public static final String DEF_AUTO_GENERATING_CARD_CODE_PREFIX = "";
    public static final boolean DEF_AEROPORTO_BOLOGNA_ABILITA_SCRITTURA_CODICE_IN_CHIARO = false;
    public static final boolean DEF_RESOURCES_SAVE_FIELD_STATE_ON_COMM_FAILURE = true;                       
    /**
     * Default polling time of 100 for the event collector accessors.
     */
    public static final int DEF_EVENT_COLLECTOR_POLLING_TIME = 100;
    public static final boolean DEF_SEMIAUTOMATIC_MODE_DISPLAYONLY_SINGLE_DIALOG = false;
    public static final boolean DEF_SUBJECT_MANAGMENT_ENABLED = false;

    /**
     * Both presentation policy defaults are 0.
     */
    public static final int DEF_SAFETY_FLAG_POLICY_PRESENTATION = 0;
    public static final int DEF_SENSITIVE_FLAG_POLICY_PRESENTATION = 0;
      
    /**
     * Defaults of 500 and 50 for the two query page sizes.
     */
    public static final int DEF_GUI_QUERY_PAGE_SIZE = 500;
    public static final int DEF_GUI_QUERY_PAGE_SIZE_FOR_USERCARDSEDITOR = 50;

    public static final boolean DEF_SHOW_OPERATOR_DIARY = false;

    /**
     * The login LDAP defaults mirror the automatic LDAP ones for factory, URL, authentication and
     * follow, but the SSL and anonymous flags here are booleans rather than text.
     */
    public static final boolean DEF_LOGIN_LDAP_AUTH_ENABLE = false;
    public static final String DEF_LOGIN_LDAP_INITIAL_CONTEXT_FACTORY = "com.sun.jndi.ldap.LdapCtxFactory";
    public static final String DEF_LOGIN_LDAP_PROVIDER_URL = "ldap://localhost:389";
    public static final String DEF_LOGIN_LDAP_SECURITY_AUTHENTICATION = "simple";
    public static final String DEF_LOGIN_LDAP_FOLLOW = "follow";
    public static final boolean DEF_LOGIN_LDAP_SSL = false;
    public static final boolean DEF_LOGIN_LDAP_SSL_SELFSIGNED = false;
    public static final boolean DEF_LOGIN_LDAP_ANONYMOUS_CONNECTION = false;
    /**
     * Default socket factory protocol text returned by getLoginLdapSocketFactoryProtocol.
     */
    public static final String DEF_LOGIN_LDAP_SSL_SF_PROTOCOL = "TLS";

    /**
     * The OTP and TOTP template ids and the linked-operator OTP policy and type all default to 0.
     */
    public static final int DEF_LOGIN_OTP_MAIL_TEMPLATE_ID = 0;
    public static final int DEF_LOGIN_TOTP_MAIL_TEMPLATE_ID = 0;
    public static final int DEF_CREATE_LINKED_OPERATOR_OTP_COMMUNICATION_POLICY = 0;
    public static final int DEF_CREATE_LINKED_OPERATOR_OTP_TYPE = 0;

    /**
     * Plant flags default to false and the identifier check to 0.
     */
    public static final boolean DEF_SANNAZZARO_PLANT = false;
    public static final int DEF_SANNAZZARO_IDENT_CHECK = 0;
    public static final boolean DEF_NETHUN_PLANT = false;
    public static final boolean DEF_ENEL_PLANT = false;
    public static final boolean DEF_UBI_PLANT = false;

    public static final boolean DEF_ANALYSE_PANEL_AUTOMATIC_REFRESH_ENABLE = false;
    /**
     * Defaults of 12 and 30 for the automatic refresh accessors.
     */
    public static final int DEF_ANALYSE_PANEL_AUTOMATIC_REFRESH_NUMBERHOURSFROM = 12;
    public static final int DEF_ANALYSE_PANEL_AUTOMATIC_REFRESH_UPDATINGTIME = 30;

    /**
     * Same text as BEAUTY_EYE_LOOK, written out again rather than referring to that constant.
     */
    public static final String DEF_PLANT_DEFAULT_LOOK = "org.jb2011.lnf.beautyeye.BeautyEyeLookAndFeelCross";

    /**
     * Six hex digits without a leading '#', returned by getColorRgb as text.
     */
    public static final String DEF_NEW_WINDOW_BACKGROUND_COLOR_HEX = "FAFAFA";
    /**
     * Default false for the border flag, so isUndecorated returns true unless the border key is
     * set to true.
     */
    public static final boolean DEF_NEW_WINDOW_STYLE_BORDER_ENABLE = false;
    public static final int DEF_NEW_WINDOW_BACKGROUND_TRANSPARENCY = 0;
    /**
     * Declared long so that getMemoryCheckedSize can return it without narrowing.
     */
    public static final long DEF_GUI_MEMORY_CHECKED_SIZE = 200000000;

    /**
     * Default login-rule length of 3 for created linked operators.
     */
    public static final int DEF_CREATE_LINKED_OPERATOR_LOGIN_RULE_LEN = 3;

    /**
     * Search policy codes 0, 1 and 2; DEF_ANALYSE_PANEL_INTERVAL_TIME_SEARCH_POLICY has the same
     * value as SEARCH_POLICY_NOT_BLOCK.
     */
    public static final int SEARCH_POLICY_NOT_BLOCK=0;
    public static final int SEARCH_POLICY_BLOCK=1;
    public static final int SEARCH_POLICY_ASK=2;
    
    /**
     * Password rule codes used by DEF_CREATE_LINKED_OPERATOR_LOGIN_PWD_RULE.
     */
    public static final int PWD_RANDOM = 0;
    public static final int PWD_LOGIN = 1;

    /**
     * Login rule codes; DEF_CREATE_LINKED_OPERATOR_LOGIN_RULE uses LOGIN_IDENTIFIER, which is 1.
     */
    public static final int LOGIN_SUR_NAME = 0;
    public static final int LOGIN_IDENTIFIER = 1;
    public static final int LOGIN_SUR_NAME_IDENTIFIER = 2;

    /**
     * Linked-operator creation defaults to enabled, while creation on user save defaults to
     * disabled.
     */
    public static final boolean DEF_CREATE_LINKED_OPERATOR_ENABLED = true;
    public static final boolean DEF_CREATE_LINKED_OPERATOR_ON_SAVE_USER_ENABLE = false;
    /**
     * Fallback for the PWD_RULE key, equal to PWD_RANDOM (0).
     */
    public static final int DEF_CREATE_LINKED_OPERATOR_LOGIN_PWD_RULE = PWD_RANDOM;
    public static final int DEF_CREATE_LINKED_OPERATOR_LOGIN_RULE = LOGIN_IDENTIFIER;
    public static final boolean DEF_CREATE_LINKED_OPERATOR_PWD_SHOW = false;
    public static final String DEF_CREATE_LINKED_OPERATOR_PROFILE = "LimitedProfile";
    public static final String DEF_CREATE_LINKED_OPERATOR_VISIBILITY = "AdminVisibility";
    /**
     * The expiry, minimum length and account expiry defaults are 0, and multiple login defaults to
     * true.
     */
    public static final int DEF_CREATE_LINKED_OPERATOR_PASSWORD_EXIPIRY = 0;
    public static final boolean DEF_CREATE_LINKED_OPERATOR_PWD_EXPIRES_NEXT_LOGIN = false;
    public static final int DEF_CREATE_LINKED_OPERATOR_PWD_MIN_LEN = 0;
    public static final int DEF_CREATE_LINKED_OPERATOR_ACCOUNT_EXPIRY = 0;
    public static final boolean DEF_CREATE_LINKED_OPERATOR_MULTIPLE_LOGIN = true;
    /**
     * Private, so other classes see these two defaults only through
     * isCreateLinkedOperatorEmailEnabled and getCreateLinkedOperatorEmailTemplate.
     */
    private static final boolean DEF_CREATE_LINKED_OPERATOR_EMAIL_ENABLED = true;
    private static final String DEF_CREATE_LINKED_OPERATOR_EMAIL_TEMPLATE = "WebPasswordNotice";

    public static final boolean DEF_SHOW_PHYSICAL_CONFIGURATION_EXTERNAL_IDENTIFIER = false;

    /**
     * Default beep policy of 3, returned by getSemiAutomaticBeepPolicy when no value is given.
     */
    private static final int DEF_SEMIAUTOMATIC_BEEP_POLICY = 3;


    /**
     * Public default, read through checkProperty by getClearCodeFromStationDevicePolicy.
     */
    public static final int DEF_CLEAR_CODE_FROM_STATION_DEVICE_POLICY = 0;

    /**
     * Defaults for the section-templated inspection keys: an empty list, one random control and a
     * fixed title text.
     */
    private static final String DEF_INSPECTIONS_LIST_CONTROLS = "";
    private static final int DEF_INSPECTIONS_NUM_CONTROLS_RANDOM = 1;
    private static final String DEF_INSPECTIONS_TITLE_AREA = "Perquisizioni";

    /**
     * Default for the templated convoy key; it applies to any section without its own value.
     */
    private static final boolean DEF_SEMI_AUTH_ENABLE_CONVOY = false;

    /**
     * Public default of 2 for getWizardShowElement.
     */
    public static final int DEF_WIZARD_SHOW_ELEMENT = 2;

    /**
     * Add-operator defaults to true and note-when-empty to "", for every section.
     */
    private static final boolean DEF_INSPECTIONS_ADD_OPERATOR = true;
    private static final String DEF_SEMIAUTOMATIC_NOTE_WHEN_EMPTY = "";
    
    private static final String DEF_EXTERNAL_IDE_CE_PREFIX = "CE0700";

    private static final boolean DEF_ALLOW_ANY_CARDFORMAT_ON_SUPERTRAXLITE = false;

    /**
     * Every viewer pair below defaults to description enabled and not before the name, so with no
     * values set getTextWithDescriptionEnableAndOrderByDescr returns {true, false} for each mapped
     * type code.
     */
    private static final boolean DEF_VIEWER_COMPANY_WITH_DESCRIPTION_ENABLE = true;
    private static final boolean DEF_VIEWER_COMPANY_WITH_DESCRIPTION_BEFORE_NAME = false;

    private static final boolean DEF_VIEWER_EXTERN_COMPANY_WITH_DESCRIPTION_ENABLE = true;
    private static final boolean DEF_VIEWER_EXTERN_COMPANY_WITH_DESCRIPTION_BEFORE_NAME = false;

    private static final boolean DEF_VIEWER_LOCATION_WITH_DESCRIPTION_ENABLE = true;
    private static final boolean DEF_VIEWER_LOCATION_WITH_DESCRIPTION_BEFORE_NAME = false;

    private static final boolean DEF_VIEWER_SITE_WITH_DESCRIPTION_ENABLE = true;
    private static final boolean DEF_VIEWER_SITE_WITH_DESCRIPTION_BEFORE_NAME = false;

    private static final boolean DEF_VIEWER_AREA_WITH_DESCRIPTION_ENABLE = true;
    private static final boolean DEF_VIEWER_AREA_WITH_DESCRIPTION_BEFORE_NAME = false;

    private static final boolean DEF_VIEWER_LAYER_WITH_DESCRIPTION_ENABLE = true;
    private static final boolean DEF_VIEWER_LAYER_WITH_DESCRIPTION_BEFORE_NAME = false;

    private static final boolean DEF_VIEWER_DEPARTMENT_WITH_DESCRIPTION_ENABLE = true;
    private static final boolean DEF_VIEWER_DEPARTMENT_WITH_DESCRIPTION_BEFORE_NAME = false;

    private static final boolean DEF_VIEWER_ASSEMBLY_POINT_WITH_DESCRIPTION_ENABLE = true;
    private static final boolean DEF_VIEWER_ASSEMBLY_POINT_WITH_DESCRIPTION_BEFORE_NAME = false;

    private static final boolean DEF_VIEWER_ZONE_WITH_DESCRIPTION_ENABLE = true;
    private static final boolean DEF_VIEWER_ZONE_WITH_DESCRIPTION_BEFORE_NAME = false;

    private static final boolean DEF_VIEWER_USER_POOL_WITH_DESCRIPTION_ENABLE = true;
    private static final boolean DEF_VIEWER_USER_POOL_WITH_DESCRIPTION_BEFORE_NAME = false;

    private static final boolean DEF_VIEWER_OPERATOR_WITH_DESCRIPTION_ENABLE = true;
    private static final boolean DEF_VIEWER_OPERATOR_WITH_DESCRIPTION_BEFORE_NAME = false;

    private static final boolean DEF_VIEWER_PROFILE_WITH_DESCRIPTION_ENABLE = true;
    private static final boolean DEF_VIEWER_PROFILE_WITH_DESCRIPTION_BEFORE_NAME = false;

    private static final boolean DEF_VIEWER_VISIBILITY_WITH_DESCRIPTION_ENABLE = true;
    private static final boolean DEF_VIEWER_VISIBILITY_WITH_DESCRIPTION_BEFORE_NAME = false;

    /**
     * Default synoptic image limits of 1920 by 1080.
     */
    private static final int DEF_SYNOPTIC_BACKGROUND_IMAGE_MAX_WIDTH = 1920;
    private static final int DEF_SYNOPTIC_BACKGROUND_IMAGE_MAX_HEIGHT = 1080;

    private static final int DEF_VEHICLE_AUTOENROLL_COMPANY_ID = 0;

    /**
     * Default video size of 480 high and 640 wide.
     */
    public static final int DEF_SEMIAUTOMATIC_VIDEO_HEIGHT = 480;
    public static final int DEF_SEMIAUTOMATIC_VIDEO_WIDTH = 640;
    
    private static final boolean DEF_SEMIAUTOMATIC_HIDE_NEW_DIALOG = false;

    private static final boolean DEF_SEMIAUTOMATIC_MULTI_ACKNOWLEDGE_ENABLE = true;

    /**
     * Default image size limit of 2000000.
     */
    private static final int DEF_IMAGES_MAX_SIZE = 2000000;
    
    private static final boolean DEF_ENI_SPECIFIC_TOOLS = false;

    /**
     * All four naming-rule policy defaults are 0.
     */
    private static final int DEF_FORCED_NAMING_RULE_INTERNAL_POLICY=0;
    private static final int DEF_FORCED_NAMING_RULE_EXTERNAL_POLICY=0;
    private static final int DEF_FORCED_NAMING_RULE_VISITOR_POLICY=0;
    private static final int DEF_FORCED_NAMING_RULE_PARTICIPANT_POLICY=0;

    private static final boolean DEF_TERMINAL_SCOPE_DEFAULTS_TO_ENTRY_POINT = true;
    
    private static final boolean DEF_ZWORKSPACE_IMPORT_ENABLED = false;

    /**
     * Codes compared by isBiometricEnrollTemplateWithFingerprint (0) and
     * isBiometricEnrollTemplateWithoutFingerprint (1).
     */
    public static final int BIO_ENROLL_WITH_TEMPLATE_ON_DB = 0;
    public static final int BIO_ENROLL_WITHOUT_TEMPLATE_ON_DB = 1;

    /**
     * Default policy code 0, so with no value set isBiometricEnrollTemplateWithFingerprint returns
     * true.
     */
    private static final int DEF_BIOMETRIC_ENROLL_TEMPLATE_POLICY = BIO_ENROLL_WITH_TEMPLATE_ON_DB;
    private static final boolean DEF_BIOMETRIC_SEND_TEMPLATE_TO_TRAX = false;
    private static final int DEF_BIOMETRIC_ENROLL_CRIPTO_POLICY = 1;

    /**
     * PIN defaults; the length default is 4 and the others are 0 or false.
     */
    private static final int DEF_PIN_MANAGEMENT_POLICY = 0;
    private static final int DEF_PIN_LENGTH = 4;
    private static final int DEF_PIN_DURATION_VALIDITY_DAYS = 0;
    private static final boolean DEF_PIN_END_VALIDITY_VISIBLE = false;
    private static final int DEF_PIN_LENGTH_POLICY = 0;
    private static final int DEF_PIN_CREATE_RANDOM_MAIL_TEMPLATE_ID = 0;
    private static final int DEF_PIN_KEY_TOTP_MAIL_TEMPLATE_ID = 0;
    private static final int DEF_PIN_TYPE_COMMUNICATION = 0;
    
    /**
     * Passes the settings name literal to ConfigurationSettings and loads nothing, so accessors
     * see only what the superclass constructor set up.
     */
    public PlantSettings(){
        super("PLANT_CFG");
    }

    /**
     * Calls this() first so that the superclass is initialised with the name before load(config)
     * fills it from the bean.
     */
    public PlantSettings(ConfigurationBean config){
        this();
        load(config);
    }
    
    public String getExternalNtpServer(){
        // Text getter: DEF_NTP_SERVER is passed to check as the fallback.
        return check(EXTERNAL_NTP_SERVER, DEF_NTP_SERVER);
    }
    
    /** Nome completo del factory i cui servizi possono essere utilizzati per 
     * customizzare una parte dell'interfaccia utente.
     */
    public String getGuiCustomizationFactory(){
        // Uses a literal "" fallback instead of a DEF_ constant.
        return check(GUI_CUSTOMIZATION_FACTORY, "");
    }
    
    /** Descrizione dell'impianto. 
     */
    public String getPlantDescription(){
        // Uses a literal "" fallback, as getGuiCustomizationFactory does.
        return check(PLANT_DESCRIPTION, "");
    }
    
    public String getTransactionManualType(){
        // Text getter paired with setTransactionManualType on the same key.
        return check(TRANSACTION_MANUAL_TYPE, DEF_TRANSACTION_TYPE);
    }

    public boolean isFqdnEnabled() {
        // Boolean getter with a default of false, paired with setFqdnEnabled.
        return check(FQDN_ENABLED, DEF_FQDN_ENABLED);
    }


    /**
     * Returns whether the SSO should be enabled or not
     */
    public boolean isSsoEnabled() {
        // getSsoProtocol cannot return null, because Optional.or with a non-null default always
        // yields a value. An unrecognised stored name therefore comes back as DISABLED and makes
        // this return false.
        return getSsoProtocol() != SingleSignOnProtocol.DISABLED;
    }

    /**
     * Returns whether the plant settings corresponds to the Xatlas password protocol
     */
    public boolean isXatlasPassword() {
        // Asks the parsed enum constant; when the stored name is missing or unknown, the answer
        // comes from DISABLED.
        return getSsoProtocol().isXatlasPassword();
    }

    /**
     * Returns the configured SSO protocol
     */
    public SingleSignOnProtocol getSsoProtocol() {
        // Guava's Enums.getIfPresent matches the exact constant name, with case and spaces
        // significant. Any mismatch yields an absent Optional, and or(DISABLED) replaces it: a
        // stored value that differs from a constant name only by letter case still ends up as
        // DISABLED.
        return Enums.getIfPresent( SingleSignOnProtocol.class, check(SSO_PROTOCOL, DEF_SSO_PROTOCOL)).or(SingleSignOnProtocol.DISABLED);
    }

    public void setSsoProtocol( SingleSignOnProtocol protocol ) {
        // Writes protocol.name(), the form getSsoProtocol parses back. A null argument throws
        // NullPointerException before anything is written.
        getConfiguration().setProperty(SSO_PROTOCOL, protocol.name());
    }


    public boolean isButtonSizeZoneVisible() {
        // Literal false fallback, and no setter here.
        return check(BUTTON_SIZE_ZONE_VISIBLE, false);
    }   
    
    public boolean isStationIdentEnabled(){
        // Getter for STATION_ID_REQUIRED, paired with setStationIdentEnabled.
        return check(STATION_ID_REQUIRED, DEF_STATION_ID_REQUIRED);
    }
    
    public void setExternalNtpServer(String value){
        // Stores the result of StringUtils.check(value) rather than the raw argument, as the other
        // plain text setters near it do.
        getConfiguration().setProperty(EXTERNAL_NTP_SERVER, StringUtils.check(value));
    }

    public void setFqdnEnabled(boolean enabled) {
        // Stores the boolean under FQDN_ENABLED, the key isFqdnEnabled reads.
        getConfiguration().setProperty(FQDN_ENABLED, enabled);
    }
    
    public void setGuiCustomizationFactory(String value){
        // Stores the StringUtils.check result under the key getGuiCustomizationFactory reads.
        getConfiguration().setProperty(GUI_CUSTOMIZATION_FACTORY, StringUtils.check(value));
    }
    
    public void setPlantDescription(String value){
        // Same pattern as the other text setters: the value goes through StringUtils.check and
        // then under PLANT_DESCRIPTION.
        getConfiguration().setProperty(PLANT_DESCRIPTION, StringUtils.check(value));
    }    

    public void setStationIdentEnabled(boolean enabled){
        // Writes the key isStationIdentEnabled reads.
        getConfiguration().setProperty(STATION_ID_REQUIRED, enabled);
    }
    
    public void setTransactionManualType(String value){
        // Stores the StringUtils.check result under TRANSACTION_MANUAL_TYPE.
        getConfiguration().setProperty(TRANSACTION_MANUAL_TYPE, StringUtils.check(value));
    }
    
    public boolean isAutomaticLogin(){
        // Literal false fallback; setLoginAutomaticEnabled writes the same key.
        return check(AUTO_AUTH_REQUIRED, false);
    }

    public boolean isLdapAuthRequired(){
        // Literal false fallback; setLdapAuthRequired writes the same key.
        return check(LDAP_AUTH_REQUIRED, false);
    }
    
    public void setLoginAutomaticEnabled(boolean enabled){
        // Setter for AUTO_AUTH_REQUIRED, the key isAutomaticLogin reads, despite the different
        // method names.
        getConfiguration().setProperty(AUTO_AUTH_REQUIRED, enabled);
    }

    public void setLdapAuthRequired(boolean enabled){
        // Writes LDAP_AUTH_REQUIRED, read back by isLdapAuthRequired.
        getConfiguration().setProperty(LDAP_AUTH_REQUIRED, enabled);
    }

    public boolean isManageOperativeOperative(){
        // Reads MANAGE_OPERATIVE_LOCATION with a default of false.
        return check(MANAGE_OPERATIVE_LOCATION, DEF_MANAGE_OPERATIVE_LOCATION);
    }

    public void setManageOperativeOperative(boolean enabled){
        // Writes the key read by isManageOperativeOperative.
        getConfiguration().setProperty(MANAGE_OPERATIVE_LOCATION, enabled);
    }    

    public boolean isCommandSetInitialState() {
        // Boolean getter with a default of false, paired with setCommandSetInitialState.
        return check(REMOTE_COMMAND_SEND_SET_INITIAL_STATE, DEF_REMOTE_COMMAND_SEND_SET_INITIAL_STATE);
    }

    public void setCommandSetInitialState(boolean enabled) {
        // Writes REMOTE_COMMAND_SEND_SET_INITIAL_STATE.
        getConfiguration().setProperty(REMOTE_COMMAND_SEND_SET_INITIAL_STATE, enabled);
    }

    public String getAutomaticLdapInitialContextFactory(){
        // The automatic LDAP getters below all read text through check with their DEF_ defaults
        // and have no setters.
        return check(AUTOMATIC_LDAP_INITIAL_CONTEXT_FACTORY, DEF_AUTOMATIC_LDAP_INITIAL_CONTEXT_FACTORY);
    }

    public String getAutomaticLdapProviderUrl(){
        return check(AUTOMATIC_LDAP_PROVIDER_URL, DEF_AUTOMATIC_LDAP_PROVIDER_URL); 
    }

    public String getAutomaticLdapSecurityPrincipal(){
        return check(AUTOMATIC_LDAP_SECURITY_PRINCIPAL, DEF_AUTOMATIC_LDAP_SECURITY_PRINCIPAL);
    }

    public String getAutomaticLdapSecurityCredentials(){
        // Returns the configured credentials text, or DEF_AUTOMATIC_LDAP_SECURITY_CREDENTIALS when
        // none is given.
        return check(AUTOMATIC_LDAP_SECURITY_CREDENTIALS, DEF_AUTOMATIC_LDAP_SECURITY_CREDENTIALS);
    }

    public String getAutomaticLdapSearchBase(){
        return check(AUTOMATIC_LDAP_SEARCH_BASE, DEF_AUTOMATIC_LDAP_SEARCH_BASE);
    }

    public String getAutomaticLdapSecurityAuthentication(){
        return check(AUTOMATIC_LDAP_SECURITY_AUTHENTICATION, DEF_AUTOMATIC_LDAP_SECURITY_AUTHENTICATION);
    }

    public String getAutomaticLdapFilter(){
        return check(AUTOMATIC_LDAP_FILTER, DEF_AUTOMATIC_LDAP_FILTER);
    }

    public String getAutomaticLdapAttrIds(){
        return check(AUTOMATIC_LDAP_ATTR_IDS, DEF_AUTOMATIC_LDAP_ATTR_IDS);
    }

    public String getAutomaticLdapSearchControl(){
        // Returns text; a caller that needs a number must parse it.
        return check(AUTOMATIC_LDAP_SEARCH_CONTROL, DEF_AUTOMATIC_LDAP_SEARCH_CONTROL);
    }

    public String getAutomaticLdapFollow(){
        return check(AUTOMATIC_LDAP_FOLLOW, DEF_AUTOMATIC_LDAP_FOLLOW);
    }

    public String getAutomaticLdapAnonymousConnection(){
        // Returns text; a caller that needs a boolean must compare or parse it, since
        // DEF_AUTOMATIC_LDAP_CONNECTION_ANONYMOUS is the string "false".
        return check(AUTOMATIC_LDAP_CONNECTION_ANONYMOUS, DEF_AUTOMATIC_LDAP_CONNECTION_ANONYMOUS);
    }

    public boolean isLoginLadapSslConnectionEnabled() {
        // Boolean SSL flag with a default of false; the method name is used as it stands.
        return check(LOGIN_LDAP_SSL, DEF_LOGIN_LDAP_SSL);
    }

    public boolean isLoginLadapSslSelfSignedEnabled() {
        // Boolean self-signed flag with a default of false; read independently of the SSL flag.
        return check(LOGIN_LDAP_SSL_SELFSIGNED, DEF_LOGIN_LDAP_SSL_SELFSIGNED);
    }

    public boolean isLoginLdapAnonymousConnection() {
        // Reads the anonymous key that sits under the ssl.connnection prefix, with a default of
        // false.
        return check(LOGIN_LDAP_ANONYMOUS_CONNECTION, DEF_LOGIN_LDAP_ANONYMOUS_CONNECTION);
    }

    public String getLoginLdapSocketFactoryProtocol() {
        // Text protocol with a default of "TLS".
        return check(LOGIN_LDAP_SSL_SF_PROTOCOL, DEF_LOGIN_LDAP_SSL_SF_PROTOCOL);
    }

    public int getMaxPasswordReuse(){
        // Int getter with a default of 0; no setter here.
        return check(MAX_PASSWORD_REUSE, DEF_MAX_PASSWORD_REUSE);
    }

    public boolean getAllowUseridSamePassword(){
        // Boolean getter with a default of true, despite the get prefix.
        return check(ALLOW_USERID_SAME_PASSWD, DEF_ALLOW_USERID_SAME_PASSWD);             
    }

    public int getMaxRetryNumberBeforeExit(){
        // Int with a default of 3 attempts.
        return check(MAX_RETRY_NUMBER_BEFORE_EXIT, DEF_MAX_RETRY_NUMBER_BEFORE_EXIT);
    }

    public int getMaxRetryNumberBeforeDisabling(){
        // Int with a default of 0.
        return check(MAX_RETRY_NUMBER_BEFORE_DISABLING, DEF_MAX_RETRY_NUMBER_BEFORE_DISABLING);
    }

    public boolean isPasswordComplexity(){
        // Boolean with a default of false.
        return check(PASSWORD_COMPLEXITY, DEF_PASSWORD_COMPLEXITY);
    }

    public boolean isMoreChangesSameDay() {
        // Boolean with a default of true.
        return check(MORE_CHANGES_SAME_DAY, DEF_MORE_CHANGES_SAME_DAY);
    }

    public boolean isForcePasswordNotContainUsername() {
        // Boolean with a default of false.
        return check(FORCE_PASSWORD_NOT_CONTAIN_USERNAME, DEF_FORCE_PASSWORD_NOT_CONTAIN_USERNAME);
    }
    
    public String getCustomCloopFile(){
        // Reads straight through getConfiguration().getProperty with "" as fallback, bypassing
        // check.
        return getConfiguration().getProperty(CUSTOM_CLOOP_FILE, "");
    }
    
    public String getCustomCloopPath() {
        // Same direct getProperty read with "" fallback as getCustomCloopFile.
        return getConfiguration().getProperty(CUSTOM_CLOOP_PATH, "");
    }
    
    public String getCustomFmSwFile() {
        // Direct getProperty read with "" fallback.
        return getConfiguration().getProperty(CUSTOM_FM_SW_FILE, "");
    }
    
    public String getCustomFmSwPath() {
        // Direct getProperty read with "" fallback.
        return getConfiguration().getProperty(CUSTOM_FM_SW_PATH, "");
    }
    
    /**
     * Final, so a subclass cannot change the settings name reported to the superclass.
     */
    @Override
    public final String getCfgSettingsName(){
        return CFG_SETTINGS_NAME;
    }

    public String getBiomPrefixClearCode(){
        // Text getter with a default of "bio", paired with setBiomPrefixClearCode.
        return check(BIOM_PREFIX_CLEAR_CODE, DEF_BIOM_PREFIX_CLEAR_CODE);
    }

    public void setBiomPrefixClearCode(String value){
        // Stores the argument as given, without StringUtils.check.
        getConfiguration().setProperty(BIOM_PREFIX_CLEAR_CODE, value);
    }

    public String getBiomPrefixExternalUserClearCode(){
        // Text getter with the external-user prefix default, which is also "bio".
        return check(BIOM_PREFIX_EXTERNAL_USER_CLEAR_CODE, DEF_BIOM_PREFIX_EXTERNAL_USER_CLEAR_CODE);
    }

    public void setBiomPrefixExternalUserClearCode(String value){
        // Stores the raw argument, like setBiomPrefixClearCode.
        getConfiguration().setProperty(BIOM_PREFIX_EXTERNAL_USER_CLEAR_CODE, value);
    }

    public int getBiomThresholdScore(){
        // Int getter with a default of 70.
        return check(BIOM_THRESHOLD_SCORE, DEF_BIOM_THRESHOLD_SCORE);
    }

    public void setBiomThresholdScore(int value){
        // Writes the int under BIOM_THRESHOLD_SCORE.
        getConfiguration().setProperty(BIOM_THRESHOLD_SCORE, value);
    }

    public int getBiomWaitBeforeLogin(){
        // Int getter with a default of 20.
        return check(BIOM_WAIT_BEFORE_LOGIN, DEF_BIOM_WAIT_BEFORE_LOGIN);
    }

    public void setBiomWaitBeforeLogin(int value){
        // Writes the int under BIOM_WAIT_BEFORE_LOGIN.
        getConfiguration().setProperty(BIOM_WAIT_BEFORE_LOGIN, value);
    }

    public String getBiomInitialCardCodeToWrite(){
        // Text getter with DEF_BIOM_INITIAL_CARD_CODE_TO_WRITE as fallback.
        return check(BIOM_INITIAL_CARD_CODE_TO_WRITE, DEF_BIOM_INITIAL_CARD_CODE_TO_WRITE);
    }

    public void setBiomInitialCardCodeToWrite(String value){
        // Stores the raw text under BIOM_INITIAL_CARD_CODE_TO_WRITE.
        getConfiguration().setProperty(BIOM_INITIAL_CARD_CODE_TO_WRITE, value);
    }

    public boolean isReadMifareBlockEnable(){
        // Boolean with a default of false.
        return check(READ_MIFARE_BLOCK_ENABLE, DEF_READ_MIFARE_BLOCK_ENABLE);
    }
    
    public void setReadMifareBlockEnable(boolean enabled){
        // Writes the boolean under READ_MIFARE_BLOCK_ENABLE.
        getConfiguration().setProperty(READ_MIFARE_BLOCK_ENABLE, enabled);
    }

    public int getReadMifareNumberBlock(){
        // Int with a default of 1.
        return check(READ_MIFARE_NUM_BLOCK, DEF_READ_MIFARE_NUM_BLOCK);
    }

    public void setReadMifareNumberBlock(int value) {
        // Writes the int block count.
        getConfiguration().setProperty(READ_MIFARE_NUM_BLOCK, value);
    }

    public int getAnalysePanelIntervalTimeSearchPolicy() {
        // Int policy with a default of 0, the same value as SEARCH_POLICY_NOT_BLOCK.
        return check(ANALYSE_PANEL_INTERVAL_TIME_SEARCH_POLICY, DEF_ANALYSE_PANEL_INTERVAL_TIME_SEARCH_POLICY);
    }

    public void setAnalysePanelIntervalTimeSearchPolicy(int value) {
        // Writes the int policy value as given, with no range check against the SEARCH_POLICY_
        // codes.
        getConfiguration().setProperty(ANALYSE_PANEL_INTERVAL_TIME_SEARCH_POLICY, value);
    }

    public int getAnalysePanelIntervalTimeSearchDays() {
        // Int with a default of 30.
        return check(ANALYSE_PANEL_INTERVAL_TIME_SEARCH_DAYS, DEF_ANALYSE_PANEL_INTERVAL_TIME_SEARCH_DAYS);
    }

    public void setAnalysePanelIntervalTimeSearchDays(int value) {
        // Writes the int day count as given.
        getConfiguration().setProperty(ANALYSE_PANEL_INTERVAL_TIME_SEARCH_DAYS, value);
    }

    public String getManagmentExtUniqueFiscalCode(){
        // The fiscal-code and VAT getters below read strings straight through
        // getConfiguration().getProperty with "0" defaults, bypassing check.
        return getConfiguration().getProperty(GUI_MANAGMENT_EXTERNAL_UNIQUE_FISCAL_CODE, DEF_GUI_MANAGMENT_EXTERNAL_UNIQUE_FISCAL_CODE);    
    }

    public String getManagmentVisitorUniqueFiscalCode(){
        // Direct getProperty read with the visitor unique default "0".
        return getConfiguration().getProperty(GUI_MANAGMENT_VISITOR_UNIQUE_FISCAL_CODE, DEF_GUI_MANAGMENT_VISITOR_UNIQUE_FISCAL_CODE);    
    }

    public String getManagmentCompanyUniqueVat() {
        // Direct getProperty read with the company unique VAT default "0".
        return getConfiguration().getProperty(GUI_MANAGMENT_COMPANY_UNIQUE_VAT, DEF_GUI_MANAGMENT_COMPANY_UNIQUE_VAT);
    }

    public String getManagmentEXtCompanyUniqueVat() {
        // Direct getProperty read; the method name is used as it stands.
        return getConfiguration().getProperty(GUI_MANAGMENT_EXTCOMPANY_UNIQUE_VAT, DEF_GUI_MANAGMENT_EXTCOMPANY_UNIQUE_VAT);
    }

    public String getManagmentCompanyVat() {
        // Direct getProperty read with DEF_MANAGMENT_COMPANY_VAT.
        return getConfiguration().getProperty(GUI_MANAGMENT_COMPANY_VAT, DEF_MANAGMENT_COMPANY_VAT);
    }

    public String getManagmentExtCompanyVat() {
        // Direct getProperty read with DEF_MANAGMENT_EXTCOMPANY_VAT.
        return getConfiguration().getProperty(GUI_MANAGMENT_EXTCOMPANY_VAT, DEF_MANAGMENT_EXTCOMPANY_VAT);
    }

    public String getManagmentEmployFiscalCode(){
        // Direct getProperty read with DEF_MANAGMENT_EMPLOY_FISCAL_CODE.
        return  getConfiguration().getProperty(GUI_MANAGMENT_EMPLOY_FISCAL_CODE, DEF_MANAGMENT_EMPLOY_FISCAL_CODE);    
    }
    
    public String getManagmentExtFiscalCode(){
        // Direct getProperty read with DEF_MANAGMENT_EXTERNAL_FISCAL_CODE.
        return  getConfiguration().getProperty(GUI_MANAGMENT_EXTERNAL_FISCAL_CODE, DEF_MANAGMENT_EXTERNAL_FISCAL_CODE);    
    }

    public String getManagmentVisitorFiscalCode(){
        // Direct getProperty read with DEF_MANAGMENT_VISITOR_FISCAL_CODE.
        return  getConfiguration().getProperty(GUI_MANAGMENT_VISITOR_FISCAL_CODE, DEF_MANAGMENT_VISITOR_FISCAL_CODE);    
    }

    public String getManagmentEmployUniqueFiscalCode(){
        // Direct getProperty read with DEF_GUI_MANAGMENT_EMPLOY_UNIQUE_FISCAL_CODE.
        return  getConfiguration().getProperty(GUI_MANAGMENT_EMPLOY_UNIQUE_FISCAL_CODE, DEF_GUI_MANAGMENT_EMPLOY_UNIQUE_FISCAL_CODE);    
    }

    public boolean getManagmentInitCup(){
        // Boolean read with a literal true fallback, despite the get prefix.
        return check(GUI_NAME_SURNAME_SHORTNAME_ENI_RULEZ, true);
    }
    
    public boolean isVisitorFiscalCodeVisible(){
        // Boolean with a default of false; no setter here.
        return check(GUI_MANAGMENT_VISITOR_FISCAL_CODE_VISIBLE, DEF_GUI_MANAGMENT_VISITOR_FISCAL_CODE_VISIBLE);
    }

    public String getGuiCardCloneOnLost() {
        // Returns text, with a default of "1".
        return getConfiguration().getProperty(GUI_CARD_CLONE_ON_LOST, DEF_GUI_CARD_CLONE_ON_LOST);
    }
    
    public String getGuiCardCloneOnDestroy() {
        // Returns text, with a default of "1".
        return getConfiguration().getProperty(GUI_CARD_CLONE_ON_DESTROY, DEF_GUI_CARD_CLONE_ON_DESTROY);
    }

	public String getGuiCardLostSuffix() {
		// Direct getProperty read with a default of "_LOST".
		return getConfiguration().getProperty(GUI_CARD_LOST_SUFFIX, DEF_GUI_CARD_LOST_SUFFIX);
	}

	public String getGuiCardDestroySuffix() {
		// Direct getProperty read with a default of "_DEST".
		return getConfiguration().getProperty(GUI_CARD_DESTROYED_SUFFIX, DEF_GUI_CARD_DESTROYED_SUFFIX);
	}

    public boolean isGuiShowExternalCode(){
        // Boolean read through getProperty with a default of false.
        return getConfiguration().getProperty(GUI_CARD_SHOW_EXTERNAL_CODE, DEF_GUI_CARD_SHOW_EXTERNAL_CODE);
    }

    public int getGuiUserIdentifierSize(){
        // Int read through getProperty with a default of 20.
        return getConfiguration().getProperty(GUI_USER_IDENTIFIER_SIZE, DEF_GUI_USER_IDENTIFIER_SIZE);
    } 

    public void setGuiUserIdentifierSize(int value){
        // Writes the int under GUI_USER_IDENTIFIER_SIZE.
        getConfiguration().setProperty(GUI_USER_IDENTIFIER_SIZE, value);
    }

    public boolean isGuiNameStrictCheck(){
        // Boolean read through getProperty with a default of true.
        return getConfiguration().getProperty(GUI_NAME_STRICT_CHECK, DEF_GUI_NAME_STRICT_CHECK);
    }

    public void setGuiNameStrictCheck(boolean enabled){
        // Writes the boolean under GUI_NAME_STRICT_CHECK.
        getConfiguration().setProperty(GUI_NAME_STRICT_CHECK, enabled);
    }

    public boolean isMensaEnabled() {
        // Literal false fallback; no setter here.
        return check(MENSA_ENABLED,false);
    }

    /**
     * Static, and returns the key string, not the configured value; the value comes from the
     * instance method getManagmentEXtCompanyUniqueVat.
     */
    public static String getGuiManagmentExtcompanyUniqueVat(){
    	return GUI_MANAGMENT_EXTCOMPANY_UNIQUE_VAT;
    }

    public String getReportSubtitle(){
        // Direct getProperty read with a literal "" fallback.
        return getConfiguration().getProperty(REPORT_SUBTITLE, "");
    }

	public String getVisitorFixedShortname() {
		// Text read through check with DEF_GUI_VISITOR_FIXED_SHORTNAME.
		return check(GUI_VISITOR_FIXED_SHORTNAME, DEF_GUI_VISITOR_FIXED_SHORTNAME);
	}

    public boolean isExternalAllowAnyCompany() {
        // Boolean with a default of false.
        return check(GUI_EXTERNAL_ALLOW_ANY_COMPANY, DEF_GUI_EXTERNAL_ALLOW_ANY_COMPANY);
    }

    public boolean isEnableBiomCardDummyModality() {
        // Boolean with a default of false.
        return check(ENABLE_BIOM_CARD_DUMMY_MODALITY, DEF_ENABLE_BIOM_CARD_DUMMY_MODALITY);
    }

    public void setEnableBiomCardDummyModality(boolean enabled) {
        // Writes the boolean under ENABLE_BIOM_CARD_DUMMY_MODALITY.
        getConfiguration().setProperty(ENABLE_BIOM_CARD_DUMMY_MODALITY, enabled);
    }

    public boolean isActionsCheckUsedIO() {
        // Boolean with a default of true.
        return check(ACTIONS_CHECK_USED_IO, DEF_ACTIONS_CHECK_USED_IO);
    }

    public void setActionsCheckUsedIO(boolean enabled) {
        // Writes the boolean under ACTIONS_CHECK_USED_IO.
        getConfiguration().setProperty(ACTIONS_CHECK_USED_IO, enabled);
    }

    public int getForceTransactionWithOpenGatePolicy() {
        // Int policy with a default of 0.
        return check(FORCE_TRANSACTION_WITH_OPEN_GATE_POLICY, DEF_FORCE_TRANSACTION_WITH_OPEN_GATE_POLICY);
    }

    public void setForceTransactionWithOpenGatePolicy(int value) {
        // Writes the int policy as given.
        getConfiguration().setProperty(FORCE_TRANSACTION_WITH_OPEN_GATE_POLICY, value);
    }

    public int getRingDurationOfClosureNotice() {
        // Int with a default of 10.
        return check(RING_DURATION_OF_CLOSURE_NOTICE, DEF_RING_DURATION_OF_CLOSURE_NOTICE);
    }

    public void setRingDurationOfClosureNotice(int value) {
        // Writes the int under RING_DURATION_OF_CLOSURE_NOTICE.
        getConfiguration().setProperty(RING_DURATION_OF_CLOSURE_NOTICE, value);
    }
    
    public String getCustomFmArmSwFile() {
        // Reads through checkProperty with "" fallback, unlike the fm and cloop getters above,
        // which call getProperty.
        return getConfiguration().checkProperty(CUSTOM_FM_ARM_SW_FILE, "");
    }
    public String getCustomXpointSwFile() {
        // checkProperty read with "" fallback.
        return getConfiguration().checkProperty(CUSTOM_XPOINT_SW_FILE, "");
    }
    public String getCustomXpointArmSwFile() {
        // checkProperty read with "" fallback.
        return getConfiguration().checkProperty(CUSTOM_XPOINT_ARM_SW_FILE, "");
    }

    public String getCustomFmArmV8SwFile() {
        // checkProperty read with "" fallback for the v8 fm file.
        return getConfiguration().checkProperty(CUSTOM_FM_ARMV8_SW_FILE, "");
    }
    public String getCustomXpointArmV8SwFile() {
        // checkProperty read with "" fallback for the v8 xpoint file.
        return getConfiguration().checkProperty(CUSTOM_XPOINT_ARMV8_SW_FILE, "");
    }
    public String getCustomXpointArmV8FaceSwFile() {
        // checkProperty read with "" fallback for the v8 face file.
        return getConfiguration().checkProperty(CUSTOM_XPOINT_ARMV8_FACE_SW_FILE, "");
    }
    
    public String getAutoGeneratingClearCodePrefix() {
        // checkProperty read with DEF_AUTO_GENERATING_CLEAR_CODE_PREFIX as fallback; no setter
        // here.
        return getConfiguration().checkProperty(AUTO_GENERATING_CLEAR_CODE_PREFIX, DEF_AUTO_GENERATING_CLEAR_CODE_PREFIX);
    }

    public int getOperationGroupSuspendTime() {
        // Int with a default of 200.
        return check(OPERATION_GROUP_SUSPEND_TIME, DEF_OPERATION_GROUP_SUSPEND_TIME);
    }

    public void setOperationGroupSuspendTime(int value) {
        // Writes the int under the camel-case OPERATION_GROUP_SUSPEND_TIME key.
        getConfiguration().setProperty(OPERATION_GROUP_SUSPEND_TIME, value);
    }

    public String getAutoGeneratingCardCodePrefix() {
        // checkProperty read with DEF_AUTO_GENERATING_CARD_CODE_PREFIX as fallback.
        return getConfiguration().checkProperty(AUTO_GENERATING_CARD_CODE_PREFIX, DEF_AUTO_GENERATING_CARD_CODE_PREFIX);
    }
    
    public boolean isAeroportoBolognaAbilitaScritturaCodiceInChiaro() {
        // Boolean read through getProperty with a default of false; no setter here.
        return getConfiguration().getProperty(AEROPORTO_BOLOGNA_ABILITA_SCRITTURA_CODICE_IN_CHIARO, DEF_AEROPORTO_BOLOGNA_ABILITA_SCRITTURA_CODICE_IN_CHIARO);
    }
    
    public boolean isFieldStateSaveOnCommunicationFailureEnabled() {
        // Boolean read through checkProperty with a default of true.
        return getConfiguration().checkProperty(RESOURCES_SAVE_FIELD_STATE_ON_COMM_FAILURE, DEF_RESOURCES_SAVE_FIELD_STATE_ON_COMM_FAILURE);
    }
    
    public int getEventCollectorPollingTime() {
        // Int with a default of 100.
        return check(EVENT_COLLECTOR_POLLING_TIME, DEF_EVENT_COLLECTOR_POLLING_TIME);
    }

    public void setEventCollectorPollingTime(int value) {
        // Writes the int polling time.
        getConfiguration().setProperty(EVENT_COLLECTOR_POLLING_TIME, value);
    }

    public boolean isSemiautomaticModeDisplayOnlySingleDialog() {
        // Boolean read through checkProperty with a default of false.
        return getConfiguration().checkProperty(SEMIAUTOMATIC_MODE_DISPLAYONLY_SINGLE_DIALOG, DEF_SEMIAUTOMATIC_MODE_DISPLAYONLY_SINGLE_DIALOG);
    }

    public boolean isGuiManagmentCheckLenghtFiscalCode(){
        // Boolean read through checkProperty with a default of true.
        return getConfiguration().checkProperty(GUI_MANAGMENT_CHECK_LENGHT_FISCAL_CODE, DEF_GUI_MANAGMENT_CHECK_LENGHT_FISCAL_CODE);
    }

    public void setGuiManagmentCheckLenghtFiscalCode(boolean enabled){
        // Writes the boolean length-check flag.
        getConfiguration().setProperty(GUI_MANAGMENT_CHECK_LENGHT_FISCAL_CODE, enabled);
    }

    public boolean isSubjectManagmentEnabled(){
        // Boolean read through checkProperty with a default of false.
        return getConfiguration().checkProperty(SUBJECT_MANAGMENT_ENABLED, DEF_SUBJECT_MANAGMENT_ENABLED);
    }

    public void setSubjectManagmentEnabled(boolean enabled){
        // Writes the boolean under SUBJECT_MANAGMENT_ENABLED.
        getConfiguration().setProperty(SUBJECT_MANAGMENT_ENABLED, enabled);
    }
    
    public int getSafetyFlagPolicyPresentation() {
        // Int with a default of 0; no setter here.
        return check(SAFETY_FLAG_POLICY_PRESENTATION, DEF_SAFETY_FLAG_POLICY_PRESENTATION);
    }

    public int getSensitiveFlagPolicyPresentation() {
        // Int with a default of 0; no setter here.
        return check(SENSITIVE_FLAG_POLICY_PRESENTATION, DEF_SENSITIVE_FLAG_POLICY_PRESENTATION);
    }

    public int getQueryPageSize() {
        // Int with a default of 500.
        return check(GUI_QUERY_PAGE_SIZE, DEF_GUI_QUERY_PAGE_SIZE);
    }

    public int getQueryPageSizeForUserCardsEditor() {
        // Int with a default of 50, independent of the general page size.
        return check(GUI_QUERY_PAGE_SIZE_FOR_USERCARDSEDITOR, DEF_GUI_QUERY_PAGE_SIZE_FOR_USERCARDSEDITOR);
    }

    public void setQueryPageSize(int value) {
        // Writes the general page size.
        getConfiguration().setProperty(GUI_QUERY_PAGE_SIZE, value);
    }

    public void setQueryPageSizeForUserCardsEditor(int value) {
        // Writes the user cards editor page size.
        getConfiguration().setProperty(GUI_QUERY_PAGE_SIZE_FOR_USERCARDSEDITOR, value);
    }

    public void setShowOperatorDiary(boolean enabled) {
        // Writes the boolean read by isShowOperatorDiary.
        getConfiguration().setProperty(SHOW_OPERATOR_DIARY, enabled);
    }

    public boolean isShowOperatorDiary() {
        // Boolean read through checkProperty with a default of false.
        return getConfiguration().checkProperty(SHOW_OPERATOR_DIARY, DEF_SHOW_OPERATOR_DIARY);
    }

    public void setLoginLdapAuthEnable(boolean enabled) {
        // The only setter among the login.ldap keys.
        getConfiguration().setProperty(LOGIN_LDAP_AUTH_ENABLE, enabled);
    }

    public boolean isLoginLdapAuthEnable() {
        // Boolean read through checkProperty with a default of false.
        return getConfiguration().checkProperty(LOGIN_LDAP_AUTH_ENABLE, DEF_LOGIN_LDAP_AUTH_ENABLE);
    }

    public String getLoginLdapInitialContextFactory() {
        // Text with the JDK LDAP context factory as default.
        return check(LOGIN_LDAP_INITIAL_CONTEXT_FACTORY, DEF_LOGIN_LDAP_INITIAL_CONTEXT_FACTORY);
    }

    public String getLoginLdapProviderUrl() {
        return check (LOGIN_LDAP_PROVIDER_URL, DEF_LOGIN_LDAP_PROVIDER_URL);
    }

    public String getLoginLdapSecurityAuthentication() {
        // Reads the text, defaulting to "simple", before the rewrite below.
        String authentication = check (LOGIN_LDAP_SECURITY_AUTHENTICATION, DEF_LOGIN_LDAP_SECURITY_AUTHENTICATION);
        // The comparison ignores case, so "false", "False" and "FALSE" all become "simple"; any
        // other text, such as "none", is returned unchanged.
        if ( authentication.equalsIgnoreCase("false") ) {
            authentication = "simple";
        }
        return authentication;
    }
    
    public String getLoginLdapFollow() {
        // Text with a default of "follow".
        return check (LOGIN_LDAP_FOLLOW, DEF_LOGIN_LDAP_FOLLOW);
    }

    public boolean isAnalysePanelAutomaticRefreshEnable() {
        // Boolean with a default of false.
        return check(ANALYSE_PANEL_AUTOMATIC_REFRESH_ENABLE, DEF_ANALYSE_PANEL_AUTOMATIC_REFRESH_ENABLE);
    }

    public void setAnalysePanelAutomaticRefreshEnable(boolean enabled) {
        // Writes the refresh enable flag.
        getConfiguration().setProperty(ANALYSE_PANEL_AUTOMATIC_REFRESH_ENABLE, enabled);
    }

    public int getAnalysePanelAutomaticRefreshNumberHoursFrom() {
        // Int with a default of 12.
        return check(ANALYSE_PANEL_AUTOMATIC_REFRESH_NUMBERHOURSFROM, DEF_ANALYSE_PANEL_AUTOMATIC_REFRESH_NUMBERHOURSFROM);
    }

    public void setAnalysePanelAutomaticRefreshNumberHoursFrom(int value) {
        // Writes the hours-from value as given.
        getConfiguration().setProperty(ANALYSE_PANEL_AUTOMATIC_REFRESH_NUMBERHOURSFROM, value);
    }

    public int getAnalysePanelAutomaticRefreshUpdatingTime() {
        // Int with a default of 30.
        return check(ANALYSE_PANEL_AUTOMATIC_REFRESH_UPDATINGTIME, DEF_ANALYSE_PANEL_AUTOMATIC_REFRESH_UPDATINGTIME);
    }

    public void setAnalysePanelAutomaticRefreshUpdatingTime(int value) {
        // Writes the updating time as given.
        getConfiguration().setProperty(ANALYSE_PANEL_AUTOMATIC_REFRESH_UPDATINGTIME, value);
    }

    public boolean isSannazzaroPlant() {
        // The plant flags below are read straight through getProperty, each with a default of
        // false.
        return getConfiguration().getProperty(SANNAZZARO_PLANT, DEF_SANNAZZARO_PLANT);
    }

    public void setSannazzaroPlant(boolean enabled) {
        // Writes the boolean under SANNAZZARO_PLANT.
        getConfiguration().setProperty(SANNAZZARO_PLANT, enabled);
    }

    public int getSannazzaroIdentifierCheck() {
        // Int read through getProperty with a default of 0.
        return getConfiguration().getProperty(SANNAZZARO_IDENT_CHECK, DEF_SANNAZZARO_IDENT_CHECK);
    }

    public void setSannazzaroIdentifierCheck(int value) {
        // Writes the int identifier check.
        getConfiguration().setProperty(SANNAZZARO_IDENT_CHECK, value);
    }

    public boolean isNethunPlant() {
        // Boolean with a default of false.
        return getConfiguration().getProperty(NETHUN_PLANT, DEF_NETHUN_PLANT);
    }

    public void setNethunPlant(boolean enabled) {
        // Writes the boolean under NETHUN_PLANT.
        getConfiguration().setProperty(NETHUN_PLANT, enabled);
    }

    public boolean isEnelPlant() {
        // Boolean with a default of false.
        return getConfiguration().getProperty(ENEL_PLANT, DEF_ENEL_PLANT);
    }

    public void setEnelPlant(boolean enabled) {
        // Writes the boolean under ENEL_PLANT.
        getConfiguration().setProperty(ENEL_PLANT, enabled);
    }

    public boolean isUbiPlant() {
        // Boolean with a default of false.
        return getConfiguration().getProperty(UBI_PLANT, DEF_UBI_PLANT);
    }

    public void setUbiPlant(boolean enabled) {
        // Writes the boolean under UBI_PLANT.
        getConfiguration().setProperty(UBI_PLANT, enabled);
    }

    public String getPlantDefaultLook() {
        // Text with the default look-and-feel class name.
        return check(PLANT_DEFAULT_LOOK, DEF_PLANT_DEFAULT_LOOK);
    }

    public void setPlantDefaultLook(String value) {
        getContents().setProperty(PLANT_DEFAULT_LOOK, value);
    }

    public boolean isUndecorated() {
        // Negates the border-enable flag: with no value the default false gives true, and a stored
        // true gives false.
        return !getConfiguration().getProperty(NEW_WINDOW_STYLE_BORDER_ENABLE, DEF_NEW_WINDOW_STYLE_BORDER_ENABLE);
    }

    public void setUndecorated(boolean enabled) {
        // Writes the negated flag into the border-enable key, which the getter above negates again
        // on read.
        getConfiguration().setProperty(NEW_WINDOW_STYLE_BORDER_ENABLE, !enabled);
    }

    public String getColorRgb() {
        // Reads NEW_WINDOW_BACKGROUND_COLOR_HEX with a default of "FAFAFA".
        return check(NEW_WINDOW_BACKGROUND_COLOR_HEX, DEF_NEW_WINDOW_BACKGROUND_COLOR_HEX);
    }

    public void setColorRgb(String value) {
        // Writes the text to the same hex key getColorRgb reads.
        getConfiguration().setProperty(NEW_WINDOW_BACKGROUND_COLOR_HEX, value);
    }

    public int getTransparency() {
        // Int with a default of 0.
        return check(NEW_WINDOW_BACKGROUND_TRANSPARENCY, DEF_NEW_WINDOW_BACKGROUND_TRANSPARENCY);
    }

    public void setTransparency(String value) {
        getConfiguration().setProperty(NEW_WINDOW_BACKGROUND_TRANSPARENCY, value);
    }

    public long getMemoryCheckedSize() {
        // Long with a default of 200000000.
        return check(GUI_MEMORY_CHECKED_SIZE, DEF_GUI_MEMORY_CHECKED_SIZE);
    }

    public void setMemoryCheckedSize(long value) {
        // Writes the long under GUI_MEMORY_CHECKED_SIZE.
        getConfiguration().setProperty(GUI_MEMORY_CHECKED_SIZE, value);
    }

    public int getCreateLinkedOperatorLoginRuleLen() {
        // Int with a default of 3.
        return check(CREATE_LINKED_OPERATOR_LOGIN_RULE_LEN, DEF_CREATE_LINKED_OPERATOR_LOGIN_RULE_LEN);
    }

    public void setCreateLinkedOperatorLoginRuleLen(int value) {
        // Writes the login-rule length.
        getConfiguration().setProperty(CREATE_LINKED_OPERATOR_LOGIN_RULE_LEN, value);
    }

    public int getCreateLinkedOperatorLoginPwdRule() {
        // Reads CREATE_LINKED_OPERATOR_PWD_RULE, falling back to PWD_RANDOM (0).
        return check(CREATE_LINKED_OPERATOR_PWD_RULE, DEF_CREATE_LINKED_OPERATOR_LOGIN_PWD_RULE);
    }

    public void setCreateLinkedOperatorLoginPwdRule(int value) {
        // Writes the value as given, with no check against PWD_RANDOM or PWD_LOGIN.
        getConfiguration().setProperty(CREATE_LINKED_OPERATOR_PWD_RULE, value);
    }

    public int getCreateLinkedOperatorLoginRule() {
        // Int with a default of LOGIN_IDENTIFIER (1).
        return check(CREATE_LINKED_OPERATOR_LOGIN_RULE, DEF_CREATE_LINKED_OPERATOR_LOGIN_RULE);
    }

    public void setCreateLinkedOperatorLoginRule(int value) {
        // Writes the value as given, with no check against the LOGIN_ codes.
        getConfiguration().setProperty(CREATE_LINKED_OPERATOR_LOGIN_RULE, value);
    }

    public boolean isCreateLinkedOperatorPwdShow() {
        // Boolean with a default of false.
        return check(CREATE_LINKED_OPERATOR_PWD_SHOW, DEF_CREATE_LINKED_OPERATOR_PWD_SHOW);
    }

    public void setCreateLinkedOperatorPwdShow(boolean enabled) {
        // Writes the password-show flag.
        getConfiguration().setProperty(CREATE_LINKED_OPERATOR_PWD_SHOW, enabled);
    }

    public boolean isCreateLinkedOperatorOnSaveUserEnable() {
        // Boolean with a default of false.
        return check(CREATE_LINKED_OPERATOR_ON_SAVE_USER_ENABLE, DEF_CREATE_LINKED_OPERATOR_ON_SAVE_USER_ENABLE);
    }

    public void setCreateLinkedOperatorOnSaveUserEnable(boolean enabled) {
        // Writes the on-save flag.
        getConfiguration().setProperty(CREATE_LINKED_OPERATOR_ON_SAVE_USER_ENABLE, enabled);
    }

    public boolean isCreateLinkedOperatorEnable() {
        // Boolean with a default of true.
        return check(CREATE_LINKED_OPERATOR_ENABLED, DEF_CREATE_LINKED_OPERATOR_ENABLED);
    }

    public void setCreateLinkedOperatorEnable(boolean enabled) {
        // Writes the enable flag.
        getConfiguration().setProperty(CREATE_LINKED_OPERATOR_ENABLED, enabled);
    }

    public String getCreateLinkedOperatorProfile() {
        // Text with a default of "LimitedProfile".
        return check(CREATE_LINKED_OPERATOR_PROFILE, DEF_CREATE_LINKED_OPERATOR_PROFILE);
    }

    public void setCreateLinkedOperatorProfile(String value) {
        // Writes the profile text as given.
        getConfiguration().setProperty(CREATE_LINKED_OPERATOR_PROFILE, value);
    }

    public String getCreateLinkedOperatorVisibility() {
        // Text with a default of "AdminVisibility".
        return check(CREATE_LINKED_OPERATOR_VISIBILITY, DEF_CREATE_LINKED_OPERATOR_VISIBILITY);
    }

    public void setCreateLinkedOperatorVisibility(String value) {
        // Writes the visibility text as given.
        getConfiguration().setProperty(CREATE_LINKED_OPERATOR_VISIBILITY, value);
    }

    public int getCreateLinkedOperatorPasswordExipiry() {
        // Int with a default of 0; the method name is used as it stands.
        return check(CREATE_LINKED_OPERATOR_PASSWORD_EXIPIRY, DEF_CREATE_LINKED_OPERATOR_PASSWORD_EXIPIRY);
    }

    public void setCreateLinkedOperatorPasswordExipiry(int value) {
        // Writes the password expiry int.
        getConfiguration().setProperty(CREATE_LINKED_OPERATOR_PASSWORD_EXIPIRY, value);
    }

    public boolean isCreateLinkedOperatorPwdExpiresNextLogin() {
        // Boolean with a default of false.
        return check(CREATE_LINKED_OPERATOR_PWD_EXPIRES_NEXT_LOGIN, DEF_CREATE_LINKED_OPERATOR_PWD_EXPIRES_NEXT_LOGIN);
    }

    public void setCreateLinkedOperatorPwdExpiresNextLogin(boolean enabled) {
        // Writes the expires-next-login flag.
        getConfiguration().setProperty(CREATE_LINKED_OPERATOR_PWD_EXPIRES_NEXT_LOGIN, enabled);
    }

    public int getCreateLinkedOperatorPasswordPwdMinLen() {
        // Int with a default of 0.
        return check(CREATE_LINKED_OPERATOR_PWD_MIN_LEN, DEF_CREATE_LINKED_OPERATOR_PWD_MIN_LEN);
    }

    public void setCreateLinkedOperatorPasswordPwdMinLen(int value) {
        // Writes the minimum length as given.
        getConfiguration().setProperty(CREATE_LINKED_OPERATOR_PWD_MIN_LEN, value);
    }

    public int getCreateLinkedOperatorAccountExpiry() {
        // Int with a default of 0.
        return check(CREATE_LINKED_OPERATOR_ACCOUNT_EXPIRY, DEF_CREATE_LINKED_OPERATOR_ACCOUNT_EXPIRY);
    }

    public void setCreateLinkedOperatorAccountExpiry(int value) {
        // Writes the account expiry int.
        getConfiguration().setProperty(CREATE_LINKED_OPERATOR_ACCOUNT_EXPIRY, value);
    }

    public boolean isCreateLinkedOperatorMultipleLogin() {
        // Boolean with a default of true.
        return check(CREATE_LINKED_OPERATOR_MULTIPLE_LOGIN, DEF_CREATE_LINKED_OPERATOR_MULTIPLE_LOGIN);
    }

    public void setCreateLinkedOperatorMultipleLogin(boolean enabled) {
        // Writes the multiple-login flag.
        getConfiguration().setProperty(CREATE_LINKED_OPERATOR_MULTIPLE_LOGIN, enabled);
    }
    
    public boolean isCreateLinkedOperatorEmailEnabled() {
        // Boolean with the private default true; there is no setter in this class.
        return check(CREATE_LINKED_OPERATOR_EMAIL_ENABLED, DEF_CREATE_LINKED_OPERATOR_EMAIL_ENABLED );
    }    


    public String getCreateLinkedOperatorEmailTemplate() {
        // Text with the private default "WebPasswordNotice"; there is no setter in this class.
        return check(CREATE_LINKED_OPERATOR_EMAIL_TEMPLATE, DEF_CREATE_LINKED_OPERATOR_EMAIL_TEMPLATE);
    }    
    
    public boolean isShowPhysicalConfigurationExternalIdentifier() {
        // Boolean with a default of false.
        return check(SHOW_PHYSICAL_CONFIGURATION_EXTERNAL_IDENTIFIER, DEF_SHOW_PHYSICAL_CONFIGURATION_EXTERNAL_IDENTIFIER);
    }

    public void setShowPhysicalConfigurationExternalIdentifier(boolean enabled) {
        // Writes the boolean under SHOW_PHYSICAL_CONFIGURATION_EXTERNAL_IDENTIFIER.
        getConfiguration().setProperty(SHOW_PHYSICAL_CONFIGURATION_EXTERNAL_IDENTIFIER, enabled);
    }

    public int getSCAMENamePolicy() {
        // Uses a literal 0 fallback rather than a DEF_ constant.
        return check(SCAME_NAME_POLICY, 0);
    }

    public void setSCAMENamePolicy(int value) {
        // Writes the int policy as given.
        getConfiguration().setProperty(SCAME_NAME_POLICY, value);
    }

    public int getSemiAutomaticBeepPolicy() {
        // Int with a default of 3.
        return check(SEMIAUTOMATIC_BEEP_POLICY, DEF_SEMIAUTOMATIC_BEEP_POLICY);
    }

    public void setSemiAutomaticBeepPolicy(int value) {
        // Writes the beep policy.
        getConfiguration().setProperty(SEMIAUTOMATIC_BEEP_POLICY, value);
    }

    public void setClearCodeFromStationDevicePolicy(int value) {
        // Writes the int read back by getClearCodeFromStationDevicePolicy.
        getConfiguration().setProperty(CLEAR_CODE_FROM_STATION_DEVICE_POLICY, value);
    }

    public int getClearCodeFromStationDevicePolicy() {
        // Reads through checkProperty with the public default 0.
        return getConfiguration().checkProperty(CLEAR_CODE_FROM_STATION_DEVICE_POLICY, DEF_CLEAR_CODE_FROM_STATION_DEVICE_POLICY);
    }

    public void setInspectionsListControls(String value, String section) {
        // Builds the per-section key; section "gate" gives "semiAutomatic.gate.inspections.list".
        // The getter must receive the same section to see the value.
        String key = String.format(INSPECTIONS_LIST_CONTROLS, section);
        getConfiguration().setProperty(key, value);
    }

    public String getInspectionsListControls(String section) {
        String key = String.format(INSPECTIONS_LIST_CONTROLS, section);
        // Falls back to "" when the section has no list.
        return getConfiguration().checkProperty(key, DEF_INSPECTIONS_LIST_CONTROLS);
    }

    public void setInspectionsNumControlsRandom(int value, String section) {
        // Fills the section into the random-count template before writing.
        String key = String.format(INSPECTIONS_NUM_CONTROLS_RANDOM, section);
        getConfiguration().setProperty(key, value);
    }

    public int getInspectionsNumControlsRandom(String section) {
        String key = String.format(INSPECTIONS_NUM_CONTROLS_RANDOM, section);
        // Int per section, with a default of 1.
        return getConfiguration().checkProperty(key, DEF_INSPECTIONS_NUM_CONTROLS_RANDOM);
    }

    public void setInspectionsTitleArea(String value, String section) {
        // Writes the title under the section's formatted key.
        String key = String.format(INSPECTIONS_TITLE_AREA, section);
        getConfiguration().setProperty(key, value);
    }

    public String getInspectionsTitleArea(String section) {
        String key = String.format(INSPECTIONS_TITLE_AREA, section);
        // Text per section, with DEF_INSPECTIONS_TITLE_AREA as fallback.
        return getConfiguration().checkProperty(key, DEF_INSPECTIONS_TITLE_AREA);
    }

    public void setSemiAuthConvoyEnable(boolean enabled, String section) {
        // Writes the convoy flag under the section's formatted key.
        String key = String.format(SEMI_AUTH_ENABLE_CONVOY, section);
        getConfiguration().setProperty(key, enabled);
    }

    public boolean getSemiAuthConvoyEnable(String section) {
        String key = String.format(SEMI_AUTH_ENABLE_CONVOY, section);
        // Boolean per section, with a default of false.
        return getConfiguration().checkProperty(key, DEF_SEMI_AUTH_ENABLE_CONVOY);
    }

    public void setWizardShowElement(int value) {
        // Writes the plain, non-templated wizard key.
        getConfiguration().setProperty(WIZARD_SHOW_ELEMENT, value);
    }


    public int getWizardShowElement() {
        // Int with a default of 2.
        return check(WIZARD_SHOW_ELEMENT, DEF_WIZARD_SHOW_ELEMENT);
    }

    public void setInspectionsAddOperator(boolean enabled, String section) {
        // Writes the add-operator flag for the given section.
        String key = String.format(INSPECTIONS_ADD_OPERATOR, section);
        getConfiguration().setProperty(key, enabled);
    }

    public boolean getInspectionsAddOperator(String section) {
        String key = String.format(INSPECTIONS_ADD_OPERATOR, section);
        // Boolean per section, with a default of true.
        return getConfiguration().checkProperty(key, DEF_INSPECTIONS_ADD_OPERATOR);
    }

    public void setSemiautomaticNoteWhenEmpty(String value, String section) {
        // Writes the note text for the given section.
        String key = String.format(SEMIAUTOMATIC_NOTE_WHEN_EMPTY, section);
        getConfiguration().setProperty(key, value);
    }

    public String getSemiautomaticNoteWhenEmpty(String section) {
        String key = String.format(SEMIAUTOMATIC_NOTE_WHEN_EMPTY, section);
        // Text per section, with a default of "".
        return getConfiguration().checkProperty(key, DEF_SEMIAUTOMATIC_NOTE_WHEN_EMPTY);
    }

    public String getExternalIdentifierCerberoPrefix() {
        // Text with the private default DEF_EXTERNAL_IDE_CE_PREFIX.
        return check(EXTERNAL_IDE_CE_PREFIX, DEF_EXTERNAL_IDE_CE_PREFIX);
    }

    public boolean isAllowAnyCardformatOnSupertraxlite() {
        // Boolean with a default of false; no setter here.
        return check(ALLOW_ANY_CARDFORMAT_ON_SUPERTRAXLITE, DEF_ALLOW_ANY_CARDFORMAT_ON_SUPERTRAXLITE);
    }

    /**
     * The viewer getters below each read one key of an enable or before-name pair, with defaults
     * true and false respectively.
     */
    public boolean isViewerCompanyWithDescriptionEnabled() {
        return check(VIEWER_COMPANY_WITH_DESCRIPTION_ENABLE, DEF_VIEWER_COMPANY_WITH_DESCRIPTION_ENABLE);
    }

    public boolean isViewerCompanyWithDescriptionBeforeName() {
        return check(VIEWER_COMPANY_WITH_DESCRIPTION_BEFORE_NAME, DEF_VIEWER_COMPANY_WITH_DESCRIPTION_BEFORE_NAME);
    }

    /**
     * External-company pair, read with the DEF_VIEWER_EXTERN_ defaults, whose names differ from
     * the key constants.
     */
    public boolean isViewerExternalCompanyWithDescriptionEnable() {
        return check(VIEWER_EXTERNAL_COMPANY_WITH_DESCRIPTION_ENABLE, DEF_VIEWER_EXTERN_COMPANY_WITH_DESCRIPTION_ENABLE);
    }

    public boolean isViewerExternalCompanyWithDescriptionBeforeName() {
        return check(VIEWER_EXTERNAL_COMPANY_WITH_DESCRIPTION_BEFORE_NAME, DEF_VIEWER_EXTERN_COMPANY_WITH_DESCRIPTION_BEFORE_NAME);
    }

    /**
     * Location pair, selected by type code 105 in the switch below.
     */
    public boolean isViewerLocationWithDescriptionEnable() {
        return check(VIEWER_LOCATION_WITH_DESCRIPTION_ENABLE, DEF_VIEWER_LOCATION_WITH_DESCRIPTION_ENABLE);
    }

    public boolean isViewerLocationWithDescriptionBeforeName() {
        return check(VIEWER_LOCATION_WITH_DESCRIPTION_BEFORE_NAME, DEF_VIEWER_LOCATION_WITH_DESCRIPTION_BEFORE_NAME);
    }

    /**
     * Site pair, selected by type code 13.
     */
    public boolean isViewerSiteWithDescriptionEnable() {
        return check(VIEWER_SITE_WITH_DESCRIPTION_ENABLE, DEF_VIEWER_SITE_WITH_DESCRIPTION_ENABLE);
    }

    public boolean isViewerSiteWithDescriptionBeforeName() {
        return check(VIEWER_SITE_WITH_DESCRIPTION_BEFORE_NAME, DEF_VIEWER_SITE_WITH_DESCRIPTION_BEFORE_NAME);
    }

    /**
     * Area pair, selected by type code 23.
     */
    public boolean isViewerAreaWithDescriptionEnable() {
        return check(VIEWER_AREA_WITH_DESCRIPTION_ENABLE, DEF_VIEWER_AREA_WITH_DESCRIPTION_ENABLE);
    }

    public boolean isViewerAreaWithDescriptionBeforeName() {
        return check(VIEWER_AREA_WITH_DESCRIPTION_BEFORE_NAME, DEF_VIEWER_AREA_WITH_DESCRIPTION_BEFORE_NAME);
    }

    /**
     * Layer pair, selected by type code 17.
     */
    public boolean isViewerLayerWithDescriptionEnable() {
        return check(VIEWER_LAYER_WITH_DESCRIPTION_ENABLE, DEF_VIEWER_LAYER_WITH_DESCRIPTION_ENABLE);
    }

    public boolean isViewerLayerWithDescriptionBeforeName() {
        return check(VIEWER_LAYER_WITH_DESCRIPTION_BEFORE_NAME, DEF_VIEWER_LAYER_WITH_DESCRIPTION_BEFORE_NAME);
    }

    /**
     * Department pair, selected by type code 100.
     */
    public boolean isViewerDepartmentWithDescriptionEnable() {
        return check(VIEWER_DEPARTMENT_WITH_DESCRIPTION_ENABLE, DEF_VIEWER_DEPARTMENT_WITH_DESCRIPTION_ENABLE);
    }

    public boolean isViewerDepartmentWithDescriptionBeforeName() {
        return check(VIEWER_DEPARTMENT_WITH_DESCRIPTION_BEFORE_NAME, DEF_VIEWER_DEPARTMENT_WITH_DESCRIPTION_BEFORE_NAME);
    }

    /**
     * Assembly point pair, selected by type code 218.
     */
    public boolean isViewerAssemblyPointWithDescriptionEnable() {
        return check(VIEWER_ASSEMBLY_POINT_WITH_DESCRIPTION_ENABLE, DEF_VIEWER_ASSEMBLY_POINT_WITH_DESCRIPTION_ENABLE);
    }

    public boolean isViewerAssemblyPointWithDescriptionBeforeName() {
        return check(VIEWER_ASSEMBLY_POINT_WITH_DESCRIPTION_BEFORE_NAME, DEF_VIEWER_ASSEMBLY_POINT_WITH_DESCRIPTION_BEFORE_NAME);
    }

    /**
     * Zone pair, selected by type code 2.
     */
    public boolean isViewerZoneWithDescriptionEnable() {
        return check(VIEWER_ZONE_WITH_DESCRIPTION_ENABLE, DEF_VIEWER_ZONE_WITH_DESCRIPTION_ENABLE);
    }

    public boolean isViewerZoneWithDescriptionBeforeName() {
        return check(VIEWER_ZONE_WITH_DESCRIPTION_BEFORE_NAME, DEF_VIEWER_ZONE_WITH_DESCRIPTION_BEFORE_NAME);
    }

    /**
     * User pool pair, selected by type code 223.
     */
    public boolean isViewerUserPoolWithDescriptionEnable() {
        return check(VIEWER_USER_POOL_WITH_DESCRIPTION_ENABLE, DEF_VIEWER_USER_POOL_WITH_DESCRIPTION_ENABLE);
    }

    public boolean isViewerUserPoolWithDescriptionBeforeName() {
        return check(VIEWER_USER_POOL_WITH_DESCRIPTION_BEFORE_NAME, DEF_VIEWER_USER_POOL_WITH_DESCRIPTION_BEFORE_NAME);
    }

    /**
     * Operator pair, selected by type code 18.
     */
    public boolean isViewerOperatorWithDescriptionEnable() {
        return check(VIEWER_OPERATOR_WITH_DESCRIPTION_ENABLE, DEF_VIEWER_OPERATOR_WITH_DESCRIPTION_ENABLE);
    }

    public boolean isViewerOperatorWithDescriptionBeforeName() {
        return check(VIEWER_OPERATOR_WITH_DESCRIPTION_BEFORE_NAME, DEF_VIEWER_OPERATOR_WITH_DESCRIPTION_BEFORE_NAME);
    }

    /**
     * Profile pair, selected by type code 15.
     */
    public boolean isViewerProfileWithDescriptionEnable() {
        return check(VIEWER_PROFILE_WITH_DESCRIPTION_ENABLE, DEF_VIEWER_PROFILE_WITH_DESCRIPTION_ENABLE);
    }

    public boolean isViewerProfileWithDescriptionBeforeName() {
        return check(VIEWER_PROFILE_WITH_DESCRIPTION_BEFORE_NAME, DEF_VIEWER_PROFILE_WITH_DESCRIPTION_BEFORE_NAME);
    }

    /**
     * Visibility pair, selected by type code 16.
     */
    public boolean isViewerVisibilityWithDescriptionEnable() {
        return check(VIEWER_VISIBILITY_WITH_DESCRIPTION_ENABLE, DEF_VIEWER_VISIBILITY_WITH_DESCRIPTION_ENABLE);
    }

    public boolean isViewerVisibilityWithDescriptionBeforeName() {
        return check(VIEWER_VISIBILITY_WITH_DESCRIPTION_BEFORE_NAME, DEF_VIEWER_VISIBILITY_WITH_DESCRIPTION_BEFORE_NAME);
    }

    public int getSynopticBackgroundImageMaxWidth(){
    	// Int with a default of 1920.
    	return check (SYNOPTIC_BACKGROUND_IMAGE_MAX_WIDTH, DEF_SYNOPTIC_BACKGROUND_IMAGE_MAX_WIDTH);
    }

    public int getSynopticBackgroundImageMaxHeight(){
    	// Int with a default of 1080.
    	return check (SYNOPTIC_BACKGROUND_IMAGE_MAX_HEIGHT, DEF_SYNOPTIC_BACKGROUND_IMAGE_MAX_HEIGHT);
    }
    
    public void setSynopticBackgroundImageMaxWidth(int value){
        // Writes the maximum width as given.
        getConfiguration().setProperty(SYNOPTIC_BACKGROUND_IMAGE_MAX_WIDTH, value);
    }
    public void setSynopticBackgroundImageMaxHeight(int value){
        // Writes the maximum height as given.
        getConfiguration().setProperty(SYNOPTIC_BACKGROUND_IMAGE_MAX_HEIGHT, value);
    }

    /**
     * Maps a type code to one viewer pair and returns {enable, beforeName}. For example code 11
     * with no values set gives {true, false}, and an unmapped code such as 1 gives {false, false}.
     */
    public boolean[] getTextWithDescriptionEnableAndOrderByDescr(short type) {
        boolean textWithDescriptionBeforeName;
        boolean textWithDescription;
        // The short is widened to int for the switch; each mapped code reads only its own two
        // keys.
        switch (type) {
            // Code 2 selects the zone pair.
            case 2: {
                textWithDescription = isViewerZoneWithDescriptionEnable();
                textWithDescriptionBeforeName = isViewerZoneWithDescriptionBeforeName();
                break;
            }
            // Code 11 selects the company pair.
            case 11: {
                textWithDescription = isViewerCompanyWithDescriptionEnabled();
                textWithDescriptionBeforeName = isViewerCompanyWithDescriptionBeforeName();
                break;
            }
            // Code 12 selects the external-company pair.
            case 12: {
                textWithDescription = isViewerExternalCompanyWithDescriptionEnable();
                textWithDescriptionBeforeName = isViewerExternalCompanyWithDescriptionBeforeName();
                break;
            }
            // Code 223 selects the user-pool pair; the case order here does not follow numeric
            // order and has no effect on the result.
            case 223: {
                textWithDescription = isViewerUserPoolWithDescriptionEnable();
                textWithDescriptionBeforeName = isViewerUserPoolWithDescriptionBeforeName();
                break;
            }
            case 17: {
                textWithDescription = isViewerLayerWithDescriptionEnable();
                textWithDescriptionBeforeName = isViewerLayerWithDescriptionBeforeName();
                break;
            }
            case 18: {
                textWithDescription = isViewerOperatorWithDescriptionEnable();
                textWithDescriptionBeforeName = isViewerOperatorWithDescriptionBeforeName();
                break;
            }
            case 15: {
                textWithDescription = isViewerProfileWithDescriptionEnable();
                textWithDescriptionBeforeName = isViewerProfileWithDescriptionBeforeName();
                break;
            }
            case 16: {
                textWithDescription = isViewerVisibilityWithDescriptionEnable();
                textWithDescriptionBeforeName = isViewerVisibilityWithDescriptionBeforeName();
                break;
            }
            case 13: {
                textWithDescription = isViewerSiteWithDescriptionEnable();
                textWithDescriptionBeforeName = isViewerSiteWithDescriptionBeforeName();
                break;
            }
            case 23: {
                textWithDescription = isViewerAreaWithDescriptionEnable();
                textWithDescriptionBeforeName = isViewerAreaWithDescriptionBeforeName();
                break;
            }
            case 100: {
                textWithDescription = isViewerDepartmentWithDescriptionEnable();
                textWithDescriptionBeforeName = isViewerDepartmentWithDescriptionBeforeName();
                break;
            }
            case 218: {
                textWithDescription = isViewerAssemblyPointWithDescriptionEnable();
                textWithDescriptionBeforeName = isViewerAssemblyPointWithDescriptionBeforeName();
                break;
            }
            case 105: {
                textWithDescription = isViewerLocationWithDescriptionEnable();
                textWithDescriptionBeforeName = isViewerLocationWithDescriptionBeforeName();
                break;
            }
            // Any other code, negative ones included, returns both flags false without reading the
            // configuration.
            default: {
                textWithDescription = false;
                textWithDescriptionBeforeName = false;
                break;
            }
        }
        // A new array on each call: index 0 is the enable flag and index 1 the before-name flag.
        return new boolean[]{textWithDescription, textWithDescriptionBeforeName};
    }

    public int getVehicleAutoenrollCompanyId() {
        // Int with a default of 0.
        return check(VEHICLE_AUTOENROLL_COMPANY_ID, DEF_VEHICLE_AUTOENROLL_COMPANY_ID);
    }

    public void setVehicleAutoenrollCompanyId(int value){
        // Writes the company id as given.
        getConfiguration().setProperty(VEHICLE_AUTOENROLL_COMPANY_ID, value);
    }

	public int getSemiautomaticVideoHeight() {
		// Int with a default of 480.
		return check(SEMIAUTOMATIC_VIDEO_HEIGHT, DEF_SEMIAUTOMATIC_VIDEO_HEIGHT);
	}

	public int getSemiautomaticVideoWidth() {
		// Int with a default of 640.
		return check(SEMIAUTOMATIC_VIDEO_WIDTH, DEF_SEMIAUTOMATIC_VIDEO_WIDTH);
	}
	
	public void setSemiautomaticVideoHeight(int value){
        // Writes the video height.
        getConfiguration().setProperty(SEMIAUTOMATIC_VIDEO_HEIGHT, value);
    }
	public void setSemiautomaticVideoWidth(int value){
        // Writes the video width.
        getConfiguration().setProperty(SEMIAUTOMATIC_VIDEO_WIDTH, value);
    }

	public boolean isHideNewSemiautomaticDialog() {
		// Boolean with a default of false.
		return check(SEMIAUTOMATIC_HIDE_NEW_DIALOG, DEF_SEMIAUTOMATIC_HIDE_NEW_DIALOG);
	}

	public void setHideNewSemiautomaticDialog(boolean enabled){
	    // Writes the flag under SEMIAUTOMATIC_HIDE_NEW_DIALOG.
	    getConfiguration().setProperty(SEMIAUTOMATIC_HIDE_NEW_DIALOG, enabled);
    }

	public boolean isSemiautomaticMultiAcknowledgeEnable() {
		// Boolean with a default of true.
		return check(SEMIAUTOMATIC_MULTI_ACKNOWLEDGE_ENABLE, DEF_SEMIAUTOMATIC_MULTI_ACKNOWLEDGE_ENABLE);
	}

	public void setSemiautomaticMultiAcknowledgeEnable(boolean enabled){
	    // Writes the multi-acknowledge flag.
	    getConfiguration().setProperty(SEMIAUTOMATIC_MULTI_ACKNOWLEDGE_ENABLE, enabled);
	}

    public int getImagesMaxSize() {
        // Int with a default of 2000000.
        return check(IMAGES_MAX_SIZE, DEF_IMAGES_MAX_SIZE);
    }

    public void setImagesMaxSize(int value) {
        // Writes the size limit as given.
        getConfiguration().setProperty(IMAGES_MAX_SIZE, value);
    }

	public boolean isEniSpecificToolsEnabled() {
		// Boolean with a default of false; no setter here.
		return check(ENI_SPECIFIC_TOOLS, DEF_ENI_SPECIFIC_TOOLS); 
	}

	public int getForcedNamingRuleInternalPolicy(){
		// Int with a default of 0.
		return check(FORCED_NAMING_RULE_INTERNAL_POLICY, DEF_FORCED_NAMING_RULE_INTERNAL_POLICY);
	}
	
	public void setForcedNamingRuleInternalPolicy(int value) {
	    // Writes the internal naming-rule policy.
	    getConfiguration().setProperty(FORCED_NAMING_RULE_INTERNAL_POLICY, value);
	}

	public int getForcedNamingRuleExternalPolicy(){
		// Int with a default of 0.
		return check(FORCED_NAMING_RULE_EXTERNAL_POLICY, DEF_FORCED_NAMING_RULE_EXTERNAL_POLICY);
	}

	public void setForcedNamingRuleExternalPolicy(int value){
	    // Writes the external naming-rule policy.
	    getConfiguration().setProperty(FORCED_NAMING_RULE_EXTERNAL_POLICY, value);
	}

	public int getForcedNamingRuleVisitorPolicy(){
		// Int with a default of 0.
		return check(FORCED_NAMING_RULE_VISITOR_POLICY, DEF_FORCED_NAMING_RULE_VISITOR_POLICY);
	}

	public void setForcedNamingRuleVisitorPolicy(int value){
	    // Writes the visitor naming-rule policy.
	    getConfiguration().setProperty(FORCED_NAMING_RULE_VISITOR_POLICY, value);
	}

	public int getForcedNamingRuleParticipantPolicy(){
		// Int with a default of 0.
		return check(FORCED_NAMING_RULE_PARTICIPANT_POLICY, DEF_FORCED_NAMING_RULE_PARTICIPANT_POLICY);
	}

	public void setForcedNamingRuleParticipantPolicy(int value){
	    // Writes the participant naming-rule policy.
	    getConfiguration().setProperty(FORCED_NAMING_RULE_PARTICIPANT_POLICY, value);
	}

	public boolean isTerminalScopeDefaultsToEntryPoint(){
		// Boolean with a default of true.
		return check(TERMINAL_SCOPE_DEFAULTS_TO_ENTRY_POINT, DEF_TERMINAL_SCOPE_DEFAULTS_TO_ENTRY_POINT);
	}

	public void setTerminalScopeDefaultsToEntryPoint(int value){
	    getConfiguration().setProperty(TERMINAL_SCOPE_DEFAULTS_TO_ENTRY_POINT, value);
	}

    public int getLoginOtpMailTemplateId() {
        // Int with a default of 0.
        return check(LOGIN_OTP_MAIL_TEMPLATE_ID, DEF_LOGIN_OTP_MAIL_TEMPLATE_ID);
    }

    public void setLoginOtpMailTemplateId(int value) {
        // Writes the OTP mail template id.
        getConfiguration().setProperty(LOGIN_OTP_MAIL_TEMPLATE_ID, value);
    }

    public int getCreateLinkedOperatorOtpType() {
        // Int with a default of 0.
        return check(CREATE_LINKED_OPERATOR_OTP_TYPE, DEF_CREATE_LINKED_OPERATOR_OTP_TYPE);
    }

    public void setCreateLinkedOperatorOtpType(int value) {
        // Writes the OTP type as given.
        getConfiguration().setProperty(CREATE_LINKED_OPERATOR_OTP_TYPE, value);
    }

    public int getCreateLinkedOperatorOtpPolicy() {
        // Reads the communication-policy key with a default of 0.
        return check(CREATE_LINKED_OPERATOR_OTP_COMMUNICATION_POLICY, DEF_CREATE_LINKED_OPERATOR_OTP_COMMUNICATION_POLICY);
    }

    public void setCreateLinkedOperatorOtpPolicy(int value) {
        // Writes the communication-policy key.
        getConfiguration().setProperty(CREATE_LINKED_OPERATOR_OTP_COMMUNICATION_POLICY, value);
    }

    public int getLoginTotpMailTemplateId() {
        // Int with a default of 0.
        return check(LOGIN_TOTP_MAIL_TEMPLATE_ID, DEF_LOGIN_TOTP_MAIL_TEMPLATE_ID);
    }
    
    public void setLoginTotpMailTemplateId(int value) {
        // Writes the TOTP mail template id.
        getConfiguration().setProperty(LOGIN_TOTP_MAIL_TEMPLATE_ID, value);
    }    
    
    public boolean isZWorkspaceImportEnabled(){
        // Boolean with a default of false; no setter here.
        return check(ZWORKSPACE_IMPORT_ENABLED, DEF_ZWORKSPACE_IMPORT_ENABLED); 
    }

	public int getBiometricEnrollTemplatePolicy() {
		// Int policy defaulting to BIO_ENROLL_WITH_TEMPLATE_ON_DB.
		return check(BIOMETRIC_ENROLL_TEMPLATE_POLICY, DEF_BIOMETRIC_ENROLL_TEMPLATE_POLICY);
	}
	public boolean isBiometricEnrollTemplateWithFingerprint() {
		// True only when the policy is 0; a stored 2 makes both this and the next check false.
		return getBiometricEnrollTemplatePolicy() == BIO_ENROLL_WITH_TEMPLATE_ON_DB;
	}
	public boolean isBiometricEnrollTemplateWithoutFingerprint() {
		// True only when the policy is 1.
		return getBiometricEnrollTemplatePolicy() == BIO_ENROLL_WITHOUT_TEMPLATE_ON_DB;
	}
	public void setBiometricEnrollTemplatePolicy(int value) {
		// Writes the policy as given, with no check against the BIO_ codes.
		getConfiguration().setProperty(BIOMETRIC_ENROLL_TEMPLATE_POLICY, value);		
	}

    public boolean isBiometricSendTemplateToTrax() {
        // Boolean with a default of false.
        return check(BIOMETRIC_SEND_TEMPLATE_TO_TRAX, DEF_BIOMETRIC_SEND_TEMPLATE_TO_TRAX);
    }    
    public void setBiometricSendTemplateToTrax(boolean enabled) {
        // Writes the send-to-trax flag.
        getConfiguration().setProperty(BIOMETRIC_SEND_TEMPLATE_TO_TRAX, enabled);
    }    

	public int getBiometricEnrollCryptoPolicy() {
        // Int with a default of 1.
        return check(BIOMETRIC_ENROLL_CRIPTO_POLICY, DEF_BIOMETRIC_ENROLL_CRIPTO_POLICY);
    }    
    public void setBiometricEnrollCryptoPolicy(int value) {
        // Writes the crypto policy as given.
        getConfiguration().setProperty(BIOMETRIC_ENROLL_CRIPTO_POLICY, value);
    }
    
    public int getPinManagementPolicy(){
        // Int with a default of 0.
        return check(PIN_MANAGEMENT_POLICY, DEF_PIN_MANAGEMENT_POLICY);
    }
    
    public PinCodePolicyConstants.PinManagementPolicy getPinManagementPolicyEnum(){
        // Converts the stored int through PinManagementPolicy.forId; this reads the same key as
        // getPinManagementPolicy.
        return PinCodePolicyConstants.PinManagementPolicy.forId(getPinManagementPolicy());
    }
    
    public void setPinManagementPolicy(int value) {
        // Writes the int read by both PIN policy getters.
        getConfiguration().setProperty(PIN_MANAGEMENT_POLICY, value);
    }    

    public int getPinLength() {
        // Int with a default of 4.
        return check(PIN_LENGTH, DEF_PIN_LENGTH);      
    }
    
    public void setPinLength(int value) {
        // Writes the PIN length as given.
        getConfiguration().setProperty(PIN_LENGTH, value);      
    }

    public boolean isPinEndValidityVisible() {
        // Boolean with a default of false.
        return check(PIN_END_VALIDITY_VISIBLE, DEF_PIN_END_VALIDITY_VISIBLE);
    }
    
    public void setPinEndValidityVisible(boolean enabled) {
        // Writes the end-validity visibility flag.
        getConfiguration().setProperty(PIN_END_VALIDITY_VISIBLE, enabled);
    }


    public int getPinDurationValidityDays() {
        // Int with a default of 0.
        return check(PIN_DURATION_VALIDITY_DAYS, DEF_PIN_DURATION_VALIDITY_DAYS);
    }
    
    public void setPinDurationValidityDays(int value) {
        // Writes the validity days as given.
        getConfiguration().setProperty(PIN_DURATION_VALIDITY_DAYS, value);
    }    

    public int getPinLengthPolicy() {
        // Int with a default of 0.
        return check(PIN_LENGTH_POLICY, DEF_PIN_LENGTH_POLICY);
    }
    
    public void setPinLengthPolicy(int value) {
        // Writes the length policy.
        getConfiguration().setProperty(PIN_LENGTH_POLICY, value);
    }    

    public int getCreatePinRandonMailTemplateId() {
        // Int with a default of 0; the method name is used as it stands.
        return check(PIN_CREATE_RANDOM_MAIL_TEMPLATE_ID, DEF_PIN_CREATE_RANDOM_MAIL_TEMPLATE_ID);
    }
    
    public void setCreatePinRandonMailTemplateId(int value) {
        // Writes the random PIN mail template id.
        getConfiguration().setProperty(PIN_CREATE_RANDOM_MAIL_TEMPLATE_ID, value);
    }    
    
    
    public int getPinKeyTotpMailTemplateId() {
        // Int with a default of 0.
        return check(PIN_KEY_TOTP_MAIL_TEMPLATE_ID, DEF_PIN_KEY_TOTP_MAIL_TEMPLATE_ID);
    }
    
    public void setPinKeyTotpMailTemplateId(int value) {
        // Writes the TOTP key mail template id.
        getConfiguration().setProperty(PIN_KEY_TOTP_MAIL_TEMPLATE_ID, value);
    }      
    
    public int getPinTypeCommunication() {
        // Int with a default of 0.
        return check(PIN_TYPE_COMMUNICATION, DEF_PIN_TYPE_COMMUNICATION);
    }
    
    public void setPinTypeCommunication(int value) {
        // Writes the communication type as given.
        getConfiguration().setProperty(PIN_TYPE_COMMUNICATION, value);
    }
    
}
