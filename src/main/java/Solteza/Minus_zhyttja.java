/*
 * A short timed effect actor, created at GameData.stage_x/stage_y with a kinematic circle body. On
 * every act it draws an atlas animation through its own SpriteBatch. A libGDX Timer marks it done
 * after two seconds, and the next act frees the body, batch and atlas and takes the actor off the
 * stage.
 */
package Solteza;

import Resourses.Const;
import Resourses.GameData;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;
import com.jalnetor.letterua.GameObj;

public class Minus_zhyttja extends GameObj {
    private float timePassed;
    int done;
    private TextureAtlas shar_minus_zhyttja;
    private Animation<TextureRegion> anim_minus_zhyttja;
    SpriteBatch batch;
    float i; float xx; float yy;
    public Minus_zhyttja(World world) {
        super(world);
        setPosition(GameData.stage_x,GameData.stage_y);

        CircleShape shape = new CircleShape();
        shape.setRadius(1f);
        CreateBody(shape, BodyDef.BodyType.KinematicBody);
        shar_minus_zhyttja = new TextureAtlas(Gdx.files.internal("shar_minus_zhyttja.atlas"));
        // Each atlas region is shown for 0.5 s. Because getKeyFrame(..., false) stops on the last
        // frame, four regions would fill the two seconds before removal.
        anim_minus_zhyttja = new Animation<TextureRegion>(0.5f, shar_minus_zhyttja.getRegions());
        batch = new SpriteBatch();
        xx=GameData.stage_x; yy=GameData.stage_y;
        setBounds(GameData.stage_x, GameData.stage_y, 2,2);
        addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {

                super.clicked(event, x, y);
            }
        });
        // mark for removal after 2 seconds
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                done=1;
            }
        }, 2f);
    }

    @Override
    public void act(float delta){
        // Keeps the actor 3.5 units below and to the left of the body. Rewriting the body
        // transform at its own position only zeroes its angle.
        setPosition(body.getPosition().x-3.5f, body.getPosition().y-3.5f);
        body.setTransform(body.getPosition().x, body.getPosition().y, 0f);
        batch.begin();
        timePassed += Gdx.graphics.getDeltaTime();
        // The frame goes to a fixed spot derived from Const, not from xx, yy or the body, so every
        // instance draws in the same place.
        batch.draw(anim_minus_zhyttja.getKeyFrame(timePassed, false), 7.5f* Const.width_m_to_px, Const.y /2f* Const.height_m_to_px, 5* Const.width_m_to_px, 4.672897f* Const.height_m_to_px);
        batch.end();
        // Body, batch and atlas are freed together on the first act after the timer sets done.
        if(done==1){
            body.getWorld().destroyBody(body); batch.dispose();
            shar_minus_zhyttja.dispose();
            remove();
        }
    }


}
