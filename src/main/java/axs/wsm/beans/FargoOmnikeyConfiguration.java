/*
 * Exposes the settings of a card printer with a Mifare encoder as typed properties on a wrapped
 * StationDeviceBean: block, keys A and B, key configuration, offset, coding, card format and added
 * reader port. As in the other wrappers, identity calls go straight to the bean and each setting
 * is a key in the bean's configuration. The two Mifare keys are the exception: they are
 * upper-cased, encrypted and Base64-encoded before being stored, and decoded on each read. Their
 * defaults are kept in the same encoded form, so the getters can decode a stored value and a
 * default alike.
 */
package axs.wsm.beans;

import axs.gui.util.CryptoUtils;
import axs.gui.util.PropertiesUtils;

public class FargoOmnikeyConfiguration implements StationDeviceConfiguration {

	public static FargoOmnikeyConfiguration wrap(StationDeviceBean b) {
		return new FargoOmnikeyConfiguration(b);
	}
	
	private static final String MIFARE_BLOCK = "printer.mifare.block";
	private static final String MIFARE_KEY_A = "printer.mifare.key.a";
	private static final String MIFARE_KEY_B = "printer.mifare.key.b";
	private static final String MIFARE_KEYS_CFG = "printer.mifare.keys.cfg";
	private static final String MIFARE_OFFSET = "printer.mifare.offset";
	private static final String CODING = "printer.decoding";
	private static final String CARD_FORMAT_ID = "printer.card.format.id";
	private static final String ADDED_READER_PORT = "printer.addeD.reader";
	
	private static final int DEF_MIFARE_BLOCK = 1;
	/**
	 * Computed through encryptKey when the class is initialised, so a missing key falls back to a
	 * value that decryptKey can turn back into plain text.
	 */
	private static final String DEF_MIFARE_KEY_A = encryptKey("FFFFFFFFFFFF");
	private static final String DEF_MIFARE_KEY_B = encryptKey("FFFFFFFFFFFF");
	private static final String DEF_MIFARE_KEYS_CFG = "78778869";
	private static final int DEF_MIFARE_OFFSET = 0;
	
	/**
	 * Public so callers can compare getCoding against it, and it is also the default coding.
	 */
	public static final int NO_CODING = 0;

	private static final int DEF_CODING = NO_CODING;
	private static final int DEF_CARD_FORMAT_ID = 0;
	private static final String DEF_ADDED_READER_PORT = "";
	
	private final StationDeviceBean bean; 

	public FargoOmnikeyConfiguration() {
		this(new StationDeviceBean());
	}

	public FargoOmnikeyConfiguration(StationDeviceBean b) {
		bean = b != null ? b : new StationDeviceBean();
	}

	/**
	 * Wraps the same bean instance, so this is a second view of one configuration rather than an
	 * independent copy.
	 */
	public FargoOmnikeyConfiguration copy() {
		return wrap(getBean());
	}

	public StationDeviceBean getBean() {
		return bean;
	}

	@Override
	public int getId() {
		return bean.getId();
	}

	@Override
	public String getName() {
		return bean.getName();
	}

	@Override
	public boolean isEnabled() {
		return bean.isEnabled();
	}

	@Override
	public void setEnabled(boolean status) {
		bean.setEnabled(status);
	}

	@Override
	public void setId(int id) {
		bean.setId(id);
	}

	@Override
	public void setName(String name) {
		bean.setName(name);
	}

	public int getMifareBlock() {
		return PropertiesUtils.check(bean.getConfiguration(), MIFARE_BLOCK, DEF_MIFARE_BLOCK);
	}
	public void setMifareBlock(int v) {
		PropertiesUtils.setProperty(bean.getConfiguration(), MIFARE_BLOCK, v);
	}

	private static String decryptKey(String t) {
		// Reverses encryptKey: Base64 decode, then decrypt.
		return CryptoUtils.decrypt(CryptoUtils.toBase64ByteArray(t));
	}
	
	/**
	 * Upper-casing before encryption means lower-case and upper-case input are stored alike, and
	 * the getters always return upper case. A null argument throws NullPointerException from
	 * toUpperCase.
	 */
	private static String encryptKey(String defaultKey) {
		return CryptoUtils.toBase64String(CryptoUtils.encrypt(defaultKey.toUpperCase()));
	}

	public String getMifareKeyA() {
		return decryptKey(PropertiesUtils.check(bean.getConfiguration(), MIFARE_KEY_A, DEF_MIFARE_KEY_A));
	}

	public void setMifareKeyA(String v) {
		// Only the encoded form is stored. Anything reading this property directly gets Base64
		// text, not the key itself.
		String t = encryptKey(v);
		PropertiesUtils.setProperty(bean.getConfiguration(), MIFARE_KEY_A, t);
	}

	public String getMifareKeyB() {
		return decryptKey(PropertiesUtils.check(bean.getConfiguration(), MIFARE_KEY_B, DEF_MIFARE_KEY_B));
	}

	public void setMifareKeyB(String v) {
		String t = encryptKey(v);
		PropertiesUtils.setProperty(bean.getConfiguration(), MIFARE_KEY_B, t);
	}

	public String getMifareKeysCfg() {
		return PropertiesUtils.check(bean.getConfiguration(), MIFARE_KEYS_CFG, DEF_MIFARE_KEYS_CFG);
	}

	public void setMifareKeysCfg(String v) {
		PropertiesUtils.setProperty(bean.getConfiguration(), MIFARE_KEYS_CFG, v);
	}

	public int getMifareOffset() {
		return PropertiesUtils.check(bean.getConfiguration(), MIFARE_OFFSET, DEF_MIFARE_OFFSET);
	}

	public void setMifareOffset(int v) {
		PropertiesUtils.setProperty(bean.getConfiguration(), MIFARE_OFFSET, v);
	}

	public int getCoding() {
		return PropertiesUtils.check(bean.getConfiguration(), CODING, DEF_CODING);
	}
	
	public void setCoding(int v) {
		PropertiesUtils.setProperty(bean.getConfiguration(), CODING, v);
	}

	public int getCardFormatId() {
		return PropertiesUtils.check(bean.getConfiguration(), CARD_FORMAT_ID, DEF_CARD_FORMAT_ID);
	}
	
	public void setCardFormatId(int v) {
		PropertiesUtils.setProperty(bean.getConfiguration(), CARD_FORMAT_ID, v);
	}

	public String getAddedReaderPort() {
		return PropertiesUtils.check(bean.getConfiguration(), ADDED_READER_PORT, DEF_ADDED_READER_PORT);
	}
	
	public void setAddedReaderPort(String v) {
		PropertiesUtils.setProperty(bean.getConfiguration(), ADDED_READER_PORT, v);
	}

}
