package JalsaZa.lain;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import server.DesignServer;

/** Plays the game under Robolectric as a player would: started by its launcher intent, then taps and frames. */
public class Player {
	/** The four screen sizes: 240x320, 320x480, 480x799 and 480x853 pixels. */
	public static final String[] SCREENS = { "w320dp-h427dp-ldpi", "w320dp-h480dp-mdpi", "w320dp-h533dp-hdpi", "w320dp-h569dp-hdpi" };

	public final JalsaZa_2 game;
	public final View view;
	public final Bitmap frame;
	final Canvas canvas;

	public Player(String qualifiers) throws Exception {
		DesignServer.start();
		// Robolectric's MediaPlayer has no decoder: the music is a second of silence to it
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		RuntimeEnvironment.setQualifiers(qualifiers);
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		ActivityInfo info = context.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo;
		launcher.setClassName(info.packageName, info.name);
		game = (JalsaZa_2) Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), launcher).setup().get();
		view = game.view;
		frame = Bitmap.createBitmap(game.w, game.h, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(frame);
	}

	/** The screen shown (canvasIndex). */
	public int screen() {
		return (Integer) get("canvasIndex");
	}

	/** The view's field of that name. */
	public Object get(String name) {
		try {
			Field f = view.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(view);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	public int x(int i) {
		return ((int[]) get("playerx"))[i];
	}

	public int y(int i) {
		return ((int[]) get("playery"))[i];
	}

	public Bitmap image(String name) {
		Object image = get(name.replaceAll("\\[.*", ""));
		return name.endsWith("]") ? ((Bitmap[]) image)[Integer.parseInt(name.replaceAll(".*\\[|\\]", ""))] : (Bitmap) image;
	}

	/** Draws n frames, as the view's timer would. */
	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			view.draw(canvas);
		}
	}

	/** A finger down and up at (x, y), then a frame. */
	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(1);
	}

	void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.onTouchEvent(event);
		event.recycle();
	}

	/** Taps the middle of the named bitmap placed at button position i (playerx[i], playery[i]). */
	public void tap(int i, String image) {
		Bitmap b = image(image);
		tap(x(i) + b.getWidth() / 2, y(i) + b.getHeight() / 2);
	}

	/** Taps menu row i of the screen shown: the main menu (1), the designs menu (5) or the pause menu (99). */
	public void tapRow(int i) {
		tapRow(screen(), i);
	}

	/** Taps where row i of that menu is drawn, whatever the screen shown. */
	public void tapRow(int menu, int i) {
		int left, top, pitch;
		switch (game.h / 100) {
		case 3:
			left = 30;
			top = menu == 5 ? 100 : 80;
			pitch = 36;
			break;
		case 4:
			left = 30;
			top = menu == 1 ? 140 : 160;
			pitch = 40;
			break;
		default:
			left = 60;
			top = menu == 1 ? 220 : 240;
			pitch = 50;
			break;
		}
		Bitmap row = image("btn_Image7");
		tap(left + row.getWidth() / 2, top + i * pitch + row.getHeight() / 2);
	}

	/** Taps the scene, away from every button: the intro, the pet shown, the dress-up area. */
	public void tapAway() {
		tap(game.w / 2, game.h * 2 / 3);
	}

	/** Logo, sound prompt (YES or NO), intro: on to the main menu. */
	public void start(boolean music) {
		frames(20);
		tap(music ? 0 : 1, "btn_Image1");
		tapAway();
	}

	/** From the main menu: a cat with nothing worn (score 13) submitted under this name. */
	public void submit(String name) throws InterruptedException {
		tapRow(0);
		tapAway();
		tap(12, "btn_Image11");
		tap(12, "btn_Image11");
		dialog(name, name + "@example.com");
		await(1);
	}

	/** From the designs menu: searches for this name. */
	public void search(String name) throws InterruptedException {
		tapRow(3);
		dialog(name);
		until(() -> screen() != 5);
	}

	/** Fills the dialog on show with these texts, in the order of its fields, and presses OK. */
	public void dialog(String... texts) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		List<EditText> fields = new ArrayList<>();
		edits(dialog.getWindow().getDecorView(), fields);
		for (int i = 0; i < texts.length; i++) {
			fields.get(i).setText(texts[i]);
		}
		((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void edits(View v, List<EditText> found) {
		if (v instanceof EditText) {
			found.add((EditText) v);
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				edits(((ViewGroup) v).getChildAt(i), found);
			}
		}
	}

	/** Waits up to ten seconds for a request to bring up the screen, then draws it. */
	public void await(int screen) throws InterruptedException {
		until(() -> screen() == screen);
		frames(1);
	}

	/** Waits up to ten seconds for the view's request to bring this about. */
	public void until(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
	}

	public int pixel(int x, int y) {
		return frame.getPixel(x, y);
	}

	public void save(String file) throws Exception {
		try (FileOutputStream out = new FileOutputStream(file)) {
			frame.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
