/*
 * Serves as the base for ONVIF table converters: it keeps the inherited JSON conversion and only
 * swaps the property source to the shared OnvifConverterProperties instance.
 */
package axs.field.bridge.onvif;

import axs.field.bridge.json.JsonTableConverter;
import axs.interfaces.Debugger;
import axs.util.properties.Properties;
import axs.util.thread.Finishable;

public abstract class OnvifTableConverter extends JsonTableConverter 
{
    public OnvifTableConverter(Debugger debugger, Finishable finisher) 
    {
        super(debugger, finisher);
    }
    
    @Override
    public Properties props() 
    {
        return OnvifConverterProperties.getInstance();
    }    
}
