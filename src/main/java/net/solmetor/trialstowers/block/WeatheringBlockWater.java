/*
 * A weathering copper block that can hold water. Placement sets WATERLOGGED from the fluid already
 * at the spot. While the flag is set, the fluid state reports still source water, and each shape
 * update reschedules the water tick. The other overrides give an empty shape for their shape
 * query, a shade value of 1.0, and a true answer to the skylight query.
 */
package net.solmetor.trialstowers.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WeatheringBlockWater extends WeatheringBlockBase implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	public WeatheringBlockWater(WeatheringCopper.WeatherState stage, BlockBehaviour.Properties props) {
		super(stage, props);
		// The block starts dry; the placement override decides the real value.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(WATERLOGGED, false));
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		// An empty shape is returned for this query, whatever the state.
		return Shapes.m_83040_();
	}

	@Override
	public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) {
		return 1.0F;
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) {
		return true;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(WATERLOGGED);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Only source water sets the flag, because flowing water is a different fluid type and
		// fails the == check.
		return this.m_49966_().m_61124_(WATERLOGGED, context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_);
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		// false marks the reported source as not falling.
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction dir, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		if (state.m_61143_(WATERLOGGED)) {
			// The water tick is scheduled after water's own delay, so the held water reacts to the
			// neighbour change and can keep spreading.
			level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
		}
		return super.m_7417_(state, dir, neighborState, level, pos, neighborPos);
	}
}
