/*
 * Command-line check that sends one JSON-RPC 2.0 request by HTTP POST and prints the raw reply
 * with the time it took. Options read through Args can replace the defaults for the id in the URL
 * path, the URL itself, self-signed certificate acceptance, the timeout and the maximum reply
 * length.
 */
package axs.util.http.test;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.Args;
import axs.util.OutDebugger;
import axs.util.http.HttpClientUtils;
import axs.util.time.TimeDelta;

import java.io.IOException;

public class TestJsonRpc {
    public static void main(String[] string) throws IOException {
        String      contentType = "application/json";
        String      charset     = "UTF-8";
        Debugger        debugger    = new OutDebugger();
        Args        args        = new Args(debugger, string);
                    args.get("-multi.thread:", false);
        HttpClientUtils http        = new HttpClientUtils(debugger,false);
        int         fmid        = args.get("-fm.id:", 1308);
        // The default URL has fmid in it, so -fm.id: changes the path only when -url: is not
        // given.
        String      url         = args.get("-url:", "https://192.168.36.11:9443/jsonrpc/"+fmid+".json");
        boolean     signed      = args.get("-accept.self.signed:", true);
                    http.setAcceptSelfSignedCertificates(url, true,signed);
        int         timeout     = args.get("-timeout:",  9999);
        int         maxlen      = args.get("-max.len:" ,65535);
        String      content     = "{\"jsonrpc\": \"2.0\", \"method\": \"getSocketType\", \"id\": 1}" ;
        // The timing covers only the post call, and TimeDelta formats the difference for the log
        // line.
        long        nanos       = System.nanoTime();
        byte[]      array       = http.post(url, timeout, maxlen, content, contentType, charset);
                    nanos       = System.nanoTime() - nanos;
                    debugger.debug("REPLY "+TimeDelta.fromNanos(nanos)+" -> "+DataPrinter.toString(array));
    }
}
