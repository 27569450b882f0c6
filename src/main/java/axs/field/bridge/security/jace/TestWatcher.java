/*
 * Subscribes to live changes of oBIX points under a device's points bucket and logs them until
 * input arrives on the console. main opens a session at the oBIX root, then list reads the bucket
 * once and, for each child, adds five proxyExt sub-URIs to one shared watch named MY_WATCH, whose
 * LogListener prints each change. main then polls standard input every 100 ms; once bytes are
 * available, close removes every watched URI, deletes each watch and closes the session before the
 * process exits.
 */
package axs.field.bridge.security.jace;

import axs.util.TextUtils;
import axs.util.time.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import obix.Obj;
import obix.Ref;
import obix.Uri;
import obix.net.ObixSession;
import obix.net.SessionWatch;
import obix.net.WatchListener;

public class TestWatcher {

	private static final String MY_WATCH = "MyWatch";
	/**
	 * Polling period in milliseconds, passed to makeWatch when the shared watch is first created.
	 */
	private static final long POLLING_PERIOD = 5000;
	
	/**
	 * Locked in getPreciseNow because SimpleDateFormat instances are not thread-safe.
	 */
	private static final SimpleDateFormat preciseFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS");
	
	/**
	 * Opens an oBIX session, watches the points until a key is pressed
	 * @param args the command line options
	 * @throws Exception
	 */
	public static void main(String[] args) throws Exception {
		
		final String jaceName = TextUtils.getString(args, "-ip:", "jace-001.example");
		
		final String jaceBaseUrlAsString = "http://" + jaceName + "/obix/";
		
		final String objectsBucketUrlAsString = jaceBaseUrlAsString + "config/Drivers/HoneywellGalaxySerialNetwork/device/points/";
		final Uri baseUrl = new Uri(objectsBucketUrlAsString);
			
		println("opening " + baseUrl);
		
    	final ObixSession session = new ObixSession(new Uri(jaceBaseUrlAsString), "USERNAME", "PASSWORD", 20000); 
   		session.open();
    	
   		// Unlike TestJace, list here does not recurse: it reads only this bucket and subscribes
   		// its direct children.
   		list(session, baseUrl, 1, 3, Integer.MAX_VALUE);
   		
   		println("*** PRESS ANY KEY TO STOP ***");
   		
   		// Returns once any byte is waiting on standard input; the 100 ms sleep keeps the wait from
   		// spinning.
   		while (!isKeyPressed()) {
   			
   			Thread.sleep(100);
   		}
   		
   		close(session);
   		println("Complete.");
   		// Ends the JVM even if non-daemon threads are still running.
   		System.exit(0);
	}
	
	private static void println(final String msg) {
		
		System.out.println(getPreciseNow() + " " + msg);
	}

	private static void print(final String msg) {
		
		System.out.print(msg);
	}

	private static void println() {
		
		System.out.println();
	}
	
	/**
	 * Closes the session
	 * @param session
	 * @throws Exception
	 */
	private static void close(final ObixSession session) throws Exception {
		
		final SessionWatch[] watches = session.getWatches();
		
		println("Gotten " + watches.length + " watch(es).");
		
		for (int i = 0; i < watches.length; i++) {
			
			final SessionWatch watch = watches[i];
			println("Watch[" + i + "] " + watches[i] + " has " + watch.size() + " Uri(s) to remove.");
			// Filled with 0..size-1 so that one remove call drops every URI in the watch before
			// the watch is deleted.
			final int[] indexes = new int[watch.size()];
									
			for (int j = 0; j < indexes.length; j++) {
					
				indexes[j] = j;
			}
			watch.remove(indexes);
			watch.delete();
		}
		
		session.close();
	}
	
