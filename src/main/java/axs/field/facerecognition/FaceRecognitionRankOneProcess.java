/*
 * Implements the ROC-based face recognition worker behind `FaceRecognitionProcess` by overriding
 * its hooks. `getParameters` reads the bridge configuration and parameter message: template
 * algorithm, quality threshold, false detection rate, liveness and scaling. `initRecognitionModel`
 * initializes the SDK once and picks the detection mask, so it must follow `getParameters`.
 * `getTemplate` decodes an image, optionally rescales it, converts it and extracts templates. The
 * gallery methods turn serialized templates into entries of a known-user or unknown-face gallery.
 * `emitSwipe` writes a result to the object stream and waits for one reply.
 */
package axs.field.facerecognition;

import axs.db.store.Trigger;
import axs.field.bridge.faceserver.FaceServerConfiguration;
import axs.field.bridge.faceserver.FaceServerRankOneConfiguration;
import axs.object.beans.BiometricTemplateBean;
import axs.util.math.SpecialFunctions;

import io.rankone.rocsdk.roc;
import io.rankone.rocsdk.roc_image;
import io.rankone.rocsdk.roc_uuid;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigInteger;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public class FaceRecognitionRankOneProcess extends FaceRecognitionProcess implements Trigger{
	private float falseDetectionRate;
	private boolean isTestLiveness;
	private int faceRecognitionAlgo;
	private byte templatenAlgo;
	private String templateAlgoString;
	/**
	 * Gallery of enrolled users' templates, created per reader in `createGalleries`.
	 */
	private RocTamplateGallery templateGallery;	
	/**
	 * Separate gallery holding templates of unrecognized faces.
	 */
	private RocTamplateGallery templateUnkownGallery;
	private boolean keepAR;
	/**
	 * Reset in `getParameters` and set only by `setSizeAR`. With `keepAR` off it stays false, so
	 * `sx` and `sy` are recomputed for every scaled image.
	 */
	private boolean ARAlreadyEvaluate;
	
	public FaceRecognitionRankOneProcess(Socket socket,ObjectOutputStream dos ,ObjectInputStream dis,FaceProcessParamters pm ) {
		super(socket,dos,dis,pm);
	}
	
	/**
	 * Maps 0 and 1 to an algorithm name, stored in `templateAlgoString`, and to that name's hash.
	 * Any other value returns 0 and leaves `templateAlgoString` unchanged.
	 */
	private  int getTemplateAlgoHash(byte templateAlgo)
	{
		int templateAlgoHush=0;
		// 0: fast representation, 1: standard representation
		if (templateAlgo==0 )
		{
			templateAlgoString="ROC_FAST_REPRESENTATION";
			templateAlgoHush=BiometricTemplateBean.calculateHashCodeOfString("ROC_FAST_REPRESENTATION");
		}
		else if (templateAlgo==1 )
		{
			templateAlgoString="ROC_STANDARD_REPRESENTATION";
			templateAlgoHush=BiometricTemplateBean.calculateHashCodeOfString("ROC_STANDARD_REPRESENTATION");	
		}
		return templateAlgoHush;
	}
	
	/**
	 * Unknown faces go out with user id 0 plus the serialized template and rectified face bytes.
	 * Known users go out with their id and the matched biometric index, and carry liveness only
	 * when liveness testing is on.
	 */
	@Override
	protected void emitSwipe(FaceUser faceUser, byte[] imageBytes,FaceTemplate template) throws IOException, ClassNotFoundException 
	{
		FaceSwipeMessage faceSwipeMessage;
		info("EmitSwipe for user "+faceUser);
		if (faceUser.isUnkonw())
		{
			UnkownFaceUser unFaceUser=(UnkownFaceUser)faceUser;
			if (isTestLiveness)
				faceSwipeMessage=new FaceSwipeMessage(0, imageBytes, faceUser.getSimilarity(),faceUser.getFaceQuality(),faceUser.getLiveness(),template.templateToBytes(),unFaceUser.getRectifyFaceBytes(), templateAlgoString,"ROC_FRONTAL_DETECTION",fmId,cardFormatId,0);	
			else			
			faceSwipeMessage=new FaceSwipeMessage(0, imageBytes, faceUser.getSimilarity(),faceUser.getFaceQuality(),faceUser.getLiveness(),template.templateToBytes(),unFaceUser.getRectifyFaceBytes(), templateAlgoString,"ROC_FRONTAL_DETECTION",fmId,cardFormatId,0);	
		}
		else
		{
			if (isTestLiveness)
			    faceSwipeMessage=new FaceSwipeMessage(faceUser.getUserId(), imageBytes, faceUser.getSimilarity(),faceUser.getFaceQuality(),faceUser.getLiveness(), templateAlgoString,"ROC_FRONTAL_DETECTION",fmId,cardFormatId,faceUser.getMaxSimBiometricIndex());	
			else
				faceSwipeMessage=new FaceSwipeMessage(faceUser.getUserId(), imageBytes, faceUser.getSimilarity(),faceUser.getFaceQuality(), templateAlgoString,"ROC_FRONTAL_DETECTION",fmId,cardFormatId,faceUser.getMaxSimBiometricIndex());	
		}
		dos.writeObject(faceSwipeMessage);
		// Reads one reply so that writes and reads on the stream stay paired.
		FaceProcessMessage response = (FaceProcessMessage) dis.readObject();
	}

	
	
	@Override
	protected void getParameters(FaceServerConfiguration bridgeCfg,RecongnitionPametersMessage msg) throws IOException, ClassNotFoundException 
	{
		// The cast assumes the bridge sent the RankOne-specific configuration and message types;
		// anything else throws a `ClassCastException`.
		FaceServerRankOneConfiguration aBridgeCfg=(FaceServerRankOneConfiguration)bridgeCfg;
		cardFormatId=aBridgeCfg.getFormatId();
		templatenAlgo=aBridgeCfg.getTamplateAlgo();
		int templateAlgoHush=getTemplateAlgoHash(templatenAlgo);
		info("templateAlgo: "+templatenAlgo+" hash:"+templateAlgoHush);
		RankOneRecongnitionPametersMessage myMsg=(RankOneRecongnitionPametersMessage)msg;
		float minProbality=myMsg.getMinQuality();
		info("Min face probability:"+ minProbality);
		// Turns a probability into a quality threshold through `cdfGaussianInv`, clamped at the
		// ends. For example, 0.00005 becomes -5.0 and 0.99995 becomes 5.0.
		if (minProbality< 0.0001)
			minQuality=-5.0f;
		else if (minProbality>0.9999)
			minQuality=5.0f;
		else
			minQuality=(float)SpecialFunctions.cdfGaussianInv(minProbality);
		// `getTemplate` passes `lowerQuality()`, the SDK's suggested minimum, to the detector, not
		// this `minQuality`.
		info("Min face quality:"+ minQuality+ " lowerQuality "+lowerQuality());
		
		falseDetectionRate=myMsg.getFalseDetectionRate();	
		isTestLiveness=myMsg.isTestLiveness();

		scaleImage=myMsg.isScaleImage();
		scaleWidth=myMsg.getScaleWidth();
		scaleHeight=myMsg.getScaleHeight();
		keepAR=myMsg.isKeepAR();
		// Cleared so that the first image after new parameters recomputes the target size and
		// scale factors.
		ARAlreadyEvaluate=false;
	}
	
	/**
	 * Sends the not-available message if `init` fails, or the not-available-return message if it
	 * succeeds, and in both cases reads one reply.
	 */
	private void intializeFaceRecogntion() throws IOException, ClassNotFoundException {
		FaceProcessMessage message;
		debug("intializeFaceRecogntion");
		if (!FaceRecognitionRankOne.init(templatenAlgo)) {
			debug("intialization failed");
			message = FaceProcessMessage.serverNotAvailableMessage();
			dos.writeObject(message);
			message = (FaceProcessMessage) dis.readObject();
			debug("message " + message);
			return;
		}
		debug("intialization succesfull");
		message = FaceProcessMessage.serverNotAvailableReturnMessage();
		dos.writeObject(message);
		message = (FaceProcessMessage) dis.readObject();
		debug("message " + message);
	}

	@Override
	protected byte getFaceRecognitionTypes() {
		return 5;
	}

	@Override
	protected void initRecognitionModel() throws ClassNotFoundException, IOException {
		if (!FaceRecognitionRankOne.initialized) {
			this.intializeFaceRecogntion();
		}
		// Must run after `getParameters`, because both the `init` argument and the spoof choice
		// come from fields set there.
		faceRecognitionAlgo=FaceRecognitionRankOne.FACE_FRONTAL;
		if (isTestLiveness)
			faceRecognitionAlgo=FaceRecognitionRankOne.FACE_FRONTAL_SPOOF;
		
	}

	@Override
	public String getName() {
		return this.getClass().getName();
	}

	@Override
	protected boolean checkRecognitionModel() {
		return  FaceRecognitionRankOne.initialized;
	}

	@Override
	protected void finalizeRecognitionModel() {
	}

	/**
	 * Releases the native template array wrapped by `getTemplate`.
	 */
	@Override
	protected void freeTemplates(FaceTemplates templates) {
		((RocTemplates)templates).clear();
	}

	@Override
	public String getDebugTag() {	
		return "RankOne";
	}

	@Override
	protected boolean testLiveness() {
		return isTestLiveness;
	}

	@Override
	protected FaceTemplateGallery getTemplateGallery() {
		return templateGallery;
	}

	/**
	 * Scales only when scaling is enabled and the size differs from the target. For example,
	 * 1280x720 scaled to 640x360 gives `sx` = `sy` = 2.0. The image is then converted, up to
	 * `numberOfFaces` templates are extracted, and the native image is freed.
	 */
	@Override
	protected FaceTemplates getTemplate(byte[] imageBytes) throws IOException {
		BufferedImage image = ImageIO.read(new ByteArrayInputStream(imageBytes));
		debug("Image size " + image.getWidth() + "x" + image.getHeight());
		boolean doScaleImge=false;
		if (scaleWidth!=image.getWidth()||scaleHeight!=image.getHeight())
			doScaleImge=true;
		if (scaleImage&&doScaleImge)
		{
			if (!ARAlreadyEvaluate)
			{
				if (keepAR)
					setSizeAR(new Dimension(image.getWidth(),image.getHeight()));
				info("Image size " + image.getWidth() + "x" + image.getHeight()+ " scale size "+scaleWidth+"x"+scaleHeight);
				sx=(float)image.getWidth()/(float)scaleWidth;
				sy=(float)image.getHeight()/(float)scaleHeight;
				info("sx:"+sx+" sy:"+sy);
			}
			image=scaleImage(image,scaleWidth,scaleHeight);
			debug("Image size " + image.getWidth() + "x" + image.getHeight());
		}
		if (saveImage)
			saveImage(image);
		roc_image rocImage = FaceRecognitionRankOne.convert(image);
		debug("get template");
		RocTemplates templates=FaceRecognitionRankOne.templates(rocImage,	numberOfFaces, faceMinimumSize, falseDetectionRate,	lowerQuality(), faceRecognitionAlgo);
		debug("get template end");		
		// The templates are already extracted here, so the native pixel buffer is released. A
		// failure is only logged.
		String msg = roc.roc_free_image(rocImage);
		if (msg != null) {
			error("Delete image rankone: " + msg);
		}
		return templates;
	}

	/**
	 * Each template is rebuilt with the current mask, tagged with `userId` as the person id, and
	 * added. The gallery indices are returned in input order. The temporary uuid and `RocTemplate`
	 * are released after each add.
	 */
	@Override
	protected List<Integer> addToGallery(List<byte[]> templateBytesList,int userId)
	{
		debug("Add to gallery "+userId);
		List<Integer> ids=new ArrayList<Integer>();
		for( byte[] templateBytes: templateBytesList)
		{
			// Logs each whole template as hex at debug level.
			debug("Byre array "+ByteArrayToStringHex(templateBytes));
			RocTemplate rocTemplate=new RocTemplate(templateBytes,faceRecognitionAlgo);
			debug("templare "+ rocTemplate.toString());
			roc_uuid person_id = roc.roc_uuid_from_int(BigInteger.valueOf(userId));
			rocTemplate.template.setPerson_id(person_id);
			FaceTemplateGalleryElement element = new FaceTemplateGalleryElement();
			element.setTemplate(rocTemplate);
			element.setUserId(userId);
			int id = templateGallery.add(element);
			ids.add(id);
			person_id.delete();
			rocTemplate.clear();
		}
	
		return ids;
	}
	
	@Override
	protected boolean createGalleries() {
		
		templateGallery = new RocTamplateGallery("templateGallery_reader_"+readerId+".t");
		templateUnkownGallery = new RocTamplateGallery("templateUnkwonGallery_reader_"+readerId+".t");
		
		// The non-short-circuit `&` runs `create()` on both galleries even if the first one fails.
		return templateGallery.create() & templateUnkownGallery.create();
	}

	@Override
	protected FaceTemplateGallery getTemplateUnkownGallery() {
		return templateUnkownGallery;
	}

	/**
	 * Same steps as `addToGallery`, but targets the unknown-face gallery and writes no debug
	 * logging.
	 */
	@Override
	protected List<Integer> addToUnkownGallery(List<byte[]> templateBytesList,int userId) {
		List<Integer> ids=new ArrayList<Integer>();
		for( byte[] templateBytes: templateBytesList)
		{
			RocTemplate rocTemplate=new RocTemplate(templateBytes,faceRecognitionAlgo);
			roc_uuid person_id = roc.roc_uuid_from_int(BigInteger.valueOf(userId));
			rocTemplate.template.setPerson_id(person_id);
			FaceTemplateGalleryElement element = new FaceTemplateGalleryElement();
			element.setTemplate(rocTemplate);
			element.setUserId(userId);
			int id = templateUnkownGallery.add(element);
			ids.add(id);
			person_id.delete();
			rocTemplate.clear();
		}
	
		return ids;
	}

	/**
	 * Draws bilinearly into a new image of the original's type, which preserves the three-byte
	 * layout `convert` requires. `BufferedImage` rejects `TYPE_CUSTOM`, so a custom-type source
	 * throws here.
	 */
	private BufferedImage scaleImage(BufferedImage  originalImage,int width,int height)
	{
		debug("Scale image start");
        BufferedImage scaledImage = new BufferedImage(width,height, originalImage.getType());
        Graphics2D g = scaledImage.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION,RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(originalImage, 0, 0, width,height , null);
        g.dispose();
        debug("Scale image end");    
        return scaledImage;
	}

	/**
	 * Keeps the width for landscape input and fits the height. For example, 1280x720 with width
	 * 640 gives a height of round(640/1.778) = 360. For portrait input with a target width of 640,
	 * 720x1280 gives `ar` 0.5625, a height of 640 and a width of round(640*0.5625) = 360.
	 */
	private void setSizeAR(Dimension dimension)
	{
		ARAlreadyEvaluate=true;
		float ar=(float)dimension.width/(float)dimension.height;
		debug("SetSizeAR ar:"+ar);
		if (ar>=1.0f)
		{
			scaleHeight=Math.round(scaleWidth/ar);
		}
		else
		{
			scaleHeight=scaleWidth;
			scaleWidth=Math.round(scaleHeight*ar);
		}
	}

	/**
	 * Returns 0 until `createGalleries` has run.
	 */
	@Override
	protected int userGallerySize() {
		if (templateGallery!=null)
			return templateGallery.getSize();
		return 0;
	}
	
	/**
	 * Two lowercase hex digits per byte. For example, {0x0A, (byte)0xFF} gives "0aff".
	 */
	private String ByteArrayToStringHex(byte[] a) {
		StringBuilder sb = new StringBuilder();
		for (final byte b : a)
			sb.append(String.format("%02x", Byte.valueOf(b)));
		return sb.toString();
	}
	
	/**
	 * Only the known-user gallery is synced.
	 */
	@Override
	protected void syncGallery() {
		this.templateGallery.sync();
	}

	/**
	 * A fixed SDK constant, independent of the configured `minQuality`.
	 */
	@Override
	protected float lowerQuality() {
		return roc.ROC_SUGGESTED_MIN_QUALITY;
	}

}
