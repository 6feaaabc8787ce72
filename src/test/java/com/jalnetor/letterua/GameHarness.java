/*
 * Test threads call these static helpers. Every read or change of game state goes through on,
 * which posts the step to the render thread and blocks on a latch for its result, and waitFor
 * polls a condition the same way. start launches the game once per JVM, and play goes from the
 * menu into a game. tap turns world coordinates into window pixels and feeds them to whichever
 * input processor the current screen has set. tapIfClear, tapOrRetry and addAndTap cope with
 * bubbles rising under the HUD or behind other bubbles, while recording and setSpawnFlags show
 * tests which sounds played and which spawn flags are left set.
 */
package com.jalnetor.letterua;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import Resourses.Const;
import Resourses.GameData;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Starts the game as the launcher does (Starting in an Lwjgl3Application, a 450 x 800 window at
 * 60 frames a second) on a daemon thread, and runs test steps on its render thread. Each test
 * class runs in a JVM of its own, so each starts one game.
 */
final class GameHarness {

    /**
     * Relative to the working directory; start points Preferences here so that the best score
     * starts from an empty store.
     */
    static final File PREFS = new File("target/test-prefs");
    static Thread thread;
    /**
     * Written on the game thread and read on test threads, hence volatile.
     */
    static volatile Throwable crash;

    static void start() {
        // listFiles returns null while the directory does not exist, so a first run deletes
        // nothing.
        for (File f : PREFS.listFiles() == null ? new File[0] : PREFS.listFiles()) {
            f.delete();
        }
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(450, 800);
        config.setForegroundFPS(60);
        config.setPreferencesConfig(PREFS.getAbsolutePath(), Files.FileType.Absolute);
        // The Lwjgl3Application constructor runs the game loop and returns only on exit, so the
        // game lives on this thread; any throwable it lets out is kept in crash.
        thread = new Thread(() -> {
            try {
                new Lwjgl3Application(new Starting(), config);
            } catch (Throwable t) {
                crash = t;
            }
        });
        // A daemon thread, so the JVM can end after the tests even with the window still open.
        thread.setDaemon(true);
        thread.start();
        long end = System.currentTimeMillis() + 20000;
        // Logo.game is set in the Logo constructor, after Starting has started the game, so once
        // it is non-null the screens can be driven. This polls every 20 ms for up to 20 s and
        // fails at once if the thread crashed.
        while (Gdx.app == null || Logo.game == null) {
            assertNull("the game crashed", crash);
            if (System.currentTimeMillis() > end) {
                fail("the game did not start");
            }
            sleep(20);
        }
    }

