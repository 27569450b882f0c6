/*
 * Base for field devices that talk over a channel. It lazily builds one Channel, one Envelope and
 * one EncryptionProvider and feeds them to ProtocolFactory, taking a TCP socket, WebSocket or
 * serial/OSDP path from the device bean. For TCP devices onBeanChange creates a
 * BridgeThreadHelper, which startup and shutdown then start and stop; devices without a helper are
 * driven by the scheduler. The socket channel captures the helper when it is built, so
 * onBeanChange must run before the first getChannel call. A static SocketMap groups socket devices
 * by IP, so sending command 7 on one of them closes the channels of every device at that address.
 */
package axs.field.objects.fieldDevice;

import axs.Version;
import axs.db.CardFormat;
import axs.db.types.DecodingReaderConfiguration;
import axs.field.bridge.legacy.BridgeThreadChannelInterface;
import axs.field.bridge.legacy.BridgeThreadHelper;
import axs.field.objects.physical.IODevice;
import axs.field.objects.physical.SPPUtils;
import axs.field.objects.physical.osdp.OsdpDevice;
import axs.field.objects.physical.osdp.OsdpPacket;
import axs.field.objects.physical.osdp.OsdpProperties;
import axs.field.objects.physical.osdp.OsdpProtocol;
import axs.field.objects.physical.osdp.OsdpTranslator;
import axs.field.objects.physical.osdp.SppOverOsdpTranslator;
import axs.field.protocol.BasicEnvelope;
import axs.field.protocol.EncryptedEnvelope;
import axs.field.protocol.EncryptionProvider;
import axs.field.protocol.Envelope;
import axs.field.protocol.FieldMessage;
import axs.field.protocol.Protocol;
import axs.field.protocol.ProtocolFactory;
import axs.field.protocol.SerialLinkEnvelope;
import axs.field.protocol.VirtualEnvelope;
import axs.field.protocol.XXTeaEncryptionProvider;
import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.ChannelFactory;
import axs.field.protocol.channel.ChannelHandler;
import axs.field.protocol.channel.NioUtils;
import axs.field.protocol.channel.NullChannel;
import axs.field.protocol.channel.RetryChannel;
import axs.field.protocol.channel.SocketChannel;
import axs.field.protocol.channel.WsServerMessageChannel;
import axs.interfaces.Debugger;
import axs.util.Aes128BitPassword;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TcpLinkSettings;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.util.properties.Properties;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

