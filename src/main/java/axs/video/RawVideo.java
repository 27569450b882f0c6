/*
 * Captures JPEG frames from a video4linux device through v4l4j. The frame grabber calls nextFrame
 * on its own thread, which copies each frame into a shared buffer and notifies waiters.
 * getJpegImage opens the device lazily, returns the latest buffer or waits for the next frame.
 * nextFrame closes the device once no request has arrived within maxCaptureTime. Devices that
 * failed to open are remembered in map, and any capture exception blocks all later opens.
 */
package axs.video;

import au.edu.jcu.v4l4j.CaptureCallback;
import au.edu.jcu.v4l4j.FrameGrabber;
import au.edu.jcu.v4l4j.VideoDevice;
import au.edu.jcu.v4l4j.VideoFrame;
import au.edu.jcu.v4l4j.exceptions.V4L4JException;

import axs.util.ProxyDebugger;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.file.FileSystemUtils;
import axs.util.file.FileUtils;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Class that holds a video, available on local raw descriptor (/dev/video0).
 * Passes thru all the default video interface.
 * 
 * The scaleFactor is not supported.
 * 
 * The maxCaptureTime parameter does nothing when 0.
 * 
 *
 */
public class RawVideo extends ProxyDebugger implements VideoInterface, CaptureCallback, FrameCounter {
	
	/**
	 * getJpegImage waits on this; nextFrame and exceptionReceived notify it.
	 */
	private final Object waitObject = new Object();
	
	private final boolean test;
	private final boolean wait;
	private final int width;
	private final int height;
	private final int sleepTime;
	private final int quality;
	private final int maxCaptureTime;
	private final int replyTimeout = 5000;
	private final int std = 0;
	private final int channel = 0;
	private final int waitOnError;
	private String device;
	private VideoDevice videoDevice;
	private FrameGrabber frameGrabber;
	/**
	 * Set on every request and on open; nextFrame compares it with the current time to apply
	 * maxCaptureTime.
	 */
	private volatile long lastRequestNs = 0;
	private volatile byte[] buffer = null;
	private volatile int currWidth = 0;
	private volatile int currHeight = 0;
	private volatile String currDevice = null;
	/**
	 * total counts every frame callback, including rejected frames; ok counts copied frames and
	 * survives close.
	 */
	private volatile long total;
	private volatile long ok;
	/**
	 * Same as ok but reset by close, so fps covers only the current open period.
	 */
	private volatile long frames;
	private long openNs;

	public RawVideo(
			String device, 
			int width, int height, 
			int sleepTime, int quality, 
			boolean wait, boolean test,
			int maxCaptureTime, int waitOnError){
		super(Logger.getDebugger("Video"));
		this.device = device;
		this.width = width;
		this.height = height;
		this.sleepTime = sleepTime;
		this.quality = quality;
		this.wait = wait;
		this.test = test;
		this.maxCaptureTime = maxCaptureTime;
		this.waitOnError = waitOnError;
	}

	/**
	 * With wait off, a cached frame is returned at once. Otherwise the call waits up to
	 * replyTimeout for the next notify and returns whatever the buffer then holds. That may be
	 * null if the device closed meanwhile.
	 */
	@Override
	public byte[] getJpegImage(int scaleFactor) {
		if(!isOpen()) open();
		if(!isOpen()){
			error("UNABLE TO OPEN VIDEO!");
			return null;
		}
		lastRequestNs = System.nanoTime();
		byte[] result = getBuffer(); 
		if(wait == false && result != null) return result; 
		try {
			ThreadUtils.wait(waitObject, replyTimeout);
		}
		catch(InterruptedException ioe){
			throw Logger.getRuntimeException(ioe);
		}
		return getBuffer();
	}

	@Override
	public int getWidth(int scaleFactor) { return currWidth; }
	@Override
	public int getHeight(int scaleFactor) { return currHeight; };
	
