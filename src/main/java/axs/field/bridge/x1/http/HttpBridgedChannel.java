/*
 * Presents a channel obtained from the device's HTTP bridge service under a fixed key as a local
 * WakeableChannel. Nearly every method first calls channel(), which asks the bridge again for the
 * current channel, caches it and, when it changed, registers the stored wake-up target on the new
 * one. Query methods return neutral defaults when no channel is present, while I/O methods throw
 * ChannelNotPresentException through getChannel(). Timeouts come from the local serial parameters,
 * clamped and then raised to the device's own maximum.
 */
package axs.field.bridge.x1.http;

import axs.field.bridge.ChannelNotPresentException;
import axs.field.bridge.http.HttpBridgeService;
import axs.field.bridge.http.HttpDevice;
import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.WakeableChannel;
import axs.field.protocol.channel.port.ISerialParameters;
import axs.field.protocol.channel.port.SerialParameters;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.thread.ThreadUtils;
import axs.util.thread.Wakeable;

import java.io.IOException;

public class HttpBridgedChannel extends ProxyDebugger implements WakeableChannel {
    /**
     * Bounds for getTimeout(): a value of zero or less becomes DEF_TIMEOUT, then the result is
     * clamped between MIN_TIMEOUT and MAX_TIMEOUT.
     */
    private static final int MIN_TIMEOUT = 1000;
    private static final int DEF_TIMEOUT = 5000;
    private static final int MAX_TIMEOUT = 60000;

    private final HttpBridgeService.Key key;
    private final ISerialParameters params;
    /**
     * Last channel handed out by the bridge; channel() compares it by identity to notice a switch.
     */
    private WakeableChannel channel = null;
    /**
     * Kept so that a channel appearing later is registered for wake-up too.
     */
    private Wakeable wakeable;

    private final HttpDevice device;

    public HttpBridgedChannel(HttpDevice device, HttpBridgeService.Key key) {
        super(device);
        this.key = key;
        this.device = device;

        // The parameters are tied to this channel's id and are never replaced, because
        // setParameters ignores its argument.
        params = new SerialParameters(getChannelId());
    }

    @Override
    public boolean reset() {
        // Reloading first makes the timeout pushed to the channel reflect the current settings.
        params.reload();
        setReceiveTimeout(getTimeout());

        Channel channel = channel();
        // With no channel yet, init() only logs, so the second channel() call is simply a fresh
        // request to the bridge.
        if (channel == null) {
            init();
            channel = channel();
        }
        return channel == null ? false : channel.reset();
    }

    @Override
    public boolean check() {
        Channel channel = channel();
        return channel == null ? false : channel.check();
    }

    @Override
    public void setSpeed(int speed) {
        Channel channel = channel();
        if (channel != null) {
            channel.setSpeed(speed);
        }
    }

    @Override
    public int getSpeed() {
        Channel channel = channel();
        return channel == null ? 0 : channel.getSpeed();
    }

    @Override
    public boolean isAvailableSupported() {
        Channel channel = channel();
        // Reports support when no channel is present, unlike the other queries, which default to
        // false or zero.
        return channel == null ? true : channel.isAvailableSupported();
    }

    @Override
    public int available() throws IOException {
        return getChannel().available();
    }

    @Override
    public int read() throws IOException {
        Channel channel = getChannel();
        int b = channel.read();
        // On -1, calls ThreadUtils.waitInterruptable on the channel with 1000 ms before returning
        // -1 to the caller.
        if (b == -1) {
            ThreadUtils.waitInterruptable(channel, 1000);
        }
        return b;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return getChannel().read(buffer);
    }

    @Override
    public void write(byte b) throws IOException {
        getChannel().write(b);
    }

    @Override
    public int write(byte[] buffer, int pos, int len) throws IOException {
        return getChannel().write(buffer, pos, len);
    }

    @Override
    public void flush() throws IOException {
        getChannel().flush();
    }

    @Override
    public int getReceiveTimeout() {
        // Prefers the remote channel's own positive timeout. A missing channel, a value of zero or
        // less, or any Throwable falls back to getTimeout().
        try {
            Channel channel = channel();
            if (channel != null) {
                int timeout = channel.getReceiveTimeout();
                if (timeout > 0) {
                    return timeout;
                }
            }
        } catch (Throwable throwable) {
            error("getReceiveTimeout() error - " + throwable);
        }
        return getTimeout();
    }

    /**
     * Example: a stored 0 becomes 5000, 300 becomes 1000 and 90000 becomes 60000. If the device's
     * maximum communication timeout is 8000, the result is 8000, so the device value can exceed
     * MAX_TIMEOUT.
     */
    protected final int getTimeout() {
        int timeout = getParameters().getTimeout();
        if (timeout <= 0) {
            timeout = DEF_TIMEOUT;
        }
        if (timeout < MIN_TIMEOUT) {
            timeout = MIN_TIMEOUT;
        }
        if (timeout > MAX_TIMEOUT) {
            timeout = MAX_TIMEOUT;
        }
        return Math.max(timeout, device.getMaxComunicationTimeout());
    }

