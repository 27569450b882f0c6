package axs.interfaces.linkable;

import axs.interfaces.local.support.SessionWriter;
import axs.util.message.MessageReceiver;

/**
 * Interface for a basic Terminal usable by linker module.
 * Basic: Share only the session and terminal life-cycle control.
 */
@SuppressWarnings("rawtypes")
public interface TerminalLinkable extends Linkable,
                                          Bindable,
                                          SessionWriter,
                                          MessageReceiver {
    
    /**
     * Devices and gates attached to this terminal are added and removed in pairs.
     */
    void addDevice(TerminalDeviceLinkable device);          // device management ////
    
    void removeDevice(TerminalDeviceLinkable device);

    void addGate(GateLinkable gate);                        // gate management ////
    
    void removeGate(GateLinkable gate);
    
    /**
     * Returns the gate local to this terminal, as distinct from added gates.
     */
    GateLinkable getGateLinkable();                         // return local gate
}
