package axs.gui.rights;

import axs.Version;
import axs.beans.plugin.profile.ModuleRights;
import axs.keys.KeyData;
import axs.object.beans.BeanConstants;
import axs.wsm.beans.ProfileConstants;
import axs.xatlas.XatlasUtils;
import axs.xatlas.types.ApplicationArea;

import java.util.EnumSet;
import axs.client.util.VersionUtils;
import axs.object.status.StatusUtils;
import axs.wsm.beans.BeanUtils;

/**
 * Adds the access rights of the application objects, per application area, to a rule set.
 */
public class GuiApplicationRights implements BeanConstants, ProfileConstants, ModuleRights
{
	/**
	 * Modalità di autenticazione
	 */
	private final int autoritationManagementsPolicy;
	private final boolean axessFacialEnable;;	

	/**
	 * The policy value is stored as given. Only the value 1 changes which rights are produced.
	 */
	public GuiApplicationRights(int autoritationManagementsPolicy, boolean axessFacialEnable)
	{		
		this.autoritationManagementsPolicy = autoritationManagementsPolicy;
		this.axessFacialEnable = axessFacialEnable;
	}

	/**
	 * The entry point policy counts as active only for the value 1; any other value turns off the
	 * permissions panel rights.
	 */
	private boolean isEntryPointManaged() {		
		return autoritationManagementsPolicy == 1;
	}	

	/**
	 * Adds the zone object rights, panels and zone commands. No condition applies, so the set is
	 * the same for every key.
	 */
	private void addZoneRights(RightSet set)
	{
		// View is added with the presences and system areas. Every right after it uses plain add.
		set.addPlusAreas(EnumSet.of(ApplicationArea.PRESENCES, ApplicationArea.SYSTEM), (short) 2, "view");
		set.add((short) 2, "add");
		set.add((short) 2, "modify");
		set.add((short) 2, "print");
		set.add((short) 2, "panel.configurationPanel.view");
		set.add((short) 2, "panel.configurationPanel.modify");
		set.add((short) 2, "panel.segregationPanel.view");		
		set.add((short) 2, "panel.segregationPanel.modify");		
		set.add((short) 2, "panel.controlsPanel.view");
		set.add((short) 2, "panel.controlsPanel.modify");
		set.add((short) 2, "panel.controlsPanel.status.view");
		set.add((short) 2, "panel.controlsPanel.lastEvents.view");
		set.add((short) 2, "panel.controlsPanel.commands.view");
		set.addCommand((short) 2, "available");
		set.addCommand((short) 2, "setArmed");
		set.addCommand((short) 2, "setForced");
		set.addCommand((short) 2, "setDisarmed");
		set.addCommand((short) 2, "sendRequestStatus");
		set.addCommand((short) 2, "clearCounter");
		set.addCommand((short) 2, "getCounter");
		set.addCommand((short) 2, "setNormal");
		set.addCommand((short) 2, "setOpen");
		set.addCommand((short) 2, "setOpenEntry");
		set.addCommand((short) 2, "setOpenExit");
		set.addCommand((short) 2, "setLock");
		set.addCommand((short) 2, "setLockEntry");
		set.addCommand((short) 2, "setLockExit");
		set.addCommand((short) 2, "setEmergency");
		set.addCommand((short) 2, "verifyInputStatus");
		set.addCommand((short) 2, "isNotNormal");
		set.addCommand((short) 2, "setOutputOn");
		set.addCommand((short) 2, "setOutputOff");
		set.addCommand((short) 2, "setInputDisabled");
		set.addCommand((short) 2, "setInputEnabled");
		set.addCommand((short) 2, "setOutputDisabled");
		set.addCommand((short) 2, "setOutputEnabled");
		set.addCommand((short) 2, "setUncheckedTransit");
		set.addCommand((short) 2, "incSize");
		set.addCommand((short) 2, "decSize");
		set.addCommand((short) 2, "acknowledge");
		set.addCommand((short) 2, "setZoneSize");

		set.add((short) 2, "panel.eventsPanel.view");
		set.add((short) 2, "panel.eventsPanel.modify");

		set.add((short) 2, "panel.zoneGatesInReferencesPanel.view");
		set.add((short) 2, "panel.zoneGatesInReferencesPanel.modify");
		set.add((short) 2, "panel.zoneGatesOutReferencesPanel.view");
		set.add((short) 2, "panel.zoneGatesOutReferencesPanel.modify");
	}

	/**
	 * Adds the rights and commands of object type 8. The key decides which optional commands and
	 * panels are granted.
	 */
	private void addWsmRights(RightSet set, KeyData data, String language)
	{
		set.add((short) 8, "view");
		set.add((short) 8, "modify");
		set.add((short) 8, "panel.controlsPanel.view");
		set.add((short) 8, "panel.controlsPanel.modify");
		set.add((short) 8, "panel.controlsPanel.status.view");
		set.add((short) 8, "panel.controlsPanel.lastEvents.view");
		set.add((short) 8, "panel.controlsPanel.commands.view");
		// The three field manager commands exist only when the Xatlas id is positive; with an id
		// of zero or below they are never added.
		if(XatlasUtils.getXatlasId() > 0) {
			set.addCommand((short) 8, "acquireFieldManager");
			set.addCommand((short) 8, "acquireFieldManagerNow");
			set.addCommand((short) 8, "acquireSiteFieldManager");
		}
		set.addCommand((short) 8, "setTime");
		set.addCommand((short) 8, "restartJVM");
		set.addCommand((short) 8, "restartWebServer");
		set.addCommand((short) 8, "resetApbUsersMap");
		set.addCommand((short) 8, "resetApbUser");
		set.addCommand((short) 8, "getHardwareInfo");
		set.addCommand((short) 8, "getSystemStats");	
		set.addCommand((short) 8, "backupProperties");
		set.addCommand((short) 8, "restoreProperties");
		// The software update command is granted only to D or E variant keys.
		if(data.isDXatlas() || data.isEXatlas()) {
			set.addCommand((short) 8, "updateFmSoftware");
		}
		set.addCommand((short) 8, "softwareRelease");
		set.addCommand((short) 8, "redoExportTransaction");
		set.addCommand((short) 8, "redoExportTransactionFromCriteria");
		set.addCommand((short) 8, "redoExportImageFromCriteria");
		set.addCommand((short) 8, "writeSupervisedTransit");
		set.addCommand((short) 8, "startJobScheduler");
		set.addCommand((short) 8, "stopJobScheduler");
		set.addCommand((short) 8, "getDbQueueStatistics");
		set.addCommand((short) 8, "getBuffersStatistics");
		set.addCommand((short) 8, "stopDbSynchronization");
		set.addCommand((short) 8, "recover");
		set.addCommand((short) 8, "executeJob");
		set.addCommand((short) 8, "stopJob");
		set.addCommand((short) 8, "sendEmail");
		set.addCommand((short) 8, "sendLogs");
		set.addCommand((short) 8, "changeConfiguration");
		set.addCommand((short) 8, "askListPostEvacuation");
		set.addCommand((short) 8, "recoverTransactions");
		set.addCommand((short) 8, "telnetCommand");
		set.addCommand((short) 8, "listPrinters");
		set.addCommand((short) 8, "sendEntryCodeToUser");
		// Only this command is wrapped in the reception area. The commands before it are added
		// outside any such block.
		set.plusAreas(EnumSet.of(ApplicationArea.RECEPTION), new RightSet.Block() { 
			public void ex(RightSet set) { 
				set.addCommand((short) 8, "isGreenPassValid");
			}}
		);
		
		set.add((short) 8, "panel.controlsPanel.creationTime.view");
		set.add((short) 8, "panel.controlsPanel.lastUpdateTime.view");
		set.add((short) 8, "panel.configurationPanel.view");
		set.add((short) 8, "panel.configurationPanel.pingSettings");
		set.add((short) 8, "panel.configurationPanel.modify");
		set.add((short) 8, "panel.advancedConfigurationPanel.view");
		set.add((short) 8, "panel.advancedConfigurationPanel.modify");
		set.add((short) 8, "panel.localizationPanel.view");
		set.add((short) 8, "panel.localizationPanel.modify");
		set.add((short) 8, "panel.segregationPanel.view");
		// Mini keys can view segregation but never modify it. The same rule appears in the
		// visibility rights.
		if(!data.isMiniXatlas()) {
			set.add((short) 8, "panel.segregationPanel.modify");
		}
		set.add((short) 8, "panel.eventsPanel.view");
		set.add((short) 8, "panel.eventsPanel.modify");	
		// The xRay panel is offered only in snapshot builds, and the multi-server panel only in
		// development builds, so release builds never list either.
		if(Version.isSnapshot()) {
			set.add((short) 8, "panel.xRayPanel.view");
		}	
		if(Version.isDevelopment()) {
			set.add((short) 8, "panel.multiServerPanel.view");
			set.add((short) 8, "panel.multiServerPanel.modify");
		}
		set.add((short) 8, "panel.telnetCommandPanel.view");
	}	

	/**
	 * Adds the worked hour recalculation and the internal and external display rights inside the
	 * worked hours area.
	 */
	private void addWorkedHourRights(RightSet set, KeyData data) {
		// The three worked hour rights are added only inside the worked hours area block.
		set.plusAreas(EnumSet.of(ApplicationArea.WORKED_HOURS), new RightSet.Block() { 
			public void ex(RightSet set) {
				set.add((short) 27, "application.WorkedHourApplication.redoWorkedHour");
				set.add((short) 27, "application.WorkedHourApplication.showInternalWorkedHour");
				set.add((short) 27, "application.WorkedHourApplication.showExternalWorkedHour");
			}
			});
	}	

	private void addVisitReasonsRights(RightSet set)
	{
		// All visit reason rights are added inside the rules area block. The view right is also
		// added with the reception area.
		set.plusAreas(EnumSet.of(ApplicationArea.RULES), new RightSet.Block() { 
			public void ex(RightSet set) { 
				set.addPlusAreas(EnumSet.of(ApplicationArea.RECEPTION), (short) 136, "view");
				set.add((short) 136, "add");
				set.add((short) 136, "modify");
				set.add((short) 136, "panel.configurationPanel.view");
				set.add((short) 136, "panel.configurationPanel.modify");
		}
		});
	}

	/**
	 * Adds the visitor rights. The entry point policy, the key variant and the enabled modules
	 * decide which optional panels are granted.
	 */
	private void addVisitorRights(RightSet set, KeyData key){
		// Only view, add and modify sit inside the reception block. The rights added after it are
		// outside the block.
		set.plusAreas(EnumSet.of(ApplicationArea.RECEPTION), new RightSet.Block() { 
			public void ex(RightSet set) { 
				set.addPlusAreas(EnumSet.of(ApplicationArea.PRESENCES), (short) 33, "view");
				set.add((short) 33, "add");
				set.add((short) 33, "modify");
		}
		});
		set.add((short) 33, "operationGroup");
		set.add((short) 33, "groupDelete");
		set.add((short) 33, "print");
		set.add((short) 33, "panel.identificationPanel.view");
		set.add((short) 33, "panel.identificationPanel.modify");
		set.add((short) 33, "panel.identificationPanel.photo");
		set.add((short) 33, "panel.identificationPanel.setForcedSafety");
		set.add((short) 33, "panel.registryPanel.view");
		set.add((short) 33, "panel.registryPanel.modify");
		set.add((short) 33, "panel.credentialsPanel.view");
		// Visitors get only the permissions view, and only when the entry point policy is active.
		// Vehicles get both view and modify under the same condition.
		if(isEntryPointManaged()) {
			set.add((short) 33, "panel.permissionsPanel.view");
		}
		set.add((short) 33, "panel.userControlsPanel.view");
		set.add((short) 33, "panel.userControlsPanel.modify");
		set.add((short) 33, "panel.userNotesPanel.view");
		set.add((short) 33, "panel.userNotesPanel.modify");
		set.add((short) 33, "panel.controlsUserPanel.view");
		set.add((short) 33, "panel.controlsUserPanel.modify");
		set.add((short) 33, "panel.controlsUserPanel.commands.commandTransactionUser");
		set.add((short) 33, "panel.controlsUserPanel.commands.commandZoneUser");
		set.add((short) 33, "panel.controlsUserPanel.commands.commandResetUser");
		set.add((short) 33, "panel.controlsUserPanel.commands.commandTransactionUser.view");
		set.add((short) 33, "panel.controlsUserPanel.commands.commandTransactionUser.add");
		set.add((short) 33, "panel.controlsUserPanel.commands.commandTransactionUser.modify");
		set.add((short) 33, "panel.controlsUserPanel.commands.commandTransactionUser.insertTimestamp");
		set.add((short) 33, "panel.controlsUserPanel.commands.commandTransactionUser.insertTypeTransaction");
		set.add((short) 33, "panel.controlsUserPanel.commands.commandTransactionUser.insertReason");
		// Both conditions must hold: the key must be a D or E variant and the access module must
		// be enabled. Vehicles check only the variant, so the two object types can differ here for
		// the same key.
		if((key.isDXatlas() || key.isEXatlas()) && key.isAccessModuleEnabled()) { //panel.controlsUserPanel.commandSelectionUser (se abilitato il modulo)
			set.add((short) 33, "panel.controlsUserPanel.commands.commandSelectionUser");
			set.add((short) 33, "panel.controlsUserPanel.commands.commandSelectionUser.commandForceUserSelection");			
		}
		if(key.isBiometricModuleEnabled()) {
			set.add((short) 33, "panel.biometricPanel.view");// abilitato alla visualizza 
			set.add((short) 33, "panel.biometricPanel.modify");
		}
		set.add((short) 33, "panel.ticklerPanel.view");
		set.add((short) 33, "panel.ticklerPanel.modify");
		set.add((short) 33, "panel.authorizationsPanel.view");// abilitato alla visualizza
		set.add((short) 33, "panel.authorizationsPanel.alternativeAuthEditors.view");
	}

	/**
	 * Adds the visit rights, split between the reception and analysis areas.
	 */
	private void addVisitRights(RightSet set)
	{
		// The view right is added together with both the analysis and reception areas. The block
		// for each area then adds the rights that apply to that area alone.
		set.addPlusAreas(EnumSet.of(ApplicationArea.ANALYSIS, ApplicationArea.RECEPTION), (short) 275, "view");
		set.plusAreas(EnumSet.of(ApplicationArea.RECEPTION), new RightSet.Block() { 
			public void ex(RightSet set) { 
				// Inside the reception block this adds rights for object types 273 and 51 as well
				// as 275.
				set.add((short) 273, "add");
				set.add((short) 51, "add");
				set.add((short) 51, "modify");
				set.add((short) 51, "view");
		}
		});
		set.plusAreas(EnumSet.of(ApplicationArea.ANALYSIS), new RightSet.Block() { 
			public void ex(RightSet set) { 
				set.add((short) 275, "print");
				set.add((short) 275, "timefilter-filters.timefilter-manual");
				set.add((short) 275, "timefilter-filters.timefilter-a-day.view");
				set.add((short) 275, "timefilter-filters.timefilter-a-day.timefilter-1");
				set.add((short) 275, "timefilter-filters.timefilter-a-day.timefilter-2");
				set.add((short) 275, "timefilter-filters.timefilter-a-day.timefilter-3");
				set.add((short) 275, "timefilter-filters.timefilter-a-day.timefilter-4");
				set.add((short) 275, "timefilter-filters.timefilter-a-day.timefilter-5");
				set.add((short) 275, "timefilter-filters.timefilter-a-day.timefilter-6");				
				set.add((short) 275, "timefilter-filters.timefilter-b-week.view");
				set.add((short) 275, "timefilter-filters.timefilter-b-week.timefilter-1");
				set.add((short) 275, "timefilter-filters.timefilter-b-week.timefilter-2");
				set.add((short) 275, "timefilter-filters.timefilter-b-week.timefilter-3");
				set.add((short) 275, "timefilter-filters.timefilter-c-month.view");
				set.add((short) 275, "timefilter-filters.timefilter-c-month.timefilter-1");
				set.add((short) 275, "timefilter-filters.timefilter-c-month.timefilter-2");
				set.add((short) 275, "timefilter-filters.timefilter-d-quarter.view");
				set.add((short) 275, "timefilter-filters.timefilter-d-quarter.timefilter-1");
				set.add((short) 275, "timefilter-filters.timefilter-d-quarter.timefilter-2");
				set.add((short) 275, "timefilter-filters.timefilter-d-quarter.timefilter-3");
				set.add((short) 275, "timefilter-filters.timefilter-d-quarter.timefilter-4");
		}
		});
	}

	/**
	 * Adds the visibility rights. The key variant limits how far this goes.
	 */
	private void addVisibilityRights(RightSet set, KeyData data)
	{
		set.add((short) 16, "view");
		// For an XAM key the object keeps only "view": the early return skips add, modify and
		// every panel right below, so any right that must hold for XAM keys has to be added above
		// this check.
		if(data.isXAM()) {
			return;
		}
		set.add((short) 16, "add");
		set.add((short) 16, "modify");
		set.add((short) 16, "panel.configurationPanel.view");
		set.add((short) 16, "panel.configurationPanel.modify");
		set.add((short) 16, "panel.segregationPanel.view");
		if(!data.isMiniXatlas()) {
			set.add((short) 16, "panel.segregationPanel.modify");
		}
	}

	private void addVehicleRights(RightSet set, KeyData key)
	{
		// Every vehicle right is added inside this block for both the presences and user data
		// areas. View and modify are also added with reception, but add is not.
		set.plusAreas(EnumSet.of(ApplicationArea.PRESENCES, ApplicationArea.USER_DATA), new RightSet.Block() { 
			public void ex(RightSet set) {
				//view
				set.addPlusAreas(EnumSet.of(ApplicationArea.RECEPTION), (short) 30, "view");
				//add
				set.add((short) 30, "add");
				//modify
				set.addPlusAreas(EnumSet.of(ApplicationArea.RECEPTION), (short) 30, "modify");
				set.add((short) 30, "operationGroup");
				set.add((short) 30, "groupDelete");
				set.add((short) 30, "print");
				set.add((short) 30, "panel.identificationPanel.view");
				set.add((short) 30, "panel.identificationPanel.modify");
				set.add((short) 30, "panel.identificationPanel.photo");
				set.add((short) 30, "panel.identificationPanel.setForcedSafety");
				set.add((short) 30, "panel.credentialsPanel.view");
				set.add((short) 30, "panel.credentialsPanel.modify");
				// With a policy other than 1, neither permissions right is added for vehicles.
				if(isEntryPointManaged()) {
					set.add((short) 30, "panel.permissionsPanel.view");
					set.add((short) 30, "panel.permissionsPanel.modify");
				}

				set.add((short) 30, "panel.authorizationsPanel.view");			
				set.add((short) 30, "panel.authorizationsPanel.modify");
				set.add((short) 30, "panel.authorizationsPanel.alternativeAuthEditors.view");
				set.add((short) 30, "panel.authorizationsPanel.alternativeAuthEditors.modify");
				set.add((short) 30, "panel.segregationPanel.view");
				set.add((short) 30, "panel.segregationPanel.modify");
				set.add((short) 30, "panel.orgStructurePanel.view");
				set.add((short) 30, "panel.orgStructurePanel.modify");
				set.add((short) 30, "panel.functStructurePanel.view");
				set.add((short) 30, "panel.functStructurePanel.modify");
				set.add((short) 30, "panel.userControlsPanel.view");
				set.add((short) 30, "panel.userControlsPanel.modify");
				set.add((short) 30, "panel.userNotesPanel.view");
				set.add((short) 30, "panel.userNotesPanel.modify");
				set.add((short) 30, "panel.controlsUserPanel.view");
				set.add((short) 30, "panel.controlsUserPanel.modify");
				set.add((short) 30, "panel.controlsUserPanel.commands.commandTransactionUser");
				set.add((short) 30, "panel.controlsUserPanel.commands.commandZoneUser");
				set.add((short) 30, "panel.controlsUserPanel.commands.commandResetUser");
				set.add((short) 30, "panel.controlsUserPanel.commands.commandTransactionUser.view");
				set.add((short) 30, "panel.controlsUserPanel.commands.commandTransactionUser.insertTimestamp");
				set.add((short) 30, "panel.controlsUserPanel.commands.commandTransactionUser.insertTypeTransaction");
				set.add((short) 30, "panel.controlsUserPanel.commands.commandTransactionUser.insertReason");
				set.add((short) 30, "panel.controlsUserPanel.commands.commandTransactionUser.add");
				set.add((short) 30, "panel.controlsUserPanel.commands.commandTransactionUser.modify");
				// Unlike the visitor rights, this check does not also require the access module,
				// so a D or E key grants vehicle user selection even with that module off.
				if(key.isDXatlas() || key.isEXatlas()) { //panel.controlsUserPanel.commandSelectionUser
					set.add((short) 30, "panel.controlsUserPanel.commands.commandSelectionUser");
					set.add((short) 30, "panel.controlsUserPanel.commands.commandSelectionUser.commandForceUserSelection");
				}
				set.add((short) 30, "panel.ticklerPanel.view");
				set.add((short) 30, "panel.ticklerPanel.modify");
			}		
		});
	}

	private void addUserPoolRights(RightSet set)
	{
		// Every user pool right is added inside the user data area block.
		set.plusAreas(EnumSet.of(ApplicationArea.USER_DATA), new RightSet.Block() { 
			public void ex(RightSet set) {
				set.add((short) 223, "view");
				set.add((short) 223, "add");
				set.add((short) 223, "modify");
				set.add((short) 223, "panel.controlsPanel.view");
				set.add((short) 223, "panel.controlsPanel.modify");
				set.add((short) 223, "panel.configurationPanel.view");
				set.add((short) 223, "panel.configurationPanel.modify");
			}		
		});
	}

	private void addUserTypeRights(RightSet set)
	{
		// The user type view right is added with four areas at once. Add, modify and the
		// configuration rights use plain add.
		set.addPlusAreas(EnumSet.of(ApplicationArea.PRESENCES, ApplicationArea.SYSTEM, ApplicationArea.USER_DATA,
				ApplicationArea.WORKED_HOURS), (short) 22, "view");
		set.add((short) 22, "add");
		set.add((short) 22, "modify");
		set.add((short) 22, "panel.configurationPanel.view");
		set.add((short) 22, "panel.configurationPanel.modify");
	}

	/**
	 * Adds the blacklist and graylist add and remove rights next to the plain view, add and modify
	 * rights.
	 */
	private void addUnWelcomeUserRights(RightSet set)
	{
		set.add((short) 108, "view");
		set.add((short) 108, "add");
		set.add((short) 108, "modify");
		set.add((short) 108, "add.UnwelcomeAddToBlacklistRight");
		set.add((short) 108, "add.UnwelcomeAddToGraylistRight");
		set.add((short) 108, "modify.UnwelcomeRemoveToBlacklistRight");
		set.add((short) 108, "modify.UnwelcomeRemoveToGraylistRight");
	}	

	private void addTransactionTypeRights(RightSet set)
	{
		// The transaction type view right is also added with the analysis area, so analysis users
		// can read the types.
		set.addPlusAreas(EnumSet.of(ApplicationArea.ANALYSIS), (short) 21, "view");
		set.add((short) 21, "add");
		set.add((short) 21, "modify");
		set.add((short) 21, "panel.configurationPanel.view");
		set.add((short) 21, "panel.configurationPanel.modify");
	}

	private void addTransactionRights(RightSet set)
	{
		// The whole transaction right set, including the time filters and daily transactions, is
		// added inside the analysis block. View is also added with user data.
		set.plusAreas(EnumSet.of(ApplicationArea.ANALYSIS), new RightSet.Block() { 
			public void ex(RightSet set) {
				set.addPlusAreas(EnumSet.of(ApplicationArea.USER_DATA), (short) 49, "view");				
				set.add((short) 49, "print");
				set.add((short) 49, "timefilter-filters.timefilter-manual");
				set.add((short) 49, "timefilter-filters.timefilter-a-day.view");
				set.add((short) 49, "timefilter-filters.timefilter-a-day.timefilter-1");
				set.add((short) 49, "timefilter-filters.timefilter-a-day.timefilter-2");
				set.add((short) 49, "timefilter-filters.timefilter-a-day.timefilter-3");
				set.add((short) 49, "timefilter-filters.timefilter-a-day.timefilter-4");
				set.add((short) 49, "timefilter-filters.timefilter-a-day.timefilter-5");
				set.add((short) 49, "timefilter-filters.timefilter-a-day.timefilter-6");
				set.add((short) 49, "timefilter-filters.timefilter-b-week.view");
				set.add((short) 49, "timefilter-filters.timefilter-b-week.timefilter-1");
				set.add((short) 49, "timefilter-filters.timefilter-b-week.timefilter-2");
				set.add((short) 49, "timefilter-filters.timefilter-b-week.timefilter-3");
				set.add((short) 49, "timefilter-filters.timefilter-c-month.view");
				set.add((short) 49, "timefilter-filters.timefilter-c-month.timefilter-1");
				set.add((short) 49, "timefilter-filters.timefilter-c-month.timefilter-2");
				set.add((short) 49, "timefilter-filters.timefilter-d-quarter.view");
				set.add((short) 49, "timefilter-filters.timefilter-d-quarter.timefilter-1");
				set.add((short) 49, "timefilter-filters.timefilter-d-quarter.timefilter-2");
				set.add((short) 49, "timefilter-filters.timefilter-d-quarter.timefilter-3");
				set.add((short) 49, "timefilter-filters.timefilter-d-quarter.timefilter-4");
				set.add((short) 49, "dailyTransaction");
				set.add((short) 49, "dailyTransaction.calculateTransactionsDaily");
				set.add((short) 49, "dailyTransaction.showDailyTransaction");
			}
		});
	}


    /**
     * Add legacy device rights.
     */
    private void addLegacyDeviceRights(RightSet rs) {
        // All five rights use code 142. Changing the code on one line alone would split legacy
        // device rights across two codes.
        rs.add((short) 142, "view");
        rs.add((short) 142, "add");
        rs.add((short) 142, "modify");
        rs.add((short) 142, "panel.configurationPanel.view");
        rs.add((short) 142, "panel.configurationPanel.modify");
    }

    /**
     * Add net device rights.
     */
    private void addNetDeviceRights(RightSet rs) {
        // This is the same five-right set as legacy devices, under code 143.
        rs.add((short) 143, "view");
        rs.add((short) 143, "add");
        rs.add((short) 143, "modify");
        rs.add((short) 143, "panel.configurationPanel.view");
        rs.add((short) 143, "panel.configurationPanel.modify");
    }

    /**
     * Add controllable device rights.
     */
    private void addControllableRights(RightSet rs) {
        // Controllable devices get only the basic view, add and modify rights, with no panel
        // rights.
        rs.add((short) 159, "view");
        rs.add((short) 159, "add");
        rs.add((short) 159, "modify");
    }

    /**
     * Add TCA device rights.
     */
    private void addTcaDeviceRights(RightSet rs, String p, KeyData keyData) {
        rs.add((short) 67, "view");
        rs.add((short) 67, "add");
        rs.add((short) 67, "modify");
        rs.add((short) 67, "panel.controlsPanel.view");
        rs.add((short) 67, "panel.controlsPanel.modify");
        rs.add((short) 67, "panel.controlsPanel.status.view");
        rs.add((short) 67, "panel.controlsPanel.lastEvents.view");
        rs.add((short) 67, "panel.controlsPanel.commands.view");
        // Commands are registered with addCommand rather than add and sit under
        // controlsPanel.commands.view. The same five debug and trace commands are listed for code
        // 58, so a change to one list usually belongs in both.
        rs.addCommand((short) 67, "startDebug");
        rs.addCommand((short) 67, "resetDebug");
        rs.addCommand((short) 67, "startDeepDebug");
        rs.addCommand((short) 67, "resetDeepDebug");
        rs.addCommand((short) 67, "getProtocolTrace");
        rs.add((short) 67, "panel.controlsPanel.creationTime.view");
        rs.add((short) 67, "panel.controlsPanel.lastUpdateTime.view");
        rs.add((short) 67, "panel.configurationPanel.view");
        rs.add((short) 67, "panel.configurationPanel.modify");
        rs.add((short) 67, "panel.advancedConfigurationPanel.view");
        rs.add((short) 67, "panel.advancedConfigurationPanel.modify");
        rs.add((short) 67, "panel.segregationPanel.view");
        if (!keyData.isMiniXatlas()) {
            rs.add((short) 67, "panel.segregationPanel.modify");
        }
        rs.add((short) 67, "panel.eventsPanel.view");
        rs.add((short) 67, "panel.eventsPanel.modify");
    }

    /**
     * Add TLA device rights.
     */
    private void addTlaDeviceRights(RightSet rs, String p, KeyData keyData) {
        rs.add((short) 58, "view");
        rs.add((short) 58, "add");
        rs.add((short) 58, "modify");
        rs.add((short) 58, "panel.controlsPanel.view");
        rs.add((short) 58, "panel.controlsPanel.modify");
        rs.add((short) 58, "panel.controlsPanel.status.view");
        rs.add((short) 58, "panel.controlsPanel.lastEvents.view");
        rs.add((short) 58, "panel.controlsPanel.commands.view");
        // This list mirrors the TCA list on code 67 line for line. Only the code differs.
        rs.addCommand((short) 58, "startDebug");
        rs.addCommand((short) 58, "resetDebug");
        rs.addCommand((short) 58, "startDeepDebug");
        rs.addCommand((short) 58, "resetDeepDebug");
        rs.addCommand((short) 58, "getProtocolTrace");
        rs.add((short) 58, "panel.controlsPanel.creationTime.view");
        rs.add((short) 58, "panel.controlsPanel.lastUpdateTime.view");
        rs.add((short) 58, "panel.configurationPanel.view");
        rs.add((short) 58, "panel.configurationPanel.modify");
        rs.add((short) 58, "panel.advancedConfigurationPanel.view");
        rs.add((short) 58, "panel.advancedConfigurationPanel.modify");
        rs.add((short) 58, "panel.segregationPanel.view");
        if (!keyData.isMiniXatlas()) {
            rs.add((short) 58, "panel.segregationPanel.modify");
        }
        rs.add((short) 58, "panel.eventsPanel.view");
        rs.add((short) 58, "panel.eventsPanel.modify");
    }

    /**
     * Add time period rights.
     */
    private void addTimePeriodRights(RightSet rs, KeyData keyData) {
        rs.add((short) 44, "view");
        rs.add((short) 44, "panel.configurationPanel.view");
        rs.add((short) 44, "panel.segregationPanel.view");
        // When isXAM is true, time periods can only be viewed: view, configurationPanel.view and
        // segregationPanel.view are granted, and add, modify and configurationPanel.modify are
        // not. Segregation modify also needs isMiniXatlas to be false, so a key must pass both
        // checks to get it.
        if (!keyData.isXAM()) {
            rs.add((short) 44, "add");
            rs.add((short) 44, "modify");
            rs.add((short) 44, "panel.configurationPanel.modify");
            if (!keyData.isMiniXatlas()) {
                rs.add((short) 44, "panel.segregationPanel.modify");
            }
        }
    }

    /**
     * Add time model rights.
     */
    private void addTimeModelRights(RightSet rs, KeyData keyData) {
        rs.add((short) 43, "view");
        rs.add((short) 43, "panel.configurationPanel.view");
        rs.add((short) 43, "panel.segregationPanel.view");
        // This follows the same rule as time periods. isXAM leaves time models read-only, and
        // segregationPanel.modify also requires isMiniXatlas to be false.
        if (!keyData.isXAM()) {
            rs.add((short) 43, "add");
            rs.add((short) 43, "modify");
            rs.add((short) 43, "panel.configurationPanel.modify");
            if (!keyData.isMiniXatlas()) {
                rs.add((short) 43, "panel.segregationPanel.modify");
            }
        }
    }

    /**
     * Add terminal rights.
     */
    private void addTerminalRights(RightSet rs, String p, KeyData keyData) {
        rs.add((short) 5, "view");
        rs.add((short) 5, "add");
        rs.add((short) 5, "modify");
        rs.add((short) 5, "print");
        rs.add((short) 5, "panel.controlsPanel.view");
        rs.add((short) 5, "panel.controlsPanel.modify");
        rs.add((short) 5, "panel.controlsPanel.status.view");
        rs.add((short) 5, "panel.controlsPanel.lastEvents.view");
        rs.add((short) 5, "panel.controlsPanel.commands.view");
        // The terminal command list matches the Xpoint list except for accessGrantedBySupervisor
        // and accessDeniedBySupervisor, which appear only here. Terminals also get the
        // advancedConfigurationPanel rights that Xpoints do not. Keep both methods in step when
        // adding a shared command.
        rs.addCommand((short) 5, "setCardOperation");
        rs.addCommand((short) 5, "setCodeOperation");
        rs.addCommand((short) 5, "setCardCodeOperation");
        rs.addCommand((short) 5, "setCardPinOperation");
        rs.addCommand((short) 5, "setCodePinOperation");
        rs.addCommand((short) 5, "setCardCodePinOperation");
        rs.addCommand((short) 5, "setMandatoryFunction");
        rs.addCommand((short) 5, "setOptionalFunction");
        rs.addCommand((short) 5, "restartModule");
        rs.addCommand((short) 5, "sendAnswer");
        rs.addCommand((short) 5, "sendMultiAnswer");
        rs.addCommand((short) 5, "setManualOperation");
        rs.addCommand((short) 5, "setSemiAutomaticOperation");
        rs.addCommand((short) 5, "setAutomaticOperation");
        rs.addCommand((short) 5, "setForcedEntryOperation");
        rs.addCommand((short) 5, "setForcedExitOperation");
        rs.addCommand((short) 5, "setNotForcedOperation");
        rs.addCommand((short) 5, "setNoAuthorizationControl");
        rs.addCommand((short) 5, "setAuthorizationControl");
        rs.addCommand((short) 5, "accessGrantedBySupervisor");
        rs.addCommand((short) 5, "accessDeniedBySupervisor");
        rs.addCommand((short) 5, "sendVirtualSwipeForMultiSemiAutomatic");
        rs.addCommand((short) 5, "setPersistentDisplayMessage");
        rs.addCommand((short) 5, "clearPersistentDisplayMessage");
        rs.addCommand((short) 5, "setModalityDefCon1");
        rs.addCommand((short) 5, "setModalityDefCon2");
        rs.addCommand((short) 5, "setModalityNoDefCon");
        rs.add((short) 5, "panel.controlsPanel.creationTime.view");
        rs.add((short) 5, "panel.controlsPanel.lastUpdateTime.view");
        rs.add((short) 5, "panel.configurationPanel.view");
        rs.add((short) 5, "panel.configurationPanel.modify");
        rs.add((short) 5, "panel.advancedConfigurationPanel.view");
        rs.add((short) 5, "panel.advancedConfigurationPanel.modify");
        rs.add((short) 5, "panel.segregationPanel.view");
        if (!keyData.isMiniXatlas()) {
            rs.add((short) 5, "panel.segregationPanel.modify");
        }
        rs.add((short) 5, "panel.eventsPanel.view");
        rs.add((short) 5, "panel.eventsPanel.modify");
        rs.add((short) 5, "panel.terminalReferencesPanel.view");
        rs.add((short) 5, "panel.terminalReferencesPanel.modify");
    }

    /**
     * Add Xpoint rights.
     */
    private void addXpointRights(RightSet rs, KeyData keyData) {
        rs.add((short) 72, "view");
        rs.add((short) 72, "add");
        rs.add((short) 72, "modify");
        rs.add((short) 72, "print");
        rs.add((short) 72, "panel.controlsPanel.view");
        rs.add((short) 72, "panel.controlsPanel.modify");
        rs.add((short) 72, "panel.controlsPanel.status.view");
        rs.add((short) 72, "panel.controlsPanel.lastEvents.view");
        rs.add((short) 72, "panel.controlsPanel.commands.view");
        // This is the same command set as terminals, minus the two supervisor access commands.
        // Xpoints also have no advancedConfigurationPanel rights.
        rs.addCommand((short) 72, "setCardOperation");
        rs.addCommand((short) 72, "setCodeOperation");
        rs.addCommand((short) 72, "setCardCodeOperation");
        rs.addCommand((short) 72, "setCardPinOperation");
        rs.addCommand((short) 72, "setCodePinOperation");
        rs.addCommand((short) 72, "setCardCodePinOperation");
        rs.addCommand((short) 72, "setMandatoryFunction");
        rs.addCommand((short) 72, "setOptionalFunction");
        rs.addCommand((short) 72, "restartModule");
        rs.addCommand((short) 72, "sendAnswer");
        rs.addCommand((short) 72, "sendMultiAnswer");
        rs.addCommand((short) 72, "setManualOperation");
        rs.addCommand((short) 72, "setSemiAutomaticOperation");
        rs.addCommand((short) 72, "setAutomaticOperation");
        rs.addCommand((short) 72, "setForcedEntryOperation");
        rs.addCommand((short) 72, "setForcedExitOperation");
        rs.addCommand((short) 72, "setNotForcedOperation");
        rs.addCommand((short) 72, "setNoAuthorizationControl");
        rs.addCommand((short) 72, "setAuthorizationControl");
        rs.addCommand((short) 72, "sendVirtualSwipeForMultiSemiAutomatic");
        rs.addCommand((short) 72, "setPersistentDisplayMessage");
        rs.addCommand((short) 72, "clearPersistentDisplayMessage");
        rs.addCommand((short) 72, "setModalityDefCon1");
        rs.addCommand((short) 72, "setModalityDefCon2");
        rs.addCommand((short) 72, "setModalityNoDefCon");
        rs.add((short) 72, "panel.controlsPanel.creationTime.view");
        rs.add((short) 72, "panel.controlsPanel.lastUpdateTime.view");
        rs.add((short) 72, "panel.configurationPanel.view");
        rs.add((short) 72, "panel.configurationPanel.modify");
        rs.add((short) 72, "panel.segregationPanel.view");
        if (!keyData.isMiniXatlas()) {
            rs.add((short) 72, "panel.segregationPanel.modify");
        }
        rs.add((short) 72, "panel.eventsPanel.view");
        rs.add((short) 72, "panel.eventsPanel.modify");
        rs.add((short) 72, "panel.terminalReferencesPanel.view");
        rs.add((short) 72, "panel.terminalReferencesPanel.modify");
    }

    /**
     * Add template rights.
     */
    private void addTemplateRights(RightSet rs, KeyData keyData) {
        // Templates get the basic rights plus configuration and segregation panels. Segregation
        // modify is again withheld when isMiniXatlas is true.
        rs.add((short) 61, "view");
        rs.add((short) 61, "add");
        rs.add((short) 61, "modify");
        rs.add((short) 61, "panel.configurationPanel.view");
        rs.add((short) 61, "panel.configurationPanel.modify");
        rs.add((short) 61, "panel.segregationPanel.view");
        if (!keyData.isMiniXatlas()) {
            rs.add((short) 61, "panel.segregationPanel.modify");
        }
    }

    /**
     * Add totem device rights.
     */
    private void addTotemDeviceRights(RightSet rs, String p, KeyData keyData) {
        rs.add((short) 71, "view");
        rs.add((short) 71, "add");
        rs.add((short) 71, "modify");
        rs.add((short) 71, "panel.controlsPanel.view");
        rs.add((short) 71, "panel.controlsPanel.modify");
        rs.add((short) 71, "panel.controlsPanel.status.view");
        rs.add((short) 71, "panel.controlsPanel.lastEvents.view");
        rs.add((short) 71, "panel.controlsPanel.commands.view");
        // Totems get the four debug commands but not getProtocolTrace, which the TCA and TLA
        // devices below and above do receive.
        rs.addCommand((short) 71, "startDebug");
        rs.addCommand((short) 71, "resetDebug");
        rs.addCommand((short) 71, "startDeepDebug");
        rs.addCommand((short) 71, "resetDeepDebug");
        rs.add((short) 71, "panel.controlsPanel.creationTime.view");
        rs.add((short) 71, "panel.controlsPanel.lastUpdateTime.view");
        rs.add((short) 71, "panel.configurationPanel.view");
        rs.add((short) 71, "panel.configurationPanel.modify");
        rs.add((short) 71, "panel.segregationPanel.view");
        if (!keyData.isMiniXatlas()) {
            rs.add((short) 71, "panel.segregationPanel.modify");
        }
        rs.add((short) 71, "panel.eventsPanel.view");
        rs.add((short) 71, "panel.eventsPanel.modify");
    }

    /**
     * Add synoptic rights.
     */
    private void addSynopticRights(RightSet rs) {
        // Everything registered inside this block is tied to the SYNOPTICS area through plusAreas.
        // The view right on 53 also passes SYSTEM through its own addPlusAreas call. The add and
        // modify rights on 53 get only what the enclosing block supplies.
        rs.plusAreas(EnumSet.of(ApplicationArea.SYNOPTICS), new RightSet.Block() {
            @Override
            public void ex(RightSet rs) {
                rs.addPlusAreas(EnumSet.of(ApplicationArea.SYSTEM), (short) 53, "view");
                rs.add((short) 53, "add");
                rs.add((short) 53, "modify");
            }
        });
    }

    /**
     * Add summary rights.
     */
    private void addSummaryRights(RightSet rs) {
        // Every right on 126 is registered inside a SYSTEM block. This method takes no KeyData, so
        // unlike most methods here, segregationPanel.modify is granted without the isMiniXatlas
        // check.
        rs.plusAreas(EnumSet.of(ApplicationArea.SYSTEM), new RightSet.Block() {
            @Override
            public void ex(RightSet rs) {
                rs.add((short) 126, "view");
                rs.add((short) 126, "add");
                rs.add((short) 126, "modify");
                rs.add((short) 126, "panel.configurationPanel.view");
                rs.add((short) 126, "panel.configurationPanel.modify");
                rs.add((short) 126, "panel.segregationPanel.view");
                rs.add((short) 126, "panel.segregationPanel.modify");
            }
        });
    }

    /**
     * Add station device rights.
     */
    private void addStationDeviceRights(RightSet rs, String p, KeyData keyData) {
        // View on 97 is registered for ANALYSIS, RECEPTION and USER_DATA. The other rights on 97
        // carry no areas.
        rs.addPlusAreas(EnumSet.of(ApplicationArea.ANALYSIS, ApplicationArea.RECEPTION, ApplicationArea.USER_DATA), (short) 97, "view");
        rs.add((short) 97, "add");
        rs.add((short) 97, "modify");
        rs.add((short) 97, "panel.configurationPanel.view");
        rs.add((short) 97, "panel.configurationPanel.modify");
        rs.add((short) 97, "panel.segregationPanel.view");
        if (!keyData.isMiniXatlas()) {
            rs.add((short) 97, "panel.segregationPanel.modify");
        }
    }

    /**
     * Add station rights.
     */
    private void addStationRights(RightSet rs, final KeyData keyData, String p) {
        // View on 19 is registered for RECEPTION and USER_DATA. All the later rights on 19 are
        // added with plain add and carry no areas of their own.
        rs.addPlusAreas(EnumSet.of(ApplicationArea.RECEPTION, ApplicationArea.USER_DATA), (short) 19, "view");
        // Here modify is registered before add. Other methods list add first.
        rs.add((short) 19, "modify");
        rs.add((short) 19, "add");
        rs.add((short) 19, "panel.controlsPanel.view");
        rs.add((short) 19, "panel.controlsPanel.modify");
        rs.add((short) 19, "panel.controlsPanel.status.view");
        rs.add((short) 19, "panel.controlsPanel.creationTime.view");
        rs.add((short) 19, "panel.controlsPanel.loggedOperator.view");
        rs.add((short) 19, "panel.controlsPanel.lastEvents.view");
        rs.add((short) 19, "panel.controlsPanel.commands.view");
        rs.add((short) 19, "panel.configurationPanel.view");
        rs.add((short) 19, "panel.configurationPanel.modify");
        rs.add((short) 19, "panel.localizationPanel.view");
        rs.add((short) 19, "panel.localizationPanel.modify");
        rs.add((short) 19, "panel.segregationPanel.view");
        // Across this class, the isMiniXatlas check removes only segregationPanel.modify.
        // segregationPanel.view is always granted, so the panel still shows but cannot be edited.
        if (!keyData.isMiniXatlas()) {
            rs.add((short) 19, "panel.segregationPanel.modify");
        }
        // The reception management and notification panels are granted only when
        // isReceptionModuleEnabled is true. The evacuation and totem management panels below are
        // granted regardless of that check.
        if (keyData.isReceptionModuleEnabled()) {
            rs.add((short) 19, "panel.receptionManagementPanel.view");
            rs.add((short) 19, "panel.receptionManagementPanel.modify");
            rs.add((short) 19, "panel.notificationsPanel.view");
            rs.add((short) 19, "panel.notificationsPanel.modify");
        }
        rs.add((short) 19, "panel.evacuationPanel.view");
        rs.add((short) 19, "panel.evacuationPanel.modify");
        rs.add((short) 19, "panel.totemManagementPanel.view");
        rs.add((short) 19, "panel.totemManagementPanel.modify");
    }

    /**
     * Add site rights.
     */
    private void addSiteRights(RightSet rs, KeyData keyData) {
        // A single view right on 13 is registered for seven areas at once. Leaving out an area
        // here removes site visibility from that area, even though no other right on 13 names any
        // area.
        rs.addPlusAreas(EnumSet.of(ApplicationArea.ANALYSIS, ApplicationArea.PRESENCES,
                ApplicationArea.RECEPTION, ApplicationArea.RULES,
                ApplicationArea.SYNOPTICS, ApplicationArea.USER_DATA, ApplicationArea.WORKED_HOURS), (short) 13, "view");
        rs.add((short) 13, "panel.configurationPanel.view");
        // Both flags must be false for anything beyond viewing. If either isMiniXatlas or isXAM is
        // true, sites get only view and configurationPanel.view, and referencePanel.view is
        // withheld as well.
        if (!keyData.isMiniXatlas() && !keyData.isXAM()) {
            rs.add((short) 13, "panel.referencePanel.view");
            rs.add((short) 13, "add");
            rs.add((short) 13, "modify");
            rs.add((short) 13, "panel.configurationPanel.modify");
            rs.add((short) 13, "panel.referencePanel.modify");
        }
    }

    /**
     * Add shared load group rights.
     */
    private void addSharedLoadGroupRights(RightSet rs, String p) {
        // Shared load groups get the control panel rights but no addCommand entries. Their
        // segregation and events panels are not granted either.
        rs.add((short) 38, "view");
        rs.add((short) 38, "add");
        rs.add((short) 38, "modify");
        rs.add((short) 38, "panel.controlsPanel.view");
        rs.add((short) 38, "panel.controlsPanel.modify");
        rs.add((short) 38, "panel.controlsPanel.status.view");
        rs.add((short) 38, "panel.controlsPanel.lastEvents.view");
        rs.add((short) 38, "panel.controlsPanel.commands.view");
        rs.add((short) 38, "panel.controlsPanel.creationTime.view");
        rs.add((short) 38, "panel.controlsPanel.lastUpdateTime.view");
        rs.add((short) 38, "panel.configurationPanel.view");
        rs.add((short) 38, "panel.configurationPanel.modify");
    }

    /**
     * Add selector rights.
     */
    private void addSelectorRights(RightSet rs) {
        rs.add((short) 157, "view");
        rs.add((short) 157, "add");
        rs.add((short) 157, "modify");
        rs.add((short) 157, "panel.controlsPanel.view");
        rs.add((short) 157, "panel.controlsPanel.modify");
        rs.add((short) 157, "panel.controlsPanel.status.view");
        rs.add((short) 157, "panel.controlsPanel.lastEvents.view");
        rs.add((short) 157, "panel.controlsPanel.commands.view");
        // Selector commands form their own set. restartModule is the only command shared with
        // terminals and Xpoints.
        rs.addCommand((short) 157, "getSelectedUserList");
        rs.addCommand((short) 157, "closeAllSelections");
        rs.addCommand((short) 157, "closeSelection");
        rs.addCommand((short) 157, "setActive");
        rs.addCommand((short) 157, "setInactive");
        rs.addCommand((short) 157, "restartModule");
        rs.addCommand((short) 157, "forceNextSelected");
        rs.add((short) 157, "panel.controlsPanel.creationTime.view");
        rs.add((short) 157, "panel.controlsPanel.lastUpdateTime.view");
        rs.add((short) 157, "panel.configurationPanel.view");
        rs.add((short) 157, "panel.configurationPanel.modify");
        // segregationPanel.modify is granted unconditionally here. This method takes no KeyData,
        // so the isMiniXatlas restriction does not apply to selectors.
        rs.add((short) 157, "panel.segregationPanel.view");
        rs.add((short) 157, "panel.segregationPanel.modify");
        rs.add((short) 157, "panel.eventsPanel.view");
        rs.add((short) 157, "panel.eventsPanel.modify");
    }

    /**
     * Add scheduled action rights.
     */
    private void addScheduledActionRights(RightSet rs, KeyData keyData) {
        // Scheduled actions use the same pattern as templates, under code 26.
        rs.add((short) 26, "view");
        rs.add((short) 26, "add");
        rs.add((short) 26, "modify");
        rs.add((short) 26, "panel.configurationPanel.view");
        rs.add((short) 26, "panel.configurationPanel.modify");
        rs.add((short) 26, "panel.segregationPanel.view");
        if (!keyData.isMiniXatlas()) {
            rs.add((short) 26, "panel.segregationPanel.modify");
        }
    }

    /**
     * Add resource management rights.
     */
    private void addResourceManagement(RightSet rs) {
        // Resource management is limited to view and print. No add or modify right is registered
        // for code 140.
        rs.add((short) 140, "view");
        rs.add((short) 140, "print");
    }

    /**
     * Add reservation rights.
     */
    private void addReservationRights(RightSet rs) {
        // Rights on 189 are split by area. View is registered for both ANALYSIS and RECEPTION. Add
        // and modify sit only in the RECEPTION block, and print and the time filters only in the
        // ANALYSIS block. To move a right to another area, move it to the matching block rather
        // than adding a second registration.
        rs.addPlusAreas(EnumSet.of(ApplicationArea.ANALYSIS, ApplicationArea.RECEPTION), (short) 189, "view");
        rs.plusAreas(EnumSet.of(ApplicationArea.RECEPTION), new RightSet.Block() {
            @Override
            public void ex(RightSet rs) {
                rs.add((short) 189, "add");
                rs.add((short) 189, "modify");
            }
        });
        // The time filters nest under "timefilter-filters". The a-day group has six entries,
        // b-week three, c-month two and d-quarter four, and each group has its own ".view" entry.
        // A new filter in a group takes the next number in that group's sequence.
        rs.plusAreas(EnumSet.of(ApplicationArea.ANALYSIS), new RightSet.Block() {
            @Override
            public void ex(RightSet rs) {
                rs.add((short) 189, "print");
                rs.add((short) 189, "timefilter-filters.timefilter-manual");
                rs.add((short) 189, "timefilter-filters.timefilter-a-day.view");
                rs.add((short) 189, "timefilter-filters.timefilter-a-day.timefilter-1");
                rs.add((short) 189, "timefilter-filters.timefilter-a-day.timefilter-2");
                rs.add((short) 189, "timefilter-filters.timefilter-a-day.timefilter-3");
                rs.add((short) 189, "timefilter-filters.timefilter-a-day.timefilter-4");
                rs.add((short) 189, "timefilter-filters.timefilter-a-day.timefilter-5");
                rs.add((short) 189, "timefilter-filters.timefilter-a-day.timefilter-6");
                rs.add((short) 189, "timefilter-filters.timefilter-b-week.view");
                rs.add((short) 189, "timefilter-filters.timefilter-b-week.timefilter-1");
                rs.add((short) 189, "timefilter-filters.timefilter-b-week.timefilter-2");
                rs.add((short) 189, "timefilter-filters.timefilter-b-week.timefilter-3");
                rs.add((short) 189, "timefilter-filters.timefilter-c-month.view");
                rs.add((short) 189, "timefilter-filters.timefilter-c-month.timefilter-1");
                rs.add((short) 189, "timefilter-filters.timefilter-c-month.timefilter-2");
                rs.add((short) 189, "timefilter-filters.timefilter-d-quarter.view");
                rs.add((short) 189, "timefilter-filters.timefilter-d-quarter.timefilter-1");
                rs.add((short) 189, "timefilter-filters.timefilter-d-quarter.timefilter-2");
                rs.add((short) 189, "timefilter-filters.timefilter-d-quarter.timefilter-3");
                rs.add((short) 189, "timefilter-filters.timefilter-d-quarter.timefilter-4");
            }
        });
    }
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

    /**
     * Registers the rights for id 158: the basic actions plus a tree of time filters under
     * "timefilter-filters". Each time-filter group (a-day, b-week, c-month, d-quarter) has its own
     * "view" entry next to its numbered filters. The groups hold 6, 3, 2 and 4 numbered filters. A
     * filter added to a group needs the same "timefilter-filters.<group>." prefix to sit in that
     * group.
     */
    private void addSelectedUserRights(final RightSet rights) {
        rights.add((short) 158, "view");
        rights.add((short) 158, "add");
        rights.add((short) 158, "modify");
        rights.add((short) 158, "print");
        // The manual filter sits directly under "timefilter-filters" and not inside any of the
        // lettered groups.
        rights.add((short) 158, "timefilter-filters.timefilter-manual");

        rights.add((short) 158, "timefilter-filters.timefilter-a-day.view");
        rights.add((short) 158, "timefilter-filters.timefilter-a-day.timefilter-1");
        rights.add((short) 158, "timefilter-filters.timefilter-a-day.timefilter-2");
        rights.add((short) 158, "timefilter-filters.timefilter-a-day.timefilter-3");
        rights.add((short) 158, "timefilter-filters.timefilter-a-day.timefilter-4");
        rights.add((short) 158, "timefilter-filters.timefilter-a-day.timefilter-5");
        rights.add((short) 158, "timefilter-filters.timefilter-a-day.timefilter-6");

        rights.add((short) 158, "timefilter-filters.timefilter-b-week.view");
        rights.add((short) 158, "timefilter-filters.timefilter-b-week.timefilter-1");
        rights.add((short) 158, "timefilter-filters.timefilter-b-week.timefilter-2");
        rights.add((short) 158, "timefilter-filters.timefilter-b-week.timefilter-3");

        rights.add((short) 158, "timefilter-filters.timefilter-c-month.view");
        rights.add((short) 158, "timefilter-filters.timefilter-c-month.timefilter-1");
        rights.add((short) 158, "timefilter-filters.timefilter-c-month.timefilter-2");

        rights.add((short) 158, "timefilter-filters.timefilter-d-quarter.view");
        rights.add((short) 158, "timefilter-filters.timefilter-d-quarter.timefilter-1");
        rights.add((short) 158, "timefilter-filters.timefilter-d-quarter.timefilter-2");
        rights.add((short) 158, "timefilter-filters.timefilter-d-quarter.timefilter-3");
        rights.add((short) 158, "timefilter-filters.timefilter-d-quarter.timefilter-4");

    }

    /**
     * Registers the rights for id 17. Only "view" is tied to application areas; the remaining
     * rights use the plain add.
     */
    private void addLayerRights(final RightSet rights) {
        // "view" goes through addPlusAreas with the ANALYSIS, SYNOPTICS and USER_DATA areas.
        // Adding or removing an area changes only where this view right applies, not add or
        // modify.
        rights.addPlusAreas(EnumSet.of(ApplicationArea.ANALYSIS, ApplicationArea.SYNOPTICS, ApplicationArea.USER_DATA), (short) 17, "view");
        rights.add((short) 17, "add");
        rights.add((short) 17, "modify");
        rights.add((short) 17, "panel.configurationPanel.view");
        rights.add((short) 17, "panel.configurationPanel.modify");

    }

    /**
     * Registers the rights for id 35. keyData decides whether segregation rights include modify.
     * The commands use addCommand, and "setPreventedReading"/"setAllowedReading" are registered in
     * pairs.
     */
    private void addKeyboardRights(final RightSet rights, final KeyData keyData) {
        rights.add((short) 35, "view");
        rights.add((short) 35, "add");
        rights.add((short) 35, "modify");
        rights.add((short) 35, "print");
        rights.add((short) 35, "panel.controlsPanel.view");
        rights.add((short) 35, "panel.controlsPanel.modify");
        rights.add((short) 35, "panel.controlsPanel.status.view");
        rights.add((short) 35, "panel.controlsPanel.lastEvents.view");
        rights.add((short) 35, "panel.controlsPanel.commands.view");
        rights.addCommand((short) 35, "download");
        rights.addCommand((short) 35, "reboot");
        rights.addCommand((short) 35, "firmwareRelease");
        rights.addCommand((short) 35, "wink");
        rights.addCommand((short) 35, "sendConfiguration");
        rights.addCommand((short) 35, "restartModule");
        rights.addCommand((short) 35, "setPreventedReading");
        rights.addCommand((short) 35, "setAllowedReading");
        rights.addCommand((short) 35, "startDebug");
        rights.addCommand((short) 35, "resetDebug");
        rights.addCommand((short) 35, "startDeepDebug");
        rights.addCommand((short) 35, "resetDeepDebug");
        rights.addCommand((short) 35, "firmwareUpdate");
        rights.add((short) 35, "panel.controlsPanel.creationTime.view");
        rights.add((short) 35, "panel.controlsPanel.lastUpdateTime.view");
        rights.add((short) 35, "panel.controlsPanel.fileArchiveList.view");
        rights.add((short) 35, "panel.configurationPanel.view");
        rights.add((short) 35, "panel.configurationPanel.modify");
        rights.add((short) 35, "panel.segregationPanel.view");
        
        // When isMiniXatlas() is true, only "panel.segregationPanel.view" is registered and the
        // modify right is left out. The view right above is added in both cases. The same gate
        // appears in every helper that takes keyData.
        if (!keyData.isMiniXatlas())
        {
            rights.add((short) 35, "panel.segregationPanel.modify");
        }
        
        rights.add((short) 35, "panel.eventsPanel.view");
        rights.add((short) 35, "panel.eventsPanel.modify");
    }

    /**
     * Registers the rights for id 88, with the same layout as id 35 but without "print".
     * Segregation modify depends on keyData in the same way.
     */
    private void addKReaderRights(final RightSet rights, final KeyData keyData){
           
        rights.add((short) 88, "view");
        rights.add((short) 88, "add");
        rights.add((short) 88, "modify");
        rights.add((short) 88, "panel.controlsPanel.view");
        rights.add((short) 88, "panel.controlsPanel.modify");
        rights.add((short) 88, "panel.controlsPanel.status.view");
        rights.add((short) 88, "panel.controlsPanel.lastEvents.view");
        rights.add((short) 88, "panel.controlsPanel.commands.view");
        rights.addCommand((short) 88, "download");
        rights.addCommand((short) 88, "reboot");
        rights.addCommand((short) 88, "firmwareRelease");
        rights.addCommand((short) 88, "wink");
        rights.addCommand((short) 88, "sendConfiguration");
        rights.addCommand((short) 88, "restartModule");
        rights.addCommand((short) 88, "startDebug");
        rights.addCommand((short) 88, "resetDebug");
        rights.addCommand((short) 88, "startDeepDebug");
        rights.addCommand((short) 88, "resetDeepDebug");
        rights.addCommand((short) 88, "firmwareUpdate");
        rights.add((short) 88, "panel.controlsPanel.creationTime.view");
        rights.add((short) 88, "panel.controlsPanel.lastUpdateTime.view");
        rights.add((short) 88, "panel.controlsPanel.fileArchiveList.view");
        rights.add((short) 88, "panel.configurationPanel.view");
        rights.add((short) 88, "panel.configurationPanel.modify");
        rights.add((short) 88, "panel.segregationPanel.view");
        
        // On a mini installation the segregation panel stays view-only.
        if (!keyData.isMiniXatlas())
        {
            rights.add((short) 88, "panel.segregationPanel.modify");
        }
        
        rights.add((short) 88, "panel.eventsPanel.view");
        rights.add((short) 88, "panel.eventsPanel.modify");
    }
    
    /**
     * Registers the rights for id 255. This method takes no keyData, so
     * "panel.segregationPanel.modify" is always added here, unlike the gated helpers. Its commands
     * are the HR-specific set plus "restartModule". It also adds the advancedConfigurationPanel
     * and hrPortalExportTransPanel view/modify pairs.
     */
    private void addHrPortalRights(final RightSet rights) {
        rights.add((short) 255, "view");
        rights.add((short) 255, "add");
        rights.add((short) 255, "modify");
        rights.add((short) 255, "panel.controlsPanel.view");
        rights.add((short) 255, "panel.controlsPanel.modify");
        rights.add((short) 255, "panel.controlsPanel.status.view");
        rights.add((short) 255, "panel.controlsPanel.lastEvents.view");
        rights.add((short) 255, "panel.controlsPanel.commands.view");
        rights.addCommand((short) 255, "restartModule");
        rights.addCommand((short) 255, "getHRPhoto");
        rights.addCommand((short) 255, "setHRPhoto");
        rights.addCommand((short) 255, "setHRTerminalRegistration");
        rights.addCommand((short) 255, "setHRForceDownloadFromWsQueue");
        rights.addCommand((short) 255, "setHrForceAcMassive");
        rights.add((short) 255, "panel.controlsPanel.creationTime.view");
        rights.add((short) 255, "panel.controlsPanel.lastUpdateTime.view");
        rights.add((short) 255, "panel.configurationPanel.view");
        rights.add((short) 255, "panel.configurationPanel.modify");
        rights.add((short) 255, "panel.advancedConfigurationPanel.view");
        rights.add((short) 255, "panel.advancedConfigurationPanel.modify");
        rights.add((short) 255, "panel.segregationPanel.view");
        rights.add((short) 255, "panel.segregationPanel.modify");
        rights.add((short) 255, "panel.eventsPanel.view");
        rights.add((short) 255, "panel.eventsPanel.modify");
        rights.add((short) 255, "panel.hrPortalExportTransPanel.view");
        rights.add((short) 255, "panel.hrPortalExportTransPanel.modify");
    }

    /**
     * Registers the rights for id 263: the basic view, add and modify, and the configuration panel
     * pair.
     */
    private void addHierarchicalScopeRights(final RightSet rights) {
        rights.add((short) 263, "view");
        rights.add((short) 263, "add");
        rights.add((short) 263, "modify");
        rights.add((short) 263, "panel.configurationPanel.view");
        rights.add((short) 263, "panel.configurationPanel.modify");
    }
    
    /**
     * Registers the rights for id 137. Most commands are built as RightUtils.commandPrefix()
     * joined directly to the command name, since plain string concatenation adds no separator.
     * "sendVirtualSwipe" alone goes through addCommand. Any new command name must be written so
     * that it follows the prefix as is.
     */
    private void addFdX1Rights(final RightSet rights,  final KeyData keyData)
    {
        rights.add((short) 137, "view");
        rights.add((short) 137, "add");
        rights.add((short) 137, "modify");
        rights.add((short) 137, "print");
        rights.add((short) 137, "panel.controlsPanel.view");
        rights.add((short) 137, "panel.controlsPanel.modify");
        rights.add((short) 137, "panel.controlsPanel.status.view");
        rights.add((short) 137, "panel.controlsPanel.lastEvents.view");
        rights.add((short) 137, "panel.controlsPanel.commands.view");
        // The prefix is fetched on every line, so a change in what commandPrefix() returns applies
        // to all these entries at once.
        rights.add((short) 137, RightUtils.commandPrefix() + "download");
        rights.add((short) 137, RightUtils.commandPrefix() + "reboot");
        rights.add((short) 137, RightUtils.commandPrefix() + "firmwareRelease");
        rights.add((short) 137, RightUtils.commandPrefix() + "wink");
        rights.add((short) 137, RightUtils.commandPrefix() + "sendConfiguration");
        rights.add((short) 137, RightUtils.commandPrefix() + "restartModule");
        rights.add((short) 137, RightUtils.commandPrefix() + "clearMemory");
        rights.add((short) 137, RightUtils.commandPrefix() + "getHardwareInfo");
        rights.add((short) 137, RightUtils.commandPrefix() + "startDebug");
        rights.add((short) 137, RightUtils.commandPrefix() + "resetDebug");
        rights.add((short) 137, RightUtils.commandPrefix() + "startDeepDebug");
        rights.add((short) 137, RightUtils.commandPrefix() + "resetDeepDebug");
        rights.add((short) 137, RightUtils.commandPrefix() + "getProtocolTrace");
        rights.add((short) 137, RightUtils.commandPrefix() + "setPreventedReading");
        rights.add((short) 137, RightUtils.commandPrefix() + "setAllowedReading");
        rights.add((short) 137, RightUtils.commandPrefix() + "firmwareUpdate");
        // Registered through addCommand instead of the prefix concatenation used on the lines
        // above.
        rights.addCommand((short) 137, "sendVirtualSwipe");
        rights.add((short) 137, "panel.controlsPanel.creationTime.view");
        rights.add((short) 137, "panel.controlsPanel.lastUpdateTime.view");
        rights.add((short) 137, "panel.controlsPanel.fileArchiveList.view");
        rights.add((short) 137, "panel.configurationPanel.view");
        rights.add((short) 137, "panel.configurationPanel.modify");
        rights.add((short) 137, "panel.segregationPanel.view");
        
        // Segregation modify is added only when isMiniXatlas() is false.
        if (!keyData.isMiniXatlas())
        {
            rights.add((short) 137, "panel.segregationPanel.modify");
        }
        
        rights.add((short) 137, "panel.eventsPanel.view");
        rights.add((short) 137, "panel.eventsPanel.modify");

    }
    
    /**
     * Registers the rights for id 199. The command set starts with "acquire" and contains no
     * download, reboot or firmware commands. Every command uses the commandPrefix() concatenation
     * form.
     */
    private void addHidRKL55ReaderRights(final RightSet rights,  final KeyData keyData){
        
        rights.add((short) 199, "view");
        rights.add((short) 199, "add");
        rights.add((short) 199, "modify");
        rights.add((short) 199, "print");
        rights.add((short) 199, "panel.controlsPanel.view");
        rights.add((short) 199, "panel.controlsPanel.modify");
        rights.add((short) 199, "panel.controlsPanel.status.view");
        rights.add((short) 199, "panel.controlsPanel.lastEvents.view");
        rights.add((short) 199, "panel.controlsPanel.commands.view");
        rights.add((short) 199, RightUtils.commandPrefix() + "acquire");
        rights.add((short) 199, RightUtils.commandPrefix() + "wink");
        rights.add((short) 199, RightUtils.commandPrefix() + "restartModule");
        rights.add((short) 199, RightUtils.commandPrefix() + "startDebug");
        rights.add((short) 199, RightUtils.commandPrefix() + "resetDebug");
        rights.add((short) 199, RightUtils.commandPrefix() + "startDeepDebug");
        rights.add((short) 199, RightUtils.commandPrefix() + "resetDeepDebug");
        rights.add((short) 199, RightUtils.commandPrefix() + "setPreventedReading");
        rights.add((short) 199, RightUtils.commandPrefix() + "setAllowedReading");
        rights.add((short) 199, "panel.controlsPanel.creationTime.view");
        rights.add((short) 199, "panel.controlsPanel.lastUpdateTime.view");
        rights.add((short) 199, "panel.controlsPanel.fileArchiveList.view");
        rights.add((short) 199, "panel.configurationPanel.view");
        rights.add((short) 199, "panel.configurationPanel.modify");
        rights.add((short) 199, "panel.segregationPanel.view");
        
        // On a mini installation only the segregation view right is registered.
        if (!keyData.isMiniXatlas())
        {
            rights.add((short) 199, "panel.segregationPanel.modify");
        }
        
        rights.add((short) 199, "panel.eventsPanel.view");
        rights.add((short) 199, "panel.eventsPanel.modify");

    }
    
    /**
     * Registers the rights for id 202. The list is entry for entry the same as for id 199, so a
     * change meant for both has to be made in both methods.
     */
    private void addAR40sReaderRights(final RightSet rights,   final KeyData keyData){
        
        rights.add((short) 202, "view");
        rights.add((short) 202, "add");
        rights.add((short) 202, "modify");
        rights.add((short) 202, "print");
        rights.add((short) 202, "panel.controlsPanel.view");
        rights.add((short) 202, "panel.controlsPanel.modify");
        rights.add((short) 202, "panel.controlsPanel.status.view");
        rights.add((short) 202, "panel.controlsPanel.lastEvents.view");
        rights.add((short) 202, "panel.controlsPanel.commands.view");
        rights.add((short) 202, RightUtils.commandPrefix() + "acquire");
        rights.add((short) 202, RightUtils.commandPrefix() + "wink");
        rights.add((short) 202, RightUtils.commandPrefix() + "restartModule");
        rights.add((short) 202, RightUtils.commandPrefix() + "startDebug");
        rights.add((short) 202, RightUtils.commandPrefix() + "resetDebug");
        rights.add((short) 202, RightUtils.commandPrefix() + "startDeepDebug");
        rights.add((short) 202, RightUtils.commandPrefix() + "resetDeepDebug");
        rights.add((short) 202, RightUtils.commandPrefix() + "setPreventedReading");
        rights.add((short) 202, RightUtils.commandPrefix() + "setAllowedReading");
        rights.add((short) 202, "panel.controlsPanel.creationTime.view");
        rights.add((short) 202, "panel.controlsPanel.lastUpdateTime.view");
        rights.add((short) 202, "panel.controlsPanel.fileArchiveList.view");
        rights.add((short) 202, "panel.configurationPanel.view");
        rights.add((short) 202, "panel.configurationPanel.modify");
        rights.add((short) 202, "panel.segregationPanel.view");

        // Segregation modify is skipped when isMiniXatlas() is true.
        if (!keyData.isMiniXatlas())
        {
            rights.add((short) 202, "panel.segregationPanel.modify");
        }
        
        rights.add((short) 202, "panel.eventsPanel.view");
        rights.add((short) 202, "panel.eventsPanel.modify");
    }

    /**
     * Registers the rights for id 191. It has the same command list as id 137, but every command,
     * including "getProtocolTrace", goes through addCommand. There is no "sendVirtualSwipe".
     */
    private void addFdRalRights(final RightSet rights,   final KeyData keyData)
    {
        rights.add((short) 191, "view");
        rights.add((short) 191, "add");
        rights.add((short) 191, "modify");
        rights.add((short) 191, "print");
        rights.add((short) 191, "panel.controlsPanel.view");
        rights.add((short) 191, "panel.controlsPanel.modify");
        rights.add((short) 191, "panel.controlsPanel.status.view");
        rights.add((short) 191, "panel.controlsPanel.lastEvents.view");
        rights.add((short) 191, "panel.controlsPanel.commands.view");
        rights.addCommand((short) 191, "download");
        rights.addCommand((short) 191, "reboot");
        rights.addCommand((short) 191, "firmwareRelease");
        rights.addCommand((short) 191, "wink");
        rights.addCommand((short) 191, "sendConfiguration");
        rights.addCommand((short) 191, "restartModule");
        rights.addCommand((short) 191, "clearMemory");
        rights.addCommand((short) 191, "getHardwareInfo");
        rights.addCommand((short) 191, "startDebug");
        rights.addCommand((short) 191, "resetDebug");
        rights.addCommand((short) 191, "startDeepDebug");
        rights.addCommand((short) 191, "resetDeepDebug");
        rights.addCommand((short) 191, "getProtocolTrace");
        rights.addCommand((short) 191, "setPreventedReading");
        rights.addCommand((short) 191, "setAllowedReading");
        rights.addCommand((short) 191, "firmwareUpdate");
        rights.add((short) 191, "panel.controlsPanel.creationTime.view");
        rights.add((short) 191, "panel.controlsPanel.lastUpdateTime.view");
        rights.add((short) 191, "panel.controlsPanel.fileArchiveList.view");
        rights.add((short) 191, "panel.configurationPanel.view");
        rights.add((short) 191, "panel.configurationPanel.modify");
        rights.add((short) 191, "panel.segregationPanel.view");
        
        // Segregation modify is added only outside the mini installation.
        if (!keyData.isMiniXatlas())
        {
            rights.add((short) 191, "panel.segregationPanel.modify");
        }
        
        rights.add((short) 191, "panel.eventsPanel.view");
        rights.add((short) 191, "panel.eventsPanel.modify");
    }
    
    /**
     * Registers the rights for id 176. It has no "print" and no fileArchiveList right. Its command
     * list lacks download, reboot, wink and firmwareUpdate.
     */
    private void addIsoPointRights(final RightSet rights,   final KeyData keyData){

        rights.add((short) 176, "view");
        rights.add((short) 176, "add");
        rights.add((short) 176, "modify");
        rights.add((short) 176, "panel.controlsPanel.view");
        rights.add((short) 176, "panel.controlsPanel.modify");
        rights.add((short) 176, "panel.controlsPanel.status.view");
        rights.add((short) 176, "panel.controlsPanel.lastEvents.view");
        rights.add((short) 176, "panel.controlsPanel.commands.view");
        rights.addCommand((short) 176, "firmwareRelease");
        rights.addCommand((short) 176, "sendConfiguration");
        rights.addCommand((short) 176, "restartModule");
        rights.addCommand((short) 176, "startDebug");
        rights.addCommand((short) 176, "resetDebug");
        rights.addCommand((short) 176, "startDeepDebug");
        rights.addCommand((short) 176, "resetDeepDebug");
        rights.addCommand((short) 176, "setPreventedReading");
        rights.addCommand((short) 176, "setAllowedReading");
        rights.add((short) 176, "panel.controlsPanel.creationTime.view");
        rights.add((short) 176, "panel.controlsPanel.lastUpdateTime.view");
        rights.add((short) 176, "panel.configurationPanel.view");
        rights.add((short) 176, "panel.configurationPanel.modify");
        rights.add((short) 176, "panel.segregationPanel.view");

        // When isMiniXatlas() is true, the segregation panel gets view only.
        if (!keyData.isMiniXatlas())
        {
            rights.add((short) 176, "panel.segregationPanel.modify");
        }
        
        rights.add((short) 176, "panel.eventsPanel.view");
        rights.add((short) 176, "panel.eventsPanel.modify");
    }    

    /**
     * Registers the rights for id 165. This matches the id 191 list except that "getProtocolTrace"
     * is absent.
     */
    private void addLockOnlineRights(final RightSet rights,   final KeyData keyData){
        
        rights.add((short) 165, "view");
        rights.add((short) 165, "add");
        rights.add((short) 165, "modify");
        rights.add((short) 165, "print");
        rights.add((short) 165, "panel.controlsPanel.view");
        rights.add((short) 165, "panel.controlsPanel.modify");
        rights.add((short) 165, "panel.controlsPanel.status.view");
        rights.add((short) 165, "panel.controlsPanel.lastEvents.view");
        rights.add((short) 165, "panel.controlsPanel.commands.view");
        rights.addCommand((short) 165, "download");
        rights.addCommand((short) 165, "reboot");
        rights.addCommand((short) 165, "firmwareRelease");
        rights.addCommand((short) 165, "wink");
        rights.addCommand((short) 165, "sendConfiguration");
        rights.addCommand((short) 165, "restartModule");
        rights.addCommand((short) 165, "clearMemory");
        rights.addCommand((short) 165, "getHardwareInfo");
        rights.addCommand((short) 165, "startDebug");
        rights.addCommand((short) 165, "resetDebug");
        rights.addCommand((short) 165, "startDeepDebug");
        rights.addCommand((short) 165, "resetDeepDebug");
        rights.addCommand((short) 165, "setPreventedReading");
        rights.addCommand((short) 165, "setAllowedReading");
        rights.addCommand((short) 165, "firmwareUpdate");
        rights.add((short) 165, "panel.controlsPanel.creationTime.view");
        rights.add((short) 165, "panel.controlsPanel.lastUpdateTime.view");
        rights.add((short) 165, "panel.controlsPanel.fileArchiveList.view");
        rights.add((short) 165, "panel.configurationPanel.view");
        rights.add((short) 165, "panel.configurationPanel.modify");
        rights.add((short) 165, "panel.segregationPanel.view");

        // Segregation modify is gated on isMiniXatlas() being false.
        if (!keyData.isMiniXatlas())
        {
            rights.add((short) 165, "panel.segregationPanel.modify");
        }
        
        rights.add((short) 165, "panel.eventsPanel.view");
        rights.add((short) 165, "panel.eventsPanel.modify");

    }

    /**
     * Registers the rights for id 138. It has no "print" and no
     * "setPreventedReading"/"setAllowedReading" pair, but it does include "getProtocolTrace".
     */
    private void addFdNeoMaxRights(final RightSet rights,   final KeyData keyData){

        rights.add((short) 138, "view");
        rights.add((short) 138, "add");
        rights.add((short) 138, "modify");
        rights.add((short) 138, "panel.controlsPanel.view");
        rights.add((short) 138, "panel.controlsPanel.modify");
        rights.add((short) 138, "panel.controlsPanel.status.view");
        rights.add((short) 138, "panel.controlsPanel.lastEvents.view");
        rights.add((short) 138, "panel.controlsPanel.commands.view");
        rights.addCommand((short) 138, "download");
        rights.addCommand((short) 138, "reboot");
        rights.addCommand((short) 138, "firmwareRelease");
        rights.addCommand((short) 138, "wink");
        rights.addCommand((short) 138, "sendConfiguration");
        rights.addCommand((short) 138, "restartModule");
        rights.addCommand((short) 138, "startDebug");
        rights.addCommand((short) 138, "resetDebug");
        rights.addCommand((short) 138, "startDeepDebug");
        rights.addCommand((short) 138, "resetDeepDebug");
        rights.addCommand((short) 138, "getProtocolTrace");
        rights.addCommand((short) 138, "firmwareUpdate");
        rights.add((short) 138, "panel.controlsPanel.creationTime.view");
        rights.add((short) 138, "panel.controlsPanel.lastUpdateTime.view");
        rights.add((short) 138, "panel.controlsPanel.fileArchiveList.view");
        rights.add((short) 138, "panel.configurationPanel.view");
        rights.add((short) 138, "panel.configurationPanel.modify");
        rights.add((short) 138, "panel.segregationPanel.view");

        // On a mini installation, "panel.segregationPanel.modify" is not registered for this id.
        if (!keyData.isMiniXatlas())
        {
            rights.add((short) 138, "panel.segregationPanel.modify");
        }
        
        rights.add((short) 138, "panel.eventsPanel.view");
        rights.add((short) 138, "panel.eventsPanel.modify");
    }
	
	/**
	 * Rights for module code 190. It grants view, add and modify but no print, which sets it apart
	 * from every other method here. Its command rights also leave out setPreventedReading and
	 * setAllowedReading. Every right in this method must use 190; a mistyped code would silently
	 * grant the right to some other module instead.
	 */
	private void addFdWb02Rights(
			RightSet rightSet,
			KeyData key) {
		
		rightSet.add((short) 190, "view");
		rightSet.add((short) 190, "add");
		rightSet.add((short) 190, "modify");
		
		rightSet.add((short) 190, "panel.controlsPanel.view");
		rightSet.add((short) 190, "panel.controlsPanel.modify");
		rightSet.add((short) 190, "panel.controlsPanel.status.view");		
		rightSet.add((short) 190, "panel.controlsPanel.lastEvents.view");		
		rightSet.add((short) 190, "panel.controlsPanel.commands.view");
				
		// Command rights are formed by putting RightUtils.commandPrefix() in front of the command
		// name. The same command written without the prefix becomes a different right string and
		// would not count as a command right.
		rightSet.add((short) 190, RightUtils.commandPrefix() + "download");
		rightSet.add((short) 190, RightUtils.commandPrefix() + "reboot");
		rightSet.add((short) 190, RightUtils.commandPrefix() + "firmwareRelease");		
		rightSet.add((short) 190, RightUtils.commandPrefix() + "wink");
		rightSet.add((short) 190, RightUtils.commandPrefix() + "sendConfiguration");
		rightSet.add((short) 190, RightUtils.commandPrefix() + "restartModule");
		
		rightSet.add((short) 190, RightUtils.commandPrefix() + "startDebug");
		rightSet.add((short) 190, RightUtils.commandPrefix() + "resetDebug");
		rightSet.add((short) 190, RightUtils.commandPrefix() + "startDeepDebug");
		rightSet.add((short) 190, RightUtils.commandPrefix() + "resetDeepDebug");
		rightSet.add((short) 190, RightUtils.commandPrefix() + "getProtocolTrace");
		rightSet.add((short) 190, RightUtils.commandPrefix() + "firmwareUpdate");
		
		rightSet.add((short) 190, "panel.controlsPanel.creationTime.view");
		rightSet.add((short) 190, "panel.controlsPanel.lastUpdateTime.view");
		rightSet.add((short) 190, "panel.controlsPanel.fileArchiveList.view");
		
		rightSet.add((short) 190, "panel.configurationPanel.view");
		rightSet.add((short) 190, "panel.configurationPanel.modify");
		
		rightSet.add((short) 190, "panel.segregationPanel.view");
		
		// The segregation panel can always be viewed, but modifying it is granted only when the
		// key is not a mini Xatlas key. If this check is dropped, mini Xatlas installations get
		// edit rights on that panel.
		if(!key.isMiniXatlas())
			rightSet.add((short) 190, "panel.segregationPanel.modify");
		
		rightSet.add((short) 190, "panel.eventsPanel.view");
		rightSet.add((short) 190, "panel.eventsPanel.modify");
	}
	
	/**
	 * Rights for module code 179. The list matches the one for 190, plus the print right and the
	 * two reading commands, setPreventedReading and setAllowedReading.
	 */
	private void addFdRfid4KRights(
			RightSet rightSet,
			KeyData key) {
		
		rightSet.add((short) 179, "view");
		rightSet.add((short) 179, "add");
		rightSet.add((short) 179, "modify");
		rightSet.add((short) 179, "print");
		
		rightSet.add((short) 179, "panel.controlsPanel.view");
		rightSet.add((short) 179, "panel.controlsPanel.modify");
		rightSet.add((short) 179, "panel.controlsPanel.status.view");		
		rightSet.add((short) 179, "panel.controlsPanel.lastEvents.view");		
		rightSet.add((short) 179, "panel.controlsPanel.commands.view");
				
		rightSet.add((short) 179, RightUtils.commandPrefix() + "download");
		rightSet.add((short) 179, RightUtils.commandPrefix() + "reboot");
		rightSet.add((short) 179, RightUtils.commandPrefix() + "firmwareRelease");		
		rightSet.add((short) 179, RightUtils.commandPrefix() + "wink");
		rightSet.add((short) 179, RightUtils.commandPrefix() + "sendConfiguration");
		rightSet.add((short) 179, RightUtils.commandPrefix() + "restartModule");
		
		// These two reading commands come as a pair. Every method that grants one of them also
		// grants the other.
		rightSet.add((short) 179, RightUtils.commandPrefix() + "setPreventedReading");
		rightSet.add((short) 179, RightUtils.commandPrefix() + "setAllowedReading");
		
		rightSet.add((short) 179, RightUtils.commandPrefix() + "startDebug");
		rightSet.add((short) 179, RightUtils.commandPrefix() + "resetDebug");
		rightSet.add((short) 179, RightUtils.commandPrefix() + "startDeepDebug");
		rightSet.add((short) 179, RightUtils.commandPrefix() + "resetDeepDebug");
		rightSet.add((short) 179, RightUtils.commandPrefix() + "getProtocolTrace");
		rightSet.add((short) 179, RightUtils.commandPrefix() + "firmwareUpdate");
		
		rightSet.add((short) 179, "panel.controlsPanel.creationTime.view");
		rightSet.add((short) 179, "panel.controlsPanel.lastUpdateTime.view");
		rightSet.add((short) 179, "panel.controlsPanel.fileArchiveList.view");
		
		rightSet.add((short) 179, "panel.configurationPanel.view");
		rightSet.add((short) 179, "panel.configurationPanel.modify");
		
		rightSet.add((short) 179, "panel.segregationPanel.view");
		
		// The same mini Xatlas rule applies here: segregation modify is granted only for non mini
		// Xatlas keys.
		if(!key.isMiniXatlas())
			rightSet.add((short) 179, "panel.segregationPanel.modify");
		
		rightSet.add((short) 179, "panel.eventsPanel.view");
		rightSet.add((short) 179, "panel.eventsPanel.modify");
	}
	
	/**
	 * Rights for module code 201. The list is identical to the one for 179. Only the code is
	 * different, so a change meant for both modules has to be made in both places.
	 */
	private void addFdRfid5KRights(
			RightSet rightSet,
			KeyData key) {
		
		rightSet.add((short) 201, "view");
		rightSet.add((short) 201, "add");
		rightSet.add((short) 201, "modify");
		rightSet.add((short) 201, "print");
		
		rightSet.add((short) 201, "panel.controlsPanel.view");
		rightSet.add((short) 201, "panel.controlsPanel.modify");
		rightSet.add((short) 201, "panel.controlsPanel.status.view");		
		rightSet.add((short) 201, "panel.controlsPanel.lastEvents.view");		
		rightSet.add((short) 201, "panel.controlsPanel.commands.view");
				
		rightSet.add((short) 201, RightUtils.commandPrefix() + "download");
		rightSet.add((short) 201, RightUtils.commandPrefix() + "reboot");
		rightSet.add((short) 201, RightUtils.commandPrefix() + "firmwareRelease");		
		rightSet.add((short) 201, RightUtils.commandPrefix() + "wink");
		rightSet.add((short) 201, RightUtils.commandPrefix() + "sendConfiguration");
		rightSet.add((short) 201, RightUtils.commandPrefix() + "restartModule");
		
		rightSet.add((short) 201, RightUtils.commandPrefix() + "setPreventedReading");
		rightSet.add((short) 201, RightUtils.commandPrefix() + "setAllowedReading");
		
		rightSet.add((short) 201, RightUtils.commandPrefix() + "startDebug");
		rightSet.add((short) 201, RightUtils.commandPrefix() + "resetDebug");
		rightSet.add((short) 201, RightUtils.commandPrefix() + "startDeepDebug");
		rightSet.add((short) 201, RightUtils.commandPrefix() + "resetDeepDebug");
		rightSet.add((short) 201, RightUtils.commandPrefix() + "getProtocolTrace");
		rightSet.add((short) 201, RightUtils.commandPrefix() + "firmwareUpdate");
		
		rightSet.add((short) 201, "panel.controlsPanel.creationTime.view");
		rightSet.add((short) 201, "panel.controlsPanel.lastUpdateTime.view");
		rightSet.add((short) 201, "panel.controlsPanel.fileArchiveList.view");
		
		rightSet.add((short) 201, "panel.configurationPanel.view");
		rightSet.add((short) 201, "panel.configurationPanel.modify");
		
		rightSet.add((short) 201, "panel.segregationPanel.view");
		
		if(!key.isMiniXatlas())
			rightSet.add((short) 201, "panel.segregationPanel.modify");
		
		rightSet.add((short) 201, "panel.eventsPanel.view");
		rightSet.add((short) 201, "panel.eventsPanel.modify");
	}
	
	/**
	 * Rights for module code 203. The list is identical to the one for 179 and 201.
	 */
	private void addFdRfid4Rights(
			RightSet rightSet,
			KeyData key) {
		
		rightSet.add((short) 203, "view");
		rightSet.add((short) 203, "add");
		rightSet.add((short) 203, "modify");
		rightSet.add((short) 203, "print");
		
		rightSet.add((short) 203, "panel.controlsPanel.view");
		rightSet.add((short) 203, "panel.controlsPanel.modify");
		rightSet.add((short) 203, "panel.controlsPanel.status.view");		
		rightSet.add((short) 203, "panel.controlsPanel.lastEvents.view");		
		rightSet.add((short) 203, "panel.controlsPanel.commands.view");
				
		rightSet.add((short) 203, RightUtils.commandPrefix() + "download");
		rightSet.add((short) 203, RightUtils.commandPrefix() + "reboot");
		rightSet.add((short) 203, RightUtils.commandPrefix() + "firmwareRelease");		
		rightSet.add((short) 203, RightUtils.commandPrefix() + "wink");
		rightSet.add((short) 203, RightUtils.commandPrefix() + "sendConfiguration");
		rightSet.add((short) 203, RightUtils.commandPrefix() + "restartModule");
		
		rightSet.add((short) 203, RightUtils.commandPrefix() + "setPreventedReading");
		rightSet.add((short) 203, RightUtils.commandPrefix() + "setAllowedReading");
		
		rightSet.add((short) 203, RightUtils.commandPrefix() + "startDebug");
		rightSet.add((short) 203, RightUtils.commandPrefix() + "resetDebug");
		rightSet.add((short) 203, RightUtils.commandPrefix() + "startDeepDebug");
		rightSet.add((short) 203, RightUtils.commandPrefix() + "resetDeepDebug");
		rightSet.add((short) 203, RightUtils.commandPrefix() + "getProtocolTrace");
		rightSet.add((short) 203, RightUtils.commandPrefix() + "firmwareUpdate");
		
		rightSet.add((short) 203, "panel.controlsPanel.creationTime.view");
		rightSet.add((short) 203, "panel.controlsPanel.lastUpdateTime.view");
		rightSet.add((short) 203, "panel.controlsPanel.fileArchiveList.view");
		
		rightSet.add((short) 203, "panel.configurationPanel.view");
		rightSet.add((short) 203, "panel.configurationPanel.modify");
		
		rightSet.add((short) 203, "panel.segregationPanel.view");
		
		if(!key.isMiniXatlas())
			rightSet.add((short) 203, "panel.segregationPanel.modify");
		
		rightSet.add((short) 203, "panel.eventsPanel.view");
		rightSet.add((short) 203, "panel.eventsPanel.modify");
	}
	
	/**
	 * Rights for module code 204. The list is identical to the one for 179, 201 and 203.
	 */
	private void addFdRfid5Rights(
			RightSet rightSet,
			KeyData key) {
		
		rightSet.add((short) 204, "view");
		rightSet.add((short) 204, "add");
		rightSet.add((short) 204, "modify");		
		rightSet.add((short) 204, "print");
		
		rightSet.add((short) 204, "panel.controlsPanel.view");
		rightSet.add((short) 204, "panel.controlsPanel.modify");
		rightSet.add((short) 204, "panel.controlsPanel.status.view");		
		rightSet.add((short) 204, "panel.controlsPanel.lastEvents.view");		
		rightSet.add((short) 204, "panel.controlsPanel.commands.view");
				
		rightSet.add((short) 204, RightUtils.commandPrefix() + "download");
		rightSet.add((short) 204, RightUtils.commandPrefix() + "reboot");
		rightSet.add((short) 204, RightUtils.commandPrefix() + "firmwareRelease");		
		rightSet.add((short) 204, RightUtils.commandPrefix() + "wink");
		rightSet.add((short) 204, RightUtils.commandPrefix() + "sendConfiguration");
		rightSet.add((short) 204, RightUtils.commandPrefix() + "restartModule");
		
		rightSet.add((short) 204, RightUtils.commandPrefix() + "setPreventedReading");
		rightSet.add((short) 204, RightUtils.commandPrefix() + "setAllowedReading");
		
		rightSet.add((short) 204, RightUtils.commandPrefix() + "startDebug");
		rightSet.add((short) 204, RightUtils.commandPrefix() + "resetDebug");
		rightSet.add((short) 204, RightUtils.commandPrefix() + "startDeepDebug");
		rightSet.add((short) 204, RightUtils.commandPrefix() + "resetDeepDebug");
		rightSet.add((short) 204, RightUtils.commandPrefix() + "getProtocolTrace");
		rightSet.add((short) 204, RightUtils.commandPrefix() + "firmwareUpdate");
		
		rightSet.add((short) 204, "panel.controlsPanel.creationTime.view");
		rightSet.add((short) 204, "panel.controlsPanel.lastUpdateTime.view");
		rightSet.add((short) 204, "panel.controlsPanel.fileArchiveList.view");
		
		rightSet.add((short) 204, "panel.configurationPanel.view");
		rightSet.add((short) 204, "panel.configurationPanel.modify");
		
		rightSet.add((short) 204, "panel.segregationPanel.view");
		
		if(!key.isMiniXatlas())
			rightSet.add((short) 204, "panel.segregationPanel.modify");
		
		rightSet.add((short) 204, "panel.eventsPanel.view");
		rightSet.add((short) 204, "panel.eventsPanel.modify");
	}
	
	/**
	 * Rights for module code 205. It matches the 179 list except that there is no getProtocolTrace
	 * command right, so that command stays denied for this module.
	 */
	private void addZta5SRights(
			RightSet rightSet,
			KeyData key) {
		
		rightSet.add((short) 205, "view");
		rightSet.add((short) 205, "add");
		rightSet.add((short) 205, "modify");
		rightSet.add((short) 205, "print");
		
		rightSet.add((short) 205, "panel.controlsPanel.view");
		rightSet.add((short) 205, "panel.controlsPanel.modify");
		rightSet.add((short) 205, "panel.controlsPanel.status.view");		
		rightSet.add((short) 205, "panel.controlsPanel.lastEvents.view");		
		rightSet.add((short) 205, "panel.controlsPanel.commands.view");
				
		rightSet.add((short) 205, RightUtils.commandPrefix() + "download");
		rightSet.add((short) 205, RightUtils.commandPrefix() + "reboot");
		rightSet.add((short) 205, RightUtils.commandPrefix() + "firmwareRelease");		
		rightSet.add((short) 205, RightUtils.commandPrefix() + "wink");
		rightSet.add((short) 205, RightUtils.commandPrefix() + "sendConfiguration");
		rightSet.add((short) 205, RightUtils.commandPrefix() + "restartModule");
		
		rightSet.add((short) 205, RightUtils.commandPrefix() + "setPreventedReading");
		rightSet.add((short) 205, RightUtils.commandPrefix() + "setAllowedReading");
		
		rightSet.add((short) 205, RightUtils.commandPrefix() + "startDebug");
		rightSet.add((short) 205, RightUtils.commandPrefix() + "resetDebug");
		rightSet.add((short) 205, RightUtils.commandPrefix() + "startDeepDebug");
		rightSet.add((short) 205, RightUtils.commandPrefix() + "resetDeepDebug");		
		// getProtocolTrace is left out of the debug commands here, unlike most other modules.
		rightSet.add((short) 205, RightUtils.commandPrefix() + "firmwareUpdate");
		
		rightSet.add((short) 205, "panel.controlsPanel.creationTime.view");
		rightSet.add((short) 205, "panel.controlsPanel.lastUpdateTime.view");
		rightSet.add((short) 205, "panel.controlsPanel.fileArchiveList.view");
		
		rightSet.add((short) 205, "panel.configurationPanel.view");
		rightSet.add((short) 205, "panel.configurationPanel.modify");
		
		rightSet.add((short) 205, "panel.segregationPanel.view");
		
		if(!key.isMiniXatlas())
			rightSet.add((short) 205, "panel.segregationPanel.modify");
		
		rightSet.add((short) 205, "panel.eventsPanel.view");
		rightSet.add((short) 205, "panel.eventsPanel.modify");
	}
	
	/**
	 * Rights for module code 206. The list is the same as for 205, including the missing
	 * getProtocolTrace command.
	 */
	private void addZta5SKRights(
			RightSet rightSet,
			KeyData key) {
		
		rightSet.add((short) 206, "view");
		rightSet.add((short) 206, "add");
		rightSet.add((short) 206, "modify");
		rightSet.add((short) 206, "print");
		
		rightSet.add((short) 206, "panel.controlsPanel.view");
		rightSet.add((short) 206, "panel.controlsPanel.modify");
		rightSet.add((short) 206, "panel.controlsPanel.status.view");		
		rightSet.add((short) 206, "panel.controlsPanel.lastEvents.view");		
		rightSet.add((short) 206, "panel.controlsPanel.commands.view");
				
		rightSet.add((short) 206, RightUtils.commandPrefix() + "download");
		rightSet.add((short) 206, RightUtils.commandPrefix() + "reboot");
		rightSet.add((short) 206, RightUtils.commandPrefix() + "firmwareRelease");		
		rightSet.add((short) 206, RightUtils.commandPrefix() + "wink");
		rightSet.add((short) 206, RightUtils.commandPrefix() + "sendConfiguration");
		rightSet.add((short) 206, RightUtils.commandPrefix() + "restartModule");
		
		rightSet.add((short) 206, RightUtils.commandPrefix() + "setPreventedReading");
		rightSet.add((short) 206, RightUtils.commandPrefix() + "setAllowedReading");
		
		rightSet.add((short) 206, RightUtils.commandPrefix() + "startDebug");
		rightSet.add((short) 206, RightUtils.commandPrefix() + "resetDebug");
		rightSet.add((short) 206, RightUtils.commandPrefix() + "startDeepDebug");
		rightSet.add((short) 206, RightUtils.commandPrefix() + "resetDeepDebug");		
		rightSet.add((short) 206, RightUtils.commandPrefix() + "firmwareUpdate");
		
		rightSet.add((short) 206, "panel.controlsPanel.creationTime.view");
		rightSet.add((short) 206, "panel.controlsPanel.lastUpdateTime.view");
		rightSet.add((short) 206, "panel.controlsPanel.fileArchiveList.view");
		
		rightSet.add((short) 206, "panel.configurationPanel.view");
		rightSet.add((short) 206, "panel.configurationPanel.modify");
		
		rightSet.add((short) 206, "panel.segregationPanel.view");
		
		if(!key.isMiniXatlas())
			rightSet.add((short) 206, "panel.segregationPanel.modify");
		
		rightSet.add((short) 206, "panel.eventsPanel.view");
		rightSet.add((short) 206, "panel.eventsPanel.modify");
	}
	
	/**
	 * Rights for module code 174. Command rights here go through RightSet.addCommand instead of
	 * joining commandPrefix() with the name by hand. This module alone also gets the
	 * getHardwareInfo and clearMemory commands.
	 */
	private void addFdAxBioRights(RightSet rightSet, KeyData key) {
		rightSet.add((short) 174, "view");
		rightSet.add((short) 174, "add");
		rightSet.add((short) 174, "modify");
		rightSet.add((short) 174, "print");
		
		rightSet.add((short) 174, "panel.controlsPanel.view");
		rightSet.add((short) 174, "panel.controlsPanel.modify");
		rightSet.add((short) 174, "panel.controlsPanel.status.view");
		rightSet.add((short) 174, "panel.controlsPanel.lastEvents.view");
		rightSet.add((short) 174, "panel.controlsPanel.commands.view");
		
		// Commands are registered here with addCommand and only the bare name. Any code that looks
		// for these rights must use the same right string that addCommand produces.
		rightSet.addCommand((short) 174, "download");
	    rightSet.addCommand((short) 174, "reboot");
		rightSet.addCommand((short) 174, "firmwareRelease");
	    rightSet.addCommand((short) 174, "wink");
	    rightSet.addCommand((short) 174, "sendConfiguration");
	    rightSet.addCommand((short) 174, "restartModule");
	    
	    rightSet.addCommand((short) 174, "setPreventedReading");
	    rightSet.addCommand((short) 174, "setAllowedReading");
	    
	    // getHardwareInfo and clearMemory are granted only to module 174. Copying this method to
	    // set up another module would grant them there as well.
	    rightSet.addCommand((short) 174, "getHardwareInfo");
	    rightSet.addCommand((short) 174, "clearMemory");
	    rightSet.addCommand((short) 174, "startDebug");
		rightSet.addCommand((short) 174, "resetDebug");
		rightSet.addCommand((short) 174, "startDeepDebug");
		rightSet.addCommand((short) 174, "resetDeepDebug");
		rightSet.addCommand((short) 174, "getProtocolTrace");
	    rightSet.addCommand((short) 174, "firmwareUpdate");
		
		rightSet.add((short) 174, "panel.controlsPanel.creationTime.view");
		rightSet.add((short) 174, "panel.controlsPanel.lastUpdateTime.view");
		rightSet.add((short) 174, "panel.controlsPanel.fileArchiveList.view");
		
		rightSet.add((short) 174, "panel.configurationPanel.view");
		rightSet.add((short) 174, "panel.configurationPanel.modify");
		
		rightSet.add((short) 174, "panel.segregationPanel.view");
		
		if(!key.isMiniXatlas())
			rightSet.add((short) 174, "panel.segregationPanel.modify");
		
		rightSet.add((short) 174, "panel.eventsPanel.view");
		rightSet.add((short) 174, "panel.eventsPanel.modify");
	}
	
	/**
	 * Rights for module code 175. Like 174, it registers commands through addCommand, but it
	 * leaves out getHardwareInfo and clearMemory.
	 */
	private void addFdAxRfRights(RightSet rightSet, KeyData key) {
		rightSet.add((short) 175, "view");
		rightSet.add((short) 175, "add");
		rightSet.add((short) 175, "modify");
		rightSet.add((short) 175, "print");
		
		rightSet.add((short) 175, "panel.controlsPanel.view");
		rightSet.add((short) 175, "panel.controlsPanel.modify");
		rightSet.add((short) 175, "panel.controlsPanel.status.view");
		rightSet.add((short) 175, "panel.controlsPanel.lastEvents.view");
		rightSet.add((short) 175, "panel.controlsPanel.commands.view");
		
		rightSet.addCommand((short) 175, "download");
	    rightSet.addCommand((short) 175, "reboot");
		rightSet.addCommand((short) 175, "firmwareRelease");
	    rightSet.addCommand((short) 175, "wink");
	    rightSet.addCommand((short) 175, "sendConfiguration");
	    rightSet.addCommand((short) 175, "restartModule");
	    
	    rightSet.addCommand((short) 175, "setPreventedReading");
	    rightSet.addCommand((short) 175, "setAllowedReading");
	    
	    rightSet.addCommand((short) 175, "startDebug");
		rightSet.addCommand((short) 175, "resetDebug");
		rightSet.addCommand((short) 175, "startDeepDebug");
		rightSet.addCommand((short) 175, "resetDeepDebug");
		rightSet.addCommand((short) 175, "getProtocolTrace");
	    rightSet.addCommand((short) 175, "firmwareUpdate");
		
		rightSet.add((short) 175, "panel.controlsPanel.creationTime.view");
		rightSet.add((short) 175, "panel.controlsPanel.lastUpdateTime.view");
		rightSet.add((short) 175, "panel.controlsPanel.fileArchiveList.view");
		
		rightSet.add((short) 175, "panel.configurationPanel.view");
		rightSet.add((short) 175, "panel.configurationPanel.modify");
		
		rightSet.add((short) 175, "panel.segregationPanel.view");
		
		if(!key.isMiniXatlas())
			rightSet.add((short) 175, "panel.segregationPanel.modify");
		
		rightSet.add((short) 175, "panel.eventsPanel.view");
		rightSet.add((short) 175, "panel.eventsPanel.modify");
	}
	
	/**
	 * Rights for module code 155. It grants the same rights as 179, using the commandPrefix() form
	 * for commands. The reading commands are added after the debug commands, which does not matter
	 * if RightSet ignores insertion order.
	 */
	private void addFdX0Rights(RightSet rightSet, KeyData key) {
		rightSet.add((short) 155, "view");
		rightSet.add((short) 155, "add");
		rightSet.add((short) 155, "modify");
		rightSet.add((short) 155, "print");

		rightSet.add((short) 155, "panel.controlsPanel.view");
		rightSet.add((short) 155, "panel.controlsPanel.modify");	
		rightSet.add((short) 155, "panel.controlsPanel.status.view");		
		rightSet.add((short) 155, "panel.controlsPanel.lastEvents.view");
		rightSet.add((short) 155, "panel.controlsPanel.commands.view");
		
		rightSet.add((short) 155, RightUtils.commandPrefix() + "download");
		rightSet.add((short) 155, RightUtils.commandPrefix() + "reboot");
		rightSet.add((short) 155, RightUtils.commandPrefix() + "firmwareRelease");		
		rightSet.add((short) 155, RightUtils.commandPrefix() + "wink");
		rightSet.add((short) 155, RightUtils.commandPrefix() + "sendConfiguration");
		rightSet.add((short) 155, RightUtils.commandPrefix() + "restartModule");
		
		rightSet.add((short) 155, RightUtils.commandPrefix() + "startDebug");
		rightSet.add((short) 155, RightUtils.commandPrefix() + "resetDebug");
		rightSet.add((short) 155, RightUtils.commandPrefix() + "startDeepDebug");
		rightSet.add((short) 155, RightUtils.commandPrefix() + "resetDeepDebug");
		rightSet.add((short) 155, RightUtils.commandPrefix() + "getProtocolTrace");
		rightSet.add((short) 155, RightUtils.commandPrefix() + "firmwareUpdate");
		
		// The order here is allowed first, then prevented, the reverse of the other methods. Both
		// rights are still granted.
		rightSet.add((short) 155, RightUtils.commandPrefix() + "setAllowedReading");
		rightSet.add((short) 155, RightUtils.commandPrefix() + "setPreventedReading");
		
		rightSet.add((short) 155, "panel.controlsPanel.creationTime.view");
		rightSet.add((short) 155, "panel.controlsPanel.lastUpdateTime.view");
		rightSet.add((short) 155, "panel.controlsPanel.fileArchiveList.view");

		rightSet.add((short) 155, "panel.configurationPanel.view");
		rightSet.add((short) 155, "panel.configurationPanel.modify");
		
		rightSet.add((short) 155, "panel.segregationPanel.view");
		
		// Segregation modify is withheld for mini Xatlas keys, the same as in every other module
		// method.
		if(!key.isMiniXatlas())
			rightSet.add((short) 155, "panel.segregationPanel.modify");
		
		rightSet.add((short) 155, "panel.eventsPanel.view");
		rightSet.add((short) 155, "panel.eventsPanel.modify");
	}
	
	/**
	 * Grants the rights for application 172. Unlike the other device methods with the same command
	 * list, this one adds no "print" right.
	 */
	private void addFeGA04Rights(RightSet rightSet, KeyData keyData) {
		final short APPLICATION_ID = 172;
	
		rightSet.add(APPLICATION_ID, "view");
		rightSet.add(APPLICATION_ID, "add");
		rightSet.add(APPLICATION_ID, "modify");
	
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.modify");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.status.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.lastEvents.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.commands.view");
		// Commands here are built by concatenating RightUtils.commandPrefix() with the command
		// name, while other methods call addCommand; both forms appear in this class, so a renamed
		// command must be changed in whichever form its method uses.
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "download");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "reboot");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "firmwareRelease");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "wink");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "sendConfiguration");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "restartModule");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "startDebug");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "resetDebug");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "startDeepDebug");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "resetDeepDebug");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "firmwareUpdate");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.creationTime.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.lastUpdateTime.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.fileArchiveList.view");
		
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.modify");
		
		rightSet.add(APPLICATION_ID, "panel.segregationPanel.view");
		// On a MiniXatlas key the segregation panel stays visible but its modify right is never
		// granted; the same rule is repeated in each device method that takes a KeyData.
		if(!keyData.isMiniXatlas()){
			rightSet.add(APPLICATION_ID, "panel.segregationPanel.modify");
		}
		
		rightSet.add(APPLICATION_ID, "panel.eventsPanel.view");
		rightSet.add(APPLICATION_ID, "panel.eventsPanel.modify");
	}
	
	/**
	 * Same right names and commands as addFeGA04Rights plus "print", under application 185;
	 * keeping these lists aligned is manual, since each method repeats its own literal strings.
	 */
	private void addFeGF04Rights(RightSet rightSet, KeyData keyData) {
		final short APPLICATION_ID = 185;
	
		rightSet.add(APPLICATION_ID, "view");
		rightSet.add(APPLICATION_ID, "add");
		rightSet.add(APPLICATION_ID, "modify");
		rightSet.add(APPLICATION_ID, "print");
	
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.modify");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.status.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.lastEvents.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.commands.view");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "download");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "reboot");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "firmwareRelease");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "wink");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "sendConfiguration");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "restartModule");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "startDebug");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "resetDebug");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "startDeepDebug");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "resetDeepDebug");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "firmwareUpdate");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.creationTime.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.lastUpdateTime.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.fileArchiveList.view");
		
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.modify");
		
		rightSet.add(APPLICATION_ID, "panel.segregationPanel.view");
		if(!keyData.isMiniXatlas()){
			rightSet.add(APPLICATION_ID, "panel.segregationPanel.modify");
		}
		
		rightSet.add(APPLICATION_ID, "panel.eventsPanel.view");
		rightSet.add(APPLICATION_ID, "panel.eventsPanel.modify");
	}

	/**
	 * The only device method here that also grants getProtocolTrace, setAllowedReading and
	 * setPreventedReading, and it uses addCommand rather than the prefix concatenation.
	 */
	private void addFdDoorRights(RightSet rightSet, KeyData keyData) {
		final short APPLICATION_ID = 164;

		rightSet.add(APPLICATION_ID, "view");
		rightSet.add(APPLICATION_ID, "add");
		rightSet.add(APPLICATION_ID, "modify");
		rightSet.add(APPLICATION_ID, "print");

		rightSet.add(APPLICATION_ID, "panel.controlsPanel.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.modify");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.status.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.lastEvents.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.commands.view");
		rightSet.addCommand(APPLICATION_ID, "download");
		rightSet.addCommand(APPLICATION_ID, "reboot");
		rightSet.addCommand(APPLICATION_ID, "firmwareRelease");
		rightSet.addCommand(APPLICATION_ID, "wink");
		rightSet.addCommand(APPLICATION_ID, "sendConfiguration");
		rightSet.addCommand(APPLICATION_ID, "restartModule");
		rightSet.addCommand(APPLICATION_ID, "startDebug");
		rightSet.addCommand(APPLICATION_ID, "resetDebug");
		rightSet.addCommand(APPLICATION_ID, "startDeepDebug");
		rightSet.addCommand(APPLICATION_ID, "resetDeepDebug");
		rightSet.addCommand(APPLICATION_ID, "getProtocolTrace");
		rightSet.addCommand(APPLICATION_ID, "firmwareUpdate");
		rightSet.addCommand(APPLICATION_ID, "setAllowedReading");
		rightSet.addCommand(APPLICATION_ID, "setPreventedReading");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.creationTime.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.lastUpdateTime.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.fileArchiveList.view");

		rightSet.add(APPLICATION_ID, "panel.configurationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.modify");

		rightSet.add(APPLICATION_ID, "panel.segregationPanel.view");
		if(!keyData.isMiniXatlas()){
			rightSet.add(APPLICATION_ID, "panel.segregationPanel.modify");
		}

		rightSet.add(APPLICATION_ID, "panel.eventsPanel.view");
		rightSet.add(APPLICATION_ID, "panel.eventsPanel.modify");
	}

	/**
	 * Same list as addFeGF04Rights under application 173.
	 */
	private void addFeDO04Rights(RightSet rightSet, KeyData keyData) {
		final short APPLICATION_ID = 173;
	
		rightSet.add(APPLICATION_ID, "view");
		rightSet.add(APPLICATION_ID, "add");
		rightSet.add(APPLICATION_ID, "modify");
		rightSet.add(APPLICATION_ID, "print");
	
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.modify");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.status.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.lastEvents.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.commands.view");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "download");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "reboot");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "firmwareRelease");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "wink");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "sendConfiguration");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "restartModule");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "startDebug");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "resetDebug");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "startDeepDebug");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "resetDeepDebug");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "firmwareUpdate");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.creationTime.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.lastUpdateTime.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.fileArchiveList.view");
		
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.modify");
		
		rightSet.add(APPLICATION_ID, "panel.segregationPanel.view");
		if(!keyData.isMiniXatlas()){
			rightSet.add(APPLICATION_ID, "panel.segregationPanel.modify");
		}
		
		rightSet.add(APPLICATION_ID, "panel.eventsPanel.view");
		rightSet.add(APPLICATION_ID, "panel.eventsPanel.modify");
	}
	
	/**
	 * Same list as addFeGF04Rights under application 184.
	 */
	private void addFeDF04Rights(RightSet rightSet, KeyData keyData) {
		final short APPLICATION_ID = 184;
	
		rightSet.add(APPLICATION_ID, "view");
		rightSet.add(APPLICATION_ID, "add");
		rightSet.add(APPLICATION_ID, "modify");
		rightSet.add(APPLICATION_ID, "print");
	
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.modify");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.status.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.lastEvents.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.commands.view");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "download");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "reboot");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "firmwareRelease");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "wink");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "sendConfiguration");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "restartModule");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "startDebug");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "resetDebug");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "startDeepDebug");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "resetDeepDebug");
		rightSet.add(APPLICATION_ID, RightUtils.commandPrefix() + "firmwareUpdate");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.creationTime.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.lastUpdateTime.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.fileArchiveList.view");
		
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.modify");
		
		rightSet.add(APPLICATION_ID, "panel.segregationPanel.view");
		if(!keyData.isMiniXatlas()){
			rightSet.add(APPLICATION_ID, "panel.segregationPanel.modify");
		}
		
		rightSet.add(APPLICATION_ID, "panel.eventsPanel.view");
		rightSet.add(APPLICATION_ID, "panel.eventsPanel.modify");
	}

	/**
	 * The key users keep view on segregation in every case; modify on segregation is withheld on a
	 * MiniXatlas key, as for the device applications.
	 */
	private void addKeywatcherUserRights(RightSet rightSet, KeyData keyData) {
		final short APPLICATION_ID = 104;
	
		rightSet.add(APPLICATION_ID, "view");
		rightSet.add(APPLICATION_ID, "add");
		rightSet.add(APPLICATION_ID, "modify");
		rightSet.add(APPLICATION_ID, "panel.identificationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.identificationPanel.modify");
		rightSet.add(APPLICATION_ID, "panel.keywatcherKeysPanel.view");
		rightSet.add(APPLICATION_ID, "panel.keywatcherKeysPanel.modify");
		rightSet.add(APPLICATION_ID, "panel.segregationPanel.view");
		if(!keyData.isMiniXatlas()){
			rightSet.add(APPLICATION_ID, "panel.segregationPanel.modify");
		}
	}
	
	/**
	 * Takes no KeyData, so segregation modify is granted regardless of the key, unlike
	 * addKeywatcherUserRights.
	 */
	private void addKeywatcherKeyRights(RightSet rightSet) {
		final short APPLICATION_ID = 107;
	
		rightSet.add(APPLICATION_ID, "view");
		rightSet.add(APPLICATION_ID, "add");
		rightSet.add(APPLICATION_ID, "modify");		
		rightSet.add(APPLICATION_ID, "panel.identificationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.identificationPanel.modify");
		rightSet.add(APPLICATION_ID, "panel.segregationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.segregationPanel.modify");
	}
	
	/**
	 * Takes no KeyData, so every right here is granted unconditionally.
	 */
	private void addJobDetailRights(RightSet rightSet) {
		final short APPLICATION_ID = 102;
			
		rightSet.add(APPLICATION_ID, "view");
		rightSet.add(APPLICATION_ID, "add");
		rightSet.add(APPLICATION_ID, "modify");			
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.modify");
		rightSet.add(APPLICATION_ID, "panel.segregationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.segregationPanel.modify");
	}
	
	private void addTicklerConfigurationRights(RightSet rightSet) {
		final short APPLICATION_ID = 150;
		
		// Only "view" is tied to USER_DATA here; add, modify and the panel rights are plain
		// grants.
		rightSet.addPlusAreas(EnumSet.of(ApplicationArea.USER_DATA), APPLICATION_ID, "view");
		rightSet.add(APPLICATION_ID, "add");
		rightSet.add(APPLICATION_ID, "modify");
		rightSet.add(APPLICATION_ID, "panel.ticklerConfigurationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.ticklerConfigurationPanel.modify");
		rightSet.add(APPLICATION_ID, "panel.ticklerConfigurationNoticePanel.view");
		rightSet.add(APPLICATION_ID, "panel.ticklerConfigurationNoticePanel.modify");
	}
	
	/**
	 * Takes no KeyData; all rights here are granted regardless of the key.
	 */
	private void addItemRights(RightSet rightSet) {
		final short APPLICATION_ID = 62;
	
		rightSet.add(APPLICATION_ID, "view");
		rightSet.add(APPLICATION_ID, "add");
		rightSet.add(APPLICATION_ID, "modify");
	
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.modify");
		
		rightSet.add(APPLICATION_ID, "panel.segregationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.segregationPanel.modify");
	}
	
	/**
	 * The key is final because it is read inside the anonymous Block; panels for biometrics,
	 * reception and the DXatlas or EXatlas features depend on it.
	 */
	private void addInternalUserRights(RightSet rightSet, final KeyData key) {
		//specific rights groups
		rightSet.plusAreas(EnumSet.of(ApplicationArea.USER_DATA), new RightSet.Block(){
			public void ex(RightSet rightSet) {
				final short INTERNAL_USER_DATA = 28;
				// Only "view" and "modify" carry extra areas of their own; "add" and the other
				// rights below get no areas beyond those of the enclosing block.
				rightSet.addPlusAreas(EnumSet.of(ApplicationArea.PRESENCES, ApplicationArea.RECEPTION, ApplicationArea.WORKED_HOURS), INTERNAL_USER_DATA, "view");
				rightSet.add(INTERNAL_USER_DATA, "add");
				rightSet.addPlusAreas(EnumSet.of(ApplicationArea.RECEPTION),INTERNAL_USER_DATA, "modify");
				rightSet.add(INTERNAL_USER_DATA, "operationGroup");
				rightSet.add(INTERNAL_USER_DATA, "groupDelete");
				rightSet.add(INTERNAL_USER_DATA, "print");
				
				rightSet.add(INTERNAL_USER_DATA, "panel.identificationPanel.view");
				rightSet.add(INTERNAL_USER_DATA, "panel.identificationPanel.modify");
				//edit photo also without having modification rights on identificationPanel
				rightSet.add(INTERNAL_USER_DATA, "panel.identificationPanel.photo");
				rightSet.add(INTERNAL_USER_DATA, "panel.identificationPanel.setForcedSafety");
				
				rightSet.add(INTERNAL_USER_DATA, "panel.credentialsPanel.view");
				rightSet.add(INTERNAL_USER_DATA, "panel.credentialsPanel.modify");
				
				// The permissions panel depends on a flag of this object, not of the key, so it is
				// granted only when isEntryPointManaged() returns true for this instance at the
				// time the block runs.
				if(GuiApplicationRights.this.isEntryPointManaged()){
					rightSet.add(INTERNAL_USER_DATA, "panel.permissionsPanel.view");
					rightSet.add(INTERNAL_USER_DATA, "panel.permissionsPanel.modify");
				}
				
				if(key.isBiometricModuleEnabled()){
					rightSet.add(INTERNAL_USER_DATA, "panel.biometricPanel.view");
					rightSet.add(INTERNAL_USER_DATA, "panel.biometricPanel.modify");
				}
				rightSet.add(INTERNAL_USER_DATA, "panel.registryPanel.view");
				rightSet.add(INTERNAL_USER_DATA, "panel.registryPanel.modify");
				rightSet.add(INTERNAL_USER_DATA, "panel.authorizationsPanel.view");
				rightSet.add(INTERNAL_USER_DATA, "panel.authorizationsPanel.modify");
				
				// The alternative authorization editors are granted only on DXatlas or EXatlas
				// keys; on any other key these two rights are never added.
				if(key.isDXatlas() || key.isEXatlas()){
					rightSet.add(INTERNAL_USER_DATA, "panel.authorizationsPanel.alternativeAuthEditors.view");
					rightSet.add(INTERNAL_USER_DATA, "panel.authorizationsPanel.alternativeAuthEditors.modify");
				}
					
				// The address book panel is granted only when the reception module is enabled on
				// the key.
				if(key.isReceptionModuleEnabled()){
					rightSet.add(INTERNAL_USER_DATA, "panel.addressBookPanel.view");
					rightSet.add(INTERNAL_USER_DATA, "panel.addressBookPanel.modify");
				}
				
				rightSet.add(INTERNAL_USER_DATA, "panel.segregationPanel.view");
				rightSet.add(INTERNAL_USER_DATA, "panel.segregationPanel.modify");
				
				rightSet.add(INTERNAL_USER_DATA, "panel.orgStructurePanel.view");
				rightSet.add(INTERNAL_USER_DATA, "panel.orgStructurePanel.modify");
				rightSet.add(INTERNAL_USER_DATA, "panel.functStructurePanel.view");
				rightSet.add(INTERNAL_USER_DATA, "panel.functStructurePanel.modify");
				rightSet.add(INTERNAL_USER_DATA, "panel.userControlsPanel.view");
				rightSet.add(INTERNAL_USER_DATA, "panel.userControlsPanel.modify");
				rightSet.add(INTERNAL_USER_DATA, "panel.userNotesPanel.view");
				rightSet.add(INTERNAL_USER_DATA, "panel.userNotesPanel.modify");
				rightSet.add(INTERNAL_USER_DATA, "panel.controlsUserPanel.view");
				rightSet.add(INTERNAL_USER_DATA, "panel.controlsUserPanel.modify");
				
				// The three command rights are granted as names of their own, and the transaction
				// command also gets finer rights below; removing the plain name does not remove
				// the finer ones.
				rightSet.add(INTERNAL_USER_DATA, "panel.controlsUserPanel.commands.commandTransactionUser");
				rightSet.add(INTERNAL_USER_DATA, "panel.controlsUserPanel.commands.commandZoneUser");
				rightSet.add(INTERNAL_USER_DATA, "panel.controlsUserPanel.commands.commandResetUser");
				
				rightSet.add(INTERNAL_USER_DATA, "panel.controlsUserPanel.commands.commandTransactionUser.view");
				rightSet.add(INTERNAL_USER_DATA, "panel.controlsUserPanel.commands.commandTransactionUser.add");
				rightSet.add(INTERNAL_USER_DATA, "panel.controlsUserPanel.commands.commandTransactionUser.modify");
				rightSet.add(INTERNAL_USER_DATA, "panel.controlsUserPanel.commands.commandTransactionUser.insertTimestamp");
				rightSet.add(INTERNAL_USER_DATA, "panel.controlsUserPanel.commands.commandTransactionUser.insertTypeTransaction");
				rightSet.add(INTERNAL_USER_DATA, "panel.controlsUserPanel.commands.commandTransactionUser.insertReason");
				rightSet.add(INTERNAL_USER_DATA, "panel.controlsUserPanel.commands.changePinCode");
				
				// Selection commands follow the same DXatlas or EXatlas rule as the alternative
				// authorization editors, so a change to one condition should be checked against
				// the other.
				if(key.isDXatlas() || key.isEXatlas()){
					rightSet.add(INTERNAL_USER_DATA, "panel.controlsUserPanel.commands.commandSelectionUser");
					rightSet.add(INTERNAL_USER_DATA, "panel.controlsUserPanel.commands.commandSelectionUser.commandForceUserSelection");
				}
				
				// The biometric application view and template import depend on the same key flag
				// as the biometric panel, so all four rights appear or disappear together.
				if(key.isBiometricModuleEnabled()){
					rightSet.add(INTERNAL_USER_DATA, "application.BiometricApplication.view");
					rightSet.add(INTERNAL_USER_DATA, "importBiometricTemplates");
				}				
				
				rightSet.add(INTERNAL_USER_DATA, "panel.ticklerPanel.view");
				rightSet.add(INTERNAL_USER_DATA, "panel.ticklerPanel.modify");
			}
		});
	}

	/**
	 * The input application has its own command list, with no download or firmware commands, and
	 * its controls panel has no fileArchiveList right.
	 */
	private void addInputRights(RightSet rightSet) {
		final short APPLICATION_ID = 6;
	
		rightSet.add(APPLICATION_ID, "view");
		rightSet.add(APPLICATION_ID, "add");
		rightSet.add(APPLICATION_ID, "modify");
		rightSet.add(APPLICATION_ID, "print");
		
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.modify");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.status.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.lastEvents.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.commands.view");
		rightSet.addCommand(APPLICATION_ID, "acknowledge");
		rightSet.addCommand(APPLICATION_ID, "sendRequestStatus");
		rightSet.addCommand(APPLICATION_ID, "setPartialDisable");
		rightSet.addCommand(APPLICATION_ID, "resetPartialDisable");
		rightSet.addCommand(APPLICATION_ID, "setTotalDisable");
		rightSet.addCommand(APPLICATION_ID, "resetTotalDisable");
		rightSet.addCommand(APPLICATION_ID, "getStringValue");
		rightSet.addCommand(APPLICATION_ID, "restartModule");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.creationTime.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.lastUpdateTime.view");
		
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.modify");
		
		rightSet.add(APPLICATION_ID, "panel.segregationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.segregationPanel.modify");
	
		rightSet.add(APPLICATION_ID, "panel.eventsPanel.view");
		rightSet.add(APPLICATION_ID, "panel.eventsPanel.modify");
	}

	// ###################################addImageRights##########################
	// rights for the images.
	private void addImageRights(RightSet rightSet) {
		// The images rights are granted within plusAreas for four areas, and "view" additionally
		// takes ANALYSIS, so reading images reaches one area more than adding or modifying them.
		rightSet.plusAreas(EnumSet.of(ApplicationArea.BADGE_PRINT, ApplicationArea.RECEPTION,
				ApplicationArea.SYNOPTICS, ApplicationArea.USER_DATA), new RightSet.Block() {
			public void ex(RightSet rightSet) {
				final short APPLICATION_ID = 48;
				rightSet.addPlusAreas(EnumSet.of(ApplicationArea.ANALYSIS), APPLICATION_ID, "view");
				rightSet.add(APPLICATION_ID, "add");
				rightSet.add(APPLICATION_ID, "modify");
			}
		});

	}

	// ##############################addGraphicConfigurationRights#################
	private void addGraphicConfigurationRights(RightSet rightSet) {
		final short APPLICATION_ID = 129;
	
		rightSet.add(APPLICATION_ID, "view");
		rightSet.add(APPLICATION_ID, "add");
		rightSet.add(APPLICATION_ID, "modify");
		
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.modify");
		
		rightSet.add(APPLICATION_ID, "panel.segregationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.segregationPanel.modify");
	}

	/**
	 * Inserisce i diritti funzionali per il gate.
	 * 
	 * @param rightSet
	 */
	private void addGateRights(RightSet rightSet) {
		final short APPLICATION_ID = 1;
	
		rightSet.add(APPLICATION_ID, "view");
		rightSet.add(APPLICATION_ID, "add");
		rightSet.add(APPLICATION_ID, "modify");
		rightSet.add(APPLICATION_ID, "print");
	
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.modify");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.status.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.lastEvents.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.commands.view");
		// The gate commands are granted one by one through addCommand; adding a gate command means
		// adding a line here as well.
		rightSet.addCommand(APPLICATION_ID, "setEmergency");
	
		rightSet.addCommand(APPLICATION_ID, "openEntry");
	
		rightSet.addCommand(APPLICATION_ID, "openEntryOneShot");
	
		rightSet.addCommand(APPLICATION_ID, "openExitOneShot");
	
		rightSet.addCommand(APPLICATION_ID, "openExit");
	
		rightSet.addCommand(APPLICATION_ID, "setOpenEntry");
	
		rightSet.addCommand(APPLICATION_ID, "setOpenExit");
	
		rightSet.addCommand(APPLICATION_ID, "setOpen");
	
		rightSet.addCommand(APPLICATION_ID, "setLockEntry");
	
		rightSet.addCommand(APPLICATION_ID, "setLockExit");
	
		rightSet.addCommand(APPLICATION_ID, "setLock");
	
		rightSet.addCommand(APPLICATION_ID, "setNormal");
	
		rightSet.addCommand(APPLICATION_ID, "restartModule");

		rightSet.addCommand(APPLICATION_ID, "setUncheckedTransit");
	
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.creationTime.view");
		rightSet.add(APPLICATION_ID, "panel.controlsPanel.lastUpdateTime.view");
		
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.modify");
		
		// The gate settings panel is granted only in this method.
		rightSet.add(APPLICATION_ID, "panel.gateSettingsPanel.view");
		rightSet.add(APPLICATION_ID, "panel.gateSettingsPanel.modify");
		
		rightSet.add(APPLICATION_ID, "panel.segregationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.segregationPanel.modify");
		
		rightSet.add(APPLICATION_ID, "panel.eventsPanel.view");
		rightSet.add(APPLICATION_ID, "panel.eventsPanel.modify");
	}
	
	/**
	 * Inserisce i diritti funzionali per il functional structure.
	 * 
	 * @param rightSet
	 */
	private void addFunctStructureRights(RightSet rightSet) {
	
		final short APPLICATION_ID = 41;
	
		// As with the tickler configuration, only "view" carries the USER_DATA area; the other
		// rights of this application are added without extra areas.
		rightSet.addPlusAreas(EnumSet.of(ApplicationArea.USER_DATA), APPLICATION_ID, "view");
		rightSet.add(APPLICATION_ID, "add");
		rightSet.add(APPLICATION_ID, "modify");
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.view");
		rightSet.add(APPLICATION_ID, "panel.configurationPanel.modify");
	}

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

	/**
	 * Fills the set with the rights for module type code 153. Every entry uses that same code, so
	 * a copied block that keeps a stale number files its rights under another module type. The set
	 * is only added to and nothing is removed. The result depends on the order in which the caller
	 * runs these helpers only if RightSet itself cares about order or duplicates.
	 */
	private void addFdDa03Rights(RightSet moduleRightSet) {
		// The cast to short is needed because the type code parameter is a short and an int
		// literal is not narrowed implicitly in a method argument. All codes used in this class
		// (75 to 194) fit in a short.
		moduleRightSet.add((short) 153,"view");
		moduleRightSet.add((short) 153,"add");
		moduleRightSet.add((short) 153,"modify");
		// "print" is granted only for type code 153. The other sets in this class start with view,
		// add and modify alone.
		moduleRightSet.add((short) 153,"print");
		// Panel rights are dotted paths: panel, then panel name, then an optional field, then the
		// action. For example, "panel.controlsPanel.status.view" gates viewing the status field of
		// the controls panel. A change in spelling is not checked at compile time, so it silently
		// stops matching.
		moduleRightSet.add((short) 153,"panel.controlsPanel.view");
		moduleRightSet.add((short) 153,"panel.controlsPanel.modify");
		moduleRightSet.add((short) 153,"panel.controlsPanel.status.view");
		moduleRightSet.add((short) 153,"panel.controlsPanel.lastEvents.view");
		// commands.view governs seeing the commands area, and each command right below gates a
		// single command. Removing this entry while keeping the commands would leave them granted
		// but not reachable through that area.
		moduleRightSet.add((short) 153,"panel.controlsPanel.commands.view");
		// Command rights here are built as RightUtils.commandPrefix() plus the command name. The
		// same name without the prefix is a different string, so it would be stored as a plain
		// right and not as a command right.
		moduleRightSet.add((short) 153,RightUtils.commandPrefix()+"download");
		moduleRightSet.add((short) 153,RightUtils.commandPrefix()+"reboot");
		moduleRightSet.add((short) 153,RightUtils.commandPrefix()+"firmwareRelease");
		moduleRightSet.add((short) 153,RightUtils.commandPrefix()+"wink");
		moduleRightSet.add((short) 153,RightUtils.commandPrefix()+"sendConfiguration");
		moduleRightSet.add((short) 153,RightUtils.commandPrefix()+"restartModule");
		moduleRightSet.add((short) 153,RightUtils.commandPrefix()+"sendRequestStatus");
		moduleRightSet.add((short) 153,RightUtils.commandPrefix()+"getPowerSupplyReport");
		moduleRightSet.add((short) 153,RightUtils.commandPrefix()+"startDebug");
		moduleRightSet.add((short) 153,RightUtils.commandPrefix()+"resetDebug");
		moduleRightSet.add((short) 153,RightUtils.commandPrefix()+"startDeepDebug");
		moduleRightSet.add((short) 153,RightUtils.commandPrefix()+"resetDeepDebug");
		moduleRightSet.add((short) 153,RightUtils.commandPrefix()+"getProtocolTrace");
		moduleRightSet.add((short) 153,RightUtils.commandPrefix()+"firmwareUpdate");
		moduleRightSet.add((short) 153,"panel.controlsPanel.creationTime.view");
		moduleRightSet.add((short) 153,"panel.controlsPanel.lastUpdateTime.view");
		// fileArchiveList.view is granted to the Fd and VirtualIO sets but not to the 75, 193 or
		// 194 sets.
		moduleRightSet.add((short) 153,"panel.controlsPanel.fileArchiveList.view");
		// Each panel gets a view and a modify right as separate strings, so a role can be given
		// read access without edit access.
		moduleRightSet.add((short) 153,"panel.configurationPanel.view");
		moduleRightSet.add((short) 153,"panel.configurationPanel.modify");
		moduleRightSet.add((short) 153,"panel.segregationPanel.view");
		moduleRightSet.add((short) 153,"panel.segregationPanel.modify");
		moduleRightSet.add((short) 153,"panel.eventsPanel.view");
		moduleRightSet.add((short) 153,"panel.eventsPanel.modify");
	}

	/**
	 * Fills the set with the rights for module type code 177, the same panel rights as the Fd
	 * sets.
	 */
	private void addVirtualIORights(RightSet moduleRightSet) {
		moduleRightSet.add((short) 177,"view");
		moduleRightSet.add((short) 177,"add");
		moduleRightSet.add((short) 177,"modify");
		moduleRightSet.add((short) 177,"panel.controlsPanel.view");
		moduleRightSet.add((short) 177,"panel.controlsPanel.modify");
		moduleRightSet.add((short) 177,"panel.controlsPanel.status.view");
		moduleRightSet.add((short) 177,"panel.controlsPanel.lastEvents.view");
		moduleRightSet.add((short) 177,"panel.controlsPanel.commands.view");
		// This method registers commands through addCommand with the bare name, while the Fd
		// methods prepend RightUtils.commandPrefix() themselves. Keep each method to one style,
		// because mixing them within a method makes the list harder to compare.
		moduleRightSet.addCommand((short) 177,"download");
		moduleRightSet.addCommand((short) 177,"reboot");
		moduleRightSet.addCommand((short) 177,"firmwareRelease");
		moduleRightSet.addCommand((short) 177,"wink");
		moduleRightSet.addCommand((short) 177,"sendConfiguration");
		moduleRightSet.addCommand((short) 177,"restartModule");
		moduleRightSet.addCommand((short) 177,"sendRequestStatus");
		moduleRightSet.addCommand((short) 177,"getPowerSupplyReport");
		moduleRightSet.addCommand((short) 177,"startDebug");
		moduleRightSet.addCommand((short) 177,"resetDebug");
		moduleRightSet.addCommand((short) 177,"startDeepDebug");
		moduleRightSet.addCommand((short) 177,"resetDeepDebug");
		// Unlike the Fd sets, this list registers no getProtocolTrace command. A role checked
		// against 177 for that command is not granted it by this method.
		moduleRightSet.addCommand((short) 177,"firmwareUpdate");
		moduleRightSet.add((short) 177,"panel.controlsPanel.creationTime.view");
		moduleRightSet.add((short) 177,"panel.controlsPanel.lastUpdateTime.view");
		moduleRightSet.add((short) 177,"panel.controlsPanel.fileArchiveList.view");
		moduleRightSet.add((short) 177,"panel.configurationPanel.view");
		moduleRightSet.add((short) 177,"panel.configurationPanel.modify");
		moduleRightSet.add((short) 177,"panel.segregationPanel.view");
		moduleRightSet.add((short) 177,"panel.segregationPanel.modify");
		moduleRightSet.add((short) 177,"panel.eventsPanel.view");
		moduleRightSet.add((short) 177,"panel.eventsPanel.modify");
	}


	/**
	 * Fills the set with the rights for type code 83. This body matches the 87, 89, 90, 91 and 110
	 * methods apart from the code, so an edit to one list usually has to be repeated in the other
	 * five.
	 */
	private void addFdLn01ARights(RightSet moduleRightSet) {
		moduleRightSet.add((short) 83,"view");
		moduleRightSet.add((short) 83,"add");
		moduleRightSet.add((short) 83,"modify");
		moduleRightSet.add((short) 83,"panel.controlsPanel.view");
		moduleRightSet.add((short) 83,"panel.controlsPanel.modify");
		moduleRightSet.add((short) 83,"panel.controlsPanel.status.view");
		moduleRightSet.add((short) 83,"panel.controlsPanel.lastEvents.view");
		moduleRightSet.add((short) 83,"panel.controlsPanel.commands.view");
		moduleRightSet.add((short) 83,RightUtils.commandPrefix()+"download");
		moduleRightSet.add((short) 83,RightUtils.commandPrefix()+"reboot");
		moduleRightSet.add((short) 83,RightUtils.commandPrefix()+"firmwareRelease");
		moduleRightSet.add((short) 83,RightUtils.commandPrefix()+"wink");
		moduleRightSet.add((short) 83,RightUtils.commandPrefix()+"sendConfiguration");
		moduleRightSet.add((short) 83,RightUtils.commandPrefix()+"restartModule");
		moduleRightSet.add((short) 83,RightUtils.commandPrefix()+"sendRequestStatus");
		moduleRightSet.add((short) 83,RightUtils.commandPrefix()+"getPowerSupplyReport");
		moduleRightSet.add((short) 83,RightUtils.commandPrefix()+"startDebug");
		moduleRightSet.add((short) 83,RightUtils.commandPrefix()+"resetDebug");
		moduleRightSet.add((short) 83,RightUtils.commandPrefix()+"startDeepDebug");
		moduleRightSet.add((short) 83,RightUtils.commandPrefix()+"resetDeepDebug");
		moduleRightSet.add((short) 83,RightUtils.commandPrefix()+"getProtocolTrace");
		moduleRightSet.add((short) 83,RightUtils.commandPrefix()+"firmwareUpdate");
		moduleRightSet.add((short) 83,"panel.controlsPanel.creationTime.view");
		moduleRightSet.add((short) 83,"panel.controlsPanel.lastUpdateTime.view");
		moduleRightSet.add((short) 83,"panel.controlsPanel.fileArchiveList.view");
		moduleRightSet.add((short) 83,"panel.configurationPanel.view");
		moduleRightSet.add((short) 83,"panel.configurationPanel.modify");
		moduleRightSet.add((short) 83,"panel.segregationPanel.view");
		moduleRightSet.add((short) 83,"panel.segregationPanel.modify");
		moduleRightSet.add((short) 83,"panel.eventsPanel.view");
		moduleRightSet.add((short) 83,"panel.eventsPanel.modify");
	}

	/**
	 * Same list as the 83 method, for type code 87.
	 */
	private void addFdLn01BRights(RightSet moduleRightSet) {
		moduleRightSet.add((short) 87,"view");
		moduleRightSet.add((short) 87,"add");
		moduleRightSet.add((short) 87,"modify");
		moduleRightSet.add((short) 87,"panel.controlsPanel.view");
		moduleRightSet.add((short) 87,"panel.controlsPanel.modify");
		moduleRightSet.add((short) 87,"panel.controlsPanel.status.view");
		moduleRightSet.add((short) 87,"panel.controlsPanel.lastEvents.view");
		moduleRightSet.add((short) 87,"panel.controlsPanel.commands.view");
		moduleRightSet.add((short) 87,RightUtils.commandPrefix()+"download");
		moduleRightSet.add((short) 87,RightUtils.commandPrefix()+"reboot");
		moduleRightSet.add((short) 87,RightUtils.commandPrefix()+"firmwareRelease");
		moduleRightSet.add((short) 87,RightUtils.commandPrefix()+"wink");
		moduleRightSet.add((short) 87,RightUtils.commandPrefix()+"sendConfiguration");
		moduleRightSet.add((short) 87,RightUtils.commandPrefix()+"restartModule");
		moduleRightSet.add((short) 87,RightUtils.commandPrefix()+"sendRequestStatus");
		moduleRightSet.add((short) 87,RightUtils.commandPrefix()+"getPowerSupplyReport");
		moduleRightSet.add((short) 87,RightUtils.commandPrefix()+"startDebug");
		moduleRightSet.add((short) 87,RightUtils.commandPrefix()+"resetDebug");
		moduleRightSet.add((short) 87,RightUtils.commandPrefix()+"startDeepDebug");
		moduleRightSet.add((short) 87,RightUtils.commandPrefix()+"resetDeepDebug");
		moduleRightSet.add((short) 87,RightUtils.commandPrefix()+"getProtocolTrace");
		moduleRightSet.add((short) 87,RightUtils.commandPrefix()+"firmwareUpdate");
		moduleRightSet.add((short) 87,"panel.controlsPanel.creationTime.view");
		moduleRightSet.add((short) 87,"panel.controlsPanel.lastUpdateTime.view");
		moduleRightSet.add((short) 87,"panel.controlsPanel.fileArchiveList.view");
		moduleRightSet.add((short) 87,"panel.configurationPanel.view");
		moduleRightSet.add((short) 87,"panel.configurationPanel.modify");
		moduleRightSet.add((short) 87,"panel.segregationPanel.view");
		moduleRightSet.add((short) 87,"panel.segregationPanel.modify");
		moduleRightSet.add((short) 87,"panel.eventsPanel.view");
		moduleRightSet.add((short) 87,"panel.eventsPanel.modify");
	}

	/**
	 * Same list as the 83 method, for type code 89.
	 */
	private void addFdLn01CRights(RightSet moduleRightSet) {
		moduleRightSet.add((short) 89,"view");
		moduleRightSet.add((short) 89,"add");
		moduleRightSet.add((short) 89,"modify");
		moduleRightSet.add((short) 89,"panel.controlsPanel.view");
		moduleRightSet.add((short) 89,"panel.controlsPanel.modify");
		moduleRightSet.add((short) 89,"panel.controlsPanel.status.view");
		moduleRightSet.add((short) 89,"panel.controlsPanel.lastEvents.view");
		moduleRightSet.add((short) 89,"panel.controlsPanel.commands.view");
		moduleRightSet.add((short) 89,RightUtils.commandPrefix()+"download");
		moduleRightSet.add((short) 89,RightUtils.commandPrefix()+"reboot");
		moduleRightSet.add((short) 89,RightUtils.commandPrefix()+"firmwareRelease");
		moduleRightSet.add((short) 89,RightUtils.commandPrefix()+"wink");
		moduleRightSet.add((short) 89,RightUtils.commandPrefix()+"sendConfiguration");
		moduleRightSet.add((short) 89,RightUtils.commandPrefix()+"restartModule");
		moduleRightSet.add((short) 89,RightUtils.commandPrefix()+"sendRequestStatus");
		moduleRightSet.add((short) 89,RightUtils.commandPrefix()+"getPowerSupplyReport");
		moduleRightSet.add((short) 89,RightUtils.commandPrefix()+"startDebug");
		moduleRightSet.add((short) 89,RightUtils.commandPrefix()+"resetDebug");
		moduleRightSet.add((short) 89,RightUtils.commandPrefix()+"startDeepDebug");
		moduleRightSet.add((short) 89,RightUtils.commandPrefix()+"resetDeepDebug");
		moduleRightSet.add((short) 89,RightUtils.commandPrefix()+"getProtocolTrace");
		moduleRightSet.add((short) 89,RightUtils.commandPrefix()+"firmwareUpdate");
		moduleRightSet.add((short) 89,"panel.controlsPanel.creationTime.view");
		moduleRightSet.add((short) 89,"panel.controlsPanel.lastUpdateTime.view");
		moduleRightSet.add((short) 89,"panel.controlsPanel.fileArchiveList.view");
		moduleRightSet.add((short) 89,"panel.configurationPanel.view");
		moduleRightSet.add((short) 89,"panel.configurationPanel.modify");
		moduleRightSet.add((short) 89,"panel.segregationPanel.view");
		moduleRightSet.add((short) 89,"panel.segregationPanel.modify");
		moduleRightSet.add((short) 89,"panel.eventsPanel.view");
		moduleRightSet.add((short) 89,"panel.eventsPanel.modify");
	}

	/**
	 * Same list as the 83 method, for type code 90.
	 */
	private void addFdLn01DRights(RightSet moduleRightSet) {
		moduleRightSet.add((short) 90,"view");
		moduleRightSet.add((short) 90,"add");
		moduleRightSet.add((short) 90,"modify");
		moduleRightSet.add((short) 90,"panel.controlsPanel.view");
		moduleRightSet.add((short) 90,"panel.controlsPanel.modify");
		moduleRightSet.add((short) 90,"panel.controlsPanel.status.view");
		moduleRightSet.add((short) 90,"panel.controlsPanel.lastEvents.view");
		moduleRightSet.add((short) 90,"panel.controlsPanel.commands.view");
		moduleRightSet.add((short) 90,RightUtils.commandPrefix()+"download");
		moduleRightSet.add((short) 90,RightUtils.commandPrefix()+"reboot");
		moduleRightSet.add((short) 90,RightUtils.commandPrefix()+"firmwareRelease");
		moduleRightSet.add((short) 90,RightUtils.commandPrefix()+"wink");
		moduleRightSet.add((short) 90,RightUtils.commandPrefix()+"sendConfiguration");
		moduleRightSet.add((short) 90,RightUtils.commandPrefix()+"restartModule");
		moduleRightSet.add((short) 90,RightUtils.commandPrefix()+"sendRequestStatus");
		moduleRightSet.add((short) 90,RightUtils.commandPrefix()+"getPowerSupplyReport");
		moduleRightSet.add((short) 90,RightUtils.commandPrefix()+"startDebug");
		moduleRightSet.add((short) 90,RightUtils.commandPrefix()+"resetDebug");
		moduleRightSet.add((short) 90,RightUtils.commandPrefix()+"startDeepDebug");
		moduleRightSet.add((short) 90,RightUtils.commandPrefix()+"resetDeepDebug");
		moduleRightSet.add((short) 90,RightUtils.commandPrefix()+"getProtocolTrace");
		moduleRightSet.add((short) 90,RightUtils.commandPrefix()+"firmwareUpdate");
		moduleRightSet.add((short) 90,"panel.controlsPanel.creationTime.view");
		moduleRightSet.add((short) 90,"panel.controlsPanel.lastUpdateTime.view");
		moduleRightSet.add((short) 90,"panel.controlsPanel.fileArchiveList.view");
		moduleRightSet.add((short) 90,"panel.configurationPanel.view");
		moduleRightSet.add((short) 90,"panel.configurationPanel.modify");
		moduleRightSet.add((short) 90,"panel.segregationPanel.view");
		moduleRightSet.add((short) 90,"panel.segregationPanel.modify");
		moduleRightSet.add((short) 90,"panel.eventsPanel.view");
		moduleRightSet.add((short) 90,"panel.eventsPanel.modify");
	}

	/**
	 * Same list as the 83 method, for type code 110. It sits before the 91 method in the file, so
	 * the file order does not follow the codes.
	 */
	private void addFdLn01FRights(RightSet moduleRightSet) {
		moduleRightSet.add((short) 110,"view");
		moduleRightSet.add((short) 110,"add");
		moduleRightSet.add((short) 110,"modify");
		moduleRightSet.add((short) 110,"panel.controlsPanel.view");
		moduleRightSet.add((short) 110,"panel.controlsPanel.modify");
		moduleRightSet.add((short) 110,"panel.controlsPanel.status.view");
		moduleRightSet.add((short) 110,"panel.controlsPanel.lastEvents.view");
		moduleRightSet.add((short) 110,"panel.controlsPanel.commands.view");
		moduleRightSet.add((short) 110,RightUtils.commandPrefix()+"download");
		moduleRightSet.add((short) 110,RightUtils.commandPrefix()+"reboot");
		moduleRightSet.add((short) 110,RightUtils.commandPrefix()+"firmwareRelease");
		moduleRightSet.add((short) 110,RightUtils.commandPrefix()+"wink");
		moduleRightSet.add((short) 110,RightUtils.commandPrefix()+"sendConfiguration");
		moduleRightSet.add((short) 110,RightUtils.commandPrefix()+"restartModule");
		moduleRightSet.add((short) 110,RightUtils.commandPrefix()+"sendRequestStatus");
		moduleRightSet.add((short) 110,RightUtils.commandPrefix()+"getPowerSupplyReport");
		moduleRightSet.add((short) 110,RightUtils.commandPrefix()+"startDebug");
		moduleRightSet.add((short) 110,RightUtils.commandPrefix()+"resetDebug");
		moduleRightSet.add((short) 110,RightUtils.commandPrefix()+"startDeepDebug");
		moduleRightSet.add((short) 110,RightUtils.commandPrefix()+"resetDeepDebug");
		moduleRightSet.add((short) 110,RightUtils.commandPrefix()+"getProtocolTrace");
		moduleRightSet.add((short) 110,RightUtils.commandPrefix()+"firmwareUpdate");
		moduleRightSet.add((short) 110,"panel.controlsPanel.creationTime.view");
		moduleRightSet.add((short) 110,"panel.controlsPanel.lastUpdateTime.view");
		moduleRightSet.add((short) 110,"panel.controlsPanel.fileArchiveList.view");
		moduleRightSet.add((short) 110,"panel.configurationPanel.view");
		moduleRightSet.add((short) 110,"panel.configurationPanel.modify");
		moduleRightSet.add((short) 110,"panel.segregationPanel.view");
		moduleRightSet.add((short) 110,"panel.segregationPanel.modify");
		moduleRightSet.add((short) 110,"panel.eventsPanel.view");
		moduleRightSet.add((short) 110,"panel.eventsPanel.modify");
	}

	/**
	 * Same list as the 83 method, for type code 91.
	 */
	private void addFdLn01ERights(RightSet moduleRightSet) {
		moduleRightSet.add((short) 91,"view");
		moduleRightSet.add((short) 91,"add");
		moduleRightSet.add((short) 91,"modify");
		moduleRightSet.add((short) 91,"panel.controlsPanel.view");
		moduleRightSet.add((short) 91,"panel.controlsPanel.modify");
		moduleRightSet.add((short) 91,"panel.controlsPanel.status.view");
		moduleRightSet.add((short) 91,"panel.controlsPanel.lastEvents.view");
		moduleRightSet.add((short) 91,"panel.controlsPanel.commands.view");
		moduleRightSet.add((short) 91,RightUtils.commandPrefix()+"download");
		moduleRightSet.add((short) 91,RightUtils.commandPrefix()+"reboot");
		moduleRightSet.add((short) 91,RightUtils.commandPrefix()+"firmwareRelease");
		moduleRightSet.add((short) 91,RightUtils.commandPrefix()+"wink");
		moduleRightSet.add((short) 91,RightUtils.commandPrefix()+"sendConfiguration");
		moduleRightSet.add((short) 91,RightUtils.commandPrefix()+"restartModule");
		moduleRightSet.add((short) 91,RightUtils.commandPrefix()+"sendRequestStatus");
		moduleRightSet.add((short) 91,RightUtils.commandPrefix()+"getPowerSupplyReport");
		moduleRightSet.add((short) 91,RightUtils.commandPrefix()+"startDebug");
		moduleRightSet.add((short) 91,RightUtils.commandPrefix()+"resetDebug");
		moduleRightSet.add((short) 91,RightUtils.commandPrefix()+"startDeepDebug");
		moduleRightSet.add((short) 91,RightUtils.commandPrefix()+"resetDeepDebug");
		moduleRightSet.add((short) 91,RightUtils.commandPrefix()+"getProtocolTrace");
		moduleRightSet.add((short) 91,RightUtils.commandPrefix()+"firmwareUpdate");
		moduleRightSet.add((short) 91,"panel.controlsPanel.creationTime.view");
		moduleRightSet.add((short) 91,"panel.controlsPanel.lastUpdateTime.view");
		moduleRightSet.add((short) 91,"panel.controlsPanel.fileArchiveList.view");
		moduleRightSet.add((short) 91,"panel.configurationPanel.view");
		moduleRightSet.add((short) 91,"panel.configurationPanel.modify");
		moduleRightSet.add((short) 91,"panel.segregationPanel.view");
		moduleRightSet.add((short) 91,"panel.segregationPanel.modify");
		moduleRightSet.add((short) 91,"panel.eventsPanel.view");
		moduleRightSet.add((short) 91,"panel.eventsPanel.modify");
	}

	/**
	 * Fills the set with the rights for type code 75. It uses a shorter command list and no file
	 * archive right.
	 */
	private void addSecRights(RightSet moduleRightSet) {
		moduleRightSet.add((short) 75,"view");
		moduleRightSet.add((short) 75,"add");
		moduleRightSet.add((short) 75,"modify");
		moduleRightSet.add((short) 75,"panel.controlsPanel.view");
		moduleRightSet.add((short) 75,"panel.controlsPanel.modify");
		moduleRightSet.add((short) 75,"panel.controlsPanel.status.view");
		moduleRightSet.add((short) 75,"panel.controlsPanel.lastEvents.view");
		moduleRightSet.add((short) 75,"panel.controlsPanel.commands.view");
		// These commands are registered through addCommand with the bare name. The download,
		// reboot and firmware commands that the Fd and VirtualIO sets carry are not granted here.
		moduleRightSet.addCommand((short) 75,"sendRequestStatus");
		moduleRightSet.addCommand((short) 75,"startDebug");
		moduleRightSet.addCommand((short) 75,"resetDebug");
		moduleRightSet.addCommand((short) 75,"startDeepDebug");
		moduleRightSet.addCommand((short) 75,"resetDeepDebug");
		moduleRightSet.addCommand((short) 75,"getProtocolTrace");
		// The three setLevel commands appear only in the set for type code 75.
		moduleRightSet.addCommand((short) 75,"setLevelHigh");
		moduleRightSet.addCommand((short) 75,"setLevelMedium");
		moduleRightSet.addCommand((short) 75,"setLevelLow");
		moduleRightSet.add((short) 75,"panel.controlsPanel.creationTime.view");
		moduleRightSet.add((short) 75,"panel.controlsPanel.lastUpdateTime.view");
		moduleRightSet.add((short) 75,"panel.configurationPanel.view");
		moduleRightSet.add((short) 75,"panel.configurationPanel.modify");
		moduleRightSet.add((short) 75,"panel.segregationPanel.view");
		moduleRightSet.add((short) 75,"panel.segregationPanel.modify");
		moduleRightSet.add((short) 75,"panel.eventsPanel.view");
		moduleRightSet.add((short) 75,"panel.eventsPanel.modify");
	}

	/**
	 * Fills the set with the rights for type code 193. There are debug, trace and hardware info
	 * commands, but no status request or firmware commands.
	 */
	private void addHsycoRights(RightSet moduleRightSet) {
		moduleRightSet.add((short) 193,"view");
		moduleRightSet.add((short) 193,"add");
		moduleRightSet.add((short) 193,"modify");
		moduleRightSet.add((short) 193,"panel.controlsPanel.view");
		moduleRightSet.add((short) 193,"panel.controlsPanel.modify");
		moduleRightSet.add((short) 193,"panel.controlsPanel.status.view");
		moduleRightSet.add((short) 193,"panel.controlsPanel.lastEvents.view");
		moduleRightSet.add((short) 193,"panel.controlsPanel.commands.view");
		moduleRightSet.addCommand((short) 193,"startDebug");
		moduleRightSet.addCommand((short) 193,"resetDebug");
		moduleRightSet.addCommand((short) 193,"startDeepDebug");
		moduleRightSet.addCommand((short) 193,"resetDeepDebug");
		moduleRightSet.addCommand((short) 193,"getProtocolTrace");
		// getHardwareInfo is registered only for type codes 193 and 194 in this class.
		moduleRightSet.addCommand((short) 193,"getHardwareInfo");
		moduleRightSet.add((short) 193,"panel.controlsPanel.creationTime.view");
		moduleRightSet.add((short) 193,"panel.controlsPanel.lastUpdateTime.view");
		moduleRightSet.add((short) 193,"panel.configurationPanel.view");
		moduleRightSet.add((short) 193,"panel.configurationPanel.modify");
		moduleRightSet.add((short) 193,"panel.segregationPanel.view");
		moduleRightSet.add((short) 193,"panel.segregationPanel.modify");
		moduleRightSet.add((short) 193,"panel.eventsPanel.view");
		moduleRightSet.add((short) 193,"panel.eventsPanel.modify");
	}

	/**
	 * Fills the set with the rights for type code 194. It is the 193 list plus syncDateTime.
	 */
	private void addHsycoIOServerRights(RightSet moduleRightSet) {
		moduleRightSet.add((short) 194,"view");
		moduleRightSet.add((short) 194,"add");
		moduleRightSet.add((short) 194,"modify");
		moduleRightSet.add((short) 194,"panel.controlsPanel.view");
		moduleRightSet.add((short) 194,"panel.controlsPanel.modify");
		moduleRightSet.add((short) 194,"panel.controlsPanel.status.view");
		moduleRightSet.add((short) 194,"panel.controlsPanel.lastEvents.view");
		moduleRightSet.add((short) 194,"panel.controlsPanel.commands.view");
		// syncDateTime appears only in this set, which otherwise carries the same command list as
		// 193.
		moduleRightSet.addCommand((short) 194,"syncDateTime");
		moduleRightSet.addCommand((short) 194,"startDebug");
		moduleRightSet.addCommand((short) 194,"resetDebug");
		moduleRightSet.addCommand((short) 194,"startDeepDebug");
		moduleRightSet.addCommand((short) 194,"resetDeepDebug");
		moduleRightSet.addCommand((short) 194,"getProtocolTrace");
		moduleRightSet.addCommand((short) 194,"getHardwareInfo");
		moduleRightSet.add((short) 194,"panel.controlsPanel.creationTime.view");
		moduleRightSet.add((short) 194,"panel.controlsPanel.lastUpdateTime.view");
		moduleRightSet.add((short) 194,"panel.configurationPanel.view");
		moduleRightSet.add((short) 194,"panel.configurationPanel.modify");
		moduleRightSet.add((short) 194,"panel.segregationPanel.view");
		moduleRightSet.add((short) 194,"panel.segregationPanel.modify");
		moduleRightSet.add((short) 194,"panel.eventsPanel.view");
		moduleRightSet.add((short) 194,"panel.eventsPanel.modify");
	}
 /**
  * Code 209 has the longest command list of the 2xx modules. It is the only one given
  * restartModule, and it shares sendRequestStatus with 227 and 77.
  */
 private void addLaresIPRights(RightSet rightSet){
        // Every literal here is 209. A mistyped code would attach the right to another module
        // without any error, so change all lines of a method together.
        rightSet.add((short) 209, "view");
        rightSet.add((short) 209, "add");
        rightSet.add((short) 209, "modify");
        // The control panel rights use dotted names of the form panel.<panel>.<part>.view or
        // .modify. The same strings recur in every method, so keep the spelling identical across
        // methods.
        rightSet.add((short) 209, "panel.controlsPanel.view");
        rightSet.add((short) 209, "panel.controlsPanel.modify");
        rightSet.add((short) 209, "panel.controlsPanel.status.view");
        rightSet.add((short) 209, "panel.controlsPanel.lastEvents.view");
        rightSet.add((short) 209, "panel.controlsPanel.commands.view");
        // syncDateTime, getProtocolTrace and getHardwareInfo also appear for 210. restartModule
        // appears only here.
        rightSet.addCommand((short) 209, "syncDateTime");
        rightSet.addCommand((short) 209, "restartModule");
        rightSet.addCommand((short) 209, "sendRequestStatus");
        rightSet.addCommand((short) 209, "startDebug");
        rightSet.addCommand((short) 209, "resetDebug");
        rightSet.addCommand((short) 209, "startDeepDebug");
        rightSet.addCommand((short) 209, "resetDeepDebug");
        rightSet.addCommand((short) 209, "getProtocolTrace");
        rightSet.addCommand((short) 209, "getHardwareInfo");
        // The creation and last update time rights are added after the commands in every method.
        // The order of calls matches the other modules rather than grouping by panel.
        rightSet.add((short) 209, "panel.controlsPanel.creationTime.view");
        rightSet.add((short) 209, "panel.controlsPanel.lastUpdateTime.view");
        // The configuration, segregation and events panels each get a view and a modify right. All
        // fifteen methods register these six entries.
        rightSet.add((short) 209, "panel.configurationPanel.view");
        rightSet.add((short) 209, "panel.configurationPanel.modify");
        rightSet.add((short) 209, "panel.segregationPanel.view");
        rightSet.add((short) 209, "panel.segregationPanel.modify");
        rightSet.add((short) 209, "panel.eventsPanel.view");
        rightSet.add((short) 209, "panel.eventsPanel.modify");
    }

    /**
     * Same rights as 209 with code 210, minus the restartModule and sendRequestStatus commands.
     */
    private void addQuasarRights(RightSet rightSet){
        rightSet.add((short) 210, "view");
        rightSet.add((short) 210, "add");
        rightSet.add((short) 210, "modify");
        rightSet.add((short) 210, "panel.controlsPanel.view");
        rightSet.add((short) 210, "panel.controlsPanel.modify");
        rightSet.add((short) 210, "panel.controlsPanel.status.view");
        rightSet.add((short) 210, "panel.controlsPanel.lastEvents.view");
        rightSet.add((short) 210, "panel.controlsPanel.commands.view");
        // Compared with 209, this list lacks restartModule and sendRequestStatus. The remaining
        // commands are the same.
        rightSet.addCommand((short) 210, "syncDateTime");
        rightSet.addCommand((short) 210, "startDebug");
        rightSet.addCommand((short) 210, "resetDebug");
        rightSet.addCommand((short) 210, "startDeepDebug");
        rightSet.addCommand((short) 210, "resetDeepDebug");
        rightSet.addCommand((short) 210, "getProtocolTrace");
        rightSet.addCommand((short) 210, "getHardwareInfo");
        rightSet.add((short) 210, "panel.controlsPanel.creationTime.view");
        rightSet.add((short) 210, "panel.controlsPanel.lastUpdateTime.view");
        rightSet.add((short) 210, "panel.configurationPanel.view");
        rightSet.add((short) 210, "panel.configurationPanel.modify");
        rightSet.add((short) 210, "panel.segregationPanel.view");
        rightSet.add((short) 210, "panel.segregationPanel.modify");
        rightSet.add((short) 210, "panel.eventsPanel.view");
        rightSet.add((short) 210, "panel.eventsPanel.modify");
    }

    /**
     * Code 231 gets only the four debug commands. It shares this shape with 232 through 239,
     * except 235's neighbours 228, 229 and 230, which add their own commands.
     */
    private void addTecnoalarmBusKeyboardRights(RightSet rightSet){
        rightSet.add((short) 231, "view");
        rightSet.add((short) 231, "add");
        rightSet.add((short) 231, "modify");
        rightSet.add((short) 231, "panel.controlsPanel.view");
        rightSet.add((short) 231, "panel.controlsPanel.modify");
        rightSet.add((short) 231, "panel.controlsPanel.status.view");
        rightSet.add((short) 231, "panel.controlsPanel.lastEvents.view");
        rightSet.add((short) 231, "panel.controlsPanel.commands.view");
        // The debug group is startDebug, resetDebug, startDeepDebug and resetDeepDebug. Every
        // method in this class registers all four.
        rightSet.addCommand((short) 231, "startDebug");
        rightSet.addCommand((short) 231, "resetDebug");
        rightSet.addCommand((short) 231, "startDeepDebug");
        rightSet.addCommand((short) 231, "resetDeepDebug");
        rightSet.add((short) 231, "panel.controlsPanel.creationTime.view");
        rightSet.add((short) 231, "panel.controlsPanel.lastUpdateTime.view");
        rightSet.add((short) 231, "panel.configurationPanel.view");
        rightSet.add((short) 231, "panel.configurationPanel.modify");
        rightSet.add((short) 231, "panel.segregationPanel.view");
        rightSet.add((short) 231, "panel.segregationPanel.modify");
        rightSet.add((short) 231, "panel.eventsPanel.view");
        rightSet.add((short) 231, "panel.eventsPanel.modify");
    }

    /**
     * Same plain rights and debug-only commands as 231, with code 238.
     */
    private void addTecnoalarmBusSirenRights(RightSet rightSet){
        rightSet.add((short) 238, "view");
        rightSet.add((short) 238, "add");
        rightSet.add((short) 238, "modify");
        rightSet.add((short) 238, "panel.controlsPanel.view");
        rightSet.add((short) 238, "panel.controlsPanel.modify");
        rightSet.add((short) 238, "panel.controlsPanel.status.view");
        rightSet.add((short) 238, "panel.controlsPanel.lastEvents.view");
        rightSet.add((short) 238, "panel.controlsPanel.commands.view");
        rightSet.addCommand((short) 238, "startDebug");
        rightSet.addCommand((short) 238, "resetDebug");
        rightSet.addCommand((short) 238, "startDeepDebug");
        rightSet.addCommand((short) 238, "resetDeepDebug");
        rightSet.add((short) 238, "panel.controlsPanel.creationTime.view");
        rightSet.add((short) 238, "panel.controlsPanel.lastUpdateTime.view");
        rightSet.add((short) 238, "panel.configurationPanel.view");
        rightSet.add((short) 238, "panel.configurationPanel.modify");
        rightSet.add((short) 238, "panel.segregationPanel.view");
        rightSet.add((short) 238, "panel.segregationPanel.modify");
        rightSet.add((short) 238, "panel.eventsPanel.view");
        rightSet.add((short) 238, "panel.eventsPanel.modify");
    }

    /**
     * Same plain rights and debug-only commands as 231, with code 235.
     */
    private void addTecnoalarmInExpansionRights(RightSet rightSet){
        rightSet.add((short) 235, "view");
        rightSet.add((short) 235, "add");
        rightSet.add((short) 235, "modify");
        rightSet.add((short) 235, "panel.controlsPanel.view");
        rightSet.add((short) 235, "panel.controlsPanel.modify");
        rightSet.add((short) 235, "panel.controlsPanel.status.view");
        rightSet.add((short) 235, "panel.controlsPanel.lastEvents.view");
        rightSet.add((short) 235, "panel.controlsPanel.commands.view");
        rightSet.addCommand((short) 235, "startDebug");
        rightSet.addCommand((short) 235, "resetDebug");
        rightSet.addCommand((short) 235, "startDeepDebug");
        rightSet.addCommand((short) 235, "resetDeepDebug");
        rightSet.add((short) 235, "panel.controlsPanel.creationTime.view");
        rightSet.add((short) 235, "panel.controlsPanel.lastUpdateTime.view");
        rightSet.add((short) 235, "panel.configurationPanel.view");
        rightSet.add((short) 235, "panel.configurationPanel.modify");
        rightSet.add((short) 235, "panel.segregationPanel.view");
        rightSet.add((short) 235, "panel.segregationPanel.modify");
        rightSet.add((short) 235, "panel.eventsPanel.view");
        rightSet.add((short) 235, "panel.eventsPanel.modify");
    }

    /**
     * Same plain rights and debug-only commands as 231, with code 233.
     */
    private void addTecnoalarmKeyReaderRights(RightSet rightSet){
        rightSet.add((short) 233, "view");
        rightSet.add((short) 233, "add");
        rightSet.add((short) 233, "modify");
        rightSet.add((short) 233, "panel.controlsPanel.view");
        rightSet.add((short) 233, "panel.controlsPanel.modify");
        rightSet.add((short) 233, "panel.controlsPanel.status.view");
        rightSet.add((short) 233, "panel.controlsPanel.lastEvents.view");
        rightSet.add((short) 233, "panel.controlsPanel.commands.view");
        rightSet.addCommand((short) 233, "startDebug");
        rightSet.addCommand((short) 233, "resetDebug");
        rightSet.addCommand((short) 233, "startDeepDebug");
        rightSet.addCommand((short) 233, "resetDeepDebug");
        rightSet.add((short) 233, "panel.controlsPanel.creationTime.view");
        rightSet.add((short) 233, "panel.controlsPanel.lastUpdateTime.view");
        rightSet.add((short) 233, "panel.configurationPanel.view");
        rightSet.add((short) 233, "panel.configurationPanel.modify");
        rightSet.add((short) 233, "panel.segregationPanel.view");
        rightSet.add((short) 233, "panel.segregationPanel.modify");
        rightSet.add((short) 233, "panel.eventsPanel.view");
        rightSet.add((short) 233, "panel.eventsPanel.modify");
    }

    /**
     * Same plain rights and debug-only commands as 231, with code 234.
     */
    private void addTecnoalarmOutExpansionRights(RightSet rightSet){
        rightSet.add((short) 234, "view");
        rightSet.add((short) 234, "add");
        rightSet.add((short) 234, "modify");
        rightSet.add((short) 234, "panel.controlsPanel.view");
        rightSet.add((short) 234, "panel.controlsPanel.modify");
        rightSet.add((short) 234, "panel.controlsPanel.status.view");
        rightSet.add((short) 234, "panel.controlsPanel.lastEvents.view");
        rightSet.add((short) 234, "panel.controlsPanel.commands.view");
        rightSet.addCommand((short) 234, "startDebug");
        rightSet.addCommand((short) 234, "resetDebug");
        rightSet.addCommand((short) 234, "startDeepDebug");
        rightSet.addCommand((short) 234, "resetDeepDebug");
        rightSet.add((short) 234, "panel.controlsPanel.creationTime.view");
        rightSet.add((short) 234, "panel.controlsPanel.lastUpdateTime.view");
        rightSet.add((short) 234, "panel.configurationPanel.view");
        rightSet.add((short) 234, "panel.configurationPanel.modify");
        rightSet.add((short) 234, "panel.segregationPanel.view");
        rightSet.add((short) 234, "panel.segregationPanel.modify");
        rightSet.add((short) 234, "panel.eventsPanel.view");
        rightSet.add((short) 234, "panel.eventsPanel.modify");
    }

    /**
     * This module is the only one given the arming commands setArmed, setDisarmed,
     * setPartialDisable and resetPartialDisable. A command is added only for the code it is
     * registered under, so these stay limited to 228.
     */
    private void addTecnoalarmProgramRights(RightSet rightSet){
        rightSet.add((short) 228, "view");
        rightSet.add((short) 228, "add");
        rightSet.add((short) 228, "modify");
        rightSet.add((short) 228, "panel.controlsPanel.view");
        rightSet.add((short) 228, "panel.controlsPanel.modify");
        rightSet.add((short) 228, "panel.controlsPanel.status.view");
        rightSet.add((short) 228, "panel.controlsPanel.lastEvents.view");
        rightSet.add((short) 228, "panel.controlsPanel.commands.view");
        rightSet.addCommand((short) 228, "startDebug");
        rightSet.addCommand((short) 228, "resetDebug");
        rightSet.addCommand((short) 228, "startDeepDebug");
        rightSet.addCommand((short) 228, "resetDeepDebug");
        // These four arming commands follow the shared debug commands. No other method here
        // registers them.
        rightSet.addCommand((short) 228, "setArmed");
        rightSet.addCommand((short) 228, "setDisarmed");
        rightSet.addCommand((short) 228, "setPartialDisable");
        rightSet.addCommand((short) 228, "resetPartialDisable");
        rightSet.add((short) 228, "panel.controlsPanel.creationTime.view");
        rightSet.add((short) 228, "panel.controlsPanel.lastUpdateTime.view");
        rightSet.add((short) 228, "panel.configurationPanel.view");
        rightSet.add((short) 228, "panel.configurationPanel.modify");
        rightSet.add((short) 228, "panel.segregationPanel.view");
        rightSet.add((short) 228, "panel.segregationPanel.modify");
        rightSet.add((short) 228, "panel.eventsPanel.view");
        rightSet.add((short) 228, "panel.eventsPanel.modify");
    }

    /**
     * Same layout as the other modules with code 229. It adds setEnable and setDisable, the same
     * extra pair registered for code 230.
     */
    private void addTecnoalarmRemoteControlRights(RightSet rightSet){
        rightSet.add((short) 229, "view");
        rightSet.add((short) 229, "add");
        rightSet.add((short) 229, "modify");
        rightSet.add((short) 229, "panel.controlsPanel.view");
        rightSet.add((short) 229, "panel.controlsPanel.modify");
        rightSet.add((short) 229, "panel.controlsPanel.status.view");
        rightSet.add((short) 229, "panel.controlsPanel.lastEvents.view");
        rightSet.add((short) 229, "panel.controlsPanel.commands.view");
        rightSet.addCommand((short) 229, "startDebug");
        rightSet.addCommand((short) 229, "resetDebug");
        rightSet.addCommand((short) 229, "startDeepDebug");
        rightSet.addCommand((short) 229, "resetDeepDebug");
        // setEnable and setDisable are registered only for 229 and 230 among the methods shown.
        rightSet.addCommand((short) 229, "setEnable");
        rightSet.addCommand((short) 229, "setDisable");
        rightSet.add((short) 229, "panel.controlsPanel.creationTime.view");
        rightSet.add((short) 229, "panel.controlsPanel.lastUpdateTime.view");
        rightSet.add((short) 229, "panel.configurationPanel.view");
        rightSet.add((short) 229, "panel.configurationPanel.modify");
        rightSet.add((short) 229, "panel.segregationPanel.view");
        rightSet.add((short) 229, "panel.segregationPanel.modify");
        rightSet.add((short) 229, "panel.eventsPanel.view");
        rightSet.add((short) 229, "panel.eventsPanel.modify");
    }

    /**
     * Same layout with code 230. It carries the setEnable/setDisable pair also given to 229. If
     * one of the two pairs changes, check whether the other should match.
     */
    private void addTecnoalarmSchedulerRights(RightSet rightSet){
        rightSet.add((short) 230, "view");
        rightSet.add((short) 230, "add");
        rightSet.add((short) 230, "modify");
        rightSet.add((short) 230, "panel.controlsPanel.view");
        rightSet.add((short) 230, "panel.controlsPanel.modify");
        rightSet.add((short) 230, "panel.controlsPanel.status.view");
        rightSet.add((short) 230, "panel.controlsPanel.lastEvents.view");
        rightSet.add((short) 230, "panel.controlsPanel.commands.view");
        rightSet.addCommand((short) 230, "startDebug");
        rightSet.addCommand((short) 230, "resetDebug");
        rightSet.addCommand((short) 230, "startDeepDebug");
        rightSet.addCommand((short) 230, "resetDeepDebug");
        rightSet.addCommand((short) 230, "setEnable");
        rightSet.addCommand((short) 230, "setDisable");
        rightSet.add((short) 230, "panel.controlsPanel.creationTime.view");
        rightSet.add((short) 230, "panel.controlsPanel.lastUpdateTime.view");
        rightSet.add((short) 230, "panel.configurationPanel.view");
        rightSet.add((short) 230, "panel.configurationPanel.modify");
        rightSet.add((short) 230, "panel.segregationPanel.view");
        rightSet.add((short) 230, "panel.segregationPanel.modify");
        rightSet.add((short) 230, "panel.eventsPanel.view");
        rightSet.add((short) 230, "panel.eventsPanel.modify");
    }

    /**
     * Same plain rights and debug-only commands as 231, with code 237.
     */
    private void addTecnoalarmTecnocellRights(RightSet rightSet){
        rightSet.add((short) 237, "view");
        rightSet.add((short) 237, "add");
        rightSet.add((short) 237, "modify");
        rightSet.add((short) 237, "panel.controlsPanel.view");
        rightSet.add((short) 237, "panel.controlsPanel.modify");
        rightSet.add((short) 237, "panel.controlsPanel.status.view");
        rightSet.add((short) 237, "panel.controlsPanel.lastEvents.view");
        rightSet.add((short) 237, "panel.controlsPanel.commands.view");
        rightSet.addCommand((short) 237, "startDebug");
        rightSet.addCommand((short) 237, "resetDebug");
        rightSet.addCommand((short) 237, "startDeepDebug");
        rightSet.addCommand((short) 237, "resetDeepDebug");
        rightSet.add((short) 237, "panel.controlsPanel.creationTime.view");
        rightSet.add((short) 237, "panel.controlsPanel.lastUpdateTime.view");
        rightSet.add((short) 237, "panel.configurationPanel.view");
        rightSet.add((short) 237, "panel.configurationPanel.modify");
        rightSet.add((short) 237, "panel.segregationPanel.view");
        rightSet.add((short) 237, "panel.segregationPanel.modify");
        rightSet.add((short) 237, "panel.eventsPanel.view");
        rightSet.add((short) 237, "panel.eventsPanel.modify");
    }

    /**
     * Same plain rights and debug-only commands as 231, with code 232.
     */
    private void addTecnoalarmWirelessKeyboardRights(RightSet rightSet){
        rightSet.add((short) 232, "view");
        rightSet.add((short) 232, "add");
        rightSet.add((short) 232, "modify");
        rightSet.add((short) 232, "panel.controlsPanel.view");
        rightSet.add((short) 232, "panel.controlsPanel.modify");
        rightSet.add((short) 232, "panel.controlsPanel.status.view");
        rightSet.add((short) 232, "panel.controlsPanel.lastEvents.view");
        rightSet.add((short) 232, "panel.controlsPanel.commands.view");
        rightSet.addCommand((short) 232, "startDebug");
        rightSet.addCommand((short) 232, "resetDebug");
        rightSet.addCommand((short) 232, "startDeepDebug");
        rightSet.addCommand((short) 232, "resetDeepDebug");
        rightSet.add((short) 232, "panel.controlsPanel.creationTime.view");
        rightSet.add((short) 232, "panel.controlsPanel.lastUpdateTime.view");
        rightSet.add((short) 232, "panel.configurationPanel.view");
        rightSet.add((short) 232, "panel.configurationPanel.modify");
        rightSet.add((short) 232, "panel.segregationPanel.view");
        rightSet.add((short) 232, "panel.segregationPanel.modify");
        rightSet.add((short) 232, "panel.eventsPanel.view");
        rightSet.add((short) 232, "panel.eventsPanel.modify");
    }

    /**
     * Same plain rights and debug-only commands as 231, with code 236.
     */
    private void addTecnoalarmWirelessModuleRights(RightSet rightSet){
        rightSet.add((short) 236, "view");
        rightSet.add((short) 236, "add");
        rightSet.add((short) 236, "modify");
        rightSet.add((short) 236, "panel.controlsPanel.view");
        rightSet.add((short) 236, "panel.controlsPanel.modify");
        rightSet.add((short) 236, "panel.controlsPanel.status.view");
        rightSet.add((short) 236, "panel.controlsPanel.lastEvents.view");
        rightSet.add((short) 236, "panel.controlsPanel.commands.view");
        rightSet.addCommand((short) 236, "startDebug");
        rightSet.addCommand((short) 236, "resetDebug");
        rightSet.addCommand((short) 236, "startDeepDebug");
        rightSet.addCommand((short) 236, "resetDeepDebug");
        rightSet.add((short) 236, "panel.controlsPanel.creationTime.view");
        rightSet.add((short) 236, "panel.controlsPanel.lastUpdateTime.view");
        rightSet.add((short) 236, "panel.configurationPanel.view");
        rightSet.add((short) 236, "panel.configurationPanel.modify");
        rightSet.add((short) 236, "panel.segregationPanel.view");
        rightSet.add((short) 236, "panel.segregationPanel.modify");
        rightSet.add((short) 236, "panel.eventsPanel.view");
        rightSet.add((short) 236, "panel.eventsPanel.modify");
    }

    /**
     * Same plain rights and debug-only commands as 231, with code 239.
     */
    private void addTecnoalarmWirelessSirenRights(RightSet rightSet){
        rightSet.add((short) 239, "view");
        rightSet.add((short) 239, "add");
        rightSet.add((short) 239, "modify");
        rightSet.add((short) 239, "panel.controlsPanel.view");
        rightSet.add((short) 239, "panel.controlsPanel.modify");
        rightSet.add((short) 239, "panel.controlsPanel.status.view");
        rightSet.add((short) 239, "panel.controlsPanel.lastEvents.view");
        rightSet.add((short) 239, "panel.controlsPanel.commands.view");
        rightSet.addCommand((short) 239, "startDebug");
        rightSet.addCommand((short) 239, "resetDebug");
        rightSet.addCommand((short) 239, "startDeepDebug");
        rightSet.addCommand((short) 239, "resetDeepDebug");
        rightSet.add((short) 239, "panel.controlsPanel.creationTime.view");
        rightSet.add((short) 239, "panel.controlsPanel.lastUpdateTime.view");
        rightSet.add((short) 239, "panel.configurationPanel.view");
        rightSet.add((short) 239, "panel.configurationPanel.modify");
        rightSet.add((short) 239, "panel.segregationPanel.view");
        rightSet.add((short) 239, "panel.segregationPanel.modify");
        rightSet.add((short) 239, "panel.eventsPanel.view");
        rightSet.add((short) 239, "panel.eventsPanel.modify");
    }


    /**
     * Code 227 gets sendRequestStatus, getProtocolTrace and getFwVersion, but not syncDateTime or
     * getHardwareInfo. It is the only method here that registers getFwVersion.
     */
    private void addTecnoalarmRights(RightSet rightSet){
        // The base rights and panel rights are the same strings as in the other methods. Only the
        // command list differs for 227.
        rightSet.add((short) 227, "view");
        rightSet.add((short) 227, "add");
        rightSet.add((short) 227, "modify");
        rightSet.add((short) 227, "panel.controlsPanel.view");
        rightSet.add((short) 227, "panel.controlsPanel.modify");
        rightSet.add((short) 227, "panel.controlsPanel.status.view");
        rightSet.add((short) 227, "panel.controlsPanel.lastEvents.view");
        rightSet.add((short) 227, "panel.controlsPanel.commands.view");
        rightSet.addCommand((short) 227, "sendRequestStatus");
        rightSet.addCommand((short) 227, "startDebug");
        rightSet.addCommand((short) 227, "resetDebug");
        rightSet.addCommand((short) 227, "startDeepDebug");
        rightSet.addCommand((short) 227, "resetDeepDebug");
        rightSet.addCommand((short) 227, "getProtocolTrace");
        // getFwVersion appears only under code 227.
        rightSet.addCommand((short) 227, "getFwVersion");
        rightSet.add((short) 227, "panel.controlsPanel.creationTime.view");
        rightSet.add((short) 227, "panel.controlsPanel.lastUpdateTime.view");
        rightSet.add((short) 227, "panel.configurationPanel.view");
        rightSet.add((short) 227, "panel.configurationPanel.modify");
        rightSet.add((short) 227, "panel.segregationPanel.view");
        rightSet.add((short) 227, "panel.segregationPanel.modify");
        rightSet.add((short) 227, "panel.eventsPanel.view");
        rightSet.add((short) 227, "panel.eventsPanel.modify");
    }

    /**
     * This module has the widest command list here. It is the only one with reboot, mute,
     * getPowerSupplyReport and acknowledgeAll, along with the usual status, clock, debug and trace
     * commands. Code 77 lies far outside the 209–239 range the other methods use, so check any
     * range-based handling of codes against it.
     */
    private void addAxlRights(RightSet rightSet){
        rightSet.add((short) 77, "view");
        rightSet.add((short) 77, "add");
        rightSet.add((short) 77, "modify");
        rightSet.add((short) 77, "panel.controlsPanel.view");
        rightSet.add((short) 77, "panel.controlsPanel.modify");
        rightSet.add((short) 77, "panel.controlsPanel.status.view");
        rightSet.add((short) 77, "panel.controlsPanel.lastEvents.view");
        rightSet.add((short) 77, "panel.controlsPanel.commands.view");

        // Commands are grouped apart from the plain rights by blank lines. The group holds the
        // only addCommand calls in this method.
        rightSet.addCommand((short) 77, "reboot");
        rightSet.addCommand((short) 77, "mute");
        rightSet.addCommand((short) 77, "sendRequestStatus");
        rightSet.addCommand((short) 77, "syncDateTime");
        rightSet.addCommand((short) 77, "getPowerSupplyReport");
        rightSet.addCommand((short) 77, "startDebug");
        rightSet.addCommand((short) 77, "resetDebug");
        rightSet.addCommand((short) 77, "startDeepDebug");
        rightSet.addCommand((short) 77, "resetDeepDebug");
        rightSet.addCommand((short) 77, "getProtocolTrace");
        rightSet.addCommand((short) 77, "acknowledgeAll");

        // After the commands, this method adds the same eight trailing panel rights as every other
        // method.
        rightSet.add((short) 77, "panel.controlsPanel.creationTime.view");
        rightSet.add((short) 77, "panel.controlsPanel.lastUpdateTime.view");
        rightSet.add((short) 77, "panel.configurationPanel.view");
        rightSet.add((short) 77, "panel.configurationPanel.modify");
        rightSet.add((short) 77, "panel.segregationPanel.view");
        rightSet.add((short) 77, "panel.segregationPanel.modify");
        rightSet.add((short) 77, "panel.eventsPanel.view");
        rightSet.add((short) 77, "panel.eventsPanel.modify");

    }

	/**
	 * Rights for resource 78: the basic view, add and modify keys, the standard panel keys, and
	 * the commands in this list.
	 */
	private void addEssRights (RightSet pRightsObject) {
		short  resourceId   = 78;
        //Controls view, add and modify
        pRightsObject.add (resourceId, "view");
        pRightsObject.add (resourceId, "add");
        pRightsObject.add (resourceId, "modify");

        //Controls fields View and other
        pRightsObject.add(resourceId, "panel.controlsPanel.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.modify");
        pRightsObject.add(resourceId, "panel.controlsPanel.status.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastEvents.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.commands.view");
        pRightsObject.addCommand(resourceId, "reboot");
        pRightsObject.addCommand(resourceId, "mute");
        pRightsObject.addCommand(resourceId, "sendRequestStatus");
        pRightsObject.addCommand(resourceId, "getPowerSupplyReport");
        pRightsObject.addCommand(resourceId, "startDebug");
        pRightsObject.addCommand(resourceId, "resetDebug");
        pRightsObject.addCommand(resourceId, "startDeepDebug");
        pRightsObject.addCommand(resourceId, "resetDeepDebug");
        pRightsObject.addCommand(resourceId, "getProtocolTrace");
        pRightsObject.add(resourceId, "panel.controlsPanel.creationTime.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastUpdateTime.view");

        pRightsObject.add(resourceId, "panel.configurationPanel.view");
        pRightsObject.add(resourceId, "panel.configurationPanel.modify");

        pRightsObject.add(resourceId, "panel.segregationPanel.view");
        pRightsObject.add(resourceId, "panel.segregationPanel.modify");

        pRightsObject.add(resourceId, "panel.eventsPanel.view");
        pRightsObject.add(resourceId, "panel.eventsPanel.modify");

	}

	/**
	 * Rights for resource 188; same panel layout as the other device resources, commands added
	 * through the prefixed-key form.
	 */
	private void addS81Rights (RightSet pRightsObject) {
		short resourceId =  188;

		//Controls view add modify
        pRightsObject.add (resourceId, "view");
        pRightsObject.add (resourceId, "add");
        pRightsObject.add (resourceId, "modify");

        //Controls fields View and other
        pRightsObject.add(resourceId, "panel.controlsPanel.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.modify");
        pRightsObject.add(resourceId, "panel.controlsPanel.status.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastEvents.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.commands.view");
        // This method spells command keys as RightUtils.commandPrefix() plus the name, while
        // others call addCommand with the bare name. Keep one spelling per resource so a command
        // name lands under one consistent key.
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "reboot");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "buzzOff");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "hornOff");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "sendRequestStatus");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "setEmergency");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "syncDateTime");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "getPowerSupplyReport");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "startDebug");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "resetDebug");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "startDeepDebug");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "resetDeepDebug");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "getProtocolTrace");
        pRightsObject.add(resourceId, "panel.controlsPanel.creationTime.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastUpdateTime.view");

        pRightsObject.add(resourceId, "panel.configurationPanel.view");
        pRightsObject.add(resourceId, "panel.configurationPanel.modify");

        pRightsObject.add(resourceId, "panel.segregationPanel.view");
        pRightsObject.add(resourceId, "panel.segregationPanel.modify");

        pRightsObject.add(resourceId, "panel.eventsPanel.view");
        pRightsObject.add(resourceId, "panel.eventsPanel.modify");

	}

	/**
	 * Rights for resource 192. Its commands are the zone counter refresh and the id list queries.
	 */
	private void addWsmZoneCounterRights (RightSet pRightsObject) {
		short resourceId = 192;

		//Controls view add modify
		pRightsObject.add (resourceId, "view");
		pRightsObject.add (resourceId, "modify");
		pRightsObject.add (resourceId, "add");

        //Controls fields View and other
        pRightsObject.add(resourceId, "panel.controlsPanel.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.modify");
        pRightsObject.add(resourceId, "panel.controlsPanel.status.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastEvents.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.commands.view");
        pRightsObject.addCommand (resourceId, "refreshZoneCounter");
        pRightsObject.addCommand (resourceId, "refreshZoneCounterWithoutLog");
        pRightsObject.addCommand (resourceId, "getIdsList");
        pRightsObject.addCommand (resourceId, "getZoneIdsList");
        pRightsObject.add(resourceId, "panel.controlsPanel.creationTime.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastUpdateTime.view");

        pRightsObject.add(resourceId, "panel.configurationPanel.view");
        pRightsObject.add(resourceId, "panel.configurationPanel.modify");

        pRightsObject.add(resourceId, "panel.segregationPanel.view");
        pRightsObject.add(resourceId, "panel.segregationPanel.modify");

        pRightsObject.add(resourceId, "panel.eventsPanel.view");
        pRightsObject.add(resourceId, "panel.eventsPanel.modify");

	}

	/**
	 * Rights for resource 196. It registers the commands panel view key but no command keys, so
	 * that panel has no command to grant here.
	 */
	private void addScameRuleRights (RightSet pRightsObject) {
		short  resourceId   =  196;
		//Controls view, modify and add
        pRightsObject.add (resourceId, "view");
        pRightsObject.add (resourceId, "modify");
        pRightsObject.add (resourceId, "add");
        //Controls fields View and other
        pRightsObject.add(resourceId, "panel.controlsPanel.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.modify");
        pRightsObject.add(resourceId, "panel.controlsPanel.status.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastEvents.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.commands.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.creationTime.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastUpdateTime.view");

        pRightsObject.add(resourceId, "panel.configurationPanel.view");
        pRightsObject.add(resourceId, "panel.configurationPanel.modify");

        pRightsObject.add(resourceId, "panel.segregationPanel.view");
        pRightsObject.add(resourceId, "panel.segregationPanel.modify");

        pRightsObject.add(resourceId, "panel.eventsPanel.view");
        pRightsObject.add(resourceId, "panel.eventsPanel.modify");

}

	/**
	 * Rights for resource 213, including firmware download and update commands, in the
	 * prefixed-key form.
	 */
	private void addFdMsh1Rights (RightSet pRightsObject) {
		short resourceId = 213;

		//Controls view add modify
		pRightsObject.add (resourceId, "view");
		pRightsObject.add (resourceId, "add");
		pRightsObject.add (resourceId, "modify");

        //Controls fields View and other
        pRightsObject.add(resourceId, "panel.controlsPanel.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.modify");
        pRightsObject.add(resourceId, "panel.controlsPanel.status.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastEvents.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.commands.view");
        // Commands here use the prefixed-key form; keep new entries in the same form as their
        // neighbours.
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "download");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "reboot");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "firmwareRelease");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "wink");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "restartModule");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "getPowerSupplyReport");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "startDebug");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "resetDebug");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "startDeepDebug");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "resetDeepDebug");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "getProtocolTrace");
        pRightsObject.add(resourceId, RightUtils.commandPrefix() + "firmwareUpdate");
        pRightsObject.add(resourceId, "panel.controlsPanel.creationTime.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastUpdateTime.view");

        pRightsObject.add(resourceId, "panel.configurationPanel.view");
        pRightsObject.add(resourceId, "panel.configurationPanel.modify");

        pRightsObject.add(resourceId, "panel.segregationPanel.view");
        pRightsObject.add(resourceId, "panel.segregationPanel.modify");

        pRightsObject.add(resourceId, "panel.eventsPanel.view");
        pRightsObject.add(resourceId, "panel.eventsPanel.modify");

	}

	/**
	 * Rights for resource 171; debug commands plus configuration and camera list queries.
	 */
	private void addVcrControllableRights (RightSet pRightsObject) {
        short  resourceId = 171;

        //Controls view modify add
        pRightsObject.add (resourceId, "view");
        pRightsObject.add (resourceId, "modify");
        pRightsObject.add (resourceId, "add");

        //Controls fields View and other
        pRightsObject.add(resourceId, "panel.controlsPanel.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.modify");
        pRightsObject.add(resourceId, "panel.controlsPanel.status.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastEvents.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.commands.view");
        pRightsObject.addCommand (resourceId, "startDebug");
        pRightsObject.addCommand (resourceId, "resetDebug");
        pRightsObject.addCommand (resourceId, "startDeepDebug");
        pRightsObject.addCommand (resourceId, "resetDeepDebug");
        pRightsObject.addCommand (resourceId, "getPhysicalConfiguration");
        pRightsObject.addCommand (resourceId, "getCameras");
        pRightsObject.add(resourceId, "panel.controlsPanel.creationTime.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastUpdateTime.view");

        pRightsObject.add(resourceId, "panel.configurationPanel.view");
        pRightsObject.add(resourceId, "panel.configurationPanel.modify");

        pRightsObject.add(resourceId, "panel.segregationPanel.view");
        pRightsObject.add(resourceId, "panel.segregationPanel.modify");

        pRightsObject.add(resourceId, "panel.eventsPanel.view");
        pRightsObject.add(resourceId, "panel.eventsPanel.modify");

	}

	/**
	 * Rights for resource 178. Beyond the standard keys it has a recording right and a live view
	 * key under the controls panel.
	 */
	private void addCameraControllableRights (RightSet pRightsObject) {
        short  resourceId = 178;

        //Controls view modify add
        pRightsObject.add (resourceId, "view");
        pRightsObject.add (resourceId, "modify");
        pRightsObject.add (resourceId, "add");
        // recording is a top-level right next to view, add and modify, separate from the start and
        // stop recording commands below.
        pRightsObject.add (resourceId, "recording");

        pRightsObject.add(resourceId, "panel.controlsPanel.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.modify");
        pRightsObject.add(resourceId, "panel.controlsPanel.status.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastEvents.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.commands.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.creationTime.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastUpdateTime.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.cameraLiveView");

        pRightsObject.add(resourceId, "panel.configurationPanel.view");
        pRightsObject.add(resourceId, "panel.configurationPanel.modify");

        pRightsObject.add(resourceId, "panel.segregationPanel.view");
        pRightsObject.add(resourceId, "panel.segregationPanel.modify");

        pRightsObject.add(resourceId, "panel.eventsPanel.view");
        pRightsObject.add(resourceId, "panel.eventsPanel.modify");

        //Camera commands controls
        pRightsObject.addCommand (resourceId, "startDebug");
        pRightsObject.addCommand (resourceId, "resetDebug");
        pRightsObject.addCommand (resourceId, "startDeepDebug");
        pRightsObject.addCommand (resourceId, "resetDeepDebug");
        pRightsObject.addCommand (resourceId, "startRecording");
        pRightsObject.addCommand (resourceId, "stopRecording");
        pRightsObject.addCommand (resourceId, "listPreset");
        pRightsObject.addCommand (resourceId, "refreshPreset");
	}

	/**
	 * Rights for resource 180; mirrors the camera rights, including the recording right, but its
	 * only non-debug command is goTo.
	 */
	private void addCameraPresetRights (RightSet pRightsObject) {
        short  resourceId = 180;

        //Controls view modify add
        pRightsObject.add (resourceId, "view");
        pRightsObject.add (resourceId, "modify");
        pRightsObject.add (resourceId, "add");
        pRightsObject.add (resourceId, "recording");

        pRightsObject.add(resourceId, "panel.controlsPanel.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.modify");
        pRightsObject.add(resourceId, "panel.controlsPanel.status.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastEvents.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.commands.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.creationTime.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastUpdateTime.view");

        pRightsObject.add(resourceId, "panel.configurationPanel.view");
        pRightsObject.add(resourceId, "panel.configurationPanel.modify");

        pRightsObject.add(resourceId, "panel.segregationPanel.view");
        pRightsObject.add(resourceId, "panel.segregationPanel.modify");

        pRightsObject.add(resourceId, "panel.eventsPanel.view");
        pRightsObject.add(resourceId, "panel.eventsPanel.modify");

        pRightsObject.addCommand (resourceId, "startDebug");
        pRightsObject.addCommand (resourceId, "resetDebug");
        pRightsObject.addCommand (resourceId, "startDeepDebug");
        pRightsObject.addCommand (resourceId, "resetDeepDebug");
        pRightsObject.addCommand (resourceId, "goTo");
	}

	/**
	 * Rights for resource 148, including mute, acknowledge and the partial disable set and reset
	 * commands.
	 */
	private void addJaceRights (RightSet pRightsObject) {
		short resourceId = 148;

		//Controls view add modify
		pRightsObject.add (resourceId, "view");
		pRightsObject.add (resourceId, "add");
		pRightsObject.add (resourceId, "modify");

        //Controls fields View and other
        pRightsObject.add(resourceId, "panel.controlsPanel.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.modify");
        pRightsObject.add(resourceId, "panel.controlsPanel.status.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastEvents.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.commands.view");
        pRightsObject.addCommand(resourceId, "mute");
        pRightsObject.addCommand(resourceId, "startDebug");
        pRightsObject.addCommand(resourceId, "resetDebug");
        pRightsObject.addCommand(resourceId, "startDeepDebug");
        pRightsObject.addCommand(resourceId, "resetDeepDebug");
        // setPartialDisable and resetPartialDisable are separate keys, so a profile can grant one
        // without the other.
        pRightsObject.addCommand(resourceId, "setPartialDisable");
        pRightsObject.addCommand(resourceId, "resetPartialDisable");
        pRightsObject.addCommand(resourceId, "acknowledge");
        pRightsObject.addCommand(resourceId, "reboot");
        pRightsObject.add(resourceId, "panel.controlsPanel.creationTime.view");
        pRightsObject.add(resourceId, "panel.controlsPanel.lastUpdateTime.view");


        pRightsObject.add(resourceId, "panel.configurationPanel.view");
        pRightsObject.add(resourceId, "panel.configurationPanel.modify");

        pRightsObject.add(resourceId, "panel.segregationPanel.view");
        pRightsObject.add(resourceId, "panel.segregationPanel.modify");

        pRightsObject.add(resourceId, "panel.eventsPanel.view");
        pRightsObject.add(resourceId, "panel.eventsPanel.modify");

	}

	/**
	 * Rights for resource 4. The pValue parameter is never read; pKeyData only decides whether the
	 * SNMP rights are added.
	 */
	private void addFcRights (RightSet pRightsObject, KeyData pKeyData, String pValue) {
		short thisResource = 4;
        pRightsObject.add (thisResource, "view");
        pRightsObject.add (thisResource, "add");
        pRightsObject.add (thisResource, "modify");

        pRightsObject.add(thisResource, "panel.controlsPanel.view");
        pRightsObject.add(thisResource, "panel.controlsPanel.modify");
        pRightsObject.add(thisResource, "panel.controlsPanel.status.view");

        pRightsObject.add(thisResource, "panel.controlsPanel.lastEvents.view");
        pRightsObject.add(thisResource, "panel.controlsPanel.commands.view");
        // Each addCommand registers one command of this resource under its bare name; a command
        // left out here cannot be granted in a profile.
        pRightsObject.addCommand (thisResource, "halt");
        pRightsObject.addCommand (thisResource, "getFirstStartDateTime");
        pRightsObject.addCommand (thisResource, "getLastStartDateTime");
        // The complete and partial database reset commands are separate keys and can be granted
        // independently.
        pRightsObject.addCommand (thisResource, "resetCompleteDB");
        pRightsObject.addCommand (thisResource, "resetPartialDB");
        pRightsObject.addCommand (thisResource, "reboot");
        pRightsObject.addCommand (thisResource, "restart");
        pRightsObject.addCommand (thisResource, "restartJVM");
        pRightsObject.addCommand (thisResource, "getSocketType");
        pRightsObject.addCommand (thisResource, "checkTime");
        pRightsObject.addCommand (thisResource, "softwareRelease");
        pRightsObject.addCommand (thisResource, "killAction");
        pRightsObject.addCommand (thisResource, "killAllActions");
        pRightsObject.addCommand (thisResource, "recover");
        pRightsObject.addCommand (thisResource, "forceDemandSw");
        pRightsObject.addCommand (thisResource, "forceDemandDownloadServletJar");
        pRightsObject.addCommand (thisResource, "forceDemandDownloadFileSyst");
        pRightsObject.addCommand (thisResource, "setHttpsCertificatePolicy");
        pRightsObject.addCommand (thisResource, "getHttpsCertificateInfo");
        pRightsObject.addCommand (thisResource, "sendHttpsCertificateForClient");
        pRightsObject.addCommand (thisResource, "sendHttpsCertificateForServer");
        pRightsObject.addCommand (thisResource, "addClientPublicKey");
        pRightsObject.addCommand (thisResource, "addClientPublicKeySsh");
        pRightsObject.addCommand (thisResource, "getHardwareInfo");
        pRightsObject.addCommand (thisResource, "getSystemStats");
        pRightsObject.addCommand (thisResource, "updateFmSoftware");
        pRightsObject.addCommand (thisResource, "backupProperties");
        pRightsObject.addCommand (thisResource, "restoreProperties");
        pRightsObject.addCommand (thisResource, "stopDbSynchronization");
        pRightsObject.addCommand (thisResource, "sendRequestStatus");
        pRightsObject.addCommand (thisResource, "clearIpCache");
        pRightsObject.addCommand (thisResource, "sendLogs");
        pRightsObject.add(thisResource, "panel.controlsPanel.creationTime.view");
        pRightsObject.add(thisResource, "panel.controlsPanel.lastUpdateTime.view");
        pRightsObject.add(thisResource, "panel.configurationPanel.view");
        pRightsObject.add(thisResource, "panel.configurationPanel.modify");
        // pingSettings is an extra key under the configuration panel, separate from its view and
        // modify keys.
        pRightsObject.add(thisResource, "panel.configurationPanel.pingSettings");

        // The advanced configuration, localization and field properties panels are registered only
        // for this resource among those in this class.
        pRightsObject.add(thisResource, "panel.advancedConfigurationPanel.view");
        pRightsObject.add(thisResource, "panel.advancedConfigurationPanel.modify");

        pRightsObject.add(thisResource, "panel.segregationPanel.view");
        pRightsObject.add(thisResource, "panel.segregationPanel.modify");

        pRightsObject.add(thisResource, "panel.localizationPanel.view");
        pRightsObject.add(thisResource, "panel.localizationPanel.modify");

        pRightsObject.add(thisResource, "panel.eventsPanel.view");
        pRightsObject.add(thisResource, "panel.eventsPanel.modify");

        pRightsObject.add(thisResource, "panel.fieldPropertiesPanel.view");
        pRightsObject.add(thisResource, "panel.fieldPropertiesPanel.modify");

        // SNMP panel rights and the sendTrap command depend on the key; when SNMP is disabled none
        // of the three is registered, so a profile cannot grant them.
        if(pKeyData.isSnmpEnabled()) {
            pRightsObject.add(thisResource, "panel.snmpPanel.view");
        pRightsObject.add(thisResource, "panel.snmpPanel.modify");
                    pRightsObject.addCommand (thisResource, "sendTrap");
        }
        // Added after the optional SNMP block, so this key is present whatever the key data says.
        pRightsObject.add(thisResource, "panel.controlsPanel.fileArchiveList.view");
	}

 	/**
 	 * Registers the user-record rights for resource 29 under the USER_DATA area. The block
 	 * receives the RightSet to fill, so entries go through pRightObject inside it, not through
 	 * pRightsObject.
 	 */
 	private void addExternalUserRights (RightSet pRightsObject, KeyData pKeyData) {
		// A final copy of the key so the anonymous Block can read it.
		final KeyData keyObject = pKeyData;
		//Editing data belonging to different areas
		pRightsObject.plusAreas (EnumSet.of (ApplicationArea.USER_DATA), new RightSet.Block () {
				@Override
				public void ex(RightSet pRightObject) {
					short resourceId = 29;
					// View is also registered for the presence, reception and worked hours areas,
					// so those screens can show user records without edit rights.
					pRightObject.addPlusAreas(EnumSet.of (ApplicationArea.PRESENCES,ApplicationArea.RECEPTION,
                        ApplicationArea.WORKED_HOURS), resourceId, "view");
                      // Add is scoped to the block's area only.
                      pRightObject.add (resourceId, "add");
                      // Only the reception area gets modify in addition to the block's area; the
                      // other extra areas stay read-only.
                      pRightObject.addPlusAreas (EnumSet.of (ApplicationArea.RECEPTION), resourceId, "modify");
                      pRightObject.add (resourceId, "operationGroup");
                      pRightObject.add (resourceId, "groupDelete");
                      pRightObject.add(resourceId, "print");

                      pRightObject.add(resourceId, "panel.identificationPanel.view");
                      pRightObject.add(resourceId, "panel.identificationPanel.modify");
                      pRightObject.add(resourceId, "panel.identificationPanel.photo");
                      pRightObject.add(resourceId, "panel.identificationPanel.setForcedSafety");

                      pRightObject.add(resourceId, "panel.credentialsPanel.view");
                      pRightObject.add(resourceId, "panel.credentialsPanel.modify");

                      // The permissions panel keys exist only when isEntryPointManaged() is true
                      // at the moment the block runs; with it false, user records carry no
                      // permissions panel rights at all, not even view.
                      if (isEntryPointManaged()){
                      pRightObject.add(resourceId, "panel.permissionsPanel.view");
                      pRightObject.add(resourceId, "panel.permissionsPanel.modify");
                      }

                      pRightObject.add(resourceId, "panel.registryPanel.view");
                      pRightObject.add(resourceId, "panel.registryPanel.modify");

                      pRightObject.add(resourceId, "panel.authorizationsPanel.view");
                      pRightObject.add(resourceId, "panel.authorizationsPanel.modify");

					// The alternative authorization editor keys are added only for the two key
					// variants tested here; for any other key those sub-keys are absent even
					// though the authorizationsPanel view and modify keys above are always
					// present.
					if (keyObject.isDXatlas() || keyObject.isEXatlas()){
						pRightObject.add(resourceId, "panel.authorizationsPanel.alternativeAuthEditors.view");
						pRightObject.add(resourceId, "panel.authorizationsPanel.alternativeAuthEditors.modify");
					}


                      // The address book panel depends on the reception module flag of the key.
                      if (keyObject.isReceptionModuleEnabled()) {
                      pRightObject.add(resourceId, "panel.addressBookPanel.view");
                      pRightObject.add(resourceId, "panel.addressBookPanel.modify");
                      }

                      // The biometric panel needs the biometric module to be enabled on the key.
                      if (keyObject.isBiometricModuleEnabled()) {
                      pRightObject.add(resourceId, "panel.biometricPanel.view");
                      pRightObject.add(resourceId, "panel.biometricPanel.modify");
                      }

                      pRightObject.add(resourceId, "panel.segregationPanel.view");
                      pRightObject.add(resourceId, "panel.segregationPanel.modify");

                      pRightObject.add(resourceId, "panel.orgStructurePanel.view");
                      pRightObject.add(resourceId, "panel.orgStructurePanel.modify");

                      pRightObject.add(resourceId, "panel.functStructurePanel.view");
                      pRightObject.add(resourceId, "panel.functStructurePanel.modify");

                      pRightObject.add(resourceId, "panel.userControlsPanel.view");
                      pRightObject.add(resourceId, "panel.userControlsPanel.modify");

                      pRightObject.add(resourceId, "panel.userNotesPanel.view");
                      pRightObject.add(resourceId, "panel.userNotesPanel.modify");
						// The controlsUserPanel keys form a tree: a command key, then sub-keys for
						// single actions on it, for example commandTransactionUser.add. Each level
						// is registered on its own, so a new action needs its full dotted key
						// added here.
						pRightObject.add(resourceId, "panel.controlsUserPanel.view");
                        pRightObject.add(resourceId, "panel.controlsUserPanel.modify");
                        // The parent command key is registered apart from its view and action
                        // sub-keys below.
                        pRightObject.add(resourceId, "panel.controlsUserPanel.commands.commandTransactionUser");
                        pRightObject.add(resourceId, "panel.controlsUserPanel.commands.commandZoneUser");
						pRightObject.add(resourceId, "panel.controlsUserPanel.commands.commandResetUser");
						pRightObject.add(resourceId, "panel.controlsUserPanel.commands.commandTransactionUser.view");
						pRightObject.add(resourceId, "panel.controlsUserPanel.commands.commandTransactionUser.insertTimestamp");
						pRightObject.add(resourceId, "panel.controlsUserPanel.commands.commandTransactionUser.insertTypeTransaction");
						pRightObject.add(resourceId, "panel.controlsUserPanel.commands.commandTransactionUser.insertReason");
						pRightObject.add(resourceId, "panel.controlsUserPanel.commands.commandTransactionUser.add");
						pRightObject.add(resourceId, "panel.controlsUserPanel.commands.commandTransactionUser.modify");
						pRightObject.add(resourceId, "panel.controlsUserPanel.commands.changePinCode");

						// Same variant test as the authorization editors above: the selection
						// command and its forced-selection sub-key exist only for these two
						// variants, while the other controlsUserPanel commands are always
						// registered.
						if (keyObject.isDXatlas() || keyObject.isEXatlas()){
							pRightObject.add(resourceId, "panel.controlsUserPanel.commands.commandSelectionUser");
							pRightObject.add(resourceId, "panel.controlsUserPanel.commands.commandSelectionUser.commandForceUserSelection");
						}

						//BIOMETRIC APPLICATION
						if (keyObject.isBiometricModuleEnabled()) {
							pRightObject.add(resourceId, "application.BiometricApplication.view");
						}

                        // User tickler panel
                        pRightObject.add(resourceId, "panel.ticklerPanel.view");
                        pRightObject.add(resourceId, "panel.ticklerPanel.modify");
                      }
        	});
		}
  /**
   * Grants the type 12 rights: view tied to five areas, add and modify, and view/modify for the
   * configuration, reference and external company segregation panels.
   */
  private void addExternalCompanyRights(RightSet set)
  {
    // addPlusAreas both adds the view right for type 12 and ties it to these five application
    // areas. The add and modify rights and the panel rights that follow are plain adds, with no
    // area.
    set.addPlusAreas(EnumSet.of(ApplicationArea.ANALYSIS,ApplicationArea.PRESENCES,ApplicationArea.RECEPTION,ApplicationArea.USER_DATA,ApplicationArea.WORKED_HOURS),(short)12,"view");
    set.add((short)12,"add");
    set.add((short)12,"modify");
    set.add((short)12,"panel.configurationPanel.view");
    set.add((short)12,"panel.configurationPanel.modify");
    set.add((short)12,"panel.referencePanel.view");
    set.add((short)12,"panel.referencePanel.modify");
    set.add((short)12,"panel.extCompanySegregationPanel.view");
    set.add((short)12,"panel.extCompanySegregationPanel.modify");
  } 

  /**
   * Grants the type 55 rights shared by every setup: view tied to ANALYSIS and RULES, add and
   * modify, the configuration panel, and four reaction panels.
   */
  private void addEventTypeRightsBase(RightSet set)
  {
    // view for type 55 is tied to the ANALYSIS and RULES areas. All later rights of this method
    // are plain adds.
    set.addPlusAreas(EnumSet.of(ApplicationArea.ANALYSIS,ApplicationArea.RULES),(short)55,"view");
    set.add((short)55,"add");
    set.add((short)55,"modify");
    set.add((short)55,"panel.configurationPanel.view");
    set.add((short)55,"panel.configurationPanel.modify");

    //Reactions panels
    set.add((short)55,"panel.smsReactionPanel.view");
    set.add((short)55,"panel.smsReactionPanel.modify");

    set.add((short)55,"panel.emailReactionPanel.view");
    set.add((short)55,"panel.emailReactionPanel.modify");

    set.add((short)55,"panel.printEvacuationReactionPanel.view");
    set.add((short)55,"panel.printEvacuationReactionPanel.modify");

    set.add((short)55,"panel.userRegistryReactionPanel.view");
    set.add((short)55,"panel.userRegistryReactionPanel.modify");
  } 


  /**
   * This method only adds the camera reaction panel rights for type 55. It relies on
   * addEventTypeRightsBase for that type's view, add, modify and other reaction panel rights.
   */
  private void addEventTypeRightsSurveillance(RightSet set)
  {
    //Reactions panels
    set.add((short)55,"panel.cameraReactionPanel.view");
    set.add((short)55,"panel.cameraReactionPanel.modify");
  } 

  /**
   * Grants the type 50 rights (view, print and the time filter tree) inside an ANALYSIS area
   * block, with SYSTEM added for view.
   */
  private void addEventRights(RightSet set)
  { 
    // Every right added inside this block goes through the block's own set argument, not the outer
    // one, so that it is recorded under the ANALYSIS area passed here. Rights added to the outer
    // set would miss that area.
    set.plusAreas(EnumSet.of(ApplicationArea.ANALYSIS),new RightSet.Block()
    {
      public void ex(RightSet set)        
      { 
        // This call names SYSTEM on top of the ANALYSIS area of the enclosing block. The other
        // rights in the block name no area of their own.
        set.addPlusAreas(EnumSet.of(ApplicationArea.SYSTEM),(short)50,"view"); //legge eventi di errore di sistema
        set.add((short)50,"print");
        // The manual time filter sits directly under timefilter-filters and has no .view right of
        // its own, unlike the lettered groups below.
        set.add((short)50,"timefilter-filters.timefilter-manual");
        // Each time filter group has a .view right followed by numbered entries: six for a-day,
        // three for b-week, two for c-month and four for d-quarter. A new entry needs the next
        // number under the same group prefix.
        set.add((short)50,"timefilter-filters.timefilter-a-day.view");
        set.add((short)50,"timefilter-filters.timefilter-a-day.timefilter-1");
        set.add((short)50,"timefilter-filters.timefilter-a-day.timefilter-2");
        set.add((short)50,"timefilter-filters.timefilter-a-day.timefilter-3");
        set.add((short)50,"timefilter-filters.timefilter-a-day.timefilter-4");
        set.add((short)50,"timefilter-filters.timefilter-a-day.timefilter-5");
        set.add((short)50,"timefilter-filters.timefilter-a-day.timefilter-6");
        set.add((short)50,"timefilter-filters.timefilter-b-week.view");
        set.add((short)50,"timefilter-filters.timefilter-b-week.timefilter-1");
        set.add((short)50,"timefilter-filters.timefilter-b-week.timefilter-2");
        set.add((short)50,"timefilter-filters.timefilter-b-week.timefilter-3");
        set.add((short)50,"timefilter-filters.timefilter-c-month.view");
        set.add((short)50,"timefilter-filters.timefilter-c-month.timefilter-1");
        set.add((short)50,"timefilter-filters.timefilter-c-month.timefilter-2");
        set.add((short)50,"timefilter-filters.timefilter-d-quarter.view");
        set.add((short)50,"timefilter-filters.timefilter-d-quarter.timefilter-1");
        set.add((short)50,"timefilter-filters.timefilter-d-quarter.timefilter-2");
        set.add((short)50,"timefilter-filters.timefilter-d-quarter.timefilter-3");
        set.add((short)50,"timefilter-filters.timefilter-d-quarter.timefilter-4");
      }
    });
  } 


  /**
   * Grants type 64 the view, add and modify rights, the controls panel and its sub-views, the
   * eight debug and maintenance commands, and view/modify rights for the configuration, advanced
   * configuration, segregation, events and terminal references panels.
   */
  private void addEthChorusDeviceRights(RightSet set,String name)
  {
    set.add((short)64,"view");
    set.add((short)64,"add");
    set.add((short)64,"modify");
  
    set.add((short)64,"panel.controlsPanel.view");
    set.add((short)64,"panel.controlsPanel.modify");

    // Controls panel sub-rights are nested under panel.controlsPanel and carry only .view, with no
    // .modify.
    set.add((short)64,"panel.controlsPanel.status.view");
    set.add((short)64,"panel.controlsPanel.lastEvents.view");
    set.add((short)64,"panel.controlsPanel.commands.view");

    set.addCommand((short)64,"startDebug");
    set.addCommand((short)64,"resetDebug"); 
    set.addCommand((short)64,"startDeepDebug");
    set.addCommand((short)64,"resetDeepDebug"); 

    set.addCommand((short)64,"getProtocolTrace");
    set.addCommand((short)64,"syncDateTime");
    set.addCommand((short)64,"sendConfiguration"); 
    set.addCommand((short)64,"collectData");

    set.add((short)64,"panel.controlsPanel.creationTime.view");
    set.add((short)64,"panel.controlsPanel.lastUpdateTime.view");

    set.add((short)64,"panel.configurationPanel.view");
    set.add((short)64,"panel.configurationPanel.modify");

    set.add((short)64,"panel.advancedConfigurationPanel.view");
    set.add((short)64,"panel.advancedConfigurationPanel.modify");

    set.add((short)64,"panel.segregationPanel.view");
    set.add((short)64,"panel.segregationPanel.modify");

    set.add((short)64,"panel.eventsPanel.view");
    set.add((short)64,"panel.eventsPanel.modify");

    set.add((short)64,"panel.terminalReferencesPanel.view");
    set.add((short)64,"panel.terminalReferencesPanel.modify");
  }

  /**
   * Grants type 92 the same panel layout as the other device methods, except
   * terminalReferencesPanel, and nine commands built with the command prefix.
   */
  private void addTsTa31DeviceRights(RightSet set,String name)
  {
    set.add((short)92,"view");
    set.add((short)92,"add");
    set.add((short)92,"modify");
  
    set.add((short)92,"panel.controlsPanel.view");
    set.add((short)92,"panel.controlsPanel.modify");

    set.add((short)92,"panel.controlsPanel.status.view");
    set.add((short)92,"panel.controlsPanel.lastEvents.view");
    set.add((short)92,"panel.controlsPanel.commands.view");

    // This method builds command rights as RightUtils.commandPrefix() plus the command name, while
    // the methods for types 64 and 69 call addCommand. When copying a command list between device
    // methods, keep the form the target method already uses.
    set.add((short)92,RightUtils.commandPrefix()+"startDebug");
    set.add((short)92,RightUtils.commandPrefix()+"resetDebug");
    set.add((short)92,RightUtils.commandPrefix()+"startDeepDebug");
    set.add((short)92,RightUtils.commandPrefix()+"resetDeepDebug");
    set.add((short)92,RightUtils.commandPrefix()+"getProtocolTrace");
    set.add((short)92,RightUtils.commandPrefix()+"syncDateTime");
    set.add((short)92,RightUtils.commandPrefix()+"sendConfiguration");
    set.add((short)92,RightUtils.commandPrefix()+"collectData");
    // sendLanguageTable appears only for type 92. That method also grants no
    // terminalReferencesPanel rights, unlike the other device methods.
    set.add((short)92,RightUtils.commandPrefix()+"sendLanguageTable");

    set.add((short)92,"panel.controlsPanel.creationTime.view");
    set.add((short)92,"panel.controlsPanel.lastUpdateTime.view");

    set.add((short)92,"panel.configurationPanel.view");
    set.add((short)92,"panel.configurationPanel.modify");

    set.add((short)92,"panel.advancedConfigurationPanel.view");
    set.add((short)92,"panel.advancedConfigurationPanel.modify");

    set.add((short)92,"panel.segregationPanel.view");
    set.add((short)92,"panel.segregationPanel.modify");

    set.add((short)92,"panel.eventsPanel.view");
    set.add((short)92,"panel.eventsPanel.modify");
  }
  
  /**
   * The rights for type 69 are the same list as for type 64 and use addCommand in the same way.
   * Only the type number differs.
   */
  private void addFtDeviceRights(RightSet set,String name)
  {
    set.add((short)69,"view");
    set.add((short)69,"add");
    set.add((short)69,"modify");
  
    set.add((short)69,"panel.controlsPanel.view");
    set.add((short)69,"panel.controlsPanel.modify");

    set.add((short)69,"panel.controlsPanel.status.view");
    set.add((short)69,"panel.controlsPanel.lastEvents.view");
    set.add((short)69,"panel.controlsPanel.commands.view");

    set.addCommand((short)69,"startDebug");
    set.addCommand((short)69,"resetDebug"); 
    set.addCommand((short)69,"startDeepDebug");
    set.addCommand((short)69,"resetDeepDebug"); 

    set.addCommand((short)69,"getProtocolTrace");
    set.addCommand((short)69,"syncDateTime");
    set.addCommand((short)69,"sendConfiguration"); 
    set.addCommand((short)69,"collectData");

    set.add((short)69,"panel.controlsPanel.creationTime.view");
    set.add((short)69,"panel.controlsPanel.lastUpdateTime.view");

    set.add((short)69,"panel.configurationPanel.view");
    set.add((short)69,"panel.configurationPanel.modify");

    set.add((short)69,"panel.advancedConfigurationPanel.view");
    set.add((short)69,"panel.advancedConfigurationPanel.modify");

    set.add((short)69,"panel.segregationPanel.view");
    set.add((short)69,"panel.segregationPanel.modify");

    set.add((short)69,"panel.eventsPanel.view");
    set.add((short)69,"panel.eventsPanel.modify");

    set.add((short)69,"panel.terminalReferencesPanel.view");
    set.add((short)69,"panel.terminalReferencesPanel.modify");
  }
  
  /**
   * Type 131 gets the full device panel set, the extended command list and the file archive list
   * view.
   */
  private void addX1DeviceRights(RightSet set,String name)
  {
    set.add((short)131,"view");
    set.add((short)131,"add");
    set.add((short)131,"modify");
  
    set.add((short)131,"panel.controlsPanel.view");
    set.add((short)131,"panel.controlsPanel.modify");

    set.add((short)131,"panel.controlsPanel.status.view");
    set.add((short)131,"panel.controlsPanel.lastEvents.view");
    set.add((short)131,"panel.controlsPanel.commands.view");

    // The command list for types 131, 187, 207 and 208 is the same: the eight debug, trace, sync,
    // configuration and collect commands, plus the gate and maintenance commands from resetTables
    // to firmwareUpdate. A command added to one of these methods is not granted to the others.
    set.add((short)131,RightUtils.commandPrefix()+"startDebug");
    set.add((short)131,RightUtils.commandPrefix()+"resetDebug");
    set.add((short)131,RightUtils.commandPrefix()+"startDeepDebug");
    set.add((short)131,RightUtils.commandPrefix()+"resetDeepDebug");
    set.add((short)131,RightUtils.commandPrefix()+"getProtocolTrace");
    set.add((short)131,RightUtils.commandPrefix()+"syncDateTime");
    set.add((short)131,RightUtils.commandPrefix()+"sendConfiguration");
    set.add((short)131,RightUtils.commandPrefix()+"collectData");
    set.add((short)131,RightUtils.commandPrefix()+"resetTables");
    set.add((short)131,RightUtils.commandPrefix()+"clearMemory");
    set.add((short)131,RightUtils.commandPrefix()+"download");
    set.add((short)131,RightUtils.commandPrefix()+"reboot");
    set.add((short)131,RightUtils.commandPrefix()+"getFwVersion");
    set.add((short)131,RightUtils.commandPrefix()+"getHardwareInfo");
    set.add((short)131,RightUtils.commandPrefix()+"setGateControlOff");
    set.add((short)131,RightUtils.commandPrefix()+"setOpen");
    set.add((short)131,RightUtils.commandPrefix()+"setLock");
    set.add((short)131,RightUtils.commandPrefix()+"setEmergency");
    set.add((short)131,RightUtils.commandPrefix()+"setNormal");
    set.add((short)131,RightUtils.commandPrefix()+"openEntryOneShot");
    set.add((short)131,RightUtils.commandPrefix()+"openExitOneShot");    
    set.add((short)131,RightUtils.commandPrefix()+"recover");    
    set.add((short)131,RightUtils.commandPrefix()+"firmwareUpdate");    

    set.add((short)131,"panel.controlsPanel.creationTime.view");
    set.add((short)131,"panel.controlsPanel.lastUpdateTime.view");
    // fileArchiveList.view is granted only to the device types that also have the extended command
    // list (131, 187, 207 and 208).
    set.add((short)131,"panel.controlsPanel.fileArchiveList.view");

    set.add((short)131,"panel.configurationPanel.view");
    set.add((short)131,"panel.configurationPanel.modify");

    set.add((short)131,"panel.advancedConfigurationPanel.view");
    set.add((short)131,"panel.advancedConfigurationPanel.modify");

    set.add((short)131,"panel.segregationPanel.view");
    set.add((short)131,"panel.segregationPanel.modify");

    set.add((short)131,"panel.eventsPanel.view");
    set.add((short)131,"panel.eventsPanel.modify");

    set.add((short)131,"panel.terminalReferencesPanel.view");
    set.add((short)131,"panel.terminalReferencesPanel.modify");
  }
  
  /**
   * The rights for type 187 are the same list as for type 131. Only the type number differs.
   */
  private void addSuperGlass4Rights(RightSet set,String name)
  {
    set.add((short)187,"view");
    set.add((short)187,"add");
    set.add((short)187,"modify");
  
    set.add((short)187,"panel.controlsPanel.view");
    set.add((short)187,"panel.controlsPanel.modify");

    set.add((short)187,"panel.controlsPanel.status.view");
    set.add((short)187,"panel.controlsPanel.lastEvents.view");
    set.add((short)187,"panel.controlsPanel.commands.view");

    set.add((short)187,RightUtils.commandPrefix()+"startDebug");
    set.add((short)187,RightUtils.commandPrefix()+"resetDebug");
    set.add((short)187,RightUtils.commandPrefix()+"startDeepDebug");
    set.add((short)187,RightUtils.commandPrefix()+"resetDeepDebug");
    set.add((short)187,RightUtils.commandPrefix()+"getProtocolTrace");
    set.add((short)187,RightUtils.commandPrefix()+"syncDateTime");
    set.add((short)187,RightUtils.commandPrefix()+"sendConfiguration");
    set.add((short)187,RightUtils.commandPrefix()+"collectData");
    set.add((short)187,RightUtils.commandPrefix()+"resetTables");
    set.add((short)187,RightUtils.commandPrefix()+"clearMemory");
    set.add((short)187,RightUtils.commandPrefix()+"download");
    set.add((short)187,RightUtils.commandPrefix()+"reboot");
    set.add((short)187,RightUtils.commandPrefix()+"getFwVersion");
    set.add((short)187,RightUtils.commandPrefix()+"getHardwareInfo");
    set.add((short)187,RightUtils.commandPrefix()+"setGateControlOff");
    set.add((short)187,RightUtils.commandPrefix()+"setOpen");
    set.add((short)187,RightUtils.commandPrefix()+"setLock");
    set.add((short)187,RightUtils.commandPrefix()+"setEmergency");
    set.add((short)187,RightUtils.commandPrefix()+"setNormal");
    set.add((short)187,RightUtils.commandPrefix()+"openEntryOneShot");
    set.add((short)187,RightUtils.commandPrefix()+"openExitOneShot");    
    set.add((short)187,RightUtils.commandPrefix()+"recover");    
    set.add((short)187,RightUtils.commandPrefix()+"firmwareUpdate");    

    set.add((short)187,"panel.controlsPanel.creationTime.view");
    set.add((short)187,"panel.controlsPanel.lastUpdateTime.view");
    set.add((short)187,"panel.controlsPanel.fileArchiveList.view");

    set.add((short)187,"panel.configurationPanel.view");
    set.add((short)187,"panel.configurationPanel.modify");

    set.add((short)187,"panel.advancedConfigurationPanel.view");
    set.add((short)187,"panel.advancedConfigurationPanel.modify");

    set.add((short)187,"panel.segregationPanel.view");
    set.add((short)187,"panel.segregationPanel.modify");

    set.add((short)187,"panel.eventsPanel.view");
    set.add((short)187,"panel.eventsPanel.modify");

    set.add((short)187,"panel.terminalReferencesPanel.view");
    set.add((short)187,"panel.terminalReferencesPanel.modify");
  }
  
  /**
   * The rights for type 207 are the same list as for type 131. Only the type number differs.
   */
  private void addZta5Rights(RightSet set,String name)
  {
    set.add((short)207,"view");
    set.add((short)207,"add");
    set.add((short)207,"modify");
  
    set.add((short)207,"panel.controlsPanel.view");
    set.add((short)207,"panel.controlsPanel.modify");

    set.add((short)207,"panel.controlsPanel.status.view");
    set.add((short)207,"panel.controlsPanel.lastEvents.view");
    set.add((short)207,"panel.controlsPanel.commands.view");

    set.add((short)207,RightUtils.commandPrefix()+"startDebug");
    set.add((short)207,RightUtils.commandPrefix()+"resetDebug");
    set.add((short)207,RightUtils.commandPrefix()+"startDeepDebug");
    set.add((short)207,RightUtils.commandPrefix()+"resetDeepDebug");
    set.add((short)207,RightUtils.commandPrefix()+"getProtocolTrace");
    set.add((short)207,RightUtils.commandPrefix()+"syncDateTime");
    set.add((short)207,RightUtils.commandPrefix()+"sendConfiguration");
    set.add((short)207,RightUtils.commandPrefix()+"collectData");
    set.add((short)207,RightUtils.commandPrefix()+"resetTables");
    set.add((short)207,RightUtils.commandPrefix()+"clearMemory");
    set.add((short)207,RightUtils.commandPrefix()+"download");
    set.add((short)207,RightUtils.commandPrefix()+"reboot");
    set.add((short)207,RightUtils.commandPrefix()+"getFwVersion");
    set.add((short)207,RightUtils.commandPrefix()+"getHardwareInfo");
    set.add((short)207,RightUtils.commandPrefix()+"setGateControlOff");
    set.add((short)207,RightUtils.commandPrefix()+"setOpen");
    set.add((short)207,RightUtils.commandPrefix()+"setLock");
    set.add((short)207,RightUtils.commandPrefix()+"setEmergency");
    set.add((short)207,RightUtils.commandPrefix()+"setNormal");
    set.add((short)207,RightUtils.commandPrefix()+"openEntryOneShot");
    set.add((short)207,RightUtils.commandPrefix()+"openExitOneShot");    
    set.add((short)207,RightUtils.commandPrefix()+"recover");    
    set.add((short)207,RightUtils.commandPrefix()+"firmwareUpdate");    

    set.add((short)207,"panel.controlsPanel.creationTime.view");
    set.add((short)207,"panel.controlsPanel.lastUpdateTime.view");
    set.add((short)207,"panel.controlsPanel.fileArchiveList.view");

    set.add((short)207,"panel.configurationPanel.view");
    set.add((short)207,"panel.configurationPanel.modify");

    set.add((short)207,"panel.advancedConfigurationPanel.view");
    set.add((short)207,"panel.advancedConfigurationPanel.modify");

    set.add((short)207,"panel.segregationPanel.view");
    set.add((short)207,"panel.segregationPanel.modify");

    set.add((short)207,"panel.eventsPanel.view");
    set.add((short)207,"panel.eventsPanel.modify");

    set.add((short)207,"panel.terminalReferencesPanel.view");
    set.add((short)207,"panel.terminalReferencesPanel.modify");
  }
  
  /**
   * The rights for type 208 are the same list as for type 207. Only the type number differs.
   */
  private void addZta5KRights(RightSet set,String name)
  {
    set.add((short)208,"view");
    set.add((short)208,"add");
    set.add((short)208,"modify");
  
    set.add((short)208,"panel.controlsPanel.view");
    set.add((short)208,"panel.controlsPanel.modify");

    set.add((short)208,"panel.controlsPanel.status.view");
    set.add((short)208,"panel.controlsPanel.lastEvents.view");
    set.add((short)208,"panel.controlsPanel.commands.view");

    set.add((short)208,RightUtils.commandPrefix()+"startDebug");
    set.add((short)208,RightUtils.commandPrefix()+"resetDebug");
    set.add((short)208,RightUtils.commandPrefix()+"startDeepDebug");
    set.add((short)208,RightUtils.commandPrefix()+"resetDeepDebug");
    set.add((short)208,RightUtils.commandPrefix()+"getProtocolTrace");
    set.add((short)208,RightUtils.commandPrefix()+"syncDateTime");
    set.add((short)208,RightUtils.commandPrefix()+"sendConfiguration");
    set.add((short)208,RightUtils.commandPrefix()+"collectData");
    set.add((short)208,RightUtils.commandPrefix()+"resetTables");
    set.add((short)208,RightUtils.commandPrefix()+"clearMemory");
    set.add((short)208,RightUtils.commandPrefix()+"download");
    set.add((short)208,RightUtils.commandPrefix()+"reboot");
    set.add((short)208,RightUtils.commandPrefix()+"getFwVersion");
    set.add((short)208,RightUtils.commandPrefix()+"getHardwareInfo");
    set.add((short)208,RightUtils.commandPrefix()+"setGateControlOff");
    set.add((short)208,RightUtils.commandPrefix()+"setOpen");
    set.add((short)208,RightUtils.commandPrefix()+"setLock");
    set.add((short)208,RightUtils.commandPrefix()+"setEmergency");
    set.add((short)208,RightUtils.commandPrefix()+"setNormal");
    set.add((short)208,RightUtils.commandPrefix()+"openEntryOneShot");
    set.add((short)208,RightUtils.commandPrefix()+"openExitOneShot");    
    set.add((short)208,RightUtils.commandPrefix()+"recover");    
    set.add((short)208,RightUtils.commandPrefix()+"firmwareUpdate");    

    set.add((short)208,"panel.controlsPanel.creationTime.view");
    set.add((short)208,"panel.controlsPanel.lastUpdateTime.view");
    set.add((short)208,"panel.controlsPanel.fileArchiveList.view");

    set.add((short)208,"panel.configurationPanel.view");
    set.add((short)208,"panel.configurationPanel.modify");

    set.add((short)208,"panel.advancedConfigurationPanel.view");
    set.add((short)208,"panel.advancedConfigurationPanel.modify");

    set.add((short)208,"panel.segregationPanel.view");
    set.add((short)208,"panel.segregationPanel.modify");

    set.add((short)208,"panel.eventsPanel.view");
    set.add((short)208,"panel.eventsPanel.modify");

    set.add((short)208,"panel.terminalReferencesPanel.view");
    set.add((short)208,"panel.terminalReferencesPanel.modify");
  }
    /** Allowed rights for a XIO Reader. */
    private void addXioReaderRights(final RightSet ge)
    {

        // View & Modify
        ge.add((short) 217, "view");
        // Every right in this method is registered under the same short key, 217. A key changed on
        // one line only would split the reader's rights across two keys.
        ge.add((short) 217, "add");
        ge.add((short) 217, "modify");
        ge.add((short) 217, "print");

        // Controls panel
        ge.add((short) 217, "panel.controlsPanel.view");
        // Each panel name is a dotted path starting at "panel.", and sub-elements add further
        // segments, such as status, last events and commands under the controls panel.
        ge.add((short) 217, "panel.controlsPanel.modify");
        ge.add((short) 217, "panel.controlsPanel.status.view");
        ge.add((short) 217, "panel.controlsPanel.lastEvents.view");
        ge.add((short) 217, "panel.controlsPanel.commands.view");

        // Commands
        ge.addCommand((short) 217, "startDebug");
        // Commands go through addCommand rather than add, so these names are passed bare with no
        // prefix written here. The debug start and reset pairs are the only commands listed for
        // the reader.
        ge.addCommand((short) 217, "resetDebug");
        ge.addCommand((short) 217, "startDeepDebug");
        ge.addCommand((short) 217, "resetDeepDebug");

        // Bean panels
        ge.add((short) 217, "panel.controlsPanel.creationTime.view");
        // The creation and last update time fields sit under the controls panel prefix but are
        // listed as bean panel rights. They need their own entries alongside the other controls
        // panel rights.
        ge.add((short) 217, "panel.controlsPanel.lastUpdateTime.view");

        // The configuration, segregation and events panels each take a separate "view" and
        // "modify" right, so read access can be granted without write access.
        ge.add((short) 217, "panel.configurationPanel.view");
        ge.add((short) 217, "panel.configurationPanel.modify");
        ge.add((short) 217, "panel.segregationPanel.view");
        ge.add((short) 217, "panel.segregationPanel.modify");
        ge.add((short) 217, "panel.eventsPanel.view");
        ge.add((short) 217, "panel.eventsPanel.modify");
    }

    /** Allowed rights for a XIO Terminal. */
    private void addXioTerminalRights(final RightSet ge)
    {
        // View & Modify
        ge.add((short) 216, "view");
        // All rights in this method are keyed by 216. It must stay the same on every line so the
        // terminal's rights stay together.
        ge.add((short) 216, "add");
        ge.add((short) 216, "modify");
        ge.add((short) 216, "print");

        // Controls panel
        ge.add((short) 216, "panel.controlsPanel.view");
        ge.add((short) 216, "panel.controlsPanel.modify");
        ge.add((short) 216, "panel.controlsPanel.status.view");
        ge.add((short) 216, "panel.controlsPanel.lastEvents.view");
        ge.add((short) 216, "panel.controlsPanel.commands.view");

        // Commands
        ge.addCommand((short) 216, "download");
        // The terminal's command list includes firmware download, memory clearing and the DefCon
        // modality switches. The three setModality commands are separate rights, so each can be
        // granted on its own.
        ge.addCommand((short) 216, "clearMemory");
        ge.addCommand((short) 216, "startDebug");
        ge.addCommand((short) 216, "resetDebug");
        ge.addCommand((short) 216, "startDeepDebug");
        ge.addCommand((short) 216, "resetDeepDebug");
        ge.addCommand((short) 216, "getFwVersion");
        ge.addCommand((short) 216, "getHardwareInfo");
        ge.addCommand((short) 216, "firmwareUpdate");
        ge.addCommand((short) 216, "setModalityDefCon1");
        ge.addCommand((short) 216, "setModalityDefCon2");
        ge.addCommand((short) 216, "setModalityNoDefCon");

        // Bean panels
        ge.add((short) 216, "panel.controlsPanel.creationTime.view");
        ge.add((short) 216, "panel.controlsPanel.lastUpdateTime.view");
        ge.add((short) 216, "panel.configurationPanel.view");
        ge.add((short) 216, "panel.configurationPanel.modify");
        // Unlike the reader, the terminal also has an advanced configuration panel and a terminal
        // references panel, each with separate view and modify rights.
        ge.add((short) 216, "panel.advancedConfigurationPanel.view");
        ge.add((short) 216, "panel.advancedConfigurationPanel.modify");
        ge.add((short) 216, "panel.segregationPanel.view");
        ge.add((short) 216, "panel.segregationPanel.modify");
        ge.add((short) 216, "panel.eventsPanel.view");
        ge.add((short) 216, "panel.eventsPanel.modify");
        ge.add((short) 216, "panel.terminalReferencesPanel.view");
        ge.add((short) 216, "panel.terminalReferencesPanel.modify");
    }

    /** Allowed rights for a XIO Gate. */
    private void addXioGateRights(final RightSet ge)
    {
        // View & Modify
        ge.add((short) 215, "view");
        // All rights in this method share the key 215. Each line must use the same value to stay
        // grouped under the gate.
        ge.add((short) 215, "add");
        ge.add((short) 215, "modify");
        ge.add((short) 215, "print");

        // Controls panel
        ge.add((short) 215, "panel.controlsPanel.view");
        ge.add((short) 215, "panel.controlsPanel.modify");
        ge.add((short) 215, "panel.controlsPanel.status.view");
        ge.add((short) 215, "panel.controlsPanel.lastEvents.view");
        ge.add((short) 215, "panel.controlsPanel.commands.view");

        // Commands
        ge.addCommand((short) 215, "startDebug");
        ge.addCommand((short) 215, "resetDebug");
        ge.addCommand((short) 215, "startDeepDebug");
        ge.addCommand((short) 215, "resetDeepDebug");
        // The gate adds control commands on top of the debug set: gate control off, open, lock,
        // emergency, normal, single entry or exit opening, and security on or off. Each name is a
        // separate right.
        ge.addCommand((short) 215, "setGateControlOff");
        ge.addCommand((short) 215, "setOpen");
        ge.addCommand((short) 215, "setLock");
        ge.addCommand((short) 215, "setEmergency");
        ge.addCommand((short) 215, "setNormal");
        ge.addCommand((short) 215, "openEntryOneShot");
        ge.addCommand((short) 215, "openExitOneShot");
        ge.addCommand((short) 215, "setSecurityOn");
        ge.addCommand((short) 215, "setSecurityOff");

        // Bean panels
        ge.add((short) 215, "panel.controlsPanel.creationTime.view");
        ge.add((short) 215, "panel.controlsPanel.lastUpdateTime.view");
        ge.add((short) 215, "panel.configurationPanel.view");
        ge.add((short) 215, "panel.configurationPanel.modify");
        // The gate settings panel appears only in this method among the ones here.
        ge.add((short) 215, "panel.gateSettingsPanel.view");
        ge.add((short) 215, "panel.gateSettingsPanel.modify");
        ge.add((short) 215, "panel.segregationPanel.view");
        ge.add((short) 215, "panel.segregationPanel.modify");
        ge.add((short) 215, "panel.eventsPanel.view");
        ge.add((short) 215, "panel.eventsPanel.modify");
    }

    /** Allowed rights for a XIO. */
    private void addXioRights(final RightSet ge)
    {
        // View & Modify
        ge.add((short) 214, "view");
        // All rights in this method share the key 214.
        ge.add((short) 214, "add");
        ge.add((short) 214, "modify");
        ge.add((short) 214, "print");

        // Controls panel
        ge.add((short) 214, "panel.controlsPanel.view");
        ge.add((short) 214, "panel.controlsPanel.modify");
        ge.add((short) 214, "panel.controlsPanel.status.view");
        ge.add((short) 214, "panel.controlsPanel.lastEvents.view");
        ge.add((short) 214, "panel.controlsPanel.commands.view");

        // Commands
        ge.addCommand((short) 214, "startDebug");
        ge.addCommand((short) 214, "resetDebug");
        ge.addCommand((short) 214, "startDeepDebug");
        ge.addCommand((short) 214, "resetDeepDebug");
        // This list is the wider maintenance set: protocol trace, clock sync, configuration push,
        // data collection, table reset, memory clear, download, reboot, version and hardware
        // queries, recovery and firmware update.
        ge.addCommand((short) 214, "getProtocolTrace");
        ge.addCommand((short) 214, "syncDateTime");
        ge.addCommand((short) 214, "sendConfiguration");
        ge.addCommand((short) 214, "collectData");
        ge.addCommand((short) 214, "resetTables");
        ge.addCommand((short) 214, "clearMemory");
        ge.addCommand((short) 214, "download");
        ge.addCommand((short) 214, "reboot");
        ge.addCommand((short) 214, "getFwVersion");
        ge.addCommand((short) 214, "getHardwareInfo");
        ge.addCommand((short) 214, "recover");
        ge.addCommand((short) 214, "firmwareUpdate");

        // Bean panels
        ge.add((short) 214, "panel.controlsPanel.creationTime.view");
        ge.add((short) 214, "panel.controlsPanel.lastUpdateTime.view");
        // The file archive list under the controls panel is granted only to some device types, and
        // this one includes it.
        ge.add((short) 214, "panel.controlsPanel.fileArchiveList.view");

        ge.add((short) 214, "panel.configurationPanel.view");
        ge.add((short) 214, "panel.configurationPanel.modify");
        ge.add((short) 214, "panel.advancedConfigurationPanel.view");
        ge.add((short) 214, "panel.advancedConfigurationPanel.modify");
        ge.add((short) 214, "panel.segregationPanel.view");
        ge.add((short) 214, "panel.segregationPanel.modify");
        ge.add((short) 214, "panel.eventsPanel.view");
        ge.add((short) 214, "panel.eventsPanel.modify");
    }

    /**
     * Allowed rights for an X3 device.
     */
    private void addX3Rights(final RightSet ge, final String MY_ROOT)
    {
        // View & Modify
        ge.add((short) 195, "view");
        // This device gets view, add and modify but no "print" right, unlike the XIO types above.
        ge.add((short) 195, "add");
        ge.add((short) 195, "modify");

        // Controls panel
        ge.add((short) 195, "panel.controlsPanel.view");
        ge.add((short) 195, "panel.controlsPanel.modify");
        ge.add((short) 195, "panel.controlsPanel.status.view");
        ge.add((short) 195, "panel.controlsPanel.lastEvents.view");
        ge.add((short) 195, "panel.controlsPanel.commands.view");

        // Commands
        ge.add((short) 195, RightUtils.commandPrefix() + "startDebug");
        // Commands here are registered with add, with RightUtils.commandPrefix() joined to the
        // command name, rather than with addCommand. A new command in this method should follow
        // the same form as its neighbours.
        ge.add((short) 195, RightUtils.commandPrefix() + "resetDebug");
        ge.add((short) 195, RightUtils.commandPrefix() + "startDeepDebug");
        ge.add((short) 195, RightUtils.commandPrefix() + "resetDeepDebug");
        ge.add((short) 195, RightUtils.commandPrefix() + "getProtocolTrace");
        ge.add((short) 195, RightUtils.commandPrefix() + "syncDateTime");
        ge.add((short) 195, RightUtils.commandPrefix() + "sendConfiguration");
        ge.add((short) 195, RightUtils.commandPrefix() + "collectData");
        ge.add((short) 195, RightUtils.commandPrefix() + "resetTables");
        ge.add((short) 195, RightUtils.commandPrefix() + "clearMemory");
        ge.add((short) 195, RightUtils.commandPrefix() + "download");
        ge.add((short) 195, RightUtils.commandPrefix() + "reboot");
        ge.add((short) 195, RightUtils.commandPrefix() + "getFwVersion");
        ge.add((short) 195, RightUtils.commandPrefix() + "getHardwareInfo");
        // This device combines the maintenance commands with the gate control commands in one
        // list.
        ge.add((short) 195, RightUtils.commandPrefix() + "setGateControlOff");
        ge.add((short) 195, RightUtils.commandPrefix() + "setOpen");
        ge.add((short) 195, RightUtils.commandPrefix() + "setLock");
        ge.add((short) 195, RightUtils.commandPrefix() + "setEmergency");
        ge.add((short) 195, RightUtils.commandPrefix() + "setNormal");
        ge.add((short) 195, RightUtils.commandPrefix() + "openEntryOneShot");
        ge.add((short) 195, RightUtils.commandPrefix() + "openExitOneShot");
        ge.add((short) 195, RightUtils.commandPrefix() + "recover");
        ge.add((short) 195, RightUtils.commandPrefix() + "firmwareUpdate");

        // Bean panels
        ge.add((short) 195, "panel.controlsPanel.creationTime.view");
        ge.add((short) 195, "panel.controlsPanel.lastUpdateTime.view");
        ge.add((short) 195, "panel.controlsPanel.fileArchiveList.view");

        ge.add((short) 195, "panel.configurationPanel.view");
        ge.add((short) 195, "panel.configurationPanel.modify");
        ge.add((short) 195, "panel.advancedConfigurationPanel.view");
        ge.add((short) 195, "panel.advancedConfigurationPanel.modify");
        ge.add((short) 195, "panel.segregationPanel.view");
        ge.add((short) 195, "panel.segregationPanel.modify");
        ge.add((short) 195, "panel.eventsPanel.view");
        ge.add((short) 195, "panel.eventsPanel.modify");
        ge.add((short) 195, "panel.terminalReferencesPanel.view");
        ge.add((short) 195, "panel.terminalReferencesPanel.modify");
    }

    /**
     * Allowed rights for an X0 device.
     */
    private void addX0DeviceRights(final RightSet ge, final String MY_ROOT)
    {
        // View & Modify
        ge.add((short) 154, "view");
        // The key 154 must be the same on every line of this method. Like the X3 method, there is
        // no "print" right here.
        ge.add((short) 154, "add");
        ge.add((short) 154, "modify");

        // Controls panel
        ge.add((short) 154, "panel.controlsPanel.view");
        ge.add((short) 154, "panel.controlsPanel.modify");
        ge.add((short) 154, "panel.controlsPanel.status.view");
        ge.add((short) 154, "panel.controlsPanel.lastEvents.view");
        ge.add((short) 154, "panel.controlsPanel.commands.view");

        // Commands
        ge.add((short) 154, RightUtils.commandPrefix() + "startDebug");
        // Each command right is the prefix from RightUtils.commandPrefix() followed by the command
        // name, the same form used in the X3 method.
        ge.add((short) 154, RightUtils.commandPrefix() + "resetDebug");
        ge.add((short) 154, RightUtils.commandPrefix() + "startDeepDebug");
        ge.add((short) 154, RightUtils.commandPrefix() + "resetDeepDebug");
        ge.add((short) 154, RightUtils.commandPrefix() + "getProtocolTrace");
        ge.add((short) 154, RightUtils.commandPrefix() + "syncDateTime");
        ge.add((short) 154, RightUtils.commandPrefix() + "sendConfiguration");
        ge.add((short) 154, RightUtils.commandPrefix() + "collectData");
        ge.add((short) 154, RightUtils.commandPrefix() + "resetTables");
        ge.add((short) 154, RightUtils.commandPrefix() + "clearMemory");
        ge.add((short) 154, RightUtils.commandPrefix() + "download");
        ge.add((short) 154, RightUtils.commandPrefix() + "reboot");
        ge.add((short) 154, RightUtils.commandPrefix() + "getFwVersion");
        ge.add((short) 154, RightUtils.commandPrefix() + "getHardwareInfo");
        ge.add((short) 154, RightUtils.commandPrefix() + "setGateControlOff");
        ge.add((short) 154, RightUtils.commandPrefix() + "setOpen");
        ge.add((short) 154, RightUtils.commandPrefix() + "setLock");
        ge.add((short) 154, RightUtils.commandPrefix() + "setEmergency");
        ge.add((short) 154, RightUtils.commandPrefix() + "setNormal");
        ge.add((short) 154, RightUtils.commandPrefix() + "openEntryOneShot");
        ge.add((short) 154, RightUtils.commandPrefix() + "openExitOneShot");
        ge.add((short) 154, RightUtils.commandPrefix() + "recover");
        ge.add((short) 154, RightUtils.commandPrefix() + "firmwareUpdate");

        // Bean panels
        ge.add((short) 154, "panel.controlsPanel.creationTime.view");
        ge.add((short) 154, "panel.controlsPanel.lastUpdateTime.view");
        ge.add((short) 154, "panel.controlsPanel.fileArchiveList.view");

        ge.add((short) 154, "panel.configurationPanel.view");
        ge.add((short) 154, "panel.configurationPanel.modify");
        ge.add((short) 154, "panel.advancedConfigurationPanel.view");
        ge.add((short) 154, "panel.advancedConfigurationPanel.modify");
        ge.add((short) 154, "panel.segregationPanel.view");
        ge.add((short) 154, "panel.segregationPanel.modify");
        ge.add((short) 154, "panel.eventsPanel.view");
        ge.add((short) 154, "panel.eventsPanel.modify");
        ge.add((short) 154, "panel.terminalReferencesPanel.view");
        ge.add((short) 154, "panel.terminalReferencesPanel.modify");
    }

    /** Allowed rights for an AX door. */
    private void addAxDoorRights(final RightSet ge, final String MY_ROOT)
    {
        // View & Modify
        ge.add((short) 167, "view");
        // The door uses addCommand for its commands, while the X3, X0 and security X1 methods
        // build prefixed names with add. Each method keeps to one form.
        ge.add((short) 167, "add");
        ge.add((short) 167, "modify");

        // Controls panel
        ge.add((short) 167, "panel.controlsPanel.view");
        ge.add((short) 167, "panel.controlsPanel.modify");
        ge.add((short) 167, "panel.controlsPanel.status.view");
        ge.add((short) 167, "panel.controlsPanel.lastEvents.view");
        ge.add((short) 167, "panel.controlsPanel.commands.view");

        // Commands
        ge.addCommand((short) 167, "startDebug");
        ge.addCommand((short) 167, "resetDebug");
        ge.addCommand((short) 167, "startDeepDebug");
        ge.addCommand((short) 167, "resetDeepDebug");
        ge.addCommand((short) 167, "getProtocolTrace");
        ge.addCommand((short) 167, "syncDateTime");
        ge.addCommand((short) 167, "sendConfiguration");
        ge.addCommand((short) 167, "collectData");
        ge.addCommand((short) 167, "resetTables");
        ge.addCommand((short) 167, "clearMemory");
        ge.addCommand((short) 167, "download");
        // There is no "reboot" entry in this list, although the XIO and SuperTrax Lite lists have
        // one.
        ge.addCommand((short) 167, "getFwVersion");
        ge.addCommand((short) 167, "getHardwareInfo");
        ge.addCommand((short) 167, "setGateControlOff");
        ge.addCommand((short) 167, "setOpen");
        ge.addCommand((short) 167, "setLock");
        ge.addCommand((short) 167, "setEmergency");
        ge.addCommand((short) 167, "setNormal");
        ge.addCommand((short) 167, "openEntryOneShot");
        ge.addCommand((short) 167, "openExitOneShot");
        ge.addCommand((short) 167, "recover");
        ge.addCommand((short) 167, "firmwareUpdate");

        // Bean panels
        ge.add((short) 167, "panel.controlsPanel.creationTime.view");
        ge.add((short) 167, "panel.controlsPanel.lastUpdateTime.view");
        ge.add((short) 167, "panel.controlsPanel.fileArchiveList.view");

        ge.add((short) 167, "panel.configurationPanel.view");
        ge.add((short) 167, "panel.configurationPanel.modify");
        ge.add((short) 167, "panel.advancedConfigurationPanel.view");
        ge.add((short) 167, "panel.advancedConfigurationPanel.modify");
        ge.add((short) 167, "panel.segregationPanel.view");
        ge.add((short) 167, "panel.segregationPanel.modify");
        ge.add((short) 167, "panel.eventsPanel.view");
        ge.add((short) 167, "panel.eventsPanel.modify");
        ge.add((short) 167, "panel.terminalReferencesPanel.view");
        ge.add((short) 167, "panel.terminalReferencesPanel.modify");
    }

    /**
     * Allowed rights for a security X1 device.
     */
    private void addSecurityX1DeviceRights(final RightSet ge, final String MY_ROOT)
    {
        // View & Modify
        ge.add((short) 160, "view");
        // The key 160 must be the same on every line of this method. There is no "print" right.
        ge.add((short) 160, "add");
        ge.add((short) 160, "modify");

        // Controls panel
        ge.add((short) 160, "panel.controlsPanel.view");
        ge.add((short) 160, "panel.controlsPanel.modify");
        ge.add((short) 160, "panel.controlsPanel.status.view");
        ge.add((short) 160, "panel.controlsPanel.lastEvents.view");
        ge.add((short) 160, "panel.controlsPanel.commands.view");

        // Commands
        ge.add((short) 160, RightUtils.commandPrefix() + "startDebug");
        ge.add((short) 160, RightUtils.commandPrefix() + "resetDebug");
        ge.add((short) 160, RightUtils.commandPrefix() + "startDeepDebug");
        ge.add((short) 160, RightUtils.commandPrefix() + "resetDeepDebug");
        ge.add((short) 160, RightUtils.commandPrefix() + "getProtocolTrace");
        ge.add((short) 160, RightUtils.commandPrefix() + "syncDateTime");
        ge.add((short) 160, RightUtils.commandPrefix() + "sendConfiguration");
        ge.add((short) 160, RightUtils.commandPrefix() + "collectData");
        ge.add((short) 160, RightUtils.commandPrefix() + "resetTables");
        ge.add((short) 160, RightUtils.commandPrefix() + "clearMemory");
        ge.add((short) 160, RightUtils.commandPrefix() + "download");
        ge.add((short) 160, RightUtils.commandPrefix() + "getFwVersion");
        ge.add((short) 160, RightUtils.commandPrefix() + "getHardwareInfo");
        // The security X1 device gets security on and off commands in place of the gate control
        // commands.
        ge.add((short) 160, RightUtils.commandPrefix() + "setSecurityOn");
        ge.add((short) 160, RightUtils.commandPrefix() + "setSecurityOff");
        ge.add((short) 160, RightUtils.commandPrefix() + "firmwareUpdate");
        ge.add((short) 160, RightUtils.commandPrefix() + "recover");

        // Bean panels
        ge.add((short) 160, "panel.controlsPanel.creationTime.view");
        ge.add((short) 160, "panel.controlsPanel.lastUpdateTime.view");
        ge.add((short) 160, "panel.controlsPanel.fileArchiveList.view");

        ge.add((short) 160, "panel.configurationPanel.view");
        ge.add((short) 160, "panel.configurationPanel.modify");
        ge.add((short) 160, "panel.advancedConfigurationPanel.view");
        ge.add((short) 160, "panel.advancedConfigurationPanel.modify");
        ge.add((short) 160, "panel.segregationPanel.view");
        ge.add((short) 160, "panel.segregationPanel.modify");
        ge.add((short) 160, "panel.eventsPanel.view");
        ge.add((short) 160, "panel.eventsPanel.modify");
        ge.add((short) 160, "panel.terminalReferencesPanel.view");
        ge.add((short) 160, "panel.terminalReferencesPanel.modify");
    }


    /**
     * Allowed rights for a SuperTrax Lite.
     */
    private void addSuperTraxLiteRights(final RightSet ge, final String MY_ROOT)
    {
        // View & Modify
        ge.add((short) 152, "view");
        // The key 152 must be the same on every line of this method. This type does include
        // "print".
        ge.add((short) 152, "add");
        ge.add((short) 152, "modify");
        ge.add((short) 152, "print");

        // Controls panel
        ge.add((short) 152, "panel.controlsPanel.view");
        ge.add((short) 152, "panel.controlsPanel.modify");
        ge.add((short) 152, "panel.controlsPanel.status.view");
        ge.add((short) 152, "panel.controlsPanel.lastEvents.view");
        ge.add((short) 152, "panel.controlsPanel.commands.view");

        // Commands
        ge.addCommand((short) 152, "startDebug");
        ge.addCommand((short) 152, "resetDebug");
        ge.addCommand((short) 152, "startDeepDebug");
        ge.addCommand((short) 152, "resetDeepDebug");
        ge.addCommand((short) 152, "getProtocolTrace");
        ge.addCommand((short) 152, "syncDateTime");
        ge.addCommand((short) 152, "sendConfiguration");
        ge.addCommand((short) 152, "collectData");
        ge.addCommand((short) 152, "resetTables");
        ge.addCommand((short) 152, "clearMemory");
        ge.addCommand((short) 152, "download");
        ge.addCommand((short) 152, "reboot");
        ge.addCommand((short) 152, "getFwVersion");
        ge.addCommand((short) 152, "getHardwareInfo");
        // The gate control commands are granted, but "firmwareUpdate" does not appear in this
        // list.
        ge.addCommand((short) 152, "setGateControlOff");
        ge.addCommand((short) 152, "setOpen");
        ge.addCommand((short) 152, "setLock");
        ge.addCommand((short) 152, "setEmergency");
        ge.addCommand((short) 152, "setNormal");
        ge.addCommand((short) 152, "openEntryOneShot");
        ge.addCommand((short) 152, "openExitOneShot");
        ge.addCommand((short) 152, "recover");

        // Bean panels
        ge.add((short) 152, "panel.controlsPanel.creationTime.view");
        ge.add((short) 152, "panel.controlsPanel.lastUpdateTime.view");

        // There is no file archive list entry under the controls panel here, unlike the XIO, X3,
        // X0, door and security X1 methods.
        ge.add((short) 152, "panel.configurationPanel.view");
        ge.add((short) 152, "panel.configurationPanel.modify");
        ge.add((short) 152, "panel.advancedConfigurationPanel.view");
        ge.add((short) 152, "panel.advancedConfigurationPanel.modify");
        ge.add((short) 152, "panel.segregationPanel.view");
        ge.add((short) 152, "panel.segregationPanel.modify");
        ge.add((short) 152, "panel.eventsPanel.view");
        ge.add((short) 152, "panel.eventsPanel.modify");
        ge.add((short) 152, "panel.terminalReferencesPanel.view");
        ge.add((short) 152, "panel.terminalReferencesPanel.modify");
    }
    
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


    private void addAnalogCameraRights(final RightSet rightSet) {
        rightSet.plusAreas(EnumSet.of(ApplicationArea.SYSTEM), new RightSet.Block() {
            public void ex(RightSet set) {
                set.add((short) 76, "view");
                set.add((short) 76, "add");
                set.add((short) 76, "modify");
                set.add((short) 76, "recording");
                set.add((short) 76, "panel.controlsPanel.view");
                set.add((short) 76, "panel.controlsPanel.modify");
                set.add((short) 76, "panel.controlsPanel.status.view");
                set.add((short) 76, "panel.controlsPanel.lastEvents.view");
                set.add((short) 76, "panel.controlsPanel.commands.view");
                set.add((short) 76, "panel.controlsPanel.creationTime.view");
                set.add((short) 76, "panel.controlsPanel.lastUpdateTime.view");
                set.add((short) 76, "panel.controlsPanel.cameraLiveView");
                set.add((short) 76, "panel.configurationPanel.view");
                set.add((short) 76, "panel.configurationPanel.modify");
                set.add((short) 76, "panel.segregationPanel.view");
                set.add((short) 76, "panel.segregationPanel.modify");
                set.add((short) 76, "panel.eventsPanel.view");
                set.add((short) 76, "panel.eventsPanel.modify");
            }
        });
    }

    /**
     * Adds every base-module right to rightSet. Rights added inside a plusAreas block are also
     * tied to that block's application area (SYSTEM or RULES here); rights added directly on
     * rightSet after the blocks carry no extra area from this method.
     */
    private void addBaseModuleRights(final RightSet rightSet, final KeyData key, final String version) {
        rightSet.plusAreas(EnumSet.of(ApplicationArea.SYSTEM), new RightSet.Block() {
            public void ex(RightSet set) {
                // Only DXatlas or EXatlas keys get the field-device rights below; other keys skip
                // straight to the controller and station rights that follow the block.
                if ((key.isDXatlas()) || (key.isEXatlas())) {
                    GuiApplicationRights.this.addArcoDeviceRights(set, version);
                    GuiApplicationRights.this.addBiolockDeviceRights(set, version);
                    GuiApplicationRights.this.addDisplayReaderRights(set);
                    GuiApplicationRights.this.addFcRights(set, key, version);
                    GuiApplicationRights.this.addFdIoxRights(set);
                    GuiApplicationRights.this.addEmbeddedFdIoxOnXptRights(set);
                    GuiApplicationRights.this.addXovisInputDeviceRights(set);
                    GuiApplicationRights.this.addFdBc01Rights(set);
                    GuiApplicationRights.this.addFdBc02Rights(set);
                    GuiApplicationRights.this.addFdCp01Rights(set);
                    GuiApplicationRights.this.addFdDa02Rights(set);
                    GuiApplicationRights.this.addFdDa03Rights(set);
                    GuiApplicationRights.this.addVirtualIORights(set);
                    GuiApplicationRights.this.addFdLn01ARights(set);
                    GuiApplicationRights.this.addFdLn01BRights(set);
                    GuiApplicationRights.this.addFdLn01CRights(set);
                    GuiApplicationRights.this.addFdLn01DRights(set);
                    GuiApplicationRights.this.addFdLn01ERights(set);
                    GuiApplicationRights.this.addFdLn01FRights(set);
                    GuiApplicationRights.this.addFtDeviceRights(set, version);
                    GuiApplicationRights.this.addGongP3DeviceRights(set, version);
                    GuiApplicationRights.this.addOnvifCBridgeRights(set, version);
                    GuiApplicationRights.this.addGateRights(set);
                    GuiApplicationRights.this.addGraphicConfigurationRights(set);
                    GuiApplicationRights.this.addInputRights(set);
                    GuiApplicationRights.this.addKeyboardRights(set, key);
                    GuiApplicationRights.this.addKReaderRights(set, key);
                    GuiApplicationRights.this.addFdNeoMaxRights(set, key);
                    GuiApplicationRights.this.addFdWb02Rights(set, key);
                    GuiApplicationRights.this.addFdRfid4KRights(set, key);
                    GuiApplicationRights.this.addFdAxBioRights(set, key);
                    GuiApplicationRights.this.addFdAxRfRights(set, key);
                    GuiApplicationRights.this.addFdX0Rights(set, key);
                    GuiApplicationRights.this.addFeGA04Rights(set, key);
                    GuiApplicationRights.this.addFeGF04Rights(set, key);
                    GuiApplicationRights.this.addFdDoorRights(set, key);
                    GuiApplicationRights.this.addFeDO04Rights(set, key);
                    GuiApplicationRights.this.addFeDF04Rights(set, key);
                    GuiApplicationRights.this.addOutputRights(set, key);
                    GuiApplicationRights.this.addReaderRights(set, key);
                    GuiApplicationRights.this.addSharedLoadGroupRights(set, version);
                    GuiApplicationRights.this.addTerminalRights(set, version, key);
                    GuiApplicationRights.this.addXpointRights(set, key);
                    GuiApplicationRights.this.addTotemDeviceRights(set, version, key);
                    GuiApplicationRights.this.addPlateReaderRights(set);
                    GuiApplicationRights.this.addHidRP10ReaderRights(set, key);
                    GuiApplicationRights.this.addHidRPK40ReaderRights(set, key);
                    GuiApplicationRights.this.addFdRfid5KRights(set, key);
                    GuiApplicationRights.this.addFdRfid4Rights(set, key);
                    GuiApplicationRights.this.addFdRfid5Rights(set, key);
                    GuiApplicationRights.this.addZta5SRights(set, key);
                    GuiApplicationRights.this.addZta5SKRights(set, key);
                    GuiApplicationRights.this.addFdRioRights(set, key);
                    GuiApplicationRights.this.addFieldMessageRights(set);
                    GuiApplicationRights.this.addSikuRights(set, version);
                    GuiApplicationRights.this.addFdSiku4Rights(set, version);
                    GuiApplicationRights.this.addPlateReaderBasicRights(set);
                    GuiApplicationRights.this.addFalconPlateReaderRights(set);
                    GuiApplicationRights.this.addSeleaPlateReaderRights(set);
                    GuiApplicationRights.this.addFaceServerHertaRights(set);
                    GuiApplicationRights.this.addFaceReaderHertaRights(set);
                    // The Axess face server and reader rights are granted only when
                    // axessFacialEnable is set, unlike the Herta and RankOne rights around them,
                    // which are always added for these keys.
                    if (GuiApplicationRights.this.axessFacialEnable) {
                        GuiApplicationRights.this.addFaceServerAxessRights(set);
                        GuiApplicationRights.this.addFaceReaderAxessRights(set);
                    }
                    GuiApplicationRights.this.addAudioReaderRights(set);
                    GuiApplicationRights.this.addSpeechReaderRights(set);
                    GuiApplicationRights.this.addAxisC1004ReaderRights(set);
                    GuiApplicationRights.this.addAnalogCameraRights(set);
                    GuiApplicationRights.this.addFaceServerRankOneRights(set);
                    GuiApplicationRights.this.addFaceReaderRankOneRights(set);
                    // ZKTeco rights are limited to snapshot or development builds, so release
                    // builds never expose them even for DXatlas or EXatlas keys.
                    if ((Version.isSnapshot()) || (Version.isDevelopment())) {
                        GuiApplicationRights.this.addZKTecoDeviceRights(set, version);
                        GuiApplicationRights.this.addZKTecoReaderRights(set, version);
                    }
                    GuiApplicationRights.this.addFdMiniBioxRights(set, key);
                    // Same build gate as above, applied to the Axis plate reader rights only;
                    // addFdMiniBioxRights before it is not gated.
                    if ((Version.isSnapshot()) || (Version.isDevelopment())) {
                        GuiApplicationRights.this.addAxisPlateReaderRights(set);
                    }
                }
                GuiApplicationRights.this.addXioRights(set);
                GuiApplicationRights.this.addIsoClassDeviceRights(set, version);
                GuiApplicationRights.this.addIsoTechDeviceRights(set, version);
                GuiApplicationRights.this.addX1DeviceRights(set, version);
                GuiApplicationRights.this.addX0DeviceRights(set, version);
                GuiApplicationRights.this.addX3Rights(set, version);
                GuiApplicationRights.this.addSuperGlass4Rights(set, version);
                GuiApplicationRights.this.addZta5Rights(set, version);
                GuiApplicationRights.this.addZta5KRights(set, version);
                GuiApplicationRights.this.addAxDoorRights(set, version);
                GuiApplicationRights.this.addSecurityX1DeviceRights(set, version);
                GuiApplicationRights.this.addCardFormatRights(set);
                // XAM keys never receive the rights of these legacy device families; the same key
                // check also hides card ranges, layers and one URM entry elsewhere in this class.
                if (!key.isXAM()) {
                    GuiApplicationRights.this.addCantorDeviceRights(set, version);
                    GuiApplicationRights.this.addChorus3270DeviceRights(set, version);
                    GuiApplicationRights.this.addInfoTraxDeviceRights(set, version, key);
                    GuiApplicationRights.this.addUltraMaxDeviceRights(set, version, key);
                    GuiApplicationRights.this.addEthChorusDeviceRights(set, version);
                    GuiApplicationRights.this.addTsTa31DeviceRights(set, version);
                    GuiApplicationRights.this.addSuperMaxDeviceRights(set, version, key);
                    GuiApplicationRights.this.addTcaDeviceRights(set, version, key);
                    GuiApplicationRights.this.addTlaDeviceRights(set, version, key);
                }
                GuiApplicationRights.this.addFdX1Rights(set, key);
                GuiApplicationRights.this.addXFaceMRights(set, key);
                GuiApplicationRights.this.addXFace7Rights(set, key);
                GuiApplicationRights.this.addHidRKL55ReaderRights(set, key);
                GuiApplicationRights.this.addAR40sReaderRights(set, key);
                GuiApplicationRights.this.addFdRalRights(set, key);
                GuiApplicationRights.this.addIsoPointRights(set, key);
                GuiApplicationRights.this.addLockOnlineRights(set, key);
                GuiApplicationRights.this.addTraxDeviceRights(set, version, key);
                GuiApplicationRights.this.addUltraxDeviceRights(set, version, key);
                GuiApplicationRights.this.addSuperTraxDeviceRights(set, version, key);
                GuiApplicationRights.this.addTraxGateDeviceRights(set, version, key);
                GuiApplicationRights.this.addMaxGateDeviceRights(set, version, key);
                GuiApplicationRights.this.addSuperMaxPlusDeviceRights(set, version, key);
                GuiApplicationRights.this.addFmRights(set, key, version);
                GuiApplicationRights.this.addEventTypeRightsBase(set);
                GuiApplicationRights.this.addResourceManagement(set);
                GuiApplicationRights.this.addLegacyDeviceRights(set);
                GuiApplicationRights.this.addNetDeviceRights(set);
                GuiApplicationRights.this.addControllableRights(set);
                GuiApplicationRights.this.addReasonRights(set);
                GuiApplicationRights.this.addSiteRights(set, key);
                GuiApplicationRights.this.addStationRights(set, key, version);
                GuiApplicationRights.this.addStationDeviceRights(set, version, key);
                GuiApplicationRights.this.addTemplateRights(set, key);
                GuiApplicationRights.this.addWsmRights(set, key, version);
                GuiApplicationRights.this.addSuperTraxLiteRights(set, version);
                GuiApplicationRights.this.addCardEncodingRights(set);
                GuiApplicationRights.this.addAxDoorMultigateRights(set, version);
                GuiApplicationRights.this.addX0DeviceMultigateRights(set, version);
                GuiApplicationRights.this.addX3MultigateRights(set, version);
                // Only the SuperTrax Lite multigate variant is gated by build type; the other
                // multigate rights around it are added on every build.
                if ((Version.isSnapshot()) || (Version.isDevelopment())) {
                    GuiApplicationRights.this.addSuperTraxLiteMultigateRights(set, version);
                }
                GuiApplicationRights.this.addSuperGlass4MultigateRights(set, version);
                GuiApplicationRights.this.addX7Rights(set, version);
                GuiApplicationRights.this.addX2BioRights(set, version);
                GuiApplicationRights.this.addX3BioMultigateRights(set, version);
                GuiApplicationRights.this.addZta5MultigateRights(set, version);
                GuiApplicationRights.this.addZta5KMultigateRights(set, version);
                GuiApplicationRights.this.addXioGateRights(set);
                GuiApplicationRights.this.addXioTerminalRights(set);
                GuiApplicationRights.this.addXioReaderRights(set);
                GuiApplicationRights.this.addIDoorRights(set);
                GuiApplicationRights.this.addIDoorPlusRights(set);
                // addInputRights and addOutputRights may already have run above for DXatlas or
                // EXatlas keys, so the same rights can be added twice for those keys and at least
                // once for all keys; this relies on RightSet accepting a repeated right without
                // error.
                GuiApplicationRights.this.addInputRights(set);
                GuiApplicationRights.this.addOutputRights(set, key);
                GuiApplicationRights.this.addPlannedPresences(set);
                // Type 27 entries are application-level rights named by a dotted path, here the
                // SRC application and its sub-views, tied to the SYSTEM area by the enclosing
                // block.
                set.add((short) 27, "application.SRCApplication.view");
                set.add((short) 27, "application.SRCApplication.PCC.view");
                set.add((short) 27, "application.SRCApplication.HMI.view");
                set.add((short) 27, "application.SRCApplication.ORC.view");
            }
        });
        // Rule-related rights such as authorizations, calendars and time models are tied to the
        // RULES area rather than SYSTEM.
        rightSet.plusAreas(EnumSet.of(ApplicationArea.RULES), new RightSet.Block() {
            public void ex(RightSet set) {
                GuiApplicationRights.this.addAuthorizationRights(set, key);
                GuiApplicationRights.this.addCalendarRights(set, key);
                if (!key.isXAM()) {
                    GuiApplicationRights.this.addCardRangeRights(set, key);
                }
                GuiApplicationRights.this.addJobDetailRights(set);
                GuiApplicationRights.this.addLdaGroupRights(set, key);
                GuiApplicationRights.this.addScheduledActionRights(set, key);
                GuiApplicationRights.this.addTimeModelRights(set, key);
                GuiApplicationRights.this.addTimePeriodRights(set, key);
                GuiApplicationRights.this.addTransactionTypeRights(set);
                GuiApplicationRights.this.addCriteriaRights(set);
                GuiApplicationRights.this.addCustomTrapRights(set, key);
                // Hierarchical scope, entry point and entry point set rights are added together
                // and only when entry points are managed; adding one without the others would
                // leave a partial set.
                if (GuiApplicationRights.this.isEntryPointManaged()) {
                    GuiApplicationRights.this.addHierarchicalScopeRights(set);
                    GuiApplicationRights.this.addEntryPointRights(set);
                    GuiApplicationRights.this.addEntryPointSetRights(set);
                }
                set.add((short) 27, "application.LCCApplication.view");
                set.add((short) 27, "application.LCCApplication.URC.view");
                set.add((short) 27, "application.LCCApplication.EXE.view");
            }
        });
        // Biometric template rights depend on the biometric module flag in the key, not on the
        // DXatlas or EXatlas check used for device rights.
        if (key.isBiometricModuleEnabled()) {
            addBiometricTemplateRights(rightSet);
        }
        addEventRights(rightSet);
        addImageRights(rightSet);
        addLogEventRights(rightSet);
        addOrcApplicationRights(rightSet, key);
        addOperatorRights(rightSet, key);
        addPresenceRights(rightSet);
        addProfileRights(rightSet, key);
        // Selected user rights are added only when the selector module is enabled in the key.
        if (key.isSelectorModuleEnabled()) {
            addSelectedUserRights(rightSet);
        }
        addTransactionRights(rightSet);
        if (!key.isXAM()) {
            addLayerRights(rightSet);
        }
        addVisibilityRights(rightSet, key);
        addConfigurationRights(rightSet);
        addFileArchiveRights(rightSet);
        addIsoTechConfigFileRights(rightSet);
        // The Analyser application view is the only right here tied to the ANALYSIS area; the
        // rights added after it carry no area from this method.
        rightSet.addPlusAreas(EnumSet.of(ApplicationArea.ANALYSIS), (short) 27, "application.AnalyserApplication.view");
        rightSet.add((short) 27, "application.ConfigurationApplication.view");
        rightSet.add((short) 27, "application.TailoredOperationsApplication.view");
        rightSet.add((short) 27, "application.TailoredOperationsApplication.TailoredOperationsCustomSearch");
        rightSet.add((short) 27, "application.TailoredOperationsApplication.TailoredOperationsCustomSearch.KeywatcherKeyUserSearch");
        rightSet.add((short) 27, "application.TailoredOperationsApplication.TailoredOperationsCustomSearch.GateUserSearch");
        rightSet.add((short) 27, "application.TailoredOperationsApplication.TailoredOperationsCustomSearch.PresenceSiteUserSearch");
        rightSet.add((short) 27, "application.TailoredOperationsApplication.TailoredOperationsCustomSearch.TakebackVisitSearch");
        rightSet.add((short) 27, "application.TailoredOperationsApplication.TailoredOperationsCustomSearchHR");
        rightSet.add((short) 27, "application.TailoredOperationsApplication.TailoredOperationsCustomSearchHR.PresencesSiteUserSearch");
    }


    /**
     * Both custom trap types, 141 and 147, get the same seven rights. Nothing is added unless SNMP
     * is enabled in the key, so an SNMP-disabled key leaves these types with no rights at all.
     */
    private void addCustomTrapRights(RightSet rightSet, KeyData keyData) {
        if (keyData.isSnmpEnabled()) {
            rightSet.add((short) 141, "view");
            rightSet.add((short) 141, "add");
            rightSet.add((short) 141, "modify");
            rightSet.add((short) 141, "panel.configurationPanel.view");
            rightSet.add((short) 141, "panel.configurationPanel.modify");
            rightSet.add((short) 141, "panel.segregationPanel.view");
            rightSet.add((short) 141, "panel.segregationPanel.modify");
            rightSet.add((short) 147, "view");
            rightSet.add((short) 147, "add");
            rightSet.add((short) 147, "modify");
            rightSet.add((short) 147, "panel.configurationPanel.view");
            rightSet.add((short) 147, "panel.configurationPanel.modify");
            rightSet.add((short) 147, "panel.segregationPanel.view");
            rightSet.add((short) 147, "panel.segregationPanel.modify");
        }
    }

    /**
     * Sub-view rights are built as "application.URMApplication." + the type name + ".view", where
     * the type name comes from BeanUtils.typeToString for each type code.
     */
    private void addUrmApplicationRights(RightSet rightSet, final KeyData key) {
        rightSet.plusAreas(EnumSet.of(ApplicationArea.USER_DATA), new RightSet.Block() {
            public void ex(RightSet set) {
                set.add((short) 27, "application.URMApplication.view");
                set.add((short) 27, "application.URMApplication." + BeanUtils.typeToString((short) 28) + "." + "view");
                set.add((short) 27, "application.URMApplication." + BeanUtils.typeToString((short) 29) + "." + "view");
                set.add((short) 27, "application.URMApplication." + BeanUtils.typeToString((short) 30) + "." + "view");
                set.add((short) 27, "application.URMApplication." + BeanUtils.typeToString((short) 33) + "." + "view");
                set.add((short) 27, "application.URMApplication." + BeanUtils.typeToString((short) 223) + "." + "view");
                set.add((short) 27, "application.URMApplication." + BeanUtils.typeToString((short) 11) + "." + "view");
                set.add((short) 27, "application.URMApplication." + BeanUtils.typeToString((short) 12) + "." + "view");
                // Type 47's URM view is withheld from XAM keys, matching the other XAM
                // restrictions in this class.
                if (!key.isXAM()) {
                    set.add((short) 27, "application.URMApplication." + BeanUtils.typeToString((short) 47) + "." + "view");
                }
            }
        });
        // This right is added outside the USER_DATA block, so it is not tied to the USER_DATA area
        // by this method.
        rightSet.add((short) 27, "application.URMApplication." + BeanUtils.typeToString((short) 133) + "." + "view");
    }

    /**
     * Adds the ORC application view and one view right per listed type, named the same way as the
     * URM entries. The key parameter is not read here.
     */
    private void addOrcApplicationRights(RightSet rightSet, KeyData key) {
        rightSet.add((short) 27, "application.ORCApplication.view");
        rightSet.add((short) 27, "application.ORCApplication." + BeanUtils.typeToString((short) 18) + "." + "view");
        rightSet.add((short) 27, "application.ORCApplication." + BeanUtils.typeToString((short) 15) + "." + "view");
        rightSet.add((short) 27, "application.ORCApplication." + BeanUtils.typeToString((short) 16) + "." + "view");
        rightSet.add((short) 27, "application.ORCApplication." + BeanUtils.typeToString((short) 17) + "." + "view");
    }

    /**
     * Follows the same naming pattern as the URM and ORC rights, for the Keywatcher application.
     */
    private void addKeywatcherApplicationRights(RightSet rightSet) {
        rightSet.add((short) 27, "application.KeywatcherApplication.view");
        rightSet.add((short) 27, "application.KeywatcherApplication." + BeanUtils.typeToString((short) 28) + "." + "view");
        rightSet.add((short) 27, "application.KeywatcherApplication." + BeanUtils.typeToString((short) 29) + "." + "view");
        rightSet.add((short) 27, "application.KeywatcherApplication." + BeanUtils.typeToString((short) 103) + "." + "view");
    }

    private void addAssemblyPointRights(RightSet rightSet) {
        // Only the view right is tied to both the PRESENCES and USER_DATA areas; add, modify and
        // the configuration panel rights are added without an area from this method.
        rightSet.addPlusAreas(EnumSet.of(ApplicationArea.PRESENCES, ApplicationArea.USER_DATA), (short) 218, "view");
        rightSet.add((short) 218, "add");
        rightSet.add((short) 218, "modify");
        rightSet.add((short) 218, "panel.configurationPanel.view");
        rightSet.add((short) 218, "panel.configurationPanel.modify");
    }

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

    /**
     * Type code 243. It must be the same in every call below. A single mismatched literal would
     * attach that right to another type.
     */
    private void addX3MultigateRights(RightSet rightSet, String objType) {
        
        // The (short) cast is required. Java does not narrow an int constant to short when passing
        // a method argument, so a bare 243 would not match a short parameter.
        rightSet.add((short) 243, "view");
        rightSet.add((short) 243, "add");
        rightSet.add((short) 243, "modify");
        rightSet.add((short) 243, "print");       

        rightSet.add((short) 243, "panel.controlsPanel.view");
        rightSet.add((short) 243, "panel.controlsPanel.modify");
        rightSet.add((short) 243, "panel.controlsPanel.status.view");
        rightSet.add((short) 243, "panel.controlsPanel.lastEvents.view");
        rightSet.add((short) 243, "panel.controlsPanel.commands.view");
        // Each command right is the shared prefix plus the command name. This keeps command rights
        // apart from panel rights that might use the same word. Changing the name changes which
        // command the right controls.
        rightSet.add((short) 243, RightUtils.commandPrefix() + "startDebug");
        rightSet.add((short) 243, RightUtils.commandPrefix() + "resetDebug");
        rightSet.add((short) 243, RightUtils.commandPrefix() + "startDeepDebug");
        rightSet.add((short) 243, RightUtils.commandPrefix() + "resetDeepDebug");
        rightSet.add((short) 243, RightUtils.commandPrefix() + "getProtocolTrace");
        rightSet.add((short) 243, RightUtils.commandPrefix() + "syncDateTime");
        rightSet.add((short) 243, RightUtils.commandPrefix() + "sendConfiguration");
        rightSet.add((short) 243, RightUtils.commandPrefix() + "collectData");
        rightSet.add((short) 243, RightUtils.commandPrefix() + "resetTables");
        rightSet.add((short) 243, RightUtils.commandPrefix() + "clearMemory");
        rightSet.add((short) 243, RightUtils.commandPrefix() + "download");
        rightSet.add((short) 243, RightUtils.commandPrefix() + "reboot");
        rightSet.add((short) 243, RightUtils.commandPrefix() + "getFwVersion");
        rightSet.add((short) 243, RightUtils.commandPrefix() + "getHardwareInfo");
        rightSet.add((short) 243, RightUtils.commandPrefix() + "recover");
        rightSet.add((short) 243, RightUtils.commandPrefix() + "firmwareUpdate");
        // These controlsPanel entries come after the commands, but their names still place them
        // under controlsPanel. Their position in the list has no effect on their grouping.
        rightSet.add((short) 243, "panel.controlsPanel.creationTime.view");
        rightSet.add((short) 243, "panel.controlsPanel.lastUpdateTime.view");
        rightSet.add((short) 243, "panel.controlsPanel.fileArchiveList.view");

        // Panel rights come in view/modify pairs. A panel given only "view" can be shown but not
        // edited under this right set.
        rightSet.add((short) 243, "panel.configurationPanel.view");
        rightSet.add((short) 243, "panel.configurationPanel.modify");

        rightSet.add((short) 243, "panel.advancedConfigurationPanel.view");
        rightSet.add((short) 243, "panel.advancedConfigurationPanel.modify");

        rightSet.add((short) 243, "panel.segregationPanel.view");
        rightSet.add((short) 243, "panel.segregationPanel.modify");

        rightSet.add((short) 243, "panel.eventsPanel.view");
        rightSet.add((short) 243, "panel.eventsPanel.modify");
        
    }

    /**
     * Type code 244. The commands here go through addCommand with the bare command name instead of
     * add with RightUtils.commandPrefix(). Anyone switching between the two styles must make sure
     * both produce the same right string. The command list and the panel rights otherwise mirror
     * type 243.
     */
    private void addSuperTraxLiteMultigateRights(RightSet rightSet, String objType) {
        rightSet.add((short) 244, "view");
        rightSet.add((short) 244, "add");
        rightSet.add((short) 244, "modify");
        rightSet.add((short) 244, "print");
        rightSet.add((short) 244, "panel.controlsPanel.view");
        rightSet.add((short) 244, "panel.controlsPanel.modify");
        rightSet.add((short) 244, "panel.controlsPanel.status.view");
        rightSet.add((short) 244, "panel.controlsPanel.lastEvents.view");
        rightSet.add((short) 244, "panel.controlsPanel.commands.view");
        // addCommand is given the bare name. Do not put the prefix in front here as well.
        rightSet.addCommand((short) 244, "startDebug");
        rightSet.addCommand((short) 244, "resetDebug");
        rightSet.addCommand((short) 244, "startDeepDebug");
        rightSet.addCommand((short) 244, "resetDeepDebug");
        rightSet.addCommand((short) 244, "getProtocolTrace");
        rightSet.addCommand((short) 244, "syncDateTime");
        rightSet.addCommand((short) 244, "sendConfiguration");
        rightSet.addCommand((short) 244, "collectData");
        rightSet.addCommand((short) 244, "resetTables");
        rightSet.addCommand((short) 244, "clearMemory");
        rightSet.addCommand((short) 244, "download");
        rightSet.addCommand((short) 244, "reboot");
        rightSet.addCommand((short) 244, "getFwVersion");
        rightSet.addCommand((short) 244, "getHardwareInfo");
        rightSet.addCommand((short) 244, "recover");
        rightSet.addCommand((short) 244, "firmwareUpdate");
        rightSet.add((short) 244, "panel.controlsPanel.creationTime.view");
        rightSet.add((short) 244, "panel.controlsPanel.lastUpdateTime.view");
        rightSet.add((short) 244, "panel.controlsPanel.fileArchiveList.view");
        rightSet.add((short) 244, "panel.configurationPanel.view");
        rightSet.add((short) 244, "panel.configurationPanel.modify");
        rightSet.add((short) 244, "panel.advancedConfigurationPanel.view");
        rightSet.add((short) 244, "panel.advancedConfigurationPanel.modify");
        rightSet.add((short) 244, "panel.segregationPanel.view");
        rightSet.add((short) 244, "panel.segregationPanel.modify");
        rightSet.add((short) 244, "panel.eventsPanel.view");
        rightSet.add((short) 244, "panel.eventsPanel.modify");
    }

    /**
     * Type code 245. Same rights as type 243, written with the explicit prefix.
     */
    private void addSuperGlass4MultigateRights(RightSet rightSet, String objType) {
        rightSet.add((short) 245, "view");
        rightSet.add((short) 245, "add");
        rightSet.add((short) 245, "modify");
        rightSet.add((short) 245, "print");       

        rightSet.add((short) 245, "panel.controlsPanel.view");
        rightSet.add((short) 245, "panel.controlsPanel.modify");
        rightSet.add((short) 245, "panel.controlsPanel.status.view");
        rightSet.add((short) 245, "panel.controlsPanel.lastEvents.view");
        rightSet.add((short) 245, "panel.controlsPanel.commands.view");
        rightSet.add((short) 245, RightUtils.commandPrefix() + "startDebug");
        rightSet.add((short) 245, RightUtils.commandPrefix() + "resetDebug");
        rightSet.add((short) 245, RightUtils.commandPrefix() + "startDeepDebug");
        rightSet.add((short) 245, RightUtils.commandPrefix() + "resetDeepDebug");
        rightSet.add((short) 245, RightUtils.commandPrefix() + "getProtocolTrace");
        rightSet.add((short) 245, RightUtils.commandPrefix() + "syncDateTime");
        rightSet.add((short) 245, RightUtils.commandPrefix() + "sendConfiguration");
        rightSet.add((short) 245, RightUtils.commandPrefix() + "collectData");
        rightSet.add((short) 245, RightUtils.commandPrefix() + "resetTables");
        rightSet.add((short) 245, RightUtils.commandPrefix() + "clearMemory");
        rightSet.add((short) 245, RightUtils.commandPrefix() + "download");
        rightSet.add((short) 245, RightUtils.commandPrefix() + "reboot");
        rightSet.add((short) 245, RightUtils.commandPrefix() + "getFwVersion");
        rightSet.add((short) 245, RightUtils.commandPrefix() + "getHardwareInfo");
        rightSet.add((short) 245, RightUtils.commandPrefix() + "recover");
        rightSet.add((short) 245, RightUtils.commandPrefix() + "firmwareUpdate");
        rightSet.add((short) 245, "panel.controlsPanel.creationTime.view");
        rightSet.add((short) 245, "panel.controlsPanel.lastUpdateTime.view");
        rightSet.add((short) 245, "panel.controlsPanel.fileArchiveList.view");
        rightSet.add((short) 245, "panel.configurationPanel.view");
        rightSet.add((short) 245, "panel.configurationPanel.modify");
        rightSet.add((short) 245, "panel.advancedConfigurationPanel.view");
        rightSet.add((short) 245, "panel.advancedConfigurationPanel.modify");
        rightSet.add((short) 245, "panel.segregationPanel.view");
        rightSet.add((short) 245, "panel.segregationPanel.modify");
        rightSet.add((short) 245, "panel.eventsPanel.view");
        rightSet.add((short) 245, "panel.eventsPanel.modify");
    }

    /**
     * Type code 246. Same rights as type 243.
     */
    private void addX7Rights(RightSet rightSet, String objType) {
        rightSet.add((short) 246, "view");
        rightSet.add((short) 246, "add");
        rightSet.add((short) 246, "modify");
        rightSet.add((short) 246, "print");
        rightSet.add((short) 246, "panel.controlsPanel.view");
        rightSet.add((short) 246, "panel.controlsPanel.modify");
        rightSet.add((short) 246, "panel.controlsPanel.status.view");
        rightSet.add((short) 246, "panel.controlsPanel.lastEvents.view");
        rightSet.add((short) 246, "panel.controlsPanel.commands.view");
        rightSet.add((short) 246, RightUtils.commandPrefix() + "startDebug");
        rightSet.add((short) 246, RightUtils.commandPrefix() + "resetDebug");
        rightSet.add((short) 246, RightUtils.commandPrefix() + "startDeepDebug");
        rightSet.add((short) 246, RightUtils.commandPrefix() + "resetDeepDebug");
        rightSet.add((short) 246, RightUtils.commandPrefix() + "getProtocolTrace");
        rightSet.add((short) 246, RightUtils.commandPrefix() + "syncDateTime");
        rightSet.add((short) 246, RightUtils.commandPrefix() + "sendConfiguration");
        rightSet.add((short) 246, RightUtils.commandPrefix() + "collectData");
        rightSet.add((short) 246, RightUtils.commandPrefix() + "resetTables");
        rightSet.add((short) 246, RightUtils.commandPrefix() + "clearMemory");
        rightSet.add((short) 246, RightUtils.commandPrefix() + "download");
        rightSet.add((short) 246, RightUtils.commandPrefix() + "reboot");
        rightSet.add((short) 246, RightUtils.commandPrefix() + "getFwVersion");
        rightSet.add((short) 246, RightUtils.commandPrefix() + "getHardwareInfo");
        rightSet.add((short) 246, RightUtils.commandPrefix() + "recover");
        rightSet.add((short) 246, RightUtils.commandPrefix() + "firmwareUpdate");
        rightSet.add((short) 246, "panel.controlsPanel.creationTime.view");
        rightSet.add((short) 246, "panel.controlsPanel.lastUpdateTime.view");
        rightSet.add((short) 246, "panel.controlsPanel.fileArchiveList.view");
        rightSet.add((short) 246, "panel.configurationPanel.view");
        rightSet.add((short) 246, "panel.configurationPanel.modify");
        rightSet.add((short) 246, "panel.advancedConfigurationPanel.view");
        rightSet.add((short) 246, "panel.advancedConfigurationPanel.modify");
        rightSet.add((short) 246, "panel.segregationPanel.view");
        rightSet.add((short) 246, "panel.segregationPanel.modify");
        rightSet.add((short) 246, "panel.eventsPanel.view");
        rightSet.add((short) 246, "panel.eventsPanel.modify");
    }

    /**
     * Type code 247. This type has no "print" right. It is the only type that gets the
     * gate-control commands and, like 249 and 250, the terminalReferencesPanel pair.
     */
    private void addX2BioRights(RightSet rightSet, String objType) {
        rightSet.add((short) 247, "view");
        rightSet.add((short) 247, "add");
        rightSet.add((short) 247, "modify");
        rightSet.add((short) 247, "panel.controlsPanel.view");
        rightSet.add((short) 247, "panel.controlsPanel.modify");
        rightSet.add((short) 247, "panel.controlsPanel.status.view");
        rightSet.add((short) 247, "panel.controlsPanel.lastEvents.view");
        rightSet.add((short) 247, "panel.controlsPanel.commands.view");
        rightSet.add((short) 247, RightUtils.commandPrefix() + "startDebug");
        rightSet.add((short) 247, RightUtils.commandPrefix() + "resetDebug");
        rightSet.add((short) 247, RightUtils.commandPrefix() + "startDeepDebug");
        rightSet.add((short) 247, RightUtils.commandPrefix() + "resetDeepDebug");
        rightSet.add((short) 247, RightUtils.commandPrefix() + "getProtocolTrace");
        rightSet.add((short) 247, RightUtils.commandPrefix() + "syncDateTime");
        rightSet.add((short) 247, RightUtils.commandPrefix() + "sendConfiguration");
        rightSet.add((short) 247, RightUtils.commandPrefix() + "collectData");
        rightSet.add((short) 247, RightUtils.commandPrefix() + "resetTables");
        rightSet.add((short) 247, RightUtils.commandPrefix() + "clearMemory");
        rightSet.add((short) 247, RightUtils.commandPrefix() + "download");
        rightSet.add((short) 247, RightUtils.commandPrefix() + "reboot");
        rightSet.add((short) 247, RightUtils.commandPrefix() + "getFwVersion");
        rightSet.add((short) 247, RightUtils.commandPrefix() + "getHardwareInfo");
        // Gate-control commands. Of the types in this class, only type 247 is granted them.
        rightSet.add((short) 247, RightUtils.commandPrefix() + "setGateControlOff");
        rightSet.add((short) 247, RightUtils.commandPrefix() + "setOpen");
        rightSet.add((short) 247, RightUtils.commandPrefix() + "setLock");
        rightSet.add((short) 247, RightUtils.commandPrefix() + "setEmergency");
        rightSet.add((short) 247, RightUtils.commandPrefix() + "setNormal");
        rightSet.add((short) 247, RightUtils.commandPrefix() + "openEntryOneShot");
        rightSet.add((short) 247, RightUtils.commandPrefix() + "openExitOneShot");
        rightSet.add((short) 247, RightUtils.commandPrefix() + "recover");
        rightSet.add((short) 247, RightUtils.commandPrefix() + "firmwareUpdate");
        rightSet.add((short) 247, "panel.controlsPanel.creationTime.view");
        rightSet.add((short) 247, "panel.controlsPanel.lastUpdateTime.view");
        rightSet.add((short) 247, "panel.controlsPanel.fileArchiveList.view");
        rightSet.add((short) 247, "panel.configurationPanel.view");
        rightSet.add((short) 247, "panel.configurationPanel.modify");
        rightSet.add((short) 247, "panel.advancedConfigurationPanel.view");
        rightSet.add((short) 247, "panel.advancedConfigurationPanel.modify");
        rightSet.add((short) 247, "panel.segregationPanel.view");
        rightSet.add((short) 247, "panel.segregationPanel.modify");
        rightSet.add((short) 247, "panel.eventsPanel.view");
        rightSet.add((short) 247, "panel.eventsPanel.modify");
        // terminalReferencesPanel is granted only to types 247, 249 and 250 in this class.
        rightSet.add((short) 247, "panel.terminalReferencesPanel.view");
        rightSet.add((short) 247, "panel.terminalReferencesPanel.modify");
    }

    /**
     * Type code 248. Same rights as type 243, including "print".
     */
    private void addX3BioMultigateRights(RightSet rightSet, String objType) {
        rightSet.add((short) 248, "view");
        rightSet.add((short) 248, "add");
        rightSet.add((short) 248, "modify");
        rightSet.add((short) 248, "print");
        rightSet.add((short) 248, "panel.controlsPanel.view");
        rightSet.add((short) 248, "panel.controlsPanel.modify");
        rightSet.add((short) 248, "panel.controlsPanel.status.view");
        rightSet.add((short) 248, "panel.controlsPanel.lastEvents.view");
        rightSet.add((short) 248, "panel.controlsPanel.commands.view");
        rightSet.add((short) 248, RightUtils.commandPrefix() + "startDebug");
        rightSet.add((short) 248, RightUtils.commandPrefix() + "resetDebug");
        rightSet.add((short) 248, RightUtils.commandPrefix() + "startDeepDebug");
        rightSet.add((short) 248, RightUtils.commandPrefix() + "resetDeepDebug");
        rightSet.add((short) 248, RightUtils.commandPrefix() + "getProtocolTrace");
        rightSet.add((short) 248, RightUtils.commandPrefix() + "syncDateTime");
        rightSet.add((short) 248, RightUtils.commandPrefix() + "sendConfiguration");
        rightSet.add((short) 248, RightUtils.commandPrefix() + "collectData");
        rightSet.add((short) 248, RightUtils.commandPrefix() + "resetTables");
        rightSet.add((short) 248, RightUtils.commandPrefix() + "clearMemory");
        rightSet.add((short) 248, RightUtils.commandPrefix() + "download");
        rightSet.add((short) 248, RightUtils.commandPrefix() + "reboot");
        rightSet.add((short) 248, RightUtils.commandPrefix() + "getFwVersion");
        rightSet.add((short) 248, RightUtils.commandPrefix() + "getHardwareInfo");
        rightSet.add((short) 248, RightUtils.commandPrefix() + "recover");
        rightSet.add((short) 248, RightUtils.commandPrefix() + "firmwareUpdate");
        rightSet.add((short) 248, "panel.controlsPanel.creationTime.view");
        rightSet.add((short) 248, "panel.controlsPanel.lastUpdateTime.view");
        rightSet.add((short) 248, "panel.controlsPanel.fileArchiveList.view");
        rightSet.add((short) 248, "panel.configurationPanel.view");
        rightSet.add((short) 248, "panel.configurationPanel.modify");
        rightSet.add((short) 248, "panel.advancedConfigurationPanel.view");
        rightSet.add((short) 248, "panel.advancedConfigurationPanel.modify");
        rightSet.add((short) 248, "panel.segregationPanel.view");
        rightSet.add((short) 248, "panel.segregationPanel.modify");
        rightSet.add((short) 248, "panel.eventsPanel.view");
        rightSet.add((short) 248, "panel.eventsPanel.modify");
    }

    /**
     * Type code 249. This type has no "print" right and no gate commands, but it does have the
     * terminalReferencesPanel pair.
     */
    private void addZta5MultigateRights(RightSet rightSet, String objType) {
        rightSet.add((short) 249, "view");
        rightSet.add((short) 249, "add");
        rightSet.add((short) 249, "modify");
        rightSet.add((short) 249, "panel.controlsPanel.view");
        rightSet.add((short) 249, "panel.controlsPanel.modify");
        rightSet.add((short) 249, "panel.controlsPanel.status.view");
        rightSet.add((short) 249, "panel.controlsPanel.lastEvents.view");
        rightSet.add((short) 249, "panel.controlsPanel.commands.view");
        rightSet.add((short) 249, RightUtils.commandPrefix() + "startDebug");
        rightSet.add((short) 249, RightUtils.commandPrefix() + "resetDebug");
        rightSet.add((short) 249, RightUtils.commandPrefix() + "startDeepDebug");
        rightSet.add((short) 249, RightUtils.commandPrefix() + "resetDeepDebug");
        rightSet.add((short) 249, RightUtils.commandPrefix() + "getProtocolTrace");
        rightSet.add((short) 249, RightUtils.commandPrefix() + "syncDateTime");
        rightSet.add((short) 249, RightUtils.commandPrefix() + "sendConfiguration");
        rightSet.add((short) 249, RightUtils.commandPrefix() + "collectData");
        rightSet.add((short) 249, RightUtils.commandPrefix() + "resetTables");
        rightSet.add((short) 249, RightUtils.commandPrefix() + "clearMemory");
        rightSet.add((short) 249, RightUtils.commandPrefix() + "download");
        rightSet.add((short) 249, RightUtils.commandPrefix() + "reboot");
        rightSet.add((short) 249, RightUtils.commandPrefix() + "getFwVersion");
        rightSet.add((short) 249, RightUtils.commandPrefix() + "getHardwareInfo");
        rightSet.add((short) 249, RightUtils.commandPrefix() + "recover");
        rightSet.add((short) 249, RightUtils.commandPrefix() + "firmwareUpdate");
        rightSet.add((short) 249, "panel.controlsPanel.creationTime.view");
        rightSet.add((short) 249, "panel.controlsPanel.lastUpdateTime.view");
        rightSet.add((short) 249, "panel.controlsPanel.fileArchiveList.view");
        rightSet.add((short) 249, "panel.configurationPanel.view");
        rightSet.add((short) 249, "panel.configurationPanel.modify");
        rightSet.add((short) 249, "panel.advancedConfigurationPanel.view");
        rightSet.add((short) 249, "panel.advancedConfigurationPanel.modify");
        rightSet.add((short) 249, "panel.segregationPanel.view");
        rightSet.add((short) 249, "panel.segregationPanel.modify");
        rightSet.add((short) 249, "panel.eventsPanel.view");
        rightSet.add((short) 249, "panel.eventsPanel.modify");
        // The terminalReferencesPanel pair. This is the same as for types 247 and 250.
        rightSet.add((short) 249, "panel.terminalReferencesPanel.view");
        rightSet.add((short) 249, "panel.terminalReferencesPanel.modify");
    }

    /**
     * Type code 250. This method is identical to the type 249 method except for the code. A change
     * to one of them usually has to be made in the other as well.
     */
    private void addZta5KMultigateRights(RightSet rightSet, String objType) {
        rightSet.add((short) 250, "view");
        rightSet.add((short) 250, "add");
        rightSet.add((short) 250, "modify");
        rightSet.add((short) 250, "panel.controlsPanel.view");
        rightSet.add((short) 250, "panel.controlsPanel.modify");
        rightSet.add((short) 250, "panel.controlsPanel.status.view");
        rightSet.add((short) 250, "panel.controlsPanel.lastEvents.view");
        rightSet.add((short) 250, "panel.controlsPanel.commands.view");
        rightSet.add((short) 250, RightUtils.commandPrefix() + "startDebug");
        rightSet.add((short) 250, RightUtils.commandPrefix() + "resetDebug");
        rightSet.add((short) 250, RightUtils.commandPrefix() + "startDeepDebug");
        rightSet.add((short) 250, RightUtils.commandPrefix() + "resetDeepDebug");
        rightSet.add((short) 250, RightUtils.commandPrefix() + "getProtocolTrace");
        rightSet.add((short) 250, RightUtils.commandPrefix() + "syncDateTime");
        rightSet.add((short) 250, RightUtils.commandPrefix() + "sendConfiguration");
        rightSet.add((short) 250, RightUtils.commandPrefix() + "collectData");
        rightSet.add((short) 250, RightUtils.commandPrefix() + "resetTables");
        rightSet.add((short) 250, RightUtils.commandPrefix() + "clearMemory");
        rightSet.add((short) 250, RightUtils.commandPrefix() + "download");
        rightSet.add((short) 250, RightUtils.commandPrefix() + "reboot");
        rightSet.add((short) 250, RightUtils.commandPrefix() + "getFwVersion");
        rightSet.add((short) 250, RightUtils.commandPrefix() + "getHardwareInfo");
        rightSet.add((short) 250, RightUtils.commandPrefix() + "recover");
        rightSet.add((short) 250, RightUtils.commandPrefix() + "firmwareUpdate");
        rightSet.add((short) 250, "panel.controlsPanel.creationTime.view");
        rightSet.add((short) 250, "panel.controlsPanel.lastUpdateTime.view");
        rightSet.add((short) 250, "panel.controlsPanel.fileArchiveList.view");
        rightSet.add((short) 250, "panel.configurationPanel.view");
        rightSet.add((short) 250, "panel.configurationPanel.modify");
        rightSet.add((short) 250, "panel.advancedConfigurationPanel.view");
        rightSet.add((short) 250, "panel.advancedConfigurationPanel.modify");
        rightSet.add((short) 250, "panel.segregationPanel.view");
        rightSet.add((short) 250, "panel.segregationPanel.modify");
        rightSet.add((short) 250, "panel.eventsPanel.view");
        rightSet.add((short) 250, "panel.eventsPanel.modify");
        rightSet.add((short) 250, "panel.terminalReferencesPanel.view");
        rightSet.add((short) 250, "panel.terminalReferencesPanel.modify");
    }

    /**
     * Grants every right for the module with bean id 252. This covers the base rights (view, add,
     * modify, print), the controls panel and its sub-parts, fifteen commands, and the
     * configuration, segregation and events panels. The method body is the same as the one for id
     * 258. A change meant for both modules has to be made in both places.
     */
    private void addFalconPlateReaderRights(RightSet rightSet){
        // Every right in this method is keyed by this id. Changing it moves the whole block of
        // rights to another bean.
        final short beanId = 252;
        // The base rights come first. The panel rights and commands that follow add detail to
        // them.
        rightSet.add(beanId,"view");
        rightSet.add(beanId,"add");
        rightSet.add(beanId,"modify");
        rightSet.add(beanId,"print");
        // Panel rights use the pattern "panel.<panelName>.<action>", with nested parts such as
        // "status" placed between the panel name and the action.
        rightSet.add(beanId,"panel.controlsPanel.view");
        rightSet.add(beanId,"panel.controlsPanel.modify");
        rightSet.add(beanId,"panel.controlsPanel.status.view");
        rightSet.add(beanId,"panel.controlsPanel.lastEvents.view");
        rightSet.add(beanId,"panel.controlsPanel.commands.view");
        // Commands are registered through addCommand rather than add. They are kept apart from the
        // panel rights, which use dotted "panel." keys.
        rightSet.addCommand(beanId,"download");
        rightSet.addCommand(beanId,"reboot");
        rightSet.addCommand(beanId,"firmwareRelease");
        rightSet.addCommand(beanId,"wink");
        rightSet.addCommand(beanId,"sendConfiguration");
        rightSet.addCommand(beanId,"restartModule");
        rightSet.addCommand(beanId,"setPreventedReading");
        rightSet.addCommand(beanId,"setAllowedReading");
        rightSet.addCommand(beanId,"startDebug");
        rightSet.addCommand(beanId,"resetDebug");
        rightSet.addCommand(beanId,"startDeepDebug");
        rightSet.addCommand(beanId,"resetDeepDebug");
        rightSet.addCommand(beanId,"firmwareUpdate");
        rightSet.addCommand(beanId,"sendVirtualSwipe");
        // The creation time, last update time and file archive rights are added after the commands
        // rather than with the other controlsPanel rights. Keep the same strings if these lines
        // are moved.
        rightSet.add(beanId,"panel.controlsPanel.creationTime.view");
        rightSet.add(beanId,"panel.controlsPanel.lastUpdateTime.view");
        rightSet.add(beanId,"panel.controlsPanel.fileArchiveList.view");
        rightSet.add(beanId,"panel.configurationPanel.view");
        rightSet.add(beanId,"panel.configurationPanel.modify");
        rightSet.add(beanId, "panel.segregationPanel.view");
        rightSet.add(beanId, "panel.segregationPanel.modify");
        rightSet.add(beanId, "panel.eventsPanel.view");
        rightSet.add(beanId, "panel.eventsPanel.modify");
    }

    /**
     * Grants the rights for bean id 254's sibling module, id 253. The body matches the method for
     * 254 line for line, including the advanced configuration panel. An edit to one should be
     * copied to the other unless the two modules are meant to differ.
     */
    private void addIDoorRights(RightSet rightSet){
        final short beanId = 253;

        rightSet.add(beanId,"view");
        rightSet.add(beanId,"add");
        rightSet.add(beanId,"modify");
        rightSet.add(beanId,"print");
        rightSet.add(beanId,"panel.controlsPanel.view");
        rightSet.add(beanId,"panel.controlsPanel.modify");
        rightSet.add(beanId,"panel.controlsPanel.status.view");
        rightSet.add(beanId,"panel.controlsPanel.lastEvents.view");
        rightSet.add(beanId,"panel.controlsPanel.commands.view");
        rightSet.addCommand(beanId,"startDebug");
        rightSet.addCommand(beanId,"resetDebug");
        rightSet.addCommand(beanId,"startDeepDebug");
        rightSet.addCommand(beanId,"resetDeepDebug");
        rightSet.addCommand(beanId,"getProtocolTrace");
        rightSet.addCommand(beanId,"syncDateTime");
        rightSet.addCommand(beanId,"sendConfiguration");
        rightSet.addCommand(beanId,"collectData");
        rightSet.addCommand(beanId,"resetTables");
        rightSet.addCommand(beanId,"clearMemory");
        rightSet.addCommand(beanId,"download");
        rightSet.addCommand(beanId,"getFwVersion");
        rightSet.addCommand(beanId,"getHardwareInfo");
        rightSet.addCommand(beanId,"recover");
        rightSet.addCommand(beanId,"firmwareUpdate");

        rightSet.add(beanId,"panel.controlsPanel.creationTime.view");
        rightSet.add(beanId,"panel.controlsPanel.lastUpdateTime.view");
        rightSet.add(beanId,"panel.controlsPanel.fileArchiveList.view");

        rightSet.add(beanId,"panel.configurationPanel.view");
        rightSet.add(beanId,"panel.configurationPanel.modify");

        // The advanced configuration panel is granted here and for ids 254, 212 and 268. The other
        // modules do not receive it.
        rightSet.add(beanId,"panel.advancedConfigurationPanel.view");
        rightSet.add(beanId,"panel.advancedConfigurationPanel.modify");

        rightSet.add(beanId, "panel.segregationPanel.view");
        rightSet.add(beanId, "panel.segregationPanel.modify");
        rightSet.add(beanId, "panel.eventsPanel.view");
        rightSet.add(beanId, "panel.eventsPanel.modify");
    }

    /**
     * Same rights as the method for id 253. Only the bean id differs.
     */
    private void addIDoorPlusRights(RightSet rightSet){
        final short beanId = 254;

        rightSet.add(beanId,"view");
        rightSet.add(beanId,"add");
        rightSet.add(beanId,"modify");
        rightSet.add(beanId,"print");
        rightSet.add(beanId,"panel.controlsPanel.view");
        rightSet.add(beanId,"panel.controlsPanel.modify");
        rightSet.add(beanId,"panel.controlsPanel.status.view");
        rightSet.add(beanId,"panel.controlsPanel.lastEvents.view");
        rightSet.add(beanId,"panel.controlsPanel.commands.view");
        rightSet.addCommand(beanId,"startDebug");
        rightSet.addCommand(beanId,"resetDebug");
        rightSet.addCommand(beanId,"startDeepDebug");
        rightSet.addCommand(beanId,"resetDeepDebug");
        rightSet.addCommand(beanId,"getProtocolTrace");
        rightSet.addCommand(beanId,"syncDateTime");
        rightSet.addCommand(beanId,"sendConfiguration");
        rightSet.addCommand(beanId,"collectData");
        rightSet.addCommand(beanId,"resetTables");
        rightSet.addCommand(beanId,"clearMemory");
        rightSet.addCommand(beanId,"download");
        rightSet.addCommand(beanId,"getFwVersion");
        rightSet.addCommand(beanId,"getHardwareInfo");
        rightSet.addCommand(beanId,"recover");
        rightSet.addCommand(beanId,"firmwareUpdate");

        rightSet.add(beanId,"panel.controlsPanel.creationTime.view");
        rightSet.add(beanId,"panel.controlsPanel.lastUpdateTime.view");
        rightSet.add(beanId,"panel.controlsPanel.fileArchiveList.view");


        rightSet.add(beanId,"panel.configurationPanel.view");
        rightSet.add(beanId,"panel.configurationPanel.modify");

        rightSet.add(beanId,"panel.advancedConfigurationPanel.view");
        rightSet.add(beanId,"panel.advancedConfigurationPanel.modify");

        rightSet.add(beanId, "panel.segregationPanel.view");
        rightSet.add(beanId, "panel.segregationPanel.modify");
        rightSet.add(beanId, "panel.eventsPanel.view");
        rightSet.add(beanId, "panel.eventsPanel.modify");
    }

    /**
     * This module gets no print right and no fileArchiveList view. Its command list is also
     * limited to date sync, debug, trace, hardware info and recover, with no download or firmware
     * commands.
     */
    private void addAxelPhysicalRights(RightSet rightSet){
        final short beanId = 256;

        rightSet.add(beanId,"view");
        rightSet.add(beanId,"add");
        rightSet.add(beanId,"modify");

        rightSet.add(beanId,"panel.controlsPanel.view");
        rightSet.add(beanId,"panel.controlsPanel.modify");
        rightSet.add(beanId,"panel.controlsPanel.status.view");
        rightSet.add(beanId,"panel.controlsPanel.lastEvents.view");
        rightSet.add(beanId,"panel.controlsPanel.commands.view");
        // The date sync command comes first here, while the other modules list it after the debug
        // commands. Any effect of this ordering depends on the rights set and is not shown in this
        // class.
        rightSet.addCommand(beanId,"syncDateTime");
        rightSet.addCommand(beanId,"startDebug");
        rightSet.addCommand(beanId,"resetDebug");
        rightSet.addCommand(beanId,"startDeepDebug");
        rightSet.addCommand(beanId,"resetDeepDebug");
        rightSet.addCommand(beanId,"getProtocolTrace");
        rightSet.addCommand(beanId,"getHardwareInfo");
        rightSet.addCommand(beanId,"recover");
        rightSet.add(beanId,"panel.controlsPanel.creationTime.view");
        rightSet.add(beanId,"panel.controlsPanel.lastUpdateTime.view");
        rightSet.add(beanId,"panel.configurationPanel.view");
        rightSet.add(beanId,"panel.configurationPanel.modify");
        rightSet.add(beanId,"panel.segregationPanel.view");
        rightSet.add(beanId,"panel.segregationPanel.modify");
        rightSet.add(beanId,"panel.eventsPanel.view");
        rightSet.add(beanId,"panel.eventsPanel.modify");
    }

    /**
     * Grants the rights for bean id 258. The list is the same as for id 252, so the two methods
     * must be kept in step by hand.
     */
    private void addSeleaPlateReaderRights(RightSet rightSet){
        final short beanId = 258;
        rightSet.add(beanId,"view");
        rightSet.add(beanId,"add");
        rightSet.add(beanId,"modify");
        rightSet.add(beanId,"print");
        rightSet.add(beanId,"panel.controlsPanel.view");
        rightSet.add(beanId,"panel.controlsPanel.modify");
        rightSet.add(beanId,"panel.controlsPanel.status.view");
        rightSet.add(beanId,"panel.controlsPanel.lastEvents.view");
        rightSet.add(beanId,"panel.controlsPanel.commands.view");
        rightSet.addCommand(beanId,"download");
        rightSet.addCommand(beanId,"reboot");
        rightSet.addCommand(beanId,"firmwareRelease");
        rightSet.addCommand(beanId,"wink");
        rightSet.addCommand(beanId,"sendConfiguration");
        rightSet.addCommand(beanId,"restartModule");
        rightSet.addCommand(beanId,"setPreventedReading");
        rightSet.addCommand(beanId,"setAllowedReading");
        rightSet.addCommand(beanId,"startDebug");
        rightSet.addCommand(beanId,"resetDebug");
        rightSet.addCommand(beanId,"startDeepDebug");
        rightSet.addCommand(beanId,"resetDeepDebug");
        rightSet.addCommand(beanId,"firmwareUpdate");
        rightSet.addCommand(beanId,"sendVirtualSwipe");
        rightSet.add(beanId,"panel.controlsPanel.creationTime.view");
        rightSet.add(beanId,"panel.controlsPanel.lastUpdateTime.view");
        rightSet.add(beanId,"panel.controlsPanel.fileArchiveList.view");
        rightSet.add(beanId,"panel.configurationPanel.view");
        rightSet.add(beanId,"panel.configurationPanel.modify");
        rightSet.add(beanId, "panel.segregationPanel.view");
        rightSet.add(beanId, "panel.segregationPanel.modify");
        rightSet.add(beanId, "panel.eventsPanel.view");
        rightSet.add(beanId, "panel.eventsPanel.modify");
    }

    /**
     * This module and the one below it share the view, modify and add base rights in that order,
     * but without print. This one adds a single "enroll" command on top of the four debug
     * commands.
     */
    private void addFaceServerHertaRights(RightSet rightSet){
        final short beanId = 260;

        rightSet.add(beanId,"view");
        rightSet.add(beanId,"modify");
        rightSet.add(beanId,"add");
        rightSet.add(beanId,"panel.controlsPanel.view");
        rightSet.add(beanId,"panel.controlsPanel.modify");
        rightSet.add(beanId,"panel.controlsPanel.status.view");
        rightSet.add(beanId,"panel.controlsPanel.lastEvents.view");
        rightSet.add(beanId,"panel.controlsPanel.commands.view");
        rightSet.addCommand(beanId,"startDebug");
        rightSet.addCommand(beanId,"resetDebug");
        rightSet.addCommand(beanId,"startDeepDebug");
        rightSet.addCommand(beanId,"resetDeepDebug");
        rightSet.addCommand(beanId,"enroll");
        rightSet.add(beanId,"panel.controlsPanel.creationTime.view");
        rightSet.add(beanId,"panel.controlsPanel.lastUpdateTime.view");

        rightSet.add(beanId,"panel.configurationPanel.view");
        rightSet.add(beanId,"panel.configurationPanel.modify");
        rightSet.add(beanId, "panel.segregationPanel.view");
        rightSet.add(beanId, "panel.segregationPanel.modify");
        rightSet.add(beanId, "panel.eventsPanel.view");
        rightSet.add(beanId, "panel.eventsPanel.modify");

    }

    /**
     * This module's id is 259, one below the module above it, although it is declared after it.
     * Placement in the file does not follow id order, so look up ids by value rather than by
     * position.
     */
    private void addFaceServerAxessRights(RightSet rightSet){
        final short beanId = 259;

        rightSet.add(beanId,"view");
        rightSet.add(beanId,"modify");
        rightSet.add(beanId,"add");
        rightSet.add(beanId,"panel.controlsPanel.view");
        rightSet.add(beanId,"panel.controlsPanel.modify");
        rightSet.add(beanId,"panel.controlsPanel.status.view");
        rightSet.add(beanId,"panel.controlsPanel.lastEvents.view");
        rightSet.add(beanId,"panel.controlsPanel.commands.view");
        rightSet.addCommand(beanId,"startDebug");
        rightSet.addCommand(beanId,"resetDebug");
        rightSet.addCommand(beanId,"startDeepDebug");
        rightSet.addCommand(beanId,"resetDeepDebug");
        // This module's command list replaces the firmware and device commands used by other
        // modules with six commands of its own. Only the four debug commands are shared with the
        // rest.
        rightSet.addCommand(beanId, "enrollImage");
        rightSet.addCommand(beanId, "convertTemplate");
        rightSet.addCommand(beanId, "getTemplateAlgorithm");
        rightSet.addCommand(beanId, "getEngineVersion");
        rightSet.addCommand(beanId, "getFaceEnrollMinSize");
        rightSet.addCommand(beanId, "getCardFormatId");
        rightSet.add(beanId,"panel.controlsPanel.creationTime.view");
        rightSet.add(beanId,"panel.controlsPanel.lastUpdateTime.view");

        rightSet.add(beanId,"panel.configurationPanel.view");
        rightSet.add(beanId,"panel.configurationPanel.modify");
        // Three editor panels are granted only to this module, each with a view right and a modify
        // right. The modify right is added next to its view right to keep both halves of each
        // panel together.
        rightSet.add(beanId, "panel.faceServerEnrollEditorPanel.view");
        rightSet.add(beanId, "panel.faceServerEnrollEditorPanel.modify");
        rightSet.add(beanId, "panel.faceServerMaskEditorPanel.view");
        rightSet.add(beanId, "panel.faceServerMaskEditorPanel.modify");
        rightSet.add(beanId, "panel.faceServerVerifyEditorPanel.view");
        rightSet.add(beanId, "panel.faceServerVerifyEditorPanel.modify");

        rightSet.add(beanId, "panel.segregationPanel.view");
        rightSet.add(beanId, "panel.segregationPanel.modify");
        rightSet.add(beanId, "panel.eventsPanel.view");
        rightSet.add(beanId, "panel.eventsPanel.modify");

    }

    private void addFaceReaderAxessRights(RightSet rightSet){
        // This method is the only one here whose bean id lies outside the 252 to 271 span used by
        // its neighbours. The id must stay equal to the id of the bean it governs, so it should
        // not be renumbered to fit the sequence. The id is a short literal, so any value above
        // 32767 would not compile without a cast.
        final short beanId = 212;

        rightSet.add(beanId,"view");
        rightSet.add(beanId,"modify");
        rightSet.add(beanId,"add");
        rightSet.add(beanId,"panel.controlsPanel.view");
        rightSet.add(beanId,"panel.controlsPanel.modify");
        rightSet.add(beanId,"panel.controlsPanel.status.view");
        rightSet.add(beanId,"panel.controlsPanel.lastEvents.view");
        rightSet.add(beanId,"panel.controlsPanel.commands.view");
        rightSet.addCommand(beanId,"startDebug");
        rightSet.addCommand(beanId,"resetDebug");
        rightSet.addCommand(beanId,"startDeepDebug");
        rightSet.addCommand(beanId,"resetDeepDebug");
        // These three commands exist only for this module. The strings are passed exactly as
        // written, so a spelling change here creates a different command right for the same bean.
        // It does not rename the existing one.
        rightSet.addCommand(beanId, "getImageWithDetection");
        // Stopping and starting are granted as two separate command rights. A rights set could
        // grant one without the other if either line were removed.
        rightSet.addCommand(beanId, "stopFaceRecongition");
        rightSet.addCommand(beanId, "startFaceRecongition");
        rightSet.add(beanId,"panel.controlsPanel.creationTime.view");
        rightSet.add(beanId,"panel.controlsPanel.lastUpdateTime.view");

        rightSet.add(beanId,"panel.configurationPanel.view");
        rightSet.add(beanId,"panel.configurationPanel.modify");
        rightSet.add(beanId,"panel.advancedConfigurationPanel.view");
        rightSet.add(beanId,"panel.advancedConfigurationPanel.modify");

        rightSet.add(beanId, "panel.segregationPanel.view");
        rightSet.add(beanId, "panel.segregationPanel.modify");
        rightSet.add(beanId, "panel.eventsPanel.view");
        rightSet.add(beanId, "panel.eventsPanel.modify");
    }

    /**
     * This module gets only the base rights, the controls panel parts, the four debug commands,
     * and the configuration, segregation and events panels. It has no commands of its own and no
     * advanced configuration panel.
     */
    private void addFaceReaderHertaRights(RightSet rightSet){
        final short beanId = 262;

        rightSet.add(beanId,"view");
        rightSet.add(beanId,"modify");
        rightSet.add(beanId,"add");
        rightSet.add(beanId,"panel.controlsPanel.view");
        rightSet.add(beanId,"panel.controlsPanel.modify");
        rightSet.add(beanId,"panel.controlsPanel.status.view");
        rightSet.add(beanId,"panel.controlsPanel.lastEvents.view");
        rightSet.add(beanId,"panel.controlsPanel.commands.view");
        rightSet.addCommand(beanId,"startDebug");
        rightSet.addCommand(beanId,"resetDebug");
        rightSet.addCommand(beanId,"startDeepDebug");
        rightSet.addCommand(beanId,"resetDeepDebug");
        rightSet.add(beanId,"panel.controlsPanel.creationTime.view");
        rightSet.add(beanId,"panel.controlsPanel.lastUpdateTime.view");

        rightSet.add(beanId,"panel.configurationPanel.view");
        rightSet.add(beanId,"panel.configurationPanel.modify");
        rightSet.add(beanId, "panel.segregationPanel.view");
        rightSet.add(beanId, "panel.segregationPanel.modify");
        rightSet.add(beanId, "panel.eventsPanel.view");
        rightSet.add(beanId, "panel.eventsPanel.modify");
    }

    /**
     * This module has no print right and no fileArchiveList right. It gets four commands of its
     * own plus the configuration, advanced configuration, segregation and events panels.
     */
    private void addEntry365PortalRights(RightSet rightSet){
        final short beanId = 268;

        rightSet.add(beanId,"view");
        rightSet.add(beanId,"modify");
        rightSet.add(beanId,"add");
        rightSet.add(beanId,"panel.controlsPanel.view");
        rightSet.add(beanId,"panel.controlsPanel.modify");
        rightSet.add(beanId,"panel.controlsPanel.status.view");
        rightSet.add(beanId,"panel.controlsPanel.lastEvents.view");
        rightSet.add(beanId,"panel.controlsPanel.commands.view");
        // These four command names do not repeat the method name's digits. The strings are the
        // keys stored in the set, so they must stay exactly as written to keep matching whatever
        // checks them.
        rightSet.addCommand(beanId,"entry356PortalGetVersion");
        rightSet.addCommand(beanId,"entry356PortalRequest");
        rightSet.addCommand(beanId,"entry356PortalResponses");
        rightSet.addCommand(beanId,"entry356PortalCustomer");

        rightSet.add(beanId,"panel.controlsPanel.creationTime.view");
        rightSet.add(beanId,"panel.controlsPanel.lastUpdateTime.view");

        rightSet.add(beanId,"panel.configurationPanel.view");
        rightSet.add(beanId,"panel.configurationPanel.modify");

        rightSet.add(beanId,"panel.advancedConfigurationPanel.view");
        rightSet.add(beanId,"panel.advancedConfigurationPanel.modify");

        rightSet.add(beanId, "panel.segregationPanel.view");
        rightSet.add(beanId, "panel.segregationPanel.modify");
        rightSet.add(beanId, "panel.eventsPanel.view");
        rightSet.add(beanId, "panel.eventsPanel.modify");
    }

    /**
     * The methods for ids 269, 270 and 271 have identical bodies. Each grants mute and unMute
     * along with firmwareRelease, wink and restartModule. A change to one usually belongs in all
     * three.
     */
    private void addAudioReaderRights(RightSet rightSet){
        final short beanId = 269;

        rightSet.add(beanId,"view");
        rightSet.add(beanId,"add");
        rightSet.add(beanId,"modify");
        rightSet.add(beanId,"print");

        rightSet.add(beanId,"panel.controlsPanel.view");
        rightSet.add(beanId,"panel.controlsPanel.modify");
        rightSet.add(beanId,"panel.controlsPanel.status.view");
        rightSet.add(beanId,"panel.controlsPanel.lastEvents.view");
        rightSet.add(beanId,"panel.controlsPanel.commands.view");

        rightSet.addCommand(beanId,"firmwareRelease");
        rightSet.addCommand(beanId,"wink");
        rightSet.addCommand(beanId,"restartModule");
        rightSet.addCommand(beanId,"mute");
        rightSet.addCommand(beanId,"unMute");

        rightSet.addCommand(beanId,"startDebug");
        rightSet.addCommand(beanId,"resetDebug");
        rightSet.addCommand(beanId,"startDeepDebug");
        rightSet.addCommand(beanId,"resetDeepDebug");

        rightSet.add(beanId,"panel.controlsPanel.creationTime.view");
        rightSet.add(beanId,"panel.controlsPanel.lastUpdateTime.view");
        rightSet.add(beanId,"panel.controlsPanel.fileArchiveList.view");

        rightSet.add(beanId,"panel.configurationPanel.view");
        rightSet.add(beanId,"panel.configurationPanel.modify");

        rightSet.add(beanId, "panel.segregationPanel.view");
        rightSet.add(beanId, "panel.segregationPanel.modify");
        rightSet.add(beanId, "panel.eventsPanel.view");
        rightSet.add(beanId, "panel.eventsPanel.modify");

    }

    /**
     * Same rights as the method for id 269, under bean id 270.
     */
    private void addSpeechReaderRights(RightSet rightSet){
        final short beanId = 270;

        rightSet.add(beanId,"view");
        rightSet.add(beanId,"add");
        rightSet.add(beanId,"modify");
        rightSet.add(beanId,"print");

        rightSet.add(beanId,"panel.controlsPanel.view");
        rightSet.add(beanId,"panel.controlsPanel.modify");
        rightSet.add(beanId,"panel.controlsPanel.status.view");
        rightSet.add(beanId,"panel.controlsPanel.lastEvents.view");
        rightSet.add(beanId,"panel.controlsPanel.commands.view");

        rightSet.addCommand(beanId,"firmwareRelease");
        rightSet.addCommand(beanId,"wink");
        rightSet.addCommand(beanId,"restartModule");
        rightSet.addCommand(beanId,"mute");
        rightSet.addCommand(beanId,"unMute");

        rightSet.addCommand(beanId,"startDebug");
        rightSet.addCommand(beanId,"resetDebug");
        rightSet.addCommand(beanId,"startDeepDebug");
        rightSet.addCommand(beanId,"resetDeepDebug");


        rightSet.add(beanId,"panel.controlsPanel.creationTime.view");
        rightSet.add(beanId,"panel.controlsPanel.lastUpdateTime.view");
        rightSet.add(beanId,"panel.controlsPanel.fileArchiveList.view");

        rightSet.add(beanId,"panel.configurationPanel.view");
        rightSet.add(beanId,"panel.configurationPanel.modify");

        rightSet.add(beanId, "panel.segregationPanel.view");
        rightSet.add(beanId, "panel.segregationPanel.modify");
        rightSet.add(beanId, "panel.eventsPanel.view");
        rightSet.add(beanId, "panel.eventsPanel.modify");

    }

    /**
     * Same rights as the methods for ids 269 and 270, under bean id 271.
     */
    private void addAxisC1004ReaderRights(RightSet rightSet){
        final short beanId = 271;

        rightSet.add(beanId,"view");
        rightSet.add(beanId,"add");
        rightSet.add(beanId,"modify");
        rightSet.add(beanId,"print");

        rightSet.add(beanId,"panel.controlsPanel.view");
        rightSet.add(beanId,"panel.controlsPanel.modify");
        rightSet.add(beanId,"panel.controlsPanel.status.view");
        rightSet.add(beanId,"panel.controlsPanel.lastEvents.view");
        rightSet.add(beanId,"panel.controlsPanel.commands.view");

        rightSet.addCommand(beanId,"firmwareRelease");
        rightSet.addCommand(beanId,"wink");
        rightSet.addCommand(beanId,"restartModule");
        rightSet.addCommand(beanId,"mute");
        rightSet.addCommand(beanId,"unMute");

        rightSet.addCommand(beanId,"startDebug");
        rightSet.addCommand(beanId,"resetDebug");
        rightSet.addCommand(beanId,"startDeepDebug");
        rightSet.addCommand(beanId,"resetDeepDebug");

        rightSet.add(beanId,"panel.controlsPanel.creationTime.view");
        rightSet.add(beanId,"panel.controlsPanel.lastUpdateTime.view");
        rightSet.add(beanId,"panel.controlsPanel.fileArchiveList.view");


        rightSet.add(beanId,"panel.configurationPanel.view");
        rightSet.add(beanId,"panel.configurationPanel.modify");

        rightSet.add(beanId, "panel.segregationPanel.view");
        rightSet.add(beanId, "panel.segregationPanel.modify");
        rightSet.add(beanId, "panel.eventsPanel.view");
        rightSet.add(beanId, "panel.eventsPanel.modify");

    }
	/**
	 * Registers the rights for type 274. Its only command is getVamPublicKey, listed under the
	 * commands view right.
	 */
	private void addVamServerRights(RightSet rs) {
		// Every type starts with the three object rights view, modify and add before its panel
		// rights.
		rs.add((short) 274, "view");
		rs.add((short) 274, "modify");
		rs.add((short) 274, "add");
		
		rs.add((short) 274, "panel.controlsPanel.view");
		rs.add((short) 274, "panel.controlsPanel.modify");
		rs.add((short) 274, "panel.controlsPanel.status.view");
		rs.add((short) 274, "panel.controlsPanel.lastEvents.view");
		rs.add((short) 274, "panel.controlsPanel.commands.view");
			// Commands are listed right after panel.controlsPanel.commands.view, the right that
			// shows them.
			rs.addCommand((short) 274, "getVamPublicKey");
		rs.add((short) 274, "panel.controlsPanel.creationTime.view");
		rs.add((short) 274, "panel.controlsPanel.lastUpdateTime.view");
		rs.add((short) 274, "panel.configurationPanel.view");
		rs.add((short) 274, "panel.configurationPanel.modify");
		rs.add((short) 274, "panel.advancedConfigurationPanel.view");
		rs.add((short) 274, "panel.advancedConfigurationPanel.modify");
		rs.add((short) 274, "panel.segregationPanel.view");
		rs.add((short) 274, "panel.segregationPanel.modify");
		rs.add((short) 274, "panel.eventsPanel.view");
		rs.add((short) 274, "panel.eventsPanel.modify");
			rs.add((short) 274, "panel.vamServerExportTransPanel.view");
			rs.add((short) 274, "panel.vamServerExportTransPanel.modify");
	}

	/**
	 * Registers the rights for type 276, including its command list and the enroll, mask and
	 * verify editor panels. This type has no advanced configuration panel.
	 */
	private void addFaceServerRankOneRights(RightSet rs) {
		rs.add((short) 276, "view");
		rs.add((short) 276, "modify");
		rs.add((short) 276, "add");
		
		rs.add((short) 276, "panel.controlsPanel.view");
		rs.add((short) 276, "panel.controlsPanel.modify");
		rs.add((short) 276, "panel.controlsPanel.status.view");
		rs.add((short) 276, "panel.controlsPanel.lastEvents.view");
		rs.add((short) 276, "panel.controlsPanel.commands.view");
			rs.addCommand((short) 276, "startDebug");
			rs.addCommand((short) 276, "resetDebug");
			rs.addCommand((short) 276, "startDeepDebug");
			rs.addCommand((short) 276, "resetDeepDebug");
			rs.addCommand((short) 276, "enrollImage");
			rs.addCommand((short) 276, "licenseInfo");
			rs.addCommand((short) 276, "convertTemplate");
			rs.addCommand((short) 276, "getTemplateAlgorithm");
			rs.addCommand((short) 276, "getEngineVersion");
			rs.addCommand((short) 276, "updatelicense");
			rs.addCommand((short) 276, "getFaceEnrollMinSize");
			rs.addCommand((short) 276, "getCardFormatId");
		rs.add((short) 276, "panel.controlsPanel.creationTime.view");
		rs.add((short) 276, "panel.controlsPanel.lastUpdateTime.view");
		rs.add((short) 276, "panel.configurationPanel.view");
		rs.add((short) 276, "panel.configurationPanel.modify");
		rs.add((short) 276, "panel.segregationPanel.view");
		rs.add((short) 276, "panel.segregationPanel.modify");
		rs.add((short) 276, "panel.eventsPanel.view");
		rs.add((short) 276, "panel.eventsPanel.modify");
			rs.add((short) 276, "panel.faceServerEnrollEditorPanel.view");
			rs.add((short) 276, "panel.faceServerEnrollEditorPanel.modify");
			rs.add((short) 276, "panel.faceServerMaskEditorPanel.view");
			rs.add((short) 276, "panel.faceServerMaskEditorPanel.modify");
			rs.add((short) 276, "panel.faceServerVerifyEditorPanel.view");
			rs.add((short) 276, "panel.faceServerVerifyEditorPanel.modify");
	}
	
	/**
	 * Registers the rights for type 277. It has an advanced configuration panel but no extra
	 * editor panels.
	 */
	private void addFaceReaderRankOneRights(RightSet rs) {
		rs.add((short) 277, "view");
		rs.add((short) 277, "modify");
		rs.add((short) 277, "add");
		
		rs.add((short) 277, "panel.controlsPanel.view");
		rs.add((short) 277, "panel.controlsPanel.modify");
		rs.add((short) 277, "panel.controlsPanel.status.view");
		rs.add((short) 277, "panel.controlsPanel.lastEvents.view");
		rs.add((short) 277, "panel.controlsPanel.commands.view");
			rs.addCommand((short) 277, "startDebug");
			rs.addCommand((short) 277, "resetDebug");
			rs.addCommand((short) 277, "startDeepDebug");
			rs.addCommand((short) 277, "resetDeepDebug");
			rs.addCommand((short) 277, "getImageWithDetection");
			rs.addCommand((short) 277, "startConvertTemplate");
			rs.addCommand((short) 277, "endConvertTemplate");
			// The command names are kept exactly as written, since the strings are the right names
			// that get stored.
			rs.addCommand((short) 277, "stopFaceRecongition");
			rs.addCommand((short) 277, "startFaceRecongition");
		rs.add((short) 277, "panel.controlsPanel.creationTime.view");
		rs.add((short) 277, "panel.controlsPanel.lastUpdateTime.view");
		rs.add((short) 277, "panel.configurationPanel.view");
		rs.add((short) 277, "panel.configurationPanel.modify");
		rs.add((short) 277, "panel.advancedConfigurationPanel.view");
		rs.add((short) 277, "panel.advancedConfigurationPanel.modify");
		rs.add((short) 277, "panel.segregationPanel.view");
		rs.add((short) 277, "panel.segregationPanel.modify");
		rs.add((short) 277, "panel.eventsPanel.view");
		rs.add((short) 277, "panel.eventsPanel.modify");
	}
	
	/**
	 * Registers the rights for type 278. It has a camera live view right with no view or modify
	 * suffix, and only the debug commands.
	 */
	private void addIPAxisCameraControllableRights(RightSet rs) {
		rs.add((short) 278, "view");
		rs.add((short) 278, "modify");
		rs.add((short) 278, "add");
		
		rs.add((short) 278, "panel.controlsPanel.view");
		rs.add((short) 278, "panel.controlsPanel.modify");
		rs.add((short) 278, "panel.controlsPanel.status.view");
		rs.add((short) 278, "panel.controlsPanel.lastEvents.view");
		rs.add((short) 278, "panel.controlsPanel.commands.view");
		// This name has no view or modify ending, unlike the other panel rights.
		rs.add((short) 278, "panel.controlsPanel.cameraLiveView");
			rs.addCommand((short) 278, "startDebug");
			rs.addCommand((short) 278, "resetDebug");
			rs.addCommand((short) 278, "startDeepDebug");
			rs.addCommand((short) 278, "resetDeepDebug");
		rs.add((short) 278, "panel.controlsPanel.creationTime.view");
		rs.add((short) 278, "panel.controlsPanel.lastUpdateTime.view");
		rs.add((short) 278, "panel.configurationPanel.view");
		rs.add((short) 278, "panel.configurationPanel.modify");
		rs.add((short) 278, "panel.segregationPanel.view");
		rs.add((short) 278, "panel.segregationPanel.modify");
		rs.add((short) 278, "panel.eventsPanel.view");
		rs.add((short) 278, "panel.eventsPanel.modify");
	}

	/**
	 * Registers the rights for type 279. The type argument is not read, so every call registers
	 * the same set.
	 */
	private void addZKTecoDeviceRights(RightSet rs, String type) {
		rs.add((short) 279, "view");
		rs.add((short) 279, "add");
		rs.add((short) 279, "modify");
		
		rs.add((short) 279, "panel.controlsPanel.view");
		rs.add((short) 279, "panel.controlsPanel.modify");
		rs.add((short) 279, "panel.controlsPanel.status.view");
		rs.add((short) 279, "panel.controlsPanel.lastEvents.view");
		rs.add((short) 279, "panel.controlsPanel.commands.view");
		
		// The ZKTeco device and reader methods list the same commands and panels and differ only
		// in the type code.
		rs.addCommand((short) 279, "startDebug");
		rs.addCommand((short) 279, "resetDebug");
		rs.addCommand((short) 279, "startDeepDebug");
		rs.addCommand((short) 279, "resetDeepDebug");
		rs.addCommand((short) 279, "getFwVersion");
		rs.addCommand((short) 279, "getHardwareInfo");
			rs.addCommand((short) 279, "getAllBioData");
			rs.addCommand((short) 279, "resetTables");
			rs.addCommand((short) 279, "recover");
		
		rs.add((short) 279, "panel.controlsPanel.creationTime.view");
		rs.add((short) 279, "panel.controlsPanel.lastUpdateTime.view");
		rs.add((short) 279, "panel.configurationPanel.view");
		rs.add((short) 279, "panel.configurationPanel.modify");
		rs.add((short) 279, "panel.advancedConfigurationPanel.view");
		rs.add((short) 279, "panel.advancedConfigurationPanel.modify");
		rs.add((short) 279, "panel.segregationPanel.view");
		rs.add((short) 279, "panel.segregationPanel.modify");
		rs.add((short) 279, "panel.eventsPanel.view");
		rs.add((short) 279, "panel.eventsPanel.modify");
	}
	/**
	 * Registers the rights for type 280. The type argument is not read, so every call registers
	 * the same set and it matches the one of type 279.
	 */
	private void addZKTecoReaderRights(RightSet rs, String type) {
		rs.add((short) 280, "view");
		rs.add((short) 280, "add");
		rs.add((short) 280, "modify");
		
		rs.add((short) 280, "panel.controlsPanel.view");
		rs.add((short) 280, "panel.controlsPanel.modify");
		rs.add((short) 280, "panel.controlsPanel.status.view");
		rs.add((short) 280, "panel.controlsPanel.lastEvents.view");
		rs.add((short) 280, "panel.controlsPanel.commands.view");
		
		rs.addCommand((short) 280, "startDebug");
		rs.addCommand((short) 280, "resetDebug");
		rs.addCommand((short) 280, "startDeepDebug");
		rs.addCommand((short) 280, "resetDeepDebug");
		rs.addCommand((short) 280, "getFwVersion");
		rs.addCommand((short) 280, "getHardwareInfo");
			rs.addCommand((short) 280, "getAllBioData");
			rs.addCommand((short) 280, "resetTables");
			rs.addCommand((short) 280, "recover");
		
		rs.add((short) 280, "panel.controlsPanel.creationTime.view");
		rs.add((short) 280, "panel.controlsPanel.lastUpdateTime.view");
		rs.add((short) 280, "panel.configurationPanel.view");
		rs.add((short) 280, "panel.configurationPanel.modify");
		rs.add((short) 280, "panel.advancedConfigurationPanel.view");
		rs.add((short) 280, "panel.advancedConfigurationPanel.modify");
		rs.add((short) 280, "panel.segregationPanel.view");
		rs.add((short) 280, "panel.segregationPanel.modify");
		rs.add((short) 280, "panel.eventsPanel.view");
		rs.add((short) 280, "panel.eventsPanel.modify");
	}
	
	/**
	 * Registers the rights for type 285; the Mini Xatlas flag on kd only decides whether the
	 * segregation modify right is included, everything else is granted unconditionally.
	 */
	private void addFdMiniBioxRights(RightSet rs, KeyData kd) {
		rs.add((short) 285, "view");
		rs.add((short) 285, "add");
		rs.add((short) 285, "modify");
			// Types 285, 288, 289 and 290 also get a print right besides view, add and modify.
			rs.add((short) 285, "print");
		
		rs.add((short) 285, "panel.controlsPanel.view");
		rs.add((short) 285, "panel.controlsPanel.modify");
		rs.add((short) 285, "panel.controlsPanel.status.view");
		rs.add((short) 285, "panel.controlsPanel.lastEvents.view");
		rs.add((short) 285, "panel.controlsPanel.commands.view");
		
		// common commands
			rs.addCommand((short) 285, "download");
			rs.addCommand((short) 285, "reboot");
			rs.addCommand((short) 285, "firmwareRelease");
			rs.addCommand((short) 285, "wink");
			rs.addCommand((short) 285, "sendConfiguration");
			rs.addCommand((short) 285, "restartModule");
			rs.addCommand((short) 285, "setPreventedReading");
			rs.addCommand((short) 285, "setAllowedReading");
			rs.addCommand((short) 285, "getHardwareInfo");
			rs.addCommand((short) 285, "clearMemory");
			rs.addCommand((short) 285, "startDebug");
			rs.addCommand((short) 285, "resetDebug");
			rs.addCommand((short) 285, "startDeepDebug");
			rs.addCommand((short) 285, "resetDeepDebug");
			rs.addCommand((short) 285, "getProtocolTrace");
			rs.addCommand((short) 285, "firmwareUpdate");
			
		rs.add((short) 285, "panel.controlsPanel.creationTime.view");
		rs.add((short) 285, "panel.controlsPanel.lastUpdateTime.view");
		// The file archive list right appears only on types 285, 288, 289 and 290.
		rs.add((short) 285, "panel.controlsPanel.fileArchiveList.view");
		rs.add((short) 285, "panel.configurationPanel.view");
		rs.add((short) 285, "panel.configurationPanel.modify");
		rs.add((short) 285, "panel.segregationPanel.view");
		// segregation can't be modified on the Mini Xatlas edition
		if (!kd.isMiniXatlas()) {
			rs.add((short) 285, "panel.segregationPanel.modify");
		}
		rs.add((short) 285, "panel.eventsPanel.view");
		rs.add((short) 285, "panel.eventsPanel.modify");
	}

	/**
	 * Registers the rights for type 287. It only has the object rights and the controls panel,
	 * with no commands and no other panels.
	 */
	private void addPlannedPresences(RightSet rs) {
		rs.add((short) 287, "view");
		rs.add((short) 287, "modify");
		rs.add((short) 287, "add");
		
		rs.add((short) 287, "panel.controlsPanel.view");
		rs.add((short) 287, "panel.controlsPanel.modify");
	}

	// INI - Axis
	private void addAxisPlateReaderRights(RightSet rs) {
		rs.add((short) 288, "view");
		rs.add((short) 288, "add");
		rs.add((short) 288, "modify");
			rs.add((short) 288, "print");
		
		rs.add((short) 288, "panel.controlsPanel.view");
		rs.add((short) 288, "panel.controlsPanel.modify");
		rs.add((short) 288, "panel.controlsPanel.status.view");
		rs.add((short) 288, "panel.controlsPanel.lastEvents.view");
		rs.add((short) 288, "panel.controlsPanel.commands.view");
		
		// Common commands
			rs.addCommand((short) 288, "download");
			rs.addCommand((short) 288, "reboot");
			rs.addCommand((short) 288, "firmwareRelease");
			rs.addCommand((short) 288, "wink");
			rs.addCommand((short) 288, "sendConfiguration");
			rs.addCommand((short) 288, "restartModule");
			rs.addCommand((short) 288, "setPreventedReading");
			rs.addCommand((short) 288, "setAllowedReading");
			rs.addCommand((short) 288, "startDebug");
			rs.addCommand((short) 288, "resetDebug");
			rs.addCommand((short) 288, "startDeepDebug");
			rs.addCommand((short) 288, "resetDeepDebug");
			rs.addCommand((short) 288, "firmwareUpdate");
			
		// Distinct commands
			rs.addCommand((short) 288, "sendVirtualSwipe");

		rs.add((short) 288, "panel.controlsPanel.creationTime.view");
		rs.add((short) 288, "panel.controlsPanel.lastUpdateTime.view");
		rs.add((short) 288, "panel.controlsPanel.fileArchiveList.view");
		rs.add((short) 288, "panel.configurationPanel.view");
		rs.add((short) 288, "panel.configurationPanel.modify");
		rs.add((short) 288, "panel.segregationPanel.view");
		rs.add((short) 288, "panel.segregationPanel.modify");
		rs.add((short) 288, "panel.eventsPanel.view");
		rs.add((short) 288, "panel.eventsPanel.modify");
	}
	
	// ini X Line
	private void addXFaceMRights(RightSet rs, KeyData kd) {
		rs.add((short) 289, "view");
		rs.add((short) 289, "add");
		rs.add((short) 289, "modify");
			rs.add((short) 289, "print");
		
		rs.add((short) 289, "panel.controlsPanel.view");
		rs.add((short) 289, "panel.controlsPanel.modify");
		rs.add((short) 289, "panel.controlsPanel.status.view");
		rs.add((short) 289, "panel.controlsPanel.lastEvents.view");
		rs.add((short) 289, "panel.controlsPanel.commands.view");
		
		// Common commands
			rs.add((short) 289, RightUtils.commandPrefix()+"reboot");
			rs.add((short) 289, RightUtils.commandPrefix()+"firmwareRelease");
			rs.add((short) 289, RightUtils.commandPrefix()+"wink");
			rs.add((short) 289, RightUtils.commandPrefix()+"sendConfiguration");
			rs.add((short) 289, RightUtils.commandPrefix()+"restartModule");
			rs.add((short) 289, RightUtils.commandPrefix()+"clearMemory");
			rs.add((short) 289, RightUtils.commandPrefix()+"getHardwareInfo");
			rs.add((short) 289, RightUtils.commandPrefix()+"startDebug");
			rs.add((short) 289, RightUtils.commandPrefix()+"resetDebug");
			rs.add((short) 289, RightUtils.commandPrefix()+"startDeepDebug");
			rs.add((short) 289, RightUtils.commandPrefix()+"resetDeepDebug");
			rs.add((short) 289, RightUtils.commandPrefix()+"getProtocolTrace");
			rs.add((short) 289, RightUtils.commandPrefix()+"setPreventedReading");
			rs.add((short) 289, RightUtils.commandPrefix()+"setAllowedReading");
			
		// Distinct commands
			rs.addCommand((short) 289, "sendVirtualSwipe");
		
		rs.add((short) 289, "panel.controlsPanel.creationTime.view");
		rs.add((short) 289, "panel.controlsPanel.lastUpdateTime.view");
		rs.add((short) 289, "panel.controlsPanel.fileArchiveList.view");
		rs.add((short) 289, "panel.configurationPanel.view");
		rs.add((short) 289, "panel.configurationPanel.modify");
		rs.add((short) 289, "panel.segregationPanel.view");
		// As in addFdMiniBioxRights, the segregation modify right is granted only when the key is
		// not a Mini Xatlas edition, so on that edition this type keeps the view right alone.
		if (!kd.isMiniXatlas()) {
			rs.add((short) 289, "panel.segregationPanel.modify");
		}
		rs.add((short) 289, "panel.eventsPanel.view");
		rs.add((short) 289, "panel.eventsPanel.modify");
	}
	// fine X Line
	
	// ini X Face7
	private void addXFace7Rights(RightSet rs, KeyData kd) {
		rs.add((short) 290, "view");
		rs.add((short) 290, "add");
		rs.add((short) 290, "modify");
			rs.add((short) 290, "print");
		
		rs.add((short) 290, "panel.controlsPanel.view");
		rs.add((short) 290, "panel.controlsPanel.modify");
		rs.add((short) 290, "panel.controlsPanel.status.view");
		rs.add((short) 290, "panel.controlsPanel.lastEvents.view");
		rs.add((short) 290, "panel.controlsPanel.commands.view");
		
		// Common commands
			rs.add((short) 290, RightUtils.commandPrefix()+"reboot");
			rs.add((short) 290, RightUtils.commandPrefix()+"firmwareRelease");
			rs.add((short) 290, RightUtils.commandPrefix()+"wink");
			rs.add((short) 290, RightUtils.commandPrefix()+"sendConfiguration");
			rs.add((short) 290, RightUtils.commandPrefix()+"restartModule");
			rs.add((short) 290, RightUtils.commandPrefix()+"clearMemory");
			rs.add((short) 290, RightUtils.commandPrefix()+"getHardwareInfo");
			rs.add((short) 290, RightUtils.commandPrefix()+"startDebug");
			rs.add((short) 290, RightUtils.commandPrefix()+"resetDebug");
			rs.add((short) 290, RightUtils.commandPrefix()+"startDeepDebug");
			rs.add((short) 290, RightUtils.commandPrefix()+"resetDeepDebug");
			rs.add((short) 290, RightUtils.commandPrefix()+"getProtocolTrace");
			rs.add((short) 290, RightUtils.commandPrefix()+"setPreventedReading");
			rs.add((short) 290, RightUtils.commandPrefix()+"setAllowedReading");
			
		// Distinct commands
			rs.addCommand((short) 290, "sendVirtualSwipe");
		
		rs.add((short) 290, "panel.controlsPanel.creationTime.view");
		rs.add((short) 290, "panel.controlsPanel.lastUpdateTime.view");
		rs.add((short) 290, "panel.controlsPanel.fileArchiveList.view");
		rs.add((short) 290, "panel.configurationPanel.view");
		rs.add((short) 290, "panel.configurationPanel.modify");
		rs.add((short) 290, "panel.segregationPanel.view");
		// The same Mini Xatlas check as addXFaceMRights decides whether segregation can be
		// modified here; keep the two in step if the rule changes.
		if (!kd.isMiniXatlas()) {
			rs.add((short) 290, "panel.segregationPanel.modify");
		}
		rs.add((short) 290, "panel.eventsPanel.view");
		rs.add((short) 290, "panel.eventsPanel.modify");
	}
	// fine X Face7
}
