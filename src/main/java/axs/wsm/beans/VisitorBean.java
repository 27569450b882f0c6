/*
 * Holds a visitor user on top of HumanUserBean: four document slots, each with a type, an
 * expiration date and an image id, plus visitor details kept in a VisitorInfo and a contact user
 * id. The per-slot setters create a Document in an empty slot the first time any of its fields is
 * set, so a slot stays null until then. The array getters report null or 0 for such slots. The
 * array setters only act on arrays of exactly four entries, and they pass each entry through the
 * per-slot setter. cloneTemplate copies only the contact and society fields onto the parent's
 * template clone.
 */
package axs.wsm.beans;

import axs.util.ArrayUtils;
import axs.xatlas.types.VisitorInfo;

import java.util.Date;

public class VisitorBean extends HumanUserBean {
    
    static final long serialVersionUID = -3805227110133025847L;

    public static final int DOCUMENTS_NUMBER=4;
    /**
     * Created once and never replaced; every visitor-detail getter and setter below delegates to
     * it, so those values are not held in fields of this bean.
     */
    private final VisitorInfo info=new VisitorInfo();
    /**
     * Slots map onto indexes 0 to 3; a null slot means no field of that document has been set yet.
     */
    private  Document[] documents=new Document[DOCUMENTS_NUMBER];
    private int contactUserId;
    private Integer userId;
	
    
    public VisitorBean(){
    	super();
    	// Turns export off at construction; isExportTransaction below answers false whatever is
    	// stored.
    	this.setExportTransaction(false);
    }
    
    public short getType() {
    	return 33;
    }
	
    @Override
	public String[] importKeys() {
	    // A visitor contributes no import keys, returned as an empty array rather than null.
	    String[] keys = new String[0];
	    return keys;
	}

	public String[] getDocumentsTypes(){
		// The result runs parallel to the slots: an empty slot leaves null at its index, so with
		// only slot 1 set the result is [null, type, null, null].
		String[] types=new String[documents.length];
		for (int i = 0; i < types.length; i++) {
			 if(documents[i]!=null){
				 types[i]=documents[i].getType();
			 }
		}
		return types;
	}
	
	public String getDocumentType(int i){
		// An index of 4 or more gives null instead of failing; an existing slot with no type set
		// also gives null.
		return i < DOCUMENTS_NUMBER ? (null == documents[i] ? null : documents[i].getType()) : null;
	}
	
	public Date[] getDocumentsExpiration(){
		Date[] expiration=new Date[documents.length];
		for (int i = 0; i < expiration.length; i++) {
			 if(documents[i]!=null){
			 expiration[i]=documents[i].getExpiration();
			 }
		}
		return expiration;
	}
	
	public Date getDocumentExpiration(int i){
		return i < DOCUMENTS_NUMBER ? (null == documents[i] ? null : documents[i].getExpiration()) : null;
	}

	public int[] getDocumentsImageId() {
		// Empty slots leave 0, the int default, so 0 here cannot tell an empty slot from one whose
		// image id is 0.
		int[] imageId=new int[documents.length];
		for (int i = 0; i < imageId.length; i++) {
			 if(documents[i]!=null){
				 imageId[i]=documents[i].getImageId();
			 }
		}
		return imageId;
	}
	
	public int getDocumentImageId(int i){
		return i < DOCUMENTS_NUMBER ? (null == documents[i] ? 0 : documents[i].getImageId()) : 0;
	}
	
	public void setDocumentsTypes(String[] types){
		// Null or wrongly sized input is ignored silently and the current documents stay as they
		// are; a length of 3 or 5 does nothing.
		if(types==null || types.length!=DOCUMENTS_NUMBER){
			return;
		}
		for (int i = 0; i < DOCUMENTS_NUMBER; i++) {
			setDocumentType(i, types[i]);
		}
	}
	
	public void setDocumentType(int i, String type){
		if ( i < DOCUMENTS_NUMBER ) {
			// Creating the Document on first use lets type, expiration and image id be set in any
			// order for a slot.
			if ( null == documents[i] ) {
				documents[i]=new Document();
			}
			documents[i].setType(type);
		}
	}
	
	public void setDocumentsExpiration(Date[] expiration){
		if(expiration==null || expiration.length!=DOCUMENTS_NUMBER){
			return;
		}
		for (int i = 0; i < DOCUMENTS_NUMBER; i++) {
			setDocumentExpiration(i, expiration[i]);			
		}
		
	}
	
	public void setDocumentExpiration(int i, Date expiration){
		if ( i < DOCUMENTS_NUMBER ) {
			if ( null == documents[i] ) {
				this.documents[i]=new Document();
			}
			documents[i].setExpiration(expiration);
		}
	}
	
