// Stand-in: Block.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;

public class Block extends BlockBehaviour {
	protected StateDefinition<Block, BlockState> f_49792_;
	private BlockState defaultState;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		this.m_7926_(builder);
		this.f_49792_ = builder.m_61101_();
		this.m_49959_(this.f_49792_.m_61090_());
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}
	protected void m_49959_(BlockState state) { this.defaultState = state; }
	public final BlockState m_49966_() { return defaultState; }

	@SuppressWarnings({"unchecked", "rawtypes"})
	public final BlockState m_152465_(BlockState from) {
		BlockState state = m_49966_();
		for (Map.Entry<Property<?>, Comparable<?>> e : from.values().entrySet()) {
			if (state.values().containsKey(e.getKey())) {
				state = state.m_61124_((Property) e.getKey(), (Comparable) e.getValue());
			}
		}
		return state;
	}

	/**
	 * Unlike Minecraft, the drop gets no random spread or velocity, and empty stacks, client-side
	 * levels and the tile-drop game rule are not checked.
	 */
	public static void m_152435_(Level level, BlockPos pos, Direction face, ItemStack stack) {
		level.m_7967_(new ItemEntity(level, pos.x() + 0.5 + face.dx * 0.75, pos.y() + 0.5 + face.dy * 0.75, pos.z() + 0.5 + face.dz * 0.75, stack));
	}

	public BlockState m_5573_(BlockPlaceContext context) { return m_49966_(); }
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {}
	public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighbor, BlockPos neighborPos, boolean moving) {}
	public BlockState m_7417_(BlockState state, Direction dir, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) { return state; }
	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
	public boolean m_6724_(BlockState state) { return false; }
	public boolean m_7278_(BlockState state) { return false; }
	public int m_6782_(BlockState state, Level level, BlockPos pos) { return 0; }
	/**
	 * Always 15 here; Minecraft gives less for blocks that are not solid.
	 */
	public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) { return 15; }
	public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.m_83040_(); }
	public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) { return 0.2F; }
	public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) { return false; }
	public FluidState m_5888_(BlockState state) { return Fluids.f_76191_.m_76145_(); }
	public boolean m_8133_(BlockState state, Level level, BlockPos pos, int id, int param) { return false; }
	public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }
}
