package axs.field.bridge.x1.http;

import axs.db.util.DataPrinter;
import axs.field.bridge.chorus.protocol.messages.CommandMsg;
import axs.field.bridge.chorus.protocol.messages.WaitMsg;
import axs.field.bridge.http.HttpBridgeService;
import axs.field.bridge.http.StringLink;
import axs.field.bridge.http.StringLinkChannel;
import axs.field.bridge.http.StringLinkUtils;
import axs.interfaces.Debugger;
import axs.util.StringUtils;
import axs.util.TextUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.util.StringTokenizer;

/**
 * Reference implementation of a {@linkplain HttpBridgeService} URL manager,
 * i.e. a class capable to identify from an HTTP request URI, how to handle it.
 */
public class X1KeepAliveUrlManager extends X1BasicUrlManager
{
  /**
   * Virtual status meaning the handling of the http request is still ongoing;
   * used for request that might not be handled by this reference implementation.
   */
  static private final String UNHANDLED = "<UNHANDLED>";
  /**
   * Passed as the comma flag to every send and command call in this class, so changing it alters
   * the framing of all keep alive replies at once.
   */
  static private final boolean COMMA = false;// if true, send comma after the command
  static private final String[] REQUEST = new String[]
  {
    "GET /keepalive?", "POST /keepalive?"
  };

  /**
   * Parameters sent by X2 devices.
   */
  static private final String PARVAL = "parVal=";
  static private final String RECOVER = "recover=";
  static private final String ENQUIRY = "enquiry=";
  static private final String CMDREPLY = "cmdReply=";
  private final String[] PARAMETERS = new String[]
  {
    PARVAL, RECOVER, ENQUIRY, CMDREPLY
  };

  /**
   * The constructor.
   * 
   * @param manageDevice
   *          the flag of whether the URL requests handled by this object will
   *          manage real devices or test transactions
   * @param port
   *          the network port to which an HTTP server has been bound
   * @param urlPrefix
   *          the URL prefix that will be identified as this object. For
   *          instance "/db/"
   */
  public X1KeepAliveUrlManager (final boolean manageDevice, final int port, final String urlPrefix)
  {
    super (manageDevice, port, urlPrefix);
  }

  /**
   * Appends the value of the parameter, to the specified string.
   * 
   * @param b
   *          the string to append to
   * @param reqArgs
   *          the array of options given in the HTTP request
   * @param name
   *          the name of the optione which value has to be appended
   * @param prefix
   *          the prefix to append before the value, it's not appended if the
   *          value is empty
   */
  private String append (final String b, final String[] reqArgs, final String name, final String prefix)
  {
    return append (b, reqArgs, name, prefix, "");
  }
  /**
   * Appends the value of the parameter, to the specified string.
   * 
   * @param b
   *          the string to append to
   * @param reqArgs
   *          the array of options given in the HTTP request
   * @param name
   *          the name of the option which value has to be appended
   * @param prefix
   *          the prefix to append before the value, it's not appended if the
   *          value is empty
   * @param suffix
   *          the suffix, currently not used
   */
  private String append (final String b, final String[] reqArgs, final String name, final String prefix, final String suffix)
  {
    final String value = TextUtils.getString (reqArgs, name, "");
    // An empty or missing value leaves the string unchanged, so no dangling prefix is added.
    return TextUtils.isEmpty (value) ? b : (b + prefix + value);
  }

  /**
   * Parses the HTTP request and extract the gate status.
   * 
   * @param reqArgs
   *          the request arguments
   */
  private String parseGate (final String[] reqArgs)
  {
    String status = TextUtils.getString (reqArgs, "status=", "");
    if (TextUtils.isEmpty (status))
      status = TextUtils.getString (reqArgs, "gateStatus=", "0");
    String peripheral = "";
    peripheral = append (peripheral, reqArgs, "iox=", " IOX ");
    peripheral = append (peripheral, reqArgs, "gateStateEx=", " GATE_STATE_EX ");
    peripheral = append (peripheral, reqArgs, "slaveStateEx=", " SLAVE_STATE_EX ");
    peripheral = append (peripheral, reqArgs, "readerStateEx=", " READER_STATE_EX ");
    // With no peripheral field present, only the first character of the status is returned, e.g.
    // status "3A" gives "3"; otherwise the full form is built, e.g. "STATUS 3A IOX 5".
    return ((TextUtils.isEmpty (peripheral) && (status.length () >= 1))
      ? status.substring (0, 1)
      : ("STATUS " + status + peripheral));
  }

