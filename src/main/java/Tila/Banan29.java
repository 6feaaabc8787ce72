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

public class Banan29 extends GameObj{
    float fallDistance,fallStep;
    private float timePassed;
    int x;
    private TextureAtlas ban29;
    private Animation<TextureRegion> anim_ban29;
    SpriteBatch batch;
    float xx, yy;

    public Banan29(World world) {
        super(world);
        setPosition(GameData.stage_x,GameData.stage_y);
        CircleShape shape = new CircleShape();
        shape.setRadius(1f);
        CreateBody(shape, BodyDef.BodyType.KinematicBody);
        ban29 = new TextureAtlas(Gdx.files.internal("bukva29.atlas"));
        anim_ban29 = new Animation<TextureRegion>(.5f,ban29.getRegions());
        batch=new SpriteBatch();
        xx=GameData.stage_x;
        yy=GameData.stage_y;

        setBounds(GameData.stage_x,GameData.stage_y,2f,2f);
    }


    @Override
    public void act(float delta) {
        // fall speed depends on the screen aspect ratio
        if(Const.aspectRatio<=1.4f){ fallDistance+=.05f;fallStep=.05f;}
        if(Const.aspectRatio>1.4f && Const.aspectRatio<=1.6f){ fallDistance+=.07f;fallStep=.07f;}
        if(Const.aspectRatio>1.6){ fallDistance+=.1f;fallStep=.1f;}


        setPosition(body.getPosition().x, body.getPosition().y);
        // The body is kinematic, so gravity never moves it. This lowers it by fallStep metres per
        // call, not scaled by delta.
        body.setTransform(body.getPosition().x, body.getPosition().y -fallStep, 0f);

        batch.begin();

        timePassed += Gdx.graphics.getDeltaTime();


        // Drawn at the spawn point minus the summed drop fallDistance, not at the body, so sprite
        // and body stay aligned only while both move by fallStep. For example, 20 calls at ratio
        // 1.3 give fallDistance = 1.0.
        batch.draw(anim_ban29.getKeyFrame(timePassed, true), (xx-3) * Const.width_m_to_px,
                (yy-fallDistance) * Const.height_m_to_px, 5*Const.width_m_to_px, 8*Const.height_m_to_px);




        batch.end();
        // The position is read before destroyBody. After that, the body, batch and atlas must not
        // be used.
        if (body.getPosition().x > 25 || body.getPosition().y < -5) {
            body.getWorld().destroyBody(body);

            batch.dispose();
            batch = null;
            System.out.println("DELETE");
            ban29.dispose();

            remove();
        }

    }

    // Taken off the stage before it fell below the screen: free what the constructor loaded.
    @Override
    protected void setStage(Stage stage) {
        if (stage == null && batch != null) {
            batch.dispose();
            ban29.dispose();
        }
        super.setStage(stage);
    }
}
