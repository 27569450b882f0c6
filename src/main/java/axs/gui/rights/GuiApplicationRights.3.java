package axs.gui.rights;
import axs.beans.plugin.profile.ModuleRights;
import axs.keys.KeyData;
import axs.object.beans.BeanConstants;
import axs.wsm.beans.ProfileConstants;
import axs.xatlas.types.ApplicationArea;

import java.util.EnumSet;

/**
 * Builds the GUI rights for each module as a short code paired with a dotted right name, such as
 * "view" or "panel.segregationPanel.modify". Each add method keeps one code throughout, so a right
 * added under a different number lands on another module.
 */
public class GuiApplicationRights implements BeanConstants, ProfileConstants, ModuleRights {
    private void addReportLayoutRights(RightSet set, KeyData data) {
        // "view" for report layouts carries the PRESENCES and USER_DATA areas, while "add" and
        // "modify" are plain rights with no area.
        set.addPlusAreas(EnumSet.of(ApplicationArea.PRESENCES, ApplicationArea.USER_DATA), (short) 85, "view");
        set.add((short) 85, "add");
        set.add((short) 85, "modify");

        set.add((short) 85, "panel.segregationPanel.view");
        // On mini Xatlas the segregation panel can be viewed but not modified. The same check
        // guards every module here that offers segregation modify, except participants, meetings
        // and mechatronics, which always grant it.
        if (!data.isMiniXatlas()) {
            set.add((short) 85, "panel.segregationPanel.modify");
        }
        set.add((short) 85, "panel.identificationPanel.view");
        set.add((short) 85, "panel.identificationPanel.modify");
    }

    private void addReasonRights(RightSet set) {
        set.add((short) 9, "view");
        set.add((short) 9, "add");
        set.add((short) 9, "modify");
        set.add((short) 9, "panel.configurationPanel.view");
        set.add((short) 9, "panel.configurationPanel.modify");
    }

    private void addReaderRights(RightSet set, KeyData data) {
        /* anagrafica */
        set.add((short) 32, "view");
        set.add((short) 32, "add");
        set.add((short) 32, "modify");
        set.add((short) 32, "print");

        /* pannello controlli */
        set.add((short) 32, "panel.controlsPanel.view");
        set.add((short) 32, "panel.controlsPanel.modify");
        set.add((short) 32, "panel.controlsPanel.status.view");
        set.add((short) 32, "panel.controlsPanel.lastEvents.view");
        set.add((short) 32, "panel.controlsPanel.commands.view");

        /* comandi */
        set.addCommand((short) 32, "download");
        set.addCommand((short) 32, "reboot");
        set.addCommand((short) 32, "firmwareRelease");
        set.addCommand((short) 32, "wink");
        set.addCommand((short) 32, "sendConfiguration");
        set.addCommand((short) 32, "restartModule");
        set.addCommand((short) 32, "setPreventedReading");
        set.addCommand((short) 32, "setAllowedReading");
        set.addCommand((short) 32, "getHardwareInfo");
        set.addCommand((short) 32, "clearMemory");
        set.addCommand((short) 32, "startDebug");
        set.addCommand((short) 32, "resetDebug");
        set.addCommand((short) 32, "startDeepDebug");
        set.addCommand((short) 32, "resetDeepDebug");
        set.addCommand((short) 32, "firmwareUpdate");

        set.add((short) 32, "panel.controlsPanel.creationTime.view");
        set.add((short) 32, "panel.controlsPanel.lastUpdateTime.view");
        set.add((short) 32, "panel.controlsPanel.fileArchiveList.view");
        /* pannello configurazione */
        set.add((short) 32, "panel.configurationPanel.view");
        set.add((short) 32, "panel.configurationPanel.modify");

        set.add((short) 32, "panel.segregationPanel.view");
        if (!data.isMiniXatlas()) {
            set.add((short) 32, "panel.segregationPanel.modify");
        }

        /* pannello eventi */
        set.add((short) 32, "panel.eventsPanel.view");
        set.add((short) 32, "panel.eventsPanel.modify");

    }