  /**
   * Handles the URL request and generates the proper reply
   * 
   * @param reqArgs
   *          the URL request to handle, split into arguments
   * @param port
   *          port of the TCP server listening for the connection
   * @param socket
   *          the TCP server side socket to which the request has come
   * @param httpKey
   *          the key uniquely associated to the HTML page
   * <p>
   * @return the reply associated, or null in case of error (the caller has to
   *         send the REPLY_KO)
   */
  @Override
  protected String getReply (final Debugger debugger, final String[] reqArgs, final int port, final OutputStream socket, final HttpBridgeService.Key httpKey)
  {
    try
    {
      final StringLinkChannel channel = getStringLinkChannel (debugger, httpKey);
      if (channel == null)
        return null;
      // This might be a request of a wait time in the reply.
      String reply = processWait (debugger, reqArgs, port, socket, channel);
      // Each handler below returns UNHANDLED when its argument is absent, so the order of these
      // checks fixes priority: a wait request wins over everything, and a plain keep alive is
      // served only when no handler claimed the request.
      if (!UNHANDLED.equals (reply))
        return reply;
      // Handle a textual command reply.
      final String gate = parseGate (reqArgs);
      reply = processCmd (debugger, reqArgs, port, socket, channel, gate);
      if (!UNHANDLED.equals (reply))
        return reply;
      // Handle a X2 parameters command reply.
      reply = processPar (debugger, reqArgs, port, socket, channel, gate);
      if (!UNHANDLED.equals (reply))
        return reply;
      // Handle a X2 recover command reply.
      reply = processRec (debugger, reqArgs, port, socket, channel, gate);
      if (!UNHANDLED.equals (reply))
        return reply;
      // Handle an enquiry command reply.
      reply = processEnq (debugger, reqArgs, port, socket, channel, gate);
      if (!UNHANDLED.equals (reply))
        return reply;
      // Handle a blind X2 command reply.
      reply = processRpl (debugger, reqArgs, port, socket, channel, gate);
      if (!UNHANDLED.equals (reply))
        return reply;
      // This is a keep alive message.
      send (debugger, getGateStatus (debugger, gate), channel, COMMA);
      reply = getCommand (debugger, channel);
      return handleCommand (debugger, gate, reply, channel, socket, true, COMMA);
    }
    catch (final IOException e)
    {
      return onIOException (debugger, httpKey, e);
    }
  }

  @Override
  public String[] getRequest ()
  {
    return REQUEST;
  }

  /**
   * Returns the flag of whether the request has parameters.
   */
  private boolean hasParameters (final String[] reqArgs)
  {
    // True if any one of the four parameter names is present in the request.
    for (int i = 0; i < PARAMETERS.length; ++i)
    {
      if (TextUtils.isArgPresent (reqArgs, PARAMETERS[i]))
        return true;
    }
    return false;
  }

  /**
   * Extracts the parameters request for the external (shop/3Rth).
   * 
   * @param decoded
   *          the string encoding the parameter that has been decoded.
   */
  private String getPar (final String decoded)
  {
    // A payload that already contains GETPAR is passed through unchanged.
    if (decoded.contains ("GETPAR"))
      return decoded;
    // The string should be encoded like this:
    // <word>,<word>,.. or <word>,NODE,<env>.
    final StringTokenizer tokenizer = new StringTokenizer (decoded, ",");
    final String word0 = (tokenizer.hasMoreTokens ()) ? tokenizer.nextToken () : "?";
    final String node = (tokenizer.hasMoreTokens ()) ? tokenizer.nextToken () : "?";
    final String env = (tokenizer.hasMoreTokens ()) ? tokenizer.nextToken () : "?";
    // Missing tokens become "?", e.g. "A,NODE" gives "GETPAR [A] NODE=?".
    return ("GETPAR [" + word0 + "] " + node + "=" + env);
  }

