/*
 * Turns a running count into a percentage from 1 to 100 and notifies Observable observers only
 * when the percentage changes. Call init(total, msg) before setValue. counter holds total/100, so
 * any total under 100 makes counter 0 and setValue then does nothing.
 */
package axs.util;

import java.util.Observable;

public class Progress extends Observable {
    private long counter = 0;
    private long progress = 0;
    private final ProgressEvent pe = new ProgressEvent();
    
    public Progress() {
        this(0, null);
    }
    
    public Progress(long total, String msg) {
        init(total, msg);
    }
    
    //Xx% completato
    public void setValue(long x) {
        try {
            if (counter==0) return;
            // For example, total 1000 gives counter 10, so x = 250 gives 1 + 25 = 26%. The leading
            // 1 makes x = 0 report 1%.
            long perc = 1+ (x / counter);
            perc = Math.min(perc, 100);
            
            if (progress==perc) return;
            
            progress = perc;
            setChanged();
            // The same event object is reused and mutated for each notification rather than
            // creating a new one.
            pe.value = progress;
            notifyObservers(pe);
        } catch (Throwable ignore) {}
    }
    
    public void completed() {
        // counter*99 gives 1 + 99 = 100%.
        setValue(counter*99);
    }
    
    public void init() {
        setValue(0);
    }
    
    public void init(long total, String msg) {
        counter = total/100;
        pe.message = msg==null? "" :  msg;
        // Resetting progress to -1 makes the next setValue notify even if its percentage equals
        // the last one reported.
        progress = -1;
    }
    
    public class ProgressEvent {
        public String message;
        public long value;
        
        @Override
        public String toString() {
            return message+": "+value+"%";
        }
    }
}