    private void addHidRP10ReaderRights(RightSet set, KeyData data) {
        /* anagrafica */
        set.add((short) 197, "view");
        set.add((short) 197, "add");
        set.add((short) 197, "modify");
        set.add((short) 197, "print");

        /* pannello controlli */
        set.add((short) 197, "panel.controlsPanel.view");
        set.add((short) 197, "panel.controlsPanel.modify");
        set.add((short) 197, "panel.controlsPanel.status.view");
        set.add((short) 197, "panel.controlsPanel.lastEvents.view");
        set.add((short) 197, "panel.controlsPanel.commands.view");

        /* comandi */
        set.add((short) 197, RightUtils.commandPrefix() + "acquire");
        set.add((short) 197, RightUtils.commandPrefix() + "wink");
        set.add((short) 197, RightUtils.commandPrefix() + "setPreventedReading");
        set.add((short) 197, RightUtils.commandPrefix() + "setAllowedReading");

        set.add((short) 197, RightUtils.commandPrefix() + "startDebug");
        set.add((short) 197, RightUtils.commandPrefix() + "resetDebug");
        set.add((short) 197, RightUtils.commandPrefix() + "startDeepDebug");
        set.add((short) 197, RightUtils.commandPrefix() + "resetDeepDebug");

        set.add((short) 197, "panel.controlsPanel.creationTime.view");
        set.add((short) 197, "panel.controlsPanel.lastUpdateTime.view");
        set.add((short) 197, "panel.controlsPanel.fileArchiveList.view");
        /* pannello configurazione */
        set.add((short) 197, "panel.configurationPanel.view");
        set.add((short) 197, "panel.configurationPanel.modify");

        set.add((short) 197, "panel.segregationPanel.view");
        if (!data.isMiniXatlas()) {
            set.add((short) 197, "panel.segregationPanel.modify");
        }

        /* pannello eventi */
        set.add((short) 197, "panel.eventsPanel.view");
        set.add((short) 197, "panel.eventsPanel.modify");

    }

    private void addHidRPK40ReaderRights(RightSet set, KeyData data) {
        /* anagrafica */
        set.add((short) 198, "view");
        set.add((short) 198, "add");
        set.add((short) 198, "modify");
        set.add((short) 198, "print");

        /* pannello controlli */
        set.add((short) 198, "panel.controlsPanel.view");
        set.add((short) 198, "panel.controlsPanel.modify");
        set.add((short) 198, "panel.controlsPanel.status.view");
        set.add((short) 198, "panel.controlsPanel.lastEvents.view");
        set.add((short) 198, "panel.controlsPanel.commands.view");

        /* comandi */
        set.add((short) 198, RightUtils.commandPrefix() + "acquire");
        set.add((short) 198, RightUtils.commandPrefix() + "wink");
        set.add((short) 198, RightUtils.commandPrefix() + "restartModule");
        set.add((short) 198, RightUtils.commandPrefix() + "setPreventedReading");
        set.add((short) 198, RightUtils.commandPrefix() + "setAllowedReading");

        set.add((short) 198, RightUtils.commandPrefix() + "startDebug");
        set.add((short) 198, RightUtils.commandPrefix() + "resetDebug");
        set.add((short) 198, RightUtils.commandPrefix() + "startDeepDebug");
        set.add((short) 198, RightUtils.commandPrefix() + "resetDeepDebug");

        set.add((short) 198, "panel.controlsPanel.creationTime.view");
        set.add((short) 198, "panel.controlsPanel.lastUpdateTime.view");
        set.add((short) 198, "panel.controlsPanel.fileArchiveList.view");
        /* pannello configurazione */
        set.add((short) 198, "panel.configurationPanel.view");
        set.add((short) 198, "panel.configurationPanel.modify");

        set.add((short) 198, "panel.segregationPanel.view");
        if (!data.isMiniXatlas()) {
            set.add((short) 198, "panel.segregationPanel.modify");
        }

        /* pannello eventi */
        set.add((short) 198, "panel.eventsPanel.view");
        set.add((short) 198, "panel.eventsPanel.modify");

    }

