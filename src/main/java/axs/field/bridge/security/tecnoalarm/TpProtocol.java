/*
 * Drives a Tecnoalarm panel as a queued master-slave protocol. Messages from the system become
 * TpCommand objects in a FIFO. Only the head command is written, and the next reply (ACK, WAK or
 * NAK) settles that head. When a message yields no commands, a log-reading command fills the
 * queue, so the panel keeps being polled. Acknowledged replies go to the parser, which turns them
 * into messages enqueued on the device. The stream is a serial channel or a TCP socket, optionally
 * wrapped in an AES-CFB stream, and a communication failure empties the queue and resets the
 * handler, parser and timers.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.field.bridge.security.IOStreamBasedQueuedProtocol;
import axs.field.bridge.security.MessageFilter;
import axs.field.bridge.security.ObjectFilter;
import axs.field.bridge.security.RequestStatusMessage;
import axs.field.bridge.security.SocketBasedQueuedProtocol;
import axs.field.protocol.DummyIOStream;
import axs.field.protocol.IOStream;
import axs.field.protocol.SocketIOStream;
import axs.field.protocol.channel.ChannelFactory;
import axs.field.protocol.channel.SerialStandardChannel;
import axs.interfaces.ExtendedDebugger;
import axs.object.beans.InputBean;
import axs.object.beans.TecnoalarmBean;
import axs.object.beans.TecnoalarmProgramBean;
import axs.object.beans.TecnoalarmRemoteControlBean;
import axs.object.beans.TecnoalarmSchedulerBean;
import axs.object.beans.ZoneBean;
import axs.object.status.StatusUtils;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.DateTime;
import axs.util.MathUtils;
import axs.util.StringType;
import axs.util.TcpLinkSettings;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.properties.Properties;
import axs.util.thread.ThreadUtils;
import axs.util.time.SimpleTimer;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.LinkedList;

import javax.crypto.NoSuchPaddingException;

/**
 * The outgoing and incoming paths share packetList and timer: the head of the list is the command
 * awaiting a reply, and the timer measures time since the last write or handled reply.
 */
class TpProtocol extends IOStreamBasedQueuedProtocol {

  private final Tecnoalarm device;
  private final TpPacketHandler handler;
  private final TpPeriodicalController controller;
  /**
   * Restarted on every send, on every handled reply and on communication failure; its timeout
   * comes from protocol.retry.timeout, default 5000.
   */
  private final SimpleTimer timer;
  /**
   * A command leaves this list only when it is acknowledged, when it is dropped, or when
   * clearPackets empties the list after a failure.
   */
  private final LinkedList<TpCommand> packetList = new LinkedList<>();
  private final TpPacketParser parser;
  /**
   * Loaded on first use by getStatusObjects and then kept for the life of this protocol.
   */
  private short[] statusObjects;
  /**
   * Set after the first successful encryption setup on a dummy stream and never reset.
   */
  private boolean inited = false;
  /**
   * Cleared whenever a stream is opened and on shutdown, and per object address through
   * clear(Integer).
   */
  private final ObjectFilter filter = new ObjectFilter();

  TpProtocol(Tecnoalarm device) {
    super(device, TextUtils.getName(device).toUpperCase());
    this.device = device;
    handler = new TpPacketHandler(device);
    // props() reads this.device, so the device field must be assigned above before this call.
    timer = new SimpleTimer(props().get("protocol.retry.timeout", 5000));
    controller = new TpPeriodicalController(this);
    parser = new TpPacketParser(device);
  }

  @Override
  protected boolean isCheckForAlreadyPresentStatusMessage() {
    return true;
  }

  @Override
  public boolean hasActivities() {
    return parser.hasActivities();
  }

  protected Tecnoalarm getDevice() {
    return device;
  }

  /** The stream open now, null while closed: the packet handler reads and writes it. */
  IOStream stream() {
    return getIOStream();
  }

  @Override
  protected boolean isMasterSlave() {
    return true;
  }

  @Override
  protected void processIncomingMessagesFromDevice() throws IOException {
    // The wait and the timer restart happen only when a reply was handled, so the retry timeout
    // counts from that reply.
    if (incomingMessagesFromDevice()) {
      ThreadUtils.suspend(props().get("protocol.wait.on.packet.received", 1));
      timer.start();
    }
  }

