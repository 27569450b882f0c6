/*
 * Command-line tool that starts a SlowVideoService and grabs frames at scale factor 2. It saves
 * each frame as a temporary JPG file, pausing between grabs, then shuts the service down and
 * exits.
 */
package axs.video;

import axs.interfaces.Debugger;
import axs.util.TextUtils;
import axs.util.file.FileUtils;
import axs.util.logger.Log4j;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;

import java.io.IOException;

public class FrameFileSaver {
	
	public static void main(String[] args) throws IOException {
		Log4j.loadDefaults();
		
		SlowVideoService sva = new SlowVideoService();
		sva.startup();
		
		// '-frames:' and '-delay:' arguments override the defaults of 10 frames and a pause of
		// 1000.
		int samples = (int)TextUtils.getLong(args, "-frames:", 10);
		int delay = (int)TextUtils.getLong(args, "-delay:", 1000L);
		Debugger DEBUG = Logger.getDebugger(FrameFileSaver.class.getSimpleName());
		
		for(int index = 0; index < samples; index++){
			byte[] buffer = sva.getJpegImage(2);
			String file = FileUtils.saveTempFile("FRAME", "_", ".JPG", buffer);
			DEBUG.debug("" + (index+1) + "/" +samples + " -> " + file + " " + buffer.length + " bytes.");
			ThreadUtils.suspend(delay);
		}
		
		sva.shutdown();
		DEBUG.debug("DONE.");
		System.exit(0);
	}

}
