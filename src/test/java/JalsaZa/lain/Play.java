package JalsaZa.lain;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: the game under Robolectric at the screen size -Dscreen names (one of Player.SCREENS),
 * with the stand-in server, played from the script -Dscript names, a command a line:
 * tap X Y, button I IMAGE (the view's bitmap field drawn at playerx[I], playery[I]), row I (a menu
 * row), frames N, dialog TEXT..., wait SCREEN, sleep MS, shot NAME (target/play/NAME.png).
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	@Test
	public void play() throws Exception {
		Player p = new Player(System.getProperty("screen", Player.SCREENS[1]));
		new File("target/play").mkdirs();
		String script = System.getProperty("script");
		for (String line : script == null ? Arrays.asList("frames 20", "shot start") : Files.readAllLines(Paths.get(script))) {
			String[] a = line.trim().split("\\s+");
			switch (a[0]) {
			case "tap":
				p.tap(Integer.parseInt(a[1]), Integer.parseInt(a[2]));
				break;
			case "button":
				p.tap(Integer.parseInt(a[1]), a[2]);
				break;
			case "row":
				p.tapRow(Integer.parseInt(a[1]));
				break;
			case "frames":
				p.frames(Integer.parseInt(a[1]));
				break;
			case "dialog":
				p.dialog(Arrays.copyOfRange(a, 1, a.length));
				break;
			case "wait":
				p.await(Integer.parseInt(a[1]));
				break;
			case "sleep":
				Thread.sleep(Long.parseLong(a[1]));
				break;
			case "shot":
				p.save("target/play/" + a[1] + ".png");
				break;
			default:
				continue;
			}
			System.out.println(line + "  -> screen " + p.screen());
		}
	}
}
