/*
 * Java side of a native face detector. The static block loads the native library once, when the
 * class is initialized, and records the outcome in library_loaded. Java code never sets
 * nativeObjectPointer to anything but zero, so only initalizeNative can set it. Callers run
 * initalize, then detectFaces, then finalinze, and each detection call passes the pointer back to
 * native code.
 */
package axs.field.facerecognition;

import axs.util.logger.Logger;

import java.io.PrintWriter;
import java.io.StringWriter;

public class FaceDetectionAxess {

	public native void initalizeNative();
	public native void finalinzeNative(long nativeObjectPointer);
	public native String detectFacesNative(long nativeObjectPointer,byte[] image,float threshold);
	public native String detectFacesNative(long nativeObjectPointer,byte[] image,int channels,int with,float threshold);

	public static boolean library_loaded = false;

	static {
		try {
			// System.loadLibrary turns the name into the platform's file name, for example
			// libaxsFaceDetection.so on Linux.
			System.loadLibrary("axsFaceDetection");
			library_loaded = true;
		} catch (UnsatisfiedLinkError ex) {
			// The error is logged, not thrown, so the class still loads and initalize later
			// returns false.
			library_loaded = false;
			error(ex.getMessage());
			error("library path "+System.getProperty("java.library.path"));
		}
	}

	private long nativeObjectPointer =0;


	/**
	 * The body is empty, but calling it makes sure the class, and so its static loading block, has
	 * been initialized.
	 */
	public static void loadlib()
	{
	}

	public String detectFaces(byte[] image,float threshold){
		String out = null;
		if(image!=null)
		{
			// Whatever native code returns is passed through; a null image gives null after an
			// error is logged.
			out = detectFacesNative(nativeObjectPointer,image,threshold);
		}else
		{
			Logger.faceRecognitionError(getDebugTag()+ " detect face with null image");
		}
		return out;
	}

	public String detectFaces(byte[] image,int channels,int with,float threshold){
		String out = null;
		if(image!=null)
		{
			out = detectFacesNative(nativeObjectPointer,image,channels,with,threshold);
		}else
		{
			Logger.faceRecognitionError(getDebugTag()+ " detect face with null image");
		}
		return out;
	}

	public boolean initalize() {
		// Without the library no native call is made.
		if(!library_loaded)return false;
		initalizeNative();
		Logger.faceRecognitionInfo(getDebugTag()+"nativeObjectPointer:"+nativeObjectPointer);
		// A pointer still zero after native init counts as failure.
		if(nativeObjectPointer ==0)return false;
		return true;
	}

	public boolean isInitalize() {
		Logger.faceRecognitionInfo(getDebugTag()+" isInitalize: nativeObjectPointer:"+nativeObjectPointer);
		// Both conditions are plain booleans, so & gives the same result as &&.
		return library_loaded&(nativeObjectPointer!=0);
	}

	public void finalinze() {
		// The pointer is reset to zero afterwards, so isInitalize reports false.
		finalinzeNative(nativeObjectPointer);
		// A pointer left at zero makes later detections pass zero to native code.
		nativeObjectPointer = 0;
	}


	private static void debug(final String msg) {
		Logger.faceRecognitionReport(getDebugTag() + " " + msg);
	}

	@SuppressWarnings("unused")
	private static void error(final Throwable t) 
	{
		StringWriter sw = new StringWriter();
		// The trace is captured as text so it can go to the face recognition error log.
		t.printStackTrace(new PrintWriter(sw));
		Logger.faceRecognitionError(getDebugTag() + " " + t.getMessage());
		Logger.faceRecognitionError(getDebugTag() + " " + sw.toString());
	}

	private static void error(final String msg) {
		Logger.faceRecognitionError(getDebugTag() + " " + msg);
	}

	private static String getDebugTag() {
		// The tag is the fully qualified class name.
		return FaceDetectionAxess.class.getName();
	}

	@Override
	public String toString() {
		final StringBuilder str = new StringBuilder();
		str.append("FaceDetectionAxess ");
		str.append(" library_loaded=" + library_loaded);
		return str.toString();
	}

}
