/*
 * A half-second animation effect, built at GameData.stage_x/stage_y with a static circle body. On
 * every act it draws its atlas animation through its own SpriteBatch. A Timer flags it after 0.5
 * s, so the next act disposes everything and removes it.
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
import com.badlogic.gdx.utils.Timer;
import com.jalnetor.letterua.GameObj;

public class Puh extends GameObj {
    private float timePassed;
    int done;
    private TextureAtlas puh;
    private Animation<TextureRegion> anim_puh;
    SpriteBatch batch;
    float i; float xx; float yy;

    public Puh(World world) {
        super(world);
        setPosition(GameData.stage_x,GameData.stage_y);
        CircleShape shape = new CircleShape();
        shape.setRadius(1f);
        CreateBody(shape, BodyDef.BodyType.StaticBody);
        puh = new TextureAtlas(Gdx.files.internal("puh_atlas.atlas"));
        // Frames advance every 0.1 s without looping, so five regions would span exactly the half
        // second before removal.
        anim_puh = new Animation<TextureRegion>(0.1f, puh.getRegions());
        batch = new SpriteBatch();
        xx=GameData.stage_x; yy=GameData.stage_y;
        setBounds(GameData.stage_x, GameData.stage_y, 2,2);
        // mark for removal after half a second
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                done=1;
            }
        }, 0.5f);
    }

    @Override
    public void act(float delta){

        setPosition(body.getPosition().x-3.5f, body.getPosition().y-3.5f);
        body.setTransform(body.getPosition().x, body.getPosition().y, 0f);
        batch.begin();
        timePassed += Gdx.graphics.getDeltaTime();
        // A 9 by 9 area is drawn starting at xx-4.5, yy-3.5, scaled by Const. It is therefore
        // centred horizontally on the saved spawn x and reaches 5.5 units above the spawn y.
        batch.draw(anim_puh.getKeyFrame(timePassed, false), (xx-4.5f) * Const.width_m_to_px, (yy-3.5f) * Const.height_m_to_px, 9 * Const.width_m_to_px, 9 * Const.height_m_to_px);
        batch.end();
        if(done==1){
            batch.dispose();
            puh.dispose();
            body.getWorld().destroyBody(body); remove();
        }



    }


}
