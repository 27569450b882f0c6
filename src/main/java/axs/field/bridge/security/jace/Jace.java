package axs.field.bridge.security.jace;

import axs.field.bridge.security.MessageParser;
import axs.field.bridge.security.SecMessageParser;
import axs.object.beans.BaseBeanPublisher;

/**
 * A Jace controller (record type 148) reached over oBIX: its inputs, outputs and zones are the
 * points of one of its driver networks, named by their acronyms (see {@link JacePointsProtocol}).
 */
public class Jace extends JaceDevice {

    private final SecMessageParser parser = new SecMessageParser(this);
    private JacePointsProtocol protocol;

    @Override
    protected JacePointsProtocol getProtocol() {
        // Created on first use and kept, so binds, unbinds and sends share one protocol.
        if (protocol == null)
            protocol = new JacePointsProtocol(this);
        return protocol;
    }

    @Override
    protected MessageParser getMessageParser() {
        return parser;
    }

    @Override
    protected boolean isZoneEnabled() {
        // Zones are enabled, so zone arm and disarm reach the protocol.
        return true;
    }

    /** A bound object's point is added to the watch. */
    @Override
    protected void onBind(BaseBeanPublisher bbp) {
        // Delegated so the protocol watches the point named by the object's acronym.
        getProtocol().onBind(bbp);
    }

    @Override
    protected void onUnbind(BaseBeanPublisher bbp) {
        getProtocol().onUnbind(bbp);
    }

    @Override
    protected String getLogTag() {
        return "Jace.Link";
    }
}
