/*
 * Wraps an ItemBean core and forwards its many properties to it. These cover layout position
 * (page, row, column, position) and linked ids for action, enquiry, reason, icon and time model.
 * They also include confirmation and direction flags, a transaction mask and typology, application
 * and behavior settings, and an XPoint configuration. The constructor installs the core, and every
 * member except the constructor and toString casts it to ItemBean. A subclass that replaces core
 * must therefore keep it assignable to that type. Size, free-space, marshal and unmarshal calls
 * also reach the core, so both the serialized form and its length come from ItemBean.
 */
package axs.wsm.beans;

import axs.db.types.InternalApplicationConfiguration;
import axs.db.types.TerminalBehavior;
import axs.db.types.xpoint.XPointConfig;
import axs.object.beans.ItemBean;
import axs.object.beans.ItemBeanPositionConfiguration;
import axs.util.ByteStore;

public class ExtItemBean extends ExtBaseVersionedBean {
/**
 * Serialization identifier; altering it breaks reading of streams written with the current value.
 */
static final long serialVersionUID = 3672310260483537054L;
	
	/**
	 * The ExtBaseVersionedBean constructor runs first; any core it builds is replaced by the
	 * ItemBean here.
	 */
	public ExtItemBean() {
		core = new ItemBean();
	}
	
	public int getActionId() {
		return ((ItemBean) core).getActionId();
	}

	public String getApplicationName() {
		return ((ItemBean) core).getApplicationName();
	}
	
	/**
	 * The size comes from the core's fields, since this class declares no instance fields of its
	 * own.
	 */
	@Override
	public int getBeanSize() {
		return ((ItemBean) core).getBeanSize();
	}
	
	/**
	 * Behavior is reachable both as a TerminalBehavior object and as a String; this wrapper keeps
	 * neither, so any link between the two forms is the core's.
	 */
	public TerminalBehavior getBehavior() {
		return ((ItemBean) core).getBehavior();
	}
	
	public String getBehaviorString() {
		return ((ItemBean) core).getBehaviorString();
	}
	
	public short getColumn() {
		return ((ItemBean) core).getColumn();
	}
	
	@Override
	public String getDescription() {
		return ((ItemBean) core).getDescription();
	}
	
	public int getEnquiryId() {
		return ((ItemBean) core).getEnquiryId();
	}
	
	public int getIconImageId() {
		return ((ItemBean) core).getIconImageId();
	}
	
	public InternalApplicationConfiguration getInternalApplicationConfiguration() {
		return ((ItemBean) core).getInternalApplicationConfiguration();
	}
	
	@Override
	public String getInternalString() {
		return ((ItemBean) core).getInternalString();
	}
	
	public ItemBeanPositionConfiguration getItemBeanPositionConfiguration() {
		return ((ItemBean) core).getItemBeanPositionConfiguration();
	}
	
	/**
	 * Page, row, column and position are signed 16-bit shorts, so a caller casting 40000 to short
	 * stores -25536.
	 */
	public short getPage() {
		return ((ItemBean) core).getPage();
	}
	
	public int getParentId() {
		return ((ItemBean) core).getParentId();
	}
	
	public short getPosition() {
		return ((ItemBean) core).getPosition();
	}
	
	/**
	 * The value is held by the core; marshal and unmarshal here only forward the store and do not
	 * update it themselves.
	 */
	public int getPositionInByteStore() {
		return ((ItemBean) core).getPositionInByteStore();
	}
	
	public int getReasonId() {
		return ((ItemBean) core).getReasonId();
	}
	
	public short getRow() {
		return ((ItemBean) core).getRow();
	}
	
	public String getShortName() {
		return ((ItemBean) core).getShortName();
	}
	
	public int getSortOrder() {
		return ((ItemBean) core).getSortOrder();
	}
	
	/**
	 * Overrides the superclass tag so it reads from the ItemBean core.
	 */
	@Override
	public String getTag() {
		return ((ItemBean) core).getTag();
	}
	
	public int getTimeModelId() {
		return ((ItemBean) core).getTimeModelId();
	}
	
	@Override
	public int getTotalFreeSpace() {
		return ((ItemBean) core).getTotalFreeSpace();
	}

	/**
	 * The mask is a signed byte, so a set top bit reads as a negative number: 0x80 appears as
	 * -128; test bits with & rather than comparing values.
	 */
	public byte getTransactionTypeMask() {
		return ((ItemBean) core).getTransactionTypeMask();
	}

	@Override
	public short getType() {
		return ((ItemBean) core).getType();
	}

	public byte getTypology() {
		return ((ItemBean) core).getTypology();
	}

	public XPointConfig getXPointConfig() {
		return ((ItemBean) core).getXPointConfig();
	}
	
	public boolean isCardConfirm() {
		return ((ItemBean) core).isCardConfirm();
	}
	
	/**
	 * isOnlyCardConfirm and this query are read-only in this class; their values come from however
	 * the core computes them.
	 */
	public boolean isCardXlinkConfirm() {
		return ((ItemBean) core).isCardXlinkConfirm();
	}
	
	public boolean isFireItemEvent() {
		return ((ItemBean) core).isFireItemEvent();
	}
	
	public boolean isFlag() {
		return ((ItemBean) core).isFlag();
	}
	
	public boolean isForceDirectionEnabled() {
		return ((ItemBean) core).isForceDirectionEnabled();
	}
	
	public boolean isForceDirectionEntry() {
		return ((ItemBean) core).isForceDirectionEntry();
	}
	
