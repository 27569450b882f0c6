/*
 * A permanently disabled X1Algorithm: every encrypt and decrypt returns its input unchanged, both
 * ids are 0, and setEnabled is ignored, so isEnabled stays false.
 */
package axs.field.bridge.x1;

public class DummyCrypto implements X1Algorithm {
	public boolean isEnabled() {
		return false;
	}

	public int getPasswordId() {
		return 0;
	}

	public int getAlgorithmId() {
		return 0;
	}

	public byte[] decrypt(byte[] data, int index) {
		return data;
	}

	public byte[] encrypt(byte[] data, int index) {
		return data;
	}

	public byte[] decrypt(byte[] data) {
		return data;
	}

	public byte[] encrypt(byte[] data) {
		return data;
	}

	public void setEnabled(boolean value) {
	}

	public String decrypt(String text) {
		return text;
	}

	public String encrypt(String text) {
		return text;
	}
}
