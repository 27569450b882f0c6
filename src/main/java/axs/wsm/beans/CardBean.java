package axs.wsm.beans;

import axs.db.types.CardTechnology;
import axs.object.beans.BeanKey;
import axs.util.ArrayUtils;
import axs.wsm.data.query.CardFilter;
import axs.wsm.data.query.Filter;
import axs.xatlas.types.CardConstants;

import java.util.Date;

/**
 * Implementa le propriet&agrave; di una &quot;tessera&quot;.
 * <p>
 * Una &quot;tessera&quot; &egrave; un oggetto fondamentale del
 * progetto xatlas, infatti possiamo dare una definizione di questa
 * come quel <i>contenitore di autorizzazioni</i> che ne permette
 * l'ottenimento di queste al soggetto che la possiede. Tutte le
 * informazioni contenute all'interno della tessera, come ad
 * esempio, la validit&agrave;, il tipo, il codice della tessera, ecc..
 * risultano essere necessari per la creazione del “transito”,
 * durante il quale viene valutata dal sistema la validit&agrave;
 * della tessera e delle sue autorizzazioni di accesso.
 * </p>
 */
public class CardBean extends ExtCoreBean implements CardConstants
{
	/**
	 * Serialized form version; changing it makes previously serialized cards unreadable by this
	 * class.
	 */
	static final long serialVersionUID = - 1793189319853220909L;
	public static final int NOT_ASSIGNED = 0;
	/**
	 * Property names returned by importKeys; together they identify a card, matching the fields
	 * used by getKeyFilter: clear code, company and card type.
	 */
	final static String[] keys = new String[] {"clearCode", "company", "cardType"};
	private byte cardType;
	private String clearCode;
	private long validityStart;
	private long validityEnd;
	private boolean enabled = false;
	private BeanKey userKey = new BeanKey();
	private boolean useCardAuthorizations = false;
	private int temporaryCardId;
	private int stationId;
	private boolean escortRequired = false;
	private boolean escortCapable = false;
	private int frontLayoutId;
	private int backLayoutId;
	private int departmentId;
	private int locationId;
	private int pathControlId;
	private boolean emitted = false;
	private boolean destroyed = false;
	private boolean lost = false;
	private int meeting;
	private int entryPointSetId;
	private boolean selectorControl;
	private boolean selectorOperator;

	private CardTechnology[] technologies;
	private AuthorizationsList authorizations = new AuthorizationsList();

	/**
	 * Costruttore.
	 */
	public CardBean()
	{
		// A card built without a type gets type 0, so its technology array has the default size of
		// 3.
		this((byte) 0);
	}

	/**
	 * Costruttore.
	 * @param cardType
	 */
	public CardBean(byte cardType)
	{
		this.cardType = cardType;
		// The array size depends on the type, so the type must be assigned before this line.
		// Changing the type later through setCardType does not resize the array.
		this.technologies = new CardTechnology[getMaxSupportedTechnologies()];
	}

	/*
	 * (non-Javadoc)
	 * @see axs.wsm.beans.ExtCoreBean#importKeys()
	 */
	@Override
	public String[] importKeys()
	{
		return keys;
	}

	@Override
	public short getType()
	{
		// Type code identifying card beans; it must stay distinct from the codes returned by other
		// beans, such as 14 for card formats and 31 for card ranges.
		return 47;
	}

	/**
	 * Restituisce il numero massimo di tecnologie supportate dal tipo
	 * di tessera: 10 per il tipo 9, altrimenti 3.
	 * @return the maximum number of technologies.
	 */
	public byte getMaxSupportedTechnologies()
	{
		// Only card type 9 gets 10 technology slots; every other type, including 0, gets 3.
		switch (getCardType())
		{
			case 9:
				return 10;
			default:
				return 3;
		}
	}

	/**
	 * Restituisce il tipo.
	 * @return byte
	 * @uml.property name="cardType"
	 */
	public byte getCardType()
	{
		return cardType;
	}

	/**
	 * Restituisce il codice in chiaro.
	 * @return java.lang.String
	 * @uml.property name="clearCode"
	 */
	public String getClearCode()
	{
		return clearCode;
	}

	/**
	 * Indica se la tessera &egrave; abilitata.
	 * @return the enabled flag
	 */
	public boolean isEnabled()
	{
		return enabled;
	}

	/**
	 * Indica se la tessera &egrave; stata distrutta.
	 * @return boolean.
	 * @uml.property name="destroyed"
	 */
	public boolean isDestroyed()
	{
		return this.destroyed;
	}

