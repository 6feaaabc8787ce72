/*
 * Runs a single upward-floating bubble textured with "stic12". The constructor places it at y =
 * -10 and a random integer x from 4 to 16. It creates a kinematic circular body sized to the 7x7
 * actor and hooks a tap handler. act moves the body by GameData.speed every call, keeps the actor
 * and sprite aligned to the body, and grows the sprite toward 7x7. A tap raises
 * GameData.kill_bubble12 and adds a point. The teardown is deferred to act, which also removes the
 * bubble once its centre passes Const.y + 3, and both paths reset kill_bubble12 and
 * create_bubble12.
 */
package Jalbezo;

import Resourses.Const;
import Resourses.GameData;
import Resourses.Ozvuchka;
import Resourses.Resourse;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.jalnetor.letterua.GameObj;
import com.jalnetor.letterua.StartGame;

public class Bubble12 extends GameObj {

    float r, xx, yy, wid, hei;

    SpriteBatch batch;
    StartGame game;

    public Bubble12(World world) {
        super(world);
        r = MathUtils.random(4, 16);


        setPosition(r, -10);
        setBounds(r, -10, 7, 7);
        sprite = new Sprite(Resourse.atl.findRegion("stic12"));
        sprite.setBounds(getX(), getY(), getWidth(), getHeight());
        sprite.setOriginCenter();

        CircleShape shape = new CircleShape();
        shape.setRadius(3.5f);
        // The body type is kinematic so that it ignores gravity and moves only through
        // setTransform in act.
        CreateBody(shape, BodyDef.BodyType.KinematicBody);

        batch = new SpriteBatch();
        game = new StartGame();

        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameData.kill_bubble12 = 1;
                // This addBanan12 call goes to the StartGame created for this bubble, not to a
                // shared instance.
                game.addBanan12();
                GameData.score++;

                if (GameData.zvuk == 0) {
                    StartGame.bip.play(GameData.guchnist);
                }
                Ozvuchka.zvuk12.play(GameData.guchnist_golos);

                super.clicked(event, x, y);
            }
        });
    }

    @Override
    public void act(float delta) {
        // her we set the fixture position
        setPosition(body.getPosition().x - 3.5f, body.getPosition().y - 3.5f);
        // The angle is forced to 0 on each call, so the body never rotates. Only y changes: a
        // speed of 0.05 adds 0.05 per frame.
        body.setTransform(body.getPosition().x, body.getPosition().y + GameData.speed, 0f);

        sprite.setPosition(body.getPosition().x - sprite.getWidth() / 2, body.getPosition().y - sprite.getHeight() / 2);
        // wid and hei grow together at 0.04 per frame, so the sprite stays square while it expands
        // from nothing to 7 units.
        if (wid > 7)
            wid = 7; else wid += 0.04f;

        if (hei > 7)
            hei = 7; else hei += 0.04f;

        sprite.setSize(wid, hei);

        // The tap test precedes the off-screen test, so a bubble is never cleaned up twice in one
        // call.
        if (GameData.kill_bubble12 == 1) {
            body.getWorld().destroyBody(body);
            remove();
            batch.dispose();
            game.dispose();
            GameData.kill_bubble12 = 0;
            GameData.create_bubble12 = 0;

        }

        // destroy once it floats above the top of the screen
        else if (body.getPosition().y > Const.y + 3) {
            body.getWorld().destroyBody(body);
            batch.dispose();
            game.dispose();
            remove();

            GameData.kill_bubble12 = 0;
            GameData.create_bubble12 = 0;

            System.out.println("delete shar");
        }
        super.act(delta);
    }
}