  private boolean incomingMessagesFromDevice() throws IOException {
    // With no command outstanding, nothing is read, because in this master-slave exchange a reply
    // belongs to the head command.
    if (packetList.isEmpty()) {
      return false;
    }
    TpPacket packet = handler.receivePacket();
    if (packet == null) {
      return false;
    }
    device.getLogDebugger().debug("PCKT.RCV: " + packet);
    if (packet.isAck()) {
      // While the device reports a command error, an ACK posts status 441 with flag false, the
      // counterpart of the true status that dropFirstCommand posts.
      if (device.isCommandError()) {
        enqueStatus(device.getId(), false, (short) 441);
      }
      // The ACK consumes the head, and the parser builds messages from that command paired with
      // its reply.
      TpCommand command = packetList.removeFirst();
      if (isDeepDebug())
        debug("RECEIVED ACK FOR " + command);
      Message[] messages = parser.toMessageArray(command, packet);
      if (messages != null)
        for (int i = 0; i < messages.length; i++)
          device.enque(messages[i]);
      return true;
    }
    if (packet.isWak()) {
      // The list is known not to be empty here. A command whose own deadline has passed is
      // dropped; otherwise the code waits protocol.wait.on.wack (default 1000) and clears the sent
      // flag, so the next outgoing pass resends it.
      TpCommand command = packetList.peekFirst();
      if (command.isElapsed()) {
        dropFirstCommand("WAK", false);
      } else {
        ThreadUtils.suspend(props().get("protocol.wait.on.wack", 1000));
        command.setSent(false);
      }
      return true;
    }
    if (packet.isNak()) {
      // A NAK drops the head at once; by default the stream stays open.
      dropFirstCommand("NAK", false);
      return true;
    }
    // An unrecognised reply leaves the head queued and marked sent, so the timer later resends or
    // drops it.
    error("INVALID PACKET REPLY RECEIVED: [" + packet.getReply() + "]");
    return true;
  }

  /**
   * Posts status 441 with the command text. The stream is closed only if
   * protocol.close.on.command.<reason> is true, with closeByDefault as the fallback: NAK and WAK
   * pass false, ELAPSED passes true.
   */
  private void dropFirstCommand(String reason, boolean closeByDefault)
      throws IOException {
    TpCommand command = packetList.removeFirst();
    error("DROPPING[" + reason + "]: " + command);
    enqueStatus(device.getId(), true, (short) 441, new StringType(
        command.toString()));
    if (props().get("protocol.close.on.command." + reason, closeByDefault)) {
      close(reason);
    }
  }

  @Override
  protected int getCommandsEvery() {
    return props().get("protocol.message.scan.next.every", 1);
  }

  @Override
  protected void processOutgoingMessagesToDevice() throws IOException {
    // The list is empty on entry, so the duplicate check only catches commands repeated within one
    // batch. An empty batch, such as a status request whose ranges hold no configured objects,
    // makes the loop fetch the next message.
    if (packetList.isEmpty()) {
      do {
        Collection<TpCommand> packetCollection = newPackets(getNextMessage());
        for (TpCommand packet : packetCollection) {
          if (packet.isCheckForDuplicates() && packetList.contains(packet)) {
            debug("ALREADY PRESENT: " + packet);
          } else {
            packetList.add(packet);
          }
        }
      } while (packetList.isEmpty());
      send(packetList.peekFirst());
    } else {
      // A head already sent is resent or dropped only after the timer elapses. A head with its
      // sent flag cleared, as after a WAK, is sent right away.
      TpCommand packet = packetList.peekFirst();
      if (packet.isSent()) {
        if (timer.isElapsed()) {
          if (packet.isElapsed()) {
            dropFirstCommand("ELAPSED", true);
          } else {
            send(packet);
          }
        } else {
          if (isDeepDebug())
            debug("WAITING FOR REPLY FOR: " + packet);
        }
      } else {
        send(packet);
      }
    }
  }

  private int retries() {
    return props().get("protocol.retry.counter", 3);
  }

  /**
   * A null message, or one that maps to no command, falls back to a log command: the parser's, or
   * a bare command with code 28 (binary) or 6 (ASCII).
   */
  private Collection<TpCommand> newPackets(Message message) throws IOException {
    Collection<TpCommand> commands = newCommands(message);
    return commands == null ? (device.isBinaryLogs() ? getBinLogs() : getAsciiLogs()) : commands;
  }

