/*
 * Holds one entry permission for an entry point: an id, the entry point id, a validity window in
 * epoch milliseconds, a time model id and a kind that starts as GRANTED. equals and hashCode use
 * all six fields, so two items are equal only when every field matches.
 */
package axs.wsm.beans;

import axs.db.types.EntryPermissionKind;
import axs.util.PublicCloneable;

import java.io.Serializable;
import java.util.Date;

public class EpRightItem implements Serializable, PublicCloneable {
    private static final long serialVersionUID = 1244937900976800993L;

    private int id;
    private int entryPointId;
    private long validityStart;
    private long validityEnd;
    private int timeModelId;
    /**
     * Each new item starts as GRANTED until setKind changes it.
     */
    private EntryPermissionKind kind = EntryPermissionKind.GRANTED;

    /**
     * Uses Object.clone, so the copy shares the kind reference with the original.
     */
    public EpRightItem clone() {
        try {
            return (EpRightItem)super.clone();
        } catch (CloneNotSupportedException e) {
            throw new UnknownError();
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int idKey) {
        this.id = idKey;
    }

    public int getEntryPointId() {
        return entryPointId;
    }

    public void setEntryPointId(int tagId) {
        this.entryPointId = tagId;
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

    /**
     * Mixes the fields in the same order with multiplier 31. Each long is folded to an int by
     * XORing its two halves: for validityEnd = 2^32 + 2, the high half is 1, so the result is
     * (2^32 + 3) cast to int, which is 3.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + id;
        result = prime * result + entryPointId;
        result = prime * result + ((kind == null) ? 0 : kind.hashCode());
        result = prime * result + timeModelId;
        result = prime * result + (int) (validityEnd ^ (validityEnd >>> 32));
        result = prime * result + (int) (validityStart ^ (validityStart >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // Requires the exact same class, so an instance of a subclass never equals a plain
        // EpRightItem.
        if (getClass() != obj.getClass()) return false;
        EpRightItem other = (EpRightItem) obj;
        if (id != other.id) return false;
        if (entryPointId != other.entryPointId) return false;
        if (kind != other.kind) return false;
        if (timeModelId != other.timeModelId) return false;
        if (validityEnd != other.validityEnd) return false;
        if (validityStart != other.validityStart) return false;
        return true;
    }

    @Override
    public String toString() {
        final StringBuilder result = new StringBuilder();
        result.append("EpPermission[");
        result.append("id=").append(id);
        result.append(",entryPointId=").append(entryPointId);
        result.append(",kind=").append(kind);
        // The validity values are shown as Dates, so they are read as milliseconds since the
        // epoch.
        result.append(",validityStart=").append(new Date(validityStart));
        result.append(",validityEnd=").append(new Date(validityEnd));
        result.append(",timeModelId=").append(timeModelId);
        result.append("]");
        return result.toString();
    }
}
