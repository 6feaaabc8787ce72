/*
 * show builds a stage over the 20 by Const.y world, holding the background and one play button.
 * render acts and draws that stage, then draws the two score lines on its batch. The play button
 * first resumes the shared Timer and then replaces this screen with a fresh StartGame.
 */
package com.jalnetor.letterua;

import Resourses.Const;
import Resourses.GameData;
import Resourses.Resourse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.FitViewport;

/**
 * Game over: the score of the game just ended, the best score, and a new game.
 */
public class End extends ScreenAdapter {

    private Stage stage;

    @Override
    public void show() {
        stage = new Stage(new FitViewport(20, Const.y));

        Image menu_fon = new Image(Resourse.atl.findRegion("menu_fon"));
        menu_fon.setBounds(0, 0, 20, Const.y);

        Button play = new Button(Resourse.button("play"));
        // The button spans y from Const.y / 2 - 8 to Const.y / 2 - 3 and is centred at Const.y / 2
        // - 5.5, which is where EndTest taps.
        play.setBounds(5, Const.y / 2f - 8, 10, 5);
        play.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                // Both game-over paths stopped the shared Timer that holds the spawn tasks, and
                // StartGame.show schedules them only once per run: resume it as the pause menu does.
                Timer.instance().delay(TimeUtils.nanosToMillis(TimeUtils.nanoTime()) - Const.timerDelay);
                // start comes after delay, so the tasks resume with their times already pushed
                // back by the span since Const.timerDelay. For example, if the Timer stopped 4000
                // ms ago, each task fires 4000 ms later than planned.
                Timer.instance().start();
                Logo.game.setScreen(new StartGame());
            }
        });

        stage.addActor(menu_fon);
        stage.addActor(play);
        // This replaces the game's processors, so taps now reach only this stage.
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();

        // A second begin after stage.draw has ended its batch, so the text lies over the
        // background and is placed in world units through the stage's camera.
        stage.getBatch().begin();
        // GameData.score still holds the ended game's score here; the best score is read from
        // Preferences on every frame.
        Resourse.font.draw(stage.getBatch(), "Score: " + GameData.score, 5, Const.y / 2f + 6);
        Resourse.font.draw(stage.getBatch(), "Best: " + Resourse.getHighScore(), 5, Const.y / 2f + 3);
        stage.getBatch().end();
    }
}