    private void addProfileRights(RightSet set, KeyData data) {
        // Profile viewing is tied to USER_DATA. This is granted before the XAM check, so every key
        // type gets it.
        set.addPlusAreas(EnumSet.of(ApplicationArea.USER_DATA), (short) 15, "view");

        // On XAM only the "view" right, with USER_DATA, is granted. Everything after this return,
        // including editing and the panels, is skipped, so new profile rights meant for XAM must
        // go above it.
        if (data.isXAM()) {
            return;
        }

        set.add((short) 15, "add");
        set.add((short) 15, "modify");

        /* pannello configurazione */
        set.add((short) 15, "panel.configurationPanel.view");
        set.add((short) 15, "panel.configurationPanel.modify");

        set.add((short) 15, "panel.segregationPanel.view");
        if (!data.isMiniXatlas()) {
            set.add((short) 15, "panel.segregationPanel.modify");
        }
    }

    private void addPresenceRights(final RightSet set) {
        // Both presence rights, "view" and "print", are tied to PRESENCES and WORKED_HOURS.
        set.plusAreas(EnumSet.of(ApplicationArea.PRESENCES, ApplicationArea.WORKED_HOURS), new RightSet.Block() {
            @Override
            public void ex(RightSet set) {
                set.add((short) 52, "view");
                set.add((short) 52, "print");
            }
        });
    }

    private void addParticipantRights(RightSet set, KeyData data) {
        // Only "view" carries the PRESENCES area. The editing, group and panel rights for
        // participants are plain rights.
        set.addPlusAreas(EnumSet.of(ApplicationArea.PRESENCES), (short) 133, "view");

        set.add((short) 133, "add");
        set.add((short) 133, "modify");
        set.add((short) 133, "operationGroup");
        set.add((short) 133, "groupDelete");
        set.add((short) 133, "print");

        set.add((short) 133, "panel.identificationPanel.view");
        set.add((short) 133, "panel.identificationPanel.modify");
        set.add((short) 133, "panel.identificationPanel.photo");
        set.add((short) 133, "panel.identificationPanel.setForcedSafety");

        set.add((short) 133, "panel.credentialsPanel.view");
        set.add((short) 133, "panel.credentialsPanel.modify");

        // The permissions panel depends on isEntryPointManaged() rather than on the key data, so
        // it can differ between installations that share the same key flags.
        if (isEntryPointManaged()) {
            set.add((short) 133, "panel.permissionsPanel.view");
            set.add((short) 133, "panel.permissionsPanel.modify");
        }

        set.add((short) 133, "panel.biometricPanel.view");
        set.add((short) 133, "panel.biometricPanel.modify");

        set.add((short) 133, "panel.registryPanel.view");
        set.add((short) 133, "panel.registryPanel.modify");

        set.add((short) 133, "panel.authorizationsPanel.view");
        set.add((short) 133, "panel.authorizationsPanel.modify");

        // Alternative authorization editors are granted only on DXatlas or EXatlas. The user
        // selection commands further down use the same condition.
        if (data.isDXatlas() || data.isEXatlas()) {
            set.add((short) 133, "panel.authorizationsPanel.alternativeAuthEditors.view");
            set.add((short) 133, "panel.authorizationsPanel.alternativeAuthEditors.modify");
        }

        set.add((short) 133, "panel.segregationPanel.view");
        set.add((short) 133, "panel.segregationPanel.modify");

        set.add((short) 133, "panel.userControlsPanel.view");
        set.add((short) 133, "panel.userControlsPanel.modify");

        set.add((short) 133, "panel.userNotesPanel.view");
        set.add((short) 133, "panel.userNotesPanel.modify");

        set.add((short) 133, "panel.controlsUserPanel.view");
        set.add((short) 133, "panel.controlsUserPanel.modify");

        // The three command entries here grant the commands themselves. The ".view", ".add",
        // ".modify" and ".insert…" entries under commandTransactionUser are separate rights and
        // must each be added on their own.
        set.add((short) 133, "panel.controlsUserPanel.commands.commandTransactionUser");
        set.add((short) 133, "panel.controlsUserPanel.commands.commandZoneUser");
        set.add((short) 133, "panel.controlsUserPanel.commands.commandResetUser");
        set.add((short) 133, "panel.controlsUserPanel.commands.commandTransactionUser.view");
        set.add((short) 133, "panel.controlsUserPanel.commands.commandTransactionUser.add");
        set.add((short) 133, "panel.controlsUserPanel.commands.commandTransactionUser.modify");
        set.add((short) 133, "panel.controlsUserPanel.commands.commandTransactionUser.insertTimestamp");
        set.add((short) 133, "panel.controlsUserPanel.commands.commandTransactionUser.insertTypeTransaction");
        set.add((short) 133, "panel.controlsUserPanel.commands.commandTransactionUser.insertReason");

        if (data.isDXatlas() || data.isEXatlas()) {
            set.add((short) 133, "panel.controlsUserPanel.commands.commandSelectionUser");
            set.add((short) 133, "panel.controlsUserPanel.commands.commandSelectionUser.commandForceUserSelection");
        }

        // This grants the biometric application view under the participant code 133, not under a
        // separate application code.
        set.add((short) 133, "application.BiometricApplication.view");

        set.add((short) 133, "panel.ticklerPanel.view");
        set.add((short) 133, "panel.ticklerPanel.modify");
    }

