/*
 * Checks that BiometricCommonsUtils encrypts a template bean under a KeyData when the plant's
 * enroll crypto policy is 1 and leaves it untouched at 0. A matching decrypt restores the bytes
 * and sets the policy back to 0, while a different key does not.
 */
package axs.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import axs.gui.util.PlantSettings;
import axs.keys.KeyData;
import axs.wsm.beans.ExtBiometricTemplateBean;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * Enrolled templates are stored encrypted under the plant's key when the plant asks for it, and
 * read back in clear.
 */
public class BiometricCommonsUtilsTest {

	/**
	 * Builds a bean with one filled template in slot 0; the clone keeps the caller's array apart
	 * from what the utilities change.
	 */
	private static ExtBiometricTemplateBean bean(byte[] template) {
		ExtBiometricTemplateBean bean = new ExtBiometricTemplateBean();
		bean.setTemplateNumber((byte) 1);
		bean.setTemplateSize(template.length);
		bean.setTemplate(0, template.clone());
		bean.setFill(0, true);
		return bean;
	}

	@Test
	public void encryptsAndDecryptsWithThePlantKey() {
		byte[] template = { 11, 22, 33, 44, 55, 66, 77, 88, 99, 10, 20, 30 };
		KeyData key = new KeyData(4711, Collections.emptySet());
		PlantSettings plant = new PlantSettings();
		plant.setBiometricEnrollCryptoPolicy(1);

		ExtBiometricTemplateBean bean = bean(template);
		BiometricCommonsUtils.cryptingBiometricTemplate(bean, key, plant);
		assertEquals(1, bean.getCryptoPolicy());
		assertFalse(Arrays.equals(template, bean.getTemplate(0)));

		// Copies the encrypted bytes into a second bean, marked encrypted, so a wrong key can be
		// tried without touching the first.
		ExtBiometricTemplateBean otherPlant = bean(bean.getTemplate(0));
		otherPlant.setCryptoPolicy(1);
		BiometricCommonsUtils.decryptingBiometricTemplate(otherPlant, new KeyData(4712, Collections.emptySet()));
		// Key 4712 differs from the encrypting 4711, so the bytes must not come back in clear.
		assertFalse(Arrays.equals(template, otherPlant.getTemplate(0)));

		BiometricCommonsUtils.decryptingBiometricTemplate(bean, key);
		// A successful decrypt also sets the policy back to 0.
		assertEquals(0, bean.getCryptoPolicy());
		assertArrayEquals(template, bean.getTemplate(0));
	}

	@Test
	public void policyZeroKeepsTemplatesPlain() {
		byte[] template = { 1, 2, 3, 4 };
		PlantSettings plant = new PlantSettings();
		plant.setBiometricEnrollCryptoPolicy(0);
		ExtBiometricTemplateBean bean = bean(template);
		BiometricCommonsUtils.cryptingBiometricTemplate(bean, new KeyData(4711, Collections.emptySet()), plant);
		assertArrayEquals(template, bean.getTemplate(0));
	}
}
