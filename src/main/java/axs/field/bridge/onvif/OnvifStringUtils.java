/*
 * Renders ONVIF web-service objects as text for logging, and offers two small lookups on fetched
 * events. Single objects are formatted either inline as bracketed key=value lists or by delegating
 * to OnvifDbUtils, TextUtils or DataPrinter. Each collection method wraps the matching
 * single-object formatter in an anonymous ObjectPrinter and hands it to TextUtils.toString; some
 * default to a limit of 5 elements. For a null argument the inline formatters mostly print "null",
 * the key-value formatter prints "(null)", and toString(FetchedEvent) returns a null reference.
 * All methods are static and hold no state.
 */
package axs.field.bridge.onvif;

import axs.db.util.DataPrinter;
import axs.field.bridge.onvif.ws.accesscontrol.AccessProfile;
import axs.field.bridge.onvif.ws.accesscontrol.Credential;
import axs.field.bridge.onvif.ws.accesscontrol.CredentialAccessProfile;
import axs.field.bridge.onvif.ws.accesscontrol.IdData;
import axs.field.bridge.onvif.ws.device.Service;
import axs.field.bridge.onvif.ws.doorcontrol.DoorState;
import axs.field.bridge.onvif.ws.event.FetchedEvent;
import axs.field.bridge.onvif.ws.event.FetchedEventKeyValue;
import axs.field.bridge.onvif.ws.schedule.Schedule;
import axs.field.bridge.onvif.ws.schema.OnvifVersion;
import axs.field.bridge.onvif.ws.user.User;
import axs.interfaces.OnvifService;
import axs.util.ArrayUtils;
import axs.util.ObjectPrinter;
import axs.util.StringUtils;
import axs.util.TextUtils;

import java.util.Collection;

import javax.xml.datatype.XMLGregorianCalendar;

import org.onvif.ver10.doorcontrol.wsdl.ServiceCapabilities;
import org.w3c.dom.Node;

/** 
 * Common conversion methods.
 */
public class OnvifStringUtils 
{
    /**
     * Gives the same result as objectToString(Object); both delegate to TextUtils.toString with
     * the flag true.
     */
    public static final String toString (Object object) 
    {
        return TextUtils.toString(object, true);
    }
    
    /**
     * objectToString(Collection) uses this as its element printer, so collection elements are
     * rendered exactly like a single object.
     */
    public static final String objectToString (Object object) 
    {
        return TextUtils.toString(object, true);
    }
    
    /**
     * Convert a ONVIF Capabilites object to string: "[any=...]"
     */
    public static String toString (Service.Capabilities c) 
    {
        // A non-null payload gives "[any=X,any.class=class ...]", and a null payload gives just
        // "[any=null]".
        return c == null ? "null" 
                           : "[any=" + c.getAny() + (c.getAny() == null ? "" : ",any.class=" + c.getAny().getClass()) + "]";
    }
    
    /**
     * Convert a ONVIF Version object to string: "[major,minor]"
     */
    public static String toString (OnvifVersion o) 
    {
        // For example, major 2 and minor 6 give "[2,6]".
        return o == null ? "null" : "[" + o.getMajor() + "," + o.getMinor() + "]";
    }
    
    /**
     * Convert a ONVIF Service object to string (considering typeless parameters in capabilities).
     */
    public static String toString (Service s) 
    {
        // The node is looked up only for a non-null service; when OnvifCDeviceUtils.getNode finds
        // one, only its node name is printed in place of the capabilities text.
        Node node = s == null ? null : OnvifCDeviceUtils.getNode(s.getCapabilities());
        
        return s == null ? "null" 
                           : "[namespace=" + s.getNamespace() + ",xAddr=" + s.getXAddr()
                             + (node == null ? ",capabilities=" + toString(s.getCapabilities()) : ",node=" + node.getNodeName())
                             + ",version=" + toString(s.getVersion())
                             + ",any=" + s.getAny()
                             + ",attributes=" + s.getOtherAttributes()
                             + "]";
    }
    
    
    

    /**
     * Applies the default limit of 5 elements.
     */
    public static String objectToString (Collection collection) 
    {
        return objectToString(collection, 5);
    }
    
    /**
     * Each element goes through objectToString(Object), and max is passed on to TextUtils
     * unchanged.
     */
    public static String objectToString (Collection collection, int max) 
    {
        ObjectPrinter op = new ObjectPrinter()
        {
            @Override
            public String toString(Object o)
            {
                return OnvifStringUtils.objectToString(o);
            }
        };
        
        return TextUtils.toString(collection, op, max);
    }    
    
