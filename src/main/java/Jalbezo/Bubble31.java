/*
 * Shows "stic31" on a 7 by 7 actor tied to a kinematic circle body. act moves the body by
 * GameData.speed in y, keeps the actor and sprite centred on it and grows the sprite by 0.04 per
 * call up to 7. Touching sets GameData.kill_bubble31, scores a point and plays the sounds. act
 * then handles teardown: on that flag, or once y passes Const.y + 3, it destroys the body,
 * disposes the batch and game, removes the actor and resets the two static bubble31 flags.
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

public class Bubble31 extends GameObj {
	float xx, yy, wid, hei;
	/**
	 * The field initialiser runs before the constructor body, so r is already set when
	 * setPosition(r, -10) uses it.
	 */
	float r = MathUtils.random(4, 16);
	SpriteBatch batch;
	StartGame game;

	public Bubble31(World world) {
		super(world);
		setPosition(r, -10);
		setBounds(r, -10, 7, 7);
		sprite = new Sprite(Resourse.atl.findRegion("stic31"));
		// The sprite takes the actor's 7 by 7 bounds here, but act overwrites the size from wid
		// and hei, which start at 0.
		sprite.setBounds(getX(), getY(), getWidth(), getHeight());
		sprite.setOriginCenter();
		CircleShape shape = new CircleShape();

		shape.setRadius(3.5f);
		CreateBody(shape, BodyDef.BodyType.KinematicBody);

		batch = new SpriteBatch();
		game = new StartGame();

		// touching the bubble removes it and adds a point
		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The kill flag is a static, so the teardown happens on the next act, not inside
				// this handler.
				GameData.kill_bubble31 = 1;
				game.addBanan31();
				GameData.score++;
				if (GameData.zvuk == 0) {
					StartGame.bip.play(GameData.guchnist);
				}
				Ozvuchka.zvuk31.play(GameData.guchnist_golos);
				// Calling super.clicked keeps ClickListener's own touch handling running after the
				// game effects.
				super.clicked(event, x, y);
			}
		});

	}

	@Override
	public void act(float delta) {

		// Runs before the move below, so the actor trails the body by one GameData.speed step; 3.5 is
		// the circle radius, centring the 7 by 7 bounds.
		setPosition(body.getPosition().x - 3.5f, body.getPosition().y - 3.5f);

		// Angle 0 is passed every frame, so the body never rotates.
		body.setTransform(body.getPosition().x, body.getPosition().y + GameData.speed, 0);

		sprite.setPosition(body.getPosition().x - sprite.getWidth() / 2, body.getPosition().y - sprite.getHeight() / 2);

		// The width and height counters move in lockstep, so the sprite stays square while it
		// grows.
		if (wid > 7) {
			wid = 7;
		} else {
			wid += 0.04f;
		}

		if (hei > 7) {
			hei = 7;
		} else {
			hei += 0.04f;
		}

		sprite.setSize(wid, hei);

		if (GameData.kill_bubble31 == 1) {

			// Both the touch and off-screen paths reset create_bubble31 to 0 as well as
			// kill_bubble31.
			body.getWorld().destroyBody(body);

			remove();

			batch.dispose();
			game.dispose();

			GameData.kill_bubble31 = 0;
			GameData.create_bubble31 = 0;
		}

		else if (body.getPosition().y > Const.y + 3) {

			// The order here differs from the touch path: the resources are disposed before
			// remove(). The same flags are reset afterwards.
			body.getWorld().destroyBody(body);

			batch.dispose();
			game.dispose();

			remove();

			GameData.kill_bubble31 = 0;
			GameData.create_bubble31 = 0;

			System.out.println("delete shar");
		}

		super.act(delta);
	}

}
