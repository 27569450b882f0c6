/*
 * Base for legacy devices whose traffic arrives as HTTP request messages rather than from a polled
 * line. processMessage marks the link alive and asks a lazily built HttpRequestProcessorList for a
 * reply. The reply is attached to the message, wrapped as a SenderReply for HTTP requests, while
 * other message types go to onNotHandledMessage. Each bridge cycle drains incoming messages and
 * flags a communication failure if none arrived within twice the idle sleep. Transactions, status
 * and clock sync only log, and the processor list is guarded by lock and dropped on shutdown.
 */
package axs.field.bridge.http;

import axs.db.util.DataPrinter;
import axs.field.PacketTimer;
import axs.field.bridge.BaseLegacyDevicePooledSkeleton;
import axs.field.bridge.legacy.BridgeThreadInterface;
import axs.field.bridge.legacy.ConfigurationHandler;
import axs.util.TextUtils;
import axs.util.message.Message;
import axs.util.message.TimedMessageReceiver;
import axs.util.properties.IProperties;
import axs.util.thread.Finishable;
import axs.util.webserver.FinishableUrlManager;

public abstract class HttpLegacyDevice
        extends BaseLegacyDevicePooledSkeleton
        implements Finishable, TimedMessageReceiver, BridgeThreadInterface,
        URLManagerCreator, CharsetGetter {

    /**
     * Guards list; list() creates it and clear() drops it under this monitor.
     */
    private final Object lock = new Object();
    private HttpRequestProcessorList list;
    /**
     * Most recent message given to touch. Its elapsed time drives the message timeout, and an
     * empty message here means the link is failed.
     */
    private Message last = empty();
    /**
     * Last non-empty message, kept only for the timeout log line.
     */
    private Message lastReceived = null;
    private final PacketTimer timer = new PacketTimer();

// <editor-fold defaultstate="expanded" desc="bridge.thread">

    @Override
    public void shutdown() {
        super.shutdown();
        // Drops the processor list after the base shutdown; list() rebuilds it only while
        // isFinished is false.
        clear();
    }

    @Override
    public int getThreadPoolSleep() {
        return 1000;
    }

    @Override
    public boolean isThreadPoolSleepAuto() {
        return true;
    }

    @Override
    protected int getBridgeSleepTimeOnError() {
        // With commands pending, the sleep after an error is 1 so they are retried almost at once.
        return hasPendingCommands() ? 1 : super.getBridgeSleepTimeOnError();
    }
    // </editor-fold>

    private void clear() {
        synchronized (lock) {
            if (this.list != null) {
                this.list.clear();
                this.list = null;
            }
        }
    }

    /**
     * May return null once the device is finished, so callers must handle a missing list; byClass
     * does this by catching and returning null.
     */
    protected HttpRequestProcessorList list() {
        synchronized (lock) {
            if (this.list == null && !isFinished()) {
                this.list = new HttpRequestProcessorList(this);
            }
            return this.list;
        }
    }

    public final HttpRequestMessageProcessor byClass(Class clazz) {
        try {
            return list().byClass(clazz);
        } catch (Throwable th) {
            error(th);
            return null;
        }
    }

    @Override
    public final int getMaxMessageReply() {
        return props().get("http.server.max.reply", 2000);
    }

    // <editor-fold defaultstate="expanded" desc="message receiver">

    @Override
    public void executeNextCommand() {
        performPeriodicalControls();
    }

    @Override
    protected final boolean performPeriodicalControls() {
        processIncomingMessages();
        // no message within the timeout: mark the link as failed
        int maxMsgTimeout = getMaxMessageTimeout();
        // With the default idle sleep of 15000 the timeout is 30000. Once it has passed,
        // touch(empty()) replaces last, so the next timeout error is logged only after another
        // 30000.
        if (last.elapsed() > maxMsgTimeout) {
            error("MESSAGE TIMEOUT[" + maxMsgTimeout + "] - LAST=" + lastReceived);
            touch(empty());
        }
        // The result tells the bridge loop whether commands are still pending.
        return hasPendingCommands();
    }

    private Message empty() {
        return new Message(0);
    }

    private void touch(Message msg) {
        // A null message is ignored. An empty one sets communication failure, and any other clears
        // it and becomes lastReceived.
        if (msg != null) {
            super.touch();
            this.last = msg;
            if (this.last.isEmpty()) {
                setCommunicationFailure(true);
            } else {
                setCommunicationFailure(false);
                lastReceived = last;
                if (isDeepDebug()) {
                    debug("touch(" + msg + ")");
                }
            }
        }
    }

    private String ds() {
        return timer.deltaSecs();
    }

    @Override
    protected final void processMessage(Message msg) {
        // Touching before building the reply keeps the link counted as alive even if processing
        // then fails.
        touch(msg);
        if (isDebug()) {
            getLogDebugger().debug("RCV[" + ds() + "]: " + (isProtocolDebug() ? msg.toString() : msg.getMessageToString()));
        }
        Object reply = this.toSenderReply(msg);
        if (isDebug()) {
            getLogDebugger().debug("SNT[" + ds() + "]: " + reply);
        }
        // The reply may be null when the message was not handled or processing failed.
        msg.setReply(reply);
    }

    private Object toSenderReply(Message msg) {
        Object ret = getReply(msg);
        // Non-HTTP messages get the raw reply. For HTTP requests, a String is wrapped with the
        // send callbacks below and any other object goes through SenderReply.from.
        if (!(msg instanceof HttpRequestMessage)) {
            return ret;
        } else if (ret instanceof String) {
            return toSenderReply((String) ret);
        } else {
            return SenderReply.from(ret);
        }
    }

    public final SenderReply toSenderReply(final String reply) {
        return new SenderReply() {
            @Override
            public void onSuccess() {
                if (HttpLegacyDevice.this.isDeepDebug()) {
                    HttpLegacyDevice.this.debug("SENT OK: " + DataPrinter.toString(getReply()));
                }
            }

            @Override
            public void onError(Throwable th) {
                // Reports a failed send to the device's own error handling, with false as the
                // second argument.
                HttpLegacyDevice.this.onError(th, false);
            }

            @Override
            public String getReply() {
                return reply;
            }

            @Override
            public final String toString() {
                return DataPrinter.toString(getReply());
            }
        };
    }

    private Object getReply(Message msg) {
        try {
            // Any exception from the processor list, including one from a missing list, becomes a
            // null reply through onProcessFailed.
            return msg instanceof HttpRequestMessage
                    ? list().process((HttpRequestMessage) msg)
                    : onNotHandledMessage(msg);
        } catch (Throwable th) {
            return onProcessFailed(msg, th);
        }
    }

    protected Object onNotHandledMessage(Message msg) {
        error("Invalid message received: " + msg);
        return null;
    }

    protected final Object onProcessFailed(Message msg, Throwable th) {
        error("Failed.on(" + msg + ")", th);
        return null;
    }
    // </editor-fold>

    protected int getMaxMessageTimeout() {
        // Twice the idle sleep, which is 30000 with the default setting.
        return 2 * getBridgeSleepTimeOnIdle();
    }

    @Override
    protected int getBridgeSleepTimeOnIdle() {
        return props().get("bridge.sleep.time.on.idle", 15000);
    }

    @Override
    public void getTransactions() {
        debug("getTransactions() has no meaning for this type of bridge.");
    }

    @Override
    public void requestStatus() {
        debug("requestStatus() has no meaning for this type of bridge.");
    }

    @Override
    protected ConfigurationHandler getSpecificConfigurationHandler() {
        return null;
    }

    @Override
    protected void syncDateTime(boolean force) {
        debug("syncDateTime(" + force + ") has no meaning for this type of bridge.");
    }

    @Override
    protected boolean isStatusDisaligned() {
        return false;
    }

    @Override
    protected void alignStatus() {
    }

    public static boolean isTomcatEmbedded(FinishableUrlManager urlManager) {
        // Matches the exact class name, so subclasses of that service are not detected.
        return urlManager == null ? false : urlManager.getClass().getName().equals("axs.util.http.TomcatWebService");
    }

    @Override
    public String getCharset(String charset) {
        return getCharset(props(), charset);
    }

    // an empty charset reads the stored one, otherwise the given one is stored
    public static String getCharset(IProperties props, String charset) {
        // Example: on properties with no stored value, an empty charset gives "UTF-8"; after a
        // call with "ISO-8859-1", later empty calls return "ISO-8859-1".
        if (TextUtils.isEmpty(charset)) {
            return props.get("charset", "UTF-8");
        } else {
            props.put("charset", charset);
            return charset;
        }
    }
}
