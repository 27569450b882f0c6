/*
 * Reads the body of one HTTP request and routes it to a receiver. An instance is built per request
 * with the body stream, its length and a charset. from() picks the receiver by the request's
 * "name=" value through XovisHttpServerConfigurator, where devices register under their acronym.
 */
package axs.field.objects.physical.xovis;

import axs.field.bridge.http.SenderReplyUrlManager;
import axs.interfaces.Debugger;
import axs.util.TextUtils;
import axs.util.message.TimedMessageReceiver;
import axs.util.properties.IProperties;

import java.io.InputStream;

public class XovisBasicUrlManager extends SenderReplyUrlManager {
    private final IProperties props;

    public XovisBasicUrlManager(IProperties props, InputStream is, int length, String accept) {
        // The accept value wins when it is not empty; otherwise the "encoding" property is used,
        // defaulting to UTF-8.
        super(is, length, TextUtils.isEmpty(accept) ? props.get("encoding", "UTF-8") : accept);
        this.props = props;
    }

    @Override
    public String[] getRequest() {
        return getRequest(props);
    }

    @Override
    protected boolean isAllowEmptyReply() {
        // An empty reply is accepted, which matches XovisInputDevice.enque, whose default
        // "reply.ok" is empty.
        return true;
    }

    protected static String[] getRequest(IProperties props) {
        // With null props, the default /xovis/events path is used for both GET and POST.
        return props == null ? new String[] { "GET /xovis/events", "POST /xovis/events" } :
                new String[] { "GET " + props.get("url.get", "/xovis/events"),
                                                    "POST " + props.get("url.get", "/xovis/events") };
    }

    @Override
    protected TimedMessageReceiver from(Debugger debugger, String[] lines) {
        // A missing or empty name yields null, so no receiver is chosen.
        String name = TextUtils.getString(lines, "name=", null);
        return TextUtils.isEmpty(name) ? null : XovisHttpServerConfigurator.get(debugger, name);
    }
}
