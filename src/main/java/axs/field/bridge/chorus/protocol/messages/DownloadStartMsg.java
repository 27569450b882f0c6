package axs.field.bridge.chorus.protocol.messages;

/**
 * Opens a table download ('S'); the flag tells whether a language table follows.
 */
public class DownloadStartMsg extends RecordMsg
{
  private final boolean language;

  public DownloadStartMsg(boolean language)
  {
    this.language = language;
  }

  @Override
  protected char getRecordType()
  {
    return 'S';
  }

  @Override
  protected String getFields()
  {
    // The only field is the flag, so the record is two characters, for example "S0".
    return flag(language);
  }
}
