package axs.gui.rights;
import axs.beans.plugin.profile.ModuleRights;
import axs.client.util.VersionUtils;
import axs.keys.KeyData;
import axs.object.beans.BeanConstants;
import axs.object.status.StatusUtils;
import axs.wsm.beans.ProfileConstants;
import axs.xatlas.types.ApplicationArea;

import java.util.EnumSet;

/**
 * Builds the GUI rights catalogue. Each private method registers, for one numeric object code, the
 * rights strings that code supports, and some gate them on the key's edition flags or the custom
 * version.
 */
public class GuiApplicationRights implements BeanConstants, ProfileConstants, ModuleRights {

    private void addCardRights(final RightSet r, final KeyData key) {
        r.plusAreas(EnumSet.of(ApplicationArea.USER_DATA), new RightSet.Block() {
            @Override
            public void ex(RightSet r1) {
                // The three record rights on 47 are registered through the nested block with
                // RECEPTION, inside the USER_DATA block. The group, print, panel and command
                // rights below go through r1 only.
                r1.plusAreas(EnumSet.of(ApplicationArea.RECEPTION), new RightSet.Block() {
                    @Override
                    public void ex(RightSet r2) {
                        r2.add((short) 47, "view");
                        r2.add((short) 47, "add");
                        r2.add((short) 47, "modify");
                    }
                });
                r1.add((short) 47, "operationGroup");
                r1.add((short) 47, "groupDelete");
                r1.add((short) 47, "print");
                r1.add((short) 47, "panel.controlsPanel.view");
                r1.add((short) 47, "panel.controlsPanel.status.view");
                r1.add((short) 47, "panel.controlsPanel.commands.view");
                r1.add((short) 47, "panel.controlsPanel.commandDestroyedOrLostCard.view");
                r1.add((short) 47, "panel.controlsPanel.commandPathControlOperation.view");
                r1.add((short) 47, "panel.controlsPanel.commandPathControlOperation.modify");
                // unlinkCard goes through addCommand, while the other card rights are plain add
                // calls with their full name.
                r1.addCommand((short) 47, "unlinkCard");
                r1.add((short) 47, "panel.identificationPanel.view");
                r1.add((short) 47, "panel.identificationPanel.modify");
                r1.add((short) 47, "panel.authorizationsPanel.view");
                r1.add((short) 47, "panel.authorizationsPanel.modify");
                r1.add((short) 47, "panel.segregationPanel.view");
                r1.add((short) 47, "panel.segregationPanel.modify");
                r1.add((short) 47, "operations.templateWriteMifare");
                r1.add((short) 47, "operations.writeOnlyMifare");
                // The biometric application view is granted only when the key enables the
                // biometric module. All other card rights are independent of the key.
                if (key.isBiometricModuleEnabled()) {
                    r1.add((short) 47, "application.BiometricApplication.view");
                }
            }
        });
    }

    private void addCantorDeviceRights(final RightSet r, final String custom) {
        r.add((short) 57, "view");
        r.add((short) 57, "add");
        r.add((short) 57, "modify");
        r.add((short) 57, "panel.controlsPanel.view");
        r.add((short) 57, "panel.controlsPanel.modify");
        r.add((short) 57, "panel.controlsPanel.status.view");
        r.add((short) 57, "panel.controlsPanel.lastEvents.view");
        r.add((short) 57, "panel.controlsPanel.commands.view");
        // Cantor is the only non-Trax device here with pause/restart of data collection and
        // syncDateTime.
        r.addCommand((short) 57, "startDebug");
        r.addCommand((short) 57, "resetDebug");
        r.addCommand((short) 57, "startDeepDebug");
        r.addCommand((short) 57, "resetDeepDebug");
        r.addCommand((short) 57, "getProtocolTrace");
        r.addCommand((short) 57, "pauseDataCollection");
        r.addCommand((short) 57, "restartDataCollection");
        r.addCommand((short) 57, "syncDateTime");
        r.add((short) 57, "panel.controlsPanel.creationTime.view");
        r.add((short) 57, "panel.controlsPanel.lastUpdateTime.view");
        r.add((short) 57, "panel.configurationPanel.view");
        r.add((short) 57, "panel.configurationPanel.modify");
        r.add((short) 57, "panel.advancedConfigurationPanel.view");
        r.add((short) 57, "panel.advancedConfigurationPanel.modify");
        r.add((short) 57, "panel.segregationPanel.view");
        r.add((short) 57, "panel.segregationPanel.modify");
        r.add((short) 57, "panel.eventsPanel.view");
        r.add((short) 57, "panel.eventsPanel.modify");
    }

