/*
 * Wraps a video and its capture callback so that open, image fetch, close, liveness checks and
 * frame delivery each run as a LockedExecutor executor. The first throwable that reaches any
 * onError is kept as fatal. After that, open and isAlive return false, getJpegImage returns null
 * and frames are dropped, while close still reaches the video.
 */
package axs.video;

import au.edu.jcu.v4l4j.CaptureCallback;
import au.edu.jcu.v4l4j.VideoFrame;
import au.edu.jcu.v4l4j.exceptions.V4L4JException;

import axs.util.logger.Logger;
import axs.utilities.synchro.LockedExecutor;

public class SafeVideo extends LockedExecutor implements VideoInterface,CaptureCallback {
	
	private final VideoInterface video;
	private final CaptureCallback capture;
	/**
	 * The first failure seen; it is set once and never cleared, so the wrapper stays disabled for
	 * the rest of its life.
	 */
	private Throwable fatal=null;

	public SafeVideo(VideoInterface video,CaptureCallback capture) {
		super(Logger.getDebugger("Video"));
		this.video=video;
		this.capture=capture;
	}
	
	@Override
	public String toString() {
		return super.toString()+"["+video+"]";
	}
	
	@Override
	public void nextFrame(final VideoFrame frame) {
		Executor executor=new Executor() {
			@Override
			public Object execute() {
				if (isOk()) {
					capture.nextFrame(frame);
				}
				return null;
			}
			@Override
			public Object onError(Throwable t) {
				setFatal(t);
				return null;
			}
		};
		execute(executor);
	}

	/**
	 * Capture exceptions are forwarded directly, without an executor, even after a fatal error.
	 */
	@Override
	public void exceptionReceived(V4L4JException e) {
		capture.exceptionReceived(e);
	}

	@Override
	public boolean open() {
		LockedExecutor.Executor executor=new LockedExecutor.Executor() {
			@Override
			public Object execute() {
				if (isOk()) {
					// Boxed because execute returns Object; the caller unboxes it with a cast.
					return new Boolean(video.open());
				}
				return false;
			}
			@Override
			public Object onError(Throwable t) {
				setFatal(t);
				return false;
			}
		};
		return (Boolean)execute(executor);
	}
	
	@Override
	public byte[] getJpegImage(final int scale) {
		LockedExecutor.Executor executor=new LockedExecutor.Executor() {
			@Override
			public Object execute() {
				if (isOk()) {
					return video.getJpegImage(scale);
				}
				return null;
			}
			@Override
			public Object onError(Throwable t) {
				setFatal(t);
				return null;
			}
		};
		return (byte[])execute(executor);
	}
	
	/**
	 * Width and height bypass both the executor and the fatal check, so they still answer after a
	 * failure.
	 */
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
		LockedExecutor.Executor executor=new LockedExecutor.Executor() {
			@Override
			public Object execute() {
				video.close();
				return null;
			}
			@Override
			public Object onError(Throwable t) {
				setFatal(t);
				return null;
			}
		};
		execute(executor);
	}
	
	@Override
	public boolean isAlive() {
		LockedExecutor.Executor executor=new LockedExecutor.Executor() {
			@Override
			public Object execute() {
				if (isOk()) {
					return new Boolean(video.isAlive());
				}
				return false;
			}
			@Override
			public Object onError(Throwable t) {
				setFatal(t);
				return false;
			}
		};
		return (Boolean)execute(executor);
	}
	
	private boolean isOk() {
		if (fatal==null) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Later failures are still logged, but only the first one is kept.
	 */
	private void setFatal(Throwable t) {
		if (t!=null) {
			if (fatal==null) {
				fatal=t;
			}
			error(t);
		}
	}

}
