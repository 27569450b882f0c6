package axs.field.daemon.apb;

import java.util.Set;

/**
 * Builds the set of record ids a zone object set is made of.
 */
public interface IRecordSetGetter {

	/**
	 * Raw set; the implementations shown return a new sorted set of Integer ids on each call.
	 */
	public Set getNewRecordSet();

}