	public void setDocumentImageId(int i, int imageId) {
		if ( i < DOCUMENTS_NUMBER ) {
			if ( null == documents[i] ) {
				documents[i]=new Document();
			}
			documents[i].setImageId(imageId);
		}
	}
	public void setDocumentsImageId(int[] imageId) {
		if(imageId==null || imageId.length!=DOCUMENTS_NUMBER){
			return;
		}
		for (int i = 0; i < DOCUMENTS_NUMBER; i++) {
			setDocumentImageId(i, imageId[i]);			
		}
	}
	
	public int getContactUserId() {
		return contactUserId;
	}

	public void setContactUserId(int contacId) {
		this.contactUserId = contacId;
	}
	
	public Document[] getDocuments() {
		return documents;
	}

	public void setDocuments(Document[] documents) {
		// Keeps the caller's array itself, so later changes to that array show through this bean;
		// a null array or a wrong length leaves the old array in place.
		if ( null == documents || DOCUMENTS_NUMBER != documents.length ) {
			return;
		}
		this.documents=documents;
	}
	
	/**
	 * Fixed to false regardless of what setExportTransaction stored.
	 */
	public boolean isExportTransaction() {
		return false;
	}
	
	public Date getFilmApproval() {
		return info.getFilmApproval();
	}

	public Date getLastVisit() {
		return info.getLastVisit();
	}

	public Date getPrivacyApproval() {
		return info.getPrivacyApproval();
	}

	public String getSociety() {
		return info.getSociety();
	}

	public String getSocietyDescription() {
		return info.getSocietyDescription();
	}

	public String getTelephoneNumber() {
		return info.getTelephoneNumber();
	}

	public String getVehicleBrand() {
		return info.getVehicleBrand();
	}

	public String getVehicleModel() {
		return info.getVehicleModel();
	}

	public String getVehiclePlate() {
		return info.getVehiclePlate();
	}

	public void setFilmApproval(Date filmApproval) {
		info.setFilmApproval(filmApproval);
	}

	public void setLastVisit(Date lastVisit) {
		info.setLastVisit(lastVisit);
	}

	public void setPrivacyApproval(Date privacyApproval) {
		info.setPrivacyApproval(privacyApproval);
	}

	public void setSociety(String society) {
		info.setSociety(society);
	}

	public void setSocietyDescription(String society2) {
		info.setSocietyDescription(society2);
	}

	public void setTelephoneNumber(String telephoneNumber) {
		info.setTelephoneNumber(telephoneNumber);
	}

	public void setVehicleBrand(String vehicleBrand) {
		info.setVehicleBrand(vehicleBrand);
	}

	public void setVehicleModel(String vehicleModel) {
		info.setVehicleModel(vehicleModel);
	}

	public void setVehiclePlate(String vehiclePlate) {
		info.setVehiclePlate(vehiclePlate);
	}
	
	public Object cloneTemplate() throws CloneNotSupportedException {
		// Starts from the parent's template clone, then copies only the contact id, society and
		// society description; documents, vehicle, approvals and telephone are not copied here.
		VisitorBean bean = (VisitorBean) super.cloneTemplate();
		bean.setContactUserId(getContactUserId());
		bean.setSociety(getSociety());
		bean.setSocietyDescription(getSocietyDescription());
		return bean;
	}
	
	public String toString() {
		// Lists the visitor fields, then appends the parent's text; documents are printed through
		// ArrayUtils.printArray with a comma separator.
		return "\n\t{" +
			VisitorBean.class.getName() + ":" +
			"["+ 
			"lastVisit=" + getLastVisit() + "," +
			"contactUserId=" + getContactUserId() + "," +
			"telephoneNumber=" + getTelephoneNumber() + "," +
			"society=" + getSociety() + "," +
			"societyDescription=" + getSocietyDescription() + "," +
			"privacyApproval=" + getPrivacyApproval() + "," +
			"filmApproval=" + getFilmApproval() + "," +
			"vehicleBrand=" + getVehicleBrand() + "," +
			"vehicleModel=" + getVehicleModel() + "," +
			"vehiclePlate=" + getVehiclePlate() + "," + 
			"documents=" + ArrayUtils.printArray(getDocuments(),",")+
			"]" + 
			"}"+ 
			super.toString();		
	}
	
	public Integer getUserId() {
		return userId;
	}
	public void setUserId(Integer userId) {
		this.userId = userId;
	}
    public Integer getImageIdInteger(){
        // Maps a non-positive image id to null: 0 gives null and 12 gives 12, so callers see null
        // rather than 0 when there is no image.
        return super.getImageId() > 0 ? super.getImageId() : null;
    }
    public void setImageIdInteger(Integer imageId){
        // A null argument keeps the current image id rather than clearing it.
        if ( null != imageId ) {
            super.setImageId(imageId);
        }
    }
}
