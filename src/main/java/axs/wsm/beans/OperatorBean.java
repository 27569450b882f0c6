/*
 * Holds an operator account in a fixed binary layout for transfer. Most account settings live in
 * an embedded OperatorInfo; the bean's own fields are only the profile, visibility, synoptic,
 * system user, web station and web-station settings ids. marshal and unmarshal write and read the
 * same sequence of fields after the base class's part, and getBeanSize gives the room that
 * sequence takes. Nearly every getter and setter forwards to the info object, so the bean and that
 * object share one state. cloneTemplate copies the settings that can be reused onto the copy
 * returned by the base class.
 */
package axs.wsm.beans;

import axs.object.beans.OperatorOtpAuthSettings;
import axs.util.ByteStore;
import axs.util.Encryption;
import axs.util.TextUtils;
import axs.xatlas.OperatorInfo;

public class OperatorBean 
			extends ExtCoreBean
			implements OtpCommunicationConstants {

	static final long 	serialVersionUID 							= -5192156516070744401L;
	
	/**
	 * Codes for the password expiry setting, stored as a byte through setPasswordExpires and
	 * written by marshal.
	 */
	public static final  byte NEVER_EXPIRES 						= 0;
	public static final  byte EXPIRES_EVERY_MONTH 					= 1;
	public static final  byte EXPIRES_EVERY_WEEK 					= 2;
	public static final  byte EXPIRES_EVERY_THREE_MONTHS 			= 4;
	public static final  byte EXPIRES_EVERY_SIX_MONTHS 				= 5;
	/**
	 * The timeout, password length and account expiry bounds are bytes; 120 and 64 still fit the
	 * signed byte range of -128 to 127.
	 */
	public static final  byte MIN_ACTIVITY_TIMEOUT 					= 0;
	public static final  byte MAX_ACTIVITY_TIMEOUT 					= 120;
	public static final  byte NO_ACTIVITY_TIMEOUT					= 0;
	public static final  byte MIN_PASSWORD_LENGTH 					= 0;
	public static final  byte MAX_PASSWORD_LENGTH 					= 64;
	public static final  byte NO_MIN_PASSWORD_LENGTH 				= 0;
	public static final  byte MIN_ACCOUNT_EXPIRES 					= 0;
	public static final  byte MAX_ACCOUNT_EXPIRES					= 12;
	public static final  byte NO_ACCOUNT_EXPIRES 					= 0;
	/**
	 * These constants are ints, but the login strategy and LDAP policy codes they describe are
	 * stored as bytes through setLoginStrategy and setLdapPolicy.
	 */
	public static final  int LOGIN_STRATEGY_DEFAULT				= 0;
	public static final  int LOGIN_STRATEGY_WEBSERVICE				= 1;
	public static final  int LDAP_POLICY_DEFAULT					= 0;
	public static final  int LDAP_POLICY_ONLY						= 1;
	/**
	 * Codes passed to setOtpType and carried by getOperatorOtpAuth.
	 */
	public static final  int OTP_STANDARD							= 0;
	public static final  int OTP_TOTP								= 1;
	
	/**
	 * These links are transient, so Java serialization drops them and only profileId and
	 * visibilityId survive; after deserialization they stay null until setProfile or setVisibility
	 * is called again.
	 */
	private transient ProfileBean		profile;
	private transient VisibilityBean	visibility;
	private 		  int 				profileId;
	private 		  int 				visibilityId;
	private 		  int 				synopticId;
	/**
	 * Created with the bean and never reassigned in this class, so every forwarding accessor below
	 * works on this one instance.
	 */
	private 		  OperatorInfo 		info = new OperatorInfo();
	private int systemUserId;
	private int webStationId;
	private int wsSettingsId;
	
	/**
	 * Starts enabled with multiple logins allowed; both values land in info because these setters
	 * forward there.
	 */
	public OperatorBean()
	{
		setEnabled(true);
		setMultipleLoginEnabled(true);
	}
	
	
	/**
	 * After the base part, writes a flag byte (bit 0 enabled, bit 1 multiple login, bit 2 password
	 * expires next login), then login and password as 16-character strings, the profile and
	 * visibility ids, the expiry and timeout bytes, and the administrator flag. Language, account
	 * expiry, OTP, LDAP, synoptic, system user and web station values are not written, so they do
	 * not survive a marshal/unmarshal round trip.
	 */
	public void marshal( ByteStore bs) 
	{
		super.marshal(bs);
		byte b = 0;
		b = (byte) TextUtils.setBit(b, 0, isEnabled());
		b = (byte) TextUtils.setBit(b, 1, isMultipleLoginEnabled());
		b= (byte) TextUtils.setBit(b, 2, isPasswordExpiresNextLogin());
		bs.putByte(b);
		
		bs.putString(getLogin(), 16);
		bs.putString(getPassword(), 16);
		
		bs.putInt(profileId);
		bs.putInt(visibilityId);
		bs.putByte(getPasswordExpires());
		bs.putByte(getActivityTimeout());
		
		bs.putBoolean(isAdministrator());
		
		
	}

	public void unmarshal( ByteStore bs) 
	{
		// Must read in exactly the order marshal writes; a field added or moved on one side only
		// makes every later value come from the wrong offset.
		super.unmarshal(bs);
		
		byte b = bs.getByte();
		setEnabled(TextUtils.getBit(b, 0));
		setMultipleLoginEnabled(TextUtils.getBit(b, 1));
		setPasswordExpiresNextLogin(TextUtils.getBit(b, 2));
		
		setLogin(bs.getString(16));
		setPassword(bs.getString(16));
		
		profileId = bs.getInt();
		visibilityId = bs.getInt();
		setPasswordExpires(bs.getByte());
		setActivityTimeout(bs.getByte());	
		
		setAdministrator(bs.getBoolean());
	}

	/**
	 * Adds the room taken by the fields marshal writes: 64 bytes for each 16-character string, 4
	 * for each of the two ids, and 1 each for the flag byte, expiry, timeout and administrator
	 * flag, so 140 bytes on top of the base size.
	 */
	public int getBeanSize() 
	{
		return   super.getBeanSize()+
				 1+						//les booleans
				 64+					//login
				 64+					//password
				 4+						//pofileid
				 4+						//visibilityId
				 1+						//password expires
				 1+						//activitiy timeout
				 1		;

	}
	
	public ProfileBean getProfile() {
		return profile;
	}
	public VisibilityBean getVisibility() {
		return visibility;
	}
	/**
	 * profileId follows the profile only when the profile is non-null and has a non-zero id.
	 * Passing null or a profile with id 0 keeps the previous value, so an id of 7 stays 7 after
	 * setProfile(null).
	 */
	public void setProfile(ProfileBean profile) 
	{
		this.profile = profile;
		if( profile!=null && profile.getId()!=0)
			profileId = profile.getId();
		
	}

	/**
	 * Same rule as setProfile: visibilityId changes only for a non-null visibility whose id is not
	 * 0.
	 */
	public void setVisibility(VisibilityBean visibility) 
	{
		this.visibility = visibility;
		if( visibility!=null && visibility.getId()!=0)
			visibilityId = visibility.getId();
	}

		
	public short getType() {
		return 18;
	}

	public String toString() 
	{
		String ret  = "\n\t{"+OperatorBean.class.getName()+"";
		
		ret+=":[";
		ret+="enabled="+isEnabled();
		ret+=",language="+getLanguage();
		ret+=",login="+getLogin();
		// The password is shown only as **** or null, never its value.
		ret+=",password="+(getPassword()==null ? "null" : "****");
		ret+=",expiresNextLogin"+isPasswordExpiresNextLogin();
		ret+=",passwordExpires="+getPasswordExpires();
		ret+=",minPasswordLength="+getMinPasswordLength();
		ret+=",accountExpires="+getAccountExpires();
		ret+=",profileId="+getProfileId();
		ret+=",timeout="+getActivityTimeout();
		ret+=",visibilityId="+getVisibilityId();
		ret+=",multipleLoginEnabled="+isMultipleLoginEnabled();
		ret+=",administrator="+isAdministrator();
		ret+=",preferredLAF="+getPreferredLAF();
		ret+=",checkinIdentifier="+getCheckinIdentifier();
		ret+=",loginFailedNumber="+getLoginFailedNumber();
		ret+=",loginStrategy="+getLoginStrategy();
		ret+=",ldapPolicy="+getLdapPolicy();
		ret+=",systemUserId="+getSystemUserId();
		ret+=",webStationId="+getWebStationId();
		ret+=",wsSettingsId="+getWsSettingsId();
		
		ret+="]";
		
		ret+="}";
		
		return ret+super.toString();
	}

	public String getLogin() {
		return getName();
	}


	public int getProfileId() {
		return profileId;
	}


	public int getVisibilityId() {
		return visibilityId;
	}


	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}


	public void setVisibilityId(int visibilityId) {
		this.visibilityId = visibilityId;
	}


	public int getSynopticId() {
		return synopticId;
	}


	public void setSynopticId(int synopticId) {
		this.synopticId = synopticId;
	}
	

	/**
	 * Copies this operator's settings onto the copy returned by the base class and sets
	 * administrator to false afterwards, so the copy is not an administrator whatever this one is.
	 * This method does not set login, passwords, LDAP DN, check-in identifier, TOTP key or
	 * systemUserId. An unset web look and feel arrives as an empty string because
	 * getPreferredLAFWeb maps null to that.
	 */
	public Object cloneTemplate() throws CloneNotSupportedException 
	{
		OperatorBean op = (OperatorBean) super.cloneTemplate();
		op.setAccountExpires(getAccountExpires());
		op.setActivityTimeout(getActivityTimeout());
		op.setAdministrator(false);
		
		op.setEnabled(isEnabled());
		op.setLanguage(getLanguage());
		
		op.setMinPasswordLength(getMinPasswordLength());
		op.setMultipleLoginEnabled(isMultipleLoginEnabled());
		op.setPasswordExpires(getPasswordExpires());
		op.setPasswordExpiresNextLogin(isPasswordExpiresNextLogin());
		op.setSynopticId(getSynopticId());
		op.setVisibilityId(getVisibilityId());
		op.setProfileId(getProfileId());
		op.setTechnicalOperator(isTechnicalOperator());
		op.setSystemOperator(isSystemOperator());
		op.setShiftOperator(isShiftOperator());
		op.setLoginFailedNumber(getLoginFailedNumber());
		op.setPreferredLAF(getPreferredLAF());
		op.setPreferredLAFWeb(getPreferredLAFWeb());
		op.setWebStationId(getWebStationId());
		op.setWsSettingsId(getWsSettingsId());
		op.setLoginStrategy(getLoginStrategy());
		op.setEmail(getEmail());
		op.setPhoneNumber(getPhoneNumber());
		op.setOtpType(getOtpType());
		op.setOtpPolicy(getOtpPolicy());
		
		return op;
	}


	public int getAccountExpires() {
		return info.getAccountExpires();
	}


	public byte getActivityTimeout() {
		return info.getActivityTimeout();
	}


	public String getLanguage() {
		return info.getLanguage();
	}


	public long getLastLogin() {
		return info.getLastLogin();
	}


	public long getLastLoginChanged() {
		return info.getLastLoginChanged();
	}


	public long getLastPasswordChanged() {
		return info.getLastPasswordChanged();
	}


	public int getMinPasswordLength() {
		return  info.getMinPasswordLength();
	}


	public String getPassword() {
		return info.getPassword();	 	
	}


	/**
	 * Packs the three stored password forms in a fixed order: index 0 is the legacy password, 1
	 * the Tomcat password and 2 the SHA-256 one; setPasswords reads the same indexes.
	 */
	public String [] getPasswords() {
		String [] ret = new String[3];
		ret[0] = info.getPassword();	
		ret[1] = info.getTomcatPassword();
		ret[2] = info.getPasswordSha256();
		
		return ret;
	}
	
	public byte getPasswordExpires() {
		return info.getPasswordExpires();	}


	/**
	 * Reports SHA256 when the legacy password is null, otherwise MD5_R. getPasswordInUse makes the
	 * same null test, so the value it returns matches the encryption named here.
	 */
	public Encryption getPasswordEncryption() 	{		
		
		return (getPassword()==null) ? Encryption.SHA256 : Encryption.MD5_R;
		
	}


	public String getPasswordInUse() {
		return (getPassword()==null) ? getPasswordSha256() : getPassword(); 
		
	}


	public String getPreferredLAF() {
		return info.getPreferredLAF();
	}


	public boolean isAdministrator() {
		return info.isAdministrator();
	}


	public boolean isEnabled() {
		return info.isEnabled();
	}


	public boolean isMultipleLoginEnabled() {
		return info.isMultipleLoginEnabled();
	}


	public boolean isPasswordExpiresNextLogin() {
		return info.isPasswordExpiresNextLogin();
	}

	public boolean isSystemOperator() {
		return info.isSystemOperator();
	}

	public boolean isTechnicalOperator() {
		return info.isTechnicalOperator();
	}
	
	public boolean isShiftOperator() {
		return info.isShiftOperator();
	}
	
	public String getCheckinIdentifier() {
		return info.getCheckinIdentifier();
	}

	public void setAccountExpires(int accountExpires) {
		info.setAccountExpires(accountExpires);
	}

	public void setActivityTimeout(byte activityTimeout) {
		info.setActivityTimeout(activityTimeout);
	}

	public void setAdministrator(boolean administrator) {
		info.setAdministrator(administrator);
	}

	public void setEnabled(boolean enabled) {
		info.setEnabled(enabled);
	}

	public void setLanguage(String language) {
		info.setLanguage(language);
	}

	public void setLastLogin(long lastLogin) {
		info.setLastLogin(lastLogin);
	}

	public void setLogin(String login) {
		info.setLogin(login);
	}

	public void setMinPasswordLength(int minPasswordLength) {
		info.setMinPasswordLength(minPasswordLength);
	}

	public void setMultipleLoginEnabled(boolean multipleLoginEnabled) {
		info.setMultipleLoginEnabled(multipleLoginEnabled);
	}

	public void setPassword(String password){ 
		info.setPassword(password);
	}
	
	/**
	 * Expects at least three entries in the order getPasswords produces. A shorter array throws
	 * ArrayIndexOutOfBoundsException after the earlier entries were already stored, and a null
	 * array throws NullPointerException.
	 */
	public void setPasswords(String [] pwds){ 
		info.setPassword(pwds[0]);
		info.setTomcatPassword(pwds[1]);
		info.setPasswordSha256(pwds[2]);
	}

	public void setPasswordExpires(byte passwordExpires) {
		info.setPasswordExpires(passwordExpires);
	}

	public void setPasswordExpiresNextLogin(boolean passwordExpiresNextLogin) {
		info.setPasswordExpiresNextLogin(passwordExpiresNextLogin);
	}

	public void setPreferredLAF(String preferredLAF) {
		info.setPreferredLAF(preferredLAF);
	}

	public void setSystemOperator(boolean systemOperator) {
		info.setSystemOperator(systemOperator);
	}
	
	public void setTechnicalOperator(boolean technicalOperator) {
		info.setTechnicalOperator(technicalOperator);
	}
	
	public void setShiftOperator(boolean shiftOperator) {
		info.setShiftOperator(shiftOperator);;
	}

	public void setCheckinIdentifier(String cleKey){
		info.setCheckinIdentifier(cleKey);
	}

	public int getLoginFailedNumber() {
		return info.getLoginFailedNumber();
	}

	public void setLoginFailedNumber(int loginFailedNumber) 
	{
		info.setLoginFailedNumber(loginFailedNumber);
	}

	public void setTomcatPassword(String tomcatPassword) {
		info.setTomcatPassword(tomcatPassword);
	}

	public String getTomcatPassword() {
		return info.getTomcatPassword();
	}
	
	public void setPasswordSha256(String password) {
		info.setPasswordSha256(password);
	}

	public String getPasswordSha256() {
		return info.getPasswordSha256();
	}
	
	public void setLoginStrategy(byte code) {
		info.setLoginStrategy(code);
	}
	
	public byte getLoginStrategy() {
		return info.getLoginStrategy();
	}
	
	/**
	 * Treats the login strategy byte as a set of flags: reads it, changes only the bit at index
	 * and stores it back, so the other bits are kept; isLoginStrategyEnabled reads one bit of the
	 * same byte.
	 */
	public void setLoginStrategyEnabled( int index, boolean status ){
		byte b = info.getLoginStrategy();
		b = (byte) TextUtils.setBit(b, index, status); 
		info.setLoginStrategy(b);
	}
	
	public boolean isLoginStrategyEnabled( int index ) {
		byte b = info.getLoginStrategy();
		return TextUtils.getBit(b, index);
	}
	
	public void setLdapPolicy(byte code) {
		info.setLdapPolicy(code);
	}
	
	public byte getLdapPolicy() {
		return info.getLdapPolicy();
	}

	/**
	 * Same read, change and store on the LDAP policy byte as setLoginStrategyEnabled.
	 */
	public void setLdapPolicyEnabled( int index, boolean status ){
		byte b = info.getLdapPolicy();
		b = (byte) TextUtils.setBit(b, index, status); 
		info.setLdapPolicy(b);
	}
	
	public boolean isLdapPolicyEnabled( int index ) {
		byte b = info.getLdapPolicy();
		return TextUtils.getBit(b, index);
	}
	
	public void setLdapDn(String dn) {
		info.setLdapDn(dn);
	}
	
	public String getLdapDn() {
		return info.getLdapDn(); 
	}

	public void setPreferredLAFWeb(String preferredLAFWeb) {
		info.setPreferredLAFWeb(preferredLAFWeb);
	}

	public String getPreferredLAFWeb() {
		// Never returns null: an unset value reads as an empty string.
		return info.getPreferredLAFWeb()!=null ? info.getPreferredLAFWeb() :  "";
	}

	public final int getSystemUserId() {
		return systemUserId;
	}

	public final void setSystemUserId(int roleId) {
		this.systemUserId = roleId;
	}

	public int getWebStationId() {
		return webStationId;
	}

	public void setWebStationId(int webStationId) {
		this.webStationId = webStationId;
	}

	public int getWsSettingsId() {
		return wsSettingsId;
	}

	public void setWsSettingsId(int wsSettingsId) {
		this.wsSettingsId = wsSettingsId;
	}

	public String getEmail() {
		return info.getEmail();
	}
	
	public void setEmail(String e) {
		info.setEmail(e);
	}
	
	public String getPhoneNumber() {
		return info.getPhoneNumber();
	}
	
	public void setPhoneNumber( String p ) {
		info.setPhoneNumber(p);
	}
	
	public int getOtpPolicy() {
		return info.getOtpPolicy();
	}
	
	public void setOtpPolicy( int p ) {
		info.setOtpPolicy(p);
	}
	
	public String getTotPKey() {
		return info.getTotPKey();
	}
	
	public void setTotPKey( String k ) {
		info.setTotPKey(k);
	}
	
	public int getOtpType() {
		return info.getOtpType();
	}
	
	public void setOtpType(int t){
		info.setOtpType(t);
	}
	
	/**
	 * Builds a new settings object on each call from the five OTP values, so changes to the
	 * returned object do not reach this operator unless it is passed back to setOperatorOtpAuth.
	 */
	public OperatorOtpAuthSettings getOperatorOtpAuth(){
		OperatorOtpAuthSettings opauth = new OperatorOtpAuthSettings();
	    opauth.setEmail(getEmail());
	    opauth.setPhoneNumber(getPhoneNumber());
	    opauth.setOtpPolicy(getOtpPolicy());
	    opauth.setOtpType(getOtpType());
	    opauth.setTotPKey(getTotPKey());
	    return opauth;
	}
	
	/**
	 * Overwrites all five OTP values from o, nulls included; a null o throws NullPointerException
	 * before anything changes.
	 */
	public void setOperatorOtpAuth(OperatorOtpAuthSettings o){
		setEmail(o.getEmail());
		setPhoneNumber(o.getPhoneNumber());
		setOtpPolicy(o.getOtpPolicy());
		setOtpType(o.getOtpType());
		setTotPKey(o.getTotPKey());
	}
}
