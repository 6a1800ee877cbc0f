/*
 * Starts UserManual on its own through its main, checks that the manual is shown at 800x600 with
 * its text loaded, closes it, and expects exactly one exit with status 0. A recording security
 * manager takes the place of System.exit, and the finally block removes it and disposes the
 * robot's windows even when an assertion fails.
 */
package garnebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.security.NoExitSecurityManagerInstaller;
import org.junit.Test;

public class UserManualTest {

	@Test
	public void startedOnItsOwnShowsTheManualAndEndsWhenClosed() {
		Robot robot = BasicRobot.robotWithNewAwtHierarchy();
		List<Integer> exits = new ArrayList<Integer>();
		// Each exit status is added to the list instead of ending the JVM.
		NoExitSecurityManagerInstaller noExit = NoExitSecurityManagerInstaller.installNoExitSecurityManager(exits::add);
		try {
			UserManual.main(new String[0]);
			FrameFixture manual = WindowFinder.findFrame(UserManual.class).using(robot);
			manual.requireVisible();
			GarneBexCheckTest.requireManualSize((UserManual) manual.target());
			assertTrue(GarneBexCheckTest.manualText((UserManual) manual.target()).contains("Οδηγίες Χρήσης"));
			manual.close();
			robot.waitForIdle();
			// Closing this window alone must end the program with status 0.
			assertEquals("[0]", exits.toString());
		} finally {
			noExit.uninstall();
			robot.cleanUp();
		}
	}
}
