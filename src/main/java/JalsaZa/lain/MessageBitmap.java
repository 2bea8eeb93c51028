package JalsaZa.lain;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class MessageBitmap {
	/**
	 * The bitmap of the drawable with this name, e.g. "catc" + i.
	 */
	public Bitmap creatBit(String name, Resources resources) {
		return BitmapFactory.decodeResource(resources, resources.getIdentifier(name, "drawable", R.class.getPackage().getName()));
	}
}
