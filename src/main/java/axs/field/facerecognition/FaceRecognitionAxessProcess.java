/*
 * Runs the Axess variant of face recognition by plugging the JNI recognizer into the
 * FaceRecognitionProcess hooks it overrides. getParameters sets the scaling options. getTemplate
 * sends each image to native detection and parses the JSON answer into AxessTamplate objects,
 * which are capped, size-filtered and wrapped as AxessTemplates. Known and unknown users are kept
 * in two separate AxessTemplateGallery instances, filled from serialized template bytes. Each
 * recognition result is written to the output stream as a FaceSwipeMessage, followed by a blocking
 * read of the reply.
 */
package axs.field.facerecognition;

import axs.field.bridge.faceserver.FaceServerAxessConfiguration;
import axs.field.bridge.faceserver.FaceServerConfiguration;
import axs.util.JsonUtils;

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
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

public class FaceRecognitionAxessProcess extends FaceRecognitionProcess {

	private FaceRecognitionAxess recogntion;
	private AxessTemplateGallery templateGallery;
	private AxessTemplateGallery templateUnkownGallery;
	/**
	 * When set, the first scaled frame refits scaleWidth and scaleHeight to the image's aspect
	 * ratio.
	 */
	private boolean keepAR;
	/**
	 * Cleared by getParameters and set only by setSizeAR. With keepAR on, the fit and the sx/sy
	 * ratios are computed once per parameter set; with keepAR off they are recomputed for every
	 * scaled frame.
	 */
	private boolean ARAlreadyEvaluate;
	
	/** The json mapper used to parse the detected face templates */
	private static final JsonUtils JSON = new JsonUtils().setFailOnUnknownProperties(false);

	public FaceRecognitionAxessProcess(Socket socket, ObjectOutputStream dos, ObjectInputStream dis,
			FaceProcessParamters param) {
		super(socket, dos, dis, param);
	}
	
	@Override
	protected void getParameters(FaceServerConfiguration conf, RecongnitionPametersMessage msg)
			throws IOException, ClassNotFoundException {
		// Both casts throw ClassCastException if the base class hands over a non-Axess
		// configuration or message.
		cardFormatId = ((FaceServerAxessConfiguration) conf).getFormatId();
		AxessRecongnitionPametersMessage m = (AxessRecongnitionPametersMessage) msg;
		minQuality = m.getMinConfidence();
		info("Min face quality:" + minQuality + " lowerQuality " + lowerQuality());
		// Reloading the scale size from the message discards any earlier aspect-ratio fit.
		// Clearing ARAlreadyEvaluate below lets the next frame fit again.
		scaleImage = m.isScaleImage();
		scaleWidth = m.getScaleWidth();
		scaleHeight = m.getScaleHeight();
		keepAR = m.isKeepAR();
		ARAlreadyEvaluate = false;
	}

	/**
	 * Truncates to the first numberOfFaces entries, then keeps those whose width and height both
	 * reach faceMinimumSize, in order. Example: five templates, numberOfFaces 3, sizes 120, 80 and
	 * 150 with a minimum of 100 give two templates.
	 */
	private AxessTamplate[] filterTemplate(AxessTamplate[] derived) {

		if (derived.length > numberOfFaces)
			derived = Arrays.copyOfRange(derived, 0, numberOfFaces);
		AxessTamplate[] filtered = new AxessTamplate[derived.length];
		int key = 0;
		for (AxessTamplate t : derived) {
			if (t.getWidth() >= faceMinimumSize && t.getHeight() >= faceMinimumSize) {
				filtered[key++] = t;
			}
		}
		debug("Filtered number of templates " + filtered.length);
		// filtered was sized for the case where every template is kept; key counts the ones
		// actually kept, so this copy drops the trailing nulls.
		return Arrays.copyOfRange(filtered, 0, key);
	}

	@Override
	protected void emitSwipe(FaceUser user, byte[] f, FaceTemplate templateBestFace)
			throws IOException, ClassNotFoundException {
		info("EmitSwipe");
		FaceSwipeMessage m = null;
		// Unknown users are sent with user id 0 plus the best face template and the rectified face
		// bytes. Known users carry their id and the index of their most similar biometric.
		if (user.isUnkonw()) {
			UnkownFaceUser uu = (UnkownFaceUser) user;
			m = new FaceSwipeMessage(0, f, user.getSimilarity(),
					user.getFaceQuality(), user.getLiveness(), templateBestFace.templateToBytes(),
					uu.getRectifyFaceBytes(), "AXESS_TEMPLATE_1.0.0", "AXESS_TEMPLATE_1.0.0", fmId, cardFormatId,
					0);
		} else {
			m = new FaceSwipeMessage(user.getUserId(), f, user.getSimilarity(),
					user.getFaceQuality(), "AXESS_FACE_1.0.0", "AXESS_TEMPLATE_1.0.0", fmId, cardFormatId,
					user.getMaxSimBiometricIndex());
		}
		dos.writeObject(m);
		// Blocks until the peer answers each swipe; a reply of any other type throws
		// ClassCastException.
		FaceProcessMessage r = (FaceProcessMessage) dis.readObject();
	}

	@Override
	public String getName() {
		return getClass().getName();
	}

	@Override
	public String getDebugTag() {
		return "Axess";
	}

	@Override
	protected byte getFaceRecognitionTypes() {
		return 4;
	}

	@Override
	protected void initRecognitionModel() {
		recogntion = new FaceRecognitionAxess();
		if (recogntion == null) {
			error("Coud not initialize face recogntion");
			shutdown();
		}
		// Failure here, including libraries that did not load, requests shutdown.
		if (!recogntion.initalize()) {
			error("Failed intilizarion for model " + recogntion.getModel());
			shutdown();
		}
	}