  private Collection<TpCommand> getBinLogs() throws IOException {
    TpCommand command = parser.getLogBinary(retries());
    return (command == null ? new TpCommand((byte) 28, retries()) : command).toCollection();
  }

  private Collection<TpCommand> getAsciiLogs() throws IOException {
    TpCommand command = parser.getLogAscii(retries());
    return (command == null ? new TpCommand((byte) 6, retries()) : command).toCollection();
  }

  private Collection<TpCommand> newCommands(Message message) {
    Collection<TpCommand> commands = newCommandsInternal(message);
    // Idle polls, where both the message and the result are null, produce no debug line.
    if (message != null || commands != null) {
      debug("newCommands(" + message + ") = " + commands);
    }
    return commands;
  }

  private Collection<TpCommand> newCommandsInternal(Message message) {
    if (message == null) {
      return null;
    }
    try {
      switch (message.getCode()) {
        case RequestStatusMessage.CODE:
          return requestStatus(message);
        // Builds six bytes: second, minute, hour, day, month, year, each reduced by its configured
        // delta. For example, year 2024 with the default delta 2000 is sent as 24; the day and
        // month deltas default to 0.
        case 983050:
          DateTime dateTime = new DateTime();
          ByteStore buffer = new ByteStore(6);
          int deltaDay = device.getValue("protocol.date.time.delta.day", 0);
          int deltaMonth = device.getValue("protocol.date.time.delta.month", 0);
          int deltaYear = device.getValue("protocol.date.time.delta.year", 2000);
          buffer.putByte(MathUtils.getByte(dateTime.getSecond()));
          buffer.putByte(MathUtils.getByte(dateTime.getMinute()));
          buffer.putByte(MathUtils.getByte(dateTime.getHour()));
          buffer.putByte(MathUtils.getByte(dateTime.getDay() - deltaDay));
          buffer.putByte(MathUtils.getByte(dateTime.getMonth() - deltaMonth));
          buffer.putByte(MathUtils.getByte(dateTime.getYear() - deltaYear));
          return new TpCommand((byte) 20, buffer, retries()).toCollection();
        case 983052:
        case 983053:
          // For zones and programs, the command is the byte-swapped address followed by 2 for code
          // 983052 or 0 for 983053. Other types, or an address not above 0, break out to the
          // unknown-message error.
          Integer id = id(message);
          if (id == null) {
            return null;
          }
          short zoneType = device.getTypeFromId(id);
          switch (zoneType) {
            case ZoneBean.TYPE:
            case TecnoalarmProgramBean.TYPE:
              short zoneAddress = device.getObjectAddress(id, zoneType);
              if (zoneAddress > 0) {
                boolean deactivate = message.getCode() == 983052;
                ByteStore zoneOp = new ByteStore(3);
                zoneOp.putShort(MathUtils.swap(zoneAddress));
                zoneOp.putByte(MathUtils.getByte(deactivate ? 2 : 0));
                return new TpCommand((byte) 16, zoneOp, retries()).toCollection();
              }
          }
          break;
        // The operation byte and command code depend on the object type: zone or program 5/4 under
        // 16, input 0/1 under 17, remote control 1/0 under 18, scheduler 0/1 under 19, with the
        // first value used for code 983056.
        case 983054:
        case 983056:
          Integer zoneId = id(message);
          if (zoneId == null) {
            return null;
          }
          short type = device.getTypeFromId(zoneId);
          short address = device.getObjectAddress(zoneId, type);
          if (address > 0) {
            boolean detect = message.getCode() == 983056;
            ByteStore store = new ByteStore(3);
            store.putShort(MathUtils.swap(address));
            switch (type) {
              case ZoneBean.TYPE:
              case TecnoalarmProgramBean.TYPE:
                store.putByte(MathUtils.getByte(detect ? 5 : 4));
                return new TpCommand((byte) 16, store, retries()).toCollection();
              case InputBean.TYPE:
                store.putByte(MathUtils.getByte(detect ? 0 : 1));
                return new TpCommand((byte) 17, store, retries()).toCollection();
              case TecnoalarmRemoteControlBean.TYPE:
                store.putByte(MathUtils.getByte(detect ? 1 : 0));
                return new TpCommand((byte) 18, store, retries()).toCollection();
              case TecnoalarmSchedulerBean.TYPE:
                store.putByte(MathUtils.getByte(detect ? 0 : 1));
                return new TpCommand((byte) 19, store, retries()).toCollection();
            }
          }
      }
      // Reached for unlisted codes and for listed codes whose object has no usable type or
      // address.
      error("UNKNOWN MESSAGE RECEIVED: " + message);
    } catch (Throwable t) {
      error(t);
    }
    return null;
  }

