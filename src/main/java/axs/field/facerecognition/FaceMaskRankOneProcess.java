/*
 * Implements the mask check with the RankOne SDK. getParameters turns the RankOne configuration
 * into frame and detection limits, a minimum face size, a quality threshold and optional image
 * scaling. For each frame, checkMask decodes the image and may rescale it. It converts the image
 * to a native SDK image and extracts face templates. From the first template it records the mask
 * probability and face quality in the lists the base class sends. Both the native image and the
 * templates are freed as soon as the values are read.
 */
package axs.field.facerecognition;

import axs.field.bridge.faceserver.FaceServerConfiguration;
import axs.field.bridge.faceserver.FaceServerRankOneConfiguration;
import axs.object.beans.BiometricTemplateBean;
import axs.util.math.SpecialFunctions;

import io.rankone.rocsdk.roc;
import io.rankone.rocsdk.roc_image;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;

import javax.imageio.ImageIO;

public class FaceMaskRankOneProcess extends FaceMaskProcess {
	
	/**
	 * Expected to be 0 or 1. Any other value leaves templateAlgoString unset and the logged hash
	 * at 0.
	 */
	private byte templatenAlgo;
	private int faceRecognitionAlgo;
	private String templateAlgoString;
	private float minQuality;
	private float falseDetectionRate;
	private boolean scaleImage;
	private int scaleWidth;
	private int scaleHeight;
	private boolean keepAR;
	private boolean ARAlreadyEvaluate;
	

	public FaceMaskRankOneProcess(Socket socket, ObjectOutputStream dos, ObjectInputStream dis, FaceProcessParamters paramters) {
		super(socket, dos, dis, paramters);
	}


	@Override
	protected void getParameters(FaceServerConfiguration config) {
		// Throws ClassCastException for any other configuration type. The base constructor catches
		// it and marks the process finished.
		FaceServerRankOneConfiguration rankoneConfig = (FaceServerRankOneConfiguration) config;
		
		this.templatenAlgo = rankoneConfig.getTamplateAlgo();		
		// The hash is only logged here.
		int hash = getTemplateAlgoHash (this.templatenAlgo);
		this.info("templateAlgo: " + templatenAlgo + " hash:" + hash);
		
		this.minNumDetections = rankoneConfig.getNumMinDetectionsMask();
		this.maxNumFrames = rankoneConfig.getNumMaxFramesMask();
		this.info("Max num frames:" + this.maxNumFrames + " min num detections:" + this.minNumDetections);
		
		this.minProb = rankoneConfig.getMinMaskProbability();
		this.info("Min mask prob:" + this.minProb);
		
		this.faceMinimumSize = rankoneConfig.getFaceMinimumSizeMask();
		this.info("Min face size:" + this.faceMinimumSize);

		final float minQuality = rankoneConfig.getMinQualityMask(); 
		info ("Min face probability:" + minQuality);
		// Turns the configured probability into the scale that is passed to the template call as
		// minQuality. The value is clamped: 0.00005 becomes -5 and 0.99995 becomes 5. Only values
		// strictly between 0.0001 and 0.9999 go through cdfGaussianInv.
		if (minQuality < 0.0001) {
			this.minQuality = -5;
		}
		else {
			if (minQuality>0.9999) {
				this.minQuality = 5;
			}
			else {
				this.minQuality = (float) SpecialFunctions.cdfGaussianInv(minQuality);
			}
		}
		this.info("Min face quality:" + this.minQuality);
		
		this.falseDetectionRate = rankoneConfig.getFalseDetectionRateMask();
		
		this.scaleImage = rankoneConfig.isScaleImageMask();
		this.scaleWidth = rankoneConfig.getScaleImageWidthMask();
		this.scaleHeight = rankoneConfig.getScaleImageHeightMask();
		this.keepAR = rankoneConfig.isKeepARMask();
		// Causes the aspect-ratio adjustment to run once, on the first frame that needs resizing.
		this.ARAlreadyEvaluate = false;
		
	}
	

	@Override
	protected void initRecognitionModel() throws ClassNotFoundException, IOException {
		// The initialized flag is static on FaceRecognitionRankOne, so every process shares it.
		// init runs only while it is false.
		if (!FaceRecognitionRankOne.initialized) {
			intializeFaceRecogntion ();
		}
		this.faceRecognitionAlgo = FaceRecognitionRankOne.FACE_FRONTAL;			
			
	}

	private void intializeFaceRecogntion() throws IOException,
			ClassNotFoundException {
		this.debug("intializeFaceRecogntion");
		FaceRecognitionRankOne.init (templatenAlgo);
	}