	/*
	 * Lists the bucket children and adds their points to the watch
	 * @param session
	 * @param uri
	 * @param indent
	 * @param indentStep
	 * @param indentLimit maximum number of children listed
	 * @throws Exception
	 */
	private static void list(final ObixSession session, final Uri uri, final int indent, final int indentStep, final int indentLimit) throws Exception {

		Obj obj = null;
		
		final long startTime = System.nanoTime();
		obj = session.read(uri);
		
		final String idt = spaces(indent);
		
		println(idt + "'" + obj + "'");
		
		// Error objects are skipped as well as null, so a failed read subscribes nothing.
		if (obj != null && !obj.isErr()) {
			
			final Obj[] objs = obj.list();
			
			final int len = Math.min(indentLimit, objs.length); 
			
			for (int i = 0; i < len; i++) {
				
				print(getPreciseNow() + idt + (i + 1) + "/" + objs.length + " [" + objs[i].getClass().getName() + "]" + " [" + objs[i].getName() + "] ");
				
				if (objs[i] instanceof Ref) {
					
					final Ref r = (Ref) objs[i];
					
					print("{" + r.getStatus() + "}");
				}
				
				println();
				
	    		// Looked up for each child; only the first child finds it missing and creates it,
	    		// so all children share one watch.
	    		SessionWatch watch = session.getWatch(MY_WATCH);
	    		
	    		if (watch == null) {
	    			
	        		watch = session.makeWatch(MY_WATCH, POLLING_PERIOD, new LogListener());
	    		}
	    		
	    		// Each child contributes five URIs, so subscribed holds one entry per URI in
	    		// getUriArray order; null entries are not printed.
	    		final Obj[] subscribed = watch.add(getUriArray(uri.get(), objs[i].getName()));
	    		
	        	for (int j = 0; j < subscribed.length; j++) {

	        		if (subscribed[j] != null) {
	        			
	        			final String outcome = subscribed[j].isErr() ? "FAILED!" : "OK";
	        			
	        			println(idt + " [" + (j + 1) + "/" + subscribed.length + "] " + outcome + " " + subscribed[j].toString() + " " + subscribed[j].toDisplayString());
	        		}
	        	}
			}
		}

		final long stopTime = System.nanoTime();
		final long deltaS = TimeUtils.nanosToMillis(stopTime - startTime);
		
		println(idt + "Elapsed: " + deltaS/1000d + "s.");
	}
	
	/**
	 * Gives the uri array
	 * @param uri
	 * @param name
	 * @return <code>Uri</code> array
	 */
	private static Uri[] getUriArray(final String uri, String name) {
		
		// The bucket URI ends in a slash, so for a child named P1 this gives bucket +
		// "P1/proxyExt/", and the first entry becomes bucket + "P1/proxyExt/status/".
		String whole = uri + name + "/proxyExt/";
		String pointId = whole + "pointId/";
		
		final Uri uris[] = {
				new Uri(whole + "status/"),
				new Uri(whole + "enabled/"),
				new Uri(pointId + "pointName/"),
				new Uri(pointId + "group/"),
				new Uri(pointId + "alarmState/")
		};
		
		return uris;
	}

	public static String getPreciseNow() {
		
		synchronized(preciseFormat) {
			
			return preciseFormat.format(new Date());
		}
	}
	
	private static String spaces(final int len) {

		final StringBuilder sb = new StringBuilder(len);
		
		for (int i = 0; i < len; i++) {
			
			sb.append(' ');
		}
		
		return sb.toString();
	}
	
	public static boolean isKeyPressed() {
		
		try {
		
			// Any failure reading the stream counts as no key pressed, so the loop keeps waiting.
			return System.in.available() > 0;
		}
		catch (Throwable t) {
			
			return false;
		}
	}
	
	/** 
	 * Log all the changes
	 */
	static class LogListener implements WatchListener {

		/**
		 * Called with each changed object the watch reports while polling.
		 */
		public void changed(Obj obj) {
			
			println("Changed: " + obj);
		}

		public void closed(SessionWatch watch) {

			println("Closed: " + watch);
			
		}
	}
}