    /** Runs the step on the render thread and returns its result. */
    static <T> T on(Callable<T> step) {
        // Slot 0 holds the step's value and slot 1 anything it threw.
        Object[] result = new Object[2];
        CountDownLatch done = new CountDownLatch(1);
        // postRunnable runs the step in a later frame on the render thread, where libGDX and
        // scene2d state may be touched.
        Gdx.app.postRunnable(() -> {
            try {
                result[0] = step.call();
            } catch (Throwable t) {
                result[1] = t;
            }
            done.countDown();
        });
        try {
            // Ten seconds with no step run means the loop has stopped or hung, and the message
            // carries the crash, if there is one.
            if (!done.await(10, TimeUnit.SECONDS)) {
                fail("the render thread did not run the step; crash: " + crash);
            }
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        // Errors, including JUnit's AssertionError from a step, are rethrown unchanged so that the
        // test fails with their message; other throwables come back wrapped.
        if (result[1] instanceof Error) {
            throw (Error) result[1];
        }
        if (result[1] != null) {
            throw new RuntimeException((Throwable) result[1]);
        }
        @SuppressWarnings("unchecked")
        T value = (T) result[0];
        return value;
    }

    static void run(Runnable step) {
        on(() -> {
            step.run();
            return null;
        });
    }

    /** Waits until the condition, read on the render thread, holds. */
    static void waitFor(String what, float seconds, Callable<Boolean> condition) {
        // The condition is read at least once, and the deadline is checked only after a false
        // reading, followed by a 30 ms sleep. For example, seconds 2 sets the deadline 2000 ms
        // ahead.
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (!on(condition)) {
            if (System.currentTimeMillis() > end) {
                fail("waited " + seconds + " s for: " + what);
            }
            sleep(30);
        }
    }

    /**
     * InterruptedException is wrapped so that the helpers need no throws clause.
     */
    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** A tap, as the window's input hands it on, at a point of the 20-unit-wide world. */
    static void tap(float x, float y) {
        // World to pixels: x scales by width / 20, and y scales by height / Const.y and is flipped
        // because screen y grows downward. On 450 by 800, tap(10, Const.y / 2) gives (225, 400).
        int sx = (int) (x * Gdx.graphics.getWidth() / 20f);
        int sy = (int) (Gdx.graphics.getHeight() - y * Gdx.graphics.getHeight() / Const.y);
        InputProcessor input = Gdx.input.getInputProcessor();
        // Down then up at the same point, on pointer 0 and button 0, which a ClickListener takes
        // as a click. Callers must run this on the render thread.
        input.touchDown(sx, sy, 0, 0);
        input.touchUp(sx, sy, 0, 0);
    }

    static StartGame game() {
        // Throws ClassCastException while another screen is showing.
        return (StartGame) Logo.game.getScreen();
    }

    /** From the menu, the play button starts a game. */
    static void play() {
        waitFor("the menu", 10, () -> Logo.game.getScreen() instanceof First);
        // The menu's play button is centred on (10, Const.y / 2).
        run(() -> tap(10, Const.y / 2f));
        waitFor("the game", 5, () -> Logo.game.getScreen() instanceof StartGame);
    }

    /** The game's actors of that type. */
    static <T> List<T> actors(Class<T> type) {
        List<T> found = new ArrayList<>();
        // Only direct children of StartGame.stage are found; actors inside groups are not seen.
        for (Actor a : StartGame.stage.getActors()) {
            if (type.isInstance(a)) {
                found.add(type.cast(a));
            }
        }
        return found;
    }

    /**
     * Taps the actor at a point of it that is well on screen and not under anything else that
     * would take the tap; false while there is none.
     */
    static boolean tapIfClear(Actor a) {
        Stage gui = game().gui;
        // Tries the centre first, then points 2 units off in x and y, nine points in all.
        for (float dx : new float[] {0, -2, 2}) {
            for (float dy : new float[] {0, -2, 2}) {
                float x = a.getX() + a.getWidth() / 2 + dx, y = a.getY() + a.getHeight() / 2 + dy;
                // The point must be more than 7 above the bottom and more than 4 below the top. It
                // must also hit a itself on the game stage, where only touchable actors count, and
                // miss everything on the gui stage, so no other actor or HUD control takes the
                // tap.
                if (y > 7 && y < Const.y - 4 && StartGame.stage.hit(x, y, true) == a && gui.hit(x, y, true) == null) {
                    tap(x, y);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Taps the bubble once it can be tapped; when other bubbles hide it all the way up, a new one
     * made by make is added to the game's stage, as the spawn timers do, and tried.
     */
    static void tapOrRetry(Actor bubble, Callable<Actor> make) {
        // Up to four bubbles are tried: the given one first, if there is one, then each one made
        // by make and added on the render thread.
        for (int attempt = 0; attempt < 4; attempt++) {
            Actor a = bubble != null && attempt == 0 ? bubble : on(() -> {
                Actor made = make.call();
                StartGame.stage.addActor(made);
                return made;
            });
            long end = System.currentTimeMillis() + 10000;
            // Each bubble is tried every 30 ms for up to 10 s and dropped once getStage is null,
            // which happens after its act removes it at the top.
            while (System.currentTimeMillis() < end && on(() -> a.getStage() != null)) {
                if (on(() -> tapIfClear(a))) {
                    return;
                }
                sleep(30);
            }
        }
        fail("could not tap a " + bubble);
    }

    static void addAndTap(Callable<Actor> make) {
        // With no bubble given, every attempt uses a fresh bubble from make.
        tapOrRetry(null, make);
    }

    /** Waits for the first actor of that type on the game's stage. */
    static <T> T waitForActor(Class<T> type, float seconds) {
        waitFor("a " + type.getSimpleName(), seconds, () -> !actors(type).isEmpty());
        // Returns the first match in stage order, read after the wait.
        return on(() -> actors(type).get(0));
    }

    /** A Sound that only writes its name into the list at each play, to see what the game plays. */
    static Sound recording(List<String> plays, String name) {
        // play returns a long sound id, so long methods return 0; other methods return null, which
        // suits the void ones.
        return (Sound) Proxy.newProxyInstance(Sound.class.getClassLoader(), new Class<?>[] {Sound.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("play")) {
                        plays.add(name);
                    }
                    return method.getReturnType() == long.class ? 0L : null;
                });
    }

    /** Every spawn flag of GameData that is still set. */
    static List<String> setSpawnFlags() throws IllegalAccessException {
        List<String> set = new ArrayList<>();
        // getFields lists only public fields, and each create_ field is read as a static int
        // through getInt.
        for (java.lang.reflect.Field f : GameData.class.getFields()) {
            if (f.getName().startsWith("create_") && f.getInt(null) != 0) {
                set.add(f.getName());
            }
        }
        return set;
    }

    private GameHarness() {
    }
}
