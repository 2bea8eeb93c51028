package JalsaZa.lain;

import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

/** Runs each test on the four screen sizes, on a game just launched. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public abstract class OnEachScreen {
	@Parameters(name = "{0}")
	public static List<Object[]> screens() {
		List<Object[]> screens = new ArrayList<>();
		for (String screen : Player.SCREENS) {
			screens.add(new Object[] { screen });
		}
		return screens;
	}

	final String screen;
	Player p;
	/** A player name no other test uses. */
	final String name = "Pat" + System.nanoTime();

	OnEachScreen(String screen) {
		this.screen = screen;
	}

	@Before
	public void launch() throws Exception {
		p = new Player(screen);
	}
}
