/*
 * Runs one face-recognition session over a socket with object streams, exchanging one request and
 * one reply with the peer at each step. The constructor asks the peer for recognition parameters
 * and loads the matching biometric templates from the database. run then builds the galleries and
 * reports progress until the peer acknowledges. After that it polls the peer for frames, matches
 * each face against known users and then against short-lived unknown users, and emits a swipe once
 * enough detections add up. Database trigger callbacks keep the known-user gallery in step with
 * template changes, while the subclass supplies the recognition engine, the galleries and swipe
 * output.
 */
package axs.field.facerecognition;

import axs.db.BiometricTemplate;
import axs.db.store.Database;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.db.store.Trigger;
import axs.db.store.remote.RemoteMapStore;
import axs.field.bridge.faceserver.FaceServerConfiguration;
import axs.object.beans.BiometricTemplateBean;
import axs.util.BioUtils;
import axs.util.FaceBiometricFilter;
import axs.util.crypto.BioCryptoUtils;
import axs.util.thread.ThreadUtils;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.imageio.ImageIO;

public abstract class FaceRecognitionProcess  extends FaceProcess implements Trigger{

	/**
	 * Keys are assigned by addUnkown as the current maximum plus one, so they start at 1.
	 */
	protected ConcurrentMap<Integer,UnkownFaceUser> unknownUsers=new ConcurrentHashMap<Integer, UnkownFaceUser>(); // unknown user id
	/**
	 * Keyed by the user id held in each template bean; one user can own gallery entries from
	 * several template records.
	 */
	protected ConcurrentMap<Integer,FaceUser> faceUsers=new ConcurrentHashMap<Integer, FaceUser>();  // user id
	protected boolean finished=false;
	/**
	 * Zero means poll on every loop pass; when set, the loop skips passes without sleeping until
	 * that many milliseconds have gone by since the last poll.
	 */
	protected long checkStatusDelay=0;
	/**
	 * In seconds; compared with millisecond timestamps after multiplying by 1000.
	 */
	protected int TDelete;
	protected ObjectOutputStream dos;                                    
	protected ObjectInputStream dis;  
	protected Socket socket;

	protected int skipframeDelay;
	protected byte cardFormatId;
	protected float minSim;
	protected boolean enrollUnknownAsVisitor;
	protected int NDetections;
	protected int fmId;
	protected int nUnkown;
	/**
	 * Minimum gap between two swipes for the same user, in seconds.
	 */
	protected int TbetweenSwipe;
	protected int faceMinimumSize;
	protected int numberOfFaces;
	protected boolean scaleImage;
	protected int scaleWidth;
	protected int scaleHeight;
	/**
	 * Scale factors sent with detections only when scaleImage is set; 1 means coordinates are
	 * unscaled.
	 */
	protected float sx=1;
	protected float sy=1;
	protected float minQuality;
	private boolean serverStopped=false;
	private long delay=1000;
	protected int topk=1;
	private boolean closed=false;
	protected boolean saveImage;
	protected int readerId;
	private DateFormat df = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS");
	/**
	 * Switches run from the one-time gallery build phase to the polling phase.
	 */
	private boolean galleryBuild=false;
	/**
	 * Filled in the constructor, consumed by initFaceUser, then cleared once the galleries are
	 * built.
	 */
	private ArrayList<BiometricTemplate> biotemplates; 
	/**
	 * A progress message is sent each time the count of added records is a multiple of this; it
	 * must be nonzero for the modulo in initFaceUser.
	 */
	private int numberOfTemplateForMessage=100;
	private int heartBeatTime=1000;
	/**
	 * Set after a normal frame, so only the first heartbeat after activity wipes detections and
	 * unknown users.
	 */
	private boolean deleteDetectionHearyBeat=false;