    /**
     * Applies the default limit of 5 elements.
     */
    public static String toString (Collection collection) 
    {
        return toString(collection, 5);
    }
    
    /**
     * Elements are rendered with StringUtils.toString rather than TextUtils.toString, unlike the
     * objectToString variants.
     */
    public static String toString (Collection collection, int max) 
    {
        ObjectPrinter op = new ObjectPrinter()
        {
            @Override
            public String toString(Object o)
            {
                return StringUtils.toString(o);
            }
        };
        
        return TextUtils.toString(collection, op, max);
    }
    
    public static String serviceListToString(Collection<Service> collection) 
    {
        return serviceListToString(collection, 5);
    }    
    
    /**
     * Each element is cast to Service, so a raw collection holding another type throws
     * ClassCastException while printing.
     */
    public static String serviceListToString(Collection<Service> collection, int max) 
    {
        ObjectPrinter op = new ObjectPrinter()
        {
            @Override
            public String toString(Object o)
            {
                return OnvifStringUtils.toString((Service) o);
            }
        };
        
        return TextUtils.toString(collection, op, max);
    }    
    
    public static String toString(DoorState ds)
    {
        return OnvifDbUtils.toString(ds);
    }
    
    /**
     * Onvif Credential
     */
    public static String credentialListToString(Collection<Credential> collection) 
    {        
        // Unlike the service list, this passes no element limit and uses the two-argument
        // TextUtils.toString.
        ObjectPrinter op = new ObjectPrinter()
        {
            @Override
            public String toString(Object o)
            {
                return OnvifStringUtils.toString((Credential) o);
            }
        };
        
        return TextUtils.toString(collection, op);
    }    
    
    public static String toString(Credential c)
    {
        // Nested ID data and access profiles go through the list formatters, and validity dates go
        // through toString(XMLGregorianCalendar).
        return c == null ? "null"
                         : "[token=" + c.getToken()
                           + ",user.token=" + c.getUserToken()
                           + ",idData=" + OnvifStringUtils.idDataListToString(c.getIdData())
                           + ",enabled=" + c.isEnabled()
                           + ",from=" + toString(c.getValidFrom())
                           + ",to=" + toString(c.getValidTo())
                           + ",status=" + c.getStatus()
                           + ",access.profile=" + credentialAccessProfileListToString(c.getCredentialAccessProfile()) 
                           + "]";
    }
    
    /**
     * CredentialAccessProfile
     */
    public static String credentialAccessProfileListToString(Collection<CredentialAccessProfile> collection) 
    {
        ObjectPrinter op = new ObjectPrinter()
        {
            @Override
            public String toString(Object o)
            {
                return OnvifStringUtils.toString((CredentialAccessProfile) o);
            }
        };
        
        return TextUtils.toString(collection, op);
    }        
    
    public static String toString(CredentialAccessProfile cap)
    {
        return cap == null ? "null"
                           : "[accessProfile=" + cap.getAccessProfile()
                             + ",from="        + toString(cap.getValidFrom())
                             + ",to="          + toString(cap.getValidTo())
                             + "]";
    }
    
    public static String toString(XMLGregorianCalendar c)
    {
        // Converts to epoch milliseconds through GregorianCalendar, which applies the calendar's
        // own offset, and then formats them with TextUtils.getPreciseTime.
        return c == null ? "null"
                : TextUtils.getPreciseTime(c.toGregorianCalendar().getTimeInMillis());
    }
    
    /**
     * IdData
     */
    public static String idDataListToString(Collection<IdData> collection)
    {
        ObjectPrinter op = new ObjectPrinter()
        {
            @Override
            public String toString(Object o)
            {
                return OnvifStringUtils.toString((IdData) o);
            }
        };
        
        return TextUtils.toString(collection, op);
    }     
       
    public static String toString(IdData id)
    {
        return OnvifDbUtils.toString(id);        
    }
    
    /**
     * User
     */
    public static String userListToString(Collection<User> collection)
    {
        ObjectPrinter op = new ObjectPrinter()
        {
            @Override
            public String toString(Object o)
            {
                return OnvifStringUtils.toString((User) o);
            }
        };
        
        return TextUtils.toString(collection, op);
    }       
    
    public static String toString(User u)
    {
        return OnvifDbUtils.toString(u);
    }        
    
    /**
     * AccessProfile
     */
    public static String accessProfileListToString(Collection<AccessProfile> collection)
    {
        ObjectPrinter op = new ObjectPrinter()
        {
            @Override
            public String toString(Object o)
            {
                return OnvifStringUtils.toString((AccessProfile) o);
            }
        };
        
        return TextUtils.toString(collection, op);
    }       
    
