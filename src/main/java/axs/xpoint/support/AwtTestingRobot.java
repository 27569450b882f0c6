package axs.xpoint.support;

import java.awt.Robot;

/**
 * Testing robot that presses the keys through the system (java.awt.Robot).
 */
public class AwtTestingRobot extends TestingRobot {

    private Robot robot = null;

    @Override
    protected void press(int keyCode) throws Exception {
        if (null == robot) {
            // Built on the first press; new Robot() throws in a headless environment.
            robot = new Robot();
        }
        robot.keyPress(keyCode);
        // 40 ms between press and release.
        robot.delay(40);
        robot.keyRelease(keyCode);
    }
}
