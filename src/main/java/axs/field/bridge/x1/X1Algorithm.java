/*
 * Bio-crypto algorithm with an enable switch and string encryption and decryption.
 */
package axs.field.bridge.x1;

import axs.util.crypto.BioCryptoAlgorithm;

public interface X1Algorithm extends BioCryptoAlgorithm {
	
	void setEnabled(boolean extraction);
	
	String decrypt(String data);
	
	String encrypt(String data);
}
