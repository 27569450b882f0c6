package axs.gui.rights;
import axs.beans.plugin.profile.ModuleRights;
import axs.object.beans.BeanConstants;
import axs.wsm.beans.ProfileConstants;

/**
 * Each private method fills a RightSet for one object type. Every right in a method is keyed by
 * that method's own short code, 243 through 250. The right names are plain strings, either a bare
 * action ("view", "add", "modify", "print") or a dotted path "panel.<panelName>.<action>". Command
 * rights are the command name after RightUtils.commandPrefix(). A right name must match the string
 * the GUI checks exactly, so a misspelling here fails without any error.
 */
public class GuiApplicationRights implements BeanConstants, ProfileConstants, ModuleRights{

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

}
