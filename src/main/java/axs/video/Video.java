/*
 * Captures JPEG frames from a Video4Linux device through v4l4j and serves the newest one to
 * callers. getJpegImage opens the device on demand, either the configured node or the first of
 * /dev/video0 to /dev/video9 that opens. It then returns the held buffer, or waits on waitObject
 * for a fresh frame when wait is set or no frame is held yet. The v4l4j capture thread calls
 * nextFrame, which copies each frame into buffer, wakes waiters, and stops capture once no request
 * has come for maxCaptureTime. lockObject serializes open, close and the callbacks, while
 * getJpegImage reads the volatile fields without it.
 */
package axs.video;

import au.edu.jcu.v4l4j.CaptureCallback;
import au.edu.jcu.v4l4j.FrameGrabber;
import au.edu.jcu.v4l4j.VideoDevice;
import au.edu.jcu.v4l4j.VideoFrame;
import au.edu.jcu.v4l4j.exceptions.V4L4JException;

import axs.util.ProxyDebugger;
import axs.util.StringUtils;
import axs.util.file.FileSystemUtils;
import axs.util.file.FileUtils;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.util.List;

public class Video extends ProxyDebugger implements VideoInterface, CaptureCallback {
	
	private final Object lockObject = new Object();
	/**
	 * Monitor that nextFrame and exceptionReceived signal to release a getJpegImage caller waiting
	 * for a frame.
	 */
	private final Object waitObject = new Object();
	
	/**
	 * When set, auto-detection skips unreadable nodes and omap_vout nodes instead of trying each
	 * node directly.
	 */
	private final boolean test;
	private final boolean wait;
	
	
	private final int width;
	private final int height;
	/**
	 * Pause taken by the capture thread after each handled frame, outside the lock.
	 */
	private final int	sleepTime;
	/**
	 * Idle limit checked against lastRequest; zero or less keeps capture running with no limit.
	 */
	private final int maxCaptureTime;
	
	private final int replyTimeout = 5000;		// tempo de espera por um frame capturado antes de desistir.
	
	
	private final int std 			= 0;
	private final int channel 		= 0;
	
	
	/**
	 * Empty means auto-detect; after a successful detection it holds the chosen node, so later
	 * opens go straight to it.
	 */
	private String  device;
	
	
	private VideoDevice videoDevice;
	private FrameGrabber frameGrabber;
	
	/**
	 * Once set, every later open is refused until a new instance is made; close failures and
	 * open failures of a configured device set it.
	 */
	private Throwable fatal=null;			// fatal captured.
	
	private volatile long lastRequest = 0;
	private volatile byte[] buffer 	= null;
	private volatile int currWidth	= 0;
	private volatile int currHeight	= 0;
	private volatile String currDevice = null;
	
	public Video(String device, int width, int height, int sleep, boolean wait, boolean test, int maxCapture) {
		super(Logger.getDebugger("Video"));
		this.device = device;
		this.width = width;
		this.height = height;
		this.sleepTime = sleep;
		this.wait = wait;
		this.test = test;
		this.maxCaptureTime = maxCapture;
	}
		
	/**
	 * Returns null if the device cannot be opened, if no frame arrives during the wait, or if a
	 * capture error closed the device meanwhile; scale is ignored.
	 */
	@Override
	public byte[] getJpegImage(int scale) {
		try {
			if (!isOpen()) open();
			if (!isOpen()) {
				error("UNABLE TO OPEN VIDEO!");
				return null;
			}
			// Refreshing this keeps nextFrame from treating capture as idle and closing it.
			lastRequest = System.currentTimeMillis();
			
			byte[] result = buffer;
			if (wait || result == null) {
				ThreadUtils.wait(waitObject, replyTimeout);
				result = buffer;
			}
			return result;
			
		} catch (Throwable e) {
			error(e);
			return null;
		}
	}

	@Override
	public int getWidth(int scale) {
		return currWidth;
	}

	@Override
	public int getHeight(int scale) {
		return currHeight;
	}

	@Override
	public boolean open() {
		synchronized (lockObject) {
			if (fatal != null) {
				error("Sorry, a fatal error occurred previously: " + fatal);
				return false;
			}
			// Probes nodes 0 to 9 in order and keeps the first that opens; fatal is not set during
			// this probe, so one bad node does not stop the rest.
			if (StringUtils.isEmptyString(device)) {
				for (int i=0; i < 10; i++) {
					String video = "/dev/video" + i;
					if (test) {
						
						if (isOmapEmptyDevice(i)) {
							debug("Discarding omap empty device: " + video);
							
						} else if (FileUtils.canRead(video)) {
							if (open(video)) {
								device = video;
								debug("Video device auto detected on: " + device);
								return true;
								
							}
						}
						
						
					} else {
						if (open(video)) {
							device = video;
							debug("Video device auto detected on: " + device);
							return true;
						}
					}
				}
				return false;
			} else {
				return open(device); 
			}			
		}
	}


	

