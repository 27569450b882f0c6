/*
 * Builds the BIO table for a biometric gate. Each template is keyed by its card key, and its data
 * is encoded into an underscore-separated value. The static getValue is shared with
 * BiometricSpreadTable, so changing its field order changes both tables. Unless all records are
 * requested, selection filters by the device's card format parameters and biometric settings. If
 * building that filter throws, it falls back to selecting everything. The version flag chooses
 * between the inherited version string and an empty one.
 */
package axs.field.bridge.x1.tables;

import axs.db.BiometricJournalStatus;
import axs.db.BiometricTemplate;
import axs.db.ITable;
import axs.db.JournalStatus;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.db.types.CardKey;
import axs.field.bridge.BioGateLegacyDevice;
import axs.interfaces.Debugger;
import axs.object.beans.BiometricTemplateBean;
import axs.util.BioUtils;
import axs.util.BiometricFilterByFormatId;
import axs.util.CardFormatHelper;
import axs.util.FormatIdCardRecordFilter;
import axs.util.FormatIdCardRecordFilterParameters;
import axs.util.Stringifier;
import axs.util.TextUtils;
import axs.util.crypto.BioCryptoAlgorithm;

public class BiometricTable extends VerTable implements ITable {

  private final BioGateLegacyDevice target;
  private final CardFormatHelper helper;
  private final boolean version;
  public static final String NAME = "BIO";

  private static final int KEY_LENGTH = "3_0000000000000000".length();
  private static final int LENGTH = 0;

  private static final boolean EXTENDED_FORMAT = true;

  public BiometricTable(Debugger listener, BioGateLegacyDevice target, CardFormatHelper helper, int ver, boolean version) {
    super(listener, target.getBean().getId(), 34, ver);
    this.target = target;
    this.helper = helper;
    this.version = version;
  }

  @Override
  public String getVer(Record o) {
    return version ? super.getVer(o) : "";
  }

  public String getName() {
    return NAME;
  }

  public MapRecordFilter getMapRecordFilter(boolean all) {
    try {
      if (all)
        return SELECT_ALL_FILTER;
      FormatIdCardRecordFilterParameters filter = target.getFormatIdCardRecordFilterParameters();
      BiometricFilterByFormatId biometricFilterByFormatId
          = new BiometricFilterByFormatId(new FormatIdCardRecordFilter.FormatIdCardParameters(filter), target.getBioPars());
      return biometricFilterByFormatId;
    } catch (Throwable e) {
      error(e);
      return SELECT_ALL_FILTER;
    }
  }

  protected boolean isConsistentFilter() {
    return false;
  }

  protected JournalStatus getNewJournalStatus() {
    return new BiometricJournalStatus();
  }

  public String getKey(Record o) {
    CardKey cardKey = ((BiometricTemplate) o).getBean().getCardKey();
    FormatIdCardRecordFilterParameters filter = target.getFormatIdCardRecordFilterParameters();
    return CardCodeTable.getKey(cardKey.getFormatId(), cardKey.getCode(), helper, filter);
  }

  public String getVal(Record o) {
    return getValue(getKey(o), (BiometricTemplate) o, target.getMaxTemplatesPerRecord(), target.isSendTemplatesOnNoFinger(),
        target.getCryptoAlgorithm());
  }

  public int getRecordLength() {
    return LENGTH;
  }

  public int getKeyLength() {
    return KEY_LENGTH;
  }

  public static String getValue(String key, BiometricTemplate x, int maxTemplatesPerRecord, boolean sendTemplatesOnNoFinger,
      BioCryptoAlgorithm algorithm) {
    key += '_';
    key += Stringifier.get(x.getTimeStamp(), 3);
    key += '_';
    BiometricTemplateBean bean = x.getBean();
    // Example: 5 stored templates with a per-record maximum of 3 give templateNumber 3.
    // BioUtils.getMaxTemplateNumber may lower that count further for the crypto algorithm.
    final int templateNumber = Math.min(bean.getTemplateNumber(), maxTemplatesPerRecord);
    final int templateNumberForAlgorithm = BioUtils.getMaxTemplateNumber(algorithm, bean, templateNumber);
    // When the algorithm leaves the count unchanged, templates 0 to usableTemplateNumber-1 are
    // written directly. Otherwise the second loop below walks templateNumber slots and skips
    // all-zero templates.
    final boolean unmutatedTemplateNumers = (templateNumber == templateNumberForAlgorithm);
    final int usableTemplateNumber
        = (sendTemplatesOnNoFinger == true || bean.getNoFinger() == 0) ? templateNumberForAlgorithm : 0;
    key += Stringifier.getNum(usableTemplateNumber);
    key += '_';
    final int templateSize = bean.getTemplateSize();
    key += Stringifier.getNum(templateSize, 4);
    key += '_';
    if (usableTemplateNumber > 0)
      if (unmutatedTemplateNumers)
        for (int i = 0; i < usableTemplateNumber; i++)
          key += Stringifier.hex(BioUtils.toArray(algorithm, bean, i));
      else
        for (int i = 0; i < templateNumber; i++) {
          byte[] template = bean.getTemplate(i);
          if (!TextUtils.isZero(template))
            key += Stringifier.hex(BioUtils.toArray(algorithm, bean, i));
        }
    key += '_';
    key += bean.getNoFinger();
    key += '_';
    if (EXTENDED_FORMAT) {
      // The template type is lowered by one and clamped at 0, so types 0 and 1 both encode as 0.
      key += Math.max(0, x.getBean().getTemplateType() - 1);
      key += '_';
      key += x.getBean().getAdministrator();
      key += '_';
      key += bean.isUnderDuress() ? "1" : "0";
      key += '_';
      key += bean.getBioTechnology();
      key += '_';
      key += TextUtils.dec(bean.getFinger());
      key += '_';
      // A disabled algorithm is written as 0; an enabled one writes its own id.
      key += algorithm.isEnabled() ? algorithm.getAlgorithmId() : 0;
    }
    return key;
  }

}
