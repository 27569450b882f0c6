/*
 * Adapts servlet-style GET and POST requests for ZKTeco devices. Both build a
 * ZKTecoBasicUrlManager from the request body stream, its content length and the accept-charset
 * header, then hand it to the inherited doMethod. The processUrl entry points are not supported
 * and always throw.
 */
package axs.field.bridge.zkteco;

import axs.interfaces.Debugger;
import axs.util.BasicServletResponseInterface;
import axs.util.HttpServletRequestInterface;
import axs.util.HttpServletResponseInterface;
import axs.util.HttpServletToUrlAdapter;
import axs.util.URLManagerExtended;
import axs.util.URLManagerRequest;
import axs.util.logger.Logger;

import java.io.IOException;
import java.io.OutputStream;

public class ZKTecoUrlManager extends HttpServletToUrlAdapter implements
		URLManagerExtended, URLManagerRequest {

	private static final Debugger debugger = Logger
			.getDebugger(ZKTecoUrlManager.class.getSimpleName());

	public ZKTecoUrlManager() {
		super();
	}

	@Override
	public String[] getRequest() {
		// The handled requests are the ones listed in ZKTecoBasicUrlManager.REQUEST.
		return ZKTecoBasicUrlManager.REQUEST;
	}

	@Override
	public boolean doGet(
			final HttpServletRequestInterface httpServletRequestInterface,
			final HttpServletResponseInterface httpServletResponseInterface)
			throws Exception, IOException {
		return doMethod(httpServletRequestInterface,
				httpServletResponseInterface);
	}

	@Override
	public boolean doPost(
			final HttpServletRequestInterface httpServletRequestInterface,
			final HttpServletResponseInterface httpServletResponseInterface)
			throws Exception, IOException {
		return doMethod(httpServletRequestInterface,
				httpServletResponseInterface);
	}

	private boolean doMethod(
			final HttpServletRequestInterface httpServletRequestInterface,
			final HttpServletResponseInterface httpServletResponseInterface)
			throws IOException, Exception {
		Debugger debugger = ZKTecoUrlManager.debugger;
		// A new manager is built for each request, so no parsing state is shared between calls.
		final ZKTecoBasicUrlManager manager = new ZKTecoBasicUrlManager(
				httpServletRequestInterface.getInputStream(),
				httpServletRequestInterface.getContentLength(),
				httpServletRequestInterface
						.getHeader("accept-charset"));
		try {
			return doMethod(debugger, manager, httpServletRequestInterface,
					httpServletResponseInterface, true);
		} catch (Throwable t) {
			// Any Throwable, including errors, is passed to Logger.getIOException and the result
			// is thrown.
			throw Logger.getIOException(t);
		}
	}

	@Override
	public boolean processUrl(String url, OutputStream outputStream)
			throws Throwable {
		// Only the servlet entry points are handled. Calling this throws
		// UnsupportedOperationException naming the arguments.
		throw new UnsupportedOperationException("processUrl(" + url + ","
				+ outputStream + ") is not implemented.");
	}

	@Override
	public boolean processUrl(String url,
			BasicServletResponseInterface httpServletResponseInterface)
			throws Throwable {
		throw new UnsupportedOperationException("processUrl(" + url + ","
				+ httpServletResponseInterface + ") is not implemented.");
	}

}
