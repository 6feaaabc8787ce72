/*
 * Plays one game to game over and a second game after it. The methods run in name order because t2
 * starts on the End screen that t1 leaves behind. t1 scores 50, uses the continue offer once
 * through its watch button, then loses the last life. It checks that End follows about a second
 * later while a letter is still up, that the best score is 50 in Preferences and in the file, and
 * that no create_ flag is left set. t2 starts from End's play button, sees spawning resume, ends
 * with 0 through the offer's finish, and checks that the best stays 50.
 */
package com.jalnetor.letterua;

import static com.jalnetor.letterua.GameHarness.addAndTap;
import static com.jalnetor.letterua.GameHarness.actors;
import static com.jalnetor.letterua.GameHarness.on;
import static com.jalnetor.letterua.GameHarness.run;
import static com.jalnetor.letterua.GameHarness.setSpawnFlags;
import static com.jalnetor.letterua.GameHarness.sleep;
import static com.jalnetor.letterua.GameHarness.tap;
import static com.jalnetor.letterua.GameHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import Jalbezo.Bubble30;
import Jalbezo.Bubble_50plus;
import Jalbezo.Bubble_bomba;
import Resourses.Const;
import Resourses.GameData;
import Resourses.Resourse;

import com.badlogic.gdx.scenes.scene2d.Actor;
import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Jobs J13 and J14: game over, the End screen, and a new game after it. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class EndTest {

    @BeforeClass
    public static void startTheGame() {
        GameHarness.start();
        GameHarness.play();
    }

    /** The best score as the Preferences file on disk holds it, as a new run of the game reads it. */
    static String bestOnDisk() throws Exception {
        // libGDX desktop Preferences are a Java Properties XML file named after the preferences,
        // here under GameHarness.PREFS. The result is null while no highScore has been flushed.
        Properties prefs = new Properties();
        try (FileInputStream in = new FileInputStream(new File(GameHarness.PREFS, "letterua"))) {
            prefs.loadFromXML(in);
        }
        return prefs.getProperty("highScore");
    }

    /** Bombs down to the last life; the next bomb shows the continue offer. */
    static void bombsToTheContinueOffer() {
        // A new game has 3 lives, as t2 asserts, so the loop waits for 2 and then for 1, giving
        // each bomb 1 s.
        for (int lives = 2; lives >= 1; lives--) {
            // Copied because the lambda below needs an effectively final value.
            int left = lives;
            addAndTap(() -> new Bubble_bomba(StartGame.world));
            waitFor(left + " lives", 1, () -> GameData.kilkist_zhyttja == left);
        }
        // With 1 life left, this bomb takes Bubble_bomba's continue-offer branch instead of taking
        // the life.
        addAndTap(() -> new Bubble_bomba(StartGame.world));
        // x 0 is where the 0.3 s slide ends, so this waits until the offer is fully in.
        waitFor("the continue offer", 2, () -> GameHarness.game().gui.menu_end.getX() == 0);
    }

    @Test
    public void t1_lastLifeLostSavesTheBestAndOpensEndASecondLater() throws Exception {
        // Scored first, so the game ends with 50 and that becomes the best.
        addAndTap(() -> new Bubble_50plus(StartGame.world));
        bombsToTheContinueOffer();
        // The tap lands at y Const.y / 2 - 5, about 12.8 on a 450 by 800 window.
        run(() -> tap(10, Const.y / 2f - 7 + 2)); // watch
        // Waits until the watch path has cleared menu_end_shown and set state back to 0, so play
        // runs again.
        waitFor("menu_end_shown cleared", 3, () -> GameData.menu_end_shown == 0 && GameData.state == 0);

        // This bomb ends the game; lost marks the moment just after its tap.
        addAndTap(() -> new Bubble_bomba(StartGame.world));
        long lost = System.currentTimeMillis();
        // a letter 27..34 on screen at game over; added after the tap, which can take longer than
        // the letter's own rise off the screen
        Actor letter = on(() -> {
            Bubble30 b = new Bubble30(StartGame.world);
            StartGame.stage.addActor(b);
            GameData.create_bubble30 = 1;
            return b;
        });
        waitFor("the End screen", 3, () -> Logo.game.getScreen() instanceof End);
        long after = System.currentTimeMillis() - lost;
        // End must come between 0.8 and 2 s after the tap, which leaves room for frame and polling
        // delays.
        assertTrue("End about a second later: " + after, after > 800 && after < 2000);
        // getStage is still set, so the screen changed while the letter was still on the stage.
        assertNotNull("the letter was still on screen", letter.getStage());

        assertEquals(50, GameData.score);
        assertEquals(50, Resourse.getHighScore());
        assertEquals("50", bestOnDisk());
        // An empty list prints as [], so this fails while any create_ flag is still set.
        assertEquals("every letter can spawn again", "[]", setSpawnFlags().toString());
    }

    @Test
    public void t2_newGameFromEndSpawnsAgainAndALowerScoreKeepsTheBest() throws Exception {
        // This is the centre of End's play button, at y Const.y / 2 - 5.5.
        run(() -> tap(10, Const.y / 2f - 8 + 2.5f));
        waitFor("a new game", 2, () -> Logo.game.getScreen() instanceof StartGame);
        assertEquals(0, GameData.score);
        assertEquals(3, GameData.kilkist_zhyttja);
        // The count is taken 200 ms in and must then grow within 3 s, which needs the spawn tasks
        // running again on the resumed Timer.
        sleep(200);
        int before = on(() -> actors(GameObj.class).size());
        waitFor("bubbles spawn again", 3, () -> actors(GameObj.class).size() > before);

        // a lower score ends through the continue offer's "finish"
        bombsToTheContinueOffer();
        // Taps the offer's finish at (10, Const.y / 2). A score of 0 is below the best of 50, so
        // setHighScore leaves both Preferences and the file at 50.
        run(() -> tap(10, Const.y / 2f - 2 + 2));
        waitFor("the End screen", 2, () -> Logo.game.getScreen() instanceof End);
        assertEquals(0, GameData.score);
        assertEquals(50, Resourse.getHighScore());
        assertEquals("50", bestOnDisk());
    }
}
