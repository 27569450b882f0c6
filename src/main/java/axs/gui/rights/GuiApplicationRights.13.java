package axs.gui.rights;
import axs.beans.plugin.profile.ModuleRights;
import axs.keys.KeyData;
import axs.object.beans.BeanConstants;
import axs.wsm.beans.ProfileConstants;
import axs.xatlas.types.ApplicationArea;

import java.util.EnumSet;

/**
 * Builds the rights catalogue for the client modules; each helper files one module's right names
 * under that module's numeric id in the RightSet it is given. The ids are fixed per module, so a
 * right name only takes effect under the id its helper uses, and the same name under another id is
 * a different right.
 */
public class GuiApplicationRights implements BeanConstants, ProfileConstants, ModuleRights {
    
    /**
     * Rights for module 132. The moduleName parameter is never read; the id alone decides which
     * module the rights belong to.
     */
    private void addGongP3DeviceRights(RightSet moduleRight, String moduleName) {
        short moduleId = 132;
        moduleRight.add(moduleId, "view");
        moduleRight.add(moduleId, "add");
        moduleRight.add(moduleId, "modify");
        //Panel controls
        moduleRight.add(moduleId, "panel.controlsPanel.view");
        moduleRight.add(moduleId, "panel.controlsPanel.modify");
        moduleRight.add(moduleId, "panel.controlsPanel.status.view");
        moduleRight.add(moduleId, "panel.controlsPanel.lastEvents.view");
        moduleRight.add(moduleId, "panel.controlsPanel.commands.view");
        // Command rights here are built by hand from RightUtils.commandPrefix() plus the command
        // name, while the other device helpers call addCommand. Both forms have to produce the
        // same right name for the command to be granted the same way.
        moduleRight.add(moduleId, RightUtils.commandPrefix() + "startDebug");
        moduleRight.add(moduleId, RightUtils.commandPrefix() + "resetDebug");
        moduleRight.add(moduleId, RightUtils.commandPrefix() + "startDeepDebug");
        moduleRight.add(moduleId, RightUtils.commandPrefix() + "resetDeepDebug");
        moduleRight.add(moduleId, RightUtils.commandPrefix() + "getProtocolTrace");
        moduleRight.add(moduleId, RightUtils.commandPrefix() + "firmwareRelease");
        moduleRight.add(moduleId, RightUtils.commandPrefix() + "syncDateTime");
        moduleRight.add(moduleId, RightUtils.commandPrefix() + "sendConfiguration");
        moduleRight.add(moduleId, RightUtils.commandPrefix() + "collectData");
        moduleRight.add(moduleId, "panel.controlsPanel.creationTime.view");
        moduleRight.add(moduleId, "panel.controlsPanel.lastUpdateTime.view");
        //Panel configuration
        moduleRight.add(moduleId, "panel.configurationPanel.view");
        moduleRight.add(moduleId, "panel.configurationPanel.modify");
        //Panel advanced configuration
        moduleRight.add(moduleId, "panel.advancedConfigurationPanel.view");
        moduleRight.add(moduleId, "panel.advancedConfigurationPanel.modify");
        //Panel segregation
        moduleRight.add(moduleId, "panel.segregationPanel.view");
        moduleRight.add(moduleId, "panel.segregationPanel.modify");
        //Panel events
        moduleRight.add(moduleId, "panel.eventsPanel.view");
        moduleRight.add(moduleId, "panel.eventsPanel.modify");
    }
    
    /**
     * Module 272 only has the three basic rights and no panel or command rights.
     */
    private void addIsoTechConfigFileRights(RightSet moduleRight) {
        short moduleId = 272;
        moduleRight.add(moduleId, "view");
        moduleRight.add(moduleId, "add");
        moduleRight.add(moduleId, "modify");
    }
    