	/**
	 * Indica se la tessera deve essere considerata smarrita.
	 * @return
	 * @uml.property name="lost"
	 */
	public boolean isLost()
	{
		return lost;
	}

	/**
	 * Restituisce l'array delle associazioni con le Tech.
	 * @return the technologies
	 */
	public CardTechnology[] getTechnologies()
	{
		return technologies;
	}

	/**
	 * Restituisce una singola tecnologia nella posizione indicata dall'indice.
	 * @param index the index of the technology.
	 * @return the technology at the index.
	 */
	public CardTechnology getTechnologies(int index)
	{
		CardTechnology technology = null;
		// An out-of-range index, or a null array after setTechnologies(null), yields null instead
		// of throwing.
		if (this.technologies != null && index >= 0 && index < technologies.length)
			technology = technologies[index];
		return technology;
	}

	/**
	 * Restituisce il tempo finale.
	 * @return long
	 * @uml.property name="validityEnd"
	 */
	public long getValidityEnd()
	{
		return validityEnd;
	}

	/**
	 * Restituisce il tempo iniziale.
	 * @return long
	 * @uml.property name="validityStart"
	 */
	public long getValidityStart()
	{
		return validityStart;
	}

	/**
	 * Does not resize the technologies array, which keeps the size chosen by the type at
	 * construction.
	 */
	public void setCardType(byte cardType)
	{
		this.cardType = cardType;
	}

	public void setClearCode(String clearCode)
	{
		this.clearCode = clearCode;
	}

	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

	/**
	 * Imposta il flag di distrutta.
	 * @param destroyed
	 * @uml.property name="destroyed"
	 */
	public void setDestroyed(boolean destroyed)
	{
		this.destroyed = destroyed;
	}

	/**
	 * Imposta il flag di smarrito.
	 * @uml.property name="lost"
	 */
	public void setLost(boolean lost)
	{
		this.lost = lost;
	}

	/**
	 * Imposta l'array delle associazioni con le tecnologie.
	 * @param technologies the technologies to set
	 */
	public void setTechnologies(CardTechnology[] technologies)
	{
		// Replaces the array as given, without checking its length against
		// getMaxSupportedTechnologies; a null array makes the indexed accessors no-ops, but
		// cloneTemplate will throw.
		this.technologies = technologies;
	}

	/**
	 * Imposta una tecnologica nella posizione indicata dall'indice.
	 * @param index the index.
	 * @param technology the technology to set.
	 */
	public void setTechnologies(int index, CardTechnology technology)
	{
		// Writes outside the array bounds, or into a null array, are silently ignored.
		if (this.technologies != null && index >= 0 && index < technologies.length)
			technologies[index] = technology;
	}

	/**
	 * Inserisce il tempo finale di validit&agrave; della tessera.
	 * @param validityEnd
	 * @uml.property name="validityEnd"
	 */
	public void setValidityEnd(long validityEnd)
	{
		this.validityEnd = validityEnd;
	}

	/**
	 * Inserisce il tempo iniziale di validit&agrave; della tessera.
	 * @param validityStart
	 * @uml.property name="validityStart"
	 */
	public void setValidityStart(long validityStart)
	{
		this.validityStart = validityStart;
	}

	/**
	 * Restituisce una stringa descrittiva dell'oggeto.
	 * @return the description.
	 * @note viene comunque assegnata alla descrizione, una manipolazione
	 * di altri campi della tessera, come il codice, il tipo e la
	 * company.
	 */
	@Override
	public String getDescription()
	{
		// The description is always the computed name, so it follows any later change to code,
		// type or company.
		return getName();
	}

	/**
	 * Costruisce una possibile descrizione per la tessera
	 * attuale.
	 * @return the name of the object.
	 */
	@Override
	public String getName()
	{
		return buildCardName(getClearCode(), getCardType(), getCompany());
	}

	/**
	 * Costruisce una possibile descrizione per la tessera
	 * indicata dal clear code, dal suo tipo, dalla sua
	 * company.
	 * @param clearCode the Clear Code.
	 * @param cardType the card Type
	 * @param company the company.
	 * @return the name
	 */
	public static String buildCardName(String clearCode, byte cardType, int company)
	{
		// Example: clear code "123", type 2, company 5 gives "123[2] 5". A null clear code is
		// printed as "null".
		return clearCode + "[" + cardType + "]" + " " + company;
	}

