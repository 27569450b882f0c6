/*
 * Repeatedly fetches images from a network camera and shows them in a window whose title carries
 * the time and fetch duration. It runs either from main with command-line options or as a
 * Startable, where run turns its Properties into option strings through getParameters and shutdown
 * ends the loop. perform parses the options, builds three windows and a 320x240 camera client,
 * then calls showTest every refresh milliseconds until finished is set or loops is reached.
 * Messages go to the given Debugger or, with none, to standard output while testProg is on.
 */
package axs.video.grabber.test;

import axs.interfaces.Debugger;
import axs.starter.Startable;
import axs.util.TextUtils;
import axs.util.image.ImageUtils;
import axs.util.image.ViewImage;
import axs.util.net.camera.GenericCamera;
import axs.util.net.camera.MobotixOldCamera;
import axs.util.properties.Properties;
import axs.util.time.GlobalTimeFormats;

import java.awt.Image;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Date;

public class TestGenericCamera implements Startable {

	private final Debugger debugger;
	
	public static void main(String[] args) {
		TestGenericCamera remote = new TestGenericCamera();
		
		try {
			remote.perform(args);
		} catch (Throwable e) {
			remote.debug(e);
			remote.debug("Usage: java TestGenericCamera IP PT ");
		}	
		System.exit(0);
	}
	
	public TestGenericCamera() {		
		this(null);
	}
	
	public TestGenericCamera(Debugger d) {
		this.debugger = d;
	}
	
	/**
	 * Defaults that perform may overwrite; testTime adds the fetch-and-show time to titles and
	 * testProg enables console output.
	 */
	private boolean testTime	= true;
	private boolean testProg	= true;
	private boolean testExcp	= false;
	
	/**
	 * single shows one window; otherwise showTest fills all three windows in turn.
	 */
	private boolean single 		= true;
	private boolean scaling 	= true;
	private int		refresh = Integer.parseInt(VAL_REFRESH);
	private int 	loops		= Integer.parseInt(VAL_LOOPS);
	
	private void perform(String[] args) throws MalformedURLException, UnknownHostException {
			
		String address	= VAL_ADDRESS;
		String port		= VAL_PORT;
		
		if (args != null) {
			address		= TextUtils.getString	(args, "-address:", "127.0.0.1");
			port		= TextUtils.getString	(args, "-port:", "80");
			
			testTime	= TextUtils.getBoolean(args, "-time:", testTime);
			testProg	= TextUtils.getBoolean(args, "-debug:", testProg);
			
			refresh		= (int)TextUtils.getLong(args, "-refresh:", refresh);
			
			scaling 	= TextUtils.getBoolean(args, "-scaling:", scaling);
			
			loops		= (int)TextUtils.getLong(args, "-loops:", loops);
		
		}
	
		
		ViewImage[] vi = { new ViewImage(),new ViewImage(),new ViewImage() };	
			
		for (int i=0; i < vi.length; i++) {
			ImageUtils.hideCursor(vi[i]);
		}
		
		int count = 0;
		GenericCamera camera = new MobotixOldCamera(address,port,"admin","admin","320x240");
	
		// Example: with loops 3 the loop shows three images and sleeps between them twice; with
		// loops 0 it runs until shutdown sets finished.
		while (!finished) {
			showTest(camera,vi,1);
			if (loops > 0) {
				count++;
				if (count >= loops) break;
				debug("Loops: " + count + "/" + loops);
				
			}
			
			sleep(refresh);
		}
		
	}
	
	
	
