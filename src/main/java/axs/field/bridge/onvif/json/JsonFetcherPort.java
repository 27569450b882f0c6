/*
 * Fetches logged events or alarms over the JSON connection through one shared request builder,
 * then copies the parsed FetcherResult's list and more flag into the caller's holders.
 */
package axs.field.bridge.onvif.json;

import axs.field.bridge.onvif.port.FetcherPort;
import axs.interfaces.OnvifCDeviceInterface;

import com.axis.vapix.ws.eventlogger.FetchedEvent;

import java.util.List;

import javax.xml.ws.Holder;

public class JsonFetcherPort extends JsonOnvifService implements FetcherPort {

	public JsonFetcherPort(OnvifCDeviceInterface device) {
		super(device);
	}

	@Override
	public void fetchEvents(Integer limit, Long rowID, Boolean descending, Holder<List<FetchedEvent>> event,
			Holder<Boolean> more) {
		FetcherResult fr = fetch(true, limit, rowID, descending);
		more.value=fr.getMore();
		event.value=fr.getEvent();
	}

	@Override
	public void fetchAlarms(Integer limit, Long rowID, Boolean descending, Holder<List<FetchedEvent>> alarm,
			Holder<Boolean> more) {
		FetcherResult fr = fetch(false, limit, rowID, descending);
		more.value=fr.getMore();
		alarm.value=fr.getEvent();
	}

	private FetcherResult fetch(boolean event, Integer limit, Long rowID, Boolean descending) {
		String body = value("Limit", limit) +
				cvalue("RowID", rowID) +
				cvalue("Descending", descending);
		// Strips a leading comma left by the parts before it, so the object body does not start
		// with a separator.
		if (body.startsWith(",")) {
			body = body.substring(1);
		}
		String parameters = "{" + body + "}";
		// The event flag picks FetchEvents or FetchAlarms; get receives an empty field name and
		// FetcherResult as the target type.
		return (FetcherResult)get(event ? "FetchEvents" : "FetchAlarms", parameters, "", FetcherResult.class);
	}

	@Override
	protected String getVsDefaultValues() {
		return "vapix/eventlogger";
	}
}
