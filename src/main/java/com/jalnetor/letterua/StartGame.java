/*
 * Runs the play screen of a libGDX game. show() resets the GameData counters, loads two sounds and
 * builds a zero-gravity Box2D world, a camera and a Stage, each 20 by Const.y units. It routes
 * input through a multiplexer and, on its first run, schedules repeating Timer tasks that add
 * bubble actors to the stage. The public add methods put effect and letter actors on the same
 * stage; each addBananNN adds its letter 0.3 s after a Puh. Each render frame sets GameData.speed
 * from GameData.state, schedules a single switch to End once GameData.kilkist_zhyttja reaches 0,
 * clamps that value and the score, then draws the background, the stage and gui. myDispose() must
 * be called separately to free the stage, world, sounds and timer tasks.
 */
package com.jalnetor.letterua;

import Resourses.Const;
import Resourses.GameData;
import Resourses.Resourse;

import Solteza.Minus_zhyttja;
import Solteza.Puh;

import Tila.Banan01;
import Tila.Banan02;
import Tila.Banan03;
import Tila.Banan04;
import Tila.Banan05;
import Tila.Banan06;
import Tila.Banan07;
import Tila.Banan08;
import Tila.Banan09;
import Tila.Banan10;
import Tila.Banan11;
import Tila.Banan12;
import Tila.Banan13;
import Tila.Banan14;
import Tila.Banan15;
import Tila.Banan16;
import Tila.Banan17;
import Tila.Banan18;
import Tila.Banan19;
import Tila.Banan20;
import Tila.Banan21;
import Tila.Banan22;
import Tila.Banan23;
import Tila.Banan24;
import Tila.Banan25;
import Tila.Banan26;
import Tila.Banan27;
import Tila.Banan28;
import Tila.Banan29;
import Tila.Banan30;
import Tila.Banan31;
import Tila.Banan32;
import Tila.Banan33;
import Tila.Banan34;

import Jalbezo.Bubble01;
import Jalbezo.Bubble02;
import Jalbezo.Bubble03;
import Jalbezo.Bubble04;
import Jalbezo.Bubble05;
import Jalbezo.Bubble06;
import Jalbezo.Bubble07;
import Jalbezo.Bubble08;
import Jalbezo.Bubble09;
import Jalbezo.Bubble10;
import Jalbezo.Bubble11;
import Jalbezo.Bubble12;
import Jalbezo.Bubble13;
import Jalbezo.Bubble14;
import Jalbezo.Bubble15;
import Jalbezo.Bubble16;
import Jalbezo.Bubble17;
import Jalbezo.Bubble18;
import Jalbezo.Bubble19;
import Jalbezo.Bubble20;
import Jalbezo.Bubble21;
import Jalbezo.Bubble22;
import Jalbezo.Bubble23;
import Jalbezo.Bubble24;
import Jalbezo.Bubble25;
import Jalbezo.Bubble26;
import Jalbezo.Bubble27;
import Jalbezo.Bubble28;
import Jalbezo.Bubble29;
import Jalbezo.Bubble30;
import Jalbezo.Bubble31;
import Jalbezo.Bubble32;
import Jalbezo.Bubble33;
import Jalbezo.Bubble34;
import Jalbezo.Bubble_50minus;
import Jalbezo.Bubble_50plus;
import Jalbezo.Bubble_bomba;
import Jalbezo.Bubble_zhyttja;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.FitViewport;

/**
 * In the Screen lifecycle, show() builds everything, render(delta) runs each frame, pause() and
 * resume() change the music volume and the pause state, and hide() frees only the batch and the
 * debug renderer.
 */
public class StartGame implements Screen {

    /**
     * These are static so any class can reach them through StartGame without an instance; each
     * show() replaces them, so a reference kept from an earlier call still points at the old
     * objects.
     */
    public static Stage stage;
    public static World world;
    public static Sound bip, boom;

    /**
     * The camera's view is fixed at 20 units wide and Const.y units tall, the same size as the
     * stage viewport, so both use one coordinate space.
     */
    public OrthographicCamera cam;
    public Gui gui;

