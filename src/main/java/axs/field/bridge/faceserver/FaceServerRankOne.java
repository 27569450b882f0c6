/*
 * Runs a face-recognition server on the ROC SDK wrapper. start() loads the native libraries,
 * initialises recognition and reads the license expiry date, then launches a socket-listening
 * thread and a status thread that keeps comparing that date with the clock. Each accepted
 * connection goes to FaceProcessSelector, and the subscriber it returns is started and registered.
 * Remote calls enroll a JPEG into a template with quality gating, estimate mask probability,
 * report license details, and replace the license file before asking the parent device to restart
 * its JVM. stop() wakes the status thread, closes the socket to unblock accept() and joins both
 * threads, all through the shared finished flag, server socket and sleepLock.
 */
package axs.field.bridge.faceserver;

import axs.db.rmi.RemoteLibs;
import axs.field.bridge.bio.BioDevice;
import axs.field.facerecognition.FaceProcessParamters;
import axs.field.facerecognition.FaceProcessSelector;
import axs.field.facerecognition.FaceRecognitionRankOne;
import axs.field.facerecognition.RocTemplates;
import axs.interfaces.remote.FaceServerSubscriber;
import axs.interfaces.remote.NetDeviceRemote;
import axs.interfaces.visible.FaceServerMaskCommand;
import axs.interfaces.visible.FaceServerRankOneCommand;
import axs.interfaces.visible.FaceServerRankOneDebugVisibleCommand;
import axs.interfaces.visible.FaceServerRankOneVisibleCommand;
import axs.object.beans.CommandFaceMaskResult;
import axs.object.beans.RankOneEnrollResult;
import axs.object.status.FaceServerRankOneStatus;
import axs.util.BioPar;
import axs.util.JsonUtils;
import axs.util.math.SpecialFunctions;
import axs.util.properties.BaseSettings;
import axs.util.thread.ThreadUtils;

import io.rankone.rocsdk.SWIGTYPE_p_double;
import io.rankone.rocsdk.roc;
import io.rankone.rocsdk.roc_detection;
import io.rankone.rocsdk.roc_image;
import io.rankone.rocsdk.roc_template;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

public class FaceServerRankOne extends FaceServer implements Runnable, BioDevice, FaceServerRankOneVisibleCommand,FaceServerRankOneDebugVisibleCommand, FaceServerRankOneCommand, FaceServerMaskCommand {
	
	/**
	 * Created by the listening thread and closed by stop(); closing it makes a blocked accept()
	 * throw SocketException, which ends the listening loop.
	 */
	private ServerSocket server=null; 
	private Thread statusThread;
	private Thread listeningThread;

	/**
	 * Exit condition read by both worker loops; set by stop() and also by the listening thread
	 * when its socket fails.
	 */
	private boolean finished=false;
	private boolean started=false;
	/**
	 * Milliseconds each worker thread gets to end on its own in closeThread before it is
	 * interrupted.
	 */
	private int WAITTIME=5000;
	private String templateAlgo;
	
	/**
	 * Interval between license checks in ms; the default of 300000 is replaced in start() by a
	 * minute count from the properties file.
	 */
	private long CHECK_LICENSE_TIME = 300000;
	
	/**
	 * Parsed from the license file in initFaceRecognition; stays null when the file is absent or
	 * cannot be parsed.
	 */
	private Date liceseExpiryDate;
	
	/**
	 * Ignoring unknown properties lets the license JSON carry keys this class never reads.
	 */
	private static final JsonUtils JSON = new JsonUtils().setFailOnUnknownProperties(false);

	
	SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * The status thread waits on this lock between license checks, and stop() notifies it so the
	 * thread wakes without sitting out the full interval.
	 */
	private final Object sleepLock = new Object();
	
