/*
 * Builds the HTTP upload that pushes a configuration file to a device. headers() supplies the
 * request headers, getMessage() wraps a password field, a fixed tipo field and a file part into
 * one multipart/form-data body, and textFile() generates that file as XML that points the device's
 * event targets back at this server. Both headers() and the body call getBoundary(), so they
 * always agree on the separator. The file name comes from the inherited filename() and the
 * password key from operation(), so subclasses change the upload by overriding operation(),
 * textFile() or the password lookup.
 */
package axs.field.bridge.isotech;

import axs.db.store.DbUtils;
import axs.object.beans.FMCBean;
import axs.util.ByteStore;
import axs.util.MainLib;
import axs.util.properties.Properties;

import java.rmi.RemoteException;
import java.util.LinkedHashMap;
import java.util.Map;

public class OnAcquireSender
    extends HttpAcquireSender {

    public OnAcquireSender(
        EthIsoTech device,
        HttpEncryption encryption,
        HttpEncryption encryptionSameName) {
        super(device, encryption, encryptionSameName);
    }

    @Override
    protected Map<String,String> headers() {
	// A LinkedHashMap keeps the headers in the order they are put here.
	final Map<String,String>
	    map = new LinkedHashMap<String,String>();
	map.put("Connection",
	    "close");
	map.put("Date",
	     HttpCaller.date());
	// The Nf header carries the file name with a leading backslash, the same form used in the
	// filename attribute of the file part.
	map.put("Nf", "\\" + filename());
	map.put("Content-Type",
	    "multipart/form-data; boundary=" + getBoundary());
	map.put("Pragma",
	    "no-cache");
	return map;
    }

    @Override
    protected String getBoundary() {
	// The boundary must never occur inside the password or the file text, because the receiver
	// splits the body on it.
	return "----++++SDKSRV++++----";
    }

    /**
     * The password key is built from operation(), e.g. "config.send" + ".pwd", and defaults to
     * "master".
     */
    @Override
    protected byte[] getMessage()
	throws RemoteException {
	return getMessage(
	    device.props().getObfuscated(
            operation() + ".pwd",
            "master")
        );
    }

    protected final byte[] getMessage(String pwd)
        throws RemoteException {
	// Each part is a boundary line, its disposition header, a blank line and then its value, all
	// ended by CRLF. The parts come in the order pwd, tipo ("1"), file. The final boundary gets a
	// trailing "--", which closes the multipart body.
	StringBuilder sb =
	    new StringBuilder()
                .append("--")
                .append(getBoundary())
                .append("\r\n")
                .append("Content-Disposition: form-data; name=\"pwd\"")
                .append("\r\n")
                .append("\r\n")
                .append(pwd)
                .append("\r\n")
                .append("--")
                .append(getBoundary())
                .append("\r\n")
                .append("Content-Disposition: form-data; name=\"tipo\"")
                .append("\r\n")
                .append("\r\n")
                .append("1")
                .append("\r\n")
                .append("--")
                .append(getBoundary())
                .append("\r\n")
                .append("Content-Disposition: form-data; name=\"file\"; filename=\"\\")
                .append(filename())
                .append("\"")
                .append("\r\n")
                .append("Content-Type: application/octet-stream")
                .append("\r\n")
                .append("\r\n")
                .append(textFile())
                .append("\r\n")
                .append("--")
                .append(getBoundary())
                .append("--")
                .append("\r\n");
	return ByteStore.toBytes(sb.toString());
    }

    /**
     * Builds the configuration XML from the device settings, this server's database record (found
     * by MainLib.getId()) and the device acronym. Each property value and the acronym are inserted
     * as read.
     */
    protected String textFile()
        throws RemoteException {
	final Properties
	    p =
	    device.props();
	final FMCBean
	    bean =
	    DbUtils.getFMCBean(
	    MainLib.getId());
	// A device marked local host is pointed at its own IP address. Any other device is pointed at
	// the IP address stored for this server.
	final String
	    ip_col =
	    device.getIsoTechBean().getIpAddress(),
	    ip_srv =
	    device.isLocalHost() ?
		ip_col :
		bean.getIpAddress();
	final int
	    port_srv =
	    bean.getWebServerConfig().getPort();
	final String
	    acro =
	    device.getAcronym();
	// Both event entries, type 0 and type 1, get the same address. The text returned by map(acro)
	// goes between sysid and name unchanged. Missing properties fall back to actlevel 1, sysid 1
	// and timeouts 120, 3 and 15.
	StringBuilder sb =
	    new StringBuilder()
                .append("<?xml version=\"1.0\"?>\r\n")
                .append("<config>\r\n")
                .append("<events>\r\n")
                .append("<event id=\"0\" type=\"0\">")
                .append(ip_srv)
                .append(":")
                .append(port_srv)
                .append("/sww</event>")
                .append("\r\n")
                .append("<event id=\"0\" type=\"1\">")
                .append(ip_srv)
                .append(":")
                .append(port_srv)
                .append("/sww</event>")
                .append("\r\n")
                .append("<actlevel>")
                .append(p.get(
                "config.events.actlevel",
                "1"))
                .append("</actlevel>")
                .append("\r\n")
                .append("</events>")
                .append("\r\n")
                .append("<parms>")
                .append("\r\n")
                .append("<sysid>")
                .append(p.get(
                "config.params.sysid",
                "1"))
                .append("</sysid>")
                .append("\r\n")
                .append(map(acro))
                .append("\r\n")
                .append("<name>")
                .append(acro)
                .append("</name>")
                .append("\r\n")
                .append("<timeout id=\"0\">")
                .append(p.get(
                "config.params.timeout.id.0",
                "120"))
                .append("</timeout>")
                .append("\r\n")
                .append("<timeout id=\"1\">")
                .append(p.get(
                "config.params.timeout.id.1",
                "3"))
                .append("</timeout>")
                .append("\r\n")
                .append("<timeout id=\"2\">")
                .append(p.get(
                "config.params.timeout.id.2",
                "15"))
                .append("</timeout>")
                .append("\r\n")
                .append("</parms>")
                .append("\r\n")
                .append("</config>")
                .append("\r\n");
	return sb.toString();

    }

}
