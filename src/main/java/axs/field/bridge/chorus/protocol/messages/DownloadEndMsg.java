package axs.field.bridge.chorus.protocol.messages;

/**
 * Closes a table download ('F'); the device applies the tables received.
 */
public class DownloadEndMsg extends RecordMsg
{
  private final boolean language;

  public DownloadEndMsg(boolean language)
  {
    this.language = language;
  }

  @Override
  protected char getRecordType()
  {
    return 'F';
  }

  @Override
  protected String getFields()
  {
    // The only field is the flag, so the record is two characters, for example "F1".
    return flag(language);
  }
}
