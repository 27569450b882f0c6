/*
 * Chains several NotFoundHandler instances, asking each in array order and returning the first
 * non-null reply, or null when none handles the request.
 */
package axs.field.bridge.x1.http;

import axs.field.bridge.http.SenderReply;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;

import java.io.OutputStream;

public class NotFoundArrayHandler implements NotFoundHandler {
    private final NotFoundHandler[] handlers;

    public NotFoundArrayHandler(NotFoundHandler... handlers) {
        this.handlers = ArrayUtils.notNull(handlers, NotFoundHandler.class);
    }

    @Override
    public SenderReply onNotFound(Debugger debugger, String[] split, int len, OutputStream os) {
        // Order matters: an earlier handler that replies hides every later one, and the same
        // stream is passed to each.
        for (NotFoundHandler handler : handlers) {
            SenderReply reply = handler.onNotFound(debugger, split, len, os);
            if (reply != null) {
                return reply;
            }
        }
        return null;
    }
}
