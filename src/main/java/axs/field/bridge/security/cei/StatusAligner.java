/*
 * Declares one operation that processes an array of DigitalTransition values with a
 * CommandTransitionVerifier and a boolean flag, returning an int.
 */
package axs.field.bridge.security.cei;

import axs.field.bridge.sec.cei.handlers.server.CommandTransitionVerifier;
import axs.field.bridge.sec.cei.protocol.messages.application.status.DigitalTransition;

public interface StatusAligner {

    int manageTransitions(DigitalTransition[] alignmentInfo, CommandTransitionVerifier year, boolean pulse);

}