	/**
	 * Il valore viene ignorato: la descrizione &egrave; calcolata.
	 * @param description
	 */
	@Override
	public void setDescription(String description)
	{
		// The stored value is always blanked because getDescription computes the text, so the
		// argument is ignored on purpose.
		super.setDescription("");
	}

	/**
	 * Il valore viene ignorato: il nome &egrave; calcolato.
	 * @param name
	 */
	@Override
	public void setName(String name)
	{
		// As with setDescription, the argument is ignored and the stored name is blanked; getName
		// always builds it from the key fields.
		super.setName("");
	}

	public boolean isUseCardAuthorizations()
	{
		return useCardAuthorizations;
	}

	public void setUseCardAuthorizations(boolean useCardAuthorizations)
	{
		this.useCardAuthorizations = useCardAuthorizations;
	}

	public AuthorizationsList getAuthorizations()
	{
		return authorizations;
	}

	public void setAuthorizations(AuthorizationsList authorizations)
	{
		this.authorizations = authorizations;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// Validity bounds are printed as dates, so 0 shows as the epoch rather than as "unset".
		return "\n\t{" + CardBean.class.getName() + ":" + "[" + "cardType=" + cardType + "," + "clearCode=" + clearCode + "," + "stationId=" + getStationId() + "," + "validityStart=" + new Date(validityStart) + "," + "validityEnd=" + new Date(validityEnd) + "," + "enabled=" + enabled + "," + "lost=" + lost + "," + "destroyed=" + destroyed + "," + "user=" + getUserKey() + "," + "useCardAuthorizations=" + useCardAuthorizations + "," + "escortRequired=" + isEscortRequired() + "," + "escortCapable=" +
		isEscortCapable() + "," + "temporaryCardId=" + temporaryCardId + "," + "frontLayoutId=" + getFrontLayoutId() + "," + "backLayoutId=" + getBackLayoutId() + "," + "authorizations=" + authorizations + "," + "technologies=" + ArrayUtils.printArray(technologies, ",") + "," + "meeting=" + getMeeting() + "]" + "}" + super.toString();
	}

	/**
	 * @return the temporaryCardId
	 */
	public int getTemporaryCardId()
	{
		return temporaryCardId;
	}

	/**
	 * @param temporaryCardId the temporaryCardId to set
	 */
	public void setTemporaryCardId(int temporaryCardId)
	{
		this.temporaryCardId = temporaryCardId;
	}

	/**
	 * (non-Javadoc)
	 * @see axs.wsm.BaseBean#getKeyFilter()
	 */
	@Override
	public Filter getKeyFilter()
	{
		CardFilter filter = new CardFilter();
		filter.setCardType(getCardType());
		// Parameter type 0 makes the clear code the lookup parameter, paired with type and company
		// to match the three key fields.
		filter.setCardParameterType(CardFilter.CLEAR_CODE);
		filter.setCardParameter(this.getClearCode());
		filter.setCompany(this.getCompany());
		return filter;
	}

	/**
	 * @return the stationId
	 */
	public int getStationId()
	{
		return stationId;
	}

	/**
	 * @param stationId the stationId to set
	 */
	public void setStationId(int stationId)
	{
		this.stationId = stationId;
	}

	/**
	 * Indica se l'identificativo utente &egrave; assegnato ad una
	 * persona o ad un visitatore.
	 * @return
	 */
	public boolean isAssigned()
	{
		// A card counts as assigned only when its user id is positive; 0 (NOT_ASSIGNED) and
		// negative ids mean no holder.
		return isAssigned(getUserId());
	}

	public static boolean isAssigned(int userId)
	{
		return userId > 0;
	}

	/**
	 * @return the userType
	 */
	public short getUserType()
	{
		return getUserKey().type;
	}

	/**
	 * @param userType the userType to set
	 */
	public void setUserType(short userType)
	{
		getUserKey().type = userType;
	}

