/*
 * Callback for requests with no match; a null result means not handled, which NotFoundArrayHandler
 * relies on to try the next one.
 */
package axs.field.bridge.x1.http;

import axs.field.bridge.http.SenderReply;
import axs.interfaces.Debugger;

import java.io.OutputStream;

public interface NotFoundHandler {
    SenderReply onNotFound(Debugger debugger, String[] split, int len, OutputStream os);
}