	@Override
	protected FaceServerConfiguration getNewConfiguration() {
		// Returning the RankOne configuration is what makes the many casts to
		// FaceServerRankOneConfiguration in this class succeed.
		return new FaceServerRankOneConfiguration(this);
	}

	
	@Override
	public void run() {
	 
		// Waits first and checks afterwards, so the first check comes one interval after start.
		// This loop only ever sets the expired flag to true, never back to false.
		while (!isFinished()) {
			try {											
				ThreadUtils.wait(sleepLock, CHECK_LICENSE_TIME);				
								
				deepDebug("Check license");
				
				if(!isLicenseExpired()) {
					deepDebug("Compare " + liceseExpiryDate +" "+ new Date()+" " + liceseExpiryDate.compareTo(new Date()));
					
					// A result of zero or less means the expiry instant is now or already past.
					// Because the date parses as midnight of its day, a license counts as expired
					// from the first moment of that day.
					if(liceseExpiryDate.compareTo(new Date())<=0) {					
						setLicenseExpired(true);						
					}					
				}				
				else {
					deepDebug("Licese expired");	
				}
				
			} catch (InterruptedException e) {				
				// The loop goes on after an interrupt; closeThread interrupts only after setting
				// finished, so the next loop test ends the thread.
				error(e);
			}
		}
				
	}
	
	

	@Override
	void start() {
		debug("Start " + isStarted());
		if(!isStarted()) {
			debug("Start");
			// When the libraries fail to load, no thread is started and started stays false, so a
			// later start() tries again.
			if(!checkLibs()) {
				setFailedLoadLib(true);
				error("Failed to load libraries");
								
			}
			else {
				setFailedLoadLib(false);
				initFaceRecognition();
				
				// Converts minutes to ms: the default of 5 gives 300000.
				CHECK_LICENSE_TIME = 60000*FaceServerRankOneProperties.getInstance().get("license.checkTime",5);
				
				debug("check license time " + CHECK_LICENSE_TIME+"ms");
				// Must be set before the listening thread starts, because enrollImage puts
				// templateAlgo in every result it builds.
				templateAlgo=getTemplateAlgoString((FaceServerRankOneConfiguration) getConfiguration());
				
				listeningThread = ThreadUtils.newThread(new ServerListening(), "ServerListening");				
				listeningThread.start();
				statusThread = ThreadUtils.newThread(this);
				statusThread.start();
				finished=false;
				started=true;
			}
		}
		else {
			error(" *** MULTIPLE START ERROR ***");
		}
	}
	
		
	
	/**
	 * Maps configuration code 0 to the fast representation and 1 to the standard one; any other
	 * code yields an empty string.
	 */
	private String getTemplateAlgoString(FaceServerRankOneConfiguration configuration) {
		String s=new String();
		if(configuration.getTamplateAlgo()==0) {
			s="ROC_FAST_REPRESENTATION";
		}
		else
		if(configuration.getTamplateAlgo()==1) {
			s="ROC_STANDARD_REPRESENTATION";
		}
		
		debug("Templare Alorithm: " + s);
		return s;
		
	}
	

	@Override
	void stop() {
		if(!isFinished()) {
			// Set before anything else so that both loops see the exit condition as soon as they
			// wake.
			finished=true;
			try {
				debug("Close status thread");
				
				ThreadUtils.notify(sleepLock);				
				closeThread(statusThread,WAITTIME);
				
				// Must come after the status thread is closed and before joining the listening
				// thread, which stays blocked in accept() until the socket is closed.
				closeServer();							
				debug("Close listeing thread");
				closeThread(listeningThread,WAITTIME);
			}
			catch(Throwable e) {
				error(e);
			}
			
			debug("Stoppend.");
			// Cleared even if closing threw, so that start() can run again.
			started=false;
		}
		else {
			error(" *** MULTIPLE SHUTDOWN ERROR ***");
		}
		
			
	}

	private void closeServer() throws IOException {
		if(server!=null) {
			debug("Cloing server socket");
	        server.close();
		}
	}
	
	@Override
	public String getIpAddress() {
		return configuration.getIpAddress();
	}

	@Override
	public String getDebugTag() {
		return "FaceServerRankOne";
	}
		

	public boolean isFinished() {
		return finished;
	}


	public void setFinished(boolean finished) {
		this.finished = finished;
	}


	public boolean isStarted() {
		return started;
	}

	
	public void setStarted(boolean started) {
		this.started = started;
	}
	