	/**
	 * A missing sysfs name file or any failure while reading it counts as not an omap_vout node.
	 */
	private boolean isOmapEmptyDevice(int i) {
		try {
			String dev = "/sys/class/video4linux/video" + i + "/name";
			if (!FileUtils.canRead(dev)) return false;
			
			String[] cmd = { "cat", dev};
			List<String> result = FileSystemUtils.performCommand(cmd, 1);
			String tag = result.get(0);
			debug("cat " + dev + " --> [" + tag + "]");
			return tag.startsWith("omap_vout");
		} catch (Throwable t) {
			error(t);
			return false;
		}
	}

	private boolean open(String dev) {
		synchronized (lockObject) {
			try {
				if (isOpen()) return true;
				
				if (fatal == null) {
					debug("Opening: " + dev);
					videoDevice = new VideoDevice(dev);
					// The last argument is the JPEG quality given to v4l4j; the size is read back
					// from the grabber rather than taken from width and height.
					frameGrabber = videoDevice.getJPEGFrameGrabber(width, height, channel, std, 80);
					frameGrabber.setCaptureCallback(this);
					currWidth = frameGrabber.getWidth();
					currHeight = frameGrabber.getHeight();
					frameGrabber.startCapture();
					currDevice = videoDevice.getDevicefile();
					// Without this, a lastRequest of 0 or from an earlier session would make the
					// first nextFrame see the idle limit passed and close again.
					lastRequest = System.currentTimeMillis();
					debug("Video open successfully ["+currDevice+"]");
					return true;				
				}
				
				error("Sorry, unable to open " + dev + ": " + fatal);
				return false;
			} catch (Throwable e) {
				// An open failure of a configured device is fatal for this instance; during
				// auto-detection the remaining nodes are still tried.
				if (!StringUtils.isEmptyString(device)) fatal = e;
				error(e);
				// close releases whatever was already acquired and resets the state so isOpen
				// reports false.
				close();
				return false;
			}
		}
	}
	
	@Override
	public String toString() {
		return "[" + currDevice +","+ (isOpen() ? "OPEN" : "CLOSED") + "]";
	}
	
	private boolean isOpen() {
		return (frameGrabber != null);
	}
	
	@Override
	public void close() {
		synchronized (lockObject) {
			try {
				if (isOpen()) {
					try {
						// Stop failures are ignored so the grabber and device are still released.
						frameGrabber.stopCapture();
					} catch (Throwable e) { }
				}
				if (videoDevice != null) {
					videoDevice.releaseFrameGrabber();
					videoDevice.release();
				}
				if (frameGrabber != null || videoDevice != null) {
					debug("CLOSED SUCCESSFULLY.");
				}
			} catch (Throwable e) {
				fatal = e;
				error(e);
			} finally {
				// Cleared even when release fails, so isOpen turns false and getJpegImage gets
				// null until a reopen.
				frameGrabber = null;
				videoDevice = null;
				
				buffer 			= null;
				currWidth	= 0;
				currHeight	= 0;
				currDevice 	= null;
			}
		}
	}

	@Override
	public void nextFrame(VideoFrame frame) {
		
		boolean sleep = false;
		
		
		synchronized (lockObject) {
			try {
				if (!isOpen()) return;
				
				int length = frame.getFrameLength();
				
				// The bytes are copied before recycle hands the frame back to v4l4j.
				byte[] array = new byte[length];
				System.arraycopy(frame.getBytes(), 0, array, 0, length);
				buffer = array;
				
				frame.recycle();
				
				// Example: with maxCaptureTime 60000 and the last request 70 seconds ago, capture
				// closes and the next getJpegImage reopens it.
				if (maxCaptureTime <= 0 || !TimeUtils.isElapsed(lastRequest, maxCaptureTime)) {
					sleep = true;
				} else {
					close();
				}
			
				
			} catch (Throwable e) {
				sleep = true;
				error(e);
			} finally {
				// Waiters are woken after a frame, an error or an idle close; after a close they
				// read a null buffer.
				ThreadUtils.notify(waitObject);
			}
		}
		
		// Sleeping outside the lock keeps open and close from blocking during the pause.
		if (sleep) ThreadUtils.suspend(sleepTime);
	}

	/**
	 * The next getJpegImage tries to open again unless close failed and set fatal.
	 */
	@Override
	public void exceptionReceived(V4L4JException e) {
		synchronized (lockObject) {
			error(e);
			close();
			ThreadUtils.notify(waitObject);	
		}
	}

	@Override
	public boolean isAlive() {
		synchronized (lockObject ) {
			return (videoDevice != null);
		}
	}

	
}
