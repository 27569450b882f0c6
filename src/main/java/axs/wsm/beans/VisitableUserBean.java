/*
 * Extends the human user bean with an address book, two vehicle plates and two phone numbers. Both
 * cloneTemplate and copyToOtherHumanUser let the parent copy its part first. They then give the
 * target a clone of the address book rather than the same object, and toString prints these fields
 * before the parent's text.
 */
package axs.wsm.beans;

public class VisitableUserBean extends HumanUserBean {

    static final long serialVersionUID = 8804517837789477490L;
    /**
     * Starts as a new AddressBook, so a new bean has one before any setter runs; setAddressBook
     * accepts null, and both copy paths carry a null across as null.
     */
    private AddressBook addressBook = new AddressBook();
    private String vehiclePlate1;
    private String vehiclePlate2;
    private String mobileNumber;
    private String phoneNumber;

    public VisitableUserBean() {
    }

    public AddressBook getAddressBook() {
        return addressBook;
    }

    public void setAddressBook(AddressBook addressBook) {
        this.addressBook = addressBook;
    }

    public String getVehiclePlate1() {
        return vehiclePlate1;
    }

    public void setVehiclePlate1(String vehiclePlate1) {
        this.vehiclePlate1 = vehiclePlate1;
    }

    public String getVehiclePlate2() {
        return vehiclePlate2;
    }

    public void setVehiclePlate2(String vehiclePlate2) {
        this.vehiclePlate2 = vehiclePlate2;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    /**
     * Clones the template through the parent class and deep-copies the address book.
     *
     * @return the cloned bean
     * @throws java.lang.CloneNotSupportedException in case of clone not
     * supported
     */
    public Object cloneTemplate() throws CloneNotSupportedException {
        VisitableUserBean previous = (VisitableUserBean) super.cloneTemplate();
        // Without this clone the copy and the template would share one AddressBook object, so a
        // change made through either would show in both.
        previous.setAddressBook(this.getAddressBook() != null ? this.getAddressBook().clone() : null);
        return previous;
    }

    /**
     * Copies the properties of this instance into another axs.wsm.beans.VisitableUserBean instance
     *
     * @param dest The target instance
     */
    public void copyToOtherHumanUser(HumanUserBean dest) {
        super.copyToOtherHumanUser(dest);
        // When dest is a plain HumanUserBean, only the parent's properties are copied. The strings
        // below are assigned directly, which is enough since strings are immutable.
        if (dest instanceof VisitableUserBean) {
            VisitableUserBean visitableDest = (VisitableUserBean) dest;
            visitableDest.setAddressBook(this.getAddressBook() != null ? this.getAddressBook().clone() : null);
            visitableDest.setVehiclePlate1(this.getVehiclePlate1());
            visitableDest.setVehiclePlate2(this.getVehiclePlate2());
            visitableDest.setPhoneNumber(this.getPhoneNumber());
            visitableDest.setMobileNumber(this.getMobileNumber());
        }
    }

    /**
     * Prints this class's fields first and then appends the parent's string, so the output nests
     * from subclass to parent.
     */
    public String toString() {
        return "\n\t{" + VisitableUserBean.class.getName() + ":[addressBook=" + getAddressBook() + ",vehiclePlate1=" + getVehiclePlate1() + ",vehiclePlate2=" + getVehiclePlate2()
                + ",phoneNumber=" + getPhoneNumber() + ",mobileNumber=" + getMobileNumber()
                + "]}" + super.toString();
    }
}