public abstract class FieldDeviceCHANNEL extends FieldDevicePROTOCOL
        implements BridgeThreadChannelInterface, ChannelHandler, OsdpDevice {

    /**
     * Shared by all instances and filled only for TCP devices that are not WebSocket, keyed by IP
     * address, so that one device can close the channels of every device at the same address.
     */
    private static final SocketMap map = new SocketMap();
    /**
     * Drives the channel of IP devices; null for serial devices.
     */
    private BridgeThreadHelper helper = null;
    /**
     * Channel to IP and Web device.
     */
    private Channel channel = null;
    /**
     * Built once by getEnvelope and reused afterwards; it holds the channel that existed when it
     * was built.
     */
    private Envelope envelope;
    /**
     * Per-device settings with defaults 1 and 100; getWaitTimeout uses the short one while
     * commands are queued and the long one when idle.
     */
    private final int waitTimeoutOnCommands = AcSettings.getFdValue(this, "wait.timeout.on.commands", 1);
    private final int waitTimeoutNoCommands = AcSettings.getFdValue(this, "wait.timeout.no.commands", 100);
    /**
     * Returned unchanged by getSuspendLoops and getSuspendTime, with defaults 10 and 100.
     */
    private final int suspendLoops = AcSettings.getFdValue(this, "suspend.loops", 10);
    private final int suspendTime = AcSettings.getFdValue(this, "suspend.time", 100);
    /**
     * Cached by getEncryptionProvider; it stays null when the protocol has no encryption support,
     * so newEncryptionProvider is then called again on every lookup.
     */
    private EncryptionProvider provider;
    /**
     * Resolved on first use by getColorOnIdle and kept afterwards.
     */
    private OsdpProtocol.Color onIdle;

    /* ~~ channel handler ~~ */
    public void onOpenSuccess(final Channel channel) {
        // Only TCP links react. Queued commands already exercise the link, so nothing is forced;
        // virtual devices (TCP without configuration sending) get a status request, and the rest
        // get a date/time sync.
        if (isTcp()) {
            if (hasCommands()) {
                debug("CHANNEL OPEN SUCCESS, WITH COMMANDS PRESENT: " + channel.getChannelName());
            } else if (isVirtual()) {
                debug("CHANNEL OPEN SUCCESS, REQUEST STATUS FORCED: " + channel.getChannelName());
                sendRequestStatus();
            } else {
                debug("CHANNEL OPEN SUCCESS, DATE/TIME SYNC FORCED: " + channel.getChannelName());
                syncDateTime();
            }
        }
    }

    /**
     * On TCP links, entering communication failure also shuts non-WebSocket channels down through
     * setCommunicationFailure.
     */
    public void onOpenError(final Channel channel) {
        if (isTcp()) {
            error("CHANNEL OPEN ERROR: " + channel);
            setCommunicationFailure(true);
        }
    }

    /**
     * The channel handler reports itself finished once the device has been removed.
     */
    public boolean isFinished() {
        return isRemoved();
    }

    public void onShutdown() {
        // getChannel creates a channel when none exists yet, so a shutdown before first use still
        // builds one and then shuts it down.
        getChannel().shutdown();
    }

    /**
     * WebSocket and serial channels stay open on communication failure; only plain TCP sockets are
     * closed.
     */
    protected boolean isChannelShutdownOnCommFailure() {
        return isTcp() && !isWebSocket();
    }

    /**
     * <p>Shuts the channel down on entering communication failure where supported;
     * synchronises date and time of IP devices when communication recovers.</p>
     *
     * @param failure true for a 'bad' state in the communication of this field device object.
     */
    @Override
    synchronized public void setCommunicationFailure(final boolean failure) {
        // Side effects run only on a change of state; repeated calls with the same value skip the
        // channel close and the sync but still reach the superclass.
        if (isCommunicationFailure() != failure) {
            // Development builds log a stack trace when a WebSocket device enters failure, to show
            // where the failure came from.
            if (isWebSocket() && Version.isDevelopment() && failure) {
                error(Logger.trace("On failure: " + failure));
            }
            if (failure) {
                if (isChannelShutdownOnCommFailure()) {
                    error("Channel shutdown on comm-failure.");
                    // Shutting the channel keeps the same channel object in the field, so later
                    // calls reuse that instance rather than building a new one.
                    closeChannel();
                }
            } else if (isTcp()) {
                // Recovery of a TCP link re-synchronises the device clock; serial devices are not
                // synced here.
                syncDateTime(); // only valid for IP-based devices
            }
        }
        super.setCommunicationFailure(failure);
    }

    @Override
    public String getReport() {
        String report = super.getReport();
        // TCP devices add the channel's string form on its own indented line; other devices get
        // only the line break and indent.
        report = isTcp() ? report + TextUtils.getCRLF()
                + "    " + channel + TextUtils.getCRLF() + "   " :
                report + TextUtils.getCRLF() + "   ";
        return report;
    }

    @Override
    final public void wakeUp() {
        // Serial devices have no helper, so waking them up does nothing.
        if (helper != null) {
            helper.wakeUp();
        }
    }

    public void startup() {
        startup(null);
    }

    final public void startup(Object reason) {
        try {
            debug(getName() + " - startup(" + reason + ")");
            // The log is tagged by IP address for TCP devices and by short name otherwise, under
            // the OSDP or SPP tag from getLogTag.
            setLogDebugger(getLogTag(), isTcp() ?
                getNetCfg().getIp() : getShortName());
            if (helper == null) {
                if (isDeepDebug()) {
                    debug(getName() + " NO HELPER TO START.");
                }
            } else {
                // The protocol is initialised before the helper starts driving the device.
                initProtocol();
                helper.startup(null);
                debug(getName() + " HELPER STARTED: " + helper);
            }
            // WebSocket devices are not registered, so SocketMap.close never reaches them.
            if (isTcp())
                if (!isWebSocket()) {
                    map.add(getNetCfg().getIp(), this);
                }
        } catch (Throwable throwable) {
            // Failures are logged and not rethrown, so a failed startup can leave the helper or
            // the registration partly done.
            error(throwable);
        }
    }

    @Override
    protected String getLogTag() {
        return isOsdp() ? "Osdp.Link" : "Spp.Link";
    }

    public void shutdown() {
        try {
            debug(getName() + " shutdown()");
            removeLogAppender();
            if (helper == null) {
                if (isDeepDebug()) {
                    debug(getName() + " NO HELPER TO STOP.");
                }
            } else {
                helper.shutdown();
                debug(getName() + " HELPER STOPPED: " + helper);
            }
            // Mirrors startup: WebSocket devices close their channel, and socket devices leave the
            // SocketMap, which drops the IP entry when the last device leaves.
            if (isTcp())
                if (isWebSocket()) {
                    closeChannel();
                } else {
                    map.remove(getNetCfg().getIp(), this);
                }
        } catch (Throwable throwable) {
            error(throwable);
        }
    }

    /**
     * Every protocol is built from the same cached channel and envelope; the encryption provider
     * passed in may be null.
     */
    final protected Protocol getInitedProtocol() {
        return ProtocolFactory.getInstance(this, getEncryptionProvider(),
            getFieldDeviceBean().getSerialAddress(),
            getChannel(), getEnvelope());
    }

    public abstract int getNrecProtocolRetries();

    protected OsdpProtocol.Color getDefaultColorOnIdle() {
        return OsdpProtocol.Color.BLUE;
    }

    /**
     * Uses the per-device property when set and the subclass default otherwise, then caches the
     * color, so later property changes are not seen.
     */
    final public OsdpProtocol.Color getColorOnIdle() {
        if (onIdle == null) {
            onIdle = OsdpProtocol.Color.get(
                    getOsdp("color.on.idle", getDefaultColorOnIdle().value));
        }
        return onIdle;
    }

    public byte getOsdpDefaultAddress() {
        // The default address is 0 unless the per-device property overrides it.
        return getOsdp("address.default", MathUtils.getByte(0));
    }

    public byte getOsdpLed(OsdpProtocol.Color color) {
        // The LED value is 0 for every color; subclasses override this.
        return 0;
    }

    /** Returns true when raw OSDP data is little-endian. */
    @Override
    public boolean isOsdpRawLittleEndian() {
        return false;
    }

    public String getDateTimeDisplay() {
        return null;
    }

    public String getWinkDisplay() {
        return null;
    }

    final public void setFailure(boolean failure) {
        // Sets one fixed status flag through the status notifier; encryption failure reports
        // through the same flag.
        getStatusNotifier().genericSetter((byte) 17, failure,
                (short) 458);
    }

    public void setEncryptionFailure(boolean failure) {
        setFailure(failure);
    }

    public void setPowerFailure(boolean failure) {
        // Only logs an error; the failure state is not recorded.
        error("setPowerFailure(" + failure + ") is not implemented.");
    }

    public CardFormat getCardFormat(final int index) {
        error("getCardFormat(" + index + ") is not implemented.");
        return null;
    }

    public DecodingReaderConfiguration getDecodingReaderConfiguration(final int readerNumber) {
        error("getDecodingReaderConfiguration(" + readerNumber + ") is not implemented.");
        return null;
    }

    public boolean isOsdp() {
        return getFieldDeviceBean().isOsdp();
    }

    public int getChannelId() {
        // The WebSocket check comes before the OSDP check, so a WebSocket device always gets 39;
        // OSDP devices get 26, and the rest use the superclass id.
        if (isWebSocket()) {
            return 39;
        } else {
            return isOsdp() ? 26 : super.getChannelId();
        }
    }

    @Override
    public int getSchedulerId() {
        // OSDP devices use the same fixed id for the scheduler as for the channel.
        return isOsdp() ? 26 : super.getSchedulerId();
    }

    final protected void putOsdp(String name, String value) {
        // For example, putOsdp("reader.number", "1") stores under TextUtils.getName(this) followed
        // by ".reader.number".
        osdp().put(TextUtils.getName(this) + "." + name, value); // keys are prefixed with the device name
    }

    final protected String getOsdp(String name, String value) {
        return getOsdp(name, value, false/*store*/);
    }
    
    final protected String getOsdp(final String name, final String value, 
            final boolean store) {
        // With store set and the unprefixed name absent, the default is written under that name
        // and returned; in every other case the device-prefixed key is read with the given
        // default.
        if (store && !osdp().contains(name)) {
            osdp().put(name, value);
            return value;
        }
        return osdp().get(TextUtils.getName(this) + "." + name, value);
    }

    final protected int getOsdp(String name, int value) {
        return osdp().get(TextUtils.getName(this) + "." + name, value);
    }

    final protected byte getOsdp(String name, byte value) {
        // The stored number is narrowed to a byte by MathUtils.getByte.
        return MathUtils.getByte(osdp().get(TextUtils.getName(this) + "." + name, value));
    }

    final protected boolean getOsdp(String name, boolean value) {
        return osdp().get(TextUtils.getName(this) + "." + name, value);
    }

    public boolean isOsdpEncrypted() {
        // Encryption, CRC and sequence numbers all default to true unless the per-device property
        // turns them off.
        return getOsdp("protocol.encrypted", true);
    }

    public byte[] getCurrentOsdpPassword() {
        return null;
    }

    public void setOsdpInstallMode(boolean isInitial) {
    }

    public boolean isOsdpCrc() {
        return getOsdp("protocol.crc", true);
    }

    public boolean isOsdpSequence() {
        return getOsdp("protocol.sequence", true);
    }

    public byte getOsdpReaderNumber() {
        // The reader number defaults to 0 and is read as an int before being narrowed to a byte.
        return MathUtils.getByte(getOsdp("reader.number", 0));
    }

    final public boolean isOsdpCmdSupported(byte cmd) {
        boolean enabled = getDefaultOsdpCmdSupported(cmd);
        // The default comes from getDefaultOsdpCmdSupported, which is true here; a per-device
        // property keyed by the command name from OsdpPacket.getCmd overrides it.
        return getOsdp("protocol.cmd.supported." + OsdpPacket.getCmd(cmd),
                enabled);
    }

    protected boolean getDefaultOsdpCmdSupported(byte cmd) {
        return true;
    }

    final public boolean hasInput() {
        // Only IODevice subclasses with a positive linked input count report an input; hasOutput
        // applies the same rule to outputs.
        return this instanceof IODevice
                && ((IODevice) this).getLinkedInput() > 0;
    }

    final public boolean hasOutput() {
        return this instanceof IODevice
                && ((IODevice) this).getLinkedOutput() > 0;
    }

    private Properties osdp() {
        return OsdpProperties.getInstance();
    }

    protected EncryptionProvider newEncryptionProvider(final String proto) {
        // An XXTEA provider is made only when the settings enable encryption for the protocol;
        // otherwise the result is null.
        return AcSettings.isEncryptionSupported(proto)
                ? new XXTeaEncryptionProvider() : null;
    }

    protected final EncryptionProvider getEncryptionProvider() {
        if (provider == null) {
            provider = newEncryptionProvider(getProto());
        }
        return provider;
    }

    /**
     * @return the device acronym taken from the bean.
     */
    final public String acronym() {
        return getFieldDeviceBean().getAcronym();
    }

    /**
     * @return a new envelope matching the link type, wrapped for encryption where supported.
     */
    protected Envelope newEnvelope() {
        // OSDP devices skip the encryption wrapper: object type 8 gets a plain OsdpTranslator, and
        // every other type gets SPP carried over OSDP.
        if (isOsdp()) {
            Channel channel = getChannel();
            OsdpTranslator translator = getObjectType() == 8 ?
                    new OsdpTranslator(this, channel) :
                    new SppOverOsdpTranslator(this, channel);
            return new BasicEnvelope(translator);
        }
        final String acronym = acronym();
        final byte serialAddress = getFieldDeviceBean().getSerialAddress();
        final Channel channel = getChannel();
        final boolean legacyMessages = AcSettings.isFeLegacyCommandMessageLength();
        final String proto = getProto();
        final EncryptionProvider provider = getEncryptionProvider();
        // TCP devices get a VirtualEnvelope that also carries the acronym; serial devices get a
        // SerialLinkEnvelope addressed by serial address.
        final Envelope envelope = isTcp()
                ? new VirtualEnvelope(this, provider, acronym, serialAddress, channel, legacyMessages)
                : new SerialLinkEnvelope(this, provider, serialAddress, channel);
        final boolean strongCypher = AcSettings.isStrongEncryption(proto);
        // With no setting, the step-down count is 0.
        final int stepDownCount = AcSettings.getEncryptionRetriesToDisable(proto, 0);
        // The inner envelope is used as the debugger when it implements Debugger; otherwise log
        // output goes to this device.
        final Debugger debugger = envelope instanceof Debugger ?
                (Debugger) envelope : this;
        // When the protocol supports encryption, the envelope is wrapped using the bean's
        // encrypted flag, the strong-cipher setting and the step-down count; otherwise the plain
        // envelope is returned.
        return AcSettings.isEncryptionSupported(proto)
                ? new EncryptedEnvelope(debugger, provider, envelope,
                true, getFieldDeviceBean().isEncrypted(),
                strongCypher, stepDownCount) : envelope;
    }

    /**
     * Override in subclasses to supply a password.
     *
     * @return password to be used.
     */
    @Override
    public Aes128BitPassword getPassword() {
        return null;
    }

    @Override
    final protected Envelope getEnvelope() {
        if (envelope == null) {
            envelope = newEnvelope();
        }
        return envelope;
    }

    @Override
    public boolean isThreadPoolEnabled() {
        return false;
    }

    @Override
    public int getThreadPoolSleep() {
        return 10;
    }

    @Override
    public boolean isThreadPoolSleepAuto() {
        return false;
    }

    final public Channel getChannel() {
        // If creation throws, the error is logged, communication failure is set and a NullChannel
        // is cached, so later calls return it without trying again.
        try {
            if (channel == null) {
                channel = getNewChannel();
                debug("Created inited channel: " + channel);
            }
        } catch (Throwable t) {
            error(t);
            setCommunicationFailure(true);
            channel = new NullChannel(getChannelId());
        }
        return channel;
    }

    protected boolean isWebSocketSupported() {
        return false;
    }

    private boolean isWebSocket() {
        // The default comes from isWebSocketSupported, false here, and is overridden per device by
        // the property key built from the device name; the check is repeated and logged on every
        // call.
        if (isTcp()) {
            final String key = "fe.channel.web.socket.enabled.on." + TextUtils.getName(this, true);
            final boolean support = isWebSocketSupported();
            final boolean websockets =
                    props().get(key, support);
            debug("isWebSocket(" + key + "," + support + ") -> " + websockets);
            return websockets;
        }
        return false;
    }

    protected Channel getNewChannel() {
        if (isTcp()) {
            if (isWebSocket()) {
                return new WsServerMessageChannel(this, "reader", acronym(), null);
            } else {
                // An SSL link uses the platform's default SSLSocketFactory; a null factory is
                // passed for plain sockets.
                final SocketFactory factory = getNetCfg().isSsl() ? SSLSocketFactory.getDefault() : null;
                final SocketChannel channel = new SocketChannel(getChannelId(), true, true, factory);
                channel.setDebugger(this);
                // The helper is captured here, so a channel built before onBeanChange has created
                // the helper receives null.
                channel.setFinishable(helper);
                channel.setIpAddress(getNetCfg().getIp());
                channel.setPort(getNetCfg().getPt());
                // Socket channels are wrapped in a RetryChannel with reconnect enabled; WebSocket
                // and serial channels are not.
                return withRetry(channel, true);
            }
        }
        // Serial devices get their channel from ChannelFactory by channel id, which is 26 for OSDP
        // or the superclass id otherwise.
        return ChannelFactory.getInitedChannel(getChannelId());
    }

    private Channel withRetry(final Channel channel, final boolean reconnect) {
        return new RetryChannel(this, channel, helper, this, reconnect);
    }

    /**
     * Sends shutdown request to channel.
     * @return the channel that was shut down.
     * @see #shutdown()
     */
    protected Channel channelShutdown() {
        final Channel channel = getChannel();
        if (channel == null) {
            error("channelShutdown() failed: null channel!");
        } else {
            debug("SHUTDOWN: " + channel);
            channel.shutdown();
        }
        return channel;
    }

    final protected TcpLinkSettings getNetCfg() {
        return getFieldDeviceBean().getTcpSettings();
    }

    public boolean isTcp() {
        return getFieldDeviceBean().isTcp();
    }

    /**
     * @see ProtocolFactory
     */
    public String getProto() {
        if (isTcp()) {
            // TCP is checked first, so a TCP device whose bean is also flagged OSDP still reports
            // "spp.eth"; serial OSDP reports "osdp" and other serial devices "spp.485".
            return "spp.eth";
        } else if (isOsdp()) {
            return "osdp";
        } else {
            return "spp.485";
        }
    }

    @Override
    protected void onBeanChange() {
        try {
            super.onBeanChange();
            // The helper is created once for TCP devices; later bean changes keep the existing
            // one.
            if (isTcp()) {
                if (helper == null) {
                    helper = new BridgeThreadHelper(this, isBridgeThreadHelperSuspend());
                    debug(getName() + " HELPER CREATED: " + helper);
                } else {
                    debug(getName() + " HELPER ALREADY PRESENT: " + helper);
                }
            } else if (isDeepDebug()) {
                debug(getName() + " NO HELPER.");
            }
        } catch (Throwable throwable) {
            error(throwable);
        }
    }

    protected boolean isBridgeThreadHelperSuspend() {
        // The helper runs in suspend mode only when neither NIO nor the selector is enabled.
        return !NioUtils.isNioOrSelectorEnabled();
    }

    /**
     * @return true if no bridge helper drives this device, so the scheduler is used.
     */
    @Override
    final public boolean isSchedulerEnabled() {
        // The scheduler drives only devices without a helper, that is devices that have not gone
        // through onBeanChange as TCP.
        return helper == null;
    }

    @Override
    public final int getWaitTimeout() {
        // With the default settings, a device with queued commands waits 1 and an idle device
        // waits 100.
        return hasCommands() ? waitTimeoutOnCommands
                : waitTimeoutNoCommands;
    }

    @Override
    public int getSuspendLoops() {
        return suspendLoops;
    }

    @Override
    public int getSuspendTime() {
        return suspendTime;
    }

    @Override
    public final void sendConfiguration() {
        // Depends only on the bean's send-configuration flag; when it is false, the request is
        // logged as dropped and no messages are built.
        if (isSendConfigurationSupported()) {
            debug(getTag() + " *** SENDING CONFIGURATION ***");
            sendConfigurationMessages();
        } else {
            error(getTag() + " DROPPED CONFIGURATION REQUEST.");
        }
    }

    public final boolean isVirtual() {
        // A virtual device is a TCP device whose bean does not send configuration; such devices
        // also skip the signature check.
        return isTcp() && !getFieldDeviceBean().isSendConfiguration();
    }

    public final boolean isSendConfigurationSupported() {
        return getFieldDeviceBean().isSendConfiguration();
    }

    @Override
    protected boolean isDisableSignatureCheck() {
        return isVirtual() || super.isDisableSignatureCheck();
    }

    protected abstract void sendConfigurationMessages();

    protected boolean isMessage(FieldMessage message, byte command) {
        // Any null level, or an array shorter than two bytes, counts as no match; otherwise the
        // byte at index 1 is compared with the command.
        if (message == null) {
            return false;
        } else {
            ByteStore message$ = message.getMessage();
            if (message$ == null) {
                return false;
            } else {
                byte[] array = message$.array();
                if (array == null) {
                    return false;
                } else {
                    return array.length >= 2 && array[1] == command;
                }
            }
        }
    }

    /**
     * Called after a message has been sent.
     * @param message Message that was sent.
     * @param sent    If true the message was sent successfully.
     */
    protected void commandSentHandler(final FieldMessage message, final boolean sent) {
        // Deep debug logs every send outcome using the cached provider and envelope fields.
        if (isDeepDebug()) {
            if (sent) {
                debug(addName("SENT-OK : [" + SPPUtils.toString(this, provider, message, envelope) + "]"));
            } else {
                error(addName("SENT-ERR: [" + SPPUtils.toString(this, provider, message, envelope) + "]"));
            }
        }
        if (isTcp()) {
            // After command 7 on a socket link, every device registered at the same IP has its
            // channel closed, whether or not the send succeeded; WebSocket devices are left alone.
            if (isMessage(message, (byte) 7)) {
                error(addName("FORCING CHANNEL SHUTDOWN: " + channel));
                if (!isWebSocket()) {
                    map.close(getNetCfg().getIp());
                }
            }
        }
    }

    /**
     * Shuts the channel down and keeps the channel returned by the shutdown.
     */
    protected void closeChannel() {
        channel = channelShutdown();
    }

    /**
     * Registry of socket-based devices by IP address; every operation locks the inner map, so add,
     * remove and close never interleave.
     */
    static class SocketMap {

        /**
         * A TreeMap keeps the IP strings in order; each list holds a device at most once.
         */
        final Map<String, List<FieldDeviceCHANNEL>> map = new TreeMap<>();
        final Debugger logger = Logger.getDebugger("SocketMap");

        public void add(final String ip, final FieldDeviceCHANNEL device) {
            synchronized (map) {
                List<FieldDeviceCHANNEL> list = map.get(ip);
                // The first device at an IP creates the list; later devices are added only if they
                // are not already present.
                if (list == null) {
                    list = new LinkedList<>();
                    map.put(ip, list);
                    logger.debug("ADDED LIST FOR " + ip);
                    if (list.add(device)) {
                        logger.debug("ADDED DEVICE: " + device);
                    }
                } else if (!list.contains(device)) {
                    list.add(device);
                    logger.debug("ADDED DEVICE: " + device);
                }
            }
        }

        public void remove(final String ip, final FieldDeviceCHANNEL device) {
            synchronized (map) {
                final List<FieldDeviceCHANNEL> list = map.get(ip);
                if (list != null) {
                    if (list.remove(device)) {
                        logger.debug("REMOVED DEVICE: " + device);
                    }
                    // The IP entry is removed once its list is empty, so close on that IP then
                    // does nothing.
                    if (list.isEmpty()) {
                        map.remove(ip);
                        logger.debug("REMOVED LIST FOR " + ip);
                    }
                }
            }
        }

        public void close(final String ip) {
            synchronized (map) {
                final List<FieldDeviceCHANNEL> list = map.get(ip);
                if (list != null) {
                    // closeChannel runs for each device while the map lock is held, so add and
                    // remove calls from other threads wait until every channel has been shut down.
                    for (FieldDeviceCHANNEL device : list) {
                        device.closeChannel();
                    }
                }
            }
        }
    }
}
