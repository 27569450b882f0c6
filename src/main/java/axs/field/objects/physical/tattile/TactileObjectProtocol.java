/*
 * Talks to a TCP device over a binary framed protocol. Each frame is a 24-byte header of six ints
 * passed through MathUtils.swap (header size, command, sender -1, receiver -1, error 0, data
 * length), followed by data made of 12-byte code/length/value triples. Every command opens the
 * socket lazily, discards stale input, writes its frame, then reads one reply and checks the reply
 * header against the command it sent. getIO decodes the reply into input/output counts and bit
 * masks, and setOutput drives one output. IOExceptions are logged and also close the socket; other
 * failures are only logged.
 */
package axs.field.objects.physical.tattile;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.collection.hashcode.builder.HashCodeBuilder;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;
import axs.util.thread.Finishable;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public class TactileObjectProtocol extends ProxyDebugger {

  private final Finishable finishable;
  private final String ip;
  private final int port;
  private final int timeout;
  private Socket socket;

  /**
   * Size of the single read in receive, and the minimum chunk size when flushing; a reply is taken
   * from one read of at most this many bytes.
   */
  private static final int PACKET = 200;
  private static final boolean FAIL_ON_MESSAGE_ERROR = true;
  /**
   * Header length in bytes, and also the value the first header field must carry.
   */
  private static final int HEADER = 24;

  public TactileObjectProtocol(Debugger debugger, String name, Finishable finishable, String ip, int port, int timeout) {
    super(debugger);
    setDebugger(Logger.getDebugger(getDebugTag() + "." + name), getEnabler());
    this.finishable = finishable;
    this.ip = ip;
    this.port = port;
    this.timeout = timeout;
  }

  @Override
  public String toString() {
    return TextUtils.getName(this) +
      "[" +
      "ip=" + ip +
      ",port=" + port +
      ",timeout=" + timeout +
      "]";
  }

  public String ip() { return ip; }

  /**
   * Connects only when no socket is held. The same timeout bounds both the connect and every later
   * read.
   */
  private boolean open() {
    try {
      if (socket == null) {
        socket = new Socket();
        socket.connect(new InetSocketAddress(ip, port), timeout);
        socket.setSoTimeout(timeout);
        debug("OPEN SUCCESS: " + socket);
      }
    } catch (Throwable ex) {
      onError(ex);
    }
    return socket != null;
  }

  public void close() {
    if (socket != null) {
      debug("CLOSING SOCKET: " + socket);
      socket = IOUtils.closeQuietly(socket);
    }
  }

  /**
   * Drops bytes already waiting so that the following receive sees the reply to this command
   * rather than leftovers. It stops when nothing is available or the finishable reports finished.
   */
  private boolean flushInput() {
    try {
      InputStream in = socket.getInputStream();
      int counter = 0;
      while ((in.available() > 0) && !finishable.isFinished()) {
        ByteStore b = new ByteStore(Math.max(in.available(), PACKET));
        int read = in.read(b.array());
        debug("FLS: " + counter + ". " + DataPrinter.hex(b.array(), 0, read));
        counter += 1;
      }
      return true;
    } catch (Throwable e) {
      onError(e);
    }
    return false;
  }

  /**
   * The order matters: connect, then drain old input, then write. A false result means nothing was
   * written.
   */
  private boolean send(ByteStore bytes) throws IOException {
    if (!open()) {
      return false;
    }
    if (!flushInput()) {
      return false;
    }
    if (isDeepDebug()) {
      debug("SND: " + DataPrinter.hex(bytes));
    }
    socket.getOutputStream().write(bytes.array());
    socket.getOutputStream().flush();
    return true;
  }

  /**
   * @return <code>null</code> if no header found
   */
  private ByteStore receive(int command) throws IOException {
    // Takes a single read with no loop, so the reply must arrive in one chunk.
    ByteStore bytes = new ByteStore(PACKET);
    InputStream in = socket.getInputStream();
    int read = in.read(bytes.array());
    if (read <= 0) {
      return null;
    }
    int available = in.available();
    if (isDeepDebug()) {
      debug("RCV: " + DataPrinter.hex(bytes.array(), 0, read));
    }
    // Surplus bytes are only logged here; the flush at the next send discards them.
    if (available > 0) {
      error("AVAILABLE: " + available);
    }
    // FAIL_ON_MESSAGE_ERROR is true, so the header check always runs. The limit read - HEADER is
    // what actually arrived after the header: for a 36-byte read, a declared data length above 12
    // is rejected.
    if (FAIL_ON_MESSAGE_ERROR ? hasHeader(bytes, command, read - HEADER) : true) {
      return bytes;
    } else {
      return null;
    }
  }

  /** --- check expected header */
  private boolean hasHeader(ByteStore bytes, int command, int expectedLength) {
    // The buffer position is saved and restored on every exit, so the caller sees the buffer
    // unmoved. The expected values mirror those written by top.
    int position = bytes.getPosition();
    bytes.rewind();
    /* 0-3.S */ int size = MathUtils.swap(bytes.getInt());
    if (size != HEADER) {
      error("INVALID HEADER: " + TextUtils.hex(size));
      bytes.seek(position);
      return false;
    }
    /* 4-7.S */ int comm = MathUtils.swap(bytes.getInt());
    if (comm != command) {
      error("INVALID COMMAND: " + TextUtils.hex(comm));
      bytes.seek(position);
      return false;
    }
    /* 8-11.S */ int num = MathUtils.swap(bytes.getInt());
    if (num != -1) {
      error("INVALID SENDER: " + TextUtils.hex(num));
      bytes.seek(position);
      return false;
    }
    /* 12-15.S */ num = MathUtils.swap(bytes.getInt());
    if (num != -1) {
      error("INVALID RECEIVER: " + TextUtils.hex(num));
      bytes.seek(position);
      return false;
    }
    /* 16-19.S ERROR CODE? */ num = MathUtils.swap(bytes.getInt());
    if (num != 0) {
      error("INVALID ERROR: " + TextUtils.hex(num));
      bytes.seek(position);
      return false;
    }
    /* 20-23.S DATA LENGTH */ num = MathUtils.swap(bytes.getInt());
    // Only an upper bound is checked, so a shorter declared length passes.
    if (num > expectedLength) {
      error("INVALID LENGTH: " + TextUtils.hex(num));
      bytes.seek(position);
      return false;
    }
    bytes.seek(position);
    return true;
  }

//////////// commands

  public IO getIO() {
    try {
      // This command carries no data; IO decodes the reply, and a bad triple there throws an
      // IOException that closes the socket.
      if (!send(top(25134, null))) {
        return null;
      }
      ByteStore bytes = receive(25134);
      return bytes == null ? null : new IO(bytes);
    } catch (Throwable ex) {
      onError(ex);
      return null;
    }
  }

  public boolean setOutput(int num, boolean value, int type, int msTimeout) {
    try {
      // Callers number outputs from 1 and the device from 0, so output 1 is sent as 0.
      int position = num - 1;
      // Type 0 sends one 12-byte triple and encodes the value in the command. Any other type sends
      // four triples (48 bytes) under one command: position, value as 1/0, type and msTimeout.
      if (type == 0) {
        ByteStore data = new ByteStore(12);
        Int.setInt(data, 12062, position);
        int command = value ?
          25051 :
          25052;
        if (send(top(command, data))) {
          // Success only means a reply with a matching header arrived.
          return receive(command) != null;
        }
        return false;
      } else {
        ByteStore data = new ByteStore(48);
        Int.setInt(data, 12062, position);
        Int.setInt(data, 12063, value ? 1 : 0);
        Int.setInt(data, 12064, type);
        Int.setInt(data, 12329, msTimeout);
        if (send(top(25151, data))) {
          return receive(25151) != null;
        }
        return false;
      }
    } catch (Throwable ex) {
      onError(ex);
      return false;
    }
  }

  private void onError(Throwable ex) {
    error(ex);
    if (ex instanceof IOException) {
      close();
    }
  }

  /**
   * The data length field is data.size(), so a 12-byte block yields a 36-byte frame.
   */
  private ByteStore top(int command, ByteStore data) {
    int size = data == null ? 0 : data.size();
    ByteStore b = new ByteStore(HEADER + size);
    /* 0-3.S */ b.putInt(MathUtils.swap(HEADER));
    /* 4-7.S */ b.putInt(MathUtils.swap(command));
    /* 8-11.S */ b.putInt(MathUtils.swap(-1));
    /* 12-15.S */ b.putInt(MathUtils.swap(-1));
    /* 16-19.S ERROR CODE? */ b.putInt(MathUtils.swap(0));
    /* 20-23.S DATA SIZE */ b.putInt(MathUtils.swap(size));
    if (data != null)
      b.write(data.array());
    return b;
  }

//////////// classes

  public static class IO {
    private final Int inputVal;
    private final Int inputNum;
    private final Int outputVal;
    private final Int outputNum;

    /**
     * Skips the header and expects the four triples in fixed order: input count, input mask,
     * output count, output mask. A wrong code or length throws.
     */
    public IO(ByteStore bytes) throws IOException {
      bytes.seek(HEADER);
      inputNum = new Int(bytes, 12041);
      inputVal = new Int(bytes, 12043);
      outputNum = new Int(bytes, 12042);
      outputVal = new Int(bytes, 12044);
    }

    @Override
    public boolean equals(Object o) {
      if (o == null)
        return false;
      else if (o instanceof IO) {
        IO io = (IO) o;
        return
          (inputVal.value == io.inputVal.value) &&
          (inputNum.value == io.inputNum.value) &&
          (outputVal.value == io.outputVal.value) &&
          (outputNum.value == io.outputNum.value);
      } else
        return false;
    }

    public int getInputNum() {
      return inputNum.value;
    }

    public int getOutputNum() {
      return outputNum.value;
    }

    public boolean getInput(int num) {
      // num counts from 0 and is capped at 32 because the mask is one int. For example, with 40
      // inputs, num 35 returns false.
      return 0 <= num && num < in() && TextUtils.getBit(inputVal.value, num);
    }

    public boolean getOutput(int num) {
      return 0 <= num && num < out() && TextUtils.getBit(outputVal.value, num);
    }

    @Override
    public String toString() {
      return "{" +
        "in:" + TextUtils.getBinary(inputVal.value, in()) + "," +
        "out:" + TextUtils.getBinary(outputVal.value, out()) +
      "}";

    }

    private int in() {
      return Math.min(32, inputNum.value);
    }

    private int out() {
      return Math.min(32, outputNum.value);
    }

    @Override
    public int hashCode() {
      // Built from the same four values that equals compares.
      return new HashCodeBuilder(113, 223)
        .append(inputVal.value)
        .append(inputNum.value)
        .append(outputVal.value)
        .append(outputNum.value)
        .toHashCode();
    }
  }


  /**
   * One 12-byte triple: code, length (always 4), then the value.
   */
  public static class Int {
    public static final int SIZE = 12;
    public final int value;

    /**
     * Reads from the current position and advances 12 bytes.
     */
    public Int(ByteStore bs, int code) throws IOException {
      int c = MathUtils.swap(bs.getInt());
      if (c != code)
        throw new IOException("Invalid data code: " + TextUtils.hex(c));
      int s = MathUtils.swap(bs.getInt());
      if (s != 4)
        throw new IOException("Invalid data length: " + TextUtils.hex(s));
      value = MathUtils.swap(bs.getInt());
    }

    /**
     * Appends at the current position; the caller sizes the buffer at 12 bytes per triple.
     */
    public static void setInt(ByteStore b, int code, int value) {
      b.putInt(MathUtils.swap(code));
      b.putInt(MathUtils.swap(4));
      b.putInt(MathUtils.swap(value));
    }
  }
}
