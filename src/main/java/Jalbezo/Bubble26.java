/*
 * Handles the "stic26" bubble from spawn to removal: it spawns at a random whole x from 4 to 16
 * and y -10, and rises by GameData.speed on each act() call. It pops on a click or on leaving the
 * top edge. Shared state lives in static GameData fields: kill_bubble26 carries a click into
 * act(), and create_bubble26 is set to 0 when the bubble is gone.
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

public class Bubble26 extends GameObj {
	float r=MathUtils.random(4, 16),xx,yy,wid,hei;
	SpriteBatch batch;
	StartGame game;
	
	public Bubble26(World world) {
		super(world);
		setPosition(r, -10);
		setBounds(r, -10, 7, 7);
	
		sprite=new Sprite(Resourse.atl.findRegion("stic26"));
		sprite.setBounds(getX(), getY(), getWidth(), getHeight());
		sprite.setOriginCenter();
		
		CircleShape shape=new CircleShape();
		// A radius of 3.5 matches the 7 by 7 actor bounds. act() offsets the body position by the
		// same 3.5 to place the actor.
		shape.setRadius(3.5f);
		
		CreateBody(shape, BodyDef.BodyType.KinematicBody);
		
		batch=new SpriteBatch();
		game=new StartGame();
		
		this.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The flag is static, so a click here makes the next act() of any live Bubble26
				// run the teardown. Score rises by one on each click.
				GameData.kill_bubble26=1;
				
				game.addBanan26();
				GameData.score++;
				
				if (GameData.zvuk==0){
				StartGame.bip.play(GameData.guchnist);
				}
										
				Ozvuchka.zvuk26.play(GameData.guchnist_golos);
				super.clicked(event, x, y);
			}						
	});
	}

@Override
public void act(float delta) {
	// The position is read before setTransform, so the click bounds trail the drawn sprite by one
	// GameData.speed step.
	setPosition(body.getPosition().x-3.5f, body.getPosition().y-3.5f);
	body.setTransform(body.getPosition().x, body.getPosition().y+GameData.speed, 0);
	
	sprite.setPosition(body.getPosition().x-sprite.getWidth()/2, body.getPosition().y-sprite.getHeight()/2);
	
	// The size steps up 0.04 per frame from 0, so it reaches 7 after about 175 frames. After that
	// it stays between 7 and 7.04.
	if (wid>7){
		wid=7;
	}else wid+=0.04f;
	
	if (hei>7){
		hei=7;
	}else hei+=0.04f;
	
	sprite.setSize(wid, hei);
	
	if (GameData.kill_bubble26==1){
		body.getWorld().destroyBody(body);
		remove();
		
		batch.dispose();
		game.dispose();
		GameData.kill_bubble26=0;
		GameData.create_bubble26=0;	
	}
	
	else if (body.getPosition().y>Const.y+3){
		body.getWorld().destroyBody(body);
		batch.dispose();
		game.dispose();
		remove();
		
		GameData.kill_bubble26=0;
		GameData.create_bubble26=0;
		System.out.println("delete shar");
	}
	super.act(delta);
}
}
