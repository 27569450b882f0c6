package axs.util.dcc.sdk.axs;

import axs.interfaces.Debugger;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Downloads what the validation of the certificates needs: the validation rules and the
 * signing keys of the issuers.
 */
public interface Fetcher {

    /** The validation rules. */
    List<Rule> fetchRules(Debugger debugger) throws IOException;

    /** The signing keys, by key identifier (base64 KID). */
    Map<String, ToPublicKey> fetchCertificates(Debugger debugger) throws IOException;
}
