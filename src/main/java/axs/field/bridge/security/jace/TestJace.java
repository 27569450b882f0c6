/*
 * Prints the oBIX object tree under a device's points bucket as an indented, timestamped listing.
 * main builds the bucket URI from the -ip: host option, opens a session and hands it to list. list
 * reads each object, prints its children with their class, name and, for references, status, then
 * recurses into every child and prints how long each subtree took.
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

public class TestJace {

	/**
	 * Shared by every call to getPreciseNow, which locks it because SimpleDateFormat instances are
	 * not thread-safe.
	 */
	private static final SimpleDateFormat preciseFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS");
	
	/**
	 * Opens an oBIX session and lists the points bucket
	 * @param args the command line options
	 * @throws Exception
	 */
	public static void main(String[] args) throws Exception {
		
		final Uri baseUrl = new Uri("http://" + TextUtils.getString(args, "-ip:", "jace-001.example") + "/obix/config/Drivers/HoneywellGalaxySerialNetwork/device/points/");
			
		System.out.println(getPreciseNow() + " opening " + baseUrl);
		
    	final ObixSession session = new ObixSession(baseUrl, "USERNAME", "PASSWORD");
    	
    	// Starts at indent 1 with step 3, so children print at 4 spaces and grandchildren at 7;
    	// Integer.MAX_VALUE lists all top-level children.
    	list(session, baseUrl, 1, 3, Integer.MAX_VALUE);
	}
	
	/*
	 * Recurses through the bucket heritage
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
		
		System.out.println(getPreciseNow() + idt + "'" + obj + "'");
		
		if (obj != null) {
			
			final Obj[] objs = obj.list();
			
			// Caps the children listed at this level only; recursive calls pass Integer.MAX_VALUE,
			// so deeper levels are never capped.
			final int len = Math.min(indentLimit, objs.length); 
			
			for (int i = 0; i < len; i++) {
				
				System.out.print(getPreciseNow() + idt + (i + 1) + "/" + objs.length + " [" + objs[i].getClass().getName() + "]" + " [" + objs[i].getName() + "] ");
				
				if (objs[i] instanceof Ref) {
					
					final Ref r = (Ref) objs[i];
					
					System.out.print("{" + r.getStatus() + "}");
				}
				
				System.out.println();
				
				// Resolves the child's name against the parent's href to get an absolute URI for
				// the recursive read.
				list(session, new Uri(objs[i].getName()).normalize(obj.getHref()), indent + indentStep, indentStep, Integer.MAX_VALUE);
			}
		}

		final long stopTime = System.nanoTime();
		final long deltaS = TimeUtils.nanosToMillis(stopTime - startTime);
		
		// Covers this object and its whole subtree; milliseconds divided by 1000d gives seconds,
		// e.g. 1500 ms prints 1.5s.
		System.out.println(getPreciseNow() + idt + "Elapsed: " + deltaS/1000d + "s.");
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
}