    private void addChorus3270DeviceRights(final RightSet r, final String custom) {
        r.add((short) 70, "view");
        r.add((short) 70, "add");
        r.add((short) 70, "modify");
        r.add((short) 70, "panel.controlsPanel.view");
        r.add((short) 70, "panel.controlsPanel.modify");
        r.add((short) 70, "panel.controlsPanel.status.view");
        r.add((short) 70, "panel.controlsPanel.lastEvents.view");
        r.add((short) 70, "panel.controlsPanel.commands.view");
        // Here commands are built as commandPrefix() plus the name through add, while Cantor and
        // Arco use addCommand. The command names must match the ones the device UI checks.
        r.add((short) 70, RightUtils.commandPrefix() + "startDebug");
        r.add((short) 70, RightUtils.commandPrefix() + "resetDebug");
        r.add((short) 70, RightUtils.commandPrefix() + "startDeepDebug");
        r.add((short) 70, RightUtils.commandPrefix() + "resetDeepDebug");
        r.add((short) 70, RightUtils.commandPrefix() + "getProtocolTrace");
        r.add((short) 70, "panel.controlsPanel.creationTime.view");
        r.add((short) 70, "panel.controlsPanel.lastUpdateTime.view");
        r.add((short) 70, "panel.configurationPanel.view");
        r.add((short) 70, "panel.configurationPanel.modify");
        r.add((short) 70, "panel.advancedConfigurationPanel.view");
        r.add((short) 70, "panel.advancedConfigurationPanel.modify");
        r.add((short) 70, "panel.segregationPanel.view");
        r.add((short) 70, "panel.segregationPanel.modify");
        r.add((short) 70, "panel.eventsPanel.view");
        r.add((short) 70, "panel.eventsPanel.modify");
    }

    /**
     * Trax, SuperMax and SuperMaxPlus get the base set plus the two commands from
     * addOnlyTraxDeviceRights. The other base-only device types below never get
     * eraseShellExtension or download.
     */
    private void addTraxDeviceRights(final RightSet r, final String custom, final KeyData key) {
        addBaseTraxDeviceRights(r, custom, (short) 82, key);
        addOnlyTraxDeviceRights(r, custom, (short) 82);
    }

    private void addSuperMaxDeviceRights(final RightSet r, final String custom, final KeyData key) {
        addBaseTraxDeviceRights(r, custom, (short) 93, key);
        addOnlyTraxDeviceRights(r, custom, (short) 93);
    }

    private void addSuperMaxPlusDeviceRights(final RightSet r, final String custom, final KeyData key) {
        addBaseTraxDeviceRights(r, custom, (short) 98, key);
        addOnlyTraxDeviceRights(r, custom, (short) 98);
    }
    
    /**
     * Base set only. Adding addOnlyTraxDeviceRights here would grant eraseShellExtension and
     * download to code 94.
     */
    private void addUltraxDeviceRights(final RightSet r, final String custom, final KeyData key) {
        addBaseTraxDeviceRights(r, custom, (short) 94, key);
    }

    private void addSuperTraxDeviceRights(final RightSet r, final String custom, final KeyData key) {
        addBaseTraxDeviceRights(r, custom, (short) 111, key);
    }

    private void addInfoTraxDeviceRights(final RightSet r, final String custom, final KeyData key) {
        // greaterThan is strict, so a custom version of exactly "3.0" registers no rights for 121
        // at all, not even "view".
        if (VersionUtils.greaterThan(custom, "3.0")) {
            addBaseTraxDeviceRights(r, custom, (short) 121, key);
        }
    }

    private void addTraxGateDeviceRights(final RightSet r, final String custom, final KeyData key) {
        addBaseTraxDeviceRights(r, custom, (short) 123, key);
    }

    private void addMaxGateDeviceRights(final RightSet r, final String custom, final KeyData key) {
        addBaseTraxDeviceRights(r, custom, (short) 122, key);
    }
    
    private void addUltraMaxDeviceRights(final RightSet r, final String custom, final KeyData key) {
        addBaseTraxDeviceRights(r, custom, (short) 99, key);
    }
    
    /**
     * These are extra commands layered on top of addBaseTraxDeviceRights. Call it only together
     * with that method and the same code, or the device would have these commands without "view".
     */
    private void addOnlyTraxDeviceRights(final RightSet r, final String custom, final short code) {
        r.add(code, RightUtils.commandPrefix() + "eraseShellExtension");
        r.add(code, RightUtils.commandPrefix() + "download");
    }

