/*
 * Wraps another VideoInterface and forwards every call, logging and video calls alike, to it
 * unchanged. Only toString adds text of its own, the proxy's name around the wrapped object's
 * text.
 */
package axs.video;

import axs.util.TextUtils;

public class VideoInterfaceProxy implements VideoInterface {

	private final VideoInterface video;
	public VideoInterfaceProxy(VideoInterface vi) {
		this.video = vi;
	}
	
	@Override
	public String toString() {
		// The braces hold the wrapped object's own text, which for a Video is its device and OPEN
		// or CLOSED state.
		return TextUtils.getName(this) + "{" + video + "}";
	}
	
	// PROXIES
	
	@Override
	public String getDebugTag() {
		return video.getDebugTag();
	}
	@Override
	public void debug(String message) {
		video.debug(message);
	}
	@Override
	public void error(Throwable e) {
		video.error(e);
	}
	@Override
	public void report(String message) {
		video.report(message);
	}
	@Override
	public void error(String message) {
		video.error(message);
	}
	@Override
	public boolean isDebug() {
		return video.isDebug();
	}
	@Override
	public boolean isDeepDebug() {
		return video.isDeepDebug();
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
