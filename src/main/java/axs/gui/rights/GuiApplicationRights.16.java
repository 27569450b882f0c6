package axs.gui.rights;

import axs.beans.plugin.profile.ModuleRights;
import axs.keys.KeyData;
import axs.object.beans.BeanConstants;
import axs.wsm.beans.ProfileConstants;
import axs.xatlas.types.ApplicationArea;

import java.util.EnumSet;

/**
 * Builds the GUI right set for a licence key: addRights is the only public entry point and picks
 * which module groups are granted from the key's module flags. Each right is a short type code
 * plus a right path, so the same path under two codes is two separate rights.
 */
public class GuiApplicationRights implements BeanConstants, ProfileConstants, ModuleRights {

	/**
	 * Rights added inside a plusAreas block are also tagged with the listed application areas;
	 * rights added outside a block are added without them. Moving a call into or out of a block
	 * changes which area the right belongs to.
	 */
	private void addAccessModuleRights(RightSet set, final KeyData key, final String version) {
		set.plusAreas(EnumSet.of(ApplicationArea.SYSTEM), new RightSet.Block() { @Override public void ex(RightSet set) {
			// Area, department, field profile, item, location and parking display rights are only
			// granted on DXatlas or EXatlas keys. Selector rights additionally need the selector
			// module.
			if (key.isDXatlas() || key.isEXatlas()) {
				addAreaRights(set);
				addDepartmentRights(set);
				addFieldProfileRights(set);
				addItemRights(set);
				addLocationRights(set);
				addParkingDisplayRights(set);
				if(key.isSelectorModuleEnabled()) {
					addSelectorRights(set);
				}
			}
			addCompanyRights(set);
			addExternalCompanyRights(set);
			addMechatronicsRights(set);
			addWsmZoneCounterRights(set);
			
			addScameRuleRights(set);
			addFdMsh1Rights(set);
			addWiegandPrinterDisplay(set);
			
			addAssemblyPointRights(set);
			
			addHrPortalRights(set);
			addEntry365PortalRights(set);
			addVamServerRights(set);
		}});
		set.plusAreas(EnumSet.of(ApplicationArea.RULES), new RightSet.Block() { @Override public void ex(RightSet set) {
			addActionRights(set);
			addPathControlRights(set);
			addFunctStructureRights(set);
			addOrgStructureRights(set);
			addUserTypeRights(set);
			addZoneRights(set);
			
			// Added inside the RULES block, so this view right for type 27 carries the RULES area
			// like the other rule rights.
			set.add((short) 27, "application.LCCApplication.AAC.view");
		}});
		// These groups take the key, so their contents may vary with the key's flags; they are
		// added outside any area block.
		addCardRights(set, key);
		addExternalUserRights(set, key);
		addInternalUserRights(set, key);
		addReportLayoutRights(set, key);
		
		addUnWelcomeUserRights(set);
		addUserPoolRights(set);
		addVehicleRights(set, key);
		
		// Participant, meeting and participation rights are granted together and only when the
		// meetings module is enabled.
		if (key.isMeetingsModuleEnabled()) {
			addParticipantRights(set, key);
			addMeetingRights(set);
			addParticipationRights(set);
		}

		addUrmApplicationRights(set, key);
		
		// Worked-hour rights need the worked hours module on top of the access module.
		if (key.isWorkedHoursModuleEnabled()) {
			addWorkedHourRights(set, key);
		}

		addTicklerConfigurationRights(set);
		
		addTransitMultiFlowConfigurationRights(set, key);
		
		addEventMultiFlowConfigurationRights(set, key);
		
	}
	
	/**
	 * The key parameter is not read, so these five rights on type 257 are granted to every
	 * access-module key.
	 */
	private void addTransitMultiFlowConfigurationRights(RightSet set, KeyData key) {
		set.add((short) 257, "view");
		set.add((short) 257, "add");
		set.add((short) 257, "modify");
		set.add((short) 257, "panel.configurationPanel.view");
		set.add((short) 257, "panel.configurationPanel.modify");
	}