    /**
     * This is the common rights set for every Trax-family code. Per-code differences come only
     * from the StatusUtils flags, the gate exclusion and the mini check.
     */
    private void addBaseTraxDeviceRights(final RightSet r, final String custom, final short code, final KeyData key) {
        // All three capability flags come from the device code, not from the key, so every caller
        // passing the same code gets the same optional commands.
        boolean modemManagementSupported = StatusUtils.isModemManagementSupported(code);
        boolean bioManagementSupported = StatusUtils.isBioManagementSupported(code);
        boolean gateManagementSupported = StatusUtils.isGateManagementSupported(code);
        // open and emergency commands are not offered on the gate devices (123, 122)
        boolean gateControl = gateManagementSupported && code != 123 && code != 122;
        r.add(code, "view");
        r.add(code, "add");
        r.add(code, "modify");
        r.add(code, "panel.controlsPanel.view");
        r.add(code, "panel.controlsPanel.modify");
        r.add(code, "panel.controlsPanel.status.view");
        r.add(code, "panel.controlsPanel.lastEvents.view");
        r.add(code, "panel.controlsPanel.commands.view");
        r.add(code, RightUtils.commandPrefix() + "restartModule");
        r.add(code, RightUtils.commandPrefix() + "syncDateTime");
        r.add(code, RightUtils.commandPrefix() + "startDebug");
        r.add(code, RightUtils.commandPrefix() + "resetDebug");
        r.add(code, RightUtils.commandPrefix() + "startDeepDebug");
        r.add(code, RightUtils.commandPrefix() + "resetDeepDebug");
        r.add(code, RightUtils.commandPrefix() + "reboot");
        r.add(code, RightUtils.commandPrefix() + "sendConfiguration");
        r.add(code, RightUtils.commandPrefix() + "clearCache");
        r.add(code, RightUtils.commandPrefix() + "setModality01");
        r.add(code, RightUtils.commandPrefix() + "setModality02");
        r.add(code, RightUtils.commandPrefix() + "setNormalModality");
        r.add(code, RightUtils.commandPrefix() + "getBatchTransactions");
        r.add(code, RightUtils.commandPrefix() + "getProtocolTrace");
        r.add(code, RightUtils.commandPrefix() + "dumpCache");
        r.add(code, RightUtils.commandPrefix() + "deleteProcs");
        r.add(code, RightUtils.commandPrefix() + "deleteProc");
        r.add(code, RightUtils.commandPrefix() + "getScheduleReport");
        r.add(code, RightUtils.commandPrefix() + "getProcList");
        r.add(code, RightUtils.commandPrefix() + "setProc");
        r.add(code, RightUtils.commandPrefix() + "getSpace");
        r.add(code, RightUtils.commandPrefix() + "getFwVersion");
        r.add(code, RightUtils.commandPrefix() + "resetConfiguration");
        // collectData is offered only where StatusUtils reports modem management for this code.
        if (modemManagementSupported) {
            r.add(code, RightUtils.commandPrefix()+"collectData");
        }
        // sendBiometricTemplates is offered only where StatusUtils reports biometric management
        // for this code.
        if (bioManagementSupported) {
            r.add(code, RightUtils.commandPrefix()+"sendBiometricTemplates");
        }
        if (gateManagementSupported) {
            r.add(code, RightUtils.commandPrefix() + "setGateControlOff");
        }
        if (gateControl) {
            r.add(code, RightUtils.commandPrefix() + "setOpen");
        }
        if (gateManagementSupported) {
            r.add(code, RightUtils.commandPrefix() + "setLock");
        }
        if (gateControl) {
            r.add(code, RightUtils.commandPrefix() + "setEmergency");
        }
        if (gateManagementSupported) {
            r.add(code, RightUtils.commandPrefix() + "setNormal");
        }
        if (gateManagementSupported) {
            r.add(code, RightUtils.commandPrefix() + "openEntryOneShot");
        }
        if (gateManagementSupported) {
            r.add(code, RightUtils.commandPrefix() + "openExitOneShot");
        }
        r.add(code, "panel.controlsPanel.creationTime.view");
        r.add(code, "panel.controlsPanel.lastUpdateTime.view");
        r.add(code, "panel.configurationPanel.view");
        r.add(code, "panel.configurationPanel.modify");
        r.add(code, "panel.advancedConfigurationPanel.view");
        r.add(code, "panel.advancedConfigurationPanel.modify");
        r.add(code, "panel.segregationPanel.view");
        // Mini keys can view device segregation but not modify it. Every other panel right here is
        // unconditional.
        if (!key.isMiniXatlas()) {
            r.add(code, "panel.segregationPanel.modify");
        }
        r.add(code, "panel.eventsPanel.view");
        r.add(code, "panel.eventsPanel.modify");
        r.add(code, "panel.fieldPropertiesPanel.view");
        r.add(code, "panel.fieldPropertiesPanel.modify");
        r.add(code, "panel.consolePanel.view");
        r.add(code, "panel.consolePanel.modify");
        r.add(code, "panel.terminalReferencesPanel.view");
        r.add(code, "panel.terminalReferencesPanel.modify");
    }

