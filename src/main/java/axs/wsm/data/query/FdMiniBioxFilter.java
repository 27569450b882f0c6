package axs.wsm.data.query;

import axs.object.beans.FdMiniBioxBean;

/**
 * A filter that provides search by specific fields of biometric readers.
 */
public class FdMiniBioxFilter extends FdAxBioFilter
{
   private static final long serialVersionUID = -7247370351115999516L;

   /**
    * Overrides the bean type and filter type inherited from FdAxBioFilter, so that searches target
    * this reader model and not the parent's.
    */
   @Override
   public short getBeanType()
   {
      return FdMiniBioxBean.TYPE;
   }

   @Override
   public short getFilterType()
   {
      return Filter.TYPE_FD_MINI_BIOX;
   }

}
