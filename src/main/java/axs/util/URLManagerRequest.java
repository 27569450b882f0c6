package axs.util;

/**
 * A manager that names the requests it handles.
 */
public interface URLManagerRequest {

    /** Starts of the requests handled, e.g. "GET /path". */
    String[] getRequest();
}
