package axs.wsm.data.query;

/**
 * Filter for entry point sets. The bean type is fixed at 265 by the override, and the filter type
 * is left at the base default of 0.
 */
public class EntryPointSetFilter extends Filter
{
   private static final long serialVersionUID = -6729199251818742545L;
   private int entryPointId;
   private int overlappingScopeId;
   private boolean overlappingAncestor;
   /**
    * Three of the criteria are boxed Booleans: defaultForDisposableCards, enabledForReception and
    * withEntryPoints. For these, null can mean "no condition", separate from true and false. Their
    * getters return the object itself, so unboxing a null result throws NullPointerException.
    */
   private Boolean defaultForDisposableCards;
   private Boolean enabledForReception;
   /**
    * The primitive flags here, like overlappingAncestor and mismatchedEntryPoint, default to false
    * and have no unset state.
    */
   private boolean mismatchedEntryPoint;
   /**
    * inRemoval is an int, not a boolean. Its values are interpreted outside this class; the
    * default is 0.
    */
   private int inRemoval;
   private String name;
   private Boolean withEntryPoints;

   /* (non-Javadoc)
    * @see axs.wsm.data.query.Filter#getBeanType()
    */
   @Override
   public short getBeanType()
   {
      // This is a hard-coded bean type code. It has to stay within the BeanConstants.info table
      // that Filter.toString indexes.
      return 265;
   }

   /**
    * @return the entryPointId
    */
   public int getEntryPointId()
   {
      return entryPointId;
   }

   /**
    * @param entryPointId the entryPointId to set
    */
   public void setEntryPointId(int entryPointId)
   {
      this.entryPointId = entryPointId;
   }

   /**
    * @return the overlappingScopeId
    */
   public int getOverlappingScopeId()
   {
      return overlappingScopeId;
   }

   /**
    * @param overlappingScopeId the overlappingScopeId to set
    */
   public void setOverlappingScopeId(int overlappingScopeId)
   {
      this.overlappingScopeId = overlappingScopeId;
   }

   /**
    * @return the overlappingAncestor
    */
   public boolean isOverlappingAncestor()
   {
      return overlappingAncestor;
   }

   /**
    * @param overlappingAncestor the overlappingAncestor to set
    */
   public void setOverlappingAncestor(boolean overlappingAncestor)
   {
      this.overlappingAncestor = overlappingAncestor;
   }

   /**
    * @return the defaultForDisposableCards
    */
   public Boolean getDefaultForDisposableCards()
   {
      return defaultForDisposableCards;
   }

   /**
    * @param defaultForDisposableCards the defaultForDisposableCards to set
    */
   public void setDefaultForDisposableCards(Boolean defaultForDisposableCards)
   {
      this.defaultForDisposableCards = defaultForDisposableCards;
   }

   /**
    * @return the enabledForReception
    */
   public Boolean getEnabledForReception()
   {
      return enabledForReception;
   }

   /**
    * @param enabledForReception the enabledForReception to set
    */
   public void setEnabledForReception(Boolean enabledForReception)
   {
      this.enabledForReception = enabledForReception;
   }

   /**
    * @return the mismatchedEntryPoint
    */
   public boolean isMismatchedEntryPoint()
   {
      return mismatchedEntryPoint;
   }

   /**
    * @param mismatchedEntryPoint the mismatchedEntryPoint to set
    */
   public void setMismatchedEntryPoint(boolean mismatchedEntryPoint)
   {
      this.mismatchedEntryPoint = mismatchedEntryPoint;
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
    * @return the name
    */
   public String getName()
   {
      return name;
   }

   /**
    * @param name the name to set
    */
   public void setName(String name)
   {
      this.name = name;
   }

   /**
    * @return the withEntryPoints
    */
   public Boolean getWithEntryPoints()
   {
      return withEntryPoints;
   }

   /**
    * @param withEntryPoints the withEntryPoints to set
    */
   public void setWithEntryPoints(Boolean withEntryPoints)
   {
      this.withEntryPoints = withEntryPoints;
   }

}
