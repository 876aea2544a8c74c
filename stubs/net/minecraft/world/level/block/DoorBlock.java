// Stand-in: DoorBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class DoorBlock extends Block {
	public static final EnumProperty<Direction> f_52726_ = EnumProperty.m_61587_("facing", Direction.class);
	public static final BooleanProperty f_52727_ = BooleanProperty.m_61465_("open");
	public static final BooleanProperty f_52728_ = BooleanProperty.m_61465_("hinge_right");
	public static final BooleanProperty f_52729_ = BlockStateProperties.f_61448_;
	public static final EnumProperty<DoubleBlockHalf> f_52730_ = EnumProperty.m_61587_("half", DoubleBlockHalf.class);
	public DoorBlock(BlockBehaviour.Properties properties, BlockSetType type) { super(properties); }
	/**
	 * Unlike Minecraft, no default state is registered, so each property starts at its first value
	 * and doors start open and powered.
	 */
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_52730_, f_52726_, f_52727_, f_52728_, f_52729_); }
}
