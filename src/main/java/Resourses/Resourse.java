/*
 * load fills the static atlas, font and button Drawables, which every screen reads directly. It
 * must therefore run before any of them is used, and dispose must come after their last use. The
 * best score is read from and written to Preferences on every call, so setHighScore and
 * getHighScore always see the stored value.
 */
package Resourses;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Art shared by every screen, loaded once by load() at start-up, and the best score, kept in
 * libGDX Preferences across runs.
 */
public class Resourse {

    public static TextureAtlas atl;
    // the HUD font, scaled to the 20-unit-wide world
    public static BitmapFont font;

    // button images, as Drawables for new Button(...)
    public static Drawable muteOn, muteOff, pause_button, exit_button, puste_serce, fon_question,
            exit_text, yes_text, no_text, rating, rating_btn, pause, game_over_text, finish, watch;

    public static void load() {
        // Loaded first, because button and every findRegion call below read atl.
        atl = new TextureAtlas(Gdx.files.internal("game.atlas"));

        font = new BitmapFont();
        // Glyph sizes are scaled by 0.1 so that they are measured in world units. Integer
        // positions are turned off because world coordinates are fractional.
        font.getData().setScale(0.1f);
        font.setUseIntegerPositions(false);

        muteOn = button("muteOn");
        muteOff = button("muteOff");
        pause_button = button("pause_button");
        exit_button = button("exit_button");
        puste_serce = button("puste_serce");
        fon_question = button("fon_question");
        exit_text = button("exit_text");
        yes_text = button("yes_text");
        no_text = button("no_text");
        rating = button("rating");
        rating_btn = button("rating_btn");
        pause = button("pause");
        game_over_text = button("game_over_text");
        finish = button("finish");
        watch = button("watch");
    }

    /**
     * Each call wraps the atlas region in a new Drawable; End and First also use it for buttons
     * not loaded above.
     */
    public static Drawable button(String region) {
        return new TextureRegionDrawable(atl.findRegion(region));
    }

    private static Preferences prefs() {
        // The desktop backend keeps these preferences in a file named letterua, which EndTest
        // reads back.
        return Gdx.app.getPreferences("letterua");
    }

    // keeps the score only when it beats the best one so far
    public static void setHighScore(int score) {
        // A score equal to the best is not written: with a best of 50, a score of 50 leaves the
        // store as it is.
        if (score > getHighScore()) {
            prefs().putInteger("highScore", score);
            // flush writes the change to storage; before it runs, the new best lives only in
            // memory.
            prefs().flush();
        }
    }

    public static int getHighScore() {
        // Returns 0 while nothing is stored, so any positive first score becomes the best.
        return prefs().getInteger("highScore", 0);
    }

    public static void dispose() {
        // The Drawables above share the atlas textures, so none of them may be drawn after this.
        atl.dispose();
        font.dispose();
    }
}