	private boolean  showTest(GenericCamera c, ViewImage[] vi, int scale) {
		try {
			if (!single) {
					
				for (int i=0; i < vi.length; i++) {
					// Windows get scales 1, 2 and 4 for i equal to 0, 1 and 2; the scale only
					// labels the title, since getImage ignores it.
					if (showImage(c, vi[i] , (i==0) ? 1 : i*2)) {
						sleep(refresh);
					}
				}
				
			} else {
				showImage(c, vi[0] , scale);	
			}
			return true;
		} catch (Throwable e) {
			debug(e);
			return false;
		}
	}

	
	private boolean showImage(GenericCamera c, ViewImage vi, int scale) throws RemoteException {
		long t1 = System.currentTimeMillis();
		
		Image itmp=null;
		
		try {
			
			itmp = getImage(c, scale);
			
		} catch (Exception e) {
			// The failure is rethrown as RemoteException, which showTest catches, reports and
			// turns into false.
			debug(e);
			vi.setTitle("DISCONNECTED");
			throw new RemoteException(e.getMessage());
		}

	
		// A null image leaves the window and its title unchanged.
		if (itmp == null) return false;
		// Scaling?
		if (scaling) {
			int w = vi.getWidth();
			int h = vi.getHeight();
			// Target is at least 640x480 even for a smaller window.
			itmp = itmp.getScaledInstance(Math.max(w, 640), Math.max(h, 480), Image.SCALE_SMOOTH);
		}
		
		vi.setImage(itmp);
		vi.showImage();
		
		long t2 = System.currentTimeMillis();
		
		// Example title: the date, then [35] for a 35 ms fetch when testTime is on, then JPEG 1:2
		// for scale 2.
		String title = GlobalTimeFormats.getWindowsDate(new Date(t2)) + " ";
		
		if (testTime) title += "[" + (t2 - t1) + "] ";
		
		title += ((itmp != null) ? ("JPEG 1:" + scale) : "DISCONNECTED");
		
		vi.setTitle(title);
		
		return true;
	}
	
	
	private void sleep(int time) {
		try {
			Thread.sleep(time);
		} catch (InterruptedException e) {}
		
	}
	
	private Image getImage(GenericCamera c, int scale) throws IOException {
		return c.getImage();
	}
	
	
	/**
	 * With no Debugger, exceptions print only while testProg is on, as a full stack trace if
	 * testExcp is set and otherwise as one line through debug(String).
	 */
	private void debug(Throwable e) {
		if (debugger == null) {
			if (testProg) {
				if (testExcp) {
					e.printStackTrace();
				} else {
					debug("Exception: " + e);
				}
			}
		} else {
			debugger.error(e);
		}
	}

	
	private void debug(String message) {
		if (debugger == null) {
			if (testProg) System.out.println(message);
		} else {
			debugger.debug(message);
		}
	}
	
	
	
	
	
	
	
	
	/**
	 * Property keys read by getParameters, each looked up with the matching VAL_ constant as its
	 * fallback.
	 */
	public static String KEY_ADDRESS			= "RemoteVideo.address";
	public static String KEY_PORT				= "RemoteVideo.port";
	public static String KEY_JPEG				= "RemoteVideo.jpeg";
	public static String KEY_TIME				= "RemoteVideo.time";
	public static String KEY_DEBUG				= "RemoteVideo.debug";
	public static String KEY_REFRESH			= "RemoteVideo.refresh";
	public static String KEY_SCALING			= "RemoteVideo.scaling";
	public static String KEY_LOOPS				= "RemoteVideo.loops";
	
	
	// Values.
	
	public static String VAL_ADDRESS		= "127.0.0.1";
	public static String VAL_PORT			= "1099";
	public static String VAL_JPEG			= "jpeg";
	public static String VAL_TIME			= "time";
	public static String VAL_DEBUG			= "debug";
	public static String VAL_REFRESH		= "500";
	public static String VAL_SCALING		= "scale";
	public static String VAL_LOOPS			= "0";		// 0 for infinite.

	
	private Properties properties;
	
	@Override
	public void setProperties(Properties p) {
		properties = p;
	}

	private boolean finished;
	
	@Override
	public void run() {
		try {
			// Address, port, refresh and loops are handed on as "-key:" options; the other values
			// carry no option prefix, so perform keeps its own defaults for them.
			perform(getParameters(properties));
		} catch (Throwable e) {
			debug(e);
		}
	}

	@Override
	public void shutdown() {
		finished = true;
	}
	
	
	
	/**
	 * A null Properties is replaced by a new one so the lookups below still run.
	 */
	private String[] getParameters( Properties p ) {
		if ( p == null ) p = new Properties();
		
		String[] parameters = {
			/*0*/"-address:" + p.get(KEY_ADDRESS,VAL_ADDRESS),
			/*1*/"-port:" + p.get(KEY_PORT,VAL_PORT),
			/*2*/p.get(KEY_JPEG,VAL_JPEG),

			/*3*/p.get(KEY_TIME,VAL_TIME),
			/*4*/p.get(KEY_DEBUG,VAL_DEBUG),
			/*5*/"-refresh:" + p.get(KEY_REFRESH,VAL_REFRESH),
			/*6*/p.get(KEY_SCALING,VAL_SCALING),
			/*7*/"-loops:" + p.get(KEY_LOOPS,VAL_LOOPS)
			
		};	
		return parameters;
	}
	
}
