/*
 * show starts looping background music at volume 0.05, but only when GameData.zvuk is 0. It then
 * builds a stage with the background and a play button centred on the screen, and render acts and
 * draws that stage. The play button swaps in a new StartGame. The Music stays in the static fon
 * and is not disposed here.
 */
package com.jalnetor.letterua;

import Resourses.Const;
import Resourses.GameData;
import Resourses.Resourse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.FitViewport;

/**
 * The menu. It starts the background music, which plays on through the games while sound is on
 * (GameData.zvuk == 0), and its play button starts a game.
 */
public class First extends ScreenAdapter {

    public static Music fon;
    private Stage stage;

    @Override
    public void show() {
        // A new Music is opened on every show, and the static fon is pointed at it, replacing any
        // earlier reference.
        fon = Gdx.audio.newMusic(Gdx.files.internal("fon.mp3"));
        fon.setLooping(true);
        fon.setVolume(0.05f);
        if (GameData.zvuk == 0) {
            fon.play();
        }

        stage = new Stage(new FitViewport(20, Const.y));

        Image menu_fon = new Image(Resourse.atl.findRegion("menu_fon"));
        menu_fon.setBounds(0, 0, 20, Const.y);

        Button play = new Button(Resourse.button("play"));
        // The button covers x 5 to 15 and y Const.y / 2 ± 2.5, so its centre (10, Const.y / 2) is
        // where GameHarness.play taps.
        play.setBounds(5, Const.y / 2f - 2.5f, 10, 5);
        play.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                Logo.game.setScreen(new StartGame());
            }
        });

        stage.addActor(menu_fon);
        stage.addActor(play);
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();
    }
}
