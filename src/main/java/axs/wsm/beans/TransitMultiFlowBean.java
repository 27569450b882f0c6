/*
 * Describes one transit export flow. Plain fields on the outer bean hold the enabled state, flow
 * type, tag export id and flow number. A TransitMultiFlowCoreBean, created in the constructor,
 * holds the control and transaction flags, the system-user mode and the two filter settings
 * objects. Most accessors forward to that core through getCore, and the core's marshal and
 * unmarshal turn its state into bytes after the superclass's own data. cloneTemplate copies every
 * outer and core value into the clone and deep-copies both filter settings.
 */
package axs.wsm.beans;

import axs.object.beans.CoreBean;
import axs.util.BitField16;
import axs.util.BitField8;
import axs.util.ByteStore;

public class TransitMultiFlowBean extends ExtCoreBean{

	private static final long serialVersionUID = 4444169145057031247L;
	
	/**
	 * Flow kind codes 0 to 4, stored in flowType; setFlowType takes any byte.
	 */
	public static final byte TYPE_FLOW_HR_PORTAL = 0;
	public static final byte TYPE_FLOW_SAP = 1;
	public static final byte TYPE_FLOW_EXP_STANDARD = 2;
	public static final byte TYPE_FLOW_WEBSERVICES = 3;
	public static final byte TYPE_FLOW_VAM_SEVER = 4;

	public static final int MIN_NUMBER_FLOW = 1;
	public static final int MAX_NUMBER_FLOW = 16;
	
	public static final boolean DO_CONTROl = true;
	public static final boolean NOT_CONTROL = false;
	
	// CONTROL_WITH_USER_WITH_EXPORT_TRANS --> Abbina cartellini con utenti (presentest in nello specifico flusso xml) - Abbina utente esportatore in out
	// CONTROL_WITH_USER_ONLY --> Abbina cartellini con utenti (presentest in nello specifico flusso xml)
	// CONTROL_WITHOUT_USER --> NON abbina cartellini con utenti (presentest in nello specifico flusso xml) 
	// CONTROL_WITHOUT_USER_OR_USER_WITH_EXPORT_TRANS --> NON abbina cartellini con utenti (presentest in nello specifico flusso xml)
	public static final byte CONTROL_WITH_USER_WITH_EXPORT_TRANS = 0, CONTROL_WITH_USER_ONLY=1, CONTROL_WITHOUT_USER=2, CONTROL_WITHOUT_USER_OR_USER_WITH_EXPORT_TRANS=3;
	
	private boolean enabled;
	private byte flowType;
	private int tagExportId;
	private byte flowNum;
	
	/**
	 * From here on the core must be a TransitMultiFlowCoreBean, because getCore casts the
	 * inherited core field to that type for every delegated accessor.
	 */
	public TransitMultiFlowBean() {
		core = new TransitMultiFlowCoreBean();
	}
	
	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public byte getFlowType() {
		return flowType;
	}

	public void setFlowType(byte flowType) {
		this.flowType = flowType;
	}

	public int getTagExportId() {
		return tagExportId;
	}

	public void setTagExportId(int tagExportId) {
		this.tagExportId = tagExportId;
	}

	public boolean isControlPerformed() {
		return getCore().controlPerformed;
	}

	public void setControlPerformed(boolean controlPerformed) {
		getCore().controlPerformed = controlPerformed;
	}

	public boolean isTransactionAc() {
		return getCore().transactionAc;
	}

	public void setTransactionAc(boolean transaction_ac) {
		getCore().transactionAc = transaction_ac;
	}

	public boolean isTransactionCanteen() {
		return getCore().transactionCanteen;
	}

	public void setTransactionCanteen(boolean transaction_canteen) {
		getCore().transactionCanteen = transaction_canteen;
	}

	public boolean isTransactionTa() {
		return getCore().transactionTa;
	}

	public void setTransactionTa(boolean transaction_ta) {
		getCore().transactionTa = transaction_ta;
	}

	public boolean isTransactionCustom1() {
		return getCore().transactionCustom1;
	}

	public void setTransactionCustom1(boolean transaction_custom1) {
		getCore().transactionCustom1 = transaction_custom1;
	}

	public boolean isTransactionCustom2() {
		return getCore().transactionCustom2;
	}

	public void setTransactionCustom2(boolean transaction_custom2) {
		getCore().transactionCustom2 = transaction_custom2;
	}

	public boolean isTransactionCustom3() {
		return getCore().transactionCustom3;
	}

	public void setTransactionCustom3(boolean transaction_custom3) {
		getCore().transactionCustom3 = transaction_custom3;
	}

	public boolean isTransactionCustom4() {
		return getCore().transactionCustom4;
	}

