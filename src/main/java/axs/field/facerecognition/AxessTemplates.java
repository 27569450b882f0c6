/*
 * Wraps an array of AxessTamplate as FaceTemplates. A null array counts as zero templates.
 * setDetections copies each box and confidence into arrays the caller supplies, which must be at
 * least that long. fromBytes builds one template from each byte array, in list order.
 */
package axs.field.facerecognition;

import java.util.List;

public class AxessTemplates extends FaceTemplates {
	private AxessTamplate[] templates; 
	public AxessTemplates(AxessTamplate[] templates) {
		setTemplates(templates);
	}
	public AxessTamplate[] getTemplates() {
		return templates;
	}
	public void setTemplates(AxessTamplate[] templates) {
		this.templates = templates;
	}
	@Override
	public int getNumberOfTemples() 
	{
		if(templates == null)
			return 0;
		
		return templates.length;
	}
	@Override
	public void setDetections(float[]x,float[]y,float[]width,float[]height,float[]quality) 
	{
		for(int i = 0;i < getNumberOfTemples();i++)
		{
			AxessTamplate at = (AxessTamplate) getTemplate(i);
			x[i] = at.getX();
			y[i] = at.getY();
			width[i] = at.getWidth();
			height[i] = at.getHeight();
			quality[i] = at.getConfidence();
		}
	}
	@Override
	public FaceTemplate getTemplate(int index) 
	{
		return templates[index];
	}
	@Override
	public void setTemplate(int index, FaceTemplate template) 
	{
		// Only AxessTamplate instances can be stored; any other FaceTemplate makes the cast throw.
		templates[index] = (AxessTamplate) template;
	}
	
	protected static FaceTemplates fromBytes(List<byte[]> templates,int mode) {
		AxessTamplate[] t = new AxessTamplate[templates.size()]; 
		int c =0;
		for(byte[] tt : templates) {
			t[c] = new AxessTamplate();
			// c moves on only after fromBytes, so element c is filled before the next one is made.
			t[c++].fromBytes(tt);
		}
		return new AxessTemplates(t);
	}
	
	@Override
	public void clear() {
	}
	
	@Override
	public String getDebugTag() {
		return "AxessTemplates";
	}

	
	
}
