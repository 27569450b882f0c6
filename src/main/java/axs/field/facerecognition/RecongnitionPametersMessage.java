package axs.field.facerecognition;

/**
 * 
 * RecongnitionPametersMessage message used by the applciation  to send peramters to the face recognition system
 *
 */
public class RecongnitionPametersMessage extends FaceProcessMessage {
	private static final long serialVersionUID = 5352178259059410801L;
/**
 * Field names are kept as they are because the class is Serializable with a fixed
 * serialVersionUID; renaming a field changes the serialized form.
 */
private final  int faceMinimumSize;
private final int numberOfFaces;
private final int NDetections;
private final  int TbetweenSwipe;
private final int NUnknown;
private final float minSim;
private final int TDelete;
/**
 * Unlike the final tuning values above, this flag and the fields below have setters and can change
 * after construction.
 */
private boolean ernollUnkownAsVisitor;
private final int topk;
private boolean saveImageOnServer;
private int readerId;
private int numberOfTemplateForMessage;
private int heartBeatTime;

/**
 * Constructor of the message 
 * 
 * 
 * @param type message type
 * @param faceMinimumSize minimum size of the face in pixels
 * @param numberOfFaces maximun number of faces that are consider to possible transition
 * @param minSim minimum similarity to consider a valid recognition in a Ripple detection
 * @param NDetections number of ripple's detection before send an swipe detect event (application side)
 * @param tbetweenSwipe minimum time between swipe (on the application side) 
 * @param nUnknown number of ripple's detection before enroll an unknow users
 * @param TDelete time to wait before remove an user detection (no longer in the cameras) 
 * @param ernollUnkownAsVisitor if te value of this field is true an new unkown users will be enroll and it statate will be set as visitor
 * @param topk number of candidates to search for
 * @param saveImageOnServer if true the images of the user detection will be saved on the server 
 * @param readerId if a valid number is insert it on the meployee/visitors records will be insert the reader id
 * @param numberOfTemplateForMessage number of templates for message
 * @param heatBeatTime heartbeat time in seconds
 */
public RecongnitionPametersMessage(int type, int faceMinimumSize, int numberOfFaces, float minSim, int NDetections,
			int tbetweenSwipe, int nUnknown, int TDelete,boolean ernollUnkownAsVisitor,int topk,boolean saveImageOnServer,int readerId,int numberOfTemplateForMessage,int heatBeatTime) {
		super(type);
		this.faceMinimumSize = faceMinimumSize;
		this.numberOfFaces = numberOfFaces;
		this.NDetections = NDetections;
		TbetweenSwipe = tbetweenSwipe;
		NUnknown = nUnknown;
		this.minSim = minSim;
		this.TDelete = TDelete;
		this.ernollUnkownAsVisitor = ernollUnkownAsVisitor;
		this.topk = topk;
		this.saveImageOnServer = saveImageOnServer;
		this.readerId = readerId;
		// Goes through the setter rather than a direct field write, so an override of
		// setNumberOfTemplateForMessage in a subclass would run during construction.
		this.setNumberOfTemplateForMessage(numberOfTemplateForMessage);
		this.heartBeatTime = heatBeatTime;
	}



	public final int getFaceMinimumSize() {
	return faceMinimumSize;
}





public final int getNumberOfFaces() {
	return numberOfFaces;
}





public final int getNDetections() {
	return NDetections;
}





public final int getTbetweenSwipe() {
	return TbetweenSwipe;
}





public final int getNUnknown() {
	return NUnknown;
}





public final float getMinSim() {
	return minSim;
}





public final int getTDelete() {
	return TDelete;
}


public boolean isErnollUnkownAsVisitor() {
	return ernollUnkownAsVisitor;
}



public void setErnollUnkownAsVisitor(boolean ernollUnkownAsVisitor) {
	this.ernollUnkownAsVisitor = ernollUnkownAsVisitor;
}



/**
 * Returns heartBeatTime; the constructor parameter is documented as seconds, and the value is
 * never converted here.
 */
public final int getHeatBeatTime() {
	return heartBeatTime;
}



/**
 * topk is not printed, so two messages differing only in topk give the same text.
 */
@Override
public String toString() {
	StringBuilder str = new StringBuilder();
	str.append(super.toString()+"\n");
	str.append("faceMinimumSize="+getFaceMinimumSize()+"\n");
	str.append("numberOfFaces="+getNumberOfFaces()+"\n");
	str.append("NDetections="+getNDetections()+"\n");
	str.append("TbetweenSwipe="+getTbetweenSwipe()+"\n");
	str.append("NUnknown="+ getNUnknown()+"\n");
	str.append("minSim="+ getMinSim()+"\n");
	str.append("TDelete="+getTDelete()+"\n");
	str.append("ernollUnkownAsVisitor="+isErnollUnkownAsVisitor()+"\n");
	str.append("saveImageOnServer="+this.saveImageOnServer+"\n");
	str.append("readerId="+this.readerId+"\n");
	str.append("numberOfTemplateForMessage="+this.numberOfTemplateForMessage+"\n");
	str.append("heartBteatTime="+this.heartBeatTime+"\n");
	return str.toString();
}



public int getTopk() {
	return topk;
}



public boolean isSaveImageOnServer() {
	return saveImageOnServer;
}



public void setSaveImageOnServer(boolean saveImageOnServer) {
	this.saveImageOnServer = saveImageOnServer;
}



public int getReaderId() {
	return readerId;
}



public void setReaderId(int readerId) {
	this.readerId = readerId;
}



public int getNumberOfTemplateForMessage() {
	return numberOfTemplateForMessage;
}



public void setNumberOfTemplateForMessage(int numberOfTemplateForMessage) {
	this.numberOfTemplateForMessage = numberOfTemplateForMessage;
}



}
