/*
 * Runs each job of the game through a Player, on each of the four screen sizes from OnEachScreen,
 * starting from a freshly launched game. Each test drives the view with taps on button positions,
 * menu rows and frames. It then reads the shown screen (canvasIndex), the view's fields by
 * reflection, or pixels of the drawn frame. The design tests also talk to DesignServer, whose list
 * is static and so outlives a single test. Because of that, each test looks only at records filed
 * under its own name, which no other test uses.
 */
package JalsaZa.lain;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.util.Arrays;
import org.junit.Test;

/** One test a job of the game, each on the four screen sizes. */
public class JobsTest extends OnEachScreen {
	public JobsTest(String screen) {
		super(screen);
	}

	@Test
	public void start() {
		// Nineteen frames still show the logo (screen -1); the twentieth brings up the sound
		// prompt, screen 222.
		p.frames(19);
		assertEquals(-1, p.screen());
		p.frames(1);
		assertEquals(222, p.screen());
		// Position 0 is YES, so the music must already be playing when the intro (screen 0) shows.
		p.tap(0, "btn_Image1");
		assertEquals(0, p.screen());
		assertTrue(p.game.sound1.isPlaying());
		p.tapAway();
		assertEquals(1, p.screen());
	}

	@Test
	public void soundOnOff() {
		// Answering NO leaves soundSwitch at 1, the muted value.
		p.start(false);
		assertEquals(1, p.game.soundSwitch);
		assertFalse(p.game.sound1.isPlaying());
		// Row 2 of the main menu turns the music on, and the button at position 2 turns it off
		// again, as both soundSwitch and the player show.
		p.tapRow(2);
		assertEquals(2, p.game.soundSwitch);
		assertTrue(p.game.sound1.isPlaying());
		p.tap(2, "btn_Image5");
		assertEquals(1, p.game.soundSwitch);
		assertFalse(p.game.sound1.isPlaying());
	}

	@Test
	public void instructions() {
		p.start(true);
		p.tapRow(1);
		assertEquals(666, p.screen());
		p.frames(130);
		p.tap(10, "btn_Image10");
		assertEquals(1, p.screen());
	}

	@Test
	public void about() {
		p.start(true);
		p.tapRow(4);
		assertEquals(4, p.screen());
		p.tap(11, "btn_Image11");
		assertEquals(1, p.screen());
	}

	@Test
	public void exit() {
		p.start(true);
		// Row 5 of the main menu ends the game, and so does row 3 of the pause menu (99).
		assertExits(() -> p.tapRow(5));
		p.tapRow(0);
		p.tapAway();
		p.tap(11, "btn_Image11");
		assertEquals(99, p.screen());
		assertExits(() -> p.tapRow(3));
	}

