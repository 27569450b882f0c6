/*
 * Builds the multipart/form-data body that pushes an XML configuration to the device. The body has
 * a password part, a "tipo" part fixed to 1, and a file part carrying the XML. Parameter values
 * come from the device properties, each with a default. The two event targets point at this
 * server's own IP and web-server port, which are read from the database bean for the current id.
 * getBoundary supplies the delimiter used both between parts and in the closing marker.
 */
package axs.field.bridge.isotech;

import axs.db.store.DbUtils;
import axs.object.beans.FMCBean;
import axs.util.ByteStore;
import axs.util.MainLib;
import axs.util.properties.Properties;

import java.rmi.RemoteException;

public class EthIsoTechAcquireSender extends HttpAcquireSender {
	
	private static final String CRLF = "\r\n";
	
	public EthIsoTechAcquireSender(EthIsoTech device, HttpEncryption out, HttpEncryption in) {
		super(device,out,in);
	}

	@Override 
	protected String getBoundary() {
		// A receiver splits the body on "--" followed by this value, so the text must not occur
		// inside any part content.
		return "XYZ-Selewin002-XYZ";
	}

	@Override 
	protected byte[] getMessage() throws RemoteException {
		Properties p = device.props();
		final int id = MainLib.getId();
		final FMCBean fmcBean = DbUtils.getFMCBean(id);
		final String ip = fmcBean.getIpAddress();
		final int port = fmcBean.getWebServerConfig().getPort();
		// The password property key is prefixed with the current operation name, so each operation
		// can carry its own value.
		final String pwd = p.getObfuscated(operation()+".pwd","master");		
		final String name = device.getAcronym();				
		
		StringBuilder sb = new StringBuilder();
	sb.append("--").append(getBoundary()).append(CRLF);
		sb.append("Content-Disposition: form-data; name=\"pwd\"").append(CRLF);
		sb.append(CRLF);
		sb.append(pwd).append(CRLF);
	sb.append("--").append(getBoundary()).append(CRLF);
		sb.append("Content-Disposition: form-data; name=\"tipo\"").append(CRLF);
		sb.append(CRLF);
		sb.append("1").append(CRLF);
	sb.append("--").append(getBoundary()).append(CRLF);
		sb.append("Content-Disposition: form-data; name=\"file\"; filename=\"").append(filename()).append("\"").append(CRLF); 		
		sb.append("Content-Type: application/octet-stream").append(CRLF); 
		sb.append(CRLF);
		sb.append("<?xml version=\"1.0\"?>").append(CRLF);
		sb.append("<config>").append(CRLF);
		sb.append("<parms>").append(CRLF);
		sb.append("<sysid>").append(p.get("config.params.sysid","1")).append("</sysid>").append(CRLF);
		sb.append(map(name)).append(CRLF);
		sb.append("<name>").append(name).append("</name>").append(CRLF);
		sb.append("<timeout id=\"0\">").append(p.get("config.params.timeout.id.0","120")).append("</timeout>").append(CRLF);
		sb.append("<timeout id=\"1\">").append(p.get("config.params.timeout.id.1","5")).append("</timeout>").append(CRLF);		
		sb.append("<timeout id=\"2\">").append(p.get("config.params.timeout.id.2","300")).append("</timeout>").append(CRLF);		
		sb.append("</parms>").append(CRLF);
		sb.append("<events>").append(CRLF);
		// Type 0 and type 1 entries both name the same ip:port/sww address of this server, which
		// is where the device is told to send its events.
		sb.append("<event id=\"0\" type=\"0\">").append(ip).append(":").append(port).append("/sww").append("</event>").append(CRLF);
		sb.append("<event id=\"0\" type=\"1\">").append(ip).append(":").append(port).append("/sww").append("</event>").append(CRLF);
		sb.append("<actlevel>").append(p.get("config.events.actlevel","1")).append("</actlevel>").append(CRLF);
		sb.append("</events>").append(CRLF);
		sb.append("</config>").append(CRLF);
		// Adds an empty line after the closing config tag, just before the final boundary marker.
		sb.append(CRLF);
	sb.append("--").append(getBoundary()).append("--").append(CRLF);
		return ByteStore.toBytes(sb.toString());
	}
}
