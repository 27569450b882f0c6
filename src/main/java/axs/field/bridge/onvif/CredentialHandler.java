package axs.field.bridge.onvif;

import axs.field.bridge.onvif.ws.accesscontrol.Credential;

/**
 * Adapts a credential to the device before it is sent (for example the form of its card number).
 */
public interface CredentialHandler {

    /** The credential to send: the given one, changed in place, or a new one. */
    Credential handle(Credential credential);
}