  /**
   * Handles the parameters request from the Shop/3Rth.
   * 
   * @param reqArgs
   *          the request arguments
   * @param port
   *          port of the TCP server listening for the connection
   * @param socket
   *          the TCP server side socket to which the request has come
   */
  private String processPar (final Debugger debugger, final String[] reqArgs, final int port, final OutputStream socket, final StringLink channel,
    final String gate)
    throws IOException
  {
    final String decoded = decode (debugger, reqArgs, PARVAL, "");
    if (StringUtils.isEmptyString (decoded))
      return UNHANDLED;
    // When the request also carries a command result, the notification step is skipped and reply
    // stays null, so the parameter is always forwarded.
    final String reply = hasCmd (reqArgs) ? null : notifyAndGetCommand (debugger, reqArgs, channel, true);
    // Note: invoking the notification(s), while having
    // unprocessed commands on the device, can make
    // the keep alive not working.
    if ((reply != null) && !isOk (reply))
    {
      debugger.error ("*** DROPPING REPLY GETPAR " + decoded + " ***");
      return handleCommand (debugger, gate, reply, channel, socket);
    }
    debugger.debug ("PAR RECEIVED[reply=" + reply + "]: " + DataPrinter.toString (decoded));
    final String command = getPar (decoded);
    debugger.debug ("GETPAR: " + DataPrinter.toString (command));
    send (debugger, new CommandMsg (debugger, getCharset (), command), channel, COMMA);
    final String origCmd = getCommand (debugger, channel);
    return handleCommand (debugger, gate, origCmd, channel, socket);
  }

  /**
   * Processes a command reply sent by the device.
   * 
   * @param reqArgs
   *          the request arguments
   * @param port
   *          port of the TCP server listening for the connection
   * @param socket
   *          the TCP server side socket to which the request has come
   */
  private String processRpl (final Debugger debugger, final String[] reqArgs, final int port, final OutputStream socket, final StringLink channel,
    final String gate)
    throws IOException
  {
    final String decoded = decode (debugger, reqArgs, CMDREPLY, "");
    if (StringUtils.isEmptyString (decoded))
      return UNHANDLED;
    final String reply = hasCmd (reqArgs) ? null : notifyAckAndGetCommand (debugger, channel, true);
    if ((reply != null) && !isOk (reply))
    {
      debugger.error ("*** DROPPING CMDREPLY " + decoded + " ***");
      return handleCommand (debugger, gate, reply, channel, socket);
    }
    debugger.debug ("COMMAND REPLY: " + DataPrinter.toString (decoded));
    final CommandMsg msg = new CommandMsg (debugger, getCharset (), decoded);
    if (debugger.isDeepDebug ())
      debugger.debug ("COMMAND MSG: " + msg.bufferToString ());
    send (debugger, msg, channel, COMMA);
    final String origCmd = getCommand (debugger, channel);
    return handleCommand (debugger, gate, origCmd, channel, socket);
  }

  /**
   * Processes a wait command.
   * 
   * @param reqArgs
   *          the request arguments
   * @param port
   *          port of the TCP server listening for the connection
   * @param socket
   *          the TCP server side socket to which the request has come
   */
  private String processWait (final Debugger debugger, final String[] reqArgs, final int port, final OutputStream socket, final StringLink channel)
    throws IOException
  {
    final String waitTime = wait (reqArgs);
    if (StringUtils.isEmptyString (waitTime))
      return UNHANDLED;
    debugger.debug ("RECEIVED WAIT: [" + waitTime + "]");
    // Sent with Flush.NONE, and the empty string returned here stops any further handling of the
    // request.
    send (debugger, new WaitMsg (debugger, getCharset (), waitTime), channel, COMMA, StringLinkUtils.Flush.NONE);
    return "";
  }

