/*
 * Extends SystemUserBean with a human user's personal data. Name, birth, residence, email, sex and
 * notes are all delegated to one HumanUserInfo owned by the bean, while signatureId is held
 * directly. cloneTemplate builds a template that carries only birth country, residence country and
 * sex beyond what the superclass clone provides. copyToOtherHumanUser runs the superclass copy and
 * then copies every personal field plus signatureId. toString prints all these fields and then
 * appends the superclass text.
 */
package axs.wsm.beans;

import axs.xatlas.types.HumanUserInfo;

import java.util.Date;

public class HumanUserBean extends SystemUserBean {
    static final long serialVersionUID = -3956119532305332282L;

    /**
     * Created once with the bean and never reassigned, so every setter below changes this same
     * holder and every getter reads back from it.
     */
    private final HumanUserInfo info = new HumanUserInfo();
    /**
     * Left at 0 until set, which hasSignature treats as no signature.
     */
    private int signatureId;
    
    public void setSex(String sex) {
        info.setSex(sex);
    }
    
    public int getSignatureId() {
        return signatureId;
    }

    public void setSignatureId(int signatureId) {
        this.signatureId = signatureId;
    }
    
    public boolean hasSignature() {
        // Only a strictly positive id counts: after setSignatureId(5) this is true, while the
        // default 0 or a value such as -1 gives false.
        return signatureId > 0;
    }
    
    public String getBirthCountry() {
        return info.getBirthCountry();
    }

    public Date getBirthDate() {
        return info.getBirthDate();
    }

    public String getBirthPlace() {
        return info.getBirthPlace();
    }

    public String getBirthProvince() {
        return info.getBirthProvince();
    }

    public String getEmail() {
        return info.getEmail();
    }

    public String getFirstname() {
        return info.getFirstname();
    }

    public String getLastname() {
        return info.getLastname();
    }

    public String getResidenceCountry() {
        return info.getResidenceCountry();
    }

    public String getResidencePlace() {
        return info.getResidencePlace();
    }

    public String getResidenceProvince() {
        return info.getResidenceProvince();
    }

    public String getResidenceStreet() {
        return info.getResidenceStreet();
    }

    public String getResidenceZipCode() {
        return info.getResidenceZipCode();
    }

    public String getSex() {
        return info.getSex();
    }

    public void setBirthCountry(String country) {
        info.setBirthCountry(country);
    }

    public void setBirthDate(Date date) {
        info.setBirthDate(date);
    }

    public void setBirthPlace(String place) {
        info.setBirthPlace(place);
    }

    public void setBirthProvince(String province) {
        info.setBirthProvince(province);
    }

    public void setEmail(String email) {
        info.setEmail(email);
    }

    public void setFirstname(String firstname) {
        info.setFirstname(firstname);
    }

    public void setLastname(String lastname) {
        info.setLastname(lastname);
    }

    public void setResidenceCountry(String residenceCountry) {
        info.setResidenceCountry(residenceCountry);
    }

    public void setResidencePlace(String place) {
        info.setResidencePlace(place);
    }

    public void setResidenceProvince(String province) {
        info.setResidenceProvince(province);
    }

    public void setResidenceStreet(String street) {
        info.setResidenceStreet(street);
    }

    public void setResidenceZipCode(String zipCode) {
        info.setResidenceZipCode(zipCode);
    }
    
    /**
     * Ritorna  le note legate alla persona.
     * 
     * @return  le note legate alla persona.
     */
    public String getUserNotes() {
        return info.getUserNotes();
    }

    /** Imposta  un campo con altre notizie legate alla persona di tipo informativo.
     * 
     * @param s    Note relative alla persona come dati anagrafici utilizzati durante l'inserimento, breve cronistoria della persona etc...
     */
    public void setUserNotes(String s) {
        info.setUserNotes(s);
    }
    
    @Override
    public Object cloneTemplate() throws CloneNotSupportedException {
        // The cast relies on the superclass returning an instance of this class; any other runtime
        // type throws ClassCastException here.
        final HumanUserBean destObj= (HumanUserBean)super.cloneTemplate();
        // Only these three personal fields are copied into the template; name, birth date and
        // place, email, residence details, notes and signatureId are not set by this method.
        destObj.setBirthCountry(this.getBirthCountry());
        destObj.setResidenceCountry(this.getResidenceCountry());
        destObj.setSex(this.getSex());
        return destObj;
    }

    public void copyToOtherHumanUser(HumanUserBean dest) {
        // The superclass fields are copied first, then each personal field; unlike cloneTemplate,
        // this copies the full set, signatureId and notes included.
        super.copyToOtherSystemUser(dest);
        dest.setBirthCountry(this.getBirthCountry());
        dest.setBirthDate(this.getBirthDate());
        dest.setBirthPlace(this.getBirthPlace());
        dest.setBirthProvince(this.getBirthProvince());
        dest.setEmail(this.getEmail());
        dest.setFirstname(this.getFirstname());
        dest.setLastname(this.getLastname());
        dest.setResidenceCountry(this.getResidenceCountry());
        dest.setResidencePlace(this.getResidencePlace());
        dest.setResidenceProvince(this.getResidenceProvince());
        dest.setResidenceStreet(this.getResidenceStreet());
        dest.setResidenceZipCode(this.getResidenceZipCode());
        dest.setSex(this.getSex());
        // Copies the raw id, so hasSignature on dest gives the same answer as on this bean.
        dest.setSignatureId(this.getSignatureId());
        dest.setUserNotes(this.getUserNotes());
    }
    
    @Override
    public String toString() {
        // Starts with a newline and tab and ends with the superclass string after the closing
        // brace; null fields appear as the text null through string concatenation.
        return "\n\t{"+HumanUserBean.class.getName()+":["
                +"lastname="+this.getLastname()
                +",firstname="+this.getFirstname()
                +",birthDate="+this.getBirthDate()
                +",birthPlace="+this.getBirthPlace()
                +",birthProvince="+this.getBirthProvince()
                +",birthCountry="+this.getBirthCountry()
                +",residenceStreet="+this.getResidenceStreet()
                +",residencePlace="+this.getResidencePlace()
                +",residenceZipCode="+this.getResidenceZipCode()
                +",residenceProvince="+this.getResidenceProvince()
                +",residenceCountry="+this.getResidenceCountry()
                +",email="+this.getEmail()
                +",signatureId="+this.getSignatureId()
                +",sex="+this.getSex()
                +",userNotes="+this.getUserNotes()
                +"]}"+super.toString();
    }
}