    private void addCalendarRights(final RightSet r, final KeyData key) {
        // Only "view" is tied to the SYSTEM area. The remaining calendar rights are added without
        // an area.
        r.addPlusAreas(EnumSet.of(ApplicationArea.SYSTEM), (short) 24, "view");
        r.add((short) 24, "panel.configurationPanel.view");
        r.add((short) 24, "panel.segregationPanel.view");
        r.add((short) 24, "modify");
        r.add((short) 24, "panel.configurationPanel.modify");
        // XAM keys get view and modify on calendars but no "add" and no segregation modify. The
        // mini check is nested, so segregation modify needs both "not XAM" and "not mini".
        if (!key.isXAM()) {
            r.add((short) 24, "add");
            if (!key.isMiniXatlas()) {
                r.add((short) 24, "panel.segregationPanel.modify");
            }
        }
    }

    private void addBiolockDeviceRights(final RightSet r, final String custom) {
        // Same strict version gate as InfoTrax: at "3.0" or below, code 65 gets no rights, and the
        // whole block is skipped.
        if (VersionUtils.greaterThan(custom, "3.0")) {
            r.add((short) 65, "view");
            r.add((short) 65, "add");
            r.add((short) 65, "modify");
            r.add((short) 65, "panel.controlsPanel.view");
            r.add((short) 65, "panel.controlsPanel.modify");
            r.add((short) 65, "panel.controlsPanel.status.view");
            r.add((short) 65, "panel.controlsPanel.lastEvents.view");
            r.add((short) 65, "panel.controlsPanel.commands.view");
            r.addCommand((short) 65, "startDebug");
            r.addCommand((short) 65, "resetDebug");
            r.addCommand((short) 65, "startDeepDebug");
            r.addCommand((short) 65, "resetDeepDebug");
            r.add((short) 65, "panel.controlsPanel.creationTime.view");
            r.add((short) 65, "panel.controlsPanel.lastUpdateTime.view");
            r.add((short) 65, "panel.configurationPanel.view");
            r.add((short) 65, "panel.configurationPanel.modify");
            r.add((short) 65, "panel.advancedConfigurationPanel.view");
            r.add((short) 65, "panel.advancedConfigurationPanel.modify");
            r.add((short) 65, "panel.segregationPanel.view");
            r.add((short) 65, "panel.segregationPanel.modify");
            r.add((short) 65, "panel.eventsPanel.view");
            r.add((short) 65, "panel.eventsPanel.modify");
        }
    }

    private void addKeyWatcherDeviceRights(final RightSet r, final String custom) {
        r.add((short) 103, "view");
        r.add((short) 103, "add");
        r.add((short) 103, "modify");
        r.add((short) 103, "panel.controlsPanel.view");
        r.add((short) 103, "panel.controlsPanel.modify");
        r.add((short) 103, "panel.controlsPanel.status.view");
        r.add((short) 103, "panel.controlsPanel.lastEvents.view");
        r.add((short) 103, "panel.controlsPanel.commands.view");
        r.addCommand((short) 103, "startDebug");
        r.addCommand((short) 103, "resetDebug");
        r.addCommand((short) 103, "startDeepDebug");
        r.addCommand((short) 103, "resetDeepDebug");
        r.addCommand((short) 103, "getProtocolTrace");
        // KeyWatcher adds sendConfiguration plus setKeys and getKeys to the common debug and trace
        // commands.
        r.addCommand((short) 103, "sendConfiguration");
        r.addCommand((short) 103, "setKeys");
        r.addCommand((short) 103, "getKeys");
        //TODO: controllare premission
        r.add((short) 103, "panel.controlsPanel.creationTime.view");
        r.add((short) 103, "panel.controlsPanel.lastUpdateTime.view");
        r.add((short) 103, "panel.configurationPanel.view");
        r.add((short) 103, "panel.configurationPanel.modify");
        r.add((short) 103, "panel.advancedConfigurationPanel.view");
        r.add((short) 103, "panel.advancedConfigurationPanel.modify");
        r.add((short) 103, "panel.segregationPanel.view");
        r.add((short) 103, "panel.segregationPanel.modify");
        r.add((short) 103, "panel.eventsPanel.view");
        r.add((short) 103, "panel.eventsPanel.modify");
    }

