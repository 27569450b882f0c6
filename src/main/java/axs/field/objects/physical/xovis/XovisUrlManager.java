/*
 * Serves the sensor's HTTP routes in servlet style. doGet and doPost both go to doMethod, which
 * wraps the request body, its length and the accept-charset header in a new XovisBasicUrlManager,
 * then hands that to the inherited doMethod. The routes come from XovisBasicUrlManager.getRequest
 * with the same properties. The stream-based processUrl entry points throw
 * UnsupportedOperationException, so only the GET and POST path handles requests.
 */
package axs.field.objects.physical.xovis;

import axs.interfaces.Debugger;
import axs.util.BasicServletResponseInterface;
import axs.util.HttpServletRequestInterface;
import axs.util.HttpServletResponseInterface;
import axs.util.HttpServletToUrlAdapter;
import axs.util.URLManagerExtended;
import axs.util.URLManagerRequest;
import axs.util.logger.Logger;
import axs.util.properties.IProperties;

import java.io.IOException;
import java.io.OutputStream;

public class XovisUrlManager extends HttpServletToUrlAdapter implements URLManagerExtended, URLManagerRequest {
    final IProperties props;
    /**
     * A single debugger shared by all instances and passed to the inherited doMethod.
     */
    private static final Debugger debugger= Logger.getDebugger("XovisUrlManager");

    public XovisUrlManager(IProperties props) {
        this.props = props;
    }

    @Override
    public String[] getRequest() {
        return XovisBasicUrlManager.getRequest(props);
    }

    @Override
    public boolean processUrl(String s, OutputStream outputStream) throws Throwable {
        throw new UnsupportedOperationException("processUrl(" + s + "," + outputStream +") is not implemented.");
    }

    @Override
    public boolean processUrl(String s, BasicServletResponseInterface basicServletResponseInterface) throws Throwable {
        throw new UnsupportedOperationException("processUrl(" + s + "," + basicServletResponseInterface +") is not implemented.");
    }

    @Override
    public boolean doGet(HttpServletRequestInterface httpServletRequestInterface, HttpServletResponseInterface httpServletResponseInterface) throws Exception, IOException {
        return doMethod(httpServletRequestInterface, httpServletResponseInterface);
    }

    @Override
    public boolean doPost(HttpServletRequestInterface httpServletRequestInterface, HttpServletResponseInterface httpServletResponseInterface) throws Exception, IOException {
        return doMethod(httpServletRequestInterface, httpServletResponseInterface);
    }

    private boolean doMethod(HttpServletRequestInterface httpServletRequestInterface, HttpServletResponseInterface httpServletResponseInterface) throws IOException, Exception {
        Debugger d = debugger;

        // A fresh body manager is built per request; an empty accept-charset header makes it use
        // the "encoding" property, default UTF-8.
        XovisBasicUrlManager man = new XovisBasicUrlManager(props,
                                                         httpServletRequestInterface.getInputStream(),
                                                         httpServletRequestInterface.getContentLength(),
                                                         httpServletRequestInterface.getHeader("accept-charset"));

        try {
            return doMethod(d, man, httpServletRequestInterface, httpServletResponseInterface, true);
        } catch (Throwable e) {
            throw Logger.getIOException(e);
        }
    }
}
