/*
 * Animates frames from bukva15.atlas while moving them down the screen from the GameData spawn
 * point. The kinematic circle body carries the position, and act lowers it by an
 * aspect-ratio-dependent step and then draws the current frame with a private SpriteBatch. Past
 * the limits of -5 on y or 25 on x, the body is destroyed, the batch and atlas are disposed, and
 * the actor is removed. An early removal is handled in setStage.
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

public class Banan15 extends GameObj {
float fallDistance, fallStep ;
int x;
private TextureAtlas ban15;
private float timePassed;
private Animation<TextureRegion> anim_ban15;
SpriteBatch batch;
float xx,yy;
	public Banan15( World world) {
		super(world);

		setPosition(GameData.stage_x, GameData.stage_y);

		CircleShape shape = new CircleShape();
		shape.setRadius(1);

		CreateBody(shape, BodyDef.BodyType.KinematicBody);
		ban15=new TextureAtlas(Gdx.files.internal("bukva15.atlas"));
		anim_ban15=new Animation<TextureRegion>(0.5f, ban15.getRegions());
		batch = new SpriteBatch();
		xx=GameData.stage_x;
		yy=GameData.stage_y;
		setBounds( GameData.stage_x, GameData.stage_y, 2, 2);
		
	}

	
	@Override
	public void act(float delta) {
		// fall speed depends on the screen aspect ratio
		if(Const.aspectRatio<=1.4f ) {
			fallDistance += 0.05f;
			fallStep = 0.05f ;
		}
		if(Const.aspectRatio>1.4f  && Const.aspectRatio<=1.6f) {
			fallDistance += 0.07f;
			fallStep = 0.07f ;
		}
		if(Const.aspectRatio>1.6) {
			fallDistance += 0.1f;
			fallStep = 0.1f ;
		}
		
		setPosition(body.getPosition().x, body.getPosition().y);
		// setTransform keeps the body's x and sets its angle to zero, so only y drops, by
		// fallStep.
		body.setTransform(body.getPosition().x, body.getPosition().y - fallStep, 0);
		
		batch.begin();
		timePassed += Gdx.graphics.getDeltaTime();
		batch.draw(anim_ban15.getKeyFrame(timePassed, true), (xx-3) * Const.width_m_to_px, (yy-fallDistance) * Const.height_m_to_px, 5*Const.width_m_to_px, 8*Const.height_m_to_px);
		batch.end();
		
		// The limit is checked after drawing, so the frame in which the body crosses the limit is
		// still drawn before cleanup.
		if( body.getPosition().x > 25 || body.getPosition().y < -5  ) {
			
			
			body.getWorld().destroyBody(body);
			
			batch.dispose();
			batch = null;
		   
		    System.out.println("DELETE");
		
		    ban15.dispose();
			remove();
		}
		
	}	
	
	
	// Taken off the stage before it fell below the screen: free what the constructor loaded.
	@Override
	protected void setStage(Stage stage) {
		// When batch is null, act has already disposed everything, so only an actor removed
		// mid-fall takes this path.
		if (stage == null && batch != null) {
			batch.dispose();
			ban15.dispose();
		}
		super.setStage(stage);
	}
}
