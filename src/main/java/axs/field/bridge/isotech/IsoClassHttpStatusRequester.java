/*
 * Reads the firmware versions and the logical alarm of one device from an HTTP status XML
 * document, using the device address as the index for the Slave and LogicalAlarm elements. The
 * firmware is stored as "main - point" and the status as the alarm text. Any exception is logged
 * and swallowed, so a malformed reply only produces a log entry.
 */
package axs.field.bridge.isotech;

import axs.util.TextUtils;
import axs.util.http.XmlUtils;

import java.text.SimpleDateFormat;

import org.w3c.dom.Element;

public class IsoClassHttpStatusRequester extends HttpStatusRequester
{
	/* ======================================================================================== */
	public IsoClassHttpStatusRequester(final EthIsoTech tech)
	{
		super(tech);
	}
	/* ======================================================================================== */
	protected SimpleDateFormat newFormat()
	{
		// The pattern is read from the device properties on every call, with day/month/year and
		// seconds as the default, and a new SimpleDateFormat is built each time.
		final String format = device.props().get("status.http.datetime.format", "dd/MM/yyyy HH:mm:ss");
		return new SimpleDateFormat(format);
	}
	/* ======================================================================================== */
	@Override
	protected void parseFirmware(final HttpStatus status)
	{
		try
		{
			String fw = "null";
			String fwPoint = "null";
			// IsoClass
			{
				final Element fwElement = XmlUtils.getDirectChild(status.getHardware(), "fw");
				if (fwElement == null)
				{
					error("WARNING: UNABLE TO GET ISOCLASS.FW!");
				}
				// A missing fw element falls back to the text "null"; an element with no child
				// node throws and ends in the catch below.
				fw = fwElement == null ? "null" : fwElement.getFirstChild().getNodeValue();
			}
			// Byte.toString gives the signed decimal, so address 5 becomes "5", the index used to
			// pick the Slave element.
			final String address = Byte.toString(device.getAddress());
			// IsoPoint
			{
				final Element fwPointElement = XmlUtils.getElementByTagNameAndIndex(status.getHardware(), "Slave", address);
				if (fwPointElement == null)
				{
					error("WARNING: UNABLE TO GET ISOPOINT.FW[" + address + "]!");
				}
				fwPoint = fwPointElement == null ? "null" : fwPointElement.getFirstChild().getNodeValue();
			}
			// Both parts are cleaned of spaces and joined, so fw 1.2 and point 3.4 give "1.2 -
			// 3.4".
			final String firmware = TextUtils.cleanAllSpaces(fw) + " - " + TextUtils.cleanAllSpaces(fwPoint);
			// The value is logged only when setFirmwareRelease returns true or deep debug is on.
			if (device.setFirmwareRelease(firmware) || isDeepDebug())
			{
				debug("FIRMWARE=" + firmware);
			}
			return;
		}
		catch (final Throwable e)
		{
			error(e);
			return;
		}
	}
	/* ======================================================================================== */
	@Override
	protected void checkApplication(final HttpStatus status)
	{
		try
		{
			final String address = Byte.toString(device.getAddress());
			final Element logicalAlarmElement = XmlUtils.getElementByTagNameAndIndex(status.getApplication(), "LogicalAlarm", address);
			if (logicalAlarmElement == null)
			{
				error("WARNING: UNABLE TO GET LOGICAL.ALARM!");
			}
			// A missing LogicalAlarm defaults to "0", which is handed to setStatus like any value
			// read from the document.
			final String logicalAlarm = logicalAlarmElement == null ? "0" : logicalAlarmElement.getFirstChild().getNodeValue();
			device.debug("LogicalAlarm=[" + logicalAlarm + "]");
			device.setStatus(logicalAlarm);
			return;
		}
		catch (final Throwable e)
		{
			error(e);
			return;
		}
	}
}
