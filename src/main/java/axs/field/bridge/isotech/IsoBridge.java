package axs.field.bridge.isotech;

import axs.interfaces.Debugger;
import axs.util.properties.IObfuscatedProperties;

/**
 * 
 * Classe per la gestione dei bridge IsoTech.
 */
public interface IsoBridge extends Debugger, AddressableMessageReceiver
{
	/* ======================================================================================== */
	public static final String		ENCRYPT_MODE		= "encrypt.mode";
	/* ======================================================================================== */
	public HttpEncryption.EncryptionModality getEncryptionSupported();
	/* ======================================================================================== */
	public HttpEncryption.EncryptionModality getEncryptionModality();
	/* ======================================================================================== */
	public String getEncryptPass();
	/* ======================================================================================== */
	public IObfuscatedProperties props();
	/* ======================================================================================== */
}
