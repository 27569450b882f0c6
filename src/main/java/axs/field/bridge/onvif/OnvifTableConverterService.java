/*
 * Assembles the ONVIF table converters into the JSON converter service. The constructor always
 * registers the time-model, authorization-group and card-code converters, and adds a user
 * converter only when DbUtils.isOnvifUserEnabled() is true at construction. The service passes
 * itself as both the Debugger and the Finishable that each converter's constructor needs.
 * Properties come from the same OnvifConverterProperties instance that every OnvifTableConverter
 * uses.
 */
package axs.field.bridge.onvif;

import axs.db.store.DbUtils;
import axs.field.bridge.json.JsonTableConverterService;
import axs.util.ArrayUtils;
import axs.util.AxsCalendar;
import axs.util.properties.Properties;

/**
 * Combine JsonConverters for different table converters.
 */
public class OnvifTableConverterService extends JsonTableConverterService
{    
    public OnvifTableConverterService(AxsCalendar calendar) 
    {
        super();
        
        // With the user table enabled the result is four converters, in the order time model,
        // authorization group, card code, user; otherwise it is the first three. The flag is read
        // once here, so a later change does not affect an existing service.
        super.setConverters(ArrayUtils.merge(new OnvifTableConverter[] { new TimeModelConverter(this, this, calendar)
                                                                                               , new AuthorizationGroupConverter(this, this)
                                                                                               , new CardCodeConverter(this, this)
                                                                                               }
                                                                                          , (DbUtils.isOnvifUserEnabled() 
                                                                                                ? new OnvifTableConverter[] { new UserConverter(this, this) }   // ONVIF user table
                                                                                                : new OnvifTableConverter[] {}                                  // Disabled: skip user table
                                                                                                )));
    }
    
    @Override
    public Properties props()
    {
        // Matches OnvifTableConverter.props, so the service and its converters read the same
        // property set.
        return OnvifConverterProperties.getInstance();
    }
}