    private void addParticipationRights(RightSet set) {
        set.add((short) 139, "view");
        set.add((short) 139, "add");
        set.add((short) 139, "modify");
        set.add((short) 139, "insertParticipation");
        set.add((short) 139, "removeParticipation");
    }

    // concessione dei diritti di accedere alle informazioni dei moduli di uscita
    private void addOutputRights(RightSet set, KeyData data) {
        set.add((short) 7, "view");
        set.add((short) 7, "add");
        set.add((short) 7, "modify");
        set.add((short) 7, "print");

        set.add((short) 7, "panel.controlsPanel.view");
        set.add((short) 7, "panel.controlsPanel.modify");
        set.add((short) 7, "panel.controlsPanel.status.view");
        set.add((short) 7, "panel.controlsPanel.lastEvents.view");
        set.add((short) 7, "panel.controlsPanel.commands.view");
        set.addCommand((short) 7, "sendRequestStatus");

        set.addCommand((short) 7, "setPartialDisable");
        set.addCommand((short) 7, "resetPartialDisable");
        set.addCommand((short) 7, "setTotalDisable");
        set.addCommand((short) 7, "resetTotalDisable");

        set.addCommand((short) 7, "setOutputOn");
        set.addCommand((short) 7, "setOutputOff");

        set.addCommand((short) 7, "restartModule");

        set.add((short) 7, "panel.controlsPanel.creationTime.view");
        set.add((short) 7, "panel.controlsPanel.lastUpdateTime.view");

        set.add((short) 7, "panel.configurationPanel.view");
        set.add((short) 7, "panel.configurationPanel.modify");

        set.add((short) 7, "panel.segregationPanel.view");
        if (!data.isMiniXatlas()) {
            set.add((short) 7, "panel.segregationPanel.modify");
        }

        set.add((short) 7, "panel.eventsPanel.view");
        set.add((short) 7, "panel.eventsPanel.modify");

    }

    // concessione dei diritti di accesso al giornale dell'operatore
    private void addOperatorJournalRights(RightSet set) {

        set.add((short) 125, "view");
        set.add((short) 125, "add");
        set.add((short) 125, "print");

        // "timefilter-manual" is a separate right from the preset filter groups, so granting the
        // presets does not enable manual ranges.
        set.add((short) 125, "timefilter-filters.timefilter-manual");

        set.add((short) 125, "timefilter-filters.timefilter-a-day.view");
        set.add((short) 125, "timefilter-filters.timefilter-a-day.timefilter-1");
        set.add((short) 125, "timefilter-filters.timefilter-a-day.timefilter-2");
        set.add((short) 125, "timefilter-filters.timefilter-a-day.timefilter-3");
        set.add((short) 125, "timefilter-filters.timefilter-a-day.timefilter-4");
        set.add((short) 125, "timefilter-filters.timefilter-a-day.timefilter-5");
        set.add((short) 125, "timefilter-filters.timefilter-a-day.timefilter-6");

        set.add((short) 125, "timefilter-filters.timefilter-b-week.view");
        set.add((short) 125, "timefilter-filters.timefilter-b-week.timefilter-1");
        set.add((short) 125, "timefilter-filters.timefilter-b-week.timefilter-2");
        set.add((short) 125, "timefilter-filters.timefilter-b-week.timefilter-3");

        set.add((short) 125, "timefilter-filters.timefilter-c-month.view");
        set.add((short) 125, "timefilter-filters.timefilter-c-month.timefilter-1");
        set.add((short) 125, "timefilter-filters.timefilter-c-month.timefilter-2");

        set.add((short) 125, "timefilter-filters.timefilter-d-quarter.view");
        set.add((short) 125, "timefilter-filters.timefilter-d-quarter.timefilter-1");
        set.add((short) 125, "timefilter-filters.timefilter-d-quarter.timefilter-2");
        set.add((short) 125, "timefilter-filters.timefilter-d-quarter.timefilter-3");
        set.add((short) 125, "timefilter-filters.timefilter-d-quarter.timefilter-4");
    }

