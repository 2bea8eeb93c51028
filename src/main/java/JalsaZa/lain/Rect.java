/*
 * Checks whether a float point lies inside an integer-bounded rectangle.
 */
package JalsaZa.lain;

public class Rect {
	public static boolean isPointInRect(float x, float y,int lx, int ty, int width,int height)
	{
			// With lx=0 and width=5, x=5 returns false.
			return(x> lx && x< lx+width && y>ty && y<ty+height);//点在矩形内部（不含边界）
	}
}
