/*
 * Runs a one-off manual check against a Lares panel. It loads default logging and builds an HTTP
 * client with basic-or-digest credentials. It then fetches "xml/log/log60.xml" through
 * LaresSecProtocol.get, using the address and port from the -ip: and -port: arguments or the
 * built-in defaults, and logs the parsed result and the proxy debugger's state.
 */
package axs.field.bridge.security.ksenia;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.DateTime;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.http.HttpClientUtils;
import axs.util.logger.Log4j;
import axs.util.logger.Logger;
import axs.util.properties.Properties;
import axs.util.thread.ThreadUtils;

import java.io.IOException;

public class TestConnection 
{
	public static void main(String[] args) throws IOException
	{
		Log4j.loadDefaults();
		Debugger debugger = Logger.getDebugger("Lares");
		HttpClientUtils http = new HttpClientUtils(debugger, false);
		http.setBasicOrDigestAuthentication("admin", "admin");
		Properties props = new Properties();
		props.put("protocol.set.timestamp", true);
		// The loop runs once; raising its bound repeats the fetch with a one-second pause after
		// each request.
		for (int i=0; i<1; i++)
		{
			debugger.debug(DataPrinter.toString(LaresSecProtocol.get(debugger, http, TextUtils.getString(args, "-ip:", "192.168.57.49"), TextUtils.getInt(args, "-port:", 80), props, "xml/log/log60.xml")));
			debugger.debug(ProxyDebugger.under());
			ThreadUtils.suspend(1000);
		}
		System.out.println(new DateTime(1467020904853L));
	}
}
