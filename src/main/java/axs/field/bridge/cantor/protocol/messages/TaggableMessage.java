/*
 * Messages that render themselves as CRLF-separated tags; tags splits that text into values, and
 * shared sound codes are kept here too.
 */
package axs.field.bridge.cantor.protocol.messages;

import axs.interfaces.Debugger;
import axs.util.TextUtils;

public interface TaggableMessage
{
  char SOUND_CHAR_OK = 'A', SOUND_CHAR_KO = 'C';
  byte SOUND_VAL_OK = 100, SOUND_VAL_KO = 99;
  String SEP = ";", CRLF = "\r\n";

  String toTags(Debugger debugger);

  static String[] tags(Debugger debugger, TaggableMessage message)
  {
    return TextUtils.getValues(message.toTags(debugger), CRLF);
  }
}