    /**
     * Rights for module 168. Compared with module 132 it also has the "acquire" and
     * "requestConfiguration" commands. moduleName is not read.
     */
    private void addIsoTechDeviceRights(RightSet moduleRight, String moduleName) {
        short moduleId = 168;
        moduleRight.add(moduleId, "view");
        moduleRight.add(moduleId, "add");
        moduleRight.add(moduleId, "modify");
        //Panel controls
        moduleRight.add(moduleId, "panel.controlsPanel.view");
        moduleRight.add(moduleId, "panel.controlsPanel.modify");
        moduleRight.add(moduleId, "panel.controlsPanel.status.view");
        moduleRight.add(moduleId, "panel.controlsPanel.lastEvents.view");
        moduleRight.add(moduleId, "panel.controlsPanel.commands.view");
        // addCommand takes the bare command name; it is used here instead of building the command
        // prefix by hand.
        moduleRight.addCommand(moduleId, "acquire");
        moduleRight.addCommand(moduleId, "startDebug");
        moduleRight.addCommand(moduleId, "resetDebug");
        moduleRight.addCommand(moduleId, "startDeepDebug");
        moduleRight.addCommand(moduleId, "resetDeepDebug");
        moduleRight.addCommand(moduleId, "getProtocolTrace");
        moduleRight.addCommand(moduleId, "firmwareRelease");
        moduleRight.addCommand(moduleId, "syncDateTime");
        moduleRight.addCommand(moduleId, "requestConfiguration");
        moduleRight.addCommand(moduleId, "sendConfiguration");
        moduleRight.addCommand(moduleId, "collectData");
        moduleRight.add(moduleId, "panel.controlsPanel.creationTime.view");
        moduleRight.add(moduleId, "panel.controlsPanel.lastUpdateTime.view");
        //Panel configuration
        moduleRight.add(moduleId, "panel.configurationPanel.view");
        moduleRight.add(moduleId, "panel.configurationPanel.modify");
        //Panel advanced configuration
        moduleRight.add(moduleId, "panel.advancedConfigurationPanel.view");
        moduleRight.add(moduleId, "panel.advancedConfigurationPanel.modify");
        //Panel segregation
        moduleRight.add(moduleId, "panel.segregationPanel.view");
        moduleRight.add(moduleId, "panel.segregationPanel.modify");
        //Panel events
        moduleRight.add(moduleId, "panel.eventsPanel.view");
        moduleRight.add(moduleId, "panel.eventsPanel.modify");
    }

    /**
     * Rights for module 170: the same commands as module 168, plus the commands that set the open,
     * normal and reading-allowed states. moduleName is not read.
     */
    private void addIsoClassDeviceRights(RightSet moduleRight, String moduleName) {
        short moduleId = 170;
        moduleRight.add(moduleId, "view");
        moduleRight.add(moduleId, "add");
        moduleRight.add(moduleId, "modify");
        //Panel controls
        moduleRight.add(moduleId, "panel.controlsPanel.view");
        moduleRight.add(moduleId, "panel.controlsPanel.modify");
        moduleRight.add(moduleId, "panel.controlsPanel.status.view");
        moduleRight.add(moduleId, "panel.controlsPanel.lastEvents.view");
        moduleRight.add(moduleId, "panel.controlsPanel.commands.view");
        moduleRight.addCommand(moduleId, "acquire");
        moduleRight.addCommand(moduleId, "startDebug");
        moduleRight.addCommand(moduleId, "resetDebug");
        moduleRight.addCommand(moduleId, "startDeepDebug");
        moduleRight.addCommand(moduleId, "resetDeepDebug");
        moduleRight.addCommand(moduleId, "getProtocolTrace");
        moduleRight.addCommand(moduleId, "firmwareRelease");
        moduleRight.addCommand(moduleId, "syncDateTime");
        moduleRight.addCommand(moduleId, "requestConfiguration");
        moduleRight.addCommand(moduleId, "sendConfiguration");
        moduleRight.addCommand(moduleId, "collectData");
        moduleRight.addCommand(moduleId, "setOpen");
        moduleRight.addCommand(moduleId, "openOneShot");
        moduleRight.addCommand(moduleId, "setNormal");
        moduleRight.addCommand(moduleId, "setPreventedReading");
        moduleRight.addCommand(moduleId, "setAllowedReading");
        moduleRight.add(moduleId, "panel.controlsPanel.creationTime.view");
        moduleRight.add(moduleId, "panel.controlsPanel.lastUpdateTime.view");
        //Panel configuration
        moduleRight.add(moduleId, "panel.configurationPanel.view");
        moduleRight.add(moduleId, "panel.configurationPanel.modify");
        //Panel advanced configuration
        moduleRight.add(moduleId, "panel.advancedConfigurationPanel.view");
        moduleRight.add(moduleId, "panel.advancedConfigurationPanel.modify");
        //Panel segregation
        moduleRight.add(moduleId, "panel.segregationPanel.view");
        moduleRight.add(moduleId, "panel.segregationPanel.modify");
        //Panel events
        moduleRight.add(moduleId, "panel.eventsPanel.view");
        moduleRight.add(moduleId, "panel.eventsPanel.modify");
    }

