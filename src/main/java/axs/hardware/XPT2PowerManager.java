/*
 * Reads the internal battery level and the bus voltage through adc1115test, classifies the battery
 * against configurable thresholds and turns the result into a numeric power state. getPowerValue
 * first hands the properties to the shared BatteryRecorder. It then computes the state and passes
 * it to the shared XPT2DisplayManager to set the brightness. Both helpers are static, created on
 * first use and shared by every instance of the class. Any exception while computing the state
 * gives 0.
 */
package axs.hardware;

import axs.db.util.DataPrinter;
import axs.hardware.Power.Value;
import axs.util.properties.IGetter;

@SuppressWarnings("serial")
public class XPT2PowerManager extends FMVPowerManager {
    
    /**
     * Shared by all instances; created by the first call to recorder(), not when the class loads.
     */
    private static BatteryRecorder   recorder;             // BatteryRecorder
    private static XPT2DisplayManager display;             // XPT2DisplayManager
    
    @Override
    public boolean isBatteryEnabled() {
        // Passed by getBatteryValue to PowerManagerUtils.isEnabled together with the "battery" key
        // and the properties.
        return true;
    }

    // #############################################################
    private Battery getBatteryValue(IGetter p) {
        try {
            // When the battery check is off, the ADC is not read at all.
            if(!PowerManagerUtils.isEnabled("battery",isBatteryEnabled(),p)) {
                return Battery.DISABLED;
            } else {
                final int battery = adc1115test(Value.INTERNAL_BATTERY);
                // A raw reading of zero means no usable reading, not an empty battery.
                if(battery==0) {
                    return Battery.UNKNOWN;
                } else {
                    final int missing = p.get("system.battery.monitor.level.missing",7500);
                    // Readings above the missing threshold (default 7500) mean no battery is
                    // fitted; for example, 7600 gives MISSING.
                    if(missing<battery) {
                        return Battery.MISSING;
                    } else {
                        final int ok = p.get("system.battery.monitor.level.ok",5500);
                        
                        // OK covers ok < battery <= missing. With the defaults, 6000 gives OK, and
                        // 5500 or lower gives FAILURE.
                        if((missing>=battery)&&(battery>ok)) {
                            return Battery.OK;
                        } else {
                            return Battery.FAILURE;
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // Errors from the ADC or the properties become EXCEPTION, which powerValue maps to 0.
            return Battery.EXCEPTION;
        }
    }

    // #############################################################
    public static BatteryRecorder recorder() {
        if(recorder==null) {
            recorder = new BatteryRecorder();
        }
        return recorder;
    }

    // #############################################################
    public static XPT2DisplayManager display() {
        if(display==null) {
           display = new XPT2DisplayManager();
        }
        return display;
    }

    // #############################################################
    @Override
    public int getPowerValue() {
        final IGetter p = PowerManagerUtils.properties();
        
        // The record and brightness results are only logged; the returned value does not depend on
        // them.
        final String record = BatteryRecorder.record(recorder(),p,this);
        recorder().debug("record() => " + DataPrinter.toString(record));
        
        final int value = powerValue(p);
        
        // Brightness is set from the computed state on every call.
        final String setBrightnessOn = display().setBrightnessOn(value);
        display().debug("setBrightnessOn(" + value + ") => " + DataPrinter.toString(setBrightnessOn));
        
        return value;
    }

    // #############################################################
    private int powerValue(IGetter p) {
        try {
            final Battery battery = getBatteryValue(p);
            switch(battery) {
            case SHUTDOWN  : return 3;
            case OK        : {
                // With a good battery, vbus above system.bus.monitor.level.ko (default 8000) gives
                // 1, otherwise 2; for example, 8100 gives 1 and 7900 gives 2.
                final int busMonOKRaw   = p.get("system.bus.monitor.level.ko",8000);
                final int vbus          = adc1115test(Value.VBUS);
                
                return (vbus>busMonOKRaw)?1:2; 
            }
            case MISSING   : return 5;
            case FAILURE   : {
                // With a failing battery, vbus above the threshold gives 4, otherwise 3, which is
                // the same code as SHUTDOWN.
                final int busMonKORaw   = p.get("system.bus.monitor.level.battery.ko",8000);
                final int vbus          = adc1115test(Value.VBUS);
                
                return (vbus>busMonKORaw)?4:3;
            }
            case UNKNOWN   :
            case DISABLED  :
            case EXCEPTION :           
            // UNKNOWN, DISABLED, EXCEPTION and any other value all give 0, the same as a caught
            // throwable below.
            default        : return 0;
            }
        }catch (Throwable t) {
            return 0;
        }
    }
}
