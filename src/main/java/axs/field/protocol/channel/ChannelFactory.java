/*
 * Keeps one Channel per channel id in a static map, creating each on first request with the
 * implementation chosen by that id's "Serial.channel.type" setting. getInitedChannel also runs
 * init the first time. The report, reload, speed and shutdown methods walk the cached channels,
 * and reset and check run against one channel. Every map access synchronizes on the map, and
 * ChannelDestructor.inited records whether any channels may exist.
 */
package axs.field.protocol.channel;

import axs.Version;
import axs.interfaces.ChannelConstants;
import axs.util.MainLib;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.logger.Logger;
import axs.util.properties.SerialProperties;
import axs.util.thread.DelayedMethod;
import axs.util.time.TimeException;

import java.util.Map;
import java.util.TreeMap;

public class ChannelFactory {

    /**
     * Values read from "Serial.channel.type". Any value not listed here is handled as the default
     * case of each switch.
     */
    private static final int NULL_CHANNEL = -1;
    private static final int IBM_SERIAL = 0;
    private static final int RXTX_SERIAL = 1;
    private static final int IO_SERIAL = 2;
    private static final int FILE_SERIAL = 3;
    private static final int SOCKET = 4;
    private static final int TEXT_FILE = 6;
    private static final int PURE_SERIAL = 8;

    private static final int DEFAULT_CHANNEL = SysUtils.isLinux() ? RXTX_SERIAL : IBM_SERIAL;

    /**
     * Raw map from Integer id to Channel, guarded by synchronizing on itself.
     */
    private static final Map map = new TreeMap();

    /**
     * Default for "Serial.reset.wait", the limit handed to DelayedMethod in reset.
     */
    private static final int WAIT_FOR_RESET = 20000;

    // P R I V A T E

    private static Channel getInstance(int channelId) {
        Integer id = new Integer(channelId);
        synchronized (map) {
            // getChannelInstance catches every Throwable and always returns an object, so the cast
            // below gets a cached channel.
            if (!map.containsKey(id)) map.put(id, getChannelInstance(channelId));
            return (Channel) map.get(id);
        }
    }

    private static int getChannelType(int channelId) {
        return SerialProperties.getInstance(channelId).get("Serial.channel.type", DEFAULT_CHANNEL);
    }

    private static boolean isSerial(int channelId) {
        try {
            // Unknown types count as serial, and so does any failure reading the setting.
            switch (getChannelType(channelId)) {
                case NULL_CHANNEL:
                    return false;
                case IBM_SERIAL:
                    return true;
                case RXTX_SERIAL:
                    return true;
                case IO_SERIAL:
                    return true;
                case FILE_SERIAL:
                    return true;
                case SOCKET:
                    return false;
                case TEXT_FILE:
                    return false;
                case PURE_SERIAL:
                    return true;
                default:
                    return true;
            }
        } catch (Throwable t) {
            Logger.printTrace(t);
            return true;
        }
    }

    private static Channel getChannelInstance(int channelId) {
        try {
            // The flag is set before the channel is built, even if building then fails.
            ChannelDestructor.inited = true;
            switch (getChannelType(channelId)) {
                case NULL_CHANNEL:
                    return new NullChannel(channelId);
                case IBM_SERIAL:
                    return new IBMChannel(channelId);
                case RXTX_SERIAL:
                    return new RxTxChannel(channelId);
                case IO_SERIAL:
                    return new SerialIOChannel(channelId);
                case FILE_SERIAL:
                    // Outside development builds there is no return here, so control falls through
                    // into the SOCKET case.
                    if (Version.isDevelopment()) return new SerialFileChannel(channelId);
                case SOCKET:
                    // a line reached through the network: its address is a setting of the channel
                    SocketChannel socket = new SocketChannel(channelId);
                    socket.setIpAddress(SerialProperties.getInstance(channelId).get("Serial.socket.ip", (String) null));
                    // Missing settings give a null address and port 0.
                    socket.setPort(SerialProperties.getInstance(channelId).get("Serial.socket.port", 0));
                    return socket;
                case TEXT_FILE:
                    // Outside development builds this falls through and a PureChannel is built.
                    if (Version.isDevelopment()) return new TextFileChannel(channelId);
                case PURE_SERIAL:
                    return new PureChannel(channelId);
                default:      
                    return new RxTxChannel(channelId);
            }
        } catch (Throwable t) {
            Logger.printTrace(t);
            // On failure a NullChannel without an id is returned and cached under the requested
            // id.
            return new NullChannel();
        }
    }

    // P U B L I C

    public static Channel getDefaultInitedChannel() {
        return getInitedChannel(0);
    }

    public static Channel getInitedChannel(int channelId) {
        synchronized (map) {
            Channel channel = getInstance(channelId);
            // init runs only while isInited is false, and under the map lock, so concurrent
            // callers do not initialise twice.
            if (!channel.isInited()) channel.init();
            return channel;
        }
    }

    private static Object[] getChannels() {
        synchronized (map) {
            // Returns a snapshot, so callers can iterate while other threads add or remove
            // channels.
            return MapUtils.getValues(map);
        }
    }

