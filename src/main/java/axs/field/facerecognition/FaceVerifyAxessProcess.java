/*
 * Runs face verification with FaceRecognitionAxess. Thresholds, frame limits and scaling come from
 * a FaceServerAxessConfiguration. The model is created and initialised before frames are
 * processed, and the process shuts down if initialisation fails. Each frame goes to the detector,
 * which returns JSON; the JSON is parsed into AxessTamplate objects, cut to the allowed number of
 * faces and minimum size, and wrapped in AxessTemplates. Stored template bytes are rebuilt into
 * AxessTamplate objects, and the type code 4 is used both in the biometric filter and as the
 * recognition type.
 */
package axs.field.facerecognition;

import axs.field.bridge.faceserver.FaceServerAxessConfiguration;
import axs.field.bridge.faceserver.FaceServerConfiguration;
import axs.util.FaceBiometricFilter;
import axs.util.JsonUtils;

import java.awt.Dimension;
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

public class FaceVerifyAxessProcess extends FaceVerifyProcess {

	private FaceRecognitionAxess recogntion ;
	
	private int numberOfFaces=1; // TODO  get from configuration
	private boolean scaleImage;
	private int scaleWidth;
	private int scaleHeight;
	private boolean keepAR;
	private boolean ARAlreadyEvaluate;
	private static final JsonUtils JSON=new JsonUtils().setFailOnUnknownProperties(false);

	public FaceVerifyAxessProcess(Socket socket, ObjectOutputStream out, ObjectInputStream in,
			FaceProcessParamters processParamerts) {
		super(socket, out, in, processParamerts);
	}

	@Override
	protected void getParameters(FaceServerConfiguration configuration) {
		// The cast throws ClassCastException for any other configuration type.
		FaceServerAxessConfiguration conf=(FaceServerAxessConfiguration)configuration;
		this.cardFormatId=conf.getFormatId();
		this.minSim=conf.getMinSimVerify();
		this.faceMinimumSize=conf.getFaceMinimumSizeVerify();
		this.maxNumFrames=conf.getNumMaxFramesVerify();
		this.minNumDetections=conf.getNumMinDetectionsVerify();
		this.scaleImage=conf.isScaleImageVerify();
		this.scaleWidth=conf.getScaleImageWidthVerify();
		this.scaleHeight=conf.getScaleImageHeightVerify();
		this.minQuality=conf.getMinQualityVerify();
	}

	@Override
	protected void initRecognitionModel() {
		this.recogntion=new FaceRecognitionAxess();
		if(this.recogntion==null) {
			this.error("Coud not initialize face recogntion");
			this.shutdown();
		}
		if(!this.recogntion.initalize()) {
			this.error("Failed intilizarion for model "+this.recogntion.getModel());
			this.shutdown();
		}


	}

	@Override
	protected boolean checkRecognitionModel() {
		return true;
	}

	@Override
	protected void finalizeRecognitionModel() {
		// Setting the field to null after finalinze means a second call does nothing.
		if(this.recogntion!=null) {
			recogntion.finalinze();
			this.recogntion=null;
		}
	}

	@Override
	protected FaceBiometricFilter getBiometriFilter() {
		return new FaceBiometricFilter((byte)4,this.cardFormatId,this.userId);
	}

	@Override
	protected List<FaceTemplate> getTemplatesFromBytes(List<byte[]> templates) {
		List<FaceTemplate> ret=new ArrayList<FaceTemplate>();
		for(byte[] b:templates) {
			AxessTamplate t=new AxessTamplate();
			t.fromBytes(b);
			ret.add(t);
		}
		return ret;
	}

	@Override
	protected byte getFaceRecognitionType() {
		return 4;
	}

	

	@Override
	protected FaceTemplates getTemplate(byte[] frameBuffer) throws IOException {
		debug("get template");
		String ret=new String();
		if(scaleImage==true) {
			// The aspect ratio is read from the first decoded frame only, because setSizeAR
			// overwrites scaleWidth and would shrink it again on later frames.
			if(keepAR==true && ARAlreadyEvaluate==false) {
				BufferedImage image=ImageIO.read(new ByteArrayInputStream(frameBuffer));
				this.setSizeAR(new Dimension(image.getWidth(),image.getHeight()));
			}
			debug("scale image to size "+scaleWidth+"x"+scaleHeight);
			ret=this.recogntion.detectFacesWithTemplate(frameBuffer,this.scaleWidth,this.scaleHeight,this.minQuality);
		}
		else {
			ret=this.recogntion.detectFacesWithTemplate(frameBuffer,this.minQuality);
		}
		debug(ret);
		if(ret.isEmpty()==false) {
			try {
				AxessTamplate template[]=JSON.fromString(ret, AxessTamplate[].class);
				template=this.filterTemplate(template);
				return new AxessTemplates(template);
			} catch (IOException e) {
				this.error(e);
				return null;
			}

		}
		else {
			return null;
		}
	}

	/**
	 * filter template for numberOfFaces and min face dimension
	 * @param template
	 * @return
	 */
	private AxessTamplate[] filterTemplate(AxessTamplate[] template) {
		// Only the first numberOfFaces detections, in detector order, are kept before the size
		// check, so with a limit of 1 a small first face yields an empty array even if a later
		// face is large enough.
		AxessTamplate minSize[]=Arrays.copyOfRange(template, 0, Math.min(template.length, this.numberOfFaces));
		AxessTamplate tmp[]=new AxessTamplate[minSize.length];
		int j=0;
		for(AxessTamplate t:minSize) {
			if(t.getWidth()>=this.faceMinimumSize&&t.getHeight()>=this.faceMinimumSize) {
				tmp[j]=t;
				++j;
			}
		}

		this.debug("Filtered number of templates "+tmp.length);
		return Arrays.copyOfRange(tmp,0, j);



	}

	@Override
	protected void freeTemplates(FaceTemplates templates) {

	}


	private void setSizeAR(Dimension d) {
		this.ARAlreadyEvaluate=true;
		float ar=(float)d.width/(float)d.height;
		this.debug("SetSizeAR ar:"+ar);
		// The longer side gets scaleWidth: 640x480 gives ar 1.333 and, with scaleWidth 320, height
		// 240; 480x640 gives ar 0.75, height 320 and width 240.
		if(ar>=1) {
			this.scaleHeight=Math.round(this.scaleWidth/ar);
		}
		else {
			this.scaleHeight=this.scaleWidth;
			this.scaleWidth=Math.round(this.scaleHeight*ar);
		}
	}


}
