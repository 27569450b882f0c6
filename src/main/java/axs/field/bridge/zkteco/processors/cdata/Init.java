/*
 * Handles a request carrying options=all by passing all its parameters as a map to device.init and
 * returning the result; any other request gets null.
 */
package axs.field.bridge.zkteco.processors.cdata;

import axs.field.bridge.http.HttpRequestMessage;
import axs.field.bridge.zkteco.ZKTecoDevice;
import axs.field.bridge.zkteco.processors.ZKParser;

class Init extends ZKParser {

    public Init(ZKTecoDevice device) {
        super(device);
    }

    @Override
    public Object process(HttpRequestMessage message) {
        if (message.has("options") && "all".equals(message.getParameter("options", ""))) {
            return device.init(message.toMap());
        }

        return null;
    }
}
