package axs.wsm.beans;

import axs.util.PublicCloneable;

import java.io.Serializable;

/**
 * Information about a biometric component
 */
public class BiometricComponent implements Serializable, PublicCloneable {
	private static final long serialVersionUID = 1L;
	private Integer quality;
	//Has been written on db
	private short writtenOnDb = 0;

	@Override
	public String toString() {
		return getClass().getName() + " [quality=" + quality + ", writtenOnDb=" + writtenOnDb + "]";
	}

	public Integer getQuality() {
		return quality;
	}

	public void setQuality(Integer quality) {
		this.quality = quality;
	}

	public short getWrittenOnDb() {
		return writtenOnDb;
	}

	public void setWrittenOnDb(short writtenOnDb) {
		this.writtenOnDb = writtenOnDb;
	}

	/**
	 * Create an array of empty components
	 * @return an array of 10 components
	 */
	public static BiometricComponent[] createArray() {
		// Always exactly 10 slots, each a fresh component rather than null.
		BiometricComponent[] bc = new BiometricComponent[10];
		for (int i = 0; i < bc.length; i++) {
			bc[i] = new BiometricComponent();
		}
		return bc;
	}

	/**
	 * @return a copy of this component
	 */
	@Override
	public BiometricComponent clone() {
		// Fields are copied directly; quality is an immutable Integer, so sharing it is enough for
		// a full copy.
		BiometricComponent copyComponent = new BiometricComponent();
		copyComponent.quality = this.quality;
		copyComponent.writtenOnDb = this.writtenOnDb;
		return copyComponent;
	}
}
