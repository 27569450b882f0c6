package axs.field.bridge.x1.http;

import axs.db.util.DataPrinter;
import axs.field.bridge.http.SenderReply;
import axs.interfaces.Debugger;
import axs.util.GreenPassResult;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.dcc.GreenPass;
import axs.util.dcc.GreenPassUtils;
import axs.util.properties.SystemProperties;

import java.io.OutputStream;

/**
 * Reference implementation of a {@linkplain axs.field.bridge.http.HttpBridgeService} URL manager,
 * i.e. a class capable to identify from an HTTP request URI, how to handle it.
 */
public class X1PreserviceUrlManager extends X1OnlineUrlManager implements NotFoundHandler
{
  static private final String[] REQUEST = new String[]
  {
    "GET /preservice"
  };

  static private final NotFoundHandler handlers = new NotFoundArrayHandler (new ForGreenPass ());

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
  public X1PreserviceUrlManager (final boolean manageDevice, final int port, final String urlPrefix)
  {
    super (manageDevice, port, urlPrefix);
  }

  @Override
  public String[] getRequest ()
  {
    return REQUEST;
  }

  @Override
  public SenderReply onNotFound (final Debugger debugger, final String[] reqArgs, final int port, final OutputStream socket)
  {
    // Replies to unknown terminals are given only when this system property is true; it defaults
    // to false.
    if (SystemProperties.getInstance ().get ("preservice.url.manager.reply.on.not.found", false))
    {
      try
      {
        return handlers.onNotFound (debugger, reqArgs, port, socket);
      }
      catch (final Throwable th)
      {
        debugger.error (th);
      }
    }
    else if (debugger.isDeepDebug ())
      debugger.debug ("WARN: PRESERVICE URL MANAGER DOES NOT REPLY TO UNKNOWN TERMINALS.");
    return null;
  }

  static private class ForGreenPass implements NotFoundHandler
  {
    @Override
    public SenderReply onNotFound (final Debugger debugger, final String[] reqArgs, final int port, final OutputStream socket)
    {
      try
      {
        // No green pass in the request means no reply at all.
        final GreenPass gpass = from (reqArgs);
        if (gpass == null)
          return null;
        if (debugger.isDeepDebug ())
          debugger.debug (onNotFound ("gpass", gpass));
        final String sgpcheck = TextUtils.getString (reqArgs, "gpcheck=", "");
        if (debugger.isDeepDebug ())
          debugger.debug (onNotFound ("gpcheck", sgpcheck));
        // The "gpcheck=" value, empty when missing, selects what the validation checks.
        gpass.setValidate (GreenPass.toValidate (sgpcheck));
        final GreenPassResult result = GreenPassUtils.isValid (debugger, gpass);
        if (debugger.isDeepDebug ())
          debugger.debug (onNotFound ("result", result));
        // Only the access-granted outcome reaches the device, as an open or not-open tag reply.
        final String reply = TagsMsg.open (result.getResult ().isAccessGranted ());
        if (debugger.isDeepDebug ())
          debugger.debug (onNotFound ("reply", reply));
        return SenderReply.from (debugger, reply);
      }
      catch (final Throwable th)
      {
        debugger.error (th);
      }
      return null;
    }

    private String onNotFound (final String from, final Object o)
    {
      return ("onNotFound." + from + "(" + toString (o) + ")");
    }

    private String toString (final Object o)
    {
      return DataPrinter.toString (StringUtils.toString (o), false);
    }

    private GreenPass from (final String[] reqArgs)
      throws Throwable
    {
      // "gpassqr=" takes precedence over "gpass="; null is returned when neither is present.
      String sgpass = TextUtils.getString (reqArgs, "gpassqr=", null);
      if (sgpass == null)
        sgpass = TextUtils.getString (reqArgs, "gpass=", null);
      return (sgpass == null) ? null : GreenPassUtils.toGreenPass (sgpass);
    }
  }

}
