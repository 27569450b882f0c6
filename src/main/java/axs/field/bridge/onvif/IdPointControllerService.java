package axs.field.bridge.onvif;

import axs.field.bridge.onvif.ws.accesscontrol.IdData;
import axs.field.bridge.onvif.ws.idpoint.IdPointConfiguration;
import axs.interfaces.OnvifService;

import java.util.List;

/**
 * The id point (reader) service of an ONVIF controller.
 */
public interface IdPointControllerService extends OnvifService {

    List<IdPointConfiguration> getIdPointConfigurationList();

    /**
     * The id data of the last credential read at the id point with this token.
     */
    List<IdData> getLastCredential(String token);
}
