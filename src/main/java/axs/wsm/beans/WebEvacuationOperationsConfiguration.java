/*
 * Holds the settings for evacuation output: whether details and totals are printed or emailed, the
 * printer name, the email addressee and an email model number. copyTo writes these into a
 * ByteStore as one flag byte, an int and two strings of a set width. set reads them back in that
 * same order, so the two methods must change together or stored data will no longer load
 * correctly. clone gives a field-by-field copy of this object.
 */
package axs.wsm.beans;

import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.DbTypes;

import java.io.Serializable;

public class WebEvacuationOperationsConfiguration implements Serializable, Cloneable, DbTypes {

    private static final long serialVersionUID = 1L;

    /**
     * The width passed to ByteStore for both the printer name and the addressee, on write and on
     * read alike.
     */
    private static final int BASIC_TEXT_SIZE = 100;

    private String printerName;

    private boolean enablePrintDetails = false;

    private boolean enablePrintTotals = false;

    private boolean enableSendByEmailDetails = false;

    private boolean enableSendByEmailTotals = false;

    private String emailAddressee;

    /**
     * Stored and transported as a plain int with no range check; 0 is the starting value.
     */
    private int evacuationEmailModel = 0;

    public static int SIZE = 405;

    @Override
    public WebEvacuationOperationsConfiguration clone() {
        try {
            // Object.clone copies each field; the strings are immutable, so the copy shares
            // nothing that can change under it.
            return (WebEvacuationOperationsConfiguration) super.clone();
        } catch (final CloneNotSupportedException ex) {
            // Cannot happen because the class implements Cloneable; the checked exception becomes
            // an unchecked error so callers need no try block.
            throw new UnknownError(ex.toString());
        }
    }

    @Override
    public String toString() {
        return "ExitReaderEvacuationConfiguration [printerName=" + printerName +
                ", enablePrintDetails=" + enablePrintDetails +
                ", enablePrintTotals=" + enablePrintTotals +
                ", enableSendByEmailDetails=" + enableSendByEmailDetails +
                ", enableSendByEmailTotals=" + enableSendByEmailTotals +
                ", emailAddressee=" + emailAddressee +
                ", evacuationEmailModel=" + evacuationEmailModel +
                "]";
    }

    public void copyTo(final ByteStore bs) {
        // Bits 0 to 3 carry the four enable flags in this order and the other bits are not set
        // here; with print details and email totals on, bits 0 and 3 are set.
        BitField8 bf = new BitField8();
        bf.set(0, isEnablePrintDetails());
        bf.set(1, isEnablePrintTotals());
        bf.set(2, isEnableSendByEmailDetails());
        bf.set(3, isEnableSendByEmailTotals());
        bs.putByte(bf.get());
        // Written after the flag byte and before the two strings; set reads the same fields in the
        // same order.
        bs.putInt(evacuationEmailModel);
        bs.putString(printerName, BASIC_TEXT_SIZE);
        bs.putString(emailAddressee, BASIC_TEXT_SIZE);
    }

    public void set(final ByteStore bs) {
        // The first byte is the flag field written by copyTo, and each flag is read from the same
        // bit it was written to.
        BitField8 bf = new BitField8(bs.getByte());
        setEnablePrintDetails(bf.get(0));
        setEnablePrintTotals(bf.get(1));
        setEnableSendByEmailDetails(bf.get(2));
        setEnableSendByEmailTotals(bf.get(3));
        // Assigned directly rather than through its setter; the setter only stores the value, so
        // the effect is the same.
        evacuationEmailModel = bs.getInt();
        // The printer name comes before the addressee, matching the write order; swapping these
        // two lines would exchange the two values on load.
        setPrinterName(bs.getString(BASIC_TEXT_SIZE));
        setEmailAddressee(bs.getString(BASIC_TEXT_SIZE));
    }

    /**
     * @return the evacuationEmailModel
     */
    public int getEvacuationEmailModel() {
        return evacuationEmailModel;
    }

    /**
     * @param evacuationEmailModel
     *            the evacuationEmailModel to set
     */
    public void setEvacuationEmailModel(int evacuationEmailModel) {
        // Any int is accepted and is later written unchanged by copyTo.
        this.evacuationEmailModel = evacuationEmailModel;
    }

    /**
     * @return the printerName
     */
    public String getPrinterName() {
        return printerName;
    }

    /**
     * @param printerName
     *            the printerName to set
     */
    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    /**
     * @return the enablePrintDetails
     */
    public boolean isEnablePrintDetails() {
        return enablePrintDetails;
    }

    /**
     * @param enablePrintDetails
     *            the enablePrintDetails to set
     */
    public void setEnablePrintDetails(boolean enablePrintDetails) {
        this.enablePrintDetails = enablePrintDetails;
    }

    /**
     * @return the enablePrintTotals
     */
    public boolean isEnablePrintTotals() {
        return enablePrintTotals;
    }

    /**
     * @param enablePrintTotals
     *            the enablePrintTotals to set
     */
    public void setEnablePrintTotals(boolean enablePrintTotals) {
        this.enablePrintTotals = enablePrintTotals;
    }

    /**
     * @return the emailAddressee
     */
    public String getEmailAddressee() {
        return emailAddressee;
    }

    /**
     * @param emailAddressee
     *            the emailAddressee to set
     */
    public void setEmailAddressee(String emailAddressee) {
        this.emailAddressee = emailAddressee;
    }

    /**
     * @return the enableSendByEmailDetails
     */
    public boolean isEnableSendByEmailDetails() {
        return enableSendByEmailDetails;
    }

    /**
     * @param enableSendByEmailDetails
     *            the enableSendByEmailDetails to set
     */
    public void setEnableSendByEmailDetails(boolean enableSendByEmailDetails) {
        this.enableSendByEmailDetails = enableSendByEmailDetails;
    }

    /**
     * @return the enableSendByEmailTotals
     */
    public boolean isEnableSendByEmailTotals() {
        return enableSendByEmailTotals;
    }

    /**
     * @param enableSendByEmailTotals
     *            the enableSendByEmailTotals to set
     */
    public void setEnableSendByEmailTotals(boolean enableSendByEmailTotals) {
        this.enableSendByEmailTotals = enableSendByEmailTotals;
    }

}
