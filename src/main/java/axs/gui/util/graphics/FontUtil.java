/*
 * Scales sizes by 96/72 and back by 0.75: calcDim(12) gives 16 and calcOldDim(16) gives 12.
 */
package axs.gui.util.graphics;

public class FontUtil{
	public static int calcDim(int dim){
		return Math.round(calcDimFloat(dim));
	}
	
	public static float calcDimFloat(float dim){
		return dim * 96.0f / 72.0f;
	}
	
	public static int calcOldDim(int dim){
		return (int)Math.round(dim * (0.75));
	}
}
