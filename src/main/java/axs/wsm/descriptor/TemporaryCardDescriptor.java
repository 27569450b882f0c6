/*
 * Describes a temporary card together with the user details attached to it: name, surname,
 * identifier, society ids and user type, all defaulting to empty strings or zero. It reports the
 * fixed type code 47 and defines an ordering through compareTo, which combines the clear code,
 * card type and company inherited from CardDescriptor with its own user fields.
 */
package axs.wsm.descriptor;

public class TemporaryCardDescriptor extends CardDescriptor implements Comparable {
	private static final long serialVersionUID = -405664082480053709L;

	private String nameUser = "";
	private String surnameUser = "";
	private int societyUser = 0;
	private int extSocietyUser = 0;
	private String identifier = "";
	private int userType = 0;

	@Override
	public short getType() {
		return 47;
	}

	public String getNameUser() {
		return nameUser;
	}

	public String getSurnameUser() {
		return surnameUser;
	}

	public void setSurnameUser(String surnameUser) {
		this.surnameUser = surnameUser;
	}

	public int getSocietyUser() {
		return societyUser;
	}

	public int getExtSocietyUser() {
		return extSocietyUser;
	}

	public int getUserType() {
		return userType;
	}

	public void setNameUser(String nameUser) {
		this.nameUser = nameUser;
	}

	public void setSocietyUser(int societyUser) {
		this.societyUser = societyUser;
	}

	public void setExtSocietyUser(int extSocietyUser) {
		this.extSocietyUser = extSocietyUser;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}

	/**
	 * Compares key by key and returns at the first difference, in this order: clear code, card
	 * type, company, name, society, external society, user type. Surname and identifier never take
	 * part, so two cards that differ only in those compare as 0. Numeric keys return the raw
	 * difference; for example, card types 3 and 5 give -2. A null argument, or one that is not a
	 * TemporaryCardDescriptor, gives -1.
	 */
	@Override
	public int compareTo(Object obj) {
		if ((obj == null)||(!(obj instanceof TemporaryCardDescriptor))) {
			return -1;
		}
		TemporaryCardDescriptor tcDes = (TemporaryCardDescriptor)obj;
		if (this.getClearCode().compareTo(tcDes.getClearCode()) != 0) {
			return this.getClearCode().compareTo(tcDes.getClearCode());
		}
		if (this.getCardType() != tcDes.getCardType()) {
			return this.getCardType() - tcDes.getCardType();
		}
		if (this.getCompany() != tcDes.getCompany()) {
			return this.getCompany() - tcDes.getCompany();
		}
		if (this.getNameUser().compareTo(tcDes.getNameUser()) != 0) {
			return this.getNameUser().compareTo(tcDes.getNameUser());
		}
		if (this.getSocietyUser() != tcDes.getSocietyUser()) {
			return this.getSocietyUser() -  tcDes.getSocietyUser();
		}
		if (this.getExtSocietyUser() != tcDes.getExtSocietyUser()) {
			return this.getExtSocietyUser() -  tcDes.getExtSocietyUser();
		}
		if (this.getUserType() != tcDes.getUserType()) {
			return this.getUserType() -  tcDes.getUserType();
		}
		return 0;
	}
	/**
	 * Prints company and extSocietyUser nowhere, although compareTo orders by both.
	 */
	@Override
	public String toString(){
		return super.toString()+"[clearCode="+getClearCode()+
								",cardType="+getCardType()+
								",temporaryCardId="+getTemporaryCardId()+
								", nameUser="+getNameUser()+","+
								"surnameUser="+getSurnameUser()+","+
								" identifier="+getIdentifier()+","+
								" societyUser="+getSocietyUser()+","+
								" userType="+getUserType()+"]";
	}
}
