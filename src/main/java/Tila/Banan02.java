/*
 * Drops one looping animated sprite down the screen alongside a kinematic Box2D circle of radius
 * 1. The constructor places both at GameData's stage point and builds 0.5-second frames from all
 * regions of bukva02.atlas. Every act call moves the body and the sprite down by the same amount
 * and draws with a private SpriteBatch. When the body exits the area, act destroys it, disposes
 * the batch and atlas, and removes the actor.
 */
package Tila;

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
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.jalnetor.letterua.GameObj;

public class Banan02 extends GameObj {

    /**
     * fallDistance is the total drop since spawn and is used only for drawing; fallStep holds this
     * frame's drop, which is applied to the body.
     */
    float fallDistance, fallStep;
    private float timePassed;
    int x;
    private TextureAtlas ban02;
    private Animation<TextureRegion> anim_ban02;
    SpriteBatch batch;
    float xx, yy;

    public Banan02(World world_) {
        super(world_);
        setPosition(GameData.stage_x, GameData.stage_y);
        CircleShape circleShape = new CircleShape();
        circleShape.setRadius(1);
        CreateBody(circleShape, BodyDef.BodyType.KinematicBody);
        ban02 = new TextureAtlas(Gdx.files.internal("bukva02.atlas"));
        anim_ban02 = new Animation<TextureRegion>(0.5f, ban02.getRegions());
        batch = new SpriteBatch();
        xx = GameData.stage_x;
        yy = GameData.stage_y;
        setBounds(GameData.stage_x, GameData.stage_y, 2, 2);

    }

    @Override
    public void act(float dt) {
        // The drop is chosen by screen shape and applied once per act call, regardless of dt:
        // aspectRatio 1.3 gives 0.05, so 20 frames move 1 m.
        if (Const.aspectRatio <= 1.4f) {
            fallDistance = fallDistance + 0.05f;
            fallStep = 0.05f;
        }
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f) {
            fallDistance = fallDistance + 0.07f;
            fallStep = 0.07f;
        }
        if (Const.aspectRatio > 1.6) {
            fallDistance = fallDistance + 0.1f;
            fallStep = 0.1f;
        }
        // The actor copies the body's position before the move below, so it stays one step behind.
        setPosition(body.getPosition().x, body.getPosition().y);
        body.setTransform(body.getPosition().x, body.getPosition().y - fallStep, 0);
        batch.begin();
        timePassed += Gdx.graphics.getDeltaTime();
        // The sprite is anchored to the saved spawn point rather than the body, offset 3 m left
        // and sized 5 by 8 m. The animation loops.
        batch.draw(anim_ban02.getKeyFrame(timePassed, true), (xx - 3) * Const.width_m_to_px, (yy - fallDistance) * Const.height_m_to_px, 5 * Const.width_m_to_px, 8 * Const.height_m_to_px);
        batch.end();

        if (body.getPosition().x > 25 || body.getPosition().y < -5) {
            body.getWorld().destroyBody(body);
            batch.dispose();
            // The batch is nulled ahead of remove(), so the setStage override sees no batch and
            // skips a second dispose.
            batch = null;
            System.out.println("DELETE");
            ban02.dispose();
            remove();
        }

    }

    // Taken off the stage before it fell below the screen: free what the constructor loaded.
    @Override
    protected void setStage(Stage stage) {
        if (stage == null && batch != null) {
            batch.dispose();
            ban02.dispose();
        }
        super.setStage(stage);
    }
}
