/*
 * Turns HTTP pushes from a counting sensor into IO frames for a field channel. Incoming messages
 * arrive through enque, which the shared XovisHttpServerConfigurator can reach once startup has
 * registered the device under its acronym. When the channel polls hasIOMessage, the inner adapter
 * drains that queue and parses each body as JSON. Line-count events become input-alarm frames,
 * while other recognised payloads at most yield rate-limited all-normal frames. The last sensor
 * status is kept to answer hardware and firmware queries.
 */
package axs.field.objects.physical.xovis;

import axs.field.bridge.http.CharsetGetter;
import axs.field.bridge.http.HttpRequestMessage;
import axs.field.bridge.http.URLManagerCreator;
import axs.field.objects.physical.ChannelIOAdapter;
import axs.field.objects.physical.GenericEmbeddedIOX;
import axs.field.objects.physical.SPPUtils;
import axs.field.objects.physical.xovis.messages.Event;
import axs.field.objects.physical.xovis.messages.MessageUtils;
import axs.field.objects.physical.xovis.messages.SensorStatus;
import axs.field.objects.physical.xovis.messages.ZoneInOutCount;
import axs.field.protocol.VirtualEnvelope;
import axs.field.protocol.channel.Channel;
import axs.interfaces.Debugger;
import axs.interfaces.local.XovisInputDeviceLocal;
import axs.interfaces.remote.XovisInputDeviceRemote;
import axs.util.JsonUtils;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.URLManager;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.message.Message;
import axs.util.message.TimedMessageReceiver;
import axs.util.properties.IObfuscatedProperties;
import axs.util.properties.IProperties;
import axs.util.time.TimeUtils;
import axs.util.webserver.FinishableUrlManager;

import java.io.IOException;

