/*
 * Returns a container object unchanged and logs through Logger whenever a null container is set or
 * used; only the second argument of setContainer decides the result.
 */
package axs.statemachine;

import axs.util.logger.Logger;

public class ContainerUtils {

   private static final boolean RETURN_NULL   = true;
   private static final boolean LOG_EVENT     = true;
   private static final boolean LOG_TRACE     = false;

   /**
    * Returns c as is when it is non-null; for null it reports the event through setNullContainer
    * and returns null.
    */
   public static Object setContainer( Object  container,
                                      Object  c
                                    )
   {
      if( c != null ) {
         return c;
      }
      else {
         setNullContainer();
      }
      return null;
   }

   private static void setNullContainer() {
      Logger.machineEventReport( "A void (null value) container is set." );
   }

   public static void useNullContainer() {
      Logger.machineEventError( "A null container is USED!" );
   }
}