	/**
	 * Any failure marks the session finished, so run skips its loop and goes straight to close in
	 * its finally block.
	 */
	protected FaceRecognitionProcess(Socket socket, ObjectOutputStream dos,ObjectInputStream dis,FaceProcessParamters parameters){
		try {
			this.dos=dos;
			this.dis=dis;
			this.socket=socket;
			// The streams must be assigned first because this sends a request and blocks on the
			// reply; the template query below uses cardFormatId and the subclass template type.
			getParameters(parameters.getConfig());

			skipframeDelay=parameters.getSkipframeDelay();
			fmId = parameters.getConfig().getAxsBean().getNetDeviceId();
			info("Fm id=" + fmId + " format id=" + cardFormatId);
			biotemplates = getBiometricTemplates(getFaceRecognitionTypes(),cardFormatId);
			info("Number of templates " + biotemplates.size());
			initRecognitionModel();
		} catch (Exception e) {
			error(e);
			finished=true;
		}

	}

	@Override
	public void run(){
		info("Start");
		try {
			long t=System.currentTimeMillis();
			while(!isFinished()){
				if(!galleryBuild){
					// A failed gallery creation ends the loop through finished; continue re-tests
					// the loop condition.
					if(!createGalleries()){
						error("Faile to create gallery");
						finished=true;
						continue;
					}
					info("Create gallery");
					// Each write is flushed so the peer sees it at once, and reset clears the
					// stream's back-reference cache so later objects are written in full; the
					// build phase then blocks on the peer's acknowledgement.
					dos.writeObject(GalleryMessage.StartGalleryBuildMessage(biotemplates.size()));
					dos.flush(); 
					dos.reset();
					FaceProcessMessage ack=(FaceProcessMessage)dis.readObject();
					info(ack.toString());
					// Sends progress messages and waits for an acknowledgement to each, in
					// lockstep with the handshake above.
					initFaceUser(biotemplates,fmId );
					info("Create gallery end");
					info("Sync gallery");
					syncGallery();
					info("User gallery size "+userGallerySize());
					galleryBuild=true;
					dos.writeObject(GalleryMessage.EndGalleryBuildMessage());
					dos.flush(); 
					dos.reset();
					ack=(FaceProcessMessage)dis.readObject();
					info(ack.toString());
					biotemplates.clear();
					((Store)Database.get().biometrictemplate()).addTrigger(this);
				}else{

					// Throttle: while a delay is set and has not yet elapsed, the pass does
					// nothing.
					if(checkStatusDelay!=0 && System.currentTimeMillis()-t<=checkStatusDelay ){
						continue;
					}
					t=System.currentTimeMillis(); 
					// Rebuilds the recognition model when the subclass reports it unusable.
					if(!checkRecognitionModel())
						initRecognitionModel();

					// serverStop only sets the flag; the peer is told and teardown happens here,
					// on the next polling pass.
					if(serverStopped){
						sendServerDisableMessage();
						shutdown();
					}
					// Every polling pass issues one status request and blocks until the reply
					// arrives.
					StatusImageMessage status = checkStatus();
					if (status.isNormal()) {
						checkStatusDelay = 0;
						deleteDetectionHearyBeat=true;
						byte[] imageBytes = status.getImageBytes();
						if (imageBytes != null) {
							FaceTemplates faces = getTemplate(imageBytes);
							// getTemplate may return null, which is handled like a frame without
							// faces.
							if (faces != null && faces.getNumberOfTemples() > 0) {
								long frameTime = System.currentTimeMillis();
								// Stale counters are dropped before matching, so only recent
								// frames count toward a swipe.
								checkForDelete(frameTime, TDelete);
								checkFaces(faces, imageBytes, frameTime);
								if(scaleImage)
									dos.writeObject(new DetectionMessage(faces,sx,sy,minQuality));
								else
									dos.writeObject(new DetectionMessage(faces,minQuality));
								// Engine templates are released only after the detection message
								// has been written.
								freeTemplates(faces);
							}

						}
					} else if (status.isDisabled()) {
						close();
					} else if (status.isSkipFrame()) {
						checkStatusDelay = 0;
						ThreadUtils.suspend(skipframeDelay);
					}else if (status.isHeartBeat()) {
						debug("Heart beat");
						if(deleteDetectionHearyBeat){
							deleteDetection();
							deleteDetectionHearyBeat=false;
						}
						ThreadUtils.suspend(heartBeatTime);
					}else {
						// Any other status makes the next poll wait delay milliseconds.
						checkStatusDelay = delay;
					}
				}
			}
		}catch(Exception e){
			error(e);
		}finally{
			// close sets closed, so a session already closed by a disabled status is not closed a
			// second time.
			if(!closed)
				close();
		}
	}

