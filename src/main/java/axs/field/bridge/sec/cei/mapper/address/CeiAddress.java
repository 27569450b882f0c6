package axs.field.bridge.sec.cei.mapper.address;

/**
 * The address of a CEI element: its class (1 main unit, 9 zone, 10 sensor, 12 output, ...) and
 * its number.
 */
public final class CeiAddress {

	public final byte elementClass;
	public final short elementNumber;

	public CeiAddress(byte elementClass, short elementNumber) {
		this.elementClass = elementClass;
		this.elementNumber = elementNumber;
	}

	/** The element of the same number in another class. */
	public CeiAddress toClass(byte newClass) {
		// Keeps the number, so zone 5 becomes sensor 5.
		return new CeiAddress(newClass, elementNumber);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CeiAddress && ((CeiAddress) o).elementClass == elementClass
				&& ((CeiAddress) o).elementNumber == elementNumber;
	}

	@Override
	public int hashCode() {
		// Class above the number: class 9, number 5 gives 9 * 65536 + 5 = 589829. Equal addresses
		// always hash alike.
		return elementClass * 65536 + elementNumber;
	}

	@Override
	public String toString() {
		return "CeiAddress[class=" + elementClass + ",number=" + elementNumber + "]";
	}
}
