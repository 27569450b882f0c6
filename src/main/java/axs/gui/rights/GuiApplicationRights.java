package axs.gui.rights;

import axs.Version;
import axs.beans.plugin.profile.ModuleRights;
import axs.keys.KeyData;
import axs.object.beans.BeanConstants;
import axs.wsm.beans.ProfileConstants;
import axs.xatlas.XatlasUtils;
import axs.xatlas.types.ApplicationArea;

import java.util.EnumSet;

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
}
