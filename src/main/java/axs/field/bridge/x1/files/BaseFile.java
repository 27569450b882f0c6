/*
 * Common base for the downloadable text files. Subclasses supply a name and a size-bounded
 * getData. The final no-argument getData calls that method with either the device's maximum
 * outgoing message length or a limit given at construction, and keeps the bytes for later calls.
 */
package axs.field.bridge.x1.files;

import axs.field.bridge.BaseLegacyDevice;
import axs.field.bridge.tmc.configuration.DataHandler;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

public abstract class BaseFile extends ProxyDebugger implements DataHandler {

    private final BaseLegacyDevice device;
    private final int maxLength;
    /**
     * Holds the first non-null result of getData(maxLength).
     */
    private byte[] cache = null;

    public BaseFile(BaseLegacyDevice device) {
        this(device, device.getMaxOutMessageLength());
    }

    public BaseFile(BaseLegacyDevice device, int maxLength) {
        super(device);
        this.device = device;
        this.maxLength = maxLength;
    }


    public abstract String getName();

    public abstract byte[] getData(int maxLen);




    @Override
    public final byte[] getData() {
        // A null result is not cached, so a failed build is retried on the next call, while a
        // successful build is returned unchanged from then on.
        if (cache == null) {
            cache = getData(maxLength);
        }
        return cache;
    }


    @Override
    public String toString() {
        return getName();
    }




    /**
     * The size is formatted through TextUtils.getNumber before it is appended to the alarm text.
     */
    protected final void onFileOverload(long size) {
        onFileOverload(TextUtils.getNumber(size));
    }


    // Raises the file overload pulse alarm (code 579)
    protected final void onFileOverload(Object details) {
        // With null, only the file name is sent. A Throwable is passed through unchanged. Any
        // other value is appended after the file name and a colon, for example "FKEY.TXT:"
        // followed by the value.
        if (details == null) {
            device.notifyPulseAlarm((short) 579, getName());
        } else if (details instanceof Throwable) {
            device.notifyPulseAlarm((short) 579, details);
        } else {
            device.notifyPulseAlarm((short) 579, getName() + ":" + details);
        }
    }




}
