/*
 * Contract for decoding the status bytes of one acronym's block into messages for the given device
 * id and status type.
 */
package axs.field.bridge.security;

import axs.util.ByteStore;
import axs.util.message.Message;

public interface StatusParser
{
  /*
   * acronymNumber == acronym1/acronym2/acronym3 numerico 
   */
  Message[] parse(int acronymNumber, int id, short type, ByteStore bytes);
}
