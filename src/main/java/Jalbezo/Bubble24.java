/*
 * Drives the "stic24" bubble: it starts at (r, -10) below the view and is lifted each frame by
 * moving its kinematic body directly. Clicks and the frame loop talk only through static GameData
 * fields. The listener raises kill_bubble24, and act() reacts by destroying the body and removing
 * the actor. act() does the same once the bubble passes Const.y+3. Both paths set kill_bubble24
 * and create_bubble24 back to 0.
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

public class Bubble24 extends GameObj {
	float r=MathUtils.random(4, 16),xx,yy,wid,hei;
	SpriteBatch batch;
	StartGame game;
	
	public Bubble24(World world) {
		super(world);
		setPosition(r, -10);
		setBounds(r, -10, 7, 7);
	
		sprite=new Sprite(Resourse.atl.findRegion("stic24"));
		sprite.setBounds(getX(), getY(), getWidth(), getHeight());
		sprite.setOriginCenter();
		
		CircleShape shape=new CircleShape();
		shape.setRadius(3.5f);
		
		CreateBody(shape, BodyDef.BodyType.KinematicBody);
		
		batch=new SpriteBatch();
		game=new StartGame();
		
		this.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Only the flag is set here; the body is destroyed in act(), not inside the input
				// callback. Every click adds one to score and plays zvuk24. The bip plays only
				// when GameData.zvuk is 0.
				GameData.kill_bubble24=1;
				
				game.addBanan24();
				GameData.score++;
				if (GameData.zvuk==0){
				StartGame.bip.play(GameData.guchnist);
				}
										
				Ozvuchka.zvuk24.play(GameData.guchnist_golos);
				super.clicked(event, x, y);
			}						
	});
	}

@Override
public void act(float delta) {
	// This uses the body centre before the setTransform below, so the actor trails the sprite by
	// one GameData.speed step.
	setPosition(body.getPosition().x-3.5f, body.getPosition().y-3.5f);
	// The kinematic body moves by GameData.speed per act() call, whatever the delta.
	body.setTransform(body.getPosition().x, body.getPosition().y+GameData.speed, 0);
	
	sprite.setPosition(body.getPosition().x-sprite.getWidth()/2, body.getPosition().y-sprite.getHeight()/2);
	
	// The sprite size grows by 0.04 per call and is clamped once it goes over 7. Starting from 0,
	// it reaches 7 after about 175 calls.
	if (wid>7){
		wid=7;
	}else wid+=0.04f;
	
	if (hei>7){
		hei=7;
	}else hei+=0.04f;
	
	sprite.setSize(wid, hei);
	
	if (GameData.kill_bubble24==1){
		body.getWorld().destroyBody(body);
		remove();
		batch.dispose();
		game.dispose();
		
		GameData.kill_bubble24=0;
		GameData.create_bubble24=0;	
	}
	
	else if (body.getPosition().y>Const.y+3){
		// Reached when no click is pending and the body has risen more than 3 units past Const.y.
		// The same resources are freed, but the score is left unchanged.
		body.getWorld().destroyBody(body);
		batch.dispose();
		game.dispose();
		remove();
		
		GameData.kill_bubble24=0;
		GameData.create_bubble24=0;
		
		System.out.println("delete shar");
	}
	super.act(delta);
}
}