	/**
	 * For each face at or above minQuality, the first element of the topk known-user results is
	 * taken; only when there is none is the unknown gallery searched, and only when both are empty
	 * does the face become a new unknown user. Once a user's detection count reaches NDetections,
	 * a swipe is emitted when none was emitted before or the last one is more than TbetweenSwipe
	 * seconds old, and the counters are cleared either way. Example: NDetections=3,
	 * TbetweenSwipe=5, last swipe at 7000 ms, third detection at 10000 ms: 3000 is not above 5000,
	 * so no swipe, yet the count restarts.
	 */
	protected void checkFaces(FaceTemplates faces,byte[] imageBytes,long frameTime) throws ClassNotFoundException, IOException{
		debug("CheckFaces");
		FaceUser faceUser=null;
		for(int i=0;i<faces.getNumberOfTemples();i++){
			FaceTemplate template=faces.getTemplate(i);
			float faceQuality=template.getFaceQuality();
			if(faceQuality<minQuality){
				info("Template with low quality "+faceQuality+"<"+minQuality);
				continue;
			}
			boolean match=false;
			boolean unkownMatch=false;
			FaceTemplateGalleryElement element=null;
			FaceTemplateGalleryElement unkownElement=null;
			// Stays 0 unless the subclass enables liveness testing.
			float liveness=0;
			if(testLiveness())
				liveness=template.getFaceLiveness();

			info("Start search in users for match");
			List<FaceTemplateGalleryElement> results=getTemplateGallery().findk(template,topk,minSim);
			if(results!=null && results.size()>0){
				for(FaceTemplateGalleryElement elementTocheck:results){
					debug((elementTocheck.toString()));
					info("User "+elementTocheck.getUserId()+" sim "+elementTocheck.getSimilarity()+" gallery idx "+elementTocheck.getIdx());
				}
				element=results.get(0);
				match=true;
			}
			info("End search in users for match");

			if(!match){
				info("Start search in unkonwn  for match");
				results=getTemplateUnkownGallery().findk(template,topk,minSim);
				if(results!=null && results.size()>0){
					info(results.toString());
					for(FaceTemplateGalleryElement elementTocheck:results){
						debug((elementTocheck.toString()));
						info("UnkwonUser "+elementTocheck.getUserId()+" sim "+elementTocheck.getSimilarity());
					}
					unkownElement=results.get(0);
					match=true;
					unkownMatch=true;
				}
				info("End search in unkonwn  for match");
			}

			if(match){
				if(unkownMatch){
					if(unkownElement!=null){
						UnkownFaceUser unkownFaceUser=unknownUsers.get(unkownElement.getUserId());
						info("UnkownUser "+unkownFaceUser+" unkowId "+unkownElement.getIdx());
						// An unknown user keeps the best-quality template seen: a better face
						// replaces the stored one at the same gallery index.
						if(faceQuality>unkownFaceUser.getMaxDetectionQuality()){
							info("update template for unkown user");
							info("faceQuality="+faceQuality+" maxQaulity="+unkownFaceUser.getMaxDetectionQuality());
							updateUnkownTemplate(unkownElement, template);
							if(enrollUnknownAsVisitor){
								debug("Add rectifyFace");
								
								unkownFaceUser.setRectifyFaceBytes(template.getRectifyFace());
							}
						}
						if(testLiveness())
							unkownFaceUser.incrementDetection(unkownElement.getSimilarity(), faceQuality,liveness);
						else
							unkownFaceUser.incrementDetection(unkownElement.getSimilarity(), faceQuality);
						unkownFaceUser.setTDetection(frameTime);
						info(unkownFaceUser+" "+unkownElement.getSimilarity());
						if(unkownFaceUser.getDetection()>=NDetections){
							//emit swipe

							info("Try to emit swipe fameTime-lastSwipeTime "+(frameTime-unkownFaceUser.getTlastSwipe())+" TbetweenSwipe "+TbetweenSwipe*1000);
							if(unkownFaceUser.getTlastSwipe()==0 || frameTime-unkownFaceUser.getTlastSwipe()>TbetweenSwipe*1000){
								emitSwipe(unkownFaceUser,imageBytes,template);
								unkownFaceUser.setTlastSwipe(frameTime);
							}

							// Counters restart even when the swipe was suppressed by the time gap.
							unkownFaceUser.clear();
						}


					}
				}else{
					faceUser=faceUsers.get(element.getUserId());
					if(testLiveness())
						faceUser.incrementDetection(element.getSimilarity(), faceQuality,liveness,element.getIdx());
					else
						faceUser.incrementDetection(element.getSimilarity(), faceQuality,element.getIdx());
					faceUser.setTDetection(frameTime);
					if(faceUser.getDetection()>=NDetections){
						info("Try to emit swipe fameTime-lastSwipeTime "+(frameTime-faceUser.getTlastSwipe())+" TbetweenSwipe "+TbetweenSwipe*1000);
						if(faceUser.getTlastSwipe()==0 || frameTime-faceUser.getTlastSwipe()>TbetweenSwipe*1000){
							emitSwipe(faceUser,imageBytes,template);
							faceUser.setTlastSwipe(frameTime);
						}
						faceUser.clear();
					}

				}
			}else{
				// Silently skipped when nUnkown unknown users already exist.
				addUnkown(template.templateToBytes(), nUnkown);

				info("# of unknown:"+unknownUsers.size());
			}
		}
	}

