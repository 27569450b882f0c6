/*
 * Gathers everything the system records about one user: control flags as Boolean wrappers; links
 * to layouts, department, locations, image and assembly point; ten functional and eight
 * organizational attribute values; the set of cards; and a validity window and log dates.
 * Accessors store and return fields unchanged and check nothing, so each may be null. The
 * attribute values, cards and field profile have getters only, so this class can read them but not
 * replace them. Vehicle extends this class, so every field here is also part of a vehicle.
 */
package axs.xatlas;

import axs.xatlas.types.UserAttributeValue;

import java.util.Date;
import java.util.Set;

/**
 * A user known to the system: a person or a vehicle.
 */
public class SystemUser extends AuthorizedObject {

	private static final long serialVersionUID = -1754159646498132785L;

	/**
	 * Each Boolean flag below has three states: true, false and null for not set. Unboxing a null
	 * flag into a boolean, as in an if test, throws NullPointerException, so compare with
	 * Boolean.TRUE instead.
	 */
	private Boolean apbControl;
	private AssemblyPoint assemblyPoint;
	private Layout backLayout;
	/**
	 * getCards returns the set held in this field, not a copy, so a caller that adds or removes
	 * cards changes this user. No initializer or setter here assigns it, so a new instance holds
	 * null.
	 */
	private Set<Card> cards;
	private Boolean defaultTransitTime;
	private Department department;
	/**
	 * fieldProfile is read through getFieldProfile only; no setter here assigns it.
	 */
	private FieldProfile fieldProfile;
	private Layout frontLayout;
	/**
	 * The ten functional attribute slots, numbered 0 to 9, are separate fields rather than an
	 * array, so code that walks them must call each getter by name. Each slot is independent and
	 * may be null.
	 */
	private UserAttributeValue functional0;
	private UserAttributeValue functional1;
	private UserAttributeValue functional2;
	private UserAttributeValue functional3;
	private UserAttributeValue functional4;
	private UserAttributeValue functional5;
	private UserAttributeValue functional6;
	private UserAttributeValue functional7;
	private UserAttributeValue functional8;
	private UserAttributeValue functional9;
	private Boolean haveHighRights;
	private String identifier;
	private Image image;
	private Location location;
	/**
	 * logInsert and logUpdate are plain settable dates. Nothing in this class stamps them on
	 * creation or change, and nothing keeps logUpdate at or after logInsert.
	 */
	private Date logInsert;
	private Date logUpdate;
	private Boolean oneInOneOut;
	/**
	 * operativeLocation is a second Location, separate from location. The two may hold different
	 * objects, and setting one leaves the other unchanged.
	 */
	private Location operativeLocation;
	/**
	 * The eight organizational slots run from 0 to 7, two fewer than the functional ones. Like
	 * those, they are read-only here and each may be null.
	 */
	private UserAttributeValue organizational0;
	private UserAttributeValue organizational1;
	private UserAttributeValue organizational2;
	private UserAttributeValue organizational3;
	private UserAttributeValue organizational4;
	private UserAttributeValue organizational5;
	private UserAttributeValue organizational6;
	private UserAttributeValue organizational7;
	private Boolean scheduledPresence;
	private Boolean selectorControl;
	private Boolean selectorOperator;
	private String shortName;
	private Boolean timeControl;
	private Boolean unwelcome;
	private Boolean userControl;
	private String userSubject;
	/**
	 * validityStart and validityEnd are stored as given: no check orders them, and either may be
	 * null. The Date objects are shared with the caller, not copied.
	 */
	private Date validityEnd;
	private Date validityStart;

	public Boolean getApbControl() {
		return apbControl;
	}

	public void setApbControl(Boolean apbControl) {
		this.apbControl = apbControl;
	}

	public AssemblyPoint getAssemblyPoint() {
		return assemblyPoint;
	}

	public void setAssemblyPoint(AssemblyPoint assemblyPoint) {
		this.assemblyPoint = assemblyPoint;
	}

	public Layout getBackLayout() {
		return backLayout;
	}

	public void setBackLayout(Layout backLayout) {
		this.backLayout = backLayout;
	}

	public Set<Card> getCards() {
		return cards;
	}

	public Boolean getDefaultTransitTime() {
		return defaultTransitTime;
	}

