package axs.wsm.beans;

import java.io.Serializable;
import java.util.Objects;

/**
 * One reminder of a tickler: what expires (the name of the watched date) and how many days before
 * the expiry the supervisor is warned.
 */
public final class TicklerData implements Serializable {
    static final long serialVersionUID = 4306126187751820937L;
    private String subject;
    /**
     * No range check here: zero and negative values are kept as given.
     */
    private int daysBefore;

    public TicklerData() {
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getDaysBefore() {
        return daysBefore;
    }

    public void setDaysBefore(int daysBefore) {
        this.daysBefore = daysBefore;
    }

    @Override
    public String toString() {
        return TicklerData.class.getName() + ":[subject=" + subject + ",daysBefore=" + daysBefore + "]";
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares; a null subject is allowed.
        return Objects.hash(subject, daysBefore);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Compares exact classes; the class is final, so no subclass can break symmetry.
        if (obj == null || getClass() != obj.getClass())
            return false;
        TicklerData other = (TicklerData) obj;
        return daysBefore == other.daysBefore && Objects.equals(subject, other.subject);
    }
}