	/**
	 * Same right paths as the transit multi-flow configuration, but on type 283, so the two are
	 * granted and checked separately.
	 */
	private void addEventMultiFlowConfigurationRights(RightSet set, KeyData key) {
		set.add((short) 283, "view");
		set.add((short) 283, "add");
		set.add((short) 283, "modify");
		set.add((short) 283, "panel.configurationPanel.view");
		set.add((short) 283, "panel.configurationPanel.modify");
	}
	
	
	/**
	 * Same three groups as the MiniXatlas variant; version is not used.
	 */
	private void addXamForcesAccessModuleRight(RightSet set, KeyData key, String version) {
		addUrmApplicationRights(set, key);
		addInternalUserRights(set, key);
		addCardRights(set, key);
	}
	
	private void addMiniXatlasForcesAccessModuleRight(RightSet set, KeyData key, String version) {
		addUrmApplicationRights(set, key);
		addInternalUserRights(set, key);
		addCardRights(set, key);
	}

	private void addReceptionModuleRights(RightSet set, KeyData key, String version) {
		addReservationRights(set);
		addVisitRights(set);
		addVisitorRights(set, key);
		addVisitReasonsRights(set);
		addLayoutRights(set);
	}

	private void addSecurityModuleRights(RightSet set, KeyData key, String version) {
		addAlarmRights(set);
		addSummaryRights(set);
		addSynopticRights(set);
	}

	/**
	 * Card print reuses the layout rights that reception also grants, so enabling either module is
	 * enough to get them.
	 */
	private void addCardPrintModuleRights(RightSet set, KeyData key, String version) {
		addLayoutRights(set);
	}
	
	/**
	 * Even with the certified module enabled, nothing is granted unless the key is DXatlas or
	 * EXatlas.
	 */
	private void addCertifiedModuleRights(RightSet set, final KeyData key, final String version) {
		if (key.isDXatlas() || key.isEXatlas()) {

			// Device and alarm panel rights carry the SYSTEM area. The operator journal and
			// keywatcher key, user and application rights added after the block do not.
			set.plusAreas(EnumSet.of(ApplicationArea.SYSTEM), new RightSet.Block() { @Override public void ex(RightSet set) {
				addKeyWatcherDeviceRights(set, version);
				addSecRights(set);
				addHsycoRights(set);
				addHsycoIOServerRights(set);
				addLaresIPRights(set);
				addQuasarRights(set);
				addAxlRights(set);
				addEssRights(set);
				addS81Rights(set);
				addJaceRights(set);
				addTecnoalarmRights(set);
				addTecnoalarmBusKeyboardRights(set);
				addTecnoalarmBusSirenRights(set);
				addTecnoalarmInExpansionRights(set);
				addTecnoalarmKeyReaderRights(set);
				addTecnoalarmOutExpansionRights(set);
				addTecnoalarmProgramRights(set);
				addTecnoalarmRemoteControlRights(set);
				addTecnoalarmSchedulerRights(set);
				addTecnoalarmTecnocellRights(set);
				addTecnoalarmWirelessKeyboardRights(set);
				addTecnoalarmWirelessModuleRights(set);
				addTecnoalarmWirelessSirenRights(set);
				addAxelPhysicalRights(set);
			}});

			addOperatorJournalRights(set);
			addKeywatcherKeyRights(set);
			addKeywatcherUserRights(set, key);
			addKeywatcherApplicationRights(set);
		}
	}

	/**
	 * All surveillance rights are added inside a single SYSTEM area block.
	 */
	private void addSurveillanceModuleRights(RightSet set, KeyData key, final String version) {
		set.plusAreas(EnumSet.of(ApplicationArea.SYSTEM), new RightSet.Block() { @Override public void ex(RightSet set) {
			addEventTypeRightsSurveillance(set);
			addVcrSpectivaRights(set);
			addVcrControllableRights(set);
			addIPAxisCameraControllableRights(set);
			addCameraControllableRights(set);
			addCameraPresetRights(set);
		}});
	}
	
	/**
	 * Types 8 and 72 get command rights only, built from RightUtils.commandPrefix(). No view or
	 * modify rights for these types are added here.
	 */
	private void addSelfReceptionModuleRights(RightSet set, KeyData key, String version) {
		if (key.isDXatlas() || key.isEXatlas()) {
			set.add((short) 8, RightUtils.commandPrefix() + "requestRingCall");
			set.add((short) 8, RightUtils.commandPrefix() + "specialRequestRingCall");
			set.add((short) 8, RightUtils.commandPrefix() + "requestNotify");
			set.add((short) 8, RightUtils.commandPrefix() + "hardClose");
			set.add((short) 72, RightUtils.commandPrefix() + "accept");
			set.add((short) 72, RightUtils.commandPrefix() + "refuse");
			set.add((short) 72, RightUtils.commandPrefix() + "end");
			set.add((short) 72, RightUtils.commandPrefix() + "openCallerGate");
		}
	}
	
