package axs.gui.rights;
import axs.beans.plugin.profile.ModuleRights;
import axs.client.util.VersionUtils;
import axs.keys.KeyData;
import axs.object.beans.BeanConstants;
import axs.wsm.beans.ProfileConstants;
import axs.xatlas.XatlasUtils;
import axs.xatlas.types.ApplicationArea;

import java.util.EnumSet;

/**
 * Builds the GUI right sets per object type. Each private method writes one type's rights into the
 * RightSet it is given and returns nothing, so the caller owns the set and decides which methods
 * run against it.
 */
public class GuiApplicationRights implements
    BeanConstants,
    ProfileConstants,
    ModuleRights
{

    /**
     * Fills set with the rights for type 3. The result depends on the key data (Xatlas kind, XAM,
     * mini, SNMP), on fmVersion, and on the global xatlas id, so two calls with different inputs
     * can produce different sets.
     */
    private void addFmRights(RightSet set, final KeyData data, final String fmVersion) {

        // The add right and the x-ray panel view are granted only for D or E Xatlas keys; every
        // other key type gets view, modify and print but cannot add under type 3.
        if(data.isDXatlas() || data.isEXatlas()) {
            set.add((short) 3, "add");
            set.add((short) 3, "panel.xRayPanel.view");
        }
        // These three rights are granted unconditionally, whatever the key kind.
        set.add((short) 3, "view");
        set.add((short) 3, "modify");
        set.add((short) 3, "print");

        set.add((short) 3, "panel.controlsPanel.view");
        set.add((short) 3, "panel.controlsPanel.modify");
        set.add((short) 3, "panel.controlsPanel.status.view");
        set.add((short) 3, "panel.controlsPanel.lastEvents.view");
        set.add((short) 3, "panel.controlsPanel.commands.view");

        set.addCommand((short) 3, "halt");
        set.addCommand((short) 3, "checkTime");
        set.addCommand((short) 3, "collectData");
        set.addCommand((short) 3, "configureControllers");
        set.addCommand((short) 3, "getFirstStartDateTime");
        set.addCommand((short) 3, "getLastStartDateTime");
        set.addCommand((short) 3, "getTraxProcList");
        set.addCommand((short) 3, "getSuperTraxProcList");
        set.addCommand((short) 3, "getTraxGateProcList");
        set.addCommand((short) 3, "getMaxGateProcList");
        set.addCommand((short) 3, "getUltraxProcList");
        set.addCommand((short) 3, "getSuperMaxPlusProcList");


        set.addCommand((short) 3, "getSocketType");
        set.addCommand((short) 3, "killAction");
        set.addCommand((short) 3, "killAllActions");
        set.addCommand((short) 3, "reboot");
        set.addCommand((short) 3, "restartJVM");
        set.addCommand((short) 3, "resetCompleteDB");
        set.addCommand((short) 3, "resetPartialDB");
        set.addCommand((short) 3, "restart");
        set.addCommand((short) 3, "setTraxProc");
        set.addCommand((short) 3, "setSuperTraxProc");
        set.addCommand((short) 3, "setTraxGateProc");
        set.addCommand((short) 3, "setMaxGateProc");
        set.addCommand((short) 3, "setUltraxProc");
        set.addCommand((short) 3, "setSuperMaxPlusProc");
        set.addCommand((short) 3, "deleteTraxProcs");
        set.addCommand((short) 3, "deleteSuperTraxProcs");

        // Everything in this block, including the version-gated Info-Trax commands and the
        // SuperMax and Ultramax get/set/delete commands, is withheld when data.isXAM() is true.
        // Adding a command here instead of outside the block changes what XAM keys receive.
        if(!data.isXAM()) {
            // The Info-Trax commands are added only when fmVersion is strictly greater than "3.0",
            // as judged by VersionUtils.greaterThan; a version equal to "3.0" gets none of the
            // three.
            if(VersionUtils.greaterThan(fmVersion, "3.0")) {
                set.addCommand((short) 3, "getInfoTraxProcList");
                set.addCommand((short) 3, "setInfoTraxProc");
                set.addCommand((short) 3, "deleteInfoTraxProcs");
            }




            set.addCommand((short) 3, "getSuperMaxProcList");
            set.addCommand((short) 3, "setSuperMaxProc");
            set.addCommand((short) 3, "deleteSuperMaxProcs");
            set.addCommand((short) 3, "getUltramaxProcList");
            set.addCommand((short) 3, "setUltramaxProc");
            set.addCommand((short) 3, "deleteUltramaxProcs");
        }

        // The delete commands for TraxGate, MaxGate, Ultrax and SuperMaxPlus stay outside the XAM
        // block, unlike the SuperMax and Ultramax ones above; moving them inside would withdraw
        // them from XAM keys.
        set.addCommand((short) 3, "deleteTraxGateProcs");
        set.addCommand((short) 3, "deleteMaxGateProcs");
        set.addCommand((short) 3, "deleteUltraxProcs");
        set.addCommand((short) 3, "deleteSuperMaxPlusProcs");
        set.addCommand((short) 3, "softwareRelease");
        set.addCommand((short) 3, "runAction");
        set.addCommand((short) 3, "setZoneSize");
        set.addCommand((short) 3, "recoverTransactions");
        set.addCommand((short) 3, "incSize");
        set.addCommand((short) 3, "decSize");
        set.addCommand((short) 3, "clearCounter");
        set.addCommand((short) 3, "getJpegImage");
        set.addCommand((short) 3, "forceDemandSw");
        set.addCommand((short) 3, "forceDemandDownloadServletJar");
        set.addCommand((short) 3, "forceDemandDownloadFileSyst");
        set.addCommand((short) 3, "setHttpsCertificatePolicy");
        set.addCommand((short) 3, "getHttpsCertificateInfo");
        set.addCommand((short) 3, "sendHttpsCertificateForClient");
        set.addCommand((short) 3, "sendHttpsCertificateForServer");
        set.addCommand((short) 3, "setModalityDefCon1");
        set.addCommand((short) 3, "setModalityDefCon2");
        set.addCommand((short) 3, "setModalityNoDefCon");
        set.addCommand((short) 3, "addClientPublicKey");
        set.addCommand((short) 3, "addClientPublicKeySsh");
        set.addCommand((short) 3, "getHardwareInfo");

        set.addCommand((short) 3, "getSystemStats");
        set.addCommand((short) 3, "updateFmSoftware");
        set.addCommand((short) 3, "updateFmDistro");
        set.addCommand((short) 3, "updateJvm");
        set.addCommand((short) 3, "updateSdk");
        set.addCommand((short) 3, "backupProperties");
        set.addCommand((short) 3, "restoreProperties");
        set.addCommand((short) 3, "stopDbSynchronization");
        set.addCommand((short) 3, "sendRequestStatus");
        set.addCommand((short) 3, "clearIpCache");

        // The xatlas id is read from XatlasUtils, not from data, so this right depends on global
        // state at the time of the call. Only a strictly positive id adds acquireFieldManager;
        // zero or a negative id leaves it out.
        final int xatlasId = XatlasUtils.getXatlasId();
        if (xatlasId > 0)
            set.addCommand((short) 3, "acquireFieldManager");

        set.addCommand((short) 3, "sendLogs");
        set.addCommand((short) 3, "setServerParameters");

        // panel.controlsPanel
        set.add((short) 3, "panel.controlsPanel.creationTime.view");
        set.add((short) 3, "panel.controlsPanel.lastUpdateTime.view");

        // panel.configurationPanel
        set.add((short) 3, "panel.configurationPanel.view");
        set.add((short) 3, "panel.configurationPanel.modify");
        set.add((short) 3, "panel.configurationPanel.pingSettings");

        // panel.advancedConfigurationPanel
        set.add((short) 3, "panel.advancedConfigurationPanel.view");
        set.add((short) 3, "panel.advancedConfigurationPanel.modify");

        // panel.localizationPanel
        set.add((short) 3, "panel.localizationPanel.view");
        set.add((short) 3, "panel.localizationPanel.modify");

        // panel.segregationPanel
        set.add((short) 3, "panel.segregationPanel.view");
        // The segregation panel is always viewable, but its modify right is granted only when the
        // key is not a mini Xatlas.
        if(!data.isMiniXatlas())
            set.add((short) 3, "panel.segregationPanel.modify");

        // panel.eventsPanel
        set.add((short) 3, "panel.eventsPanel.view");
        set.add((short) 3, "panel.eventsPanel.modify");

        // panel.fieldPropertiesPanel
        set.add((short) 3, "panel.fieldPropertiesPanel.view");
        set.add((short) 3, "panel.fieldPropertiesPanel.modify");

        set.addCommand((short) 3, "resetApbUsersMap");

        // The SNMP panel rights and the sendTrap command come only with SNMP enabled on the key;
        // with it off, none of the three is in the set.
        if (data.isSnmpEnabled()) {
            // panel.snmpPanel
            set.add((short) 3, "panel.snmpPanel.view");
            set.add((short) 3, "panel.snmpPanel.modify");
            set.addCommand((short) 3, "sendTrap");
        }

        // panel.controlsPanel.fileArchiveList
        set.add((short) 3, "panel.controlsPanel.fileArchiveList.view");

        // panel.telnetCommandPanel
        set.add((short) 3, "panel.telnetCommandPanel.view");
        set.addCommand((short) 3, "telnetCommand");
    }

    /**
     * Rights for type 63. Only the view right is registered through addPlusAreas with the
     * USER_DATA area, so the area applies to view alone, not to add or modify.
     */
    private void addFieldProfileRights(RightSet set) {
        // Passing an EnumSet keeps the area list extensible; adding another ApplicationArea here
        // widens only the view right.
        set.addPlusAreas(EnumSet.of(ApplicationArea.USER_DATA), (short) 63, "view");
        set.add((short) 63, "add");
        set.add((short) 63, "modify");

        set.add((short) 63, "panel.configurationPanel.view");
        set.add((short) 63, "panel.configurationPanel.modify");

        set.add((short) 63, "panel.segregationPanel.view");
        set.add((short) 63, "panel.segregationPanel.modify");
    }

    /**
     * Rights for type 221: basic view, add and modify plus the configuration panel, with no
     * commands and no conditions.
     */
    private void addFieldMessageRights(RightSet set) {
        set.add((short) 221, "view");
        set.add((short) 221, "add");
        set.add((short) 221, "modify");

        // panel.configurationPanel
        set.add((short) 221, "panel.configurationPanel.view");
        set.add((short) 221, "panel.configurationPanel.modify");
    }

    /**
     * Rights for type 10, granted unconditionally. Commands here go through addCommand, while the
     * BC01, BC02, CP01 and DA02 methods below build the same kind of right by prefixing
     * RightUtils.commandPrefix() and calling add.
     */
    private void addFdIoxRights(RightSet set) {
        set.add((short) 10, "view");
        set.add((short) 10, "add");
        set.add((short) 10, "modify");
        set.add((short) 10, "print");

        set.add((short) 10, "panel.controlsPanel.view");
        set.add((short) 10, "panel.controlsPanel.modify");
        set.add((short) 10, "panel.controlsPanel.status.view");
        set.add((short) 10, "panel.controlsPanel.lastEvents.view");
        set.add((short) 10, "panel.controlsPanel.commands.view");

        // sendConfiguration and sendRequestStatus are in this list; the BC01 and BC02 lists below
        // omit them.
        set.addCommand((short) 10, "download");
        set.addCommand((short) 10, "reboot");
        set.addCommand((short) 10, "firmwareRelease");
        set.addCommand((short) 10, "wink");
        set.addCommand((short) 10, "sendConfiguration");
        set.addCommand((short) 10, "restartModule");
        set.addCommand((short) 10, "sendRequestStatus");
        set.addCommand((short) 10, "getPowerSupplyReport");
        set.addCommand((short) 10, "startDebug");
        set.addCommand((short) 10, "resetDebug");
        set.addCommand((short) 10, "startDeepDebug");
        set.addCommand((short) 10, "resetDeepDebug");
        set.addCommand((short) 10, "getProtocolTrace");
        set.addCommand((short) 10, "firmwareUpdate");

        // panel.controlsPanel
        set.add((short) 10, "panel.controlsPanel.creationTime.view");
        set.add((short) 10, "panel.controlsPanel.lastUpdateTime.view");

        // panel.controlsPanel.fileArchiveList
        set.add((short) 10, "panel.controlsPanel.fileArchiveList.view");

        // panel.configurationPanel
        set.add((short) 10, "panel.configurationPanel.view");
        set.add((short) 10, "panel.configurationPanel.modify");

        // panel.segregationPanel
        set.add((short) 10, "panel.segregationPanel.view");
        set.add((short) 10, "panel.segregationPanel.modify");

        // panel.eventsPanel
        set.add((short) 10, "panel.eventsPanel.view");
        set.add((short) 10, "panel.eventsPanel.modify");
    }

    /**
     * Rights for type 163. The command list matches type 10 except that getProtocolTrace and
     * firmwareUpdate are absent, and there is no file archive list right.
     */
    private void addEmbeddedFdIoxOnXptRights(RightSet set) {
        set.add((short) 163, "view");
        set.add((short) 163, "add");
        set.add((short) 163, "modify");
        set.add((short) 163, "print");

        set.add((short) 163, "panel.controlsPanel.view");
        set.add((short) 163, "panel.controlsPanel.modify");
        set.add((short) 163, "panel.controlsPanel.status.view");
        set.add((short) 163, "panel.controlsPanel.lastEvents.view");
        set.add((short) 163, "panel.controlsPanel.commands.view");

        set.addCommand((short) 163, "download");
        set.addCommand((short) 163, "reboot");
        set.addCommand((short) 163, "firmwareRelease");
        set.addCommand((short) 163, "wink");
        set.addCommand((short) 163, "sendConfiguration");
        set.addCommand((short) 163, "restartModule");
        set.addCommand((short) 163, "sendRequestStatus");
        set.addCommand((short) 163, "getPowerSupplyReport");
        set.addCommand((short) 163, "startDebug");
        set.addCommand((short) 163, "resetDebug");
        set.addCommand((short) 163, "startDeepDebug");
        set.addCommand((short) 163, "resetDeepDebug");

        // panel.controlsPanel
        set.add((short) 163, "panel.controlsPanel.creationTime.view");
        set.add((short) 163, "panel.controlsPanel.lastUpdateTime.view");

        // panel.configurationPanel
        set.add((short) 163, "panel.configurationPanel.view");
        set.add((short) 163, "panel.configurationPanel.modify");

        // panel.segregationPanel
        set.add((short) 163, "panel.segregationPanel.view");
        set.add((short) 163, "panel.segregationPanel.modify");

        // panel.eventsPanel
        set.add((short) 163, "panel.eventsPanel.view");
        set.add((short) 163, "panel.eventsPanel.modify");
    }

    /**
     * Rights for type 282. Its commands include getHardwareInfo but not download, reboot, wink or
     * firmware updates, and no file archive list right is granted.
     */
    private void addXovisInputDeviceRights(RightSet set) {
        set.add((short) 282, "view");
        set.add((short) 282, "add");
        set.add((short) 282, "modify");
        set.add((short) 282, "print");

        set.add((short) 282, "panel.controlsPanel.view");
        set.add((short) 282, "panel.controlsPanel.modify");
        set.add((short) 282, "panel.controlsPanel.status.view");
        set.add((short) 282, "panel.controlsPanel.lastEvents.view");
        set.add((short) 282, "panel.controlsPanel.commands.view");

        set.addCommand((short) 282, "firmwareRelease");
        set.addCommand((short) 282, "restartModule");
        set.addCommand((short) 282, "getHardwareInfo");
        set.addCommand((short) 282, "startDebug");
        set.addCommand((short) 282, "resetDebug");
        set.addCommand((short) 282, "startDeepDebug");
        set.addCommand((short) 282, "resetDeepDebug");

        // panel.controlsPanel
        set.add((short) 282, "panel.controlsPanel.creationTime.view");
        set.add((short) 282, "panel.controlsPanel.lastUpdateTime.view");

        // panel.configurationPanel
        set.add((short) 282, "panel.configurationPanel.view");
        set.add((short) 282, "panel.configurationPanel.modify");

        // panel.segregationPanel
        set.add((short) 282, "panel.segregationPanel.view");
        set.add((short) 282, "panel.segregationPanel.modify");

        // panel.eventsPanel
        set.add((short) 282, "panel.eventsPanel.view");
        set.add((short) 282, "panel.eventsPanel.modify");
    }

    /**
     * Rights for type 86. Commands are registered as plain rights whose names carry the command
     * prefix, so for these entries to line up with those made through addCommand, the two paths
     * must produce the same name.
     */
    private void addFdBc01Rights(RightSet set) {
        set.add((short) 86, "view");
        set.add((short) 86, "add");
        set.add((short) 86, "modify");
        set.add((short) 86, "print");

        set.add((short) 86, "panel.controlsPanel.view");
        set.add((short) 86, "panel.controlsPanel.modify");
        set.add((short) 86, "panel.controlsPanel.status.view");
        set.add((short) 86, "panel.controlsPanel.lastEvents.view");
        set.add((short) 86, "panel.controlsPanel.commands.view");

        // Each command right is the prefix string joined to the command name, for example the
        // prefix followed by "download".
        set.add((short) 86, RightUtils.commandPrefix() + "download");
        set.add((short) 86, RightUtils.commandPrefix() + "reboot");
        set.add((short) 86, RightUtils.commandPrefix() + "firmwareRelease");
        set.add((short) 86, RightUtils.commandPrefix() + "wink");
        set.add((short) 86, RightUtils.commandPrefix() + "restartModule");
        set.add((short) 86, RightUtils.commandPrefix() + "getPowerSupplyReport");
        set.add((short) 86, RightUtils.commandPrefix() + "startDebug");
        set.add((short) 86, RightUtils.commandPrefix() + "resetDebug");
        set.add((short) 86, RightUtils.commandPrefix() + "startDeepDebug");
        set.add((short) 86, RightUtils.commandPrefix() + "resetDeepDebug");
        set.add((short) 86, RightUtils.commandPrefix() + "getProtocolTrace");
        set.add((short) 86, RightUtils.commandPrefix() + "firmwareUpdate");

        // panel.controlsPanel
        set.add((short) 86, "panel.controlsPanel.creationTime.view");
        set.add((short) 86, "panel.controlsPanel.lastUpdateTime.view");

        // panel.controlsPanel.fileArchiveList
        set.add((short) 86, "panel.controlsPanel.fileArchiveList.view");

        // panel.configurationPanel
        set.add((short) 86, "panel.configurationPanel.view");
        set.add((short) 86, "panel.configurationPanel.modify");

        // panel.segregationPanel
        set.add((short) 86, "panel.segregationPanel.view");
        set.add((short) 86, "panel.segregationPanel.modify");

        // panel.eventsPanel
        set.add((short) 86, "panel.eventsPanel.view");
        set.add((short) 86, "panel.eventsPanel.modify");
        }

    /**
     * Rights for type 182; the list is the same as for type 86, so a change to one of the two
     * usually belongs in both.
     */
    private void addFdBc02Rights(RightSet set) {
        set.add((short) 182, "view");
        set.add((short) 182, "add");
        set.add((short) 182, "modify");
        set.add((short) 182, "print");

        set.add((short) 182, "panel.controlsPanel.view");
        set.add((short) 182, "panel.controlsPanel.modify");
        set.add((short) 182, "panel.controlsPanel.status.view");
        set.add((short) 182, "panel.controlsPanel.lastEvents.view");
        set.add((short) 182, "panel.controlsPanel.commands.view");

        set.add((short) 182, RightUtils.commandPrefix() + "download");
        set.add((short) 182, RightUtils.commandPrefix() + "reboot");
        set.add((short) 182, RightUtils.commandPrefix() + "firmwareRelease");
        set.add((short) 182, RightUtils.commandPrefix() + "wink");
        set.add((short) 182, RightUtils.commandPrefix() + "restartModule");
        set.add((short) 182, RightUtils.commandPrefix() + "getPowerSupplyReport");
        set.add((short) 182, RightUtils.commandPrefix() + "startDebug");
        set.add((short) 182, RightUtils.commandPrefix() + "resetDebug");
        set.add((short) 182, RightUtils.commandPrefix() + "startDeepDebug");
        set.add((short) 182, RightUtils.commandPrefix() + "resetDeepDebug");
        set.add((short) 182, RightUtils.commandPrefix() + "getProtocolTrace");
        set.add((short) 182, RightUtils.commandPrefix() + "firmwareUpdate");

        // panel.controlsPanel
        set.add((short) 182, "panel.controlsPanel.creationTime.view");
        set.add((short) 182, "panel.controlsPanel.lastUpdateTime.view");

        // panel.controlsPanel.fileArchiveList
        set.add((short) 182, "panel.controlsPanel.fileArchiveList.view");

        // panel.configurationPanel
        set.add((short) 182, "panel.configurationPanel.view");
        set.add((short) 182, "panel.configurationPanel.modify");

        // panel.segregationPanel
        set.add((short) 182, "panel.segregationPanel.view");
        set.add((short) 182, "panel.segregationPanel.modify");

        // panel.eventsPanel
        set.add((short) 182, "panel.eventsPanel.view");
        set.add((short) 182, "panel.eventsPanel.modify");
    }

    /**
     * Rights for type 145. There is no print right, and unlike types 86 and 182 it adds
     * sendConfiguration, sendRequestStatus, getHardwareInfo and clearCounter while leaving out
     * getPowerSupplyReport.
     */
    private void addFdCp01Rights(RightSet set) {
        set.add((short) 145, "view");
        set.add((short) 145, "add");
        set.add((short) 145, "modify");

        set.add((short) 145, "panel.controlsPanel.view");
        set.add((short) 145, "panel.controlsPanel.modify");
        set.add((short) 145, "panel.controlsPanel.status.view");
        set.add((short) 145, "panel.controlsPanel.lastEvents.view");
        set.add((short) 145, "panel.controlsPanel.commands.view");

        set.add((short) 145, RightUtils.commandPrefix() + "download");
        set.add((short) 145, RightUtils.commandPrefix() + "reboot");
        set.add((short) 145, RightUtils.commandPrefix() + "firmwareRelease");
        set.add((short) 145, RightUtils.commandPrefix() + "wink");
        set.add((short) 145, RightUtils.commandPrefix() + "sendConfiguration");
        set.add((short) 145, RightUtils.commandPrefix() + "restartModule");
        set.add((short) 145, RightUtils.commandPrefix() + "sendRequestStatus");
        set.add((short) 145, RightUtils.commandPrefix() + "getHardwareInfo");
        set.add((short) 145, RightUtils.commandPrefix() + "clearCounter");
        set.add((short) 145, RightUtils.commandPrefix() + "startDebug");
        set.add((short) 145, RightUtils.commandPrefix() + "resetDebug");
        set.add((short) 145, RightUtils.commandPrefix() + "startDeepDebug");
        set.add((short) 145, RightUtils.commandPrefix() + "resetDeepDebug");
        set.add((short) 145, RightUtils.commandPrefix() + "getProtocolTrace");
        set.add((short) 145, RightUtils.commandPrefix() + "firmwareUpdate");

        // panel.controlsPanel
        set.add((short) 145, "panel.controlsPanel.creationTime.view");
        set.add((short) 145, "panel.controlsPanel.lastUpdateTime.view");

        // panel.controlsPanel.fileArchiveList
        set.add((short) 145, "panel.controlsPanel.fileArchiveList.view");

        // panel.configurationPanel
        set.add((short) 145, "panel.configurationPanel.view");
        set.add((short) 145, "panel.configurationPanel.modify");

        // panel.segregationPanel
        set.add((short) 145, "panel.segregationPanel.view");
        set.add((short) 145, "panel.segregationPanel.modify");

        // panel.eventsPanel
        set.add((short) 145, "panel.eventsPanel.view");
        set.add((short) 145, "panel.eventsPanel.modify");
    }

    /**
     * Rights for type 84: the type 86 list plus sendConfiguration and sendRequestStatus.
     */
    private void addFdDa02Rights(RightSet set) {
        set.add((short) 84, "view");
        set.add((short) 84, "add");
        set.add((short) 84, "modify");
        set.add((short) 84, "print");

        set.add((short) 84, "panel.controlsPanel.view");
        set.add((short) 84, "panel.controlsPanel.modify");
        set.add((short) 84, "panel.controlsPanel.status.view");
        set.add((short) 84, "panel.controlsPanel.lastEvents.view");
        set.add((short) 84, "panel.controlsPanel.commands.view");

        set.add((short) 84, RightUtils.commandPrefix() + "download");
        set.add((short) 84, RightUtils.commandPrefix() + "reboot");
        set.add((short) 84, RightUtils.commandPrefix() + "firmwareRelease");
        set.add((short) 84, RightUtils.commandPrefix() + "wink");
        set.add((short) 84, RightUtils.commandPrefix() + "sendConfiguration");
        set.add((short) 84, RightUtils.commandPrefix() + "restartModule");
        set.add((short) 84, RightUtils.commandPrefix() + "sendRequestStatus");
        set.add((short) 84, RightUtils.commandPrefix() + "getPowerSupplyReport");
        set.add((short) 84, RightUtils.commandPrefix() + "startDebug");
        set.add((short) 84, RightUtils.commandPrefix() + "resetDebug");
        set.add((short) 84, RightUtils.commandPrefix() + "startDeepDebug");
        set.add((short) 84, RightUtils.commandPrefix() + "resetDeepDebug");
        set.add((short) 84, RightUtils.commandPrefix() + "getProtocolTrace");
        set.add((short) 84, RightUtils.commandPrefix() + "firmwareUpdate");

        // panel.controlsPanel
        set.add((short) 84, "panel.controlsPanel.creationTime.view");
        set.add((short) 84, "panel.controlsPanel.lastUpdateTime.view");

        // panel.controlsPanel.fileArchiveList
        set.add((short) 84, "panel.controlsPanel.fileArchiveList.view");

        // panel.configurationPanel
        set.add((short) 84, "panel.configurationPanel.view");
        set.add((short) 84, "panel.configurationPanel.modify");

        // panel.segregationPanel
        set.add((short) 84, "panel.segregationPanel.view");
        set.add((short) 84, "panel.segregationPanel.modify");

        // panel.eventsPanel
        set.add((short) 84, "panel.eventsPanel.view");
        set.add((short) 84, "panel.eventsPanel.modify");
    }

}
