/*
 * Wraps the native ROC face SDK in static helpers. A static initializer loads the native
 * libraries. `init` then licenses the SDK, builds the algorithm option masks and preloads the
 * models. The remaining methods convert AWT images to `roc_image`, run detection and
 * representation into `RocTemplates`, and copy feature vectors and thumbnails out of native
 * templates into Java byte arrays. The static fields `initialized`, `algo`, `FACE_FRONTAL` and
 * `FACE_FRONTAL_SPOOF` are shared state. They are written by `init` and read by `templates` and by
 * callers, so `init` must succeed before any template is built.
 */
package axs.field.facerecognition;

import axs.util.SysUtils;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;

import io.rankone.rocsdk.SWIGTYPE_p_float;
import io.rankone.rocsdk.SWIGTYPE_p_int;
import io.rankone.rocsdk.SWIGTYPE_p_unsigned_char;
import io.rankone.rocsdk.roc;
import io.rankone.rocsdk.rocJNI;
import io.rankone.rocsdk.roc_algorithm_options;
import io.rankone.rocsdk.roc_color_space;
import io.rankone.rocsdk.roc_image;
import io.rankone.rocsdk.roc_template;

import java.awt.image.BufferedImage;
import java.awt.image.DataBuffer;
import java.awt.image.DataBufferByte;
import java.io.PrintWriter;
import java.io.StringWriter;

public class FaceRecognitionRankOne {

	/**
	 * Set by the static initializer below: true after the libraries load, false after an
	 * `UnsatisfiedLinkError`.
	 */
	public static boolean library_loaded = true;

	static {
		try {
			if (SysUtils.isWindows()) { // Building windows libs
				// On Windows the dependency libraries are loaded first, in this order, ahead of
				// `roc` and `_roc`. Other platforms load only `_roc`.
				System.loadLibrary("WibuCm64");
				System.loadLibrary("Qt5Core");
				System.loadLibrary("Qt5Network");

				System.loadLibrary("roc");
				System.loadLibrary("_roc");
			} else // We building linux or osx
			{
				System.loadLibrary("_roc");
			}
			library_loaded = true;
		} catch (UnsatisfiedLinkError e) {
			library_loaded = false;
			// A load failure is logged together with `java.library.path` for diagnosis. The class
			// still initializes, so callers must check `library_loaded`.
			Logger.faceRecognitionError("RankOne " + e);
			Logger.faceRecognitionError("RankOne library path " + System.getProperty("java.library.path"));
		}
	}
	
	/**
	 * Becomes true only when `init` completes both `roc_initialize` and `roc_preload`. While it is
	 * true, later `init` calls skip the license step.
	 */
	public static boolean initialized = false;
	
	/**
	 * Option mask used by the five-argument `templates` overload. `init` sets it to
	 * `FACE_FRONTAL_SPOOF`.
	 */
	public static int algo;
	public static int FACE_FRONTAL;
	public static int FACE_FRONTAL_SPOOF;

	
	public FaceRecognitionRankOne() {}
		
	private static String getDebugTag()
	{
		return "RankOne";
	}
	
	@Override
	public String toString() {
		return "FaceRecognitionRanKOne  library_loaded="+library_loaded+" initalized="+initialized;
	}
	
	/**
	 * The body is empty, but calling any static method forces class initialization, which runs the
	 * native library loading block above.
	 */
	public static void loadlib()
	{
		// force to load the library
	}
	
	public static boolean init( byte templateAlgo ) {
		return (init(BaseSettings.getRankOneLincenseFile(),templateAlgo) );
	}
	
	/**
	 * The SDK calls return null on success and an error message otherwise. Any message is logged
	 * and turns into a false result. Every call rebuilds the masks and preloads again, even when
	 * already initialized.
	 */
	public static boolean init( final String licenseFile, byte templateAlgo )  {
		info("Init");
		if (!initialized) {
			info("Initialize " + licenseFile );
			String msg = roc.roc_initialize(licenseFile, null);
			if (msg != null) {
				error(msg);
				initialized = false;
				return false;
			}
		}
		info(rocJNI.ROC_VERSION_STRING_get());
		info("Template Algo "+templateAlgo);
		// A `templateAlgo` other than 0 or 1 leaves `algoBase` at 0, so the masks then carry no
		// representation flag.
		int algoBase=0;
		// 0: fast representation, 1: standard representation
		if (templateAlgo==0 )
		{
			algoBase=roc_algorithm_options.ROC_FAST_REPRESENTATION;
			info(	"Algo fast feature vector size:"	+ roc.ROC_FAST_FV_SIZE);
		}
		else if (templateAlgo==1 )
		{
			algoBase=roc_algorithm_options.ROC_STANDARD_REPRESENTATION;
			info(	"Algo standard feature vector size:"	+ roc.ROC_STANDARD_FV_SIZE);
		}

		// The masks are bitwise ORs of SDK flags. The spoof variant is the frontal mask plus
		// `ROC_SPOOF`, so it is a superset of `FACE_FRONTAL`.
		FACE_FRONTAL = algoBase| roc_algorithm_options.ROC_FRONTAL_DETECTION | roc_algorithm_options.ROC_THUMBNAIL
				| roc_algorithm_options.ROC_ANALYTICS;
		FACE_FRONTAL_SPOOF = FACE_FRONTAL |roc_algorithm_options.ROC_SPOOF;

		algo=FACE_FRONTAL_SPOOF;

		// Preloads with the superset mask, which covers both `FACE_FRONTAL` and
		// `FACE_FRONTAL_SPOOF`.
		String msg = roc.roc_preload(algo);

		if (msg != null) {
			error(msg);
			initialized = false;
			return false;
		}
		initialized = true;
		return true;
	}
	
