package axs.field.bridge.legacy;

import axs.field.bridge.TransactionHandler;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;

import java.io.IOException;

/**
 * COMMON LEGACY DEVICE
 * Used by legacy devices to exchange data with the terminal.
 */
public abstract class CommonLegacyDevice extends HighLatencyDevice implements ChannelInformationHandler, BridgeThreadInterface {

    private static final int MAX_PACKETS = 100;

    private long totalPackets = 0;
    private long correctPackets = 0;

    /**
     * THE TRANSACTION PROCEDURE
     */
    protected abstract TransactionHandler getTransactionHandler();

    /**
     * @param inMessage the message to get the prepared cached data from
     * @return the prepared cached data
     */
    public final LegacyMessage checked(LegacyMessage inMessage) {
        // Only a cached message with no byte store yet is built here, with its own broadcast flag;
        // other messages are returned unchanged.
        if (inMessage != null && inMessage.getByteStore() == null && inMessage instanceof CachedLegacyMsg) {
            CachedLegacyMsg cachedLegacyMsg = (CachedLegacyMsg) inMessage;
            cachedLegacyMsg.getOutMessage(getBean(), cachedLegacyMsg.isBroadcast());
        }
        return inMessage;
    }

    @Override
    public void getTransactions() {
        getTransactions(null);
    }

    public void getTransactions(ByteStore in) {
        try {
            // A null store means no data was pushed, so the device is polled for transactions
            // first.
            if (in == null) {
                debug("REQUESTING TRANSACTIONS");
                // 1: transactions request
                in = getReply(LegacyProtocol.MSG_TRANSACTIONS);
            }
            int n = getTransactionHandler().handleTransactions(in);
            // Zero handled transactions count as an error and send the error confirm.
            sendConfirm(n > 0);
            debug("Gotten transactions: " + n + (n > 0 ? " OK!" : " KO!"));
        } catch (Throwable th) {
            debug("TRANSACTIONS ERROR");
        }
    }

    /**
     * SENDS THE TRANSACTIONS CONFIRM.
     * @param confirm true when transactions are correct and false in the opposite case
     * @return true if it was able to send confirm, null if part of configuration does not request it, and false when error.
     */
    public Boolean sendConfirm(boolean confirm) {
        // The result has three states: null when confirms are off, true when sent, false when
        // sending failed.
        if (isConfirmMessageEnabled()) {
            try {
                // 2: confirm OK, 3: confirm error
                int response = confirm ? 2 : 3;
                getProtocol().send(response);
                return true;
            } catch (Throwable th) {
                debug("UNABLE TO SEND CONFIRM = " + confirm + " : " + th);
                return false;
            }
        } else {
            debug("NO CONFIGURATION CONFIRM MESSAGE.");
        }
        return null;
    }

    /**
     * REDEFINE IF REQUIRED.
     * @return true if the transactions confirm message is enabled.
     */
    protected boolean isConfirmMessageEnabled() {
        return true;
    }

    /**
     * SYNCHRONIZES THE DATE/TIME OF THE TERMINAL.
     * @param confirm true when the date/time has to be sent
     */
    @Override
    protected void syncDateTime(boolean confirm) {
        if (confirm) {
            try {
                if (isDeepDebug()) {
                    debug("Sending date/time...");
                }
                // 4: date/time request
                ByteStore in = getReply(LegacyProtocol.MSG_TIME);
                if (in!= null) {
                    debug("TIME CONFIRM RECEIVED: " + in.toCharString(in.getPosition()));
                }
                // Cleared even without a confirm reply, since the reply is only logged and
                // getReply throws on failure.
                setNeedSyncTime(false);
                debug("date/time sent: " + TextUtils.getNow());
            } catch (Throwable th) {
                debug("TIME SYNC ERROR. (" + th + ")");
            }
        } else {
            debug("NO TIME SYNC SENT.");
        }
    }

