/*
 * Drives the exit dialog within one game. Escape opens it and no closes it, then the exit button
 * opens it again. The rating button opens the store page through a recording Gdx.net. Finally, yes
 * ends the application, and the game thread must then finish without a recorded crash.
 */
package com.jalnetor.letterua;

import static com.jalnetor.letterua.GameHarness.run;
import static com.jalnetor.letterua.GameHarness.tap;
import static com.jalnetor.letterua.GameHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import Resourses.Const;
import Resourses.GameData;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Net;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;

/** Job J11: the exit dialog, from the exit button and from Escape (the desktop's Back key). */
public class ExitTest {

    @BeforeClass
    public static void startAGame() {
        GameHarness.start();
        GameHarness.play();
    }

    @Test
    public void exitDialogNoClosesRatingOpensTheStorePageYesQuits() throws Exception {
        // keyDown is called directly on the current processor, on the render thread, as a key
        // press would be delivered.
        run(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.ESCAPE));
        waitFor("the dialog after Escape", 2, () -> Gui.menuExit.getX() == 0);
        run(() -> tap(15, Const.y / 2f + 9.4f)); // no
        // x 20 is the right edge of the 20-unit world, where the closed dialog rests.
        waitFor("the dialog closed", 2, () -> Gui.menuExit.getX() == 20);
        // Closing the dialog with no leaves the game running, with state back at 0.
        assertEquals(0, GameData.state);

        run(() -> tap(2, 2)); // the exit button
        waitFor("the dialog after the exit button", 2, () -> Gui.menuExit.getX() == 0);

        List<String> opened = new ArrayList<>();
        run(() -> {
            // Gdx.net is swapped inside the same run as the tap, so the rating button sees the
            // proxy. The proxy records each openURI address, returns true for boolean methods and
            // returns null for the rest.
            Gdx.net = (Net) Proxy.newProxyInstance(Net.class.getClassLoader(), new Class<?>[] {Net.class},
                    (proxy, method, args) -> {
                        if (method.getName().equals("openURI")) {
                            opened.add((String) args[0]);
                        }
                        return method.getReturnType() == boolean.class ? true : null;
                    });
            tap(10, 9.3f); // rating
        });
        assertEquals("[https://play.google.com/store/apps/details?id=com.jalnetor.letterua]", opened.toString());

        run(() -> tap(5.5f, Const.y / 2f + 9.4f)); // yes
        // Waits up to 10 s for the Lwjgl3Application constructor on that thread to return after
        // the exit.
        GameHarness.thread.join(10000);
        assertFalse("the game has ended", GameHarness.thread.isAlive());
        assertNull("and ended cleanly", GameHarness.crash);
    }
}
