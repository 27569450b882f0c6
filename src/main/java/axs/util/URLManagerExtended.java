package axs.util;

/**
 * A URLManager that can also set the headers of its reply.
 */
public interface URLManagerExtended extends URLManager {

    /** As processUrl(url, out), writing through response. */
    boolean processUrl(String url, BasicServletResponseInterface response) throws Throwable;
}