    /**
     * RETURNS THE REPLY FROM THE DEVICE.
     * @param response to compute the end point from
     * @return the reply from the device
     * @throws IOException if any error occurred
     */
    public final ByteStore getReply(int response) throws IOException {
        return getReply(null, response);
    }

    /**
     * RETURNS THE REPLY FROM THE DEVICE.
     * @param message from where to get the response
     * @return the reply from the device
     * @throws IOException if any error occurred
     */
    public final ByteStore getReply(LegacyMessage message) throws IOException {
        return getReply(message, -1);
    }

    /**
     * RETURNS THE REPLY FROM THE DEVICE.
     * @param message to compute the end point from
     * @param response to compute the end point from
     * @return the reply from the device
     * @throws IOException if any error occurred
     */
    private ByteStore getReply(LegacyMessage message, int response) throws IOException {
        try {
            // Every 100th request, counting failed ones, resets the protocol error count; the
            // count is bumped before the call, so it also runs when the call later throws.
            if (++totalPackets % MAX_PACKETS == 0) {
                resetProtocolErrors();
            }
            ByteStore in  = message == null ? getProtocol().getResponse(response) : getProtocol().getResponse(message);
            // A broadcast gets no answer, so it must not clear a previous communication failure.
            if (!getProtocol().isBroadcast(message, response)) {
                setCommunicationFailure(false);
            }
            // Only reached when the response arrived without throwing, so the difference from
            // totalPackets is the number of failed requests.
            correctPackets++;
            return in;
        } catch (Throwable th) {
            // Any failure marks the link as failed, which switches the suspend loops and time to
            // their comm-failure values, and is rethrown as an IOException.
            setCommunicationFailure(true);
            throw Logger.getIOException(th);
        }
    }

    /**
     * @return the number of correct packets.
     */
    public final long getCorrectPackets() {
        return correctPackets;
    }

    /**
     * @return the total number of packets since the begin.
     */
    public final long getTotalPackets() {
        return totalPackets;
    }

    /**
     * @return the number of failed packets.
     */
    public final long getFailurePackets() {
        // Clamped at zero so callers never see a negative failure count.
        long r = getTotalPackets() - getCorrectPackets();
        return r < 0 ? 0 : r;
    }

    /**
     * @return the number of suspended loops.
     */
    @Override
    public int getSuspendLoops() {
        // Order sets priority: communication failure wins over unconfigured, then real-time and
        // batch modes, then the default. getSuspendTime must keep the same order.
        if (isCommunicationFailure()) {
            return AcSettings.getFTSuspendLoopsOnCommFailure();
        } else if (isUnconfigured()) {
            return AcSettings.getFTSuspendLoopsOnUnconfigured();
        } else if (getTerminalSettings().isRealTimeTransaction()) {
            return AcSettings.getFTSuspendLoopsOnRealtime();
        } else if (getTerminalSettings().isBatchTransaction()) {
            return AcSettings.getFTSuspendLoopsOnBatch();
        }
        return AcSettings.getFTSuspendLoops();
    }

    /**
     * @return the time for each suspension.
     */
    @Override
    public int getSuspendTime() {
        if (isCommunicationFailure()) {
            return AcSettings.getFTSuspendTimeOnCommFailure();
        } else if (isUnconfigured()) {
            return AcSettings.getFTSuspendTimeOnUnconfigured();
        } else if (getTerminalSettings().isRealTimeTransaction()) {
            return AcSettings.getFTSuspendTimeOnRealtime();
        } else if (getTerminalSettings().isBatchTransaction()) {
            return AcSettings.getFTSuspendTimeOnBatch();
        }
        return AcSettings.getFTSuspendTime();
    }

    /**
     * @return the time waiting for a reply.
     */
    @Override
    public int getWaitTimeout() {
        // For example, 5 loops of 200 each give a timeout of 1000, in whatever unit getSuspendTime
        // uses.
        return getSuspendLoops() * getSuspendTime();
    }

    /**
     * Shuts down the channel.
     */
    @Override
    public void onShutdown() {
        getChannel().shutdown();
    }

}