    private void addOperatorRights(RightSet set, final KeyData data) {
        // The block ties "view", "add" and "modify" to USER_DATA. "view" also passes ANALYSIS
        // through addPlusAreas inside the block. The rights after the block, starting with
        // "groupDelete", get neither area.
        set.plusAreas(EnumSet.of(ApplicationArea.USER_DATA), new RightSet.Block() {
            @Override
            public void ex(RightSet set) {
                set.addPlusAreas(EnumSet.of(ApplicationArea.ANALYSIS), (short) 18, "view");
                set.add((short) 18, "add");
                set.add((short) 18, "modify");
            }
        });
        set.add((short) 18, "groupDelete");

        set.add((short) 18, "panel.controlsPanel.view");

        set.add((short) 18, "panel.configurationPanel.view");
        set.add((short) 18, "panel.configurationPanel.modify");

        set.add((short) 18, "panel.localizationPanel.view");
        set.add((short) 18, "panel.localizationPanel.modify");

        set.add((short) 18, "panel.segregationPanel.view");
        if (!data.isMiniXatlas()) {
            set.add((short) 18, "panel.segregationPanel.modify");
        }

        // The alarm handling rights are added only when the security module is enabled, and they
        // go in together under the ALARMS area.
        if (data.isSecurityModuleEnabled()) {
            set.plusAreas(EnumSet.of(ApplicationArea.ALARMS), new RightSet.Block() {
                @Override
                public void ex(RightSet set) {
                    set.add((short) 18, "ackSingleAlarm");
                    set.add((short) 18, "ackAllAlarms");
                    set.add((short) 18, "forceRemoveSingleAlarm");
                }
            });
        }

        // This sits outside the security-module check above, so "trustedPasswordMode" is granted
        // with the ALARMS area even when the security module is off. Only the three alarm
        // acknowledgement rights depend on that flag.
        set.addPlusAreas(EnumSet.of(ApplicationArea.ALARMS), (short) 18, "trustedPasswordMode");

        set.add((short) 18, "unidentifiedStation.view");

        // The presence search, evacuation and presence print rights, and "musterStationWeb", exist
        // only with the access module. "redoPresences" also depends on it but is tied to USER_DATA
        // instead of PRESENCES.
        if (data.isAccessModuleEnabled()) {
            set.plusAreas(EnumSet.of(ApplicationArea.PRESENCES), new RightSet.Block() {
                @Override
                public void ex(RightSet set) {
                    set.add((short) 18, "searchTimePresences");
                    set.add((short) 18, "printEvacuations.print");
                    set.add((short) 18, "printEvacuations.evacuationAllSites");
                    set.add((short) 18, "printEvacuations.evacuationAllSites");
                    set.add((short) 18, "printPresences.print");
                    set.add((short) 18, "printPresences.presencesAllSites");
                    set.add((short) 18, "printPresences.presencesAllCompanies");
                    set.add((short) 18, "musterStationWeb");
                }
            });
            set.addPlusAreas(EnumSet.of(ApplicationArea.USER_DATA), (short) 18, "redoPresences");
        }

        // The worked hours application right is granted only with the external company module,
        // under the WORKED_HOURS area.
        if (data.isExtCompanyModuleEnabled()) {
            set.addPlusAreas(EnumSet.of(ApplicationArea.WORKED_HOURS), (short) 18, "WorkedHourApplication");
        }

        set.add((short) 18, "operationGruopOnPhisicalType");
        set.add((short) 18, "commandGroupOnPhysicalType");

        set.add((short) 18, "importExportBean");

        set.add((short) 18, "activationKeysManagement");

    }

