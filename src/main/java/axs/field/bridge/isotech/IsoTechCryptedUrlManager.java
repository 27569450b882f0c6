/*
 * Servlet adapter that handles GET and POST the same way. If the path matches getRequest() and the
 * tn header names a terminal whose bridge has encryption on, the request is wrapped so its body is
 * decrypted on read, and then it goes into the parent adapter's URL-manager pipeline; otherwise
 * false is returned. Transformer resolves the terminal and its encryption.
 * EncryptionModalityParameter lets the wrapper lower the reported mode to NONE when a body arrives
 * unencrypted.
 */
package axs.field.bridge.isotech;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.HttpServletRequestInterface;
import axs.util.HttpServletRequestProxy;
import axs.util.HttpServletResponseInterface;
import axs.util.HttpServletResponseProxy;
import axs.util.HttpServletToUrlAdapter;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.URLManager;
import axs.util.URLManagerRequest;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;

/**
 * IsoTech - HttpEncryption
 */
public abstract class IsoTechCryptedUrlManager extends HttpServletToUrlAdapter implements URLManager, URLManagerRequest
{
	/* ======================================================================================== */
	private HttpServletRequestInterface		last;
	private static final String				TAG_NAME	= "tn";
	/* ======================================================================================== */
	@Override
	public boolean doGet(final HttpServletRequestInterface req, final HttpServletResponseInterface resp) throws Exception, IOException
	{
		return doMethod(req, resp);
	}
	/* ======================================================================================== */
	@Override
	public boolean doPost(final HttpServletRequestInterface req, final HttpServletResponseInterface resp) throws Exception, IOException
	{
		return doMethod(req, resp);
	}
	/* ======================================================================================== */
	@Override
	public abstract String[] getRequest();
	/* ======================================================================================== */
	private boolean doMethod(final HttpServletRequestInterface req, final HttpServletResponseInterface resp) throws IOException, Exception
	{
		try
		{
			if (!is(req, getRequest()))
			{
				return false;
			}
			// SALVO LA LAST REQ, ANCHE SE NON CRITTOGRAFATA
			last = req;
			//
			final Transformer transformer = new Transformer(this, req, resp);
			//
			if (transformer.isUnsupported() || !transformer.isCrypted())
			{
				return false;
			}

			/*
			 * Crittografia supportata.
			 */
			final EncryptionModalityParameter enc = new EncryptionModalityParameter(transformer.encryption().mode);
			//
			final HttpServletRequestProxy reqCopy = new HttpServletRequestProxy(req)
			{
				private byte[] buffer = null;
				//
				@Override
				public InputStream getInputStream() throws IOException
				{
					try
					{
						// The body is read once and cached, so every later getInputStream or
						// getReader call gets a new stream over the same bytes.
						if (buffer == null)
						{
							InputStream is = super.getInputStream();
							int length = req.getContentLength();
							ByteArrayOutputStream baos = new ByteArrayOutputStream();
							// The copy is given Content-Length; if the bytes read differ from it,
							// that is logged as an error and the buffer is still used.
							IOUtils.copy(is, baos, length, false);
							buffer = baos.toByteArray();
							if (buffer.length == length)
							{
								if (IsoTechCryptedUrlManager.this.isDeepDebug())
								{
									IsoTechCryptedUrlManager.this.debug("BODY[" + length + "] = " + DataPrinter.toString(buffer));
								}
							}
							else
							{
								IsoTechCryptedUrlManager.this.error("BODY.LENGTH.ERROR[" + length + "][" + buffer.length + "] = " + DataPrinter.toString(buffer));
							}
						}
						//
						if (!HttpEncryption.isEncrypted(buffer))
						{
							// A plain body switches the reported mode to NONE and is returned
							// without decryption.
							enc.mode = HttpEncryption.EncryptionModality.NONE;
							IsoTechCryptedUrlManager.this.error("ENCRYPTION IS DISABLED: " + enc.mode);
							return new ByteArrayInputStream(ArrayUtils.copyOf(buffer));
						}
						//
						if (IsoTechCryptedUrlManager.this.isDeepDebug())
						{
							IsoTechCryptedUrlManager.this.debug("DECRYPTING...");
						}
						// decrypt receives ArrayUtils.copyOf(buffer), not the cached buffer
						// itself.
						return new ByteArrayInputStream(transformer.encryption().decrypt(ArrayUtils.copyOf(buffer)));
					}
					catch (Throwable t)
					{
						throw Logger.getIOException(t);
					}
				}
				//
				@Override
				public BufferedReader getReader()
				{
					try
					{
						final String enc = req.getCharacterEncoding();
						final InputStream is = getInputStream();
						// Uses the request charset when one is set, and the platform default
						// otherwise.
						final InputStreamReader isr = enc == null ? new InputStreamReader(is) : new InputStreamReader(is, enc);
						return new BufferedReader(isr);
					}
					catch (Throwable t)
					{
						throw Logger.getRuntimeException(t);
					}
				}
				//
				@Override
				public Collection getContextInfo() throws IOException
				{
					// The mode shows NONE only after an unencrypted body has been read; before any
					// read it is the bridge's mode.
					return Collections.singleton(IsoBridge.ENCRYPT_MODE + "=" + enc.mode);
				}
			};
			//
			final HttpServletResponseProxy respCopy = new HttpServletResponseProxy(resp)
			{
			};
			//
			return doMethod(this, toURLManager(this), reqCopy, respCopy, true);
		}
		catch (IOException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw e;
		}
		catch (Throwable t)
		{
			// Throwables that are not Exceptions are wrapped so they fit the declared throws
			// clause.
			throw new Exception(t);
		}
	}
	/* ======================================================================================== */
	public String getHeader(String name)
	{
		// null until a matching request has arrived; after that, the headers of the most recent
		// one.
		return last == null ? null : last.getHeader(name);
	}
	/* ======================================================================================== */
	public static String getTerminalName(final HttpServletRequestInterface req)
	{
		// Tries an exact lookup first, then a case-insensitive scan of the header names, so "TN"
		// also matches; null when the header is absent.
		String result = req.getHeader(TAG_NAME);
		if (result == null)
		{
			for (Enumeration en = req.getHeaderNames(); en.hasMoreElements();)
			{
				String s = (String) en.nextElement();
				if (TAG_NAME.equalsIgnoreCase(s))
				{
					return req.getHeader(s);
				}
			}
		}
		return result;
	}
	/* ======================================================================================== */
	static class Transformer extends ProxyDebugger
	{
		/* ======================================================================================== */
		final HttpServletRequestInterface	request;
		final HttpServletResponseInterface	response;
		final String						terminal;
		final HttpEncryption				encryption;
		/* ======================================================================================== */
		public Transformer(final Debugger parent, final HttpServletRequestInterface req, final HttpServletResponseInterface resp)
		{
			super(parent);
			//
			this.request = req;
			this.response = resp;
			//
			this.terminal = getTerminalName(req);
			//
			HttpEncryption encryption = HttpEncryption.none();
			//
			if (!this.isUnsupported())
			{
				// The lookup uses only the terminal; with a null key and value, the first bridge
				// whose addressMatch accepts them is chosen. Without a bridge, encryption stays
				// HttpEncryption.none().
				IsoBridge bridge = IsoTechHttpServerConfigurator.get(terminal, null, null);
				if (bridge == null)
				{
					this.error("NO BRIDGE FOUND FOR [" + terminal + "]");
				}
				else
				{
					encryption = HttpEncryption.current(bridge);
				}
			}
			//
			this.encryption = encryption;
		}
		/* ======================================================================================== */
		public boolean isUnsupported()
		{
			// An empty or missing tn header counts as unsupported, and the bridge lookup is then
			// skipped.
			return TextUtils.isEmpty(terminal);
		}
		/* ======================================================================================== */
		public boolean isCrypted()
		{
			return encryption.isEncrypted();
		}
		/* ======================================================================================== */
		public HttpEncryption encryption()
		{
			return encryption;
		}
		/* ======================================================================================== */
		@Override
		public String toString()
		{
			return this.isUnsupported() ? "<UNSUPPORTED>" : terminal + encryption.toString();
		}
		/* ======================================================================================== */
	}
	/* ======================================================================================== */
	static class EncryptionModalityParameter
	{
		/* ======================================================================================== */
		HttpEncryption.EncryptionModality mode;
		/* ======================================================================================== */
		public EncryptionModalityParameter(HttpEncryption.EncryptionModality mode)
		{
			// A mutable holder, so the anonymous request wrapper can reassign the mode, which a
			// captured local variable cannot allow.
			this.mode = mode;
		}
		/* ======================================================================================== */
	}
	/* ======================================================================================== */
}