	/**
	 * Accepts null for a thread that was never created. After the timeout it interrupts the thread
	 * and then waits with no limit for it to end.
	 */
	private void closeThread(Thread thread, long timeout) throws InterruptedException {
        if (thread != null) {
        	        	
            thread.join(timeout);

            if (thread.isAlive()) {
                thread.interrupt();
                thread.join();
            }
        }
    }





	/**
	 * Acts only on a real change, so repeated calls neither report nor notify again; the flag is
	 * then stored through the status notifier.
	 */
	public void setLicenseExpired(boolean expired) {
		if(expired!=isLicenseExpired()) {
			report(expired ? "LICENSE EXPIRED." : "LICENSE EXPIRED ERROR RETURN.");
			getStatusNotifier().genericSetter((byte) 9,expired,(short) 608);
		}
	}




	private boolean isLicenseExpired() {
		return ((FaceServerRankOneStatus) getStatus()).isLicenseExpired();
	}

	/**
	 * Follows the same change-only pattern as setLicenseExpired, under the failed-load-lib status
	 * slot.
	 */
	public void setFailedLoadLib(boolean failed) {
		if(failed !=isFailedLoadLib()) {
			report(failed ? "FAILED LOAD LIB." : "FAILED LOAD LIB.");
			getStatusNotifier().genericSetter(FaceServerRankOneStatus.FAILED_LOAD_LIB,failed,(short) 613);
		}
	}


	private boolean isFailedLoadLib() {
		return ((FaceServerRankOneStatus) getStatus()).isFailedLoadLib();
	}

	/**
	 * Triggers the load attempt, then reads the result from the static flag that loadlib() leaves
	 * behind.
	 */
	private boolean checkLibs() {
		debug("Checklibs");
		FaceRecognitionRankOne.loadlib();
		return FaceRecognitionRankOne.library_loaded;
	}

