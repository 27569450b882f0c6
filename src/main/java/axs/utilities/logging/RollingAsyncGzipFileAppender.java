package axs.utilities.logging;

import axs.interfaces.ExtendedDebugger;

import java.io.File;

import org.apache.log4j.RollingFileAppender;
import org.apache.log4j.helpers.CountingQuietWriter;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Implements a RollingFileAppender in an asynchronous and efficient way
 * - rolling is delegated to a thread that runs the compress operations
 * 
 */
public class RollingAsyncGzipFileAppender extends RollingFileAppender implements Copyable, IRollingAsync {
	
	private static final ExtendedDebugger log = new LogLogDebugger();   // logging support
	
	private ExtendedDebugger debugger(){
		return log;
	};
	
	
	private final RollingAsyncExecutor executor = new RollingAsyncExecutor("RollingAsyncGzipFileAppender", debugger());
	
	private String extension = null;
	
	@Override
	public void rollOver() {
		ExtendedDebugger DEBUG = debugger();
		DEBUG.debug("rolling over count=" + ((CountingQuietWriter) qw).getCount());
		DEBUG.debug("maxBackupIndex=" + maxBackupIndex);
		File target, file;
		
		// With maxBackupIndex 0 nothing is renamed, compressed or reopened, so the live file just
		// keeps growing.
		if(maxBackupIndex > 0) {
	      // Shift backups up by one, deleting the oldest
	      for (int i = maxBackupIndex; i >= 1; i--) {
	        file = new File(fileName + "." + i + RollingFileUtils.EXTENSION_FILE_NAME);
	        // The highest index is deleted first so the shift from i to i+1 never lands on an
	        // existing file; e.g. with 3 backups .3 goes, then .2 becomes .3 and .1 becomes .2.
	        if(i == maxBackupIndex){
	        	RollingFileUtils.delete(DEBUG, file);
	        }
	        else {
	          if (file.exists()) {
	            target= new File(fileName + '.' + (i + 1) + RollingFileUtils.EXTENSION_FILE_NAME);
	            	if(file.renameTo(target)) {
	            		DEBUG.debug( "Rename file " + file+ " to " + target + " ok.");
	            	} else {
	            		DEBUG.error( "Rename file " + file+ " to " + target + " FAILED.");
	            	}
	          }
	        }
	      }
	      
	      closeFile(); // is it ok to close before initiate a compress?
	      
	      // Compression runs on the executor after the close, so the just-closed file is the one
	      // handed over under the ".1" extension.
	      RollingFileUtils.asyncCompress(DEBUG, this, fileName, "."+1+RollingFileUtils.EXTENSION_FILE_NAME);
	      
	      try {
	        // This will also close the file. This is OK since multiple
	        // close operations are safe.
	        setFile(fileName, false, bufferedIO, bufferSize);
	      }
	      catch (Throwable e) {
	    	  DEBUG.error("setFile(" + fileName + ") call failed.", e);
	      }
	    }
	  }

	
	
	@Override
	protected void subAppend(LoggingEvent event) {
		// The extension is read and cleared under the executor lock, so a copy asked for by copyTo
		// runs once, just before the next event is written.
		synchronized(executor.lock()){
			if(extension != null){
				RollingFileUtils.copyTo(debugger(), this, extension);
				extension = null;
			}
		}
		super.subAppend(event);
	}
	
	
	@Override
	public void copyTo(String extensionFileName){
		synchronized(executor.lock()){
			// Only records the request; the copy happens on the next subAppend, not here.
			extension = extensionFileName;
		}
	}
	
	
	@Override
	public Object lock(){
		return executor.lock();
	}
	

	
	/**
	 * Submit a runnable of work to perform onto the executor.
	 * 
	 * @param runnable the work to perform
	 */
	@Override
	public void fork(Runnable runnable){
		executor.fork(runnable);
	};
	


}