	public boolean isFinished(){
		return finished;
	}


	/**
	 * Registers this object as a database trigger before selecting the templates that pass the
	 * face filter for this type and card format.
	 */
	protected ArrayList<BiometricTemplate> getBiometricTemplates(byte templateType, byte cardFotmatId) throws RemoteException {

		RemoteMapStore store = Database.get().biometrictemplate();
		((Store) Database.get().biometrictemplate()).addTrigger(this);
		return store.select(new FaceBiometricFilter(templateType, cardFotmatId));

	}


	/**
	 * Same selection for single records, used by the trigger callbacks.
	 */
	protected boolean isTemplatedRightType(BiometricTemplate template,byte templateType, byte cardFotmatId) {
		// bio technology 1 is face recognition
		return(template.getBean().getBioTechnology()==1
				&&	(template.getBean().getTemplateType()==templateType)&&
				(template.getBean().getCardFormatId()==cardFotmatId)
				);
	}

	/**
	 * Reads the first templateNumber slots of the bean; a count of zero or less yields an empty
	 * list.
	 */
	protected List<byte[]> getTemplates(BiometricTemplate record){
		BiometricTemplateBean bean = record.getBean();
		List<byte[]> templates=new ArrayList<byte[]>();
		byte ts = bean.getTemplateNumber();
		debug("BioTemplate with " + ts + " template");
		for (int j = 0; j < ts; j++) {
			templates.add( bean.getTemplate(j));
		}
		debug("Get "+templates.size()+" template");
		return templates;
	}