    /**
     * Rights for module 183. Its command list differs from the other device helpers: it has
     * restart, table reset, version and hardware queries, lock and recover. moduleName is not
     * read.
     */
    private void addOnvifCBridgeRights(RightSet moduleRight, String moduleName) {
        short moduleId = 183;
        moduleRight.add(moduleId, "view");
        moduleRight.add(moduleId, "add");
        moduleRight.add(moduleId, "modify");
        //Panel controls
        moduleRight.add(moduleId, "panel.controlsPanel.view");
        moduleRight.add(moduleId, "panel.controlsPanel.modify");
        moduleRight.add(moduleId, "panel.controlsPanel.status.view");
        moduleRight.add(moduleId, "panel.controlsPanel.lastEvents.view");
        moduleRight.add(moduleId, "panel.controlsPanel.commands.view");
        moduleRight.addCommand(moduleId, "restartModule");
        moduleRight.addCommand(moduleId, "startDebug");
        moduleRight.addCommand(moduleId, "resetDebug");
        moduleRight.addCommand(moduleId, "startDeepDebug");
        moduleRight.addCommand(moduleId, "resetDeepDebug");
        moduleRight.addCommand(moduleId, "getProtocolTrace");
        moduleRight.addCommand(moduleId, "resetTables");
        moduleRight.addCommand(moduleId, "getFwVersion");
        moduleRight.addCommand(moduleId, "getHardwareInfo");
        moduleRight.addCommand(moduleId, "setOpen");
        moduleRight.addCommand(moduleId, "setLock");
        moduleRight.addCommand(moduleId, "setNormal");
        moduleRight.addCommand(moduleId, "openOneShot");
        moduleRight.addCommand(moduleId, "recover");
        moduleRight.add(moduleId, "panel.controlsPanel.creationTime.view");
        moduleRight.add(moduleId, "panel.controlsPanel.lastUpdateTime.view");
        //Panel configuration
        moduleRight.add(moduleId, "panel.configurationPanel.view");
        moduleRight.add(moduleId, "panel.configurationPanel.modify");
        //Panel advanced configuration
        moduleRight.add(moduleId, "panel.advancedConfigurationPanel.view");
        moduleRight.add(moduleId, "panel.advancedConfigurationPanel.modify");
        //Panel segregation
        moduleRight.add(moduleId, "panel.segregationPanel.view");
        moduleRight.add(moduleId, "panel.segregationPanel.modify");
        //Panel events
        moduleRight.add(moduleId, "panel.eventsPanel.view");
        moduleRight.add(moduleId, "panel.eventsPanel.modify");
    }
    
    /**
     * Rights for module 36. Unlike the devices above it has a "print" right and a file archive
     * list view, and it has no advanced configuration panel rights.
     */
    private void addDisplayReaderRights(RightSet moduleRight) {
        short moduleId = 36;
        moduleRight.add(moduleId, "view");
        moduleRight.add(moduleId, "add");
        moduleRight.add(moduleId, "modify");
        moduleRight.add(moduleId, "print");
        //Panel controls
        moduleRight.add(moduleId, "panel.controlsPanel.view");
        moduleRight.add(moduleId, "panel.controlsPanel.modify");
        moduleRight.add(moduleId, "panel.controlsPanel.status.view");
        moduleRight.add(moduleId, "panel.controlsPanel.lastEvents.view");
        moduleRight.add(moduleId, "panel.controlsPanel.commands.view");
        moduleRight.addCommand(moduleId, "download");
        moduleRight.addCommand(moduleId, "reboot");
        moduleRight.addCommand(moduleId, "firmwareRelease");
        moduleRight.addCommand(moduleId, "wink");
        moduleRight.addCommand(moduleId, "sendConfiguration");
        moduleRight.addCommand(moduleId, "restartModule");
        moduleRight.addCommand(moduleId, "setPreventedReading");
        moduleRight.addCommand(moduleId, "setAllowedReading");
        moduleRight.addCommand(moduleId, "startDebug");
        moduleRight.addCommand(moduleId, "resetDebug");
        moduleRight.addCommand(moduleId, "startDeepDebug");
        moduleRight.addCommand(moduleId, "resetDeepDebug");
        moduleRight.addCommand(moduleId, "firmwareUpdate");
        moduleRight.addCommand(moduleId, "sendVirtualSwipe");
        moduleRight.add(moduleId, "panel.controlsPanel.creationTime.view");
        moduleRight.add(moduleId, "panel.controlsPanel.lastUpdateTime.view");
        moduleRight.add(moduleId, "panel.controlsPanel.fileArchiveList.view");
        //Panel configuration
        moduleRight.add(moduleId, "panel.configurationPanel.view");
        moduleRight.add(moduleId, "panel.configurationPanel.modify");
        //Panel segregation
        moduleRight.add(moduleId, "panel.segregationPanel.view");
        moduleRight.add(moduleId, "panel.segregationPanel.modify");
        //Panel events
        moduleRight.add(moduleId, "panel.eventsPanel.view");
        moduleRight.add(moduleId, "panel.eventsPanel.modify");
    }

