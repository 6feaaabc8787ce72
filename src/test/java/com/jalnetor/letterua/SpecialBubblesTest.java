/*
 * Drives one shared game through the special bubbles in the order their timers release them,
 * starting from a game where one life is already gone. The tests t1 to t4 run in name order, and
 * each one builds on the lives, score and sound record left by the one before. The bip and boom
 * sounds are swapped for recorders that add their names to plays, so a test checks which sounds
 * played by comparing the list's text.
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
import static com.jalnetor.letterua.GameHarness.tapOrRetry;
import static com.jalnetor.letterua.GameHarness.waitFor;
import static com.jalnetor.letterua.GameHarness.waitForActor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Jalbezo.Bubble_50plus;
import Jalbezo.Bubble_bomba;
import Jalbezo.Bubble_zhyttja;
import Resourses.Const;
import Resourses.GameData;
import Solteza.Minus_zhyttja;

import com.badlogic.gdx.scenes.scene2d.Actor;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Jobs J5, J7, J8 and J12 in one game, in the order their timers bring the bubbles: life at 1 s
 * (below 3 lives), bomb at 10 s, +50 at 20 s.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SpecialBubblesTest {

    /**
     * Shared by all four tests and never reset at class start, so t1's "[bip]" holds only because
     * nothing has played yet; t2 clears it before its own check.
     */
    static final List<String> plays = new ArrayList<>();

    @BeforeClass
    public static void startAGameWithALifeLost() {
        GameHarness.start();
        GameHarness.play();
        run(() -> {
            // as if a life were lost before the first life check at 1 s
            GameData.kilkist_zhyttja = 2;
            StartGame.bip = recording(plays, "bip");
            StartGame.boom = recording(plays, "boom");
        });
    }

    /** The bubbles on the game's stage, without the effects and falling letters. */
    static List<GameObj> bubbles() {
        List<GameObj> found = new ArrayList<>();
        for (GameObj a : actors(GameObj.class)) {
            // Every bubble kind, letter or special, lives in the Jalbezo package, while bursts,
            // life-lost marks and falling letters come from other packages and are skipped.
            if (a.getClass().getPackage().getName().equals("Jalbezo")) {
                found.add(a);
            }
        }
        return found;
    }

    @Test
    public void t1_lifeBubbleBelowThreeLivesGivesALifeButNeverAFourth() {
        // Waits up to 3 s for the life bubble released at 1 s; the supplier passed to tapOrRetry
        // builds a new bubble of the same kind.
        Actor life = waitForActor(Bubble_zhyttja.class, 3);
        tapOrRetry(life, () -> new Bubble_zhyttja(StartGame.world));
        sleep(100);
        assertEquals(3, GameData.kilkist_zhyttja);
        assertEquals("[bip]", plays.toString());

        // Lives are now 3, so this second life bubble checks the upper bound: the count stays at 3
        // rather than going to 4.
        addAndTap(() -> new Bubble_zhyttja(StartGame.world));
        sleep(100);
        assertEquals("the hearts stay at 3", 3, GameData.kilkist_zhyttja);
    }

    @Test
    public void t2_bombTakesALifeWithItsEffectAndBoom() {
        Actor bomb = waitForActor(Bubble_bomba.class, 12);
        // Cleared after the wait so that only the bomb's sound is compared.
        plays.clear();
        tapOrRetry(bomb, () -> new Bubble_bomba(StartGame.world));
        sleep(100);
        // The lives left by t1 drop from 3 to 2.
        assertEquals(2, GameData.kilkist_zhyttja);
        assertEquals("[boom]", plays.toString());
        assertFalse("the life-lost effect", on(() -> actors(Minus_zhyttja.class)).isEmpty());
    }

    @Test
    public void t3_plus50AddsFifty() {
        Actor plus = waitForActor(Bubble_50plus.class, 22);
        int before = GameData.score;
        tapOrRetry(plus, () -> new Bubble_50plus(StartGame.world));
        sleep(100);
        assertEquals(before + 50, GameData.score);
    }

    @Test
    public void t4_lastLifeBombOffersTheContinueOnceAndWatchResumes() {
        addAndTap(() -> new Bubble_bomba(StartGame.world));
        // First bomb: 2 lives become 1.
        waitFor("one life", 1, () -> GameData.kilkist_zhyttja == 1);

        // Second bomb on the last life: instead of ending, the continue menu slides to x 0, state
        // becomes 1 and the life is kept.
        addAndTap(() -> new Bubble_bomba(StartGame.world));
        waitFor("the continue offer", 2, () -> game().gui.menu_end.getX() == 0);
        assertEquals("the last life is kept", 1, GameData.kilkist_zhyttja);
        assertEquals(1, GameData.state);
        // Two lists are equal only if they hold the same actors in the same order, so any bubble
        // spawned during the 1.2 s wait makes them differ.
        List<GameObj> frozen = on(SpecialBubblesTest::bubbles);
        sleep(1200);
        assertEquals("nothing spawns while it is shown", frozen, on(SpecialBubblesTest::bubbles));

        // "watch"
        run(() -> tap(10, Const.y / 2f - 7 + 2));
        waitFor("the game again", 2, () -> game().gui.menu_end.getX() == 20 && GameData.state == 0);
        // A bubble missing from the snapshot proves spawning restarted.
        waitFor("bubbles spawn again", 3, () -> bubbles().stream().anyMatch(a -> !frozen.contains(a)));
        assertTrue(on(() -> GameData.video == 1));
        waitFor("menu_end_shown cleared a second later", 2, () -> GameData.menu_end_shown == 0);

        // after a watch the next last-life bomb ends the game
        addAndTap(() -> new Bubble_bomba(StartGame.world));
        sleep(100);
        assertEquals(0, GameData.kilkist_zhyttja);
        waitFor("the End screen", 3, () -> Logo.game.getScreen() instanceof End);
    }
}