	/**
	 * Only the view right is added with the SYSTEM area through addPlusAreas; the add, modify and
	 * panel rights after it are plain adds.
	 */
	private void addFileArchiveRights(RightSet set) {
		set.addPlusAreas(EnumSet.of(ApplicationArea.SYSTEM), (short) 161, "view");
		set.add((short) 161, "add");
		set.add((short) 161, "modify");
		set.add((short) 161, "panel.configFileArchivePanel.view"); 
		set.add((short) 161, "panel.configFileArchivePanel.modify"); 
	}

	/**
	 * Each SAP group grants view, add and modify on its own type code, 112 through 120. There are
	 * no panel rights.
	 */
	private void addSapModuleRights(RightSet set, KeyData key, String version) {
		addDnpersoRights(set);
		addDntevgrRights(set);
		addDnattabRights(set);
		addDnobjidRights(set);
		addDncostcRights(set);
		addDninordRights(set);
		addDnwbselRights(set);
		addDnextwtRights(set);
		addDnbalanRights(set);
	}

	private void addDnpersoRights(RightSet set) {
		set.add((short) 112, "view");
		set.add((short) 112, "add");
		set.add((short) 112, "modify");
	}

	private void addDntevgrRights(RightSet set) {
		set.add((short) 113, "view");
		set.add((short) 113, "add");
		set.add((short) 113, "modify");
	}

	private void addDnattabRights(RightSet set) {
		set.add((short) 114, "view");
		set.add((short) 114, "add");
		set.add((short) 114, "modify");
	}

	private void addDnobjidRights(RightSet set) {
		set.add((short) 115, "view");
		set.add((short) 115, "add");
		set.add((short) 115, "modify");
	}

	private void addDncostcRights(RightSet set) {
		set.add((short) 116, "view");
		set.add((short) 116, "add");
		set.add((short) 116, "modify");
	}

	private void addDninordRights(RightSet set) {
		set.add((short) 117, "view");
		set.add((short) 117, "add");
		set.add((short) 117, "modify");
	}

	private void addDnwbselRights(RightSet set) {
		set.add((short) 118, "view");
		set.add((short) 118, "add");
		set.add((short) 118, "modify");
	}

	private void addDnextwtRights(RightSet set) {
		set.add((short) 119, "view");
		set.add((short) 119, "add");
		set.add((short) 119, "modify");
	}

	private void addDnbalanRights(RightSet set) {
		set.add((short) 120, "view");
		set.add((short) 120, "add");
		set.add((short) 120, "modify");
	}

	/**
	 * addCardEncodingRights is not called from any method here, so these type 211 rights are not
	 * granted through addRights.
	 */
	private void addCardEncodingRights(RightSet set) {
		set.add((short) 211, "view");
		set.add((short) 211, "add");
		set.add((short) 211, "modify");
		set.add((short) 211, "panel.configurationPanel.view"); 
		set.add((short) 211, "panel.configurationPanel.modify"); 
		set.add((short) 211, "panel.advancedConfigurationPanel.view"); 
		set.add((short) 211, "panel.advancedConfigurationPanel.modify"); 
	}