  private short[] getStatusObjects() {
    if (statusObjects == null) {
      statusObjects = TpRequestStatus.getObjects(device.props());
      debug("STATUS OBJECTS: " + StatusUtils.getType(statusObjects));
    }
    return statusObjects;
  }

  private Collection<TpCommand> requestStatus(Message message) throws IOException {
    try {
      if (isDeepDebug())
        debug("requestStatus(" + message + ")");
      // Without an id, each configured status object type is checked. A RequestStatusMessage
      // naming types restricts the request to those of them that are configured. Otherwise type 0
      // and every type with at least one object are included: with configured {0, ZoneBean.TYPE}
      // and a message naming only ZoneBean.TYPE, only zone windows are built.
      Integer id = id(message);
      if (id == null) {
        Collection<TpCommand> all = new LinkedList<TpCommand>();
        short[] objects = getStatusObjects();
        boolean messageHasSpecificObjects = message instanceof RequestStatusMessage;
        short[] specificObjects = messageHasSpecificObjects ? ((RequestStatusMessage) message).getObjectTypes()
            : new short[0];
        for (int i = 0; i < objects.length; i++) {
          short statusObject = objects[i];
          if (specificObjects.length > 0) {
            if (ArrayUtils.contains(specificObjects, statusObject)) {
              all.addAll(newTpRequestStatus(statusObject));
            }
          } else if (statusObject == 0 || device.getObjectNumber(statusObject) > 0)
            all.addAll(newTpRequestStatus(statusObject));
        }
        return all;
      }
      // The device's own id requests both type 0 and the TecnoalarmBean type.
      if (device.getId() == id) {
        Collection<TpCommand> system1 = newTpRequestStatus((short) 0);
        Collection<TpCommand> system2 = newTpRequestStatus(TecnoalarmBean.TYPE);
        return TpCommand.toCollection(system1, system2);
      }
      short type = device.getTypeFromId(id);
      if (type > 0) {
        // A single object is requested as a window from its address to the same address.
        short number1 = device.getObjectAddress(id, type);
        short number2 = number1;
        return new TpRequestStatus(type, number1, number2, retries()).toCollection();
      }
      error("REQUEST STATUS FAILED: NO OBJECT[" + id + "]");
    } catch (Throwable t) {
      error(t);
    }
    return null;
  }

  /**
   * Splits the object numbers into windows of "step" entries and skips any window that holds no
   * configured object. For example, with maxNumber 64 and step 16 the windows are 1..16, 17..32,
   * 33..48 and 49..64. The loop condition is from <= maxNumber, so when maxNumber is 1 the single
   * window 1..1 is built.
   */
  private Collection<TpCommand> newTpRequestStatus(short type) throws IOException {
    int maxNumber = device.getMaxObjects(type);
    int step = TpRequestStatus.getMaxObjectStatusNumberPerMessage(type);
    Collection<TpCommand> all = new LinkedList<TpCommand>();
    for (int from = 1; from <= maxNumber; from += step) {
      int to = Math.min(from + step - 1, maxNumber);
      // When every window is skipped, an empty collection is returned.
      if (device.atLeastOne(type, from, to)) {
        all.add(new TpRequestStatus(type, from, to, retries()));
      } else {
        debug("NO " + StatusUtils.getType(type) + " IN RANGE[" + from + "..." + to + "]");
      }
    }
    return all;
  }

  /**
   * Used for both first sends and resends. The sent flag is set only after the handler's write
   * returns, so a failed write leaves the command unsent, and the timer restarts so the retry
   * timeout counts from this write.
   */
  private void send(TpCommand command) throws IOException {
    flushInput();
    handler.send(command);
    command.setSent(true);
    device.getLogDebugger().debug("PCKT.SND: " + command);
    timer.start();
  }

  @Override
  protected void performPeriodicalControls() throws IOException {
    controller.performPeriodicalControls();
  }

