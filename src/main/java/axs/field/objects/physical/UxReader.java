/*
 * Base for serial readers driven through UXDevice, fixing the scheduler and channel ids and
 * forwarding display, LED and buzzer layouts to the device.
 */
package axs.field.objects.physical;

import axs.object.beans.LayoutDLB;

public abstract class UxReader extends SerialReader {
   @Override
    public final void setDisplayLedBuzzer(final LayoutDLB dlb) {
        super.setDisplayLedBuzzer(dlb);
        // The layout is applied by the superclass first, then sent to the device for this reader;
        // a result of 0 is success, -1 is logged as a wrong reader and any other value as an error
        // code.
        final int result = UXDevice.SetReaderLed(getInternalReaderIdentifier(), dlb.getLedBuzzer(), dlb.getTextTime(), dlb.getModality(), dlb.getRepetitions());
        if (result == 0) {
            debug("SetReaderLed(" + getInternalReaderIdentifier() 
                  + "," + LayoutDLB.ledBuzzToString(dlb.getLedBuzzer()) 
                  + "," + dlb.getTextTime() 
                  + "," + LayoutDLB.modeToString(dlb.getModality()) 
                  + "," + dlb.getRepetitions() 
                  + "," + getReaderBean().isEnhancedMode() 
                  + ") -> [OK]");
        } else {
            error("SetReaderLed(" + getInternalReaderIdentifier() 
                  + "," + LayoutDLB.ledBuzzToString(dlb.getLedBuzzer()) 
                  + "," + dlb.getTextTime() 
                  + "," + LayoutDLB.modeToString(dlb.getModality()) 
                  + "," + dlb.getRepetitions() 
                  + "," + getReaderBean().isEnhancedMode() 
                  + ") -> " 
                  + ((result == -1) ? "[WRONG READER]" : ("ERROR:[" + result + "]")));
        }
    }

   @Override
   public final int getSchedulerId() {
      // Both ids are the same fixed value, and being final, subclasses cannot change them.
      return 24;
   }

   @Override
   public final int getChannelId() {
      return 24;
   }
}
