/*
 * Polls the "status.xml" URL, built from the -host: and -port: arguments, in an endless loop and
 * logs each reply as one line. A failed request prints its stack trace and the loop goes on.
 */
package axs.field.bridge.isotech.test;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.http.HttpClientUtils;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;

import java.io.IOException;

/**
 * Test tool that queries the "status.xml" resource of the HTTP server once
 * per second and logs the reply.
 */
public class HttpStatusTest {

	public static void main(String[] args) throws IOException {
		
		String host = TextUtils.getString(args, "-host:", "192.168.34.3");
		int port = (int)TextUtils.getLong(args, "-port:", 1500L);

		Debugger debugger = Logger.getDebugger("HttpStatus");
		HttpClientUtils helper = new HttpClientUtils(debugger, true);
		
		String url = "http://" + host + ":" + port + "/status.xml";
		
		debugger.debug("URL is: [" + url + "]");
		
		while (true) {
			
			try {
								
				byte[] reply = helper.get(url, 5000, Integer.MAX_VALUE);
				
				ByteStore bs = new ByteStore(reply);
				
				String s = bs.getByteString(bs.size());
				
				// CRLF pairs become spaces, so a multi-line reply logs as a single entry.
				s = TextUtils.replaceAll(s, "\r\n", " ");
				
				debugger.debug("REPLY : " + DataPrinter.toString(s));
				
			} catch (Throwable t) {
				
				t.printStackTrace();
				
			}
			
			// The one-second pause also follows a failed request, which limits the retry rate.
			ThreadUtils.suspend(1000);
			
		}
		
	}
	
}
