/*
 * Handles a penalty bubble, "bubble_minus", that rides a kinematic circle of radius 3 along y with
 * 6 by 6 touch bounds while its sprite grows to about 7 units. Touching sets
 * GameData.kill_50minus, calls game.addPuh, subtracts 50 from the score and plays bip if zvuk is
 * 0. The next act destroys the body, disposes batch and game, removes the actor and zeroes
 * kill_50minus and create_50minus. It does the same once y passes Const.y + 3. act here does not
 * end with super.act(delta).
 */
package Jalbezo;

import Resourses.Const;
import Resourses.GameData;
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

public class Bubble_50minus extends GameObj {
	float xx, yy, wid, hei;
	/**
	 * This is a random whole number from 3 to 17, a wider span than the 4 to 16 used by the letter
	 * bubbles.
	 */
	float r = MathUtils.random(3, 17);
	SpriteBatch batch;
	float i;
	StartGame game;

	public Bubble_50minus(World world) {
		super(world);
		setPosition(r, -10);
		CircleShape shape = new CircleShape();

		shape.setRadius(3);
		CreateBody(shape, BodyDef.BodyType.KinematicBody);

		sprite = new Sprite(Resourse.atl.findRegion("bubble_minus"));
		// This runs before setBounds below, so it copies whatever width and height the actor has
		// at this point. act replaces the size with wid and hei anyway.
		sprite.setBounds(getX(), getY(), getWidth(), getHeight());
		sprite.setOriginCenter();

		batch = new SpriteBatch();

		game = new StartGame();

		// The 6 by 6 bounds match the diameter of the radius-3 circle.
		setBounds(r, -10, 6, 6);

		// touching this bubble removes it and takes 50 points
		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameData.kill_50minus = 1;
				game.addPuh();
				// No lower bound is applied, so, for example, a score of 20 becomes -30.
				GameData.score -= 50;
				if (GameData.zvuk == 0) {
					StartGame.bip.play(GameData.guchnist);
				}

				super.clicked(event, x, y);
			}
		});

	}

	@Override
	public void act(float delta) {

		i = 0.1f;

		// Runs before the move below, so the actor trails the body by one GameData.speed step; 3 is
		// the circle radius, centring the 6 by 6 bounds.
		setPosition(body.getPosition().x - 3, body.getPosition().y - 3);

		// As with the other bubbles, the body shifts by GameData.speed per call and does not
		// rotate.
		body.setTransform(body.getPosition().x, body.getPosition().y + GameData.speed, 0);

		sprite.setPosition(body.getPosition().x - sprite.getWidth() / 2, body.getPosition().y - sprite.getHeight() / 2);

		// The sprite grows to 7 although the touch bounds are 6, so the image ends up about 0.5
		// larger on each side than the touchable area.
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

		// These fields record the body's position after the move on every call.
		xx = body.getPosition().x;
		yy = body.getPosition().y;

		if (GameData.kill_50minus == 1 ) {

			// The penalty path disposes batch and game before remove(), then clears both static
			// 50minus flags.
			body.getWorld().destroyBody(body);
			batch.dispose();
			game.dispose();

			remove();
			GameData.kill_50minus = 0;
			GameData.create_50minus = 0;

		}

		else if (body.getPosition().y > Const.y + 3) {

			// This branch is reached when the body is more than 3 units above Const.y and no touch
			// is pending.
			body.getWorld().destroyBody(body);
			batch.dispose();
			game.dispose();
			remove();

			GameData.kill_50minus = 0;
			GameData.create_50minus = 0;

			System.out.println("delete bubble");

		}

	}

}
