/*
 * Java side of a native face detection and feature library: the class loads the library once,
 * reads detector thresholds and model paths from the service properties, and exposes native calls
 * for single and multi-face detection, landmark shapes, template points and feature vectors. A
 * caller constructs it, calls init to load the models, then runs detection through the Java
 * wrappers, which add the stored face size and detector settings. Face coordinates are read
 * afterwards through getR, and close releases the native state.
 */
package axs.field.facerecognitionservice;

import axs.util.facerecongnition.Identity;
import axs.util.logger.Logger;
import axs.util.properties.Properties;

import java.awt.Rectangle;

public class FaceDetection {
	private String poseModel_file;
	private String network_file;
	private String weights_file;
	private String facedetection_file;

	private int findex;
	private int width;
	private int height;
	private int wmin;
	private int hmin;
	private float scaleFactor;
	private int minNeighbors;
	private Rectangle r = new Rectangle();
	private boolean initialized;
	/**
	 * Cleared by the static initializer when loading fails; the constructor and
	 * FaceRecognitionService.run check it before using any native method.
	 */
	public static boolean library_loaded=true;
	private String datadir;

	static { 
		
		// Both Exception and UnsatisfiedLinkError are caught because a missing library raises an
		// Error rather than an Exception; either way the class still loads, with library_loaded
		// false.
		try {System.loadLibrary("facedetection"); } 
		catch(Exception e) {
			Logger.faceRecognitionError(e.getMessage());
			Logger.error(e);
			library_loaded = false;
		}
		catch(UnsatisfiedLinkError e) {
			Logger.faceRecognitionError(e.getMessage());
			library_loaded = false;
		}

	}
	
	
	public FaceDetection() {
		// Without the library the object keeps default values (null paths, zero sizes), and init
		// would fail on its first native call.
		if (!library_loaded) return;
		Logger.faceRecognitionReport(getClass().getCanonicalName()+" "+datadir);
		Properties properties = FaceRecognitionServiceProperties.getInstance();

		//FACE DETECTION
		wmin= properties.get("faceDetection.faceWidth", 100);
		hmin= properties.get("faceDetection.faceHeight", 100);
		scaleFactor=(float) properties.get("faceDetection.scaleFactor", 1.1);
		minNeighbors= properties.get("faceDetection.minNeighbors", 4);
		facedetection_file= properties.get("faceDetection.facedetectionFile", "hf.xml");


		// An empty datadir falls back to ../facial_data/; the directory is joined as a plain
		// string prefix, so it needs a trailing separator: ../facial_data/ gives
		// ../facial_data/sp.dat, ../facial_data/cnn.pr and ../facial_data/cnn.cm.
		datadir= properties.get("faceDetection.datadir", "");
		if (datadir=="")
			datadir="../facial_data/";

		poseModel_file = datadir+"sp.dat";
		network_file = datadir+"cnn.pr";
		weights_file = datadir+"cnn.cm";
		// The configured cascade file name, hf.xml by default, is resolved under the same
		// directory.
		facedetection_file=datadir+facedetection_file;

		// findex is stored as a string property, so a non-numeric value makes the constructor
		// throw NumberFormatException; the value is later passed to loadNetwork.
		findex= Integer.parseInt(properties.get("faceRecognition.findex","24"));

		Logger.faceRecognitionReport(getClass() + "findex "+findex+" poseModel "+poseModel_file+" nn "+network_file+" "+weights_file+" wmin "+wmin+" hmin "+hmin);
		Logger.faceRecognitionReport(getClass() + "scaleFactor "+scaleFactor+" minNeighbors "+minNeighbors);


	}

	public native int[] faceDetection(int w0,int h0, int w1,int h1, int[] pixels);

	public native int[] faceDetectionCv(int w0,int h0, int w1,int h1,int sizex, int sizey,float scaleFactor, int minNeighbors, int[] pixels);

	public native int[] faceDetectionCvWithShape(int w0,int h0, int w1,int h1,int sizex, int sizey,float scaleFactor, int minNeighbors, int[] pixels,
			float[] templPoints, float[] shapePoints);

	public native float[] getFeatures(int w1,int h1, int[] frame);

	public native float[] getTemplatePoints(int template_score);

	private native void initFields();

	private native void freeinitFields();

	private native void loadPoseModel(String poseModelP);

	private native void loadFaceDetection(String faceDetectionFile);

	private native void loadNetwork(String network_file, String weights_file, int index);

	public native Identity[] faceDetectionMultiCv(int w0, int h0, int w1, int h1, int wmin, int hmin, float scaleFactor2, int minNeighbors2,
			int[] pixels);
	
