/*
 * Carries the settings of a controllable video recorder and turns them into a ByteStore record
 * placed after the superclass's record, and back again. marshal and unmarshal handle the same
 * fields in the same order, and getBeanSize adds this class's fixed byte count to the
 * superclass's, so all three must change together. The three nested configuration objects are kept
 * in the bean but are not part of the record written here.
 */
package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of vcr controllable objects.
 */
public class VcrControllableBean extends AxsBean {

	static final long serialVersionUID = -525651052146642456L;

	/** Bean type of controllable VCR objects. */
	public static final short TYPE = 171;

	@Override
	public short getType() {
		return TYPE;
	}

	/** Bytes written by this class. */
	private static final int SIZE = 4 + 4 + 2 * 64 + 8 + 4 + 2 * 40 + 2 * 64 + 8 + 4 + 1 + 1 + 1 + 4;

	private int configurationPort;
	private VcrControllableCorporateConfiguration corporateConfiguration = new VcrControllableCorporateConfiguration();
	private VcrControllableEventCommandConfiguration eventCommandConfiguration = new VcrControllableEventCommandConfiguration();
	private int eventPort;
	private VcrControllableImageServerConfiguration imageServerConfiguration = new VcrControllableImageServerConfiguration();
	private String imageServerLogin = "";
	/**
	 * Fixed eight-byte buffer: marshal writes exactly its first eight bytes and unmarshal fills it
	 * in place, so it must hold at least eight elements.
	 */
	private byte[] imageServerPassword = new byte[8];
	private int imageSeverPort;
	private String ipAddress = "";
	private String login = "";
	/**
	 * Same eight-byte rule as imageServerPassword.
	 */
	private byte[] password = new byte[8];
	private int port;
	private byte vcrType;
	private boolean sameRecorderServer;
	private boolean useSslCertificate;
	private int imageServerPort;

	/**
	 * Adds this class's SIZE, in which each fixed-width string counts twice its character width,
	 * as in 2 * 64 for a 64-character field.
	 */
	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	/**
	 * Writes the superclass's part first, then this class's fields in the order unmarshal reads
	 * them; moving a field here without moving it there shifts every later value.
	 */
	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putInt(configurationPort);
		store.putInt(eventPort);
		// Strings go out at a fixed width (64 here, 40 for the address), so the record length does
		// not depend on their content.
		store.putString(imageServerLogin, 64);
		for (int i = 0; i < 8; i++) {
			store.putByte(imageServerPassword[i]);
		}
		store.putInt(imageSeverPort);
		store.putString(ipAddress, 40);
		store.putString(login, 64);
		for (int i = 0; i < 8; i++) {
			store.putByte(password[i]);
		}
		store.putInt(port);
		store.putByte(vcrType);
		store.putBoolean(sameRecorderServer);
		store.putBoolean(useSslCertificate);
		store.putInt(imageServerPort);
	}

	/**
	 * Reads the superclass's part first and then mirrors marshal field by field, so the store must
	 * be positioned at the start of this bean's record.
	 */
	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		configurationPort = store.getInt();
		eventPort = store.getInt();
		// trim() strips leading and trailing whitespace from the fixed-width field, so a value
		// with such spaces does not survive a round trip unchanged.
		imageServerLogin = store.getString(64).trim();
		// Bytes go into the existing array, so a reference obtained earlier from
		// getImageServerPassword sees the new content.
		for (int i = 0; i < 8; i++) {
			imageServerPassword[i] = store.getByte();
		}
		imageSeverPort = store.getInt();
		ipAddress = store.getString(40).trim();
		login = store.getString(64).trim();
		for (int i = 0; i < 8; i++) {
			password[i] = store.getByte();
		}
		port = store.getInt();
		vcrType = store.getByte();
		sameRecorderServer = store.getBoolean();
		useSslCertificate = store.getBoolean();
		imageServerPort = store.getInt();
	}

	/**
	 * The two byte arrays are replaced with copies so the clone and the original do not share
	 * password buffers; the nested configuration objects are not copied in this method.
	 */
	@Override
	public Object clone() {
		VcrControllableBean copy = (VcrControllableBean) super.clone();
		copy.imageServerPassword = imageServerPassword.clone();
		copy.password = password.clone();
		return copy;
	}

	public int getConfigurationPort() {
		return configurationPort;
	}

	public void setConfigurationPort(int configurationPort) {
		this.configurationPort = configurationPort;
	}

	public VcrControllableCorporateConfiguration getCorporateConfiguration() {
		return corporateConfiguration;
	}

	public void setCorporateConfiguration(VcrControllableCorporateConfiguration corporateConfiguration) {
		this.corporateConfiguration = corporateConfiguration;
	}

	public VcrControllableEventCommandConfiguration getEventCommandConfiguration() {
		return eventCommandConfiguration;
	}

	public void setEventCommandConfiguration(VcrControllableEventCommandConfiguration eventCommandConfiguration) {
		this.eventCommandConfiguration = eventCommandConfiguration;
	}

	public int getEventPort() {
		return eventPort;
	}

	public void setEventPort(int eventPort) {
		this.eventPort = eventPort;
	}

	public VcrControllableImageServerConfiguration getImageServerConfiguration() {
		return imageServerConfiguration;
	}

	public void setImageServerConfiguration(VcrControllableImageServerConfiguration imageServerConfiguration) {
		this.imageServerConfiguration = imageServerConfiguration;
	}

	public String getImageServerLogin() {
		return imageServerLogin;
	}

	public void setImageServerLogin(String imageServerLogin) {
		this.imageServerLogin = imageServerLogin == null ? "" : imageServerLogin;
	}

	public byte[] getImageServerPassword() {
		return imageServerPassword;
	}

	public void setImageServerPassword(byte[] imageServerPassword) {
		// The array is kept as given; since marshal reads eight bytes from it, a shorter array
		// makes marshal throw ArrayIndexOutOfBoundsException.
		this.imageServerPassword = imageServerPassword;
	}

	public int getImageSeverPort() {
		return imageSeverPort;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress == null ? "" : ipAddress;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login == null ? "" : login;
	}

	public byte[] getPassword() {
		return password;
	}

	public void setPassword(byte[] password) {
		this.password = password;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public byte getVcrType() {
		return vcrType;
	}

	public void setVcrType(byte vcrType) {
		this.vcrType = vcrType;
	}

	public boolean isSameRecorderServer() {
		return sameRecorderServer;
	}

	public void setSameRecorderServer(boolean sameRecorderServer) {
		this.sameRecorderServer = sameRecorderServer;
	}

	public boolean isUseSslCertificate() {
		return useSslCertificate;
	}

	public void setUseSslCertificate(boolean useSslCertificate) {
		this.useSslCertificate = useSslCertificate;
	}

	public int getImageServerPort() {
		return imageServerPort;
	}

	public void setImageServerPort(int imageServerPort) {
		this.imageServerPort = imageServerPort;
	}
}
