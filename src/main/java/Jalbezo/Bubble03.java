/*
 * A letter bubble built on the "stic03" atlas region follows the same life cycle as the other
 * types. It appears at a random x and y = -10 as a kinematic circle and rises each frame. Its
 * click handler sets the static GameData.kill_bubble03, adds to the score and plays zvuk03. act()
 * then destroys the body on the frame after the click, or once the bubble passes the top. In both
 * cases it clears kill_bubble03 and create_bubble03.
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

public class Bubble03 extends GameObj {
	float wid, hei, r, yy, xx;
	SpriteBatch batch;
	StartGame game;

	public Bubble03(World world) {
		super(world);
		// The starting x is an integer drawn from 4 to 16 inclusive.
		r = MathUtils.random(4, 16);
		setPosition(r, -10);
		setBounds( r, -10, 7, 7);
		sprite = new Sprite(Resourse.atl.findRegion("stic03"));
		sprite.setBounds(getX(), getY(), getWidth(), getHeight());
		sprite.setOriginCenter();
		CircleShape shape = new CircleShape();
		shape.setRadius(3.5f);
		CreateBody(shape, BodyDef.BodyType.KinematicBody);
		batch = new SpriteBatch(); 
		game = new StartGame();
		addListener( new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				GameData.kill_bubble03 = 1;
				game.addBanan03();
				GameData.score++; 
				if (GameData.zvuk == 0)StartGame.bip.play(GameData.guchnist);
				Ozvuchka.zvuk03.play(GameData.guchnist_golos);
				super.clicked(event, x, y);
			}
		});
	}
	
	@Override
	public void act(float delta) {
		// Subtracting the 3.5 radius keeps the actor's 7 by 7 hit area centred on the body.
		setPosition(body.getPosition().x - 3.5f, body.getPosition().y - 3.5f);
		// A kinematic body ignores gravity, so it rises GameData.speed per frame here, with rotation
		// reset to 0.
		body.setTransform(body.getPosition().x, body.getPosition().y  + GameData.speed, 0);
		sprite.setPosition(body.getPosition().x - sprite.getWidth() / 2,  body.getPosition().y - sprite.getHeight() / 2);
		// Starting at 0, each size grows by 0.04 a frame, reaching 7 after roughly 175 frames, and
		// is then held.
		if (wid > 7) wid = 7; else wid = wid+ 0.04f ;
		if (hei > 7) hei = 7; else hei = hei+ 0.04f ;
		sprite.setSize(wid, hei);
		// Because the static flag is cleared here, the click counts once and later frames do not
		// repeat the removal.
		if (GameData.kill_bubble03 == 1) {
			body.getWorld().destroyBody(body);
			remove();
			batch.dispose();
			game.dispose();
			GameData.kill_bubble03 = 0;
			GameData.create_bubble03 = 0;}
		else if (body.getPosition().y > Const.y + 3){
			body.getWorld().destroyBody(body);
			batch.dispose();
			game.dispose();
			remove();
			GameData.kill_bubble03 = 0;
			GameData.create_bubble03 = 0;System.out.println("delete shar");}
		super.act(delta);
	}
}
