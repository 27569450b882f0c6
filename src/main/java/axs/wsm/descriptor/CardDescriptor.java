/*
 * Holds the data of one card: a clear code, a byte card type, an owner user id, a temporary card
 * id, an enabled flag, a validity interval as two long timestamps and a card path, each with a
 * plain get/set pair. getType always returns 47, the code DescriptorFactory maps to this class.
 * compareTo orders cards by clear code, then card type, then the company inherited from the
 * parent. toString appends every field to the parent's text.
 */
package axs.wsm.descriptor;

public class CardDescriptor extends AbstractBaseDescriptor implements Comparable {
    private static final long serialVersionUID = -150216246646639902L;


    private String clearCode = "";
    private byte cardType = 0;
    private int userId;
    private int temporaryCardId = 0;
    private boolean enabled = false;
    private long validityStart = 0;
    private long validityEnd = 0;
    private int cardPath = 0;


    public String toString() {
        return super.toString() + "[clearCode="+getClearCode()
            + ",cardType="+getCardType()+ ",temporaryCardId="+getTemporaryCardId()
            + ",enabled="+isEnabled()+ ",validityStart="+getValidityStart()
            + ",validityEnd="+getValidityEnd()
            + ",cardPath="+getCardPath()
            + ",userId="+getUserId()
            +"]";
    }

    public String getClearCode() {
        return clearCode;
    }

    public void setClearCode(String clearCode) {
        this.clearCode = clearCode;
    }

    public byte getCardType() {
        return cardType;
    }

    public void setCardType(byte cardType) {
        this.cardType = cardType;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * The constant 47 matches the DescriptorFactory case that builds this class, so a descriptor
     * made by create((short) 47) reports the code it was created for.
     */
    public short getType() {
        return 47;
    }

    /**
     * Gives the natural order used when cards are sorted: clear code first, then card type, then
     * company. Two cards equal in all three compare as 0 even when their user ids or validity
     * differ.
     */
    public int compareTo(Object other) {
        // A null or non-card argument yields -1, which places this card before it.
        if (other == null || !(other instanceof CardDescriptor)) {
            return -1;
        }

        CardDescriptor otherCardDescriptor = (CardDescriptor) other;

        if (getClearCode().compareTo(otherCardDescriptor.getClearCode()) != 0) {
            return getClearCode().compareTo(otherCardDescriptor.getClearCode());
        }

        if (getCardType() != otherCardDescriptor.getCardType()) {
            // Byte values lie in -128..127, so this difference cannot overflow; card types 3 and 1
            // give 2, putting the type 3 card after the type 1 card.
            return getCardType() - otherCardDescriptor.getCardType();
        }

        if (getCompany() != otherCardDescriptor.getCompany()) {
            return getCompany() - otherCardDescriptor.getCompany();
        }

        return 0;
    }

    public int getTemporaryCardId() {
        return temporaryCardId;
    }

    public void setTemporaryCardId(int temporaryCardId) {
        this.temporaryCardId = temporaryCardId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** @return the validityStart timestamp */
    public long getValidityStart() {
        return validityStart;
    }

    public void setValidityStart(long validityStart) {
        this.validityStart = validityStart;
    }

    public void setValidityEnd(long validityEnd) {
        this.validityEnd = validityEnd;
    }

    public long getValidityEnd() {
        return validityEnd;
    }

    public int getCardPath() {
        return cardPath;
    }

    public void setCardPath(int cartPath) {
        this.cardPath = cartPath;
    }
}
