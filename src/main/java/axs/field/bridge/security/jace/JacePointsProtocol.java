package axs.field.bridge.security.jace;

import axs.db.store.AxsObject;
import axs.db.store.Record;
import axs.field.bridge.security.RequestStatusMessage;
import axs.field.bridge.security.messages.IdMessage;
import axs.field.bridge.security.messages.OutputActivation;
import axs.util.message.Message;

import java.time.Instant;
import java.time.OffsetDateTime;

import obix.Obj;
import obix.Uri;
import obix.Val;
import obix.net.ErrException;
import obix.net.ObixSession;

/**
 * The oBIX protocol of a {@link Jace}. The tree shows only the points bucket of a driver network
 * ({@code /obix/config/Drivers/<network>/device/points/}, TestJace); the rest was chosen:
 * <ul>
 * <li>each object of the Jace (itself, its inputs, outputs and zones) is the point of that bucket
 * named by its acronym; the bucket, relative to the lobby, is the device setting {@code points}
 * (the network of TestJace by default);</li>
 * <li>the watch holds the points themselves; an input's point value (bool) raises (true) or
 * returns (false) the input's alarm; the values of the other points are only traced;</li>
 * <li>the history is the alarm subject {@code alarms/} of the lobby, asked with its
 * {@code query} operation (an AlarmFilter: limit, start, end) for a {@code data} list of alarms:
 * each one with an input's point as its {@code source} raises that input's alarm at its
 * {@code timestamp};</li>
 * <li>an output is set by invoking {@code set} on its point with the bool; a zone is armed or
 * disarmed (partial disable) by invoking {@code arm} or {@code disarm} on its point; a status
 * request reads the inputs' points again.</li>
 * </ul>
 */
public class JacePointsProtocol extends JaceProtocol {

    /** The alarm of an input. */
    private static final short INPUT_ALARM = 66;

    /**
     * One filter per protocol, holding the last value seen for each point uri.
     */
    private final ObjFilter filter = new ObjFilter();

    public JacePointsProtocol(JaceDevice jace) {
        super(jace);
    }

    @Override
    protected String getObjectName() {
        return jace.getShortName();
    }

    @Override
    protected String getBaseUri(String lobby, short type) {
        // The setting is appended to the lobby as is, so it must be relative and end with '/'.
        return lobby + jace.get("points", "config/Drivers/HoneywellGalaxySerialNetwork/device/points/");
    }

    @Override
    protected String getBaseUri(String lobby, String tail) {
        // The type is ignored; e.g. a points setting "p/" and tail "I1" give lobby + "p/I1/".
        return getBaseUri(lobby, (short) 0) + tail + "/";
    }

    @Override
    protected Uri[] getUriArray(String uri, String tag, short type) {
        // Each name maps to exactly one uri, its point under the bucket.
        return new Uri[] { new Uri(uri + tag + "/") };
    }

    @Override
    protected ObjFilter getObjFilter() {
        return filter;
    }

    /** Reads the points bucket: an error answer ends the session start. */
    @Override
    protected void objectInfoRetrieve(ObixSession session) throws Exception {
        Uri points = new Uri(getBaseUri(getLobbyUri(), (short) 0));
        Obj bucket = session.read(points);
        // An err reply is thrown rather than traced, so the session start fails.
        if (bucket.isErr())
            throw new ErrException("read " + points, bucket);
        for (Obj point : bucket.list())
            debug("Point: " + utils.toString(point));
    }

    @Override
    protected boolean processChangedUri(Obj obj) {
        // Only inputs' points yield statuses; other points are traced and reported as unprocessed.
        int id = inputId(obj.getHref());
        if (id == 0 || !(obj instanceof Val)) {
            debug("NOT AN INPUT VALUE: " + utils.toString(obj));
            return false;
        }
        // The bool text of the value decides: true raises, false returns.
        return enqueStatus(id, ((Val) obj).getVal(), INPUT_ALARM);
    }

    /** The id of the input whose acronym names the point; 0 when none. */
    private int inputId(Uri point) {
        // Trailing slashes are stripped so the last segment is the name, e.g. ".../points/I1/"
        // gives "I1"; a null uri counts as an empty path.
        String path = point == null ? "" : point.get().replaceAll("/+$", "");
        String name = path.substring(path.lastIndexOf('/') + 1);
        // The first configured input with that acronym wins.
        for (Record r : jace.getConfiguredInput())
            if (name.equals(((AxsObject) r).getAcronym()))
                return ((AxsObject) r).getId();
        return 0;
    }

    @Override
    protected boolean handleMessage(Message message) {
        Integer id = message instanceof IdMessage ? ((IdMessage) message).id : null;
        if (message instanceof OutputActivation) {
            OutputActivation out = (OutputActivation) message;
            // The output's state goes as a bool "true" or "false" to the point's set operation.
            return sendCommand(out.id, "", jace.getOutputAcronym(out.id), "set", new Val("bool", String.valueOf(out.isActivate())));
        }
        // 983053 disarms and 983052 arms, only when the id is a zone; other ids fall through.
        if ((message.is(983052) || message.is(983053)) && id != null && jace.isZone(id))
            return sendCommand(id, "", getZoneAcronym(id), message.is(983053) ? "disarm" : "arm", null);
        if (!message.is(RequestStatusMessage.CODE))
            return false;
        try {
            // A null id reads every configured input; otherwise only the input with that id.
            for (Record r : jace.getConfiguredInput())
                if (id == null || id == ((AxsObject) r).getId())
                    processChangedUri(getSession().read(new Uri(getBaseUri(((AxsObject) r).getAcronym()))));
            return true;
        } catch (Exception e) {
            error(e);
            return false;
        }
    }

    @Override
    protected EventRetriever getEventRetriever() {
        return history;
    }

    private final EventRetriever history = new EventRetriever() {
        @Override
        public EventQueryResult retrieve(long tStart, long tEnd, int limit) throws Exception {
            Obj in = new Obj("obj");
            in.setIs("obix:AlarmFilter");
            // Start and end are sent in ISO-8601 UTC form ending in Z.
            in.add(val("int", "limit", String.valueOf(limit)));
            in.add(val("abstime", "start", Instant.ofEpochMilli(tStart).toString()));
            in.add(val("abstime", "end", Instant.ofEpochMilli(tEnd).toString()));
            Obj out = getSession().invoke(new Uri(getLobbyUri() + "alarms/query"), in);
            if (out.isErr())
                throw new ErrException("alarms query", out);
            Obj[] data = out.get("data") == null ? null : out.get("data").list();
            // A full page means more may follow, e.g. limit 50 with 50 alarms is not finished; 49
            // is.
            return new EventQueryResult(data, data == null || data.length < limit);
        }

        @Override
        public EventData toDataElement(Obj alarm) {
            Obj source = alarm.get("source"), time = alarm.get("timestamp");
            int id = source == null ? 0 : inputId(source.getHref());
            // Alarms not from an input's point, or without a timestamp value, give null.
            if (id == 0 || !(time instanceof Val))
                return null;
            // The state is always true: the history only raises alarms; a malformed timestamp
            // throws.
            return new EventData(id, INPUT_ALARM, true, OffsetDateTime.parse(((Val) time).getVal()).toInstant().toEpochMilli());
        }
    };

    /**
     * A named value, as the AlarmFilter fields need.
     */
    private static Val val(String element, String name, String value) {
        Val v = new Val(element, value);
        v.setName(name);
        return v;
    }
}