    public static boolean mustReload() {
        Object[] channels = getChannels();
        for (int i = 0; i < channels.length; i++)
            if (((Channel) channels[i]).getParameters().mustReload()) return true;
        return false;
    }

    public static String getSpeeds() {
        // Two channels at 9600 and 19200 give "[9600,19200]".
        String speeds = "[";
        Object[] channels = getChannels();
        for (int i = 0; i < channels.length; i++) {
            if (i != 0) speeds += ",";
            speeds += ((Channel) channels[i]).getParameters().getPortSpeed();
        }
        speeds += "]";
        return speeds;
    }

    public static void reload() {
        Object[] channels = getChannels();
        for (int i = 0; i < channels.length; i++)
            ((Channel) channels[i]).reload();
    }

    public static String getReport() {
        String info = "";
        Object[] channels = getChannels();
        for (int i = 0; i < channels.length; i++) {
            info += getReport((Channel) channels[i], TextUtils.getCRLF()) + TextUtils.getCRLF();
            // A blank line separates channel blocks, but none follows the last one.
            if (i < (channels.length - 1)) info += TextUtils.getCRLF();
        }
        return info;
    }

    public static String getReport(Channel channel, String CRLF) {
        if (channel == null) return "[null channel]";
        boolean serial = isSerial(channel.getChannelId());
        String reset = "reset:" + channel.getResetCounter();
        if (channel.getResetFailure() > 0) reset += ",failures:" + channel.getResetFailure() + ",success:" + channel.getResetSuccess();
        // Only the timestamp strictly later than the other two is shown; on a tie none is.
        if ((channel.lastReset() > channel.lastResetKo()) && (channel.lastReset() > channel.lastResetOk())) reset += ",last reset:" + TextUtils.getDateTime(channel.lastReset());
        else if ((channel.lastResetKo() > channel.lastReset()) && (channel.lastResetKo() > channel.lastResetOk())) reset += ",last reset ko:" + TextUtils.getDateTime(channel.lastResetKo());
        else if ((channel.lastResetOk() > channel.lastReset()) && (channel.lastResetOk() > channel.lastResetKo())) reset += ",last reset ok:" + TextUtils.getDateTime(channel.lastResetOk());
        // Serial channels also show their type, init state, speed, interruption, flushed bytes and
        // parameters. Other channels show only id, tag, reset counts and toString.
        String info = "Channel#" + channel.getChannelId() + " " + ChannelFactory.getChannelTag(channel) +
                      (serial ? " type:" + channel.getChannelName() : " ") + "(" +
                      (serial ? "inited:" + channel.isInited() + ",speed:" + channel.getSpeed() + ",interrupted:" + channel.isInterrupted() + ",flushed:" + channel.getFlushedBytes() + "," : "") +
                      reset + ")" +
                      CRLF + channel.toString() +
                      CRLF + (serial ? " " + channel.getParameters() : "");
        return info;
    }

    public static String getChannelTag(Channel channel) {
        if (channel == null) return "[null]";
        int id = channel.getChannelId();
        // Ids outside the range of NAMES are shown as "[INVALID:id]".
        if ((id >= 0) && (id < ChannelConstants.NAMES.length)) return "[" + ChannelConstants.NAMES[id] + "]";

        return "[INVALID:" + id + "]";
    }

    public static int getChanneIdFromSchedulerId(int schedulerId) {
        return schedulerId;
    }

    public static void shutdown(int channelId) {
        Integer id = new Integer(channelId);
        synchronized (map) {
            Channel channel = (Channel) map.get(id);
            if (channel != null) {
                channel.shutdown();
                map.remove(id);
            }
            // The flag stays true only while some channel remains cached.
            ChannelDestructor.inited = !map.isEmpty();
        }
    }

    public static void shutdown() {
        synchronized (map) {
            Object[] channels = getChannels();
            // Each shutdown is caught on its own, so one failure does not stop the others before
            // the map is cleared.
            for (int i = 0; i < channels.length; i++) {
                try {
                    ((Channel) channels[i]).shutdown();
                } catch (Throwable t) {
                    Logger.printTrace(t);
                }
            }
            map.clear();
            ChannelDestructor.inited = false;
        }
    }

    public static boolean reset(final int channelId) {
        synchronized (map) {
            try {
                // Creates the channel if absent, without init, then runs its reset through
                // DelayedMethod with the "Serial.reset.wait" limit. A TimeException shuts the
                // application down through MainLib and returns false; any other failure just
                // returns false.
                final Channel channel = getInstance(channelId);
                return (Boolean) DelayedMethod.execute(new DelayedMethod() {

                    @Override
                    protected Object method() {
                        return channel.reset();
                    }
                }, SerialProperties.getInstance(channelId).get("Serial.reset.wait", WAIT_FOR_RESET));
            } catch (TimeException e) {
                Logger.printTrace(e);
                MainLib.shutdown(e);
                return false;
            }catch (Throwable t) {
                Logger.printTrace(t);
            }
            return false;
        }
    }

    public static boolean check(int channelId) {
        synchronized (map) {
            // As in reset, a channel that is not cached is created first but not initialised.
            return getInstance(channelId).check();
        }
    }
}
