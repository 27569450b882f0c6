/*
 * Bean for one card: the user it belongs to, its validity dates, front and back layouts, state
 * flags such as lost, destroyed, emitted and enabled, and sets of the authorizations, gates,
 * sites, terminals and zones it carries. Like the other beans it has no logic. Each setter
 * replaces one field and keeps no two fields in step, so for example setting lost does not change
 * enabled. Sets and Dates are shared with the caller, not copied, and a few fields have getters
 * only.
 */
package axs.xatlas;

import axs.xatlas.search.SearchCardAuth;
import axs.xatlas.search.SearchCardGate;
import axs.xatlas.search.SearchCardSite;
import axs.xatlas.search.SearchCardTechnology;
import axs.xatlas.search.SearchCardTerminal;
import axs.xatlas.search.SearchCardZone;
import axs.xatlas.types.CardType;

import java.util.Date;
import java.util.Set;

/**
 * A card (badge) with its user, validity and the authorizations it carries.
 */
public class Card extends XatlasEntity {

	/**
	 * Serialization checks this number; changing it stops old serialized cards from loading.
	 */
	private static final long serialVersionUID = -1445418337240478087L;

	private Area area;
	/**
	 * The Set setters keep the caller's Set itself, so adding to that set later changes this
	 * card's authorizations too.
	 */
	private Set<SearchCardGate> authorizedGates;
	private Set<SearchCardSite> authorizedSites;
	private Set<SearchCardTerminal> authorizedTerminals;
	private Set<SearchCardZone> authorizedZones;
	/**
	 * Front and back use two separate Layout references; setting one leaves the other unchanged,
	 * and both may point to the same Layout.
	 */
	private Layout backLayout;
	/**
	 * Read-only through this class, like temporaryCard and useCardsAuthorizations: no setter is
	 * declared for them.
	 */
	private Set<SearchCardTechnology> cardTechnologies;
	private CardType cardType;
	/**
	 * Stored as a plain string, with no format check in this class.
	 */
	private String clearCode;
	/**
	 * destroyed, emitted, enabled and lost are independent; a card may be destroyed and still
	 * enabled as far as this class is concerned.
	 */
	private Boolean destroyed;
	private Boolean emitted;
	private Boolean enabled;
	/**
	 * escortCapable and escortRequired are separate flags, and nothing here prevents both from
	 * being true.
	 */
	private Boolean escortCapable;
	private Boolean escortRequired;
	private Layout frontLayout;
	private Set<SearchCardAuth> grantedAuthorizations;
	private Boolean lost;
	private Meeting meeting;
	private PathControl pathControl;
	private Boolean temporaryCard;
	private Boolean useCardsAuthorizations;
	/**
	 * Setting the user does not change the user's own objects; any link back from HumanUser is
	 * kept elsewhere.
	 */
	private HumanUser user;
	/**
	 * Both validity dates are nullable and unchecked, so an end before the start is accepted as
	 * given.
	 */
	private Date validityEnd;
	private Date validityStart;

	public Area getArea() {
		return area;
	}

	public void setArea(Area area) {
		this.area = area;
	}

	public Set<SearchCardGate> getAuthorizedGates() {
		return authorizedGates;
	}

	public void setAuthorizedGates(Set<SearchCardGate> authorizedGates) {
		this.authorizedGates = authorizedGates;
	}

	public Set<SearchCardSite> getAuthorizedSites() {
		return authorizedSites;
	}

	public void setAuthorizedSites(Set<SearchCardSite> authorizedSites) {
		this.authorizedSites = authorizedSites;
	}

	public Set<SearchCardTerminal> getAuthorizedTerminals() {
		return authorizedTerminals;
	}

	public void setAuthorizedTerminals(Set<SearchCardTerminal> authorizedTerminals) {
		this.authorizedTerminals = authorizedTerminals;
	}

	public Set<SearchCardZone> getAuthorizedZones() {
		return authorizedZones;
	}

	public void setAuthorizedZones(Set<SearchCardZone> authorizedZones) {
		this.authorizedZones = authorizedZones;
	}

	public Layout getBackLayout() {
		return backLayout;
	}

	public void setBackLayout(Layout backLayout) {
		this.backLayout = backLayout;
	}

	public Set<SearchCardTechnology> getCardTechnologies() {
		return cardTechnologies;
	}

	public CardType getCardType() {
		return cardType;
	}

	public void setCardType(CardType cardType) {
		this.cardType = cardType;
	}

	public String getClearCode() {
		return clearCode;
	}

	public void setClearCode(String clearCode) {
		this.clearCode = clearCode;
	}

	public Boolean getDestroyed() {
		return destroyed;
	}

	public void setDestroyed(Boolean destroyed) {
		this.destroyed = destroyed;
	}

	public Boolean getEmitted() {
		return emitted;
	}

	public void setEmitted(Boolean emitted) {
		this.emitted = emitted;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public Boolean getEscortCapable() {
		return escortCapable;
	}

	public void setEscortCapable(Boolean escortCapable) {
		this.escortCapable = escortCapable;
	}

	public Boolean getEscortRequired() {
		return escortRequired;
	}

	public void setEscortRequired(Boolean escortRequired) {
		this.escortRequired = escortRequired;
	}

	public Layout getFrontLayout() {
		return frontLayout;
	}

	public void setFrontLayout(Layout frontLayout) {
		this.frontLayout = frontLayout;
	}

	public Set<SearchCardAuth> getGrantedAuthorizations() {
		return grantedAuthorizations;
	}

	public void setGrantedAuthorizations(Set<SearchCardAuth> grantedAuthorizations) {
		this.grantedAuthorizations = grantedAuthorizations;
	}

	public Boolean getLost() {
		return lost;
	}

	public void setLost(Boolean lost) {
		this.lost = lost;
	}

	public Meeting getMeeting() {
		return meeting;
	}

	public void setMeeting(Meeting meeting) {
		this.meeting = meeting;
	}

	public PathControl getPathControl() {
		return pathControl;
	}

	public void setPathControl(PathControl pathControl) {
		this.pathControl = pathControl;
	}

	public Boolean getTemporaryCard() {
		return temporaryCard;
	}

	public Boolean getUseCardsAuthorizations() {
		return useCardsAuthorizations;
	}

	public HumanUser getUser() {
		return user;
	}

	public void setUser(HumanUser user) {
		this.user = user;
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