	/**
	 * Precondition: the raster is byte-backed with three bytes per pixel and no row padding,
	 * matching `ROC_BGR24` with step 3*width. For example, 640x480 gives a step of 1920 and
	 * `data_len` 921600. Other raster types fail the cast with a `ClassCastException`. A null
	 * image yields an empty `roc_image`. The caller must free the native buffer with
	 * `roc_free_image`.
	 */
	public static roc_image convert(BufferedImage image ) {
		if (image != null) {
			final DataBuffer dataBuffer = image.getRaster().getDataBuffer();
			final byte[] imageData = ((DataBufferByte) dataBuffer).getData();
	
			roc_image rocImage = new roc_image();
			int data_len= 3 * image.getWidth() * image.getHeight();
			rocImage.setWidth(image.getWidth());
			rocImage.setHeight(image.getHeight());
			rocImage.setStep(3 * image.getWidth());
			rocImage.setColor_space(roc_color_space.ROC_BGR24);
			
			rocImage.setData( roc.new_uint8_t_array(data_len)  );
			// Copies the Java pixel bytes into the freshly allocated native array of `data_len`
			// bytes.
			roc.memmove(	roc.roc_cast( rocImage.getData()), imageData );
	
			return rocImage;
		} else {
			return new roc_image();
		}
	}
	
	/**
	 * Copies `fv_size` bytes one element at a time from native memory into a new Java array. The
	 * size is cast to int.
	 */
	public static byte[] byteFvFromTemplate(roc_template template)
	{
		long fvSize = template.getFv_size();
		debug("Feature vector size " + fvSize);
		SWIGTYPE_p_unsigned_char fv=template.getFv();
		byte[] fvBytes=new byte[(int)fvSize];
		for (int i = 0; i < fvSize; i++) {
			fvBytes[i] = (byte) roc.uint8_t_array_getitem(fv, i);
		}
		return fvBytes;
	}
	
	/**
	 * Same copy as above, applied to the template's thumbnail buffer (`tn` and `tn_size`) instead
	 * of the feature vector.
	 */
	public static byte[] byteRectifyFaceFromTemplate(roc_template template) {
	
		long fvSize = template.getTn_size();
		debug("Face buffer size " + fvSize);
		SWIGTYPE_p_unsigned_char face=template.getTn();
		byte[] fvBytes=new byte[(int)fvSize];
		for (int i = 0; i < fvSize; i++) {
			fvBytes[i] = (byte) roc.uint8_t_array_getitem(face, i);
		}
	    return fvBytes;
	}
	
	/**
	 * Relies on the static `algo`, so `init` must have run first.
	 */
	public static RocTemplates templates(final roc_image rocImage,int size,int minSize,float falseDetectionRate,float face_qmin)
	{
		return templates(rocImage, size, minSize, falseDetectionRate, face_qmin, algo);
	}	
	

	/**
	 * Allocates a native array of `size` templates for `roc_represent` to fill, bounded by minimum
	 * face size, false detection rate and quality floor. On an SDK error the message is logged and
	 * null is returned. Otherwise the array and its size are wrapped in `RocTemplates`.
	 */
	public static RocTemplates templates(final roc_image rocImage,int size,int minSize,float falseDetectionRate,float face_qmin,int algo) {
		final roc_template templates = roc.new_roc_template_array(size);
		final String msg = roc.roc_represent(rocImage, algo, minSize, size, falseDetectionRate,face_qmin, templates);
		if (msg != null) {
			error(msg);
			return null;
		}
		return new RocTemplates(templates, size);
	}
	
	/**
	 * Reads the SDK thumbnail width and height into native out-parameters and logs them at error
	 * level. The two ratios are fetched but not logged.
	 */
	public static void getThumbnailParamters() {
		SWIGTYPE_p_int outThumbnailWidth=roc.new_int();
		SWIGTYPE_p_int outThumbnailHeight=roc.new_int();
		SWIGTYPE_p_float outThumbnailRatio=roc.new_float();
		SWIGTYPE_p_float outParametricRatio=roc.new_float();
		
		roc.roc_get_thumbnail_parameters(outThumbnailWidth, 
				outThumbnailHeight, 
				outThumbnailRatio, 
				outParametricRatio);
		error("thumbnails paramters " +  roc.int_value(outThumbnailWidth) + "x"+roc.int_value(outThumbnailHeight));
	}
	
	private static void debug(String txt) {
		Logger.faceRecognitionReport(getDebugTag() + " " + txt);
	}

	/**
	 * Logs the throwable's message, then its full stack trace rendered into a string.
	 */
	private static void error(Throwable err) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		err.printStackTrace(pw);
		Logger.faceRecognitionError(getDebugTag() + " " + err.getMessage());
		Logger.faceRecognitionError(getDebugTag() + " " + sw.toString());
	}

	public static void info(String txt) {
		Logger.faceRecognitionInfo(getDebugTag() + " " + txt);
	}
	

	private static void error(String txt) {
		Logger.faceRecognitionError(getDebugTag() + " " + txt);
	}
	
	/**
	 * Calls `roc_finalize` and leaves the `initialized` flag unchanged.
	 */
	public static void close() {
		roc.roc_finalize();
	}

	public static String getVersion() {
		return rocJNI.ROC_VERSION_STRING_get();
	}
}
