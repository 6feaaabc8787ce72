/*
 * Bubble for atlas region stic16: a 7 by 7 actor tied to a kinematic circle body that starts at y
 * = -10 and climbs GameData.speed per frame. Clicking sets GameData.kill_bubble16, scores a point,
 * calls addBanan16 and plays sounds, and the next act tears the bubble down. It is also torn down
 * once the body centre is above Const.y + 3. Either way, kill_bubble16 and create_bubble16 both
 * end at 0.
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

public class Bubble16 extends GameObj {//Fly for banan
    float xx,yy,r=MathUtils.random(4,16);
    float wid,hei;
    SpriteBatch batch;
    StartGame game;

    public Bubble16(World world) {
        super(world);
        setPosition(r, -10);
        // The 7 by 7 bounds are the circle's diameter (radius 3.5), so the clickable square
        // encloses the body's disc.
        setBounds(r, -10, 7, 7);

        sprite = new Sprite(Resourse.atl.findRegion("stic16"));
        sprite.setBounds(getX(), getY(), getWidth(), getHeight());
        sprite.setOriginCenter();  //center image (world begin 0 0)
        CircleShape circleShape = new CircleShape();
        circleShape.setRadius(3.5f);
        CreateBody(circleShape, BodyDef.BodyType.KinematicBody);
        batch = new SpriteBatch();
        game=new StartGame();

        addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {

                GameData.kill_bubble16=1;
                game.addBanan16();
                GameData.score++;
                if(GameData.zvuk==0){
                    game.bip.play(GameData.guchnist);
                }
                Ozvuchka.zvuk16.play(GameData.guchnist_golos);
                super.clicked(event, x, y);
            }
        });

    }
    @Override
    public void act(float delta) {
        // The actor is placed from the body position before the move on the next line, while the
        // sprite uses the moved position, so the hit area trails the drawn sprite by one
        // GameData.speed step.
        setPosition(body.getPosition().x - 3.5f, body.getPosition().y - 3.5f);
        // The step is per frame and not scaled by delta; at a speed of 0.1 a bubble climbs 10
        // units in 100 frames.
        body.setTransform(body.getPosition().x, body.getPosition().y+ GameData.speed, 0);
        sprite.setPosition(body.getPosition().x - sprite.getWidth() / 2, body.getPosition().y - sprite.getHeight() / 2);
        if(wid>7) wid=7; else wid+=0.04f;
        if(hei>7) hei=7; else hei+=0.04f;
        sprite.setSize(wid,hei);
        if(GameData.kill_bubble16==1){
            body.getWorld().destroyBody(body);
            remove(); //remove actors
            batch.dispose();
            game.dispose();
            GameData.kill_bubble16=0;
            GameData.create_bubble16=0;
        }
        else if (body.getPosition().y >  Const.y + 3) {
            body.getWorld().destroyBody(body);
            batch.dispose();
            game.dispose();
            remove();
            GameData.kill_bubble16=0;
            GameData.create_bubble16=0;
            System.out.println("delete shar");
        }
        super.act(delta);
    }
}
