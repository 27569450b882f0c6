/*
 * Throttles feedback beeps. soundOk and soundWithNumBeep share lastExecutionSound and the
 * UXDevice.sound.filter window in milliseconds (default 1000), and drop any request that arrives
 * before the window has passed since the last accepted one. soundOk plays through SoundExecutor,
 * which uses UXDevice when it is initialized and a WAV file through Java Sound otherwise, on the
 * executor's thread unless UXDevice.sound.filter.threaded is false. soundWithNumBeep always plays
 * the OK WAV file on the calling thread.
 */
package axs.field.objects.physical;

import axs.interfaces.ExtendedDebugger;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;
import axs.util.properties.SystemProperties;
import axs.util.thread.ThreadUtils;
import axs.util.thread.ThreadedExecutor;
import axs.util.time.TimeUtils;

import java.io.File;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;

public class SoundFilter {

	private static final int MIN_WAIT_BEFORE_REPLAY_SOUND = 500;
	private static final ExtendedDebugger logger = Logger.getDebugger("Field.SoundFilter");
	private static final SoundExecutor executor = new SoundExecutor();
	private static long lastExecutionSound = 0L;
	
    public static void soundOk(long time, boolean pass, boolean silent){
        try {
            int soundFilter = SystemProperties.getInstance().get("UXDevice.sound.filter", 1000);
            // A filter value of 0 turns all sound off, not just the throttling.
            if ( soundFilter == 0 ) {
                return;
            }

            if ( !TimeUtils.isElapsed(lastExecutionSound, soundFilter) ) {
                if ( logger.isDebug())
                    logger.debug("SoundFilter- sound request inside filter time");
                return;
            }

            // A positive caller time becomes the stamp that the next window is measured from; a
            // silent request still sets the stamp, so it also blocks sounds during the following
            // window.
            long t = time > 0 ? time : System.currentTimeMillis();
            lastExecutionSound = t;

            if ( silent ) {
                if ( logger.isDebug())
                    logger.debug("[[[SILENT]]]");
            }
            else {
				long t1 = System.nanoTime();
				int res;
				String msg;
				if ( pass ) {
					// In threaded mode res is always 0, because the executor returns before the
					// sound plays.
					res = executor.PlaySound();
					msg = "SOUND OK";
				}
				else {
					res = executor.PlaySoundNOK();
					msg = "SOUND NOT OK";
				}
				long t2 = System.nanoTime();
				if ( logger.isDebug())
					logger.debug("[[["+msg+"]]] result="+res+" ("+TimeUtils.nanosToMillis(t2-t1)+"ms)");
            }
        }
        catch ( Throwable t) {
            logger.error(t);
        }
    }

	public static void soundWithNumBeep(long time, int numBeep, boolean silent){
        try {
            int soundFilter = SystemProperties.getInstance().get("UXDevice.sound.filter", 1000);
            if ( soundFilter == 0 ) {
                return;
            }

            if ( !TimeUtils.isElapsed(lastExecutionSound, soundFilter) ) {
                if ( logger.isDebug() )
                    logger.debug("SoundFilter- sound request inside filter time");
                return;
            }

            long t = time > 0 ? time : System.currentTimeMillis();
            lastExecutionSound = t;

            if ( silent ) {
                if ( logger.isDebug() )
                    logger.debug("[[[SILENT]]]");
            }
            else {
            	playSoundNumBeep(numBeep);
            }
        }
        catch ( Throwable t) {
            logger.error(t);
        }
    }

	private static int playSoundNumBeep(int numBeep) {
		return playSoundNumBeep("/usr/share/sounds/sound_ok.wav", numBeep);
	} 


	/**
	 * Equivale alla chiamata UXDevice.PlaySound()
	 */
	private static int playSoundOk() {
		return playSoundNumBeep("/usr/share/sounds/sound_ok.wav", 1);
	} 
	
	/**
	 * Equivale alla chiamata UXDevice.PlaySoundNOK()
	 */
	private static int playSoundKo() {
		return playSoundNumBeep("/usr/share/sounds/sound_nok.wav", 1);
	} 
    
	/**
	 * Opens the clip once and restarts it from frame 0 for each beep, then waits until it has
	 * stopped and at least 500 ms have passed since its start, checking every 10 ms. Three beeps
	 * of a 200 ms file therefore take about 1.5 s. A count of zero or less plays nothing and
	 * returns 0.
	 */
	private static int playSoundNumBeep(String wavePath, int numBeep) {
		long t1 = System.nanoTime();
		AudioInputStream audioInputStream = null; //replay wav
		try {
			Clip clip = AudioSystem.getClip();
			audioInputStream = AudioSystem.getAudioInputStream(new File(wavePath));
			clip.open(audioInputStream);
			for (int i = 0; i < numBeep; i++) { // loop file for a number of times
				clip.setFramePosition(0); 
				clip.start();
				long now = System.currentTimeMillis();
				while (clip.isActive()	|| !TimeUtils.isElapsed(now, MIN_WAIT_BEFORE_REPLAY_SOUND)) {
					ThreadUtils.suspend(10);
				}
				if (logger.isDebug())
					logger.debug("playSound wait "	+ TimeUtils.elapsed(now));
			}				
			clip.stop();
			clip.close();
			return 0;
		} catch (Exception ex) {
			logger.error(ex);
		} finally {
			IOUtils.closeQuietly(audioInputStream);
		}
		// This point is reached only after an exception, so the duration is logged only for
		// failures, which return 1.
		long t2 = System.nanoTime();
		if (logger.isDebug()) {
			long diffMs = TimeUtils.nanosToMillis(t2 - t1);
			logger.debug(String.format("playSoundNumBeep(numBeep=%d) duration= %d ms",numBeep, diffMs));
		}		
		return 1;
	} 

	static class SoundExecutor extends ThreadedExecutor {

		SoundExecutor() {
			super("SoundExecutor",true);
		}
		
		@Override
		protected ExtendedDebugger getThreadDebugger() {
			return logger;
		}
	
		/**
		 * The property is read on every call, so a changed value applies to the next sound.
		 */
		private boolean isThreaded() {
			return SystemProperties.getInstance().get("UXDevice.sound.filter.threaded", true);
		}

		/**
		 * Threaded mode queues the playback and returns 0 at once; the real result is only logged.
		 */
		public int PlaySound() {  
			if (isThreaded()) {
				execute(new Runnable() {
					public void run() {
						int r = UXDevice.isInited() ?  UXDevice.PlaySound() : playSoundOk();
						if (logger.isDebug())
							logger.error("PlaySound() result: " + r);
					}
				});
				return 0;
			} else {
					return UXDevice.isInited() ? UXDevice.PlaySound() : playSoundOk();
			}
		}

		public int PlaySoundNOK() {  
			if (isThreaded()) {
				execute(new Runnable() {
					public void run() {
						int r = UXDevice.isInited() ?  UXDevice.PlaySoundNOK() : playSoundKo();
						if (logger.isDebug())
							logger.error("PlaySoundNOK() result: " + r);
					}
				});
				return 0;
			} else {
				return UXDevice.isInited() ? UXDevice.PlaySoundNOK() : playSoundKo();
			}
		}	
	}	
}