	@Override
	protected boolean checkRecognitionModel() {
		return true;
	}

	@Override
	protected void finalizeRecognitionModel() {
		if (recogntion != null) {
			// Dropping the reference after release makes a second call do nothing.
			recogntion.finalinze();
			recogntion = null;
		}
	}

	@Override
	protected boolean testLiveness() {
		return false;
	}

	@Override
	protected FaceTemplateGallery getTemplateGallery() {
		return templateGallery;
	}
	
	@Override
	protected float lowerQuality()
	{
		// getTemplate passes this value, not minQuality, as the minimum quality to native
		// detection.
		return -1;
	}

	@Override
	protected FaceTemplates getTemplate(byte[] imgAndQuality) throws IOException {
		debug("get template");

		String json = new String();
		if (scaleImage) {
			// sx and sy hold source size over scaled size; for a 1920x1080 source scaled to
			// 640x360, both are 3.0.
			if (!ARAlreadyEvaluate) {
				BufferedImage source = ImageIO.read(new ByteArrayInputStream(imgAndQuality));
				if (keepAR) {
					setSizeAR(new Dimension(source.getWidth(), source.getHeight()));
				}
				info("Image size " + source.getWidth()  + "x" + source.getHeight() + " scale size " + scaleWidth + "x" + scaleHeight);
				sx = (float) source.getWidth() / scaleWidth;
				sy = (float) source.getHeight() / scaleHeight;
				info("sx:" + sx + " sy:" + sy);
			}
			if (saveImage) {
				// The saved image is a Java-side bilinear rescale, while the native call below
				// receives the original bytes together with the target size.
				saveImage(scaleImage(ImageIO.read(new ByteArrayInputStream(imgAndQuality)), scaleWidth, scaleHeight));
			}
			debug("scale image to size " + scaleWidth + "x" + scaleHeight);
			json = recogntion.detectFacesWithTemplate(imgAndQuality, scaleWidth, scaleHeight, lowerQuality());
		} else {
			json = recogntion.detectFacesWithTemplate(imgAndQuality, lowerQuality());
			if (saveImage) {
				saveImage(imgAndQuality);
			}
		}
		debug(json);
				
		// An empty answer and a parse failure both yield null rather than an empty template set.
		if(!json.isEmpty())
		{
			AxessTamplate[] templateArray;
			try 
			{
				templateArray = JSON.fromString(json, AxessTamplate[].class);
				templateArray = filterTemplate(templateArray);
				return new AxessTemplates(templateArray);
			}
			catch(IOException e)
			{
				error(e);
				return null;
			}
		}
		else
		{
			return null;
		}
	}

	@Override
	protected List<Integer> addToGallery(List<byte[]> templates, int id) {
		List<Integer> idx = new ArrayList<>();

		// Each serialized template is rebuilt and stored under the same user id; the returned list
		// holds the gallery's result for each add, in input order.
		for (byte[] t : templates) {
			AxessTamplate template = new AxessTamplate();
			template.fromBytes(t);
			FaceTemplateGalleryElement e = new FaceTemplateGalleryElement();
			e.setTemplate(template);
			e.setUserId(id);
			idx.add(templateGallery.add(e));
		}

		return idx;
	}

	@Override
	protected void freeTemplates(FaceTemplates templatesPtr) {
	}

	@Override
	protected boolean createGalleries() {
		templateGallery = new AxessTemplateGallery();
		templateUnkownGallery = new AxessTemplateGallery();
		// Non-short-circuit &, so both galleries are created even if the first fails; the result
		// is true only when both succeed.
		return templateGallery.create() & templateUnkownGallery.create();
	}

	@Override
	protected void syncGallery() {
	}
	
	@Override
	protected FaceTemplateGallery getTemplateUnkownGallery() {
		return templateUnkownGallery;
	}

	@Override
	protected List<Integer> addToUnkownGallery(List<byte[]> templates, int id) {
		List<Integer> idx = new ArrayList<>();

		for (Object t : templates) {
			AxessTamplate template = new AxessTamplate();
			template.fromBytes((byte[]) t);
			FaceTemplateGalleryElement e = new FaceTemplateGalleryElement();
			e.setTemplate(template);
			e.setUserId(id);
			idx.add(templateUnkownGallery.add(e));
		}
		return idx;
	}

	// Fits the scale size to the image aspect ratio, keeping the longer side at scaleWidth
	private void setSizeAR(Dimension size) {
		ARAlreadyEvaluate = true;
		float ar = (float) size.width / size.height;
		debug("SetSizeAR ar:" + ar);
		// Example with scaleWidth 640: a 1920x1080 image (ar 1.78) keeps width 640 and gets height
		// 360. A 1080x1920 image (ar 0.5625) gets height 640 and width round(640*0.5625) = 360.
		if (ar >= 1) {
			scaleHeight = Math.round(scaleWidth / ar);
		} else {
			scaleHeight = scaleWidth;
			scaleWidth = Math.round(scaleHeight * ar);
		}
	}

	@Override
	protected int userGallerySize() {
		// Reports 0 until createGalleries has run.
		return (templateGallery != null) ? templateGallery.getSize() : 0;
	}

	private BufferedImage scaleImage(BufferedImage source, int width, int height) {
		debug("Scale image start");
		// The scaled copy keeps the source's image type, and the graphics context is disposed once
		// drawing ends.
		BufferedImage scaledImage = new BufferedImage(width, height, source.getType());
		Graphics2D graphics = scaledImage.createGraphics();
		graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		graphics.drawImage(source, 0, 0, width, height, null);
		graphics.dispose();
		debug("Scale image end");
		return scaledImage;
	}
}