    private void addPathControlRights(final RightSet r) {
        // Only "view" on 219 carries USER_DATA. The add, modify and configuration rights are
        // plain.
        r.addPlusAreas(EnumSet.of(ApplicationArea.USER_DATA), (short) 219, "view");
        r.add((short) 219, "add");
        r.add((short) 219, "modify");
        r.add((short) 219, "panel.configurationPanel.view");
        r.add((short) 219, "panel.configurationPanel.modify");
    }

    private void addAuthorizationRights(final RightSet r, final KeyData key) {
        // "view" on authorizations carries both RECEPTION and USER_DATA. Every later right on 39
        // is added without an area.
        r.addPlusAreas(EnumSet.of(ApplicationArea.RECEPTION, ApplicationArea.USER_DATA), (short) 39, "view");
        r.add((short) 39, "panel.configurationPanel.view");
        r.add((short) 39, "panel.segregationPanel.view");
        r.add((short) 39, "modify");
        // Mini keys keep "modify" on 39 but lose configuration-panel modify. Segregation modify is
        // decided separately by the XAM rule below.
        if (!key.isMiniXatlas()) {
            r.add((short) 39, "panel.configurationPanel.modify");
        }
        // The condition reduces to "not XAM, or the biometric module is enabled". An XAM key
        // without biometrics gets view and modify on 39 but neither add nor segregation modify.
        if (!key.isXAM() || (key.isXAM() && key.isBiometricModuleEnabled())) {
            r.add((short) 39, "add");
            r.add((short) 39, "panel.segregationPanel.modify");
        }
    }

    private void addAreaRights(final RightSet r) {
        // "view" on 23 carries SYNOPTICS and USER_DATA. The rest are added plain.
        r.addPlusAreas(EnumSet.of(ApplicationArea.SYNOPTICS, ApplicationArea.USER_DATA), (short) 23, "view");
        r.add((short) 23, "add");
        r.add((short) 23, "modify");
        r.add((short) 23, "panel.configurationPanel.view");
        r.add((short) 23, "panel.configurationPanel.modify");
    }

    private void addArcoDeviceRights(final RightSet r, final String custom) {
        r.add((short) 59, "view");
        r.add((short) 59, "add");
        r.add((short) 59, "modify");
        r.add((short) 59, "panel.controlsPanel.view");
        r.add((short) 59, "panel.controlsPanel.modify");
        r.add((short) 59, "panel.controlsPanel.status.view");
        r.add((short) 59, "panel.controlsPanel.lastEvents.view");
        r.add((short) 59, "panel.controlsPanel.commands.view");
        r.addCommand((short) 59, "startDebug");
        r.addCommand((short) 59, "resetDebug");
        r.addCommand((short) 59, "startDeepDebug");
        r.addCommand((short) 59, "resetDeepDebug");
        r.addCommand((short) 59, "getProtocolTrace");
        r.add((short) 59, "panel.controlsPanel.creationTime.view");
        r.add((short) 59, "panel.controlsPanel.lastUpdateTime.view");
        r.add((short) 59, "panel.configurationPanel.view");
        r.add((short) 59, "panel.configurationPanel.modify");
        r.add((short) 59, "panel.advancedConfigurationPanel.view");
        r.add((short) 59, "panel.advancedConfigurationPanel.modify");
        r.add((short) 59, "panel.segregationPanel.view");
        r.add((short) 59, "panel.segregationPanel.modify");
        r.add((short) 59, "panel.eventsPanel.view");
        r.add((short) 59, "panel.eventsPanel.modify");
    }

    /**
     * Alarms get view, modify and print only. There is no add and no area.
     */
    private void addAlarmRights(final RightSet r) {
        r.add((short) 20, "view");
        r.add((short) 20, "modify");
        r.add((short) 20, "print");
    }

