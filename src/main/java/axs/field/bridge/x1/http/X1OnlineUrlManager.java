package axs.field.bridge.x1.http;

import axs.db.util.DataPrinter;
import axs.field.bridge.cantor.protocol.messages.AuthorizationCntMsg;
import axs.field.bridge.http.HttpBridgeService;
import axs.field.bridge.http.StringLinkChannel;
import axs.interfaces.Debugger;
import axs.util.StringUtils;
import axs.util.TextUtils;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Reference implementation of a {@linkplain HttpBridgeService} URL manager,
 * i.e. a class capable to identify from an HTTP request URI, how to handle it.
 */
public class X1OnlineUrlManager extends X1BasicUrlManager
{
  static private final String[] REQUEST = new String[]
  {
    "GET /online"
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
  public X1OnlineUrlManager (final boolean manageDevice, final int port, final String urlPrefix)
  {
    super (manageDevice, port, urlPrefix);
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
      final String cmd = cmd (reqArgs);
      // A command result carried by the request is recorded on the transaction before the new
      // payload is sent.
      if (!StringUtils.isEmptyString (cmd))
        receivedCommandResultOnTransaction (debugger, channel, cmd);
      // A green pass in either form takes precedence over "trsn="; with neither present the
      // request fails and null is returned.
      if (TextUtils.isArgPresent (reqArgs, "gpass=", "gpassqr="))
      {
        debugger.debug ("RECEIVED GREENPASS.");
        send (debugger, new CBORMessageBase64 (reqArgs), channel, false);
      }
      else
      {
        final String trsn = TextUtils.getString (reqArgs, "trsn=", "");
        if (StringUtils.isEmptyString (trsn))
        {
          debugger.error ("FATAL: NO TRANSACTION/GREENPASS IS PRESENT!");
          return null;
        }
        debugger.debug ("RECEIVED TRANSACTION: [" + trsn + "]");
        send (debugger, new TransactionOnlineMsg (trsn), channel, false);
      }
      final String command = getCommand (debugger, channel);
      // The reply is parsed first as an authorization and then as tags; the first non-null parse
      // is returned.
      String reply = AuthorizationCntMsg.toTags (debugger, command);
      if (reply != null)
        return reply;
      reply = TagsMsg.toTags (debugger, command);
      if (reply != null)
        return reply;
      debugger.error ("WRONG ONLINE REPLY: " + DataPrinter.toString (command));
      // Only when neither parse succeeds is the command handled as a plain reply, with the
      // trailing flag false, unlike the keep alive manager.
      final String gate = TextUtils.getString (reqArgs, "gateStatus=", "0");
      return handleCommand (debugger, gate, command, channel, socket, false);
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

}