	@Override
	public void addRights(RightSet set, KeyData key, String version) {
		// Base rights are granted for every key, before any module check, so nothing below can
		// leave a key with no rights at all.
		addBaseModuleRights(set, key, version);
		// XAM and MiniXatlas keys without the access module still get the URM application,
		// internal user and card rights. Any other key without the access module gets no access
		// rights.
		if (key.isAccessModuleEnabled()) {
			addAccessModuleRights(set, key, version);
		} else { // XAM / MiniXatlas
			// XAM is tested first, so a key that reports both XAM and MiniXatlas takes the XAM
			// branch. Both branches currently grant the same three groups.
			if(key.isXAM()){
				addXamForcesAccessModuleRight(set, key, version);
			} else if(key.isMiniXatlas()){
				addMiniXatlasForcesAccessModuleRight(set, key, version);
			}
		}
		if (key.isReceptionModuleEnabled()) {
			addReceptionModuleRights(set, key, version);
		}
		if (key.isCardPrintModuleEnabled()) {
			addCardPrintModuleRights(set, key, version);
		}
		if (key.isCertifiedModuleEnabled()) {
			addCertifiedModuleRights(set, key, version);
		}
		if (key.isSurveillanceModuleEnabled()) {
			addSurveillanceModuleRights(set, key, version);
		}
		if (key.isSapModuleEnabled()) {
			addSapModuleRights(set, key, version);
		}
		if (key.isSecurityModuleEnabled()) {
			addSecurityModuleRights(set, key, version);
		}
	
		// Self-reception rights are not gated by a module flag here. The DXatlas/EXatlas check
		// inside addSelfReceptionModuleRights is the only condition.
		addSelfReceptionModuleRights(set,key,version);
	}
	
	/**
	 * addFdRioRights is not called in this class, so rights on type 220 are not granted through
	 * addRights.
	 */
	private void addFdRioRights(RightSet set, KeyData key) {
		set.add((short) 220, "view");
		set.add((short) 220, "add");
		set.add((short) 220, "modify");
		
		set.add((short) 220, "panel.controlsPanel.view");
		set.add((short) 220, "panel.controlsPanel.modify");
		set.add((short) 220, "panel.controlsPanel.status.view");
		set.add((short) 220, "panel.controlsPanel.lastEvents.view");
		
		set.add((short) 220, "panel.controlsPanel.commands.view");
		// addCommand takes a bare command name, where other methods prepend
		// RightUtils.commandPrefix() themselves. Keep to one form per right so the stored path
		// stays the same.
		set.addCommand((short) 220, "download");
		set.addCommand((short) 220, "reboot");
		set.addCommand((short) 220, "firmwareRelease");
		set.addCommand((short) 220, "wink");
		set.addCommand((short) 220, "sendConfiguration");
		set.addCommand((short) 220, "restartModule");
		set.addCommand((short) 220, "startDebug");
		set.addCommand((short) 220, "resetDebug");
		set.addCommand((short) 220, "startDeepDebug");
		set.addCommand((short) 220, "resetDeepDebug");
		set.addCommand((short) 220, "firmwareUpdate");
		set.addCommand((short) 220, "setPreventedReading");
		set.addCommand((short) 220, "setAllowedReading");
		
		// creationTimePanel
		set.add((short) 220, "panel.controlsPanel.creationTime.view");
		// lastUpdateTimePanel
		set.add((short) 220, "panel.controlsPanel.lastUpdateTime.view");
		// fileArchiveListPanel
		set.add((short) 220, "panel.controlsPanel.fileArchiveList.view");
		
		set.add((short) 220, "panel.configurationPanel.view");
		set.add((short) 220, "panel.configurationPanel.modify");
		
		set.add((short) 220, "panel.segregationPanel.view");
		// On MiniXatlas keys the segregation panel is view-only; every other key also gets modify.
		if(!key.isMiniXatlas()) {
			set.add((short) 220, "panel.segregationPanel.modify");
		}
	
		set.add((short) 220, "panel.eventsPanel.view");
		set.add((short) 220, "panel.eventsPanel.modify");
		
	}
	