    private void addActionRights(final RightSet r) {
        r.addPlusAreas(EnumSet.of(ApplicationArea.SYNOPTICS), (short) 25, "view");
        r.add((short) 25, "add");
        r.add((short) 25, "modify");
        // actionExecuteManual is the only right besides "view" that carries the SYNOPTICS area.
        // The panel and reference rights do not.
        r.addPlusAreas(EnumSet.of(ApplicationArea.SYNOPTICS), (short) 25, "actionExecuteManual");
        r.add((short) 25, "panel.configurationPanel.view");
        r.add((short) 25, "panel.configurationPanel.modify");
        r.add((short) 25, "panel.segregationPanel.view");
        r.add((short) 25, "panel.segregationPanel.modify");
        r.add((short) 25, "panel.actionReferencesPanel.view");
        r.add((short) 25, "panel.actionReferencesPanel.modify");
    }

    private void addBiometricTemplateRights(final RightSet r) {
        // Codes 95 and 286 get the same three rights, all inside the USER_DATA block. Neither has
        // panel rights.
        r.plusAreas(EnumSet.of(ApplicationArea.USER_DATA), new RightSet.Block() {
            @Override
            public void ex(RightSet r) {
                r.add((short) 95, "view");
                r.add((short) 95, "add");
                r.add((short) 95, "modify");

                r.add((short) 286, "view");
                r.add((short) 286, "add");
                r.add((short) 286, "modify");
            }
        });
    }

    private void addConfigurationRights(final RightSet r) {
        // Only "view" on 80 is tied to RULES. Credentials-panel rights are granted alongside
        // configuration rights.
        r.addPlusAreas(EnumSet.of(ApplicationArea.RULES), (short) 80, "view");
        r.add((short) 80, "add");
        r.add((short) 80, "modify");
        r.add((short) 80, "panel.configurationPanel.view");
        r.add((short) 80, "panel.configurationPanel.modify");
        r.add((short) 80, "panel.credentialsPanel.view");
        r.add((short) 80, "panel.credentialsPanel.modify");
    }

    private void addLayoutRights(final RightSet r) {
        // "view" on 81 is tied to five areas at once. add and modify carry none.
        r.addPlusAreas(EnumSet.of(ApplicationArea.BADGE_PRINT, ApplicationArea.RECEPTION, ApplicationArea.RULES,
                ApplicationArea.SYSTEM, ApplicationArea.USER_DATA), (short) 81, "view");
        r.add((short) 81, "add");
        r.add((short) 81, "modify");
    }

    private void addCriteriaRights(final RightSet r) {
        // Only view, add and modify are registered inside the area block. The panel rights after
        // it are added to r directly, outside those areas.
        r.plusAreas(EnumSet.of(ApplicationArea.ANALYSIS, ApplicationArea.SYSTEM, ApplicationArea.USER_DATA), new RightSet.Block() {
            @Override
            public void ex(RightSet r) {
                r.add((short) 54, "view");
                r.add((short) 54, "add");
                r.add((short) 54, "modify");
            }
        });
        r.add((short) 54, "panel.configurationPanel.view");
        r.add((short) 54, "panel.configurationPanel.modify");
        r.add((short) 54, "panel.segregationPanel.view");
        r.add((short) 54, "panel.segregationPanel.modify");
    }

    private void addVcrSpectivaRights(final RightSet r) {
        // Every right on 74, including the panel rights, is registered inside the SYSTEM block.
        // There are no commands for this device.
        r.plusAreas(EnumSet.of(ApplicationArea.SYSTEM), new RightSet.Block() {
            @Override
            public void ex(RightSet r) {
                r.add((short) 74, "view");
                r.add((short) 74, "add");
                r.add((short) 74, "modify");
                r.add((short) 74, "panel.controlsPanel.view");
                r.add((short) 74, "panel.controlsPanel.modify");
                r.add((short) 74, "panel.controlsPanel.status.view");
                r.add((short) 74, "panel.controlsPanel.lastEvents.view");
                r.add((short) 74, "panel.controlsPanel.commands.view");
                r.add((short) 74, "panel.controlsPanel.creationTime.view");
                r.add((short) 74, "panel.controlsPanel.lastUpdateTime.view");
                r.add((short) 74, "panel.configurationPanel.view");
                r.add((short) 74, "panel.configurationPanel.modify");
                r.add((short) 74, "panel.segregationPanel.view");
                r.add((short) 74, "panel.segregationPanel.modify");
            }
        });

    }
}