    /**
     * Module 186 gets the same right names as module 36. Because the ids differ, changing one list
     * does not change the other, and the two have to be edited together if they are to stay equal.
     */
    private void addPlateReaderRights(RightSet moduleRight) {
        short moduleId = 186;
        moduleRight.add(moduleId, "view");
        moduleRight.add(moduleId, "add");
        moduleRight.add(moduleId, "modify");
        moduleRight.add(moduleId, "print");
        //Panel controls
        moduleRight.add(moduleId, "panel.controlsPanel.view");
        moduleRight.add(moduleId, "panel.controlsPanel.modify");
        moduleRight.add(moduleId, "panel.controlsPanel.status.view");
        moduleRight.add(moduleId, "panel.controlsPanel.lastEvents.view");
        moduleRight.add(moduleId, "panel.controlsPanel.commands.view");
        moduleRight.addCommand(moduleId, "download");
        moduleRight.addCommand(moduleId, "reboot");
        moduleRight.addCommand(moduleId, "firmwareRelease");
        moduleRight.addCommand(moduleId, "wink");
        moduleRight.addCommand(moduleId, "sendConfiguration");
        moduleRight.addCommand(moduleId, "restartModule");
        moduleRight.addCommand(moduleId, "setPreventedReading");
        moduleRight.addCommand(moduleId, "setAllowedReading");
        moduleRight.addCommand(moduleId, "startDebug");
        moduleRight.addCommand(moduleId, "resetDebug");
        moduleRight.addCommand(moduleId, "startDeepDebug");
        moduleRight.addCommand(moduleId, "resetDeepDebug");
        moduleRight.addCommand(moduleId, "firmwareUpdate");
        moduleRight.addCommand(moduleId, "sendVirtualSwipe");
        moduleRight.add(moduleId, "panel.controlsPanel.creationTime.view");
        moduleRight.add(moduleId, "panel.controlsPanel.lastUpdateTime.view");
        moduleRight.add(moduleId, "panel.controlsPanel.fileArchiveList.view");
        //Panel configuration
        moduleRight.add(moduleId, "panel.configurationPanel.view");
        moduleRight.add(moduleId, "panel.configurationPanel.modify");
        //Panel segregation
        moduleRight.add(moduleId, "panel.segregationPanel.view");
        moduleRight.add(moduleId, "panel.segregationPanel.modify");
        //Panel events
        moduleRight.add(moduleId, "panel.eventsPanel.view");
        moduleRight.add(moduleId, "panel.eventsPanel.modify");
    }

