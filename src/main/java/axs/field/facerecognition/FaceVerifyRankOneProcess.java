/*
 * Supplies the face-engine hooks that FaceVerifyProcess calls, using the roc SDK through
 * FaceRecognitionRankOne. The RankOne server configuration sets the thresholds, converts the
 * minimum face probability into a quality threshold and decides whether frames are rescaled before
 * faces are extracted. The engine is initialised once, behind a static flag shared by all
 * instances. For each frame, the image is decoded, optionally resized, converted to an SDK image
 * and searched for one face; the SDK image is freed before the templates are returned for matching
 * and later release.
 */
package axs.field.facerecognition;

import axs.field.bridge.faceserver.FaceServerConfiguration;
import axs.field.bridge.faceserver.FaceServerRankOneConfiguration;
import axs.object.beans.BiometricTemplateBean;
import axs.util.FaceBiometricFilter;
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
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public class FaceVerifyRankOneProcess extends FaceVerifyProcess{

	/**
	 * These fields are set by getParameters while the superclass constructor runs. An initializer
	 * on any of them would run after super() returns and overwrite the configured value.
	 */
	private byte templatenAlgo;

	private float falseDetectionRate;

	private int faceRecognitionAlgo;

	private String templateAlgoString;

	/**
	 * Only one face is requested per frame. This initializer runs after the superclass
	 * constructor, which does not read the field.
	 */
	private int numberOfFaces = 1;
	
	private boolean scaleImage;
	
	private int scaleWidth;
	
	private int scaleHeight;

	private boolean keepAR;
	
	/**
	 * This becomes true once the first resized frame has fixed the target size from its aspect
	 * ratio, so later frames keep that size.
	 */
	private boolean ARAlreadyEvaluate;
	
	
	
	public FaceVerifyRankOneProcess(Socket server, ObjectOutputStream dos, ObjectInputStream dis, FaceProcessParamters parameters) {
		super(server,dos,dis,parameters);
	}

	

	@Override
	protected void getParameters(FaceServerConfiguration configuration) {
		// The cast fails for any other configuration type; the base constructor catches that and
		// marks the session finished.
		FaceServerRankOneConfiguration conf = (FaceServerRankOneConfiguration)configuration;
		
		this.cardFormatId = conf.getFormatId();
		
		this.templatenAlgo = conf.getTamplateAlgo();
		// The hash, and the name set as a side effect, are only logged here.
		int templateAlgo = getTemplateAlgoHash(this.templatenAlgo);
		info("templateAlgo: " + this.templatenAlgo + " hash:" + templateAlgo);
		
		this.minNumDetections = conf.getNumMinDetectionsVerify();
		this.maxNumFrames = conf.getNumMaxFramesVerify();
		info("Max num frames:"+this.maxNumFrames + " min num detections:"+ this.minNumDetections);
		
		this.minSim = conf.getMinSimVerify();
		info("Min similarity:"+ this.minSim);
		this.faceMinimumSize =  conf.getFaceMinimumSizeVerify();
		info("Min face size:"+ this.faceMinimumSize);
		float minFP = conf.getMinQualityVerify();
		info("Min face probability:"+ minFP);
		// The probability is turned into a quality threshold through the inverse Gaussian
		// distribution. Values below 0.0001 or above 0.9999 are clamped to -5 and 5 instead of
		// being passed to it, so 0.99995 gives 5.
		if (minFP < 0.0001)
			this.minQuality = -5;
		else if (minFP > 0.9999)
			this.minQuality = 5;
		else 
			this.minQuality = (float) SpecialFunctions.cdfGaussianInv(minFP);
		info("Min face quality:"+ this.minQuality);
		this.falseDetectionRate = conf.getFalseDetectionRateVerify();
		
		this.scaleImage = conf.isScaleImageVerify();
		this.scaleWidth = conf.getScaleImageWidthVerify();
		this.scaleHeight = conf.getScaleImageHeightVerify();
		this.keepAR = conf.isKeepARVerify();
		this.ARAlreadyEvaluate = false;
	}

	@Override
	protected void initRecognitionModel() throws ClassNotFoundException, IOException {
		// The initialisation flag is static, so only the first process initialises the engine with
		// its own template algorithm. Later processes reuse that engine whatever their own setting
		// is.
		if (!FaceRecognitionRankOne.initialized)
			intializeFaceRecogntion();
		this.faceRecognitionAlgo= FaceRecognitionRankOne.FACE_FRONTAL;
	}

	private void intializeFaceRecogntion() throws IOException, ClassNotFoundException {
		debug("intializeFaceRecogntion");
		FaceRecognitionRankOne.init(this.templatenAlgo); 
	}
	
	@Override
	protected boolean checkRecognitionModel() {
		return FaceRecognitionRankOne.initialized;
	}
	
	@Override
	protected void finalizeRecognitionModel() {
	}

	/**
	 * Maps 0 and 1 to the two named representations. Any other value returns 0 and leaves
	 * templateAlgoString unchanged.
	 */
	private int getTemplateAlgoHash(byte tAlgo) {
		int tAlgoHash = 0;
		if (tAlgo == 0 ) {
			this.templateAlgoString = "ROC_FAST_REPRESENTATION";
			tAlgoHash = BiometricTemplateBean.calculateHashCodeOfString("ROC_FAST_REPRESENTATION");
		}
		else if (tAlgo == 1) {
			this.templateAlgoString = "ROC_STANDARD_REPRESENTATION";
			tAlgoHash = BiometricTemplateBean.calculateHashCodeOfString("ROC_STANDARD_REPRESENTATION");
		}
		
		return tAlgoHash;
	}

	@Override
	protected FaceBiometricFilter getBiometriFilter() {
		// The type byte 5 matches the value returned by getFaceRecognitionType.
		return new FaceBiometricFilter((byte) 5, this.cardFormatId,this.userId);
	}
	
	@Override
	protected List<FaceTemplate> getTemplatesFromBytes(List<byte[]> templates) {
		List<FaceTemplate> ret = new ArrayList<FaceTemplate>();
		for (byte[] t: templates) {
			debug("Byte array " + ByteArrayToStringHex(t));
			// Each stored template is tagged with the frontal algorithm chosen in
			// initRecognitionModel.
			RocTemplate rt = new RocTemplate(t,this.faceRecognitionAlgo);
			debug("Template " + rt);
			ret.add(rt);
		}
		return ret;
	}

	@Override
	protected byte getFaceRecognitionType() {
		return 5;
	}

	@Override
	protected FaceTemplates getTemplate(byte[] imageBytes) throws IOException {
		
		BufferedImage image = ImageIO.read(new ByteArrayInputStream(imageBytes));
		debug("Image size " +image.getWidth() + "x"+image.getHeight());
		// No resize is needed when the frame already has the target size. After an aspect-ratio
		// adjustment, this check compares against the adjusted size.
		boolean resize = (this.scaleWidth == image.getWidth()) && (this.scaleHeight == image.getHeight()) ? false : true; 
		//scale image to the configured size
		if ((this.scaleImage)&&(resize)) {
			// With keepAR, the first frame that needs scaling replaces the configured width and
			// height, once; the configured height is ignored from then on.
			if ((this.keepAR)&&(!this.ARAlreadyEvaluate)) {
				Dimension ar = new Dimension(image.getWidth(),image.getHeight());
				setSizeAR(ar);
			}
		
			image = scaleImage (image,this.scaleWidth,this.scaleHeight);
			debug("Image size " +image.getWidth() + "x"+image.getHeight());
		}
		roc_image roc_image = FaceRecognitionRankOne.convert(image);
		debug("get template");
		RocTemplates t = FaceRecognitionRankOne.templates(roc_image, this.numberOfFaces, this.faceMinimumSize, this.falseDetectionRate, this.minQuality, this.faceRecognitionAlgo);
		debug("get template end");
		// The SDK image is freed here, while the returned templates stay alive until freeTemplates
		// deletes them.
		roc.roc_free_image(roc_image);
		
		return t;
	}

	@Override
	protected void freeTemplates(FaceTemplates t) {
		// delete reports a failure as a message instead of throwing, so the failure is only
		// logged.
		String msg = ((RocTemplates)t).delete();
		if (msg != null)
			error(msg);
	}
	
	private BufferedImage scaleImage(BufferedImage image, int scaleWidth,
			int scaleHeight) {
		
		debug("Scale image start");
		// The copy keeps the source image type, and the BufferedImage constructor rejects
		// TYPE_CUSTOM.
		BufferedImage resized = new BufferedImage(scaleWidth, scaleHeight, image.getType());
		Graphics2D g = resized.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
			RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.drawImage(image, 0, 0, scaleWidth, scaleHeight, null);
		g.dispose();
		debug("Scale image end");
		return resized;
	}
	
	private void setSizeAR(Dimension ar) {
		this.ARAlreadyEvaluate = true;
		// In landscape, the width is kept and the height is derived. In portrait, the width
		// becomes the height and a narrower width is derived. With a width of 320, a 640x480 frame
		// gives 320x240 and a 480x640 frame gives 240x320.
		float origAR = ((float)ar.width)/((float)ar.height);
		debug("SetSizeAR ar:"+ origAR);
		if (origAR >= 1) {
			this.scaleHeight = Math.round(this.scaleWidth/origAR);
		} else {
			this.scaleHeight = this.scaleWidth;
			this.scaleWidth = Math.round(this.scaleHeight*origAR);
		}
 	}
	
	private String ByteArrayToStringHex(byte[] a) {
		StringBuilder sb = new StringBuilder();
		  for(byte b: a){
		     // Writes two lowercase hex digits per byte, with negative bytes shown as their
		     // unsigned value: {0x0A, -1} gives "0aff".
		     sb.append(String.format("%02x", b));
		  }
		return sb.toString();
	}
	
}
