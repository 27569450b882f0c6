/*
 * Serializable value that pairs a supervisor email with a collection of TicklerData, with equals
 * and hashCode both built over these two fields so equal ticklers hash alike.
 */
package axs.wsm.beans;

import axs.util.ArrayUtils;

import java.io.Serializable;
import java.util.Collection;

public final class Tickler implements Serializable {
    static final long serialVersionUID = -659266026830937908L;
    private String supervisorEmail;
    private Collection<TicklerData> ticklerData;

    
    public Collection<TicklerData> getTicklerData() {
        return ticklerData;
    }
    
    public void setTicklerData(Collection<TicklerData> ticklerData) {
        this.ticklerData = ticklerData;
    }

    public String getSupervisorEmail() {
        return supervisorEmail;
    }

    public void setSupervisorEmail(String supervisorEmail) {
        this.supervisorEmail = supervisorEmail;
    }
    
    @Override
    public String toString() {
        return Tickler.class.getName() + ":" + 
            "[supervisorEmail=" + supervisorEmail + ",ticklerData=" + 
            ArrayUtils.printArray(ticklerData, ",") + "]";
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((supervisorEmail == null) ? 0 : supervisorEmail.hashCode());
        // The collection contributes its own hashCode, so for a List the order of entries changes
        // the result.
        result = prime * result + ((ticklerData == null) ? 0 : ticklerData.hashCode());
        return result;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires an exact class match; since the class is final, this behaves like an instanceof
        // check.
        if (getClass() != obj.getClass())
            return false;
        Tickler other = (Tickler) obj;
        if (supervisorEmail == null) {
            if (other.supervisorEmail != null)
                return false;
        } else if (!supervisorEmail.equals(other.supervisorEmail))
            return false;
        // Null-safe comparison: two null collections are equal, otherwise the collection's own
        // equals decides, so a List and a Set holding the same items are not equal.
        if (ticklerData == null) {
            if (other.ticklerData != null)
                return false;
        } else if (!ticklerData.equals(other.ticklerData))
            return false;
        return true;
    }
}
