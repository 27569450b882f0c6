/*
 * Builds a chain of video wrappers from VideoSettings and exposes it as a remote service
 * registered under SLOW_VIDEO. A file grabber is used when a grabber path is set; otherwise a
 * device grabber is used, either Video when locking or RawVideo wrapped in SafeVideo. Optional
 * JPEG checking, rotation and, for RawVideo only, the reboot watchdog are layered on top. Every
 * public access goes through lock(). Once shutdown() sets finished, image and size calls return
 * null or 0.
 */
package axs.video;

import axs.interfaces.remote.RemoteSlowVideo;
import axs.util.SlowVideoUtils;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.logger.Log4j;
import axs.util.properties.VideoSettings;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.thread.Service;

import java.io.Serializable;

public class SlowVideoService implements RemoteSlowVideo,Service,Serializable {

	private static final long serialVersionUID=8626334438672273344L;

	public static void main(String[] args) {
		Log4j.loadDefaults();
		new SlowVideoService().startup();
	}
	
	private volatile boolean finished=false;
	private final transient VideoInterface video;
	private final boolean lock;
	
	static {
		System.setProperty("axs.video.slow.video.service","7.2v");
	}
	
	public SlowVideoService() {
		String device=VideoSettings.getSlowVideoDeviceName();
		int width=VideoSettings.getSlowVideoWidth();
		int heigth=VideoSettings.getSlowVideoHeight();
		int sleep=VideoSettings.getThreadedGrabberSleep();
		int quality=VideoSettings.getSlowVideoQuality(75);
		String path=VideoSettings.getGrabberPath();
		boolean file=!StringUtils.isEmptyString(path);
		int rotate=VideoSettings.getRotateMode();
		boolean wait=VideoSettings.isWait();
		boolean test=VideoSettings.isTest();
		boolean open=VideoSettings.isOpen();
		boolean losslessRotate=VideoSettings.isLosslessRotate();
		boolean failOnLosslessRotateError=VideoSettings.isFailOnLosslessRotateError();
		int maxLosslessRotateErrors=VideoSettings.getMaxLosslessRotateErrors();
		int capture=VideoSettings.getMaxCapture();
		boolean flipHorizontal=VideoSettings.isLosslessHorizontalFlip();
		boolean check=VideoSettings.isCheckJpeg();
		boolean saveOnError=VideoSettings.isSaveJpegOnError();
		int waitOnError=VideoSettings.getWaitOnError();
		// Assigned before lock() is first used later in the constructor, since lock() reads it.
		lock=VideoSettings.isLock();
		VideoInterface video=null;
		FrameCounter counter=null;
		// A non-empty grabber path overrides the device settings; counter then stays null, so no
		// watchdog is added.
		if (file) {
			video=new FileVideo(path);
		} else {
			if (lock) {
				video=new Video(device,width,heigth,sleep,wait,test,capture);
			} else {
				// RawVideo serves at once as the video, the capture callback and the frame
				// counter.
				RawVideo rawVideo=new RawVideo(device,width,heigth,sleep,quality,wait,test,capture,waitOnError);
				counter=rawVideo;
				video=new SafeVideo(rawVideo,rawVideo);
			}
		}
		if (check) {
			video=new JpegDetector(video);
		}
		// Rotation is always applied, even with mode 0. RebootOnError must stay outermost so that
		// the scale callers ask for is the one its timer checks.
		video=new RotatingVideo(video,rotate,flipHorizontal,losslessRotate,failOnLosslessRotateError,maxLosslessRotateErrors,saveOnError);
		if (counter!=null && VideoSettings.isRebootOnError()) {
			this.video=new RebootOnError(video,counter,VideoSettings.getRebootMsOnError());
		} else {
			this.video=video;
		}
		if (open) {
			// lock() may return this.video, so the open waits until that field is set.
			synchronized (lock()) {
				this.video.open();
			}
		}
	}

	@Override
	public byte[] getJpegImage(int scale) {
		synchronized (lock()) {
			if (finished) {
				return null;
			}
			// Failures are logged through the video and turned into null, so remote callers never
			// receive the exception.
			try {
				return video.getJpegImage(scale);
			} catch (Throwable t) {
				video.error(t);
				return null;
			}
		}
	}
	
	@Override
	public int[] getPixels(int scale) {
		return null;
	}

	@Override
	public int getWidth(int scale) {
		synchronized (lock()) {
			if (finished) {
				return 0;
			}
			try {
				return video.getWidth(scale);
			} catch (Throwable t) {
				video.error(t);
				return 0;
			}
		}
	}

	@Override
	public int getHeight(int scale) {
		synchronized (lock()) {
			if (finished) {
				return 0;
			}
			try {
				return video.getHeight(scale);
			} catch (Throwable t) {
				video.error(t);
				return 0;
			}
		}
	}
	
	@Override
	public void startup() {
		startup(null);
	}

	@Override
	public void startup(Object parameters) {
		synchronized (lock()) {
			if (!finished) {
				SlowVideoUtils.set(this);
				AXSRMIRegistry.exportObject("SLOW_VIDEO",this);
			}
		}
	}

	@Override
	public void wakeUp() {}

	@Override
	public String toString() {
		return TextUtils.getName(this)+"("+video+")";
	}
	
	@Override
	public void ping() {}

	@Override
	public void shutdown() {
		// The finished check makes shutdown run only once; repeated calls do nothing.
		synchronized (lock()) {
			if (!finished) {
				finished=true;
				AXSRMIRegistry.unexportObject("SLOW_VIDEO",this,true);
				SlowVideoUtils.unset(this);
				video.close();
			}
		}
	}

	/**
	 * Not guarded by finished, so after shutdown it still queries the closed video.
	 */
	public boolean isAlive() {
		synchronized (lock()) {
			return video.isAlive();
		}
	}

	public void join() {}
	
	// without locking every caller gets its own monitor, so nothing is serialized
	private Object lock() {
		return lock ? video : new Object(); 
	}

}