	/**
	 * c counts only records that added at least one gallery entry. Example with 100 per message
	 * and 250 records all added: progress 0.4 at c=100 and 0.8 at c=200. The modulo test is also
	 * true while c is still 0, and again for each record that adds nothing while c sits on a
	 * multiple.
	 */
	protected void initFaceUser(ArrayList<BiometricTemplate> templates,int fmId) throws IOException, ClassNotFoundException {
		debug("Init FaceUsers " + templates.size());
		int c=0;
		for (BiometricTemplate record : templates) {
	
			List<byte[]> templateList=decriptTemplates(record, getTemplates(record),fmId );
			List<Integer> galleryIdxToAdd=addToGallery(templateList,record.getBean().getUserId());	
			debug("Added to gallery "+galleryIdxToAdd.size());
			if(galleryIdxToAdd.size()>0){
				if(faceUsers.containsKey(record.getBean().getUserId())){
					debug("Add template to user "+ record.getBean().getUserId());
					faceUsers.get(record.getBean().getUserId()).addTemplate(galleryIdxToAdd,record.getId());
				}else{
					
					faceUsers.put(record.getBean().getUserId(),new FaceUser(record.getBean().getUserId(),galleryIdxToAdd,record.getId()));
					
				}
				c++;

			}
			

			// Send gallery build progress and wait for the acknowledge
			if(c%numberOfTemplateForMessage==0){
				dos.writeObject(GalleryMessage.GalleryBuilindingMessage(((float)c/(float)templates.size())));
				dos.flush();
				dos.reset();
				// The reply is read only to stay in lockstep with the peer; its content is not
				// used.
				FaceProcessMessage ack=(FaceProcessMessage) dis.readObject();
			}
		}

	}


	/**
	 * Crypto policy values other than 0 and 1 drop the template, so the result can be shorter than
	 * the input or empty.
	 */
	protected List<byte[]> decriptTemplates(BiometricTemplate template,List<byte[]> templates,int fmId){
		List<byte[]> listToReturn=new ArrayList<byte[]>();
		for(byte[] templateToDecript:templates){
			// crypto policy 1: encrypted with the plant key, 0: not encrypted
			if(template.getBean().getCryptoPolicy()==1){
				debug("decript template "+template.getId());
				listToReturn.add(dectriptTemplate(templateToDecript, fmId));
			}else if(template.getBean().getCryptoPolicy()==0){
				debug("template already decripted "+template.getId());
				listToReturn.add(templateToDecript);
			}
		}
		return listToReturn;
	}

	/**
	 * The key comes from the plant identifier derived from this device id.
	 */
	private byte[] dectriptTemplate(byte[] template,int fmId){
		return BioCryptoUtils.fromPlantIdentifier(true, BioUtils.getPlantIdentifier(fmId)).decrypt(template);
	}


	/**
	 * Known users whose last detection is more than TDelete seconds old only lose their counters.
	 * Unknown users are removed along with their gallery entries, timed from the last detection,
	 * or from creation if never detected. Example: TDelete=10, detection at 1000 ms, frame at
	 * 12000 ms: 11000 > 10000, so the entry goes.
	 */
	protected void checkForDelete(long frameTime,long TDelete){

		for(Map.Entry<Integer, FaceUser> entry : faceUsers.entrySet()) {
			FaceUser faceUser = entry.getValue();
			if(faceUser.getTDetection()>0){
				if(frameTime-faceUser.getTDetection()>TDelete*1000){
					info("Delete detections for user "+faceUser+" frame time "+frameTime+" TDetection "+faceUser.getTDetection());
					faceUser.clear();
				}
			}
		}

		Iterator<Map.Entry<Integer, UnkownFaceUser>> it =  unknownUsers.entrySet().iterator();
		while(it.hasNext()) {
			UnkownFaceUser unkownFaceUser = it.next().getValue();
			boolean delete=false;
			if(unkownFaceUser.getTDetection()>0){
				debug("Delete unkown user frame time - TDetection "+(frameTime-unkownFaceUser.getTDetection())+" "+TDelete*1000);
				if(frameTime-unkownFaceUser.getTDetection()>TDelete*1000){
					delete=true;
				}
			}else{
				debug("Delete unkown user frame time - TCreation "+(frameTime-unkownFaceUser.getTCreation())+" "+TDelete*1000);
				if(frameTime-unkownFaceUser.getTCreation()>TDelete*1000){
					delete=true;
				}
			}
			if(delete){
				info("Delete user "+unkownFaceUser);
				for(Integer id:unkownFaceUser.getTemplateGalleryIndex()){
					getTemplateUnkownGallery().remove(id);
				}
				// Removing through the iterator is supported by ConcurrentHashMap views and avoids
				// a separate key lookup.
				it.remove();
			}
			debug("Unkwnon user size "+unknownUsers.size()+" gallery size "+getTemplateUnkownGallery().getSize());
			
		}

	}



