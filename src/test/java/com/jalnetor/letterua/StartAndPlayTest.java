/*
 * Plays one shared game in name order, from the logo and menu through play, scoring, special
 * bubbles, pause and sound. The game is started once for the class, j02 presses play, and every
 * later test relies on the game that is already running. Game state is changed through run and
 * read back through on. The sound fields are swapped for recorders that list the names of the
 * sounds played. Letter bubbles are told apart from other actors only by their class name.
 */
package com.jalnetor.letterua;

import static com.jalnetor.letterua.GameHarness.actors;
import static com.jalnetor.letterua.GameHarness.addAndTap;
import static com.jalnetor.letterua.GameHarness.game;
import static com.jalnetor.letterua.GameHarness.on;
import static com.jalnetor.letterua.GameHarness.recording;
import static com.jalnetor.letterua.GameHarness.run;
import static com.jalnetor.letterua.GameHarness.sleep;
import static com.jalnetor.letterua.GameHarness.tap;
import static com.jalnetor.letterua.GameHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import Jalbezo.Bubble_50minus;
import Resourses.Const;
import Resourses.GameData;
import Resourses.Ozvuchka;
import Solteza.Puh;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Jobs J1-J4, J6, J9 and J10, in the order a player meets them in one run. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartAndPlayTest {

    @BeforeClass
    public static void startTheGame() {
        GameHarness.start();
    }

    /** The letter bubbles on the game's stage. */
    static List<GameObj> letters() {
        List<GameObj> found = new ArrayList<>();
        for (GameObj a : actors(GameObj.class)) {
            // Matches Bubble01 to Bubble34 and leaves out the special bubbles such as
            // Bubble_bomba, whose names have an underscore instead of two digits.
            if (a.getClass().getSimpleName().matches("Bubble\\d\\d")) {
                found.add(a);
            }
        }
        return found;
    }

    /** Taps a letter bubble and returns it. */
    static GameObj tapALetter() {
        // A one-element array, because the lambda cannot assign a local variable; it stays null
        // only if waitFor gives up.
        GameObj[] tapped = new GameObj[1];
        waitFor("a letter bubble to tap", 10, () -> {
            for (GameObj b : letters()) {
                // Each pass tries every letter on stage and keeps the first one that tapIfClear
                // reports as tapped; if none is tapped, waitFor polls again.
                if (GameHarness.tapIfClear(b)) {
                    tapped[0] = b;
                    return true;
                }
            }
            return false;
        });
        return tapped[0];
    }

    @Test
    public void j01_logoThenMenuWithLoopingMusic() {
        waitFor("the logo", 5, () -> Logo.game.getScreen() instanceof Logo);
        waitFor("the menu", 5, () -> Logo.game.getScreen() instanceof First);
        // The volume is compared exactly with 0.05f, the value the menu music is expected to use.
        assertTrue(on(() -> First.fon.isPlaying() && First.fon.isLooping() && First.fon.getVolume() == 0.05f));
        assertNotNull("the letter voices are loaded", Ozvuchka.zvuk34);
    }

    @Test
    public void j02_playStartsAGameWithItsHud() {
        GameHarness.play();
        run(() -> {
            assertEquals(0, GameData.score);
            assertEquals(3, GameData.kilkist_zhyttja);
            Gui gui = game().gui;
            // pause, sound and exit buttons, and the three hearts
            for (float[] p : new float[][] {{17.5f, 2}, {17.8f, 5.4f}, {2, 2}, {8, 1.2f}, {10, 1.2f}, {12, 1.2f}}) {
                assertNotNull("a button at " + p[0] + ", " + p[1], gui.hit(p[0], p[1], true));
            }
        });
    }

    @Test
    public void j03_letterBubblesSpawnRiseAndLeaveAtTheTop() {
        Set<GameObj> seen = new HashSet<>();
        Map<GameObj, Float> lastY = new HashMap<>();
        // a bubble rises a fixed step a frame, about 8 s on screen at 60 frames a second; slower
        // machines draw fewer
        long end = System.currentTimeMillis() + 30000;
        GameObj first = null;
        while (System.currentTimeMillis() < end && (first == null || StartGame.stage.getActors().contains(first, true))) {
            List<GameObj> now = on(StartAndPlayTest::letters);
            Set<Class<?>> kinds = new HashSet<>();
            for (GameObj b : now) {
                // Set.add returns false for a class already in the set, so two bubbles of the same
                // letter on screen at once fail here.
                assertTrue("one bubble of each letter at a time", kinds.add(b.getClass()));
                // Map.put returns the y from the previous poll, or null the first time a bubble is
                // seen.
                Float before = lastY.put(b, b.getY());
                // -10 is where a bubble stands before its first act moves it onto its body
                assertTrue("a bubble rises", before == null || before == -10 || b.getY() >= before);
                seen.add(b);
                if (first == null) {
                    first = b;
                }
            }
            sleep(100);
        }
        assertNotNull("a letter bubble spawned", first);
        assertFalse("the first bubble left the stage", StartGame.stage.getActors().contains(first, true));
        // The last y recorded before it left must be within 2 units of the top, so the bubble went
        // off the top and was not removed lower down.
        assertTrue("it left past the top", lastY.get(first) > Const.y - 2);
        // Over at least the roughly 8 s the first bubble lives, about one spawn every 1.1 s gives
        // several bubbles; 4 leaves room for slow frames.
        assertTrue("a bubble about every 1.1 s, seen: " + seen.size(), seen.size() >= 4);
    }

    @Test
    public void j04_tapOnALetterScoresAndShowsTheBurstThenTheLetter() throws Exception {
        List<String> plays = new ArrayList<>();
        run(() -> StartGame.bip = recording(plays, "bip"));
        // Every public field of Ozvuchka is replaced by a recorder named after that field, so a
        // letter's voice shows up as its field name, such as zvuk07.
        for (Field f : Ozvuchka.class.getFields()) {
            f.set(null, recording(plays, f.getName()));
        }
        GameObj bubble = tapALetter();
        // Drops the six characters of "Bubble", so Bubble07 gives "07", which is used to name both
        // the voice field and the falling-letter class.
        String number = bubble.getClass().getSimpleName().substring(6);
        sleep(100);
        assertFalse("the tapped bubble is gone", on(() -> letters().contains(bubble)));
        // The score is still 0 from j02 because j03 only watched, so one letter brings it to 1.
        assertEquals(1, GameData.score);
        assertEquals("bip and the letter's own voice", "[bip, zvuk" + number + "]", plays.toString());
        assertFalse("the burst", on(() -> actors(Puh.class)).isEmpty());
        waitFor("the falling letter", 2, () -> {
            for (Actor a : StartGame.stage.getActors()) {
                if (a.getClass().getName().equals("Tila.Banan" + number)) {
                    return true;
                }
            }
            return false;
        });

        // a tap where nothing stands scores nothing
        run(() -> {
            // Scans upward from y 8 at x 1 in 0.5 steps for a point that neither the stage nor the
            // GUI hits, taps it once, and stops.
            for (float y = 8; y < Const.y - 4; y += 0.5f) {
                if (StartGame.stage.hit(1, y, true) == null && game().gui.hit(1, y, true) == null) {
                    tap(1, y);
                    return;
                }
            }
        });
        assertEquals(1, GameData.score);
    }

    @Test
    public void j04b_aBubbleTappedJustBeforeItLeavesTheTopIsDestroyedOnce() throws Exception {
        List<String> kinds = new ArrayList<>();
        // All 34 letter kinds plus the four special kinds go through the same case at the top
        // edge.
        for (int n = 1; n <= 34; n++) {
            kinds.add(String.format("Bubble%02d", n));
        }
        kinds.addAll(Arrays.asList("Bubble_50minus", "Bubble_50plus", "Bubble_bomba", "Bubble_zhyttja"));
        for (String kind : kinds) {
            // a spot at the top clear of the game's own bubbles and of the bursts and falling
            // letters that the taps before left where they tapped
            float[] spot = new float[1];
            waitFor("a clear spot at the top", 10, () -> {
                // The loop variable lives in the array so the x it stops at is still there after
                // the lambda returns; if the whole row is covered, waitFor tries again.
                for (spot[0] = 1; spot[0] < 19; spot[0]++) {
                    if (StartGame.stage.hit(spot[0], Const.y - 0.1f, true) == null) {
                        return true;
                    }
                }
                return false;
            });
            float x = spot[0];
            GameObj b = on(() -> {
                // Built by reflection through the constructor that takes a World, the same way
                // every kind in the list is built.
                GameObj made = (GameObj) Class.forName("Jalbezo." + kind).getConstructor(World.class).newInstance(StartGame.world);
                StartGame.stage.addActor(made);
                // its last step on screen: the act after the tap lifts it past Const.y + 3, where
                // all but Bubble01 leave
                made.body.setTransform(x, Const.y + 2.82f, 0);
                // act(0) moves the actor onto its newly placed body, so the tap just below the top
                // finds it instead of its starting position.
                made.act(0);
                int bursts = actors(Puh.class).size();
                tap(x, Const.y - 0.1f);
                // Exactly one new burst shows that the tap hit this bubble.
                assertEquals(kind + " tapped", bursts + 1, actors(Puh.class).size());
                return made;
            });
            waitFor(kind + " gone", 1, () -> b.getStage() == null);
            run(() -> {
                Array<Body> bodies = new Array<>();
                StartGame.world.getBodies(bodies);
                // After the bubble leaves, the world's list of bodies and its reported body count
                // must agree.
                assertEquals(kind + ": each body destroyed once", bodies.size, StartGame.world.getBodyCount());
            });
        }
    }

    @Test
    public void j06_minus50TakesFiftyAndTheScoreNeverShowsBelowZero() {
        run(() -> GameData.score = 60);
        // 60 minus 50 leaves 10.
        addAndTap(() -> new Bubble_50minus(StartGame.world));
        assertEquals(10, (int) on(() -> GameData.score));
        addAndTap(() -> new Bubble_50minus(StartGame.world));
        sleep(100);
        // The second tap would give -40, but the score is expected to stop at 0.
        assertEquals(0, (int) on(() -> GameData.score));
    }

    @Test
    public void j09_pauseFreezesBubblesAndSpawningUntilResumed() {
        // The same checks run after the pause button at 17.5, 2 and after the application's own
        // pause call.
        for (String how : new String[] {"button", "window"}) {
            if (how.equals("button")) {
                run(() -> tap(17.5f, 2));
            } else {
                run(() -> Logo.game.pause());
            }
            waitFor("the pause overlay", 2, () -> game().gui.menu_pause.getX() == 0);
            List<GameObj> frozen = on(StartAndPlayTest::letters);
            // The positions are read through on, together with the snapshot, so the later
            // comparison starts from the same frame.
            float[] ys = on(() -> {
                float[] y = new float[frozen.size()];
                for (int k = 0; k < y.length; k++) {
                    y[k] = frozen.get(k).getY();
                }
                return y;
            });
            sleep(1500);
            assertEquals(how + ": no bubble spawns", frozen, on(StartAndPlayTest::letters));
            for (int k = 0; k < ys.length; k++) {
                // After 1.5 s each bubble must still be within 0.001 of its snapshot y.
                assertEquals(how + ": bubbles stand still", ys[k], frozen.get(k).getY(), 0.001f);
            }
            // a tap on the overlay resumes
            run(() -> tap(10, 10));
            waitFor(how + ": play goes on", 2, () -> game().gui.menu_pause.getX() == 20 && GameData.state == 0);
            // A non-empty list that differs from the snapshot means a bubble was added or one
            // moved off, so the game is running again.
            waitFor(how + ": spawning goes on", 3, () -> !letters().isEmpty() && !letters().equals(frozen));
        }
    }

    @Test
    public void j10_soundButtonPausesAndPlaysTheMusicAndSilencesBip() {
        List<String> plays = new ArrayList<>();
        run(() -> {
            StartGame.bip = recording(plays, "bip");
            tap(17.8f, 5.4f);
        });
        // GameData.zvuk becomes 1 when the sound is switched off, and the menu music stops with
        // it.
        assertEquals(1, GameData.zvuk);
        assertFalse(on(() -> First.fon.isPlaying()));
        // A letter tapped while the sound is off must leave the bip recorder empty.
        tapALetter();
        assertEquals("no bip with the sound off", "[]", plays.toString());
        run(() -> tap(17.8f, 5.4f));
        assertEquals(0, GameData.zvuk);
        assertTrue(on(() -> First.fon.isPlaying()));
    }
}
