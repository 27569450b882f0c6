package axs.interfaces.local;

import axs.interfaces.linkable.TerminalLinkable;
import axs.interfaces.local.support.WayLocal;
import axs.interfaces.session.TerminalSessionDataPublisher;

/**
 * Local view of a terminal as its devices see it.
 */
public interface TerminalLocal extends TerminalLinkable, WayLocal, TerminalSessionDataPublisher {

    /**
     * Whether the user may choose any reason.
     */
    boolean isArbitraryReason();

    /**
     * These settings are only read here; TerminalLocal has no setters for them.
     */
    boolean isArbitraryReasonComplete();

    /**
     * Whether a code may be typed instead of read.
     */
    boolean isCodeAllowed();

    boolean isPinNecessary();

    boolean isHandsFree();

    /**
     * Whether the terminal is idle with no session pending.
     */
    boolean isStrictIdle();
}
