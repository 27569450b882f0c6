/*
 * Base class for URL handlers. A request path is matched by prefix against getRequest(), the
 * subclass builds an HttpReply, and the reply is written either to a raw OutputStream, with an
 * optional hand-built HTTP/1.0 header, or to a servlet-style response. A shutdown flag turns off
 * only the stream path. Loggers are named after the class plus the tn header of the last request
 * that the parent class saved.
 */
package axs.field.bridge.isotech;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.BasicServletResponseInterface;
import axs.util.ObjectUtils;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.URLManager;
import axs.util.collection.hashcode.HashCode;
import axs.util.logger.Logger;
import axs.util.thread.Finishable;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;
import axs.util.webserver.HttpUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public abstract class IsoTechBasicUrlManager extends IsoTechCryptedUrlManager implements URLManager, Finishable
{
	/* ======================================================================================== */
	private boolean							finished	= false;
	/**
	 * Error replies keyed by error kind, handed unchanged to the four-argument getReply.
	 */
	protected final Map<HttpReply.ReplyErrors, HttpReply>	onError;
	protected static final String			CRLF		= "\r\n";
	/* ======================================================================================== */
	@Override
	public abstract String[] getRequest();
	/* ======================================================================================== */
	// OutputStream NON UTILIZZATO - UTILIZZATO SOLO PER GESTIONE EXTENDED...
	protected abstract HttpReply getReply(Debugger logger, String[] parameters, int index, OutputStream os);
	/* ======================================================================================== */
	/* ======================================================================================== */
	public IsoTechBasicUrlManager(final Map<HttpReply.ReplyErrors, HttpReply> onError)
	{
		this.onError = onError;
	}
	/* ======================================================================================== */
	@Override
	public String toString()
	{
		return TextUtils.getName(this);
	}
	/* ======================================================================================== */
	@Override
	public void shutdown()
	{
		finished = true;
	}
	/* ======================================================================================== */
	@Override
	public boolean isFinished()
	{
		return finished;
	}
	/* ======================================================================================== */
	protected final byte[] getReply(final Debugger debugger, final byte[] body)
	{
		// Logs the size and content, then returns the same array for writing.
		debugger.debug("REPLY.BODY(" + body.length + "): " + DataPrinter.toString(body));
		return body;
	}
	/* ======================================================================================== */
	protected final byte[] getReply(final Debugger debugger, final String header)
	{
		// HttpReply.toString renders the header text, and String.getBytes encodes it with the
		// platform default charset.
		final String reply = HttpReply.toString(debugger, header);
		debugger.debug("REPLY.HEADER(" + reply.length() + "): " + DataPrinter.toString(reply));
		return reply.getBytes();
	}
	/* ======================================================================================== */
	@Override
	public boolean equals(final Object object)
	{
		return ObjectUtils.classEquals(this, object);
	}
	/* ======================================================================================== */
	@Override
	public int hashCode()
	{
		return HashCode.classEquals(this);
	}
	/* ======================================================================================== */
	@Override
	public final boolean processUrl(final String request, final OutputStream od) throws Throwable
	{
		// After shutdown every request is declined with false, just as for a path that does not
		// match.
		if (isFinished())
		{
			return false;
		}
		//
		final String req = TextUtils.toAscii127(HttpUtils.decode(request), true);
		// A null from the decode and ASCII conversion declines the request.
		if (req == null)
		{
			return false;
		}
		//
		int index = -1;
		//
		final String[] handlers = getRequest();
		//
		for (int i = 0; i < handlers.length; i++)
		{
			// The first matching prefix wins, so with handlers {"/a", "/ab"} the path "/abc" picks
			// index 0 and "/ab" is never reached.
			if (req.startsWith(handlers[i]))
			{
				index = i;
				break;
			}
		}
		//
		if (index == -1)
		{
			return false;
		}
		// Parameters come from the raw request, not from the decoded req used for matching.
		final String[] params = HttpUtils.getParameters(request);
		final Debugger logger = getLogger(params);
		try
		{
			logger.debug("-------------------------");
			final long begin = System.nanoTime();
			logger.debug("Handler : " + handlers[index]);
			logger.debug("Params.I: " + ArrayUtils.toString(params, false, false));
			// OutputStream NON UTILIZZATO - UTILIZZATO SOLO PER GESTIONE EXTENDED...
			send(logger, od, getReply(logger, params, index, od));
			final long delta = TimeUtils.nanosToMillis(System.nanoTime() - begin);
			// Durations under one millisecond are not logged.
			if (delta > 0)
			{
				logger.debug("Completed in " + new TimeDelta(delta));
			}
			logger.debug(doubleLine());
		}
		catch (final Throwable t)
		{
			logger.error(t);
		}
		// Once a handler matched, true is returned even if building or writing the reply threw,
		// because the exception is only logged.
		return true;
	}
	/* ======================================================================================== */
	protected axs.utilities.strings.StringBuilder header(final int header, final int length)
	{
		final axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder();
		// Codes 0 and 1 give an empty builder, 2 gives a status line and Content-Length, and 3
		// adds Server, Content-type and Last-Modified; any other code also gives an empty builder.
		switch (header)
		{
			case 0:
			case 1:
				break;
			case 2:
				sb.append("HTTP/1.0 200 OK" + CRLF);
				sb.append("Content-Length: " + length + CRLF);
				sb.append(CRLF);
				break;
			case 3:
				sb.append("HTTP/1.0 200 OK" + CRLF);
				sb.append("Server: HttpServer" + CRLF);
				sb.append("Content-type: text" + CRLF);
				sb.append("Content-Length: " + length + CRLF);
				sb.append("Last-Modified: " + HttpCaller.date() + CRLF);
				sb.append(CRLF);
				break;
			default:
		}
		return sb;
	}
	/* ======================================================================================== */
	protected final boolean send(final Debugger debugger, final OutputStream od, final HttpReply reply) throws IOException
	{
		if (reply == null || reply.isNull())
		{
			debugger.error("REPLY IS NULL!");
			return false;
		}
		// Codes 0 and 1 write the body as is. Other codes write the built header first, with
		// Content-Length taken from the body array, and then the body.
		if (reply.header == 0 || reply.header == 1)
		{
			od.write(getReply(debugger, reply.getReply(debugger)));
			od.flush();
		}
		else
		{
			final byte[] body = reply.getReply(debugger);
			final int length = body.length;
			od.write(getReply(debugger, header(reply.header, length).toString()));
			od.write(getReply(debugger, body));
			od.flush();
		}
		return true;
	}
	/* ======================================================================================== */
	protected String getName(String[] parameters)
	{
		// The parameters are ignored; the name is the tn header of the last request stored by the
		// parent class.
		return getHeader("tn");
	}
	/* ======================================================================================== */
	protected final Debugger getLogger(String[] parameters)
	{
		final String tagName = getName(parameters);
		// The logger name is the class name, plus "." and the tag when one is present, e.g.
		// "Name.T1".
		return Logger.getDebugger(TextUtils.getName(this) + (StringUtils.isEmptyString(tagName) ? "" : "." + tagName));
	}
	/* ======================================================================================== */
	public final String toString(Object x)
	{
		// null stays null here, whereas String.valueOf would give "null".
		if (x == null)
		{
			return null;
		}
		else if (x instanceof String)
			return (String) x;
		else
			return x.toString();
	}
	/* ======================================================================================== */
	protected abstract HttpReply getReply(Object temp, Debugger logger, String[] parameters, Map<HttpReply.ReplyErrors, HttpReply> onError);
	/* ======================================================================================== */
	public boolean processUrl(final String req, final BasicServletResponseInterface resp) throws Throwable
	{
		if (req == null)
		{
			return false;
		}
		//
		int index = -1;
		//
		final String[] handlers = getRequest();
		//
		for (int i = 0; i < handlers.length; i++)
		{
			if (req.startsWith(handlers[i]))
			{
				index = i;
				break;
			}
		}
		//
		if (index == -1)
		{
			return false;
		}
		final String[] params = HttpUtils.getParameters(req);
		final Debugger logger = getLogger(params);
		boolean result = false;
		try
		{
			logger.debug("-------------------------");
			final long begin = System.nanoTime();
			// An empty parameter list is logged as an error, but processing continues.
			if (params.length == 0)
			{
				logger.error("RECEIVED URL: [" + req + "]");
			}
			else if (HttpEncryption.isEncrypted(params))
			{
				// If the parameters still test as encrypted, the request is refused with false
				// before any reply is built.
				logger.error("UNABLE TO DECRYPT PARAMETERS: " + ArrayUtils.toString(params, false, false));
				return false;
			}
			logger.debug("Params.E: " + ArrayUtils.toString(params, false, false));
			// This manager itself is passed as the temp object.
			final HttpReply reply = getReply(this, logger, params, onError);
			if (reply == null || reply.isNull())
			{
				logger.error("REPLY IS NULL!");
			}
			else
			{
				// Code 3 uses the private send, which sets its own headers. Code 1 sets its
				// headers and Content-Length here and then uses the stream send, which adds no
				// header for code 1. Other codes go straight to the stream send, which builds a
				// header for 2 and 3.
				switch (reply.header)
				{
					case 3:
						send(logger, resp, reply);
						break;
					case 1:
						logger.debug("FORCING HTTP/1.0 FOR TOMCAT");
						resp.setHeader("Date", HttpCaller.date());
						resp.setHeader("Connection", "Keep-Alive");
						resp.setHeader("Server", "PV_SERVER");
						resp.setHeader("Pragma", "no-cache");
						// getReply is called here for the length and again inside send for the
						// bytes.
						resp.setContentLength(reply.getReply(logger).length);
						send(logger, resp.getOutputStream(), reply);
						break;
					default:
						send(logger, resp.getOutputStream(), reply);
						break;
				}
				result = true;
			}
			final long delta = TimeUtils.nanosToMillis(System.nanoTime() - begin);
			if (delta > 0)
			{
				logger.debug("Completed in " + new TimeDelta(delta));
			}
			logger.debug(doubleLine());
		}
		catch (final Throwable t)
		{
			logger.error(t);
		}
		// true only when a non-null reply was written without an exception.
		return result;
	}
	/* ======================================================================================== */
	private final boolean send(final Debugger debugger, final BasicServletResponseInterface resp, final HttpReply reply) throws IOException
	{
		if (reply == null)
		{
			debugger.error("REPLY IS NULL!");
			return false;
		}
		final OutputStream os = resp.getOutputStream();
		byte[] body = reply.getReply(debugger);
		resp.setHeader("Server", "HttpServer2");
		resp.setHeader("Pragma", "no-cache");
		// Content-Length is set from the body produced just above, before the bytes are written.
		resp.setContentLength(body.length);
		os.write(getReply(debugger, body));
		os.flush();
		return true;
	}
	/* ======================================================================================== */
	/* ======================================================================================== */
}