    private void addOrgStructureRights(RightSet set) {
        // concessione dei diritti di accesso alle strutture organizzative
        set.addPlusAreas(EnumSet.of(ApplicationArea.USER_DATA), (short) 42, "view");
        set.add((short) 42, "add");
        set.add((short) 42, "modify");

        set.add((short) 42, "panel.configurationPanel.view");
        set.add((short) 42, "panel.configurationPanel.modify");

    }

    private void addMeetingRights(RightSet set) {
        // concessione dei diritti di accesso al modulo meeting
        set.add((short) 27, "application.MeetingApplication.view");

        // concessione dei diritti di accesso all'anagrafica del partecipante al meeting
        set.add((short) 134, "view");
        set.add((short) 134, "add");
        set.add((short) 134, "modify");

        set.add((short) 134, "panel.identificationPanel.view");
        set.add((short) 134, "panel.identificationPanel.modify");
        set.add((short) 134, "panel.identificationPanel.photo");

        set.add((short) 134, "panel.configurationPanel.view");
        set.add((short) 134, "panel.configurationPanel.modify");
        set.add((short) 134, "panel.configurationPanel.photo");

        set.add((short) 134, "panel.referencePanel.view");
        set.add((short) 134, "panel.referencePanel.modify");
        set.add((short) 134, "panel.referencePanel.photo");

        set.add((short) 134, "panel.segregationPanel.view");
        set.add((short) 134, "panel.segregationPanel.modify");
    }

    private void addMechatronicsRights(RightSet set) {

        // concessione dei diritti di accesso al modulo mechatronics
        set.add((short) 27, "application.MechatronicsApplication.view");

        // concessione dei diritti di accesso all'anagrafica mechatronics
        set.add((short) 166, "view");
        set.add((short) 166, "add");
        set.add((short) 166, "modify");

        set.add((short) 166, "panel.controlsPanel.view");
        set.add((short) 166, "panel.controlsPanel.modify");
        set.add((short) 166, "panel.controlsPanel.lastEvents.view");

        /* pannello configurazione */
        set.add((short) 166, "panel.configurationPanel.view");
        set.add((short) 166, "panel.configurationPanel.modify");

        set.add((short) 166, "panel.segregationPanel.view");
        set.add((short) 166, "panel.segregationPanel.modify");
    }

    private void addLogEventRights(RightSet set) {
        // Every log event right, including all time filters, is tied to the ANALYSIS area through
        // this block.
        set.plusAreas(EnumSet.of(ApplicationArea.ANALYSIS), new RightSet.Block() {
            @Override
            public void ex(RightSet set) {
                set.add((short) 68, "view");
                set.add((short) 68, "print");

                set.add((short) 68, "timefilter-filters.timefilter-manual");

                set.add((short) 68, "timefilter-filters.timefilter-a-day.view");
                set.add((short) 68, "timefilter-filters.timefilter-a-day.timefilter-1");
                set.add((short) 68, "timefilter-filters.timefilter-a-day.timefilter-2");
                set.add((short) 68, "timefilter-filters.timefilter-a-day.timefilter-3");
                set.add((short) 68, "timefilter-filters.timefilter-a-day.timefilter-4");
                set.add((short) 68, "timefilter-filters.timefilter-a-day.timefilter-5");
                set.add((short) 68, "timefilter-filters.timefilter-a-day.timefilter-6");

                set.add((short) 68, "timefilter-filters.timefilter-b-week.view");
                set.add((short) 68, "timefilter-filters.timefilter-b-week.timefilter-1");
                set.add((short) 68, "timefilter-filters.timefilter-b-week.timefilter-2");
                set.add((short) 68, "timefilter-filters.timefilter-b-week.timefilter-3");

                set.add((short) 68, "timefilter-filters.timefilter-c-month.view");
                set.add((short) 68, "timefilter-filters.timefilter-c-month.timefilter-1");
                set.add((short) 68, "timefilter-filters.timefilter-c-month.timefilter-2");

                set.add((short) 68, "timefilter-filters.timefilter-d-quarter.view");
                set.add((short) 68, "timefilter-filters.timefilter-d-quarter.timefilter-1");
                set.add((short) 68, "timefilter-filters.timefilter-d-quarter.timefilter-2");
                set.add((short) 68, "timefilter-filters.timefilter-d-quarter.timefilter-3");
                set.add((short) 68, "timefilter-filters.timefilter-d-quarter.timefilter-4");
            }
        });
    }
}