	private void initFaceRecognition() {
		debug("initFaceRecognition");
		// A false result from SDK init is recorded as an expired license.
		setLicenseExpired(!FaceRecognitionRankOne.init(((FaceServerRankOneConfiguration) getConfiguration()).getTamplateAlgo()));
				
		if(!isLicenseExpired()) {
			String rankOneLincenseFile = BaseSettings.getRankOneLincenseFile();
			File file = new File(rankOneLincenseFile);		
			if(file.exists()) {
				try {
					// Expects a top-level "license" object whose "expiry" string is either "never"
					// or a yyyy-MM-dd date; any exception is logged and leaves the expiry date
					// unset.
					Map<String,Object> userMap = JSON.fromFile(file, Map.class); 
					Map<String,Object> contentMap=(Map)userMap.get("license");
					String s=(String) contentMap.get("expiry");
					debug("Licese expiry date " + s);
					if(s.trim().equalsIgnoreCase("never")){
						debug("License never expire");
						// A far-future date keeps the periodic comparison from ever reporting
						// expiry.
						liceseExpiryDate = df.parse("2100-12-31");
					}
					else {					
						liceseExpiryDate = df.parse((String)contentMap.get("expiry"));
					}
				}
				catch(Exception e) {
					error(e);
				}
								
			}
		}
	}

	
	@Override
	public RankOneEnrollResult enrollImage(byte[] imageJpeg) throws RemoteException {
		float minQualityEnroll = ( (FaceServerRankOneConfiguration) getConfiguration()).getMinQualityEnroll();
		// Uses the enrollment settings from the configuration and always asks for a single face.
		return enrollImage(imageJpeg,((FaceServerRankOneConfiguration) 
				getConfiguration()).getFaceMinimumSizeEnroll(), minQualityEnroll,
				((FaceServerRankOneConfiguration) getConfiguration()).getFalseDetectionRateEnroll(), true);
	}

	
	@Override
	public RankOneEnrollResult enrollImage(byte[] arr, final int size, final float qualiy, final float fdr, final boolean onlyOne) throws RemoteException {			
								
		RankOneEnrollResult result=null;	
		// When more than one face is allowed, an empty result comes back without calling the SDK.
		if(!onlyOne){		 
			return new RankOneEnrollResult();					 
		}		
		
		// With enroll.random set, the SDK is skipped: the feature vector is 261 random bytes, the
		// status is 0, and the input bytes fill the rectified-face slot.
		if(FaceServerRankOneProperties.getInstance().get("enroll.random", false)) {
			debug("Enroll random");
			float bbox_x=0, bbox_y=0, bbox_width=10, bbox_height=10, bbox_conf=-5.0f, bbox_rot=0, face_quality=0;
			int status = 0;
			byte[] fv=new byte[261];
			new Random().nextBytes(fv);
			return new RankOneEnrollResult(bbox_x, bbox_y, bbox_width, bbox_height, 
					bbox_conf, bbox_rot, face_quality, fv, arr, status, templateAlgo);
		}
		
		// Initialises on demand, which also covers updatelicense clearing the initialized flag.
		if(!FaceRecognitionRankOne.initialized){
			debug("FaceRecognitionRankOne is not intialzied: initilize");
			FaceRecognitionRankOne.init(((FaceServerRankOneConfiguration) getConfiguration()).getTamplateAlgo());
			if(!FaceRecognitionRankOne.initialized) {
				debug("FaceRecognitionRankOne is not intialzied");
				return new RankOneEnrollResult();
			}
		}
		
		deepDebug("start enroll ");
														
		deepDebug("Min face probability:"+ qualiy);
		deepDebug("Min face size:" + size);
		deepDebug("fdr:" + fdr);		
				
		InputStream in = new ByteArrayInputStream(arr);
								
		try {
			
			float bbox_x=0, bbox_y=0, bbox_width=0, bbox_height=0, bbox_conf=0, bbox_rot=0, face_quality=0;
			// Stays 1 (rejected) unless the face passes the quality gate below.
			int status=1;			
			float minface_quality = 0;
			  
			// probability threshold -> quality score on the standard normal scale
			if( qualiy < 0.0001) {
				minface_quality =  -5.0f;
			} else if(  qualiy > 0.9999) {
				minface_quality = 5.0f;
			} else {
				// For example, 0.5 maps to 0 and 0.8413 to about 1.0; the ±5 clamps cover
				// thresholds near 0 and 1, where the inverse CDF grows without bound.
				minface_quality = (float) SpecialFunctions.cdfGaussianInv(  qualiy);
			}		
									
			deepDebug("Min face quality:"+ minface_quality);	
			
			// Detection uses the SDK's suggested minimum, not the caller's threshold. The caller's
			// threshold is applied afterwards to the template's Quality value, so a poor face
			// still returns its bounding box, with status 1.
			float qualtiyForDetection = roc.ROC_SUGGESTED_MIN_QUALITY;
			
			deepDebug("Qualty for detection "+ qualtiyForDetection);
			deepDebug("enrollImage start");
			
			BufferedImage image=ImageIO.read(in);			
			deepDebug("\t enrollImage get image end");
			
			roc_image im = FaceRecognitionRankOne.convert(image);
			deepDebug("\t enrollImage convert image end");
						
			RocTemplates rocTemplates = FaceRecognitionRankOne.templates(im, 1,  size,  fdr,qualtiyForDetection);
			deepDebug("\t enrollImage get template end");
			
			if(rocTemplates!=null && rocTemplates.getnTemplates()>0) {
			
				roc_template template=rocTemplates.get_template();
				roc_detection detection = template.getDetection();		
				
				
				// The SDK returns metadata through a native double that is allocated here and read
				// back with double_value.
				SWIGTYPE_p_double value_ptr = roc.new_double();
		    	
		    	roc.roc_get_metadata_double(template, "Quality", value_ptr);
	    		    		
	    		double quality = roc.double_value(value_ptr); 	
	    		
	    		debug("Quality: " + quality + " minQuality: " + minface_quality);
				debug("detection "+detection.getX()+" "+detection.getY() + " " + detection.getWidth() + " "+ detection.getHeight() + " "+ detection.getRotation() + " " + detection.getConfidence());
			
	    		bbox_x =  detection.getX();
				bbox_y =  detection.getY();
				
	
				bbox_width =  detection.getWidth();
				bbox_height =  detection.getHeight();
				bbox_rot =  detection.getRotation();
				
				bbox_conf =  detection.getConfidence();
				
				face_quality = (float)  quality;
				byte[] fv = null;
				byte[] rectifiedFace = null;
				// The feature vector and rectified face are extracted only when the quality
				// passes; otherwise both stay null in the result.
				if(face_quality >= minface_quality) {
					status=0;				            
					fv = FaceRecognitionRankOne.byteFvFromTemplate(template);
					rectifiedFace = FaceRecognitionRankOne.byteRectifyFaceFromTemplate(template);
				} 				
								
				deepDebug("enrollImage end");
				
				// Converts the score back to a probability, so the result is on the same scale as
				// the caller's threshold: a score of 0 reports 0.5.
				face_quality = (float)  SpecialFunctions.cdfGaussian( face_quality);		            
				result= new RankOneEnrollResult(bbox_x, bbox_y, bbox_width, bbox_height, 
						bbox_conf, bbox_rot, face_quality, fv, rectifiedFace, status, templateAlgo);
				
				
				return result;
					
			}
			else {
				deepDebug("enrollImage end");
				result= new RankOneEnrollResult();
				return result;
			}
			
		}
		catch (Exception e) {
			// Any failure, such as an unreadable image or an SDK error, yields an empty result
			// instead of a remote exception.
			deepDebug("enrollImage end");
			error(e);
			return new RankOneEnrollResult();
		}	
															
	}	

