/*
 * The constructor stores the Game and loads the shared art and voices before any screen shows.
 * show puts the logo on a stage, and render draws it while adding up frame time. Once the time
 * passes 1.5 s, render sets First, and Game.setScreen then calls hide, which disposes the stage.
 */
package com.jalnetor.letterua;

import Resourses.Const;
import Resourses.Ozvuchka;
import Resourses.Resourse;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.FitViewport;

/**
 * The first screen: loads the art and the letter voices once, shows the logo for 1.5 s, then the
 * menu. It keeps the Game so that every screen can switch to the next one.
 */
public class Logo extends ScreenAdapter {

    public static Game game;
    private Stage stage;
    /**
     * Seconds since the first render; at 60 frames a second this passes 1.5 after about 91 frames.
     */
    private float time;

    public Logo(Game game) {
        Logo.game = game;
        Resourse.load();
        Ozvuchka.load();
    }

    @Override
    public void show() {
        stage = new Stage(new FitViewport(20, Const.y));
        Image logo = new Image(Resourse.atl.findRegion("logo"));
        logo.setBounds(4, Const.y / 2f - 6, 12, 12);
        stage.addActor(logo);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Drawn without act, since the logo has no actions to run.
        stage.draw();
        time += delta;
        if (time > 1.5f) {
            // setScreen runs inside this render: it calls hide on this screen, then show on the
            // new First.
            game.setScreen(new First());
        }
    }

    @Override
    public void hide() {
        stage.dispose();
    }
}
