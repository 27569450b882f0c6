package axs.wsm.data.query;

import axs.object.beans.GateBean;

/**
 *  Filter for gates.
 */
public class GatesFilter extends DeviceFilter {

   /**
    * Zone ids default to 0. As with the other int criteria in these filters, 0 is read as "not
    * set".
    */
   private int enteringReachedZoneId;
   private int exitingReachedZoneId;
   
   private static final long serialVersionUID = 4174096659068677797L;

   @Override
   public short getBeanType()
   {
      // The bean type 1 lies in the range accepted by isValidBeanType. Filter.toString uses it to
      // index BeanConstants.info.
      return GateBean.TYPE;
   }
    
   @Override
   public short getFilterType()
   {
      return Filter.TYPE_GATES;
   }

   /**
    * Возвращает Идентификатор зоны для пользователей, входящих через выбранные ворота.
    * 
    * @return Идентификатор зоны вовода для пользователей, входящих через выбранные ворота.
    * @see #setEnteringReachedZoneId(int)
    */
   public int getEnteringReachedZoneId()
   {
      return enteringReachedZoneId;
   }

   /**
    * Задает идентификатор зоны для пользователей, входящих через выбранные ворота.
    * 
    * @param zoneId
    *           Идентификатор зоны.
    * @see #getEnteringReachedZoneId()
    */
   public void setEnteringReachedZoneId(int zoneId)
   {
      this.enteringReachedZoneId = zoneId;
   }

   /**
    * Возвращает идентификатор зоны для пользователей, выходящих через выбранные ворота.
    * 
    * @return Идентификатор зоны вовода для пользователей, выходящих через выбранные ворота.
    * @see #setExitingReachedZoneId(int)
    */
   public int getExitingReachedZoneId()
   {
      return exitingReachedZoneId;
   }

   /**
    * Задает идентификатор зоны для пользователей, выходящих через выбранные ворота.
    * 
    * @param zoneId
    *           Идентификатор зоны.
    * @see #getExitingReachedZoneId()
    */
   public void setExitingReachedZoneId(int zoneId)
   {
      this.exitingReachedZoneId = zoneId;
   }

}
