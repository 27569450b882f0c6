/*
 * Describes one entry of a terminal menu: its kind (typology), the menu it sits under, its screen
 * cell and sort order, what it triggers, the confirmations it requires and an optional internal
 * application with parameters. marshal and unmarshal move these fields through a ByteStore in one
 * fixed order after the BaseVersionedBean bytes, with the position configuration writing its own
 * block. The derived methods read typology together with other fields; for example, actionId means
 * an enquiry only for typology 3. behavior, xPointConfig and the tag stay in memory only.
 */
package axs.object.beans;

import axs.db.types.InternalApplication;
import axs.db.types.InternalApplicationConfiguration;
import axs.db.types.TerminalBehavior;
import axs.db.types.xpoint.XPointConfig;
import axs.util.ByteStore;

/**
 * Bean of an item of a terminal menu: what it does (transit, reason, application, submenu, enquiry), where it stands on the screen and the confirmations it asks.
 */
public class ItemBean extends BaseVersionedBean {

	static final long serialVersionUID = 880257311318090762L;

	/** Bean type of items. */
	public static final short TYPE = 62;
	/**
	 * Typology values tested by the is... methods and getEnquiryId: 0 is a submenu, 1 a reason, 3
	 * an enquiry, 4 an internal application and 5 a named application.
	 */
	public static final byte TYPOLOGY_MENU = 0;
	public static final byte TYPOLOGY_REASON = 1;
	public static final byte TYPOLOGY_ENQUIRY = 3;
	public static final byte TYPOLOGY_INTERNAL_APPLICATION = 4;
	public static final byte TYPOLOGY_APPLICATION = 5;
	/** Name of the application that configures the terminal. */
	public static final String CONFIG_APPLICATION = "config";
	/** Cells of a page and of a row, used to give each cell a single number. */
	private static final int CELLS_PER_PAGE = 100;
	/**
	 * Together these turn page, row and column into one number, which stays unique only while row
	 * and column are each below 10.
	 */
	private static final int CELLS_PER_ROW = 10;

	/** Bytes written by this class. */
	private static final int SIZE = 1 + 4 + 2 * 16 + 2 * 64 + 2 + 2 + 2 + 2 + 4 + 4 + 4 + 4 + 4 + 1 + 2 * 64 + 2 * 64 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + ItemBeanPositionConfiguration.SIZE + 2 + 2 * 64;