	/**
	 * After a capture exception every call fails and first sleeps for waitOnError.
	 */
	@Override
	public boolean open() {
		if(fatalReceived != null){
			error("Sorry, a fatal error occurred processing(" + device + "): " + fatalReceived);
			ThreadUtils.suspend(waitOnError);
			return false;
		}
		// With no device set, /dev/video0 to /dev/video9 are probed in order. Test mode also skips
		// omap output devices and unreadable files. The first one that opens is stored in device,
		// so later calls go straight to it.
		if(StringUtils.isEmptyString(device)){
			for(int index = 0; index < 10; index++){
				String deviceName = "/dev/video" + index;
				if(test == false){
					if(open(deviceName)){
						device = deviceName;
						debug("Video device auto detected on: " + device);
						return true;
					}
					continue;
				}
				if(isOmapEmptyDevice(index)){
					debug("Discarding omap empty device: " + deviceName);
					continue;
				}
				if(FileUtils.canRead(deviceName) == false) continue;
				if(open(deviceName)){
					device = deviceName;
					debug("Video device auto detected on: " + device);
					return true;
				}
			}
			return false;
		}
		return open(device);
	}
	
	/**
	 * Reads the device name from sysfs; true only when it starts with "omap_vout". A missing file
	 * or any failure counts as false.
	 */
	private boolean isOmapEmptyDevice(int index){
		try {
			String fileName = new StringBuilder()
				.append("/sys/class/video4linux/video")
				.append(index)
				.append("/name")
				.toString();
			if(FileUtils.canRead(fileName) == false) return false;
			String[] command = new String[]{ "cat", fileName };
			List<String> list = FileSystemUtils.performCommand(command, 1);
			String text = list.get(0);
			debug("cat " + fileName + " --> [" + text + "]");
			if(text.startsWith("omap_vout")) return true;
			return false;
		}
		catch(Throwable throwable){
			error(throwable);
			return false;
		}
	}
	
	private CaptureCallback capture = null;
	
	/**
	 * Sets who will receive events.
	 * 
	 * If not set (or null) the object itself will be used as target of
	 * capture events.
	 * 
	 * @param video the capture events target
	 */
	public void setCaptureCallback(CaptureCallback video){
		this.capture = video;
		debug("setCaptureCallback(" + this.capture + ")");
	}
	
	private CaptureCallback getCaptureCallback(){
		return capture == null ? this : capture;
	}
	
	/**
	 * A device that has failed once is never retried, because its throwable stays in map. The
	 * callback is set before startCapture so that no frame is missed. Width and height are read
	 * back from the grabber because they may differ from the requested ones. On failure, close
	 * releases whatever was partly set up.
	 */
	private boolean open(String currentDevice){
		try {
			Throwable th = map.get(currentDevice);
			if(th != null){
				error("Sorry, a fatal error occurred opening(" + currentDevice + "): " + th);
				return false;
			}
			if(!isOpen()) {
				debug("Opening: " + currentDevice);
				videoDevice = new VideoDevice(currentDevice);
				
				frameGrabber = videoDevice.getJPEGFrameGrabber(
					width, height, channel, std, quality);
				frameGrabber.setCaptureCallback(getCaptureCallback());

				currWidth = frameGrabber.getWidth();
				currHeight = frameGrabber.getHeight();
				frameGrabber.startCapture();

				currDevice = videoDevice.getDevicefile();
				openNs = System.nanoTime();
				lastRequestNs = openNs;
				debug("Video open successfully [" + currDevice + "]");
			}
			return true;
		}
		catch(Throwable t){
			map.put(currentDevice, t);
			error(t);
			this.close();
		}
		return false;
	}
	
	/**
	 * Uses whole seconds, so the first second reports 0; e.g. 250 frames after 10 s gives 25.
	 */
	private long fps(){
		long seconds = TimeUtils.nanosToSeconds(System.nanoTime() - openNs);
		return seconds == 0 ? 0 : frames / seconds;
	}
	
	private final Map<String, Throwable> map = new TreeMap<String, Throwable>();
	
	@Override
	public String toString(){
		String properties = new String(new StringBuilder()
			.append(" sleep=").append(sleepTime)
			.append(maxCaptureTime == 0 ? "" : new StringBuilder()
				.append(" maxCaptureTime=")
				.append(maxCaptureTime)
			)
		);
		return new StringBuilder()
			.append(TextUtils.getName(this))
			.append("[")
			.append(currDevice)
			.append(",")
			.append(isOpen() ? "OPEN" : "CLOSED")
			.append(",")
			.append(TextUtils.getNumber(ok))
			.append("/")
			.append(TextUtils.getNumber(total))
			.append(isOpen() ? new StringBuilder()
				.append(",fps=")
				.append(fps())
				: "" // when not open
			)
			.append("]")
			.append(properties)
			.toString();
	};
	
