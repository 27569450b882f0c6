/*
 * Builds the BIO_SPREAD table for a biometric gate. Each BioTemplateSpread record names a terminal
 * and a biometric template. It becomes a card-code key plus a value encoded by
 * BiometricTable.getValue. Records on terminals outside the device's terminal list get a null key
 * and therefore a null value. getVal loads the referenced template from the database and logs its
 * condition. getAddress maps each record to the device's biometric address for its terminal.
 */
package axs.field.bridge.x1.tables;

import axs.db.AddressableITable;
import axs.db.BioTemplateSpread;
import axs.db.BiometricSpreadJournalStatus;
import axs.db.BiometricTemplate;
import axs.db.JournalStatus;
import axs.db.store.Database;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.db.types.CardKey;
import axs.field.bridge.BioGateLegacyDevice;
import axs.interfaces.Debugger;
import axs.object.beans.BiometricTemplateBean;
import axs.util.ArrayUtils;
import axs.util.BioUtils;
import axs.util.CardFormatHelper;
import axs.util.FormatIdCardRecordFilterParameters;
import axs.util.logger.Logger;

import java.rmi.RemoteException;

public class BiometricSpreadTable extends VerTable implements AddressableITable {

  private final BioGateLegacyDevice device;
  private final CardFormatHelper helper;
  public static final String NAME = "BIO_SPREAD";

  /**
   * This evaluates to 18: a one-character tag, an underscore and the 16-character code built by
   * CardCodeTable.getKey.
   */
  private static final int KEY_LENGTH = "3_0000000000000000".length();
  private static final int LENGTH = 0;

  public BiometricSpreadTable(Debugger listener, BioGateLegacyDevice device, CardFormatHelper helper, int ver) {
    super(listener, device.getBean().getId(), 47, ver);
    this.device = device;
    this.helper = helper;
  }

  public String getName() {
    return NAME;
  }

  public MapRecordFilter getMapRecordFilter(boolean all) {
    // The terminal filter applies in both cases. When all is false, the location, format and
    // biometric parameters narrow it further.
    MapRecordFilter mapRecordFilter = BioUtils.bioSpreadByTerminalIds(device.getTerminalIds());
    if (all)
      return mapRecordFilter;
    FormatIdCardRecordFilterParameters filter = device.getFormatIdCardRecordFilterParameters();
    return BioUtils.filter(mapRecordFilter, filter.getOperativeLocationId(), filter.isAuthorizeNonSignificativeOperativeLocation(), filter
        .getFormatIdArray(), device.getBioPars());
  }

  protected boolean isConsistentFilter() {
    return false;
  }

  protected JournalStatus getNewJournalStatus() {
    return new BiometricSpreadJournalStatus();
  }

  public String getKey(Record o) {
    BioTemplateSpread bio = (BioTemplateSpread) o;
    FormatIdCardRecordFilterParameters filter = device.getFormatIdCardRecordFilterParameters();
    // The terminal check runs first, so records for other terminals are dropped before their card
    // key is built. CardCodeTable.getKey can also return null for a format that is not accepted.
    if (!ArrayUtils.contains(device.getTerminalIds(), bio.getTerminalId()))
      return null;
    CardKey cardKey = bio.getCardKey();
    return CardCodeTable.getKey(cardKey.getFormatId(), cardKey.getCode(), helper, filter);
  }

  public String getAddress(Record o) {
    if (o == null)
      return null;
    BioTemplateSpread b = (BioTemplateSpread) o;
    return device.getBioAddress(b.getTerminalId());
  }

  public String getVal(Record o) {
    BioTemplateSpread b = (BioTemplateSpread) o;
    String key = getKey(b);
    if (key == null)
      return null;
    BiometricTemplate template = null;
    try {
      // The template is looked up by its id. A missing template is logged and replaced by an empty
      // BiometricTemplate, so the key still gets a value.
      Integer biometricId = Integer.valueOf(b.getBiometricId());
      template = (BiometricTemplate) Database.get().biometrictemplate().get(biometricId);
      if (template == null) {
        error("No biometric template record(" + biometricId + ")");
        template = new BiometricTemplate();
      } else {
        BiometricTemplateBean bean = template.getBean();
        if (bean == null)
          error("BiometricTemplateBean was null on record(" + biometricId + ")");
        else {
          int templateNumber = bean.getTemplateNumber();
          // These nested checks only log. A template with no data, or with the no-finger flag set,
          // is still passed to getValue, which decides how many templates to write.
          if (templateNumber > 0)
            if (bean.getNoFinger() == 0)
              debug("Biometric templates = " + templateNumber + " on record(" + biometricId + ")");
            else
              error("No-finger flag was set to " + bean.getNoFinger() + " on record(" + biometricId + ")");
          else
            error("No biometric data for record(" + biometricId + ")");
        }
      }
    } catch (RemoteException e) {
      // A remote lookup failure stops value generation with an unchecked exception instead of
      // returning a partial value.
      throw Logger.getRuntimeException(e);
    }
    return BiometricTable.getValue(key, template, device.getMaxTemplatesPerRecord(), device.isSendTemplatesOnNoFinger(),
        device.getCryptoAlgorithm());
  }

  public int getRecordLength() {
    return LENGTH;
  }

  public int getKeyLength() {
    return KEY_LENGTH;
  }
}