    @Override
    public void setReceiveTimeout(int millis) {
        try {
            Channel channel = channel();
            // Pushes the value only when it differs, so a reset with unchanged settings makes no
            // setter call.
            if (channel != null && channel.getReceiveTimeout() != millis) {
                channel.setReceiveTimeout(millis);

                if (isDeepDebug()) {
                    debug("setReceiveTimeout(" + millis + ") = " + getReceiveTimeout());
                }
            }
        } catch (Throwable throwable) {
            error("setReceiveTimeout(" + millis + ") error - " + throwable);
        }
    }

    @Override
    public boolean isFlushInputEnabled() {
        return false;
    }

    @Override
    public String getChannelName() {
        Channel channel = channel();
        return channel == null ? "NO-CHANNEL" : channel.getChannelName();
    }

    @Override
    public boolean isResetOnErrors() {
        Channel channel = channel();
        return channel == null ? false : channel.isResetOnErrors();
    }

    @Override
    public boolean isInited() {
        return channel() != null;
    }

    @Override
    public void shutdown() {
        // Withdraws the request for this key by passing false. The cached channel field is left as
        // it is.
        HttpBridgeService service = device.getHttpBridgeService();
        if (service != null) {
            WakeableChannel channel = service.setRequested(key, device.getInMessageLength(), false);
            debug("ON SHUTDOWN - SETTING UNREQUESTED: " + channel);
        }
    }

    @Override
    public void init() {
        debug(TextUtils.getName(this) + ".init()");
    }

    @Override
    public final ISerialParameters getParameters() {
        return params;
    }

    @Override
    public final void setParameters(ISerialParameters serialParameters) {
        // do nothing
    }

    /**
     * Fixed id that also selects the SerialParameters built in the constructor.
     */
    @Override
    public int getChannelId() {
        return 21;
    }

    @Override
    public void reload() {
        Channel channel = channel();
        if (channel != null) {
            channel.reload();
        }
    }

    @Override
    public void interrupt(boolean interrupted) {
        Channel channel = channel();
        if (channel != null) {
            channel.interrupt(interrupted);
        }
    }

    @Override
    public boolean isInterrupted() {
        Channel channel = channel();
        return channel == null ? false : channel.isInterrupted();
    }

    @Override
    public int getFlushedBytes() {
        Channel channel = channel();
        return channel == null ? 0 : channel.getFlushedBytes();
    }

    @Override
    public void incFlushedBytes(int flushedBytes) {
        Channel channel = channel();
        if (channel != null) {
            channel.incFlushedBytes(flushedBytes);
        }
    }

    @Override
    public int getResetCounter() {
        Channel channel = channel();
        return channel == null ? 0 : channel.getResetCounter();
    }

    @Override
    public int getResetSuccess() {
        Channel channel = channel();
        return channel == null ? 0 : channel.getResetSuccess();
    }

    @Override
    public int getResetFailure() {
        Channel channel = channel();
        return channel == null ? 0 : channel.getResetFailure();
    }

    @Override
    public long lastResetKo() {
        Channel channel = channel();
        return channel == null ? 0 : channel.lastResetKo();
    }

    @Override
    public long lastResetOk() {
        Channel channel = channel();
        return channel == null ? 0 : channel.lastResetOk();
    }

    @Override
    public long lastReset() {
        Channel channel = channel();
        return channel == null ? 0 : channel.lastReset();
    }

    public String toString() {
        return TextUtils.getName(this) + key + "[" + channel() + "]";
    }

    /**
     * Asks the bridge on every call instead of trusting the cached field, because the bridge may
     * return a different channel or none. On a change it logs the result and, if a wake-up target
     * was set earlier, registers it on the new channel.
     */
    private WakeableChannel channel() {
        WakeableChannel curChannel = fromBridge();
        if (curChannel != channel) {
            channel = curChannel;
            if (channel == null) {
                error("channel(" + key + "): NOT PRESENT!");
            } else {
                if (wakeable != null) {
                    if (channel.wakeUpOnDataReceived(wakeable)) {
                        debug("Registration for wake-up ok on " + channel);
                    } else {
                        error("Registration for wake-up FAILED on " + channel);
                    }
                }

                debug("channel(" + key + "): " + channel);
            }
        }
        return channel;
    }

    private WakeableChannel fromBridge() {
        HttpBridgeService service = device.getHttpBridgeService();
        // Each lookup also renews the request for this key, and asks for it only while the device
        // is not finished.
        return service == null ? null : service.setRequested(key, device.getInMessageLength(), !device.isFinished());
    }

    /**
     * Converts a missing channel into ChannelNotPresentException for the I/O methods.
     */
    private Channel getChannel() throws IOException {
        WakeableChannel ch = channel();
        if (ch == null) {
            throw new ChannelNotPresentException("Channel not present!");
        }
        return ch;
    }

    /**
     * Uses the cached channel without asking the bridge. With a channel present, it returns that
     * channel's registration result; otherwise it returns true exactly when the target is
     * non-null, and channel() registers the target on a later switch.
     */
    @Override
    public boolean wakeUpOnDataReceived(Wakeable parent) {
        wakeable = parent;
        if (channel != null && wakeable != null) {
            return channel.wakeUpOnDataReceived(wakeable);
        }
        return wakeable != null;
    }
}