public class XovisInputDevice extends GenericEmbeddedIOX implements XovisInputDeviceLocal,
                                                                    XovisInputDeviceRemote,
                                                                    URLManagerCreator,
                                                                    TimedMessageReceiver,
                                                                    CharsetGetter {
    /**
     * Holds inbound HTTP messages; enque fills it and the channel adapter drains it. Its capacity
     * comes from "queue.max", default 256.
     */
    private final IQueue queue = QueueFactory.getQueue(queueLength());
    /**
     * Holds the latest parsed sensor status. It is written on the channel polling side and read by
     * getHardwareInfo and firmwareRelease, and stays null until the first status arrives.
     */
    private SensorStatus sensorStatus = null;
    /**
     * Wall-clock milliseconds at construction; line-count events whose timestamp is at or before
     * this are dropped as old.
     */
    private final long startAt = System.currentTimeMillis();

    /**
     * This override and the ones down to isChannelShutdownOnCommFailure return false (0 for the
     * confirm mode). Together they switch off the base class's periodic, broadcast, startup and
     * failure-return sends, and stop it shutting the channel down on communication failure.
     */
    @Override
    protected boolean isEnablePeriodicalSend() {
        return false;
    }

    @Override
    protected boolean isSendBroadcastEnabled() {
        return false;
    }

    @Override
    protected boolean sendConfigurationOnStartup() {
        return false;
    }

    @Override
    protected boolean sendRequestStatusOnStartup() {
        return false;
    }

    @Override
    protected boolean sendFwReleaseOnStartup() {
        return false;
    }

    @Override
    protected boolean sendRequestStatusOnFailureReturn() {
        return false;
    }

    @Override
    protected boolean sendConfigurationOnFailureReturn() {
        return false;
    }

    @Override
    protected boolean sendFwReleaseOnFailureReturn() {
        return false;
    }

    @Override
    protected boolean isPeriodicalRequestStatus() {
        return false;
    }

    @Override
    protected boolean isEnableSendFwRelease() {
        return false;
    }

    @Override
    protected int getIOConfirmMode() {
        return 0;
    }

    @Override
    protected boolean isEnablePeriodicalSendDateTime() {
        return false;
    }

    @Override
    protected boolean isChannelShutdownOnCommFailure() {
        return false;
    }

    @Override
    protected Channel getNewChannel() {
        // The adapter gets this device both as debugger and as charset source, so request bodies
        // are decoded through getCharset below.
        return getNewChannel(new XovisChannelIOAdapter(this, this));
    }

                        // INSTANCE PART

    private int queueLength() {
        return props().get("queue.max", 256);
    }

    @Override
    public void enque(Message message) {
        // Null messages are only logged, and messages that arrive after the device has finished
        // are dropped rather than queued.
        if(message == null) {
            error("WARN: null message.");
        } else if(isFinished()) {
            error("FINISHED: dropped " + message);
        } else {
            queue.put(message);
            // The reply is set after queuing, from "reply.ok" (default empty).
            message.setReply(props().get("reply.ok", ""));
        }
    }

    // -- TimedMessageReceiver
    @Override
    public IObfuscatedProperties props() {
        // Every instance shares the single XovisProperties object, so settings and the remembered
        // charset are common to all devices.
        return XovisProperties.getInstance();
    }

    @Override
    public int getMaxMessageReply() {
        return props().get("http.server.max.reply", 2000);
    }

    @Override
    public void startup() {
        // Registration comes after the base startup, and shutdown unregisters before the base
        // shutdown, so HTTP requests can reach the device only while it is up.
        super.startup();
        XovisHttpServerConfigurator.addObject(this, getId(), this, acronym(), this);
    }

    @Override
    public void shutdown() {
        XovisHttpServerConfigurator.removeObject(this, getId(), acronym(), this);
        super.shutdown();
    }

    // -- URLManagerCreator

    @Override
    public URLManager[] create(FinishableUrlManager owner) {
        // Each call builds a fresh manager over the shared properties.
        return new URLManager[] { new XovisUrlManager(props()) };
    }

    // -- CharsetGetter

    @Override
    public String getCharset(String charset) {
        return getCharset(props(), charset);
    }

    protected final String getCharset(IProperties props, String charset) {
        // An empty charset returns the last remembered one (default UTF-8). A non-empty charset is
        // first stored in the shared properties, so later empty calls reuse it.
        if(TextUtils.isEmpty(charset)) {
            return props.get("charset", "UTF-8");
        } else {
            props.put("charset", charset);
            return charset;
        }
    }

    private int getInputIndex(boolean forward) {
        // Maps a direction to an input slot: forward uses "index.forward" (default 0) and backward
        // uses "index.backward" (default 1).
        return forward ? props().get("index.forward", 0) : props().get("index.backward", 1);
    }

    @Override
    public String getHardwareInfo() {
        // The field is read once into a local so the null check and the use see the same object,
        // even if the channel side replaces it meanwhile.
        SensorStatus s = sensorStatus;
        return s == null ? "NO HARDWARE INFO." : s.toString("", TextUtils.getCRLF(), "");
    }

    @Override
    public String firmwareRelease() {
        SensorStatus s = sensorStatus;
        if(s == null) {
            return super.getFirmwareInfo();
        } else {
            // Falls back to the base firmware info when there is no status yet or the status has
            // no "version" value.
            String r = s.getValue("version");

            return r == null ? super.getFirmwareInfo() : r;
        }
    }

    private class XovisChannelIOAdapter extends ChannelIOAdapter {
        private final CharsetGetter getter;
        /**
         * Holds outgoing IO frames built from parsed messages; hasIOMessage fills it and
         * getIOMessage takes from it.
         */
        private IQueue messages = QueueFactory.getQueue(queueLength());
        /**
         * Unknown JSON properties are ignored, so extra fields in sensor payloads do not make
         * parsing fail.
         */
        private final JsonUtils utils = new JsonUtils().setFailOnUnknownProperties(false);
        /**
         * System.nanoTime of the last all-normal frame actually queued, used for rate limiting.
         */
        private long lastNormalNs = 0;

        public XovisChannelIOAdapter(Debugger debugger, CharsetGetter getter) {
            super(debugger);

            this.getter = getter;
        }

        // queues an all-normal IO message, limited to one per "protocol.normal.rate.max" milliseconds
        private void sendNormalOn(String suffix, boolean debug) {
            // Whether a frame is sent is set per message kind by
            // "protocol.normal.on.received.<suffix>", which defaults to the debug argument. With
            // rate 1000 and the last frame queued 400 ms ago, diff 400 <= 1000 and the frame is
            // discarded; at 1001 ms it is queued. A rate of 0 turns the limit off.
            if(props().get("protocol.normal.on.received." + suffix, debug)) {
                long rate = props().get("protocol.normal.rate.max", 1000);
                long now = System.nanoTime();
                long diff = TimeUtils.nanosToMillis(now - lastNormalNs);

                if(rate != 0 && diff <= rate) {
                    if(isDeepDebug()) debug("setNormal(" + suffix + ").discardedWithRate(" + rate + ")");
                } else {
                    lastNormalNs = now;
                    // The frame puts each input at its normal value, taken from normalFor(0) and
                    // normalFor(1).
                    messages.put(SPPUtils.getMessage(SPPUtils.IO.normal(normalFor(0), normalFor(1)).toMessage(), (byte) 0).array());
                }
            }
        }

        @Override
        public boolean hasIOMessage() throws IOException {
            // Bodies are drained only while no frames are pending. Draining stops once a body has
            // produced at least one frame, and bodies that produce none are passed over until one
            // does or the queue is empty.
            while (!isFinished() && messages.isEmpty() && !queue.isEmpty()) {
                Object msg = queue.get();

                if(msg == null) {
                    // A null taken from the queue ends the drain for this poll.
                    break;
                } else if (msg instanceof HttpRequestMessage) {
                    try {
                        String s = ((HttpRequestMessage) msg).getContentAsString(getter);

                        // Content checks run in a fixed order (push test, zone count, event list,
                        // sensor status, then unknown), and the first match wins.
                        if (MessageUtils.isDataPushTest(s)) {
                            if (isDeepDebug()) debug("DATA.PUSH.TEST.RECEIVED[" + s + "]");
                            sendNormalOn("test", true);
                        } else if(MessageUtils.isZoneInOutCount(s)) {
                            // Zone counts are only logged; they drive no input, just an optional
                            // all-normal frame.
                            ZoneInOutCount count = utils.fromString(s, ZoneInOutCount.class);
                            if (count == null) {
                                error("UNABLE TO PROCESS 'ZoneInOutCount' FROM [" + s + "]");
                            } else {
                                debug("ZONE.IN.OUT.COUNT.RECEIVED: " + count);
                            }
                            sendNormalOn("zone.in.out.count", true);
                        } else if(MessageUtils.isEvent(s)) {

                            // One body can hold several events, and each can add its own frame.
                            for(Event event:utils.fromString(s, Event[].class)) {
                                if(MessageUtils.isLineCount(event)) {
                                    if(event.getTimestamp() > startAt) {
                                        debug("PROCESSING: " + event);
                                        // The frame starts with all inputs normal, then only the
                                        // slot for the crossing direction is raised. For example,
                                        // with default indexes a backward line count sets input 1
                                        // to alarmFor(1) and leaves input 0 normal.
                                        SPPUtils.IO io = SPPUtils.IO.normal(normalFor(0), normalFor(1));
                                        int where = getInputIndex(MessageUtils.isForward(event));

                                        io.getIn()[where] = MathUtils.getByte(alarmFor(where));
                                        messages.put(SPPUtils.getMessage(io.andReturn(normalFor(0), normalFor(1)), (byte) 0).array());
                                    } else {
                                        error("DROPPING.OLD.EVENT[" + TextUtils.getPreciseTime(startAt) + "]: " + event);
                                        sendNormalOn("event.wrong.time", true);
                                    }
                                } else {
                                    if(isDeepDebug()) debug("DROPPING.WRONG.EVENT.TYPE: " + event);
                                    sendNormalOn("event.wrong.type", false);
                                }
                            }
                        } else if(SensorStatus.isSensorStatus(s)) {
                            SensorStatus status = new SensorStatus(s);

                            debug("SENSOR.STATUS.RECEIVED: " + status);
                            sendNormalOn("sensor.status", true);
                            // The status is stored after logging and queuing its frame; readers
                            // see it from then on.
                            sensorStatus = status;
                        } else {
                            error("DROPPING UNKNOWN CONTENT: [" + s + "]");
                            sendNormalOn("unknown.content", true);
                        }
                    } catch (Throwable e) {
                        // Any failure while decoding or parsing one body is logged, and the loop
                        // goes on to the next queued message.
                        error(e);
                    }
                } else {
                    // Non-HTTP messages are logged and discarded.
                    error("UNHANDLED MESSAGE TYPE: " + msg);
                }
            }

            boolean has = !messages.isEmpty();

            // With nothing to send and communication failed, the poll reports the failure as an
            // IOException instead of returning false.
            if(!has && isCommunicationFailure()) {
                throw new IOException("hasIOMessage.onCommunicationFailure()");
            }


            return has;
        }

        @Override
        public byte[] getIOMessage() throws IOException {
            byte[] res = (byte[]) messages.get();

            // The same rule applies to takes: an empty take during communication failure throws
            // rather than returning null.
            if(res == null && isCommunicationFailure()) {
                throw new IOException("getIOMessage.onCommunicationFailure()");
            }

            return res;
        }

        /**
         * Output and parameter frames sent by the channel are ignored.
         */
        @Override
        public void setOutput(byte[] data) {
        }

        @Override
        public void setParams(byte[] data) {
        }

        @Override
        public void onWrite(int cnt) throws IOException {
            super.onWrite(cnt);

            // After the base write handling, a write whose count passes VirtualEnvelope.isHexEom
            // raises IOException while communication has failed.
            if(VirtualEnvelope.isHexEom(cnt) && isCommunicationFailure()) {
                throw new IOException("onWrite.complete.onCommunicationFailure()");
            }
        }
    }
}
