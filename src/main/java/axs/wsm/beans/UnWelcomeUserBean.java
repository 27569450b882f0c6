/*
 * Wraps an UnWelcomeUserInfo record, kept in user, behind a flat set of getters and setters that
 * each forward to the matching field on that record. It also keeps an untyped set of user ids
 * directly on the bean. getType reports the bean type code 108. toString prints the identity and
 * company fields through the forwarding getters and then appends the superclass's text.
 */
package axs.wsm.beans;

import axs.xatlas.UnWelcomeUserInfo;

import java.util.Date;
import java.util.Set;

public class UnWelcomeUserBean extends ExtCoreBean{

	private static final long serialVersionUID = -1243792509150000782L;

	/**
	 * Every forwarding accessor reads this field at call time, so setUser swaps the whole record
	 * at once. After setUser(null), any forwarding accessor throws NullPointerException.
	 */
	private UnWelcomeUserInfo user = new UnWelcomeUserInfo();
	
	/**
	 * Raw Set with no declared element type; it is null until setUserIds is called and is not part
	 * of the wrapped user record.
	 */
	private Set userIds;
	
	@Override
	public short getType() {
		return 108;
	}

	public Date getBirthDate() {
		return user.getBirthDate();
	}

	public String getBirthPlace() {
		return user.getBirthPlace();
	}

	public String getCompanyName() {
		return user.getCompanyName();
	}

	public String getCompanyPiva() {
		return user.getCompanyPiva();
	}

	public String getFirstName() {
		return user.getFirstName();
	}

	public String getIdCompanyExt() {
		return user.getIdCompanyExt();
	}

	public String getIdCompanyXatlas() {
		return user.getIdCompanyXatlas();
	}

	public String getIdExt() {
		return user.getIdExt();
	}

	public String getIdSystem() {
		return user.getIdSystem();
	}

	public String getListType() {
		return user.getListType();
	}

	public String getOptCompanyKey1() {
		return user.getOptCompanyKey1();
	}

	public String getOptCompanyKey2() {
		return user.getOptCompanyKey2();
	}

	public String getOptKey1() {
		return user.getOptKey1();
	}

	public String getOptKey2() {
		return user.getOptKey2();
	}

	public String getOptKey3() {
		return user.getOptKey3();
	}

	public String getOptKey4() {
		return user.getOptKey4();
	}

	public String getSurname() {
		return user.getSurname();
	}

	public short getUserType() {
		return user.getUserType();
	}

	public void setBirthDate(Date birthDate) {
		user.setBirthDate(birthDate);
	}

	public void setBirthPlace(String birthPlace) {
		user.setBirthPlace(birthPlace);
	}

	public void setCompanyName(String companyName) {
		user.setCompanyName(companyName);
	}

	public void setCompanyPiva(String companyPiva) {
		user.setCompanyPiva(companyPiva);
	}

	public void setFirstName(String firstName) {
		user.setFirstName(firstName);
	}

	public void setIdCompanyExt(String idCompanyExt) {
		user.setIdCompanyExt(idCompanyExt);
	}

	public void setIdCompanyXatlas(String idCompanyXatlas) {
		user.setIdCompanyXatlas(idCompanyXatlas);
	}

	public void setIdExt(String idExt) {
		user.setIdExt(idExt);
	}

	public void setIdSystem(String idSystem) {
		user.setIdSystem(idSystem);
	}

	public void setListType(String listType) {
		user.setListType(listType);
	}

	public void setOptCompanyKey1(String optCompanyKey1) {
		user.setOptCompanyKey1(optCompanyKey1);
	}

	public void setOptCompanyKey2(String optCompanyKey2) {
		user.setOptCompanyKey2(optCompanyKey2);
	}

	public void setOptKey1(String optKey1) {
		user.setOptKey1(optKey1);
	}

	public void setOptKey2(String optKey2) {
		user.setOptKey2(optKey2);
	}

	public void setOptKey3(String optKey3) {
		user.setOptKey3(optKey3);
	}

	public void setOptKey4(String optKey4) {
		user.setOptKey4(optKey4);
	}

	public void setSurname(String surname) {
		user.setSurname(surname);
	}

	public void setUserType(short userType) {
		user.setUserType(userType);
	}

	/**
	 * The identifier and the info message also live on the wrapped record; toString prints the
	 * identifier but not the info message.
	 */
	public String getIdentifier() {
		return user.getIdentifier();
	}

	public void setInfoMessage(String infoMessage) {
		user.setInfoMessage(infoMessage);
	}

	public String getInfoMessaage() {
		return user.getInfoMessage();
	}

	public void setIdentifier(String identifier) {
		user.setIdentifier(identifier);
	}

	public Set getUserIds() {
		return userIds;
	}

	public void setUserIds(Set userIds) {
		this.userIds = userIds;
	}
	
	/**
	 * Lists fields by calling the getters, so a null field prints as the text null. listType,
	 * userType, infoMessage and userIds are left out.
	 */
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder();
		
		sb.append("\n\t{");
		sb.append(UnWelcomeUserBean.class.getName()).append(":[");
		sb.append(",identifier=").append(getIdentifier());
		sb.append(",idSystem=").append(getIdSystem());
		sb.append(",idExt=").append(getIdExt());
		sb.append(",optKey1=").append(getOptKey1());
		sb.append(",optKey2=").append(getOptKey2());
		sb.append(",optKey3=").append(getOptKey3());
		sb.append(",optKey4=").append(getOptKey4());
		sb.append(",firstName=").append(getFirstName());
		sb.append(",surname=").append(getSurname());
		sb.append(",birthDate=").append(getBirthDate());
		sb.append(",birthPlace=").append(getBirthPlace());
		sb.append(",companyName=").append(getCompanyName());
		sb.append(",idCompanyXatlas=").append(getIdCompanyXatlas());
		sb.append(",idCompanyExt=").append(getIdCompanyExt());
		sb.append(",companyPiva=").append(getCompanyPiva());
		sb.append(",optCompanyKey1=").append(getOptCompanyKey1());
		sb.append(",optCompanyKey2=").append(getOptCompanyKey2());
		sb.append("]}");
		sb.append(super.toString());

		return sb.toString();
	}

	/**
	 * Returns the live record rather than a copy, so changes made through it show up in every
	 * forwarding getter.
	 */
	public UnWelcomeUserInfo getUser() {
		return user;
	}

	/**
	 * Stores the given record reference as is, so the bean and the caller then share it.
	 */
	public void setUser(UnWelcomeUserInfo user) {
		this.user = user;
	}
}