	public boolean isIdleCapable() {
		return ((ItemBean) core).isIdleCapable();
	}
	
	public boolean isInstantExit() {
		return ((ItemBean) core).isInstantExit();
	}
	
	public boolean isMandatoryReason() {
		return ((ItemBean) core).isMandatoryReason();
	}
	
	public boolean isMenuItem() {
		return ((ItemBean) core).isMenuItem();
	}
	
	/**
	 * Read-only here; card, second and xlink confirmation are the confirmation flags this class
	 * can set.
	 */
	public boolean isOnlyCardConfirm() {
		return ((ItemBean) core).isOnlyCardConfirm();
	}
	
	public boolean isSecondConfirm() {
		return ((ItemBean) core).isSecondConfirm();
	}
	
	public boolean isSendTransaction() {
		return ((ItemBean) core).isSendTransaction();
	}
	
	public boolean isTransit() {
		return ((ItemBean) core).isTransit();
	}
	
	/**
	 * Both XPoint accessors only read from the core; this class offers no setter for the
	 * configuration.
	 */
	public boolean isXPointConfig() {
		return ((ItemBean) core).isXPointConfig();
	}
	
	public boolean isXlinkConfirm() {
		return ((ItemBean) core).isXlinkConfirm();
	}
	
	@Override
	public void marshal(ByteStore bs) {
		((ItemBean) core).marshal(bs);
	}
	
	/**
	 * No type check on the argument happens here; it reaches the core as given.
	 */
	public int metric(Object gmm)  {
		return ((ItemBean) core).metric(gmm);
	}
	
	public void setActionId(int action) {
		((ItemBean) core).setActionId(action);
	}
	
	public void setApplicationName(String s) {
		((ItemBean) core).setApplicationName(s);
	}
	
	/**
	 * The behavior object goes to the core uncopied; the string form set below is a separate entry
	 * point.
	 */
	public void setBehavior(TerminalBehavior b) {
		((ItemBean) core).setBehavior(b);
	}
	
	public void setBehaviorString(String s) {
		((ItemBean) core).setBehaviorString(s);
	}
	
	public void setCardConfirm(boolean cardConfirm) { 
		((ItemBean) core).setCardConfirm(cardConfirm);
	}
	
	public void setColumn(short col) {
		((ItemBean) core).setColumn(col);
	}
	
	/**
	 * Overrides the superclass description so the text is stored on the ItemBean core.
	 */
	@Override
	public void setDescription(String description) {
		((ItemBean) core).setDescription(description);
	}

	public void setFireItemEvent(boolean fireEvent) {
		((ItemBean) core).setFireItemEvent(fireEvent);
	}
	
	public void setFlag(boolean d) {
		((ItemBean) core).setFlag(d);
	}
	
	public void setForceDirectionEnabled(boolean enabled) {
		((ItemBean) core).setForceDirectionEnabled(enabled);
	}
	
	public void setForceDirectionEntry(boolean entry) {
		((ItemBean) core).setForceDirectionEntry(entry);
	}
	
	public void setIconImageId(int iconImageId) {
		((ItemBean) core).setIconImageId(iconImageId);
	}
	
	public void setInstantExit(boolean w) {
		((ItemBean) core).setInstantExit(w);
	}
	
	/**
	 * The configuration object is passed to the core as is; this wrapper makes no copy.
	 */
	public void setItemBeanPositionConfiguration(ItemBeanPositionConfiguration config) {
		((ItemBean) core).setItemBeanPositionConfiguration(config);
	}
	
	public void setPage(short page) {
		((ItemBean) core).setPage(page);
	}
	
	public void setParentId(int id) {
		((ItemBean) core).setParentId(id);
	}
	
	public void setPosition(short position) {
		((ItemBean) core).setPosition(position);
	}
	
	public void setReasonId(int r) {
		((ItemBean) core).setReasonId(r);
	}
	
	public void setRow(short row) {
		((ItemBean) core).setRow(row);
	}
	
	public void setSecondConfirm(boolean secondConfirm) {
		((ItemBean) core).setSecondConfirm(secondConfirm);
	}
	
	public void setSendTransaction(boolean sendTransaction) { 
		((ItemBean) core).setSendTransaction(sendTransaction);
	}
	
	public void setShortName(String s) {
		((ItemBean) core).setShortName(s);
	}
	
	public void setSortOrder(int s) {
		((ItemBean) core).setSortOrder(s);
	}
	
	public void setTag(String tag) {
		((ItemBean) core).setTag(tag);
	}
	
	public void setTimeModelId(int id) {
		((ItemBean) core).setTimeModelId(id);
	}
	
	/**
	 * Any bit pattern fits in the byte; no mask validation happens in this wrapper.
	 */
	public void setTransactionTypeMask(byte transactionTypeMask) {
		((ItemBean) core).setTransactionTypeMask(transactionTypeMask);
	}
	
	public void setTransit(boolean transit) { 
		((ItemBean) core).setTransit(transit);
	}
	
	public void setTypology(byte t) {
		((ItemBean) core).setTypology(t);
	}
	
	public void setXlinkConfirm(boolean xlinkConfirm) {
		((ItemBean) core).setXlinkConfirm(xlinkConfirm);
	}
	
	/**
	 * Returns the superclass text rather than asking the core directly.
	 */
	@Override
	public String toString() {
		return super.toString();
	}

	/**
	 * This class declares no instance fields, so reading into the core is the whole update;
	 * getters then report what the core read.
	 */
	@Override
	public void unmarshal(ByteStore bs) {
		((ItemBean) core).unmarshal(bs);
	}
}