	/**
	 * addSikuRights is not called in this class, and version is not used.
	 */
	private void addSikuRights(RightSet set, String version){
		set.add((short) 222, "view");
		set.add((short) 222, "add");
		set.add((short) 222, "modify");
		
		set.add((short) 222, "panel.controlsPanel.view");
		set.add((short) 222, "panel.controlsPanel.modify");
		set.add((short) 222, "panel.controlsPanel.status.view");
		set.add((short) 222, "panel.controlsPanel.lastEvents.view");
		set.add((short) 222, "panel.controlsPanel.commands.view");
		
		set.addCommand((short) 222, "startDebug");
		set.addCommand((short) 222, "resetDebug");
		set.addCommand((short) 222, "startDeepDebug");
		set.addCommand((short) 222, "resetDeepDebug");
		set.addCommand((short) 222, "getProtocolTrace");
		set.addCommand((short) 222, "firmwareRelease");
		set.addCommand((short) 222, "syncDateTime");
		set.addCommand((short) 222, "sendConfiguration");
		set.addCommand((short) 222, "collectData");
		
		// creationTimePanel
		set.add((short) 222, "panel.controlsPanel.creationTime.view");
		// lastUpdateTimePanel
		set.add((short) 222, "panel.controlsPanel.lastUpdateTime.view");
		
		set.add((short) 222, "panel.configurationPanel.view");
		set.add((short) 222, "panel.configurationPanel.modify");
		
		set.add((short) 222, "panel.advancedConfigurationPanel.view");
		set.add((short) 222, "panel.advancedConfigurationPanel.modify");
		
		set.add((short) 222, "panel.segregationPanel.view");
		set.add((short) 222, "panel.segregationPanel.modify");
		
		set.add((short) 222, "panel.eventsPanel.view");
		set.add((short) 222, "panel.eventsPanel.modify");
	}
	
	/**
	 * Same rights as the SIKU set, but on type 226, with commands written as prefix plus name
	 * through set.add.
	 */
	private void addFdSiku4Rights(RightSet set, String version){
		set.add((short) 226, "view");
		set.add((short) 226, "add");
		set.add((short) 226, "modify");
		
		set.add((short) 226, "panel.controlsPanel.view");
		set.add((short) 226, "panel.controlsPanel.modify");
		set.add((short) 226, "panel.controlsPanel.status.view");
		set.add((short) 226, "panel.controlsPanel.lastEvents.view");
		set.add((short) 226, "panel.controlsPanel.commands.view");
		
		// The commands here are built by hand with commandPrefix() where addSikuRights uses
		// addCommand. If the two forms differ, the rights granted for 222 and 226 differ too.
		set.add((short) 226, RightUtils.commandPrefix() + "startDebug");
		set.add((short) 226, RightUtils.commandPrefix() + "resetDebug");
		set.add((short) 226, RightUtils.commandPrefix() + "startDeepDebug");
		set.add((short) 226, RightUtils.commandPrefix() + "resetDeepDebug");
		set.add((short) 226, RightUtils.commandPrefix() + "getProtocolTrace");
		set.add((short) 226, RightUtils.commandPrefix() + "firmwareRelease");
		set.add((short) 226, RightUtils.commandPrefix() + "syncDateTime");
		set.add((short) 226, RightUtils.commandPrefix() + "sendConfiguration");
		set.add((short) 226, RightUtils.commandPrefix() + "collectData");
		
		// creationTimePanel
		set.add((short) 226, "panel.controlsPanel.creationTime.view");
		// lastUpdateTimePanel
		set.add((short) 226, "panel.controlsPanel.lastUpdateTime.view");
		
		set.add((short) 226, "panel.configurationPanel.view");
		set.add((short) 226, "panel.configurationPanel.modify");
		
		set.add((short) 226, "panel.advancedConfigurationPanel.view");
		set.add((short) 226, "panel.advancedConfigurationPanel.modify");
		
		set.add((short) 226, "panel.segregationPanel.view");
		set.add((short) 226, "panel.segregationPanel.modify");
		
		set.add((short) 226, "panel.eventsPanel.view");
		set.add((short) 226, "panel.eventsPanel.modify");
		
	}
	