    /**
     * Module 240 repeats the rights of module 186 under its own id; the same caution about keeping
     * the lists in step applies.
     */
    private void addPlateReaderBasicRights(RightSet moduleRight) {
        short moduleId = 240;
        moduleRight.add(moduleId, "view");
        moduleRight.add(moduleId, "add");
        moduleRight.add(moduleId, "modify");
        moduleRight.add(moduleId, "print");
        //Panel controls
        moduleRight.add(moduleId, "panel.controlsPanel.view");
        moduleRight.add(moduleId, "panel.controlsPanel.modify");
        moduleRight.add(moduleId, "panel.controlsPanel.status.view");
        moduleRight.add(moduleId, "panel.controlsPanel.lastEvents.view");
        moduleRight.add(moduleId, "panel.controlsPanel.commands.view");
        moduleRight.addCommand(moduleId, "download");
        moduleRight.addCommand(moduleId, "reboot");
        moduleRight.addCommand(moduleId, "firmwareRelease");
        moduleRight.addCommand(moduleId, "wink");
        moduleRight.addCommand(moduleId, "sendConfiguration");
        moduleRight.addCommand(moduleId, "restartModule");
        moduleRight.addCommand(moduleId, "setPreventedReading");
        moduleRight.addCommand(moduleId, "setAllowedReading");
        moduleRight.addCommand(moduleId, "startDebug");
        moduleRight.addCommand(moduleId, "resetDebug");
        moduleRight.addCommand(moduleId, "startDeepDebug");
        moduleRight.addCommand(moduleId, "resetDeepDebug");
        moduleRight.addCommand(moduleId, "firmwareUpdate");
        moduleRight.addCommand(moduleId, "sendVirtualSwipe");
        moduleRight.add(moduleId, "panel.controlsPanel.creationTime.view");
        moduleRight.add(moduleId, "panel.controlsPanel.lastUpdateTime.view");
        moduleRight.add(moduleId, "panel.controlsPanel.fileArchiveList.view");
        //Panel configuration
        moduleRight.add(moduleId, "panel.configurationPanel.view");
        moduleRight.add(moduleId, "panel.configurationPanel.modify");
        //Panel segregation
        moduleRight.add(moduleId, "panel.segregationPanel.view");
        moduleRight.add(moduleId, "panel.segregationPanel.modify");
        //Panel events
        moduleRight.add(moduleId, "panel.eventsPanel.view");
        moduleRight.add(moduleId, "panel.eventsPanel.modify");
    }

    /**
     * Rights for module 124: counter, availability, display refresh time and parking open/close
     * commands, but no "print" right.
     */
    private void addParkingDisplayRights(RightSet moduleRight) {
        short moduleId = 124;
        moduleRight.add(moduleId, "view");
        moduleRight.add(moduleId, "add");
        moduleRight.add(moduleId, "modify");
        //Panel controls
        moduleRight.add(moduleId, "panel.controlsPanel.view");
        moduleRight.add(moduleId, "panel.controlsPanel.modify");
        moduleRight.add(moduleId, "panel.controlsPanel.status.view");
        moduleRight.add(moduleId, "panel.controlsPanel.lastEvents.view");
        moduleRight.add(moduleId, "panel.controlsPanel.commands.view");
        moduleRight.addCommand(moduleId, "available");
        moduleRight.addCommand(moduleId, "getCounter");
        moduleRight.addCommand(moduleId, "download");
        moduleRight.addCommand(moduleId, "reboot");
        moduleRight.addCommand(moduleId, "firmwareRelease");
        moduleRight.addCommand(moduleId, "wink");
        moduleRight.addCommand(moduleId, "sendConfiguration");
        moduleRight.addCommand(moduleId, "restartModule");
        moduleRight.addCommand(moduleId, "getLastDisplayRefreshTime");
        moduleRight.addCommand(moduleId, "setParkingClose");
        moduleRight.addCommand(moduleId, "setParkingOpen");
        moduleRight.addCommand(moduleId, "startDebug");
        moduleRight.addCommand(moduleId, "resetDebug");
        moduleRight.addCommand(moduleId, "startDeepDebug");
        moduleRight.addCommand(moduleId, "resetDeepDebug");
        moduleRight.addCommand(moduleId, "firmwareUpdate");
        moduleRight.add(moduleId, "panel.controlsPanel.creationTime.view");
        moduleRight.add(moduleId, "panel.controlsPanel.lastUpdateTime.view");
        moduleRight.add(moduleId, "panel.controlsPanel.fileArchiveList.view");
        //Panel configuration
        moduleRight.add(moduleId, "panel.configurationPanel.view");
        moduleRight.add(moduleId, "panel.configurationPanel.modify");
        //Panel segregation
        moduleRight.add(moduleId, "panel.segregationPanel.view");
        moduleRight.add(moduleId, "panel.segregationPanel.modify");
        //Panel events
        moduleRight.add(moduleId, "panel.eventsPanel.view");
        moduleRight.add(moduleId, "panel.eventsPanel.modify");
    }