  /**
   * The returned count is not used by the shown caller.
   */
  private int clearPackets() {
    int count = packetList.size();
    if (count > 0) {
      debug("EMPTY PACKET LIST: " + MapUtils.toString(packetList, 10));
      packetList.clear();
    }
    return count;
  }

  @Override
  protected void onCommunicationFailure(boolean closing) {
    // Every queued command is discarded, not resent after reconnection; the controller timers,
    // handler state and parser are reset along with it.
    timer.start();
    clearPackets();
    controller.restartTimers(true);
    handler.onCommunicationFailure(closing, getIOStream());
    parser.reset();
  }

  @Override
  protected Properties props() {
    return device.props();
  }

  @Override
  protected IOStream openStream() throws IOException {
    try {
      // The object filter is cleared on every open, including the serial path.
      clear();
      TecnoalarmBean bean = device.getTecnoalarmBean();
      // RS485 panels use channel 35 directly, skipping encryption and handler.onOpenStream.
      if (bean.isRS485()) {
        return (SerialStandardChannel) ChannelFactory.getInitedChannel(35);
      }
      boolean cryptEnabled = device.isEncrypted();
      if (cryptEnabled) {
        // A setup failure is only logged, and inited stays false, so the next open tries again.
        initEncryption();
      }
      TcpLinkSettings settings = bean.getTcpSettings();
      SocketIOStream ios = SocketBasedQueuedProtocol.newSocketIOStream(this, settings.getIp(), settings.getPt(),
          props());
      if (ios == null) {
        throw new IOException("IOStream is null!");
      }
      handler.onOpenStream();
      try {
        // If wrapping the socket fails, the socket is closed before rethrowing; the outer catch
        // turns any failure into an IOException.
        return cryptEnabled ? encrypted(ios) : ios;
      } catch (Throwable t) {
        ios.close();
        throw t;
      }
    } catch (Throwable t) {
      throw Logger.getIOException("UNABLE TO OPEN STREAM!", t);
    }
  }

  private void initEncryption() {
    try {
      if (inited) {
        debug("ENCRYPTION ALREADY INITED.");
      } else {
        debug("INITING ENCRYPTION...");
        IOStream dummyIOStream = encrypted(new DummyIOStream());
        debug("ENCRYPTION INIT COMPLETE: " + dummyIOStream);
        inited = true;
      }
    } catch (Throwable t) {
      error(t);
    }
  }

  /**
   * The stream encrypts with the device password and maximum packet size. Framing is delegated to
   * handler.receivePacket(bytes), whose packet is re-encoded, or null while incomplete, and
   * exceptions are rethrown as runtime exceptions. Three flags are passed in:
   * aes.send.channel.number (default false), aes.send.crypted.iv (false) and aes.send.rand.iv
   * (true).
   */
  private IOStream encrypted(IOStream parent) throws InvalidKeyException, NoSuchAlgorithmException,
      NoSuchPaddingException, InvalidAlgorithmParameterException, IOException {
    ByteStore password = new ByteStore(device.getPassword(), true);
    int maxPacketSize = device.getMaxPacketSize();
    MessageFilter filter = new MessageFilter() {
      @Override
      public byte[] getMessage(byte[] bytes) {
        try {
          TpPacket packet = handler.receivePacket(bytes);
          return packet == null ? null : packet.toByteStore().array();
        } catch (Throwable t) {
          throw Logger.getRuntimeException(t);
        }
      }
    };
    ExtendedDebugger debugger = device.getLogDebugger();

    boolean sendAesGroup = device.getValue("aes.send.channel.number", false);
    boolean sendCryptIv = device.getValue("aes.send.crypted.iv", false);
    boolean sendRandomIv = device.getValue("aes.send.rand.iv", true);

    debug("CREATING CRYPTED IOSTREAM[" + parent + "]...");
    Aes128cfbIOStream ios = new Aes128cfbIOStream(debugger, this, parent, filter, password, maxPacketSize, sendAesGroup,
        sendCryptIv, sendRandomIv);
    debug("CRYPTED IOSTREAM CREATED SUCCESSFULLY: " + ios);
    return ios;
  }

  /**
   * Returns the filter's result for that address.
   */
  protected boolean clear(Integer objectAddress) {
    return filter.clear(objectAddress);
  }

  private void clear() {
    filter.clear();
  }

  @Override
  public void shutdown() {
    super.shutdown();
    clear();
  }

}
