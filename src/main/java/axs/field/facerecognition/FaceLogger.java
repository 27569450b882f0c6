/*
 * Abstract base that sends debug, info and error text to the face recognition log channels, each
 * entry prefixed with the subclass's getDebugTag. error(Throwable) writes two entries: the
 * message, then the full stack trace as text.
 */
package axs.field.facerecognition;

import axs.util.logger.Logger;

import java.io.PrintWriter;
import java.io.StringWriter;

public abstract class FaceLogger {
	public void debug(final String msg) {
		Logger.faceRecognitionReport(getDebugTag() + " " + msg);
	}
	
	public void info(final String msg) {
		Logger.faceRecognitionInfo(getDebugTag() + " " + msg);
	}
	
	public void error(final Throwable t) 
	{
		StringWriter sw = new StringWriter();
		t.printStackTrace(new PrintWriter(sw));
		Logger.faceRecognitionError(getDebugTag() + " " + t.getMessage());
		Logger.faceRecognitionError(getDebugTag() + " " + sw.toString());
	}
	
	public void error(final String msg) {
		Logger.faceRecognitionError(getDebugTag() + " " + msg);
	}
	

	public abstract String getDebugTag() ;
}
