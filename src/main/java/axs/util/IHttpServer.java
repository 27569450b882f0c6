package axs.util;

/**
 * The web server as its URL managers see it.
 */
public interface IHttpServer {

    /**
     * The IP address, port and URL at which the server is reached from outside.
     */
    String getExternalIP();

    int getExternalPort();

    String getExternalURL();

    String getDocumentRoot();

    String getDefaultUrl();

    /** Mime type of a file name. */
    String getMimeType(String name);
}
