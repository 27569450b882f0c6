/*
 * Bridges HTTP polling requests from X1 field devices onto per-device string links held by the
 * HttpBridgeService. getReply builds a key from the id= and mac= arguments, locks on it and hands
 * off to the subclass. The subclass pushes TTY1 messages onto the link with send and blocks in
 * getCommand until the other side puts a reply string back. handleCommand turns those $-prefixed
 * replies into the line-based text the device expects, such as date= and time= lines or cmd=
 * commands. The HTTP send override then writes that text, optionally behind a hand-built HTTP/1.0
 * header, and expands FILEHEX/FILEZIP commands into an md5= line, a file= or zip= line and decoded
 * binary data.
 */
package axs.field.bridge.x1.http;

import axs.db.util.DataPrinter;
import axs.field.bridge.BridgeUtils;
import axs.field.bridge.cantor.protocol.messages.AckCntMsg;
import axs.field.bridge.cantor.protocol.messages.NackCntMsg;
import axs.field.bridge.cantor.protocol.messages.StatusMsg;
import axs.field.bridge.chorus.protocol.messages.CommandMsg;
import axs.field.bridge.chorus.protocol.messages.WaitMsg;
import axs.field.bridge.http.BasicUrlManager;
import axs.field.bridge.http.HttpBridgeService;
import axs.field.bridge.http.SenderReply;
import axs.field.bridge.http.StringBasedChannel;
import axs.field.bridge.http.StringLink;
import axs.field.bridge.http.StringLinkChannel;
import axs.field.bridge.http.StringLinkUtils;
import axs.field.bridge.tty1.GenericTty1Msg;
import axs.field.bridge.tty1.TTY1Utils;
import axs.field.bridge.x1.X1HttpServerConfigurator;
import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.WakeableChannel;
import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.util.BasicServletResponseInterface;
import axs.util.ByteStore;
import axs.util.StringUtils;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.Tokenizer;
import axs.util.ftp.ProgressListener;
import axs.util.ftp.ProgressOutputStream;
import axs.util.ftp.TransfertListener;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;
import axs.util.thread.Wakeable;
import axs.util.time.TimeUtils;
import axs.util.webserver.HttpUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public abstract class X1BasicUrlManager extends BasicUrlManager {

   /**
    * Last link a thread waited on in getCmd; shutdown notifies it so a blocked poller wakes early.
    */
   private StringLink link = null;
   
   /**
    * Passed as both size arguments of every StringBasedChannel created in
    * getStringLinkChannelInternal.
    */
   private final int size;
   
   private final String charset;
   
   /**
    * When true, send writes its own HTTP/1.0 status line and headers into the body stream instead
    * of setting the response content length.
    */
   private final boolean header;
   
   /**
    * Default flush mode applied to the link before each message sent through the four-argument
    * send; progress messages in write pass NONE instead.
    */
   private static final StringLinkUtils.Flush FLUSH = StringLinkUtils.Flush.THROW;

   /**
    * Together with the two flags below these select the trailer cmdOrNothing appends for dummy
    * replies; with these values only the EMPTY form is ever chosen.
    */
   private final boolean CMD_BLANK_SUPPORTED = false;

   private final boolean CMD_EMPTY_SUPPORTED = true;

   private final boolean CMD_DUMMY_SUPPORTED = false;

   /**
    * Read once from system properties; when true, a dummy reply that is not forced is sent as an
    * empty string instead of date and time.
    */
   private static final boolean ALLOW_EMPTY_REPLY = SysUtils.get("X1BasicUrlManager.allow.empty.reply", false);

   private static final String COMMAND = "cmd=";
   private static final String WAIT = "wait=";
   /**
    * Reply prefixes that send treats as file transfers and expands through the File class.
    */
   private static final String FILEHEX = COMMAND + "FILEHEX ";
   private static final String FILEZIP = COMMAND + "FILEZIP ";

   public X1BasicUrlManager(boolean header, int size, String charset) {
      this.size = size;
      this.charset = charset;
      this.header = header;
   }

   @Override
   public final String getCharset() {
      return charset;
   }
   
   @Override
   public final void shutdown() {
      super.shutdown();
      // Wakes a thread blocked in getCmd on the last link so it can re-check isFinished without
      // sitting out its slice of up to one second.
      ThreadUtils.notify(link);
   }

   /**
    * Removes the device's channel from the bridge service and shuts it down, then always throws an
    * unchecked exception wrapping e; the String return type only lets callers write return
    * onIOException(...).
    */
   protected final String onIOException(Debugger debugger, HttpBridgeService.Key key, IOException e) {
      final HttpBridgeService httpBridgeService = X1HttpServerConfigurator.getHttpBridgeService();
      if (httpBridgeService == null) {
         debugger.error("getReply: NO HttpBridgeService IS PRESENT!");
      } else {
         final WakeableChannel channel = httpBridgeService.remove(key);
         if (channel != null) {
            channel.shutdown();
         }
      }
      throw Logger.getRuntimeException(e);
   }
   
   /**
    * Only the first two characters count: "$k..." or "$K..." is an acknowledgement, an empty or
    * shorter string is not.
    */
   protected final boolean isOk(String reply) {
      return reply.startsWith("$k") || reply.startsWith("$K");
   }

   protected final void send(Debugger debugger, GenericTty1Msg msg, StringLink link, boolean created) throws IOException {
      send(debugger, msg, link, created, FLUSH);
   }
   
   /**
    * The link is flushed according to the mode first, then the message is serialized with
    * TTY1Utils, put on the link as a byte string and readers are woken. The log line is marked "*"
    * when created is true and " " otherwise.
    */
   protected final void send(Debugger debugger, GenericTty1Msg msg, StringLink link, boolean created, StringLinkUtils.Flush flush) throws IOException {
      StringLinkUtils.flush(debugger, link, flush);
      final ByteStore message = TTY1Utils.getMessage(msg);
      final String reply = message.getByteString(message.available());
      final String prefix = (created ? "*" : " ");
      // Deep debug dumps the raw string; otherwise a decoded TTY1 text form is logged.
      if (debugger.isDeepDebug()) {
         debugger.debug("RCV" + prefix + DataPrinter.toString(reply));
      } else {
         final String txt = TTY1Utils.getMessage(debugger, message, true);
         debugger.debug("RCV" + prefix + txt);
      }
      link.putString(reply);
      wakeUp(debugger, link);
   }
   
   /**
    * Returns the number of available characters; when the link is a Channel with nothing available
    * it returns 0 without waking anyone. A failure reading available is logged and the wake-up
    * still happens.
    */
   private int wakeUp(Debugger debugger, StringLink link) {
      int result = 0;
      try {
         if (link instanceof Channel) {
            result = ((Channel)link).available();
            if (0 == result) {
               return 0;
            }
         }
      } catch(Throwable e) {
         debugger.error(e);
      }
      // Both the Wakeable hook and the monitor notify are used so a reader blocked either way
      // resumes.
      if (link instanceof Wakeable) {
         ((Wakeable)link).wakeUp();
      }
      ThreadUtils.notify(link);
      return result;
   }
   
   /**
    * Returns null for a null key, when no bridge service exists, or when the channel is not marked
    * requested.
    */
   protected final StringLinkChannel getStringLinkChannel(Debugger debugger, HttpBridgeService.Key key) {
      if (null == key) {
         return null;
      }
      final StringLinkChannel result = getStringLinkChannelInternal(debugger, key);
      return result == null || !result.isRequested()? null : result;
   }

   /**
    * Looks up or lazily creates the channel under the service's per-key lock, so two concurrent
    * requests for one key cannot register two channels. A new channel gets a debugger named
    * "Http.Link." plus the key's tag.
    */
   private StringLinkChannel getStringLinkChannelInternal(Debugger debugger, HttpBridgeService.Key key) {
      final HttpBridgeService httpBridgeService = X1HttpServerConfigurator.getHttpBridgeService();
      if (httpBridgeService == null) {
         debugger.error("getStringLink: NO HttpBridgeService IS PRESENT!");
         return null;
      }
      StringLinkChannel result;
      synchronized (httpBridgeService.lock(key)) {
         result = httpBridgeService.getLink(key);
         if (result == null) {
            final String tag = key.getTag();
            final ExtendedDebugger debug = Logger.getDebugger("Http.Link." + tag);
            final StringBasedChannel link = new StringBasedChannel(debug, size, size, key.getTag());
            httpBridgeService.add(key, link);
            result = link;
         }
         debugger.debug("getStringLink(" + key + "): " + result);
      }
      return result;
   }
   
   /**
    * Polls for at least 5000 ms, or the link's receive timeout if larger. Each getCmd round is
    * charged its measured time; e.g. timeout 8000 and a round that returns null after 8003 ms
    * leaves delay -3, the loop ends and the IOException reports the timeout and total elapsed
    * time.
    */
   protected final String getCommand(Debugger debugger, StringLink link) throws IOException {
      final long start = System.nanoTime();
      final int timeout = Math.max(5000, link.getReceiveTimeout());
      int delay = timeout;
      while (0 < delay && delay <= timeout) {
         final long startPart = System.nanoTime();
         final String cmd = getCmd(debugger, link, delay);
         if (cmd != null) {
            return cmd;
         }
         final long endPart = System.nanoTime();
         delay -= TimeUtils.nanosToMillis(endPart - startPart);
      }
      final long end = System.nanoTime();
      throw new IOException("No reply before timeout(" + timeout + ")=" + TimeUtils.nanosToMillis(end - start) + " on " + link);
   }

   /**
    * Splits delay into waits of at most 1000 ms: delay 5000 gives 10 waits of 500 ms, while delay
    * 30000 gives eachDelay 3000, so count becomes 30 waits of 1000 ms. A delay below 10 still
    * waits 1 ms per slice.
    */
   protected final String getCmd(Debugger debugger, StringLink link, int delay) throws IOException {
      int count = 10;
      int eachDelay = Math.max(1, delay / count);
      if (eachDelay > 1000) {
         count = Math.max(1, count * eachDelay / 1000);
         eachDelay = 1000;
      }
      for (int i = 0; i < count; i++) {
         // Checked on every slice so a shutdown ends polling with an IOException rather than a
         // timeout.
         if (isFinished()) {
            throw new IOException("*** getCmd(): FINISHED ***");
         }
         // A null or empty string means no command yet; anything else is logged as SND and
         // returned.
         final String cmd = StringLinkUtils.getString(debugger, link);
         if (!StringUtils.isEmptyString(cmd)) {
            debugger.debug("SND " + BridgeUtils.toString(debugger, cmd));
            return cmd;
         }
         // From the second slice on, the link is woken again in case the other side missed an
         // earlier notify.
         if (i > 0) {
            wakeUp(debugger, link);
         }
         // Recorded before waiting so shutdown can notify this link.
         this.link = link;
         ThreadUtils.waitInterruptable(link, eachDelay);
      }
      return null;
   }
   
   protected final String handleCommand(Debugger debugger, String fct, String reply, StringLink link, OutputStream os, boolean dummy) throws IOException {
      return handleCommand(debugger, fct, reply, link, os, dummy, true);
   }
   
   /**
    * A single-character input becomes a StatusMsg carrying that character; anything longer is sent
    * as a CommandMsg in the manager's charset.
    */
   protected final GenericTty1Msg getGateStatus(Debugger debugger, String in) throws UnsupportedEncodingException {
      return in.length() == 1 ? new StatusMsg(in.charAt(0)) : new CommandMsg(debugger, getCharset(), in);
   }

   /**
    * Maps a TTY1 reply to the text body for the device. An OK reply with wait true first sends the
    * gate status and reads another reply: a second OK gives date and time, anything else goes
    * through the non-OK branches of the recursive call.
    */
   protected final String handleCommand(Debugger debugger, String fct, String reply, StringLink link, OutputStream os, boolean dummy, boolean wait) throws IOException {
      if (isOk(reply)) {
         if (wait) {
            send(debugger, getGateStatus(debugger, fct), link, true);
            reply = getCommand(debugger, link);
            if (isOk(reply)) {
               return sendDateTimeOrNothing(debugger, os, false, dummy);
            }
            return handleCommand(debugger, fct, reply, link, os, dummy);
         } else {
            return sendDateTimeOrNothing(debugger, os, false, dummy);
         }
      } else if (reply.startsWith("$M")) {
         return sendDateTimeOrNothing(debugger, os, true, dummy);
      } else if (reply.startsWith("$X") && reply.length() > 5) {
         if (TextUtils.is(reply, "RELAYEXT ", 4)) {
            reply = reply.substring(4, reply.length() - 1);
            return TextUtils.replaceFirst(reply.toLowerCase(), ' ', '=') + "\r\n";
         } else {
            final StringBuffer cmd = new StringBuffer(COMMAND.length() - 4 + reply.length() - 1 + "\r\n".length());
            cmd.append(COMMAND);
            cmd.append(reply, 4, reply.length() - 1);
            cmd.append("\r\n");
            return cmd.toString();
         }
      } else if (reply.startsWith("$E") && reply.length() > 5) {
         final String screen = reply.substring(4, reply.length() - 1);
         TextUtils.concat("screen=", screen, "\r\n");
      }
      // Unrecognized replies, $E ones included, are logged and answered like a plain OK.
      debugger.debug("*** UNHANDLED TTY1 MESSAGE:[" + reply + "] ***");
      return sendDateTimeOrNothing(debugger, os, false, dummy);
   }

   /**
    * With the fixed flags, a dummy reply ends in "cmd=EMPTY\r\n" and a non-dummy one adds nothing.
    */
   private String cmdOrNothing(boolean dummy) {
      return dummy && CMD_EMPTY_SUPPORTED ? "cmd=EMPTY\r\n" : (dummy && CMD_DUMMY_SUPPORTED ? "cmd=DUMMY\r\n" : (dummy && CMD_BLANK_SUPPORTED ? "\r\n" : ""));
   }

   /**
    * Both lines come from one Date so date and time agree; fresh SimpleDateFormat instances are
    * made per call because that class is not thread-safe.
    */
   private String sendDateTime(Debugger debugger, OutputStream os, boolean dummy) throws IOException {
      final SimpleDateFormat sdfDate = new SimpleDateFormat("yyyyMMdd");
      final SimpleDateFormat sdfTime = new SimpleDateFormat("HHmmss");
      final Date now = new Date();
      return  "date=" + sdfDate.format(now) + "\r\n" +
              "time=" + sdfTime.format(now) + "\r\n" +
              cmdOrNothing(dummy);
   }
   
   /**
    * The result is empty only when not forced, dummy and ALLOW_EMPTY_REPLY all hold.
    */
   private String sendDateTimeOrNothing(Debugger debugger, OutputStream os, boolean forced, boolean dummy) throws IOException {
      return !forced && dummy && ALLOW_EMPTY_REPLY ? "" : sendDateTime(debugger, os, dummy);
   }
   
   protected final boolean hasCmd(String[] args) {
      return TextUtils.isArgPresent(args, COMMAND);
   }
   
   /**
    * Falls back to file= when cmd= is absent or empty; returns "" when neither is set.
    */
   protected final String cmd(String[] args) {
      final String cmd = TextUtils.getString(args, COMMAND, ""); 
      return TextUtils.isEmpty(cmd) ? TextUtils.getString(args, "file=", "") : cmd;
   }

   protected final String wait(String[] args) {
      return TextUtils.getString(args, WAIT, ""); 
   }
   
   /**
    * A reboot is signalled by an argument exactly equal to "status=1" and is logged as an error.
    */
   protected final boolean isReboot(Debugger debugger, String[] args) {
      final boolean result = hasParam(debugger, args, "status=1");
      if (result) {
         debugger.error("*** REBOOT DETECTED ***");
      }
      return result;
   }
   
   /**
    * Whole-argument exact match; null args or an empty param give false.
    */
   protected final boolean hasParam(Debugger debugger, String[] args, String param) {
      if (args == null || TextUtils.isEmpty(param)) {
         return false;
      }
      for (String str : args) {
         if (param.equals(str)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Reboot requests get a NackCntMsg, others an AckCntMsg, then the next reply is awaited.
    */
   protected final String notifyAndGetCommand(Debugger debugger, String[] args, StringLink link, boolean created) throws IOException {
      return isReboot(debugger, args) ? notifyNackAndGetCommand(debugger, link, created) : notifyAckAndGetCommand(debugger, link, created); 
   }
   
   protected final String notifyAckAndGetCommand(Debugger debugger, StringLink link, boolean created) throws IOException {
      send(debugger, new AckCntMsg(), link, created);
      return getCommand(debugger, link);
   }

   protected final String notifyNackAndGetCommand(Debugger debugger, StringLink link, boolean created) throws IOException {
      send(debugger, new NackCntMsg(), link, created);
      return getCommand(debugger, link);
   }

   /**
    * "ok" and "unknown" results are acknowledged, any other result is nacked. Returns null when
    * the link answers OK, else the unexpected reply after logging it.
    */
   protected final String receivedCommandResultOnTransaction(Debugger debugger, StringLink link, String result) throws IOException {
      debugger.debug("COMMAND [" + result + "].");
      final String reply = "ok".equals(result) || "unknown".equals(result) ?
            notifyAckAndGetCommand(debugger, link, false) :
               notifyNackAndGetCommand(debugger, link, false);
      if (isOk(reply)) {
         return null;
      } else {
         debugger.error("FATAL - WRONG REPLY ON COMMAND [" + result + "] RESULT: [" + reply + "]");
         return reply;
      }
   }
   
   /**
    * Each of id= and mac= defaults to ""; an empty key becomes null so the request is treated as
    * not found.
    */
   private final HttpBridgeService.Key getKey(String[] args) {
      final String mac = TextUtils.getString(args, "mac=", "");
      final HttpBridgeService.Key key = HttpBridgeService.Key.newKey(TextUtils.getString(args, "id=", ""), mac);
      return key.isEmpty() ? null : key;
   }

   @Override
   protected final SenderReply getReply(Debugger debugger, String[] args, int timeout, OutputStream os) {
      // A null from the internal path, as when no key can be built, falls to onNotFound, which
      // subclasses may override and which returns null by default.
      final SenderReply result = getReplyInternal(debugger, args, timeout, os);
      return result == null ? onNotFound(debugger, args, timeout, os) : result;
   }

   private final SenderReply getReplyInternal(Debugger debugger, String[] args, int timeout, OutputStream os) {
      final HttpBridgeService.Key key = getKey(args);
      if (key == null) {
         return null;
      }
      // Requests holding the same key object are serialized while the subclass talks to the link.
      synchronized (key) {
         final String reply = getReply(debugger, args, timeout, os, key);
         return SenderReply.from(debugger, reply);
      }
   }

   public SenderReply onNotFound(Debugger debugger, String[] args, int timeout, OutputStream os) {
      return null;
   }
   protected abstract String getReply(Debugger debugger, String[] args, int timeout, OutputStream os, HttpBridgeService.Key key);
   
   @Override
   protected final boolean send(Debugger debugger, String[] qsl, BasicServletResponseInterface response, String str) throws IOException {
      if (debugger.isDeepDebug()) {
         debugger.debug("send(" + Arrays.toString(qsl) + ")");
      }
      if (str == null) {
         debugger.error("REPLY IS NULL!");
         return false;
      } else if (!str.endsWith("\r\n")) {
         str += "\r\n";
      }
      OutputStream os = response.getOutputStream();
      // In header mode the whole reply goes out as text after the hand-built header; a file
      // command keeps its hex text and only gets the md5= line in front.
      if (this.header) {
         if (str.startsWith(FILEHEX) || str.startsWith(FILEZIP)) {
            final File file = getFile(debugger, str);
            str = file.md5 + str;
         } 
         debugger.debug("Reply(" + str.length() + "): " + BridgeUtils.toString(debugger, str));
         StringBuilder sb = header(str);
         sb.append(str);
         write(debugger, qsl, os, getReply(debugger, sb.toString()), true);
      } else {
         // Without header mode, a file command is sent as the md5= line, the file= or zip= line,
         // then the decoded bytes; the content length is the sum of all three and only the last
         // write flushes.
         if (str.startsWith(FILEHEX) || str.startsWith(FILEZIP)) {
            final File file = getFile(debugger, str);
            response.setContentLength(file.md5.getBytes().length + file.res.getBytes().length + file.data.length);
            write(debugger, qsl, os, file.md5.getBytes(), false);
            write(debugger, qsl, os, file.res.getBytes(), false);
            write(debugger, qsl, os, file.data, true);
         } else {
            final byte[] reply = getReply(debugger, str);
            response.setContentLength(reply.length);
            write(debugger, qsl, os, reply, true);
         }
      }
      return true;
   }
   
   /**
    * Builds a raw HTTP/1.0 200 header block ending in the blank line, for the header mode where
    * the status line is written into the body stream.
    */
   private final StringBuilder header(String str) {
      StringBuilder sb = new StringBuilder();
      sb.append("HTTP/1.0 200 OK\r\n");
      sb.append("Server: HttpServer\r\n");
      sb.append("Content-type: text\r\n");
      sb.append("Content-Length: " + str.length() + "\r\n");
      sb.append("Last-Modified: " + HttpUtils.date() + "\r\n");
      sb.append("\r\n");
      return sb;
   }
   
   /**
    * bufferLen is 8192 or a tenth of the data, whichever is larger; data longer than that goes
    * through a ProgressOutputStream. E.g. 50000 bytes gives bufferLen 8192 and is wrapped, 4000
    * bytes is written directly.
    */
   private void write(Debugger debugger, String[] qsl, OutputStream os, byte[] data, boolean flush) throws IOException {
      final int DEFAULT_BUFFER_SIZE = 8 * 1024;
      final int BLOCK_COUNT = 10;
      final int bufferLen = Math.max(DEFAULT_BUFFER_SIZE, data.length / BLOCK_COUNT);
      if (debugger.isDeepDebug()) {
         debugger.debug("write(" + data.length + "," + bufferLen + "," + flush + ")");
      }
      if (data.length > bufferLen) {
         // When a key can be built from qsl, progress text is sent to the device's link as a
         // WaitMsg with flush mode NONE; otherwise TransfertListener's own reporting is used. Send
         // failures are only logged so the transfer continues.
         final HttpBridgeService.Key key = getKey(qsl);
         final StringLinkChannel link_ = getStringLinkChannel(debugger, key);
         final ProgressListener listener = new TransfertListener(
               debugger,
               debugger.isDeepDebug() ? 1 : BLOCK_COUNT,
               20000) { 
            @Override
            protected void transfertProgress(String message) {
               if (key == null) {
                  super.transfertProgress(message);
               } else {
                  try {
                     send(debugger, new WaitMsg(debugger, getCharset(), " " + message), link_, true, StringLinkUtils.Flush.NONE);
                  } catch (Throwable e) {
                     debugger.error(e);
                  }
               }
            }
         };
         listener.setSize(data.length);
         os = new ProgressOutputStream(listener, os, data.length, bufferLen, flush);
      }
      os.write(data);
      if (flush) {
         os.flush();
      }
   }
   
   /**
    * Parses a file command and logs its md5= and file= lines and data length, plus every field in
    * deep debug.
    */
   private File getFile(Debugger debugger, String str) {
      final File file = new File(debugger, str, getCharset());
      debugger.debug(file.md5);
      debugger.debug(file.res);
      debugger.debug("data.length=" + file.data.length);
      if (debugger.isDeepDebug()) {
         debugger.debug("cmd =[" + file.cmd + "]");
         debugger.debug("name=[" + file.name + "]");
         debugger.debug("size=[" + file.size + "]");
         debugger.debug("file=[" + file.len + "]");
         debugger.debug("md5 =[" + file.val + "]");
      }
      return file;
   }
   
   /**
    * URL-decodes the value of param, or "" when it is absent, with the manager's charset.
    */
   protected final String decode(Debugger debugger, String[] args, String param, String encoding) {
      return HttpUtils.decode(debugger, TextUtils.getString(args, param, ""), getCharset());
   }

   /**
    * Parsed form of a FILEHEX/FILEZIP reply; e.g. "cmd=FILEHEX x.bin 2 0A0B\r\n" gives cmd
    * "cmd=FILEHEX", name "x.bin", size "2", two data bytes, res "file=x.bin,2\r\n" and len 4.
    */
   static class File {
      public final String cmd;
      public final String name;
      public final String size;
      public final String res;
      public final String val;
      public final String md5;
      public final byte[] data;
      public final int len;
      
      File(Debugger debugger, String str, String charset) {
         // Space, comma, CR and LF all separate tokens, so the name is URL-decoded only after
         // splitting.
         final Tokenizer st = new Tokenizer(str, " ,\r\n");
         cmd = st.nextToken();
         name = HttpUtils.decode(debugger, st.nextToken(), charset);
         size = st.nextToken();
         // The remaining hex text is turned into the raw bytes that are sent and hashed.
         data = st.nextToHex();
         final String extension = str.startsWith(FILEZIP) ? "zip" : "file";
         res = extension + "=" + name + "," + size + "\r\n";
         // Hex character count, two per decoded byte.
         len = data.length * 2;
         if (debugger.isDeepDebug()) {
            debugger.debug("File(" + DataPrinter.toString(cmd, false) + "," + DataPrinter.toString(name, false) + "," + DataPrinter.toString(size, false) +
                  "," + DataPrinter.toString(res, false) + "," + len + ")");
         }
         if (debugger.isDeepDebug()) {
            debugger.debug("Hex string(" + len + ") to byte[" + data.length + "]");
         }
         // Uppercase MD5 of the decoded bytes, sent ahead of the file as the md5= line.
         val = StringUtils.md5Encrypt(data).toUpperCase();
         md5 = "md5=" + val + "\r\n";
      }
   }
}
