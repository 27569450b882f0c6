package axs.wsm.data.query;

import java.util.Set;

/**
 * Abstract base for filters over users that can be visited; subclasses inherit its search fields
 * and the fixed set of sort orders.
 */
public abstract class VisitableUserFilter extends SystemUserFilter {

	static final long serialVersionUID = 5916209475503134108L;
	
	public static final ColumnOrder ORDER_FIRSTNAME             = ColumnOrder.asc("firstname");
	public static final ColumnOrder ORDER_LASTNAME              = ColumnOrder.asc("lastname");
	public static final ColumnOrder ORDER_IDENTIFIER            = ColumnOrder.asc("identifier");
	public static final ColumnOrder ORDER_LOG_INSERT            = ColumnOrder.asc("logInsert");
	public static final ColumnOrder ORDER_LOG_UPDATE            = ColumnOrder.asc("logUpdate");
	public static final ColumnOrder ORDER_VALIDITY_START        = ColumnOrder.asc("validityStart");
	public static final ColumnOrder ORDER_VALIDITY_END          = ColumnOrder.asc("validityEnd");
	/**
	 * Sorts by a nested property: the name of the user's company.
	 */
	public static final ColumnOrder ORDER_COMPANY               = ColumnOrder.asc("company","name");
	/**
	 * Sorts by the name of the linked user type, not by its id.
	 */
	public static final ColumnOrder ORDER_USER_TYPE             = ColumnOrder.asc("userTypeId","name");
	
	/**
	 * Only these orders are reported by supportedColumnOrders; a new ColumnOrder constant must
	 * also be added here to be accepted.
	 */
	protected static final OrderSet ORDERS = new OrderSet(
			ORDER_FIRSTNAME,
			ORDER_LASTNAME,
			ORDER_IDENTIFIER,
			ORDER_LOG_INSERT,
			ORDER_LOG_UPDATE,
			ORDER_VALIDITY_START,
			ORDER_VALIDITY_END,
			ORDER_COMPANY,
			ORDER_USER_TYPE);
		
	public VisitableUserFilter() {
	}
	
	/**
	 * Sets the parameter type before the parameter, with the bean type last.
	 */
	public VisitableUserFilter(byte parameterType, String parameter, short beanType){
		this.setParameterType(parameterType);
		this.setParameter(parameter);
		this.setBeanType(beanType);
	}
	
	/**
	 * Copies only the user parameter and its type from the transaction filter; no other criteria
	 * carry over.
	 */
	public VisitableUserFilter(TransactionFilter transactionFilter) {
		this.setParameter(transactionFilter.getUserParameter());
		this.setParameterType(transactionFilter.getUserParameterType());
	}
	
	@Override
	public short getFilterType() {
		// Returns the same filter type for every subclass unless a subclass overrides it.
		return Filter.TYPE_USER;
	}
	
	/**
	 * If true, the results will be only temporary users assigned to some card.
	 */
	private boolean temporaryCardAssigned;

	private boolean visitable;
	
	/**
	 * Only visitors from the given site.
	 */
	private int siteId;


	/**
	 * Defaults to false, the same as an unset boolean field.
	 */
	private boolean reception = false;
	private boolean companyRequired;
	private boolean countByCompany;
	
	private boolean mailRequired;

	private int[] userTypes;

	private int[] companies;

	private int[] extCompanies;

	private int[] sites;

	private int siteReception;
	
	/**
	 * Meeting card restriction; defaults to 1.
	 */
	private byte meetingCards = 1;

	// Filter users by exact name:
	private String lastname;

	private String firstname;

	private String lastNameLike;

	private String firstNameLike;

	/**
	 * Separate fields allow an exact, a pattern and a case-insensitive name match to be set
	 * independently.
	 */
	private String lastnameIgnoreCase;

	private String firstnameIgnoreCase;

	private String email;

	public boolean isTemporaryCardAssigned() {
		return temporaryCardAssigned;
	}

	public void setTemporaryCardAssigned(boolean temporaryCardAssigned) {
		this.temporaryCardAssigned = temporaryCardAssigned;
	}

	public int getSiteId() {
		return siteId;
	}

	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

	public boolean isVisitable() {
		return visitable;
	}

	public void setVisitable(boolean visitable) {
		this.visitable = visitable;
	}

	/**
	 * @return the userTypes
	 */
	public int[] getUserTypesParameter() {
		// Returns the same array as getUserTypes.
		return this.userTypes;
	}

	/**
	 * @param userCompanies
	 *            the companies to set
	 */
	public void setUserCompanies(int[] userCompanies) {
		// Writes the same field as setCompanies; the two names are aliases.
		this.companies = userCompanies;
	}