	@Override
	public String licenseInfo() throws RemoteException {
		
		// A missing file and a parse failure both come back as text, not as exceptions.
		String rankOneLincenseFile = BaseSettings.getRankOneLincenseFile();
		String version = FaceRecognitionRankOne.getVersion();
		
		File file = new File(rankOneLincenseFile);
		if(!file.exists()) {
			return "No license " + rankOneLincenseFile;
		}
		
		try {
			Map<String,Object> userMap = JSON.fromFile(file, Map.class); 
			Map<String,Object> contentMap=(Map)userMap.get("license");
			
			String product=(String) contentMap.get("product");
			String licenseVresoin = (String) contentMap.get("version");
			String expiry=(String)contentMap.get("expiry");
			
			StringBuilder sb=	new StringBuilder();
			sb.append("product: "+product+"\n");
			sb.append("license version: "+ licenseVresoin + "\n");
			sb.append("library version: "+version+"\n");
			sb.append("expiry: "+expiry );
			
			return sb.toString();
		}
		catch (Exception e) {
			return e.getLocalizedMessage();
		}
		
		
		
	}
		
	
	
	@Override
	public int convertTemplate() throws RemoteException {
		// Always throws; conversion of a single template goes through convertTemplate(byte[]).
		throw new UnsupportedOperationException("Method convert template is unsupported.");
	}

	

	private boolean isConvertTemplate() {
		return ((FaceServerRankOneStatus) getStatus()).isConversionTemplate();
	}

	/**
	 * Acts only on a real change, so START and END are each reported once for a conversion run.
	 */
	public void setConvertTemplate(boolean convert) {
		if(convert!=isConvertTemplate()) {
			report(convert ? "START CONVERT TEMPLATE." : "END CONVERT TEMPLATE.");
			getStatusNotifier().genericSetter(FaceServerRankOneStatus.CONVERSION_TEMPLATE,convert,(short) 623);
		}
		
	} 
	

	/**
	 * startConvertTemplate and endConvertTemplate only mark the start and end of a conversion run
	 * in the status; no conversion work happens here.
	 */
	@Override
	public void startConvertTemplate() throws RemoteException {
		setConvertTemplate(true);		
	}

	@Override
	public void endConvertTemplate() throws RemoteException {
		setConvertTemplate(false);
	}

	@Override
	public RankOneEnrollResult convertTemplate(byte[] rnsTemplate) throws RemoteException {
		debug("Convert template");
		// Re-enrolls the bytes as an image with minimum size 10, threshold 0.0 and false-detection
		// rate 0.5. The 0.0 threshold clamps to -5, so any face that is detected passes the
		// quality gate.
		return enrollImage(rnsTemplate,10,0.0f,0.5f,true);
	}




