package axs.keys;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * What the licence of the plant grants, as the WSM reads it from its licence key and sends it to
 * the clients: the plant code and the edition and modules licensed. The clients only read it; an
 * instance grants nothing that was not given to its constructor.
 */
public final class KeyData implements Serializable {

	/**
	 * Instances reach the clients serialized; keep this value while the stored form stays
	 * compatible.
	 */
	private static final long serialVersionUID = 2207345163898751310L;

	/** editions and modules a licence may grant */
	public enum Feature {
		/** reduced edition */
		MINI_XATLAS,
		/** access management edition */
		XAM,
		/** enterprise edition */
		E_XATLAS,
		/** distributed edition */
		D_XATLAS,
		ACCESS_MODULE,
		BIOMETRIC_MODULE,
		CARD_PRINT_MODULE,
		CERTIFIED_MODULE,
		EXT_COMPANY_MODULE,
		MEETINGS_MODULE,
		RECEPTION_MODULE,
		SAP_MODULE,
		SECURITY_MODULE,
		SELECTOR_MODULE,
		SURVEILLANCE_MODULE,
		WORKED_HOURS_MODULE,
		SNMP
	}

	private final int plantCode;
	private final Set<Feature> features;

	public KeyData(int plantCode, Set<Feature> features) {
		this.plantCode = plantCode;
		// EnumSet.copyOf throws on an empty collection that is not an EnumSet, hence the empty
		// check; null and empty both give the shared empty set. The copy keeps later changes to
		// the caller's set out of the grant, and a null element makes it throw.
		this.features = features == null || features.isEmpty()
				? Collections.<Feature>emptySet()
				: Collections.unmodifiableSet(EnumSet.copyOf(features));
	}

	/** code of the plant the licence was issued for */
	public int getPlantCode() {
		return plantCode;
	}

	/**
	 * A null feature gives false.
	 */
	public boolean has(Feature feature) {
		return features.contains(feature);
	}

	public boolean isMiniXatlas() {
		return has(Feature.MINI_XATLAS);
	}

	public boolean isXAM() {
		return has(Feature.XAM);
	}

	public boolean isEXatlas() {
		return has(Feature.E_XATLAS);
	}

	public boolean isDXatlas() {
		return has(Feature.D_XATLAS);
	}

	public boolean isAccessModuleEnabled() {
		return has(Feature.ACCESS_MODULE);
	}

	public boolean isBiometricModuleEnabled() {
		return has(Feature.BIOMETRIC_MODULE);
	}

	public boolean isCardPrintModuleEnabled() {
		return has(Feature.CARD_PRINT_MODULE);
	}

	public boolean isCertifiedModuleEnabled() {
		return has(Feature.CERTIFIED_MODULE);
	}

	public boolean isExtCompanyModuleEnabled() {
		return has(Feature.EXT_COMPANY_MODULE);
	}

	public boolean isMeetingsModuleEnabled() {
		return has(Feature.MEETINGS_MODULE);
	}

	public boolean isReceptionModuleEnabled() {
		return has(Feature.RECEPTION_MODULE);
	}

	public boolean isSapModuleEnabled() {
		return has(Feature.SAP_MODULE);
	}

	public boolean isSecurityModuleEnabled() {
		return has(Feature.SECURITY_MODULE);
	}

	public boolean isSelectorModuleEnabled() {
		return has(Feature.SELECTOR_MODULE);
	}

	public boolean isSurveillanceModuleEnabled() {
		return has(Feature.SURVEILLANCE_MODULE);
	}

	public boolean isWorkedHoursModuleEnabled() {
		return has(Feature.WORKED_HOURS_MODULE);
	}

	public boolean isSnmpEnabled() {
		return has(Feature.SNMP);
	}

	@Override
	public String toString() {
		// Features print in enum declaration order, the order an EnumSet iterates in.
		return "KeyData[plantCode=" + plantCode + ",features=" + features + "]";
	}
}
