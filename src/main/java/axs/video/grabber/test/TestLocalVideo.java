/*
 * Benchmarks local capture by starting a SlowVideoService, fetching 1000 JPEG frames at scale 1
 * and showing each in a window, then printing the total time and the average frame rate. showImage
 * times each frame's fetch, decode and display and writes them into the window title, and also
 * into the benchmark log when DEBUG is set.
 */
package axs.video.grabber.test;

import axs.util.TextUtils;
import axs.util.image.ViewImage;
import axs.util.logger.Log4j;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;
import axs.video.SlowVideoService;

import java.io.IOException;

import javax.swing.ImageIcon;

public class TestLocalVideo {
	
	public static void main(String[] args) {
		try {
			Log4j.loadDefaults();
			
			SlowVideoService svs = new SlowVideoService();
			svs.startup();
			
			int images = 1000;
			
			long ts = System.currentTimeMillis();
			showImage(svs,1,1,1000,true);
			long te = System.currentTimeMillis();
			svs.shutdown();
			
			
			TimeDelta delta = new TimeDelta(te - ts);
			
			// Example: 1000 frames in 20000 ms gives 1000000 / 20000 = 50 frames per second; the
			// constant is 1000 frames times 1000 ms per second.
			String frames = TextUtils.getDouble((1000000) / (double)(te-ts));
			
			System.out.println("Total of " + images + " images" + " in " + delta + " --> " + frames + " frames/s.");
			
			
		} catch (IOException ex) {
			System.out.println("IOEXception "+ex);
		}
		
		
		System.exit(0);
	}
	
	private static void showImage(SlowVideoService svs,int sleepTime, int scale, int LOOPS, boolean DEBUG) throws IOException {
		
		ViewImage vi = new ViewImage();
		
		long n0 = System.nanoTime();
		
		for (int j=0; j < LOOPS; j++) {
			long n1 = System.nanoTime();
			byte[] jpeg1 = svs.getJpegImage(scale);
			long n2 = System.nanoTime();
			
			// A missing frame ends the whole process with status -1.
			if (jpeg1 == null) System.exit(-1);
			
			ImageIcon icon = new ImageIcon(jpeg1);
			
			
			long n3 = System.nanoTime();
			vi.setImage(icon.getImage());
			
			vi.showImage();
			
			long n4 = System.nanoTime();
			
			// Running rate since the first fetch; for example, 10 frames after 500 ms gives 20.
			String fps = TextUtils.getDouble( (j+1) * 1000.0 / TimeUtils.nanosToMillis(n4 - n0) );
			
			// The bracket holds total, display, decode and fetch times in milliseconds, in that
			// order.
			String title = (j+1) + "/" + LOOPS 	
					+ " [" 
					+ TimeUtils.nanosToMillis(n4 - n1) + ":" 
					+ TimeUtils.nanosToMillis(n4-n3) + "+" 
					+ TimeUtils.nanosToMillis(n3-n2) + "+" 
					+ TimeUtils.nanosToMillis(n2-n1) 
					+ "][" + fps + "]";
			
			vi.setTitle(title);
			
			if (DEBUG) Logger.benchmark(title + "\n----------------------------------------------------");
			ThreadUtils.suspend(sleepTime);
		}
	}
	
}