	/**
	 * @return the extCompanies
	 */
	public int[] getUserExtCompanies() {
		// Reads the same field as getExtCompanies.
		return this.extCompanies;
	}

	/**
	 * @param userExtCompanies
	 *            the extCompanies to set
	 */
	public void setUserExtCompanies(int[] userExtCompanies) {
		this.extCompanies = userExtCompanies;
	}

	/**
	 * @return the companies
	 */
	public int[] getUserCompanies() {
		// Same field as getCompanies.
		return companies;
	}

	/**
	 * @return the sites
	 */
	public int[] getSites() {
		return sites;
	}

	/**
	 * @param sites
	 *            the sites to set
	 */
	public void setSites(int[] sites) {
		this.sites = sites;
	}

	/**
	 * @return the userTypes
	 */
	public int[] getUserTypes() {
		return userTypes;
	}

	/**
	 * @param userTypes
	 *            the userTypes to set
	 */
	public void setUserTypes(int[] userTypes) {
		this.userTypes = userTypes;
	}

	/**
	 * @return the companies
	 */
	public int[] getCompanies() {
		return companies;
	}

	/**
	 * @param companies
	 *            the companies to set
	 */
	public void setCompanies(int[] companies) {
		this.companies = companies;
	}

	/**
	 * @return the extCompanies
	 */
	public int[] getExtCompanies() {
		return this.extCompanies;
	}

	/**
	 * @param extCompanies
	 *            the extCompanies to set
	 */
	public void setExtCompanies(int[] extCompanies) {
		this.extCompanies = extCompanies;
	}

	public boolean isReception() {
		return this.reception;
	}

	public void setReception(boolean reception) {
		this.reception = reception;
	}

	/**
	 * @return the siteReception
	 */
	public int getSiteReception() {
		return siteReception;
	}

	/**
	 * @param siteReception
	 *            the siteReception to set
	 */
	public void setSiteReception(int siteReception) {
		this.siteReception = siteReception;
	}

	/**
	 * @param meetingCards
	 *            the meetingCards to set
	 */
	public void setMeetingCards(byte meetingCards) {
		this.meetingCards = meetingCards;
	}

	public byte getMeetingCards() {
		return this.meetingCards;
	}

	/**
	 * @param lastname
	 *            the lastname to set
	 */
	public void setLastname(String lastname) {
		this.lastname = lastname;
	}

	/**
	 * @return the lastname
	 */
	public String getLastname() {
		return lastname;
	}

	/**
	 * @param firstname
	 *            the firstname to set
	 */
	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	/**
	 * @return the firstname
	 */
	public String getFirstname() {
		return firstname;
	}
	/**
	 * @return the lastNameLike
	 */
	public String getLastNameLike() {
		return lastNameLike;
	}

	/**
	 * @param lastNameLike the lastNameLike to set
	 */
	public void setLastNameLike(String lastNameLike) {
		this.lastNameLike = lastNameLike;
	}

	/**
	 * @return the firstNameLike
	 */
	public String getFirstNameLike() {
		return firstNameLike;
	}

	/**
	 * @param firstNameLike the firstNameLike to set
	 */
	public void setFirstNameLike(String firstNameLike) {
		this.firstNameLike = firstNameLike;
	}


	public String getLastnameIgnoreCase() {
		return lastnameIgnoreCase;
	}

	public void setLastnameIgnoreCase(String lastnameIgnoreCase) {
		this.lastnameIgnoreCase = lastnameIgnoreCase;
	}

	public String getFirstnameIgnoreCase() {
		return firstnameIgnoreCase;
	}

	public void setFirstnameIgnoreCase(String firstnameIgnoreCase) {
		this.firstnameIgnoreCase = firstnameIgnoreCase;
	}

	/**
	 * @return the companyRequired
	 */
	public boolean isCompanyRequired() {
		return companyRequired;
	}

	/**
	 * @param companyRequired the companyRequired to set
	 */
	public void setCompanyRequired(boolean companyRequired) {
		this.companyRequired = companyRequired;
	}

	
	/**
	 * @return the countByCompany
	 */
	public boolean isCountByCompany() {
		return countByCompany;
	}

	/**
	 * @param countByCompany the countByCompany to set
	 */
	public void setCountByCompany(boolean countByCompany) {
		this.countByCompany = countByCompany;
	}

	@Override
	public Set<ColumnOrder> supportedColumnOrders() {
		return ORDERS;
	}

	/**
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * @param email the email to set
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	public boolean isMailRequired() {
		return mailRequired;
	}

	public void setMailRequired(boolean mailRequired) {
		this.mailRequired = mailRequired;
	}

}
