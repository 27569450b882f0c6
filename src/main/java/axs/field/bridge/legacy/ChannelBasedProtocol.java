package axs.field.bridge.legacy;

import axs.field.bridge.BridgeUtils;
import axs.field.protocol.ChannelAdapter;
import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.ChannelFactory;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.io.IOException;

/**
 * Provides an implementation for getting data by message serial I/O.
 * 
 */
abstract public class ChannelBasedProtocol extends ChannelInfoHandlerShell implements LegacyProtocol, ChannelInformationHandler {
    /**
     * Channel adapter instance, used to send messages and receive response.
     */
    private ChannelAdapter adapter = null;
    
    /** The message counter. */
    private long messageSent;

    /**
     * Returns the message (data array) to be sent to the legacy device.
     * @return the message (data array) to be sent to the legacy device.
     */
    abstract protected ByteStore getMessage(int messageCode);

    /**
     * Returns the maximum number of times message will be re-sent.
     * @return the maximum number of times message will be re-sent.
     */
    abstract protected int getMaxRetry();
    
    /**
     * Returns the response from device.
     * 
     * @param messageCode the message code.
     * 
     * @return the response from device.
     */
    abstract protected ByteStore getReceivedChecked(int messageCode) throws IOException;
    
    /**
     * Checks that the specified response is a NACK response.
     * @param response the response.
     * 
     * @return true if response is a NACK response.
     */
    abstract protected boolean isNackMessage(ByteStore response);
    
    /**
     * Checks that the specified transaction is a broadcast one.
     * @param messageCode the message code.
     * @return true if the transaction is a broadcast one.
     */
    abstract protected boolean isBroadcast(int messageCode);
    
    /**
     * Creates an instance.
     * @param parent the parent debugger instance.
     */
    public ChannelBasedProtocol(final ChannelInformationHandler parent) {
        super(parent);
    }
    
    /**
     * Gets the message to be sent to legacy device, sends it, gets and checks its response.
     * @param messageCode the message code.
     * @return the got response.
     */
    @Override
    public final ByteStore getResponse(final int messageCode) throws IOException {
        final int maxRetry = getMaxRetry();
        if (isDeepDebug()) debug("getResponse("+messageCode+"): "+maxRetry);
        for (int i=0;i<maxRetry;i++) {
            // Interruption is checked before each attempt and ends the retries at once with an
            // IOException.
            if (getChannel().isInterrupted()) throw getIOException("CHANNEL INTERRUPTED.");
            try {
                send(messageCode);
                // Broadcasts get no reply; the wait for the broadcast timeout takes its place and
                // null is returned.
                if (isBroadcast(messageCode)) {
                    return getBroadcastResponse();
                }
                
                final ByteStore response = getReceivedChecked(messageCode);
                
                // A NACK uses up one attempt and resends the same message.
                if (isNackMessage(response)) {
                    debug("NACK RECEIVED!");
                    continue;
                }
                
                return response;
            } catch (Throwable t) {
                if (isDeepDebug()) error(t);
                else
                if (isDebug())  error("==> ["+t+"]");
            }
        }
        // A maxRetry of zero or less never sends and always lands here.
        throw getIOException("TOO MANY RETRIES ("+maxRetry+").");
    }

    @Override
    public boolean isBroadcast(LegacyMessage msg, int messageCode) {
        return msg!=null ? msg.isBroadcast() : isBroadcast(messageCode);
    }
    
    /**
     * Gets the message to be sent to legacy device, sends it.
     * 
     * @param messageCode the message code.
     */
    @Override
    public final void send(final int messageCode) throws IOException { 
        send(getMessage(messageCode));
    }
    
    /**
     * Returns the number of messages sent to legacy device.
     * @return the number of messages sent to legacy device.
     */
    @Override
    public final long getMessageSent() { 
        return this.messageSent; 
    }
    
    @Override
    public void clearCounters() {
        this.messageSent = 0;
    }
    
