/*
 * Maps numbered items to acronyms and acronyms to ids, each within a type.
 */
package axs.field.bridge.security;

import axs.interfaces.Debugger;

public interface AcronymResolver extends Debugger{
	public String getAcronymFromNumber(int num,short type);
	public int getIdFromAcronym(String acronym,short type);
}
