/*
 * Forwards every VideoInterface call to a wrapped video and every capture event to an optional
 * callback, so it can stand in front of any source. With a null callback, both frames and capture
 * exceptions are silently dropped.
 */
package axs.video;

import au.edu.jcu.v4l4j.CaptureCallback;
import au.edu.jcu.v4l4j.VideoFrame;
import au.edu.jcu.v4l4j.exceptions.V4L4JException;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.logger.Logger;

public class ProxyVideo extends ProxyDebugger implements VideoInterface, CaptureCallback {

	private final VideoInterface video;
	private final CaptureCallback capture;
	
	public ProxyVideo(VideoInterface video){
		this(null, video, null);
	}
	
	/**
	 * The debugger argument goes to Logger.getDebugger with the name "Video"; the one-argument
	 * constructor passes null for both the debugger and the callback.
	 */
	public ProxyVideo(Debugger DEBUG, VideoInterface video, CaptureCallback capture){
		super(Logger.getDebugger(DEBUG, "Video"));
		this.video = video;
		this.capture = capture;
	}
	
	@Override
	public String toString(){
		return new StringBuilder()
			.append(super.toString())
			.append("[")
			.append(video)
			.append("]")
			.toString();
	}
	
	/**
	 * The frame is not recycled here, so releasing it is left to the callback.
	 */
	@Override
	public void nextFrame(VideoFrame frame) {
		if(capture != null) capture.nextFrame(frame);
	}

	@Override
	public void exceptionReceived(V4L4JException e) {
		if(capture != null) capture.exceptionReceived(e);
	}

	@Override
	public boolean open() {
		return video.open();
	}

	@Override
	public byte[] getJpegImage(int scale) {
		return video.getJpegImage(scale);
	}

	@Override
	public int getWidth(int scale) {
		return video.getWidth(scale);
	}

	@Override
	public int getHeight(int scale) {
		return video.getHeight(scale);
	}

	@Override
	public void close() {
		video.close();
	}

	@Override
	public boolean isAlive() {
		return video.isAlive();
	}

}
