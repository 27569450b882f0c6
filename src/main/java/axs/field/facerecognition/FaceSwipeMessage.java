/*
 * Serializable swipe result that the recognition process writes to its peer over an object stream.
 * It carries the captured image and the matched user id, which is 0 for unknown faces. It also
 * holds similarity, quality and liveness arrays, an optional serialized template and rectified
 * face, algorithm names, `fmId`, a format id and the matched biometric index. The shorter
 * constructors chain into the 12-argument one and fill the parts they omit with null.
 */
package axs.field.facerecognition;

public class FaceSwipeMessage extends FaceProcessMessage {
	/**
	 * Sender and receiver must share this value, or deserialization fails with an
	 * `InvalidClassException`.
	 */
	private static final long serialVersionUID = -5094731303599054906L;
	private byte[] imageBytes; //person imag
	private int userId;     //userId from elements
	private float[] smiliarity;   	
	private float[] faceQuality;   	
	private float[] liveness; 	
	private byte[] template; //RocTemplate
	private byte[] rectifyFaceBytes; //jpg rectify face image 
	private int fmId;
	private byte formatId;
	private int biometricTemplateId;
		
	private String algoTemplate;
	private String algoFace;

	/**
	 * `template` and `rectifyFaceBytes` start as empty arrays rather than null. The image, score
	 * arrays and algorithm names stay null.
	 */
	public  FaceSwipeMessage()
	{
		super(SWIPE);
		userId=0;	
		template=new byte[0];
		rectifyFaceBytes=new byte[0];
		fmId=0;
	}
	
	/**
	 * Used for known users without liveness, so `liveness`, `template` and `rectifyFaceBytes` are
	 * all null.
	 */
	public FaceSwipeMessage(int userId,byte[] imageBytes,float[] smiliarity,float[] faceQuality,String algoTemplate,String algoFace,int fmId,byte formatId,int biometricTemplateId)
	{
		this(userId,imageBytes,smiliarity,faceQuality,null,algoTemplate,algoFace,fmId,formatId,biometricTemplateId);
	}
	
	/**
	 * Here `template` and `rectifyFaceBytes` are null, unlike the empty arrays set by the default
	 * constructor.
	 */
	public FaceSwipeMessage(int userId,byte[] imageBytes,float[] smiliarity,float[] faceQuality,float[] liveness,String algoTemplate,String algoFace,int fmId,byte formatId,int biometricTemplateId)
	{
		this(userId,imageBytes,smiliarity,faceQuality,liveness,null,null,algoTemplate,algoFace,fmId,formatId,biometricTemplateId);	
	}
		
	/**
	 * Carries a template and rectified face but no liveness.
	 */
	public FaceSwipeMessage(int userId,byte[] imageBytes,float[] smiliarity,float[] faceQuality,byte[] template,byte[] rectifyFaceBytes,String algoTemplate,String algoFace,int fmId,byte formatId,int biometricTemplateId)
	{
		this(userId,imageBytes,smiliarity,faceQuality,null,template,rectifyFaceBytes,algoTemplate,algoFace,fmId,formatId,biometricTemplateId);
	}
	
	/**
	 * Stores the array references as given, so the caller and this message share them.
	 */
	public FaceSwipeMessage(int userId,byte[] imageBytes,float[] smiliarity,float[] faceQuality,float[] liveness,byte[] template,byte[] rectifyFaceBytes,String algoTemplate,String algoFace,int fmId,byte formatId,int biometricTemplateId)
	{
		super(SWIPE);
		this.userId=userId;
		this.imageBytes=imageBytes;
		this.smiliarity=smiliarity;
		this.faceQuality=faceQuality;
		this.liveness=liveness;
		this.template=template;
		this.rectifyFaceBytes=rectifyFaceBytes;
		this.algoTemplate=algoTemplate;
		this.algoFace=algoFace;
		this.fmId=fmId;
		this.formatId=formatId;
		this.biometricTemplateId=biometricTemplateId;
	}
		
	public byte[] getImageBytes() {
		return imageBytes;
	}
	public void setImageBytes(byte[] imageBytes) {
		this.imageBytes = imageBytes;
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public float[] getSmiliarity() {
		return smiliarity;
	}
	public void setSmiliarity(float[] smiliarity) {
		this.smiliarity = smiliarity;
	}
	public float[] getFaceQuality() {
		return faceQuality;
	}
	public void setFaceQuality(float[] faceQuality) {
		this.faceQuality = faceQuality;
	}
	
	
	public float[] getLiveness() {
		return liveness;
	}
	public void setLiveness(float[] liveness) {
		this.liveness = liveness;
	}
	public byte[] getTemplate() {
		return template;
	}
	public void setTemplate(byte[] template) {
		this.template = template;
	}
	public byte[] getRectifyFaceBytes() {
		return rectifyFaceBytes;
	}
	public void setRectifyFaceBytes(byte[] rectifyFaceBytes) {
		this.rectifyFaceBytes = rectifyFaceBytes;
	}
	public String getAlgoTemplate() {
		return algoTemplate;
	}
	public void setAlgoTemplate(String algoTemplate) {
		this.algoTemplate = algoTemplate;
	}
	public String getAlgoFace() {
		return algoFace;
	}
	public void setAlgoFace(String algoFace) {
		this.algoFace = algoFace;
	}
	
	
	/**
	 * Omits the image and score arrays to keep log lines short.
	 */
	@Override
	public String toString() {
		return "FaceSwipeMessage userId:"+userId+" algoFace:"+getAlgoFace()+" algoTemplate:"+getAlgoTemplate();
	}
	
	public int getFmId() {
		return fmId;
	}
	public void setFmId(int fmId) {
		this.fmId = fmId;
	}
	public byte getFormatId() {
		return formatId;
	}
	public void setFormatId(byte formatId) {
		this.formatId = formatId;
	}

	/**
	 * @return the biometricTemplateId
	 */
	public final int getBiometricTemplateId() {
		return biometricTemplateId;
	}

	/**
	 * @param biometricTemplateId the biometricTemplateId to set
	 */
	public final void setBiometricTemplateId(int biometricTemplateId) {
		this.biometricTemplateId = biometricTemplateId;
	}

	
}
