/*
 * Holds four integer settings for biometric capture and templates, each 0 on a new object.
 */
package axs.object.beans;

/**
 * Settings of biometric.
 */
public class BiometricConfiguration implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 664174570846977539L;

	private int biometricModality;
	private int quality;
	private int sendModality;
	private int templateType;

	public int getBiometricModality() {
		return biometricModality;
	}

	public void setBiometricModality(int biometricModality) {
		this.biometricModality = biometricModality;
	}

	public int getQuality() {
		return quality;
	}

	public void setQuality(int quality) {
		this.quality = quality;
	}

	/**
	 * sendModality has a getter but no setter, so on a new object it stays 0 unless
	 * deserialization fills it.
	 */
	public int getSendModality() {
		return sendModality;
	}

	public int getTemplateType() {
		return templateType;
	}

	public void setTemplateType(int templateType) {
		this.templateType = templateType;
	}
}