    /**
     * Module 151 has the same commands as module 124 except "getCounter".
     */
    private void addWiegandPrinterDisplay(RightSet moduleRight) {
        short moduleId = 151;
        moduleRight.add(moduleId, "view");
        moduleRight.add(moduleId, "add");
        moduleRight.add(moduleId, "modify");
        //Panel controls
        moduleRight.add(moduleId, "panel.controlsPanel.view");
        moduleRight.add(moduleId, "panel.controlsPanel.modify");
        moduleRight.add(moduleId, "panel.controlsPanel.status.view");
        moduleRight.add(moduleId, "panel.controlsPanel.lastEvents.view");
        moduleRight.add(moduleId, "panel.controlsPanel.commands.view");
        moduleRight.addCommand(moduleId, "available");
        moduleRight.addCommand(moduleId, "download");
        moduleRight.addCommand(moduleId, "reboot");
        moduleRight.addCommand(moduleId, "firmwareRelease");
        moduleRight.addCommand(moduleId, "wink");
        moduleRight.addCommand(moduleId, "sendConfiguration");
        moduleRight.addCommand(moduleId, "restartModule");
        moduleRight.addCommand(moduleId, "getLastDisplayRefreshTime");
        moduleRight.addCommand(moduleId, "setParkingClose");
        moduleRight.addCommand(moduleId, "setParkingOpen");
        moduleRight.addCommand(moduleId, "startDebug");
        moduleRight.addCommand(moduleId, "resetDebug");
        moduleRight.addCommand(moduleId, "startDeepDebug");
        moduleRight.addCommand(moduleId, "resetDeepDebug");
        moduleRight.addCommand(moduleId, "firmwareUpdate");
        moduleRight.add(moduleId, "panel.controlsPanel.creationTime.view");
        moduleRight.add(moduleId, "panel.controlsPanel.lastUpdateTime.view");
        moduleRight.add(moduleId, "panel.controlsPanel.fileArchiveList.view");
        //Panel configuration
        moduleRight.add(moduleId, "panel.configurationPanel.view");
        moduleRight.add(moduleId, "panel.configurationPanel.modify");
        //Panel segregation
        moduleRight.add(moduleId, "panel.segregationPanel.view");
        moduleRight.add(moduleId, "panel.segregationPanel.modify");
        //Panel events
        moduleRight.add(moduleId, "panel.eventsPanel.view");
        moduleRight.add(moduleId, "panel.eventsPanel.modify");
    }

    /**
     * Module 264 has configuration and references panel rights but no commands.
     */
    private void addEntryPointRights(RightSet moduleRight) {
        short moduleId = 264;
        moduleRight.add(moduleId, "view");
        moduleRight.add(moduleId, "add");
        moduleRight.add(moduleId, "modify");
        //Configuration Panel
        moduleRight.add(moduleId, "panel.configurationPanel.view");
        moduleRight.add(moduleId, "panel.configurationPanel.modify");
        //References Panel
        moduleRight.add(moduleId, "panel.referencesPanel.view");
        moduleRight.add(moduleId, "panel.referencesPanel.modify");
    }

    /**
     * Module 265 only has the basic rights and the configuration panel; it has no references
     * panel.
     */
    private void addEntryPointSetRights(RightSet moduleRight) {
        short moduleId = 265;
        moduleRight.add(moduleId, "view");
        moduleRight.add(moduleId, "add");
        moduleRight.add(moduleId, "modify");
        //Configuration Panel
        moduleRight.add(moduleId, "panel.configurationPanel.view");
        moduleRight.add(moduleId, "panel.configurationPanel.modify");
    }

    /**
     * Rights for module 11. Its view right spans the widest set of application areas among these
     * helpers.
     */
    private void addCompanyRights(RightSet moduleRight) {
        short moduleId = 11;
        // Only the "view" right of this module goes through addPlusAreas, with a set of
        // application areas, while "add", "modify" and the panel rights stay plain. Moving an area
        // in or out of this EnumSet changes which areas get view access to companies without
        // touching edit access.
        moduleRight.addPlusAreas(EnumSet.of(ApplicationArea.USER_DATA, ApplicationArea.ANALYSIS,
                ApplicationArea.PRESENCES, ApplicationArea.WORKED_HOURS, ApplicationArea.SYNOPTICS, ApplicationArea.RULES,
                ApplicationArea.RECEPTION), moduleId, "view");
        moduleRight.add(moduleId, "add");
        moduleRight.add(moduleId, "modify");
        //Configuration Panel
        moduleRight.add(moduleId, "panel.configurationPanel.view");
        moduleRight.add(moduleId, "panel.configurationPanel.modify");
        //References Panel
        moduleRight.add(moduleId, "panel.referencePanel.view");
        moduleRight.add(moduleId, "panel.referencePanel.modify");
    }

