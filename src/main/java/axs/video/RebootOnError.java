/*
 * Wraps a video with a stall watchdog that forces a reboot once the frame counter has stopped
 * changing for too long. Callers' image requests only pass through and record their scale. A timer
 * created in open() fetches an image at that scale with checking on and updates the time of the
 * last counter change, then rebootOnError decides whether to warn or reboot. close() cancels the
 * timer and clears the counts, so the next open() starts a fresh one.
 */
package axs.video;

import axs.util.ArrayUtils;
import axs.util.MainLib;
import axs.util.ProtectedNumber;
import axs.util.SynchroNumber;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.VolatileNumber;
import axs.util.time.GlobalTimer;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

import java.util.TimerTask;
import java.util.concurrent.TimeoutException;

/**
 * Watches the frame counter of the video with a timer, which is started only after a
 * successful open().<br/>
 * <br/>
 * If no frame was ever counted nothing happens. If frames were counted and the counter
 * stops advancing for longer than maxMillis, a reboot is requested.
 */
public class RebootOnError extends ProxyVideo {
	
	private final FrameCounter counter;
	/**
	 * Serves both as the timer period and as the stall limit, in milliseconds.
	 */
	private final int maxMillis;

	public RebootOnError(VideoInterface video,FrameCounter counter,int maxMillis) {
		super(video);
		this.counter=counter;
		this.maxMillis=maxMillis;
	}
	
	/**
	 * Read once at class load; it picks the ProtectedNumber implementation that every field below
	 * uses.
	 */
	private static final boolean SYNC=SysUtils.is("axs.video.reboot.on.error.sync");
	
	private static ProtectedNumber num() {
		return SYNC ? new SynchroNumber() : new VolatileNumber();
	}
	
	private static ProtectedNumber num(int initial) {
		return SYNC ? new SynchroNumber(initial) : new VolatileNumber(initial);
	}
	
	/**
	 * System.nanoTime() of the last counter change; reset() does not clear it, but after reopening
	 * it is overwritten on the first change because lastCount restarts at zero.
	 */
	private final ProtectedNumber lastNanos=num();
	private final ProtectedNumber lastCount=num();
	private final ProtectedNumber prevCount=num();
	private final ProtectedNumber lastPrint=num();
	/**
	 * Latch: once set, later ticks only log REBOOT instead of requesting another reboot.
	 */
	private final ProtectedNumber rebootNow=num();
	/**
	 * Starts at 1 so the timer has a scale before any caller has asked for an image.
	 */
	private final ProtectedNumber lastScale=num(1);
	private TimerTask timer=null;
	
	/**
	 * Cancelling and nulling the timer lets the next successful open() schedule a new one.
	 */
	private void reset() {
		lastCount.zero();
		prevCount.zero();
		lastPrint.zero();
		rebootNow.zero();
		if (timer!=null) {
			timer.cancel();
			debug("REMOVED TIMER: "+timer);
			timer=null;
		}
	}
	
	@Override
	public byte[] getJpegImage(int scale) {
		return getJpegImage(scale,false);
	}
	
	private byte[] getJpegImage(int scale,boolean check) {
		byte[] result=super.getJpegImage(scale);
		if (check) {
			// An empty image only produces a warning once frames have been seen, after more than a
			// second without change, and at most once per second via lastPrint.
			if (ArrayUtils.isEmpty(result)) {
				long nanos=System.nanoTime();
				if (lastCount.longValue()>0) {
					long ms=TimeUtils.nanosToMillis(nanos-lastNanos.longValue());
					long print=TimeUtils.nanosToMillis(nanos-lastPrint.longValue());
					if (ms>1000 && print>1000) {
						lastPrint.set(nanos);
						if (rebootNow.booleanValue()) {
							error("REBOOT - Video counter blocked since "+ms+" millis.");
						} else {
							error("WARN - Video counter seems blocked since "+ms+" millis.");
						}
					}
				}
			} else {
				// Only a non-empty image refreshes the count, so a source that returns nothing
				// leaves lastNanos frozen and the stall keeps growing.
				long frames=counter.getFrames();
				if (lastCount.longValue()!=frames) {
					lastNanos.set(System.nanoTime());
					lastCount.set(frames);
				}
			}
		} else {
			// remember the scale requested by callers, the timer checks with the same one
			lastScale.set(scale);
		}
		return result;
	}
	
	@Override
	public boolean open() {
		boolean result=super.open();
		// The timer==null test keeps repeated open() calls from stacking timers.
		if (result && timer==null) {
			Runnable runnable=new Runnable() {
				@Override
				public void run() {
					try {
						if (!isAlive()) {
							return;
						}
						long ns=System.nanoTime();
						byte[] image=getJpegImage(lastScale.intValue(),true);
						int size=(image==null) ? 0 : image.length;
						rebootOnError(size,ns);
					} catch (Throwable t) {
						error(t);
					}
				}
			};
			// First tick after maxMillis, then every maxMillis; ticks while not alive do nothing.
			timer=GlobalTimer.getInstance().scheduleAtFixedRate(runnable,maxMillis,maxMillis);
			debug("CREATED TIMER: "+timer);
		}
		return result;
	}
	
	@Override
	public void close() {
		super.close();
		reset();
	}
	
	/**
	 * Counts 1250 and 1000 over 5000 ms give 250/5.0 = 50 fps; any zero input, as on the first
	 * tick, yields the placeholder.
	 */
	private String fps(long current,long previous,long millis) {
		return (current==0 || previous==0 || millis==0) ?
				"??.?" : TextUtils.toString(((double)(current-previous)) / (((double)millis)/1000D));
	}
	
	private void rebootOnError(int size,long ns) {
		long nanos=System.nanoTime();
		long cnt=lastCount.longValue();
		if (cnt>0) {
			// dt is how long this tick's fetch took; ms is the age of the last counter change.
			long dt=TimeUtils.nanosToMillis(nanos-ns);
			long ms=TimeUtils.nanosToMillis(nanos-lastNanos.longValue());
			String fps=fps(cnt,prevCount.longValue(),maxMillis);
			prevCount.set(cnt);
			String n="["+
					TextUtils.getNumber(cnt)+
					",fps="+fps+
					",ms="+dt+
					",bytes="+TextUtils.getNumber(size)+"]";
			boolean reboot=rebootNow.booleanValue();
			// With maxMillis 5000, the first tick that sees ms at 5200 sets the latch and reboots;
			// ticks after that only log.
			if (!reboot && ms>maxMillis) {
				rebootNow.set(true);
				Throwable t=new TimeoutException("Video counter error detected: "+n+" - "+new TimeDelta(ms));
				error(t);
				MainLib.reboot(t);
			} else {
				if (ms>1000) {
					if (reboot) {
						error("REBOOT - Video counter"+n+" blocked since "+ms+" millis.");
					} else {
						error("WARN - Video counter"+n+" seems blocked since "+ms+" millis.");
					}
				} else {
					debug("FRAME"+n+" PROCESSING TIME OK"+((ms==0) ? "." : ": "+ms+" millis."));
				}
			}
		} else {
			debug("NO FRAMES.");
		}
	}
	
}
