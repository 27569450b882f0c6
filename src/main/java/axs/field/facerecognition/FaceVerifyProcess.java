/*
 * Runs one face verification session for a single user over an object-stream socket, and leaves
 * model setup, face extraction and matching to subclass hooks. The constructor reads the
 * configuration, starts the model and does a handshake that supplies the user id. run() then loads
 * and decrypts that user's stored templates and loops: it asks the peer for a camera frame, scores
 * each face against the stored templates and reports the scores gathered so far. Every request is
 * written and then followed by a blocking read of the peer's reply, so both sides must keep the
 * same message order. The loop ends once finished is set, normally by close(), and shutdown() then
 * releases the model, the streams and the socket.
 */
package axs.field.facerecognition;

import axs.db.BiometricTemplate;
import axs.field.bridge.bio.BioDevice;
import axs.field.bridge.bio.BioTableUtilsByUser;
import axs.field.bridge.faceserver.FaceServerConfiguration;
import axs.object.beans.BiometricTemplateBean;
import axs.util.BioUtils;
import axs.util.FaceBiometricFilter;
import axs.util.crypto.BioCryptoUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public abstract class FaceVerifyProcess extends FaceProcess {
	
	//communications
	protected ObjectOutputStream dos;
	/**
	 * These streams are held from construction on, and shutdown() closes both of them along with
	 * the socket.
	 */
	protected ObjectInputStream dis;
	protected Socket socket;
	
	//world globals
	protected int maxNumFrames;
	/**
	 * These thresholds are filled by getParameters during construction. maxNumFrames limits how
	 * many frames are inspected, minNumDetections is the face count that triggers an early report,
	 * and a match needs a similarity strictly above minSim.
	 */
	protected int minNumDetections;
	protected float minQuality;
	protected float minSim;
	protected int faceMinimumSize;
	
	//specific user parameters
	private boolean serverStopped = false;
	/**
	 * Only the handshake in getVerifyParamters sets this field; it stays 0 if that exchange fails,
	 * and run() treats 0 as no user.
	 */
	protected int userId;
	private int fmcId;
	protected byte cardFormatId;
	
	private BioDevice bioDev;
	
	protected boolean finished = false;
	
	/**
	 * Each list gets one entry per frame in which a face was found, in frame order: the best
	 * similarity and the quality of that face. Every verify message sends the whole lists.
	 */
	protected List<Float> sims = new ArrayList<Float>(); 
	protected List<Float> facesQuality = new ArrayList<Float>();
	
	/**
	 * These are the possible results of Verify. run() counts both VERIFY_TRUE and VERIFY_FALSE as
	 * a detection, while NO_FACE only advances the frame count.
	 */
	private int NO_FACE = 0;
	private int VERIFY_FALSE = 1;
	private int VERIFY_TRUE = 2;
	
	/**
	 * The call order matters: getParameters must fill the configuration before
	 * initRecognitionModel uses it, and the handshake then reads the user id. Any exception sets
	 * finished, so run() skips its loop and goes straight to shutdown.
	 */
	protected FaceVerifyProcess(Socket server, ObjectOutputStream dos, ObjectInputStream dis, FaceProcessParamters parameters) {
		try{
			this.dos = dos;
			this.dis = dis;
			this.socket = server;
			
			getParameters(parameters.getConfig());
			initRecognitionModel();
			getVerifyParamters();
			info("userId " + userId);
			fmcId = parameters.getConfig().getAxsBean().getNetDeviceId();
			info("fm id:" + fmcId);
			this.bioDev = parameters.getBiodevice();
		}catch (Exception e) {
			error(e);
			finished = true; //do not run
		}
	}

	@Override
	public void serverStop() {
	}
	
	@Override
	public String getDebugTag() {
		return "FaceVerifyProcess";
	}

	@Override
	public void run() {
		info("Start");
		int nframe = 0;
		int ndetection = 0;
		StatusImageMessage status;
		
		try {
			// A user id of 0 means the handshake gave no user. The peer is told and may answer
			// with a close request, which sets finished before the loop starts.
			if (this.userId == 0) {
				sendNoUserMessage();
			}
			// This is null when the user has no stored record. It is empty when every stored
			// template was skipped because of its crypto policy.
			List<FaceTemplate> user = getUserTemplate();
			info("Number of user templates " + (user == null ? 0 : user.size()));
			if ((user == null) || user.isEmpty()) {
				sendNoUserMessage();
			}
			
			// Each pass is one full cycle: make sure the model is ready, fetch a frame, score it,
			// then decide whether to report.
			while(!isFinished()) {
				// The model is re-initialised whenever the subclass reports it is not ready, and
				// this is checked on every pass.
				if (!checkRecognitionModel()) {
					initRecognitionModel();
				}
				
				if (this.serverStopped) {
					sendServerDisableMessage();
					shutdown();
				}
				// This blocks until the peer returns a status, which may carry the latest frame as
				// encoded image bytes.
				status = checkStatus();
				if (status.isNormal()) {
					byte[] barray = status.getImageBytes();
					if (barray != null) {
						int verify = Verify(barray, user);
						if (verify == VERIFY_FALSE) {
							ndetection++;
						} else if (verify == VERIFY_TRUE) {
							ndetection++;
						}
						nframe++;
					} 
				} else {
					// A disabled, close-request or camera-unavailable status ends the session by
					// sending a close message and setting finished. Any other abnormal status just
					// repeats the loop.
					if (status.isDisabled()) {
						close();
					} else if (status.isCloseMessage()) {
						close();
					} else if (status.isCameraNotAvailable()) {
						close();
					}
				}
				info("nframe:" + nframe + " ndetection:" + ndetection);
				// Once maxNumFrames frames with image data have been inspected, a result is sent
				// whatever the count. Both flags are true when no face was ever found, both are
				// false when enough faces were found, and only the last is true otherwise. Before
				// that limit, a result is sent as soon as detections reach minNumDetections. For
				// example, with maxNumFrames 10 and minNumDetections 3, faces in frames 2, 5 and 6
				// trigger a report on frame 6.
				if (nframe >= this.maxNumFrames) {
					if (ndetection == 0) {
						sendVerifyMessage(new FaceVerifyMessage(sims,facesQuality,getFaceRecognitionType(), minSim,true,true));
					}
					else {
						if (ndetection >= minNumDetections) {
							sendVerifyMessage(new FaceVerifyMessage(sims,facesQuality,getFaceRecognitionType(), minSim,false,false));
	
						} else {
							sendVerifyMessage(new FaceVerifyMessage(sims,facesQuality,getFaceRecognitionType(), minSim,false,true));
	
						}
					}
				} else {
					if (ndetection >= minNumDetections) {
						sendVerifyMessage(new FaceVerifyMessage(sims,facesQuality,getFaceRecognitionType(), minSim,false,false));
					}
				}
				
			}
			
		} catch (Exception e) {
			error(e);
		} finally {
			shutdown();
		}
		
	}

	/**
	 * Writes the result and then blocks for the peer's reply. reset() clears the stream's record
	 * of written objects, so the growing sims lists are serialized again each time instead of as
	 * back-references to the first copy. A close reply ends the session.
	 */
	private void sendVerifyMessage(FaceVerifyMessage fm) throws IOException, ClassNotFoundException {
		dos.writeObject(fm);
		dos.reset();
		FaceProcessMessage reply;
		reply = (FaceProcessMessage) dis.readObject();
		debug("sendVerifyMessage message " + reply);
		if (reply.isCloseMessage())
			close();
	}

	/**
	 * Extracts every face in the frame and records the best match against the stored templates.
	 * When no face is found it returns NO_FACE and leaves the lists untouched. A read failure is
	 * logged and returned as VERIFY_FALSE, so it still counts as a detection in run().
	 */
	private int Verify(byte[] imageBytes, List<FaceTemplate> user) {
		info("Verify");
		try {
			FaceTemplates t = getTemplate(imageBytes);
			if (t.getNumberOfTemples()<=0) {
				info("No face");
				return NO_FACE;
			}
			debug("Templates " +t);
			float[] s = getSilimarityAndQuality(user,t);
			info("sim+" + s[0] + " faceQuality:" + s[1]);
			this.sims.add(s[0]);
			this.facesQuality.add(s[1]);
			freeTemplates(t);
			if (s[0] > this.minSim) {
				return VERIFY_TRUE;
			} else {
				return VERIFY_FALSE;
			}
		} catch (IOException e) {
			error(e);
			return VERIFY_FALSE;
		}
	}

	/**
	 * Compares every stored template with every detected face and keeps the highest similarity,
	 * together with the quality of the face that produced it; on a tie the first pair is kept. For
	 * example, with stored templates A and B and one face scoring 0.4 and 0.7, the result is {0.7,
	 * that face's quality}. When there are no pairs, the defaults -1000 and -3 are returned.
	 */
	private float[] getSilimarityAndQuality(List<FaceTemplate> user, FaceTemplates t) {
		float[] result = new float[2];
		float maxSim= -1000f;
		float fQ = -3;
		
		debug("getSilimarityAndQuality user templates size " + user.size() + " templates "+ t.getNumberOfTemples());
		for (FaceTemplate template : user) {
			for (int i=0; i<t.getNumberOfTemples(); i++) {
				float sim = template.sim(t.getTemplate(i));
				debug("template " + i + "sim "+ sim);
				if (sim> maxSim) {
					maxSim = sim;
					fQ = t.getTemplate(i).getFaceQuality();
				}
			}
		}
		result[0] = maxSim;
		result[1] = fQ;
		return result;
	}
	
	public boolean isFinished() {
		return finished;
	}
	
	/**
	 * finished is set only after the close message has been written. If the write throws, the
	 * error is logged and the loop keeps running.
	 */
	private void close() {
		info("close");
		try {
			this.dos.writeObject(FaceProcessMessage.closeMessage());
			this.dos.reset();
			this.finished = true;
		} catch (Exception e) {
			error(e);
		}
	}
	
	/**
	 * Releases the model first and then the streams and the socket. If one close throws, the
	 * closes after it are skipped and the error is logged.
	 */
	protected void shutdown() {
		info("shutdown");
		finalizeRecognitionModel();
		try {
			if (this.dos != null)
				this.dos.close();
			if (this.dis != null)
				this.dis.close();
			this.socket.close();
		} catch (Exception e) {
			error(e);
		}
	}
	
	
	/**
	 * Sends an empty parameters message and blocks until the peer answers with one that carries
	 * the user id. Errors are only logged, which leaves userId at 0.
	 */
	private void getVerifyParamters() {
		
		try {
			// wait syncronization
			dos.writeObject(new FaceVerifyParametersMessage());
			dos.reset();
			FaceVerifyParametersMessage vpm = (FaceVerifyParametersMessage) dis.readObject();
			debug("message" + vpm);
			this.userId = vpm.getUserId();
		} catch (Exception e) {
			error(e);
		}
		
	}
	

	/**
	 * This is a request/reply pair like the others, but the reply is only logged.
	 */
	private void sendServerDisableMessage() throws IOException, ClassNotFoundException {
		FaceProcessMessage reply;
		debug("Server disbale");
		this.dos.writeObject(FaceProcessMessage.serverDisableMessage());
		this.dos.reset();
		reply = (FaceProcessMessage) this.dis.readObject();
		debug("message " + reply);
	}

	private void sendNoUserMessage() throws IOException, ClassNotFoundException {
		FaceProcessMessage reply;
		info("No user templates");
		this.dos.writeObject(FaceVerifyMessage.noUserMessage());
		this.dos.reset();
		reply = (FaceProcessMessage) this.dis.readObject();
		info("message " + reply);
		if (reply.isCloseMessage())
			close();
	}

	//send a check status to the fm
	private StatusImageMessage checkStatus() throws IOException, ClassNotFoundException {
		// The reply is cast to StatusImageMessage, so the peer must answer a status request with
		// that type; otherwise a ClassCastException ends run().
		info("Check status");
		this.dos.writeObject(FaceProcessMessage.getStatusMessage());
		StatusImageMessage reply = (StatusImageMessage) this.dis.readObject();
		debug("message " + reply);
		return reply;
	}
	
	private List<FaceTemplate> getUserTemplate() {
		info("Get user template "+this.userId);
		// Only the first stored record is used. Its numbered template slots are read, decrypted
		// according to its crypto policy and passed to the subclass for conversion. The method
		// returns null when the user has no records.
		List<BiometricTemplate> templates = BioTableUtilsByUser.from(bioDev,this.userId);
		
		if ((templates == null) || (templates.size()==0)) {
			return null;
		}
		
		BiometricTemplate bt = templates.get(0);
		debug("number of templates " +templates.size());
		List<byte[]> b = getTemplates(bt);
		debug("number of byte templates  " +templates.size());
		return getTemplatesFromBytes(decriptTemplates(bt, b,this.fmcId));
	}
	
	/**
	 * Policy 1 means the template is decrypted and policy 0 means it is used as stored. A template
	 * under any other policy is left out, so the result can be shorter than the input or even
	 * empty.
	 */
	private List<byte[]> decriptTemplates(BiometricTemplate bt, List<byte[]> b, int fmcId) {
		List<byte[]> ret = new ArrayList<byte[]>();
		debug("decriptTemplates");
		
		for (byte[] eb: b) {
			if (bt.getBean().getCryptoPolicy() == 1) {
				debug("decript template "+ bt.getId());
				ret.add(dectriptTemplate(eb,fmcId));
			} else if (bt.getBean().getCryptoPolicy() == 0) {
				debug("template already decripted " + bt.getId());
				ret.add(eb);
			}
		}
		
		debug("decriptTemplates " + ret.size());
		return ret;
	}

	private byte[] dectriptTemplate(byte[] eb, int fmcId) {
		// The key comes from the plant identifier of this device's id, which the constructor read
		// from the configuration.
		return BioCryptoUtils.fromPlantIdentifier(true, BioUtils.getPlantIdentifier(fmcId)).decrypt(eb);
	}

	private List<byte[]> getTemplates(BiometricTemplate bt) {
		BiometricTemplateBean bean = bt.getBean();
		List<byte[]> bytes = new ArrayList<byte[]>();
		// The slot count comes from the bean as a byte; a count of 0 or less gives an empty list.
		byte  n = bean.getTemplateNumber();
		
		for (int i=0; i< n;i++) 
			bytes.add(bean.getTemplate(i));

		return bytes;
	}

	/**
	 * These are the hooks for a concrete engine. getParameters runs first in the constructor, and
	 * checkRecognitionModel with initRecognitionModel keeps the model ready on each pass.
	 * getTemplate extracts faces from encoded image bytes, freeTemplates releases what getTemplate
	 * returned, and shutdown() calls finalizeRecognitionModel.
	 */
	protected abstract FaceBiometricFilter getBiometriFilter();

	protected abstract void getParameters(FaceServerConfiguration configuration);

	protected abstract void initRecognitionModel() throws ClassNotFoundException, IOException;

	protected abstract boolean checkRecognitionModel();

	protected abstract void finalizeRecognitionModel();

	protected abstract List<FaceTemplate> getTemplatesFromBytes(List<byte[]> templates);

	protected abstract byte getFaceRecognitionType();

	protected abstract FaceTemplates getTemplate(byte[] imageBytes) throws IOException;

	protected abstract void freeTemplates(FaceTemplates t);
	
	
}
