/*
 * Implements device management over the JSON connection, where only getDeviceInformation sends
 * requests; the scope, service, WSDL and capability queries return null. Each device field is read
 * by its own param.cgi list request, whose text reply is loaded as properties and looked up by the
 * full parameter name. Any failure falls back to a per-field placeholder.
 */
package axs.field.bridge.onvif.json;

import axs.field.bridge.onvif.port.DeviceManagementPort;
import axs.interfaces.OnvifCDeviceInterface;
import axs.util.properties.Properties;

import java.io.ByteArrayInputStream;
import java.util.List;

import javax.xml.ws.Holder;

import org.onvif.ver10.device.wsdl.DeviceServiceCapabilities;
import org.onvif.ver10.device.wsdl.Service;
import org.onvif.ver10.schema.Scope;

public class JsonDeviceManagementPort extends JsonOnvifService implements DeviceManagementPort {

	public JsonDeviceManagementPort(OnvifCDeviceInterface device) {
		super(device);
	}

	@Override
	protected String getVsDefaultValues() {
		return null;
	}

	@Override
	public List<Scope> getScopes() {
		return null;
	}

	@Override
	public List<Service> getServices(boolean includeCapability) {
		return null;
	}

	@Override
	public String getWsdlUrl() {
		return null;
	}
	
	/**
	 * Returns the value only when the key is present; a null properties object or a missing key is
	 * logged as an error and yields defValue.
	 */
	private String get(Properties p, String key, String defValue) {
		if(p==null) {
			error("get("+key+","+defValue+") ERROR: null properties.");
		} else {
			if(p.containsKey(key)) {
				String result = p.get(key, defValue);
				debug("get("+key+","+defValue+") = " + result);
				return result;
			} else {
				error("get("+key+","+defValue+") ERROR: key is not present.");
			}
		}
		
		return defValue;
	}
	
	private String getParameter(String parameter, String defValue) {
		try {
			String properties = soap("axis-cgi/param.cgi?action=list&group="+parameter, null);
			Properties p = new Properties();
			ByteArrayInputStream bais = new ByteArrayInputStream(properties.getBytes());
			
			p.load(bais);
	
			return get(p,parameter,defValue);
		} catch(Throwable t) {
			error("getParameter("+parameter+","+defValue+") ERROR: " + t);
			return defValue;
		}
	}

	@Override
	public void getDeviceInformation(Holder<String> manufacturer, Holder<String> model, Holder<String> firmwareVersion,
			Holder<String> serialNumber, Holder<String> hardwareId) {
		
		// Five separate requests; for example, if the reply for root.Brand.Brand lacks that key,
		// manufacturer becomes MF-UNKNOWN while the other fields are still read.
		manufacturer.value=getParameter("root.Brand.Brand","MF-UNKNOWN");
		model.value=getParameter("root.Brand.ProdShortName","MD-UNKNOWN");
		firmwareVersion.value=getParameter("root.Properties.Firmware.Version","FW-UNKNOWN");
		serialNumber.value=getParameter("root.Properties.System.SerialNumber","SN-UNKNOWN");
		hardwareId.value=getParameter("root.Properties.System.HardwareID","ID-UNKNOWN");
	}

	@Override
	public DeviceServiceCapabilities getServiceCapabilities() {
		return null;
	}

}