	private byte typology;
	private int parentId = 0;
	private String shortName = "";
	private String description = "";
	private short page;
	private short row;
	private short column;
	private short position;
	private int sortOrder;
	private int iconImageId;
	private int actionId;
	private int reasonId;
	private int timeModelId;
	private byte transactionTypeMask;
	private String applicationName = "";
	private String behaviorString = "";
	private boolean transit;
	private boolean sendTransaction;
	private boolean fireItemEvent;
	private boolean flag;
	private boolean instantExit;
	private boolean cardConfirm;
	private boolean secondConfirm;
	private boolean xlinkConfirm;
	private boolean forceDirectionEnabled;
	private boolean forceDirectionEntry;
	private ItemBeanPositionConfiguration itemBeanPositionConfiguration = new ItemBeanPositionConfiguration();
	/**
	 * behavior is not written by marshal; only behaviorString travels in the byte form.
	 */
	private TerminalBehavior behavior;
	/** The internal application of the item (typology 4) and its parameters. */
	private InternalApplication internalApplication;
	private String internalApplicationParameters = "";
	/**
	 * Not part of the byte layout, and this class has no setter for it.
	 */
	private XPointConfig xPointConfig;

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		// SIZE counts strings at twice their width (2 * 16 for the short name, 2 * 64 for the
		// others), the internal application code as a 2-byte short and the position configuration
		// as its own SIZE, for 590 bytes besides that block.
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		// Each put matches a get at the same position in unmarshal; a new field must go into
		// marshal, unmarshal and SIZE together.
		store.putByte(typology);
		store.putInt(parentId);
		store.putString(shortName, 16);
		store.putString(description, 64);
		store.putShort(page);
		store.putShort(row);
		store.putShort(column);
		store.putShort(position);
		store.putInt(sortOrder);
		store.putInt(iconImageId);
		store.putInt(actionId);
		store.putInt(reasonId);
		store.putInt(timeModelId);
		store.putByte(transactionTypeMask);
		store.putString(applicationName, 64);
		store.putString(behaviorString, 64);
		store.putBoolean(transit);
		store.putBoolean(sendTransaction);
		store.putBoolean(fireItemEvent);
		store.putBoolean(flag);
		store.putBoolean(instantExit);
		store.putBoolean(cardConfirm);
		store.putBoolean(secondConfirm);
		store.putBoolean(xlinkConfirm);
		store.putBoolean(forceDirectionEnabled);
		store.putBoolean(forceDirectionEntry);
		// The position configuration writes its own block here; it is never null, because its
		// setter swaps null for a new default.
		itemBeanPositionConfiguration.copyTo(store);
		// A missing internal application is written as code 0; the code is narrowed to a short to
		// fill the 2 bytes SIZE counts for it.
		store.putShort((short) (internalApplication == null ? 0 : internalApplication.getCode()));
		store.putString(internalApplicationParameters, 64);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		typology = store.getByte();
		parentId = store.getInt();
		// trim strips surrounding whitespace, so names with leading or trailing spaces come back
		// without them.
		shortName = store.getString(16).trim();
		description = store.getString(64).trim();
		page = store.getShort();
		row = store.getShort();
		column = store.getShort();
		position = store.getShort();
		sortOrder = store.getInt();
		iconImageId = store.getInt();
		actionId = store.getInt();
		reasonId = store.getInt();
		timeModelId = store.getInt();
		transactionTypeMask = store.getByte();
		applicationName = store.getString(64).trim();
		behaviorString = store.getString(64).trim();
		transit = store.getBoolean();
		sendTransaction = store.getBoolean();
		fireItemEvent = store.getBoolean();
		flag = store.getBoolean();
		instantExit = store.getBoolean();
		cardConfirm = store.getBoolean();
		secondConfirm = store.getBoolean();
		xlinkConfirm = store.getBoolean();
		forceDirectionEnabled = store.getBoolean();
		forceDirectionEntry = store.getBoolean();
		// set fills the existing position configuration object in place rather than creating a new
		// one.
		itemBeanPositionConfiguration.set(store);
		// The code read here is the one marshal wrote at this position; how 0 maps back is left to
		// InternalApplication.of.
		internalApplication = InternalApplication.of(store.getShort());
		internalApplicationParameters = store.getString(64).trim();
	}

	public byte getTypology() {
		return typology;
	}

	public void setTypology(byte typology) {
		this.typology = typology;
	}

	/** item of the menu holding this one, 0 at the top */
	public int getParentId() {
		return parentId;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName == null ? "" : shortName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description == null ? "" : description;
	}

	public short getPage() {
		return page;
	}

	public void setPage(short page) {
		this.page = page;
	}

	public short getRow() {
		return row;
	}

	public void setRow(short row) {
		this.row = row;
	}

	public short getColumn() {
		return column;
	}

	public void setColumn(short column) {
		this.column = column;
	}

	public short getPosition() {
		return position;
	}

	public void setPosition(short position) {
		this.position = position;
	}

	public int getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}

	public int getIconImageId() {
		return iconImageId;
	}

	public void setIconImageId(int iconImageId) {
		this.iconImageId = iconImageId;
	}

	public int getActionId() {
		return actionId;
	}

	public void setActionId(int actionId) {
		this.actionId = actionId;
	}

	public int getReasonId() {
		return reasonId;
	}

	public void setReasonId(int reasonId) {
		this.reasonId = reasonId;
	}

	public int getTimeModelId() {
		return timeModelId;
	}

	public void setTimeModelId(int timeModelId) {
		this.timeModelId = timeModelId;
	}

	public byte getTransactionTypeMask() {
		return transactionTypeMask;
	}

	public void setTransactionTypeMask(byte transactionTypeMask) {
		this.transactionTypeMask = transactionTypeMask;
	}

	public String getApplicationName() {
		return applicationName;
	}

	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName == null ? "" : applicationName;
	}

	public String getBehaviorString() {
		return behaviorString;
	}

	public void setBehaviorString(String behaviorString) {
		this.behaviorString = behaviorString == null ? "" : behaviorString;
	}

	public boolean isTransit() {
		return transit;
	}

	public void setTransit(boolean transit) {
		this.transit = transit;
	}

	public boolean isSendTransaction() {
		return sendTransaction;
	}

	public void setSendTransaction(boolean sendTransaction) {
		this.sendTransaction = sendTransaction;
	}

	public boolean isFireItemEvent() {
		return fireItemEvent;
	}

	public void setFireItemEvent(boolean fireItemEvent) {
		this.fireItemEvent = fireItemEvent;
	}

	public boolean isFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	public boolean isInstantExit() {
		return instantExit;
	}

	public void setInstantExit(boolean instantExit) {
		this.instantExit = instantExit;
	}

	public boolean isCardConfirm() {
		return cardConfirm;
	}

	public void setCardConfirm(boolean cardConfirm) {
		this.cardConfirm = cardConfirm;
	}

	public boolean isSecondConfirm() {
		return secondConfirm;
	}

	public void setSecondConfirm(boolean secondConfirm) {
		this.secondConfirm = secondConfirm;
	}

	public boolean isXlinkConfirm() {
		return xlinkConfirm;
	}

	public void setXlinkConfirm(boolean xlinkConfirm) {
		this.xlinkConfirm = xlinkConfirm;
	}

	public boolean isForceDirectionEnabled() {
		return forceDirectionEnabled;
	}

	public void setForceDirectionEnabled(boolean forceDirectionEnabled) {
		this.forceDirectionEnabled = forceDirectionEnabled;
	}

	public boolean isForceDirectionEntry() {
		return forceDirectionEntry;
	}

	public void setForceDirectionEntry(boolean forceDirectionEntry) {
		this.forceDirectionEntry = forceDirectionEntry;
	}

	public ItemBeanPositionConfiguration getItemBeanPositionConfiguration() {
		return itemBeanPositionConfiguration;
	}

	public void setItemBeanPositionConfiguration(ItemBeanPositionConfiguration itemBeanPositionConfiguration) {
		// Null is replaced by a fresh default so that marshal can always call copyTo on it.
		this.itemBeanPositionConfiguration = itemBeanPositionConfiguration == null ? new ItemBeanPositionConfiguration() : itemBeanPositionConfiguration;
	}

	public TerminalBehavior getBehavior() {
		return behavior;
	}

	public void setBehavior(TerminalBehavior behavior) {
		this.behavior = behavior;
	}

	public XPointConfig getXPointConfig() {
		return xPointConfig;
	}

	/** Tag set on the item; kept out of the binary layout. */
	private String tag = "";

	/**
	 * null is stored as an empty string, which makes getTag fall back to the superclass.
	 */
	public void setTag(String tag) {
		this.tag = tag == null ? "" : tag;
	}

	/** @return the tag set on the item, else the tag of the bean */
	@Override
	public String getTag() {
		// An empty own tag falls back to the superclass tag, e.g. tag "" gives super.getTag() and
		// tag "A" gives "A".
		return tag.length() > 0 ? tag : super.getTag();
	}

	public InternalApplicationConfiguration getInternalApplicationConfiguration() {
		// Builds a new configuration on each call from the application and its parameter string;
		// returns null when the item has no internal application.
		return internalApplication == null ? null : new InternalApplicationConfiguration(internalApplication, internalApplicationParameters);
	}

	public boolean isMenuItem() {
		return typology == TYPOLOGY_MENU;
	}

	/** @return true for a reason item whose reason must be given */
	public boolean isMandatoryReason() {
		// A reason item with reasonId 0 or less is optional, e.g. typology 1 with reasonId 7 gives
		// true and typology 1 with reasonId 0 gives false.
		return typology == TYPOLOGY_REASON && reasonId > 0;
	}

	/** @return the enquiry the item starts, 0 for other items */
	public int getEnquiryId() {
		// actionId is reused as the enquiry id: actionId 12 with typology 3 gives 12, and the same
		// with typology 5 gives 0.
		return typology == TYPOLOGY_ENQUIRY ? actionId : 0;
	}

	/** @return true for the item that opens the configuration of the terminal */
	public boolean isXPointConfig() {
		// Only typology and application name are checked, ignoring case, so "Config" also matches;
		// the xPointConfig field is not consulted.
		return typology == TYPOLOGY_APPLICATION && CONFIG_APPLICATION.equalsIgnoreCase(applicationName);
	}

	/** @return true when the item may be shown on the idle screen: any item but a submenu */
	public boolean isIdleCapable() {
		return typology != TYPOLOGY_MENU;
	}

	public boolean isOnlyCardConfirm() {
		// True for a card confirmation alone: cardConfirm set with both secondConfirm and
		// xlinkConfirm clear.
		return cardConfirm && !secondConfirm && !xlinkConfirm;
	}

	public boolean isCardXlinkConfirm() {
		// Unlike isOnlyCardConfirm, secondConfirm is not checked, so card plus xlink with a second
		// confirmation still gives true.
		return cardConfirm && xlinkConfirm;
	}

	/** @return a single number for the cell of the item: page, then row, then column */
	public int getPositionInByteStore() {
		// For example, page 2, row 3, column 4 gives 2 * 100 + 3 * 10 + 4 = 234; row 1, column 12
		// would give 22, the same as row 2, column 2.
		return page * CELLS_PER_PAGE + row * CELLS_PER_ROW + column;
	}

	/**
	 * @return the distance used to order items: by cell, then by sort order
	 */
	public int metric(Object other) {
		// The value comes from this item alone, and other is not read. For example, cell 234 with
		// sort order 7 gives 23407, so cell takes precedence over sort order only while sortOrder
		// stays within 0 to 99.
		return getPositionInByteStore() * CELLS_PER_PAGE + sortOrder;
	}
}
