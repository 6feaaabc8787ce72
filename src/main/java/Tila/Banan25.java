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

/**
 * Falls straight down from the stage point, with a looping animation from bukva25.atlas drawn by
 * its own batch.
 */
public class Banan25 extends GameObj {
    float fallDistance;
    float fallStep;

    public Banan25(World world) {
        super(world);

        this.setPosition(GameData.stage_x, GameData.stage_y);
        CircleShape shape = new CircleShape();
        shape.setRadius(1f);
        this.CreateBody(shape, BodyDef.BodyType.KinematicBody);
        ban25 = new TextureAtlas(Gdx.files.internal("bukva25.atlas"));
        anim_ban25 = new Animation<TextureRegion>(0.5f, ban25.getRegions());
        batch = new SpriteBatch();
        xx = GameData.stage_x ;
        yy = GameData.stage_y ;

        setBounds(GameData.stage_x, GameData.stage_y, 2, 2);
    }

    private TextureAtlas ban25;
    private Animation<TextureRegion> anim_ban25;
    private float timePassed;
    SpriteBatch batch;

    int x;

    float xx;
    float yy;

    @Override
    public void act (float deltaTime) {

        // Fall step depends on the screen aspect ratio
        if (Const.aspectRatio <= 1.4f) {
            // fallDistance is the total drop and fallStep this frame's step, one fixed step per
            // call. At ratio 1.5, ten frames give fallDistance = 0.7.
            fallDistance += 0.05f;
            fallStep = 0.05f;
        }
        if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f) {
            fallDistance += 0.07f;
            fallStep = 0.07f;
        }
        if (Const.aspectRatio > 1.6) {
            fallDistance += 0.1f;
            fallStep = 0.1f;
        }

        // This is read before the move below, so the actor trails the body by one step.
        this.setPosition(this.body.getPosition().x, this.body.getPosition().y);
        this.body.setTransform(this.body.getPosition().x, this.body.getPosition().y-fallStep, 0);

        batch.begin();
        timePassed += Gdx.graphics.getDeltaTime();
        // Drawn from the spawn point minus fallDistance, not from the body, so fallDistance must
        // match the body's total drop.
        batch.draw(anim_ban25.getKeyFrame(timePassed, true),
                (xx-3f) * Const.width_m_to_px, (yy-fallDistance) * Const.height_m_to_px,
                Const.width_m_to_px*5, Const.height_m_to_px*8);
        batch.end();


        // This code never moves x. Once this is true, the body, batch and atlas are gone.
        if (this.body.getPosition().x > 25 || this.body.getPosition().y < -5) {
            this.body.getWorld().destroyBody(this.body);
            batch.dispose();
            batch = null;
            System.out.println("DELETE");
            ban25.dispose();
            this.remove();
        }

    }

    // Taken off the stage before it fell below the screen: free what the constructor loaded.
    @Override
    protected void setStage(Stage stage) {
        if (stage == null && batch != null) {
            batch.dispose();
            ban25.dispose();
        }
        super.setStage(stage);
    }
}
