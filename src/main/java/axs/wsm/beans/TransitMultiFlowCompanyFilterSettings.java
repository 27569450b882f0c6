/*
 * Holds a transit flow's company filter: an on/off switch and two lists of company ids, one
 * internal and one external, both starting empty. The core bean writes each list as a block after
 * passing it through ArrayUtils.setArray with the fixed length. On reading, it fills a new array
 * of that length and passes it through ArrayUtils.notZero, so the lists seen after a round trip
 * are whatever those helpers return.
 */
package axs.wsm.beans;

import axs.util.ArrayUtils;
import axs.util.ByteStore;

import java.util.Arrays;

public class TransitMultiFlowCompanyFilterSettings {

	public static final int COMPANY_SIZE = 1000; // numero SIGNED
	public static final int EXT_COMPANY_SIZE = 1000; // numero SIGNED
	
	private boolean useCompanyFilter;
	private int[] arrayCompanyId = {};
	private int[] arrayExtCompanyId = {};

	public boolean isUseCompanyFilter() {
		return useCompanyFilter;
	}

	public void setUseCompanyFilter(boolean useCompanyFilter) {
		this.useCompanyFilter = useCompanyFilter;
	}
	
	/**
	 * Getters and setters share the array reference with the caller, so changes to a returned
	 * array alter what marshal later writes.
	 */
	public int[] getArrayCompanyId() {
		return arrayCompanyId;
	}

	public void setArrayCompanyId(int[] arrayCompanyId) {
		this.arrayCompanyId = arrayCompanyId;
	}

	public int[] getArrayExtCompanyId() {
		return arrayExtCompanyId;
	}

	public void setArrayExtCompanyId(int[] arrayExtCompanyId) {
		this.arrayExtCompanyId = arrayExtCompanyId;
	}

	/**
	 * Copies both arrays with Arrays.copyOf, so the clone and the source can be changed
	 * independently.
	 */
	public TransitMultiFlowCompanyFilterSettings clone() throws CloneNotSupportedException {
		
		TransitMultiFlowCompanyFilterSettings clone = new TransitMultiFlowCompanyFilterSettings();
		clone.setUseCompanyFilter(this.isUseCompanyFilter());
		clone.setArrayCompanyId(Arrays.copyOf(this.getArrayCompanyId(), this.getArrayCompanyId().length));
		clone.setArrayExtCompanyId(Arrays.copyOf(this.getArrayExtCompanyId(), this.getArrayExtCompanyId().length));
		
		return clone;
	}

	public void arrayCompanyIdCopyTo(ByteStore out) {

		int array[] = ArrayUtils.setArray(arrayCompanyId, COMPANY_SIZE);
		out.write(array);
	}

	public void arrayCompanyIdSet(ByteStore in) {

		arrayCompanyId = getArrayFromByteStore(in, COMPANY_SIZE);
	}

	public void arrayExtCompanyIdCopyTo(ByteStore out) {

		int ext[] = ArrayUtils.setArray(arrayExtCompanyId, EXT_COMPANY_SIZE);
		out.write(ext);
	}

	public void arrayExtCompanyIdSet(ByteStore in) {

		arrayExtCompanyId = getArrayFromByteStore(in, EXT_COMPANY_SIZE);
	}
	
	/**
	 * Reads size ints in one call. The block length must match what the copy methods wrote, and
	 * both sides take it from the same constants.
	 */
	private int[] getArrayFromByteStore(ByteStore in , int size){
		
		int array[] = new int[size];
		in.read(array);
		return ArrayUtils.notZero(array);
	}
}