	/**
	 * Example: keys {1,3} give id 4; after the highest key is removed, its id can be handed out
	 * again.
	 */
	private void addUnkown(byte[] template,int nUnkown){
		info("addUnkown");
		debug("unknownUsers.size():"+unknownUsers.size()+" "+nUnkown);
		if(unknownUsers.size() < nUnkown)
		{
			int unkonwUserId=maxUnKonwnUserId()+1;
			List<Integer> galleryIdx = addToUnkownGallery(Arrays.asList(new byte[][]{template}),unkonwUserId);
			UnkownFaceUser unkownFaceUser=new UnkownFaceUser(unkonwUserId, galleryIdx);
			unknownUsers.put(unkonwUserId,unkownFaceUser);
		}else{
			debug("Failed to add unkown user: already "+unknownUsers+" unkown uswer");
		}
	}


	/**
	 * Returns 0 for an empty map, so the first unknown user gets id 1.
	 */
	protected int maxUnKonwnUserId(){
		int maxUnkonwnKey=0;
		if(unknownUsers.size()>0)
			maxUnkonwnKey=Collections.max(unknownUsers.keySet());
		debug("max unknow user id:"+maxUnkonwnKey);
		return maxUnkonwnKey;
	}

	/**
	 * Builds a replacement element with the same user id and the new template, and stores it at
	 * the old gallery index; returns false when the gallery's modify returns null.
	 */
	private boolean updateUnkownTemplate(FaceTemplateGalleryElement faceTemplateGalleryElement,FaceTemplate template){
		FaceTemplateGalleryElement updateElement=new FaceTemplateGalleryElement();
		updateElement.setUserId(faceTemplateGalleryElement.getUserId());
		
		updateElement.setTemplate(template);
		
		if(getTemplateUnkownGallery().modify(faceTemplateGalleryElement.getIdx(), updateElement)==null){
			return false;
		}
		return true;
	}

	private float sim(FaceTemplate template,FaceTemplate facetemplate){

		return template.sim(facetemplate);
	}

	@Override
	public void onInit(int networkDeviceId) {
		debug("onInit");
	}

	/**
	 * Like the other callbacks, ignored once the session is finished.
	 */
	@Override
	public void onEmpty(int networkDeviceId) {
		if(finished)
			return;
		debug("onEmpty");
	}

	@Override
	public void onRegister(int networkDeviceId) {
		if(finished)
			return;
		debug("onRegister");		
	}

	@Override
	public void onUnRegister(int networkDeviceId) {
		if(finished)
			return;
		debug("onUnRegister");		
	}

	@Override
	public void onDownload(int networkDeviceId, boolean result) {
		if(finished)
			return;
		debug("onDownload");		
	}


	/**
	 * A reply of any other type raises ClassCastException, which ends run's loop through its
	 * catch.
	 */
	private StatusImageMessage checkStatus() throws IOException, ClassNotFoundException{
		debug("Check status");
		dos.writeObject(FaceProcessMessage.getStatusMessage());
		StatusImageMessage status = (StatusImageMessage) dis.readObject();
		debug("message "+status);
		return status;
	}

	/**
	 * Blocks until the peer acknowledges the disable notice.
	 */
	private void sendServerDisableMessage() throws IOException, ClassNotFoundException{
		debug("Server disbale");
		dos.writeObject(FaceProcessMessage.serverDisableMessage());
		FaceProcessMessage status = (FaceProcessMessage) dis.readObject();
		debug("message "+status);
	}


	/**
	 * Unregisters the trigger first so no callback touches the galleries while they are destroyed;
	 * stream and socket errors are only logged.
	 */
	protected void shutdown(){
		info("shutdown");
		((Store)Database.get().biometrictemplate()).removeTrigger(this);
		finalizeRecognitionModel();
		getTemplateGallery().destroy();
		getTemplateUnkownGallery().destroy();

		try{		
			if(dos!=null)
				dos.close();
			if(dis!=null)
				dis.close();
			socket.close();
		}catch(Exception e){
			error(e);
		}
	}


