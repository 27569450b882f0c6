/*
 * Static helpers that link vehicle plates to card codes: they test whether a technology type
 * counts as a plate type and convert between plates and card codes through TextUtils.
 */
package axs.wsm.beans;

import axs.db.types.CardTechnology;
import axs.util.TextUtils;

public abstract class VehicleUtils {

	/**
	 * Only types 8 and 11 count as plate technologies.
	 */
	public static boolean isPlateTechnology(byte technologyType) {
		return technologyType == 8 || technologyType == 11;
	}
	
	/**
	 * Returns null when the format is missing, is not a plate type, or the plate yields no code.
	 * Otherwise it builds the code with the format's cipher count and wraps it with the format id
	 * and a 0 byte.
	 */
	public static CardTechnology technologyFor(String plate, CardFormatBean format) {
		boolean isPlate = format != null && isPlateTechnology(format.getTechnologyType());
		if( !isPlate )
			return null;
		String code = cardCodeFromPlate(plate, format.getCardCodeCiphers());
		return code == null ? null : new CardTechnology(format.getId(), code, (byte) 0);
	}
	
	public static String cardCodeFromPlate(String plate) {
		return TextUtils.cardCodeFromPlate(plate);
	}
	
	public static String cardCodeFromPlate(String plate, int ciphers) {
		return TextUtils.cardCodeFromPlate(plate, ciphers);
	}
	
	public static String plateFromCardCode(String cardCode) {
		return TextUtils.plateFromCardCode(cardCode);
	}
}
