package axs.field.bridge.onvif.json;

import com.axis.vapix.ws.eventlogger.FetchedEvent;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * The reply of FetchEvents and FetchAlarms: the entries and whether more are waiting.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class FetcherResult {

    @XmlElement(name = "Event")
    protected List<FetchedEvent> event;
    @XmlElement(name = "More")
    protected Boolean more;

    /** The entries fetched (the live list, empty when the reply had none). */
    public List<FetchedEvent> getEvent() {
        // Created on first use. Adding to the returned list changes this result.
        if (event == null) {
            event = new ArrayList<FetchedEvent>();
        }
        return event;
    }

    /**
     * A missing More element reads as FALSE, so callers can unbox the result without a null check.
     */
    public Boolean getMore() {
        return more == null ? Boolean.FALSE : more;
    }
}
