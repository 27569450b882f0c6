package axs.gui.rights;
import axs.beans.plugin.profile.ModuleRights;
import axs.object.beans.BeanConstants;
import axs.wsm.beans.ProfileConstants;
import axs.xatlas.types.ApplicationArea;

import java.util.EnumSet;

/**
 * Assigns access rights to GUI application areas, panels and device types.
 */
public class GuiApplicationRights implements BeanConstants,ProfileConstants,ModuleRights
{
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
}
