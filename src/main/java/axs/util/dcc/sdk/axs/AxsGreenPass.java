package axs.util.dcc.sdk.axs;

import COSE.CoseException;

import axs.util.dcc.GreenPass;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Map;

/**
 * Greenpass view over a decoded COSE message, adding key id, signature check and the
 * health-certificate payload.
 */
public interface AxsGreenPass extends GreenPass {
    String getCi() throws IOException;

    byte[] kid();

    String kidToBase64();

    boolean validate(final PublicKey publicKey) throws CoseException;

    /**
     * This Map is generated from the COSE message.
     */
    Map<?,?> toMap();

    /**
     * This DCC is generated from map.  Ideally, this is initialized
     * once.
     */
    Dcc toDcc() throws IOException;

    /**
     * Returns a text of the validity window when the current time lies outside it, otherwise null.
     */
    String isExpiredOrNotYetValid() throws Throwable;

}
