/*
 * Wraps a ZKTecoDeviceBean stored in the inherited core field and forwards its device settings.
 * These cover the serial number, biometric technology flags, transfer flags, and the send-tables,
 * send-disabled-users and enroll-station options. Every forwarding method casts core to
 * ZKTecoDeviceBean, so the wrapper keeps no state of its own and every change made here lands in
 * the core. Flags can be read and set one at a time, or as whole arrays through getTechs,
 * setTechs, getTrans and setTrans. How those two views relate is decided by the core.
 */
package axs.wsm.beans;

import axs.object.beans.ZKTecoDeviceBean;

/**
 * Subclasses such as ExtZKTecoReaderBean replace core again in their own constructor after this
 * one has set it. The casts here keep working only while that new core is a ZKTecoDeviceBean or a
 * subtype of it.
 */
public class ExtZKTecoDeviceBean
	extends ExtTADeviceBean 
{
	/**
	 * Fixed serialization stream identifier; changing it makes earlier serialized instances fail
	 * to deserialize.
	 */
	static final long serialVersionUID = -1537884517713140870L;

	/**
	 * Constructor
	 */
	public ExtZKTecoDeviceBean()
	{
		// Whatever core the superclass constructor left behind is replaced here with a fresh
		// ZKTecoDeviceBean, which every method below casts to.
		super();
		this.core = new ZKTecoDeviceBean();
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#getBioTechnology()
	 */ 
	public byte[] getBioTechnology()
	{
		// Returns a byte array rather than a single byte. No setter is forwarded for it, nor for
		// getBioTechnologyToString, isBiometric, isEnrollInformation or isSupported, so these are
		// read-only through this wrapper.
		return ((ZKTecoDeviceBean)(this.core)).getBioTechnology();
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#getBioTechnologyToString()
	 */ 
	public String getBioTechnologyToString()
	{
		// Returns the core's text form; nothing in the wrapper builds or caches it.
		return ((ZKTecoDeviceBean)(this.core)).getBioTechnologyToString();
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#getClassName()
	 */ 
	public String getClassName()
	{
		// Reports the core's class name, not one derived from this wrapper.
		return ((ZKTecoDeviceBean)(this.core)).getClassName();
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#getSerialNumber()
	 */ 
	public String getSerialNumber()
	{
		// setSerialNumber forwards whatever String it receives, null included, so any checks on
		// the serial number belong to the core.
		return ((ZKTecoDeviceBean)(this.core)).getSerialNumber();
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#getTechs()
	 */ 
	public boolean[] getTechs()
	{
		// Arrays cross the wrapper unchanged in both directions: getTechs returns the core's
		// result and setTechs hands over the caller's array. Whether later edits to an array show
		// up in the bean depends on the core.
		return ((ZKTecoDeviceBean)(this.core)).getTechs();
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#getTrans()
	 */ 
	public boolean[] getTrans()
	{
		// getTrans and setTrans pass arrays through in the same way as getTechs and setTechs.
		return ((ZKTecoDeviceBean)(this.core)).getTrans();
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#isBiometric()
	 */ 
	public boolean isBiometric()
	{
		return ((ZKTecoDeviceBean)(this.core)).isBiometric();
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#isEnrollInformation()
	 */ 
	public boolean isEnrollInformation()
	{
		return ((ZKTecoDeviceBean)(this.core)).isEnrollInformation();
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#isEnrollStation()
	 */ 
	public boolean isEnrollStation()
	{
		// From here to isVoiceprint, every flag except isSupported has a matching boolean setter
		// further down, each forwarded one to one.
		return ((ZKTecoDeviceBean)(this.core)).isEnrollStation();
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#isFace()
	 */ 
	public boolean isFace()
	{
		// The biometric flags from isFace to isRetina, and isVisibleLightFace and isVoiceprint,
		// are independent booleans at this level. Setting one does nothing to the others here, and
		// any combined effect comes from the core.
		return ((ZKTecoDeviceBean)(this.core)).isFace();
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#isFingerprint()
	 */ 
	public boolean isFingerprint()
	{
		return ((ZKTecoDeviceBean)(this.core)).isFingerprint();
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#isFingervein()
	 */ 
	public boolean isFingervein()
	{
		return ((ZKTecoDeviceBean)(this.core)).isFingervein();
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#isIris()
	 */ 
	public boolean isIris()
	{
		return ((ZKTecoDeviceBean)(this.core)).isIris();
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#isPalm()
	 */ 
	public boolean isPalm()
	{
		return ((ZKTecoDeviceBean)(this.core)).isPalm();
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#isPalmprint()
	 */ 
	public boolean isPalmprint()
	{
		return ((ZKTecoDeviceBean)(this.core)).isPalmprint();
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#isRetina()
	 */ 
	public boolean isRetina()
	{
		return ((ZKTecoDeviceBean)(this.core)).isRetina();
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#isSendDisabledUsers()
	 */ 
	public boolean isSendDisabledUsers()
	{
		// setSendDisabledUsers names its parameter disabled but forwards it exactly like the other
		// flag setters.
		return ((ZKTecoDeviceBean)(this.core)).isSendDisabledUsers();
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#isSendTables()
	 */ 
	public boolean isSendTables()
	{
		return ((ZKTecoDeviceBean)(this.core)).isSendTables();
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#isSupported(byte)
	 */ 
	public boolean isSupported(byte t)
	{
		// The byte code is passed through unchanged and the core alone decides which codes count
		// as supported. Java bytes are signed, so codes above 127 must be passed as negative
		// values.
		return ((ZKTecoDeviceBean)(this.core)).isSupported(t);
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#isTransAttLog()
	 */ 
	public boolean isTransAttLog()
	{
		// The isTrans flags are read individually here, while getTrans and setTrans move them as
		// one array. Whether the two share storage is up to the core.
		return ((ZKTecoDeviceBean)(this.core)).isTransAttLog();
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#isTransAttPhoto()
	 */ 
	public boolean isTransAttPhoto()
	{
		return ((ZKTecoDeviceBean)(this.core)).isTransAttPhoto();
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#isTransBioPhoto()
	 */ 
	public boolean isTransBioPhoto()
	{
		return ((ZKTecoDeviceBean)(this.core)).isTransBioPhoto();
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#isTransChgFp()
	 */ 
	public boolean isTransChgFp()
	{
		return ((ZKTecoDeviceBean)(this.core)).isTransChgFp();
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#isTransChgUser()
	 */ 
	public boolean isTransChgUser()
	{
		return ((ZKTecoDeviceBean)(this.core)).isTransChgUser();
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#isTransEnrollFp()
	 */ 
	public boolean isTransEnrollFp()
	{
		return ((ZKTecoDeviceBean)(this.core)).isTransEnrollFp();
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#isTransEnrollUser()
	 */ 
	public boolean isTransEnrollUser()
	{
		return ((ZKTecoDeviceBean)(this.core)).isTransEnrollUser();
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#isTransFace()
	 */ 
	public boolean isTransFace()
	{
		return ((ZKTecoDeviceBean)(this.core)).isTransFace();
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#isTransFpImage()
	 */ 
	public boolean isTransFpImage()
	{
		return ((ZKTecoDeviceBean)(this.core)).isTransFpImage();
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#isTransOpLog()
	 */ 
	public boolean isTransOpLog()
	{
		return ((ZKTecoDeviceBean)(this.core)).isTransOpLog();
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#isTransUserPic()
	 */ 
	public boolean isTransUserPic()
	{
		return ((ZKTecoDeviceBean)(this.core)).isTransUserPic();
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#isTransWorkcode()
	 */ 
	public boolean isTransWorkcode()
	{
		return ((ZKTecoDeviceBean)(this.core)).isTransWorkcode();
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#isVisibleLightFace()
	 */ 
	public boolean isVisibleLightFace()
	{
		// isVisibleLightFace is read separately from isFace, and each has its own setter.
		return ((ZKTecoDeviceBean)(this.core)).isVisibleLightFace();
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#isVoiceprint()
	 */ 
	public boolean isVoiceprint()
	{
		return ((ZKTecoDeviceBean)(this.core)).isVoiceprint();
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#setEnrollStation(boolean)
	 */ 
	public void setEnrollStation(boolean b)
	{
		((ZKTecoDeviceBean)(this.core)).setEnrollStation(b);
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#setFace(boolean)
	 */ 
	public void setFace(boolean b)
	{
		((ZKTecoDeviceBean)(this.core)).setFace(b);
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#setFingerprint(boolean)
	 */ 
	public void setFingerprint(boolean b)
	{
		((ZKTecoDeviceBean)(this.core)).setFingerprint(b);
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#setFingervein(boolean)
	 */ 
	public void setFingervein(boolean b)
	{
		((ZKTecoDeviceBean)(this.core)).setFingervein(b);
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#setIris(boolean)
	 */ 
	public void setIris(boolean b)
	{
		((ZKTecoDeviceBean)(this.core)).setIris(b);
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#setPalm(boolean)
	 */ 
	public void setPalm(boolean b)
	{
		((ZKTecoDeviceBean)(this.core)).setPalm(b);
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#setPalmprint(boolean)
	 */ 
	public void setPalmprint(boolean b)
	{
		((ZKTecoDeviceBean)(this.core)).setPalmprint(b);
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#setRetina(boolean)
	 */ 
	public void setRetina(boolean b)
	{
		((ZKTecoDeviceBean)(this.core)).setRetina(b);
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#setSendDisabledUsers(boolean)
	 */ 
	public void setSendDisabledUsers(boolean disabled)
	{
		((ZKTecoDeviceBean)(this.core)).setSendDisabledUsers(disabled);
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#setSendTables(boolean)
	 */ 
	public void setSendTables(boolean b)
	{
		((ZKTecoDeviceBean)(this.core)).setSendTables(b);
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#setSerialNumber(String)
	 */ 
	public void setSerialNumber(String serialNumber)
	{
		((ZKTecoDeviceBean)(this.core)).setSerialNumber(serialNumber);
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#setTechs(boolean[])
	 */ 
	public void setTechs(boolean[] techs)
	{
		((ZKTecoDeviceBean)(this.core)).setTechs(techs);
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#setTrans(boolean[])
	 */ 
	public void setTrans(boolean[] trans)
	{
		((ZKTecoDeviceBean)(this.core)).setTrans(trans);
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#setTransAttLog(boolean)
	 */ 
	public void setTransAttLog(boolean b)
	{
		((ZKTecoDeviceBean)(this.core)).setTransAttLog(b);
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#setTransAttPhoto(boolean)
	 */ 
	public void setTransAttPhoto(boolean b)
	{
		((ZKTecoDeviceBean)(this.core)).setTransAttPhoto(b);
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#setTransBioPhoto(boolean)
	 */ 
	public void setTransBioPhoto(boolean b)
	{
		((ZKTecoDeviceBean)(this.core)).setTransBioPhoto(b);
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#setTransChgFp(boolean)
	 */ 
	public void setTransChgFp(boolean b)
	{
		((ZKTecoDeviceBean)(this.core)).setTransChgFp(b);
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#setTransChgUser(boolean)
	 */ 
	public void setTransChgUser(boolean b)
	{
		((ZKTecoDeviceBean)(this.core)).setTransChgUser(b);
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#setTransEnrollFp(boolean)
	 */ 
	public void setTransEnrollFp(boolean b)
	{
		((ZKTecoDeviceBean)(this.core)).setTransEnrollFp(b);
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#setTransEnrollUser(boolean)
	 */ 
	public void setTransEnrollUser(boolean b)
	{
		((ZKTecoDeviceBean)(this.core)).setTransEnrollUser(b);
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#setTransFace(boolean)
	 */ 
	public void setTransFace(boolean b)
	{
		((ZKTecoDeviceBean)(this.core)).setTransFace(b);
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#setTransFpImage(boolean)
	 */ 
	public void setTransFpImage(boolean b)
	{
		((ZKTecoDeviceBean)(this.core)).setTransFpImage(b);
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#setTransOpLog(boolean)
	 */ 
	public void setTransOpLog(boolean b)
	{
		((ZKTecoDeviceBean)(this.core)).setTransOpLog(b);
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#setTransUserPic(boolean)
	 */ 
	public void setTransUserPic(boolean b)
	{
		((ZKTecoDeviceBean)(this.core)).setTransUserPic(b);
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#setTransWorkcode(boolean)
	 */ 
	public void setTransWorkcode(boolean b)
	{
		((ZKTecoDeviceBean)(this.core)).setTransWorkcode(b);
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#setVisibleLightFace(boolean)
	 */ 
	public void setVisibleLightFace(boolean b)
	{
		((ZKTecoDeviceBean)(this.core)).setVisibleLightFace(b);
	}

	/**
	 * @see axs.object.beans.ZKTecoDeviceBean#setVoiceprint(boolean)
	 */ 
	public void setVoiceprint(boolean b)
	{
		((ZKTecoDeviceBean)(this.core)).setVoiceprint(b);
	}

	/**
	 * @see java.lang.Object#toString()
	 */ 
	public String toString()
	{
		// Adds nothing of its own; the text comes from the superclass.
		return super.toString();
	}
}