    public static String toString(AccessProfile ap)
    {
        return OnvifDbUtils.toString(ap);
    }       
    
    /**
     * Schedule
     */
    public static String scheduleListToString(Collection<Schedule> collection)
    {
        ObjectPrinter op = new ObjectPrinter()
        {
            @Override
            public String toString(Object o)
            {
                return OnvifStringUtils.toString((Schedule) o);
            }
        };
        
        return TextUtils.toString(collection, op);
    }       
    
    public static String toString(Schedule s)
    {
        // The schedule definition is printed with DataPrinter rather than with a formatter from
        // this class.
        return s == null ? "null"
                         : "[token=" + s.getToken()
                           + ",name=" + s.getName()
                           + ",description=" + s.getDescription()
                           + ",definition=" + DataPrinter.toString(s.getScheduleDefinition())
                           + "]";
    }
    
    /**
     * FetchedEvent collection
     */
    public static String fetchedEventListToString(Collection<FetchedEvent> collection)
    {
        ObjectPrinter op = new ObjectPrinter()
        {
            @Override
            public String toString(Object o)
            {
                return OnvifStringUtils.toString((FetchedEvent) o);
            }
        };
        
        return TextUtils.toString(collection, op);
    }
        
    /**
     * FetchedEvent
     */
    public static String toString(FetchedEvent fe)
    {
        // Returns a null reference, not the text "null", for a null event.
        if (fe == null)
            return null;
        
        StringBuilder sb = new StringBuilder();
        
        // getUtcTime and getTags are dereferenced without checks, so both must be set on any
        // non-null event.
        sb.append(fe.getUtcTime().toString());
        sb.append(' ');
        sb.append(fe.getRowid());
        sb.append(' ');
        sb.append(fe.getToken());
        sb.append(' ');
        sb.append(fe.getTags().toString());
        sb.append(' ');
        sb.append('[');
        
        // The pairs are appended with no separator; each is wrapped in parentheses, giving for
        // example "[(a,1,t)(b,2,t)]".
        for (FetchedEventKeyValue kv : fe.getKeyValues())
        {
            sb.append(toString(kv));
        }
        
        sb.append(']');
        
        return sb.toString();
    }
    
    /**
     * FetchedEventKeyValue
     */
    public static String toString(FetchedEventKeyValue kv)
    {
        if (kv == null)
            return "(null)";
        
        StringBuilder sb = new StringBuilder();

        sb.append('(');
        sb.append(kv.getKey());
        sb.append(',');
        sb.append(kv.getValue());
        sb.append(',');
        sb.append(kv.getTags());
        sb.append(')');
        
        return sb.toString(); 
    }
    
    /**
     * Find a fetched event key-value pair in a fetched event.
     */
    public static FetchedEventKeyValue get(FetchedEvent fe, String key)
    {
        // A null event gives null; for a non-null event, key.equals runs on each non-null pair, so
        // key must not be null.
        if (fe == null)
            return null;
        
        for (FetchedEventKeyValue kv : fe.getKeyValues())
        {
            // The first matching pair wins, and later pairs with the same key are ignored.
            if (kv != null && key.equals(kv.getKey()))
                return kv;
        }
        
        return null;
    }
    
    /**
     * Get the UTC time millis of a fetched event
     */
    public static long millis(FetchedEvent fe)
    {
        // A null event maps to 0; otherwise getUtcTime must be non-null.
        return fe == null ? 0l : fe.getUtcTime().toGregorianCalendar().getTimeInMillis();
    }
    
    /**
     * Print door control ServiceCapabilities
     */
    public static String toString(ServiceCapabilities result)
    {
        // Door-control capabilities are printed through the generic object rendering.
        return objectToString(result);
    }
    
    /**
     * Print idpoint's ServiceCapabilities
     */
    public static String toString(org.onvif.ver10.idpoint.wsdl.ServiceCapabilities result)
    {
        // The fully qualified idpoint type keeps this overload apart from the door-control one
        // above.
        return objectToString(result);
    }  
    
    /**
     * Print OnvifService
     */
    public static String toString(OnvifService os, String versionString) 
    {
        // For example: "OnvifService <name>:<placeholders> - version <versionString>".
        return os == null ? "null" 
                            : "OnvifService " + TextUtils.getName(os) + ":" 
                              + ArrayUtils.toString(os.getPlaceHolders(), false, false) 
                              + " - version " + versionString;
    }    
}
