/*
 * main configures a 450 by 800 window titled letterua and hands the Starting listener to an
 * Lwjgl3Application. Its constructor runs the game loop until the window closes.
 */
package com.jalnetor.letterua;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the game in a desktop window of a phone's shape.
 */
public class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("letterua");
        // 450 by 800 gives Const.y about 35.56 world units.
        config.setWindowedMode(450, 800);
        // bubbles and letters move a fixed step a frame, made for a phone's 60 frames a second
        config.setForegroundFPS(60);
        new Lwjgl3Application(new Starting(), config);
    }
}
