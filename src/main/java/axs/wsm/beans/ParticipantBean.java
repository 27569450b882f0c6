/*
 * Extends the human user bean with a participant's telephone numbers, company, note and external
 * key, kept as plain fields and listed in its text form.
 */
package axs.wsm.beans;

public class ParticipantBean extends HumanUserBean 
{
	private static final long serialVersionUID = 7818234016507605292L;
	private String telephoneNumber;
	private String society;
	private String note;
	private String mobileTelephone;
	private String externalKey;
	
	/**
	 * New participants start enabled with transaction export turned on, whatever defaults the base
	 * class sets.
	 */
	public ParticipantBean() 
	{
		setExportTransaction(true);
		setEnabled(true);
	}
	
	public void setTelephoneNumber(String telephoneNumber) {
		this.telephoneNumber = telephoneNumber;
	}
	public String getTelephoneNumber() {
		return telephoneNumber;
	}
	public void setSociety(String society) {
		this.society = society;
	}
	public String getSociety() {
		return society;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public String getNote() {
		return note;
	}
	public void setMobileTelephone(String mobileTelephone) {
		this.mobileTelephone = mobileTelephone;
	}
	public String getMobileTelephone() {
		return mobileTelephone;
	}

	public short getType() {
		return 133;
	}
	
    /**
     * @param externalKey the externalKey to set
     */
    public void setExternalKey(String externalKey) {
        this.externalKey = externalKey;
    }

    /**
     * @return the externalKey
     */
    public String getExternalKey() {
        return externalKey;
    }
    
	/*
	 * @see axs.wsm.beans.HumanUserBean#toString()
	 */
	public String toString() 
	{
		// Lists this class's own fields first, then appends the human user text from the base
		// class, so the outer braces close before the base part begins.
		String ret  = "\n\t{"+ParticipantBean.class.getName()+"";
		
		ret+=":[";
		ret+="telephoneNumber="+getTelephoneNumber();
		ret+=",mobileTelephone="+getMobileTelephone();
		ret+=",society="+getSociety();
		ret+=",note="+getNote();
		ret+=",externalKey="+getExternalKey();
		ret+="]";
		ret+="}";
		return ret+super.toString();
	}
}