	@Override
	protected boolean checkRecognitionModel() {
		return FaceRecognitionRankOne.initialized;
	}

	@Override
	protected void finalizeRecognitionModel() {
		
	}
	
	/**
	 * Reads only the first template, even when several are found. It returns true, which counts as
	 * a detection, only when at least one template exists.
	 */
	protected boolean checkMask(byte[] data) throws IOException {
		this.debug("Check mask");
		FaceTemplates templates = getTemplate(data);
		this.debug("" + templates);
		if (templates != null && templates.getNumberOfTemples()>0) {
			this.info("Number of template " + templates.getNumberOfTemples());
			RocTemplate roctemplate = (RocTemplate) templates.getTemplate(0);
			float quality = roctemplate.getFaceQuality();
			float maskprob = roctemplate.getMaskProbability();
			maskProbs.add(maskprob);
			facesQuality.add(quality);
			freeTemplates(templates);
			return true;
		}
		freeTemplates(templates);
		return false;
	}


	private FaceTemplates getTemplate(byte[] data) throws IOException {
		// ImageIO.read returns null when no registered reader recognizes the bytes. In that case
		// the getWidth call below throws.
		BufferedImage image = ImageIO.read(new ByteArrayInputStream(data));
		this.debug("Image size " + image.getWidth() + "x" + image.getHeight());
		// These are compared against the current scale size. After setSizeAR has run, that size is
		// the aspect-corrected one.
		boolean resizeImage = (scaleWidth != image.getWidth()) || (scaleHeight != image.getHeight());
		if (scaleImage && resizeImage) {
			if (keepAR && !ARAlreadyEvaluate) {
				setSizeAR(new Dimension(image.getWidth(), image.getHeight()));
			}
			
			image = scaleImage(image, scaleWidth, scaleHeight);
			this.debug("Image size " + image.getWidth() + "x" + image.getHeight());
		}
		roc_image rocimage = FaceRecognitionRankOne.convert(image);
		this.debug("get template");
		RocTemplates templates = FaceRecognitionRankOne.templates(rocimage, 1, faceMinimumSize, falseDetectionRate, minQuality, faceRecognitionAlgo);
		this.debug("get template end");
		// Frees the native image once the templates have been built from it.
		roc.roc_free_image(rocimage);
		return templates;
	}
	
	
	private int getTemplateAlgoHash (byte templateAlgo) {
		int hash = 0;
		if (templateAlgo == (byte)0) {
			templateAlgoString = "ROC_FAST_REPRESENTATION";
			hash = BiometricTemplateBean.calculateHashCodeOfString(templateAlgoString);
		}
		else if (templateAlgo == (byte) 1) {
			templateAlgoString = "ROC_STANDARD_REPRESENTATION";
			hash = BiometricTemplateBean.calculateHashCodeOfString(templateAlgoString);
		}
		return hash;
	}
	
	/**
	 * The cast assumes the templates came from getTemplate, which always returns RocTemplates. An
	 * error string from delete is logged, not thrown.
	 */
	private void freeTemplates (FaceTemplates templates) {
		RocTemplates rocTemplates = (RocTemplates) templates;
		String errorString = rocTemplates.delete();
		if (errorString!=null) {
			this.error(errorString);
		}
	}


	@Override
	protected byte getFaceRecognitionType() {
		// This type code goes into every FaceMaskMessage this process sends.
		return 5;
	}
	
	private BufferedImage scaleImage (BufferedImage originalImage, int w, int h) {
		this.debug("Scale image start");
		// Copies the source image type. BufferedImage rejects TYPE_CUSTOM (0) with
		// IllegalArgumentException.
		BufferedImage resized = new BufferedImage (w, h, originalImage.getType());
		Graphics2D g = resized.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.drawImage(originalImage, 0, 0, w, h, null);
		g.dispose();
		this.debug("Scale image end");
		return resized;	
	}
	
	/**
	 * Keeps the source aspect ratio and uses the configured width as the long side. For 640x480
	 * with width 320: ar is 1.333, so the size becomes 320x240. For 480x640: ar is 0.75, so the
	 * size becomes 240x320.
	 */
	private void setSizeAR (Dimension d) {
		ARAlreadyEvaluate = true;
		float ar = ((float) d.width) / d.height;
		debug("SetSizeAR ar:" + ar);
		if (ar>=1) {
			scaleHeight = Math.round(scaleWidth / ar);
		}
		else {
			scaleHeight = scaleWidth;
			scaleWidth = Math.round (scaleHeight * ar);
		}
	}
}