	public void setTransactionCustom4(boolean transaction_custom4) {
		getCore().transactionCustom4 = transaction_custom4;
	}

	public boolean isTransactionCustom5() {
		return getCore().transactionCustom5;
	}

	public void setTransactionCustom5(boolean transaction_custom5) {
		getCore().transactionCustom5 = transaction_custom5;
	}
	
	public boolean isControlAnomaly() {
		return getCore().controlAnomaly;
	}

	public void setControlAnomaly(boolean controlAnomaly) {
		getCore().controlAnomaly = controlAnomaly;
	}
	
	/**
	 * Casting accessor for the inherited core; it throws ClassCastException if core has been
	 * replaced by another CoreBean subtype.
	 */
	private TransitMultiFlowCoreBean getCore(){
		return (TransitMultiFlowCoreBean) core;
	}
	
	/**
	 * Holds the fields that are turned into bytes. The outer bean's enabled, flowType, tagExportId
	 * and flowNum are not written by this class's marshal.
	 */
	public static class TransitMultiFlowCoreBean extends CoreBean {
		
		/**
		 * Defaults for a new core: controlAnomaly, controlPerformed and transactionTa start true,
		 * the other transaction flags start false, and useSystemUser starts at
		 * CONTROL_WITH_USER_WITH_EXPORT_TRANS.
		 */
		private boolean controlAnomaly = true;
		private boolean controlPerformed = true;
		private boolean transactionAc;
		private boolean transactionCanteen;
		private boolean transactionTa = true;
		private boolean transactionCustom1;
		private boolean transactionCustom2;
		private boolean transactionCustom3;
		private boolean transactionCustom4;
		private boolean transactionCustom5;
		private byte useSystemUser = CONTROL_WITH_USER_WITH_EXPORT_TRANS;
		
		/**
		 * Each core creates its own filter objects, and the outer setters replace them by storing
		 * the given reference without copying. Neither may be null when marshal runs, because
		 * marshal calls methods on both.
		 */
		private TransitMultiFlowAnagraphicFilterSettings anagrFilterSett = new TransitMultiFlowAnagraphicFilterSettings();
		private TransitMultiFlowCompanyFilterSettings companyFilterSett = new TransitMultiFlowCompanyFilterSettings(); 
		
		// flags short + useSystemUser byte + company filter byte + two int arrays
		private int SIZE = (2 + 1 + 1 + 4 * TransitMultiFlowCompanyFilterSettings.COMPANY_SIZE + 4 * TransitMultiFlowCompanyFilterSettings.EXT_COMPANY_SIZE);
		
		@Override
		public int getTotalFreeSpace() {
			// Adds this bean's 10 reserved bytes to whatever the superclass reserves.
			return super.getTotalFreeSpace() + getFreeSpace();
		}

		private int getFreeSpace() {
			return 10;
		}

		@Override
		public int getBeanSize() {
			// SIZE works out to 2 + 1 + 1 + 4 × 1000 + 4 × 1000 = 8004 bytes, counting each int as
			// 4 bytes, on top of the superclass size. Changing either array length in the company
			// settings changes this total.
			return super.getBeanSize() + SIZE ;
		}

		@Override
		public void marshal(ByteStore out) {
			
			// The superclass data goes first, and unmarshal reads it first, so every byte offset
			// below depends on it.
			super.marshal(out);
			
			// All 16 bits are in use: bits 0 to 9 carry the core flags and bits 10 to 15 the
			// anagraphic filter flags. Another flag therefore needs a new field in the layout and
			// a larger SIZE.
			BitField16 bf16 = new BitField16();
			bf16.set(0, controlAnomaly);
			bf16.set(1, controlPerformed);
			bf16.set(2, transactionAc);
			bf16.set(3, transactionCanteen);
			bf16.set(4, transactionTa);
			bf16.set(5, transactionCustom1);
			bf16.set(6, transactionCustom2);
			bf16.set(7, transactionCustom3);
			bf16.set(8, transactionCustom4);
			bf16.set(9, transactionCustom5);
			bf16.set(10,  anagrFilterSett.isUseAnagraphicFilter());
			bf16.set(11,  anagrFilterSett.isInternalUserFilter());
			bf16.set(12,  anagrFilterSett.isExternalUserFilter());
			bf16.set(13,  anagrFilterSett.isParticipantFilter());
			bf16.set(14,  anagrFilterSett.isVisitorFilter());
			bf16.set(15,  anagrFilterSett.isVehicleFilter());
			out.putShort(bf16.get());
			
			// One byte holds the system-user mode. It is followed by a byte in which only bit 0 is
			// set here, carrying the company filter switch.
			out.putByte(useSystemUser);
			
			BitField8 bf8= new BitField8();
			bf8.set(0, companyFilterSett.isUseCompanyFilter());
			out.putByte(bf8.get());
			// The two id arrays follow, sized by COMPANY_SIZE and EXT_COMPANY_SIZE, with company
			// ids before external company ids.
			companyFilterSett.arrayCompanyIdCopyTo(out);
			companyFilterSett.arrayExtCompanyIdCopyTo(out);
		}

