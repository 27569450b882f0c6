/*
 * Encrypts or decrypts, in place, each filled template slot of a bean. Both directions use the
 * algorithm chosen from the key data's plant code. A crypto policy of 0 marks the bean as plain,
 * and decrypting resets it to that value.
 */
package axs.util;

import axs.gui.util.PlantSettings;
import axs.keys.KeyData;
import axs.util.crypto.BioCryptoAlgorithm;
import axs.util.crypto.BioCryptoUtils;
import axs.wsm.beans.ExtBiometricTemplateBean;

public class BiometricCommonsUtils {

	public static void cryptingBiometricTemplate(ExtBiometricTemplateBean wsmBean, KeyData keyData, PlantSettings ps) {
		
		int biometricEnrollCryptoPolicy = ps.getBiometricEnrollCryptoPolicy();

		// policy 0: no encryption
		if (biometricEnrollCryptoPolicy == 0) {
			return;
		}

		// The policy is stored on the bean so that decryptingBiometricTemplate later knows the
		// templates are encrypted.
		wsmBean.setCryptoPolicy(biometricEnrollCryptoPolicy);
		BioCryptoAlgorithm alg = BioCryptoUtils.fromPlantIdentifier(true, keyData.getPlantCode());

		for (int x = 0; x < wsmBean.getTemplateNumber(); x++) {
			// Empty slots are left untouched in both directions.
			if (wsmBean.isFill(x)) {
				wsmBean.setTemplate(x, alg.encrypt(wsmBean.getTemplate(x)));
			}
		}
	}

	public static ExtBiometricTemplateBean decryptingBiometricTemplate(ExtBiometricTemplateBean wsmBean, KeyData keyData) {
		if (wsmBean.getCryptoPolicy() == 0) {
			return wsmBean;
		}

		BioCryptoAlgorithm alg = BioCryptoUtils.fromPlantIdentifier(true, keyData.getPlantCode());
		for (int x = 0; x < wsmBean.getTemplateNumber(); x++) {
			if (wsmBean.isFill(x)) {
				wsmBean.setTemplate(x, alg.decrypt(wsmBean.getTemplate(x)));
			}
		}

		// Resetting to 0 makes a second decrypt call return the bean unchanged instead of
		// decrypting twice.
		wsmBean.setCryptoPolicy(0);

		return wsmBean;
	}
}