	/**
	 * Both flags are set before talking to the peer, so callbacks stop and run's finally block
	 * skips a second close; shutdown still runs if the close exchange fails.
	 */
	private void close(){
		info("close");
		finished=true;
		closed=true;
		try{
			if(dos!=null){
				dos.writeObject(FaceProcessMessage.closeMessage());
				FaceProcessMessage status = (FaceProcessMessage) dis.readObject();
				info("message "+status);
			}
		}catch(Exception e){
			error(e);
		}
		shutdown();
	}

	@Override
	public void serverStop() {
		info("server stop");
		serverStopped=true;
	}

	@Override
	public void onAdd(Record arg0) {
		if(finished)
			return;
		info("onAdd");
		BiometricTemplate record = (BiometricTemplate) arg0;
		info("User id: " + record.getBean().getUserId());
		if (isTemplatedRightType(record,getFaceRecognitionTypes(),cardFormatId)) {
			List<byte[]> templateList = decriptTemplates(record, getTemplates(record),fmId);
			List<Integer> galleryIdx=addToGallery(templateList,record.getBean().getUserId());
			if(galleryIdx.size()>0){
				if(faceUsers.containsKey(record.getBean().getUserId())){
					info("Add template to user "+ record.getBean().getUserId());
					faceUsers.get(record.getBean().getUserId()).addTemplate(galleryIdx,record.getId());
				}else{
					faceUsers.put(record.getBean().getUserId(),new FaceUser(record.getBean().getUserId(),galleryIdx,record.getId()));
					info("Added uder "+faceUsers.get( record.getBean().getUserId()));
				}
			}
		}

	}

	@Override
	public void onModify(Record arg0, Record arg1) {
		if(finished)
			return;
		info("onModify");
		BiometricTemplate record = (BiometricTemplate) arg1;
		if (isTemplatedRightType(record,getFaceRecognitionTypes(),cardFormatId)) {
			BiometricTemplate oldRecord = (BiometricTemplate) arg0;
			List<byte[]> templates=decriptTemplates(record, getTemplates(record), fmId);

			FaceUser modifiedUser=faceUsers.get(oldRecord.getBean().getUserId());
			info("Modify user "+modifiedUser);
			if(modifiedUser!=null)
				modifiedUser.removeBiometric(oldRecord);
			List<Integer> galleryIds=addToGallery(templates, record.getBean().getUserId());
			FaceUser newUser=faceUsers.get(record.getBean().getUserId());
			if(newUser!=null)
				newUser.addTemplate(galleryIds, record.getId());
			else if(galleryIds.size()>0)
				faceUsers.put(record.getBean().getUserId(),new FaceUser(record.getBean().getUserId(),galleryIds,record.getId()));
			info("Modified user "+faceUsers.get( record.getBean().getUserId()));
		}
	}     
	@Override
	public void onDelete(Record arg0) {
		if(finished)
			return;
		info("onDelete");
		BiometricTemplate record = (BiometricTemplate) arg0;
		if (isTemplatedRightType(record,getFaceRecognitionTypes(),cardFormatId)) {
			FaceUser user=faceUsers.get(record.getBean().getUserId());
			info("delete biometric id "+record.getId()+" from user "+user);
			if(user!=null && user.removeBiometric(record)<=0){
				debug("Delete user "+record.getBean().getUserId());
				faceUsers.remove(record.getBean().getUserId());
			}
		}
	}