	/**
	 * The installed manager turns System.exit into a SecurityException, so the JVM running the
	 * tests survives. Its empty checkPermission lets every other action through, and the finally
	 * removes it so no later test runs under it.
	 */
	static void assertExits(Runnable tap) {
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit");
			}
		});
		try {
			tap.run();
			// Reached only when the tap returned without calling exit.
			fail("the game goes on");
		} catch (SecurityException e) {
			// The message tells this manager's exception apart from any other SecurityException.
			assertEquals("exit", e.getMessage());
		} finally {
			System.setSecurityManager(null);
		}
	}

	@Test
	public void pickThePet() {
		p.start(true);
		p.tapRow(0);
		assertEquals(111, p.screen());
		p.tap(4, "larrItem_Img[0]");
		p.tap(4, "larrItem_Img[0]");
		p.tap(3, "larrItem_Img[0]");
		assertTrue((Boolean) p.get("dogVisable"));
		p.tapAway();
		assertEquals(3, p.screen());
		assertEquals(2, p.get("state"));
	}

	@Test
	public void dressUp() {
		play();
		p.tapAway();
		// RarrItem at position 9 moves the background to 1; the title at 5 and then the right
		// arrow at 7 switch the category to 1.
		p.tap(9, "RarrItem_Img[0]");
		assertEquals(1, p.get("bgSelect"));
		p.tap(5, "gameTilte_Img");
		p.tap(7, "arrRBtn_Img[0]");
		assertEquals(1, p.get("items"));
		p.tapAway();
		p.tap(9, "RarrItem_Img[0]");
		p.tap(9, "RarrItem_Img[0]");
		assertEquals(1, p.get("shortSelect"));
		Bitmap background = p.image("gamebg_Img[1]"), shorts = p.image("catShort_Img[1]");
		// A frame pixel two in from the right edge must match background 1's corner pixel.
		assertEquals(background.getPixel(0, 0), p.pixel(p.game.w - 2, p.game.h / 3));
		// The shorts' centre sits at the cat body's position plus the offset table entry [0][1].
		int x = (Integer) p.get("catbodyX") + ((int[][]) p.get("short_x"))[0][1] + shorts.getWidth() / 2;
		int y = (Integer) p.get("catbodyY") + ((int[][]) p.get("short_y"))[0][1] + shorts.getHeight() / 2;
		assertEquals(shorts.getPixel(shorts.getWidth() / 2, shorts.getHeight() / 2), p.pixel(x, y));
	}

	/** Start, then the cat. */
	private void play() {
		p.start(true);
		p.tapRow(0);
		p.tapAway();
		assertEquals(3, p.screen());
	}

	@Test
	public void pauseMenu() {
		play();
		// The button at 11 opens the pause menu. Its rows resume the game (0), go back to the pet
		// choice (1) or go to the main menu (2).
		p.tap(11, "btn_Image11");
		assertEquals(99, p.screen());
		p.tapRow(0);
		assertEquals(3, p.screen());
		p.tap(11, "btn_Image11");
		p.tapRow(1);
		assertEquals(111, p.screen());
		p.tapAway();
		p.tap(11, "btn_Image11");
		p.tapRow(2);
		assertEquals(1, p.screen());
	}

	@Test
	public void scoreCard() {
		play();
		p.tap(7, "arrRBtn_Img[0]");
		p.tapAway();
		p.tap(8, "larrItem_Img[0]");
		p.tap(8, "larrItem_Img[0]");
		p.tap(12, "btn_Image11");
		assertEquals(999, p.screen());
		// the last shorts (22 points) on the first background (1): 23 of 72 points
		assertEquals(319, p.get("Stscore"));
		// str3, str2 and str1 hold the hundreds, tens and units digits.
		assertEquals("319", "" + p.get("str3") + p.get("str2") + p.get("str1"));
		assertEquals(3, p.get("starYel"));
	}

	@Test
	public void submit() throws Exception {
		p.start(true);
		p.submit(name);
		assertEquals(1, p.screen());
		assertEquals(name, p.game.strname);
		// A record holds the id, the name, rate 0, then eight fields each ending in '|': state 1,
		// background 0 and, last, score 13.
		String mine = get("myrecord.aspx?name=" + name + "&email=" + name + "%40example.com");
		assertTrue(mine, mine.matches("\\d+\t" + name + "\t0\t1\\|0\\|23\\|15\\|17\\|14\\|5\\|13\\|\n"));
	}

	/**
	 * Reads a page straight from the server, outside the game, to check what it stored.
	 */
	static String get(String page) throws Exception {
		try (InputStream in = new URL("http://localhost/DressUpMyPet/" + page).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** Submits a design, then opens row i of the designs menu. */
	private void designs(int row) throws Exception {
		p.start(true);
		p.submit(name);
		p.tapRow(3);
		assertEquals(5, p.screen());
		p.tapRow(row);
		// The list arrives only when the HTTP request answers, so await polls for screen 10 before
		// checking.
		p.await(10);
		assertEquals(10, p.screen());
	}

	@Test
	public void popularDesigns() throws Exception {
		// Row 0 lists designs so that no rate is above the one before it.
		designs(0);
		assertTrue(Arrays.asList((String[]) p.get("names")).contains(name));
		int[] rates = (int[]) p.get("rates");
		for (int i = 1; i < rates.length; i++) {
			assertTrue(rates[i - 1] >= rates[i]);
		}
	}

	@Test
	public void latestDesigns() throws Exception {
		// Row 1 lists the newest design first, and that is the one just submitted.
		designs(1);
		assertEquals(name, ((String[]) p.get("names"))[0]);
	}

	@Test
	public void myDesigns() throws Exception {
		// Row 2 lists only the designs filed under this name and email, and there is exactly one.
		designs(2);
		assertArrayEquals(new String[] { name }, (String[]) p.get("names"));
	}

	@Test
	public void search() throws Exception {
		p.start(true);
		p.submit(name);
		p.tapRow(3);
		// Part of the name in another case still finds the design, since the search matches part
		// of the name and ignores case.
		p.search(name.substring(1).toUpperCase());
		p.frames(1);
		assertEquals(10, p.screen());
		assertArrayEquals(new String[] { name }, (String[]) p.get("names"));
	}

	@Test
	public void rate() throws Exception {
		designs(2);
		p.tap(12, "btn_Image11");
		assertEquals(333, p.screen());
		for (int i = 0; i < 3; i++) {
			p.tap(14, "arrRBtn_Img[0]");
		}
		p.tap(12, "btn_Image11");
		assertEquals(10, p.screen());
		// the design's own rate 0 and this vote 3: 2 stars
		p.until(() -> ((int[]) p.get("rates"))[0] == 2);
		assertEquals(2, ((int[]) p.get("rates"))[0]);
		// On the server, votes 0 and 3 average 1.5, which Math.round makes 2.
		assertTrue(get("search.aspx?name=" + name).contains("\t2\t"));
	}

	@Test
	public void emptyList() throws Exception {
		// A fresh name matches no design, so the search opens screen 555, and BACK at 11 returns
		// to the designs menu.
		p.start(true);
		p.tapRow(3);
		p.search(name);
		assertEquals(555, p.screen());
		p.frames(1);
		p.tap(11, "btn_Image11");
		assertEquals(5, p.screen());
	}
}
