/*
 * Builds the in-game overlay as a scene2d Stage on a 20-unit-wide FitViewport that is Const.y
 * units tall, with HUD buttons plus three overlay Groups (pause, exit confirmation, end) that
 * start off-screen at x=20 and slide to x=0 with 0.3-second moveTo actions. Screens share state
 * through static GameData fields: the pause listeners switch state between 0 and 1, zvuk chooses
 * which sound button shows, and draw() reads kilkist_zhyttja and score. Pausing saves wall-clock
 * milliseconds in Const.timerDelay and stops the global libGDX Timer. Resuming delays that Timer
 * by the elapsed time before restarting it, so pending tasks keep their remaining wait. draw()
 * paints the actors first and then sprites and the score text over them.
 */
package com.jalnetor.letterua;

import Resourses.Const;
import Resourses.GameData;
import Resourses.Resourse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.FitViewport;

/**
 * Actor add order sets both draw order and hit order: actors added later are drawn above earlier
 * ones and receive touches first.
 */
public class Gui extends Stage {

    /**
     * All three sprites use the same atlas region and get the same bounds as the three puste_serce
     * buttons, so in draw() each one covers one of those buttons.
     */
    Sprite sprite_zhyttja_je1 = new Sprite(Resourse.atl.findRegion("zhyttja_je"));
    Sprite sprite_zhyttja_je2 = new Sprite(Resourse.atl.findRegion("zhyttja_je"));
    Sprite sprite_zhyttja_je3 = new Sprite(Resourse.atl.findRegion("zhyttja_je"));
    Sprite sprite_score = new Sprite(Resourse.atl.findRegion("score_text"));
    /**
     * Drawn as a full-width strip along the top edge, with a height chosen in draw() from
     * Const.aspectRatio.
     */
    private Sprite sprite_reklama = new Sprite(Resourse.atl.findRegion("fon_question"));


    public static Group menuExit;     // вікно підтвердження виходу
    /**
     * Created in createMenuPause() during construction; listeners read this field only when
     * clicked, after it is set.
     */
    public Group menu_pause;
    public Group menu_end;
    /**
     * Used here only by the exit dialog's yes handler, which calls myDispose() on it before
     * quitting.
     */
    StartGame game = new StartGame();