    /**
     * Rights for module 100.
     */
    private void addDepartmentRights(RightSet moduleRight) {
        short moduleId = 100;
        // The department's "view" right is tied to the USER_DATA area only; "add" and "modify"
        // below carry no areas, so these two sets of rights can be granted apart.
        moduleRight.addPlusAreas(EnumSet.of(ApplicationArea.USER_DATA), moduleId, "view");
        moduleRight.add(moduleId, "add");
        moduleRight.add(moduleId, "modify");
        //Configuration Panel
        moduleRight.add(moduleId, "panel.configurationPanel.view");
        moduleRight.add(moduleId, "panel.configurationPanel.modify");
        //References Panel
        moduleRight.add(moduleId, "panel.referencePanel.view");
        moduleRight.add(moduleId, "panel.referencePanel.modify");
    }

    /**
     * Rights for module 105. It is the only one of the area-bound helpers that also has
     * segregation panel rights.
     */
    private void addLocationRights(RightSet moduleRight) {
        short moduleId = 105;
        // Same split as for departments: location view is bound to USER_DATA, and the edit and
        // panel rights are not bound to any area.
        moduleRight.addPlusAreas(EnumSet.of(ApplicationArea.USER_DATA), moduleId, "view");
        moduleRight.add(moduleId, "add");
        moduleRight.add(moduleId, "modify");
        //Configuration Panel
        moduleRight.add(moduleId, "panel.configurationPanel.view");
        moduleRight.add(moduleId, "panel.configurationPanel.modify");
        //References Panel
        moduleRight.add(moduleId, "panel.referencePanel.view");
        moduleRight.add(moduleId, "panel.referencePanel.modify");
        //Segregation Panel
        moduleRight.add(moduleId, "panel.segregationPanel.view");
        moduleRight.add(moduleId, "panel.segregationPanel.modify");
    }

    /**
     * Rights for module 31. The optional biometric right depends on the key data passed in.
     */
    private void addCardRangeRights(RightSet moduleRight, KeyData kD) {
        short moduleId = 31;
        moduleRight.add(moduleId, "view");
        moduleRight.add(moduleId, "add");
        moduleRight.add(moduleId, "modify");
        //Configuration Panel
        moduleRight.add(moduleId, "panel.configurationPanel.view");
        moduleRight.add(moduleId, "panel.configurationPanel.modify");
        //Segregation Panel
        moduleRight.add(moduleId, "panel.segregationPanel.view");
        moduleRight.add(moduleId, "panel.segregationPanel.modify");
        //Biometric Application
        if(kD.isBiometricModuleEnabled()) {
            moduleRight.add(moduleId, "application.BiometricApplication.view");
        }
    }

    /**
     * Rights for module 251. They follow the card range rights above, with the same biometric
     * gate.
     */
    private void addLdaGroupRights(RightSet moduleRight, KeyData kD) {
        short moduleId = 251;
        moduleRight.add(moduleId, "view");
        moduleRight.add(moduleId, "add");
        moduleRight.add(moduleId, "modify");
        //Configuration Panel
        moduleRight.add(moduleId, "panel.configurationPanel.view");
        moduleRight.add(moduleId, "panel.configurationPanel.modify");
        //Segregation Panel
        moduleRight.add(moduleId, "panel.segregationPanel.view");
        moduleRight.add(moduleId, "panel.segregationPanel.modify");
        //Biometric Application
        if(kD.isBiometricModuleEnabled()) {
            moduleRight.add(moduleId, "application.BiometricApplication.view");
        }
    }

    /**
     * Rights for module 14, with advanced configuration panel rights and no references panel.
     */
    private void addCardFormatRights(RightSet moduleRight) {
        short moduleId = 14;
        // Card format view is bound to three areas, badge printing among them; its "add" and
        // "modify" rights carry no areas.
        moduleRight.addPlusAreas(EnumSet.of(ApplicationArea.USER_DATA, ApplicationArea.BADGE_PRINT,
                ApplicationArea.RULES), moduleId, "view");
        moduleRight.add(moduleId, "add");
        moduleRight.add(moduleId, "modify");
        //Configuration Panel
        moduleRight.add(moduleId, "panel.configurationPanel.view");
        moduleRight.add(moduleId, "panel.configurationPanel.modify");
        //Advanced Configuration Panel
        moduleRight.add(moduleId, "panel.advancedConfigurationPanel.view");
        moduleRight.add(moduleId, "panel.advancedConfigurationPanel.modify");
    }
}