    /**
     * Sends message in binary format and results.
     * @param out the bytes to be sent to legacy device.
     */
    protected void send(final ByteStore out) throws IOException {
        if (out == null) {
            if (isDeepDebug()) debug("NULL OUTGOING MESSAGE!");
            // The pause before throwing stops a caller that keeps retrying from spinning on null
            // messages.
            ThreadUtils.suspend(getSuspendOnNullMessage()); 
            throw getIOException("NULL OUTGOING MESSAGE!");
        }

        // Counted before the write, so a message whose write fails is still counted as sent.
        this.messageSent++;
        ThreadUtils.suspend(getSuspendOnOkMessage());
        if (isDeepDebug()) {
            debug(" Sending : " + out.size() + " - " + debug(out));
            final long start = System.nanoTime();
            getChannelAdapter().write(out.array(),out.size());
            final long elapsed = TimeUtils.elapsed(start, System.nanoTime());
            // Above 1,000,000 ns (1 ms) the time is shown in ms; shorter writes are shown in ns.
            if (elapsed>1000000)
                 debug(" Message sent in " + TimeUtils.nanosToMillis(elapsed) + " ms.");
            else
            if (elapsed>0)
                 debug(" Fast message sent ("+elapsed+" ns)");
            else debug(" Message sent.");
            
        } else {
            getChannelAdapter().write(out.array(),out.size());
        }
    }
    
    /** The suspension time on a NULL outgoing message. */
    protected int getSuspendOnNullMessage() { return 100; }

    /** The suspension time before sending a message. */
    protected int getSuspendOnOkMessage() { return 0; }

    /**
     * Returns a string representation of the specified byte store object.
     * @param store the message.
     * @return a string representation of the specified byte store object.
     */
    protected String debug(final ByteStore store) {
        return store==null ? "msg:[null]" : BridgeUtils.toString(this, store.array(), 0, store.size(), false);
    }

    /**
     * Returns the optional generic finishable to be used by the channel adapter.
     * @return Returns the optional generic finishable to be used. Default implementation returns null.
     */
    protected Finishable getFinishable() {
        return null;
    }
    
    /**
     * Returns the channel to be used.
     * @return the channel to be used.
     */
    public final ChannelAdapter getChannelAdapter() {
        // Created lazily on first use; the channel speed is set just before the adapter wraps it.
        if (this.adapter==null) {
            final Channel channel = getInitedChannel();
            channel.setSpeed(getChannelSpeed());
            this.adapter = new ChannelAdapter(getLogDebugger(), getFinishable(), getAddress(), channel, getBlockSize());
            debug("GOTTEN channel["+this.adapter.getChannelId()+"]: "+this.adapter.getChannel());
        }
        return this.adapter;
    }
    
    /**
     * Closes the channel.
     */
    public final void shutdown() {
        if (this.adapter==null)
             debug("Channel already closed.");
        else
        {
            this.adapter.close();
            // Cleared so a later getChannelAdapter() builds a new adapter on a freshly initialised
            // channel.
            this.adapter = null;
        }
    }

    /**
     * Returns the block size for write operations.
     * @return the block size for write operations.
     */
    protected int getBlockSize() {
        return 0;
    }
    
    /**
     * Returns the channel adapted by this instance.
     * @return the channel adapted by this instance.
     */
    @Override
    public final Channel getChannel() { 
        // Calling this creates the adapter if none exists, so it reopens a channel after
        // shutdown().
        return getChannelAdapter().getChannel(); 
    }

    /**
     * Returns the initialized client Serial Channel.
     * @return the initialized client Serial Channel.
     */
    protected Channel getInitedChannel() {
        return ChannelFactory.getInitedChannel(getChannelId());
    }

    /**
     * Returns broadcasted response from legacy device.
     * Waits for broadcast timeout before returning (null).
     * 
     * @return the broadcasted response to return.
     */
    protected ByteStore getBroadcastResponse() {
        ThreadUtils.suspend(getChannelAdapter().getBroadcastTimeout());
        return null;
    }
    
    /**
     * Dumps a parsable String representation of transaction.
     * 
     * @param store the ByteStore object.
     * 
     * @return the String representing the specified ByteStore object.
     */
    public static String toString(final Debugger debugger, final ByteStore store) {
        return store==null ? "null" : BridgeUtils.toString(debugger, store, 0, store.getPosition());
    }

    @Override
    public String getResolvedIpAddress() {
        return null;
    }
}
