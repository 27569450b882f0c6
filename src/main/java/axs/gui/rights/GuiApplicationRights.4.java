package axs.gui.rights;
import axs.beans.plugin.profile.ModuleRights;
import axs.keys.KeyData;
import axs.object.beans.BeanConstants;
import axs.wsm.beans.ProfileConstants;
import axs.xatlas.types.ApplicationArea;

import java.util.EnumSet;

/**
 * Groups the rights each module type registers into a RightSet. Every helper passes one fixed
 * short id on every call, so a right added with a different id lands under another module. Right
 * names are dotted paths such as "panel.controlsPanel.view", and each method adds them in a fixed
 * order.
 */
public class GuiApplicationRights implements BeanConstants, ProfileConstants, ModuleRights {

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
    

}
