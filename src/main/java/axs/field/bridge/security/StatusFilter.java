/*
 * Turns raw status bytes into messages while suppressing repeats. For each combination of status
 * type, block size and acronym range, it keeps the last ByteStore it saw; an identical buffer
 * yields null, and a changed one is split into blockSize-byte blocks, one for each acronym number.
 * A block is parsed only if its bytes differ from the same block in the previous buffer and the
 * device resolves the acronym to an id, so unchanged or unknown points produce nothing. reset
 * drops this history, so the next call parses every resolvable block.
 */
package axs.field.bridge.security;

import axs.object.status.StatusUtils;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.message.Message;

import java.io.IOException;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Map;
import java.util.TreeMap;

public class StatusFilter extends ProxyDebugger
{  
  private final Map<String, ByteStore> map = new TreeMap<String, ByteStore>();
  private final AcronymResolver device;
  
  public StatusFilter(AcronymResolver device)
  {
    super(device);
    
    this.device = device;
  }
  
  public void reset()
  {
    map.clear();
  }

  public Message[] getStatusMessages(StatusParser parser, short statusType, int blockSize, short firstAcronym, short lastAcronym, ByteStore b) throws IOException
  {
    if(parser == null)
    {
      return null;
    }
    if(isDeepDebug())
    {
      debug("getStatusMessages(" + StatusUtils.getType(statusType) + ",block=" + blockSize + "," + firstAcronym + "," + lastAcronym + "," + b.toHexString() + ")");
    }
    Message[] result = null;

    {
      final String key = key(statusType, blockSize, firstAcronym, lastAcronym);
      
      final ByteStore previousB = map.get(key);
      
      // The buffer is stored before parsing, so an equal buffer on the next call returns null even
      // if this parse produced no messages.
      if(previousB == null || !previousB.equals(b))
      {
        map.put(key, b);
        
        if(isDeepDebug())
        {
          if(previousB == null)
          {
            debug("NO PREVIOUS STATUS MESSAGE[" + key + "].");
          }
          else
          {
            debug("LAST STATUS BYTES[" + key + "]: " + previousB.toHexString());
          }
        }
        
        // result stays null when the whole buffer repeated, and becomes an array, possibly empty,
        // when it changed.
        result = toMessages(parser, statusType, blockSize, firstAcronym, lastAcronym, b, previousB);
      }
      else
      {
        if(isDeepDebug())
        {
          debug("STATUS ALREADY PARSED: " + key + " " + previousB.toHexString());
        }
      }
    }
    return result;
  }
    
  private Message[] toMessages(StatusParser parser, short statusType, int blockSize, short firstAcronym, short lastAcronym, ByteStore b, ByteStore previousB)
  {
    final Collection messages = new LinkedList();
    
    // The block offset i advances by blockSize for each acronym number: with firstAcronym 3,
    // lastAcronym 5 and blockSize 4, acronyms 3, 4 and 5 read offsets 0, 4 and 8. When lastAcronym
    // is below firstAcronym, only the first acronym is read.
    for(int i=0, n=firstAcronym; n<=Math.max(firstAcronym, lastAcronym); i+=blockSize, n++)
    {
      // FILTER ON FIRST AND LAST ACRONYM
      
      b.seek(i);
      
      if(previousB != null)
      {
        previousB.seek(i);
      }
      final String acronym = device.getAcronymFromNumber(n, statusType);
      
      if(!TextUtils.isEmpty(acronym))
      {
        final Message[] messages2 = toMessages(parser, statusType, blockSize, n, acronym, b, previousB);
        
        if(messages2 != null)
        {
          for(int j=0; j<messages2.length; j++)
          {
            if(messages2[j] != null)
            {
              messages.add(messages2[j]);
            }
          }
        }
      }
    }
    return (Message[]) messages.toArray(new Message[messages.size()]);
  }

  private Message[] toMessages(StatusParser parser, short statusType, int blockSize, int acronymNumber, String acronym, ByteStore bs, ByteStore previousBs)
  {
    final int start = bs.getPosition(); 
    final int span = blockSize;
    
    if(previousBs != null)
    {
      final byte[] previous = previousBs.array();
      final byte[] present = bs.array();
      
      // FILTER ON BYTE COMPARISON
      if(span > 0 && ArrayUtils.compareTo(previous, start, present, start, span) == 0)
      {
        return null;
      }
    }
    final int id = device.getIdFromAcronym(acronym, statusType);
    
    // An id of 0 means the device has no id for this acronym, so the block is not parsed.
    if(id == 0)
    {
      // FILTER ON ID LOOK-UP FAILURE
      return null;
    }
    final Message[] list = parser.parse(acronymNumber, id, statusType, bs);
    final Message[] messageA = ArrayUtils.pack(list);
    
    if(isDeepDebug())
    {
      debug("parse(n=" + acronymNumber + ",id=" + id + "," + StatusUtils.getType(statusType) + "," + bs.toHexString(start, span) + ") = " + ArrayUtils.toString(messageA, false, false));
    }
    return messageA;
  }

  private String key(short statusType, int blockSize, short firstAcronym, short lastAcronym)
  {
    return StatusUtils.getType(statusType) + "[" + blockSize + "," + firstAcronym + "," + lastAcronym + "]";
  }

}
