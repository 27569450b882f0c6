/*
 * Wraps a keyed configuration with typed accessors for a web-service import task. Each getter
 * calls checkProperty on getConfiguration() with a constant key and a fallback value, and each
 * setter writes that key with setProperty. The keys cover task switches, and for each of company,
 * employ, subject and table a procedure id, timeout and start-date string, plus block sizes. They
 * also cover the massive forced run's ranges and flags, wait times, and a few web-service
 * parameters. The class keeps no instance fields of its own, only static constants. getListCompany
 * is the only getter that reshapes what it reads, turning '.', ':' and ',' into ';'.
 */
package axs.gui.util;

import axs.util.StringUtils;
import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Declared Serializable, so serialVersionUID below must stay unchanged for earlier serialized
 * instances to keep deserializing.
 */
public class ImportWsZucchettiSettings extends ConfigurationSettings implements
        Serializable {

    private static final long serialVersionUID = -5269090367114161122L;

    /**
     * Computed once at class load by the static name helper from the same literal that the
     * no-argument constructor passes to super.
     */
    public static final String CFG_SETTINGS_NAME = ImportWsZucchettiSettings
            .name("IMPORT_WS_ZUCCHETTI_CFG");

    /**
     * Property keys follow; each string is the exact text looked up in the configuration, so
     * changing one makes values saved under the old text unreachable through these accessors.
     */
    private static final String ENABLED = "task.enabled";

    /**
     * Read with DEF_ENABLED (false) as its fallback, the same constant as the main task switch.
     */
    private static final String ENABLED_HR_PORTAL = "elaborationTask.after.receiveData.enabled";

    private static final String MASSIVE_FORCED_ENABLED = "massiveforced.next.loop.run";

    /**
     * The company, employ, subject and table groups each have an idproced, timeout and pdt.elab
     * key; only employ and subject also have a block key.
     */
    private static final String ID_PROCED_COMPANY = "receiveData.company.idproced";

    private static final String TIME_OUT_COMPANY = "receiveData.company.timeout";

    private static final String PDT_ELAB_COMPANY = "receiveData.company.pdt.elab";

    private static final String ID_PROCED_EMPLOY = "receiveData.employ.idproced";

    private static final String TIME_OUT_EMPLOY = "receiveData.employ.timeout";

    private static final String PDT_ELAB_EMPLOY = "receiveData.employ.pdt.elab";

    private static final String P_EMPL_BLOCK = "receiveData.employ.block";

    private static final String ID_PROCED_SUBJECT = "receiveData.subject.idproced";

    private static final String TIME_OUT_SUBJECT = "receiveData.subject.timeout";

    private static final String P_SUB_BLOCK = "receiveData.subject.block";

    private static final String PDT_ELAB_SUBJECT = "receiveData.subject.pdt.elab";

    private static final String TIME_OUT_TABLE = "receiveData.table.timeout";

    private static final String PDT_ELAB_TABLE = "receiveData.table.pdt.elab";

    private static final String ID_PROCED_TABLE = "receiveData.table.idproced";

    /**
     * Both wait keys are read and written as long values.
     */
    private static final String WAIT_CHECK_COORDINATOR = "task.waitTime.checkCoordinator";

    private static final String WAIT_TASK_SLEEP_TIME = "task.sleepTime";

    /**
     * Keys for the massive forced run: company range bounds F and T plus three flag strings, read
     * by final getters.
     */
    private static final String pIDCOMPANYF = "massiveforced.company.idCompanyF";

    private static final String pIDCOMPANYT = "massiveforced.company.idCompanyT";

    private static final String pFLYARD = "massiveforced.company.flayard";

    private static final String pFLPRINT = "massiveforced.company.print";

    private static final String pFLELAB = "massiveforced.company.elab";

    private static final String pIDEMPLOYF = "massiveforced.employ.idEmployF";

    private static final String pIDEMPLOYT = "massiveforced.employ.idEmployT";

    private static final String pIDSUBJECTF = "massiveforced.employ.idEmployF";

    private static final String pIDSUBJECTT = "massiveforced.employ.idEmployT";

    private static final String TIME_OUT_MASSIVE = "massiveforced.timeout";

    private static final String MASSIVE_TYPOLOGY = "massiveforced.typology";

    private static final String LOG_EVENT_POLICY = "logEvent.policy";

    /**
     * COMPANY and LIST_COMPANY are separate keys, though both fall back to the same "000001" text.
     */
    private static final String COMPANY = "receiveData.rD.company";

    private static final String LIST_COMPANY = "receiveData.rD.list.company";

    private static final String LIST_CO_GROUP = "receiveData.list.cogroup";

    private static final String PDT_ELAB = "receiveData.pdt.elab";

    private static final String AFTER_WS_RECEIVE_IMPORT_TASK_NAME = "importTask.name.after.receiveData";

    /**
     * Read and written as an int; its fallback is DEF_USWS_FWBACDEQUEMSGS.
     */
    private static final String USWS_FWBACDEQUEMSGS = "usws_fwbacdequeuemsgs.pQTMSGLIMIT";

    private static final String ENABLE_ACCCONTROL_MANAGMENT = "enable.accontrol.management";

    private static final String WS_ZWS_PRENOTAIONI_VERS = "ws_zws_prenotazioni.version";

    // default
    private static final boolean DEF_ENABLED = false;

    private static final boolean DEF_MASSIVE_ENABLED = false;

    private static final String DEF_COMPANY = "000001";

    private static final String DEF_ID_PROCED = "";

    private static final String DEF_LIST_COMPANY = "000001";

    private static final String DEF_LIST_CO_GROUP = "";

    /**
     * Evaluates to 600000, the same product as DEF_TIME_OUT_COMPANY and DEF_TIME_OUT_TABLE.
     */
    private static final long DEF_TIME_OUT_MASSIVE = 10 * 60 * 1000; // 10 minutes

    /**
     * Evaluates to 60000, the same product as DEF_WAIT_CHECK_COORDINATOR. The int multiplication
     * is widened to long only after it is done.
     */
    private static final long DEF_WAIT_TASK_SLEEP_TIME = 1000 * 60;

    /**
     * Evaluates to 3600000, the largest of these products. It stays far below Integer.MAX_VALUE,
     * so computing it in int before widening cannot overflow.
     */
    private static final long DEF_TIME_OUT_EMPLOY = 60 * 60 * 1000; // 60 minutes

    private static final long DEF_TIME_OUT_SUBJECT = 50 * 60 * 1000; // 50 minutes

    private static final long DEF_TIME_OUT_COMPANY = 10 * 60 * 1000; // 10 minutes

    private static final long DEF_TIME_OUT_TABLE = 10 * 60 * 1000; // 10 minutes

    private static final long DEF_WAIT_CHECK_COORDINATOR = 1000 * 60;

    /**
     * Shared as fallback by getPDTElab and by each of the per-entity getPDTElab getters.
     */
    private static final String DEF_PDT_ELAB = "2010-12-12";

    /**
     * Shared as fallback by getPEmplBlock and getPSubBlock.
     */
    private static final int DEF_BLOCK_NUM = 50;

    private static final int MASSIVE_TYPOLOGY_DEF = 0;

    private static final int LOG_EVENT_POLICY_DEF = 0;

    private static final String DEF_AFTER_WS_RECEIVE_IMPORT_TASK_NAME = "";

    private static final int DEF_USWS_FWBACDEQUEMSGS = 50;

    /**
     * Public, unlike the other fallbacks, so it can be read outside this class.
     */
    public static final int DEF_ZWS_VERSION = 1;

    /**
     * Only names the configuration; no bean is loaded here.
     */
    public ImportWsZucchettiSettings() {
        super("IMPORT_WS_ZUCCHETTI_CFG");
    }

    /**
     * Calls this() first so the configuration name is set before load fills it from configBean.
     */
    public ImportWsZucchettiSettings(ConfigurationBean configBean) {
        this();
        load(configBean);
    }

    public boolean isEnabled() {
        return getConfiguration().checkProperty(ENABLED, DEF_ENABLED);
    }

    public void setEnabled(boolean value) {
        getConfiguration().setProperty(ENABLED, value);
    }

    public boolean isHrPortalElaborationEnabled() {
        return getConfiguration().checkProperty(ENABLED_HR_PORTAL, DEF_ENABLED);
    }

    public void setHrPortalElaborationEnabled(boolean value) {
        getConfiguration().setProperty(ENABLED_HR_PORTAL, value);
    }

    public boolean isMassiveForcedEnabled() {
        return getConfiguration().checkProperty(MASSIVE_FORCED_ENABLED, DEF_MASSIVE_ENABLED);
    }

    public void setMassiveForcedEnabled(boolean value) {
        getConfiguration().setProperty(MASSIVE_FORCED_ENABLED, value);
    }

    /**
     * Falls back to "000001", the same text as DEF_LIST_COMPANY.
     */
    public String getCompany() {
        return getConfiguration().checkProperty(
                COMPANY, DEF_COMPANY);
    }

    public void setCompany(String id) {
        getConfiguration().setProperty(COMPANY, id);
    }

    /**
     * The four idproced getters share DEF_ID_PROCED as fallback.
     */
    public String getIdProcedCompany() {
        return getConfiguration().checkProperty(
                ID_PROCED_COMPANY, DEF_ID_PROCED);
    }

    public void setIdProcedCompany(String id) {
        getConfiguration().setProperty(ID_PROCED_COMPANY, id);
    }

    public String getIdProcedSubject() {
        return getConfiguration().checkProperty(ID_PROCED_SUBJECT, DEF_ID_PROCED);
    }

    public void setIdProcedSubject(String id) {
        getConfiguration().setProperty(ID_PROCED_SUBJECT, id);
    }

    public String getIdProcedEmploy() {
        return getConfiguration().checkProperty(
                ID_PROCED_EMPLOY, DEF_ID_PROCED);
    }

    public void setIdProcedEmploy(String id) {
        getConfiguration().setProperty(ID_PROCED_EMPLOY, id);
    }

    public String getIdProcedTable() {
        return getConfiguration().checkProperty(
                ID_PROCED_TABLE, DEF_ID_PROCED);
    }

    public void setIdProcedTable(String id) {
        getConfiguration().setProperty(ID_PROCED_TABLE, id);
    }

    /**
     * Compiles the character class anew on each call and replaces every match. withValue is a
     * Matcher replacement string, so '$' and '\' in it act as group references and escapes rather
     * than plain text. Example: "000001,000002.000003" with ";" becomes "000001;000002;000003".
     */
    public String replaceWithPattern(String stringValuet, String withValue) {
        // Replaces every '.', ':' or ',' with the given value
        String pattern = "[.:,]";
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(stringValuet);
        stringValuet = m.replaceAll(withValue);
        return stringValuet;
    }

    /**
     * Normalizes separators only on read; setListCompany stores its argument unchanged. So storing
     * "000001,000002" reads back as "000001;000002", and the "000001" fallback passes through
     * unchanged.
     */
    public String getListCompany() {
        String propValue = getConfiguration().checkProperty(LIST_COMPANY,
                DEF_LIST_COMPANY);
        // Skips the regex when StringUtils.isEmptyString reports the value empty, so such a value
        // is returned as read.
        if (!StringUtils.isEmptyString(propValue)) {
            propValue = replaceWithPattern(propValue, ";");
        }
        return propValue;
    }

    public void setListCompany(String codes) {
        getConfiguration().setProperty(LIST_COMPANY, codes);
    }

    /**
     * Unlike getListCompany, returns the stored text with no separator changes.
     */
    public String getListCoGroup() {
        return getConfiguration().checkProperty(LIST_CO_GROUP,
                DEF_LIST_CO_GROUP);
    }

    public void setListCoGroup(String dati) {
        getConfiguration().setProperty(LIST_CO_GROUP, dati);
    }

    /**
     * The timeout getters return long, but their setters take int, so a value written through
     * these setters cannot exceed Integer.MAX_VALUE.
     */
    public long getTimeoutMassive() {
        return getConfiguration().checkProperty(TIME_OUT_MASSIVE, DEF_TIME_OUT_MASSIVE);
    }

    public void setTimoutMassive(int min) {
        getConfiguration().setProperty(TIME_OUT_MASSIVE, min);
    }

    public long getTimeoutCompany() {
        return getConfiguration().checkProperty(TIME_OUT_COMPANY, DEF_TIME_OUT_COMPANY);
    }

    public void setTimeoutCompany(int min) {
        getConfiguration().setProperty(TIME_OUT_COMPANY, min);
    }

    public long getTimeoutEmploy() {
        return getConfiguration().checkProperty(TIME_OUT_EMPLOY, DEF_TIME_OUT_EMPLOY);
    }

    public void setTimeoutEmploy(int min) {
        getConfiguration().setProperty(TIME_OUT_EMPLOY, min);
    }

    public long getTimeoutSubject() {
        return getConfiguration().checkProperty(TIME_OUT_SUBJECT, DEF_TIME_OUT_SUBJECT);
    }

    public void setTimeoutSubject(int min) {
        getConfiguration().setProperty(TIME_OUT_SUBJECT, min);
    }

    public long getTimeoutTable() {
        return getConfiguration().checkProperty(TIME_OUT_TABLE, DEF_TIME_OUT_TABLE);
    }

    public void setTimeoutTable(int min) {
        getConfiguration().setProperty(TIME_OUT_TABLE, min);
    }

    /**
     * Uses the general receiveData.pdt.elab key; the per-entity variants below have their own keys
     * but the same DEF_PDT_ELAB fallback.
     */
    public String getPDTElab() {
        return getConfiguration().checkProperty(PDT_ELAB, DEF_PDT_ELAB);
    }

    public void setPDTElab(String pdt) {
        getConfiguration().setProperty(PDT_ELAB, pdt);
    }

    public String getPDTElabCompany() {
        return getConfiguration().checkProperty(PDT_ELAB_COMPANY, DEF_PDT_ELAB);
    }

    public void setPDTElabCompany(String pdt) {
        getConfiguration().setProperty(PDT_ELAB_COMPANY, pdt);
    }

    public String getPDTElabSubject() {
        return getConfiguration().checkProperty(PDT_ELAB_SUBJECT, DEF_PDT_ELAB);
    }

    public void setPDTElabSubject(String pdt) {
        getConfiguration().setProperty(PDT_ELAB_SUBJECT, pdt);
    }

    public String getPDTElabEmploy() {
        return getConfiguration().checkProperty(PDT_ELAB_EMPLOY, DEF_PDT_ELAB);
    }

    public void setPDTElabEmploy(String pdt) {
        getConfiguration().setProperty(PDT_ELAB_EMPLOY, pdt);
    }

    public String getPDTElabTable() {
        return getConfiguration().checkProperty(PDT_ELAB_TABLE, DEF_PDT_ELAB);
    }

    public void setPDTElabTable(String pdt) {
        getConfiguration().setProperty(PDT_ELAB_TABLE, pdt);
    }

    /**
     * Both block getters fall back to DEF_BLOCK_NUM, which is 50.
     */
    public int getPEmplBlock() {
        return getConfiguration().checkProperty(P_EMPL_BLOCK, DEF_BLOCK_NUM);
    }

    public void setPEmplBlock(int block) {
        getConfiguration().setProperty(P_EMPL_BLOCK, block);
    }

    public int getPSubBlock() {
        return getConfiguration().checkProperty(P_SUB_BLOCK, DEF_BLOCK_NUM);
    }

    public void setPSubBlock(int block) {
        getConfiguration().setProperty(P_SUB_BLOCK, block);
    }

    /**
     * Declared final, as are the massive getters below, so subclasses cannot override these reads.
     */
    public final String getAfterWsReceiveImportTaskName() {
        return getConfiguration().checkProperty(AFTER_WS_RECEIVE_IMPORT_TASK_NAME,
                DEF_AFTER_WS_RECEIVE_IMPORT_TASK_NAME);
    }

    public void setAfterWsReceiveImportTaskName(String taskName) {
        getConfiguration().setProperty(AFTER_WS_RECEIVE_IMPORT_TASK_NAME, taskName);
    }

    /**
     * The range getters for company, employ and subject bounds all pass an empty string as
     * fallback.
     */
    public final String getMassiveIdCompanyF() {
        return getConfiguration().checkProperty(pIDCOMPANYF, "");
    }

    public void setMassiveIdCompanyF(String value) {
        getConfiguration().setProperty(pIDCOMPANYF, value);
    }

    public final String getMassiveIdCompanyT() {
        return getConfiguration().checkProperty(
                pIDCOMPANYT, "");
    }

    public void setMassiveIdCompanyT(String value) {
        getConfiguration().setProperty(pIDCOMPANYT, value);
    }

    public final String getMassiveFlyard() {
        return getConfiguration().checkProperty(
                pFLYARD, "");
    }

    public void setMassiveFlyard(String value) {
        getConfiguration().setProperty(pFLYARD, value);
    }

    /**
     * Falls back to "S", as getMassiveFLElab does, whereas getMassiveFlyard falls back to an empty
     * string.
     */
    public final String getMassiveFLPrint() {
        return getConfiguration().checkProperty(pFLPRINT, "S");
    }

    public void setMassiveFLPrint(String value) {
        getConfiguration().setProperty(pFLPRINT, value);
    }

    public final String getMassiveFLElab() {
        return getConfiguration().checkProperty(
                pFLELAB, "S");
    }

    public void setMassiveFLElab(String value) {
        getConfiguration().setProperty(pFLELAB, value);
    }

    public final String getMassiveIdEmployF() {
        return getConfiguration().checkProperty(pIDEMPLOYF, "");
    }

    public void setMassiveIdEmployF(String value) {
        getConfiguration().setProperty(pIDEMPLOYF, value);
    }

    public final String getMassiveIdEmployT() {
        return getConfiguration().checkProperty(pIDEMPLOYT, "");
    }

    public void setMassiveIdEmployT(String value) {
        getConfiguration().setProperty(pIDEMPLOYT, value);
    }

    public final String getMassiveIdSubjectF() {
        return getConfiguration().checkProperty(pIDSUBJECTF, "");
    }

    public void setMassiveIdSubjectF(String value) {
        getConfiguration().setProperty(pIDSUBJECTF, value);
    }

    public final String getMassiveIdSubjectT() {
        return getConfiguration().checkProperty(pIDSUBJECTT, "");
    }

    public void setMassiveIdSubjectT(String value) {
        getConfiguration().setProperty(pIDSUBJECTT, value);
    }

    /**
     * Long-valued like getTaskSleepTime; both fall back to 60000.
     */
    public long getWaitCheckCoordinator() {
        return getConfiguration().checkProperty(WAIT_CHECK_COORDINATOR, DEF_WAIT_CHECK_COORDINATOR);
    }

    public void setWaitCheckCoordinator(long min) {
        getConfiguration().setProperty(WAIT_CHECK_COORDINATOR, min);
    }

    public long getTaskSleepTime() {
        return getConfiguration().checkProperty(WAIT_TASK_SLEEP_TIME, DEF_WAIT_TASK_SLEEP_TIME);
    }

    public void setTaskSleepTime(long min) {
        getConfiguration().setProperty(WAIT_TASK_SLEEP_TIME, min);
    }

    /**
     * Falls back to 0; this class attaches no meaning to the number.
     */
    public int getMassiveTypology() {
        return getConfiguration().checkProperty(MASSIVE_TYPOLOGY, MASSIVE_TYPOLOGY_DEF);
    }

    public void setMassiveTypology(int value) {
        getConfiguration().setProperty(MASSIVE_TYPOLOGY, value);
    }

    public int getLogEventPolicy() {
        return getConfiguration().checkProperty(LOG_EVENT_POLICY, LOG_EVENT_POLICY_DEF);
    }

    public void setLogEventPolicy(int value) {
        getConfiguration().setProperty(LOG_EVENT_POLICY, value);
    }

    /**
     * Falls back to 50, the same figure as DEF_BLOCK_NUM but held in a separate constant.
     */
    public int getUswsFwbacdeQueueMsgs() {
        return getConfiguration().checkProperty(USWS_FWBACDEQUEMSGS,
                DEF_USWS_FWBACDEQUEMSGS);
    }

    public void setUswsFwbacdeQueueMsgs(int value) {
        getConfiguration().setProperty(USWS_FWBACDEQUEMSGS, value);
    }

    /**
     * Read-only here: no method in this class writes this key, and the fallback is the literal
     * false.
     */
    public boolean isEnabledAccControlManagment() {
        return getConfiguration().checkProperty(ENABLE_ACCCONTROL_MANAGMENT,
                false);
    }

    /**
     * Falls back to DEF_ZWS_VERSION, which is 1.
     */
    public int getZwsVersion() {
        return getConfiguration().checkProperty(WS_ZWS_PRENOTAIONI_VERS,
                DEF_ZWS_VERSION);
    }

    public void setZwsVersion(int value) {
        getConfiguration().setProperty(WS_ZWS_PRENOTAIONI_VERS, value);
    }

}