	/**
	 * addAxDoorMultigateRights is not called in this class. Unlike the SIKU sets it adds a print
	 * right and the fileArchiveList panel.
	 */
	private void addAxDoorMultigateRights(RightSet set, String version){
		set.add((short) 241, "view");
		set.add((short) 241, "add");
		set.add((short) 241, "modify");
		set.add((short) 241, "print");
		
		set.add((short) 241, "panel.controlsPanel.view");
		set.add((short) 241, "panel.controlsPanel.modify");
		set.add((short) 241, "panel.controlsPanel.status.view");
		set.add((short) 241, "panel.controlsPanel.lastEvents.view");
		set.add((short) 241, "panel.controlsPanel.commands.view");
		
		set.addCommand((short) 241, "startDebug");
		set.addCommand((short) 241, "resetDebug");
		set.addCommand((short) 241, "startDeepDebug");
		set.addCommand((short) 241, "resetDeepDebug");
		set.addCommand((short) 241, "getProtocolTrace");
		set.addCommand((short) 241, "syncDateTime");
		set.addCommand((short) 241, "sendConfiguration");
		set.addCommand((short) 241, "collectData");
		set.addCommand((short) 241, "resetTables");
		set.addCommand((short) 241, "clearMemory");
		set.addCommand((short) 241, "download");
		set.addCommand((short) 241, "getFwVersion");
		set.addCommand((short) 241, "getHardwareInfo");
		set.addCommand((short) 241, "recover");
		set.addCommand((short) 241, "firmwareUpdate");
		
		// creationTimePanel
		set.add((short) 241, "panel.controlsPanel.creationTime.view");
		// lastUpdateTimePanel
		set.add((short) 241, "panel.controlsPanel.lastUpdateTime.view");
		// fileArchiveListPanel
		set.add((short) 241, "panel.controlsPanel.fileArchiveList.view");
		
		
		set.add((short) 241, "panel.configurationPanel.view");
		set.add((short) 241, "panel.configurationPanel.modify");
		
		set.add((short) 241, "panel.advancedConfigurationPanel.view");
		set.add((short) 241, "panel.advancedConfigurationPanel.modify");
		
		set.add((short) 241, "panel.segregationPanel.view");
		set.add((short) 241, "panel.segregationPanel.modify");
		
		set.add((short) 241, "panel.eventsPanel.view");
		set.add((short) 241, "panel.eventsPanel.modify");
		
	}
	
	/**
	 * Same rights as type 241, but commands are written with commandPrefix() instead of
	 * addCommand. Keep the two lists in step when adding a command.
	 */
	private void addX0DeviceMultigateRights(RightSet set, String version){
		set.add((short) 242, "view");
		set.add((short) 242, "add");
		set.add((short) 242, "modify");
		set.add((short) 242, "print");
		
		set.add((short) 242, "panel.controlsPanel.view");
		set.add((short) 242, "panel.controlsPanel.modify");
		set.add((short) 242, "panel.controlsPanel.status.view");
		set.add((short) 242, "panel.controlsPanel.lastEvents.view");
		set.add((short) 242, "panel.controlsPanel.commands.view");
		
		set.add((short) 242, RightUtils.commandPrefix() + "startDebug");
		set.add((short) 242, RightUtils.commandPrefix() + "resetDebug");
		set.add((short) 242, RightUtils.commandPrefix() + "startDeepDebug");
		set.add((short) 242, RightUtils.commandPrefix() + "resetDeepDebug");
		set.add((short) 242, RightUtils.commandPrefix() + "getProtocolTrace");
		set.add((short) 242, RightUtils.commandPrefix() + "syncDateTime");
		set.add((short) 242, RightUtils.commandPrefix() + "sendConfiguration");
		set.add((short) 242, RightUtils.commandPrefix() + "collectData");
		set.add((short) 242, RightUtils.commandPrefix() + "resetTables");
		set.add((short) 242, RightUtils.commandPrefix() + "clearMemory");
		set.add((short) 242, RightUtils.commandPrefix() + "download");
		set.add((short) 242, RightUtils.commandPrefix() + "getFwVersion");
		set.add((short) 242, RightUtils.commandPrefix() + "getHardwareInfo");
		set.add((short) 242, RightUtils.commandPrefix() + "recover");
		set.add((short) 242, RightUtils.commandPrefix() + "firmwareUpdate");
		
		// creationTimePanel
		set.add((short) 242, "panel.controlsPanel.creationTime.view");
		// lastUpdateTimePanel
		set.add((short) 242, "panel.controlsPanel.lastUpdateTime.view");
		// fileArchiveListPanel
		set.add((short) 242, "panel.controlsPanel.fileArchiveList.view");
		
		
		set.add((short) 242, "panel.configurationPanel.view");
		set.add((short) 242, "panel.configurationPanel.modify");
		
		set.add((short) 242, "panel.advancedConfigurationPanel.view");
		set.add((short) 242, "panel.advancedConfigurationPanel.modify");
		
		set.add((short) 242, "panel.segregationPanel.view");
		set.add((short) 242, "panel.segregationPanel.modify");
		
		set.add((short) 242, "panel.eventsPanel.view");
		set.add((short) 242, "panel.eventsPanel.modify");
		
	}
	
}