	/**
	 * Open means a grabber exists; isAlive checks videoDevice instead.
	 */
	private boolean isOpen(){
		if(frameGrabber != null) return true;
		return false;
	}
	
	/**
	 * Errors from stopCapture are swallowed. The finally block resets all capture state even if
	 * release throws, so the next getJpegImage reopens from scratch.
	 */
	@Override
	public void close() {
		try {
			try { if(isOpen()) frameGrabber.stopCapture(); } catch(Throwable whatever){}
			
			if(videoDevice != null) {
				videoDevice.releaseFrameGrabber();
				videoDevice.release();
			}
			if(frameGrabber != null || videoDevice != null) debug("CLOSED SUCCESSFULLY.");
		}
		catch(Throwable t){
			error(t);
		}
		finally {
			frameGrabber = null;
			videoDevice = null;
			setBuffer(null, 0);
			currWidth = 0;
			currHeight = 0;
			currDevice = null;
			openNs = 0;
			frames = 0;
		}
	}
	
	
	
	private final Object lock = new Object();
	
	private byte[] getBuffer(){
		synchronized(lock){
			return buffer;
		}
	}
	
	/**
	 * Copies only the first length bytes. The frame's array can be larger than the frame and is
	 * recycled after this call. For example, a 4096-byte array holding a 3000-byte frame yields a
	 * 3000-byte copy.
	 */
	private void setBuffer(byte[] newBuffer, int length){
		synchronized(lock){
			if(newBuffer == null) buffer = null;
			else {
				byte[] bytes = new byte[length];
				System.arraycopy(newBuffer, 0, bytes, 0, length);
				buffer = bytes;
			}
		}
	}
	
	/**
	 * Frames arriving after close are ignored. The finally block notifies waiters even on error.
	 * The sleep comes after the notify and outside the frame lock, so it holds back only the
	 * grabber thread. If maxCaptureTime is 30000 and the last request was 31 s ago, the device is
	 * closed and no sleep follows.
	 */
	@Override
	public void nextFrame(VideoFrame frame) {
		boolean doSleep = false;
		try {
			if(!isOpen()) return;
			synchronized(frame){
				try {
					int frameLen = frame.getFrameLength();
					if(frameLen >= 0){
						byte[] bytes = frame.getBytes();
						if(bytes.length >= frameLen){
							setBuffer(bytes, frameLen);
							frames++;
							ok++;
						}
						else {
							error("INVALID BUFFER LENGTH: " + frameLen + " > " + bytes.length);
						}
					}
					else {
						error("INVALID FRAME LENGTH: " + frameLen);
					}
				}
				catch(ArrayIndexOutOfBoundsException ai){
					error("UNABLE TO COMPLETE BUFFER COPY: " + ai);
				}
				
				frame.recycle();
				total++;
			}
			if(maxCaptureTime > 0){
				// calculates ms from last request
				long now = System.nanoTime();
				long ms = TimeUtils.nanosToMillis(now - lastRequestNs);
				if(ms > maxCaptureTime){
					close();
				}
				else doSleep = true;
			}
			else doSleep = true;
		}
		catch(Throwable t){
			doSleep = true;
			error(t);
		}
		finally {
			ThreadUtils.notify(waitObject);
		}
		if(doSleep) ThreadUtils.suspend(sleepTime);	// rate limit
	}
	
	private V4L4JException fatalReceived = null;

	/**
	 * Storing the exception before close and notify means a waiting getJpegImage wakes with a null
	 * buffer instead of timing out, and every later open fails.
	 */
	@Override
	public void exceptionReceived(V4L4JException e) {
		fatalReceived = e;
		error(e);
		// in case of errors we also close immediately
		close(); 
		ThreadUtils.notify(waitObject);
	}
	
	@Override
	public boolean isAlive() {
		if(videoDevice != null) return true;
		return false;
	}
	
	/**
	 * Note: this is the total number of successful frames received!
	 * Not just how much we captured.
	 */
	@Override
	public long getFrames() {
		// Unlike frames, ok is never reset by close.
		return ok;
	}
	
}
