/*
 * Shows a Logo screen, built with this Game, once the application starts.
 */
package com.jalnetor.letterua;

import com.badlogic.gdx.Game;

public class Starting extends Game {


    @Override
    public void create() {

        setScreen(new Logo(this));

    }

}
