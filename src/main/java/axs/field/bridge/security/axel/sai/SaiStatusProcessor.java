/*
 * Turns status packets into state-change messages by diffing each block of status bytes against
 * the bytes cached for the same type, position and length. Subclasses implement process and call
 * getStatusMessages once per block with a shared Result. Its pos walks through the packet, and its
 * collection gathers the messages. Only bytes that differ from the cache are passed, item by item,
 * to a SaiStatusParser. refresh marks zone, input or output indices so their items are parsed
 * again against a complemented old byte, which forces messages even without a change. reset drops
 * the cache, and setRefreshed clears every mark.
 */
package axs.field.bridge.security.axel.sai;

import axs.db.util.HugeBitSet;
import axs.object.beans.AxelPhysicalBean;
import axs.object.beans.InputBean;
import axs.object.beans.OutputBean;
import axs.object.beans.ZoneBean;
import axs.object.status.StatusUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.message.Message;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public abstract class SaiStatusProcessor extends ProxyDebugger {
    
    /**
     * Last bytes seen per block, keyed by type name, position and byte count, for example
     * "<type>[12,4]".
     */
    private final Map<String,ByteStore> map = new TreeMap<>();
    
    protected final AxelPhysical device;
    
    /**
     * Refresh marks per type, sized from the AxelPhysicalBean tables for the device model.
     */
    private final SmartSet 
        zones,
        input,
        output;
    
    
    public SaiStatusProcessor(AxelPhysical device) {
        super(device);
        this.device = device;
        this.zones = new SmartSet(AxelPhysicalBean.ZONES[device.getModel()]);
        this.input = new SmartSet(AxelPhysicalBean.INPUTS[device.getModel()]);
        this.output = new SmartSet(AxelPhysicalBean.OUTPUTS[device.getModel()]);
    }
    
    /**
     * After a reset no block has cached bytes, so the next occurrence of each block is parsed in
     * full.
     */
    public void reset() {
        map.clear();
    }
    
    public abstract Message[] process(SaiPacket p);
    
    /**
     * Parses base items from the n bytes starting at result.pos, skipping the whole range when the
     * bytes equal the cache and no refresh is pending; results are added to result.collection,
     * which is created on first use.
     */
    protected final void getStatusMessages(Result result,SaiStatusParser sp,SaiPacket p,int offset,int base,int n) {
        try {
           int pos  = result.pos;
           // Prendi n caratteri da messaggio di aggiornamento byte
           ByteStore bs = p.from(pos,n);
           short        t  = sp.getType();
           // Guarda all'ultimo messaggio
           if (isDeepDebug()) debug("getStatusMessages("+StatusUtils.getType(t)+","+pos+","+n+","+bs.toHexString()+")");
           String key = key(t,pos,n);
           ByteStore     last = map.get(key);
           // Parses when nothing is cached, when the bytes differ, or when any refresh mark is
           // pending for this type. The cache is overwritten before parsing, while last still
           // holds the previous bytes for the diff.
           if (last == null || !last.equals(bs) || isRefresh(t)) {
               // Sovrascrivi la differenza in memoria
               map.put(key,bs);
               if (isDeepDebug()) {
            	   if (last == null) debug("NO PREVIOUS STATUS MESSAGE["+key+"].");
            	   else debug("LAST STATUS BYTES["+key+"]: "+last.toHexString());
               }
               // base is passed as the item count and offset as the first item id.
               Collection c = byteStream(result,sp,t,offset,base,bs,last);
               if (!c.isEmpty()) {
                   // collection stays null until some block yields messages.
                   if (result.collection == null) {
                       result.collection = c;
                   } else {
                       result.collection.addAll(c);
                   }
               }
           } else if (isDeepDebug()) {
               debug("STATUS ALREADY PARSED: "+key+" "+last.toHexString());
           }
        } catch (Throwable t) {
            error(t) ;
        }
    }
    
    private Collection<Message> byteStream(Result result,SaiStatusParser sp,short t,int offset,int n,ByteStore bs,ByteStore last) {
        if (device.isProtocolDebug()) {
        	debug("byteStream("+StatusUtils.getType(t)+",first="+(offset)+",n="+n+",inc="+sp.inc()+",bs.avail="+bs.available()+")");
        }
        Collection  v = new LinkedList<>();
        bs.rewind();
        if (last != null) last.rewind();
        byte        b;
        byte        b_;
        // lc counts the items left and id is the current item number; each byte holds 8/inc items.
        int         lc = n;
        int         id  = offset;
        int         inc     = sp.inc();
        boolean     refresh = isRefresh(t);
        boolean     check   = !refresh;
        while (lc > 0) {
            if (device.isProtocolDebug()) {
            	debug("byteStream.loop(loops="+lc+",n="+id+",bs.pos="+bs.getPosition()+",bs.avail="+bs.available()+",res.pos="+result.pos+")");
            }
            b  = bs.getByte();
            // With no cached bytes the old byte is the complement of the new one, so every bit
            // differs and every item is parsed.
            b_ = last == null ? MathUtils.not(b) : last.getByte(); 
            // With inc 2, an unchanged byte skips 4 items (id += 4, lc -= 4). While a refresh is
            // pending, check is false and unchanged bytes are parsed too.
            if ((b == b_) && check) {
                id  += 8/inc;
                lc  -= 8/inc;
            } else {
            if (device.isProtocolDebug()) device.debug("byteStream("+sp+",n="+id+","+TextUtils.hex(b_)+"->"+TextUtils.hex(b)+")");
            // The last byte may be only partly used: with 10 items and inc 1, the second byte
            // stops after 2 bits.
            for (int i=0;i<8;i+=inc) {
                // Interpretazione del messaggio per la conversione in messaggio di refresh
                if (lc <= 0) {
                    break;
                }
                // Ids marked for refresh get the complemented byte as their old value so the
                // parser sees a change; other ids keep the cached byte.
                byte oByte = (refresh && isRefresh(t,id)) ? MathUtils.not(b) : b_;
                Message[] message = sp.parse(device,b,oByte,id,i);
                if (message != null) {
                  for (int mi=0;mi<message.length;mi++) if (message[mi] != null) {
                      v.add(message[mi]);
                  }
                }
                lc--;
                id++;
            }
            }
            // pos advances once per byte read, whether it was parsed or skipped, so the caller's
            // next block starts right after this one.
            result.pos++;
        }
        return v;
    }
    
    private String key(short t,int pos,int n) {
        return StatusUtils.getType(t)+"["+pos+","+n+"]";
    }
    
    private SmartSet bits(short t) {
        switch (t) { 
        case ZoneBean.TYPE:
            return zones;
        case InputBean.TYPE:
            return input;
        case OutputBean.TYPE:
            return output;
        default:
            return null;    
        }
    }
    
    public void setRefreshed() {
        zones.clear();
        input.clear();
        output.clear();
    }
    
    /**
     * Marks one zone, input or output index for refresh and returns false for any other type.
     * Marks stay until setRefreshed.
     */
    public boolean refresh(short t,int indice) {
        SmartSet sb = bits(t);
        if (sb == null) return false;
        sb.set(indice,true);
        return true;
    }
    
    private boolean isRefresh(short t) {
        SmartSet sb = bits(t);
        // True while at least one index of the type is marked.
        return sb == null ? false : sb.size() > 0;
    }
    
    private boolean isRefresh(short t,int indice) {
        SmartSet sb = bits(t);
        return sb == null ? false : sb.get(indice);
    }
    
    /**
     * Pairs a bit set for index lookups with a TreeSet of the marked indices, so size and clear
     * touch only marked indices and not the whole model range.
     */
    static class SmartSet {
        final Set<Integer> set = new TreeSet<Integer>();
        final HugeBitSet bits;
        
        SmartSet(int size) {
            bits = new HugeBitSet(size);
        }
        
        public boolean get(int i) {
            return bits.get(i);
        }
        
        public void set(int i,boolean value) {
            bits.set(i,value);
            Integer j = (Integer)i;
            if (value) set.add(j); else set.remove(j);
        }
        
        public int size() {
            return set.size();
        }
        
        @SuppressWarnings("rawtypes")
        public void clear() {
            for (Iterator it=set.iterator();it.hasNext();) {
                Integer i = (Integer)it.next();
                bits.set(i.intValue(),false);
            }
            set.clear();
        }
    }
    
    /**
     * Shared across the getStatusMessages calls for one packet; pos is the current byte position
     * in the packet.
     */
    public static class Result {
        public Collection<Message> collection;
        public int pos;
    }
}
