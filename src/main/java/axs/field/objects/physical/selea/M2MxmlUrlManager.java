/*
 * Serves /m2mxml.cgi requests. getReply finds the first parameter containing "<M2MXML", joins it
 * and the parameters after it into one XML string, parses that into an M2Mmessage and queues it on
 * the receiver registered under the message's plate reader name. Each failure is logged and
 * answered with text looked up from properties by key, falling back to a default, and send writes
 * a bare HTTP/1.0 200 status line with that text as the body.
 */
package axs.field.objects.physical.selea;

import axs.db.util.DataPrinter;
import axs.field.bridge.http.BasicUrlManager;
import axs.field.bridge.http.SenderReply;
import axs.interfaces.Debugger;
import axs.util.BasicServletResponseInterface;
import axs.util.TextUtils;
import axs.util.message.TimedMessageReceiver;
import axs.util.properties.IProperties;

import java.io.IOException;
import java.io.OutputStream;

public class M2MxmlUrlManager extends BasicUrlManager
{
  /**
   * Handles both methods; isDecode returns true only for GET requests.
   */
  private static final String[] REQUEST = {"GET /m2mxml.cgi", "POST /m2mxml.cgi"};

  final IProperties props;

  public M2MxmlUrlManager(IProperties props)
  {
    this.props = props;
  }

  public String[] getRequest() {
    return REQUEST;
  }

  protected boolean isDecode(String request)
  {
    return TextUtils.isEmpty(request) ? false : request.startsWith("GET ");
  }

  protected SenderReply getReply(Debugger debugger, String[] params, int count, OutputStream stream)
  {
    try
    {
      SenderReply reply = xmlFromParams(debugger, params);
      // A reply that SenderReply.isEmpty reports as empty, such as the error reply when no
      // "<M2MXML" is found, is returned without parsing.
      if (SenderReply.isEmpty(reply)) {
        return reply;
      }
      String xml = reply.getReply();

      debugger.debug("XML[" + xml.length() + "]: " + DataPrinter.toString(xml));

      M2Mmessage message = new M2Mmessage(this, xml);

      debugger.debug("RCV: " + message.getMessageToString());

      String plateReader = message.getPlateReader();
      TimedMessageReceiver receiver = M2MxmlHttpServerConfigurator.get(debugger, plateReader);
      if (receiver == null) {
        // A null default means that, unless reply.on.camera.not.found is set, the reply carries no
        // text and send writes nothing.
        return onError(debugger, "UNABLE TO FIND CAMERA '" + plateReader + "'", "camera.not.found", null);
      }
      receiver.enque(message);

      // Success is answered with an empty body.
      return SenderReply.from(debugger, "");
    }
    catch (Throwable e) {
      // Any failure while parsing or queuing is logged and answered from reply.on.exception, empty
      // by default.
      return onError(debugger, e, "exception", "");
    }
  }

  private Index search(Debugger debugger, String[] params, String token)
  {
    for (int i = 0; i < params.length; i++)
    {
      if (debugger.isDeepDebug()) {
        debugger.debug("parameters[" + i + "] = " + DataPrinter.toString(params[i]));
      }
      // Only the first parameter containing the token is used, and text before the token in it is
      // dropped.
      int pos = params[i].indexOf(token);
      if (pos != -1) {
        return new Index(params, " ", i, pos);
      }
    }
    return null;
  }

  private SenderReply xmlFromParams(Debugger debugger, String[] params)
  {
    Index index = search(debugger, params, "<M2MXML");
    return index == null ? 
      onError(debugger, "UNABLE TO FIND '<M2MXML'", "value.not.found", "") : 
      SenderReply.from(debugger, index.pack());
  }

  static public SenderReply onError(IProperties properties, String key, String defaultReply) {
    // Example: key camera.not.found reads reply.on.camera.not.found; a stored "null", in any
    // letter case, gives a reply with no text, otherwise the stored value or defaultReply is used.
    String reply = properties.get("reply.on." + key, defaultReply);
    return SenderReply.from("null".equalsIgnoreCase(reply) ? null : reply);
  }

  private SenderReply onError(Debugger debugger, String message, String key, String defaultReply) {
    debugger.error(message);
    return onError(this.props, key, defaultReply);
  }

  private SenderReply onError(Debugger debugger, Throwable e, String key, String defaultReply) {
    debugger.error(e);
    return onError(this.props, key, defaultReply);
  }

  protected boolean send(Debugger debugger, String[] params, BasicServletResponseInterface response, String reply)
    throws IOException
  {
    // A null reply, for example from a property set to "null", writes nothing and returns false.
    if (reply == null) {
      debugger.error("REPLY IS NULL!");
      return false;
    }

    OutputStream outputStream = response.getOutputStream();
    // An empty reply sends only the status line; otherwise an extra CRLF separates the status line
    // from the body.
    outputStream.write(getReply(debugger, "HTTP/1.0 200 OK\r\n" + (reply.isEmpty() ? "" : "\r\n" + reply)));
    outputStream.flush();

    return true;
  }

  public String toString()
  {
    return TextUtils.getName(this);
  }

  // Joins the parameters from the given position onward back into one string.
  static class Index
  {
    final String[] params;
    final String separator;
    final int index;
    final int pos;

    Index(String[] params, String separator, int index, int pos)
    {
      this.params = params;
      this.separator = separator;
      this.index = index;
      this.pos = pos;
    }

    String pack()
    {
      // Sized by length() beforehand so the appends don't make the builder grow.
      StringBuilder builder = new StringBuilder(length());

      builder.append(this.params[this.index].substring(this.pos));

      for (int i = this.index + 1; i < this.params.length; i++)
        builder.append(this.separator + this.params[i]);

      return builder.toString();
    }

    int length()
    {
      // Example: params {"a", "b<M2MXML", "id=1/>"}, index 1, pos 1: length is 7 + 1 + 6 = 14, and
      // pack gives "<M2MXML id=1/>".
      int length = this.params[this.index].length() - this.pos;
      for (int i = this.index + 1; i < this.params.length; i++)
        length += this.separator.length() + this.params[i].length();

      return length;
    }
  }
}
