/*
 * Reads id-point data over the JSON connection: the last credential for a token and the list of
 * id-point configurations, both through getList with the matching result field.
 */
package axs.field.bridge.onvif.json;

import axs.field.bridge.onvif.port.IdPointPort;
import axs.interfaces.OnvifCDeviceInterface;

import com.axis.vapix.ws.idpoint.IdPointConfiguration;

import java.util.List;

import javax.xml.ws.Holder;

import org.onvif.ver10.accesscontrol.wsdl.IdData;

@Deprecated
public class JsonIdPointPort extends JsonOnvifService implements IdPointPort {

	public JsonIdPointPort(OnvifCDeviceInterface device) {
		super(device);
	}

	@Override
	public List<IdData> getLastCredential(String token) {
		return getList("GetLastCredential", "{" + value("Token", token) + "}", "IdData", IdData.class);
	}

	@Override
	public void getIdPointConfigurationList(Integer limit, String startReference, Holder<String> nextStartReference,
			Holder<List<IdPointConfiguration>> idPointConfiguration) {

		// With a limit, Limit comes first and StartReference follows through cvalue; without one,
		// StartReference is written as the only entry.
		String parameter = "{" + //
				(limit != null ? value("Limit", limit) + //
						cvalue("StartReference", startReference) : //
						value("StartReference", startReference)) + //
				"}";

		List<IdPointConfiguration> list = getList("GetIdPointConfigurationList", parameter, "IdPointConfiguration",
				IdPointConfiguration.class);

		// The next reference is always cleared, so callers treat the result as one complete page.
		if(nextStartReference!=null)
		nextStartReference.value = null;

		idPointConfiguration.value = list;
	}

	@Override
	protected String getVsDefaultValues() {
		return "vapix/idpoint";
	}
}
