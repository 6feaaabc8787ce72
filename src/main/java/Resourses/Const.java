/*
 * These static initialisers fix all four values from the window size when the class loads, so they
 * keep that size afterwards. On a 450 by 800 window, aspectRatio is about 1.778, y is about 35.56
 * and both pixel scales are 22.5.
 */
package Resourses;

import com.badlogic.gdx.Gdx;

/**
 * Screen constants of the 20-unit-wide world. They are read from Gdx.graphics when the class is
 * first used, so nothing may touch it before the application has started.
 */
public class Const {
    // screen height / width; Gui and the bubbles pick their layout and speed bands from it
    public static float aspectRatio = (float) Gdx.graphics.getHeight() / Gdx.graphics.getWidth();
    // world height: the world is 20 units wide
    public static float y = 20 * aspectRatio;
    // pixels per world unit, for the actors that draw with their own SpriteBatch
    public static float width_m_to_px = Gdx.graphics.getWidth() / 20f;
    /**
     * Equal to width_m_to_px up to float rounding: y is 20 times height over width, so height / y
     * reduces to width / 20.
     */
    public static float height_m_to_px = Gdx.graphics.getHeight() / y;
    // wall-clock time in ms of the last Timer stop; a resume delays the Timer by the time since
    public static long timerDelay;
}