    private Box2DDebugRenderer rend;
    private Sprite sprite_fon;
    private TextureAtlas mavpa;
    /**
     * This batch is created in show(), used only to draw the background and disposed in hide().
     */
    public SpriteBatch batch;
    private float timePassed;
    private Animation anim_mavpa;
    /**
     * The spawn task writes this on each tick, with a value from 1 to 34; libGDX Timer runs its
     * tasks on the render thread, so render sees it without locking.
     */
    public int number_bubble;
    /**
     * This is an instance field, so a new StartGame starts at 0 while a reused instance keeps 1
     * across later show() calls.
     */
    int game_over_scheduled = 0;

    @Override
    public void show() {
        // These resets run on every show(), so a new game starts with score 0, state 0 and
        // GameData.kilkist_zhyttja at 3, the same as the upper clamp in render.
        GameData.video = 0;
        GameData.menu_end_shown = 0;
        GameData.score = 0;
        GameData.state = 0;
        GameData.kilkist_zhyttja = 3;
        GameData.zapusk_shariv = 0;


        First.fon.pause();
        // The music plays only when GameData.zvuk is 0; otherwise it stays paused after the call
        // above.
        if (GameData.zvuk == 0) {
            First.fon.play();
        }

        // The sounds are loaded on every show() but released only in myDispose(), not in hide().
        bip = Gdx.audio.newSound(Gdx.files.internal("bip.mp3"));
        boom = Gdx.audio.newSound(Gdx.files.internal("boom.mp3"));

        // A zero gravity vector leaves each body to move only under its own velocity and forces;
        // the false argument turns off Box2D body sleeping.
        world = new World(new Vector2(0f, 0f), false);
        rend = new Box2DDebugRenderer();

        InputController controll = new InputController();
        Gdx.input.setInputProcessor(controll);
        Gdx.input.setCatchBackKey(true);

        // Placing the camera at (10, Const.y/2) puts world point (0,0) at the bottom-left corner,
        // so the background bounds set in render cover the view exactly.
        cam = new OrthographicCamera(20f, Const.y);
        cam.position.set(new Vector3(10f, Const.y / 2, 0));

        //фон
        sprite_fon = new Sprite(Resourse.atl.findRegion("fon"));

        batch = new SpriteBatch();

        //меню
        gui = new Gui();

        // The FitViewport keeps the 20 by Const.y aspect ratio and letterboxes the rest of the
        // window.
        stage = new Stage(new FitViewport(20f, Const.y));



        // InputMultiplexer offers each event to its processors in the order they were added, gui
        // first, then stage, then controll, and stops at the first one that returns true.
        InputMultiplexer in = new InputMultiplexer();
        in.addProcessor(gui);
        in.addProcessor(stage);
        in.addProcessor(controll);
        Gdx.input.setInputProcessor(in);

        // The touch point arrives in stage coordinates and is saved in GameData.stage_x and
        // stage_y; returning true claims the touch, so this listener also gets that pointer's
        // later drag and up events.
        stage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GameData.stage_x = x;
                GameData.stage_y = y;
                return true;
            }
        });


        // GameData.zapusk_shariv was set to 0 just above, so this check depends on
        // GameData.zapusk_vze_buv; that flag is set to 1 here and never cleared in this class, so
        // the spawn tasks are scheduled only once per run of the program unless something else
        // clears it.
        if ((GameData.zapusk_vze_buv == 0) && (GameData.zapusk_shariv == 0)) {
            GameData.zapusk_shariv = 1;
            // Each spawn task uses Timer.schedule(task, delay, interval, repeatCount), so it first
            // runs after the delay and then every interval, up to 100000 more times; the bubble
            // task runs at 1 s, 2.1 s, 3.2 s and so on for about 110001 s.
            GameData.zapusk_vze_buv = 1;

            //шарики літають
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {

                    // MathUtils.random(int, int) includes both ends, so each of the 34 numbers has
                    // a 1 in 34 chance per tick.
                    number_bubble = MathUtils.random(1,34);

                    // Each numbered bubble is added at most once until the game-over task clears
                    // its flag; a tick that draws a number whose flag is already 1 adds nothing,
                    // so with 30 flags set only 4 of 34 draws spawn anything.
                    if ((number_bubble == 1) && (GameData.create_bubble01 == 0)) {
                        stage.addActor(new Bubble01(world));
                        GameData.create_bubble01 = 1;

                    } else if ((number_bubble == 2) && (GameData.create_bubble02 == 0)) {
                        stage.addActor(new Bubble02(world));
                        GameData.create_bubble02 = 1;

                    } else if ((number_bubble == 3) && (GameData.create_bubble03 == 0)) {
                        stage.addActor(new Bubble03(world));
                        GameData.create_bubble03 = 1;

                    } else if ((number_bubble == 4) && (GameData.create_bubble04 == 0)) {
                        stage.addActor(new Bubble04(world));
                        GameData.create_bubble04 = 1;

                    } else if ((number_bubble == 5) && (GameData.create_bubble05 == 0)) {
                        stage.addActor(new Bubble05(world));
                        GameData.create_bubble05 = 1;

                    } else if ((number_bubble == 6) && (GameData.create_bubble06 == 0)) {
                        stage.addActor(new Bubble06(world));
                        GameData.create_bubble06 = 1;

                    } else if ((number_bubble == 7) && (GameData.create_bubble07 == 0)) {
                        stage.addActor(new Bubble07(world));
                        GameData.create_bubble07 = 1;

                    } else if ((number_bubble == 8) && (GameData.create_bubble08 == 0)) {
                        stage.addActor(new Bubble08(world));
                        GameData.create_bubble08 = 1;

                    } else if ((number_bubble == 9) && (GameData.create_bubble09 == 0)) {
                        stage.addActor(new Bubble09(world));
                        GameData.create_bubble09 = 1;

                    } else if ((number_bubble == 10) && (GameData.create_bubble10 == 0)) {
                        stage.addActor(new Bubble10(world));
                        GameData.create_bubble10 = 1;

                    } else if ((number_bubble == 11) && (GameData.create_bubble11 == 0)) {
                        stage.addActor(new Bubble11(world));
                        GameData.create_bubble11 = 1;

                    } else if ((number_bubble == 12) && (GameData.create_bubble12 == 0)) {
                        stage.addActor(new Bubble12(world));
                        GameData.create_bubble12 = 1;

                    } else if ((number_bubble == 13) && (GameData.create_bubble13 == 0)) {
                        stage.addActor(new Bubble13(world));
                        GameData.create_bubble13 = 1;

                    } else if ((number_bubble == 14) && (GameData.create_bubble14 == 0)) {
                        stage.addActor(new Bubble14(world));
                        GameData.create_bubble14 = 1;

                    } else if ((number_bubble == 15) && (GameData.create_bubble15 == 0)) {
                        stage.addActor(new Bubble15(world));
                        GameData.create_bubble15 = 1;

                    } else if ((number_bubble == 16) && (GameData.create_bubble16 == 0)) {
                        stage.addActor(new Bubble16(world));
                        GameData.create_bubble16 = 1;

                    } else if ((number_bubble == 17) && (GameData.create_bubble17 == 0)) {
                        stage.addActor(new Bubble17(world));
                        GameData.create_bubble17 = 1;

                    } else if ((number_bubble == 18) && (GameData.create_bubble18 == 0)) {
                        stage.addActor(new Bubble18(world));
                        GameData.create_bubble18 = 1;

                    } else if ((number_bubble == 19) && (GameData.create_bubble19 == 0)) {
                        stage.addActor(new Bubble19(world));
                        GameData.create_bubble19 = 1;

                    } else if ((number_bubble == 20) && (GameData.create_bubble20 == 0)) {
                        stage.addActor(new Bubble20(world));
                        GameData.create_bubble20 = 1;

                    } else if ((number_bubble == 21) && (GameData.create_bubble21 == 0)) {
                        stage.addActor(new Bubble21(world));
                        GameData.create_bubble21 = 1;

                    } else if ((number_bubble == 22) && (GameData.create_bubble22 == 0)) {
                        stage.addActor(new Bubble22(world));
                        GameData.create_bubble22 = 1;

                    } else if ((number_bubble == 23) && (GameData.create_bubble23 == 0)) {
                        stage.addActor(new Bubble23(world));
                        GameData.create_bubble23 = 1;

                    } else if ((number_bubble == 24) && (GameData.create_bubble24 == 0)) {
                        stage.addActor(new Bubble24(world));
                        GameData.create_bubble24 = 1;

                    } else if ((number_bubble == 25) && (GameData.create_bubble25 == 0)) {
                        stage.addActor(new Bubble25(world));
                        GameData.create_bubble25 = 1;

                    } else if ((number_bubble == 26) && (GameData.create_bubble26 == 0)) {
                        stage.addActor(new Bubble26(world));
                        GameData.create_bubble26 = 1;

                    } else if ((number_bubble == 27) && (GameData.create_bubble27 == 0)) {
                        stage.addActor(new Bubble27(world));
                        GameData.create_bubble27 = 1;

                    } else if ((number_bubble == 28) && (GameData.create_bubble28 == 0)) {
                        stage.addActor(new Bubble28(world));
                        GameData.create_bubble28 = 1;

                    } else if ((number_bubble == 29) && (GameData.create_bubble29 == 0)) {
                        stage.addActor(new Bubble29(world));
                        GameData.create_bubble29 = 1;

                    } else if ((number_bubble == 30) && (GameData.create_bubble30 == 0)) {
                        stage.addActor(new Bubble30(world));
                        GameData.create_bubble30 = 1;

                    } else if ((number_bubble == 31) && (GameData.create_bubble31 == 0)) {
                        stage.addActor(new Bubble31(world));
                        GameData.create_bubble31 = 1;

                    } else if ((number_bubble == 32) && (GameData.create_bubble32 == 0)) {
                        stage.addActor(new Bubble32(world));
                        GameData.create_bubble32 = 1;

                    } else if ((number_bubble == 33) && (GameData.create_bubble33 == 0)) {
                        stage.addActor(new Bubble33(world));
                        GameData.create_bubble33 = 1;

                    } else if ((number_bubble == 34) && (GameData.create_bubble34 == 0)) {
                        stage.addActor(new Bubble34(world));
                        GameData.create_bubble34 = 1;
                    }
                }

            }, 1f, 1.1f, 100000);


            //плюс 50 очків
            Timer.schedule(new Timer.Task() {
                // This task first runs 20 s after scheduling and then every 40 s, at 20, 60 and
                // 100 s, with no limit on how many of these actors exist at once.
                @Override
                public void run() {
                    stage.addActor(new Bubble_50plus(world));
                }

            }, 20f, 40f, 100000);



            //мінус 50 очків
            Timer.schedule(new Timer.Task() {
                // The offset start gives 30, 70 and 110 s, always 10 s after each plus task at the
                // same 40 s period.
                @Override
                public void run() {
                    stage.addActor(new Bubble_50minus(world));
                }

            }, 30f, 40f, 100000);



            //бомба
            Timer.schedule(new Timer.Task() {
                // The bomb actor is added at 10, 40 and 70 s and so on, every 30 s.
                @Override
                public void run() {
                    stage.addActor(new Bubble_bomba(world));
                }

            }, 10f, 30f, 100000);



            //біга життя
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    // This runs at 1, 61 and 121 s and so on, and it adds a Bubble_zhyttja only
                    // while GameData.kilkist_zhyttja is below the cap of 3; a tick at 3 is
                    // skipped, not delayed.
                    if (GameData.kilkist_zhyttja < 3) {
                        stage.addActor(new Bubble_zhyttja(world));
                    }
                }

            }, 1f, 60f, 100000);
        }

    }

    /**
     * This adds only the burst effect, with no letter and no delay.
     */
    public void addPuh() { //вибух шарика
        stage.addActor(new Puh(world));
    }

    /**
     * The burst effect appears at once and the letter 0.3 s later; Timer.schedule with only a delay
     * runs the task once. Each addBananNN below follows the same pattern for its own letter class.
     */
    public void addBanan01() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan01(world));
            }

        }, 0.3f);
    }

    /**
     * Like addBanan01, the Puh is added at once and Banan02 0.3 s later; if the shared Timer is
     * stopped or cleared within that 0.3 s, the letter is not added until the Timer is started
     * again.
     */
    public void addBanan02() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan02(world));
            }

        }, 0.3f);
    }

    public void addBanan03() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan03(world));
            }

        }, 0.3f);
    }

    public void addBanan04() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan04(world));
            }

        }, 0.3f);
    }

    public void addBanan05() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan05(world));
            }

        }, 0.3f);
    }

    public void addBanan06() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan06(world));
            }

        }, 0.3f);
    }

    public void addBanan07() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan07(world));
            }

        }, 0.3f);
    }

    public void addBanan08() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan08(world));
            }

        }, 0.3f);
    }

    public void addBanan09() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan09(world));
            }

        }, 0.3f);
    }

    public void addBanan10() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan10(world));
            }

        }, 0.3f);
    }

    public void addBanan11() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan11(world));
            }

        }, 0.3f);
    }


    public void addBanan12() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan12(world));
            }

        }, 0.3f);
    }


    public void addBanan13() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan13(world));
            }

        }, 0.3f);
    }


    public void addBanan14() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan14(world));
            }

        }, 0.3f);
    }


    public void addBanan15() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan15(world));
            }

        }, 0.3f);
    }


    public void addBanan16() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan16(world));
            }

        }, 0.3f);
    }


    public void addBanan17() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan17(world));
            }

        }, 0.3f);
    }

    public void addBanan18() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan18(world));
            }

        }, 0.3f);
    }


    public void addBanan19() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan19(world));
            }

        }, 0.3f);
    }


    public void addBanan20() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan20(world));
            }

        }, 0.3f);
    }


    public void addBanan21() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan21(world));
            }

        }, 0.3f);
    }


    public void addBanan22() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan22(world));
            }

        }, 0.3f);
    }


    public void addBanan23() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan23(world));
            }

        }, 0.3f);
    }


    public void addBanan24() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan24(world));
            }

        }, 0.3f);
    }

    public void addBanan25() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan25(world));
            }

        }, 0.3f);
    }

    public void addBanan26() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan26(world));
            }

        }, 0.3f);
    }

    public void addBanan27() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan27(world));
            }

        }, 0.3f);
    }

    public void addBanan28() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan28(world));
            }

        }, 0.3f);
    }

    public void addBanan29() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan29(world));
            }

        }, 0.3f);
    }

    public void addBanan30() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan30(world));
            }

        }, 0.3f);
    }

    public void addBanan31() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan31(world));
            }

        }, 0.3f);
    }

    public void addBanan32() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan32(world));
            }

        }, 0.3f);
    }

    public void addBanan33() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan33(world));
            }

        }, 0.3f);
    }

    /**
     * This is the last of the 34 letter methods and has the same timing as the others.
     */
    public void addBanan34() {
        stage.addActor(new Puh(world));
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stage.addActor(new Banan34(world));
            }

        }, 0.3f);
    }

    /**
     * This only adds the Minus_zhyttja actor; it does not change GameData.kilkist_zhyttja itself.
     */
    public void minusZhyttja() {
        stage.addActor(new Minus_zhyttja(world));
    }

    @Override
    public void render(float delta) {
        // Only the color buffer is cleared; the background sprite then covers the whole view.
        Gdx.gl.glClear(Gdx.gl.GL_COLOR_BUFFER_BIT);

        // State 1 sets GameData.speed to 0 and state 0 sets it to 0.1; any other state leaves the
        // previous frame's value.
        if (GameData.state == 1) {
            GameData.speed = 0;
        }

        if (GameData.state == 0) {
            GameData.speed = 0.1f;
        }

        // This runs every frame, so the game_over_scheduled flag allows only one game-over task per
        // screen instance. It is set right after scheduling and never cleared in this class. Lives
        // are clamped only further down, so a value that dropped to -1 this frame is raised to 0 at
        // the end of the frame and trips this check on the next one.
        if ((GameData.kilkist_zhyttja == 0) && (game_over_scheduled == 0)) {
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    // Earlier frames have already clamped the score to at least 0, so the value
                    // passed here is never negative.
                    Resourse.setHighScore(GameData.score);
                    // The current time in milliseconds goes into Const.timerDelay, the same way
                    // pause() records it.
                    Const.timerDelay = TimeUtils.nanosToMillis(TimeUtils.nanoTime());
                    // Stopping the shared Timer halts every spawn task; the current task still
                    // finishes its remaining lines.
                    Timer.instance().stop();
                    // Clears every spawn flag so a later game can add any bubble again.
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
                    // The new End screen is built here, 1 s after GameData.kilkist_zhyttja was
                    // seen at 0, so the last frames keep drawing in the meantime.
                    Logo.game.setScreen(new End());
                }

            }, 1f);
            // Because the flag is set in the same frame as the schedule, the 1 s wait cannot queue
            // a second task.
            game_over_scheduled = 1;
        }

        if (GameData.kilkist_zhyttja < 0) {
            GameData.kilkist_zhyttja = 0;
        }

        // A value of 4 from an extra gain is cut back to 3 before drawing, which keeps
        // Bubble_zhyttja spawning tied to values from 0 to 3.
        if (GameData.kilkist_zhyttja > 3) {
            GameData.kilkist_zhyttja = 3;
        }

        // A score that falls to -20 in a frame is stored as 0 before the frame is drawn.
        if (GameData.score < 0) {
            GameData.score = 0;
        }


        // The background is drawn first with its own batch, so stage actors and gui appear on top
        // of it; the projection comes from cam.combined after cam.update().
        batch.begin();
        cam.update();
        batch.setProjectionMatrix(cam.combined);

        // The bounds are reset every frame to the full 20 by Const.y world, starting at the
        // origin.
        sprite_fon.setBounds(0, 0, 20f, Const.y);
        sprite_fon.draw(batch);


        batch.end();

        // The stage draws before it acts, so each frame shows positions from the previous act; gui
        // acts before it draws, and it is drawn last so it stays above the actors.
        stage.draw();
        stage.act(delta);
        gui.act(delta);
        gui.draw();

    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {
        // The volume drops to 0 on every pause() call, even when state is already 1.
        First.fon.setVolume(0);
        // Pausing only happens from the playing state; a second call while state is 1 changes
        // nothing but the music volume. It records the time, stops all timer tasks and slides the
        // pause menu to (0,0) over 0.1 s. Setting state to 1 makes render set GameData.speed to 0.
        if (GameData.state == 0) {
            Const.timerDelay = TimeUtils.nanosToMillis(TimeUtils.nanoTime());
            Timer.instance().stop();
            // The Actions.moveTo action runs only when gui acts, which render still does each
            // frame while paused.
            gui.menu_pause.addAction(Actions.moveTo(0, 0, 0.1f));
            GameData.state = 1;
        }

    }

    @Override
    public void resume() {
        // Only the volume is restored here; GameData.state and the stopped Timer stay as pause()
        // left them.
        First.fon.setVolume(0.05f);
    }

    @Override
    public void hide() {
        // This screen is not drawn again once hidden; show() makes both anew.
        batch.dispose();
        rend.dispose();
    }

    @Override
    public void dispose() {
    }

    /**
     * Cleanup lives here because dispose() is empty and hide() releases only the batch and the
     * debug renderer, so this must be called explicitly. Timer.instance().clear() removes every
     * task on the shared timer, including tasks scheduled outside this class. The static fields
     * still refer to the disposed stage, world and sounds afterwards.
     */
    public void myDispose() {
        // Clearing the timer before the stage and world are disposed means no task left on it can
        // add a new actor built on them afterwards; resetting zapusk_shariv lets the spawn check
        // in show() pass on its part.
        boom.dispose();
        bip.dispose();
        GameData.zapusk_shariv = 0;
        Timer.instance().clear();
        stage.dispose();
        world.dispose();
    }
}