	public void setDefaultTransitTime(Boolean defaultTransitTime) {
		this.defaultTransitTime = defaultTransitTime;
	}

	public Department getDepartment() {
		return department;
	}

	public void setDepartment(Department department) {
		this.department = department;
	}

	public FieldProfile getFieldProfile() {
		return fieldProfile;
	}

	public Layout getFrontLayout() {
		return frontLayout;
	}

	public void setFrontLayout(Layout frontLayout) {
		this.frontLayout = frontLayout;
	}

	public UserAttributeValue getFunctional0() {
		return functional0;
	}

	public UserAttributeValue getFunctional1() {
		return functional1;
	}

	public UserAttributeValue getFunctional2() {
		return functional2;
	}

	public UserAttributeValue getFunctional3() {
		return functional3;
	}

	public UserAttributeValue getFunctional4() {
		return functional4;
	}

	public UserAttributeValue getFunctional5() {
		return functional5;
	}

	public UserAttributeValue getFunctional6() {
		return functional6;
	}

	public UserAttributeValue getFunctional7() {
		return functional7;
	}

	public UserAttributeValue getFunctional8() {
		return functional8;
	}

	public UserAttributeValue getFunctional9() {
		return functional9;
	}

	public Boolean getHaveHighRights() {
		return haveHighRights;
	}

	public void setHaveHighRights(Boolean haveHighRights) {
		this.haveHighRights = haveHighRights;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public Image getImage() {
		return image;
	}

	public void setImage(Image image) {
		this.image = image;
	}

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public Date getLogInsert() {
		return logInsert;
	}

	public void setLogInsert(Date logInsert) {
		this.logInsert = logInsert;
	}

	public Date getLogUpdate() {
		return logUpdate;
	}

	public void setLogUpdate(Date logUpdate) {
		this.logUpdate = logUpdate;
	}

	public Boolean getOneInOneOut() {
		return oneInOneOut;
	}

	public void setOneInOneOut(Boolean oneInOneOut) {
		this.oneInOneOut = oneInOneOut;
	}

	public Location getOperativeLocation() {
		return operativeLocation;
	}

	public void setOperativeLocation(Location operativeLocation) {
		this.operativeLocation = operativeLocation;
	}

	public UserAttributeValue getOrganizational0() {
		return organizational0;
	}

	public UserAttributeValue getOrganizational1() {
		return organizational1;
	}

	public UserAttributeValue getOrganizational2() {
		return organizational2;
	}

	public UserAttributeValue getOrganizational3() {
		return organizational3;
	}

	public UserAttributeValue getOrganizational4() {
		return organizational4;
	}

	public UserAttributeValue getOrganizational5() {
		return organizational5;
	}

	public UserAttributeValue getOrganizational6() {
		return organizational6;
	}

	public UserAttributeValue getOrganizational7() {
		return organizational7;
	}

	public Boolean getScheduledPresence() {
		return scheduledPresence;
	}

	public void setScheduledPresence(Boolean scheduledPresence) {
		this.scheduledPresence = scheduledPresence;
	}

	public Boolean getSelectorControl() {
		return selectorControl;
	}

	public void setSelectorControl(Boolean selectorControl) {
		this.selectorControl = selectorControl;
	}

	public Boolean getSelectorOperator() {
		return selectorOperator;
	}

	public void setSelectorOperator(Boolean selectorOperator) {
		this.selectorOperator = selectorOperator;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public Boolean getTimeControl() {
		return timeControl;
	}

	public void setTimeControl(Boolean timeControl) {
		this.timeControl = timeControl;
	}

	public Boolean getUnwelcome() {
		return unwelcome;
	}

	public void setUnwelcome(Boolean unwelcome) {
		this.unwelcome = unwelcome;
	}

	public Boolean getUserControl() {
		return userControl;
	}

	public void setUserControl(Boolean userControl) {
		this.userControl = userControl;
	}

	public String getUserSubject() {
		return userSubject;
	}

	public void setUserSubject(String userSubject) {
		this.userSubject = userSubject;
	}

	public Date getValidityEnd() {
		return validityEnd;
	}

	public void setValidityEnd(Date validityEnd) {
		this.validityEnd = validityEnd;
	}

	public Date getValidityStart() {
		return validityStart;
	}

	public void setValidityStart(Date validityStart) {
		this.validityStart = validityStart;
	}
}
