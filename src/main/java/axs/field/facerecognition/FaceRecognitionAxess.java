/*
 * Wraps a native face recognition library through JNI. The static initializer tries to load the
 * native libraries once per class load and records the outcome in library_loaded. initalize then
 * creates the native recognizer for a model. Every detection or template method passes the stored
 * nativeObjectPointer into the matching native call and returns that call's string unchanged.
 * Callers initialize before detecting and call finalinze to release the native object, after which
 * the pointer reads zero.
 */
package axs.field.facerecognition;

import axs.util.SysUtils;
import axs.util.logger.Logger;

import java.io.PrintWriter;
import java.io.StringWriter;

public class FaceRecognitionAxess {

	/**
	 * Static and public, so a failed load is seen by every instance; initalize and isInitalize
	 * both check it.
	 */
	public static boolean library_loaded = false;
	/**
	 * Model path used by the no-argument initalize and reported by getModel in failure messages.
	 */
	private String model = "../../../Components/so/axsFace/MobileNetAdaCos_128.pt";
	/**
	 * Face size and JPEG quality handed to native template detection by the overloads that take
	 * neither as an argument.
	 */
	private int modelFaceSizeForTemplate = 112;
	private int jpegQualityDefault = 90;
	/**
	 * Zero means no native recognizer. No Java code here assigns a nonzero value, so only the
	 * native initializer can make it nonzero.
	 */
	private long nativeObjectPointer = 0;

	static {
		try {
			debug("JAVA  "+ System.getProperty("sun.arch.data.model") +"bit");
			// On Windows the listed libraries are loaded one at a time in this order, ending with
			// axsFaceRecognition; other systems load only axsFaceRecognition. The first
			// UnsatisfiedLinkError stops the sequence, leaves library_loaded false and logs the
			// library search path.
			if (SysUtils.isWindows())
			{
				System.loadLibrary("asmjit");
				System.loadLibrary("fbgemm");
				System.loadLibrary("libiomp5md");
				System.loadLibrary("c10");
				System.loadLibrary("torch_cpu");
				System.loadLibrary("axsFaceRecognition");
			}
			else
			{
				System.loadLibrary("axsFaceRecognition");
			}
			library_loaded = true;
		} catch (UnsatisfiedLinkError e) {
			library_loaded = false;
			Logger.faceRecognitionError(getDebugTag() + " " + e.getMessage());
			error("library path " + System.getProperty("java.library.path"));
		}
	}

	public native void initalizeNative(String model);
	public native void finalinzeNative(long nativeObjectPointer);
	public native String detectFacesNative(long nativeObjectPointer, byte[] imageBytes, float minQuality);
	public native String detectFacesNative(long nativeObjectPointer, byte[] imageBytes, int width, int height, float minQuality);
	public native String detectFacesWithTemplateNative(long nativeObjectPointer, byte[] imageBytes, float minQuality, int faceSize, int jpegQualityDefault);
	public native String detectFacesWithTemplateNative(long nativeObjectPointer, byte[] imageBytes, int width, int height, float minQuality, int faceSize, int jpegQualityDefault);
	public native String getTemplateNative(long nativeObjectPointer, byte[] imageBytes);

	/**
	 * Returns false without touching native code when loading failed, because calling a native
	 * method then would throw UnsatisfiedLinkError. Otherwise success is judged only by the
	 * pointer being nonzero after initalizeNative returns.
	 */
	public boolean initalize(String model) {
		if (!library_loaded)
			return false;
		initalizeNative(model);
		Logger.faceRecognitionInfo(getDebugTag() + "nativeObjectPointer:" + nativeObjectPointer);
		if(nativeObjectPointer != 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public boolean initalize() {
		return initalize(model);
	}

	public boolean isInitalize()
	{
		Logger.faceRecognitionInfo(getDebugTag() + " isInitalize: nativeObjectPointer:" + nativeObjectPointer);
		// Non-short-circuit &, so both operands are evaluated; true only with loaded libraries and
		// a live native object.
		return library_loaded & nativeObjectPointer != 0;
	}

	public void finalinze() {
		finalinzeNative(nativeObjectPointer);
		// Zeroing here makes isInitalize report false afterwards.
		nativeObjectPointer = 0;
	}

	public String detectFaces(byte[] imageBytes, float minQuality) {
		return detectFacesNative(nativeObjectPointer, imageBytes, minQuality);
	}

	/**
	 * The jpegQualityDefault parameter shadows the field of that name, so the caller's value is
	 * what reaches native code.
	 */
	public String detectFacesWithTemplate(byte[] imageBytes, float minQuality, int faceSize, int jpegQualityDefault) {
		return detectFacesWithTemplateNative(nativeObjectPointer, imageBytes, minQuality, faceSize, jpegQualityDefault);
	}

	public String detectFacesWithTemplate(byte[] imageBytes, float minQuality) {
		return detectFacesWithTemplateNative(nativeObjectPointer, imageBytes, minQuality, modelFaceSizeForTemplate,
				jpegQualityDefault);
	}

	public String detectFaces(byte[] imageBytes, int width, int height, float minQuality) {
		return detectFacesNative(nativeObjectPointer, imageBytes, width, height, minQuality);
	}

	public String detectFacesWithTemplate(byte[] imageBytes, int width, int height, float minQuality, int faceSize, int jpegQualityDefault) {
		return detectFacesWithTemplateNative(nativeObjectPointer, imageBytes, width, height, minQuality, faceSize, jpegQualityDefault);
	}

	public String detectFacesWithTemplate(byte[] imageBytes, int width, int height, float minQuality) {
		return detectFacesWithTemplateNative(nativeObjectPointer, imageBytes, width, height, minQuality, modelFaceSizeForTemplate,
				jpegQualityDefault);
	}

	public String getTemplate(byte[] imageBytes) {
		return getTemplateNative(nativeObjectPointer, imageBytes);
	}

	public static void loadlib() {
	}

	private static void debug(String m) {
		Logger.faceRecognitionReport(getDebugTag() + " " + m);
	}

	/**
	 * Logs the message first, then the full stack trace captured into a string.
	 */
	private static void error(Throwable t) {
		StringWriter sw = new StringWriter();
		t.printStackTrace(new PrintWriter(sw));
		Logger.faceRecognitionError(getDebugTag() + " " + t.getMessage());
		Logger.faceRecognitionError(getDebugTag() + " " + sw.toString());
	}

	private static void error(String m) {
		Logger.faceRecognitionError(getDebugTag() + " " + m);
	}

	private static String getDebugTag() {
		return FaceRecognitionAxess.class.getName();
	}

	@Override
	public String toString() {
		return "FaceRecognitionAxess " + " library_loaded=" + library_loaded;
	}

	public String getModel() {
		return model;
	}


}
