/*
 * Holds one entry-point-set right: an id, the entry point set, a scope, a validity interval, a
 * time model and a permission kind, behind getters and setters with value semantics. equals and
 * hashCode use the same seven fields, so items with equal content land in the same hash bucket,
 * and clone gives a field-by-field copy.
 */
package axs.wsm.beans;

import axs.db.types.EntryPermissionKind;
import axs.util.PublicCloneable;

import java.io.Serializable;
import java.util.Date;

public class EpsRightItem implements Serializable, PublicCloneable
{
	private static final long serialVersionUID = -6535546065724466465L;
	private int id;
	private int entryPointSetId;
	private int scopeId;
	private long validityStart;
	private long validityEnd;
	private int timeModelId;
	/**
	 * Defaults to GRANTED, so a fresh item grants unless setKind changes it; setKind accepts null,
	 * which hashCode maps to 0.
	 */
	private EntryPermissionKind kind = EntryPermissionKind.GRANTED;

	/**
	 * Object.clone copies every field as is, so the copy shares only the kind reference with the
	 * original; the UnknownError is reached only if super.clone refuses.
	 */
	@Override
	public EpsRightItem clone()
	{
		try
		{
			return (EpsRightItem) super.clone();
		}
		catch (CloneNotSupportedException e)
		{
		}
		throw (new UnknownError());
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getEntryPointSetId() {
		return entryPointSetId;
	}

	public void setEntryPointSetId(int entryPointSetId) {
		this.entryPointSetId = entryPointSetId;
	}

	public int getScopeId() {
		return scopeId;
	}

	public void setScopeId(int scopeId) {
		this.scopeId = scopeId;
	}

	public long getValidityStart() {
		return validityStart;
	}

	public void setValidityStart(long validityStart) {
		this.validityStart = validityStart;
	}

	public long getValidityEnd() {
		return validityEnd;
	}

	public void setValidityEnd(long validityEnd) {
		this.validityEnd = validityEnd;
	}

	public int getTimeModelId() {
		return timeModelId;
	}

	public void setTimeModelId(int timeModelId) {
		this.timeModelId = timeModelId;
	}
	
	public EntryPermissionKind getKind() {
		return kind;
	}

	public void setKind(EntryPermissionKind kind) {
		this.kind = kind;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + id;
		result = prime * result + entryPointSetId;
		result = prime * result + ((kind == null) ? 0 : kind.hashCode());
		result = prime * result + scopeId;
		result = prime * result + timeModelId;
		// Long fields are folded by XOR of their upper and lower 32 bits, as Long.hashCode does;
		// for example validityEnd 0x100000001 gives 0x100000000, which the int cast turns into 0.
		result = prime * result + (int) (validityEnd ^ (validityEnd >>> 32));
		result = prime * result + (int) (validityStart ^ (validityStart >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final EpsRightItem other = (EpsRightItem) obj;
		if (id != other.id)
			return false;
		if (entryPointSetId != other.entryPointSetId)
			return false;
		if (kind != other.kind)
			return false;
		if (scopeId != other.scopeId)
			return false;
		if (timeModelId != other.timeModelId)
			return false;
		if (validityEnd != other.validityEnd)
			return false;
		if (validityStart != other.validityStart)
			return false;
		return true;
	}

	@Override
	public String toString()
	{
		// Validity values go through java.util.Date, so they are read as milliseconds since the
		// epoch and printed in the default time zone.
		return "EpsPermissionItem" +
			"[id="+id+
			 ",entryPointSetId="+entryPointSetId+
			 ",scopeId="+scopeId+
			 ",kind="+kind+
			 ",validityStart="+new Date(validityStart)+
			 ",validityEnd="+new Date(validityEnd)+
			 ",timeModelId="+timeModelId+"]";
	}
}
