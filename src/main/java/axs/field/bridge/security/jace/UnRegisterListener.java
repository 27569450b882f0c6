package axs.field.bridge.security.jace;

import obix.Uri;

/**
 * Told of the uris removed from a watch for a name.
 */
public interface UnRegisterListener {

    /**
     * uris are those of name taken off the watch.
     */
    void onUnRegister(TypedName name, Uri[] uris);
}
