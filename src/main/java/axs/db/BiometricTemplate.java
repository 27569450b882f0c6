package axs.db;

import axs.db.store.AxsLogic;
import axs.object.beans.BiometricTemplateBean;
import axs.object.beans.VersionedBean;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.message.BiometricUID;

/**
 * Logic wrapper over BiometricTemplateBean, identified by card key, template type and biometric
 * technology.
 */
public class BiometricTemplate extends AxsLogic implements HasOperativeLocation, HasCardFormatId {

  private static final long serialVersionUID = 1382817153359727349L;

  /**
   * Creates a template with a new bean.
   */
  public BiometricTemplate() {
    this(null);
  }

  /**
   * @param bean the bean or null to create a new one
   */
  public BiometricTemplate(final VersionedBean bean) {
    // Passing null creates an empty bean; any bean given must be a BiometricTemplateBean, or
    // getBean() fails with a ClassCastException.
    super((bean == null) ? new BiometricTemplateBean() : bean);
  }

  /**
   * Return the tableCode of the instance
   */
  @Override
  public int getTableCode() {
    return 34;
  }

  public BiometricTemplateBean getBean() {
    return (BiometricTemplateBean)getVersionedBean();
  }

  /**
   * @return the version
   */
  @Override
  public String getVersion() {
    return "2.1";
  }

  /**
   * @return an array of properties which will not be presented, etc.
   */
  @Override
  public String[] getInvisibleProperties() {
    final String[] properties = {"biometrictemplateBean", "template"};
    return TextUtils.merge(super.getInvisibleProperties(), properties);
  }

  /**
   * @return an array of properties which will not be updatable , etc.
   */
  @Override
  public String[] getReadOnlyProperties() {
    final String[] properties = {"biometrictemplateBean"};
    return TextUtils.merge(super.getReadOnlyProperties(), properties);
  }

  /**
   * @return the secondary key of the instance
   */
  @Override
  public final Comparable getSecondaryKey() {
    return new BiometricUID(getBean().getCardKey(), getBean().getTemplateType(), getBean().getBioTechnology());
  }

  /**
   * @return a <code>String</code> representation of this object.
   */
  @Override
  public String toString() {
    return super.toString() + " " + getSecondaryKey();
  }

  /**
   * Only called with optimized boot, which isOptimizeBootSupported() turns off for this class, so
   * reaching it is an error.
   */
  @Override
  public final Comparable getSecondaryKeyFromByteStore(final ByteStore localStore) {
    /* should only be needed with optimizeBoot (e.g. this class overrides isOptimizeBootSupported to return false) */
    throw new RuntimeException("Optimized boot is not supported!");
  }

  @Override
  public boolean isOptimizeBootSupported() {
    return false;
  }

  /**
   * Returns the old RecordSize
   */
  @Override
  public int getLegacyRecordSize() {
    // Kept at the old fixed size so records written in the earlier layout can still be read.
    return 675;
  }

  @Override
  public int getOperativeLocationId() {
    return getBean().getOperativeLocationId();
  }

  public void setOperativeLocationId(final int value) {
    getBean().setOperativeLocationId(value);
  }

  /** Time the template was taken (the bean's date-time). */
  public long getTimeStamp() {
    return getBean().getDateTime();
  }

  @Override
  public byte getCardFormatId() {
    return getBean().getCardFormatId();
  }
}
