package axs.field.bridge.onvif.port;

import com.axis.vapix.ws.idpoint.IdPointConfiguration;

import java.util.List;

import javax.xml.ws.Holder;

import org.onvif.ver10.accesscontrol.wsdl.IdData;

/**
 * Calls of the id point service, whatever the transport (SOAP or JSON).
 */
public interface IdPointPort {

    List<IdData> getLastCredential(String idPointToken);

    /**
     * Pages like the other list calls: pass back nextStartReference as startReference until no
     * reference is returned.
     */
    void getIdPointConfigurationList(Integer limit, String startReference, Holder<String> nextStartReference,
            Holder<List<IdPointConfiguration>> idPointConfiguration);
}
