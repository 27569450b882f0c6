package axs.wsm.data.query;

import axs.xatlas.types.ProfileTypologyType;

import java.util.EnumSet;
import java.util.Set;

/**
 * Filter for profiles by name, system-operator flag, confirm-command preference and typology; each
 * criterion keeps its own null or false default until set.
 */
public class ProfileFilter extends OrganizationalUnitFilter {

    private static final long serialVersionUID = -2351431684038533787L;

    public static final byte NAME = 1;


    @Override
    public short getFilterType() {
        return Filter.TYPE_PROFILE;
    }

    private String name;
    private boolean isSystemUserOperator;
    
    /**
     * Null means the preference is not set; the setter takes a primitive int, so once set it can
     * only be replaced, never cleared back to null.
     */
    private Integer confirmCommandsManagement = null;
    private Set<ProfileTypologyType.ProfileTypology> typologies;

    public void setName(String name) {
		this.name = name;
	}

    public String getName() {
		return this.name;
	}
    
    public final boolean isSystemUserOperator() {
        return this.isSystemUserOperator;
    }

    public final void setSystemUserOperator(boolean flag) {
        this.isSystemUserOperator = flag;
    }
    
	/**
	 * <p>
	 * Preferenza sul <em>management dei comandi di conferma</em>.
	 * </p>
	 * 
	 * @return Preferenza sul <em>management dei comandi di conferma</em>.
	 */
	public Integer getConfirmCommandsManagement() {
		return this.confirmCommandsManagement;
	}

	/**
	 * <p>
	 * Preferenza sul <em>management dei comandi di conferma</em> da
	 * definire.
	 * </p>
	 * 
	 * @param value <em>Management dei comandi di conferma</em> da definire.
	 */
	public void setConfirmCommandsManagement(final int value) {
		this.confirmCommandsManagement = value;
	}
	
	/**
	 * Collezione di tipologie dei profili da filtrare.
	 * 
	 * @return collezione di tipologie dei profili da filtrare.
	 */
	public Set<ProfileTypologyType.ProfileTypology> getTypologies() {
		return this.typologies;
	}

	/**
	 * Imposta le tipologie di profilo da filtrare.
	 * 
	 * @param typology
	 *            tipologia di profilo.
	 * @param typologys
	 *            altre tipologie di profilo.
	 */
	public void setTypologies(final ProfileTypologyType.ProfileTypology typology,
			final ProfileTypologyType.ProfileTypology... typologys) {
		// EnumSet.of requires a non-null first value and rejects null elements in the varargs, so
		// this always yields a non-empty set.
		this.typologies = EnumSet.of(typology, typologys);
	}
	
	/**
	 * Tipologia di profilo da filtrare.
	 * 
	 * @param typology
	 *            tipologia di profilo da filtrare;
	 */
	public void setTypology(final ProfileTypologyType.ProfileTypology typology) {
		// A null typology clears the typology criterion by storing null rather than an empty set.
		this.typologies = (typology == null) ? null : EnumSet.of(typology);
	}
}
