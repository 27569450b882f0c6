package axs.field.bridge.onvif;

import axs.interfaces.OnvifService;

/**
 * The connection service of an ONVIF controller.
 */
public interface ConnectionManagerService extends OnvifService {

    /** Sets the stand-alone mode; true when the device took it. */
    boolean setStandAloneMode(boolean standAlone);
}