	@Override
	public CommandFaceMaskResult faceMask(byte[] frame) throws RemoteException {		
		
		if (!FaceRecognitionRankOne.initialized) {			
			// If initialisation fails, the result is code 1, the same as when no face is found.
			FaceRecognitionRankOne.init(((FaceServerRankOneConfiguration) getConfiguration()).getTamplateAlgo());
			if (!FaceRecognitionRankOne.initialized) {				
				return new CommandFaceMaskResult(1, (byte) 5);
			}
		}
		
		float minQuality = ((FaceServerRankOneConfiguration) getConfiguration()).getMinQualityMask();
				
		int faceMinimumSize =  ((FaceServerRankOneConfiguration) getConfiguration()).getFaceMinimumSizeMask();
		float fdr =  ((FaceServerRankOneConfiguration) getConfiguration()).getFalseDetectionRateMask();
		float minMaskProbability =  ((FaceServerRankOneConfiguration) getConfiguration()).getMinMaskProbability();
							
		deepDebug("\t min face quality " + minQuality + "%");	
	
		
		float minface_quality = 0;
		  
		// Converts the threshold with the same probability-to-score clamps as enrollment.
		if( minQuality < 0.0001) {
			minface_quality =  -5.0f;
		} else if(  minQuality > 0.9999) {
			minface_quality = 5.0f;
		} else {
			minface_quality = (float) SpecialFunctions.cdfGaussianInv( minQuality);
		}		
								
		deepDebug("\t Min face quality:"+ minface_quality);	
		
				
		InputStream in = new ByteArrayInputStream(frame);
			
		BufferedImage image;
		try {
			image = ImageIO.read(in);
			deepDebug("\t checkMask get image end");
			roc_image im = FaceRecognitionRankOne.convert(image);
			deepDebug("\t chekMask convert image end");		
			// Unlike enrollment, the converted threshold itself is passed to template extraction,
			// in place of the SDK's suggested minimum.
			RocTemplates rocTemplates = FaceRecognitionRankOne.templates(im, 1,  faceMinimumSize,  fdr,minface_quality);
			deepDebug("\t chekMask get template end");
			if(rocTemplates!=null && rocTemplates.getnTemplates()>0) {
				deepDebug("\t chekMask get face");
				roc_template template=rocTemplates.get_template();
		
				SWIGTYPE_p_double swigMaskValue_ptr = roc.new_double();
	    		roc.roc_get_metadata_double(template, "Mask", swigMaskValue_ptr);
	    		double maskValue = roc.double_value(swigMaskValue_ptr);
	    		
	    		deepDebug("\t chekMask mask probability:" + maskValue + " minMaskProb:" + minMaskProbability);
	    		
	    		SWIGTYPE_p_double value_ptr = roc.new_double();
		    	
		    	roc.roc_get_metadata_double(template, "Quality", value_ptr);
	    		    		
	    		double quality = roc.double_value(value_ptr); 	
	    			    			    				    		
	    		debug("\t chekMask mask face quality: " + quality + " minQuality: " + minface_quality);
	    		    		
	    		// The face quality is reported as a probability, as it is in enrollment.
	    		float faceQuality = (float)  SpecialFunctions.cdfGaussian( (float) quality);
	    		
	    		// Code 3 means a mask was detected and 0 means no mask; for example, a minimum of
	    		// 0.5 with a mask value of 0.7 gives 3.
	    		if (maskValue >= minMaskProbability) {	    			
	    			return new CommandFaceMaskResult(3,(float) maskValue,faceQuality, (byte) 5);
	    		} else {	    			
	    			return new CommandFaceMaskResult(0, (float) maskValue,faceQuality, (byte) 5);
	    		}			    		
			}
			else {					
				return new CommandFaceMaskResult(1, (byte) 5);
			}
		} catch (Exception e) {
			
			error(e);			
			return new CommandFaceMaskResult(1, (byte) 5);
		}	
			
		
	}
	
