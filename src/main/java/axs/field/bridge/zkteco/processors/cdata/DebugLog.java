/*
 * Answers every upload it receives with a TableDebug processor, regardless of the table parameter.
 */
package axs.field.bridge.zkteco.processors.cdata;

import axs.field.bridge.http.HttpRequestMessage;
import axs.field.bridge.zkteco.ZKTecoDevice;
import axs.util.file.TextFileProcessor;

public class DebugLog extends UploadRecord {

    public DebugLog(ZKTecoDevice device) {
        super(device);
    }

    @Override
    protected TextFileProcessor forMessage(HttpRequestMessage message) {
        return new TableDebug(device, message);
    }
}