	public native Identity[] faceDetectionMulti(int w0,int h0, int w1,int h1, int[] pixels);

	
	/**
	 * initFields sets up the native state before the pose model, the network (with findex) and the
	 * cascade are loaded; initialized becomes true only if none of these calls throws.
	 */
	public void init() throws Exception {
		Logger.faceRecognitionReport(getClass().getCanonicalName()+" init");
		initFields();
		loadPoseModel(poseModel_file);
		loadNetwork(network_file, weights_file, findex);
		loadFaceDetection(facedetection_file);
		initialized = true;
		Logger.faceRecognitionReport(getClass()+" width "+width+" height "+height);
		Logger.faceRecognitionReport(getClass()+" initialized");
	}

	/**
	 * Frees the native state and clears initialized; FaceRecognitionService checks isInitialized
	 * before calling this.
	 */
	public void close() {
		freeinitFields();
		initialized = false;
	}

	public String getPoseModel_file() {
		return poseModel_file;
	}


	public void setPoseModel_file(String poseModel_file) {
		this.poseModel_file = poseModel_file;
	}


	public String getNetwork_file() {
		return network_file;
	}


	public void setNetwork_file(String network_file) {
		this.network_file = network_file;
	}


	public String getWeights_file() {
		return weights_file;
	}


	public void setWeights_file(String weights_file) {
		this.weights_file = weights_file;
	}


	public int getFindex() {
		return findex;
	}


	public void setFindex(int findex) {
		this.findex = findex;
	}


	/**
	 * No Java statement in this class assigns width or height; the wrappers pass them to the
	 * native calls as the face size w1 and h1.
	 */
	public int getWidth() {
		return width;
	}


	public int getHeight() {
		return height;
	}


	/**
	 * Returns the shared Rectangle instance, not a copy; FaceRecognitionService reads it right
	 * after a detection call to report the face box.
	 */
	public Rectangle getR() {
		return r;
	}


	public String getFaceDetction_file() {
		return facedetection_file;
	}


	public void setFaceDetection_file(String facedetection_file) {
		this.facedetection_file = facedetection_file;
	}


	public boolean isInitialized() {
		return initialized;
	}

	public int getWmin() {
		return wmin;
	}

	public void setWmin(int wmin) {
		this.wmin = wmin;
	}

	public int getHmin() {
		return hmin;
	}

	public void setHmin(int hmin) {
		this.hmin = hmin;
	}

	public final float getScaleFactor() {
		return scaleFactor;
	}

	public final void setScaleFactor(float scaleFactor) {
		this.scaleFactor = scaleFactor;
	}

	public final int getMinNeighbors() {
		return minNeighbors;
	}

	public final void setMinNeighbors(int minNeighbors) {
		this.minNeighbors = minNeighbors;
	}

	/**
	 * detector_type 1 selects the cascade variant, which also takes wmin, hmin, scaleFactor and
	 * minNeighbors; any other value uses the plain variant, which takes only the image and face
	 * sizes.
	 */
	public int[] faceDetection(int imgw,int imgh, int[] pixels, int detector_type) {
		if(detector_type==1)
			return faceDetectionCv(imgw,imgh, pixels);
		else
			return faceDetection(imgw,imgh, width, height, pixels);
	}

	public Identity[] faceDetectionMulti(int imgw,int imgh, int[] pixels, int detector_type) {
		if(detector_type==1)
			return faceDetectionMultiCv(imgw,imgh, pixels);
		else
			return faceDetectionMulti(imgw,imgh, pixels);
	}
	
	public int[] faceDetectionCv(int imgw,int imgh, int[] pixels) {
		return faceDetectionCv(imgw,imgh, width, height,wmin, hmin, scaleFactor, minNeighbors,pixels);
	}
	
	public Identity[] faceDetectionMultiCv(int imgw,int imgh, int[] pixels) {
		return faceDetectionMultiCv(imgw,imgh, width, height,wmin, hmin, scaleFactor, minNeighbors,pixels);
	}

	/**
	 * The enrolment code reads shapePoints after this call and allocates it with the same length
	 * as templPoints.
	 */
	public int[] faceDetectionCvWithShape(int imgw,int imgh, 
			int[] pixels, float[] templatePoints,float[] shapePoints) {
		return faceDetectionCvWithShape(imgw,imgh, width, height,wmin, hmin, scaleFactor, minNeighbors,pixels, templatePoints,shapePoints);
	}

	public Identity[] faceDetectionMulti(int imgw,int imgh, int[] pixels) {
		return faceDetectionMulti(imgw,imgh, width, height, pixels);
	}	

}
