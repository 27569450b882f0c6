package axs.wsm.data.query;

/**
 * Filter for the export log event flow. It overrides both the filter type and the bean type, so
 * the base values set through setBeanType are ignored.
 */
public class ExportLogEventFlowFilter extends Filter
{
   private static final long serialVersionUID = -3137627225267282158L;
   private int flowNum;

   /* (non-Javadoc)
    * @see axs.wsm.data.query.Filter#getFilterType()
    */
   @Override
   public short getFilterType()
   {
      return TYPE_EXPORT_LOG_EVENT_FLOW;
   }

   /* (non-Javadoc)
    * @see axs.wsm.data.query.Filter#getBeanType()
    */
   @Override
   public short getBeanType()
   {
      // This is a hard-coded bean type code. Filter.toString uses it as an index into
      // BeanConstants.info.
      return 284;
   }

   /**
    * @return the flowNum
    */
   public int getFlowNum()
   {
      return flowNum;
   }

   /**
    * @param flowNum the flowNum to set
    */
   public void setFlowNum(int flowNum)
   {
      this.flowNum = flowNum;
   }

}
