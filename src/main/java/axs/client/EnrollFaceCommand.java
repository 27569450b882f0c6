/*
 * Requests face enrollment under ENROLL_FACE, carrying the image bytes, a recognition algorithm
 * byte, face and template algorithm names, a quality value and the target user id. The full
 * constructor sets the code and then fills every field through the setters. The single-argument
 * constructor sets only the code, leaving a null image and zero numbers to be filled in later.
 */
package axs.client;

public class EnrollFaceCommand extends BeanCommand {

    private static final long serialVersionUID = 5196953295732297756L;
    
    /**
     * The array is stored and returned by reference, so a caller that changes it afterwards also
     * changes what this command carries.
     */
    private  byte[] imageBytes;
    
    private  byte algoRecogniton;
    
    private String algoFace;
    
    private String algoTemplate;
    
    private  int quality;
    
    private int userId;
        
    public EnrollFaceCommand(byte[] imageBytes, byte algoRecogniton, String algoFace, String algoTemplate, int quality ,int userId) {
        super(BeanCommand.ENROLL_FACE);
        setImageBytes(imageBytes);
        setAlgoRecogniton(algoRecogniton);
        setAlgoFace(algoFace);       
        setAlgoTemplate(algoTemplate);
        setQuality(quality);
        setUserId(userId);
    }
        
    /**
     * Lets the caller choose the code; every payload field keeps its default until a setter is
     * called.
     */
    public EnrollFaceCommand(byte command) {
        super(command);
    }

    /**
     * The payload getters and setters are final, so subclasses cannot change how these fields are
     * read or written.
     */
    public final byte[] getImageBytes() {
        return imageBytes;
    }

    public final void setImageBytes(byte[] imageBytes) {
        this.imageBytes = imageBytes;
    }

    public final byte getAlgoRecogniton() {
        return algoRecogniton;
    }

    public final void setAlgoRecogniton(byte algoRecogniton) {
        this.algoRecogniton = algoRecogniton;
    }

    public final String getAlgoFace() {
        return algoFace;
    }

    public final void setAlgoFace(String algoFace) {
        this.algoFace = algoFace;
    }

    public final String getAlgoTemplate() {
        return algoTemplate;
    }

    public final void setAlgoTemplate(String algoTemplate) {
        this.algoTemplate = algoTemplate;
    }

    public final int getQuality() {
        return quality;
    }

    public final void setQuality(int quality) {
        this.quality = quality;
    }
    
    public int getUserId() {
        return userId;
    }
    
    public void setUserId(int userId) {
        this.userId = userId;
    }
}
