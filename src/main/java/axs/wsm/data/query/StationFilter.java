package axs.wsm.data.query;

import axs.xatlas.types.StationConstants;

import java.util.Date;
import java.util.EnumSet;
import java.util.Set;

/**
 * 
 * Filtro delle stazioni (Postazioni).<BR>
 * Consente ricerche dinamiche in base ai vari criteri di filtro utilizzabili<BR>
 *
 */
public class StationFilter extends Filter {

	static final long serialVersionUID = 2331080797584079899L;

	/**
	 * Stringa associata ad un valore di identificazione non definito.
	 */
	public static final String UNIDENTIFIED = "unidentified";
	
	
	private String identifier;
	/**
	 * Null leaves identification unconstrained, while true or false selects one state; the same
	 * tri-state pattern applies to objectDeletable and enabled.
	 */
	private Boolean identified = null;
	private StationConstants.Typology typology;
	/**
	 * Starts as an empty set, not null, and a null set passed to the setter is stored as an empty
	 * set, so getTypologies never returns null.
	 */
	private Set<StationConstants.Typology> typologies = EnumSet.noneOf(StationConstants.Typology.class);
	private Date lastLogin = null;
	private Boolean objectDeletable = null;
	private Date startCheckLogin = null;
	
	/**
	 * Defaults to an empty array, and the setters map null to an empty array, so the getters never
	 * return null.
	 */
	private int[] receptionStationPolicy = new int[0];

	private int[] cardPrinterPolicy = new int[0];

	private Boolean enabled = null;
	
	public StationFilter() {

	}

	/**
	 * Crea un filtro stazioni associato allo <tt>identifier</tt> specificato
	 * per effettuare la ricerca.
	 * 
	 * @param identifier
	 *            identificatore della stazioni da ricercare.
	 */
	public StationFilter(final String identifier) {
		this.setIdentifier(identifier);
	}

	public short getFilterType() {
		return Filter.TYPE_STATION;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	
	public Boolean isIdentified() {
		return this.identified;
	}

	
	public void setIdentified(Boolean identified) {
		this.identified = identified;
	}
	
	
	public StationConstants.Typology getTypology() {
		return typology;
	}

	public void setTypology(StationConstants.Typology typology) {
		this.typology = typology;
	}

	public Set<StationConstants.Typology> getTypologies() {
		return typologies;
	}

	public void setTypologies(Set<StationConstants.Typology> typologySet) {
		// EnumSet.copyOf throws when given a null set, and also when given an empty non-EnumSet
		// collection, because it cannot infer the enum type; both cases store an empty set.
		this.typologies = (typologySet == null || typologySet.isEmpty())
				? EnumSet.noneOf(StationConstants.Typology.class) : EnumSet.copyOf(typologySet);
	}
	
	public void setTypologies(StationConstants.Typology typology, StationConstants.Typology... typologys) {
		// Needs a non-null first value; the result always contains at least that typology.
		this.typologies = EnumSet.of(typology, typologys);
	}


	/**
	 * @param lastLogin the lastLogin to set
	 */
	public void setLastLogin(Date lastLogin) {
		this.lastLogin = lastLogin;
	}

	public Date getLastLogin() {
		return lastLogin;
	}


	public Boolean isObjectDeletable() {
		return objectDeletable;
	}


	public void setObjectDeletable(Boolean objectDeletable) {
		this.objectDeletable = objectDeletable;
	}


	/**
	 * @return the startCheckLogin
	 */
	public Date getStartCheckLogin() {
		return startCheckLogin;
	}

	/**
	 * 
	 * @param startCheckLogin the startCheckLogin to set
	 */
	public void setStartCheckLogin(final Date startCheckLogin) {
		this.startCheckLogin = startCheckLogin;
	}


	public int[] getReceptionStationPolicy() {
		return this.receptionStationPolicy;
	}
	
	public void setReceptionStationPolicy(int... policy) {
		this.receptionStationPolicy = (policy != null) ? policy : new int[0];
	}
	
	
	public int[] getCardPrinterPolicy() {
		return cardPrinterPolicy;
	}

	public void setCardPrinterPolicy(int... policy) {
		this.cardPrinterPolicy = (policy != null) ? policy : new int[0];
	}
	
	/**
	 * @return the enabled
	 */
	public Boolean getEnabled() {
		return enabled;
	}

	/**
	 * Filtra stazioni in base al valore dello stato di <em>enabled</em>.
	 * Si pu&ograve; valorizzare il parametro con <tt>true</tt> per filtrare
	 * stazioni attive (abilitate), oppure con <tt>false</tt> per recuperare
	 * stazioni non abilitate.<br>Si pu&ograve; anche impostare il valore
	 * <tt>null</tt> per non discriminare lo stato di abilitazione delle
	 * stazioni oggetto della query.
	 * 
	 * @param enabled
	 *            valore dello stato di <em>enabled</em>.
	 */
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}
}
