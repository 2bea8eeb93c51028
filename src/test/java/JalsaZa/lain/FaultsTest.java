package JalsaZa.lain;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import server.DesignServer;

/** The rules the jobs rest on, where the views went wrong, on the four screen sizes. */
public class FaultsTest extends OnEachScreen {
	public FaultsTest(String screen) {
		super(screen);
	}

	/** A vote lands on the design shown, and a shorter list than the last starts at its first design. */
	@Test
	public void browsingFollowsTheDesignShown() throws Exception {
		p.start(true);
		p.submit(name + "a");
		p.submit(name + "b");
		p.tapRow(3);
		p.search(name);
		p.tap(9, "larrItem_Img[0]");
		assertEquals(1, p.get("tpSel"));
		p.tap(12, "btn_Image11");
		for (int i = 0; i < 10; i++) {
			p.tap(14, "arrRBtn_Img[0]");
		}
		p.tap(12, "btn_Image11");
		p.until(() -> ((int[]) p.get("rates"))[1] == 5);
		assertArrayEquals(new int[] { 0, 5 }, (int[]) p.get("rates"));
		assertEquals(name + "b", p.get("dname"));
		p.tap(11, "btn_Image11");
		p.search(name + "a");
		assertEquals(0, p.get("tpSel"));
		p.frames(1);
		assertArrayEquals(new String[] { name + "a" }, (String[]) p.get("names"));
	}

	/** A list with no design, or an answer other than 200, opens 555; the loading image shows meanwhile. */
	@Test
	public void emptyAndFailedLists() throws Exception {
		p.start(true);
		p.tapRow(3);
		p.search(name);
		p.frames(1);
		assertEquals(555, p.screen());
		p.tap(11, "btn_Image11");
		DesignServer.stop();
		CountDownLatch answer = new CountDownLatch(1);
		HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
		failing.createContext("/", exchange -> {
			try {
				answer.await();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			exchange.sendResponseHeaders(503, -1);
			exchange.close();
		});
		failing.start();
		try {
			p.tapRow(0);
			p.until(() -> (Boolean) p.get("netVisable"));
			p.frames(1);
			Bitmap loading = p.image("loadNet_Img[3]");
			assertEquals(loading.getPixel(loading.getWidth() / 2, loading.getHeight() / 2), p.pixel(p.game.w / 2, p.game.h / 2));
			answer.countDown();
			p.await(555);
			assertEquals(555, p.screen());
		} finally {
			answer.countDown();
			failing.stop(0);
			DesignServer.start();
		}
	}

	/** Instructions after a game on another background, left on the last category. */
	@Test
	public void instructionsAfterAGame() {
		p.start(true);
		p.tapRow(0);
		p.tapAway();
		p.tapAway();
		p.tap(8, "larrItem_Img[0]");
		p.tap(5, "gameTilte_Img");
		p.tap(6, "arrLBtn_Img[0]");
		assertEquals(5, p.get("items"));
		p.tap(10, "btn_Image10");
		p.tapRow(1);
		assertEquals(666, p.screen());
		p.frames(1);
		int background = BitmapFactory.decodeResource(p.game.res, R.drawable.bg0).getPixel(0, 0);
		assertEquals(background, p.pixel(p.game.w - 2, p.game.h / 3));
	}

	/** The richest design shows 999 and ten stars; a poorer one after it shows its own stars. */
	@Test
	public void scoreCardDigitsAndStars() {
		p.start(true);
		p.tapRow(0);
		p.tapAway();
		p.tapAway();
		p.tap(8, "larrItem_Img[0]");
		for (int category = 1; category <= 5; category++) {
			p.tap(5, "gameTilte_Img");
			p.tap(7, "arrRBtn_Img[0]");
			p.tapAway();
			p.tap(8, "larrItem_Img[0]");
			p.tap(8, "larrItem_Img[0]");
		}
		p.tap(12, "btn_Image11");
		assertEquals(999, p.get("Stscore"));
		assertEquals("999", "" + p.get("str3") + p.get("str2") + p.get("str1"));
		assertEquals(10, p.get("starYel"));
		p.tap(10, "btn_Image10");
		p.tapRow(0);
		p.tapAway();
		p.tap(12, "btn_Image11");
		assertEquals(13, p.get("Stscore"));
		assertEquals(0, p.get("starYel"));
	}

	/** The About screen acts on its MENU button alone, drawn where it is hit. */
	@Test
	public void aboutActsOnItsMenuAlone() {
		p.start(true);
		p.tapRow(4);
		p.tap(2, "btn_Image5");
		p.tapRow(5, 3);
		assertEquals(4, p.screen());
		assertEquals(false, p.get("soundcheck"));
		assertNull(ShadowDialog.getLatestDialog());
		assertDrawnAt(11, "btn_Image12");
		p.tap(11, "btn_Image11");
		assertEquals(1, p.screen());
	}

	/** The part of the resting button at position i that no label covers is in the frame there. */
	private void assertDrawnAt(int i, String image) {
		Bitmap b = p.image(image);
		assertEquals(b.getPixel(b.getWidth() - 6, b.getHeight() / 2), p.pixel(p.x(i) + b.getWidth() - 6, p.y(i) + b.getHeight() / 2));
	}

	/** NO stands beside YES under its label, and on the empty-result screen the title bar is centred and BACK is where it is hit. */
	@Test
	public void buttonsWhereTheyAreHit() throws Exception {
		p.frames(20);
		Bitmap yes = p.image("btn_Image1");
		p.tap(p.x(1) + yes.getWidth() / 2, p.y(0) + yes.getHeight() / 2);
		assertEquals(0, p.screen());
		assertEquals(1, p.game.soundSwitch);
		p.tapAway();
		p.tapRow(3);
		p.search(name);
		p.frames(1);
		Bitmap title = p.image("gameTilte_Img");
		assertEquals(title.getPixel(title.getWidth() / 4, title.getHeight() / 2), p.pixel(p.game.w / 2 - title.getWidth() / 4, title.getHeight() / 2));
		assertDrawnAt(11, "btn_Image12");
		p.tap(11, "btn_Image11");
		assertEquals(5, p.screen());
	}
}
