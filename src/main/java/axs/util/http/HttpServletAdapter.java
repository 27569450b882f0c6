/*
 * Servlet that first offers each GET or POST to the wrapped URLManager, when that manager also
 * implements HttpServletInterface, passing it adapted request and response objects. If the manager
 * declines the request, or is not such an interface, handling falls back to the superclass.
 * IOExceptions pass through unchanged, and any other exception is converted with
 * toServletException.
 */
package axs.util.http;

import axs.interfaces.Debugger;
import axs.util.HttpServletInterface;
import axs.util.URLManager;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class HttpServletAdapter extends DefaultUrlManagerAdapter {
    private static final long serialVersionUID = -3545546234358318071L;

    private final HttpServletInterface servlet;

    public HttpServletAdapter(Debugger debugger, URLManager manager, int maxPostSize) {
        super(debugger, manager, maxPostSize);
        // Null when the manager lacks HttpServletInterface, so doGet and doPost then go straight
        // to the superclass.
        servlet = manager instanceof HttpServletInterface ?
            (HttpServletInterface) manager :
            null;
    }

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        if (servlet != null) {
            try {
                // The request adapter receives the superclass's maximum post size, so the limit
                // set in the constructor also applies on this path.
                boolean processed = servlet.doGet(new RequestAdapter(request, getMaxPostSize()), new ResponseAdapter(response));
                if (processed) {
                    return;
                }
            } catch (IOException ioe) {
                // Caught before the general Exception handler, so I/O failures keep their own type
                // instead of being wrapped.
                throw ioe;
            } catch (Exception e) {
                throw toServletException(e);
            }
        }
        // Reached when there is no servlet interface or when it returned false for this request.
        super.doGet(request, response);
    }

    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        if (servlet != null) {
            try {
                boolean processed = servlet.doPost(new RequestAdapter(request, getMaxPostSize()), new ResponseAdapter(response));
                if (processed) {
                    return;
                }
            } catch (IOException ioe) {
                throw ioe;
            } catch (Exception e) {
                throw toServletException(e);
            }
        }
        super.doPost(request, response);
    }
}
