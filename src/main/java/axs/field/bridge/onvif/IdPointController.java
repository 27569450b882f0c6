/*
 * Fetches ID point configurations and last-credential data from a device through a port picked on
 * first use: a JSON port when the device has a JSON connection, otherwise a web-service port.
 * Configurations are read page by page and converted to the local types. The last-credential read
 * is timed and logged when device debugging is on.
 */
package axs.field.bridge.onvif;

import axs.field.bridge.onvif.json.JsonIdPointPort;
import axs.field.bridge.onvif.port.IdPointPort;
import axs.field.bridge.onvif.ws.WsIdPointPort;
import axs.field.bridge.onvif.ws.accesscontrol.IdData;
import axs.field.bridge.onvif.ws.idpoint.IdPointConfiguration;
import axs.interfaces.OnvifCDeviceInterface;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

import java.util.LinkedList;
import java.util.List;

import javax.xml.ws.Holder;

public class IdPointController extends ProxyDebugger implements IdPointControllerService {
	private IdPointPort port;
	private final OnvifCDeviceInterface device;

	public IdPointController(OnvifCDeviceInterface device) {
		super(device);
		this.device = device;
	}
	
	@Override
	public String getServiceName() {
		return "AxisIdPointService";
	}

	@Override
	public String[] getPlaceHolders() {
		return new String[]{"axtid", "tid"};
	}

	@Override
	public List<IdPointConfiguration> getIdPointConfigurationList() {
		List<com.axis.vapix.ws.idpoint.IdPointConfiguration> result = new LinkedList<com.axis.vapix.ws.idpoint.IdPointConfiguration>();

		// Passed as the page size on every call; startReference is null for the first call and
		// afterwards takes each returned next reference.
		Integer limit = 1;
		String startReference = null;
		Holder<String>  nextStartReference = new Holder<String>(new String());
		Holder<List<com.axis.vapix.ws.idpoint.IdPointConfiguration>> idPointConfiguration = new Holder<List<com.axis.vapix.ws.idpoint.IdPointConfiguration>>(new LinkedList<com.axis.vapix.ws.idpoint.IdPointConfiguration>());
		// page through the configurations until no next start reference is returned
		for(;!device.isFinished();) {
			getPort().getIdPointConfigurationList(limit, startReference, nextStartReference, idPointConfiguration);
            for(com.axis.vapix.ws.idpoint.IdPointConfiguration ipf: idPointConfiguration.value) {
            	// Null entries in a page are dropped rather than added to the result.
            	if(ipf != null) {
            		result.add(ipf);
            	}
            }
			if(TextUtils.isEmpty(nextStartReference.value)) {
				break;
			} else {
				startReference = nextStartReference.value;
			}
		}

		// Converts the collected wire-level configurations to the local IdPointConfiguration
		// class.
		return OnvifDbUtils.toList(result,  IdPointConfiguration.class);
	}

	private IdPointPort getPort() {
		// The port is created once and cached, so the JSON-or-web-service choice made here holds
		// for later calls.
		if(port == null) {
			port = (device.getJsonConnection() == null)?new WsIdPointPort(device, this):new JsonIdPointPort(device);
		}
		return port;
	}

	@Override
	public List<IdData> getLastCredential(String token) {
		// The measured time covers both the port call and the conversion of its result.
		long t1 = System.nanoTime();
		List<org.onvif.ver10.accesscontrol.wsdl.IdData> list = getPort().getLastCredential(token);
		List<IdData> result = OnvifDbUtils.toList(list, IdData.class);
		long t2 = System.nanoTime();
		
		if(device.isDebug()) {
			device.getLogDebugger().debug("GET.LAST.CREDENTIAL.OK["+ TimeUtils.nanosToMillis(t2-t1)+"] "+OnvifStringUtils.toString(result));
		}
		return result;		
	}
}
