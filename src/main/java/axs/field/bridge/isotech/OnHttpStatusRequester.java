/*
 * Extends HTTP status parsing for On devices. The date-time format used to read the status can be
 * configured, and a "tar" element under the hardware node is read as the firmware release. When
 * that element is absent, parsing falls back to the base class.
 */
package axs.field.bridge.isotech;

import axs.db.util.DataPrinter;
import axs.util.http.XmlUtils;

import java.text.SimpleDateFormat;

import org.w3c.dom.Element;

public class OnHttpStatusRequester
    extends HttpStatusRequester {

    public OnHttpStatusRequester(
        EthIsoTech device) {
        super(device);
    }

    /*
     * DATE-TIME FORMAT OF THE HTTP STATUS, CONFIGURABLE IN PROPS
     * status.http.datetime.format
     */
    protected SimpleDateFormat newFormat() {
        String
	    val =
	    device.props().get(
	    "status.http.datetime.format",
	    "yyyy-MM-dd HH:mm:ss");
        return new SimpleDateFormat(
            val);
    }

    @Override
    protected void parseFirmware(
	HttpStatus status) {
	try {
	    // Only a direct child named "tar" of the hardware element counts; deeper elements are
	    // ignored.
	    final Element
	        hw =
	        status.getHardware(),
	        tar =
	        XmlUtils.getDirectChild(
            hw,
            "tar");
	    if (tar == null) {
	        super.parseFirmware(
                status);
	    }
	    else {
	        // The release is "FW:" followed by the text of the element's first child. For example,
	        // <tar>2.4</tar> gives "FW:2.4".
	        final String
		    name =
		    "FW:"
                    +
                    tar
                        .getFirstChild()
                        .getNodeValue();
	        // Logs the release only when setFirmwareRelease returns true or deep debug is on.
	        if (device.setFirmwareRelease(
                name)
                ||
                isDeepDebug()) {
		debug(
	            "FIRMWARE="
                    +
                    DataPrinter.toString(
                    name));
	    }
	}
    }
    catch(Throwable t) {
        // Any failure is logged and swallowed, including a tar element with no child node, so
        // parsing goes on for the rest of the status.
        error(t);
	}
    }

}
