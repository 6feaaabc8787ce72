/*
 * Subclasses call CreateBody once, after setting the actor position, to get a body in the world
 * passed to the constructor. They then keep the body, the actor and the sprite in step themselves.
 * draw only paints the sprite, at the sprite's own position rather than the actor's.
 */
package com.jalnetor.letterua;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An actor with a Box2D body in the shared world. The sprite, when a subclass sets one, is drawn
 * with the stage's batch.
 */
public class GameObj extends Actor {

    private World world;
    protected Body body;
    protected Sprite sprite;

    public GameObj(World world) {
        this.world = world;
    }

    // makes the body at the actor's position; the shape is copied into the fixture and freed
    public void CreateBody(Shape shape, BodyDef.BodyType type) {
        BodyDef def = new BodyDef();
        def.type = type;
        // The body starts at the actor's current position, so setPosition has to come first.
        def.position.set(getX(), getY());
        body = world.createBody(def);
        // Density 1; a kinematic body, as every bubble uses, moves the same whatever its density.
        body.createFixture(shape, 1f);
        shape.dispose();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Without a sprite the actor draws nothing, yet it can still be hit-tested through its
        // bounds.
        if (sprite != null) {
            sprite.draw(batch);
        }
    }
}