	@Override
	public byte getEngineVersion() throws RemoteException {
		// The same value 5 appears in every CommandFaceMaskResult and in the BioPar reported by
		// this class.
		return 5;		
	}



	@Override
	public String getTemplateAlgorithm() throws RemoteException {
		return templateAlgo;
	}
	
	

	/**
	 * Binds the configured port once and hands each accepted client to a processor chosen per
	 * connection; it does not retry after a bind failure.
	 */
	private class ServerListening implements Runnable {
		

		@Override
		public void run() {			
		 	
			Socket client;
	        
	        try {
				server = new ServerSocket(configuration.getPort());
				setCommunicationFailure(false);
		        while (!isFinished()) {
		            try {
		            	debug("listening..");		                
		                client = server.accept();		                
		            	
		            	debug("Conneted from " + client.getInetAddress());
		            	
		            	FaceServerSubscriber subscriber=null;
		            	
		            	// Read again for each accepted connection, together with a fresh parameter
		            	// object built from the current configuration.
		            	int skipFrameDelay=FaceServerRankOneProperties.getInstance().get("skipframe.delayTime",10);
		            	
		            	FaceProcessParamters paramters = new FaceProcessParamters(configuration);
		            						            	
		            	paramters.setSkipframeDelay(skipFrameDelay);
		            	paramters.setBiodevice(getBioDevice());
		            		
		            	
		            	// The selector decides which processor serves this client; a null result
		            	// means the connection gets no subscriber.
		            	subscriber=new FaceProcessSelector(client, paramters).selected();
		                
			            if(subscriber!=null) {
			            	subscriber.start();                	
			            	subcribeProcess(subscriber); 
			            }		               
		            } 
		            catch(SocketException e) {
		            	debug(e.getMessage());
		            	setFinished(true);
		            }
		        }
			} 
	        catch (IOException e) {
	        	// Covers a failed bind and any non-socket IOException thrown from accept(); both
	        	// end the thread with the communication failure flag set.
	        	error(e);
	        	setCommunicationFailure(true);
			}
		}
	}


	private BioDevice getBioDevice() {		
		// Processors receive this server as their BioDevice, so they can call back into its
		// methods.
		return this;
	}



	
	@Override
	public List<BioPar> getBioPars() {
		return Arrays.asList(new BioPar((byte) 1, (byte) 5));
	}



	@Override
	public byte[] getFormatdIds() {		
		return new byte[]{ ((FaceServerRankOneConfiguration) configuration).getFormatId()};						
	}



	@Override
	public boolean isConvertingTemplate() throws RemoteException {
		return isConvertTemplate();
	}	



	@Override
	public boolean updatelicense(byte[] content) throws RemoteException {
		debug("updatelicense");
		
		try {			
			// mkdir creates only the last directory, so the parent's own parent must already
			// exist.
			Path path = Paths.get( BaseSettings.getRankOneLincenseFile()).getParent();
			
			if(!path.toFile().exists()) {
				path.toFile().mkdir();
			}
													
			Files.write(Paths.get(BaseSettings.getRankOneLincenseFile()), content);						
															
			// Clearing the flag makes the next enrollment or mask call initialise the SDK again
			// with the new license.
			FaceRecognitionRankOne.initialized=false;
						
			int parentId = ((FaceServerRankOneConfiguration) getConfiguration()).getParentId();
			
			// The JVM restart is requested from the parent net device found by its id; if the
			// lookup fails, the call returns false after the file has already been written.
			NetDeviceRemote netDevice	= (NetDeviceRemote) RemoteLibs.getRemote(parentId);
			if(netDevice == null) {
				error("Not fine net deviced with id " + parentId);
				return false;
			}
			
			netDevice.restartJVM();										
			
		} catch (Exception e) {
			error(e);						
			return false;
		}
		
		
		return true;
	}




	@Override
	public int getFaceEnrollMinSize() throws RemoteException {		
		return ((FaceServerRankOneConfiguration) getConfiguration()).getFaceMinimumSizeEnroll();
	}



	@Override
	public byte getcardformatid() throws RemoteException {
		return ((FaceServerRankOneConfiguration) getConfiguration()).getFormatId();
	}

}
