package axs.gui.rights;
import axs.beans.plugin.profile.ModuleRights;
import axs.object.beans.BeanConstants;
import axs.wsm.beans.ProfileConstants;

/**
 * Registers the GUI rights of each module type into a RightSet. Every add method follows one
 * layout: the base view/add/modify rights, the control panel rights, the command rights, then the
 * remaining panel rights. All entries in a method share one short module code. Keeping a new
 * module to this layout makes it easy to compare against the others.
 */
public class GuiApplicationRights implements BeanConstants, ProfileConstants, ModuleRights {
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

}