		@Override
		public void unmarshal(ByteStore in) {
			
			// Reads fields in exactly the order marshal wrote them; reordering either side shifts
			// every later value.
			super.unmarshal(in);
			
			BitField16 bf16 = new BitField16();
			bf16.set(in.getShort());
			controlAnomaly = bf16.get(0);
			controlPerformed = bf16.get(1);
			transactionAc = bf16.get(2);
			transactionCanteen = bf16.get(3);
			transactionTa = bf16.get(4);
			transactionCustom1 = bf16.get(5);
			transactionCustom2 = bf16.get(6);
			transactionCustom3 = bf16.get(7);
			transactionCustom4 = bf16.get(8);
			transactionCustom5 = bf16.get(9);
			
			// The filter flags are written into the existing anagrFilterSett object, so a
			// reference obtained earlier from getAnagraphicFilterSett sees the new values. The
			// company id arrays below, by contrast, are replaced with new arrays.
			anagrFilterSett.setUseAnagraphicFilter(bf16.get(10));
			anagrFilterSett.setInternalUserFilter(bf16.get(11));
			anagrFilterSett.setExternalUserFilter(bf16.get(12));
			anagrFilterSett.setParticipantFilter(bf16.get(13));
			anagrFilterSett.setVisitorFilter(bf16.get(14));
			anagrFilterSett.setVehicleFilter(bf16.get(15));
			
			useSystemUser = in.getByte();
			
			BitField8 bf8 = new BitField8();
			bf8.set(in.getByte());
			companyFilterSett.setUseCompanyFilter(bf8.get(0));
			companyFilterSett.arrayCompanyIdSet(in);
			companyFilterSett.arrayExtCompanyIdSet(in);
		}

		@Override
		public short getType() {
			return 257;
		}
	}

	public byte getFlowNum() {
		return flowNum;
	}

	public void setFlowNum(byte flowNum) {
		this.flowNum = flowNum;
	}

	public byte getUseSystemUser() {
		return getCore().useSystemUser;
	}

	public void setUseSystemUser(byte useSystemUser) {
		getCore().useSystemUser = useSystemUser;
	}

	public TransitMultiFlowAnagraphicFilterSettings getAnagraphicFilterSett() {
		return getCore().anagrFilterSett;
	}

	public void setAnagraphicFilterSett(
			TransitMultiFlowAnagraphicFilterSettings anagraphicFliterSett) {
		getCore().anagrFilterSett = anagraphicFliterSett;
	}

	public TransitMultiFlowCompanyFilterSettings getCompanyFilterSett() {
		return getCore().companyFilterSett;
	}

	public void setCompanyFilterSett(TransitMultiFlowCompanyFilterSettings companyFilterSett) {
		getCore().companyFilterSett = companyFilterSett;
	}
	
	/**
	 * Starts from the superclass template clone and then copies each value through the clone's
	 * setters, so the core flags land in whatever core the clone holds. Both filter settings are
	 * cloned, so the copy does not share them with this bean. CloneNotSupportedException is passed
	 * on, since the company filter clone declares it.
	 */
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		
		TransitMultiFlowBean clone = (TransitMultiFlowBean) super.cloneTemplate();
		
		clone.setEnabled(this.isEnabled());
		clone.setFlowNum(this.getFlowNum());
		clone.setFlowType(this.getFlowType());
		clone.setTagExportId(this.getTagExportId());
		clone.setUseSystemUser(this.getUseSystemUser());
		clone.setControlAnomaly(this.isControlAnomaly());
		clone.setControlPerformed(this.isControlPerformed());
		clone.setTransactionAc(this.isTransactionAc());
		clone.setTransactionCanteen(this.isTransactionCanteen());
		clone.setTransactionTa(this.isTransactionTa());
		clone.setTransactionCustom1(this.isTransactionCustom1());
		clone.setTransactionCustom2(this.isTransactionCustom2());
		clone.setTransactionCustom3(this.isTransactionCustom3());
		clone.setTransactionCustom4(this.isTransactionCustom4());
		clone.setTransactionCustom5(this.isTransactionCustom5());
		
		clone.setAnagraphicFilterSett(this.getAnagraphicFilterSett().clone());
		clone.setCompanyFilterSett(this.getCompanyFilterSett().clone());

		return clone;
	}
}