	/**
	 * @return the userId
	 */
	public int getUserId()
	{
		return getUserKey().id;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(int userId)
	{
		getUserKey().id = userId;
	}

	/**
	 * @return the userKey
	 */
	public BeanKey getUserKey()
	{
		// Lazily recreates the key so the user type and id accessors never fail after
		// setUserKey(null).
		if (userKey == null)
			userKey = new BeanKey();
		return userKey;
	}

	/**
	 * @param userKey the userKey to set
	 */
	public void setUserKey(BeanKey userKey)
	{
		this.userKey = userKey;
	}

	public boolean isEscortCapable()
	{
		return escortCapable;
	}

	public boolean isEscortRequired()
	{
		return escortRequired;
	}

	public void setEscortCapable(boolean escortCapable)
	{
		this.escortCapable = escortCapable;
	}

	public void setEscortRequired(boolean escortRequired)
	{
		this.escortRequired = escortRequired;
	}

	/**
	 * (non-Javadoc)
	 * @see axs.wsm.beans.CoreBean#cloneTemplate()
	 */
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		CardBean bean = (CardBean) super.cloneTemplate();
		// Authorizations and each technology are cloned so the template does not share mutable
		// state with this card.
		bean.setAuthorizations(getAuthorizations().clone());
		bean.setCardType(getCardType());
		bean.setClearCode(getClearCode());
		bean.setEscortCapable(isEscortCapable());
		bean.setEscortRequired(isEscortRequired());
		bean.setStationId(getStationId());
		// Keeps the source array length, not the maximum for the type, and keeps null slots as
		// null. It throws if the technologies array is null.
		CardTechnology[] technologys = new CardTechnology[getTechnologies().length];
		for (int i = 0; i < getTechnologies().length; i++)
			technologys[i] = getTechnologies()[i] == null ? null : getTechnologies()[i].clone();
		bean.setTechnologies(technologys);
		bean.setUseCardAuthorizations(isUseCardAuthorizations());
		bean.setValidityStart(getValidityStart());
		bean.setValidityEnd(getValidityEnd());

		bean.setFrontLayoutId(getFrontLayoutId());
		bean.setBackLayoutId(getBackLayoutId());
		bean.setMeeting(getMeeting());
		bean.setPathControlId(getPathControlId());
		bean.setEntryPointSetId(getEntryPointSetId());
		return bean;
	}

	/**
	 * @return the backLayoutId
	 */
	public int getBackLayoutId()
	{
		return backLayoutId;
	}

	/**
	 * @param backLayoutId the backLayoutId to set
	 */
	public void setBackLayoutId(int backLayoutId)
	{
		this.backLayoutId = backLayoutId;
	}

	/**
	 * @return the frontLayoutId
	 */
	public int getFrontLayoutId()
	{
		return frontLayoutId;
	}

	/**
	 * @param frontLayoutId the frontLayoutId to set
	 */
	public void setFrontLayoutId(int frontLayoutId)
	{
		this.frontLayoutId = frontLayoutId;
	}

	/**
	 * @return the emitted
	 */
	public boolean isEmitted()
	{
		return emitted;
	}

	/**
	 * @param emitted the emitted to set
	 */
	public void setEmitted(boolean emitted)
	{
		this.emitted = emitted;
	}

	/**
	 * @return the iddepartment
	 */
	public int getDepartmentId()
	{
		return departmentId;
	}

	/**
	 * @param iddepartment the iddepartment to set
	 */
	public void setDepartmentId(int iddepartment)
	{
		this.departmentId = iddepartment;
	}

	/**
	 * @return the idlocation
	 */
	public int getLocationId()
	{
		return locationId;
	}

	/**
	 * @param idlocation the idlocation to set
	 */
	public void setLocationId(int idlocation)
	{
		this.locationId = idlocation;
	}

	/**
	 * @param meeting the meeting to set
	 */
	public void setMeeting(int meeting)
	{
		this.meeting = meeting;
	}

	/**
	 * @return the idmeeting
	 */
	public int getMeeting()
	{
		return this.meeting;
	}

	/**
	 * @return the entrypointSet
	 */
	public int getEntryPointSetId()
	{
		return entryPointSetId;
	}

	/**
	 * @param entryPointSetId the entry point set id
	 */
	public void setEntryPointSetId(int entryPointSetId)
	{
		this.entryPointSetId = entryPointSetId;
	}

	public int getPathControlId()
	{
		return pathControlId;
	}

	public void setPathControlId(int pathControlId)
	{
		this.pathControlId = pathControlId;
	}

	/**
	 * @return the selectorControl
	 */
	public boolean isSelectorControl()
	{
		return selectorControl;
	}

	/**
	 * @param selectorControl the selectorControl to set
	 */
	public void setSelectorControl(boolean selectorControl)
	{
		this.selectorControl = selectorControl;
	}

	/**
	 * @return the selectorOperator
	 */
	public boolean isSelectorOperator()
	{
		return selectorOperator;
	}

	/**
	 * @param selectorOperator the selectorOperator to set
	 */
	public void setSelectorOperator(boolean selectorOperator)
	{
		this.selectorOperator = selectorOperator;
	}

}
