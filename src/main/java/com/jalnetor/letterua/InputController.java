/*
 * keyDown answers only Back and Escape. For those it starts the 0.3 s slide of Gui.menuExit to (0,
 * 0) and returns true, so the key counts as handled; any other key returns false.
 */
package com.jalnetor.letterua;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * The last input processor of the game: the Back key (Escape on the desktop) slides in the exit
 * dialog, as the exit button does.
 */
public class InputController extends InputAdapter {

    @Override
    public boolean keyDown(int keycode) {
        if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
            Gui.menuExit.addAction(Actions.moveTo(0, 0, 0.3f));
            return true;
        }
        return false;
    }
}
