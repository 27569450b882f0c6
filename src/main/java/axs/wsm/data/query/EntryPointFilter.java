package axs.wsm.data.query;

/**
 * Filter for entry points. The bean type is fixed at 264 by the getBeanType override, so
 * setBeanType on this class has no effect on what getBeanType reports. The filter type is not
 * overridden and stays at the base default of 0.
 */
public class EntryPointFilter extends Filter
{
   private static final long serialVersionUID = -6910883297650984574L;
   /**
    * Plain int and boolean fields default to 0 and false. Nothing here separates "not set" from an
    * explicit zero or false; that meaning is left to whoever reads the filter.
    */
   private int inRemoval;
   private boolean withoutTerminals;
   private int epsId;
   private int ancestorScopeId;

   /* (non-Javadoc)
    * @see axs.wsm.data.query.Filter#getBeanType()
    */
   @Override
   public short getBeanType()
   {
      // This is a hard-coded bean type code. It has to match the bean catalogue used by
      // Filter.toString, which indexes BeanConstants.info with this value.
      return 264;
   }

   /**
    * @return the inRemoval
    */
   public int getInRemoval()
   {
      return inRemoval;
   }

   /**
    * @param inRemoval the inRemoval to set
    */
   public void setInRemoval(int inRemoval)
   {
      this.inRemoval = inRemoval;
   }

   /**
    * @return the withoutTerminals
    */
   public boolean isWithoutTerminals()
   {
      return withoutTerminals;
   }

   /**
    * @param withoutTerminals the withoutTerminals to set
    */
   public void setWithoutTerminals(boolean withoutTerminals)
   {
      this.withoutTerminals = withoutTerminals;
   }

   /**
    * @return the epsId
    */
   public int getEpsId()
   {
      return epsId;
   }

   /**
    * @param epsId the epsId to set
    */
   public void setEpsId(int epsId)
   {
      this.epsId = epsId;
   }

   /**
    * @return the ancestorScopeId
    */
   public int getAncestorScopeId()
   {
      return ancestorScopeId;
   }

   /**
    * @param ancestorScopeId the ancestorScopeId to set
    */
   public void setAncestorScopeId(int ancestorScopeId)
   {
      this.ancestorScopeId = ancestorScopeId;
   }

}
