// Stand-in: Attributes.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
	public static final Attribute f_22278_ = new Attribute("generic.knockback_resistance", 0.0);
	public static final Attribute f_22281_ = new Attribute("generic.attack_damage", 2.0);
	public static final Attribute f_22283_ = new Attribute("generic.attack_speed", 4.0);
	public static final Attribute f_22284_ = new Attribute("generic.armor", 0.0);
	public static final Attribute f_22285_ = new Attribute("generic.armor_toughness", 0.0);
}