	/**
	 * One request and reply; the same message is then passed to the subclass hook for its own
	 * settings.
	 */
	private void getParameters(FaceServerConfiguration configuration)throws IOException,ClassNotFoundException{
		info("Get parameters");
		dos.writeObject(FaceProcessMessage.getRecognitionParametersMessage());
		RecongnitionPametersMessage status = (RecongnitionPametersMessage) dis.readObject();
		info(status.toString());
		faceMinimumSize = status.getFaceMinimumSize();
		NDetections = status.getNDetections();
		TbetweenSwipe = status.getTbetweenSwipe();
		minSim = status.getMinSim();
		nUnkown = status.getNUnknown();
		TDelete = status.getTDelete();
		enrollUnknownAsVisitor=status.isErnollUnkownAsVisitor();
		numberOfFaces=status.getNumberOfFaces();
	
		topk=status.getTopk();
		saveImage=status.isSaveImageOnServer();
		readerId = status.getReaderId();
		numberOfTemplateForMessage = status.getNumberOfTemplateForMessage();
		heartBeatTime = status.getHeatBeatTime();
		info("topk="+topk);
		info("Skip frame delay:" + skipframeDelay);
		info("Save image:"+saveImage);

		getParameters(configuration, status);
	}
	
	/**
	 * ImageIO.read returns null when no registered reader understands the bytes.
	 */
	protected void saveImage(byte[] imageBytes){
		debug("Save Image");
		try {
			BufferedImage faceImage = ImageIO.read(new ByteArrayInputStream(imageBytes));
			saveImage(faceImage);
		} catch (IOException e) {
			error(e);
		}
	}
	
	/**
	 * Written relative to the working directory, which is the directory logged; names include
	 * milliseconds, so saves within the same millisecond overwrite one another.
	 */
	protected void saveImage(BufferedImage faceImage){
		String imageName = "Reader_"+readerId+"_"+ df.format(new Date())+".jpg";
		String directory = new File("").getAbsolutePath();
		debug("Image name:"+imageName+" in ditectory:"+directory);
		try {
			ImageIO.write(faceImage, "jpg", new File(imageName));
		} catch (IOException e) {
			error(e);
		}
	}
	
	/**
	 * Unlike checkForDelete there is no age test: every known user's counters are cleared and
	 * every unknown user is removed along with its gallery entries.
	 */
	private void deleteDetection(){
		info("Delete detection");
		for(Map.Entry<Integer, FaceUser> entry : faceUsers.entrySet()) {
				FaceUser faceUser = entry.getValue();
					faceUser.clear();
		}

		Iterator<Map.Entry<Integer, UnkownFaceUser>> it =  unknownUsers.entrySet().iterator();
		while(it.hasNext()) {
			UnkownFaceUser unkownFaceUser = it.next().getValue();
			info("Delete user "+unkownFaceUser);
				for(Integer id:unkownFaceUser.getTemplateGalleryIndex()){
					getTemplateUnkownGallery().remove(id);
				}
				it.remove();
		}
	}
	

	/**
	 * Reads the subclass's own settings from the parameter message already received.
	 */
	protected abstract void getParameters(FaceServerConfiguration configuration,RecongnitionPametersMessage status)throws IOException,ClassNotFoundException;
	protected abstract byte getFaceRecognitionTypes();
	protected abstract void initRecognitionModel()throws ClassNotFoundException, IOException;
	protected abstract boolean checkRecognitionModel();
	protected abstract void finalizeRecognitionModel();
	protected abstract void freeTemplates(FaceTemplates faces);
	protected abstract boolean testLiveness();
	protected abstract FaceTemplateGallery getTemplateGallery();
	protected abstract FaceTemplateGallery getTemplateUnkownGallery();
	/**
	 * Returns the gallery indexes added; an empty list means nothing was added and no user is
	 * created or extended.
	 */
	protected abstract List<Integer> addToGallery(List<byte[]> template,int userId);
	protected abstract List<Integer> addToUnkownGallery(List<byte[]> template,int userId);
	protected abstract FaceTemplates getTemplate(byte[] imageBytes)throws IOException;
	/**
	 * Returning false makes run stop before any gallery message is sent.
	 */
	protected abstract boolean createGalleries();
	protected abstract void emitSwipe(FaceUser user,byte[] image,FaceTemplate template)throws IOException,ClassNotFoundException;
	protected abstract int userGallerySize();
	protected abstract void syncGallery();
	protected abstract float lowerQuality();
	
	

}