    public Gui() {
        // All bounds below are in world units of this viewport, so x=20 is just past the right
        // edge.
        super(new FitViewport(20, Const.y));


        // muteOn and muteOff share the same bounds, and the two zvuk checks make exactly one
        // visible: zvuk == 1 shows muteOn, and any other value shows muteOff.
        final Button muteOn = new Button(Resourse.muteOn);
        muteOn.setVisible(false);
        // A height of 4 / 1.4 ≈ 2.86 keeps a 1.4 width-to-height ratio for the 4-unit-wide icon.
        muteOn.setBounds(15.8f, 4, 4, 4 / 1.4f);
        if (GameData.zvuk == 1) {
            muteOn.setVisible(true);
        }

        final Button muteOff = new Button(Resourse.muteOff);
        muteOff.setBounds(15.8f, 4, 4, 4 / 1.4f);
        if (GameData.zvuk == 1) {
            muteOff.setVisible(false);
        }

        // Sets zvuk to 0 and restarts First.fon looping at volume 0.05, then swaps the icons so
        // muteOff becomes the visible toggle.
        muteOn.addListener(new ClickListener() {

            public void clicked(InputEvent event, float x, float y) {
                muteOn.setVisible(false);
                muteOff.setVisible(true);

                First.fon.setLooping(true);
                First.fon.setVolume(0.05f);
                First.fon.play();

                GameData.zvuk = 0;

                super.clicked(event, x, y);
            }
        });

        // Pauses First.fon rather than stopping it and sets zvuk to 1, which is the value the
        // constructor checks to show muteOn on the next build.
        muteOff.addListener(new ClickListener() {

            public void clicked(InputEvent event, float x, float y) {
                muteOff.setVisible(false);
                muteOn.setVisible(true);

                First.fon.pause();

                GameData.zvuk = 1;

                super.clicked(event, x, y);
            }
        });


        final Button pause_button = new Button(Resourse.pause_button);
        pause_button.setBounds(16f, .5f, 3f, 3f);
        // Toggles pause. For example, pausing at 10,000 ms and resuming at 13,500 ms calls
        // Timer.delay(3500), pushing every scheduled task 3.5 s later so none fire early.
        pause_button.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                // Any state other than 0 takes the resume branch.
                if (GameData.state == 0) {
                    Const.timerDelay = TimeUtils.nanosToMillis(TimeUtils.nanoTime());
                    Timer.instance().stop();
                    menu_pause.addAction(Actions.moveTo(0, 0, 0.3f));

                    GameData.state = 1;

                } else {
                    Timer.instance().delay(TimeUtils.nanosToMillis(TimeUtils.nanoTime()) - Const.timerDelay);
                    Timer.instance().start();

                    GameData.state = 0;

                    menu_pause.addAction(Actions.moveTo(20, 0, 0.3f));
                }
            }
        });

        // Only slides the exit dialog in; it neither stops the Timer nor changes GameData.state.
        final Button exit = new Button(Resourse.exit_button);
        exit.setBounds(0.2f, .5f, 3.5f, 3.5f / 1.22f);
        exit.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                menuExit.addAction(Actions.moveTo(0, 0, 0.3f));

                super.clicked(event, x, y);
            }
        });


        // Three slots sit 2 units apart at x = 7.25, 9.25 and 11.25, each 1.5 wide and 1.5 / 1.07
        // ≈ 1.40 tall, matching the sprite bounds used in draw().
        final Button puste_serce_1 = new Button(Resourse.puste_serce);
        puste_serce_1.setBounds(7.25f, .5f, 1.5f, 1.5f / 1.07f);

        final Button puste_serce_2 = new Button(Resourse.puste_serce);
        puste_serce_2.setBounds(9.25f, .5f, 1.5f, 1.5f / 1.07f);

        final Button puste_serce_3 = new Button(Resourse.puste_serce);
        puste_serce_3.setBounds(11.25f, .5f, 1.5f, 1.5f / 1.07f);


        addActor(exit);
        addActor(muteOff);
        addActor(muteOn);

        addActor(puste_serce_1);
        addActor(puste_serce_2);
        addActor(puste_serce_3);


        // menu_pause is added before pause_button, so the button stays above the pause overlay and
        // can still be clicked to resume. The exit and end groups are added afterwards and cover
        // both.
        createMenuPause();
        addActor(pause_button);


        createMenuExit();


        createMenuEnd();


    }


    @Override
    public void draw() {
        // The stage leaves its batch closed after drawing, so it is opened again here. Everything
        // drawn before end() is painted over all actors, including any overlay that is slid in.
        super.draw();

        getBatch().begin();

        // The thresholds stack: kilkist_zhyttja 2 draws the sprites at 7.25 and 9.25, while 0 or a
        // value above 3 draws none.
        if (GameData.kilkist_zhyttja == 1 || GameData.kilkist_zhyttja == 2 || GameData.kilkist_zhyttja == 3) {
            sprite_zhyttja_je1.setBounds(7.25f, .5f, 1.5f, 1.5f / 1.07f);
            sprite_zhyttja_je1.draw(getBatch());
        }
        if (GameData.kilkist_zhyttja == 2 || GameData.kilkist_zhyttja == 3) {
            sprite_zhyttja_je2.setBounds(9.25f, .5f, 1.5f, 1.5f / 1.07f);
            sprite_zhyttja_je2.draw(getBatch());
        }
        if (GameData.kilkist_zhyttja == 3) {
            sprite_zhyttja_je3.setBounds(11.25f, .5f, 1.5f, 1.5f / 1.07f);
            sprite_zhyttja_je3.draw(getBatch());
        }


        // Strip height follows the aspect ratio: 2 units up to 1.4, 2.5 above 1.4 up to 1.6, and 3
        // above that. Its top edge always stays at Const.y.
        if (Const.aspectRatio <= 1.4f) {
            sprite_reklama.setBounds(0, Const.y - 2f, 20f, 2f);
        }
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f) {
            sprite_reklama.setBounds(0, Const.y - 2.5f, 20f, 2.5f);
        }
        if (Const.aspectRatio > 1.6) {
            sprite_reklama.setBounds(0, Const.y - 3f, 20f, 3f);
        }

        sprite_reklama.draw(getBatch());
        sprite_reklama.draw(getBatch());
        sprite_reklama.draw(getBatch());
        sprite_reklama.draw(getBatch());
        sprite_reklama.draw(getBatch());
        sprite_reklama.draw(getBatch());
        sprite_reklama.draw(getBatch());
        sprite_reklama.draw(getBatch());


        // A size of 5 by 1.538 keeps the label at a 3.25 width-to-height ratio.
        sprite_score.setBounds(.8f, 3.9f, 5f, 1.5384616f);
        sprite_score.draw(getBatch());


        // The score number is drawn just right of the label, which ends at x 5.8.
        Resourse.font.draw(getBatch(), Integer.toString(GameData.score), 6, 5);


        // Must pair with the begin() above, or the stage's next draw would fail on a batch that is
        // already drawing.
        getBatch().end();
    }


    // вікно підтвердження виходу з програми
    public void createMenuExit() {
        // Sized to the full viewport but placed at x=20, so it stays hidden until the exit button
        // moves it to 0.
        menuExit = new Group();
        menuExit.setBounds(20, 0, 20, Const.y);


        // Both full-screen backdrops are Buttons, so touches on empty parts of the dialog land on
        // them instead of the HUD actors beneath.
        final Button fon_question = new Button(Resourse.fon_question);
        fon_question.setBounds(0, 0, 20, Const.y);

        final Button fon_question1 = new Button(Resourse.fon_question);
        fon_question1.setBounds(0, 0, 20, Const.y);

        final Button exit_text = new Button(Resourse.exit_text);
        // Only two vertical offsets are actually used: +9 for ratios up to 1.4 and +11 for
        // anything wider, because the two wider branches are identical. For example, with Const.y
        // of 30 the text sits at y 24 or 26.
        if (Const.aspectRatio <= 1.4f) {
            exit_text.setBounds(6, (Const.y / 2f) + 9, 8, 3.1f);
        }
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f) {
            exit_text.setBounds(6, (Const.y / 2f) + 11, 8, 3.1f);
        }
        if (Const.aspectRatio > 1.6) {
            exit_text.setBounds(6, (Const.y / 2f) + 11, 8, 3.1f);
        }


        final Button yes_text = new Button(Resourse.yes_text);
        if (Const.aspectRatio <= 1.4f) {
            yes_text.setBounds(3, (Const.y / 2f) + 6, 5, 2.85f);
        }
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f) {
            yes_text.setBounds(3, (Const.y / 2f) + 8, 5, 2.85f);
        }
        if (Const.aspectRatio > 1.6) {
            yes_text.setBounds(3, (Const.y / 2f) + 8, 5, 2.85f);
        }
        // Confirms quitting: clears every GameData.create_* flag, releases Resourse and the
        // StartGame instance, then asks the application to exit.
        yes_text.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {

                GameData.create_bubble01 = 0;
                GameData.create_bubble02 = 0;
                GameData.create_bubble03 = 0;
                GameData.create_bubble04 = 0;
                GameData.create_bubble05 = 0;
                GameData.create_bubble06 = 0;
                GameData.create_bubble07 = 0;
                GameData.create_bubble08 = 0;
                GameData.create_bubble09 = 0;
                GameData.create_bubble10 = 0;

                GameData.create_bubble11 = 0;
                GameData.create_bubble12 = 0;
                GameData.create_bubble13 = 0;
                GameData.create_bubble14 = 0;
                GameData.create_bubble15 = 0;
                GameData.create_bubble16 = 0;
                GameData.create_bubble17 = 0;
                GameData.create_bubble18 = 0;
                GameData.create_bubble19 = 0;
                GameData.create_bubble20 = 0;

                GameData.create_bubble21 = 0;
                GameData.create_bubble22 = 0;
                GameData.create_bubble23 = 0;
                GameData.create_bubble24 = 0;
                GameData.create_bubble25 = 0;
                GameData.create_bubble26 = 0;
                GameData.create_bubble27 = 0;
                GameData.create_bubble28 = 0;
                GameData.create_bubble29 = 0;
                GameData.create_bubble30 = 0;

                GameData.create_bubble31 = 0;
                GameData.create_bubble32 = 0;
                GameData.create_bubble33 = 0;
                GameData.create_bubble34 = 0;
                GameData.create_50plus = 0;
                GameData.create_50minus = 0;
                GameData.create_bomba = 0;
                GameData.create_zhyttja = 0;


                Resourse.dispose();
                game.myDispose();

                Gdx.app.exit();
            }
        });


        final Button no_text = new Button(Resourse.no_text);
        if (Const.aspectRatio <= 1.4f) {
            no_text.setBounds(13, (Const.y / 2f) + 6, 4.24f, 2.85f);
        }
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f) {
            no_text.setBounds(13, (Const.y / 2f) + 8, 4.24f, 2.85f);
        }
        if (Const.aspectRatio > 1.6) {
            no_text.setBounds(13, (Const.y / 2f) + 8, 4.24f, 2.85f);
        }
        // Sets state to 0 and slides the dialog back to x=20. There is no Timer to restart,
        // because opening this dialog did not stop it.
        no_text.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {

                GameData.state = 0;

                menuExit.addAction(Actions.moveTo(20, 0, 0.3f));
            }
        });


        // Both sizes keep a 1.35 ratio (15 / 11.11 and 18 / 13.33); screens wider than 1.6 get a
        // larger, more centred panel.
        final Button rating = new Button(Resourse.rating);
        if (Const.aspectRatio <= 1.4f) {
            rating.setBounds(2.5f, 8, 15, 11.111111f);
        }
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f) {
            rating.setBounds(2.5f, 10, 15, 11.111111f);
        }
        if (Const.aspectRatio > 1.6) {
            rating.setBounds(1, 12, 18, 13.333333f);
        }


        // The sizes keep a 2.38 ratio (8 / 3.36 and 11 / 4.62), and the wide layout shifts x left
        // so the button stays centred at 10.
        final Button rating_btn = new Button(Resourse.rating_btn);
        if (Const.aspectRatio <= 1.4f) {
            rating_btn.setBounds(6, 5, 8, 3.3613443f);
        }
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f) {
            rating_btn.setBounds(6, 6, 8, 3.3613443f);
        }
        if (Const.aspectRatio > 1.6) {
            rating_btn.setBounds(4.5f, 7, 11, 4.6218486f);
        }
        // Opens the app's store listing through Gdx.net.openURI, leaving the dialog and game state
        // unchanged.
        rating_btn.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {

                Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.jalnetor.letterua");
            }
        });


        menuExit.addActor(fon_question);
        menuExit.addActor(fon_question1);

        menuExit.addActor(exit_text);
        menuExit.addActor(yes_text);
        menuExit.addActor(no_text);

        menuExit.addActor(rating);
        menuExit.addActor(rating_btn);
        // Added after the pause menu, so the dialog draws above it and takes touches first.
        addActor(menuExit);
    }


    /**
     * Only the position is set, so the group keeps zero size. Its children are still drawn and
     * hit-tested at the offsets given to them.
     */
    private void createMenuPause() {
        menu_pause = new Group();
        menu_pause.setPosition(20, 0);

        final Button fon_question = new Button(Resourse.fon_question);
        fon_question.setBounds(0, 0, 20, Const.y);
        // The backdrop and the pause text run the same toggle as pause_button, so a tap anywhere
        // on the overlay resumes the game and restores the Timer delay.
        fon_question.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if (GameData.state == 0) {
                    Const.timerDelay = TimeUtils.nanosToMillis(TimeUtils.nanoTime());
                    Timer.instance().stop();
                    menu_pause.addAction(Actions.moveTo(0, 0, 0.3f));

                    GameData.state = 1;

                } else {
                    Timer.instance().delay(TimeUtils.nanosToMillis(TimeUtils.nanoTime()) - Const.timerDelay);
                    Timer.instance().start();

                    GameData.state = 0;

                    menu_pause.addAction(Actions.moveTo(20, 0, 0.3f));
                }
            }
        });

        final Button text_pause = new Button(Resourse.pause);
        // Centred horizontally (5 + 10 = 15, leaving 5 units on each side), with 10 / 3.04 keeping
        // a 3.29 ratio.
        text_pause.setBounds(5, Const.y / 2f, 10, 3.0395138f);

        text_pause.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if (GameData.state == 0) {
                    Const.timerDelay = TimeUtils.nanosToMillis(TimeUtils.nanoTime());
                    Timer.instance().stop();
                    menu_pause.addAction(Actions.moveTo(0, 0, 0.3f));

                    GameData.state = 1;

                } else {
                    Timer.instance().delay(TimeUtils.nanosToMillis(TimeUtils.nanoTime()) - Const.timerDelay);
                    Timer.instance().start();

                    GameData.state = 0;

                    menu_pause.addAction(Actions.moveTo(20, 0, 0.3f));

                }
            }
        });

        menu_pause.addActor(fon_question);
        menu_pause.addActor(text_pause);

        addActor(menu_pause);
    }


    private void createMenuEnd() {
        menu_end = new Group();
        // Starts hidden at x=20 like the other overlays; nothing in this file moves it to 0.
        menu_end.setPosition(20, 0);

        final Button fon_question = new Button(Resourse.fon_question);
        fon_question.setBounds(0, 0, 20, Const.y);

        final Button game_over_text = new Button(Resourse.game_over_text);
        // A height of 13 / 4.9 ≈ 2.65 keeps the title's ratio; finish and watch below both use 10
        // / 2.56 ≈ 3.91 and sit 5 units apart.
        game_over_text.setBounds(3.5f, Const.y / 2f + 5, 13, 13 / 4.9f);


        final Button finish = new Button(Resourse.finish);
        finish.setBounds(5, Const.y / 2f - 2, 10, 10 / 2.56f);
        // Ends the run: stores the score through Resourse.setHighScore, stops the Timer so no
        // scheduled task fires later, clears every create_* flag, then switches to an End screen
        // through Logo.game.
        finish.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {

                Resourse.setHighScore(GameData.score);

                Const.timerDelay = TimeUtils.nanosToMillis(TimeUtils.nanoTime());
                Timer.instance().stop();


                GameData.create_bubble01 = 0;
                GameData.create_bubble02 = 0;
                GameData.create_bubble03 = 0;
                GameData.create_bubble04 = 0;
                GameData.create_bubble05 = 0;
                GameData.create_bubble06 = 0;
                GameData.create_bubble07 = 0;
                GameData.create_bubble08 = 0;
                GameData.create_bubble09 = 0;
                GameData.create_bubble10 = 0;

                GameData.create_bubble11 = 0;
                GameData.create_bubble12 = 0;
                GameData.create_bubble13 = 0;
                GameData.create_bubble14 = 0;
                GameData.create_bubble15 = 0;
                GameData.create_bubble16 = 0;
                GameData.create_bubble17 = 0;
                GameData.create_bubble18 = 0;
                GameData.create_bubble19 = 0;
                GameData.create_bubble20 = 0;

                GameData.create_bubble21 = 0;
                GameData.create_bubble22 = 0;
                GameData.create_bubble23 = 0;
                GameData.create_bubble24 = 0;
                GameData.create_bubble25 = 0;
                GameData.create_bubble26 = 0;
                GameData.create_bubble27 = 0;
                GameData.create_bubble28 = 0;
                GameData.create_bubble29 = 0;
                GameData.create_bubble30 = 0;

                GameData.create_bubble31 = 0;
                GameData.create_bubble32 = 0;
                GameData.create_bubble33 = 0;
                GameData.create_bubble34 = 0;
                GameData.create_50plus = 0;
                GameData.create_50minus = 0;
                GameData.create_bomba = 0;
                GameData.create_zhyttja = 0;

                Logo.game.setScreen(new End());


                super.clicked(event, x, y);

            }
        });


        final Button watch = new Button(Resourse.watch);
        watch.setBounds(5, Const.y / 2f - 7, 10, 10 / 2.56f);
        // Continues the run: shifts the Timer by the milliseconds elapsed since Const.timerDelay
        // was last recorded, restarts it, sets state to 0, hides the overlay and sets video to 1.
        watch.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {


                Timer.instance().delay(TimeUtils.nanosToMillis(TimeUtils.nanoTime()) - Const.timerDelay);
                Timer.instance().start();

                GameData.state = 0;

                menu_end.addAction(Actions.moveTo(20, 0, 0.3f));

                GameData.video = 1;

                // menu_end_shown is cleared one second after resuming, not right away.
                Timer.schedule(new Timer.Task() {
                    // The Task runs once, 1 second after it is scheduled on the restarted global
                    // Timer.
                    @Override
                    public void run() {
                        GameData.menu_end_shown = 0;
                    }

                }, 1);

                super.clicked(event, x, y);

            }
        });


        // Later children are drawn on top, so the title and both buttons appear over the
        // full-screen backdrop.
        menu_end.addActor(fon_question);
        menu_end.addActor(game_over_text);
        menu_end.addActor(finish);
        menu_end.addActor(watch);

        addActor(menu_end);
    }


}