  /**
   * Processes the command reply(ies).
   * 
   * @param reqArgs
   *          the request arguments
   * @param port
   *          port of the TCP server listening for the connection
   * @param socket
   *          the TCP server side socket to which the request has come
   */
  private String processCmd (final Debugger debugger, final String[] reqArgs, final int port, final OutputStream socket, final StringLink channel,
    final String gate)
    throws IOException
  {
    String reply;
    final String cmd = cmd (reqArgs);
    if (StringUtils.isEmptyString (cmd))
      return UNHANDLED;
    if ("ok".equals (cmd))
    {
      debugger.debug ("COMMAND OK.");
      reply = notifyAckAndGetCommand (debugger, channel, COMMA);
      // An "ok" that comes with X2 parameters is acknowledged here but left UNHANDLED, so the
      // later handlers in getReply still process the parameter in the same request.
      return (hasParameters (reqArgs)) ? UNHANDLED : handleCommand (debugger, gate, reply, channel, socket);
    }
    if ("unknown".equals (cmd))
    {
      debugger.error ("COMMAND UNKNOWN!");
      reply = notifyAckAndGetCommand (debugger, channel, COMMA);
    }
    else
    {
      debugger.error ("COMMAND ERROR! (" + cmd + ")");
      reply = notifyNackAndGetCommand (debugger, channel, COMMA);
    }
    return handleCommand (debugger, gate, reply, channel, socket);
  }

  /**
   * Handles a recover reply from the IOX.
   * 
   * @param reqArgs
   *          the request arguments
   * @param port
   *          port of the TCP server listening for the connection
   * @param socket
   *          the TCP server side socket to which the request has come
   */
  private String processRec (final Debugger debugger, final String[] reqArgs, final int port, final OutputStream socket, final StringLink channel,
    final String gate)
    throws IOException
  {
    final String decoded = decode (debugger, reqArgs, RECOVER, "");
    if (StringUtils.isEmptyString (decoded))
      return UNHANDLED;
    final String reply = hasCmd (reqArgs) ? null : notifyAckAndGetCommand (debugger, channel, true);
    if ((reply != null) && !isOk (reply))
    {// Skip this request but acknowledge this reply.
      debugger.error ("*** DROPPING REPLY RECOVER " + decoded + " ***");
      return handleCommand (debugger, gate, reply, channel, socket);
    }
    // Only the key before "=" is kept, e.g. "TYPE=1" sends "RECOVER TYPE"; an input with no tokens
    // sends "RECOVER ?".
    final StringTokenizer tokenizer = new StringTokenizer (decoded, "="); // KEY=VALUE
    final String command = "RECOVER " + ((tokenizer.hasMoreTokens ()) ? tokenizer.nextToken () : "?");
    send (debugger, new CommandMsg (debugger, getCharset (), command), channel, COMMA);// Sends RECOVER <type>
    final String origCmd = getCommand (debugger, channel);
    return handleCommand (debugger, gate, origCmd, channel, socket);
  }

  /**
   * Handles an enquiry from the IOX.
   * 
   * @param reqArgs
   *          the request arguments
   * @param port
   *          port of the TCP server listening for the connection
   * @param socket
   *          the TCP server side socket to which the request has come
   */
  private String processEnq (final Debugger debugger, final String[] reqArgs, final int port, final OutputStream socket, final StringLink channel,
    final String gate)
    throws IOException
  {
    final String decoded = decode (debugger, reqArgs, ENQUIRY, "");
    if (StringUtils.isEmptyString (decoded))
      return UNHANDLED;
    final StringTokenizer tokenizer = new StringTokenizer (decoded, "="); // KEY=VALUE
    final String command = "ENQUIRY " + ((tokenizer.hasMoreTokens ()) ? tokenizer.nextToken () : "?");
    // We may consider verifying here whether the notification
    // corresponds to an ENQUIRY in order to prioritize it.
    // We may not answer or NACK it because X2 would
    // trigger a keep alive error before the next
    // cycle of its FSM.
    send (debugger, new CommandMsg (debugger, getCharset (), command), channel, COMMA);
    final String origCmd = getCommand (debugger, channel);
    return handleCommand (debugger, gate, origCmd, channel, socket);
  }

  /**
   * Handles the command, with the trailing flag of the base method set.
   */
  private final String handleCommand (final Debugger debugger, final String gate, final String command, final StringLink channel, final OutputStream socket)
    throws IOException
  {
    return handleCommand (debugger, gate, command, channel, socket, true);
  }

}
